/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface in which each method maps one
 * request to an RxJava 1 Observable of a response wrapper. Retrofit builds the implementation at
 * runtime. Each annotation supplies the HTTP method and path. @Query arguments become URL query
 * parameters, @Body objects are serialized by whatever converter the Retrofit instance was built
 * with, and @Part values form multipart uploads. Relative paths resolve against that instance's
 * base URL, while the few absolute URLs bypass it. Most replies are wrapped in BaseResponse and
 * four in BaseResponse2; the interface itself holds no state.
 */
package garsaro.family.family.net.okhttp;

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
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.BaseResponse2;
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

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit can only generate a proxy for an interface, which is why each abstract method here
 * stands for exactly one HTTP call. Several names are overloaded: getCourseList three ways, and
 * getCourseDetail, getQuestionList and getMessageList two ways each. Java picks the overload from
 * the argument types, so passing a PageSizeEntity instead of a CourseListEntity to getCourseList
 * sends the request to an entirely different path. Paths are grouped by prefix, such as user/,
 * oa/, college/, news/, welfare/, study/, task/ and good/. A few use bare api/v1/ or un/ prefixes
 * that sit directly under the base URL.
 */
public interface ApiService {

    /**
     * 登录
     */
    @POST("user/loginUser")
    Observable<BaseResponse<LoginBean>> login(@Body LoginEntity entity);

    /**
     * 注册
     */
    @POST("user/api/user/v1/register")
    Observable<BaseResponse<RegisterBean>> register(@Body RegisterEntity entity);

    // 发送短信验证码
    @GET("user/api/user/v1/smsCode")
    Observable<BaseResponse> sendCode(@Query("phone") String phone, @Query("type") String type);

    // 根据编码查询用户
    @GET("user/api/user/v1/queryByCode")
    Observable<BaseResponse<QueryUser>> queryByCode(@Query("code") String code);

    /**
     * Posts a VerifyEntity to the user service's verify path. The response is the raw BaseResponse
     * with no type argument, so whatever payload the server sends back is not mapped to any
     * specific bean. A caller can rely only on the wrapper itself. The call therefore works as a
     * pass or fail check rather than as a fetch of structured data.
     */
    @POST("user/api/user/v1/verify")
    Observable<BaseResponse> verify(@Body VerifyEntity entity);

    // 问答投票
    @GET("user/api/qa/v1/question/vote")
    Observable<BaseResponse<String>> voteQuestion(@Query("id") int id, @Query("result") int result);


    // 问答详情
    @GET("user/api/qa/v1/question/detail")
    Observable<BaseResponse<QuestionDetail>> getQuestionDetail(@Query("id") int id);


    // 获取提问分类列表
    @GET("user/api/qa/v1/type/list")
    Observable<BaseResponse<List<QATab>>> getQATypeList();

    // 问答列表
    @POST("user/api/qa/v1/question/list")
    Observable<BaseResponse<List<QAQuestion>>> getQuestionList(@Body QuestionListEntity entity);

    // 一网通办之公司授权信息
    @GET("oa/api/authentication/v1/detail")
    Observable<BaseResponse<Authentication>> getAuthorizeDetail(@Query("id") int id);

    /**
     * Sends exactly the same request as getAuthorizeDetail above: the same GET path, the same id
     * query and the same Authentication response type. The two names differ only at call sites. If
     * the path or response type is changed in one and not the other, screens using different names
     * will start hitting different endpoints. Because id is an int, it is always present in the
     * query string, so an id of 0 is sent as id=0 rather than left out.
     */
    @GET("oa/api/authentication/v1/detail")
    Observable<BaseResponse<Authentication>> getAuthentication(@Query("id") int id);

    // 一网通办 公司信息提交
    @POST("oa/api/authentication/v1/saveAuthentication")
    Observable<BaseResponse<TaxPay>> saveAuthentication(@Body Authentication data);

    // 通知点击
    @GET("news/api/notice/v1/detail")
    Observable<BaseResponse<String>> noticeClick(@Query("id") int id);

    // 微服务 会议详情
    @GET("oa/api/meeting/v1/detail")
    Observable<BaseResponse<MeetingReport>> getMeetingDetail(@Query("id") int id);

    // 微服务 地推详情
    @GET("oa/api/ground/v1/detail")
    Observable<BaseResponse<PromotionReport>> getGroundDetail(@Query("id") int id);

    // 微服务 证明文件
    @GET("oa/api/paper/v1/paper")
    Observable<BaseResponse<CertifiDetail>> getCertifiDetail(@Query("id") int id);

    // 微服务 证明文件类型
    @GET("oa/api/paper/v1/types")
    Observable<BaseResponse<List<FileType>>> getFileTypes();

    // 微服务 可申请的类型
    @GET("oa/api/oa/v1/selfServiceTypes")
    Observable<BaseResponse<List<TaxProduct>>> getServicesTypes();

    // 会议类型
    @GET("oa/api/meeting/v1/types")
    Observable<BaseResponse<List<TaxProduct>>> getMeetTypes();

    // 发货可申请产品
    @GET("oa/api/delivery/v1/products")
    Observable<BaseResponse<List<TaxProduct>>> getBillProduct();

    // 发货详情
    @GET("oa/api/delivery/v1/detail")
    Observable<BaseResponse<DeliveryDetail>> getDeliveryDetail(@Query("id") int id);


    // 微服务动态
    @POST("oa/api/oa/v1/list")
    Observable<BaseResponse<List<ServiceApply>>> getApplyList(@Body MyApplyBean entity);


    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/meeting/v1/saveMeeting")
    Observable<BaseResponse> saveMeeting(@Body MeetingReport entity);

    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/ground/v1/saveGround")
    Observable<BaseResponse> saveGround(@Body PromotionReport entity);

    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/delivery/v1/addDelivery")
    Observable<BaseResponse> addDelivery(@Body DeliveryDetail entity);

    // 微服务 证明文件 新增、编辑申请
    @POST("oa/api/paper/v1/savePaper")
    Observable<BaseResponse> saveCertifi(@Body CertifiDetail entity);

    // 微服务 税务 新增申请
    @POST("oa/api/invoice/v1/addInvoice")
    Observable<BaseResponse<TaxPay>> addInvoice(@Body InvoiceDetail entity);

    // 微服务 税务 详情
    @GET("oa/api/invoice/v1/detail")
    Observable<BaseResponse<InvoiceDetail>> getInvoiceDetail(@Query("id") int id);

    // 微服务 税务 可申请产品类型
    @GET("oa/api/invoice/v1/products")
    Observable<BaseResponse<List<TaxProduct>>> getTaxProducts();

