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

import rx.f_2;

public interface ApiService {

    /**
     * 登录
     */
    @POST("user/loginUser")
    f_2<BaseResponse<LoginBean>> login(@Body LoginEntity entity);

    /**
     * 注册
     */
    @POST("user/api/user/v1/register")
    f_2<BaseResponse<RegisterBean>> register(@Body RegisterEntity entity);

    // 发送短信验证码
    @GET("user/api/user/v1/smsCode")
    f_2<BaseResponse> sendCode(@Query("phone") String phone, @Query("type") String type);

    // 根据编码查询用户
    @GET("user/api/user/v1/queryByCode")
    f_2<BaseResponse<QueryUser>> queryByCode(@Query("code") String code);

    @POST("user/api/user/v1/verify")
    f_2<BaseResponse> verify(@Body VerifyEntity entity);

    // 问答投票
    @GET("user/api/qa/v1/question/vote")
    f_2<BaseResponse<String>> voteQuestion(@Query("id") int id, @Query("result") int result);


    // 问答详情
    @GET("user/api/qa/v1/question/detail")
    f_2<BaseResponse<QuestionDetail>> getQuestionDetail(@Query("id") int id);


    // 获取提问分类列表
    @GET("user/api/qa/v1/type/list")
    f_2<BaseResponse<List<QATab>>> getQATypeList();

    // 问答列表
    @POST("user/api/qa/v1/question/list")
    f_2<BaseResponse<List<QAQuestion>>> getQuestionList(@Body QuestionListEntity entity);

    // 一网通办之公司授权信息
    @GET("oa/api/authentication/v1/detail")
    f_2<BaseResponse<Authentication>> getAuthorizeDetail(@Query("id") int id);

    @GET("oa/api/authentication/v1/detail")
    f_2<BaseResponse<Authentication>> getAuthentication(@Query("id") int id);

    // 一网通办 公司信息提交
    @POST("oa/api/authentication/v1/saveAuthentication")
    f_2<BaseResponse<TaxPay>> saveAuthentication(@Body Authentication data);

    // 通知点击
    @GET("news/api/notice/v1/detail")
    f_2<BaseResponse<String>> noticeClick(@Query("id") int id);

    // 微服务 会议详情
    @GET("oa/api/meeting/v1/detail")
    f_2<BaseResponse<MeetingReport>> getMeetingDetail(@Query("id") int id);

    // 微服务 地推详情
    @GET("oa/api/ground/v1/detail")
    f_2<BaseResponse<PromotionReport>> getGroundDetail(@Query("id") int id);

    // 微服务 证明文件
    @GET("oa/api/paper/v1/paper")
    f_2<BaseResponse<CertifiDetail>> getCertifiDetail(@Query("id") int id);

    // 微服务 证明文件类型
    @GET("oa/api/paper/v1/types")
    f_2<BaseResponse<List<FileType>>> getFileTypes();

    // 微服务 可申请的类型
    @GET("oa/api/oa/v1/selfServiceTypes")
    f_2<BaseResponse<List<TaxProduct>>> getServicesTypes();

    // 会议类型
    @GET("oa/api/meeting/v1/types")
    f_2<BaseResponse<List<TaxProduct>>> getMeetTypes();

    // 发货可申请产品
    @GET("oa/api/delivery/v1/products")
    f_2<BaseResponse<List<TaxProduct>>> getBillProduct();

    // 发货详情
    @GET("oa/api/delivery/v1/detail")
    f_2<BaseResponse<DeliveryDetail>> getDeliveryDetail(@Query("id") int id);


    // 微服务动态
    @POST("oa/api/oa/v1/list")
    f_2<BaseResponse<List<ServiceApply>>> getApplyList(@Body MyApplyBean entity);


    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/meeting/v1/saveMeeting")
    f_2<BaseResponse> saveMeeting(@Body MeetingReport entity);

    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/ground/v1/saveGround")
    f_2<BaseResponse> saveGround(@Body PromotionReport entity);

    // 微服务 看店 会议   地推专员 新增、编辑申请
    @POST("oa/api/delivery/v1/addDelivery")
    f_2<BaseResponse> addDelivery(@Body DeliveryDetail entity);

    // 微服务 证明文件 新增、编辑申请
    @POST("oa/api/paper/v1/savePaper")
    f_2<BaseResponse> saveCertifi(@Body CertifiDetail entity);

    // 微服务 税务 新增申请
    @POST("oa/api/invoice/v1/addInvoice")
    f_2<BaseResponse<TaxPay>> addInvoice(@Body InvoiceDetail entity);

    // 微服务 税务 详情
    @GET("oa/api/invoice/v1/detail")
    f_2<BaseResponse<InvoiceDetail>> getInvoiceDetail(@Query("id") int id);

    // 微服务 税务 可申请产品类型
    @GET("oa/api/invoice/v1/products")
    f_2<BaseResponse<List<TaxProduct>>> getTaxProducts();

    // 留言详情
    @GET("user/api/issue/v1/detail")
    f_2<BaseResponse<LeaveMessage>> getIssueDetail(@Query("id") int id);

    // 留言标记已读
    @POST("user/api/issue/v1/read")
    f_2<BaseResponse> setIssueRead(@Body IssueRead entity);

    // 提交留言回复
    @POST("user/api/issue/v1/reply")
    f_2<BaseResponse<LeaveMessage>> issueReply(@Body IssueReply entity);

