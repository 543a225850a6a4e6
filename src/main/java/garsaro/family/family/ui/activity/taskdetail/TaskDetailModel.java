/*
 * Loads one task's information through Api and hands the result to a registered View2.
 * loadTaskInfo returns the request's Subscription. Its onNext casts the response to MyTaskInfoBean
 * and passes it through dispatchTaskInfo to the listener set by setListener. The api field is set
 * by a members injector, not by the constructor.
 */
package garsaro.family.family.ui.activity.taskdetail;

import android.content.Context;

import garsaro.family.family.bean.MyTaskInfoBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import rx.Subscription;

/**
 * 任务详情
 */
public class TaskDetailModel {
    Api api;
    private Context context;
    private TaskDetailContract.View2 listener;

    public TaskDetailModel(Context context) {
        this.context = context;
    }

    public Subscription loadTaskInfo(String tId) {
        return api.getMyTaskInfo(tId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                // The cast requires getMyTaskInfo to deliver a MyTaskInfoBean; any other type
                // throws ClassCastException here.
                dispatchTaskInfo((MyTaskInfoBean) o);
            }
        });
    }

    /**
     * Delivers to the listener held at the time of the response.
     */
    private void dispatchTaskInfo(MyTaskInfoBean taskInfo) {
        listener.showTaskInfo(taskInfo);
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(TaskDetailContract.View2 listener) {
        this.listener = listener;
    }
}
