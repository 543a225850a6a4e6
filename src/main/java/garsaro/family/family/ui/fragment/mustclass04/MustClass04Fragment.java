/*
 * Gives BaseFragment the fragment_mustclass04 layout and leaves view setup and data loading empty,
 * so the screen shows only that static layout.
 */
package garsaro.family.family.ui.fragment.mustclass04;

import android.view.View;

import garsaro.family.R;
import garsaro.family.family.base.BaseFragment;

public class MustClass04Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mustclass04;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }
}
