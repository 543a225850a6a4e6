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
     * Filled in by ReviewProgressActivity_MembersInjector during initViews, so it is null before
     * getComponent().inject(this) has run.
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
     * The createTime values in this string ascend from first entry to last, and initData relies on
     * that when it reverses the list to put the newest step first.
     */
    String progressJson =
            "{\"ReturnRequestDATE\":1528214400000,\"ReturnRequestID\":1,\"reviewProgress\":[{\"id\":1,\"rId\":1,\"progressStatus\":1,\"messageContent\":\"您的服务单已申请成功，待售后审核中\",\"handler\":\"系统\",\"createTime\":1528708562000},{\"id\":2,\"rId\":1,\"progressStatus\":2,\"messageContent\":\"您的服务单已审核通过，请将商品寄往售后部\",\"handler\":\"赵六\",\"createTime\":1528708623000},{\"id\":3,\"rId\":1,\"progressStatus\":3,\"messageContent\":\"您的服务单198014266的商品已收到\",\"handler\":\"李四\",\"createTime\":1528708657000},{\"id\":4,\"rId\":1,\"progressStatus\":4,\"messageContent\":\"您的服务单已提交退款申请\",\"handler\":\"张三\",\"createTime\":1528708680000},{\"id\":5,\"rId\":1,\"progressStatus\":4,\"messageContent\":\"您的服务单退款申请业务主管已审核，等待财务确认\",\"handler\":\"张三\",\"createTime\":1528708698000},{\"id\":6,\"rId\":1,\"progressStatus\":5,\"messageContent\":\"您的服务单财务已退款，请您注意查收\",\"handler\":\"王五\",\"createTime\":1528708733000}]}";
    AfterSaleReviewProgressBean progressBean = new AfterSaleReviewProgressBean();

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("申请进度");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * This replaces the default progressBean built at field declaration. A malformed string makes
     * Gson throw JsonSyntaxException here.
     */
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
        // Injection has to come before attachView, because presenter is still null until then.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        parseProgressJson();
        // This is null if the JSON has no reviewProgress array, and the reverse below would then
        // throw.
        List<AfterSaleReviewProgressBean.ReviewProgressBean> reviewProgress = progressBean.getReviewProgress();
        Collections.reverse(reviewProgress);//把列表顺序反转，最近的进度放最上面
        stepView.setDatas(reviewProgress);

        stepView.setBindViewListener(new StepView.BindViewListener() {
            @Override
            public void onBindView(TextView once, TextView twice, TextView thrice, Object item) {
                // The cast holds only because setDatas above received a list of ReviewProgressBean
                // items.
                AfterSaleReviewProgressBean.ReviewProgressBean reviewProgressBean = ((AfterSaleReviewProgressBean.ReviewProgressBean) item);
                once.setText(reviewProgressBean.getMessageContent());
                twice.setText(reviewProgressBean.getHandler());
                // The time is shown down to the second, in 24-hour form.
                thrice.setText(DateUtils.formatDate(reviewProgressBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity so it does not outlive the screen.
        presenter.detach();
    }
}
