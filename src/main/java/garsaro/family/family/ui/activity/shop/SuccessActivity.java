/*
 * Shows a fixed confirmation screen after a submission. initData styles the toolbar, sets both
 * message lines to fixed text, and makes the toolbar's right text, the back icon and the OK button
 * all close the screen. ShopWebActivity opens this screen with an empty Bundle after a payment
 * succeeds.
 */
package garsaro.family.family.ui.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

public class SuccessActivity extends BaseActivity {
  @BindView(R.id.toolbar_center_title)
  TextView toolbar_center_title;
  @BindView(R.id.tv_right)
  TextView tv_right;
  @BindView(R.id.iv_left)
  ImageView iv_left;
  @BindView(R.id.my_toolbar)
  Toolbar my_toolbar;
  @BindView(R.id.lin1)
  RelativeLayout lin1;
  @BindView(R.id.tv_text_1)
  TextView tv_text_1;
  @BindView(R.id.tv_text_2)
  TextView tv_text_2;
  @BindView(R.id.tv_ok)
  TextView tv_ok;

  private void initToolbar() {
    lin1.setVisibility(View.VISIBLE);
    toolbar_center_title.setText("提交成功");
    // The container, toolbar and status bar all use bg_color, so the top of the screen reads as a
    // single color band.
    lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
    my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
    tv_right.setTextColor(getResources().getColor(R.color.color_primary));
    iv_left.setImageResource(R.mipmap.nav_icon_back_green);
    setSupportActionBar(my_toolbar);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish_success;
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initData() {
    initToolbar();
    // All three click handlers do the same thing, calling exit, so each visible control simply
    // closes the screen.
    throttleClicks(tv_right).subscribe(v -> {
      exit();
    });
    tv_text_1.setText("资料提交成功！");
    tv_text_2.setText("审核结果会在1-2个工作日内反馈，请耐心等待！");
    // The OK button is made visible here in code, not left to whatever visibility the layout gives
    // it.
    tv_ok.setVisibility(View.VISIBLE);
    throttleClicks(iv_left).subscribe(v -> {
      exit();
    });
    throttleClicks(tv_ok).subscribe(v -> {
      exit();
    });
  }

  @Override
  protected void setStatusBar() {
    super.setStatusBar();
    // Runs after super.setStatusBar, so this bg_color replaces any status bar color the base class
    // set.
    StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
  }

}
