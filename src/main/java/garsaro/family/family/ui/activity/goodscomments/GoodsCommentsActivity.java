/*
 * Lets a user write a review for one order and submit it. initData reads the order id, tracks the
 * text and its character count, and on submit sends an AddCommentOfGoodsEntity through the
 * injected presenter. The presenter's callbacks then chain onCommentAdded into an order status
 * update with "4". onOrderUpdated shows a toast, posts UpdateEvent and closes the screen.
 * initViews must inject and register the callback before any request is sent, and onDestroy clears
 * it.
 */
package garsaro.family.family.ui.activity.goodscomments;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.AddCommentOfGoodsEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：商品的评价界面
 */

public class GoodsCommentsActivity extends BaseActivity implements GoodsCommentsContract.Callback  {

    @Inject
    GoodsCommentsPresenter presenter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private String userId;
    /**
     * Stays 0 when the activity starts without a bundle or without "orderId", because getInt
     * defaults to 0.
     */
    private int orderId = 0;
    private String commentText = "";

    /**
     * userId is resolved once, at construction. A null or empty id from the user API becomes "".
     */
    public GoodsCommentsActivity() {
        userId = TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? "" : ApiFactory.createUserApi().getUserId();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("发布评价");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_comments;
    }

    @Override
    public void onCommentAdded(Object response) {
        et_content.setText("");
        DebugLog.debug("====评价商品成功=====" + response);
        // The order status update is only sent after the comment succeeds, with the order id as a
        // string and status "4".
        presenter.updateOrderStatus(new UpdateOrderStatusEntity(""+orderId,"4"));
    }

    /**
     * Shows a centred 2-second toast, posts UpdateEvent, and closes after 2000 ms, matching the
     * toast.
     */
    @Override
    public void onOrderUpdated(Object response) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message =  layout.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("提交成功");
        TimedToast.make(Gravity.CENTER,2.0,layout).show();
        EventBus.getDefault().post(new Models.UpdateEvent());
        Handler handler = new Handler();
        handler.postDelayed(this::finish,2000);
    }

    @Override
    protected void initViews() {
        // Injection must come before setCallback, because presenter is null until then.
        getComponent().inject(this);
        presenter.setCallback(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        if (getBundle() != null) {
            orderId = getBundle().getInt("orderId");
        }
        throttleClicks(iv_left).subscribe(v -> exit());
        // Every edit updates commentText and the counter, so the submit check sees the latest
        // text. For example, 12 characters show "12/500".
        RxTextView.textChanges(et_content).map(Object::toString).subscribe(this::onCommentTextChanged);
        throttleClicks(tv_submit).subscribe(v -> {
            // Only an empty string is rejected; text made only of spaces is sent as is.
            if (commentText.length() == 0) {
                showToast("请输入您的评价");
                return;
            }
            // The date is the current time formatted as year-month-day. It goes into the request
            // with the user id, order id, text, 3 and the user name from the user API.
            String currDate = DateUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd");
            subscription =  presenter.addComment(new AddCommentOfGoodsEntity(userId,orderId,commentText,3,currDate, ApiFactory.createUserApi().getUserName()));
        });
    }

    private void onCommentTextChanged(String text) {
        commentText = text;
        tv_text_num.setText(text.length() + "/500");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        presenter.clearCallback();
    }
}
