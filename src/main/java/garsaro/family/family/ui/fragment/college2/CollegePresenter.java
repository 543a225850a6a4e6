/*
 * Runs the college page's network requests through Api and forwards results to the attached
 * CollegeView. attachView must come before any request, and each method returns the Subscription
 * from Api so the caller can keep it.
 */
package garsaro.family.family.ui.fragment.college2;

import android.content.Context;

import garsaro.family.family.bean.CourseHome;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.ReadEntity;

import rx.Subscription;

public class CollegePresenter {

    /**
     * Set by attachView and cleared by detachView; every success callback below calls into it.
     */
    private  CollegeContract.CollegeView view;

    /**
     * Not set by the constructor, so it must be assigned before any request method is called.
     */
    Api api;

    private Context context;


    public CollegePresenter(Context context){
        this.context=context;
    }

    public void attachView(CollegeContract.CollegeView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }


    /**
     * The int type is sent as a string, and the banner list goes straight to onBannersLoaded.
     */
    public Subscription loadBannerPictures(int type) {
        return api.getPicture(type + "", list -> view.onBannersLoaded(list));
    }


    /**
     * Only reports the banner id; the response is ignored.
     */
    public Subscription logBanner(String id) {
        return api.bannerLog(id, new HttpOnNextListener2<String>() {

            @Override
            public void onNext(String response) {
            }
        });

    }

    /**
     * Success hands the data to onCourseHomeLoaded, which also ends the refresh. Failure and error
     * call the base handler first, then onRefreshFinished, so the pull-to-refresh spinner stops on
     * every outcome.
     */
    public Subscription loadCourseHome(String userId, int level){
        return api.getCourseHome(userId, level, new HttpOnNextListener2<CourseHome>() {
            @Override
            public void onNext(CourseHome courseHome) {
                view.onCourseHomeLoaded(courseHome);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onRefreshFinished();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshFinished();
            }
        });
    }

    /**
     * The returned string shadows the url parameter and is passed to onShopUrlLoaded.
     */
    public Subscription loadShopUrl(String userId, String url) {
        return api.getShopUrl(userId, url, new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String url) {
                view.onShopUrlLoaded(url);
            }
        });
    }

    public Subscription markRead(int id) {

        // Builds the read record from the current user id, the banner id and a constant 1; the
        // response is ignored.
        ReadEntity readEntity = new ReadEntity(ApiFactory.getInstance().getUserId(), id, 1);
        return api.setRead(readEntity, new HttpOnNextListener2() {

            @Override
            public void onNext(Object o) {

            }
        });
    }
}
