/*
 * Base Fragment for the app's screens. onCreate keeps the host activity, calls initData and builds
 * the loading dialog. onCreateView inflates the subclass layout, and onViewCreated binds
 * ButterKnife then calls initViews. onDestroyView unbinds and cancels the single stored
 * subscription. Because initData runs in onCreate, it sees no views and a null loadingDialog.
 */
package garsaro.family.family.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import garsaro.family.R;
import garsaro.family.util.TimedToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreate; openActivity and exit depend on it being non-null.
     */
    protected Activity activity;


    public QMUITipDialog loadingDialog;

    public Subscription subscription;

    /**
     * Description   防止按钮重复点击。
     */
    public Observable<Void> throttleClicks(View view) {
        // Uses a default window of 1000 ms.
        return throttleClicks(view, 1000);
    }

    public Observable<Void> throttleClicks(View view, int interval) {
        // interval is in milliseconds. No scheduler is applied to the returned stream here.
        return RxView.clicks(view).throttleFirst(interval, TimeUnit.MILLISECONDS);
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

    public void openActivity(Class<?> pClass) {
        // Uses the captured host activity as the Intent's context, so this works only after
        // onCreate.
        Intent intent = new Intent(activity, pClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void openActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(activity, pClass);
        // Uses the same "bundle" key that BaseActivity.getBundle reads.
        if (bundle != null) intent.putExtra("bundle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initData();

    /**
     * 关闭/退出
     */
    public void exit() {
        // Finishes the whole host activity, not just this fragment.
        activity.finish();
    }

    /**
     * Description   取消订阅。
     */
    public void unsubscribeAll() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Runs before the loading dialog is built and before any view exists.
        initData();
        loadingDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getResources().getString(R.string.loading))
                .create();
        loadingDialog.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getLayoutId() != 0) {
            // Inflating with a null parent leaves the root view's layout_* attributes from XML
            // unapplied.
            return inflater.inflate(getLayoutId(), null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onViewCreated never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unsubscribeAll();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
    }
}
