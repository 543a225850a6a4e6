/*
 * Extends the app-bar scrolling behavior so the dependent child's bottom padding always equals how
 * far the app bar can still collapse. On each dependency change the base behavior positions the
 * child first. The padding is then updated, and a new layout requested, only when the value
 * differs. The return value reports a change from either step.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout headerLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int calculateFooterPadding(AppBarLayout layout) {
        // Example: a scroll range of 200 gives 200 while the bar's top is at 0, and gives 0 once
        // its top reaches -200.
        return layout.getTotalScrollRange() + layout.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (headerLayout == null) {
            // The first dependency is kept and used for all later calls.
            headerLayout = (AppBarLayout) dependency;
        }
        boolean superChanged = super.onDependentViewChanged(parent, child, dependency);
        int targetFooterPadding = calculateFooterPadding(headerLayout);

        boolean changed = targetFooterPadding != child.getPaddingBottom();
        if (changed) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    targetFooterPadding
            );
            child.requestLayout();
        }
        return changed || superChanged;
    }
}