    // 留言详情
    @GET("user/api/issue/v1/detail")
    Observable<BaseResponse<LeaveMessage>> getIssueDetail(@Query("id") int id);

    // 留言标记已读
    @POST("user/api/issue/v1/read")
    Observable<BaseResponse> setIssueRead(@Body IssueRead entity);

    // 提交留言回复
    @POST("user/api/issue/v1/reply")
    Observable<BaseResponse<LeaveMessage>> issueReply(@Body IssueReply entity);

    // 统计留言点击
    @GET("user/api/issue/v1/openIssue")
    Observable<BaseResponse> statisticsIssue(@Query("userId") String userId);

    /**
     * Closes a leave-message thread by posting an IssueClose body. It belongs to the same
     * user/api/issue/v1 family as detail, read, reply and save. Only the untyped wrapper comes
     * back and nothing about the closed issue is returned, so any refreshed view of that thread
     * has to come from another call such as getIssueDetail or issueList.
     */
    @POST("user/api/issue/v1/close")
    Observable<BaseResponse> issueClose(@Body IssueClose entity);

    // 新增留言
    @POST("user/api/issue/v1/save")
    Observable<BaseResponse> addIssue(@Body AddIssue entity);

    // 留言列表
    @POST("user/api/issue/v1/list")
    Observable<BaseResponse<List<LeaveMessage>>> issueList(@Body PageSizeEntity entity);

    // 我的店铺
    @GET("oa/api/store/v1/myStore")
    Observable<BaseResponse<Store>> getMyStore(@Query("userId") String userId);

    /**
     * Posts a WorkCard to the oa card service's addCard path and expects a WorkCard back in the
     * data field. The same bean type serves as both request and reply. The reply is deserialized
     * by the converter into a new object, so values the server fills in appear there, not in the
     * instance the caller passed in.
     */
    @POST("oa/api/card/v1/addCard")
    Observable<BaseResponse<WorkCard>> saveCard(@Body WorkCard card);

    /**
     * Sends a WorkCard to the card confirm path and gets a WorkCard back. It shares its request
     * and response type with saveCard, so a card returned by saveCard can be passed straight in
     * here without conversion. Nothing at this interface level forces saveCard to run before
     * confirmCard; any such ordering is up to the caller.
     */
    @POST("oa/api/card/v1/confirm")
    Observable<BaseResponse<WorkCard>> confirmCard(@Body WorkCard card);


    /**
     * Saves an Address by posting it as the serialized request body to the user service's address
     * save path. Only the untyped wrapper comes back. A caller that needs to show the stored
     * addresses afterwards reads them with getAddressList, which returns the same Address type, so
     * the two calls can share one model on screen.
     */
    @POST("user/api/address/v1/save")
    Observable<BaseResponse> saveAddress(@Body Address data);

    @GET("user/api/address/v1/list")
    Observable<BaseResponse<List<Address>>> getAddressList(@Query("userId") String userId);

    /**
     * Fetches the list of Area objects from the user service's address areas path. The request
     * takes no parameters, so it is identical for every user and every call. Any difference in the
     * returned list can only come from the server side or from headers added outside this
     * interface.
     */
    @GET("user/api/address/v1/areas")
    Observable<BaseResponse<List<Area>>> getAreas();

    /**
     * Posts a StoreCancel body to the oa store service's cancel path. It sits alongside
     * getMyStore, which reads the user's Store by userId. This call returns only the untyped
     * wrapper, so to see the store's state after a cancel the caller has to fetch it again through
     * getMyStore.
     */
    @POST("oa/api/store/v1/cancel")
    Observable<BaseResponse> storeCancel(@Body StoreCancel entity);

    /**
     * Requests an upload token from the news service's upload path. The return is the raw
     * BaseResponse, so the token's type is not declared here and callers must pull it out of the
     * untyped payload themselves. upLoadVideo, upLoadImg and upLoadImgs take no token argument, so
     * at the interface level this call is independent of those uploads.
     */
    @GET("news/api/upload/v1/token")
    Observable<BaseResponse> getQiniuToken();

    /**
     * Posts nothing in a body; memberId and nickname travel as query parameters to the user
     * service's im register path, and an HXAccount comes back. Retrofit URL-encodes query values
     * by default, so a nickname containing spaces or non-ASCII characters reaches the server
     * intact. A null nickname drops that parameter from the URL.
     */
    @GET("user/api/im/v1/register")
    Observable<BaseResponse<HXAccount>> registerHX(@Query("memberId") String memberId, @Query("nickname") String nickname);

    /**
     * Fetches a CustomAccount from the user service's im path with no parameters. It shares that
     * path family with registerHX, but it identifies no member in the request itself. Whatever
     * per-user selection happens must therefore rely on headers or session state applied outside
     * this interface, or the result is the same for every caller.
     */
    @GET("user/api/im/v1/customAccount")
    Observable<BaseResponse<CustomAccount>> getCustomAccount();

    /**
     * Asks for the number of unread issues for one userId. The count is typed as a String in the
     * data field, not as a number. A caller that needs a numeric value has to parse it and decide
     * how to handle null or non-numeric text. A null userId removes the parameter from the query
     * altogether.
     */
    @GET("user/api/issue/v1/notReadCount")
    Observable<BaseResponse<String>> getIssueNotReadCount(@Query("userId") String userId);


    // 将erp用户信息更新至平台
    @POST("user/api/user/v1/update")
    Observable<BaseResponse> upLoadErpImg(@Body ErpUsertInfoEntity entity);


    // 考试结果
    @GET("college/api/course/v1/exam/result")
    Observable<BaseResponse<ExamResult>> getResult(@Query("userId") String userId, @Query("courseId") int courseId);


    // 课程搜索
    @POST("college/api/course/v1/list")
    Observable<BaseResponse<List<Course>>> getCourseList(@Body CourseListEntity entity);


    // 课程收藏
    @GET("college/api/course/v1/doFavorite")
    Observable<BaseResponse> courseFavorite(@Query("courseId") int courseId, @Query("userId") int userId, @Query("action") int action);

    /**
     * Records that a user browsed a course, sending userId as a String and courseId as an int. Its
     * path starts with api/v1 rather than the college/api/course/v1 prefix of the neighbouring
     * course calls, so it resolves to a different location under the base URL. A null userId is
     * left out of the query, while courseId is always sent because an int cannot be null.
     */
    @GET("api/v1/course/browse")
    public Observable<BaseResponse> browse(@Query("userId") String userId, @Query("courseId") int courseId);


    // 课程详情
    @GET("college/api/course/v1/detail")
    Observable<BaseResponse<CourseDetail>> getCourseDetail(@Query("id") int id, @Query("userId") int userId);

