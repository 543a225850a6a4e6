/*
 * Lists one inject method per activity or fragment type, so an implementing class can supply each
 * screen's dependencies through a call typed to that screen. The interface holds no state and
 * fixes no order between calls. It only decides which screen types can be injected. Most parameter
 * types come from the imports, and each simple name found in two packages gets one imported and
 * one fully qualified overload.
 */
package garsaro.family.family.di.component;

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
import garsaro.family.family.ui.activity.learning_situation.SearchActivity;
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
import garsaro.family.family.ui.activity.product_center.ProductCenterActivity;
import garsaro.family.family.ui.activity.product_center.ProductFragment;
import garsaro.family.family.ui.activity.publish.PublishActivity;
import garsaro.family.family.ui.activity.publishcourse.PublishCourseActivity;
import garsaro.family.family.ui.activity.recentcourse.RecentCourseActivity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity2;
import garsaro.family.family.ui.activity.register.RegisterActivity;
import garsaro.family.family.ui.activity.reviewprogress.ReviewProgressActivity;
import garsaro.family.family.ui.activity.screentask.ScreenTaskActivity;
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

/**
 * One entry point per screen (activity or fragment) that gets its dependencies supplied.
 */
public interface AppComponent {
    /**
     * Each screen type gets its own overload, and Java picks the overload at compile time from the
     * argument's static type, not its runtime class. A screen passing `this` therefore reaches its
     * own method. A reference typed only as a shared base class matches no overload and will not
     * compile. If one listed type ever extends another, the compiler picks the more specific
     * overload. A bare `null` argument is ambiguous across these overloads and needs a cast. Every
     * implementor must implement every method, so adding a screen means adding a method here and
     * in each implementing class.
     */
    void inject(AfterSaleActivity afterSaleActivity);

    /**
     * Declaration order has no effect on resolution or on implementors, so overloads can be
     * regrouped or sorted freely. Only the set of parameter types matters.
     */
    void inject(ApplySucceActivity applySucceActivity);

    /**
     * Imported from a package spelled Authentication with a capital A. Java package names are
     * case-sensitive, so the import must keep that exact spelling to find the class.
     */
    void inject(AuthenticationActivity authenticationActivity);

    void inject(BrowserActivity browserActivity);

    /**
     * This and HeadlineActivity below both come from the CompanyFeature package. Sharing a package
     * does not let one overload serve both types.
     */
    void inject(CompanyFeatureActivity companyFeatureActivity);

    void inject(HeadlineActivity headlineActivity);

    void inject(CouponExplainActivity couponExplainActivity);

    /**
     * InMailActivity lives directly in ui.activity, while the three list screens further down come
     * from the inmail subpackage. Each is a separate type with its own overload.
     */
    void inject(InMailActivity inMailActivity);

    void inject(JCameraActivity jCameraActivity);

    void inject(JiFenShuoMingActivity jiFenShuoMingActivity);

    void inject(JuniorStudyDetailActivity juniorStudyDetailActivity);

    void inject(MaterialCategoryActivity materialCategoryActivity);

    /**
     * Comes from the capitalised MaterialDetail package. It is a different type from
     * MaterialCategoryActivity and DetailSuCaiActivity, which have their own entries.
     */
    void inject(MaterialDetailActivity materialDetailActivity);

    void inject(MyCollectActivity myCollectActivity);

    /**
     * The welfare package's MyCouponFragment is a different type from this activity and has its
     * own overload near the end.
     */
    void inject(MyCouponActivity myCouponActivity);

    void inject(MyOrderActivity myOrderActivity);

    void inject(MyStudyActivity myStudyActivity);

    void inject(ProductListActivity productListActivity);

    void inject(RecCourseActivity recCourseActivity);

    void inject(StudentCardActivity studentCardActivity);

    void inject(SysSetActivity sysSetActivity);

    void inject(TaskListActivity taskListActivity);

    void inject(WebSourceActivity webSourceActivity);

    /**
     * The first type imported from a lowercase ui.activity subpackage. Every overload above takes
     * a class from ui.activity itself or from one of its capitalised subpackages.
     */
    void inject(ActNewsActivity actNewsActivity);

    /**
     * This is the `addaddress` package's AddAddressActivity, bound by import. The `welfare` one
     * with the same simple name is written out in full further down.
     */
    void inject(AddAddressActivity addAddressActivity);

