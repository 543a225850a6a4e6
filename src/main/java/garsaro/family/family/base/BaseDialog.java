/*
 * Base DialogFragment for custom dialogs. onCreate applies the no-title MyAlertDialog style and
 * keeps the host activity. onCreateView inflates the subclass layout, and onViewCreated binds
 * ButterKnife before calling initViews, so initViews always sees bound views. onDestroyView
 * unbinds and cancels the single stored subscription.
 */
package garsaro.family.family.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import garsaro.family.R;

import rx.Subscription;

/**
 * Description  自定义fragment dialog
 */

public abstract class BaseDialog extends DialogFragment {


    /**
     * Stored and returned by setGravity; the default is 0.
     */
    protected int gravity = 0;
    /**
     * Description 位置
     */
    public int setGravity(int gravity) {
        this.gravity = gravity;
        return gravity;
    }

    protected Activity activity;
    View rootView;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    Unbinder unbinder;

    public Subscription subscription;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyAlertDialog);
        // Captured in onCreate, so it is null in code that runs before that.
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setGravity(gravity);
        if (getLayoutId() != 0) {
            // Inflating with a null parent leaves the root view's layout_* attributes from XML
            // unapplied.
            rootView = inflater.inflate(getLayoutId(), null);
            return rootView;
        }
        // When getLayoutId is 0, the superclass decides the view; if it returns null,
        // onViewCreated is not called and unbinder stays null.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers dialogs whose view was never created or bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
    }


}
