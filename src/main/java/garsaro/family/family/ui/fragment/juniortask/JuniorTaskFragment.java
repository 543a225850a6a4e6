/*
 * A fragment whose layout is fragment_junior_task and whose single RecyclerView is bound by
 * ButterKnife through JuniorTaskFragment_ViewBinding; initViews and initData do nothing.
 */
package garsaro.family.family.ui.fragment.juniortask;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseFragment;

/**
 * description  初级任务界面
 */
public class JuniorTaskFragment extends BaseFragment{
    /**
     * Filled by JuniorTaskFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.rv_junior_task)
    RecyclerView rv_junior_task;

    /**
     * Sets an empty arguments Bundle, so getArguments returns a Bundle rather than null.
     */
    public static JuniorTaskFragment newInstance() {
        Bundle args = new Bundle();
        JuniorTaskFragment fragment = new JuniorTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_junior_task;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }
}
