package garsaro.family.family.ui.fragment.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.NotificationMessage;

import com.app.hubert.guide.model.RelativeGuide;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.MaterialCategory;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.MaterialCategoryActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.material_publish.MaterialPublishActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.fragment.materiallist.MaterialListFragment;
import garsaro.family.widget.MorePopupWindow;
import garsaro.family.widget.PublishMaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialFragment extends BaseFragment implements MorePopupWindow.OnTypeSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_material)
    ViewPager vp_material;
    @BindView(R.id.view_category)
    View view_category;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    @BindView(R.id.view_search)
    View view_search;
    @BindView(R.id.unread)
    View unread;
    @BindView(R.id.view_message)
    View view_message;
    private List<MaterialCategory> categories = new ArrayList<>();
    private MaterialPagerAdapter pagerAdapter;
    private List<MaterialListFragment> fragments = new ArrayList<>();

    Api api;

    public static MaterialFragment newInstance() {
        Bundle args = new Bundle();
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCategories() {
        MaterialCategory category = new MaterialCategory();
        category.setName("最新");
        category.setId(0);
        categories.add(category);
        fragments.add(MaterialListFragment.newInstance(0));
        pagerAdapter = new MaterialPagerAdapter(getChildFragmentManager());
        vp_material.setAdapter(pagerAdapter);
        tab_layout.setupWithViewPager(vp_material);
        subscription = api.getMaterialCategory(new HttpOnNextListener2<List<MaterialCategory>>() {
            @Override
            public void onNext(List<MaterialCategory> o) {
                categories.addAll(o);
                for (MaterialCategory category : categories) {
                    fragments.add(MaterialListFragment.newInstance(category.getId()));
                }
                // the loop recreated the first page, so the placeholder page is dropped
                fragments.remove(0);
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected void initViews(View view) {
        loadCategories();
        throttleClicks(iv_publish).subscribe(v -> {
            PublishMaterialDialog dialog = new PublishMaterialDialog(getContext());
            dialog
                    .buildView()
                    .setListener(type -> {
                        Bundle bundle = new Bundle();
                        switch (type) {
                            case 1:
                                bundle.putInt("type", 1);
                                break;
                            case 2:
                                bundle.putInt("type", 2);
                                break;
                            default:
                                return;
                        }
                        openActivity(MaterialPublishActivity.class, bundle);
                    })
                    .show();
        });
        throttleClicks(view_category).subscribe(v -> {
            Intent intent = new Intent(getContext(), MaterialCategoryActivity.class);
            intent.putExtra("choseCategory", false);
            intent.putExtra("title", "筛选");
            startActivity(intent);
        });
        throttleClicks(view_search).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 4);
            openActivity(SearchActivity.class, bundle);
        });
        unread.setVisibility(ApiFactory.createUserApi().hasUnreadMessage() ? View.VISIBLE : View.GONE);
        throttleClicks(view_message).subscribe(v -> {
            openActivity(InMailActivity.class);
            unread.setVisibility(View.GONE);
            ApiFactory.createUserApi().setUnreadMessage(false);
        });
        vp_material.setOffscreenPageLimit(5);

    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            unread.setVisibility(ApiFactory.createUserApi().hasUnreadMessage() ? View.VISIBLE : View.GONE);
            com.app.hubert.guide.model.HighlightOptions config = new com.app.hubert.guide.model.HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_material, Gravity.TOP, 10))
                    .build();
            com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance()
                    .addHighLight(((MainActivity) getActivity()).getTab2Icon(), com.app.hubert.guide.model.HighLight.Shape.CIRCLE, config);
            com.app.hubert.guide.NewbieGuide.with(this)
                    .setLabel("material")
                    .addGuidePage(guidePage)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialPublist(Models.Range2 range2) {
        switch (range2.getStart()) {
            case 1:
                vp_material.setCurrentItem(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(NotificationMessage msg) {
        unread.setVisibility(View.VISIBLE);
    }


    @Override
    public void onTypeSelected(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        openActivity(MaterialPublishActivity.class, bundle);
    }

    private class MaterialPagerAdapter extends FragmentPagerAdapter {

        public MaterialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }
    }
}
