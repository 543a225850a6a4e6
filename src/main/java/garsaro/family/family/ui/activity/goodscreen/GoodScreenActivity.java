/*
 * Shows a two-level category list in which the user ticks entries. A reset button clears every
 * tick, and a confirm button sends the ticked ids as one comma-joined string over EventBus and
 * closes the screen. `initViews` injects the presenter and attaches this view. `initData` then
 * wires the toolbar, the clicks, pull-to-refresh and the adapter, and requests the list. The
 * presenter answers through `onCategoriesLoaded` or `onLoadFailed`, and both stop the refresh
 * indicator. The `categories` field is the state shared by the load callback and the reset and
 * confirm handlers.
 */
package garsaro.family.family.ui.activity.goodscreen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import garsaro.family.R;
import garsaro.family.util.TimedToast;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CateGoryBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.adapter.CategoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GoodScreenActivity extends BaseActivity implements GoodScreenContract.GoodScreenView {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_screen)
    RecyclerView rv_screen;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    GoodScreenPresenter presenter;
    /**
     * Null until the first successful load; the reset and confirm loops test for null, so a tap
     * before loading clears nothing and confirm shows the toast. Each top-level item's `getData()`
     * holds the checkable second-level entries.
     */
    private List<CateGoryBean> categories;
    private CategoryAdapter adapter;

    /**
     * Pads `lin1` for the status bar, shows a back icon on the left and a cart icon on the right,
     * then installs the toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this,lin1);
        toolbar_center_title.setText("筛选商品");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.nav_icon_cart);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onCategoriesLoaded(List<CateGoryBean> categoryList) {
        LogUtils.error("获取一二级分类成功" + categoryList);
        // Stops the pull-to-refresh indicator first, so a reload started by pulling ends here as
        // well.
        refreshLayout.finishRefresh();
        // Kept so that the reset and confirm handlers read the same entries the adapter displays.
        categories = categoryList;
        adapter.replaceAll(categories);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodscreen;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because `presenter` stays null until the injector sets it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                exit();
            }
        });
        throttleClicks(iv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // A non-empty token opens the cart; otherwise the login screen opens.
                openActivity(!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())? ShopCartActivity.class: LoginActivity.class);
            }
        });
        throttleClicks(tv_reset).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Clears the flag on every second-level entry, then redraws the whole list, since
                // any row may have changed.
                for (int i=0;categories!=null&&i<categories.size();i++) {
                    for (int m=0;m<categories.get(i).getData().size();m++) {
                        categories.get(i).getData().get(m).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        throttleClicks(tv_sure).subscribe(new Action1<Void >() {
            @Override
            public void call(Void v) {
                // Join the checked category ids into a comma-separated list
                String ids="";
                // Tracks whether at least one entry was ticked; that decides between posting and
                // showing the toast.
                boolean anyChecked=false;
                for (int i=0;categories!=null&&i<categories.size();i++) {
                    for (int m=0;m<categories.get(i).getData().size();m++) {
                        if(categories.get(i).getData().get(m).isChecked()){
                            // For example, ticked entries with ids 3 and 7 build "3,7,".
                            ids+=categories.get(i).getData().get(m).getCategory_id()+",";
                            anyChecked=true;
                        }
                    }
                }
                if(anyChecked){
                    // Drops the trailing comma, so "3,7," becomes "3,7". This is only reached when
                    // anyChecked is set, so ids is never empty here.
                    EventBus.getDefault().post(new Models.NameHolder(ids.substring(0,ids.length()-1)));
                    // Closes only after the ids have been posted.
                    exit();
                }else{
                    // With nothing ticked, the screen stays open and a custom centered toast is
                    // inflated from `toast_text`.
                    View toastRoot = LayoutInflater.from(GoodScreenActivity.this).inflate(R.layout.toast_text, null);
                    TextView toastMessage = toastRoot.findViewById(R.id.tv_toast_message);
                    toastMessage.setText("请先选择筛选条件");
                    TimedToast.make(Gravity.CENTER,1.0,toastRoot).show();
                }

            }
        });
        // Only pull-to-refresh is used; each pull reloads the whole list and replaces
        // `subscription`.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                subscription = presenter.loadCategories();
            }
        });
        // Nested scrolling and focus are turned off on the list.
        rv_screen.setNestedScrollingEnabled(false);
        rv_screen.setFocusable(false);
        rv_screen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // `categories` is still null here; the rows arrive later through `replaceAll` in
        // `onCategoriesLoaded`.
        adapter = new CategoryAdapter(this, categories, R.layout.item_goods_screen);
        rv_screen.setAdapter(adapter);
        // The initial load, started once the adapter exists for the callback to fill.
        subscription = presenter.loadCategories();
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference when the activity is destroyed.
        presenter.detach();
    }
}
