/*
 * Defines the callbacks a collected-courses view implements, so MyCollectPresenter can report each
 * request's result tagged with the code the request was started with.
 */
package garsaro.family.family.ui.fragment.mycollect;

import garsaro.family.family.bean.MyCollectCourseBean;

import java.util.List;

public interface MyCollectContract {

    interface View2 {

        void onLoadFailed(int code);

        void onLoadSuccess(int code,List<MyCollectCourseBean> dataList);
    }

}
