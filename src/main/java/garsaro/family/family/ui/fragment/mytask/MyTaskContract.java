/*
 * Callback contract for the task list screen; type tells a first-page load from an appended page.
 */
package garsaro.family.family.ui.fragment.mytask;

import garsaro.family.family.bean.MyTaskListBean;

import java.util.List;

public interface MyTaskContract {
    interface MyTaskView{
        void onLoadFailed(int type);

        void onLoadSuccess(int type, List<MyTaskListBean> tasks);
    }
}