    /**
     * This and AdvanceAreaFragment near the end differ in both suffix and package, so each keeps a
     * separate overload.
     */
    void inject(AdvanceAreaActivity advanceAreaActivity);

    void inject(AfterSaleRequestDetailActivity afterSaleRequestDetailActivity);

    void inject(AgreementActivity agreementActivity);

    void inject(AllCommentsActivity allCommentsActivity);

    void inject(ApplySalesReturnActivity applySalesReturnActivity);

    void inject(BusinessRulesActivity businessRulesActivity);

    void inject(CaoZuoActivity caoZuoActivity);

    void inject(ClassActivity classActivity);

    void inject(CoClassDetailActivity coClassDetailActivity);

    void inject(ChoiceCouponActivity choiceCouponActivity);

    void inject(CouponDetailActivity couponDetailActivity);

    void inject(CourseCategoryActivity courseCategoryActivity);

    void inject(CourseDetailActivity courseDetailActivity);

    void inject(FAQDetailActivity fAQDetailActivity);

    void inject(FAQListActivity fAQListActivity);

    /**
     * A fragment type from the custom_service activity package. Nothing limits these parameters to
     * activities, so a fragment beside activities is injected the same way.
     */
    void inject(FAQTabFragment fAQTabFragment);

    void inject(QuestionSearchActivity questionSearchActivity);

    void inject(DealerStoryActivity dealerStoryActivity);

    void inject(DealerStoryFragment dealerStoryFragment);

    void inject(MyStoryActivity myStoryActivity);

    void inject(StoryDetailActivity storyDetailActivity);

    void inject(StoryPublishActivity storyPublishActivity);

    void inject(StorySearchActivity storySearchActivity);

    void inject(DetailFengCaiActivity detailFengCaiActivity);

    void inject(DetailSuCaiActivity detailSuCaiActivity);

    void inject(DetailVideoActivity detailVideoActivity);

    void inject(DiplomaDetailActivity diplomaDetailActivity);

    void inject(DiplomaListActivity diplomaListActivity);

    /**
     * EditAddressActivity is a third address screen type, separate from both AddAddressActivity
     * classes, and needs its own overload.
     */
    void inject(EditAddressActivity editAddressActivity);

    void inject(ExamActivity examActivity);

    void inject(FindDetailActivity findDetailActivity);

    void inject(ForgetPswActivity forgetPswActivity);

    void inject(GoodsCommentsActivity goodsCommentsActivity);

    void inject(GoodScreenActivity goodScreenActivity);

    void inject(GoodsDetailActivity goodsDetailActivity);

    /**
     * Fully qualified only because GoodsDetailActivity2 is not imported. No other type here shares
     * its simple name, so an added import would allow the short form without a clash. It sits in
     * ui, not ui.activity.
     */
    void inject(garsaro.family.family.ui.GoodsDetailActivity2 goodsDetailActivity2);

    void inject(GuideActivity guideActivity);

    /**
     * The inmail subpackage supplies this type and the next two list types. They share nothing in
     * this interface beyond the method name.
     */
    void inject(EventListActivity eventListActivity);

    void inject(NoticeListActivity noticeListActivity);

    void inject(NotifyListActivity notifyListActivity);

    void inject(IntoCourseActivity intoCourseActivity);

    void inject(JieYeDetailActivity jieYeDetailActivity);

    void inject(JiFenMoreActivity jiFenMoreActivity);

    void inject(JiFenRankActivity jiFenRankActivity);

    void inject(JuniorListActivity juniorListActivity);

    void inject(JuniorTaskActivity juniorTaskActivity);

    void inject(LearningSituationActivity learningSituationActivity);

    void inject(PersonalLearningActivity personalLearningActivity);

    /**
     * The import binds the simple name SearchActivity to the `learning_situation` class. The other
     * SearchActivity, in the `search` package, has to be spelled with its full package name below.
     */
    void inject(SearchActivity searchActivity);

    void inject(LeaveMessageActivity leaveMessageActivity);

    void inject(LeaveMessageDetailActivity leaveMessageDetailActivity);

