/*
 * Screen that shows agreement text loaded through AgreementPresenter. initViews has the component
 * inject the presenter and then attaches this activity as its view. initData sets up the toolbar
 * and the back click and starts the request. The presenter's callback lands in showAgreement,
 * which puts the text on screen. onDestroy detaches the view again, so the presenter and activity
 * are linked only between those two points.
 */
package garsaro.family.family.ui.activity.agreement;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.util.LogUtils;

public class AgreementActivity extends BaseActivity implements AgreementContract.View2 {

    AgreementPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_agreement_content)
    TextView tv_agreement_content;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("用户协议");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViews() {
        // Injection has to come before attachView: presenter stays null until the injector assigns
        // it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // throttleClicks comes from the base class; each accepted click on the back icon calls
        // exit.
        throttleClicks(iv_left).subscribe(v->exit());
        // Stores the request's Subscription in the inherited subscription field, where the base
        // class can reach it.
        subscription = presenter.loadAgreement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity after the base teardown has run.
        presenter.detachView();
    }

    @Override
    public void showAgreement(String data) {
        LogUtils.error("=======用户协议请求成功=====：" + data);
        // The whole response string becomes the content text, unchanged.
        tv_agreement_content.setText(data);
    }
}
