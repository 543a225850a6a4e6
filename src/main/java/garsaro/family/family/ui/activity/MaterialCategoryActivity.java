/*
 * Lists material categories with their tags, lets the user toggle tags, and on confirm either
 * starts a search with the chosen tags or returns them to the caller, depending on the
 * choseCategory extra. initData reads the extras, wires the buttons, builds the adapter and then
 * loads categories through the injected Api. onCategorySelected is called both by the adapter and
 * by the load step, and keeps three parallel selection lists in step. A failed load swaps in an
 * error view whose retry button repeats the load.
 */
package garsaro.family.family.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.listener.CategorySelectListener;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MaterialCategory;
import garsaro.family.family.bean.MaterialTag;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.MaterialCategoryAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MaterialCategoryActivity extends BaseActivity  implements CategorySelectListener {

    @Inject
    Api api;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.rc_category)
    RecyclerView rc_category;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private MaterialCategoryAdapter adapter;

    private List<MaterialCategory> categories = new ArrayList<>();

    /**
     * selectedIds, selectedNames and selectedTags grow and shrink together in onCategorySelected;
     * selectedIds is the list checked for an empty selection and for duplicates.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private ArrayList<String> selectedNames = new ArrayList<>();
    private List<MaterialTag> selectedTags = new ArrayList<>();
    /**
     * True when the caller expects the selection back as a result; false means confirm opens a
     * search instead.
     */
    private boolean choseCategory;
    private String title;
    /**
     * Tag ids the caller wants marked as already chosen; null when the intent carries none.
     */
    private ArrayList<Integer> tags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_category;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        choseCategory = getIntent().getBooleanExtra("choseCategory",false);
        // Runs after initToolbar, so this extra replaces the default title written there.
        title = getIntent().getStringExtra("title");
        toolbar_center_title.setText(title);
        tags = getIntent().getIntegerArrayListExtra("tags");
        throttleClicks(iv_left).subscribe(v -> {
            this.exit();
        });
        throttleClicks(iv_right).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType",4);
            openActivity(SearchActivity.class,bundle);
        });
        // In search mode an empty selection only shows a tip and the screen stays open; in picking
        // mode even an empty selection is returned with RESULT_OK. Every path that gets past the
        // check closes the activity.
        throttleClicks(tv_confirm).subscribe(v -> {
            if (!choseCategory){
                if (selectedIds.size()==0){
                    showTip("请至少选择一个标签");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("searchType",4);
                bundle.putStringArrayList("keyword",selectedNames);
                bundle.putIntegerArrayList("id",selectedIds);
                bundle.putBoolean("focus_off",true);
                openActivity(SearchActivity.class,bundle);
            }else {
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("id", selectedIds);
                intent.putStringArrayListExtra("tagname", selectedNames);
                // The cast selects putExtra's Serializable overload so the MaterialTag list can
                // travel in the result intent.
                intent.putExtra("tags", (Serializable) selectedTags);
                setResult(Activity.RESULT_OK, intent);
            }
            this.exit();
        });

        rc_category.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaterialCategoryAdapter(categories,this);
        // Only picking mode shares the selection with the adapter. In search mode
        // setSelectedTags is never called.
        if (choseCategory){
            adapter.setSelectedTags(selectedIds);
        }
        // Tags passed in by the caller are marked in the adapter here. In picking mode they are
        // copied into the selection lists once the categories have loaded.
        if (tags!=null){
            adapter.setSelectedIds(tags);
        }
        rc_category.setAdapter(adapter);

        loadCategories();
    }

    private void loadCategories(){
        loadingDialog.show();
        // The returned subscription is kept in the inherited subscription field; on success onNext
        // forwards the payload with an unchecked cast to a category list.
        subscription = api.getMaterialCategory(new HttpOnNextListener2() {
            public void onCategoriesLoaded(List<MaterialCategory> list) {
                loadingDialog.dismiss();
                categories.addAll(list);
                // Pre-selection runs only in picking mode. Example: tags is [5] and a category
                // holds tag ids [3, 5]; at i = 1 the id matches, so onCategorySelected adds 5 to
                // all three lists. If a later category also holds id 5, the contains check skips
                // it, so the id is recorded once.
                if (choseCategory && tags!=null){
                    for (MaterialCategory category : list){
                        for (int i=0;i<category.getTags().size();i++){
                            if (tags.contains(category.getTags().get(i).getId())
                                    && !selectedIds.contains(category.getTags().get(i).getId())){
                                onCategorySelected(i, category, true);
                            }
                        }
                    }
                }
                // Redraws the list once the new categories and any pre-selections are in place.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                showLoadError();
            }

            @Override
            public void onNext(Object o) {
                onCategoriesLoaded((List<MaterialCategory>) o);
            }
        });
    }

    private void showLoadError(){
        loadingDialog.dismiss();
        // Inflated without a parent and shown as the adapter's empty view; every failure inflates
        // a fresh one.
        View err = LayoutInflater.from(this).inflate(R.layout.view_net_err,null);
        adapter.setEmptyView(err);
        // Retry repeats the whole load, including the loading dialog and a new subscription.
        throttleClicks(err.findViewById(R.id.tv_try_again)).subscribe(v2->loadCategories());
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("分类");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onCategorySelected(int tagPos, MaterialCategory category,boolean select) {
        Log.e("onCategorySelect",category.getTags().toString());
        if (select){
            selectedIds.add(category.getTags().get(tagPos).getId());
            selectedNames.add(category.getTags().get(tagPos).getName());
            MaterialTag materialTag = new MaterialTag();
            materialTag.setTagId(category.getTags().get(tagPos).getId());
            materialTag.setCategoryId(category.getId());
            materialTag.setCategoryName(category.getTags().get(tagPos).getName());
            selectedTags.add(materialTag);
            // In search mode the method stops here and skips the adapter update at the end.
            if (!choseCategory) {
                return;
            }
        }else {
            // Integer.valueOf forces remove(Object); a plain int would call remove(int) and use
            // the id as an index, so removing id 7 from [3, 7] would throw instead of dropping the
            // 7.
            selectedIds.remove(Integer.valueOf(category.getTags().get(tagPos).getId()));
            // Removes only the first equal name, so two selected tags that share a name lose one
            // entry per call.
            selectedNames.remove(category.getTags().get(tagPos).getName());
            // Removing through the iterator avoids a ConcurrentModificationException, and every
            // record matching both this tag id and this category id is dropped.
            Iterator<MaterialTag> it = selectedTags.iterator();
            while (it.hasNext()){
                MaterialTag materialTag = it.next();
                if (materialTag.getTagId()==category.getTags().get(tagPos).getId()&& materialTag.getCategoryId()==category.getId()){
                    it.remove();
                }
            }
            if (!choseCategory) {
                return;
            }
        }
        // Reached only in picking mode, after either branch, to hand the current ids to the
        // adapter.
        adapter.setSelectedTags(selectedIds);
    }
}