    void inject(LeaveMessageListActivity leaveMessageListActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(MyMaterialActivity myMaterialActivity);

    /**
     * This and MyPublishMaterialFragment come from the material activity package. MaterialFragment
     * and MaterialListFragment further down come from ui.fragment packages and are different
     * types.
     */
    void inject(MyMaterialFragment myMaterialFragment);

    void inject(MyPublishMaterialFragment myPublishMaterialFragment);

    void inject(MaterialPublishActivity materialPublishActivity);

    void inject(MessageDetailActivity messageDetailActivity);

    void inject(MoreJiFenActivity moreJiFenActivity);

    void inject(MustClassActivity mustClassActivity);

    /**
     * MandatoryListFragment and OptionalListFragment come from my_course, spelled with an
     * underscore. The mycourse package without one supplies TeacherCourseActivity.
     */
    void inject(MandatoryListFragment mandatoryListFragment);

    void inject(MyFavoriteCourseActivity myFavoriteCourseActivity);

    void inject(MyRequiredActivity myRequiredActivity);

    void inject(OptionalListFragment optionalListFragment);

    void inject(MyAddressActivity myAddressActivity);

    /**
     * mycourse and my_course are different packages despite the similar spelling. Moving a class
     * between them means changing its import here.
     */
    void inject(TeacherCourseActivity teacherCourseActivity);

    void inject(MyJiFenActivity myJiFenActivity);

    void inject(MyNewsActivity myNewsActivity);

    /**
     * This plain OrderDetailActivity is the `orderdetail` class from the imports. The `welfare`
     * package has its own OrderDetailActivity, which keeps a separate, fully qualified overload.
     */
    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderTrackActivity orderTrackActivity);

    void inject(PaperExamineActivity paperExamineActivity);

    /**
     * PayOrderActivity from payorder and PayActivity from welfare are different types and keep
     * separate overloads.
     */
    void inject(PayOrderActivity payOrderActivity);

    void inject(PDFActivity pDFActivity);

    void inject(PersonInfoActivity personInfoActivity);

    /**
     * Overloads are told apart only by parameter type. The parameter name carries no meaning for
     * resolution or for implementors, so a name that does not match ProductActivity2 changes
     * nothing.
     */
    void inject(ProductActivity2 productActivity);

    /**
     * The simple name resolves to the `product_center` import. The `productcenter` class with the
     * same simple name follows, fully qualified.
     */
    void inject(ProductCenterActivity productCenterActivity);

    /**
     * ProductFragment comes from product_center, alongside ProductActivity2 and the imported
     * ProductCenterActivity.
     */
    void inject(ProductFragment productFragment);

    /**
     * This must stay fully qualified because the simple name ProductCenterActivity is taken by the
     * `product_center` import. Written short, it would declare a second
     * inject(product_center.ProductCenterActivity), a duplicate method that fails to compile.
     */
    void inject(garsaro.family.family.ui.activity.productcenter.ProductCenterActivity productCenterActivity);

    void inject(PublishActivity publishActivity);

    void inject(PublishCourseActivity publishCourseActivity);

    void inject(RecentCourseActivity recentCourseActivity);

    /**
     * RecordCourseActivity2 and RecordCourseActivity are distinct types, so these two overloads
     * can coexist even though their parameter names are identical.
     */
    void inject(RecordCourseActivity2 recordCourseActivity);

    /**
     * Deleting an overload does not always break callers. If a screen's class extends another type
     * listed here, its inject call quietly resolves to that supertype's overload instead.
     */
    void inject(RecordCourseActivity recordCourseActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ReviewProgressActivity reviewProgressActivity);

    void inject(ScreenTaskActivity screenTaskActivity);

    /**
     * Qualified for the same reason as the other duplicated simple names. Shortening it to
     * SearchActivity would point at the `learning_situation` import and clash with the existing
     * overload for that type.
     */
    void inject(garsaro.family.family.ui.activity.search.SearchActivity searchActivity);

    /**
     * The self_service package supplies this overload through WorkCardDetailActivity. List and
     * detail screens are distinct types, so each pair takes two entries.
     */
    void inject(AuthorizeActivity authorizeActivity);

    void inject(AuthorizeDetailActivity authorizeDetailActivity);

    void inject(BillActivity billActivity);

    void inject(BillDetailActivity billDetailActivity);

    void inject(CertificateDetailActivity certificateDetailActivity);

    void inject(CertificatesActivity certificatesActivity);

    void inject(InvoiceActivity invoiceActivity);

    void inject(InvoiceDetailActivity invoiceDetailActivity);

    void inject(MeetingFeedbackActivity meetingFeedbackActivity);

