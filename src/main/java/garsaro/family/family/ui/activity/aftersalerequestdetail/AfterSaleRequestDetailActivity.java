/*
 * Shows the detail of one after-sale request. initData reads the request id from the launching
 * Intent's "id" extra, sets up the toolbar and back button, and asks the presenter to load the
 * detail, keeping the returned Subscription in the inherited subscription field. This relies on
 * initViews having injected the presenter and attached this activity to it. The presenter calls
 * back into showDetail, which fills the bound text views from the request and marks the progress
 * steps reached so far. onDestroy detaches the presenter after the base class cleanup.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.AfterSaleRequestDetailBean;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

public class AfterSaleRequestDetailActivity extends BaseActivity implements AfterSaleRequestDetailContract.AfterSaleRequestDetailView {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly; it stays null until getComponent().inject(this) runs.
     */
    AfterSaleRequestDetailPresenter presenter;
    /**
     * Each annotated field is assigned by the view binding class from the view with the given id,
     * so every id must exist in the inflated layout.
     */
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_service_num)
    TextView tv_service_num;
    @BindView(R.id.tv_request_time)
    TextView tv_request_time;
    @BindView(R.id.tv_problem_disc)
    TextView tv_problem_disc;
    @BindView(R.id.tv_review_disc)
    TextView tv_review_disc;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_link_name)
    TextView tv_link_name;
    @BindView(R.id.tv_postcode)
    TextView tv_postcode;
    @BindView(R.id.tv_status01)
    TextView tv_status01;
    @BindView(R.id.tv_status02)
    TextView tv_status02;
    @BindView(R.id.tv_status03)
    TextView tv_status03;
    @BindView(R.id.tv_status04)
    TextView tv_status04;
    @BindView(R.id.tv_status05)
    TextView tv_status05;
    @BindView(R.id.view_choose01)
    View view_choose01;
    @BindView(R.id.view_choose02)
    View view_choose02;
    @BindView(R.id.view_choose03)
    View view_choose03;
    @BindView(R.id.view_choose04)
    View view_choose04;
    @BindView(R.id.view_choose05)
    View view_choose05;
    @BindView(R.id.view_line01)
    View view_line01;
    @BindView(R.id.view_line02)
    View view_line02;
    @BindView(R.id.view_line03)
    View view_line03;
    @BindView(R.id.view_line04)
    View view_line04;
    @BindView(R.id.tv_status_disc01)
    TextView tv_status_disc01;
    @BindView(R.id.tv_status_disc02)
    TextView tv_status_disc02;
    @BindView(R.id.tv_status_disc03)
    TextView tv_status_disc03;
    @BindView(R.id.tv_status_disc04)
    TextView tv_status_disc04;
    @BindView(R.id.tv_status_disc05)
    TextView tv_status_disc05;
    @BindView(R.id.tv_progress_time01)
    TextView tv_progress_time01;
    @BindView(R.id.tv_progress_time02)
    TextView tv_progress_time02;
    @BindView(R.id.tv_progress_time03)
    TextView tv_progress_time03;
    @BindView(R.id.tv_progress_time04)
    TextView tv_progress_time04;
    @BindView(R.id.tv_progress_time05)
    TextView tv_progress_time05;

    /**
     * Taken from the "id" Intent extra and passed unchanged to loadDetail; it is null when the
     * launching Intent carries no such extra.
     */
    private String orderId;
    /**
     * Starts as an empty bean and is replaced by the bean passed to each showDetail call.
     */
    AfterSaleRequestDetailBean detailBean = new AfterSaleRequestDetailBean();

    /**
     * Touches only bound fields, so it must run after view binding; setSupportActionBar makes
     * my_toolbar the action bar for this activity.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("售后详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
    @Override
    public void showDetail(AfterSaleRequestDetailBean detailBean) {
        DebugLog.debug("=====售后申请详情=====>" + detailBean.toString());
        this.detailBean = detailBean;
        AfterSaleRequestDetailBean.ReturnRequestBean request = detailBean.getReturnRequest();
        tv_service_num.setText("服务单号：" + request.getId());
        tv_request_time.setText("申请时间：" + DateUtils.formatDate(request.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Joins reason and description with a full-width colon, so reason "A" and description "B"
        // show as "A：B".
        tv_problem_disc.setText(request.getReason() + "：" + request.getProblemDesc());
        tv_review_disc.setText(request.getReviewMessage());
        tv_address.setText(request.getShippingAddress());
        tv_link_name.setText(request.getContactName() + " " + request.getContactNumber());
        tv_postcode.setText(request.getPostalcode());
        // Each progress entry fills the step of its progressStatus (1 to 5) and marks it reached.
        View[] steps = {view_choose01, view_choose02, view_choose03, view_choose04, view_choose05};
        TextView[] discs = {tv_status_disc01, tv_status_disc02, tv_status_disc03, tv_status_disc04, tv_status_disc05};
        TextView[] times = {tv_progress_time01, tv_progress_time02, tv_progress_time03, tv_progress_time04, tv_progress_time05};
        for (AfterSaleRequestDetailBean.ReviewProgressBean progress : detailBean.getReviewProgress()) {
            // Converts the 1-based status to an array index: status 3 gives index 2, which selects
            // view_choose03, tv_status_disc03 and tv_progress_time03.
            int step = progress.getProgressStatus() - 1;
            // Statuses outside 1 to 5, such as 0 or 6, are skipped so the arrays are never indexed
            // out of range. If two entries share a status, the later entry's text overwrites the
            // earlier one.
            if (step >= 0 && step < steps.length) {
                steps[step].setBackgroundResource(R.color.F51d1cc);
                discs[step].setText(progress.getMessageContent());
                times[step].setText(DateUtils.formatDate(progress.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_request_detail;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is null until inject assigns
        // it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("id");
        initToolbar();
        // A click on the back icon ends the screen through exit().
        throttleClicks(iv_left).subscribe(v ->{
            exit();
        });
        LogUtils.error("===========orderId===========" + orderId);
        subscription = presenter.loadDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity, so the presenter no longer holds the
        // destroyed screen.
        presenter.detachView();
    }
}
