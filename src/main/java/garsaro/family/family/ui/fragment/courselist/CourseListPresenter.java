/*
 * Sends course list requests through the injected Api and forwards each result to the single
 * registered listener, together with the mode the caller passed in. getCourses sends a
 * CourseListEntity and getMandatoryCourses sends separate fields. Both return the Subscription so
 * the caller can keep or cancel it.
 */
package garsaro.family.family.ui.fragment.courselist;

import android.content.Context;

import garsaro.family.family.bean.Course;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.CourseListEntity;

import java.util.List;

import rx.Subscription;

public class CourseListPresenter {
    private Context context;
    /**
     * Set by CourseListPresenter_MembersInjector after construction, so it is null inside the
     * constructor.
     */
    Api api;

    /**
     * Read when a response arrives, not when the request is made, so it must be set by then.
     */
    private CourseListCallbacks.OnCoursesLoadedListener listener;

    public CourseListPresenter(Context context) {
        this.context = context;
    }


    public Subscription getMandatoryCourses(int mode, int classifyId, String userId, String levelId, int categoryId, int page){
        // The Api takes userId before classifyId, the reverse of this method's parameters. mode is
        // captured and handed back unchanged.
        return api.getMyMandatoryList(userId, classifyId, levelId, categoryId, page, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onCoursesReceived((List<Course>) o);
            }

            public void onCoursesReceived(List<Course> list) {
                listener.onCoursesLoaded(mode,list);
            }
        });
    }

    /**
     * Unlike getMandatoryCourses, every request field, including page and page size, comes packed
     * in entity.
     */
    public Subscription getCourses(int mode, CourseListEntity entity) {
        return api.getCourseList(entity,new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onCoursesReceived((List<Course>) o);
            }

            public void onCoursesReceived(List<Course> list) {
                listener.onCoursesLoaded(mode,list);
            }
        });
    }

    /**
     * Drops the reference to the screen; setListener must be called again before later responses
     * can be delivered.
     */
    public void clearListener(){
        listener=null;
    }

    public void setListener(CourseListCallbacks.OnCoursesLoadedListener listener) {
        this.listener = listener;
    }
}