    // 统计留言点击
    @GET("user/api/issue/v1/openIssue")
    f_2<BaseResponse> statisticsIssue(@Query("userId") String userId);

    @POST("user/api/issue/v1/close")
    f_2<BaseResponse> issueClose(@Body IssueClose entity);

    // 新增留言
    @POST("user/api/issue/v1/save")
    f_2<BaseResponse> addIssue(@Body AddIssue entity);

    // 留言列表
    @POST("user/api/issue/v1/list")
    f_2<BaseResponse<List<LeaveMessage>>> issueList(@Body PageSizeEntity entity);

    // 我的店铺
    @GET("oa/api/store/v1/myStore")
    f_2<BaseResponse<Store>> getMyStore(@Query("userId") String userId);

    @POST("oa/api/card/v1/addCard")
    f_2<BaseResponse<WorkCard>> saveCard(@Body WorkCard card);

    @POST("oa/api/card/v1/confirm")
    f_2<BaseResponse<WorkCard>> confirmCard(@Body WorkCard card);


    @POST("user/api/address/v1/save")
    f_2<BaseResponse> saveAddress(@Body Address data);

    @GET("user/api/address/v1/list")
    f_2<BaseResponse<List<Address>>> getAddressList(@Query("userId") String userId);

    @GET("user/api/address/v1/areas")
    f_2<BaseResponse<List<Area>>> getAreas();

    @POST("oa/api/store/v1/cancel")
    f_2<BaseResponse> storeCancel(@Body StoreCancel entity);

    @GET("news/api/upload/v1/token")
    f_2<BaseResponse> getQiniuToken();

    @GET("user/api/im/v1/register")
    f_2<BaseResponse<HXAccount>> registerHX(@Query("memberId") String memberId, @Query("nickname") String nickname);

    @GET("user/api/im/v1/customAccount")
    f_2<BaseResponse<CustomAccount>> getCustomAccount();

    @GET("user/api/issue/v1/notReadCount")
    f_2<BaseResponse<String>> getIssueNotReadCount(@Query("userId") String userId);


    // 将erp用户信息更新至平台
    @POST("user/api/user/v1/update")
    f_2<BaseResponse> upLoadErpImg(@Body ErpUsertInfoEntity entity);


    // 考试结果
    @GET("college/api/course/v1/exam/result")
    f_2<BaseResponse<ExamResult>> getResult(@Query("userId") String userId, @Query("courseId") int courseId);


    // 课程搜索
    @POST("college/api/course/v1/list")
    f_2<BaseResponse<List<Course>>> getCourseList(@Body CourseListEntity entity);


    // 课程收藏
    @GET("college/api/course/v1/doFavorite")
    f_2<BaseResponse> courseFavorite(@Query("courseId") int courseId, @Query("userId") int userId, @Query("action") int action);

    @GET("api/v1/course/browse")
    public f_2<BaseResponse> browse(@Query("userId") String userId, @Query("courseId") int courseId);


    // 课程详情
    @GET("college/api/course/v1/detail")
    f_2<BaseResponse<CourseDetail>> getCourseDetail(@Query("id") int id, @Query("userId") int userId);

    // 上传视频
    @Multipart
    @POST("un/Video")
    f_2<BaseResponse<String>> upLoadVideo(@Part MultipartBody.Part file);

    // 上传图片
    @Multipart
    @POST("un/photoImg")
    f_2<BaseResponse<String>> upLoadImg(@Part MultipartBody.Part file);

    @GET("college/api/course/v1/categories")
    f_2<BaseResponse<List<Tab>>> getCourseCategory(@Query("type") int type);

    // 课程首页
    @GET("college/api/course/v2/home")
    f_2<BaseResponse<CourseHome>> getCourseHome(@Query("userId") String userId, @Query("erpLevel") int erpLevel);

    @GET("college/api/course/v1/share/log")
    f_2<BaseResponse<String>> courseShareLog(@Query("id") String id);

    @GET("user/api/sys/v1/android/version")
    f_2<BaseResponse<VersionUpdate>> appUpdate();

    // 学习记录
    @GET("college/api/course/v1/stat/detail")
    f_2<BaseResponse<LearnDetail>> getLearnDetail(@Query("memberId") String memberId);

    // 学习状态搜索
    @POST("college/api/course/v1/stat/search")
    f_2<BaseResponse<List<LearnSituation>>> learnStatusSearch(@Body LearnStatusSearchEntity entity);

    @GET("news/api/news/v1/share")
    f_2<BaseResponse<String>> newsShareLog(@Query("id") String id);

    // 学习状态
    @POST("college/api/course/v1/stat/list")
    f_2<BaseResponse<List<LearnSituation>>> getLearnStatus(@Body LearnStatusEntiy entity);

    @GET("news/api/news/v1/detail")
    f_2<BaseResponse<String>> newsLog(@Query("id") String id);


    // 上传多张图片
    @Multipart
    @POST("un/photoImg")
    f_2<BaseResponse<String>> upLoadImgs(@Part List<MultipartBody.Part> file);


    // 更新协议状态
    @GET("user/api/user/v1/updateProtocolStatus")
    f_2<BaseResponse> updateProtocolStatus(@Query("memberId") String memberId, @Query("protocolType") int protocolType);

    // 统计分析
    @POST("college/api/course/v1/stat/rate")
    f_2<BaseResponse<LearnRate>> getLearnRate(@Body LearnStatusEntiy entity);

