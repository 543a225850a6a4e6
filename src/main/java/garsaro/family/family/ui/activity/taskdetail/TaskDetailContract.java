/*
 * Declares the callback that a task detail screen receives when task information has loaded.
 */
package garsaro.family.family.ui.activity.taskdetail;

import garsaro.family.family.bean.MyTaskInfoBean;

/**
 * 任务详情
 */
public interface TaskDetailContract {
    interface View2 {
        void showTaskInfo(MyTaskInfoBean taskInfoBean);
    }
}
