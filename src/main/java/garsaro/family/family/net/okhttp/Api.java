/*
 * Turns each server endpoint into one Java call that takes request arguments and a result
 * listener. The constructor builds a single Retrofit instance with Gson body conversion and RxJava
 * call adaptation. Each public method takes the Observable from the matching ApiService method and
 * passes it through handle, which runs the network work on a new background thread and delivers
 * results on the Android main thread. Each method then subscribes a ProgressSubscriber built from
 * the caller's listener, the stored Context and a boolean flag, and returns the Subscription so
 * the caller can stop delivery. Apart from the service proxy and the Context, both set once in the
 * constructor, the class keeps no state, so requests need no particular call order.
 */
package garsaro.family.family.net.okhttp;

import android.content.Context;

import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.AfterSaleRecordBean;
import garsaro.family.family.bean.AfterSaleRequestDetailBean;
import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.Area;
import garsaro.family.family.bean.Article;
import garsaro.family.family.bean.ArticleDetail;
import garsaro.family.family.bean.Authentication;
import garsaro.family.family.bean.CateGoryBean;
import garsaro.family.family.bean.CertifiDetail;
import garsaro.family.family.bean.ClassDetailBean;
import garsaro.family.family.bean.Coupon;
import garsaro.family.family.bean.CouponDetailBean;
import garsaro.family.family.bean.Course;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.bean.CourseDetail;
import garsaro.family.family.bean.CourseHome;
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.bean.CourseTypeBean;
import garsaro.family.family.bean.CustomAccount;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.bean.DeliveryDetail;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.ErpLoginBean;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.FileType;
import garsaro.family.family.bean.FindAllBean;
import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.family.bean.GoodsDetailBean;
import garsaro.family.family.bean.GoodsListBean;
import garsaro.family.family.bean.GoodsTypeListBean;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.Headline;
import garsaro.family.family.bean.IntegralDeductionBean;
import garsaro.family.family.bean.IntegralRankBean;
import garsaro.family.family.bean.IntoCourseBean;
import garsaro.family.family.bean.InvoiceDetail;
import garsaro.family.family.bean.JieYeBean;
import garsaro.family.family.bean.JieYeDetailBean;
import garsaro.family.family.bean.Junior;
import garsaro.family.family.bean.JuniorChengYuanBean;
import garsaro.family.family.bean.JuniorCourseBean;
import garsaro.family.family.bean.JuniorTaskBean;
import garsaro.family.family.bean.LearnDays;
import garsaro.family.family.bean.LearnDetail;
import garsaro.family.family.bean.LearnRate;
import garsaro.family.family.bean.LearnSituation;
import garsaro.family.family.bean.LeaveMessage;
import garsaro.family.family.bean.LoginBean;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.LogisticsInfoBean;
import garsaro.family.family.bean.Material;
import garsaro.family.family.bean.MaterialCategory;
import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.family.bean.MeetingReport;
import garsaro.family.family.bean.Message;
import garsaro.family.family.bean.MessageHome;
import garsaro.family.family.bean.MessageInfoBean;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.bean.MyCollectCourseBean;
import garsaro.family.family.bean.MyCollectSuCaiBean;
import garsaro.family.family.bean.MyCollectVideoBean;
import garsaro.family.family.bean.MyCourseStudentBean;
import garsaro.family.family.bean.MyTaskInfoBean;
import garsaro.family.family.bean.MyTaskListBean;
import garsaro.family.family.bean.NewsListBean;
import garsaro.family.family.bean.Now;
import garsaro.family.family.bean.NumberLeft;
import garsaro.family.family.bean.Order;
import garsaro.family.family.bean.OrderDetail;
import garsaro.family.family.bean.OrderDetailBean;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.bean.Paper;
import garsaro.family.family.bean.PaperExamineBean;
import garsaro.family.family.bean.Product;
import garsaro.family.family.bean.ProductArticle;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.bean.PromotionReport;
import garsaro.family.family.bean.PushCourseBean;
import garsaro.family.family.bean.QAQuestion;
import garsaro.family.family.bean.QATab;
import garsaro.family.family.bean.QuantityBean;
import garsaro.family.family.bean.QueryUser;
import garsaro.family.family.bean.Question;
import garsaro.family.family.bean.QuestionDetail;
import garsaro.family.family.bean.RankBean;
import garsaro.family.family.bean.RecentCourseBean;
import garsaro.family.family.bean.RegisterBean;
import garsaro.family.family.bean.ServiceApply;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.SignBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.bean.SpecificationBean;
import garsaro.family.family.bean.Store;
import garsaro.family.family.bean.StoryDetail;
import garsaro.family.family.bean.StoryTip;
import garsaro.family.family.bean.StudentCard;
import garsaro.family.family.bean.SubMitOrderBean;
import garsaro.family.family.bean.SubmitJobBean;
import garsaro.family.family.bean.SuiTangBean;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.bean.TaskListBean;
import garsaro.family.family.bean.TaxPay;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.bean.TeacherCourseBean;
import garsaro.family.family.bean.TrainApplyOrder;
import garsaro.family.family.bean.TrainCourse;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.bean.UnReadCountBean;
import garsaro.family.family.bean.UpTimeBean;
import garsaro.family.family.bean.UserOtherInfoBean;
import garsaro.family.family.bean.VersionUpdate;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.bean.WelfareDetail;
import garsaro.family.family.bean.WelfareIndex;
import garsaro.family.family.bean.WelfareType;
import garsaro.family.family.bean.WorkCard;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.Backend;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.requestbean.AddAddressEntity;
import garsaro.family.family.requestbean.AddCommentOfGoodsEntity;
import garsaro.family.family.requestbean.AddIssue;
import garsaro.family.family.requestbean.AddQuestionEntity;
import garsaro.family.family.requestbean.AddReturnRequestEntity;
import garsaro.family.family.requestbean.AfterSaleRecordEntity;
import garsaro.family.family.requestbean.CourseEntity;
import garsaro.family.family.requestbean.CourseListEntity;
import garsaro.family.family.requestbean.CreatOrder;
import garsaro.family.family.requestbean.DiscountListEntity;
import garsaro.family.family.requestbean.EditFinalEntity;
import garsaro.family.family.requestbean.EditShopAddressEntity;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.family.requestbean.GetCoupons;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.IssueClose;
import garsaro.family.family.requestbean.IssueRead;
import garsaro.family.family.requestbean.IssueReply;
import garsaro.family.family.requestbean.JieYeEntity;
import garsaro.family.family.requestbean.LearnStatusEntiy;
import garsaro.family.family.requestbean.LearnStatusSearchEntity;
import garsaro.family.family.requestbean.LoginEntity;
import garsaro.family.family.requestbean.MaterialListEntity;
import garsaro.family.family.requestbean.MaterialPublishEntity;
import garsaro.family.family.requestbean.MyAddressEntity;
import garsaro.family.family.requestbean.MyApplyBean;
import garsaro.family.family.requestbean.MyConectInfoEntity;
import garsaro.family.family.requestbean.MyCourseStudentEntity;
import garsaro.family.family.requestbean.MyTaskEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.requestbean.PaperExamineEntity;
import garsaro.family.family.requestbean.PayNotify;
import garsaro.family.family.requestbean.PublishCommentEntity;
import garsaro.family.family.requestbean.PublishDynamicEntity;
import garsaro.family.family.requestbean.QuestionEntity;
import garsaro.family.family.requestbean.QuestionListEntity;
import garsaro.family.family.requestbean.ReadEntity;
import garsaro.family.family.requestbean.RegisterEntity;
import garsaro.family.family.requestbean.SignEntity;
import garsaro.family.family.requestbean.SignInfoEntity;
import garsaro.family.family.requestbean.StoreCancel;
import garsaro.family.family.requestbean.StoryOptionEntity;
import garsaro.family.family.requestbean.StoryPublishEntity;
import garsaro.family.family.requestbean.SubMitJieYeEntity;
import garsaro.family.family.requestbean.SubMitTaskEntity;
import garsaro.family.family.requestbean.SubMitWorkEntity;
import garsaro.family.family.requestbean.SuiTangEntity;
import garsaro.family.family.requestbean.TeacherCourseEntity;
import garsaro.family.family.requestbean.TrainApply;
import garsaro.family.family.requestbean.UnlockLessonEntity;
import garsaro.family.family.requestbean.UpPswEntity;
import garsaro.family.family.requestbean.UpUserCollectEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.family.requestbean.UserInfoEntity;
import garsaro.family.family.requestbean.UserIntegralEntity;
import garsaro.family.family.requestbean.VerifyEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Construct one instance with a configured OkHttpClient before any request. The wrappers below
 * differ only in three things: which ApiService method they call, the listener type they accept,
 * and the boolean given to ProgressSubscriber. To add an endpoint, first declare the method in
 * ApiService, then add a wrapper of the same three-step shape.
 */
