/*
 * Issues the college screen's network requests through api and forwards each result to the
 * attached view. The caller's type tag is passed back, so the view can tell whether to replace or
 * append. api is set after construction by the members injector, and attachView must run before a
 * response arrives. Each load returns its Subscription to the caller.
 */
package garsaro.family.family.ui.fragment.college;

import android.content.Context;

import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.bean.RecentCourseBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;

import java.util.List;
import rx.Subscription;

public class CollegePresenter {

    Api api;
    private CollegeContract.CollegeView view;

    private Context context;
    public CollegePresenter(Context context) {
        this.context = context;
    }

    public Subscription loadRecentCourses(final int type, PageSizeEntity pageSizeEntity) {
        // Only onNext is overridden here, so failures of this request never reach onRequestFailed.
        return api.getCourseList(pageSizeEntity, new HttpOnNextListener2<List<RecentCourseBean>>() {
            @Override
            public void onNext(List<RecentCourseBean> classes) {
                view.onRecentCoursesLoaded(type, classes);
            }
        });
    }

    /**
     * Both error and failed-response paths report the same type, so the view can roll back paging
     * after a type 2 load.
     */
    public Subscription loadMustCourses(final int type, String accessToken,int role, String userName, String orgName, int pageNumber, int pageSize) {
        return api.getCourseList(accessToken,role,userName,orgName, pageNumber,pageSize,new HttpOnNextListener2<List<CourseListBean>>() {
            @Override
            public void onNext(List<CourseListBean> classes) {
                view.onCourseListLoaded(type, classes);
            }
            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(type);
            }
            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onRequestFailed(type);
            }
        });
    }

    public Subscription loadBannerImages(String type) {
        return api.getPicture(type, banners -> view.onSlideShowLoaded(banners));

    }
    /**
     * Pairs with attachView; the fragment calls it from onDestroyView.
     */
    public void detachView() {
        view = null;
    }

    public void attachView(CollegeContract.CollegeView view) {
        this.view = view;
    }
}
