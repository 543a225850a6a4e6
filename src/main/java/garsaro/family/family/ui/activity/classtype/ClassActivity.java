/*
 * Shows a vertical list of material types for the type id and title passed in the launch bundle,
 * and opens a detail screen when an item is tapped. initViews injects the presenter and attaches
 * this activity as its view. initData then sets up the toolbar and list, reads the bundle and asks
 * the presenter to load the types, which arrive later in onDataLoaded. The adapter and the click
 * listener both work on the materialTypes list, so refreshing that list keeps positions and
 * entries aligned. onDestroy detaches the view from the presenter.
 */
package garsaro.family.family.ui.activity.classtype;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.family.ui.activity.style.StyleActivity;
import garsaro.family.family.ui.activity.video.VideoActivity;
import garsaro.family.family.ui.adapter.MaterialTypeAdapter2;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends BaseActivity implements ClassContract.CategoryView {

    /**
     * Assigned only by member injection in initViews, so it is null until then.
     */
    ClassPresenter presenter;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    private MaterialTypeAdapter2 adapter;
    /**
     * The adapter is built over this list, and click positions index into it, so it is refilled in
     * place rather than replaced.
     */
    List<MaterialTypeBean> materialTypes = new ArrayList<>();
    String type = "";
    String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, because attachView on the next line would otherwise be
        // called on a null presenter.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        rv_category.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new MaterialTypeAdapter2(this, materialTypes, R.layout.item_class_type);
        rv_category.setAdapter(adapter);
        // Without a bundle, type and title keep their empty defaults, and the request is sent with
        // that empty type.
        if (getBundle() != null) {
            type = getBundle().getString("type");
            title = getBundle().getString("name");
        }
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText(title);
        // The presenter reports results through onDataLoaded, not through this return value; the
        // Subscription is kept in the inherited field.
        subscription = presenter.loadMaterialTypes(type);
        throttleClicks(iv_left)
                .subscribe(v -> {
                    exit();
                });

        // Type "2" opens the video list, any other type opens the style list
        adapter.setItemClickListener((view, action, position) -> {
            Bundle bundle;
            Class target;
            // The branch tests this screen's own type, not the tapped item's, so every item on one
            // screen opens the same target.
            if ("2".equals(type)) {
                bundle = new Bundle();
                // The tapped item's id becomes the next screen's "type" and its name becomes the
                // title, matching the keys this screen reads at startup.
                bundle.putString("type", "" + materialTypes.get(position).getId());
                bundle.putString("name", "" + materialTypes.get(position).getName());
                target = VideoActivity.class;
            } else {
                bundle = new Bundle();
                bundle.putString("type", "" + materialTypes.get(position).getId());
                bundle.putString("name", "" + materialTypes.get(position).getName());
                target = StyleActivity.class;
            }
            openActivity(target, bundle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDataLoaded(List<MaterialTypeBean> result) {
        // A null result leaves the current list and adapter unchanged.
        if (result != null) {
            materialTypes.clear();
            materialTypes.addAll(result);
            adapter.replaceAll(materialTypes);
        }
    }
}