    // 上传视频
    @Multipart
    @POST("un/Video")
    Observable<BaseResponse<String>> upLoadVideo(@Part MultipartBody.Part file);

    // 上传图片
    @Multipart
    @POST("un/photoImg")
    Observable<BaseResponse<String>> upLoadImg(@Part MultipartBody.Part file);

    /**
     * Fetches the course category tabs for a given int type. The same Tab bean is returned by
     * storyCategory and getArticleTab, so code written against Tab works for course, story and
     * article categories alike. Because type is a primitive, it is always present in the query; a
     * type of 0 is sent as type=0.
     */
    @GET("college/api/course/v1/categories")
    Observable<BaseResponse<List<Tab>>> getCourseCategory(@Query("type") int type);

    // 课程首页
    @GET("college/api/course/v2/home")
    Observable<BaseResponse<CourseHome>> getCourseHome(@Query("userId") String userId, @Query("erpLevel") int erpLevel);

    /**
     * Records a course share, returning a String in the data field. The id is a String here, while
     * getCourseDetail in the same service takes an int id. A caller holding an int must therefore
     * convert it to text first. On the wire Retrofit sends both forms identically, as query text.
     */
    @GET("college/api/course/v1/share/log")
    Observable<BaseResponse<String>> courseShareLog(@Query("id") String id);

    /**
     * Checks for an app update on the user service's android version path and returns a
     * VersionUpdate. Nothing in the request itself identifies the installed build. Deciding
     * whether the returned version is newer is therefore left to whatever code reads the
     * VersionUpdate and compares it with the local app.
     */
    @GET("user/api/sys/v1/android/version")
    Observable<BaseResponse<VersionUpdate>> appUpdate();

    // 学习记录
    @GET("college/api/course/v1/stat/detail")
    Observable<BaseResponse<LearnDetail>> getLearnDetail(@Query("memberId") String memberId);

    // 学习状态搜索
    @POST("college/api/course/v1/stat/search")
    Observable<BaseResponse<List<LearnSituation>>> learnStatusSearch(@Body LearnStatusSearchEntity entity);

    /**
     * Records a news share by String id and returns a String in the data field. It follows the
     * same shape as courseShareLog and storyShareLog: a GET with a single id query and an
     * untyped-text reply. Callers can treat the three share logs uniformly apart from the path.
     */
    @GET("news/api/news/v1/share")
    Observable<BaseResponse<String>> newsShareLog(@Query("id") String id);

    // 学习状态
    @POST("college/api/course/v1/stat/list")
    Observable<BaseResponse<List<LearnSituation>>> getLearnStatus(@Body LearnStatusEntiy entity);

    /**
     * Calls the news detail path with a String id, but types the data field as String rather than
     * as a bean. The caller gets back only text, not parsed content. getArticleDetail is the call
     * in this interface that returns a structured ArticleDetail, and it uses a different path and
     * an int id.
     */
    @GET("news/api/news/v1/detail")
    Observable<BaseResponse<String>> newsLog(@Query("id") String id);


    // 上传多张图片
    @Multipart
    @POST("un/photoImg")
    Observable<BaseResponse<String>> upLoadImgs(@Part List<MultipartBody.Part> file);


    // 更新协议状态
    @GET("user/api/user/v1/updateProtocolStatus")
    Observable<BaseResponse> updateProtocolStatus(@Query("memberId") String memberId, @Query("protocolType") int protocolType);

    // 统计分析
    @POST("college/api/course/v1/stat/rate")
    Observable<BaseResponse<LearnRate>> getLearnRate(@Body LearnStatusEntiy entity);

