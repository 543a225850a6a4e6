/*
 * Declares how the presenter reports back: either a page of tasks or a failure, each tagged with
 * the request type the activity passed in.
 */
package garsaro.family.family.ui.activity.juniortask;

import garsaro.family.family.bean.JuniorTaskBean;

import java.util.List;

public interface JuniorTaskContract {
    interface JuniorTaskView{

        void onRequestFailed(int type);

        void showTasks(int type,List<JuniorTaskBean> tasks);

    }
}
