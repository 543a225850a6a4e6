/*
 * Shows one of two homework pages inside fl_content: tab 1 is a SuiTangFragment and tab 2 a
 * JieYeFragment, each built on first use. switchTab hides whichever pages exist, then adds or
 * shows the chosen one in a single transaction, so only one page is visible at a time. The two
 * header taps restyle their text colour and underline view, then call switchTab. initViews opens
 * tab 1 first without touching the header styles. initData injects this fragment through the host
 * BaseActivity's component.
 */
package garsaro.family.family.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.ui.fragment.jieye.JieYeFragment;
import garsaro.family.family.ui.fragment.suitang.SuiTangFragment;

public class MyHomeWorkFragment extends BaseFragment {
    /**
     * Null until its tab is first opened, then reused, so its state persists across tab switches.
     */
    private SuiTangFragment suiTangFragment;
    private JieYeFragment jieYeFragment;

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.view_suitang)
    View view_suitang;
    @BindView(R.id.view_jieye)
    View view_jieye;

    @BindView(R.id.tv_suitang)
    TextView tv_suitang;
    @BindView(R.id.rl_suitang)
    RelativeLayout rl_suitang;

    @BindView(R.id.tv_jieye)
    TextView tv_jieye;
    @BindView(R.id.rl_jieye)
    RelativeLayout rl_jieye;

    private void switchTab(int clickTab) {
        // The transaction uses the activity's fragment manager, so the pages are added to the
        // activity's manager inside this fragment's container fl_content.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Hiding both pages first leaves only the page shown next visible. A page not yet created
        // is skipped.
        hideFragments(fragmentTransaction);

        switch (clickTab) {
            case 1://随堂作业
                // The first visit creates and adds the page; later visits only show it. For
                // example, tabs 1, 2, 1 add SuiTang, add JieYe, then show SuiTang again.
                if (null == suiTangFragment) {
                    LogUtils.error("初始化随堂作业Fragment");
                    suiTangFragment = SuiTangFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_content, suiTangFragment);
                } else {
                    fragmentTransaction.show(suiTangFragment);
                }
                break;
            case 2://结业考试
                if (null == jieYeFragment) {
                    LogUtils.error("初始化结业考试Fragment");
                    jieYeFragment = JieYeFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_content, jieYeFragment);
                } else {
                    fragmentTransaction.show(jieYeFragment);
                }
                break;
            default:
                // Any other tab number returns before commit, so the hides queued above never take
                // effect.
                return;
        }

        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (null != suiTangFragment) {
            fragmentTransaction.hide(suiTangFragment);
        }
        if (null != jieYeFragment) {
            fragmentTransaction.hide(jieYeFragment);
        }
    }


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MyHomeWorkFragment newInstance() {
        Bundle bundle = new Bundle();
        MyHomeWorkFragment myHomeWorkFragment = new MyHomeWorkFragment();
        myHomeWorkFragment.setArguments(bundle);
        return myHomeWorkFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myhomework;
    }

    @Override
    protected void initViews(View view) {

        // Opens tab 1 at start; the header styles stay as the layout sets them.
        switchTab(1);

        throttleClicks(rl_suitang).subscribe(aVoid -> {
            // The selected header gets colour F4A4A4A and the other gets a5a5a5, the same colour
            // resources FindFragment uses.
            tv_suitang.setTextColor(ContextCompat.getColor(getActivity(),R.color.F4A4A4A));
            tv_jieye.setTextColor(ContextCompat.getColor(getActivity(),R.color.a5a5a5));
            view_suitang.setVisibility(View.VISIBLE);
            view_jieye.setVisibility(View.INVISIBLE);
            switchTab(1);
        });
        throttleClicks(rl_jieye).subscribe(aVoid -> {
            tv_suitang.setTextColor(ContextCompat.getColor(getActivity(),R.color.a5a5a5));
            tv_jieye.setTextColor(ContextCompat.getColor(getActivity(),R.color.F4A4A4A));
            view_suitang.setVisibility(View.INVISIBLE);
            view_jieye.setVisibility(View.VISIBLE);
            switchTab(2);
        });
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Only calls super; the page fragments stay referenced by their fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
