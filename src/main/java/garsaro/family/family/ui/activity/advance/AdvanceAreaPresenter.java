/*
 * Requests the course types for a category through the Api and passes the list to the attached
 * view. api is filled by injection after construction, so injection and attachView must both
 * happen before loadCourseTypes and its reply.
 */
package garsaro.family.family.ui.activity.advance;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class AdvanceAreaPresenter{
     Api api;
     private Context context;
     private AdvanceAreaContract.View2 view;

    public AdvanceAreaPresenter(Context context) {
        this.context = context;
    }

    public Subscription loadCourseTypes(String categoryId){
        // The returned Subscription lets the caller cancel the request; the list is forwarded to
        // the view as received.
        return api.getCourseTypeList(categoryId,list-> {
            view.onCourseTypesLoaded(list);
        });
    }


    public void detachView() {
        view = null;
    }

    public void attachView(AdvanceAreaContract.View2 view) {
        this.view = view;
    }
}
