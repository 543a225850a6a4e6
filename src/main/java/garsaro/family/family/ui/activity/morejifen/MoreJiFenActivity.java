/*
 * Shows a toolbar above a vertical list of ten rows built from the integers 0 to 9. initViews
 * injects the presenter and attaches this activity as its view. initData sets up the toolbar, the
 * back button and the list. onDestroy detaches the view again.
 */
package garsaro.family.family.ui.activity.morejifen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.adapter.ThrottledIntegerAdapter;

import java.util.ArrayList;
import java.util.List;


public class MoreJiFenActivity extends BaseActivity implements MoreJiFenContract.View2 {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_more_jifen)
    RecyclerView rv_more_jifen;
    MoreJiFenPresenter presenter;

    private ThrottledIntegerAdapter adapter;
    /**
     * Holds the row values handed to the adapter; initData appends to it, so after one call it has
     * ten entries.
     */
    private List<Integer> pointList = new ArrayList<>();

    /**
     * Makes the custom toolbar row visible, sets its title text and a green back icon, then
     * installs my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的积分");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_jifen;
    }


    @Override
    protected void initViews() {
        // Injection has to come first, because presenter stays null until this call and the next
        // line would throw.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Taps on the back icon call exit, and they go through throttleClicks rather than a plain
        // click listener.
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        for (int i = 0; i < 10; i++) {
            pointList.add(i);
        }
        // Turns off nested scrolling, so this list does not forward nested scroll events to a
        // scrolling parent.
        rv_more_jifen.setNestedScrollingEnabled(false);
        rv_more_jifen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ThrottledIntegerAdapter(this, pointList, R.layout.item_my_jifen_body);
        rv_more_jifen.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
