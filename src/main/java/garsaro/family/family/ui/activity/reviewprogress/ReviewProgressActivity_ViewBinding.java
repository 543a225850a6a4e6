/*
 * Binds the five @BindView fields of ReviewProgressActivity to views under source, and clears them
 * again. The constructor looks up each id and casts the view to the field's type; a missing view
 * or a view of the wrong type makes the lookup fail. unbind nulls the same five fields and can
 * succeed only once.
 */
package garsaro.family.family.ui.activity.reviewprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;
import garsaro.family.widget.stepview.StepView;

public class ReviewProgressActivity_ViewBinding implements Unbinder {
    private ReviewProgressActivity target;

    @UiThread
    public ReviewProgressActivity_ViewBinding(ReviewProgressActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", StepView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewProgressActivity target = this.target;
        // target is cleared by the first unbind, so a second call throws here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are cleared, so any later unbind fails at the check
        // above.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.stepView = null;
    }
}
