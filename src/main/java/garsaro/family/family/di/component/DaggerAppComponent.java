/*
 * Builds and holds the dependency graph for the app's screens. The Builder collects an ApiModule
 * and a NetComponent, build() checks that both are set and calls the private constructor, and four
 * initialize methods then create every provider and members injector in a fixed order. Two
 * OkHttpClient adapters read clients from the NetComponent and feed the memoized Api and ApiCache,
 * while the Context source comes from the ApiModule. Most presenter factories pair a members
 * injector built on apiProvider with contextProvider, and each screen's injector receives either
 * that presenter provider or apiProvider itself. The inject methods only pass the given screen to
 * its matching injector, or to a no-op injector for screens that need nothing set.
 */
package garsaro.family.family.di.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import garsaro.family.family.di.module.ApiCacheFactory;
import garsaro.family.family.di.module.ApiFactory;
import garsaro.family.family.di.module.ApiModule;
import garsaro.family.family.di.module.ContextFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.ApiCache;
import garsaro.family.family.ui.activity.AfterSaleActivity;
import garsaro.family.family.ui.activity.ApplySucceActivity;
import garsaro.family.family.ui.activity.Authentication.AuthenticationActivity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.CompanyFeature.CompanyFeatureActivity;
import garsaro.family.family.ui.activity.CompanyFeature.HeadlineActivity;
import garsaro.family.family.ui.activity.CouponExplainActivity;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.JCameraActivity;
import garsaro.family.family.ui.activity.JiFenShuoMingActivity;
import garsaro.family.family.ui.activity.JuniorStudyDetailActivity;
import garsaro.family.family.ui.activity.MaterialCategoryActivity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.activity.MyCollectActivity;
import garsaro.family.family.ui.activity.MyCouponActivity;
import garsaro.family.family.ui.activity.MyOrderActivity;
import garsaro.family.family.ui.activity.MyStudyActivity;
import garsaro.family.family.ui.activity.ProductListActivity;
import garsaro.family.family.ui.activity.RecCourseActivity;
import garsaro.family.family.ui.activity.StudentCardActivity;
import garsaro.family.family.ui.activity.SysSetActivity;
import garsaro.family.family.ui.activity.TaskListActivity;
import garsaro.family.family.ui.activity.WebSourceActivity;
import garsaro.family.family.ui.activity.actnews.ActNewsActivity;
import garsaro.family.family.ui.activity.addaddress.AddAddressActivity;
import garsaro.family.family.ui.activity.advance.AdvanceAreaActivity;
import garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailActivity;
import garsaro.family.family.ui.activity.agreement.AgreementActivity;
import garsaro.family.family.ui.activity.allcomments.AllCommentsActivity;
import garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnActivity;
import garsaro.family.family.ui.activity.business_rules.BusinessRulesActivity;
import garsaro.family.family.ui.activity.caozuo.CaoZuoActivity;
import garsaro.family.family.ui.activity.classtype.ClassActivity;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import garsaro.family.family.ui.activity.coupon.ChoiceCouponActivity;
import garsaro.family.family.ui.activity.coupondetail.CouponDetailActivity;
import garsaro.family.family.ui.activity.coursecategory.CourseCategoryActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.custom_service.FAQDetailActivity;
import garsaro.family.family.ui.activity.custom_service.FAQListActivity;
import garsaro.family.family.ui.activity.custom_service.FAQTabFragment;
import garsaro.family.family.ui.activity.custom_service.QuestionSearchActivity;
import garsaro.family.family.ui.activity.dealerstory.DealerStoryActivity;
import garsaro.family.family.ui.activity.dealerstory.DealerStoryFragment;
import garsaro.family.family.ui.activity.dealerstory.MyStoryActivity;
import garsaro.family.family.ui.activity.dealerstory.StoryDetailActivity;
import garsaro.family.family.ui.activity.dealerstory.StoryPublishActivity;
import garsaro.family.family.ui.activity.dealerstory.StorySearchActivity;
import garsaro.family.family.ui.activity.detailfengcai.DetailFengCaiActivity;
import garsaro.family.family.ui.activity.detailsucai.DetailSuCaiActivity;
import garsaro.family.family.ui.activity.detailvideo.DetailVideoActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaDetailActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaListActivity;
import garsaro.family.family.ui.activity.editaddress.EditAddressActivity;
import garsaro.family.family.ui.activity.exam.ExamActivity;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.activity.forgetpsw.ForgetPswActivity;
import garsaro.family.family.ui.activity.goodscomments.GoodsCommentsActivity;
import garsaro.family.family.ui.activity.goodscreen.GoodScreenActivity;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity;
import garsaro.family.family.ui.activity.guide.GuideActivity;
import garsaro.family.family.ui.activity.inmail.EventListActivity;
import garsaro.family.family.ui.activity.inmail.NoticeListActivity;
import garsaro.family.family.ui.activity.inmail.NotifyListActivity;
import garsaro.family.family.ui.activity.intocourse.IntoCourseActivity;
import garsaro.family.family.ui.activity.jieyedetail.JieYeDetailActivity;
import garsaro.family.family.ui.activity.jifenmore.JiFenMoreActivity;
import garsaro.family.family.ui.activity.jifenrank.JiFenRankActivity;
import garsaro.family.family.ui.activity.juniorlist.JuniorListActivity;
import garsaro.family.family.ui.activity.juniortask.JuniorTaskActivity;
import garsaro.family.family.ui.activity.learning_situation.LearningSituationActivity;
import garsaro.family.family.ui.activity.learning_situation.PersonalLearningActivity;
import garsaro.family.family.ui.activity.leave_message.LeaveMessageActivity;
import garsaro.family.family.ui.activity.leave_message.LeaveMessageDetailActivity;
import garsaro.family.family.ui.activity.leave_message.LeaveMessageListActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.material.MyMaterialActivity;
import garsaro.family.family.ui.activity.material.MyMaterialFragment;
import garsaro.family.family.ui.activity.material.MyPublishMaterialFragment;
import garsaro.family.family.ui.activity.material_publish.MaterialPublishActivity;
import garsaro.family.family.ui.activity.messagedetail.MessageDetailActivity;
import garsaro.family.family.ui.activity.morejifen.MoreJiFenActivity;
import garsaro.family.family.ui.activity.mustclass.MustClassActivity;
import garsaro.family.family.ui.activity.my_course.MandatoryListFragment;
import garsaro.family.family.ui.activity.my_course.MyFavoriteCourseActivity;
import garsaro.family.family.ui.activity.my_course.MyRequiredActivity;
import garsaro.family.family.ui.activity.my_course.OptionalListFragment;
import garsaro.family.family.ui.activity.myaddress.MyAddressActivity;
import garsaro.family.family.ui.activity.mycourse.TeacherCourseActivity;
import garsaro.family.family.ui.activity.myjifen.MyJiFenActivity;
import garsaro.family.family.ui.activity.mynews.MyNewsActivity;
import garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity;
import garsaro.family.family.ui.activity.ordertrack.OrderTrackActivity;
import garsaro.family.family.ui.activity.paperexamine.PaperExamineActivity;
import garsaro.family.family.ui.activity.payorder.PayOrderActivity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.family.ui.activity.personinfo.PersonInfoActivity;
import garsaro.family.family.ui.activity.product_center.ProductActivity2;
import garsaro.family.family.ui.activity.product_center.ProductFragment;
import garsaro.family.family.ui.activity.productcenter.ProductCenterActivity;
import garsaro.family.family.ui.activity.publish.PublishActivity;
import garsaro.family.family.ui.activity.publishcourse.PublishCourseActivity;
import garsaro.family.family.ui.activity.recentcourse.RecentCourseActivity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity2;
import garsaro.family.family.ui.activity.register.RegisterActivity;
import garsaro.family.family.ui.activity.reviewprogress.ReviewProgressActivity;
import garsaro.family.family.ui.activity.screentask.ScreenTaskActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.activity.self_service.AuthorizeActivity;
import garsaro.family.family.ui.activity.self_service.AuthorizeDetailActivity;
import garsaro.family.family.ui.activity.self_service.BillActivity;
import garsaro.family.family.ui.activity.self_service.BillDetailActivity;
import garsaro.family.family.ui.activity.self_service.CertificateDetailActivity;
import garsaro.family.family.ui.activity.self_service.CertificatesActivity;
import garsaro.family.family.ui.activity.self_service.InvoiceActivity;
import garsaro.family.family.ui.activity.self_service.InvoiceDetailActivity;
import garsaro.family.family.ui.activity.self_service.MeetingFeedbackActivity;
import garsaro.family.family.ui.activity.self_service.MeetingReportActivity;
import garsaro.family.family.ui.activity.self_service.MeetingReportDetailActivity;
import garsaro.family.family.ui.activity.self_service.MyApplyActivity;
import garsaro.family.family.ui.activity.self_service.PromotionReportActivity;
import garsaro.family.family.ui.activity.self_service.PromotionReportDetailActivity;
import garsaro.family.family.ui.activity.self_service.WorkCardActivity;
import garsaro.family.family.ui.activity.self_service.WorkCardDetailActivity;
import garsaro.family.family.ui.activity.sernews.SerNewsActivity;
import garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailActivity;
import garsaro.family.family.ui.activity.shop.BaseInfoActivity;
import garsaro.family.family.ui.activity.shop.MyShopActivity;
import garsaro.family.family.ui.activity.shop.ShopWebActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.activity.sign.SignActivity;
import garsaro.family.family.ui.activity.splash.SplashActivity;
import garsaro.family.family.ui.activity.style.StyleActivity;
import garsaro.family.family.ui.activity.submitjob.SubmitJobActivity;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;
import garsaro.family.family.ui.activity.submittask.SubMitTaskActivity;
import garsaro.family.family.ui.activity.submitwork.SubMitWorkActivity;
import garsaro.family.family.ui.activity.sucai.SuCaiActivity;
import garsaro.family.family.ui.activity.sysnews.SysNewsActivity;
import garsaro.family.family.ui.activity.taskcomment.TaskCommentActivity;
import garsaro.family.family.ui.activity.taskdetail.TaskDetailActivity;
import garsaro.family.family.ui.activity.train_class.TrainCourseDetailActivity;
import garsaro.family.family.ui.activity.train_exam.TrainExamActivity;
import garsaro.family.family.ui.activity.train_order.NotesForApplication;
import garsaro.family.family.ui.activity.train_order.TrainOrderDetailActivity;
import garsaro.family.family.ui.activity.train_order.TrainOrderListActivity;
import garsaro.family.family.ui.activity.train_register.TrainCourseListActivity;
import garsaro.family.family.ui.activity.train_register.TrainPayResultActivity;
import garsaro.family.family.ui.activity.train_register.TrainRegisterActivity;
import garsaro.family.family.ui.activity.video.VideoActivity;
import garsaro.family.family.ui.activity.welfare.AddressListActivity;
import garsaro.family.family.ui.activity.welfare.MyCouponFragment;
import garsaro.family.family.ui.activity.welfare.MyWelfareActivity;
import garsaro.family.family.ui.activity.welfare.OrderConfirmActivity;
import garsaro.family.family.ui.activity.welfare.PayActivity;
import garsaro.family.family.ui.activity.welfare.WelfareCenterActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareListActivity;
import garsaro.family.family.ui.fragment.DynamicItemImgFragment;
import garsaro.family.family.ui.fragment.FindFragment;
import garsaro.family.family.ui.fragment.MyHomeWorkFragment;
import garsaro.family.family.ui.fragment.able.AbleFragment;
import garsaro.family.family.ui.fragment.advancearea.AdvanceAreaFragment;
import garsaro.family.family.ui.fragment.aftersaleapply.AfterSaleApplyFragment;
import garsaro.family.family.ui.fragment.aftersalerecord.AfterSaleRecordFragment;
import garsaro.family.family.ui.fragment.article.ArticleFragment;
import garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiFragment;
import garsaro.family.family.ui.fragment.collectvideo.CollectVideoFragment;
import garsaro.family.family.ui.fragment.college.CollegeFragment;
import garsaro.family.family.ui.fragment.courselist.CourseListFragment;
import garsaro.family.family.ui.fragment.expired.ExpiredFragment;
import garsaro.family.family.ui.fragment.home.HomeFragment;
import garsaro.family.family.ui.fragment.jieye.JieYeFragment;
import garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuFragment;
import garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJieFragment;
import garsaro.family.family.ui.fragment.mall.MallFragment;
import garsaro.family.family.ui.fragment.material.MaterialFragment;
import garsaro.family.family.ui.fragment.materiallist.MaterialListFragment;
import garsaro.family.family.ui.fragment.mine.MineFragment;
import garsaro.family.family.ui.fragment.mustclass01.MustClass01Fragment;
import garsaro.family.family.ui.fragment.mustclass02.MustClass02Fragment;
import garsaro.family.family.ui.fragment.mycollect.MyCollectFragment;
import garsaro.family.family.ui.fragment.mycourse.MyCourseFragment;
import garsaro.family.family.ui.fragment.myjunior.MyJuniorFragment;
import garsaro.family.family.ui.fragment.myorder.all.AllFragment;
import garsaro.family.family.ui.fragment.myorder.cancelled.CancelledFragment;
import garsaro.family.family.ui.fragment.myorder.completed.CompletedFragment;
import garsaro.family.family.ui.fragment.myorder.notpay.NotPayFragment;
import garsaro.family.family.ui.fragment.myorder.notreceive.NotReceiveFragment;
import garsaro.family.family.ui.fragment.mysuper.MySuperFragment;
import garsaro.family.family.ui.fragment.mytask.MyTaskFragment;
import garsaro.family.family.ui.fragment.news.NewsFragment;
import garsaro.family.family.ui.fragment.recent.RecentFragment;
import garsaro.family.family.ui.fragment.suitang.SuiTangFragment;
import garsaro.family.family.ui.fragment.unable.UnAbleFragment;
import garsaro.family.family.ui.fragment.unused.UnUsedFragment;
import garsaro.family.family.ui.fragment.used.UsedFragment;
import garsaro.family.family.ui.fragment.welfare.WelfareCenterFragment;
import garsaro.family.family.ui.fragment.welfare.WelfareTabFragment;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by keeping one injector per screen type. The fields are not final
 * because they are assigned in the initialize helpers rather than directly in the constructor
 * body. Nothing shown reassigns them after the constructor returns, so an injector built once
 * serves every later inject call on this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Adapter over NetComponent.getClient(). Its only consumer is ApiFactory, so the Api is the only
   * object built on this client.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Must be set before any presenter factory is created. Each factory receives the field's value
   * at the moment it is created, so a factory created while this field is still null would keep
   * that null.
   */
  private Provider<Context> contextProvider;

  /**
   * The one memoized Api source of this component. Presenters receive it through their members
   * injectors, and screens without a presenter receive it directly.
   */
  private Provider<Api> apiProvider;

  /**
   * Read only by the factory behind apiCacheProvider. No presenter or screen injector in this
   * class takes it.
   */
  private Provider<OkHttpClient> secondOkHttpClientProvider;

  /**
   * The DoubleCheck wrapper limits this to at most one ApiCache per component, in the same way as
   * for Api.
   */
  private Provider<ApiCache> apiCacheProvider;

  /**
   * Most features below use the same three fields: a members injector for the presenter type, a
   * provider that builds the presenter from that injector and contextProvider, and a members
   * injector for the screen that draws on the provider.
   */
  private MembersInjector<garsaro.family.family.ui.activity.guide.GuidePresenter> guidePresenterMembersInjector;

  /**
   * Wraps guidePresenterMembersInjector, so that injector must already be set when this provider
   * is created in initializeFirst.
   */
  private Provider<garsaro.family.family.ui.activity.guide.GuidePresenter> guidePresenterProvider;

  /**
   * The injector that inject(GuideActivity) hands each guide screen to.
   */
  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.main.MainPresenter> mainPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.main.MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Holds the injector for LoginModel. The login screen's injector takes LoginModel instances from
   * loginPresenterProvider below.
   */
  private MembersInjector<garsaro.family.family.ui.activity.login.LoginModel> loginPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.login.LoginModel> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.register.RegisterPresenter> registerPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.register.RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.forgetpsw.ForgetPswPresenter> forgetPswPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.forgetpsw.ForgetPswPresenter> forgetPswPresenterProvider;

  private MembersInjector<ForgetPswActivity> forgetPswActivityMembersInjector;

  /**
   * Injector for PersonInfoModel. It feeds personInfoPresenterProvider, which in turn feeds the
   * person-info screen.
   */
  private MembersInjector<garsaro.family.family.ui.activity.personinfo.PersonInfoModel> personInfoPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.personinfo.PersonInfoModel> personInfoPresenterProvider;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  /**
   * Injector for SuCaiModel. The SuCai screen receives SuCaiModel through suCaiPresenterProvider.
   */
  private MembersInjector<garsaro.family.family.ui.activity.sucai.SuCaiModel> suCaiPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.sucai.SuCaiModel> suCaiPresenterProvider;

  private MembersInjector<SuCaiActivity> suCaiActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.video.VideoPresenter> videoPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.video.VideoPresenter> videoPresenterProvider;

  private MembersInjector<VideoActivity> videoActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.style.StylePresenter> stylePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.style.StylePresenter> stylePresenterProvider;

  private MembersInjector<StyleActivity> styleActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnPresenter> applySalesReturnPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnPresenter> applySalesReturnPresenterProvider;

  private MembersInjector<ApplySalesReturnActivity> applySalesReturnActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.finddetail.FindDetailPresenter> findDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.finddetail.FindDetailPresenter> findDetailPresenterProvider;

  private MembersInjector<FindDetailActivity> findDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.mynews.MyNewsPresenter> myNewsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.mynews.MyNewsPresenter> myNewsPresenterProvider;

  private MembersInjector<MyNewsActivity> myNewsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.sign.SignPresenter> signPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.sign.SignPresenter> signPresenterProvider;

  private MembersInjector<SignActivity> signActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.actnews.ActNewsPresenter> actNewsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.actnews.ActNewsPresenter> actNewsPresenterProvider;

  private MembersInjector<ActNewsActivity> actNewsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.sernews.SerNewsPresenter> serNewsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.sernews.SerNewsPresenter> serNewsPresenterProvider;

  private MembersInjector<SerNewsActivity> serNewsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.sysnews.SysNewsPresenter> sysNewsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.sysnews.SysNewsPresenter> sysNewsPresenterProvider;

  private MembersInjector<SysNewsActivity> sysNewsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.mycourse.TeacherCoursePresenter> teacherCoursePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.mycourse.TeacherCoursePresenter> teacherCoursePresenterProvider;

  private MembersInjector<TeacherCourseActivity> teacherCourseActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.publishcourse.PublishCoursePresenter> publishCoursePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.publishcourse.PublishCoursePresenter> publishCoursePresenterProvider;

  private MembersInjector<PublishCourseActivity> publishCourseActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.caozuo.CaoZuoPresenter> caoZuoPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.caozuo.CaoZuoPresenter> caoZuoPresenterProvider;

  private MembersInjector<CaoZuoActivity> caoZuoActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.juniorlist.JuniorListPresenter> juniorListPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.juniorlist.JuniorListPresenter> juniorListPresenterProvider;

  private MembersInjector<JuniorListActivity> juniorListActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.paperexamine.PaperExaminePresenter> paperExaminePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.paperexamine.PaperExaminePresenter> paperExaminePresenterProvider;

  private MembersInjector<PaperExamineActivity> paperExamineActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.mustclass.MustClassPresenter> mustClassPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.mustclass.MustClassPresenter> mustClassPresenterProvider;

  private MembersInjector<MustClassActivity> mustClassActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter> advanceAreaPresenterMembersInjector;

  /**
   * Shared by two screens. Both advanceAreaActivityMembersInjector and
   * recentCourseActivityMembersInjector take this same provider.
   */
  private Provider<garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter> advanceAreaPresenterProvider;

  private MembersInjector<AdvanceAreaActivity> advanceAreaActivityMembersInjector;

  /**
   * Has no presenter trio of its own. It is built from advanceAreaPresenterProvider, so it depends
   * on that field being set first.
   */
  private MembersInjector<RecentCourseActivity> recentCourseActivityMembersInjector;

  /**
   * Injector for TaskDetailModel, which the task-detail screen receives through
   * taskDetailPresenterProvider.
   */
  private MembersInjector<garsaro.family.family.ui.activity.taskdetail.TaskDetailModel> taskDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.taskdetail.TaskDetailModel> taskDetailPresenterProvider;

  private MembersInjector<TaskDetailActivity> taskDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.coclassdetail.CoClassDetailModel> coClassDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.coclassdetail.CoClassDetailModel> coClassDetailPresenterProvider;

  private MembersInjector<CoClassDetailActivity> coClassDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.goodsdetail.GoodsDetailPresenter> goodsDetailPresenterMembersInjector;

  /**
   * Read in two places: by goodsDetailActivityMembersInjector, and directly by
   * inject(GoodsDetailActivity2), which assigns the presenter field itself.
   */
  private Provider<garsaro.family.family.ui.activity.goodsdetail.GoodsDetailPresenter> goodsDetailPresenterProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.shopcart.ShopCartPresenter> shopCartPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.shopcart.ShopCartPresenter> shopCartPresenterProvider;

  private MembersInjector<ShopCartActivity> shopCartActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.submitorder.SubMitOrderPresenter> subMitOrderPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.submitorder.SubMitOrderPresenter> subMitOrderPresenterProvider;

  private MembersInjector<SubMitOrderActivity> subMitOrderActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.publish.PublishModel> publishPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.publish.PublishModel> publishPresenterProvider;

  private MembersInjector<PublishActivity> publishActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.myaddress.MyAddressPresenter> myAddressPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.myaddress.MyAddressPresenter> myAddressPresenterProvider;

  private MembersInjector<MyAddressActivity> myAddressActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.addaddress.AddAddressPresenter> addAddressPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.addaddress.AddAddressPresenter> addAddressPresenterProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.editaddress.EditAddressPresenter> editAddressPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.editaddress.EditAddressPresenter> editAddressPresenterProvider;

  private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;

  /**
   * Typed to IntegralPresenter. The MyJiFen screen's injector receives presenters from
   * myJiFenPresenterProvider.
   */
  private MembersInjector<garsaro.family.family.ui.activity.myjifen.IntegralPresenter> myJiFenPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.myjifen.IntegralPresenter> myJiFenPresenterProvider;

  private MembersInjector<MyJiFenActivity> myJiFenActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.morejifen.MoreJiFenPresenter> moreJiFenPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.morejifen.MoreJiFenPresenter> moreJiFenPresenterProvider;

  private MembersInjector<MoreJiFenActivity> moreJiFenActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.jifenrank.JiFenRankPresenter> jiFenRankPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.jifenrank.JiFenRankPresenter> jiFenRankPresenterProvider;

  private MembersInjector<JiFenRankActivity> jiFenRankActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.allcomments.AllCommentsPresenter> allCommentsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.allcomments.AllCommentsPresenter> allCommentsPresenterProvider;

  private MembersInjector<AllCommentsActivity> allCommentsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailPresenter> shenPiDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailPresenter> shenPiDetailPresenterProvider;

  private MembersInjector<ShenPiDetailActivity> shenPiDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.orderdetail.OrderDetailModel> orderDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.orderdetail.OrderDetailModel> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.ordertrack.OrderTrackModel> orderTrackPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.ordertrack.OrderTrackModel> orderTrackPresenterProvider;

  private MembersInjector<OrderTrackActivity> orderTrackActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.intocourse.IntoCoursePresenter> intoCoursePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.intocourse.IntoCoursePresenter> intoCoursePresenterProvider;

  private MembersInjector<IntoCourseActivity> intoCourseActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.goodscreen.GoodScreenPresenter> goodScreenPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.goodscreen.GoodScreenPresenter> goodScreenPresenterProvider;

  private MembersInjector<GoodScreenActivity> goodScreenActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.agreement.AgreementPresenter> agreementPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.agreement.AgreementPresenter> agreementPresenterProvider;

  private MembersInjector<AgreementActivity> agreementActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.messagedetail.MessageDetailPresenter> messageDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.messagedetail.MessageDetailPresenter> messageDetailPresenterProvider;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  /**
   * The browser screen has no presenter, and its injector is built straight on apiProvider.
   */
  private MembersInjector<BrowserActivity> browserActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.submitwork.SubMitWorkPresenter> subMitWorkPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.submitwork.SubMitWorkPresenter> subMitWorkPresenterProvider;

  private MembersInjector<SubMitWorkActivity> subMitWorkActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.jieyedetail.JieYeDetailPresenter> jieYeDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.jieyedetail.JieYeDetailPresenter> jieYeDetailPresenterProvider;

  private MembersInjector<JieYeDetailActivity> jieYeDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.goodscomments.GoodsCommentsPresenter> goodsCommentsPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.goodscomments.GoodsCommentsPresenter> goodsCommentsPresenterProvider;

  private MembersInjector<GoodsCommentsActivity> goodsCommentsActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.taskcomment.TaskCommentModel> taskCommentPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.taskcomment.TaskCommentModel> taskCommentPresenterProvider;

  private MembersInjector<TaskCommentActivity> taskCommentActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailPresenter> afterSaleRequestDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailPresenter> afterSaleRequestDetailPresenterProvider;

  private MembersInjector<AfterSaleRequestDetailActivity> afterSaleRequestDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.reviewprogress.ReviewProgressPresenter> reviewProgressPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.reviewprogress.ReviewProgressPresenter> reviewProgressPresenterProvider;

  private MembersInjector<ReviewProgressActivity> reviewProgressActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.classtype.ClassPresenter> classPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.classtype.ClassPresenter> classPresenterProvider;

  private MembersInjector<ClassActivity> classActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.splash.SplashPresenter> splashPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.splash.SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.search.SearchPresenter> searchPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.search.SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.coupondetail.CouponDetailPresenter> couponDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.coupondetail.CouponDetailPresenter> couponDetailPresenterProvider;

  private MembersInjector<CouponDetailActivity> couponDetailActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.submittask.SubmitTaskPresenter> subMitTaskPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.submittask.SubmitTaskPresenter> subMitTaskPresenterProvider;

  private MembersInjector<SubMitTaskActivity> subMitTaskActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.juniortask.JuniorTaskPresenter> juniorTaskPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.juniortask.JuniorTaskPresenter> juniorTaskPresenterProvider;

  private MembersInjector<JuniorTaskActivity> juniorTaskActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.screentask.ScreenTaskPresenter> screenTaskPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.screentask.ScreenTaskPresenter> screenTaskPresenterProvider;

  private MembersInjector<ScreenTaskActivity> screenTaskActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.jifenmore.JiFenMorePresenter> jiFenMorePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.jifenmore.JiFenMorePresenter> jiFenMorePresenterProvider;

  private MembersInjector<JiFenMoreActivity> jiFenMoreActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.submitjob.SubmitJobPresenter> submitJobPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.submitjob.SubmitJobPresenter> submitJobPresenterProvider;

  private MembersInjector<SubmitJobActivity> submitJobActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.payorder.PayOrderPresenter> payOrderPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.payorder.PayOrderPresenter> payOrderPresenterProvider;

  private MembersInjector<PayOrderActivity> payOrderActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.recordcourse.RecordCoursePresenter> recordCoursePresenterMembersInjector;

  /**
   * Feeds both record-course screens, RecordCourseActivity and RecordCourseActivity2.
   */
  private Provider<garsaro.family.family.ui.activity.recordcourse.RecordCoursePresenter> recordCoursePresenterProvider;

  private MembersInjector<RecordCourseActivity> recordCourseActivityMembersInjector;

  /**
   * Shares recordCoursePresenterProvider with the first record-course screen instead of having its
   * own presenter trio.
   */
  private MembersInjector<RecordCourseActivity2> recordCourseActivity2MembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.productcenter.ProductCenterModel> productCenterPresenterMembersInjector;

  /**
   * Serves the productcenter ProductCenterActivity. The product_center screen of the same simple
   * name uses productPresenterProvider instead.
   */
  private Provider<garsaro.family.family.ui.activity.productcenter.ProductCenterModel> productCenterPresenterProvider;

  private MembersInjector<ProductCenterActivity> productCenterActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.home.HomeModel> homePresenterMembersInjector;

  /**
   * Provides HomeModel for the home fragment. The home2 fragment uses home2PresenterProvider and
   * never reads this field.
   */
  private Provider<garsaro.family.family.ui.fragment.home.HomeModel> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mall.MallPresenter> mallPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.mall.MallPresenter> mallPresenterProvider;

  private MembersInjector<MallFragment> mallFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.college.CollegePresenter> collegePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.college.CollegePresenter> collegePresenterProvider;

  private MembersInjector<CollegeFragment> collegeFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mine.MinePresenter> minePresenterMembersInjector;

  /**
   * Read by two fragments: mineFragmentMembersInjector, and mine2MineFragmentMembersInjector in
   * initializeFourth.
   */
  private Provider<garsaro.family.family.ui.fragment.mine.MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mysuper.MySuperPresenter> mySuperPresenterMembersInjector;

  /**
   * Shared by the MySuper and MyJunior fragments.
   */
  private Provider<garsaro.family.family.ui.fragment.mysuper.MySuperPresenter> mySuperPresenterProvider;

  private MembersInjector<MySuperFragment> mySuperFragmentMembersInjector;

  /**
   * Has no presenter of its own. It is built from mySuperPresenterProvider.
   */
  private MembersInjector<MyJuniorFragment> myJuniorFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mycourse.MyCoursePresenter> myCoursePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.mycourse.MyCoursePresenter> myCoursePresenterProvider;

  private MembersInjector<MyCourseFragment> myCourseFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.suitang.SuiTangPresenter> suiTangPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.suitang.SuiTangPresenter> suiTangPresenterProvider;

  private MembersInjector<SuiTangFragment> suiTangFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.jieye.JieYePresenter> jieYePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.jieye.JieYePresenter> jieYePresenterProvider;

  private MembersInjector<JieYeFragment> jieYeFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mycollect.MyCollectPresenter> myCollectPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.mycollect.MyCollectPresenter> myCollectPresenterProvider;

  private MembersInjector<MyCollectFragment> myCollectFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mytask.MyTaskPresenter> myTaskPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.mytask.MyTaskPresenter> myTaskPresenterProvider;

  private MembersInjector<MyTaskFragment> myTaskFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.mustclass01.CoursePresenter> mustClass01PresenterMembersInjector;

  /**
   * Shared by the MustClass01 and MustClass02 fragments.
   */
  private Provider<garsaro.family.family.ui.fragment.mustclass01.CoursePresenter> mustClass01PresenterProvider;

  private MembersInjector<MustClass01Fragment> mustClass01FragmentMembersInjector;

  /**
   * Reuses mustClass01PresenterProvider, so both must-class fragments take their presenters from
   * the same factory.
   */
  private MembersInjector<MustClass02Fragment> mustClass02FragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.advancearea.AdvanceAreaPresenter> advanceAreaFragmentPresenterMembersInjector;

  /**
   * Separate from advanceAreaPresenterProvider. The fragment and the activity of the advance area
   * use presenter classes from different packages.
   */
  private Provider<garsaro.family.family.ui.fragment.advancearea.AdvanceAreaPresenter> advanceAreaFragmentPresenterProvider;

  private MembersInjector<AdvanceAreaFragment> advanceAreaFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.recent.RecentPresenter> recentPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.recent.RecentPresenter> recentPresenterProvider;

  private MembersInjector<RecentFragment> recentFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.able.CouponPresenter> ablePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.able.CouponPresenter> ablePresenterProvider;

  private MembersInjector<AbleFragment> ableFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.unable.UnAblePresenter> unAblePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.unable.UnAblePresenter> unAblePresenterProvider;

  private MembersInjector<UnAbleFragment> unAbleFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.unused.UnUsedPresenter> unUsedPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.unused.UnUsedPresenter> unUsedPresenterProvider;

  private MembersInjector<UnUsedFragment> unUsedFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.used.UsedPresenter> usedPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.used.UsedPresenter> usedPresenterProvider;

  private MembersInjector<UsedFragment> usedFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.expired.ExpiredPresenter> expiredPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.expired.ExpiredPresenter> expiredPresenterProvider;

  private MembersInjector<ExpiredFragment> expiredFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.myorder.all.OrderPresenter> allOrderPresenterMembersInjector;

  /**
   * Provides OrderPresenter to the all-orders fragment. Its injector field is assigned from a
   * class named ApiMembersInjector in initializeThird.
   */
  private Provider<garsaro.family.family.ui.fragment.myorder.all.OrderPresenter> allOrderPresenterProvider;

  private MembersInjector<AllFragment> allFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.myorder.notpay.NotPayPresenter> notPayPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.myorder.notpay.NotPayPresenter> notPayPresenterProvider;

  private MembersInjector<NotPayFragment> notPayFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.myorder.notreceive.NotReceivePresenter> notReceivePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.myorder.notreceive.NotReceivePresenter> notReceivePresenterProvider;

  private MembersInjector<NotReceiveFragment> notReceiveFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.myorder.completed.CompletedOrderModel> completedPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.myorder.completed.CompletedOrderModel> completedPresenterProvider;

  private MembersInjector<CompletedFragment> completedFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.myorder.cancelled.CancelledOrderModel> cancelledPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.myorder.cancelled.CancelledOrderModel> cancelledPresenterProvider;

  private MembersInjector<CancelledFragment> cancelledFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.aftersaleapply.ApplyPresenter> afterSaleApplyPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.aftersaleapply.ApplyPresenter> afterSaleApplyPresenterProvider;

  private MembersInjector<AfterSaleApplyFragment> afterSaleApplyFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.aftersalerecord.RecordPresenter> afterSaleRecordPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.aftersalerecord.RecordPresenter> afterSaleRecordPresenterProvider;

  private MembersInjector<AfterSaleRecordFragment> afterSaleRecordFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuPresenter> juniorBiXiuPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuPresenter> juniorBiXiuPresenterProvider;

  private MembersInjector<JuniorBiXiuFragment> juniorBiXiuFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJiePresenter> juniorJinJiePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJiePresenter> juniorJinJiePresenterProvider;

  private MembersInjector<JuniorJinJieFragment> juniorJinJieFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.collectvideo.CollectVideoPresenter> collectVideoPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.collectvideo.CollectVideoPresenter> collectVideoPresenterProvider;

  private MembersInjector<CollectVideoFragment> collectVideoFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiPresenter> collectSuCaiPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiPresenter> collectSuCaiPresenterProvider;

  private MembersInjector<CollectSuCaiFragment> collectSuCaiFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.news.NewsPresenter> newsPresenterMembersInjector;

  /**
   * Read by the news fragment and also by ProductActivity2 in initializeFourth.
   */
  private Provider<garsaro.family.family.ui.fragment.news.NewsPresenter> newsPresenterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.home2.HomePresenter> home2PresenterMembersInjector;

  /**
   * The presenter provider for the home2 package, kept apart from homePresenterProvider.
   */
  private Provider<garsaro.family.family.ui.fragment.home2.HomePresenter> home2PresenterProvider;

  private MembersInjector<garsaro.family.family.ui.fragment.home2.HomeFragment> home2HomeFragmentMembersInjector;

  /**
   * The company feature screen has no presenter field here, and its injector receives only
   * apiProvider.
   */
  private MembersInjector<CompanyFeatureActivity> companyFeatureActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.article.ArticlePresenter> articlePresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.article.ArticlePresenter> articlePresenterProvider;

  private MembersInjector<ArticleFragment> articleFragmentMembersInjector;

  private MembersInjector<WebSourceActivity> webSourceActivityMembersInjector;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  private MembersInjector<MaterialFragment> materialFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.materiallist.MaterialListModel> materialListPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.fragment.materiallist.MaterialListModel> materialListPresenterProvider;

  private MembersInjector<MaterialListFragment> materialListFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailPresenter> materialDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailPresenter> materialDetailPresenterProvider;

  /**
   * Takes two providers, the material-detail presenter and apiProvider, unlike most screen
   * injectors, which take one.
   */
  private MembersInjector<MaterialDetailActivity> materialDetailActivityMembersInjector;

  private MembersInjector<MaterialCategoryActivity> materialCategoryActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.college2.CollegePresenter> college2PresenterMembersInjector;

  /**
   * Belongs to the college2 package and is separate from collegePresenterProvider, which serves
   * the older CollegeFragment.
   */
  private Provider<garsaro.family.family.ui.fragment.college2.CollegePresenter> college2PresenterProvider;

  private MembersInjector<garsaro.family.family.ui.fragment.college2.CollegeFragment> college2CollegeFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.coursedetail.CourseDetailPresenter> courseDetailPresenterMembersInjector;

  private Provider<garsaro.family.family.ui.activity.coursedetail.CourseDetailPresenter> courseDetailPresenterProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private MembersInjector<CourseCategoryActivity> courseCategoryActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.fragment.courselist.CourseListPresenter> courseListPresenterMembersInjector;

  /**
   * Read twice in initializeFourth: by courseListFragmentMembersInjector, and by
   * myRequiredActivityMembersInjector, which follows it.
   */
  private Provider<garsaro.family.family.ui.fragment.courselist.CourseListPresenter> courseListPresenterProvider;

  private MembersInjector<CourseListFragment> courseListFragmentMembersInjector;

  private MembersInjector<ExamActivity> examActivityMembersInjector;

  private MembersInjector<MyMaterialActivity> myMaterialActivityMembersInjector;

  private MembersInjector<MyFavoriteCourseActivity> myFavoriteCourseActivityMembersInjector;

  /**
   * Built on minePresenterProvider, so the mine2 fragment receives the same presenter type as the
   * mine fragment.
   */
  private MembersInjector<garsaro.family.family.ui.fragment.mine2.MineFragment> mine2MineFragmentMembersInjector;

  private MembersInjector<StudentCardActivity> studentCardActivityMembersInjector;

  private MembersInjector<MandatoryListFragment> mandatoryListFragmentMembersInjector;

  private MembersInjector<OptionalListFragment> optionalListFragmentMembersInjector;

  private MembersInjector<PDFActivity> pdfActivityMembersInjector;

  /**
   * Takes courseListPresenterProvider rather than apiProvider, so it depends on the course-list
   * trio being wired before it.
   */
  private MembersInjector<MyRequiredActivity> myRequiredActivityMembersInjector;

  private MembersInjector<WelfareCenterActivity> welfareCenterActivityMembersInjector;

  private MembersInjector<MyWelfareActivity> myWelfareActivityMembersInjector;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private MembersInjector<WelfareDetailActivity> welfareDetailActivityMembersInjector;

  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.product_center.ProductDetailPresenter> productPresenterMembersInjector;

  /**
   * Serves both product_center.ProductCenterActivity and ProductFragment.
   */
  private Provider<garsaro.family.family.ui.activity.product_center.ProductDetailPresenter> productPresenterProvider;

  private MembersInjector<garsaro.family.family.ui.activity.product_center.ProductCenterActivity> productCenterProductCenterActivityMembersInjector;

  private MembersInjector<MaterialPublishActivity> materialPublishActivityMembersInjector;

  private MembersInjector<MyMaterialFragment> myMaterialFragmentMembersInjector;

  private MembersInjector<HeadlineActivity> headlineActivityMembersInjector;

  /**
   * Built on newsPresenterProvider rather than on a product presenter.
   */
  private MembersInjector<ProductActivity2> productActivity2MembersInjector;

  private MembersInjector<ProductFragment> productFragmentMembersInjector;

  private MembersInjector<DealerStoryActivity> dealerStoryActivityMembersInjector;

  private MembersInjector<StoryPublishActivity> storyPublishActivityMembersInjector;

  private MembersInjector<StorySearchActivity> storySearchActivityMembersInjector;

  private MembersInjector<StoryDetailActivity> storyDetailActivityMembersInjector;

  private MembersInjector<MyStoryActivity> myStoryActivityMembersInjector;

  private MembersInjector<DealerStoryFragment> dealerStoryFragmentMembersInjector;

  private MembersInjector<MyPublishMaterialFragment> myPublishMaterialFragmentMembersInjector;

  private MembersInjector<WelfareCenterFragment> welfareCenterFragmentMembersInjector;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  /**
   * Injector for the welfare package's AddAddressActivity, which is a different type from the
   * addaddress screen with a presenter.
   */
  private MembersInjector<garsaro.family.family.ui.activity.welfare.AddAddressActivity> welfareAddAddressActivityMembersInjector;

  private MembersInjector<WelfareListActivity> welfareListActivityMembersInjector;

  /**
   * Injector for the welfare package's OrderDetailActivity, separate from
   * orderDetailActivityMembersInjector.
   */
  private MembersInjector<garsaro.family.family.ui.activity.welfare.OrderDetailActivity> welfareOrderDetailActivityMembersInjector;

  private MembersInjector<MyCouponFragment> myCouponFragmentMembersInjector;

  private MembersInjector<InMailActivity> inMailActivityMembersInjector;

  private MembersInjector<LearningSituationActivity> learningSituationActivityMembersInjector;

  private MembersInjector<PersonalLearningActivity> personalLearningActivityMembersInjector;

  /**
   * Injector for the learning_situation SearchActivity, separate from
   * searchActivityMembersInjector for the search package.
   */
  private MembersInjector<garsaro.family.family.ui.activity.learning_situation.SearchActivity> learningSearchActivityMembersInjector;

  private MembersInjector<WelfareTabFragment> welfareTabFragmentMembersInjector;

  private MembersInjector<garsaro.family.family.ui.activity.train_class.TrainCoursePresenter> trainCourseDetailPresenterMembersInjector;

  /**
   * The only presenter provider among the train screens. The other train screens take apiProvider
   * directly.
   */
  private Provider<garsaro.family.family.ui.activity.train_class.TrainCoursePresenter> trainCourseDetailPresenterProvider;

  private MembersInjector<TrainCourseDetailActivity> trainCourseDetailActivityMembersInjector;

  private MembersInjector<TrainExamActivity> trainExamActivityMembersInjector;

  private MembersInjector<TrainOrderListActivity> trainOrderListActivityMembersInjector;

  private MembersInjector<TrainOrderDetailActivity> trainOrderDetailActivityMembersInjector;

  private MembersInjector<TrainRegisterActivity> trainRegisterActivityMembersInjector;

  private MembersInjector<NotesForApplication> notesForApplicationMembersInjector;

  private MembersInjector<TrainCourseListActivity> trainCourseListActivityMembersInjector;

  private MembersInjector<DiplomaListActivity> diplomaListActivityMembersInjector;

  private MembersInjector<DiplomaDetailActivity> diplomaDetailActivityMembersInjector;

  private MembersInjector<FAQListActivity> faqListActivityMembersInjector;

  private MembersInjector<FAQDetailActivity> faqDetailActivityMembersInjector;

  private MembersInjector<FAQTabFragment> faqTabFragmentMembersInjector;

  private MembersInjector<QuestionSearchActivity> questionSearchActivityMembersInjector;

  private MembersInjector<TrainPayResultActivity> trainPayResultActivityMembersInjector;

  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private MembersInjector<BusinessRulesActivity> businessRulesActivityMembersInjector;

  private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;

  private MembersInjector<InvoiceDetailActivity> invoiceDetailActivityMembersInjector;

  private MembersInjector<BillActivity> billActivityMembersInjector;

  private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;

  private MembersInjector<MyApplyActivity> myApplyActivityMembersInjector;

  private MembersInjector<CertificatesActivity> certificatesActivityMembersInjector;

  private MembersInjector<CertificateDetailActivity> certificateDetailActivityMembersInjector;

  private MembersInjector<AuthorizeActivity> authorizeActivityMembersInjector;

  private MembersInjector<MeetingReportActivity> meetingReportActivityMembersInjector;

  private MembersInjector<MeetingFeedbackActivity> meetingFeedbackActivityMembersInjector;

  private MembersInjector<MeetingReportDetailActivity> meetingReportDetailActivityMembersInjector;

  private MembersInjector<PromotionReportActivity> promotionReportActivityMembersInjector;

  private MembersInjector<PromotionReportDetailActivity> promotionReportDetailActivityMembersInjector;

  private MembersInjector<WorkCardActivity> workCardActivityMembersInjector;

  private MembersInjector<AuthorizeDetailActivity> authorizeDetailActivityMembersInjector;

  private MembersInjector<WorkCardDetailActivity> workCardDetailActivityMembersInjector;

  private MembersInjector<EventListActivity> eventListActivityMembersInjector;

  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  private MembersInjector<NotifyListActivity> notifyListActivityMembersInjector;

  private MembersInjector<LeaveMessageActivity> leaveMessageActivityMembersInjector;

  private MembersInjector<LeaveMessageListActivity> leaveMessageListActivityMembersInjector;

  private MembersInjector<LeaveMessageDetailActivity> leaveMessageDetailActivityMembersInjector;

  private MembersInjector<MyShopActivity> myShopActivityMembersInjector;

  private MembersInjector<BaseInfoActivity> baseInfoActivityMembersInjector;

  private MembersInjector<ShopWebActivity> shopWebActivityMembersInjector;

  /**
   * Private, so build() is the only way in. It runs the four wiring steps once, and the component
   * keeps the result for its whole life.
   */
  private DaggerAppComponent(Builder builder) {
    // Only checks when the JVM runs with assertions enabled. build() is the only caller, and it
    // always passes itself.
    assert builder != null;
    // Must run first, because it sets apiProvider and contextProvider, which each later step
    // passes on.
    initializeFirst(builder);
    // Reads editAddressPresenterMembersInjector, which initializeFirst set on its last line.
    initializeSecond(builder);
    // Sets minePresenterProvider and newsPresenterProvider, which initializeFourth reads.
    initializeThird(builder);
    // Runs last. It depends on providers from the third step and assigns the remaining screen
    // injectors.
    initializeFourth(builder);
  }

  /**
   * Returns a new Builder with both modules unset. build() throws until netModule and appModule
   * have both been given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the shared network providers, then the guide through edit-address wiring. The four
   * methods form one sequence, and the constructor must call them in order because later ones read
   * fields set by earlier ones; for example, the last line here feeds the first line of
   * initializeSecond.
   */
  @SuppressWarnings("unchecked")
  private void initializeFirst(final Builder builder) {
    // This must be assigned before apiProvider below, because ApiFactory.create
    // receives the current value of this field.
    this.okHttpClientProvider = new FirstOkHttpClientProvider(builder.appModule);
    // Context is not wrapped in DoubleCheck, so each get goes back to the ApiModule factory. Every
    // presenter factory in this class shares this one provider.
    this.contextProvider = ContextFactory.create(builder.netModule);
    // DoubleCheck memoizes the provider, so the ApiModule factory runs at most once per component.
    // Every presenter and screen that asks for Api shares that one instance. A second component,
    // even from the same Builder, gets its own Api.
    this.apiProvider =
        DoubleCheck.provider(
            ApiFactory.create(
                builder.netModule, okHttpClientProvider, contextProvider));
    // Api and ApiCache are built on different clients from the same NetComponent. Api uses
    // getClient(), and ApiCache uses getSecondaryClient().
    this.secondOkHttpClientProvider = new SecondOkHttpClientProvider(builder.appModule);
    // DoubleCheck makes repeated get calls return one ApiCache per component.
    // secondOkHttpClientProvider must be set on the line above so that this factory receives it
    // and not null.
    this.apiCacheProvider =
        DoubleCheck.provider(
            ApiCacheFactory.create(
                builder.netModule, secondOkHttpClientProvider, contextProvider));
    // Given apiProvider as its only input, so whatever it sets on a GuidePresenter comes from the
    // component's one memoized Api.
    this.guidePresenterMembersInjector =
        garsaro.family.family.ui.activity.guide.GuidePresenter_MembersInjector.create(apiProvider);
    // The factory captures the injector created just above together with contextProvider. If these
    // two assignments were swapped, the factory would keep a null injector.
    this.guidePresenterProvider =
        garsaro.family.family.ui.activity.guide.GuidePresenter_Factory.create(
            guidePresenterMembersInjector, contextProvider);
    // Holds the presenter provider rather than a presenter, so a presenter is requested only when
    // inject(GuideActivity) runs.
    this.guideActivityMembersInjector =
        garsaro.family.family.ui.activity.guide.GuideActivity_MembersInjector.create(guidePresenterProvider);
    // MainPresenter's members come from apiProvider, the same Api instance the guide presenter
    // gets.
    this.mainPresenterMembersInjector =
        garsaro.family.family.ui.activity.main.MainPresenter_MembersInjector.create(apiProvider);
    // Depends on mainPresenterMembersInjector from the previous assignment and on contextProvider
    // from the top of this method.
    this.mainPresenterProvider =
        garsaro.family.family.ui.activity.main.MainPresenter_Factory.create(
            mainPresenterMembersInjector, contextProvider);
    // Used by inject(MainActivity). It draws on mainPresenterProvider at injection time.
    this.mainActivityMembersInjector =
        garsaro.family.family.ui.activity.main.MainActivity_MembersInjector.create(mainPresenterProvider);
    // LoginModel receives its members from apiProvider.
    this.loginPresenterMembersInjector =
        garsaro.family.family.ui.activity.login.LoginModelMembersInjector.create(apiProvider);
    // Built from the LoginModel injector and the shared contextProvider. The login screen's
    // injector reads from it.
    this.loginPresenterProvider =
        garsaro.family.family.ui.activity.login.LoginModelFactory.create(
            loginPresenterMembersInjector, contextProvider);
    // Used by inject(LoginActivity). The login screen gets LoginModel from loginPresenterProvider.
    this.loginActivityMembersInjector =
        garsaro.family.family.ui.activity.login.LoginActivityMembersInjector.create(loginPresenterProvider);
    // RegisterPresenter's injector takes the shared Api source.
    this.registerPresenterMembersInjector =
        garsaro.family.family.ui.activity.register.RegisterPresenter_MembersInjector.create(apiProvider);
    // Pairs the register injector with contextProvider. The order of assignment within this trio
    // must stay injector, provider, screen.
    this.registerPresenterProvider =
        garsaro.family.family.ui.activity.register.RegisterPresenter_Factory.create(
            registerPresenterMembersInjector, contextProvider);
    // Used by inject(RegisterActivity).
    this.registerActivityMembersInjector =
        garsaro.family.family.ui.activity.register.RegisterActivity_MembersInjector.create(registerPresenterProvider);
    // ForgetPswPresenter's injector takes apiProvider.
    this.forgetPswPresenterMembersInjector =
        garsaro.family.family.ui.activity.forgetpsw.ForgetPswPresenter_MembersInjector.create(apiProvider);
    // Requires forgetPswPresenterMembersInjector to be set on the line before.
    this.forgetPswPresenterProvider =
        garsaro.family.family.ui.activity.forgetpsw.ForgetPswPresenter_Factory.create(
            forgetPswPresenterMembersInjector, contextProvider);
    // Used by inject(ForgetPswActivity). It takes presenters from forgetPswPresenterProvider.
    this.forgetPswActivityMembersInjector =
        garsaro.family.family.ui.activity.forgetpsw.ForgetPswActivity_MembersInjector.create(forgetPswPresenterProvider);
    // Injector for PersonInfoModel. It receives apiProvider like the presenter injectors around
    // it.
    this.personInfoPresenterMembersInjector =
        garsaro.family.family.ui.activity.personinfo.PersonInfoModelMembersInjector.create(apiProvider);
    // Builds PersonInfoModel from its injector and contextProvider.
    this.personInfoPresenterProvider =
        garsaro.family.family.ui.activity.personinfo.PersonInfoModelFactory.create(
            personInfoPresenterMembersInjector, contextProvider);
    // Used by inject(PersonInfoActivity).
    this.personInfoActivityMembersInjector =
        garsaro.family.family.ui.activity.personinfo.PersonInfoActivityMembersInjector.create(personInfoPresenterProvider);
    // SuCaiModel's members come from the shared Api.
    this.suCaiPresenterMembersInjector =
        garsaro.family.family.ui.activity.sucai.SuCaiModel_MembersInjector.create(apiProvider);
    // Pairs the SuCai injector with contextProvider.
    this.suCaiPresenterProvider =
        garsaro.family.family.ui.activity.sucai.SuCaiModel_Factory.create(
            suCaiPresenterMembersInjector, contextProvider);
    // Used by inject(SuCaiActivity).
    this.suCaiActivityMembersInjector =
        garsaro.family.family.ui.activity.sucai.SuCaiActivity_MembersInjector.create(suCaiPresenterProvider);
    // VideoPresenter's injector takes apiProvider.
    this.videoPresenterMembersInjector =
        garsaro.family.family.ui.activity.video.VideoPresenter_MembersInjector.create(apiProvider);
    // Depends on videoPresenterMembersInjector being assigned immediately before.
    this.videoPresenterProvider =
        garsaro.family.family.ui.activity.video.VideoPresenter_Factory.create(
            videoPresenterMembersInjector, contextProvider);
    // Used by inject(VideoActivity).
    this.videoActivityMembersInjector =
        garsaro.family.family.ui.activity.video.VideoActivity_MembersInjector.create(videoPresenterProvider);
    // StylePresenter's injector takes apiProvider.
    this.stylePresenterMembersInjector =
        garsaro.family.family.ui.activity.style.StylePresenter_MembersInjector.create(apiProvider);
    // Built from the style injector and contextProvider.
    this.stylePresenterProvider =
        garsaro.family.family.ui.activity.style.StylePresenter_Factory.create(
            stylePresenterMembersInjector, contextProvider);
    // Used by inject(StyleActivity).
    this.styleActivityMembersInjector =
        garsaro.family.family.ui.activity.style.StyleActivity_MembersInjector.create(stylePresenterProvider);
    // The presenter injector for the sales-return screen. It takes the shared Api source.
    this.applySalesReturnPresenterMembersInjector =
        garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnPresenterMembersInjector.create(apiProvider);
    // Combines the sales-return injector with contextProvider.
    this.applySalesReturnPresenterProvider =
        garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnPresenterFactory.create(
            applySalesReturnPresenterMembersInjector, contextProvider);
    // Used by inject(ApplySalesReturnActivity). It draws from applySalesReturnPresenterProvider.
    this.applySalesReturnActivityMembersInjector =
        garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnActivityMembersInjector.create(
            applySalesReturnPresenterProvider);
    // FindDetailPresenter's injector takes apiProvider.
    this.findDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.finddetail.FindDetailPresenter_MembersInjector.create(apiProvider);
    // Needs findDetailPresenterMembersInjector to have been set first.
    this.findDetailPresenterProvider =
        garsaro.family.family.ui.activity.finddetail.FindDetailPresenter_Factory.create(
            findDetailPresenterMembersInjector, contextProvider);
    // Used by inject(FindDetailActivity).
    this.findDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.finddetail.FindDetailActivity_MembersInjector.create(findDetailPresenterProvider);
    // MyNewsPresenter's injector takes apiProvider.
    this.myNewsPresenterMembersInjector =
        garsaro.family.family.ui.activity.mynews.MyNewsPresenter_MembersInjector.create(apiProvider);
    // Built from the my-news injector and contextProvider.
    this.myNewsPresenterProvider =
        garsaro.family.family.ui.activity.mynews.MyNewsPresenter_Factory.create(
            myNewsPresenterMembersInjector, contextProvider);
    // Used by inject(MyNewsActivity).
    this.myNewsActivityMembersInjector =
        garsaro.family.family.ui.activity.mynews.MyNewsActivity_MembersInjector.create(myNewsPresenterProvider);
    // SignPresenter's injector takes apiProvider.
    this.signPresenterMembersInjector =
        garsaro.family.family.ui.activity.sign.SignPresenter_MembersInjector.create(apiProvider);
    // Pairs the sign injector with contextProvider.
    this.signPresenterProvider =
        garsaro.family.family.ui.activity.sign.SignPresenter_Factory.create(
            signPresenterMembersInjector, contextProvider);
    // Used by inject(SignActivity).
    this.signActivityMembersInjector =
        garsaro.family.family.ui.activity.sign.SignActivity_MembersInjector.create(signPresenterProvider);
    // ActNewsPresenter's injector takes apiProvider.
    this.actNewsPresenterMembersInjector =
        garsaro.family.family.ui.activity.actnews.ActNewsPresenterMembersInjector.create(apiProvider);
    // Built from the act-news injector and contextProvider.
    this.actNewsPresenterProvider =
        garsaro.family.family.ui.activity.actnews.ActNewsPresenterFactory.create(
            actNewsPresenterMembersInjector, contextProvider);
    // Used by inject(ActNewsActivity).
    this.actNewsActivityMembersInjector =
        garsaro.family.family.ui.activity.actnews.ActNewsActivityMembersInjector.create(actNewsPresenterProvider);
    // SerNewsPresenter's injector takes apiProvider.
    this.serNewsPresenterMembersInjector =
        garsaro.family.family.ui.activity.sernews.SerNewsPresenterMembersInjector.create(apiProvider);
    // This factory class is named with a Provider suffix, but it takes the same two inputs as the
    // factories around it: the injector and contextProvider.
    this.serNewsPresenterProvider =
        garsaro.family.family.ui.activity.sernews.SerNewsPresenterProvider.create(
            serNewsPresenterMembersInjector, contextProvider);
    // Used by inject(SerNewsActivity).
    this.serNewsActivityMembersInjector =
        garsaro.family.family.ui.activity.sernews.SerNewsActivityMembersInjector.create(serNewsPresenterProvider);
    // SysNewsPresenter's injector takes apiProvider.
    this.sysNewsPresenterMembersInjector =
        garsaro.family.family.ui.activity.sysnews.SysNewsPresenter_MembersInjector.create(apiProvider);
    // Requires sysNewsPresenterMembersInjector to have been assigned on the line before.
    this.sysNewsPresenterProvider =
        garsaro.family.family.ui.activity.sysnews.SysNewsPresenter_Factory.create(
            sysNewsPresenterMembersInjector, contextProvider);
    // Used by inject(SysNewsActivity).
    this.sysNewsActivityMembersInjector =
        garsaro.family.family.ui.activity.sysnews.SysNewsActivity_MembersInjector.create(sysNewsPresenterProvider);
    // TeacherCoursePresenter's injector takes apiProvider. The package is mycourse, not my_course.
    this.teacherCoursePresenterMembersInjector =
        garsaro.family.family.ui.activity.mycourse.TeacherCoursePresenter_MembersInjector.create(apiProvider);
    // Built from the teacher-course injector and contextProvider.
    this.teacherCoursePresenterProvider =
        garsaro.family.family.ui.activity.mycourse.TeacherCoursePresenter_Factory.create(
            teacherCoursePresenterMembersInjector, contextProvider);
    // Used by inject(TeacherCourseActivity).
    this.teacherCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.mycourse.TeacherCourseActivity_MembersInjector.create(
            teacherCoursePresenterProvider);
    // PublishCoursePresenter's injector takes apiProvider.
    this.publishCoursePresenterMembersInjector =
        garsaro.family.family.ui.activity.publishcourse.PublishCoursePresenter_MembersInjector.create(apiProvider);
    // Pairs the publish-course injector with contextProvider.
    this.publishCoursePresenterProvider =
        garsaro.family.family.ui.activity.publishcourse.PublishCoursePresenter_Factory.create(
            publishCoursePresenterMembersInjector, contextProvider);
    // Used by inject(PublishCourseActivity).
    this.publishCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.publishcourse.PublishCourseActivity_MembersInjector.create(
            publishCoursePresenterProvider);
    // CaoZuoPresenter's injector takes apiProvider.
    this.caoZuoPresenterMembersInjector =
        garsaro.family.family.ui.activity.caozuo.CaoZuoPresenter_MembersInjector.create(apiProvider);
    // Built from the CaoZuo injector and contextProvider.
    this.caoZuoPresenterProvider =
        garsaro.family.family.ui.activity.caozuo.CaoZuoPresenter_Factory.create(
            caoZuoPresenterMembersInjector, contextProvider);
    // Used by inject(CaoZuoActivity).
    this.caoZuoActivityMembersInjector =
        garsaro.family.family.ui.activity.caozuo.CaoZuoActivity_MembersInjector.create(caoZuoPresenterProvider);
    // JuniorListPresenter's injector takes apiProvider.
    this.juniorListPresenterMembersInjector =
        garsaro.family.family.ui.activity.juniorlist.JuniorListPresenter_MembersInjector.create(apiProvider);
    // Requires juniorListPresenterMembersInjector to have been set first.
    this.juniorListPresenterProvider =
        garsaro.family.family.ui.activity.juniorlist.JuniorListPresenter_Factory.create(
            juniorListPresenterMembersInjector, contextProvider);
    // Used by inject(JuniorListActivity).
    this.juniorListActivityMembersInjector =
        garsaro.family.family.ui.activity.juniorlist.JuniorListActivity_MembersInjector.create(juniorListPresenterProvider);
    // PaperExaminePresenter's injector takes apiProvider.
    this.paperExaminePresenterMembersInjector =
        garsaro.family.family.ui.activity.paperexamine.PaperExaminePresenter_MembersInjector.create(apiProvider);
    // Built from the paper-examine injector and contextProvider.
    this.paperExaminePresenterProvider =
        garsaro.family.family.ui.activity.paperexamine.PaperExaminePresenter_Factory.create(
            paperExaminePresenterMembersInjector, contextProvider);
    // Used by inject(PaperExamineActivity).
    this.paperExamineActivityMembersInjector =
        garsaro.family.family.ui.activity.paperexamine.PaperExamineActivity_MembersInjector.create(
            paperExaminePresenterProvider);
    // MustClassPresenter's injector, in the activity package, takes apiProvider. It is separate
    // from the must-class fragment presenters wired in initializeThird.
    this.mustClassPresenterMembersInjector =
        garsaro.family.family.ui.activity.mustclass.MustClassPresenterMembersInjector.create(apiProvider);
    // Pairs the must-class injector with contextProvider.
    this.mustClassPresenterProvider =
        garsaro.family.family.ui.activity.mustclass.MustClassPresenterFactory.create(
            mustClassPresenterMembersInjector, contextProvider);
    // Used by inject(MustClassActivity).
    this.mustClassActivityMembersInjector =
        garsaro.family.family.ui.activity.mustclass.MustClassActivityMembersInjector.create(mustClassPresenterProvider);
    // The activity-side AdvanceAreaPresenter injector. It takes apiProvider.
    this.advanceAreaPresenterMembersInjector =
        garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter_MembersInjector.create(apiProvider);
    // This provider is read twice, by the advance-area screen and by the recent-course screen
    // below, so both receive this presenter type.
    this.advanceAreaPresenterProvider =
        garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter_Factory.create(
            advanceAreaPresenterMembersInjector, contextProvider);
    // Used by inject(AdvanceAreaActivity).
    this.advanceAreaActivityMembersInjector =
        garsaro.family.family.ui.activity.advance.AdvanceAreaActivity_MembersInjector.create(advanceAreaPresenterProvider);
    // RecentCourseActivity shares the advance-area presenter.
    this.recentCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.recentcourse.RecentCourseActivityMembersInjector.create(
            advanceAreaPresenterProvider);
    // TaskDetailModel's injector takes apiProvider.
    this.taskDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.taskdetail.TaskDetailModel_MembersInjector.create(apiProvider);
    // Built from the task-detail injector and contextProvider.
    this.taskDetailPresenterProvider =
        garsaro.family.family.ui.activity.taskdetail.TaskDetailModel_Factory.create(
            taskDetailPresenterMembersInjector, contextProvider);
    // Used by inject(TaskDetailActivity).
    this.taskDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.taskdetail.TaskDetailActivity_MembersInjector.create(taskDetailPresenterProvider);
    // CoClassDetailModel's injector takes apiProvider.
    this.coClassDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.coclassdetail.CoClassDetailModelInjector.create(apiProvider);
    // Requires coClassDetailPresenterMembersInjector to have been set on the line before.
    this.coClassDetailPresenterProvider =
        garsaro.family.family.ui.activity.coclassdetail.CoClassDetailModelFactory.create(
            coClassDetailPresenterMembersInjector, contextProvider);
    // Used by inject(CoClassDetailActivity).
    this.coClassDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivityInjector.create(
            coClassDetailPresenterProvider);
    // GoodsDetailPresenter's injector takes apiProvider.
    this.goodsDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.goodsdetail.GoodsDetailPresenter_MembersInjector.create(apiProvider);
    // This provider serves two screens: through goodsDetailActivityMembersInjector, and directly
    // from inject(GoodsDetailActivity2).
    this.goodsDetailPresenterProvider =
        garsaro.family.family.ui.activity.goodsdetail.GoodsDetailPresenter_Factory.create(
            goodsDetailPresenterMembersInjector, contextProvider);
    // Used by inject(GoodsDetailActivity).
    this.goodsDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.goodsdetail.GoodsDetailActivity_MembersInjector.create(
            goodsDetailPresenterProvider);
    // ShopCartPresenter's injector takes apiProvider.
    this.shopCartPresenterMembersInjector =
        garsaro.family.family.ui.activity.shopcart.ShopCartPresenter_MembersInjector.create(apiProvider);
    // Built from the shop-cart injector and contextProvider.
    this.shopCartPresenterProvider =
        garsaro.family.family.ui.activity.shopcart.ShopCartPresenter_Factory.create(
            shopCartPresenterMembersInjector, contextProvider);
    // Used by inject(ShopCartActivity).
    this.shopCartActivityMembersInjector =
        garsaro.family.family.ui.activity.shopcart.ShopCartActivity_MembersInjector.create(shopCartPresenterProvider);
    // The submit-order presenter injector. Like its neighbours, it is built on apiProvider.
    this.subMitOrderPresenterMembersInjector =
        garsaro.family.family.ui.activity.submitorder.SubmitOrderActivity_MembersInjector.create(apiProvider);
    // Pairs the submit-order injector with contextProvider.
    this.subMitOrderPresenterProvider =
        garsaro.family.family.ui.activity.submitorder.SubMitOrderPresenterFactory.create(
            subMitOrderPresenterMembersInjector, contextProvider);
    // Used by inject(SubMitOrderActivity).
    this.subMitOrderActivityMembersInjector =
        garsaro.family.family.ui.activity.submitorder.SubMitOrderActivityMembersInjector.create(
            subMitOrderPresenterProvider);
    // PublishModel's injector takes apiProvider.
    this.publishPresenterMembersInjector =
        garsaro.family.family.ui.activity.publish.PublishModelMembersInjector.create(apiProvider);
    // Built from the publish injector and contextProvider.
    this.publishPresenterProvider =
        garsaro.family.family.ui.activity.publish.PublishModelFactory.create(
            publishPresenterMembersInjector, contextProvider);
    // Used by inject(PublishActivity).
    this.publishActivityMembersInjector =
        garsaro.family.family.ui.activity.publish.PublishActivityMembersInjector.create(publishPresenterProvider);
    // The my-address presenter injector. It is built on apiProvider.
    this.myAddressPresenterMembersInjector =
        garsaro.family.family.ui.activity.myaddress.MyAddressActivity_MembersInjector.create(apiProvider);
    // Requires myAddressPresenterMembersInjector to have been assigned first.
    this.myAddressPresenterProvider =
        garsaro.family.family.ui.activity.myaddress.MyAddressPresenterFactory.create(
            myAddressPresenterMembersInjector, contextProvider);
    // Used by inject(MyAddressActivity).
    this.myAddressActivityMembersInjector =
        garsaro.family.family.ui.activity.myaddress.MyAddressActivityInjector.create(myAddressPresenterProvider);
    // AddAddressPresenter's injector takes apiProvider. It serves the addaddress screen, not the
    // welfare one of the same simple name.
    this.addAddressPresenterMembersInjector =
        garsaro.family.family.ui.activity.addaddress.AddAddressPresenter_MembersInjector.create(apiProvider);
    // Built from the add-address injector and contextProvider.
    this.addAddressPresenterProvider =
        garsaro.family.family.ui.activity.addaddress.AddAddressPresenter_Factory.create(
            addAddressPresenterMembersInjector, contextProvider);
    // Used by inject(AddAddressActivity) for the addaddress package.
    this.addAddressActivityMembersInjector =
        garsaro.family.family.ui.activity.addaddress.AddAddressActivity_MembersInjector.create(
            addAddressPresenterProvider);
    // The last assignment of initializeFirst. Its value is read by the first line of
    // initializeSecond, so the constructor's call order must be kept.
    this.editAddressPresenterMembersInjector =
        garsaro.family.family.ui.activity.editaddress.EditAddressPresenter_MembersInjector.create(apiProvider);
  }

  /**
   * Continues the sequence from the edit-address provider through the college fragment. If it were
   * called before initializeFirst, its first factory would capture a null injector and a null
   * contextProvider.
   */
  @SuppressWarnings("unchecked")
  private void initializeSecond(final Builder builder) {
    // Reads editAddressPresenterMembersInjector from the end of initializeFirst together with the
    // shared contextProvider.
    this.editAddressPresenterProvider =
        garsaro.family.family.ui.activity.editaddress.EditAddressPresenter_Factory.create(
            editAddressPresenterMembersInjector, contextProvider);
    // Used by inject(EditAddressActivity).
    this.editAddressActivityMembersInjector =
        garsaro.family.family.ui.activity.editaddress.EditAddressActivity_MembersInjector.create(
            editAddressPresenterProvider);
    // The MyJiFen feature's presenter is IntegralPresenter. Its injector takes apiProvider.
    this.myJiFenPresenterMembersInjector =
        garsaro.family.family.ui.activity.myjifen.IntegralPresenter_MembersInjector.create(apiProvider);
    // Built from the IntegralPresenter injector and contextProvider.
    this.myJiFenPresenterProvider =
        garsaro.family.family.ui.activity.myjifen.IntegralPresenter_Factory.create(
            myJiFenPresenterMembersInjector, contextProvider);
    // Used by inject(MyJiFenActivity). It draws IntegralPresenter instances from
    // myJiFenPresenterProvider.
    this.myJiFenActivityMembersInjector =
        garsaro.family.family.ui.activity.myjifen.MyJiFenActivity_MembersInjector.create(myJiFenPresenterProvider);
    // MoreJiFenPresenter's injector takes apiProvider.
    this.moreJiFenPresenterMembersInjector =
        garsaro.family.family.ui.activity.morejifen.MoreJiFenPresenterMembersInjector.create(apiProvider);
    // Pairs the more-JiFen injector with contextProvider.
    this.moreJiFenPresenterProvider =
        garsaro.family.family.ui.activity.morejifen.MoreJiFenPresenterFactory.create(
            moreJiFenPresenterMembersInjector, contextProvider);
    // Used by inject(MoreJiFenActivity).
    this.moreJiFenActivityMembersInjector =
        garsaro.family.family.ui.activity.morejifen.MoreJiFenActivityMembersInjector.create(moreJiFenPresenterProvider);
    // JiFenRankPresenter's injector takes apiProvider.
    this.jiFenRankPresenterMembersInjector =
        garsaro.family.family.ui.activity.jifenrank.JiFenRankPresenter_MembersInjector.create(apiProvider);
    // Requires jiFenRankPresenterMembersInjector to have been set first.
    this.jiFenRankPresenterProvider =
        garsaro.family.family.ui.activity.jifenrank.JiFenRankPresenter_Factory.create(
            jiFenRankPresenterMembersInjector, contextProvider);
    // Used by inject(JiFenRankActivity).
    this.jiFenRankActivityMembersInjector =
        garsaro.family.family.ui.activity.jifenrank.JiFenRankActivity_MembersInjector.create(jiFenRankPresenterProvider);
    // AllCommentsPresenter's injector takes apiProvider.
    this.allCommentsPresenterMembersInjector =
        garsaro.family.family.ui.activity.allcomments.AllCommentsPresenter_MembersInjector.create(apiProvider);
    // Built from the all-comments injector and contextProvider.
    this.allCommentsPresenterProvider =
        garsaro.family.family.ui.activity.allcomments.AllCommentsPresenter_Factory.create(
            allCommentsPresenterMembersInjector, contextProvider);
    // Used by inject(AllCommentsActivity).
    this.allCommentsActivityMembersInjector =
        garsaro.family.family.ui.activity.allcomments.AllCommentsActivity_MembersInjector.create(
            allCommentsPresenterProvider);
    // ShenPiDetailPresenter's injector takes apiProvider.
    this.shenPiDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailPresenter_MembersInjector.create(apiProvider);
    // Pairs the ShenPi-detail injector with contextProvider.
    this.shenPiDetailPresenterProvider =
        garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailPresenter_Factory.create(
            shenPiDetailPresenterMembersInjector, contextProvider);
    // Used by inject(ShenPiDetailActivity).
    this.shenPiDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailActivity_MembersInjector.create(
            shenPiDetailPresenterProvider);
    // OrderDetailModel's injector takes apiProvider. It serves the orderdetail screen, not the
    // welfare OrderDetailActivity.
    this.orderDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.orderdetail.OrderDetailModel_MembersInjector.create(apiProvider);
    // Built from the order-detail injector and contextProvider.
    this.orderDetailPresenterProvider =
        garsaro.family.family.ui.activity.orderdetail.OrderDetailModel_Factory.create(
            orderDetailPresenterMembersInjector, contextProvider);
    // Used by inject(OrderDetailActivity) for the orderdetail package.
    this.orderDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity_MembersInjector.create(
            orderDetailPresenterProvider);
    // OrderTrackModel's injector takes apiProvider.
    this.orderTrackPresenterMembersInjector =
        garsaro.family.family.ui.activity.ordertrack.OrderTrackModel_MembersInjector.create(apiProvider);
    // Requires orderTrackPresenterMembersInjector to have been assigned on the line before.
    this.orderTrackPresenterProvider =
        garsaro.family.family.ui.activity.ordertrack.OrderTrackModel_Factory.create(
            orderTrackPresenterMembersInjector, contextProvider);
    // Used by inject(OrderTrackActivity).
    this.orderTrackActivityMembersInjector =
        garsaro.family.family.ui.activity.ordertrack.OrderTrackActivity_MembersInjector.create(orderTrackPresenterProvider);
    // IntoCoursePresenter's injector takes apiProvider.
    this.intoCoursePresenterMembersInjector =
        garsaro.family.family.ui.activity.intocourse.IntoCoursePresenterMembersInjector.create(apiProvider);
    // Built from the into-course injector and contextProvider.
    this.intoCoursePresenterProvider =
        garsaro.family.family.ui.activity.intocourse.IntoCoursePresenterFactory.create(
            intoCoursePresenterMembersInjector, contextProvider);
    // Used by inject(IntoCourseActivity).
    this.intoCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.intocourse.IntoCourseActivityMembersInjector.create(intoCoursePresenterProvider);
    // GoodScreenPresenter's injector takes apiProvider.
    this.goodScreenPresenterMembersInjector =
        garsaro.family.family.ui.activity.goodscreen.GoodScreenPresenterMembersInjector.create(apiProvider);
    // Pairs the good-screen injector with contextProvider.
    this.goodScreenPresenterProvider =
        garsaro.family.family.ui.activity.goodscreen.GoodScreenPresenterFactory.create(
            goodScreenPresenterMembersInjector, contextProvider);
    // Used by inject(GoodScreenActivity).
    this.goodScreenActivityMembersInjector =
        garsaro.family.family.ui.activity.goodscreen.GoodScreenActivityMembersInjector.create(goodScreenPresenterProvider);
    // AgreementPresenter's injector takes apiProvider.
    this.agreementPresenterMembersInjector =
        garsaro.family.family.ui.activity.agreement.AgreementPresenter_MembersInjector.create(apiProvider);
    // Built from the agreement injector and contextProvider.
    this.agreementPresenterProvider =
        garsaro.family.family.ui.activity.agreement.AgreementPresenter_Factory.create(
            agreementPresenterMembersInjector, contextProvider);
    // Used by inject(AgreementActivity).
    this.agreementActivityMembersInjector =
        garsaro.family.family.ui.activity.agreement.AgreementActivity_MembersInjector.create(agreementPresenterProvider);
    // MessageDetailPresenter's injector takes apiProvider.
    this.messageDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.messagedetail.MessageDetailPresenter_MembersInjector.create(apiProvider);
    // Requires messageDetailPresenterMembersInjector to have been set first.
    this.messageDetailPresenterProvider =
        garsaro.family.family.ui.activity.messagedetail.MessageDetailPresenter_Factory.create(
            messageDetailPresenterMembersInjector, contextProvider);
    // Used by inject(MessageDetailActivity).
    this.messageDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.messagedetail.MessageDetailActivity_MembersInjector.create(
            messageDetailPresenterProvider);
    // The browser screen has no presenter trio. Its injector takes apiProvider itself, so it only
    // depends on initializeFirst having run.
    this.browserActivityMembersInjector =
        garsaro.family.family.ui.activity.BrowserActivityMembersInjector.create(apiProvider);
    // SubMitWorkPresenter's injector takes apiProvider.
    this.subMitWorkPresenterMembersInjector =
        garsaro.family.family.ui.activity.submitwork.SubMitWorkPresenter_MembersInjector.create(apiProvider);
    // Built from the submit-work injector and contextProvider.
    this.subMitWorkPresenterProvider =
        garsaro.family.family.ui.activity.submitwork.SubMitWorkPresenter_Factory.create(
            subMitWorkPresenterMembersInjector, contextProvider);
    // Used by inject(SubMitWorkActivity).
    this.subMitWorkActivityMembersInjector =
        garsaro.family.family.ui.activity.submitwork.SubMitWorkActivityMembersInjector.create(subMitWorkPresenterProvider);
    // JieYeDetailPresenter's injector takes apiProvider.
    this.jieYeDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.jieyedetail.JieYeDetailPresenterMembersInjector.create(apiProvider);
    // Pairs the JieYe-detail injector with contextProvider.
    this.jieYeDetailPresenterProvider =
        garsaro.family.family.ui.activity.jieyedetail.JieYeDetailPresenterFactory.create(
            jieYeDetailPresenterMembersInjector, contextProvider);
    // Used by inject(JieYeDetailActivity). It is separate from the JieYe fragment wired in
    // initializeThird.
    this.jieYeDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.jieyedetail.JieYeDetailActivityMembersInjector.create(
            jieYeDetailPresenterProvider);
    // GoodsCommentsPresenter's injector takes apiProvider.
    this.goodsCommentsPresenterMembersInjector =
        garsaro.family.family.ui.activity.goodscomments.GoodsCommentsPresenter_MembersInjector.create(apiProvider);
    // Built from the goods-comments injector and contextProvider.
    this.goodsCommentsPresenterProvider =
        garsaro.family.family.ui.activity.goodscomments.GoodsCommentsPresenter_Factory.create(
            goodsCommentsPresenterMembersInjector, contextProvider);
    // Used by inject(GoodsCommentsActivity).
    this.goodsCommentsActivityMembersInjector =
        garsaro.family.family.ui.activity.goodscomments.GoodsCommentsActivity_MembersInjector.create(
            goodsCommentsPresenterProvider);
    // TaskCommentModel's injector takes apiProvider.
    this.taskCommentPresenterMembersInjector =
        garsaro.family.family.ui.activity.taskcomment.TaskCommentModel_MembersInjector.create(apiProvider);
    // Requires taskCommentPresenterMembersInjector to have been assigned first.
    this.taskCommentPresenterProvider =
        garsaro.family.family.ui.activity.taskcomment.TaskCommentModel_Factory.create(
            taskCommentPresenterMembersInjector, contextProvider);
    // Used by inject(TaskCommentActivity).
    this.taskCommentActivityMembersInjector =
        garsaro.family.family.ui.activity.taskcomment.TaskCommentActivity_MembersInjector.create(
            taskCommentPresenterProvider);
    // AfterSaleRequestDetailPresenter's injector takes apiProvider.
    this.afterSaleRequestDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailPresenter_MembersInjector.create(
            apiProvider);
    // Built from the after-sale request injector and contextProvider.
    this.afterSaleRequestDetailPresenterProvider =
        garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailPresenter_Factory.create(
            afterSaleRequestDetailPresenterMembersInjector, contextProvider);
    // Used by inject(AfterSaleRequestDetailActivity). AfterSaleActivity itself uses the no-op
    // injector.
    this.afterSaleRequestDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.aftersalerequestdetail.AfterSaleRequestDetailActivity_MembersInjector.create(
            afterSaleRequestDetailPresenterProvider);
    // ReviewProgressPresenter's injector takes apiProvider.
    this.reviewProgressPresenterMembersInjector =
        garsaro.family.family.ui.activity.reviewprogress.ReviewProgressPresenter_MembersInjector.create(apiProvider);
    // Pairs the review-progress injector with contextProvider.
    this.reviewProgressPresenterProvider =
        garsaro.family.family.ui.activity.reviewprogress.ReviewProgressPresenter_Factory.create(
            reviewProgressPresenterMembersInjector, contextProvider);
    // Used by inject(ReviewProgressActivity).
    this.reviewProgressActivityMembersInjector =
        garsaro.family.family.ui.activity.reviewprogress.ReviewProgressActivity_MembersInjector.create(
            reviewProgressPresenterProvider);
    // ClassPresenter's injector takes apiProvider.
    this.classPresenterMembersInjector =
        garsaro.family.family.ui.activity.classtype.ClassPresenter_MembersInjector.create(apiProvider);
    // Built from the class injector and contextProvider.
    this.classPresenterProvider =
        garsaro.family.family.ui.activity.classtype.ClassPresenter_Factory.create(
            classPresenterMembersInjector, contextProvider);
    // Used by inject(ClassActivity).
    this.classActivityMembersInjector =
        garsaro.family.family.ui.activity.classtype.ClassActivity_MembersInjector.create(classPresenterProvider);
    // SplashPresenter's injector takes apiProvider.
    this.splashPresenterMembersInjector =
        garsaro.family.family.ui.activity.splash.SplashPresenter_MembersInjector.create(apiProvider);
    // Requires splashPresenterMembersInjector to have been set on the line before.
    this.splashPresenterProvider =
        garsaro.family.family.ui.activity.splash.SplashPresenter_Factory.create(
            splashPresenterMembersInjector, contextProvider);
    // Used by inject(SplashActivity).
    this.splashActivityMembersInjector =
        garsaro.family.family.ui.activity.splash.SplashActivity_MembersInjector.create(splashPresenterProvider);
    // SearchPresenter's injector takes apiProvider. It serves the search package, not the
    // learning_situation search screen.
    this.searchPresenterMembersInjector =
        garsaro.family.family.ui.activity.search.SearchPresenter_MembersInjector.create(apiProvider);
    // Built from the search injector and contextProvider.
    this.searchPresenterProvider =
        garsaro.family.family.ui.activity.search.SearchPresenter_Factory.create(
            searchPresenterMembersInjector, contextProvider);
    // Used by inject(SearchActivity) for the search package.
    this.searchActivityMembersInjector =
        garsaro.family.family.ui.activity.search.SearchActivity_MembersInjector.create(searchPresenterProvider);
    // CouponDetailPresenter's injector takes apiProvider.
    this.couponDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.coupondetail.CouponDetailPresenter_MembersInjector.create(apiProvider);
    // Pairs the coupon-detail injector with contextProvider.
    this.couponDetailPresenterProvider =
        garsaro.family.family.ui.activity.coupondetail.CouponDetailPresenter_Factory.create(
            couponDetailPresenterMembersInjector, contextProvider);
    // Used by inject(CouponDetailActivity).
    this.couponDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.coupondetail.CouponDetailActivity_MembersInjector.create(
            couponDetailPresenterProvider);
    // SubmitTaskPresenter's injector takes apiProvider.
    this.subMitTaskPresenterMembersInjector =
        garsaro.family.family.ui.activity.submittask.SubmitTaskPresenter_MembersInjector.create(apiProvider);
    // Built from the submit-task injector and contextProvider.
    this.subMitTaskPresenterProvider =
        garsaro.family.family.ui.activity.submittask.SubmitTaskPresenter_Factory.create(
            subMitTaskPresenterMembersInjector, contextProvider);
    // Used by inject(SubMitTaskActivity).
    this.subMitTaskActivityMembersInjector =
        garsaro.family.family.ui.activity.submittask.SubMitTaskActivity_MembersInjector.create(subMitTaskPresenterProvider);
    // The junior-task presenter injector takes apiProvider.
    this.juniorTaskPresenterMembersInjector =
        garsaro.family.family.ui.activity.juniortask.JuniorTaskMembersInjector.create(apiProvider);
    // Requires juniorTaskPresenterMembersInjector to have been assigned first.
    this.juniorTaskPresenterProvider =
        garsaro.family.family.ui.activity.juniortask.JuniorTaskPresenter_Factory.create(
            juniorTaskPresenterMembersInjector, contextProvider);
    // Used by inject(JuniorTaskActivity).
    this.juniorTaskActivityMembersInjector =
        garsaro.family.family.ui.activity.juniortask.JuniorTaskActivity_MembersInjector.create(juniorTaskPresenterProvider);
    // ScreenTaskPresenter's injector takes apiProvider.
    this.screenTaskPresenterMembersInjector =
        garsaro.family.family.ui.activity.screentask.ScreenTaskPresenter_MembersInjector.create(apiProvider);
    // Built from the screen-task injector and contextProvider.
    this.screenTaskPresenterProvider =
        garsaro.family.family.ui.activity.screentask.ScreenTaskPresenter_Factory.create(
            screenTaskPresenterMembersInjector, contextProvider);
    // Used by inject(ScreenTaskActivity).
    this.screenTaskActivityMembersInjector =
        garsaro.family.family.ui.activity.screentask.ScreenTaskActivity_MembersInjector.create(screenTaskPresenterProvider);
    // JiFenMorePresenter's injector takes apiProvider.
    this.jiFenMorePresenterMembersInjector =
        garsaro.family.family.ui.activity.jifenmore.JiFenMorePresenter_MembersInjector.create(apiProvider);
    // Pairs the JiFen-more injector with contextProvider.
    this.jiFenMorePresenterProvider =
        garsaro.family.family.ui.activity.jifenmore.JiFenMorePresenter_Factory.create(
            jiFenMorePresenterMembersInjector, contextProvider);
    // Used by inject(JiFenMoreActivity).
    this.jiFenMoreActivityMembersInjector =
        garsaro.family.family.ui.activity.jifenmore.JiFenMoreActivity_MembersInjector.create(jiFenMorePresenterProvider);
    // SubmitJobPresenter's injector takes apiProvider.
    this.submitJobPresenterMembersInjector =
        garsaro.family.family.ui.activity.submitjob.SubmitJobPresenter_MembersInjector.create(apiProvider);
    // Built from the submit-job injector and contextProvider.
    this.submitJobPresenterProvider =
        garsaro.family.family.ui.activity.submitjob.SubmitJobPresenter_Factory.create(
            submitJobPresenterMembersInjector, contextProvider);
    // Used by inject(SubmitJobActivity).
    this.submitJobActivityMembersInjector =
        garsaro.family.family.ui.activity.submitjob.SubmitJobActivity_MembersInjector.create(submitJobPresenterProvider);
    // The pay-order presenter injector takes apiProvider.
    this.payOrderPresenterMembersInjector =
        garsaro.family.family.ui.activity.payorder.PayOrderMembersInjector.create(apiProvider);
    // Requires payOrderPresenterMembersInjector to have been set on the line before.
    this.payOrderPresenterProvider =
        garsaro.family.family.ui.activity.payorder.PayOrderPresenter_Factory.create(
            payOrderPresenterMembersInjector, contextProvider);
    // Used by inject(PayOrderActivity). It is separate from the welfare PayActivity, which takes
    // apiProvider.
    this.payOrderActivityMembersInjector =
        garsaro.family.family.ui.activity.payorder.PayOrderActivity_MembersInjector.create(payOrderPresenterProvider);
    // RecordCoursePresenter's injector takes apiProvider.
    this.recordCoursePresenterMembersInjector =
        garsaro.family.family.ui.activity.recordcourse.RecordCoursePresenter_MembersInjector.create(apiProvider);
    // This one provider is read by both record-course screen injectors that follow.
    this.recordCoursePresenterProvider =
        garsaro.family.family.ui.activity.recordcourse.RecordCoursePresenter_Factory.create(
            recordCoursePresenterMembersInjector, contextProvider);
    // Used by inject(RecordCourseActivity).
    this.recordCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity_MembersInjector.create(
            recordCoursePresenterProvider);
    // Used by inject(RecordCourseActivity2). It must come after recordCoursePresenterProvider,
    // which it shares with the screen above.
    this.recordCourseActivity2MembersInjector =
        garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity2_MembersInjector.create(
            recordCoursePresenterProvider);
    // ProductCenterModel's injector takes apiProvider.
    this.productCenterPresenterMembersInjector =
        garsaro.family.family.ui.activity.productcenter.ProductCenterModelMembersInjector.create(apiProvider);
    // Built from the product-center injector and contextProvider. It serves only the productcenter
    // package's screen.
    this.productCenterPresenterProvider =
        garsaro.family.family.ui.activity.productcenter.ProductCenterModelFactory.create(
            productCenterPresenterMembersInjector, contextProvider);
    // Used by inject(ProductCenterActivity) for the imported productcenter type.
    this.productCenterActivityMembersInjector =
        garsaro.family.family.ui.activity.productcenter.ProductCenterActivityMembersInjector.create(
            productCenterPresenterProvider);
    // HomeModel's injector takes apiProvider.
    this.homePresenterMembersInjector =
        garsaro.family.family.ui.fragment.home.HomeModel_MembersInjector.create(apiProvider);
    // A module-style factory class, but called with the same two arguments as the other presenter
    // factories: the injector and contextProvider.
    this.homePresenterProvider =
        garsaro.family.family.ui.fragment.home.HomeModule_ProvideHomeModelFactory.create(
            homePresenterMembersInjector, contextProvider);
    // Used by inject(HomeFragment) for the home package.
    this.homeFragmentMembersInjector =
        garsaro.family.family.ui.fragment.home.HomeFragment_MembersInjector.create(homePresenterProvider);
    // MallPresenter's injector takes apiProvider.
    this.mallPresenterMembersInjector =
        garsaro.family.family.ui.fragment.mall.MallPresenter_MembersInjector.create(apiProvider);
    // Pairs the mall injector with contextProvider.
    this.mallPresenterProvider =
        garsaro.family.family.ui.fragment.mall.MallPresenter_Factory.create(
            mallPresenterMembersInjector, contextProvider);
    // Used by inject(MallFragment).
    this.mallFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mall.MallFragment_MembersInjector.create(mallPresenterProvider);
    // CollegePresenter's injector for the college package takes apiProvider.
    this.collegePresenterMembersInjector =
        garsaro.family.family.ui.fragment.college.CollegePresenter_MembersInjector.create(apiProvider);
    // Requires collegePresenterMembersInjector to have been assigned first. It is separate from
    // college2PresenterProvider.
    this.collegePresenterProvider =
        garsaro.family.family.ui.fragment.college.CollegePresenter_Factory.create(
            collegePresenterMembersInjector, contextProvider);
    // Used by inject(CollegeFragment) for the college package. It is the last step of
    // initializeSecond.
    this.collegeFragmentMembersInjector =
        garsaro.family.family.ui.fragment.college.CollegeFragment_MembersInjector.create(collegePresenterProvider);
  }

  /**
   * Covers the mine fragment through the material-category screen. It sets minePresenterProvider
   * and newsPresenterProvider, which initializeFourth reuses for mine2MineFragmentMembersInjector
   * and productActivity2MembersInjector.
   */
  @SuppressWarnings("unchecked")
  private void initializeThird(final Builder builder) {
    // MinePresenter's injector takes apiProvider.
    this.minePresenterMembersInjector =
        garsaro.family.family.ui.fragment.mine.MinePresenter_MembersInjector.create(apiProvider);
    // Read by the mine fragment here and by the mine2 fragment in initializeFourth.
    this.minePresenterProvider =
        garsaro.family.family.ui.fragment.mine.MinePresenter_Factory.create(
            minePresenterMembersInjector, contextProvider);
    // Used by inject(MineFragment) for the mine package.
    this.mineFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mine.MineFragment_MembersInjector.create(minePresenterProvider);
    // MySuperPresenter's injector takes apiProvider.
    this.mySuperPresenterMembersInjector =
        garsaro.family.family.ui.fragment.mysuper.MySuperPresenter_MembersInjector.create(apiProvider);
    // Feeds two fragments, MySuper and MyJunior. It must be set before either of their injectors.
    this.mySuperPresenterProvider =
        garsaro.family.family.ui.fragment.mysuper.MySuperPresenter_Factory.create(
            mySuperPresenterMembersInjector, contextProvider);
    // Used by inject(MySuperFragment).
    this.mySuperFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mysuper.MySuperFragment_MembersInjector.create(mySuperPresenterProvider);
    // MyJunior has no presenter of its own. Its injector reuses mySuperPresenterProvider from two
    // lines above.
    this.myJuniorFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myjunior.MyJuniorFragment_MembersInjector.create(mySuperPresenterProvider);
    // MyCoursePresenter's injector takes apiProvider.
    this.myCoursePresenterMembersInjector =
        garsaro.family.family.ui.fragment.mycourse.MyCoursePresenter_MembersInjector.create(apiProvider);
    // Built from the my-course injector and contextProvider.
    this.myCoursePresenterProvider =
        garsaro.family.family.ui.fragment.mycourse.MyCoursePresenter_Factory.create(
            myCoursePresenterMembersInjector, contextProvider);
    // Used by inject(MyCourseFragment).
    this.myCourseFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mycourse.MyCourseFragment_MembersInjector.create(myCoursePresenterProvider);
    // SuiTangPresenter's injector takes apiProvider.
    this.suiTangPresenterMembersInjector =
        garsaro.family.family.ui.fragment.suitang.SuiTangPresenter_MembersInjector.create(apiProvider);
    // Pairs the SuiTang injector with contextProvider.
    this.suiTangPresenterProvider =
        garsaro.family.family.ui.fragment.suitang.SuiTangPresenter_Factory.create(
            suiTangPresenterMembersInjector, contextProvider);
    // Used by inject(SuiTangFragment).
    this.suiTangFragmentMembersInjector =
        garsaro.family.family.ui.fragment.suitang.SuiTangFragment_MembersInjector.create(suiTangPresenterProvider);
    // JieYePresenter's injector takes apiProvider.
    this.jieYePresenterMembersInjector =
        garsaro.family.family.ui.fragment.jieye.JieYePresenter_MembersInjector.create(apiProvider);
    // Built from the JieYe injector and contextProvider.
    this.jieYePresenterProvider =
        garsaro.family.family.ui.fragment.jieye.JieYePresenter_Factory.create(
            jieYePresenterMembersInjector, contextProvider);
    // Used by inject(JieYeFragment).
    this.jieYeFragmentMembersInjector =
        garsaro.family.family.ui.fragment.jieye.JieYeFragment_MembersInjector.create(jieYePresenterProvider);
    // MyCollectPresenter's injector takes apiProvider.
    this.myCollectPresenterMembersInjector =
        garsaro.family.family.ui.fragment.mycollect.MyCollectPresenter_MembersInjector.create(apiProvider);
    // Requires myCollectPresenterMembersInjector to have been set first.
    this.myCollectPresenterProvider =
        garsaro.family.family.ui.fragment.mycollect.MyCollectPresenter_Factory.create(
            myCollectPresenterMembersInjector, contextProvider);
    // Used by inject(MyCollectFragment). MyCollectActivity itself uses the no-op injector.
    this.myCollectFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mycollect.MyCollectFragment_MembersInjector.create(myCollectPresenterProvider);
    // MyTaskPresenter's injector takes apiProvider.
    this.myTaskPresenterMembersInjector =
        garsaro.family.family.ui.fragment.mytask.MyTaskPresenterMembersInjector.create(apiProvider);
    // Pairs the my-task injector with contextProvider.
    this.myTaskPresenterProvider =
        garsaro.family.family.ui.fragment.mytask.MyTaskPresenterFactory.create(
            myTaskPresenterMembersInjector, contextProvider);
    // Used by inject(MyTaskFragment).
    this.myTaskFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mytask.MyTaskFragmentMembersInjector.create(myTaskPresenterProvider);
    // The must-class-01 package's CoursePresenter injector takes apiProvider.
    this.mustClass01PresenterMembersInjector =
        garsaro.family.family.ui.fragment.mustclass01.CoursePresenter_MembersInjector.create(apiProvider);
    // Read by both must-class fragment injectors that follow.
    this.mustClass01PresenterProvider =
        garsaro.family.family.ui.fragment.mustclass01.CoursePresenter_Factory.create(
            mustClass01PresenterMembersInjector, contextProvider);
    // Used by inject(MustClass01Fragment).
    this.mustClass01FragmentMembersInjector =
        garsaro.family.family.ui.fragment.mustclass01.MustClass01Fragment_MembersInjector.create(
            mustClass01PresenterProvider);
    // MustClass02 has no presenter trio of its own. It reuses mustClass01PresenterProvider, so
    // that provider must be assigned first.
    this.mustClass02FragmentMembersInjector =
        garsaro.family.family.ui.fragment.mustclass02.MustClass02Fragment_MembersInjector.create(
            mustClass01PresenterProvider);
    // The fragment-side AdvanceAreaPresenter injector takes apiProvider. Its type is from the
    // advancearea package, not the activity's advance package.
    this.advanceAreaFragmentPresenterMembersInjector =
        garsaro.family.family.ui.fragment.advancearea.AdvanceAreaPresenter_MembersInjector.create(apiProvider);
    // Built from the fragment's advance-area injector and contextProvider. It is independent of
    // advanceAreaPresenterProvider.
    this.advanceAreaFragmentPresenterProvider =
        garsaro.family.family.ui.fragment.advancearea.AdvanceAreaPresenter_Factory.create(
            advanceAreaFragmentPresenterMembersInjector, contextProvider);
    // Used by inject(AdvanceAreaFragment).
    this.advanceAreaFragmentMembersInjector =
        garsaro.family.family.ui.fragment.advancearea.AdvanceAreaFragment_MembersInjector.create(
            advanceAreaFragmentPresenterProvider);
    // RecentPresenter's injector takes apiProvider.
    this.recentPresenterMembersInjector =
        garsaro.family.family.ui.fragment.recent.RecentPresenter_MembersInjector.create(apiProvider);
    // Requires recentPresenterMembersInjector to have been assigned on the line before.
    this.recentPresenterProvider =
        garsaro.family.family.ui.fragment.recent.RecentPresenter_Factory.create(
            recentPresenterMembersInjector, contextProvider);
    // Used by inject(RecentFragment). RecentCourseActivity uses the advance-area presenter
    // instead.
    this.recentFragmentMembersInjector =
        garsaro.family.family.ui.fragment.recent.RecentFragment_MembersInjector.create(recentPresenterProvider);
    // The able fragment's presenter is the CouponPresenter from the able package. Its injector
    // takes apiProvider.
    this.ablePresenterMembersInjector =
        garsaro.family.family.ui.fragment.able.CouponPresenter_MembersInjector.create(apiProvider);
    // Built from the CouponPresenter injector and contextProvider.
    this.ablePresenterProvider =
        garsaro.family.family.ui.fragment.able.CouponPresenter_Factory.create(
            ablePresenterMembersInjector, contextProvider);
    // Used by inject(AbleFragment).
    this.ableFragmentMembersInjector =
        garsaro.family.family.ui.fragment.able.AbleFragment_MembersInjector.create(ablePresenterProvider);
    // UnAblePresenter's injector takes apiProvider.
    this.unAblePresenterMembersInjector =
        garsaro.family.family.ui.fragment.unable.UnAblePresenter_MembersInjector.create(apiProvider);
    // Pairs the un-able injector with contextProvider.
    this.unAblePresenterProvider =
        garsaro.family.family.ui.fragment.unable.UnAblePresenter_Factory.create(
            unAblePresenterMembersInjector, contextProvider);
    // Used by inject(UnAbleFragment).
    this.unAbleFragmentMembersInjector =
        garsaro.family.family.ui.fragment.unable.UnAbleFragment_MembersInjector.create(unAblePresenterProvider);
    // UnUsedPresenter's injector takes apiProvider.
    this.unUsedPresenterMembersInjector =
        garsaro.family.family.ui.fragment.unused.UnUsedPresenter_MembersInjector.create(apiProvider);
    // Built from the unused injector and contextProvider.
    this.unUsedPresenterProvider =
        garsaro.family.family.ui.fragment.unused.UnUsedPresenter_Factory.create(
            unUsedPresenterMembersInjector, contextProvider);
    // Used by inject(UnUsedFragment).
    this.unUsedFragmentMembersInjector =
        garsaro.family.family.ui.fragment.unused.UnUsedFragment_MembersInjector.create(unUsedPresenterProvider);
    // UsedPresenter's injector takes apiProvider.
    this.usedPresenterMembersInjector =
        garsaro.family.family.ui.fragment.used.UsedPresenter_MembersInjector.create(apiProvider);
    // Requires usedPresenterMembersInjector to have been set first.
    this.usedPresenterProvider =
        garsaro.family.family.ui.fragment.used.UsedPresenter_Factory.create(
            usedPresenterMembersInjector, contextProvider);
    // Used by inject(UsedFragment).
    this.usedFragmentMembersInjector =
        garsaro.family.family.ui.fragment.used.UsedFragment_MembersInjector.create(usedPresenterProvider);
    // ExpiredPresenter's injector takes apiProvider.
    this.expiredPresenterMembersInjector =
        garsaro.family.family.ui.fragment.expired.ExpiredPresenterMembersInjector.create(apiProvider);
    // Pairs the expired injector with contextProvider.
    this.expiredPresenterProvider =
        garsaro.family.family.ui.fragment.expired.ExpiredPresenterFactory.create(
            expiredPresenterMembersInjector, contextProvider);
    // Used by inject(ExpiredFragment).
    this.expiredFragmentMembersInjector =
        garsaro.family.family.ui.fragment.expired.ExpiredFragmentMembersInjector.create(expiredPresenterProvider);
    // The all-orders OrderPresenter injector comes from ApiMembersInjector in the same package. It
    // takes apiProvider.
    this.allOrderPresenterMembersInjector =
        garsaro.family.family.ui.fragment.myorder.all.ApiMembersInjector.create(apiProvider);
    // Built from that injector and contextProvider.
    this.allOrderPresenterProvider =
        garsaro.family.family.ui.fragment.myorder.all.OrderPresenterFactory.create(
            allOrderPresenterMembersInjector, contextProvider);
    // Used by inject(AllFragment), the all-orders tab.
    this.allFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myorder.all.AllFragmentMembersInjector.create(allOrderPresenterProvider);
    // NotPayPresenter's injector takes apiProvider.
    this.notPayPresenterMembersInjector =
        garsaro.family.family.ui.fragment.myorder.notpay.NotPayPresenter_MembersInjector.create(apiProvider);
    // Pairs the not-paid injector with contextProvider.
    this.notPayPresenterProvider =
        garsaro.family.family.ui.fragment.myorder.notpay.NotPayPresenter_Factory.create(
            notPayPresenterMembersInjector, contextProvider);
    // Used by inject(NotPayFragment).
    this.notPayFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myorder.notpay.NotPayFragment_MembersInjector.create(notPayPresenterProvider);
    // NotReceivePresenter's injector takes apiProvider.
    this.notReceivePresenterMembersInjector =
        garsaro.family.family.ui.fragment.myorder.notreceive.NotReceivePresenter_MembersInjector.create(apiProvider);
    // Requires notReceivePresenterMembersInjector to have been assigned on the line before.
    this.notReceivePresenterProvider =
        garsaro.family.family.ui.fragment.myorder.notreceive.NotReceivePresenter_Factory.create(
            notReceivePresenterMembersInjector, contextProvider);
    // Used by inject(NotReceiveFragment).
    this.notReceiveFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myorder.notreceive.NotReceiveFragment_MembersInjector.create(
            notReceivePresenterProvider);
    // CompletedOrderModel's injector takes apiProvider.
    this.completedPresenterMembersInjector =
        garsaro.family.family.ui.fragment.myorder.completed.CompletedOrderModel_MembersInjector.create(apiProvider);
    // Built from the completed-order injector and contextProvider.
    this.completedPresenterProvider =
        garsaro.family.family.ui.fragment.myorder.completed.CompletedOrderModel_Factory.create(
            completedPresenterMembersInjector, contextProvider);
    // Used by inject(CompletedFragment).
    this.completedFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myorder.completed.CompletedFragmentMembersInjector.create(
            completedPresenterProvider);
    // CancelledOrderModel's injector takes apiProvider.
    this.cancelledPresenterMembersInjector =
        garsaro.family.family.ui.fragment.myorder.cancelled.CancelledOrderModel_MembersInjector.create(apiProvider);
    // Pairs the cancelled-order injector with contextProvider.
    this.cancelledPresenterProvider =
        garsaro.family.family.ui.fragment.myorder.cancelled.CancelledOrderModel_Factory.create(
            cancelledPresenterMembersInjector, contextProvider);
    // Used by inject(CancelledFragment). It completes the order tabs.
    this.cancelledFragmentMembersInjector =
        garsaro.family.family.ui.fragment.myorder.cancelled.CancelledFragmentMembersInjector.create(
            cancelledPresenterProvider);
    // The after-sale apply ApplyPresenter injector takes apiProvider.
    this.afterSaleApplyPresenterMembersInjector =
        garsaro.family.family.ui.fragment.aftersaleapply.ApplyPresenterInjector.create(apiProvider);
    // Built from that injector and contextProvider.
    this.afterSaleApplyPresenterProvider =
        garsaro.family.family.ui.fragment.aftersaleapply.ApplyPresenterFactory.create(
            afterSaleApplyPresenterMembersInjector, contextProvider);
    // Used by inject(AfterSaleApplyFragment).
    this.afterSaleApplyFragmentMembersInjector =
        garsaro.family.family.ui.fragment.aftersaleapply.ApplyFragmentInjector.create(
            afterSaleApplyPresenterProvider);
    // The after-sale record RecordPresenter injector takes apiProvider.
    this.afterSaleRecordPresenterMembersInjector =
        garsaro.family.family.ui.fragment.aftersalerecord.RecordPresenterInjector.create(apiProvider);
    // Requires afterSaleRecordPresenterMembersInjector to have been set first.
    this.afterSaleRecordPresenterProvider =
        garsaro.family.family.ui.fragment.aftersalerecord.RecordPresenterFactory.create(
            afterSaleRecordPresenterMembersInjector, contextProvider);
    // Used by inject(AfterSaleRecordFragment).
    this.afterSaleRecordFragmentMembersInjector =
        garsaro.family.family.ui.fragment.aftersalerecord.RecordFragmentInjector.create(
            afterSaleRecordPresenterProvider);
    // JuniorBiXiuPresenter's injector takes apiProvider.
    this.juniorBiXiuPresenterMembersInjector =
        garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuPresenter_MembersInjector.create(apiProvider);
    // Pairs the BiXiu injector with contextProvider.
    this.juniorBiXiuPresenterProvider =
        garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuPresenter_Factory.create(
            juniorBiXiuPresenterMembersInjector, contextProvider);
    // Used by inject(JuniorBiXiuFragment).
    this.juniorBiXiuFragmentMembersInjector =
        garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuFragment_MembersInjector.create(
            juniorBiXiuPresenterProvider);
    // JuniorJinJiePresenter's injector takes apiProvider.
    this.juniorJinJiePresenterMembersInjector =
        garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJiePresenter_MembersInjector.create(apiProvider);
    // Built from the JinJie injector and contextProvider.
    this.juniorJinJiePresenterProvider =
        garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJiePresenter_Factory.create(
            juniorJinJiePresenterMembersInjector, contextProvider);
    // Used by inject(JuniorJinJieFragment).
    this.juniorJinJieFragmentMembersInjector =
        garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJieFragment_MembersInjector.create(
            juniorJinJiePresenterProvider);
    // CollectVideoPresenter's injector takes apiProvider.
    this.collectVideoPresenterMembersInjector =
        garsaro.family.family.ui.fragment.collectvideo.CollectVideoPresenter_MembersInjector.create(apiProvider);
    // Requires collectVideoPresenterMembersInjector to have been assigned first.
    this.collectVideoPresenterProvider =
        garsaro.family.family.ui.fragment.collectvideo.CollectVideoPresenter_Factory.create(
            collectVideoPresenterMembersInjector, contextProvider);
    // Used by inject(CollectVideoFragment).
    this.collectVideoFragmentMembersInjector =
        garsaro.family.family.ui.fragment.collectvideo.CollectVideoFragment_MembersInjector.create(
            collectVideoPresenterProvider);
    // CollectSuCaiPresenter's injector takes apiProvider.
    this.collectSuCaiPresenterMembersInjector =
        garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiPresenter_MembersInjector.create(apiProvider);
    // Pairs the collected-SuCai injector with contextProvider.
    this.collectSuCaiPresenterProvider =
        garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiPresenter_Factory.create(
            collectSuCaiPresenterMembersInjector, contextProvider);
    // Used by inject(CollectSuCaiFragment).
    this.collectSuCaiFragmentMembersInjector =
        garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiFragment_MembersInjector.create(
            collectSuCaiPresenterProvider);
    // NewsPresenter's injector takes apiProvider.
    this.newsPresenterMembersInjector =
        garsaro.family.family.ui.fragment.news.NewsPresenter_MembersInjector.create(apiProvider);
    // Read by the news fragment below and by ProductActivity2's injector in initializeFourth, so
    // it must be set here first.
    this.newsPresenterProvider =
        garsaro.family.family.ui.fragment.news.NewsPresenter_Factory.create(
            newsPresenterMembersInjector, contextProvider);
    // Used by inject(NewsFragment).
    this.newsFragmentMembersInjector =
        garsaro.family.family.ui.fragment.news.NewsFragment_MembersInjector.create(newsPresenterProvider);
    // The home2 HomePresenter injector takes apiProvider.
    this.home2PresenterMembersInjector =
        garsaro.family.family.ui.fragment.home2.HomePresenter_MembersInjector.create(apiProvider);
    // Built from the home2 injector and contextProvider. It is separate from
    // homePresenterProvider.
    this.home2PresenterProvider =
        garsaro.family.family.ui.fragment.home2.HomePresenter_Factory.create(
            home2PresenterMembersInjector, contextProvider);
    // Feeds inject for the home2 HomeFragment type.
    this.home2HomeFragmentMembersInjector =
        garsaro.family.family.ui.fragment.home2.HomeFragment_MembersInjector.create(home2PresenterProvider);
    // The company feature screen takes apiProvider directly, with no presenter in between.
    this.companyFeatureActivityMembersInjector =
        garsaro.family.family.ui.activity.CompanyFeature.CompanyFeatureActivity_MembersInjector.create(apiProvider);
    // ArticlePresenter's injector takes apiProvider.
    this.articlePresenterMembersInjector =
        garsaro.family.family.ui.fragment.article.ArticlePresenter_MembersInjector.create(apiProvider);
    // Pairs the article injector with contextProvider.
    this.articlePresenterProvider =
        garsaro.family.family.ui.fragment.article.ArticlePresenter_Factory.create(
            articlePresenterMembersInjector, contextProvider);
    // Used by inject(ArticleFragment).
    this.articleFragmentMembersInjector =
        garsaro.family.family.ui.fragment.article.ArticleFragment_MembersInjector.create(articlePresenterProvider);
    // The web-source screen takes apiProvider directly.
    this.webSourceActivityMembersInjector =
        garsaro.family.family.ui.activity.WebSourceActivityMembersInjector.create(apiProvider);
    // The product list screen takes apiProvider directly.
    this.productListActivityMembersInjector =
        garsaro.family.family.ui.activity.ProductListActivity_MembersInjector.create(apiProvider);
    // MaterialFragment takes apiProvider directly. It is separate from MaterialListFragment, which
    // has a presenter.
    this.materialFragmentMembersInjector =
        garsaro.family.family.ui.fragment.material.MaterialFragment_MembersInjector.create(apiProvider);
    // MaterialListModel's injector takes apiProvider.
    this.materialListPresenterMembersInjector =
        garsaro.family.family.ui.fragment.materiallist.MaterialListModel_MembersInjector.create(apiProvider);
    // Built from the material-list injector and contextProvider.
    this.materialListPresenterProvider =
        garsaro.family.family.ui.fragment.materiallist.MaterialListModel_Factory.create(
            materialListPresenterMembersInjector, contextProvider);
    // Used by inject(MaterialListFragment).
    this.materialListFragmentMembersInjector =
        garsaro.family.family.ui.fragment.materiallist.MaterialListFragment_MembersInjector.create(
            materialListPresenterProvider);
    // The material-detail presenter injector takes apiProvider.
    this.materialDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailMembersInjector.create(apiProvider);
    // Requires materialDetailPresenterMembersInjector to have been set first. Its result feeds the
    // two-input screen injector that follows.
    this.materialDetailPresenterProvider =
        garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailFactory.create(
            materialDetailPresenterMembersInjector, contextProvider);
    // The activity receives both its presenter and the Api.
    this.materialDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity_MembersInjector.create(
            materialDetailPresenterProvider, apiProvider);
    // The material-category screen takes apiProvider directly. It is the last step of
    // initializeThird.
    this.materialCategoryActivityMembersInjector =
        garsaro.family.family.ui.activity.MaterialCategoryActivity_MembersInjector.create(apiProvider);
  }

  /**
   * Wires college2 onward. It reads minePresenterProvider and newsPresenterProvider from
   * initializeThird, and it assigns courseListPresenterProvider before
   * myRequiredActivityMembersInjector, which takes it.
   */
  @SuppressWarnings("unchecked")
  private void initializeFourth(final Builder builder) {
    // The college2 CollegePresenter injector takes apiProvider.
    this.college2PresenterMembersInjector =
        garsaro.family.family.ui.fragment.college2.CollegePresenter_MembersInjector.create(apiProvider);
    // Built from the college2 injector and contextProvider.
    this.college2PresenterProvider =
        garsaro.family.family.ui.fragment.college2.CollegePresenter_Factory.create(
            college2PresenterMembersInjector, contextProvider);
    // Feeds inject for the college2 CollegeFragment type.
    this.college2CollegeFragmentMembersInjector =
        garsaro.family.family.ui.fragment.college2.CollegeFragmentMembersInjector.create(college2PresenterProvider);
    // CourseDetailPresenter's injector takes apiProvider.
    this.courseDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.coursedetail.CourseDetailPresenter_MembersInjector.create(apiProvider);
    // Pairs the course-detail injector with contextProvider.
    this.courseDetailPresenterProvider =
        garsaro.family.family.ui.activity.coursedetail.CourseDetailPresenter_Factory.create(
            courseDetailPresenterMembersInjector, contextProvider);
    // Used by inject(CourseDetailActivity).
    this.courseDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity_MembersInjector.create(
            courseDetailPresenterProvider);
    // The course-category screen takes apiProvider directly.
    this.courseCategoryActivityMembersInjector =
        garsaro.family.family.ui.activity.coursecategory.CourseCategoryActivityInjector.create(apiProvider);
    // CourseListPresenter's injector takes apiProvider.
    this.courseListPresenterMembersInjector =
        garsaro.family.family.ui.fragment.courselist.CourseListPresenter_MembersInjector.create(apiProvider);
    // Read by the course-list fragment and by the my-required screen further down. It must stay
    // ahead of both.
    this.courseListPresenterProvider =
        garsaro.family.family.ui.fragment.courselist.CourseListPresenter_Factory.create(
            courseListPresenterMembersInjector, contextProvider);
    // Used by inject(CourseListFragment).
    this.courseListFragmentMembersInjector =
        garsaro.family.family.ui.fragment.courselist.CourseListFragment_MembersInjector.create(
            courseListPresenterProvider);
    // The exam screen takes apiProvider directly. It is separate from TrainExamActivity, which
    // also takes apiProvider.
    this.examActivityMembersInjector =
        garsaro.family.family.ui.activity.exam.ExamActivity_MembersInjector.create(apiProvider);
    // MyMaterialActivity takes apiProvider directly.
    this.myMaterialActivityMembersInjector =
        garsaro.family.family.ui.activity.material.MyMaterialActivity_MembersInjector.create(apiProvider);
    // MyFavoriteCourseActivity takes apiProvider directly.
    this.myFavoriteCourseActivityMembersInjector =
        garsaro.family.family.ui.activity.my_course.MyFavoriteCourseActivityInjector.create(apiProvider);
    // Built on minePresenterProvider from initializeThird. If initializeThird had not run, this
    // injector would capture null.
    this.mine2MineFragmentMembersInjector =
        garsaro.family.family.ui.fragment.mine2.MineFragment_MembersInjector.create(minePresenterProvider);
    // The student card screen takes apiProvider directly.
    this.studentCardActivityMembersInjector =
        garsaro.family.family.ui.activity.StudentCardActivityMembersInjector.create(apiProvider);
    // The mandatory list fragment takes apiProvider directly.
    this.mandatoryListFragmentMembersInjector =
        garsaro.family.family.ui.activity.my_course.MandatoryListFragmentInjector.create(apiProvider);
    // The optional list fragment takes apiProvider directly.
    this.optionalListFragmentMembersInjector =
        garsaro.family.family.ui.activity.my_course.OptionalListFragmentInjector.create(apiProvider);
    // The PDF screen takes apiProvider directly.
    this.pdfActivityMembersInjector =
        garsaro.family.family.ui.activity.pdf.PDFActivityMembersInjector.create(apiProvider);
    // MyRequiredActivity takes the course-list presenter provider assigned a few lines above,
    // rather than apiProvider.
    this.myRequiredActivityMembersInjector =
        garsaro.family.family.ui.activity.my_course.MyRequiredActivityInjector.create(
            courseListPresenterProvider);
    // The welfare center screen takes apiProvider directly, as do the other welfare screens below.
    this.welfareCenterActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.WelfareCenterActivityInjector.create(apiProvider);
    // MyWelfareActivity takes apiProvider directly.
    this.myWelfareActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.MyWelfareActivityInjector.create(apiProvider);
    // The welfare PayActivity takes apiProvider directly. It is distinct from PayOrderActivity's
    // presenter wiring.
    this.payActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.PayActivityInjector.create(apiProvider);
    // WelfareDetailActivity takes apiProvider directly.
    this.welfareDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.WelfareDetailActivityInjector.create(apiProvider);
    // OrderConfirmActivity takes apiProvider directly.
    this.orderConfirmActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.OrderConfirmActivityInjector.create(apiProvider);
    // ProductDetailPresenter's injector takes apiProvider.
    this.productPresenterMembersInjector =
        garsaro.family.family.ui.activity.product_center.ProductDetailPresenterMembersInjector.create(apiProvider);
    // Read by the product_center ProductCenterActivity injector and by ProductFragment's injector.
    this.productPresenterProvider =
        garsaro.family.family.ui.activity.product_center.ProductDetailPresenterFactory.create(
            productPresenterMembersInjector, contextProvider);
    // Feeds inject for the product_center ProductCenterActivity type.
    this.productCenterProductCenterActivityMembersInjector =
        garsaro.family.family.ui.activity.product_center.ProductCenterActivityMembersInjector.create(
            productPresenterProvider);
    // MaterialPublishActivity takes apiProvider directly.
    this.materialPublishActivityMembersInjector =
        garsaro.family.family.ui.activity.material_publish.MaterialPublishActivity_MembersInjector.create(apiProvider);
    // MyMaterialFragment takes apiProvider directly.
    this.myMaterialFragmentMembersInjector =
        garsaro.family.family.ui.activity.material.MyMaterialFragment_MembersInjector.create(apiProvider);
    // HeadlineActivity takes apiProvider directly, like CompanyFeatureActivity in the same
    // package.
    this.headlineActivityMembersInjector =
        garsaro.family.family.ui.activity.CompanyFeature.HeadlineActivity_MembersInjector.create(apiProvider);
    // ProductActivity2 is injected with the news presenter.
    this.productActivity2MembersInjector =
        garsaro.family.family.ui.activity.product_center.ProductActivity2MembersInjector.create(newsPresenterProvider);
    // ProductFragment shares productPresenterProvider with the product_center
    // ProductCenterActivity.
    this.productFragmentMembersInjector =
        garsaro.family.family.ui.activity.product_center.ProductFragmentMembersInjector.create(productPresenterProvider);
    // The dealer-story screens and fragment below all take apiProvider directly.
    this.dealerStoryActivityMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.DealerStoryActivityInjector.create(apiProvider);
    // StoryPublishActivity takes apiProvider directly.
    this.storyPublishActivityMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.StoryPublishActivityInjector.create(apiProvider);
    // StorySearchActivity takes apiProvider directly.
    this.storySearchActivityMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.StorySearchActivityInjector.create(apiProvider);
    // StoryDetailActivity takes apiProvider directly.
    this.storyDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.StoryDetailActivityInjector.create(apiProvider);
    // MyStoryActivity takes apiProvider directly.
    this.myStoryActivityMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.MyStoryActivityInjector.create(apiProvider);
    // DealerStoryFragment takes apiProvider directly.
    this.dealerStoryFragmentMembersInjector =
        garsaro.family.family.ui.activity.dealerstory.DealerStoryFragmentInjector.create(apiProvider);
    // MyPublishMaterialFragment takes apiProvider directly.
    this.myPublishMaterialFragmentMembersInjector =
        garsaro.family.family.ui.activity.material.MyPublishMaterialFragment_MembersInjector.create(apiProvider);
    // WelfareCenterFragment takes apiProvider directly.
    this.welfareCenterFragmentMembersInjector =
        garsaro.family.family.ui.fragment.welfare.WelfareCenterFragment_MembersInjector.create(apiProvider);
    // AddressListActivity takes apiProvider directly.
    this.addressListActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.AddressListActivityInjector.create(apiProvider);
    // The welfare AddAddressActivity takes apiProvider directly, unlike the addaddress screen,
    // which uses a presenter.
    this.welfareAddAddressActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.AddAddressActivityInjector.create(apiProvider);
    // WelfareListActivity takes apiProvider directly.
    this.welfareListActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.WelfareListActivityInjector.create(apiProvider);
    // The welfare OrderDetailActivity takes apiProvider directly, unlike the orderdetail screen,
    // which uses OrderDetailModel.
    this.welfareOrderDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.welfare.OrderDetailActivityInjector.create(apiProvider);
    // MyCouponFragment takes apiProvider directly.
    this.myCouponFragmentMembersInjector =
        garsaro.family.family.ui.activity.welfare.MyCouponFragmentInjector.create(apiProvider);
    // InMailActivity takes apiProvider directly.
    this.inMailActivityMembersInjector =
        garsaro.family.family.ui.activity.InMailActivityMembersInjector.create(apiProvider);
    // LearningSituationActivity takes apiProvider directly.
    this.learningSituationActivityMembersInjector =
        garsaro.family.family.ui.activity.learning_situation.LearningSituationActivity_MembersInjector.create(apiProvider);
    // PersonalLearningActivity takes apiProvider directly.
    this.personalLearningActivityMembersInjector =
        garsaro.family.family.ui.activity.learning_situation.PersonalLearningActivity_MembersInjector.create(apiProvider);
    // The learning_situation SearchActivity takes apiProvider directly, while the search package's
    // screen uses SearchPresenter.
    this.learningSearchActivityMembersInjector =
        garsaro.family.family.ui.activity.learning_situation.SearchActivity_MembersInjector.create(apiProvider);
    // WelfareTabFragment takes apiProvider directly.
    this.welfareTabFragmentMembersInjector =
        garsaro.family.family.ui.fragment.welfare.WelfareTabFragment_MembersInjector.create(apiProvider);
    // TrainCoursePresenter's injector takes apiProvider.
    this.trainCourseDetailPresenterMembersInjector =
        garsaro.family.family.ui.activity.train_class.TrainCoursePresenter_MembersInjector.create(apiProvider);
    // Built from the train-course injector and contextProvider.
    this.trainCourseDetailPresenterProvider =
        garsaro.family.family.ui.activity.train_class.TrainCoursePresenter_Factory.create(
            trainCourseDetailPresenterMembersInjector, contextProvider);
    // Used by inject(TrainCourseDetailActivity), the only train screen with a presenter here.
    this.trainCourseDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.train_class.TrainCourseDetailActivity_MembersInjector.create(
            trainCourseDetailPresenterProvider);
    // The train screens from here on take apiProvider directly.
    this.trainExamActivityMembersInjector =
        garsaro.family.family.ui.activity.train_exam.TrainExamActivity_MembersInjector.create(apiProvider);
    // TrainOrderListActivity takes apiProvider directly.
    this.trainOrderListActivityMembersInjector =
        garsaro.family.family.ui.activity.train_order.TrainOrderListActivity_MembersInjector.create(apiProvider);
    // TrainOrderDetailActivity takes apiProvider directly.
    this.trainOrderDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.train_order.TrainOrderDetailActivity_MembersInjector.create(apiProvider);
    // TrainRegisterActivity takes apiProvider directly.
    this.trainRegisterActivityMembersInjector =
        garsaro.family.family.ui.activity.train_register.TrainRegisterActivity_MembersInjector.create(apiProvider);
    // NotesForApplication takes apiProvider directly.
    this.notesForApplicationMembersInjector =
        garsaro.family.family.ui.activity.train_order.NotesForApplication_MembersInjector.create(apiProvider);
    // TrainCourseListActivity takes apiProvider directly.
    this.trainCourseListActivityMembersInjector =
        garsaro.family.family.ui.activity.train_register.TrainCourseListActivity_MembersInjector.create(apiProvider);
    // DiplomaListActivity takes apiProvider directly.
    this.diplomaListActivityMembersInjector =
        garsaro.family.family.ui.activity.diploma.DiplomaListActivity_MembersInjector.create(apiProvider);
    // DiplomaDetailActivity takes apiProvider directly.
    this.diplomaDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.diploma.DiplomaDetailActivity_MembersInjector.create(apiProvider);
    // The customer-service FAQ screens and the question search take apiProvider directly.
    this.faqListActivityMembersInjector =
        garsaro.family.family.ui.activity.custom_service.FAQListActivity_MembersInjector.create(apiProvider);
    // FAQDetailActivity takes apiProvider directly.
    this.faqDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.custom_service.FAQDetailActivity_MembersInjector.create(apiProvider);
    // FAQTabFragment takes apiProvider directly.
    this.faqTabFragmentMembersInjector =
        garsaro.family.family.ui.activity.custom_service.FAQTabFragment_MembersInjector.create(apiProvider);
    // QuestionSearchActivity takes apiProvider directly.
    this.questionSearchActivityMembersInjector =
        garsaro.family.family.ui.activity.custom_service.QuestionSearchActivity_MembersInjector.create(apiProvider);
    // TrainPayResultActivity takes apiProvider directly.
    this.trainPayResultActivityMembersInjector =
        garsaro.family.family.ui.activity.train_register.TrainPayResultActivity_MembersInjector.create(apiProvider);
    // AuthenticationActivity takes apiProvider directly.
    this.authenticationActivityMembersInjector =
        garsaro.family.family.ui.activity.Authentication.AuthenticationActivityMembersInjector.create(apiProvider);
    // BusinessRulesActivity takes apiProvider directly.
    this.businessRulesActivityMembersInjector =
        garsaro.family.family.ui.activity.business_rules.BusinessRulesActivity_MembersInjector.create(apiProvider);
    // The self_service screens from here through the work-card detail all take apiProvider
    // directly.
    this.invoiceActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.InvoiceActivityMembersInjector.create(apiProvider);
    // InvoiceDetailActivity takes apiProvider directly.
    this.invoiceDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.InvoiceDetailActivityMembersInjector.create(apiProvider);
    // BillActivity takes apiProvider directly.
    this.billActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.BillActivityMembersInjector.create(apiProvider);
    // BillDetailActivity takes apiProvider directly.
    this.billDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.BillDetailActivityMembersInjector.create(apiProvider);
    // MyApplyActivity takes apiProvider directly.
    this.myApplyActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.MyApplyActivityMembersInjector.create(apiProvider);
    // CertificatesActivity takes apiProvider directly.
    this.certificatesActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.CertificatesActivityMembersInjector.create(apiProvider);
    // CertificateDetailActivity takes apiProvider directly.
    this.certificateDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.CertificateDetailActivityMembersInjector.create(apiProvider);
    // AuthorizeActivity takes apiProvider directly.
    this.authorizeActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.AuthorizeActivityMembersInjector.create(apiProvider);
    // MeetingReportActivity takes apiProvider directly.
    this.meetingReportActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.MeetingReportActivityMembersInjector.create(apiProvider);
    // MeetingFeedbackActivity takes apiProvider directly.
    this.meetingFeedbackActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.MeetingFeedbackActivityMembersInjector.create(apiProvider);
    // MeetingReportDetailActivity takes apiProvider directly.
    this.meetingReportDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.MeetingReportDetailActivityMembersInjector.create(apiProvider);
    // PromotionReportActivity takes apiProvider directly.
    this.promotionReportActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.PromotionReportActivityMembersInjector.create(apiProvider);
    // PromotionReportDetailActivity takes apiProvider directly.
    this.promotionReportDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.PromotionReportDetailActivityMembersInjector.create(apiProvider);
    // WorkCardActivity takes apiProvider directly.
    this.workCardActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.WorkCardActivityMembersInjector.create(apiProvider);
    // AuthorizeDetailActivity takes apiProvider directly.
    this.authorizeDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.AuthorizeDetailActivityMembersInjector.create(apiProvider);
    // WorkCardDetailActivity takes apiProvider directly.
    this.workCardDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.self_service.WorkCardDetailActivityMembersInjector.create(apiProvider);
    // The three inmail list screens take apiProvider directly.
    this.eventListActivityMembersInjector =
        garsaro.family.family.ui.activity.inmail.EventListActivity_MembersInjector.create(apiProvider);
    // NoticeListActivity takes apiProvider directly.
    this.noticeListActivityMembersInjector =
        garsaro.family.family.ui.activity.inmail.NoticeListActivity_MembersInjector.create(apiProvider);
    // NotifyListActivity takes apiProvider directly.
    this.notifyListActivityMembersInjector =
        garsaro.family.family.ui.activity.inmail.NotifyListActivity_MembersInjector.create(apiProvider);
    // The three leave_message screens take apiProvider directly.
    this.leaveMessageActivityMembersInjector =
        garsaro.family.family.ui.activity.leave_message.LeaveMessageActivityMembersInjector.create(apiProvider);
    // LeaveMessageListActivity takes apiProvider directly.
    this.leaveMessageListActivityMembersInjector =
        garsaro.family.family.ui.activity.leave_message.LeaveMessageListActivityMembersInjector.create(apiProvider);
    // LeaveMessageDetailActivity takes apiProvider directly.
    this.leaveMessageDetailActivityMembersInjector =
        garsaro.family.family.ui.activity.leave_message.LeaveMessageDetailActivityMembersInjector.create(apiProvider);
    // The three shop screens take apiProvider directly.
    this.myShopActivityMembersInjector =
        garsaro.family.family.ui.activity.shop.MyShopActivityMembersInjector.create(apiProvider);
    // BaseInfoActivity takes apiProvider directly.
    this.baseInfoActivityMembersInjector =
        garsaro.family.family.ui.activity.shop.BaseInfoActivityMembersInjector.create(apiProvider);
    // ShopWebActivity takes apiProvider directly. It is the final assignment of the whole wiring
    // sequence.
    this.shopWebActivityMembersInjector =
        garsaro.family.family.ui.activity.shop.ShopWebActivityMembersInjector.create(apiProvider);
  }

  /**
   * Dagger's no-op injector ignores the instance, so this screen gets nothing from the component.
   */
  @Override
  public void inject(AfterSaleActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Nothing is injected. The no-op injector leaves every field of the screen as it was.
   */
  @Override
  public void inject(ApplySucceActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Fills the screen from authenticationActivityMembersInjector, which was built on apiProvider in
   * initializeFourth.
   */
  @Override
  public void inject(AuthenticationActivity arg0) {
    authenticationActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Hands the screen to the browser injector, which was built directly on apiProvider.
   */
  @Override
  public void inject(BrowserActivity arg0) {
    browserActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the company-feature injector, built on apiProvider in initializeThird.
   */
  @Override
  public void inject(CompanyFeatureActivity arg0) {
    companyFeatureActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the headline injector, built on apiProvider.
   */
  @Override
  public void inject(HeadlineActivity arg0) {
    headlineActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set. The no-op injector does nothing with the screen.
   */
  @Override
  public void inject(CouponExplainActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the in-mail injector, built on apiProvider. The inmail list screens have their own inject
   * overloads.
   */
  @Override
  public void inject(InMailActivity arg0) {
    inMailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for the camera screen.
   */
  @Override
  public void inject(JCameraActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set. The JiFen screens with presenters use other overloads.
   */
  @Override
  public void inject(JiFenShuoMingActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set for this junior screen.
   */
  @Override
  public void inject(JuniorStudyDetailActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the material-category injector, built on apiProvider.
   */
  @Override
  public void inject(MaterialCategoryActivity arg0) {
    materialCategoryActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the two-input material-detail injector, so the screen receives a presenter and Api access
   * in one call.
   */
  @Override
  public void inject(MaterialDetailActivity arg0) {
    materialDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set. MyCollectFragment is the one with a presenter.
   */
  @Override
  public void inject(MyCollectActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set. The coupon fragments have their own presenters.
   */
  @Override
  public void inject(MyCouponActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set. The order tab fragments carry the presenters.
   */
  @Override
  public void inject(MyOrderActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set for this screen.
   */
  @Override
  public void inject(MyStudyActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the product-list injector, built on apiProvider.
   */
  @Override
  public void inject(ProductListActivity arg0) {
    productListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for this screen.
   */
  @Override
  public void inject(RecCourseActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the student-card injector, built on apiProvider.
   */
  @Override
  public void inject(StudentCardActivity arg0) {
    studentCardActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for the settings screen.
   */
  @Override
  public void inject(SysSetActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set for the task list screen.
   */
  @Override
  public void inject(TaskListActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the web-source injector, built on apiProvider.
   */
  @Override
  public void inject(WebSourceActivity arg0) {
    webSourceActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the act-news injector, which draws on actNewsPresenterProvider.
   */
  @Override
  public void inject(ActNewsActivity arg0) {
    actNewsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the addaddress package's screen and fills it through AddAddressPresenter. The welfare
   * screen of the same name has a separate overload.
   */
  @Override
  public void inject(AddAddressActivity arg0) {
    addAddressActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the activity-side advance-area injector, the same presenter provider RecentCourseActivity
   * reads.
   */
  @Override
  public void inject(AdvanceAreaActivity arg0) {
    advanceAreaActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the after-sale request-detail injector, which draws on its presenter provider.
   */
  @Override
  public void inject(AfterSaleRequestDetailActivity arg0) {
    afterSaleRequestDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the agreement injector.
   */
  @Override
  public void inject(AgreementActivity arg0) {
    agreementActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the all-comments injector.
   */
  @Override
  public void inject(AllCommentsActivity arg0) {
    allCommentsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the sales-return injector.
   */
  @Override
  public void inject(ApplySalesReturnActivity arg0) {
    applySalesReturnActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the business-rules injector, built on apiProvider.
   */
  @Override
  public void inject(BusinessRulesActivity arg0) {
    businessRulesActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the CaoZuo injector.
   */
  @Override
  public void inject(CaoZuoActivity arg0) {
    caoZuoActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the class-type injector.
   */
  @Override
  public void inject(ClassActivity arg0) {
    classActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the CoClass-detail injector, which draws on CoClassDetailModel.
   */
  @Override
  public void inject(CoClassDetailActivity arg0) {
    coClassDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for the coupon-choice screen.
   */
  @Override
  public void inject(ChoiceCouponActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the coupon-detail injector.
   */
  @Override
  public void inject(CouponDetailActivity arg0) {
    couponDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the course-category injector, built on apiProvider.
   */
  @Override
  public void inject(CourseCategoryActivity arg0) {
    courseCategoryActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the course-detail injector.
   */
  @Override
  public void inject(CourseDetailActivity arg0) {
    courseDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the FAQ-detail injector, built on apiProvider.
   */
  @Override
  public void inject(FAQDetailActivity arg0) {
    faqDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the FAQ-list injector, built on apiProvider.
   */
  @Override
  public void inject(FAQListActivity arg0) {
    faqListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the FAQ tab injector, built on apiProvider.
   */
  @Override
  public void inject(FAQTabFragment arg0) {
    faqTabFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the question-search injector, built on apiProvider.
   */
  @Override
  public void inject(QuestionSearchActivity arg0) {
    questionSearchActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the dealer-story injector, built on apiProvider.
   */
  @Override
  public void inject(DealerStoryActivity arg0) {
    dealerStoryActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the dealer-story fragment injector, built on apiProvider.
   */
  @Override
  public void inject(DealerStoryFragment arg0) {
    dealerStoryFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-story injector, built on apiProvider.
   */
  @Override
  public void inject(MyStoryActivity arg0) {
    myStoryActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the story-detail injector, built on apiProvider.
   */
  @Override
  public void inject(StoryDetailActivity arg0) {
    storyDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the story-publish injector, built on apiProvider.
   */
  @Override
  public void inject(StoryPublishActivity arg0) {
    storyPublishActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the story-search injector, built on apiProvider.
   */
  @Override
  public void inject(StorySearchActivity arg0) {
    storySearchActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for this detail screen.
   */
  @Override
  public void inject(DetailFengCaiActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set. SuCaiActivity is the one with a presenter.
   */
  @Override
  public void inject(DetailSuCaiActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set. VideoActivity has the presenter.
   */
  @Override
  public void inject(DetailVideoActivity arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the diploma-detail injector, built on apiProvider.
   */
  @Override
  public void inject(DiplomaDetailActivity arg0) {
    diplomaDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the diploma-list injector, built on apiProvider.
   */
  @Override
  public void inject(DiplomaListActivity arg0) {
    diplomaListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the edit-address injector, whose presenter injector was set at the end of
   * initializeFirst.
   */
  @Override
  public void inject(EditAddressActivity arg0) {
    editAddressActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the exam injector, built on apiProvider.
   */
  @Override
  public void inject(ExamActivity arg0) {
    examActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the find-detail injector.
   */
  @Override
  public void inject(FindDetailActivity arg0) {
    findDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the forget-password injector.
   */
  @Override
  public void inject(ForgetPswActivity arg0) {
    forgetPswActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the goods-comments injector.
   */
  @Override
  public void inject(GoodsCommentsActivity arg0) {
    goodsCommentsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the good-screen injector.
   */
  @Override
  public void inject(GoodScreenActivity arg0) {
    goodScreenActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the goods-detail injector, which shares goodsDetailPresenterProvider with
   * GoodsDetailActivity2.
   */
  @Override
  public void inject(GoodsDetailActivity arg0) {
    goodsDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Bypasses any MembersInjector and writes the presenter field directly from
   * goodsDetailPresenterProvider. Each call assigns whatever get returns, so calling it again
   * replaces the earlier presenter on that screen.
   */
  @Override
  public void inject(garsaro.family.family.ui.GoodsDetailActivity2 arg0) {
    arg0.presenter = goodsDetailPresenterProvider.get();
  }

  /**
   * Uses the guide injector.
   */
  @Override
  public void inject(GuideActivity arg0) {
    guideActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the event-list injector, built on apiProvider.
   */
  @Override
  public void inject(EventListActivity arg0) {
    eventListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the notice-list injector, built on apiProvider.
   */
  @Override
  public void inject(NoticeListActivity arg0) {
    noticeListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the notify-list injector, built on apiProvider.
   */
  @Override
  public void inject(NotifyListActivity arg0) {
    notifyListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the into-course injector.
   */
  @Override
  public void inject(IntoCourseActivity arg0) {
    intoCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the JieYe-detail injector.
   */
  @Override
  public void inject(JieYeDetailActivity arg0) {
    jieYeDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the JiFen-more injector.
   */
  @Override
  public void inject(JiFenMoreActivity arg0) {
    jiFenMoreActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the JiFen-rank injector.
   */
  @Override
  public void inject(JiFenRankActivity arg0) {
    jiFenRankActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the junior-list injector.
   */
  @Override
  public void inject(JuniorListActivity arg0) {
    juniorListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the junior-task injector.
   */
  @Override
  public void inject(JuniorTaskActivity arg0) {
    juniorTaskActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the learning-situation injector, built on apiProvider.
   */
  @Override
  public void inject(LearningSituationActivity arg0) {
    learningSituationActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the personal-learning injector, built on apiProvider.
   */
  @Override
  public void inject(PersonalLearningActivity arg0) {
    personalLearningActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the learning_situation SearchActivity and fills it from apiProvider. The search
   * package's SearchActivity goes through SearchPresenter instead.
   */
  @Override
  public void inject(garsaro.family.family.ui.activity.learning_situation.SearchActivity arg0) {
    learningSearchActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the leave-message injector, built on apiProvider.
   */
  @Override
  public void inject(LeaveMessageActivity arg0) {
    leaveMessageActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the leave-message detail injector, built on apiProvider.
   */
  @Override
  public void inject(LeaveMessageDetailActivity arg0) {
    leaveMessageDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the leave-message list injector, built on apiProvider.
   */
  @Override
  public void inject(LeaveMessageListActivity arg0) {
    leaveMessageListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the login injector, which draws LoginModel from loginPresenterProvider.
   */
  @Override
  public void inject(LoginActivity arg0) {
    loginActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the main-screen injector.
   */
  @Override
  public void inject(MainActivity arg0) {
    mainActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-material injector, built on apiProvider.
   */
  @Override
  public void inject(MyMaterialActivity arg0) {
    myMaterialActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-material fragment injector, built on apiProvider.
   */
  @Override
  public void inject(MyMaterialFragment arg0) {
    myMaterialFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-published-material fragment injector, built on apiProvider.
   */
  @Override
  public void inject(MyPublishMaterialFragment arg0) {
    myPublishMaterialFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the material-publish injector, built on apiProvider.
   */
  @Override
  public void inject(MaterialPublishActivity arg0) {
    materialPublishActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the message-detail injector.
   */
  @Override
  public void inject(MessageDetailActivity arg0) {
    messageDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the more-JiFen injector.
   */
  @Override
  public void inject(MoreJiFenActivity arg0) {
    moreJiFenActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the activity-side must-class injector, not the fragment ones.
   */
  @Override
  public void inject(MustClassActivity arg0) {
    mustClassActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the mandatory-list injector, built on apiProvider.
   */
  @Override
  public void inject(MandatoryListFragment arg0) {
    mandatoryListFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the favorite-course injector, built on apiProvider.
   */
  @Override
  public void inject(MyFavoriteCourseActivity arg0) {
    myFavoriteCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-required injector, which draws on courseListPresenterProvider.
   */
  @Override
  public void inject(MyRequiredActivity arg0) {
    myRequiredActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the optional-list injector, built on apiProvider.
   */
  @Override
  public void inject(OptionalListFragment arg0) {
    optionalListFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-address injector.
   */
  @Override
  public void inject(MyAddressActivity arg0) {
    myAddressActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the teacher-course injector.
   */
  @Override
  public void inject(TeacherCourseActivity arg0) {
    teacherCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the MyJiFen injector, which draws IntegralPresenter instances.
   */
  @Override
  public void inject(MyJiFenActivity arg0) {
    myJiFenActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-news injector.
   */
  @Override
  public void inject(MyNewsActivity arg0) {
    myNewsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the orderdetail package's screen and fills it via OrderDetailModel. The welfare
   * OrderDetailActivity has its own overload.
   */
  @Override
  public void inject(OrderDetailActivity arg0) {
    orderDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the order-track injector.
   */
  @Override
  public void inject(OrderTrackActivity arg0) {
    orderTrackActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the paper-examine injector.
   */
  @Override
  public void inject(PaperExamineActivity arg0) {
    paperExamineActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the pay-order injector.
   */
  @Override
  public void inject(PayOrderActivity arg0) {
    payOrderActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the PDF injector, built on apiProvider.
   */
  @Override
  public void inject(PDFActivity arg0) {
    pdfActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the person-info injector, which draws PersonInfoModel.
   */
  @Override
  public void inject(PersonInfoActivity arg0) {
    personInfoActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the ProductActivity2 injector, which was created in initializeFourth after
   * newsPresenterProvider existed.
   */
  @Override
  public void inject(ProductActivity2 arg0) {
    productActivity2MembersInjector.injectMembers(arg0);
  }

  /**
   * There are two ProductCenterActivity types. This product_center one uses ProductDetailPresenter,
   * while the imported productcenter one uses ProductCenterModel.
   */
  @Override
  public void inject(garsaro.family.family.ui.activity.product_center.ProductCenterActivity arg0) {
    productCenterProductCenterActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the product fragment injector, which shares productPresenterProvider.
   */
  @Override
  public void inject(ProductFragment arg0) {
    productFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the imported productcenter ProductCenterActivity. Overload resolution on the static type
   * picks this method or the product_center one above.
   */
  @Override
  public void inject(ProductCenterActivity arg0) {
    productCenterActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the publish injector, which draws PublishModel.
   */
  @Override
  public void inject(PublishActivity arg0) {
    publishActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the publish-course injector.
   */
  @Override
  public void inject(PublishCourseActivity arg0) {
    publishCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the recent-course injector, which draws on advanceAreaPresenterProvider.
   */
  @Override
  public void inject(RecentCourseActivity arg0) {
    recentCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the second record-course injector, which shares recordCoursePresenterProvider.
   */
  @Override
  public void inject(RecordCourseActivity2 arg0) {
    recordCourseActivity2MembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the first record-course injector.
   */
  @Override
  public void inject(RecordCourseActivity arg0) {
    recordCourseActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the register injector.
   */
  @Override
  public void inject(RegisterActivity arg0) {
    registerActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the review-progress injector.
   */
  @Override
  public void inject(ReviewProgressActivity arg0) {
    reviewProgressActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the screen-task injector.
   */
  @Override
  public void inject(ScreenTaskActivity arg0) {
    screenTaskActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the search package's SearchActivity and fills it through SearchPresenter.
   */
  @Override
  public void inject(SearchActivity arg0) {
    searchActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the authorize injector, built on apiProvider.
   */
  @Override
  public void inject(AuthorizeActivity arg0) {
    authorizeActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the authorize-detail injector, built on apiProvider.
   */
  @Override
  public void inject(AuthorizeDetailActivity arg0) {
    authorizeDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the bill injector, built on apiProvider.
   */
  @Override
  public void inject(BillActivity arg0) {
    billActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the bill-detail injector, built on apiProvider.
   */
  @Override
  public void inject(BillDetailActivity arg0) {
    billDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the certificate-detail injector, built on apiProvider.
   */
  @Override
  public void inject(CertificateDetailActivity arg0) {
    certificateDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the certificates injector, built on apiProvider.
   */
  @Override
  public void inject(CertificatesActivity arg0) {
    certificatesActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the invoice injector, built on apiProvider.
   */
  @Override
  public void inject(InvoiceActivity arg0) {
    invoiceActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the invoice-detail injector, built on apiProvider.
   */
  @Override
  public void inject(InvoiceDetailActivity arg0) {
    invoiceDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the meeting-feedback injector, built on apiProvider.
   */
  @Override
  public void inject(MeetingFeedbackActivity arg0) {
    meetingFeedbackActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the meeting-report injector, built on apiProvider.
   */
  @Override
  public void inject(MeetingReportActivity arg0) {
    meetingReportActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the meeting-report detail injector, built on apiProvider.
   */
  @Override
  public void inject(MeetingReportDetailActivity arg0) {
    meetingReportDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-apply injector, built on apiProvider.
   */
  @Override
  public void inject(MyApplyActivity arg0) {
    myApplyActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the promotion-report injector, built on apiProvider.
   */
  @Override
  public void inject(PromotionReportActivity arg0) {
    promotionReportActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the promotion-report detail injector, built on apiProvider.
   */
  @Override
  public void inject(PromotionReportDetailActivity arg0) {
    promotionReportDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the work-card injector, built on apiProvider.
   */
  @Override
  public void inject(WorkCardActivity arg0) {
    workCardActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the work-card detail injector, built on apiProvider.
   */
  @Override
  public void inject(WorkCardDetailActivity arg0) {
    workCardDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the SerNews injector.
   */
  @Override
  public void inject(SerNewsActivity arg0) {
    serNewsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the ShenPi-detail injector.
   */
  @Override
  public void inject(ShenPiDetailActivity arg0) {
    shenPiDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the shop base-info injector, built on apiProvider.
   */
  @Override
  public void inject(BaseInfoActivity arg0) {
    baseInfoActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-shop injector, built on apiProvider.
   */
  @Override
  public void inject(MyShopActivity arg0) {
    myShopActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the shop-web injector, built on apiProvider.
   */
  @Override
  public void inject(ShopWebActivity arg0) {
    shopWebActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the shop-cart injector.
   */
  @Override
  public void inject(ShopCartActivity arg0) {
    shopCartActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the sign injector.
   */
  @Override
  public void inject(SignActivity arg0) {
    signActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the splash injector.
   */
  @Override
  public void inject(SplashActivity arg0) {
    splashActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the style injector.
   */
  @Override
  public void inject(StyleActivity arg0) {
    styleActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the submit-job injector.
   */
  @Override
  public void inject(SubmitJobActivity arg0) {
    submitJobActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the submit-order injector.
   */
  @Override
  public void inject(SubMitOrderActivity arg0) {
    subMitOrderActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the submit-task injector.
   */
  @Override
  public void inject(SubMitTaskActivity arg0) {
    subMitTaskActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the submit-work injector.
   */
  @Override
  public void inject(SubMitWorkActivity arg0) {
    subMitWorkActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the SuCai injector, which draws SuCaiModel.
   */
  @Override
  public void inject(SuCaiActivity arg0) {
    suCaiActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the SysNews injector.
   */
  @Override
  public void inject(SysNewsActivity arg0) {
    sysNewsActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the task-comment injector, which draws TaskCommentModel.
   */
  @Override
  public void inject(TaskCommentActivity arg0) {
    taskCommentActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the task-detail injector, which draws TaskDetailModel.
   */
  @Override
  public void inject(TaskDetailActivity arg0) {
    taskDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-course detail injector, backed by TrainCoursePresenter.
   */
  @Override
  public void inject(TrainCourseDetailActivity arg0) {
    trainCourseDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-exam injector, built on apiProvider.
   */
  @Override
  public void inject(TrainExamActivity arg0) {
    trainExamActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the notes injector, built on apiProvider.
   */
  @Override
  public void inject(NotesForApplication arg0) {
    notesForApplicationMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-order detail injector, built on apiProvider.
   */
  @Override
  public void inject(TrainOrderDetailActivity arg0) {
    trainOrderDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-order list injector, built on apiProvider.
   */
  @Override
  public void inject(TrainOrderListActivity arg0) {
    trainOrderListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-course list injector, built on apiProvider.
   */
  @Override
  public void inject(TrainCourseListActivity arg0) {
    trainCourseListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train pay-result injector, built on apiProvider.
   */
  @Override
  public void inject(TrainPayResultActivity arg0) {
    trainPayResultActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the train-register injector, built on apiProvider.
   */
  @Override
  public void inject(TrainRegisterActivity arg0) {
    trainRegisterActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the video injector.
   */
  @Override
  public void inject(VideoActivity arg0) {
    videoActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the welfare package's AddAddressActivity and fills it from apiProvider, unlike the
   * presenter-backed addaddress screen.
   */
  @Override
  public void inject(garsaro.family.family.ui.activity.welfare.AddAddressActivity arg0) {
    welfareAddAddressActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the address-list injector, built on apiProvider.
   */
  @Override
  public void inject(AddressListActivity arg0) {
    addressListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-coupon fragment injector, built on apiProvider.
   */
  @Override
  public void inject(MyCouponFragment arg0) {
    myCouponFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-welfare injector, built on apiProvider.
   */
  @Override
  public void inject(MyWelfareActivity arg0) {
    myWelfareActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the order-confirm injector, built on apiProvider.
   */
  @Override
  public void inject(OrderConfirmActivity arg0) {
    orderConfirmActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the welfare package's OrderDetailActivity and fills it from apiProvider. The orderdetail
   * screen uses OrderDetailModel.
   */
  @Override
  public void inject(garsaro.family.family.ui.activity.welfare.OrderDetailActivity arg0) {
    welfareOrderDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare pay injector, built on apiProvider.
   */
  @Override
  public void inject(PayActivity arg0) {
    payActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare-center injector, built on apiProvider.
   */
  @Override
  public void inject(WelfareCenterActivity arg0) {
    welfareCenterActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare-detail injector, built on apiProvider.
   */
  @Override
  public void inject(WelfareDetailActivity arg0) {
    welfareDetailActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare-list injector, built on apiProvider.
   */
  @Override
  public void inject(WelfareListActivity arg0) {
    welfareListActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * No members are set for this image fragment.
   */
  @Override
  public void inject(DynamicItemImgFragment arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set for the find fragment.
   */
  @Override
  public void inject(FindFragment arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * No members are set for the homework fragment.
   */
  @Override
  public void inject(MyHomeWorkFragment arg0) {
    MembersInjectors.noOp().injectMembers(arg0);
  }

  /**
   * Uses the able injector, which draws on the able package's CouponPresenter.
   */
  @Override
  public void inject(AbleFragment arg0) {
    ableFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the fragment-side advance-area injector, which is independent of the activity's
   * presenter.
   */
  @Override
  public void inject(AdvanceAreaFragment arg0) {
    advanceAreaFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the after-sale apply injector.
   */
  @Override
  public void inject(AfterSaleApplyFragment arg0) {
    afterSaleApplyFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the after-sale record injector.
   */
  @Override
  public void inject(AfterSaleRecordFragment arg0) {
    afterSaleRecordFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the article injector.
   */
  @Override
  public void inject(ArticleFragment arg0) {
    articleFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the collected-SuCai injector.
   */
  @Override
  public void inject(CollectSuCaiFragment arg0) {
    collectSuCaiFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the collected-video injector.
   */
  @Override
  public void inject(CollectVideoFragment arg0) {
    collectVideoFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the college package's CollegeFragment. The college2 type is handled by the next
   * overload.
   */
  @Override
  public void inject(CollegeFragment arg0) {
    collegeFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the college2 CollegeFragment and fills it through college2PresenterProvider.
   */
  @Override
  public void inject(garsaro.family.family.ui.fragment.college2.CollegeFragment arg0) {
    college2CollegeFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the course-list injector, which shares its presenter provider with MyRequiredActivity.
   */
  @Override
  public void inject(CourseListFragment arg0) {
    courseListFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the expired injector.
   */
  @Override
  public void inject(ExpiredFragment arg0) {
    expiredFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the home package's HomeFragment and fills it through HomeModel.
   */
  @Override
  public void inject(HomeFragment arg0) {
    homeFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * The home2 HomeFragment is injected through home2HomeFragmentMembersInjector, backed by
   * the home2 HomePresenter.
   */
  @Override
  public void inject(garsaro.family.family.ui.fragment.home2.HomeFragment arg0) {
    home2HomeFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the JieYe fragment injector.
   */
  @Override
  public void inject(JieYeFragment arg0) {
    jieYeFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the junior BiXiu injector.
   */
  @Override
  public void inject(JuniorBiXiuFragment arg0) {
    juniorBiXiuFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the junior JinJie injector.
   */
  @Override
  public void inject(JuniorJinJieFragment arg0) {
    juniorJinJieFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the mall injector.
   */
  @Override
  public void inject(MallFragment arg0) {
    mallFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the material fragment injector, built on apiProvider.
   */
  @Override
  public void inject(MaterialFragment arg0) {
    materialFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the material-list injector, which draws MaterialListModel.
   */
  @Override
  public void inject(MaterialListFragment arg0) {
    materialListFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the mine package's MineFragment.
   */
  @Override
  public void inject(MineFragment arg0) {
    mineFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Takes the mine2 MineFragment. Its injector reads minePresenterProvider, so both mine fragments
   * get the same presenter type.
   */
  @Override
  public void inject(garsaro.family.family.ui.fragment.mine2.MineFragment arg0) {
    mine2MineFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the MustClass01 injector.
   */
  @Override
  public void inject(MustClass01Fragment arg0) {
    mustClass01FragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the MustClass02 injector, which reads the MustClass01 presenter provider.
   */
  @Override
  public void inject(MustClass02Fragment arg0) {
    mustClass02FragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-collect fragment injector.
   */
  @Override
  public void inject(MyCollectFragment arg0) {
    myCollectFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-course fragment injector.
   */
  @Override
  public void inject(MyCourseFragment arg0) {
    myCourseFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the MyJunior injector, which reads mySuperPresenterProvider.
   */
  @Override
  public void inject(MyJuniorFragment arg0) {
    myJuniorFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the all-orders injector.
   */
  @Override
  public void inject(AllFragment arg0) {
    allFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the cancelled-order injector.
   */
  @Override
  public void inject(CancelledFragment arg0) {
    cancelledFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the completed-order injector.
   */
  @Override
  public void inject(CompletedFragment arg0) {
    completedFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the not-paid injector.
   */
  @Override
  public void inject(NotPayFragment arg0) {
    notPayFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the not-received injector.
   */
  @Override
  public void inject(NotReceiveFragment arg0) {
    notReceiveFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the MySuper injector.
   */
  @Override
  public void inject(MySuperFragment arg0) {
    mySuperFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the my-task injector.
   */
  @Override
  public void inject(MyTaskFragment arg0) {
    myTaskFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the news fragment injector. newsPresenterProvider also serves ProductActivity2.
   */
  @Override
  public void inject(NewsFragment arg0) {
    newsFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the recent fragment injector.
   */
  @Override
  public void inject(RecentFragment arg0) {
    recentFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the SuiTang injector.
   */
  @Override
  public void inject(SuiTangFragment arg0) {
    suiTangFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the un-able injector.
   */
  @Override
  public void inject(UnAbleFragment arg0) {
    unAbleFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the unused injector.
   */
  @Override
  public void inject(UnUsedFragment arg0) {
    unUsedFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the used injector.
   */
  @Override
  public void inject(UsedFragment arg0) {
    usedFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare-center fragment injector, built on apiProvider.
   */
  @Override
  public void inject(WelfareCenterFragment arg0) {
    welfareCenterFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Uses the welfare tab injector, built on apiProvider. It is the last inject overload.
   */
  @Override
  public void inject(WelfareTabFragment arg0) {
    welfareTabFragmentMembersInjector.injectMembers(arg0);
  }

  /**
   * Adapts NetComponent.getSecondaryClient() to a Provider. It keeps no instance, so each
   * get calls the component method again. How often ApiCache itself is built is limited by the
   * DoubleCheck around apiCacheProvider.
   */
  private static class SecondOkHttpClientProvider implements Provider<OkHttpClient> {
    /**
     * The component given to the Builder as appModule. It is read on every get.
     */
    private final NetComponent module;

    /**
     * Package-private and called only from initializeFirst, with builder.appModule. The Builder
     * guarantees that value is non-null.
     */
    SecondOkHttpClientProvider(NetComponent module) {
      this.module = module;
    }

    /**
     * Returns the NetComponent's secondary client, checked for null on each call.
     */
    @Override
    public OkHttpClient get() {
      // A null from getSecondaryClient surfaces here as a NullPointerException with this message,
      // rather than later inside ApiCache.
      return Preconditions.checkNotNull(
          module.getSecondaryClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts NetComponent.getClient() to a Provider for Api. It keeps no instance; the
   * DoubleCheck around apiProvider limits how often Api is built.
   */
  private static class FirstOkHttpClientProvider implements Provider<OkHttpClient> {
    /**
     * The component given to the Builder as appModule. It is read on every get.
     */
    private final NetComponent module;

    /**
     * Called only from initializeFirst with builder.appModule, which build() has already checked.
     */
    FirstOkHttpClientProvider(NetComponent module) {
      this.module = module;
    }

    /**
     * Returns the NetComponent's main client, checked for null on each call.
     */
    @Override
    public OkHttpClient get() {
      // A null from getClient fails here with a NullPointerException carrying this message, so
      // ApiFactory never receives null.
      return Preconditions.checkNotNull(
          module.getClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both ApiModule and NetComponent are required and have no defaults. The field for the
   * latter is called appModule.
   */
  public static final class Builder {
    /**
     * Read by ContextFactory, ApiFactory and ApiCacheFactory in initializeFirst. It stays null
     * until netModule(...) is called.
     */
    private ApiModule netModule;

    /**
     * Read by both OkHttpClient adapters. It stays null until appModule(...) is called.
     */
    private NetComponent appModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks netModule first, so when both are missing the ApiModule message is the one thrown.
     * Each call that passes the checks creates a new, separate component.
     */
    public AppComponent build() {
      // A missing module fails here with an IllegalStateException naming the class, for example
      // "garsaro.family.family.di.module.ApiModule must be set".
      if (netModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      // The providers keep the module objects read at this point, so calling a setter on this
      // Builder afterwards changes only the Builder, not the component already returned.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build() can fail only for a
     * module that was never set. A second call replaces the first value.
     */
    public Builder appModule(NetComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this Builder so the setters can be chained before build().
      return this;
    }

    /**
     * Rejects null immediately. Calling it again overwrites the ApiModule that build() will use.
     */
    public Builder netModule(ApiModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      // Returns this Builder for chaining.
      return this;
    }
  }
}
