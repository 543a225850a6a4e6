/*
 * Shows the details of one dynamic list entry: its title, its creation date and its HTML content.
 * BaseActivity drives it through getLayoutId, initViews, which injects dependencies, and initData.
 * initData sets up the toolbar and then reads a DynamicListBean from the launching bundle under
 * "bean" and writes its fields into the bound views. The only way out is the toolbar back icon,
 * whose clicks call exit().
 */
package garsaro.family.family.ui.activity.detailvideo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicListBean;


public class DetailVideoActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Assigned only in showDynamicDetail from the bundle's "bean" entry, and read straight after
     * in the same method.
     */
    DynamicListBean dynamicBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_video;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        // initToolbar runs first because it clears the title text, and showDynamicDetail then fills in the
        // bean's title.
        initToolbar();
        showDynamicDetail();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);

        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        // Registers my_toolbar as this activity's action bar.
        setSupportActionBar(my_toolbar);
    }

    private void showDynamicDetail() {
        // SCREEN_ORIENTATION_USER lets the screen follow the device's rotation as the user's
        // settings allow.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        if (getBundle() != null) {
            String videoPath = getBundle().getString("videoPath");
            dynamicBean = (DynamicListBean) getBundle().getSerializable("bean");
        }
        toolbar_center_title.setText(dynamicBean.getTitle());
        // The creation time passes through Long.valueOf to the long DateUtils.formatDate takes, is
        // printed with the yyyy-MM-dd pattern, and is placed after a fixed label.
        tv_time.setText("创建时间:"+DateUtils.formatDate(Long.valueOf(dynamicBean.getCreateTime()),"yyyy-MM-dd"));
        // Html.fromHtml turns the content's markup into styled text, so tags are rendered and not
        // shown literally.
        tv_content.setText(Html.fromHtml(dynamicBean.getContent()));


        // Each click that throttleClicks lets through on the back icon calls exit().
        throttleClicks(iv_left).subscribe(v -> exit());

    }

    /**
     * The empty body swallows the system back press. The toolbar icon wired in showDynamicDetail calls
     * exit() instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
