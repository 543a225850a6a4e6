/*
 * Shows a full-screen splash image for 3000 ms, then routes to the guide, login or main screen and
 * finishes itself. initData starts a delayed hideRunnable. When an ad link is stored, tapping the
 * image routes early and cancels that runnable, so navigation runs once. navigateNext picks the
 * target from the first-launch state and the stored user id.
 */
package garsaro.family.family.ui.activity.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.guide.GuideActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.util.DensityUtil;
import garsaro.family.util.LogUtils;

public class SplashActivity extends BaseActivity implements SplashContract.View2 {
	@BindView(R.id.iv_splash)
	ImageView iv_splash;
	/**
	 * Set by member injection in initViews before attachView is called.
	 */
	SplashPresenter presenter;
	private String adLink;
	
	private Handler handler = new Handler();
	private Runnable hideRunnable;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}
	
	@Override
	protected void initViews() {
		getComponent().inject(this);
		presenter.attachView(this);
		
	}
	
	
	@Override
	protected void initData() {
		LogUtils.info("分辨率：高 "+ DensityUtil.getDisplayMetrics(this).heightPixels);
		LogUtils.info("分辨率：宽 "+ DensityUtil.getDisplayMetrics(this).widthPixels);
		//把activity全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// R.mipmap.splash shows until Glide has loaded the remote image. DiskCacheStrategy.ALL
		// keeps that image on disk for the next launch.
		RequestOptions options=new RequestOptions().placeholder(R.mipmap.splash).diskCacheStrategy(DiskCacheStrategy.ALL);
		Glide.with(this).load(ApiFactory.createUserApi().getSplashImageUrl()).apply(options).into(iv_splash);
		adLink = ApiFactory.createUserApi().getAdLink();
		//点击广告图
		if (!TextUtils.isEmpty(adLink)) {
			
			// Clicks are handled only when adLink is non-empty. The lambda reads hideRunnable at
			// click time, by which point it has been assigned below. Removing it stops the 3000 ms
			// timer from calling navigateNext a second time.
			throttleClicks(iv_splash, 3000).subscribe(v -> {
				navigateNext(true);
				handler.removeCallbacks(hideRunnable);
			});
		}
		hideRunnable = new Runnable() {
			@Override
			public void run() {
				navigateNext(false);
			}
		};
		handler.postDelayed(hideRunnable, 3000);
	}
	
	/**
	 * First launch goes to GuideActivity. Otherwise a user id of "0" goes to LoginActivity, and
	 * any other id opens MainActivity with "ad_link" in the extras only when toAdLink is true.
	 * finish() runs on every path.
	 */
	private void navigateNext(boolean toAdLink) {
		Class<?> clazz;
		if (ApiFactory.createUserApi().isFirstLaunch()) {
			clazz = GuideActivity.class;
			openActivity(clazz);
		} else {
			String userId=ApiFactory.createUserApi().getUserId();
			if ("0".equals(userId)){
				clazz = LoginActivity.class;
				openActivity(clazz);
			}else {

				Bundle extras = new Bundle();

				if (toAdLink)
					extras.putString("ad_link", adLink);

				clazz = MainActivity.class;
				openActivity(clazz, extras);
			}
		}
		finish();
		
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 28 and above, lets the window draw into short-edge display cutouts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(attrs);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a pending timer so a destroyed splash cannot still open the next screen.
		handler.removeCallbacks(hideRunnable);
		presenter.detachView();
	}
}