public class Api {
    /**
     * Proxy generated by Retrofit in the constructor and shared by every wrapper. Each of its
     * methods returns a cold Observable, which sends nothing over the network until something
     * subscribes to it.
     */
    private ApiService mApiService;
    /**
     * Context handed unchanged to every ProgressSubscriber this class creates. It is held for as
     * long as this Api object lives, so whatever Context the caller supplies stays referenced that
     * long.
     */
    private Context mContext;
    /**
     * The client is wrapped once and the Context is stored. Neither argument is checked for null
     * here; a null Context would simply be passed on to each ProgressSubscriber created later.
     */
    public Api(OkHttpClient okHttpClient, Context context) {
        mContext = context;
        // Gson is the only converter registered, so every request body and every response,
        // including those typed as String, goes through Gson. The RxJava adapter is what lets
        // ApiService methods return rx.Observable instead of Call. Retrofit receives the client
        // returned by Backend.attach, not the original argument. The base URL ends in a slash,
        // because Retrofit rejects a base URL whose path does not, and relative endpoint paths
        // resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(Backend.attach(okHttpClient))
                .baseUrl("http://api.example/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Built once here and reused by all wrappers. Changing the converter, client or base URL
        // therefore means building a new Api, since no setter replaces this proxy.
        mApiService = retrofit.create(ApiService.class);

    }

    /**
     * Returns a new HashMap on every call holding the current userId and deviceId, so a caller can
     * add its own entries without affecting other requests. HashMap accepts null values, so an
     * unset id is stored as null rather than throwing. The values are read at call time, so a map
     * built before login keeps the values it saw then.
     */
    private Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", ApiFactory.createUserApi().getUserId());
        map.put("deviceId", ApiFactory.createUserApi().getDeviceId());
        return map;
    }

