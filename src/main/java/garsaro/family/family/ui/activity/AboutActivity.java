/*
 * Shows an informational screen. initData sets up a toolbar with a back icon and fills a version
 * label from the installed package's version name. It then wires three click streams: two open
 * BrowserActivity with a Bundle carrying a URL under "param_url" and a title under "title", and
 * the back icon calls exit. BaseActivity supplies the layout through getLayoutId and drives
 * initViews and initData.
 */
package garsaro.family.family.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    /**
     * Filled from the activity_about layout by AboutActivity_ViewBinding and set back to null by
     * its unbind, so these fields are usable only between those two points.
     */
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.user_agreement)
    TextView user_agreement;
    @BindView(R.id.privacy_tip)
    TextView privacy_tip;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Touches bound views, so it must run after binding; initData calls it first.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("关于");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Kept when the package lookup throws, so the label still shows a value.
        String version = "0.0.0";
        try {
            version = getPackageManager()  .getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) { e.printStackTrace(); }

        // The version_name resource is a format pattern, and the version string fills its
        // placeholder.
        tv_version.setText(String.format(getResources().getString(R.string.version_name), version));

        // Each click builds a fresh Bundle, and the key names must match what BrowserActivity
        // reads.
        throttleClicks(user_agreement).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("param_url", "http://terms.example/android.html");
            bundle.putString("title", "用户协议");
            openActivity(BrowserActivity.class, bundle);
        });

        throttleClicks(privacy_tip).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("param_url","http://terms.example/");
            bundle.putString("title", "隐私政策");
            openActivity(BrowserActivity.class, bundle);
        });

        throttleClicks(iv_left).subscribe(v -> exit());
    }
}
