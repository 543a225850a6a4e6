/*
 * Connects QuestionFragment's title, options list and question image fields to the views with
 * matching ids, once, in the constructor. unbind sets them back to null and may run only once.
 */
package garsaro.family.family.ui.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class QuestionFragment_ViewBinding implements Unbinder {
    private QuestionFragment target;

    @UiThread
    public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type; the quoted
        // field name appears in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rc_options = Utils.findRequiredViewAsType(source, R.id.rc_options, "field 'rc_options'", RecyclerView.class);
        target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind fails the null check above.
        this.target = null;

        target.tv_title = null;
        target.rc_options = null;
        target.iv_question = null;
    }
}