    // 必修课程列表
    @GET("college/api/course/v1/myMandatoryList")
    f_2<BaseResponse<List<Course>>> getMyMandatoryList(@Query("userId") String userId, @Query("classifyId") int classifyId, @Query("erpLevel") String erpLevel, @Query("categoryId") int categoryId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("news/api/banner/v1/detail")
    f_2<BaseResponse<String>> bannerLog(@Query("id") String id);

    // 重置密码
    @POST("user/api/user/v1/resetPassword")
    f_2<BaseResponse> upPassword(@Body UpPswEntity entity);

    // 刷新学习天数
    @GET("college/api/v1/course/refreshLearnDay")
    f_2<BaseResponse> refreshLearnDay(@Query("userId") String userId, @Query("courseId") int courseId);

    // 必修课程列表
    @GET("api/v1/course/myMandatoryList")
    f_2<BaseResponse<List<Course>>> getMantoryList(@Query("userId") String userId, @Query("erpLevel") int erpLevel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 学习天数
    @GET("api/v1/course/learnDays")
    f_2<BaseResponse<LearnDays>> getLearnDay(@Query("userId") String userId);

    // 首页弹窗点击
    @GET("news/api/alert/v1/view")
    f_2<BaseResponse<String>> alertClick(@Query("id") int id, @Query("opType") int opType);

    // 首页弹窗列表
    @POST("news/api/alert/v1/list")
    f_2<BaseResponse<List<Alert>>> alertList(@Body PageSizeEntity entity);

    // 删除素材
    @GET("news/api/material/v1/delete")
    f_2<BaseResponse> deleteMaterial(@Query("id") int id, @Query("isDeleted") int isDeleted);

    // 素材下载统计
    @GET("news/api/material/v1/download")
    f_2<BaseResponse<String>> downloadLog(@Query("id") String id);

    // 学生证
    @GET("api/v1/studentCard")
    f_2<BaseResponse<StudentCard>> getStudentCard(@Query("id") String id);

    // 收藏的素材
    @GET("api/v1/material/favorite")
    f_2<BaseResponse<List<Material>>> getMyMaterial(@Query("userId") int userId);

    // 搜索素材
    @GET("api/v1/material/search")
    f_2<BaseResponse<List<Material>>> searchMaterial(@Query("keyword") String keyword, @Query("id") String id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId);

    // 收藏的课程
    @GET("college/api/course/v1/favorite")
    f_2<BaseResponse<List<Course>>> getFavoriteCourse(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 素材收藏、取消收藏
    @GET("news/api/material/v1/doFavorite")
    f_2<BaseResponse> toggleMaterialFavorite(@Query("materialId") int materialId, @Query("userId") int userId, @Query("action") int action);

    // 培训上课的班级列表
    @GET("college/api/training/v1/course/list")
    f_2<BaseResponse<List<CourseApply>>> getTrainCourseList(@Query("id") String id);

    // 培训考试题目
    @GET("college/api/training/v1/exam/list")
    f_2<BaseResponse<List<Question>>> getTrainQuestionList(@Query("courseId") int courseId);

    // 提交考试
    @POST("college/api/training/v1/exam/submit")
    f_2<BaseResponse<ExamResult>> trainExamSubmit(@Body QuestionEntity entity);

    // 报名申请
    @POST("college/api/training/v1/application/apply")
    f_2<BaseResponse<TrainApplyOrder>> trainApply(@Body TrainApply entity);

    // 我的孩子
    @GET("college/api/training/v1/application/children")
    f_2<BaseResponse<List<Junior>>> getChildrenList(@Query("memberId") String memberId, @Query("type") int type);

    // 解除锁定
    @POST("college/api/training/v1/lesson/unlock")
    f_2<BaseResponse<String>> unlockLesson(@Body UnlockLessonEntity entity);

    // 取消申请
    @GET("college/api/training/v1/application/cancel")
    f_2<BaseResponse<String>> cancelTrainOrder(@Query("id") int id);

    // 培训详情
    @GET("college/api/training/v1/course/detail")
    f_2<BaseResponse<TrainCourse>> getTrainCourseDetail(@Query("id") int id, @Query("userId") int userId);

    // 培训考试结果
    @GET("college/api/training/v1/exam/result")
    f_2<BaseResponse<ExamResult>> getTrainResult(@Query("userId") String userId, @Query("courseId") int courseId);

    // 报名列表
    @POST("college/api/training/v1/application/list")
    f_2<BaseResponse<List<TrainOrder>>> getTrainOrderList(@Body PageSizeEntity entity);

    // 培训支付
    @GET("college/api/training/v1/pay")
    f_2<BaseResponse<String>> trainPay(@Query("id") int id, @Query("payType") int payType);

    // 报名详情
    @GET("college/api/training/v1/application/detail")
    f_2<BaseResponse<TrainOrder>> getTrainOrderDetail(@Query("id") int id);

    // 培训须知
    @GET("college/api/training/v1/notice")
    f_2<BaseResponse<List<WelfareDetail.PicturesBean>>> getNoticeDetail(@Query("courseId") int courseId);

    // 剩余名额
    @GET("college/api/training/v1/application/left")
    f_2<BaseResponse<NumberLeft>> getNumberLeft(@Query("classId") int classId, @Query("userId") String userId);


    // 消息首页
    @GET("news/api/message/v1/home")
    f_2<BaseResponse<List<MessageHome>>> getMessageHome(@Query("userId") String userId);


    // 培训证书详情
    @GET("college/api/training/v1/application/paper")
    f_2<BaseResponse<Paper>> getPaperDetail(@Query("id") int id);

    // 培训证书列表
    @POST("college/api/training/v1/application/papers")
    f_2<BaseResponse<List<Paper>>> getPaperList(@Body PageSizeEntity entity);

    // 首页轮播图
    @GET("news/api/banner/v1/home")
    f_2<BaseResponse<List<SlideShowBean>>> getPicture(@Query("type") String type);


    // 服务器当前时间
    @GET("welfare/api/order/v1/now")
    f_2<BaseResponse<Now>> getServiceTime();

    // 我的福利订单
    @POST("welfare/api/order/v1/list")
    f_2<BaseResponse<List<OrderDetail>>> getMyWelfareList(@Body PageSizeEntity entity);

    // 产品详情
    @GET("news/api/product/v1/detail")
    f_2<BaseResponse<ProductDetail>> getProductDetail(@Query("id") int id);

    // 产品列表
    @GET("news/api/product/v1/products")
    f_2<BaseResponse<List<Product>>> getProductList();

    // 产品文章列表
    @POST("news/api/product/v1/articles")
    f_2<BaseResponse<List<ProductArticle>>> getProductArticleList(@Body PageSizeEntity entity);

    // 获取店铺链接
    @GET("welfare/api/welfare/v1/shop")
    f_2<BaseResponse<String>> getShopUrl(@Query("id") String id, @Query("name") String name);


    // 福利订单详情
    @GET("welfare/api/order/v1/detail")
    f_2<BaseResponse<OrderDetail>> getorderDetail(@Query("id") int id);

    // 福利订单详情
    @GET("welfare/api/order/v1/detail")
    f_2<BaseResponse<OrderDetailBean>> getOrderDetail(@Query("id") String id);

    // 福利订单支付
    @GET("welfare/api/order/v1/pay")
    f_2<BaseResponse<String>> welOrderPay(@Query("orderId") int id, @Query("payType") int payType);

    // 支付结果通知
    @POST("welfare/api/order/v1/notifyPayResult")
    f_2<BaseResponse<Order>> payNotify(@Body PayNotify entity);

    // 取消福利订单
    @GET("welfare/api/order/v1/cancel")
    f_2<BaseResponse> cancelOrder(@Query("id") int id);

    // 创建福利订单
    @POST("welfare/api/order/v1/createOrder")
    f_2<BaseResponse<OrderDetail>> addWelfareOrder(@Body CreatOrder entity);

    // 优惠券列表
    @POST("welfare/api/coupon/v1/coupons")
    f_2<BaseResponse<List<Coupon>>> getCoupons(@Body GetCoupons entity);

    // 下单可选优惠券
    @POST("welfare/api/coupon/v1/orderCoupons")
    f_2<BaseResponse<List<Coupon>>> chooseCoupons(@Body GetCoupons entity);

    // 福利详情
    @GET("welfare/api/welfare/v1/detail")
    f_2<BaseResponse<WelfareDetail>> getWelfareDetail(@Query("id") int id, @Query("memberId") String memberId);


    // 福利列表
    @POST("welfare/api/welfare/v1/listByType")
    f_2<BaseResponse<List<Welfare>>> getWelfareList(@Body PageSizeEntity entity);

    // 福利分类
    @GET("welfare/api/welfare/v1/categories")
    f_2<BaseResponse<List<WelfareType>>> getWelfareCategori();


    // 福利首页
    @GET("welfare/api/welfare/v1/index")
    f_2<BaseResponse<WelfareIndex>> getWelfareIndex();

    // 通知公告最新
    @GET("news/api/notice/v1/latest")
    f_2<BaseResponse<List<Message>>> getNewNoticeList();

    // 通知公告列表
    @POST("news/api/notice/v1/list")
    f_2<BaseResponse<List<Message>>> getNoticeList(@Body PageSizeEntity entity);

    // 消息标记已读
    @POST("news/api/message/v1/read")
    f_2<BaseResponse> setRead(@Body ReadEntity entity);

    // 消息列表
    @POST("user/api/message/v1/list")
    f_2<BaseResponse<List<Message>>> getMessageList(@Body PageSizeEntity entity);

    // 福利中心列表
    @GET("api/v1/welfare/list")
    f_2<BaseResponse<List<WelfareType>>> getWelfareCenterList();

    // 课程提问
    @POST("course/addQuestion")
    f_2<BaseResponse> addQuestion(@Body AddQuestionEntity entity);

    // 课程报名
    @POST("course/addApply")
    f_2<BaseResponse> AddApply(@Body CourseEntity entity);

    // 提交成绩
    @POST("college/api/course/v1/exam/submit")
    f_2<BaseResponse<ExamResult>> examSubmit(@Body QuestionEntity entity);

    // 课程考试题目
    @GET("college/api/course/v1/exam/list")
    f_2<BaseResponse<List<Question>>> getQuestionList(@Query("courseId") int id);

    // 讲师课程列表
    @POST("course/getTeacherCourse")
    f_2<BaseResponse<List<RecentCourseBean>>> getCourseList(@Body PageSizeEntity entity);

    // 选修课程列表
    @GET("api/v1/course/myOptionalList")
    f_2<BaseResponse<List<Course>>> getOptionalList(@Query("userId") String userId, @Query("erpLevel") int erpLevel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 学习时长累计时长
     */
    @GET("course/playCourse")
    f_2<BaseResponse> playCourse(@Query("uId") String uId,
                                 @Query("cId") String cId, @Query("classNum") int classNum,
                                 @Query("status") String status, @Query("lId") String lId);


    /**
     * ERP 登录准备
     */
    @GET("https://prod-api.app.example/user/api/user/v1/prepare/erp")
    f_2<BaseResponse<LoginErpBean>> loginEerp(@Query("memberId") String memberId,
                                              @Query("ticket") String ticket,
                                              @Query("password") String password);


    /**
     * 轮播图列表
     */
    @POST("news/api/banner/v1/list")
    f_2<BaseResponse<List<SlideShowBean>>> getBannerList(@Body PageSizeEntity entity);


    /**
     * 未读消息数
     */
    @GET("system/getUnreadCount")
    f_2<BaseResponse<UnReadCountBean>> getUnreadCount(@Query("uId") String memberId,
                                                      @Query("isErp") String isErp);

    /**
     * 获取消息列表
     */
    @GET("system/getMessageList")
    f_2<BaseResponse<List<MessageListBean>>> getMessageList(@Query("type") int type, @Query("uId") String memberId,
                                                            @Query("isErp") String isErp);


    /**
     * 新闻列表
     */
    @POST("homePage/getNewsList")
    f_2<BaseResponse<List<NewsListBean>>> getNewsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 消息详情
     */
    @GET("system/getMessageInfo")
    f_2<BaseResponse<MessageInfoBean>> getMessageInfo(@Query("id") String messageId, @Query("uId") String memberId);


    @POST("study/getFinalTestInfoById")
    f_2<BaseResponse> getFinalTestInfoById(@Query("id") String id);

    /**
     * 获取课程类型列表
     */
    @GET("course/getCourseTypeList")
    f_2<BaseResponse<List<CourseTypeBean>>> getCourseTypeList(@Query("type") String type);

    /**
     * 获取课程详情
     */
    @POST("course/getCourseDetail")
    f_2<BaseResponse<ClassDetailBean>> getCourseDetail(@Query("cId") String cId, @Query("uId") String memberId, @Query("isErp") String isErp);

    /**
     * 获取课程列表
     */
    @GET("course/getCourseList")
    f_2<BaseResponse<List<CourseListBean>>> getCourseList(@Query("uId") String uId,
                                                          @Query("type") int type,
                                                          @Query("agency_id") String agencyId,
                                                          @Query("classifyId") String classifyId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * ERP 登录
     */
    @GET("user/api/user/v1/login")
    f_2<BaseResponse<ErpLoginBean>> erpLogin(@Query("phone") String phone,
                                             @Query("password") String password);


    /**
     * 获取用户课程列表
     */
    @POST("study/getUserCourse")
    f_2<BaseResponse<List<MyCourseStudentBean>>> getUserCourse(@Body MyCourseStudentEntity entity);


    /**
     * 提交随堂作业
     */
    @POST("study/addClassAssignments")
    f_2<BaseResponse> subMitWork(@Body SubMitWorkEntity entity);

    /**
     * 获取随堂作业列表
     */
    @POST("study/getClassAssignments")
    f_2<BaseResponse<List<SuiTangBean>>> getClassAssignments(@Body SuiTangEntity entity);

    /**
     * 获取讲师课程
     */
    @POST("study/getTeacherCourse")
    f_2<BaseResponse<List<TeacherCourseBean>>> getTeacherCourse(@Body TeacherCourseEntity entity);


    /**
     * 获取随堂作业详情
     */
    @GET("study/getClassAssignmentsInfo")
    f_2<BaseResponse<SubmitJobBean>> getClassAssignmentsInfo(@Query("pId") String pId);


    /**
     * 获取结业列表
     */
    @POST("study/getFinalTest")
    f_2<BaseResponse<List<JieYeBean>>> getFinalTest(@Body JieYeEntity entity);


    /**
     * 获取结业提交信息
     */
    @GET("study/getFinalTestInfo")
    f_2<BaseResponse<JieYeDetailBean>> getFinalTestInfo(@Query("pId") String pId);


    /**
     * 添加结业考试
     */
    @POST("study/addFinalTest")
    f_2<BaseResponse> addFinalTest(@Body SubMitJieYeEntity entity);


    /**
     * 修改答题次数
     */
    @POST("study/editFinalTestById")
    f_2<BaseResponse> editFinalTest(@Body EditFinalEntity entity);


    /**
     * 获取结业列表
     */
    @POST("study/getFinalTestBytId")
    f_2<BaseResponse<List<PaperExamineBean>>> getFinalTestBytId(@Body PaperExamineEntity entity);


    /**
     * 获取用户详情信息
     */
    @GET("user/api/user/v1/user")
    f_2<BaseResponse<ErpUsertInfoEntity>> getUserInfo(@Query("erpId") String uId);

    /**
     * 积分排行
     */
    @GET("user/userRankingPoints")
    f_2<BaseResponse<List<IntegralRankBean>>> getUserIntegralRank(@Query("date") String maxDate);

    /**
     * 获取课时详情
     */
    @GET("course/getLessonDetail")
    f_2<BaseResponse<IntoCourseBean>> getLessonDetail(@Query("lId") String id, @Query("uId") String uId);

    /**
     * 获取任务列表
     */
    @POST("task/getTaskList")
    f_2<BaseResponse<List<MyTaskListBean>>> getMyTaskList(@Body MyTaskEntity entity);

    /**
     * 获取任务详情
     */
    @GET("task/getTaskInfo")
    f_2<BaseResponse<MyTaskInfoBean>> getMyTaskInfo(@Query("tId") String id);

    /**
     * 任务详情评论
     */
    @GET("task/commentTask")
    f_2<BaseResponse> taskComment(@Query("uId") String uId,
                                  @Query("tId") String tId,
                                  @Query("content") String content,
                                  @Query("isErp") String isErp);

    /**
     * 删除课程
     */
    @GET("study/delCourse")
    f_2<BaseResponse> delCourse(@Query("id") String id);

    /**
     * 获取用户签到信息
     */
    @POST("user/getUserSign")
    f_2<BaseResponse<List<SignBean>>> getUserSign(@Body SignInfoEntity entity);

    /**
     * 用户签到
     */
    @POST("user/addUserSign")
    f_2<BaseResponse> addUserSign(@Body SignEntity entity);

    /**
     * 增加用户积分
     */
    @POST("user/addUserIntegral")
    f_2<BaseResponse<List<Object>>> addUserIntegral(@Query("uId") String uId,
                                                    @Query("content") String content,
                                                    @Query("integral") String integral,
                                                    @Query("createTime") String createTime);

    /**
     * 获取用户积分信息
     */
    @POST("user/getUserIntegral")
    f_2<BaseResponse<GetUserIntegralBean>> getUserIntegral(@Body UserIntegralEntity entity);


    /**
     * 获取积分抵扣标准
     */
    @POST("good/getIntegralDeduction")
    f_2<BaseResponse<IntegralDeductionBean>> integralDeduction(@Query("type") String type);


    /**
     * 获取积分设置详情
     */
    @POST("user/getIntegralSet")
    f_2<BaseResponse> getIntegralSet(@Query("id") String id,
                                     @Query("integralRatio") String integralRatio,
                                     @Query("integral") String integral,
                                     @Query("type") String type,
                                     @Query("createTime") String createTime);

    /**
     * 订单列表
     */
    @POST("user/getOrder")
    f_2<BaseResponse<List<OrderListBean>>> getOrder(@Body GetOrderEntity entity);

    /**
     * 删除订单
     */
    @GET("user/delOrder")
    f_2<BaseResponse<Object>> deleteOrder(@Query("id") int id);

    /**
     * 更新订单状态
     */
    @POST("user/updateOrderStatus")
    f_2<BaseResponse<Object>> upOrderStatus(@Body UpdateOrderStatusEntity val);

    /**
     * 我的优惠券
     */
    @POST("user/getDiscount")
    f_2<BaseResponse<List<DiscountListBean>>> getDiscount(@Body DiscountListEntity entity);

    /**
     * 优惠券详情
     */
    @GET("user/getDiscountInfo")
    f_2<BaseResponse<CouponDetailBean>> getDiscountInfo(@Query("id") String id);

    /**
     * 下单可用优惠券
     */
    @POST("good/getDiscountList")
    f_2<BaseResponse<List<DiscountListBean>>> getDiscountList(@Query("uId") String uId,
                                                              @Query("money") double money,
                                                              @Query("type") String type,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("isErp") String isErp);

    /**
     * 新增收货地址
     */
    @POST("user/addShipAddress")
    f_2<BaseResponse> addShipAddress(@Body AddAddressEntity entity);

    /**
     * 收货地址详情
     */
    @POST("user/getByShipAddressId")
    f_2<BaseResponse> getByShipAddressId(@Query("id") String id);

    /**
     * 收货地址列表
     */
    @POST("user/userShipAddress")
    f_2<BaseResponse<List<MyAddressBean>>> getUserShipAddress(@Body MyAddressEntity entity);


    /**
     * 修改收货地址
     */
    @POST("user/editShipAddress")
    f_2<BaseResponse> editShipAddress(@Body EditShopAddressEntity entity);

    /**
     * 删除收货地址
     */
    @POST("user/delShipAddress")
    f_2<BaseResponse> delShipAddress(@Query("id") int id);

    /**
     * 下单
     */
    @POST("good/addOrder")
    f_2<BaseResponse<SubMitOrderBean>> addOrder(@Query("uId") String uId,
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
    f_2<BaseResponse<List<String>>> getJuniorId(@Query("uId") String uId);

    /**
     * 获取下级成员
     */
    @GET("task/getJuniorMembers")
    f_2<BaseResponse<List<JuniorChengYuanBean>>> getJuniorMembers(@Query("uId") String uId);

    /**
     * 获取下级任务
     */
    @POST("task/getSubordinateTaskList")
    f_2<BaseResponse<List<JuniorTaskBean>>> getJuniorTask(@Query("aId") String aId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pId") String pId);

    /**
     * 按日期获取下级任务
     */
    @POST("task/getSubordinateTaskList2")
    f_2<BaseResponse<List<JuniorTaskBean>>> getJuniorTask2(@Query("aId") String aId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("pId") String pId);

    /**
     * 获取下级课程
     */
    @GET("study/getSubordinateCourse")
    f_2<BaseResponse<List<JuniorCourseBean>>> getSubordinateCourse(@Query("uId") String uid,
                                                                   @Query("courseType") int courseType,
                                                                   @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取全部动态
     */
    @GET("homePage/getDynamicList")
    f_2<BaseResponse<List<DynamicListBean>>> getDynamic(@Query("type") String type,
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
    f_2<BaseResponse<Object>> publishDynamic(@Body PublishDynamicEntity entity);

    /**
     * 发表故事
     */
    @POST("news/api/story/v1/save")
    f_2<BaseResponse> publishStory(@Body StoryPublishEntity entity);

    /**
     * 最新动态详情
     */
    @GET("find/getDynamicDetail")
    f_2<BaseResponse<DynamicListBean>> getDynamicDetail(@Query("uId") String uid,
                                                        @Query("pId") int pId);


    /**
     * 点赞、取消点赞
     */
    @GET("find/dynamicLike")
    f_2<BaseResponse<Object>> doIsLike(@Query("type") int type,
                                       @Query("uId") String uid,
                                       @Query("pId") String pId,
                                       @Query("classify") int classify);

    /**
     * 最新动态评论列表
     */
    @GET("find/getCommentList")
    f_2<BaseResponse<DiscussListBean>> getDiscuss(@Query("pId") int pId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);


    /**
     * 发表评论
     */
    @POST("find/publishComment")
    f_2<BaseResponse<Object>> publishComment(@Body PublishCommentEntity entity);

    /**
     * 我发布的动态
     */
    @GET("find/getPublishDynamic")
    f_2<BaseResponse<List<DynamicListBean>>> getPublishDynamic(@Query("ids") String ids,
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
    f_2<BaseResponse> submitTask(@Body SubMitTaskEntity entity);

    /**
     * 头条轮播
     */
    @GET("news/api/news/v1/headline/banner")
    f_2<BaseResponse<List<Headline>>> getHeadlineBanner();

    /**
     * 头条列表
     */
    @POST("news/api/news/v1/headline/list")
    f_2<BaseResponse<List<Headline>>> getHeadlineList(@Body PageSizeEntity entity);

    @POST("news/api/story/v1/stories")
    f_2<BaseResponse<List<DealerStory>>> storyList(@Body StoryOptionEntity entity);

    @GET("news/api/story/v1/detail")
    f_2<BaseResponse<StoryDetail>> storyDetail(@Query("id") int id);

    @GET("news/api/story/v1/share/log")
    f_2<BaseResponse<String>> storyShareLog(@Query("id") String id);

    @POST("news/api/material/v1/list")
    f_2<BaseResponse<List<Material>>> getMaterialList(@Body MaterialListEntity entity);

    @POST("news/api/material/v1/collections")
    f_2<BaseResponse<List<Material>>> getCollectMaterial(@Body MaterialListEntity entity);

    @GET("news/api/story/v1/categories")
    f_2<BaseResponse<List<Tab>>> storyCategory();

    @GET("news/api/news/v1/categories")
    f_2<BaseResponse<List<Tab>>> getArticleTab();

    @POST("news/api/news/v1/list")
    f_2<BaseResponse<List<Article>>> getArticleList(@Body PageSizeEntity entity);

    @GET("api/v1/article/detail")
    f_2<BaseResponse<ArticleDetail>> getArticleDetail(@Query("id") int id);

    /**
     * 获取物流信息
     */
    @GET("user/getLogisticsInformation")
    f_2<BaseResponse<LogisticsInfoBean>> getLogistics(@Query("orderId") String orderId);

    /**
     * 任务列表
     */
    @POST("homePage/getTaskList")
    f_2<BaseResponse<List<TaskListBean>>> getTaskList(@Query("aId") String aId,
                                                      @Query("uId") String uId,
                                                      @Query("pageNo") String pageNo,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("period") String period,
                                                      @Query("star") String star);

    /**
     * 用户其他信息
     */
    @GET("user/getUserOtherInfo")
    f_2<BaseResponse<UserOtherInfoBean>> getUserOtherInfo(@Query("uId") String uId,
                                                          @Query("isErp") String isErp);

    /**
     * 修改用户信息
     */
    @POST("user/editUserInfo")
    f_2<BaseResponse> editUserInfo(@Body UserInfoEntity entity);

    /**
     * 修改密码
     */
    @POST("user/editUserPwd")
    f_2<BaseResponse> editUserPwd(@Query("uId") String uId,
                                  @Query("phone") String phone,
                                  @Query("code") String code,
                                  @Query("pwd") String pwd,
                                  @Query("type") String type);

    /**
     * 用户协议
     */
    @POST("user/getUserAgreement")
    f_2<BaseResponse<String>> getAgreement();

    /**
     * 搜索主页列表
     */
    @GET("homePage/findAll")
    f_2<BaseResponse<List<FindAllBean>>> findAll(@Query("content") String content,
                                                 @Query("pageNo") String pageNo,
                                                 @Query("pageSize") String pageSize);


    /**
     * 素材发布列表
     */
    @GET("api/v1/material/publish/list")
    f_2<BaseResponse<List<Material>>> getPublishList(@Query("tId") String tId,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    /**
     * 发布素材
     */
    @POST("news/api/material/v1/save")
    f_2<BaseResponse> publishMaterial(@Body MaterialPublishEntity entity);

    /**
     * 我想发布素材的须知
     */
    @GET("news/api/note/v1/material/note")
    f_2<BaseResponse<StoryTip>> getMaterialTip();

    /**
     * 我想发布故事的须知
     */
    @GET("news/api/note/v1/story/note")
    f_2<BaseResponse<StoryTip>> storyTip();

    /**
     * 获取分类
     */
    @GET("news/api/material/v1/categories")
    f_2<BaseResponse<List<MaterialCategory>>> getMaterialCategory();

    /**
     * 获取素材详情
     */
    @GET("news/api/material/v1/detail")
    f_2<BaseResponse<Material>> getMaterialDetail(@Query("id") int id, @Query("memberId") String memberId);


    /**
     * 添加用户收藏
     */
    @POST("un/updateUserCollection")
    f_2<BaseResponse> upUserCollect(@Body UpUserCollectEntity val);

    /**
     * 分享课程
     */
    @POST("course/publishCourse")
    f_2<BaseResponse> publishCourse(@Body PushCourseBean val);

    /**
     * 获取排名
     */
    @GET("http://api.app.example/api/get_rank")
    f_2<BaseResponse2<RankBean>> getRank(@Query("member_id") String memberId);


    /**
     * 订单支付
     */
    @POST("un/OrderPay")
    f_2<BaseResponse<String>> orderPay(@Body OrderPayEntity val);

    @GET("un/get_quantity")
    f_2<BaseResponse2<QuantityBean>> getQuantity(@Query("member_id") String memberId);

    @GET("un/get_time")
    f_2<BaseResponse2<UpTimeBean>> getUpTime(@Query("member_id") String memberId);

    /**
     * 收藏的视频
     */
    @POST("user/getUserConection")
    f_2<BaseResponse<List<MyCollectVideoBean>>> getConectVideo(@Body MyConectInfoEntity access);


    /**
     * 收藏的素材
     */
    @POST("user/getUserConection")
    f_2<BaseResponse<List<MyCollectSuCaiBean>>> getConectSuCai(@Body MyConectInfoEntity access);

    /**
     * 收藏的课程
     */
    @POST("user/getUserConection")
    f_2<BaseResponse<List<MyCollectCourseBean>>> getConectCourse(@Body MyConectInfoEntity access);

    /**
     * 获取分类
     */
    @POST("http://api.app.example/api/goods/category")
    f_2<BaseResponse2<List<CateGoryBean>>> getCageGory();

    /**
     * 商品分类列表
     */
    @POST("good/getGoodsTypeList")
    f_2<BaseResponse<List<GoodsTypeListBean>>> getGoodsTypeList();

    /**
     * 商品列表
     */
    @POST("good/getGoodsList")
    f_2<BaseResponse<List<GoodsListBean>>> getGoodsList(@Query("type") String type,
                                                        @Query("price") String price,
                                                        @Query("isMoods") String isMoods,
                                                        @Query("goodsName") String goodsName,
                                                        @Query("pageNo") String pageNo,
                                                        @Query("pageSize") String pageSize);

    /**
     * 商品详情
     */
    @GET("good/getGoodsDetail")
    f_2<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("uId") String uId,
                                                      @Query("gId") String gId);

    /**
     * 商品规格
     */
    @GET("good/getGoodsSpecification")
    f_2<BaseResponse<List<SpecificationBean>>> getGoodsSpecification(@Query("gId") String gId);

    /**
     * 加入购物车
     */
    @GET("good/addShopcart")
    f_2<BaseResponse> addShopcart(@Query("uId") String uId,
                                  @Query("gId") String gId,
                                  @Query("isErp") String isErp,
                                  @Query("isErpGoods") String isErpGoods,
                                  @Query("goodsSpecification") String goodsSpecification);

    /**
     * 购物车列表
     */
    @POST("good/getShopcartList")
    f_2<BaseResponse<List<ShopCartListBean>>> getShopcartList(@Query("uId") String uId,
                                                              @Query("pageNo") String pageNo,
                                                              @Query("pageSize") String pageSize,
                                                              @Query("isErp") String isErp);

    /**
     * 更新购物车
     */
    @POST("good/updateShopcart")
    f_2<BaseResponse> editShopCart(@Query("type") String type,
                                   @Query("sId") String sId,
                                   @Query("number") String number);

    /**
     * 商品评价
     */
    @POST("user/addCommentOfGoods")
    f_2<BaseResponse<Object>> addCommentOfGoods(@Body AddCommentOfGoodsEntity entity);

    /**
     * 获取素材类型
     */
    @GET("find/getMaterialType")
    f_2<BaseResponse<List<MaterialTypeBean>>> getMaterialType(@Query("type") String type);

    /**
     * 获取素材二级类型
     */
    @GET("find/getMaterialTypeSecond")
    f_2<BaseResponse<List<MaterialTypeBean>>> getMaterialTypeSecond(@Query("pId") String pId);

    /**
     * 售后记录
     */
    @POST("rrc/getReturnRequest")
    f_2<BaseResponse<List<AfterSaleRecordBean>>> getAfterSaleRecord(@Body AfterSaleRecordEntity entity);

    /**
     * 申请售后
     */
    @POST("rrc/addReturnRequest")
    f_2<BaseResponse<Object>> addAfterSale(@Body AddReturnRequestEntity entity);


    /**
     * 审核进度
     */
    @GET("rrc/getreviewProgressByRid")
    f_2<BaseResponse> getExamineProgress(@Query("rId") String id);


    /**
     * 售后详情
     */
    @GET("rrc/getReturnRequestById")
    f_2<BaseResponse<AfterSaleRequestDetailBean>> afterSaleDetail(@Query("id") String id);


}