    /**
     * Takes and returns a raw Observable, so the compiler does not check the ApiService return
     * type against the listener's type parameter. A listener of the wrong type still compiles, and
     * the mismatch shows up only when a result is delivered. Keep each wrapper's listener type
     * argument in step with its ApiService declaration by hand.
     */
    private Observable handle(Observable observable) {
        // subscribeOn moves the subscription, and with it the HTTP call that Retrofit makes on
        // subscribe, onto a newly created thread, so calling a wrapper from the main thread does
        // not block it. observeOn delivers onNext, onError and onCompleted back on the Android
        // main thread, where listeners may update views; without it, listeners would run on the
        // background thread. unsubscribeOn runs the unsubscribe work, which cancels the HTTP call,
        // on a new thread too.
        return observable
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription AddApply(CourseEntity question, HttpOnNextListener2 httpOnNextListener) {
        // Subscribing here starts the request: the Observable is cold, so the HTTP call begins as
        // soon as this method runs. The returned Subscription is the caller's only handle for
        // stopping delivery to the listener. The listener is a raw HttpOnNextListener2, so its
        // result arrives untyped. This wrapper passes true as the ProgressSubscriber flag.
        return handle(mApiService.AddApply(question)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription afterSaleDetail(String id, HttpOnNextListener<AfterSaleRequestDetailBean> httpOnNextListener) {
        return handle(mApiService.afterSaleDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addAfterSale(AddReturnRequestEntity addReturnRequestEntity, HttpOnNextListener<Object> httpOnNextListener) {
        // Result is typed as Object, so the listener gets whatever Gson produced for the response
        // without a bean type. The flag passed to ProgressSubscriber is true, as in the other
        // after-sale and comment submissions nearby.
        return handle(mApiService.addAfterSale(addReturnRequestEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addCommentOfGoods(AddCommentOfGoodsEntity addCommentOfGoodsEntity, HttpOnNextListener<Object> httpOnNextListener) {
        return handle(mApiService.addCommentOfGoods(addCommentOfGoodsEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addQuestion(AddQuestionEntity addQuestionEntity, HttpOnNextListener<IntoCourseBean> httpOnNextListener) {
        return handle(mApiService.addQuestion(addQuestionEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription editShipAddress(EditShopAddressEntity editShipAddress, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        // This call passes false as the ProgressSubscriber flag, while addShipAddress just below
        // passes true. Both report a List<MyAddressBean>, but the subscriber is built differently
        // for each, so keep the flag when moving code between them.
        return handle(mApiService.editShipAddress(editShipAddress)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription addShipAddress(AddAddressEntity shipAddress, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.addShipAddress(shipAddress)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription unlockLesson(UnlockLessonEntity entity, HttpOnNextListener2 httpOnNextListener) {
        // Uses a raw HttpOnNextListener2 with flag false, so the listener gets an untyped result
        // and the subscriber is built the same way as most of the read-only lookups below.
        return handle(mApiService.unlockLesson(entity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription addOrder(String shipAddressId, String remark, String skuInfo, String couponId,
                      String useWillIntegral, String type, String userId, double totalPrice,
                      String thirdTradeNo, String notifyIp, String ip, String goodsId, HttpOnNextListener<SubMitOrderBean> httpOnNextListener) {

        // Twelve arguments go straight through to ApiService.addOrder in the same order. Several
        // are Strings, so swapping two of them at a call site still compiles and sends the wrong
        // fields. userId comes from the caller rather than from common(). totalPrice is a double
        // passed on without rounding, so for example 0.1 plus 0.2 arrives as 0.30000000000000004;
        // round before calling if needed.
        return handle(mApiService.addOrder(shipAddressId, remark, skuInfo, couponId, useWillIntegral, type, userId, totalPrice, thirdTradeNo, notifyIp, ip, goodsId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription editFinalTest(EditFinalEntity editFinalEntity, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.editFinalTest(editFinalEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addFinalTest(SubMitJieYeEntity subMitJieYeEntity, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.addFinalTest(subMitJieYeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addUserSign(SignEntity shipAddress, HttpOnNextListener httpOnNextListener) {
        return handle(mApiService.addUserSign(shipAddress)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getByShipAddressId(String userId, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.getByShipAddressId(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getShopcartList(String userId, String pageNo, String pageSize, String isErp, HttpOnNextListener2<List<ShopCartListBean>> httpOnNextListener) {
        // Paging values arrive as Strings and are passed on unparsed, so a pageNo of "2" and a
        // pageSize of "10" reach the service exactly as given. Nothing on this side rejects empty
        // or non-numeric values.
        return handle(mApiService.getShopcartList(userId, pageNo, pageSize, isErp)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }
    public Subscription getOrderDetail(String orderId, HttpOnNextListener<OrderDetailBean> httpOnNextListener) {
        // Overload chosen by argument type. A String orderId lands here and calls
        // ApiService.getOrderDetail with an OrderDetailBean result and flag true. An int id
        // selects the overload further down, which calls the differently cased getorderDetail,
        // yields an OrderDetail and passes flag false. For example, passing "5" and passing 5
        // reach two different ApiService methods.
        return handle(mApiService.getOrderDetail(orderId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addWelfareOrder(CreatOrder creatOrder, HttpOnNextListener2<OrderDetail> httpOnNextListener) {
        // The CreatOrder body is sent as given, and the created order comes back as an OrderDetail
        // through a typed HttpOnNextListener2, with flag false.
        return handle(mApiService.addWelfareOrder(creatOrder)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTaxProduct(HttpOnNextListener2<List<TaxProduct>> httpOnNextListener) {
        return handle(mApiService.getTaxProducts()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
    public Subscription getMeetTypes(HttpOnNextListener2<List<TaxProduct>> httpOnNextListener) {
        // getTaxProduct, getMeetTypes, getServiceTypes and getBillProduct take no arguments and
        // all decode into List<TaxProduct>. One bean type therefore carries four different lists,
        // and a change to TaxProduct affects all four responses.
        return handle(mApiService.getMeetTypes()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
    public Subscription getServiceTypes(HttpOnNextListener2<List<TaxProduct>> httpOnNextListener) {
        return handle(mApiService.getServicesTypes()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getBillProduct(HttpOnNextListener2<List<TaxProduct>> httpOnNextListener) {
        return handle(mApiService.getBillProduct()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription chooseCoupons(GetCoupons getCoupons, HttpOnNextListener2<List<Coupon>> httpOnNextListener) {
        // chooseCoupons and getCoupons take the same GetCoupons body and both return List<Coupon>,
        // but they call separate ApiService methods. Picking the wrong one sends the same body to
        // a different endpoint with no compile-time hint.
        return handle(mApiService.chooseCoupons(getCoupons)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCoupons(GetCoupons getCoupons, HttpOnNextListener2<List<Coupon>> httpOnNextListener) {
        return handle(mApiService.getCoupons(getCoupons)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
    public Subscription editUserPwd(String shipAddress, String pwd, String userId, String code, String type, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        // Five Strings are passed by position. The first parameter, named shipAddress here,
        // becomes the first argument of ApiService.editUserPwd, so callers must follow the
        // service's argument order rather than the parameter names.
        return handle(mApiService.editUserPwd(shipAddress, pwd, userId, code, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getTaskList(String estateId, String position, String type, String userId, String size, String page, HttpOnNextListener<List<TaskListBean>> httpOnNextListener) {

        // All six values are Strings. Here size comes before page, the reverse of getJuniorTask
        // and getJuniorTask2, which take page first. When copying arguments between these calls,
        // check the order, because the compiler cannot catch a swap.
        return handle(mApiService.getTaskList(estateId, position, type, userId, size, page)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getUserShipAddress(MyAddressEntity entity, HttpOnNextListener2<List<MyAddressBean>> httpOnNextListener) {
        // The request is described by a MyAddressEntity body rather than loose arguments. The
        // result goes to a typed HttpOnNextListener2 with flag true, unlike getByShipAddressId
        // above, which uses HttpOnNextListener and flag false for the same bean list.
        return handle(mApiService.getUserShipAddress(entity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getConectCourse(MyConectInfoEntity myConectInfoEntity, HttpOnNextListener2<List<MyCollectCourseBean>> httpOnNextListener) {
        // getConectCourse, getConectSuCai and getConectVideo share one MyConectInfoEntity request
        // type and differ only in the ApiService method and the bean list they decode. The same
        // entity instance can be reused across all three.
        return handle(mApiService.getConectCourse(myConectInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription upUserCollect(UpUserCollectEntity upUserCollectEntity, HttpOnNextListener httpOnNextListener) {
        return handle(mApiService.upUserCollect(upUserCollectEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getConectSuCai(MyConectInfoEntity getConectInfoEntity, HttpOnNextListener2<List<MyCollectSuCaiBean>> httpOnNextListener) {
        return handle(mApiService.getConectSuCai(getConectInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getConectVideo(MyConectInfoEntity getConectInfoEntity, HttpOnNextListener2<List<MyCollectVideoBean>> httpOnNextListener) {
        return handle(mApiService.getConectVideo(getConectInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getUnreadCount(String userId, String type, HttpOnNextListener<UnReadCountBean> httpOnNextListener) {
        return handle(mApiService.getUnreadCount(userId, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTrainCourseList(String courseTypeId, HttpOnNextListener2<List<CourseApply>> httpOnNextListener) {
        return handle(mApiService.getTrainCourseList(courseTypeId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription queryByCode(String code, HttpOnNextListener2<QueryUser> httpOnNextListener) {
        return handle(mApiService.queryByCode(code)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getLearnRate(LearnStatusEntiy entiy, HttpOnNextListener2<LearnRate> httpOnNextListener) {
        return handle(mApiService.getLearnRate(entiy)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getLearnStatus(LearnStatusEntiy entiy, HttpOnNextListener2<List<LearnSituation>> httpOnNextListener) {
        return handle(mApiService.getLearnStatus(entiy)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription learnStatusSearch(LearnStatusSearchEntity entiy, HttpOnNextListener2<List<LearnSituation>> httpOnNextListener) {
        return handle(mApiService.learnStatusSearch(entiy)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAuthorizeDetail(int id, HttpOnNextListener2<Authentication> httpOnNextListener) {
        return handle(mApiService.getAuthorizeDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getPicture(String nId, HttpOnNextListener2<List<SlideShowBean>> httpOnNextListener) {
        return handle(mApiService.getPicture(nId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getLearnDetail(String userId, HttpOnNextListener2<LearnDetail> httpOnNextListener) {
        return handle(mApiService.getLearnDetail(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getFavoriteCourse(String userId, int pageNo, HttpOnNextListener2<List<Course>> httpOnNextListener) {
        // The page size is fixed at 10 and only the page number comes from the caller; for pageNo
        // 3 the service receives userId, 3 and 10. The same literal 10 appears in
        // getMandatoryList, getOptionalList, getMyMandatoryList, getPublishList and
        // searchMaterial, so changing the page length means editing each of them.
        return handle(mApiService.getFavoriteCourse(userId, pageNo, 10)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getLearnDay(String userId, HttpOnNextListener2<LearnDays> httpOnNextListener) {
        return handle(mApiService.getLearnDay(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription refreshLearnDay(String learnCycle, int userId, HttpOnNextListener2 httpOnNextListener) {
        // userId is an int here, while most wrappers take it as a String. Callers holding the
        // String form must convert it first, and a non-numeric id fails in that conversion before
        // any request is made. The listener is raw and the flag is false.
        return handle(mApiService.refreshLearnDay(learnCycle, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getGround(int id, HttpOnNextListener2<PromotionReport> httpOnNextListener) {
        // The wrapper name differs from the service method, which is getGroundDetail. The result
        // is a PromotionReport, the same type saveGround sends back to the server.
        return handle(mApiService.getGroundDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMeetingDetail(int id, HttpOnNextListener2<MeetingReport> httpOnNextListener) {
        return handle(mApiService.getMeetingDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription saveMeeting(MeetingReport meetingReport, HttpOnNextListener2<BaseResponse> httpOnNextListener) {
        // The listener is typed on raw BaseResponse rather than a bean, so the caller receives the
        // response wrapper itself. saveCertifi, saveGround and addDelivery use the same shape.
        return handle(mApiService.saveMeeting(meetingReport)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription saveCertifi(CertifiDetail certifyEntity, HttpOnNextListener2<BaseResponse> httpOnNextListener) {
        return handle(mApiService.saveCertifi(certifyEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCertifiDetail(int id, HttpOnNextListener2<CertifiDetail> httpOnNextListener) {
        return handle(mApiService.getCertifiDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription saveGround(PromotionReport meetingReport, HttpOnNextListener2<BaseResponse> httpOnNextListener) {
        return handle(mApiService.saveGround(meetingReport)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getUserSign(SignInfoEntity signInfoEntity, HttpOnNextListener<List<SignBean>> httpOnNextListener) {
        return handle(mApiService.getUserSign(signInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getFinalTest(JieYeEntity jieYeEntity, HttpOnNextListener2<List<JieYeBean>> httpOnNextListener) {
        // getFinalTest and getFinalTestBytId both take request entities and pass true as the flag,
        // but they decode into different bean lists, JieYeBean and PaperExamineBean respectively.
        return handle(mApiService.getFinalTest(jieYeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }


    public Subscription getFinalTestBytId(PaperExamineEntity paperExamineEntity, HttpOnNextListener2<List<PaperExamineBean>> httpOnNextListener) {
        return handle(mApiService.getFinalTestBytId(paperExamineEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getFinalTestInfo(String id, HttpOnNextListener<JieYeDetailBean> httpOnNextListener) {
        return handle(mApiService.getFinalTestInfo(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getDynamicDetail(String userId, int pId, HttpOnNextListener<DynamicListBean> httpOnNextListener) {
        return handle(mApiService.getDynamicDetail(userId, pId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getTeacherCourse(TeacherCourseEntity teacherCourseEntity, HttpOnNextListener2<List<TeacherCourseBean>> httpOnNextListener) {
        return handle(mApiService.getTeacherCourse(teacherCourseEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getSubordinateCourse(String userId, int myUserId, int page, int size, HttpOnNextListener2<List<JuniorCourseBean>> httpOnNextListener) {
        // Two user ids travel together, userId as a String and myUserId as an int, followed by
        // page and size. Here the caller chooses the page size, unlike the list wrappers that fix
        // it at 10.
        return handle(mApiService.getSubordinateCourse(userId, myUserId, page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getJuniorMembers(String membership_Id, HttpOnNextListener2<List<JuniorChengYuanBean>> httpOnNextListener) {
        return handle(mApiService.getJuniorMembers(membership_Id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getMyTaskInfo(String estateId, HttpOnNextListener2<MyTaskInfoBean> httpOnNextListener) {
        return handle(mApiService.getMyTaskInfo(estateId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getMyTaskList(MyTaskEntity myTaskEntity, HttpOnNextListener2<List<MyTaskListBean>> httpOnNextListener) {
        return handle(mApiService.getMyTaskList(myTaskEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription deleteOrder(int noticeId, HttpOnNextListener<Object> httpOnNextListener) {
        return handle(mApiService.deleteOrder(noticeId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getExamineProgress(String userId, HttpOnNextListener<Object> httpOnNextListener) {
        // The result is typed as Object, so the listener receives Gson's generic parse of the
        // response rather than a bean. The flag is true.
        return handle(mApiService.getExamineProgress(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription publishDynamic(PublishDynamicEntity publishDynamicEntity, HttpOnNextListener<Object> httpOnNextListener) {
        return handle(mApiService.publishDynamic(publishDynamicEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getClassAssignments(SuiTangEntity suiTangEntity, HttpOnNextListener2<List<SuiTangBean>> httpOnNextListener) {
        return handle(mApiService.getClassAssignments(suiTangEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getClassAssignmentsInfo(String id, HttpOnNextListener2<SubmitJobBean> httpOnNextListener) {
        return handle(mApiService.getClassAssignmentsInfo(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription publishCourse(PushCourseBean courseTaskEntity, HttpOnNextListener2<PushCourseBean> httpOnNextListener) {
        return handle(mApiService.publishCourse(courseTaskEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription subMitWork(SubMitWorkEntity subMitWorkEntity, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.subMitWork(subMitWorkEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription publishComment(PublishCommentEntity suiTangEntity, HttpOnNextListener<Object> httpOnNextListener) {
        return handle(mApiService.publishComment(suiTangEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription editUserInfo(UserInfoEntity userInfoEntity, HttpOnNextListener httpOnNextListener) {
        return handle(mApiService.editUserInfo(userInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getUpTime(String cid, HttpOnNextListener2_2<UpTimeBean> httpOnNextListener) {
        // ProgressSubscriber is given an HttpOnNextListener2_2 here. This is one of three listener
        // kinds the file passes to it, alongside HttpOnNextListener and HttpOnNextListener2. Each
        // wrapper's parameter type fixes the kind a caller must supply.
        return handle(mApiService.getUpTime(cid)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription submitTask(SubMitTaskEntity subMitTaskEntity, HttpOnNextListener httpOnNextListener) {
        return handle(mApiService.submitTask(subMitTaskEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription taskComment(String userId, String taskId, String cid, String content, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.taskComment(userId, taskId, cid, content)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription browse(String userId, int cid, HttpOnNextListener httpOnNextListener) {
        // Sends userId and an int cid with a raw listener and flag false. Callers that need no
        // result still get a Subscription back.
        return handle(mApiService.browse(userId, cid)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getFileTypes(HttpOnNextListener2<List<FileType>> httpOnNextListener) {
        return handle(mApiService.getFileTypes()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMandatoryList(String userId, int erpLevel, int pageNo, HttpOnNextListener2<List<Course>> httpOnNextListener) {
        // erpLevel is an int here but a String in getMyMandatoryList further down, so the same
        // level value must be converted differently depending on which wrapper is called. The page
        // size is the fixed 10.
        return handle(mApiService.getMandatoryList(userId, erpLevel, pageNo, 10)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMessageList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Message>> httpOnNextListener) {
        return handle(mApiService.getMessageList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMessageList(int cate, String schoolId, String orgId, HttpOnNextListener<List<MessageListBean>> httpOnNextListener) {
        // Second getMessageList overload. An int cate with two Strings selects this one, which
        // uses HttpOnNextListener and decodes List<MessageListBean>. A PageSizeEntity selects the
        // one above, which uses HttpOnNextListener2 and decodes List<Message>.
        return handle(mApiService.getMessageList(cate, schoolId, orgId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMessageInfo(String id, String type, HttpOnNextListener<MessageInfoBean> httpOnNextListener) {
        return handle(mApiService.getMessageInfo(id, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMessageHome(String userId, HttpOnNextListener2<List<MessageHome>> httpOnNextListener) {
        return handle(mApiService.getMessageHome(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getNewNoticeList(HttpOnNextListener2<List<Message>> httpOnNextListener) {
        return handle(mApiService.getNewNoticeList()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getNoticeList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Message>> httpOnNextListener) {
        return handle(mApiService.getNoticeList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMaterialList(MaterialListEntity materialListEntity, HttpOnNextListener2<List<Material>> httpOnNextListener) {
        return handle(mApiService.getMaterialList(materialListEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCollectMaterialList(MaterialListEntity materialListEntity, HttpOnNextListener2<List<Material>> httpOnNextListener) {
        // The wrapper name differs from the service method it calls, getCollectMaterial. It shares
        // MaterialListEntity and List<Material> with getMaterialList, so one entity instance
        // serves both.
        return handle(mApiService.getCollectMaterial(materialListEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMaterialCategory(HttpOnNextListener2<List<MaterialCategory>> httpOnNextListener) {
        return handle(mApiService.getMaterialCategory()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getPublishList(String id, int uid, HttpOnNextListener2<List<Material>> httpOnNextListener) {
        // id and uid are passed with the literal 10 as the third argument, so callers cannot
        // change that value through this wrapper.
        return handle(mApiService.getPublishList(id, uid, 10)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getCourseList(String schoolId, int dateType, String orderString, String isMg, int page, int size, HttpOnNextListener2<List<CourseListBean>> httpOnNextListener) {
        // First of three getCourseList overloads. Separate String and int arguments select this
        // one, which decodes CourseListBean. A CourseListEntity selects the Course version and a
        // PageSizeEntity selects the RecentCourseBean version. All three pass flag false.
        return handle(mApiService.getCourseList(schoolId, dateType, orderString, isMg, page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMyApplyList(MyApplyBean myApplyBean, HttpOnNextListener2<List<ServiceApply>> httpOnNextListener) {
        // The wrapper is named getMyApplyList, but the service method is getApplyList; the body is
        // a MyApplyBean from the requestbean package.
        return handle(mApiService.getApplyList(myApplyBean)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getMyMaterial(int id, HttpOnNextListener2<List<Material>> httpOnNextListener) {
        return handle(mApiService.getMyMaterial(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMyWelfareList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<OrderDetail>> httpOnNextListener) {
        return handle(mApiService.getMyWelfareList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getOptionalList(String userId, int erpLevel, int pageNo, HttpOnNextListener2<List<Course>> httpOnNextListener) {
        return handle(mApiService.getOptionalList(userId, erpLevel, pageNo, 10)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAreas(HttpOnNextListener2<List<Area>> httpOnNextListener) {
        return handle(mApiService.getAreas()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
    public Subscription getStudentCard(String uid, HttpOnNextListener2<StudentCard> httpOnNextListener) {
        return handle(mApiService.getStudentCard(uid)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getChildrenList(String uid, int index, HttpOnNextListener2<List<Junior>> httpOnNextListener) {
        // uid and an int index are passed on unchanged, and the children come back as
        // List<Junior>. Nothing here bounds the index, so negative or out-of-range values go to
        // the server as given.
        return handle(mApiService.getChildrenList(uid, index)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getJuniorId(String parentId, HttpOnNextListener<List<String>> httpOnNextListener) {
        // The result is a plain List<String> delivered through HttpOnNextListener, so the ids
        // arrive as strings even when other wrappers take user ids as ints.
        return handle(mApiService.getJuniorId(parentId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getJuniorTask(String userid, int page, int size, String keyword, HttpOnNextListener2<List<JuniorTaskBean>> httpOnNextListener) {
        return handle(mApiService.getJuniorTask(userid, page, size, keyword)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getJuniorTask2(String updateType, String xueshengid, String estateId, int page, int pageSize, String keyword, HttpOnNextListener2<List<JuniorTaskBean>> httpOnNextListener) {
        // Six values in the order updateType, xueshengid, estateId, page, pageSize, keyword. page
        // and pageSize are ints, unlike the String paging of getTaskList, and the flag is true.
        return handle(mApiService.getJuniorTask2(updateType, xueshengid, estateId, page, pageSize, keyword)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription register(RegisterEntity params, HttpOnNextListener2<RegisterBean> httpOnNextListener) {
        // register sends the RegisterEntity body and decodes a RegisterBean. registerHX below is a
        // separate call taking a userId and password, so the two requests must be made one after
        // the other by the caller.
        return handle(mApiService.register(params)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription registerHX(String userId, String password, HttpOnNextListener2<HXAccount> httpOnNextListener) {
        return handle(mApiService.registerHX(userId, password)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCourseHome(String userId, int cat, HttpOnNextListener2<CourseHome> httpOnNextListener) {
        return handle(mApiService.getCourseHome(userId, cat)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getHeadlineBanner(HttpOnNextListener2<List<Headline>> httpOnNextListener) {
        return handle(mApiService.getHeadlineBanner()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getUserIntegral(UserIntegralEntity userIntegralEntity, HttpOnNextListener2<GetUserIntegralBean> httpOnNextListener) {
        return handle(mApiService.getUserIntegral(userIntegralEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getIntegralSet(String type, String uid, String chingint, String desc, String source,
                            HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        // Five Strings passed by position as type, uid, chingint, desc and source. Because all
        // share one type, the compiler cannot catch a swap. The listener type List<MyAddressBean>
        // is what the result is cast to on delivery.
        return handle(mApiService.getIntegralSet(type, uid, chingint, desc, source)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getHeadlineList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Headline>> httpOnNextListener) {
        return handle(mApiService.getHeadlineList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getDiscuss(int id, int page, int size, HttpOnNextListener2<DiscussListBean> httpOnNextListener) {
        // The id, page and size are ints, and the whole page arrives as one DiscussListBean rather
        // than a list. The flag is true.
        return handle(mApiService.getDiscuss(id, page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getUserCourse(MyCourseStudentEntity courseStudentEntity, HttpOnNextListener2<List<MyCourseStudentBean>> httpOnNextListener) {
        return handle(mApiService.getUserCourse(courseStudentEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getCourseDetail(String userId, String lesId, String appUserId, HttpOnNextListener2<ClassDetailBean> httpOnNextListener) {
        // Overload chosen by argument types. Three Strings land here and decode a ClassDetailBean
        // with flag true. Two ints select the later getCourseDetail, which decodes a CourseDetail
        // with flag false.
        return handle(mApiService.getCourseDetail(userId, lesId, appUserId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getLessonDetail(String lessonId, String userId, HttpOnNextListener<IntoCourseBean> httpOnNextListener) {
        return handle(mApiService.getLessonDetail(lessonId, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getDynamic(String userId, String schoolOrg, String areaId, String fanCat, String orderString, int page, int size, String id,
                        HttpOnNextListener2<List<DynamicListBean>> httpOnNextListener) {
        // Eight values passed positionally: userId, schoolOrg, areaId, fanCat and orderString as
        // Strings, page and size as ints, and id last as a String. getPublishDynamic takes a
        // similar list with an int type and no fanCat or id, so arguments cannot be copied between
        // the two unchanged.
        return handle(mApiService.getDynamic(userId, schoolOrg, areaId, fanCat, orderString, page, size, id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getQuestionList(QuestionListEntity questionEntity, HttpOnNextListener2<List<QAQuestion>> httpOnNextListener) {
        return handle(mApiService.getQuestionList(questionEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMyStore(String userid, HttpOnNextListener2<Store> httpOnNextListener) {
        return handle(mApiService.getMyStore(userid)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCourseCategory(int catid, HttpOnNextListener2<List<Tab>> httpOnNextListener) {
        return handle(mApiService.getCourseCategory(catid)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription issueRead(IssueRead issueRead, HttpOnNextListener2 httpOnNextListener) {
        // The service method is setIssueRead. Other wrappers whose names differ from their service
        // methods include getTaxProduct, getServiceTypes, staticsIssue, welfareOrderPay and
        // getWelFareCenterList. Search ApiService by the called name, not the wrapper name.
        return handle(mApiService.setIssueRead(issueRead)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription setRead(ReadEntity readEntity, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.setRead(readEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getCustomAccount(HttpOnNextListener2<CustomAccount> httpOnNextListener) {
        return handle(mApiService.getCustomAccount()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getIssueNotReadCount(String userId, HttpOnNextListener2<String> httpOnNextListener) {
        // The count comes back as a String rather than a number, so callers must parse it before
        // doing arithmetic.
        return handle(mApiService.getIssueNotReadCount(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getIssueDetail(int id, HttpOnNextListener2<LeaveMessage> httpOnNextListener) {
        return handle(mApiService.getIssueDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getInvoiceDetail(int id, HttpOnNextListener2<InvoiceDetail> httpOnNextListener) {
        return handle(mApiService.getInvoiceDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getDeliveryDetail(int id, HttpOnNextListener2<DeliveryDetail> httpOnNextListener) {
        return handle(mApiService.getDeliveryDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription getQuestionDetail(int questionId, HttpOnNextListener2<QuestionDetail> httpOnNextListener) {
        return handle(mApiService.getQuestionDetail(questionId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription issueList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<LeaveMessage>> httpOnNextListener) {
        return handle(mApiService.issueList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription upOrderStatus(UpdateOrderStatusEntity orderStatusEntity, HttpOnNextListener<Object> httpOnNextListener) {
        // The order status change is sent in an UpdateOrderStatusEntity. The result is typed as
        // Object and the flag is false, matching deleteOrder.
        return handle(mApiService.upOrderStatus(orderStatusEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getQuestionList(int courseId, HttpOnNextListener2<List<Question>> httpOnNextListener) {
        // Second getQuestionList overload. An int courseId selects this one and decodes
        // List<Question>; a QuestionListEntity selects the earlier one, which decodes
        // List<QAQuestion>. getTrainQuestionList below takes the same int but calls a different
        // endpoint.
        return handle(mApiService.getQuestionList(courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTrainQuestionList(int courseId, HttpOnNextListener2<List<Question>> httpOnNextListener) {
        return handle(mApiService.getTrainQuestionList(courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTrainOrderList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<TrainOrder>> httpOnNextListener) {
        return handle(mApiService.getTrainOrderList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription voteQuestion(int id, int vote, HttpOnNextListener2<String> httpOnNextListener) {
        // id and vote are ints, and the server's answer is delivered as a String.
        return handle(mApiService.voteQuestion(id, vote)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription courseFavorite(int courseId, int userId, int action, HttpOnNextListener2 httpOnNextListener) {
        // courseId, userId and action are all ints, so their order is the only guard against
        // swapping them. The listener is raw.
        return handle(mApiService.courseFavorite(courseId, userId, action)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription trainApply(TrainApply trainApply, HttpOnNextListener2<TrainApplyOrder> httpOnNextListener) {
        return handle(mApiService.trainApply(trainApply)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTrainResult(String userId, int courseId, HttpOnNextListener2<ExamResult> httpOnNextListener) {
        return handle(mApiService.getTrainResult(userId, courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAfterSaleRecord(AfterSaleRecordEntity entity, HttpOnNextListener<List<AfterSaleRecordBean>> httpOnNextListener) {
        return handle(mApiService.getAfterSaleRecord(entity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getWelfareIndex(HttpOnNextListener2<WelfareIndex> httpOnNextListener) {
        return handle(mApiService.getWelfareIndex()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getWelfareList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Welfare>> httpOnNextListener) {
        return handle(mApiService.getWelfareList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getWelfareDetail(int id, String userId, HttpOnNextListener2<WelfareDetail> httpOnNextListener) {
        return handle(mApiService.getWelfareDetail(id, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getWelfareCategori(HttpOnNextListener2<List<WelfareType>> httpOnNextListener) {
        return handle(mApiService.getWelfareCategori()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getWelFareCenterList(HttpOnNextListener2<List<WelfareType>> httpOnNextListener) {
        return handle(mApiService.getWelfareCenterList()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }




    public Subscription delShipAddress(int id, HttpOnNextListener httpOnNextListener) {
        // Deletion by int id with a raw listener and flag true, whereas delCourse and
        // deleteMaterial pass false.
        return handle(mApiService.delShipAddress(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }


    public Subscription editShopCart(String id, String shoppingId, String chooseTypes, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.editShopCart(id, shoppingId, chooseTypes)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription addShopcart(String userId, String goodsId, String isErp, String isErpGoods, String goodsSpecification, HttpOnNextListener httpOnNextListener) {
        // Five Strings forwarded in the order userId, goodsId, isErp, isErpGoods,
        // goodsSpecification. The two flag-like values are Strings, so whatever text the caller
        // uses is sent unchanged.
        return handle(mApiService.addShopcart(userId, goodsId, isErp, isErpGoods, goodsSpecification)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getOrder(GetOrderEntity shipAddress, HttpOnNextListener2<List<OrderListBean>> httpOnNextListener) {
        return handle(mApiService.getOrder(shipAddress)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));

    }

    public Subscription getUserIntegralRank(String userId, HttpOnNextListener2<List<IntegralRankBean>> httpOnNextListener) {
        return handle(mApiService.getUserIntegralRank(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription saveAuthentication(Authentication authentication, HttpOnNextListener2<TaxPay> httpOnNextListener) {
        return handle(mApiService.saveAuthentication(authentication)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAuthentication(int applyId, HttpOnNextListener2<BaseResponse<Authentication>> httpOnNextListener) {
        // The listener type parameter is BaseResponse<Authentication>, not Authentication as in
        // getAuthorizeDetail. The caller therefore gets the wrapper object and must unwrap the
        // bean itself.
        return handle(mApiService.getAuthentication(applyId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription downloadLog(String resourceId, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.downloadLog(resourceId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription newsShareLog(String id, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.newsShareLog(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription courseShareLog(String id, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.courseShareLog(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
    public Subscription bannerLog(String id, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.bannerLog(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getUserOtherInfo(String userId, String id, HttpOnNextListener<UserOtherInfoBean> httpOnNextListener) {
        return handle(mApiService.getUserOtherInfo(userId, id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription cancelTrainOrder(int orderId, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.cancelTrainOrder(orderId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription cancelOrder(int orderId, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.cancelOrder(orderId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription addDelivery(DeliveryDetail deliveryDetail, HttpOnNextListener2<BaseResponse> httpOnNextListener) {
        return handle(mApiService.addDelivery(deliveryDetail)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription addInvoice(InvoiceDetail invoiceDetail, HttpOnNextListener2<TaxPay> httpOnNextListener) {
        return handle(mApiService.addInvoice(invoiceDetail)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getDiscountList(String userId, double money, String type, int pageNo, int pageSize, String isErp, HttpOnNextListener2<List<DiscountListBean>> httpOnNextListener) {
        // money is a double passed on without rounding, and paging is given as ints while isErp
        // stays a String. The flag is true, as in getDiscount, which takes the same filters as a
        // DiscountListEntity.
        return handle(mApiService.getDiscountList(userId, money, type, pageNo, pageSize, isErp)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription storeCancel(StoreCancel storeCancel, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.storeCancel(storeCancel)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getNoticeDetail(int messageId, HttpOnNextListener2<List<WelfareDetail.PicturesBean>> httpOnNextListener) {
        // The result is decoded as a list of the nested WelfareDetail.PicturesBean type, so a
        // change to that nested class also affects notice details.
        return handle(mApiService.getNoticeDetail(messageId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription issueReply(IssueReply issueReply, HttpOnNextListener2<LeaveMessage> httpOnNextListener) {
        return handle(mApiService.issueReply(issueReply)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription staticsIssue(String userId, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.statisticsIssue(userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription alertList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Alert>> httpOnNextListener) {
        return handle(mApiService.alertList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription issueClose(IssueClose issueClose, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.issueClose(issueClose)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription verify(VerifyEntity verify, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.verify(verify)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMyMandatoryList(String userId, int classifyId, String erpLevel, int categoryId, int pageNo, HttpOnNextListener2<List<Course>> httpOnNextListener) {
        // Both classifyId and categoryId are ints and sit around erpLevel, which is a String here.
        // The page size is the fixed 10, appended after pageNo.
        return handle(mApiService.getMyMandatoryList(userId, classifyId, erpLevel, categoryId, pageNo, 10)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getNumberLeft(int cId, String userId, HttpOnNextListener2<NumberLeft> httpOnNextListener) {
        return handle(mApiService.getNumberLeft(cId, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription noticeClick(int id, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.noticeClick(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription alertClick(int id, int cat, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.alertClick(id, cat)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription integralDeduction(String id, HttpOnNextListener<IntegralDeductionBean> httpOnNextListener) {
        return handle(mApiService.integralDeduction(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription orderPay(OrderPayEntity orderPayEntity, HttpOnNextListener<String> httpOnNextListener) {
        // Returns a String result through HttpOnNextListener with flag true, while trainPay and
        // welfareOrderPay deliver Strings through HttpOnNextListener2 with flag false.
        return handle(mApiService.orderPay(orderPayEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getOrderDetail(int id, HttpOnNextListener2<OrderDetail> httpOnNextListener) {
        return handle(mApiService.getorderDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getTrainOrderDetail(int orderId, HttpOnNextListener2<TrainOrder> httpOnNextListener) {
        return handle(mApiService.getTrainOrderDetail(orderId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription trainPay(int orderId, int payId, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.trainPay(orderId, payId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription payNotify(PayNotify payNotify, HttpOnNextListener2<Order> httpOnNextListener) {
        // The PayNotify body is sent as given, and the updated record comes back as an Order.
        return handle(mApiService.payNotify(payNotify)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription welfareOrderPay(int welfareId, int payType, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.welOrderPay(welfareId, payType)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAddressList(String deviceId, HttpOnNextListener2<List<Address>> httpOnNextListener) {
        // Addresses are looked up by deviceId rather than a user id, so the result follows the
        // device.
        return handle(mApiService.getAddressList(deviceId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription erpLogin(String username, String password, HttpOnNextListener2<ErpLoginBean> httpOnNextListener) {
        // erpLogin and loginErp are separate calls. This one sends username and password and
        // decodes an ErpLoginBean; loginErp adds a type String and decodes a LoginErpBean.
        return handle(mApiService.erpLogin(username, password)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription trainExamSubmit(QuestionEntity question, HttpOnNextListener2<ExamResult> httpOnNextListener) {
        return handle(mApiService.trainExamSubmit(question)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getPaperDetail(int id, HttpOnNextListener2<Paper> httpOnNextListener) {
        return handle(mApiService.getPaperDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCourseDetail(int courseId, int userId, HttpOnNextListener2<CourseDetail> httpOnNextListener) {
        return handle(mApiService.getCourseDetail(courseId, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getTrainCourseDetail(int courseId, int id, HttpOnNextListener2<TrainCourse> httpOnNextListener) {
        return handle(mApiService.getTrainCourseDetail(courseId, id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getQuantity(String courseId, HttpOnNextListener2_2<QuantityBean> httpOnNextListener) {
        return handle(mApiService.getQuantity(courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));

    }

    public Subscription getRank(String courseId, HttpOnNextListener2_2<RankBean> httpOnNextListener) {
        return handle(mApiService.getRank(courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));

    }

    //修改密码
    public Subscription upPassword(UpPswEntity upPswEntity, HttpOnNextListener httpOnNextListener) {
        // The UpPswEntity is sent as the body, the listener is raw, and the flag is false.
        return handle(mApiService.upPassword(upPswEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getPaperList(PageSizeEntity params, HttpOnNextListener2<List<Paper>> httpOnNextListener) {
        return handle(mApiService.getPaperList(params)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getQiniuToken(HttpOnNextListener2 httpOnNextListener) {
        // No arguments are sent. The token comes back untyped through a raw listener, with flag
        // true.
        return handle(mApiService.getQiniuToken()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));

    }

    public Subscription upLoadErpImg(ErpUsertInfoEntity erpUsertInfoEntity, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.upLoadErpImg(erpUsertInfoEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription getUserInfo(String mobilephone, HttpOnNextListener<ErpUsertInfoEntity> httpOnNextListener) {
        // The response is decoded into ErpUsertInfoEntity, a class from the requestbean package,
        // which upLoadErpImg also sends as a request body.
        return handle(mApiService.getUserInfo(mobilephone)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));

    }

    public Subscription upLoadImg(MultipartBody.Part file, HttpOnNextListener2<String> httpOnNextListener) {
        // The caller builds the MultipartBody.Part, including its form name and content type, and
        // it is sent unchanged. The uploaded location or identifier comes back as a String.
        return
                handle(mApiService.upLoadImg(file)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription upLoadImgs(List<MultipartBody.Part> file, HttpOnNextListener2<String> httpOnNextListener) {

        // Each Part in the list becomes one part of the multipart request. An empty list is passed
        // through as is, and a single String result covers the whole batch.
        return handle(mApiService.upLoadImgs(file)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }


    //上传视频
    public Subscription upLoadVideo(MultipartBody.Part file, HttpOnNextListener2<String> httpOnNextListener) {
        // Same shape as upLoadImg, including flag true, but sent to the video endpoint. The Part
        // must already carry the file body.
        return handle(mApiService.upLoadVideo(file)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription publishMaterial(MaterialPublishEntity materialPublish, HttpOnNextListener2 materialPublishHttpOnNextListener) {
        return handle(mApiService.publishMaterial(materialPublish)).subscribe(new ProgressSubscriber(materialPublishHttpOnNextListener, mContext, false));
    }

    //收藏/取消收藏素材
    public Subscription toggleMaterialFavorite(int id, int uid, int collect, HttpOnNextListener2 toggleMaterialFavoriteHttpOnNextListener) {
        // id, uid and collect are all ints passed in that order, with collect given unchanged. The
        // listener is raw.
        return handle(mApiService.toggleMaterialFavorite(id, uid, collect)).subscribe(new ProgressSubscriber(toggleMaterialFavoriteHttpOnNextListener, mContext, false));
    }

    //删除素材
    public Subscription deleteMaterial(int id, HttpOnNextListener2 httpOnNextListener) {
        // Only the material id comes from the caller; the second argument to
        // ApiService.deleteMaterial is always the literal 1.
        return handle(mApiService.deleteMaterial(id, 1)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    //登录
    public Subscription login(LoginEntity loginEntity, HttpOnNextListener<LoginBean> httpOnNextListener) {
        // Credentials go in a LoginEntity body and the result decodes into a LoginBean. The flag
        // is true, unlike erpLogin and loginErp, which pass false.
        return handle(mApiService.login(loginEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    //获取验证码
    public Subscription sendCode(String tel, String mode, HttpOnNextListener2 httpOnNextListener) {
        // tel and mode are sent as given with a raw listener; no format check of the number
        // happens here.
        return handle(mApiService.sendCode(tel, mode)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    //获取题目类型列表
    public Subscription getQATypeList(HttpOnNextListener2<List<QATab>> httpOnNextListener) {
        return handle(mApiService.getQATypeList()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    //获取banner列表
    public Subscription getBannerList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<SlideShowBean>> httpOnNextListener) {
        return handle(mApiService.getBannerList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    //获取系统时间
    public Subscription getServiceTime(HttpOnNextListener2<Now> httpOnNextListener) {
        return handle(mApiService.getServiceTime()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription findAll(String content, String pageNo, String pageSize, HttpOnNextListener<List<FindAllBean>> httpOnNextListener) {
        // The search text and paging values are Strings passed unchanged, and results decode into
        // List<FindAllBean>.
        return handle(mApiService.findAll(content, pageNo, pageSize)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }


    public Subscription addIssue(AddIssue addIssue, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.addIssue(addIssue)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getGoodsDetail(String userId, String goodsId, HttpOnNextListener<GoodsDetailBean> httpOnNextListener) {
        return handle(mApiService.getGoodsDetail(userId, goodsId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));

    }

    public Subscription addUserIntegral(String userId, String type, String integral, String desc,
                            HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        // Four Strings sent by position as userId, type, integral and desc. The integral amount is
        // a String, so nothing here checks it is numeric.
        return handle(mApiService.addUserIntegral(userId, type, integral, desc)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription appUpdate(HttpOnNextListener2<VersionUpdate> httpOnNextListener) {
        return handle(mApiService.appUpdate()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription confirmCard(WorkCard workCard, HttpOnNextListener2<WorkCard> httpOnNextListener) {
        return handle(mApiService.confirmCard(workCard)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription delCourse(String id, HttpOnNextListener httpOnNextListener) {
        return handle(mApiService.delCourse(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription doIsLike(int type, String userId, String pId, int classify, HttpOnNextListener<Object> httpOnNextListener) {
        return handle(mApiService.doIsLike(type, userId, pId, classify)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription examSubmit(QuestionEntity question, HttpOnNextListener2<ExamResult> httpOnNextListener) {
        return handle(mApiService.examSubmit(question)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getAgreement(HttpOnNextListener<String> httpOnNextListener) {
        return handle(mApiService.getAgreement()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getArticleDetail(int id, HttpOnNextListener2<ArticleDetail> httpOnNextListener) {
        return handle(mApiService.getArticleDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getArticleList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<Article>> httpOnNextListener) {
        return handle(mApiService.getArticleList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getArticleTab(HttpOnNextListener2<List<Tab>> httpOnNextListener) {
        return handle(mApiService.getArticleTab()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCategory(HttpOnNextListener2_2<List<CateGoryBean>> httpOnNextListener) {
        // Uses HttpOnNextListener2_2 with a List<CateGoryBean> result and flag true, the same
        // listener kind as getUpTime, getQuantity and getRank.
        return handle(mApiService.getCategory()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getCourseList(CourseListEntity courseListEntity, HttpOnNextListener2<List<Course>> httpOnNextListener) {
        return handle(mApiService.getCourseList(courseListEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCourseList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<RecentCourseBean>> httpOnNextListener) {
        // Third getCourseList overload. A PageSizeEntity selects this version, which decodes
        // List<RecentCourseBean>.
        return handle(mApiService.getCourseList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getCourseTypeList(String id, HttpOnNextListener<List<CourseTypeBean>> httpOnNextListener) {
        return handle(mApiService.getCourseTypeList(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getDiscount(DiscountListEntity discountListEntity, HttpOnNextListener2<List<DiscountListBean>> httpOnNextListener) {
        return handle(mApiService.getDiscount(discountListEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getDiscountInfo(String id, HttpOnNextListener<CouponDetailBean> httpOnNextListener) {
        return handle(mApiService.getDiscountInfo(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getFinalTestInfoById(String id, HttpOnNextListener<List<MyAddressBean>> httpOnNextListener) {
        return handle(mApiService.getFinalTestInfoById(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getGoodsList(String typeId, String keyword, String sort, String order, String page, String size,
                          HttpOnNextListener2<List<GoodsListBean>> httpOnNextListener) {
        // Six String values in the order typeId, keyword, sort, order, page, size. sort and order
        // are passed as given, so the caller must supply values the service understands.
        return handle(mApiService.getGoodsList(typeId, keyword, sort, order, page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getGoodsSpecification(String goodsId, HttpOnNextListener<List<SpecificationBean>> httpOnNextListener) {
        return handle(mApiService.getGoodsSpecification(goodsId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getGoodsTypeList(HttpOnNextListener<List<GoodsTypeListBean>> httpOnNextListener) {
        return handle(mApiService.getGoodsTypeList()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getLogistics(String orderId, HttpOnNextListener<LogisticsInfoBean> httpOnNextListener) {
        return handle(mApiService.getLogistics(orderId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getMaterialDetail(int id, String userId, HttpOnNextListener2<Material> httpOnNextListener) {
        return handle(mApiService.getMaterialDetail(id, userId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMaterialTip(HttpOnNextListener2<StoryTip> httpOnNextListener) {
        return handle(mApiService.getMaterialTip()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getMaterialType(String id, HttpOnNextListener<List<MaterialTypeBean>> httpOnNextListener) {
        return handle(mApiService.getMaterialType(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getMaterialTypeSecond(String parentId, HttpOnNextListener<List<MaterialTypeBean>> httpOnNextListener) {
        return handle(mApiService.getMaterialTypeSecond(parentId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getNewsList(int page, int size, HttpOnNextListener<List<NewsListBean>> httpOnNextListener) {
        return handle(mApiService.getNewsList(page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getPicture(String nId, HttpOnNextListener<List<SlideShowBean>> httpOnNextListener) {
        // Second getPicture overload, differing only in listener kind. An HttpOnNextListener
        // selects this one and an HttpOnNextListener2 selects the earlier one. Both call the same
        // ApiService.getPicture with flag false.
        return handle(mApiService.getPicture(nId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getProductArticleList(PageSizeEntity pageSizeEntity, HttpOnNextListener2<List<ProductArticle>> httpOnNextListener) {
        return handle(mApiService.getProductArticleList(pageSizeEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getProductDetail(int id, HttpOnNextListener2<ProductDetail> httpOnNextListener) {
        return handle(mApiService.getProductDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getProductList(HttpOnNextListener2<List<Product>> httpOnNextListener) {
        return handle(mApiService.getProductList()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getPublishDynamic(String userId, String schoolOrg, String areaId, String orderString, int type, int page, int size,
                               HttpOnNextListener2<List<DynamicListBean>> httpOnNextListener) {
        // The seven values are userId, schoolOrg, areaId and orderString as Strings, then type,
        // page and size as ints. The flag is true, unlike getDynamic, which passes false.
        return handle(mApiService.getPublishDynamic(userId, schoolOrg, areaId, orderString, type, page, size)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, true));
    }

    public Subscription getResult(String userId, int courseId, HttpOnNextListener2<ExamResult> httpOnNextListener) {
        return handle(mApiService.getResult(userId, courseId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription getShopUrl(String userId, String type, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.getShopUrl(userId, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription loginErp(String username, String password, String type, HttpOnNextListener2<LoginErpBean> httpOnNextListener) {
        return handle(mApiService.loginErp(username, password, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription newsLog(String id, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.newsLog(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription playCourse(String userId, String courseId, int classNum, String status, String lessonId, HttpOnNextListener httpOnNextListener) {
        // classNum is the only int among five values, and status is a String. The listener is raw
        // and the flag is false.
        return handle(mApiService.playCourse(userId, courseId, classNum, status, lessonId)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription publishStory(StoryPublishEntity storyPublishEntity, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.publishStory(storyPublishEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription saveAddress(Address address, HttpOnNextListener2 httpOnNextListener) {
        return handle(mApiService.saveAddress(address)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription saveCard(WorkCard workCard, HttpOnNextListener2<WorkCard> httpOnNextListener) {
        return handle(mApiService.saveCard(workCard)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription searchMaterial(String keyword, String userId, int page, String type, HttpOnNextListener2<List<Material>> httpOnNextListener) {
        // The literal 10 is inserted between page and type when calling ApiService.searchMaterial.
        // For page 2 the service receives keyword, userId, 2, 10 and type.
        return handle(mApiService.searchMaterial(keyword, userId, page, 10, type)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription storyCategory(HttpOnNextListener2<List<Tab>> httpOnNextListener) {
        return handle(mApiService.storyCategory()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription storyDetail(int id, HttpOnNextListener2<StoryDetail> httpOnNextListener) {
        return handle(mApiService.storyDetail(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription storyList(StoryOptionEntity storyOptionEntity, HttpOnNextListener2<List<DealerStory>> httpOnNextListener) {
        return handle(mApiService.storyList(storyOptionEntity)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription storyShareLog(String id, HttpOnNextListener2<String> httpOnNextListener) {
        return handle(mApiService.storyShareLog(id)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription storyTip(HttpOnNextListener2<StoryTip> httpOnNextListener) {
        return handle(mApiService.storyTip()).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }

    public Subscription updateProtocolStatus(String userId, int status, HttpOnNextListener2 httpOnNextListener) {
        // userId is a String and status an int, sent with a raw listener. Callers that ignore the
        // result still receive a Subscription they can cancel.
        return handle(mApiService.updateProtocolStatus(userId, status)).subscribe(new ProgressSubscriber(httpOnNextListener, mContext, false));
    }
}
