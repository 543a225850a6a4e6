/*
 * Shared base for the app's screens. onCreate locks the screen to portrait and records the
 * activity in ActivityStack. It then inflates the subclass layout through the overridden
 * setContentView, which styles the status bar first, binds views with ButterKnife and calls
 * initViews. After that it builds the loading dialog, calls initData and registers with EventBus.
 * onDestroy undoes the stack entry, the EventBus registration, the bindings and the shared
 * subscription. onPause and onResume keep inBackground current so that onTrainPush shows push
 * dialogs only on the foreground screen, and the openActivity helpers store extras under the
 * "bundle" key that getBundle reads back.
 */
package garsaro.family.family.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import garsaro.family.util.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.analytics.MobclickAgent;

import garsaro.family.R;
import garsaro.family.family.di.component.AppComponent;
import garsaro.family.family.di.component.DaggerAppComponent;
import garsaro.family.family.di.module.ApiModule;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaDetailActivity;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.RomUtils;
import garsaro.family.util.TimedToast;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    private Context context = null;

    /**
     * Built in onCreate after initViews has returned, so it is still null while initViews runs,
     * and onDestroy sets it back to null.
     */
    public QMUITipDialog loadingDialog;
    /**
     * When true, setContentView skips the light-mode and vendor dark-text calls; it must already
     * be set when onCreate reaches setContentView, for example as a field initializer.
     */
    public boolean immersive = false;
    /**
     * True from onPause until the next onResume; onTrainPush ignores events while it is set.
     */
    private boolean inBackground = false;

    /**
     * Holds a single subscription; unsubscribeAll and onDestroy cancel only the one stored here at
     * that moment.
     */
    public Subscription subscription;


    /**
     * Builds the component lazily on the first call, combining BaseApp's app-wide component with
     * an ApiModule bound to this activity. Later calls on the same activity return that same
     * instance.
     */
    public AppComponent getComponent() {
        if (component == null) {
            component = DaggerAppComponent.builder().appModule(BaseApp.get(this).getAppComponent())
                    .netModule(new ApiModule(this))
                    .build();
        }
        return component;
    }

    private AppComponent component;

    /**
     * Description   防止按钮重复点击。
     */
    public Observable<Void> throttleClicks(View view) {
        // Uses a default window of 1000 ms.
        return throttleClicks(view, 1000);
    }

    /**
     * interval is in milliseconds. Values are delivered on the Android main thread, so subscribers may
     * touch views directly.
     */
    public Observable<Void> throttleClicks(View view, int interval) {
        // throttleFirst passes the first click and drops any others until the window ends. With
        // 1000 ms, clicks at 0, 400 and 1200 ms emit at 0 and 1200 only.
        return RxView.clicks(view).throttleFirst(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void openActivity(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        // If the target activity is already in the task, it is brought to the front instead of a
        // new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void openActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            // The key "bundle" is the one getBundle reads on the receiving screen.
            intent.putExtra("bundle", bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The requestCode comes back to this activity's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Description
     * 用此提示，没法设置点击事件
     */
    public void showTip(String message) {
        // The dialog has a single positive action that only dismisses it.
        new QMUIDialog.MessageDialogBuilder(BaseActivity.this)
                .setMessage(message)
                .addAction(0, "知道了", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> dialog.dismiss())
                .show();


    }

    /**
     * Description  自定义toast
     *
     * @param content  内容，
     * @param duration 时长
     */

    public void showToast(String content, double duration) {
        TimedToast.show(content, duration);
    }


    public void showToast(String content) {
        // Uses a default duration of 2, passed unchanged to TimedToast.
        TimedToast.show(content, 2);
    }


    Unbinder unbinder;

    /**
     * Description   获取bundle
     */
    public Bundle getBundle() {
        // getBundleExtra returns null when the screen was opened without a bundle, for example by
        // openActivity(Class).
        return getIntent().getBundleExtra("bundle");
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * 关闭/退出
     */
    public void exit() {
        finish();
    }

    protected void setStatusBar() {
        // Runs from setContentView before the layout is set, so a subclass that overrides this
        // changes the status bar for every layout it sets.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }


    public void unsubscribeAll() {
        // The isUnsubscribed check makes repeated calls harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // The matching remove is in onDestroy.
        ActivityStack.getInstance().add(this);
        // When getLayoutId returns 0, both setContentView and its status bar styling are skipped,
        // and the subclass must supply its content itself.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView so that ButterKnife can find the annotated views in
        // the inflated layout.
        unbinder = ButterKnife.bind(this);
        initViews();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getResources().getString(R.string.loading))
                .create();
        // Lets the user dismiss the loading dialog with the back key.
        loadingDialog.setCancelable(true);
        initData();
        // Registration comes last, so events posted while initViews or initData run are not
        // delivered here. onTrainPush supplies the @Subscribe method that EventBus requires on
        // every registered class.
        EventBus.getDefault().register(this);   // 注册EventBus
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        EventBus.getDefault().unregister(this);  // 反注册EventBus
        // Assumes onCreate reached ButterKnife.bind; unbinder is assigned only there.
        unbinder.unbind();
        unsubscribeAll();
        loadingDialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each activity reports its own resume and pause to the analytics SDK.
        MobclickAgent.onPause(this);
        this.inBackground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        this.inBackground = false;
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the dialogs below can be shown
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrainPush(Models.Info info) {
        if (inBackground) return;
        String description = info.getImage();
        // Code 9 shows the token text. Code 10 with total 3 shows an information-only dialog. Any
        // other code 10 offers a link, and all other codes do nothing.
        if (info.getCode() == 9) {
            showTip(info.getToken());
        } else if (info.getCode() == 10) {
            if (info.getTotal() == 3) {
                new QMUIDialog.MessageDialogBuilder(BaseActivity.this)
                        .setMessage(description)
                        .addAction(0, "知道了", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> dialog.dismiss())
                        .show();
            } else if (ApiFactory.createUserApi().getUserId().equals(info.getAuthor())) {
                // Taken when the current user's id equals the event's author; the positive action
                // opens DiplomaDetailActivity.
                new QMUIDialog.MessageDialogBuilder(BaseActivity.this)
                        .setMessage(description)
                        .addAction(0, "暂不下载", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                        .addAction(0, "去下载", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            Bundle bundle = new Bundle();
                            // getLevel is passed under key "id" inside the "bundle" extra.
                            bundle.putInt("id", info.getLevel());
                            openActivity(DiplomaDetailActivity.class, bundle);
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // Taken for any other author; the positive action opens InMailActivity without
                // extras.
                new QMUIDialog.MessageDialogBuilder(BaseActivity.this)
                        .setMessage(description)
                        .addAction(0, "暂不下载", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                        .addAction(0, "去下载", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            openActivity(InMailActivity.class);
                            dialog.dismiss();
                        })
                        .show();
            }

        }
    }

    /*
     * 替换status bar背景色.
     * */
    @Override
    public void setContentView(int layoutResID) {
        // Status bar styling runs before the layout is inflated.
        setStatusBar();
        if (!immersive) {
            // Switches the status bar icons and text to the dark style for the light background.
            // MIUI and Flyme get their own vendor calls as well.
            StatusBarUtil.setLightMode(this);//设置状态栏字体颜色
            if (RomUtils.isMiui()) {
                StatusBarUtil.setMiuiStatusBarDark(this, true);
            }
            if (RomUtils.isFlyme()) {
                StatusBarUtil.setMeizuStatusBarDark(getWindow(), true);
            }
        }
        super.setContentView(layoutResID);
    }
}
