/*
 * First-launch walkthrough screen. It shows four inflated pages in a ViewPager and looks up one
 * indicator image per page by id. The button on the last page clears the first-launch flag, opens
 * login and closes this screen. If the user agreement has not been accepted, an agreement dialog
 * appears, and its links open the terms or privacy page in BrowserActivity. initViews injects and
 * attaches the presenter, and onDestroy detaches it.
 */
package garsaro.family.family.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.listener.OnAgreementClickListener;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.prefs.UserPrefs;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.adapter.GuideAdapter;
import garsaro.family.widget.UserAgreementDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements GuideContract.View, ViewPager.OnPageChangeListener {

    GuidePresenter presenter;

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;

    private List<View> pages;
    private ImageView[] indicators;
    /**
     * initIndicators indexes this array by page position, so it needs at least as many ids as
     * there are pages; four pages match these four ids.
     */
    private int[] indicatorIds = new int[]{R.id.iv_guide1, R.id.iv_guide2, R.id.iv_guide3, R.id.iv_guide4};
    private ImageView doneButton;
    private GuideAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // initPages must run first, since initIndicators sizes its array from pages.
        initPages();
        initIndicators();

        // The dialog appears only while the agreement is unaccepted. onAgree does nothing here, so
        // accepting it changes nothing in this activity.
        if(!UserPrefs.getInstance().isAgreementAccepted()) {
            new UserAgreementDialog(this, new OnAgreementClickListener() {
                @Override
                public void onAgree() {

                }

                @Override
                public void onLinkClick(int type) {
                    Bundle bundle = null;
                    String title;
                    // A type of 1 opens the user agreement. Any other value opens the privacy
                    // policy page under its own title.
                    if (type == 1) {
                        bundle = new Bundle();
                        bundle.putString("param_url", "http://terms.example/android.html");
                        title = "用户协议";
                    } else {
                        bundle = new Bundle();
                        bundle.putString("param_url", "http://terms.example/");
                        title = "隐私政策";
                    }
                    bundle.putString("title", title);
                    openActivity(BrowserActivity.class, bundle);
                }
            }).create().show();
        }
    }

    private void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        pages = new ArrayList<>();
        pages.add(inflater.inflate(R.layout.guide_one, null));
        pages.add(inflater.inflate(R.layout.guide_two, null));
        pages.add(inflater.inflate(R.layout.guide_three, null));
        pages.add(inflater.inflate(R.layout.guide_four, null));

        adapter = new GuideAdapter(pages, this);
        vp_guide.setAdapter(adapter);
        // Index 3 is the fourth and last page. Its layout must contain iv_done, or the listener
        // below is set on null.
        doneButton = pages.get(3).findViewById(R.id.iv_done);
        doneButton.setOnClickListener(v -> {
            UserPrefs.getInstance().setFirstLaunch(false);
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing removes the guide from the back stack, so pressing back on the login
            // screen does not return here.
            finish();
        });
        vp_guide.addOnPageChangeListener(this);
    }

    private void initIndicators() {
        // Sized from the page list. With four pages, slots 0 to 3 are filled from indicatorIds.
        indicators = new ImageView[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            indicators[i] = findViewById(indicatorIds[i]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so the presenter no longer points at a destroyed
        // activity.
        presenter.detachView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
