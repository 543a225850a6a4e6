/*
 * Shows a confirmation screen after a submission. The toolbar's right-hand text button closes it
 * with RESULT_OK, while the back icon closes it without setting a result, so the caller can tell
 * the two apart from the activity result it receives.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;


public class ConfirmSuccessActivity extends BaseActivity {

  @BindView(R.id.iv_left) ImageView iv_left;
  @BindView(R.id.toolbar_center_title) TextView toolbar_center_title;
  @BindView(R.id.tv_right) TextView tv_right;
  @BindView(R.id.my_toolbar) Toolbar my_toolbar;
  @BindView(R.id.lin1) RelativeLayout lin1;

  @Override protected int getLayoutId() {
    return R.layout.activity_confirm_success;
  }

  @Override protected void initViews() {

  }

  @Override protected void initData() {
    initToolbar();
    // The result is set first so that it is already in place when exit() closes the screen.
    throttleClicks(tv_right).subscribe(v -> {
      setResult(RESULT_OK);
      exit();
    });
    throttleClicks(iv_left).subscribe(v -> exit());
  }

  private void initToolbar() {
    lin1.setVisibility(View.VISIBLE);
    toolbar_center_title.setText("提交成功");
    iv_left.setImageResource(R.mipmap.nav_icon_back_green);
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setText("完成");
    tv_right.setTextColor(getResources().getColor(R.color.color_primary));
    // The single-argument setTextSize reads 16 as scaled pixels (sp), not raw pixels.
    tv_right.setTextSize(16);
    setSupportActionBar(my_toolbar);
  }


}