    void inject(MeetingReportActivity meetingReportActivity);

    void inject(MeetingReportDetailActivity meetingReportDetailActivity);

    void inject(MyApplyActivity myApplyActivity);

    void inject(PromotionReportActivity promotionReportActivity);

    void inject(PromotionReportDetailActivity promotionReportDetailActivity);

    void inject(WorkCardActivity workCardActivity);

    void inject(WorkCardDetailActivity workCardDetailActivity);

    void inject(SerNewsActivity serNewsActivity);

    /**
     * ShenPiDetailActivity comes from the shenpidetail package and, like every entry here, is
     * matched by its exact static type.
     */
    void inject(ShenPiDetailActivity shenPiDetailActivity);

    /**
     * The shop package supplies BaseInfoActivity, MyShopActivity and ShopWebActivity.
     * ShopCartActivity, right after them, comes from the separate shopcart package.
     */
    void inject(BaseInfoActivity baseInfoActivity);

    void inject(MyShopActivity myShopActivity);

    void inject(ShopWebActivity shopWebActivity);

    void inject(ShopCartActivity shopCartActivity);

    void inject(SignActivity signActivity);

    void inject(SplashActivity splashActivity);

    void inject(StyleActivity styleActivity);

    void inject(SubmitJobActivity submitJobActivity);

    /**
     * SubMitOrderActivity, SubMitTaskActivity and SubMitWorkActivity use a capital M. Java names
     * are case-sensitive, so these differ in spelling from SubmitJobActivity above and must be
     * written exactly.
     */
    void inject(SubMitOrderActivity subMitOrderActivity);

    void inject(SubMitTaskActivity subMitTaskActivity);

    void inject(SubMitWorkActivity subMitWorkActivity);

    void inject(SuCaiActivity suCaiActivity);

    void inject(SysNewsActivity sysNewsActivity);

    void inject(TaskCommentActivity taskCommentActivity);

    void inject(TaskDetailActivity taskDetailActivity);

    /**
     * The train_ types come from four packages, train_class, train_exam, train_order and
     * train_register, each imported one by one.
     */
    void inject(TrainCourseDetailActivity trainCourseDetailActivity);

    void inject(TrainExamActivity trainExamActivity);

    /**
     * NotesForApplication has no Activity or Fragment suffix. The overload only needs the type to
     * exist in train_order, whatever it extends.
     */
    void inject(NotesForApplication notesForApplication);

    void inject(TrainOrderDetailActivity trainOrderDetailActivity);

    void inject(TrainOrderListActivity trainOrderListActivity);

    /**
     * Imported from train_register, not train_class, even though TrainCourseDetailActivity comes
     * from train_class.
     */
    void inject(TrainCourseListActivity trainCourseListActivity);

    void inject(TrainPayResultActivity trainPayResultActivity);

    void inject(TrainRegisterActivity trainRegisterActivity);

    void inject(VideoActivity videoActivity);

    /**
     * The full package is required because AddAddressActivity already means the `addaddress` class
     * through the imports. This overload serves the `welfare` package's class only.
     */
    void inject(garsaro.family.family.ui.activity.welfare.AddAddressActivity addAddressActivity);

    /**
     * AddressListActivity comes from the welfare package and is separate from MyAddressActivity in
     * myaddress.
     */
    void inject(AddressListActivity addressListActivity);

    /**
     * A fragment from the welfare activity package, distinct from the MyCouponActivity overload
     * above.
     */
    void inject(MyCouponFragment myCouponFragment);

    void inject(MyWelfareActivity myWelfareActivity);

    void inject(OrderConfirmActivity orderConfirmActivity);

    /**
     * This is the `welfare` package's OrderDetailActivity. The package prefix keeps it distinct
     * from the imported `orderdetail` one, and dropping the prefix would produce a duplicate
     * signature.
     */
    void inject(garsaro.family.family.ui.activity.welfare.OrderDetailActivity orderDetailActivity);

    void inject(PayActivity payActivity);

    void inject(WelfareCenterActivity welfareCenterActivity);

    void inject(WelfareDetailActivity welfareDetailActivity);

    void inject(WelfareListActivity welfareListActivity);

    /**
     * From here the parameter types come from ui.fragment and its subpackages.
     * DynamicItemImgFragment, FindFragment and MyHomeWorkFragment sit in ui.fragment itself.
     */
    void inject(DynamicItemImgFragment dynamicItemImgFragment);

