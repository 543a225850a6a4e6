/*
 * Connects DynamicItemImgFragment's two image fields to views in its layout, then clears them
 * again. The constructor finds each view by id and type and fails if either view is absent or of
 * another class. unbind nulls both fields and drops the target, so a second call throws.
 */
package garsaro.family.family.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

/**
 * DynamicItemImg
 *
 */
public class DynamicItemImgFragment_ViewBinding implements Unbinder {
    private DynamicItemImgFragment target;

    @UiThread
    public DynamicItemImgFragment_ViewBinding(DynamicItemImgFragment target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'mIvIsVideo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicItemImgFragment target = this.target;
        // A null target means unbind already ran. Throwing here surfaces a double call instead of
        // silently ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mIvIsVideo = null;
    }
}
