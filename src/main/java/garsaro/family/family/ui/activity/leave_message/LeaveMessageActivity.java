/*
 * Collects a title and body from two text fields and submits them as a new message for the current
 * user. initData wires the back icon and submit button. submitIssue validates the input, shows the
 * loading dialog and sends an AddIssue request. On success it opens the confirmation screen and
 * closes itself; on failure it dismisses the dialog and shows the server's message.
 */
package garsaro.family.family.ui.activity.leave_message;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.AddIssue;

public class LeaveMessageActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Inject
    Api api;

    private void submitIssue() {
        // The title is trimmed, so a title of only spaces counts as empty and is rejected with a
        // toast. The content below is not trimmed, so a body of only spaces passes the check.
        String title = et_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("留言主题不能为空");
            return;
        }
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("留言内容不能为空");
            return;
        }


        // Both callbacks below dismiss this dialog. Because onNext calls exit() after opening the
        // success screen, going back from the confirmation does not return to this form.
        loadingDialog.show();
        AddIssue addIssue = new AddIssue(ApiFactory.createUserApi().getUserId(), title, content);
        subscription = api.addIssue(addIssue, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                openActivity(LeaveMessageSuccessActivity.class);
                exit();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("留言");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void initViews() {
        // Fills the api field, which submitIssue uses for the request.
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        // The back icon closes the screen without sending anything; only the submit button reaches
        // validation and the request.
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_submit).subscribe(v -> submitIssue());

    }
}