    void inject(FindFragment findFragment);

    void inject(MyHomeWorkFragment myHomeWorkFragment);

    /**
     * AbleFragment and UnAbleFragment are separate types in the able and unable packages.
     * ExpiredFragment, UnUsedFragment and UsedFragment likewise each have their own package.
     */
    void inject(AbleFragment ableFragment);

    void inject(AdvanceAreaFragment advanceAreaFragment);

    void inject(AfterSaleApplyFragment afterSaleApplyFragment);

    void inject(AfterSaleRecordFragment afterSaleRecordFragment);

    void inject(ArticleFragment articleFragment);

    void inject(CollectSuCaiFragment collectSuCaiFragment);

    void inject(CollectVideoFragment collectVideoFragment);

    /**
     * CollegeFragment here is the imported `college` class. The `college2` class of the same
     * simple name has its own overload next.
     */
    void inject(CollegeFragment collegeFragment);

    /**
     * Written with the full `college2` package, because the short name CollegeFragment already
     * refers to the `college` import. Each of the two classes needs its own entry.
     */
    void inject(garsaro.family.family.ui.fragment.college2.CollegeFragment collegeFragment);

    void inject(CourseListFragment courseListFragment);

    void inject(ExpiredFragment expiredFragment);

    /**
     * The imported `home` package's HomeFragment. Its `home2` namesake is declared right after
     * with its package spelled out.
     */
    void inject(HomeFragment homeFragment);

    /**
     * The `home2` prefix cannot be removed while HomeFragment is imported from `home`. Otherwise
     * both lines would declare inject for the same type.
     */
    void inject(garsaro.family.family.ui.fragment.home2.HomeFragment homeFragment);

    void inject(JieYeFragment jieYeFragment);

    void inject(JuniorBiXiuFragment juniorBiXiuFragment);

    void inject(JuniorJinJieFragment juniorJinJieFragment);

    void inject(MallFragment mallFragment);

    /**
     * MaterialFragment and MaterialListFragment come from material and materiallist under
     * ui.fragment, not from the material activity package that supplies MyMaterialFragment.
     */
    void inject(MaterialFragment materialFragment);

    void inject(MaterialListFragment materialListFragment);

    /**
     * MineFragment resolves to the `mine` import. The `mine2` class follows, fully qualified.
     */
    void inject(MineFragment mineFragment);

    /**
     * Fully qualified because the simple name MineFragment belongs to the `mine` import. Without
     * the prefix this line would repeat the previous overload and the interface would not compile.
     */
    void inject(garsaro.family.family.ui.fragment.mine2.MineFragment mineFragment);

    void inject(MustClass01Fragment mustClass01Fragment);

    void inject(MustClass02Fragment mustClass02Fragment);

    void inject(MyCollectFragment myCollectFragment);

    /**
     * Imported from ui.fragment.mycourse, not from either course activity package.
     */
    void inject(MyCourseFragment myCourseFragment);

    void inject(MyJuniorFragment myJuniorFragment);

    /**
     * AllFragment through NotReceiveFragment come from five subpackages of ui.fragment.myorder.
     * Each of these fragments keeps its own overload.
     */
    void inject(AllFragment allFragment);

    void inject(CancelledFragment cancelledFragment);

    void inject(CompletedFragment completedFragment);

    void inject(NotPayFragment notPayFragment);

    void inject(NotReceiveFragment notReceiveFragment);

    void inject(MySuperFragment mySuperFragment);

    void inject(MyTaskFragment myTaskFragment);

    void inject(NewsFragment newsFragment);

    void inject(RecentFragment recentFragment);

    void inject(SuiTangFragment suiTangFragment);

    void inject(UnAbleFragment unAbleFragment);

    void inject(UnUsedFragment unUsedFragment);

    void inject(UsedFragment usedFragment);

    /**
     * WelfareCenterFragment and WelfareTabFragment come from ui.fragment.welfare, not the welfare
     * activity package. WelfareCenterActivity keeps its own overload above.
     */
    void inject(WelfareCenterFragment welfareCenterFragment);

    /**
     * Every type named here must be on the compile classpath, so deleting a screen class also
     * means removing its overload and import from this interface.
     */
    void inject(WelfareTabFragment welfareTabFragment);
}