    // 必修课程列表
    @GET("college/api/course/v1/myMandatoryList")
    Observable<BaseResponse<List<Course>>> getMyMandatoryList(@Query("userId") String userId, @Query("classifyId") int classifyId, @Query("erpLevel") String erpLevel, @Query("categoryId") int categoryId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Logs a banner hit by String id and gets a String back. It belongs with getPicture and
     * getBannerList, which both return SlideShowBean lists, and the id sent here would be taken
     * from one of those beans. Nothing in this interface ties the types together, so the caller
     * must pass the matching value.
     */
    @GET("news/api/banner/v1/detail")
    Observable<BaseResponse<String>> bannerLog(@Query("id") String id);

    // 重置密码
    @POST("user/api/user/v1/resetPassword")
    Observable<BaseResponse> upPassword(@Body UpPswEntity entity);

    // 刷新学习天数
    @GET("college/api/v1/course/refreshLearnDay")
    Observable<BaseResponse> refreshLearnDay(@Query("userId") String userId, @Query("courseId") int courseId);

    // 必修课程列表
    @GET("api/v1/course/myMandatoryList")
    Observable<BaseResponse<List<Course>>> getMandatoryList(@Query("userId") String userId, @Query("erpLevel") int erpLevel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 学习天数
    @GET("api/v1/course/learnDays")
    Observable<BaseResponse<LearnDays>> getLearnDay(@Query("userId") String userId);

    // 首页弹窗点击
    @GET("news/api/alert/v1/view")
    Observable<BaseResponse<String>> alertClick(@Query("id") int id, @Query("opType") int opType);

    // 首页弹窗列表
    @POST("news/api/alert/v1/list")
    Observable<BaseResponse<List<Alert>>> alertList(@Body PageSizeEntity entity);

    // 删除素材
    @GET("news/api/material/v1/delete")
    Observable<BaseResponse> deleteMaterial(@Query("id") int id, @Query("isDeleted") int isDeleted);

    // 素材下载统计
    @GET("news/api/material/v1/download")
    Observable<BaseResponse<String>> downloadLog(@Query("id") String id);

    // 学生证
    @GET("api/v1/studentCard")
    Observable<BaseResponse<StudentCard>> getStudentCard(@Query("id") String id);

    // 收藏的素材
    @GET("api/v1/material/favorite")
    Observable<BaseResponse<List<Material>>> getMyMaterial(@Query("userId") int userId);

    // 搜索素材
    @GET("api/v1/material/search")
    Observable<BaseResponse<List<Material>>> searchMaterial(@Query("keyword") String keyword, @Query("id") String id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId);

    // 收藏的课程
    @GET("college/api/course/v1/favorite")
    Observable<BaseResponse<List<Course>>> getFavoriteCourse(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 素材收藏、取消收藏
    @GET("news/api/material/v1/doFavorite")
    Observable<BaseResponse> toggleMaterialFavorite(@Query("materialId") int materialId, @Query("userId") int userId, @Query("action") int action);

    // 培训上课的班级列表
    @GET("college/api/training/v1/course/list")
    Observable<BaseResponse<List<CourseApply>>> getTrainCourseList(@Query("id") String id);

    // 培训考试题目
    @GET("college/api/training/v1/exam/list")
    Observable<BaseResponse<List<Question>>> getTrainQuestionList(@Query("courseId") int courseId);

    // 提交考试
    @POST("college/api/training/v1/exam/submit")
    Observable<BaseResponse<ExamResult>> trainExamSubmit(@Body QuestionEntity entity);

    // 报名申请
    @POST("college/api/training/v1/application/apply")
    Observable<BaseResponse<TrainApplyOrder>> trainApply(@Body TrainApply entity);

    // 我的孩子
    @GET("college/api/training/v1/application/children")
    Observable<BaseResponse<List<Junior>>> getChildrenList(@Query("memberId") String memberId, @Query("type") int type);

    // 解除锁定
    @POST("college/api/training/v1/lesson/unlock")
    Observable<BaseResponse<String>> unlockLesson(@Body UnlockLessonEntity entity);

    // 取消申请
    @GET("college/api/training/v1/application/cancel")
    Observable<BaseResponse<String>> cancelTrainOrder(@Query("id") int id);

    // 培训详情
    @GET("college/api/training/v1/course/detail")
    Observable<BaseResponse<TrainCourse>> getTrainCourseDetail(@Query("id") int id, @Query("userId") int userId);

    // 培训考试结果
    @GET("college/api/training/v1/exam/result")
    Observable<BaseResponse<ExamResult>> getTrainResult(@Query("userId") String userId, @Query("courseId") int courseId);

    // 报名列表
    @POST("college/api/training/v1/application/list")
    Observable<BaseResponse<List<TrainOrder>>> getTrainOrderList(@Body PageSizeEntity entity);

    // 培训支付
    @GET("college/api/training/v1/pay")
    Observable<BaseResponse<String>> trainPay(@Query("id") int id, @Query("payType") int payType);

    // 报名详情
    @GET("college/api/training/v1/application/detail")
    Observable<BaseResponse<TrainOrder>> getTrainOrderDetail(@Query("id") int id);

    // 培训须知
    @GET("college/api/training/v1/notice")
    Observable<BaseResponse<List<WelfareDetail.PicturesBean>>> getNoticeDetail(@Query("courseId") int courseId);

    // 剩余名额
    @GET("college/api/training/v1/application/left")
    Observable<BaseResponse<NumberLeft>> getNumberLeft(@Query("classId") int classId, @Query("userId") String userId);


    // 消息首页
    @GET("news/api/message/v1/home")
    Observable<BaseResponse<List<MessageHome>>> getMessageHome(@Query("userId") String userId);


    // 培训证书详情
    @GET("college/api/training/v1/application/paper")
    Observable<BaseResponse<Paper>> getPaperDetail(@Query("id") int id);

    // 培训证书列表
    @POST("college/api/training/v1/application/papers")
    Observable<BaseResponse<List<Paper>>> getPaperList(@Body PageSizeEntity entity);

    // 首页轮播图
    @GET("news/api/banner/v1/home")
    Observable<BaseResponse<List<SlideShowBean>>> getPicture(@Query("type") String type);


    // 服务器当前时间
    @GET("welfare/api/order/v1/now")
    Observable<BaseResponse<Now>> getServiceTime();

    // 我的福利订单
    @POST("welfare/api/order/v1/list")
    Observable<BaseResponse<List<OrderDetail>>> getMyWelfareList(@Body PageSizeEntity entity);

    // 产品详情
    @GET("news/api/product/v1/detail")
    Observable<BaseResponse<ProductDetail>> getProductDetail(@Query("id") int id);

    // 产品列表
    @GET("news/api/product/v1/products")
    Observable<BaseResponse<List<Product>>> getProductList();

    // 产品文章列表
    @POST("news/api/product/v1/articles")
    Observable<BaseResponse<List<ProductArticle>>> getProductArticleList(@Body PageSizeEntity entity);

    // 获取店铺链接
    @GET("welfare/api/welfare/v1/shop")
    Observable<BaseResponse<String>> getShopUrl(@Query("id") String id, @Query("name") String name);


    // 福利订单详情
    @GET("welfare/api/order/v1/detail")
    Observable<BaseResponse<OrderDetail>> getorderDetail(@Query("id") int id);

    // 福利订单详情
    @GET("welfare/api/order/v1/detail")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Query("id") String id);

    // 福利订单支付
    @GET("welfare/api/order/v1/pay")
    Observable<BaseResponse<String>> welOrderPay(@Query("orderId") int id, @Query("payType") int payType);

    // 支付结果通知
    @POST("welfare/api/order/v1/notifyPayResult")
    Observable<BaseResponse<Order>> payNotify(@Body PayNotify entity);

    // 取消福利订单
    @GET("welfare/api/order/v1/cancel")
    Observable<BaseResponse> cancelOrder(@Query("id") int id);

    // 创建福利订单
    @POST("welfare/api/order/v1/createOrder")
    Observable<BaseResponse<OrderDetail>> addWelfareOrder(@Body CreatOrder entity);

    // 优惠券列表
    @POST("welfare/api/coupon/v1/coupons")
    Observable<BaseResponse<List<Coupon>>> getCoupons(@Body GetCoupons entity);

    // 下单可选优惠券
    @POST("welfare/api/coupon/v1/orderCoupons")
    Observable<BaseResponse<List<Coupon>>> chooseCoupons(@Body GetCoupons entity);

    // 福利详情
    @GET("welfare/api/welfare/v1/detail")
    Observable<BaseResponse<WelfareDetail>> getWelfareDetail(@Query("id") int id, @Query("memberId") String memberId);


    // 福利列表
    @POST("welfare/api/welfare/v1/listByType")
    Observable<BaseResponse<List<Welfare>>> getWelfareList(@Body PageSizeEntity entity);

    // 福利分类
    @GET("welfare/api/welfare/v1/categories")
    Observable<BaseResponse<List<WelfareType>>> getWelfareCategori();


    // 福利首页
    @GET("welfare/api/welfare/v1/index")
    Observable<BaseResponse<WelfareIndex>> getWelfareIndex();

    // 通知公告最新
    @GET("news/api/notice/v1/latest")
    Observable<BaseResponse<List<Message>>> getNewNoticeList();

    // 通知公告列表
    @POST("news/api/notice/v1/list")
    Observable<BaseResponse<List<Message>>> getNoticeList(@Body PageSizeEntity entity);

    // 消息标记已读
    @POST("news/api/message/v1/read")
    Observable<BaseResponse> setRead(@Body ReadEntity entity);

    // 消息列表
    @POST("user/api/message/v1/list")
    Observable<BaseResponse<List<Message>>> getMessageList(@Body PageSizeEntity entity);

    // 福利中心列表
    @GET("api/v1/welfare/list")
    Observable<BaseResponse<List<WelfareType>>> getWelfareCenterList();

    // 课程提问
    @POST("course/addQuestion")
    Observable<BaseResponse> addQuestion(@Body AddQuestionEntity entity);

    // 课程报名
    @POST("course/addApply")
    Observable<BaseResponse> AddApply(@Body CourseEntity entity);

    // 提交成绩
    @POST("college/api/course/v1/exam/submit")
    Observable<BaseResponse<ExamResult>> examSubmit(@Body QuestionEntity entity);

    // 课程考试题目
    @GET("college/api/course/v1/exam/list")
    Observable<BaseResponse<List<Question>>> getQuestionList(@Query("courseId") int id);

    // 讲师课程列表
    @POST("course/getTeacherCourse")
    Observable<BaseResponse<List<RecentCourseBean>>> getCourseList(@Body PageSizeEntity entity);

    // 选修课程列表
    @GET("api/v1/course/myOptionalList")
    Observable<BaseResponse<List<Course>>> getOptionalList(@Query("userId") String userId, @Query("erpLevel") int erpLevel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 学习时长累计时长
     */
    @GET("course/playCourse")
    Observable<BaseResponse> playCourse(@Query("uId") String uId,
                                 @Query("cId") String cId, @Query("classNum") int classNum,
                                 @Query("status") String status, @Query("lId") String lId);


    /**
     * ERP 登录准备
     */
    @GET("https://prod-api.app.example/user/api/user/v1/prepare/erp")
    Observable<BaseResponse<LoginErpBean>> loginErp(@Query("memberId") String memberId,
                                              @Query("ticket") String ticket,
                                              @Query("password") String password);


    /**
     * 轮播图列表
     */
    @POST("news/api/banner/v1/list")
    Observable<BaseResponse<List<SlideShowBean>>> getBannerList(@Body PageSizeEntity entity);


    /**
     * 未读消息数
     */
    @GET("system/getUnreadCount")
    Observable<BaseResponse<UnReadCountBean>> getUnreadCount(@Query("uId") String memberId,
                                                      @Query("isErp") String isErp);

    /**
     * 获取消息列表
     */
    @GET("system/getMessageList")
    Observable<BaseResponse<List<MessageListBean>>> getMessageList(@Query("type") int type, @Query("uId") String memberId,
                                                            @Query("isErp") String isErp);


    /**
     * 新闻列表
     */
    @POST("homePage/getNewsList")
    Observable<BaseResponse<List<NewsListBean>>> getNewsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 消息详情
     */
    @GET("system/getMessageInfo")
    Observable<BaseResponse<MessageInfoBean>> getMessageInfo(@Query("id") String messageId, @Query("uId") String memberId);


    @POST("study/getFinalTestInfoById")
    Observable<BaseResponse> getFinalTestInfoById(@Query("id") String id);

    /**
     * 获取课程类型列表
     */
    @GET("course/getCourseTypeList")
    Observable<BaseResponse<List<CourseTypeBean>>> getCourseTypeList(@Query("type") String type);

    /**
     * 获取课程详情
     */
    @POST("course/getCourseDetail")
    Observable<BaseResponse<ClassDetailBean>> getCourseDetail(@Query("cId") String cId, @Query("uId") String memberId, @Query("isErp") String isErp);

    /**
     * 获取课程列表
     */
    @GET("course/getCourseList")
    Observable<BaseResponse<List<CourseListBean>>> getCourseList(@Query("uId") String uId,
                                                          @Query("type") int type,
                                                          @Query("agency_id") String agencyId,
                                                          @Query("classifyId") String classifyId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * ERP 登录
     */
    @GET("user/api/user/v1/login")
    Observable<BaseResponse<ErpLoginBean>> erpLogin(@Query("phone") String phone,
                                             @Query("password") String password);


    /**
     * 获取用户课程列表
     */
    @POST("study/getUserCourse")
    Observable<BaseResponse<List<MyCourseStudentBean>>> getUserCourse(@Body MyCourseStudentEntity entity);


    /**
     * 提交随堂作业
     */
    @POST("study/addClassAssignments")
    Observable<BaseResponse> subMitWork(@Body SubMitWorkEntity entity);

    /**
     * 获取随堂作业列表
     */
    @POST("study/getClassAssignments")
    Observable<BaseResponse<List<SuiTangBean>>> getClassAssignments(@Body SuiTangEntity entity);

    /**
     * 获取讲师课程
     */
    @POST("study/getTeacherCourse")
    Observable<BaseResponse<List<TeacherCourseBean>>> getTeacherCourse(@Body TeacherCourseEntity entity);


    /**
     * 获取随堂作业详情
     */
    @GET("study/getClassAssignmentsInfo")
    Observable<BaseResponse<SubmitJobBean>> getClassAssignmentsInfo(@Query("pId") String pId);


    /**
     * 获取结业列表
     */
    @POST("study/getFinalTest")
    Observable<BaseResponse<List<JieYeBean>>> getFinalTest(@Body JieYeEntity entity);


    /**
     * 获取结业提交信息
     */
    @GET("study/getFinalTestInfo")
    Observable<BaseResponse<JieYeDetailBean>> getFinalTestInfo(@Query("pId") String pId);


    /**
     * 添加结业考试
     */
    @POST("study/addFinalTest")
    Observable<BaseResponse> addFinalTest(@Body SubMitJieYeEntity entity);


    /**
     * 修改答题次数
     */
    @POST("study/editFinalTestById")
    Observable<BaseResponse> editFinalTest(@Body EditFinalEntity entity);


    /**
     * 获取结业列表
     */
    @POST("study/getFinalTestBytId")
    Observable<BaseResponse<List<PaperExamineBean>>> getFinalTestBytId(@Body PaperExamineEntity entity);


    /**
     * 获取用户详情信息
     */
    @GET("user/api/user/v1/user")
    Observable<BaseResponse<ErpUsertInfoEntity>> getUserInfo(@Query("erpId") String uId);

    /**
     * 积分排行
     */
    @GET("user/userRankingPoints")
    Observable<BaseResponse<List<IntegralRankBean>>> getUserIntegralRank(@Query("date") String maxDate);

    /**
     * 获取课时详情
     */
    @GET("course/getLessonDetail")
    Observable<BaseResponse<IntoCourseBean>> getLessonDetail(@Query("lId") String id, @Query("uId") String uId);

    /**
     * 获取任务列表
     */
    @POST("task/getTaskList")
    Observable<BaseResponse<List<MyTaskListBean>>> getMyTaskList(@Body MyTaskEntity entity);

    /**
     * 获取任务详情
     */
    @GET("task/getTaskInfo")
    Observable<BaseResponse<MyTaskInfoBean>> getMyTaskInfo(@Query("tId") String id);

    /**
     * 任务详情评论
     */
    @GET("task/commentTask")
    Observable<BaseResponse> taskComment(@Query("uId") String uId,
                                  @Query("tId") String tId,
                                  @Query("content") String content,
                                  @Query("isErp") String isErp);

    /**
     * 删除课程
     */
    @GET("study/delCourse")
    Observable<BaseResponse> delCourse(@Query("id") String id);

    /**
     * 获取用户签到信息
     */
    @POST("user/getUserSign")
    Observable<BaseResponse<List<SignBean>>> getUserSign(@Body SignInfoEntity entity);

    /**
     * 用户签到
     */
    @POST("user/addUserSign")
    Observable<BaseResponse> addUserSign(@Body SignEntity entity);

    /**
     * 增加用户积分
     */
    @POST("user/addUserIntegral")
    Observable<BaseResponse<List<Object>>> addUserIntegral(@Query("uId") String uId,
                                                    @Query("content") String content,
                                                    @Query("integral") String integral,
                                                    @Query("createTime") String createTime);

    /**
     * 获取用户积分信息
     */
    @POST("user/getUserIntegral")
    Observable<BaseResponse<GetUserIntegralBean>> getUserIntegral(@Body UserIntegralEntity entity);


    /**
     * 获取积分抵扣标准
     */
    @POST("good/getIntegralDeduction")
    Observable<BaseResponse<IntegralDeductionBean>> integralDeduction(@Query("type") String type);


    /**
     * 获取积分设置详情
     */
    @POST("user/getIntegralSet")
    Observable<BaseResponse> getIntegralSet(@Query("id") String id,
                                     @Query("integralRatio") String integralRatio,
                                     @Query("integral") String integral,
                                     @Query("type") String type,
                                     @Query("createTime") String createTime);

    /**
     * 订单列表
     */
    @POST("user/getOrder")
    Observable<BaseResponse<List<OrderListBean>>> getOrder(@Body GetOrderEntity entity);

    /**
     * 删除订单
     */
    @GET("user/delOrder")
    Observable<BaseResponse<Object>> deleteOrder(@Query("id") int id);

    /**
     * 更新订单状态
     */
    @POST("user/updateOrderStatus")
    Observable<BaseResponse<Object>> upOrderStatus(@Body UpdateOrderStatusEntity val);

    /**
     * 我的优惠券
     */
    @POST("user/getDiscount")
    Observable<BaseResponse<List<DiscountListBean>>> getDiscount(@Body DiscountListEntity entity);

    /**
     * 优惠券详情
     */
    @GET("user/getDiscountInfo")
    Observable<BaseResponse<CouponDetailBean>> getDiscountInfo(@Query("id") String id);

    /**
     * 下单可用优惠券
     */
    @POST("good/getDiscountList")
    Observable<BaseResponse<List<DiscountListBean>>> getDiscountList(@Query("uId") String uId,
                                                              @Query("money") double money,
                                                              @Query("type") String type,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("isErp") String isErp);

    /**
     * 新增收货地址
     */
    @POST("user/addShipAddress")
    Observable<BaseResponse> addShipAddress(@Body AddAddressEntity entity);

    /**
     * 收货地址详情
     */
    @POST("user/getByShipAddressId")
    Observable<BaseResponse> getByShipAddressId(@Query("id") String id);

    /**
     * 收货地址列表
     */
    @POST("user/userShipAddress")
    Observable<BaseResponse<List<MyAddressBean>>> getUserShipAddress(@Body MyAddressEntity entity);


    /**
     * 修改收货地址
     */
    @POST("user/editShipAddress")
    Observable<BaseResponse> editShipAddress(@Body EditShopAddressEntity entity);

    /**
     * 删除收货地址
     */
    @POST("user/delShipAddress")
    Observable<BaseResponse> delShipAddress(@Query("id") int id);

    /**
     * 下单
     */
    @POST("good/addOrder")
    Observable<BaseResponse<SubMitOrderBean>> addOrder(@Query("uId") String uId,
                                                @Query("type") String type,
                                                @Query("dId") String dId,
                                                @Query("isUseIntegral") String isUseIntegral,
                                                @Query("gId") String gId,
                                                @Query("number") String number,
                                                @Query("price") String price,
                                                @Query("totalMoney") double totalMoney,
                                                @Query("isThird") String isThird,
                                                @Query("addressId") String addressId,
                                                @Query("isErp") String isErp,
                                                @Query("goodsSpecification") String goodsSpecification);


    /**
     * 获取下级成员 ID
     */
    @GET("task/getJuniorMembersID")
    Observable<BaseResponse<List<String>>> getJuniorId(@Query("uId") String uId);

    /**
     * 获取下级成员
     */
    @GET("task/getJuniorMembers")
    Observable<BaseResponse<List<JuniorChengYuanBean>>> getJuniorMembers(@Query("uId") String uId);

    /**
     * 获取下级任务
     */
    @POST("task/getSubordinateTaskList")
    Observable<BaseResponse<List<JuniorTaskBean>>> getJuniorTask(@Query("aId") String aId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pId") String pId);

    /**
     * 按日期获取下级任务
     */
    @POST("task/getSubordinateTaskList2")
    Observable<BaseResponse<List<JuniorTaskBean>>> getJuniorTask2(@Query("aId") String aId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pId") String pId);

    /**
     * 获取下级课程
     */
    @GET("study/getSubordinateCourse")
    Observable<BaseResponse<List<JuniorCourseBean>>> getSubordinateCourse(@Query("uId") String uid,
                                                                   @Query("courseType") int courseType,
                                                                   @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取全部动态
     */
    @GET("homePage/getDynamicList")
    Observable<BaseResponse<List<DynamicListBean>>> getDynamic(@Query("type") String type,
                                                        @Query("content") String content,
                                                        @Query("uName") String uName,
                                                        @Query("uId") String uId,
                                                        @Query("isErp") String isErp,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("classify") String classify);


    /**
     * 发表动态
     */
    @POST("find/publishDynamic")
    Observable<BaseResponse<Object>> publishDynamic(@Body PublishDynamicEntity entity);

    /**
     * 发表故事
     */
    @POST("news/api/story/v1/save")
    Observable<BaseResponse> publishStory(@Body StoryPublishEntity entity);

    /**
     * 最新动态详情
     */
    @GET("find/getDynamicDetail")
    Observable<BaseResponse<DynamicListBean>> getDynamicDetail(@Query("uId") String uid,
                                                        @Query("pId") int pId);


    /**
     * 点赞、取消点赞
     */
    @GET("find/dynamicLike")
    Observable<BaseResponse<Object>> doIsLike(@Query("type") int type,
                                       @Query("uId") String uid,
                                       @Query("pId") String pId,
                                       @Query("classify") int classify);

    /**
     * 最新动态评论列表
     */
    @GET("find/getCommentList")
    Observable<BaseResponse<DiscussListBean>> getDiscuss(@Query("pId") int pId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);


    /**
     * 发表评论
     */
    @POST("find/publishComment")
    Observable<BaseResponse<Object>> publishComment(@Body PublishCommentEntity entity);

    /**
     * 我发布的动态
     */
    @GET("find/getPublishDynamic")
    Observable<BaseResponse<List<DynamicListBean>>> getPublishDynamic(@Query("ids") String ids,
                                                               @Query("uId") String uId,
                                                               @Query("content") String content,
                                                               @Query("uName") String uName,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("type") int type);


    /**
     * 提交任务
     */
    @POST("homePage/submitTask")
    Observable<BaseResponse> submitTask(@Body SubMitTaskEntity entity);

    /**
     * 头条轮播
     */
    @GET("news/api/news/v1/headline/banner")
    Observable<BaseResponse<List<Headline>>> getHeadlineBanner();

    /**
     * 头条列表
     */
    @POST("news/api/news/v1/headline/list")
    Observable<BaseResponse<List<Headline>>> getHeadlineList(@Body PageSizeEntity entity);

    /**
     * Lists dealer stories by posting a StoryOptionEntity, so its filter and paging options travel
     * in the serialized body rather than the URL. The categories that such options can refer to
     * come from storyCategory. Each returned DealerStory can be opened in full through
     * storyDetail.
     */
    @POST("news/api/story/v1/stories")
    Observable<BaseResponse<List<DealerStory>>> storyList(@Body StoryOptionEntity entity);

    /**
     * Fetches one story by int id and returns a StoryDetail. Because id is a primitive, it is
     * always sent, and a default of 0 goes out as id=0 rather than being omitted. The id normally
     * comes from a DealerStory obtained through storyList.
     */
    @GET("news/api/story/v1/detail")
    Observable<BaseResponse<StoryDetail>> storyDetail(@Query("id") int id);

    /**
     * Logs a story share. Here id is a String, while storyDetail takes an int for the same kind of
     * record, so a caller holding the int id converts it to text before calling. Retrofit sends
     * both forms as the same query text.
     */
    @GET("news/api/story/v1/share/log")
    Observable<BaseResponse<String>> storyShareLog(@Query("id") String id);

    /**
     * Posts a MaterialListEntity to the news material list path and returns Material items.
     * getCollectMaterial takes the same entity type, so one filter object built by a screen can
     * drive both the full list and the collected list. Only the path differs between the two
     * requests.
     */
    @POST("news/api/material/v1/list")
    Observable<BaseResponse<List<Material>>> getMaterialList(@Body MaterialListEntity entity);

    /**
     * Returns collected materials by posting a MaterialListEntity to the material collections
     * path. Other calls also return collected material in different shapes: getMyMaterial does a
     * GET on api/v1/material/favorite with an int userId and returns Material, and getConectSuCai
     * returns MyCollectSuCaiBean. Which one a screen uses determines both the path and the bean it
     * must handle.
     */
    @POST("news/api/material/v1/collections")
    Observable<BaseResponse<List<Material>>> getCollectMaterial(@Body MaterialListEntity entity);

    /**
     * Fetches story category tabs with no parameters. The result is a List of Tab, the same type
     * returned for course and article categories. A tab chosen here presumably feeds the options
     * posted by storyList, though no field linkage is visible in this interface.
     */
    @GET("news/api/story/v1/categories")
    Observable<BaseResponse<List<Tab>>> storyCategory();

    /**
     * Fetches article category tabs from the news service with no parameters, again as Tab
     * objects. getArticleList takes only a PageSizeEntity, so any category chosen here has to be
     * carried inside that entity for it to affect the list.
     */
    @GET("news/api/news/v1/categories")
    Observable<BaseResponse<List<Tab>>> getArticleTab();

    /**
     * Lists articles by posting a PageSizeEntity. The same entity class is the body for many list
     * calls, including issueList, alertList, getNoticeList, getHeadlineList and getWelfareList.
     * Its paging fields therefore mean the same thing across them, while the path decides which
     * records come back.
     */
    @POST("news/api/news/v1/list")
    Observable<BaseResponse<List<Article>>> getArticleList(@Body PageSizeEntity entity);

    /**
     * Fetches one article as an ArticleDetail by int id. Its path starts with api/v1/article
     * rather than the news/api/news/v1 prefix used by getArticleTab and getArticleList, so it
     * resolves to a different location under the base URL even though it serves the same screens.
     */
    @GET("api/v1/article/detail")
    Observable<BaseResponse<ArticleDetail>> getArticleDetail(@Query("id") int id);

    /**
     * 获取物流信息
     */
    @GET("user/getLogisticsInformation")
    Observable<BaseResponse<LogisticsInfoBean>> getLogistics(@Query("orderId") String orderId);

    /**
     * 任务列表
     */
    @POST("homePage/getTaskList")
    Observable<BaseResponse<List<TaskListBean>>> getTaskList(@Query("aId") String aId,
                                                      @Query("uId") String uId,
                                                      @Query("pageNo") String pageNo,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("period") String period,
                                                      @Query("star") String star);

    /**
     * 用户其他信息
     */
    @GET("user/getUserOtherInfo")
    Observable<BaseResponse<UserOtherInfoBean>> getUserOtherInfo(@Query("uId") String uId,
                                                          @Query("isErp") String isErp);

    /**
     * 修改用户信息
     */
    @POST("user/editUserInfo")
    Observable<BaseResponse> editUserInfo(@Body UserInfoEntity entity);

    /**
     * 修改密码
     */
    @POST("user/editUserPwd")
    Observable<BaseResponse> editUserPwd(@Query("uId") String uId,
                                  @Query("phone") String phone,
                                  @Query("code") String code,
                                  @Query("pwd") String pwd,
                                  @Query("type") String type);

    /**
     * 用户协议
     */
    @POST("user/getUserAgreement")
    Observable<BaseResponse<String>> getAgreement();

    /**
     * 搜索主页列表
     */
    @GET("homePage/findAll")
    Observable<BaseResponse<List<FindAllBean>>> findAll(@Query("content") String content,
                                                 @Query("pageNo") String pageNo,
                                                 @Query("pageSize") String pageSize);


    /**
     * 素材发布列表
     */
    @GET("api/v1/material/publish/list")
    Observable<BaseResponse<List<Material>>> getPublishList(@Query("tId") String tId,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    /**
     * 发布素材
     */
    @POST("news/api/material/v1/save")
    Observable<BaseResponse> publishMaterial(@Body MaterialPublishEntity entity);

    /**
     * 我想发布素材的须知
     */
    @GET("news/api/note/v1/material/note")
    Observable<BaseResponse<StoryTip>> getMaterialTip();

    /**
     * 我想发布故事的须知
     */
    @GET("news/api/note/v1/story/note")
    Observable<BaseResponse<StoryTip>> storyTip();

    /**
     * 获取分类
     */
    @GET("news/api/material/v1/categories")
    Observable<BaseResponse<List<MaterialCategory>>> getMaterialCategory();

    /**
     * 获取素材详情
     */
    @GET("news/api/material/v1/detail")
    Observable<BaseResponse<Material>> getMaterialDetail(@Query("id") int id, @Query("memberId") String memberId);


    /**
     * 添加用户收藏
     */
    @POST("un/updateUserCollection")
    Observable<BaseResponse> upUserCollect(@Body UpUserCollectEntity val);

    /**
     * 分享课程
     */
    @POST("course/publishCourse")
    Observable<BaseResponse> publishCourse(@Body PushCourseBean val);

    /**
     * 获取排名
     */
    @GET("http://api.app.example/api/get_rank")
    Observable<BaseResponse2<RankBean>> getRank(@Query("member_id") String memberId);


    /**
     * 订单支付
     */
    @POST("un/OrderPay")
    Observable<BaseResponse<String>> orderPay(@Body OrderPayEntity val);

    /**
     * Reads a QuantityBean for one member, with the id sent under the snake-case key member_id.
     * The reply is wrapped in BaseResponse2 rather than BaseResponse, so the caller must unwrap it
     * through that class's fields. Unlike getRank, the path is relative, so it resolves against
     * the configured base URL.
     */
    @GET("un/get_quantity")
    Observable<BaseResponse2<QuantityBean>> getQuantity(@Query("member_id") String memberId);

    /**
     * Reads an UpTimeBean for one member and, like getQuantity, uses the member_id key and the
     * BaseResponse2 wrapper under the relative un/ path. These two calls share their parameter and
     * wrapper conventions, so handling code written for one carries over to the other apart from
     * the bean type.
     */
    @GET("un/get_time")
    Observable<BaseResponse2<UpTimeBean>> getUpTime(@Query("member_id") String memberId);

    /**
     * 收藏的视频
     */
    @POST("user/getUserConection")
    Observable<BaseResponse<List<MyCollectVideoBean>>> getConectVideo(@Body MyConectInfoEntity access);


    /**
     * 收藏的素材
     */
    @POST("user/getUserConection")
    Observable<BaseResponse<List<MyCollectSuCaiBean>>> getConectSuCai(@Body MyConectInfoEntity access);

    /**
     * 收藏的课程
     */
    @POST("user/getUserConection")
    Observable<BaseResponse<List<MyCollectCourseBean>>> getConectCourse(@Body MyConectInfoEntity access);

    /**
     * 获取分类
     */
    @POST("http://api.app.example/api/goods/category")
    Observable<BaseResponse2<List<CateGoryBean>>> getCategory();

    /**
     * 商品分类列表
     */
    @POST("good/getGoodsTypeList")
    Observable<BaseResponse<List<GoodsTypeListBean>>> getGoodsTypeList();

    /**
     * 商品列表
     */
    @POST("good/getGoodsList")
    Observable<BaseResponse<List<GoodsListBean>>> getGoodsList(@Query("type") String type,
                                                        @Query("price") String price,
                                                        @Query("isMoods") String isMoods,
                                                        @Query("goodsName") String goodsName,
                                                        @Query("pageNo") String pageNo,
                                                        @Query("pageSize") String pageSize);

    /**
     * 商品详情
     */
    @GET("good/getGoodsDetail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("uId") String uId,
                                                      @Query("gId") String gId);

    /**
     * 商品规格
     */
    @GET("good/getGoodsSpecification")
    Observable<BaseResponse<List<SpecificationBean>>> getGoodsSpecification(@Query("gId") String gId);

    /**
     * 加入购物车
     */
    @GET("good/addShopcart")
    Observable<BaseResponse> addShopcart(@Query("uId") String uId,
                                  @Query("gId") String gId,
                                  @Query("isErp") String isErp,
                                  @Query("isErpGoods") String isErpGoods,
                                  @Query("goodsSpecification") String goodsSpecification);

    /**
     * 购物车列表
     */
    @POST("good/getShopcartList")
    Observable<BaseResponse<List<ShopCartListBean>>> getShopcartList(@Query("uId") String uId,
                                                              @Query("pageNo") String pageNo,
                                                              @Query("pageSize") String pageSize,
                                                              @Query("isErp") String isErp);

    /**
     * 更新购物车
     */
    @POST("good/updateShopcart")
    Observable<BaseResponse> editShopCart(@Query("type") String type,
                                   @Query("sId") String sId,
                                   @Query("number") String number);

    /**
     * 商品评价
     */
    @POST("user/addCommentOfGoods")
    Observable<BaseResponse<Object>> addCommentOfGoods(@Body AddCommentOfGoodsEntity entity);

    /**
     * 获取素材类型
     */
    @GET("find/getMaterialType")
    Observable<BaseResponse<List<MaterialTypeBean>>> getMaterialType(@Query("type") String type);

    /**
     * 获取素材二级类型
     */
    @GET("find/getMaterialTypeSecond")
    Observable<BaseResponse<List<MaterialTypeBean>>> getMaterialTypeSecond(@Query("pId") String pId);

    /**
     * 售后记录
     */
    @POST("rrc/getReturnRequest")
    Observable<BaseResponse<List<AfterSaleRecordBean>>> getAfterSaleRecord(@Body AfterSaleRecordEntity entity);

    /**
     * 申请售后
     */
    @POST("rrc/addReturnRequest")
    Observable<BaseResponse<Object>> addAfterSale(@Body AddReturnRequestEntity entity);


    /**
     * 审核进度
     */
    @GET("rrc/getreviewProgressByRid")
    Observable<BaseResponse> getExamineProgress(@Query("rId") String id);


    /**
     * 售后详情
     */
    @GET("rrc/getReturnRequestById")
    Observable<BaseResponse<AfterSaleRequestDetailBean>> afterSaleDetail(@Query("id") String id);


}
