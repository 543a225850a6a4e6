/*
 * Shows the result of a training order. The order id arrives in the launch bundle, and
 * loadOrderDetail fetches the order to fill in the start time, a success message, the teacher
 * WeChat image and a note. A loading dialog opens before the request and is dismissed in onNext,
 * onFail and onError, so every response closes it. The detail link passes the received bundle on
 * to TrainOrderDetailActivity and then exits.
 */
package garsaro.family.family.ui.activity.train_register;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.train_order.TrainOrderDetailActivity;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.ImageLoader;


public class TrainPayResultActivity extends BaseActivity {
    @BindView(R.id.icon_back)
    ImageView iv_left;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_look_detail)
    TextView tv_look_detail;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.tv_note)
    TextView tv_note;

    /**
     * Set from the "orderId" bundle key; Bundle.getInt gives 0 when the key is missing, and that 0
     * is what gets requested.
     */
    private int orderId;
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_pay_result;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        throttleClicks(iv_left).subscribe(v -> exit());
        // Forwards the received bundle unchanged, so the detail screen reads the same "orderId"
        // key. It then exits this screen.
        throttleClicks(tv_look_detail).subscribe(v -> {
            openActivity(TrainOrderDetailActivity.class, getBundle());
            exit();
        });

        // Must be assigned before loadOrderDetail, which reads the field when it builds the
        // request.
        orderId = getBundle().getInt("orderId");
        loadOrderDetail();

    }

    private void loadOrderDetail() {
        loadingDialog.show();
        subscription = api.getTrainOrderDetail(orderId, new HttpOnNextListener2<TrainOrder>() {

            @Override
            public void onNext(TrainOrder orderDetail) {
                tv_time.setText(orderDetail.getStartAt());
                // the current user applied for themselves or for someone else
                if (ApiFactory.createUserApi().getUserId().equals(orderDetail.getStudentId())) {
                    tv_reason.setText(String.format(getResources().getString(R.string.apply_success_tip_edit), orderDetail.getDetail().getPeriod()));
                } else {
                    tv_reason.setText(String.format(getResources().getString(R.string.apply_success_tip), orderDetail.getDetail().getPeriod()));

                }
                ImageLoader.loadImageWithDefaults(TrainPayResultActivity.this, orderDetail.getTeacherWeChat(), iv_wechat);
                tv_note.setText(orderDetail.getTrainingNote());
                loadingDialog.dismiss();

            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Calling super first keeps the listener's default failure handling before the
                // dialog is closed.
                super.onFail(baseResponse);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }
}
