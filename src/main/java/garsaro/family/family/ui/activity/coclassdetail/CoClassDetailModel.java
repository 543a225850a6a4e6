/*
 * Bridges the course detail screen to the network layer: each method forwards its arguments to one
 * Api call and routes the result into the attached view. CoClassDetailModelInjector fills api
 * after construction. The callbacks read view when a response arrives, not when the request
 * starts, so attach must come before results are delivered.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import android.content.Context;

import garsaro.family.family.bean.ClassDetailBean;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.SubMitOrderBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.CourseEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpUserCollectEntity;

import java.util.List;

import rx.Subscription;

/**
 * Sends the course detail requests through api and forwards each result to the attached view.
 * Every method returns the Subscription that the api call yields.
 */
public class CoClassDetailModel {
    /**
     * Set by attach and cleared by detach; read inside each response callback at delivery time.
     */
    private CoClassDetailContract.CoClassDetailView view;
    private Context context;

    /**
     * Package-private so CoClassDetailModelInjector can assign it; it stays null until injection,
     * so any request method called before then fails with a NullPointerException.
     */
    Api api;

    public CoClassDetailModel(Context context) {
        this.context = context;
    }

    public void attach(CoClassDetailContract.CoClassDetailView view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public Subscription updateCollect(String collectState, UpUserCollectEntity entity) {
        // The lambda captures collectState and echoes it to the view while ignoring the response
        // object, so the view shows the state the caller asked for.
        return api.upUserCollect(entity, o -> view.showCollectState(collectState));
    }

    public Subscription submitOrder(String id, String uid, String courseId, String paymentMoney, String onlinePay,
                         String discountsId, String discountsName, double zhCoupon, String couponCode, String remark, String name) {
        return api.addOrder(id, uid, courseId, paymentMoney, onlinePay, discountsId, discountsName, zhCoupon, couponCode, remark,
                name, "", new HttpOnNextListener<SubMitOrderBean>() {
                    @Override
                    public void onNext(SubMitOrderBean subMitOrderBean) {
                        view.showSubmitOrder(subMitOrderBean);
                    }
                });
    }

    public Subscription payOrder(int payType, OrderPayEntity entity) {
        // The string orderPay delivers is passed on as the pay info, together with the original
        // pay type.
        return api.orderPay(entity, payInfo -> view.startPayment(payType, payInfo));
    }

    /**
     * position is never sent to the server; the callback captures it and hands it to
     * onCourseStarted, so the view learns which item the success belongs to.
     */
    public Subscription playCourseAtPosition(final int position, String id, String uid, int type, String provenanceId, String couponCode) {
        return this.api.playCourse(id, uid, type, provenanceId, couponCode, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                view.onCourseStarted(position);
            }
        });
    }

    public Subscription loadCourseDetail(String id, String courseId, String version) {
        return api.getCourseDetail(id, courseId, version, new HttpOnNextListener2<ClassDetailBean>() {
            @Override
            public void onNext(ClassDetailBean classDetailBean) {
                // Unlike the callbacks in the other methods, all three outcomes here check view,
                // so a response arriving after detach is dropped.
                if (view != null) {
                    view.showCourseDetail(classDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showDetailError();
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                if (view != null) {
                    view.showDetailError();
                }
            }
        });
    }

    public Subscription loadDiscountList(String userId, double money, String teacherId, int type, int activityId, String lessonId) {
        // Same outcome mapping as loadCourseDetail, but with no view check: onError and onFail
        // both go to showDiscountError.
        return api.getDiscountList(userId, money, teacherId, type, activityId, lessonId, new HttpOnNextListener2<List<DiscountListBean>>() {
            @Override
            public void onNext(List<DiscountListBean> discountListBeans) {
                view.showDiscountList(discountListBeans);
            }

            @Override
            public void onError(Throwable e) {
                view.showDiscountError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.showDiscountError();
            }
        });
    }

    public Subscription loadIntegralDeduction(String uniqueId) {
        return api.integralDeduction(uniqueId, bean -> view.showIntegralDeduction(bean));
    }

    public Subscription applyCourse(CourseEntity courseEntity) {
        // Only onNext is overridden on this raw listener type, and it ignores its argument.
        return api.AddApply(courseEntity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                view.onApplySuccess();
            }
        });
    }

    public Subscription playCourse(String version, String id,int termType, String courseId, String couponCode) {
        // Calls the same playCourse method as playCourseAtPosition, with version in the first
        // slot, but reports success through onPlayCourseSuccess with no position.
        return api.playCourse(version, id,termType, courseId, couponCode,new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                view.onPlayCourseSuccess();
            }
        });
    }
}
