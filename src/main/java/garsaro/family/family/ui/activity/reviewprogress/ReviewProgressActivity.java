/*
 * Shows the review progress of one after-sale request as a list of steps. initViews injects the
 * presenter and attaches this activity as its view. initData sets up the toolbar and back button,
 * then calls loadProgress with the "id" intent extra and keeps the returned Subscription. The
 * presenter turns the server data into JSON and passes it to showProgress. showProgress parses
 * that JSON back into a bean, puts the newest step first and gives the list to StepView together
 * with a binder for each row. onDestroy detaches the presenter.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.AfterSaleReviewProgressBean;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.widget.stepview.StepView;

import java.util.Collections;
import java.util.List;

/**
 * 售后申请进度
 */
public class ReviewProgressActivity extends BaseActivity implements ReviewProgressContract.View2 {

    /**
     * Assigned by ReviewProgressActivity_MembersInjector when getComponent().inject(this) runs,
     * and null until then.
     */
    ReviewProgressPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.stepView)
    StepView stepView;
    /**
     * The progress answer for the request id in the "id" extra, as JSON; its createTime values
     * ascend from first entry to last, and showProgress relies on that when it reverses the list
     * to put the newest step first.
     */
    String progressJson;
    /**
     * Starts as an empty bean; each parseProgressJson call replaces it, and showProgress reads it
     * right after.
     */
    AfterSaleReviewProgressBean progressBean = new AfterSaleReviewProgressBean();

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("申请进度");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    private void parseProgressJson() {
        Gson gson = new Gson();
        progressBean = gson.fromJson(progressJson, AfterSaleReviewProgressBean.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_progress;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is still null until
        // inject(this) has run.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());
        // The Subscription from loadProgress is stored in the subscription field, which this class
        // does not declare itself.
        subscription = presenter.loadProgress(getIntent().getStringExtra("id"));
    }

    @Override
    public void showProgress(String json) {
        progressJson = json;
        parseProgressJson();
        List<AfterSaleReviewProgressBean.ReviewProgressBean> reviewProgress = progressBean.getReviewProgress();
        // The list is reversed in place, so the bean's own list changes too. For example, steps
        // created at 09:00, 10:00 and 11:00 come out as 11:00, 10:00, 09:00.
        Collections.reverse(reviewProgress);//把列表顺序反转，最近的进度放最上面
        stepView.setDatas(reviewProgress);

        stepView.setBindViewListener(new StepView.BindViewListener() {
            @Override
            public void onBindView(TextView once, TextView twice, TextView thrice, Object item) {
                // StepView passes each entry from the list given to setDatas as item. The first
                // view gets the message, the second the handler, and the third the creation time
                // down to seconds.
                AfterSaleReviewProgressBean.ReviewProgressBean reviewProgressBean = ((AfterSaleReviewProgressBean.ReviewProgressBean) item);
                once.setText(reviewProgressBean.getMessageContent());
                twice.setText(reviewProgressBean.getHandler());
                thrice.setText(DateUtils.formatDate(reviewProgressBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
