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
public interface ComponentVisitor {
    /**
     * Each screen type gets its own overload, and Java picks the overload at compile time from the
     * argument's static type, not its runtime class. A screen passing `this` therefore reaches its
     * own method. A reference typed only as a shared base class matches no overload and will not
     * compile. If one listed type ever extends another, the compiler picks the more specific
     * overload. A bare `null` argument is ambiguous across these overloads and needs a cast. Every
     * implementor must implement every method, so adding a screen means adding a method here and
     * in each implementing class.
     */
    void visit(AfterSaleActivity afterSaleActivity);

    void visit(ApplySucceActivity applySucceActivity);

    void visit(AuthenticationActivity authenticationActivity);

    void visit(BrowserActivity browserActivity);

    void visit(CompanyFeatureActivity companyFeatureActivity);

    void visit(HeadlineActivity headlineActivity);

    void visit(CouponExplainActivity couponExplainActivity);

    void visit(InMailActivity inMailActivity);

    void visit(JCameraActivity jCameraActivity);

    void visit(JiFenShuoMingActivity jiFenShuoMingActivity);

    void visit(JuniorStudyDetailActivity juniorStudyDetailActivity);

    void visit(MaterialCategoryActivity materialCategoryActivity);

    void visit(MaterialDetailActivity materialDetailActivity);

    void visit(MyCollectActivity myCollectActivity);

    void visit(MyCouponActivity myCouponActivity);

    void visit(MyOrderActivity myOrderActivity);

    void visit(MyStudyActivity myStudyActivity);

    void visit(ProductListActivity productListActivity);

    void visit(RecCourseActivity recCourseActivity);

    void visit(StudentCardActivity studentCardActivity);

    void visit(SysSetActivity sysSetActivity);

    void visit(TaskListActivity taskListActivity);

    void visit(WebSourceActivity webSourceActivity);

    void visit(ActNewsActivity actNewsActivity);

    /**
     * This is the `addaddress` package's AddAddressActivity, bound by import. The `welfare` one
     * with the same simple name is written out in full further down.
     */
    void visit(AddAddressActivity addAddressActivity);

    void visit(AdvanceAreaActivity advanceAreaActivity);

    void visit(AfterSaleRequestDetailActivity afterSaleRequestDetailActivity);

    void visit(AgreementActivity agreementActivity);

    void visit(AllCommentsActivity allCommentsActivity);

    void visit(ApplySalesReturnActivity applySalesReturnActivity);

    void visit(BusinessRulesActivity businessRulesActivity);

    void visit(CaoZuoActivity caoZuoActivity);

    void visit(ClassActivity classActivity);

    void visit(CoClassDetailActivity coClassDetailActivity);

    void visit(ChoiceCouponActivity choiceCouponActivity);

    void visit(CouponDetailActivity couponDetailActivity);

    void visit(CourseCategoryActivity courseCategoryActivity);

    void visit(CourseDetailActivity courseDetailActivity);

    void visit(FAQDetailActivity fAQDetailActivity);

    void visit(FAQListActivity fAQListActivity);

    void visit(FAQTabFragment fAQTabFragment);

    void visit(QuestionSearchActivity questionSearchActivity);

    void visit(DealerStoryActivity dealerStoryActivity);

    void visit(DealerStoryFragment dealerStoryFragment);

    void visit(MyStoryActivity myStoryActivity);

    void visit(StoryDetailActivity storyDetailActivity);

    void visit(StoryPublishActivity storyPublishActivity);

    void visit(StorySearchActivity storySearchActivity);

    void visit(DetailFengCaiActivity detailFengCaiActivity);

    void visit(DetailSuCaiActivity detailSuCaiActivity);

    void visit(DetailVideoActivity detailVideoActivity);

    void visit(DiplomaDetailActivity diplomaDetailActivity);

    void visit(DiplomaListActivity diplomaListActivity);

    void visit(EditAddressActivity editAddressActivity);

    void visit(ExamActivity examActivity);

    void visit(FindDetailActivity findDetailActivity);

    void visit(ForgetPswActivity forgetPswActivity);

    void visit(GoodsCommentsActivity goodsCommentsActivity);

    void visit(GoodScreenActivity goodScreenActivity);

    void visit(GoodsDetailActivity goodsDetailActivity);

    void visit(GuideActivity guideActivity);

    void visit(EventListActivity eventListActivity);

    void visit(NoticeListActivity noticeListActivity);

    void visit(NotifyListActivity notifyListActivity);

    void visit(IntoCourseActivity intoCourseActivity);

    void visit(JieYeDetailActivity jieYeDetailActivity);

    void visit(JiFenMoreActivity jiFenMoreActivity);

    void visit(JiFenRankActivity jiFenRankActivity);

    void visit(JuniorListActivity juniorListActivity);

    void visit(JuniorTaskActivity juniorTaskActivity);

    void visit(LearningSituationActivity learningSituationActivity);

    void visit(PersonalLearningActivity personalLearningActivity);

    /**
     * The import binds the simple name SearchActivity to the `learning_situation` class. The other
     * SearchActivity, in the `search` package, has to be spelled with its full package name below.
     */
    void visit(SearchActivity searchActivity);

    void visit(LeaveMessageActivity leaveMessageActivity);

    void visit(LeaveMessageDetailActivity leaveMessageDetailActivity);

    void visit(LeaveMessageListActivity leaveMessageListActivity);

    void visit(LoginActivity loginActivity);

    void visit(MainActivity mainActivity);

    void visit(MyMaterialActivity myMaterialActivity);

    void visit(MyMaterialFragment myMaterialFragment);

    void visit(MyPublishMaterialFragment myPublishMaterialFragment);

    void visit(MaterialPublishActivity materialPublishActivity);

    void visit(MessageDetailActivity messageDetailActivity);

    void visit(MoreJiFenActivity moreJiFenActivity);

    void visit(MustClassActivity mustClassActivity);

    void visit(MandatoryListFragment mandatoryListFragment);

    void visit(MyFavoriteCourseActivity myFavoriteCourseActivity);

    void visit(MyRequiredActivity myRequiredActivity);

    void visit(OptionalListFragment optionalListFragment);

    void visit(MyAddressActivity myAddressActivity);

    void visit(TeacherCourseActivity teacherCourseActivity);

    void visit(MyJiFenActivity myJiFenActivity);

    void visit(MyNewsActivity myNewsActivity);

    /**
     * This plain OrderDetailActivity is the `orderdetail` class from the imports. The `welfare`
     * package has its own OrderDetailActivity, which keeps a separate, fully qualified overload.
     */
    void visit(OrderDetailActivity orderDetailActivity);

    void visit(OrderTrackActivity orderTrackActivity);

    void visit(PaperExamineActivity paperExamineActivity);

    void visit(PayOrderActivity payOrderActivity);

    void visit(PDFActivity pDFActivity);

    void visit(PersonInfoActivity personInfoActivity);

    /**
     * Overloads are told apart only by parameter type. The parameter name carries no meaning for
     * resolution or for implementors, so a name that does not match ProductActivity2 changes
     * nothing.
     */
    void visit(ProductActivity2 productActivity);

    /**
     * The simple name resolves to the `product_center` import. The `productcenter` class with the
     * same simple name follows, fully qualified.
     */
    void visit(ProductCenterActivity productCenterActivity);

    void visit(ProductFragment productFragment);

    /**
     * This must stay fully qualified because the simple name ProductCenterActivity is taken by the
     * `product_center` import. Written short, it would declare a second
     * visit(product_center.ProductCenterActivity), a duplicate method that fails to compile.
     */
    void visit(garsaro.family.family.ui.activity.productcenter.ProductCenterActivity productCenterActivity);

    void visit(PublishActivity publishActivity);

    void visit(PublishCourseActivity publishCourseActivity);

    void visit(RecentCourseActivity recentCourseActivity);

    /**
     * RecordCourseActivity2 and RecordCourseActivity are distinct types, so these two overloads
     * can coexist even though their parameter names are identical.
     */
    void visit(RecordCourseActivity2 recordCourseActivity);

    void visit(RecordCourseActivity recordCourseActivity);

    void visit(RegisterActivity registerActivity);

    void visit(ReviewProgressActivity reviewProgressActivity);

    void visit(ScreenTaskActivity screenTaskActivity);

    /**
     * Qualified for the same reason as the other duplicated simple names. Shortening it to
     * SearchActivity would point at the `learning_situation` import and clash with the existing
     * overload for that type.
     */
    void visit(garsaro.family.family.ui.activity.search.SearchActivity searchActivity);

    void visit(AuthorizeActivity authorizeActivity);

    void visit(AuthorizeDetailActivity authorizeDetailActivity);

    void visit(BillActivity billActivity);

    void visit(BillDetailActivity billDetailActivity);

    void visit(CertificateDetailActivity certificateDetailActivity);

    void visit(CertificatesActivity certificatesActivity);

    void visit(InvoiceActivity invoiceActivity);

    void visit(InvoiceDetailActivity invoiceDetailActivity);

    void visit(MeetingFeedbackActivity meetingFeedbackActivity);

    void visit(MeetingReportActivity meetingReportActivity);

    void visit(MeetingReportDetailActivity meetingReportDetailActivity);

    void visit(MyApplyActivity myApplyActivity);

    void visit(PromotionReportActivity promotionReportActivity);

    void visit(PromotionReportDetailActivity promotionReportDetailActivity);

    void visit(WorkCardActivity workCardActivity);

    void visit(WorkCardDetailActivity workCardDetailActivity);

    void visit(SerNewsActivity serNewsActivity);

    void visit(ShenPiDetailActivity shenPiDetailActivity);

    void visit(BaseInfoActivity baseInfoActivity);

    void visit(MyShopActivity myShopActivity);

    void visit(ShopWebActivity shopWebActivity);

    void visit(ShopCartActivity shopCartActivity);

    void visit(SignActivity signActivity);

    void visit(SplashActivity splashActivity);

    void visit(StyleActivity styleActivity);

    void visit(SubmitJobActivity submitJobActivity);

    void visit(SubMitOrderActivity subMitOrderActivity);

    void visit(SubMitTaskActivity subMitTaskActivity);

    void visit(SubMitWorkActivity subMitWorkActivity);

    void visit(SuCaiActivity suCaiActivity);

    void visit(SysNewsActivity sysNewsActivity);

    void visit(TaskCommentActivity taskCommentActivity);

    void visit(TaskDetailActivity taskDetailActivity);

    void visit(TrainCourseDetailActivity trainCourseDetailActivity);

    void visit(TrainExamActivity trainExamActivity);

    void visit(NotesForApplication notesForApplication);

    void visit(TrainOrderDetailActivity trainOrderDetailActivity);

    void visit(TrainOrderListActivity trainOrderListActivity);

    void visit(TrainCourseListActivity trainCourseListActivity);

    void visit(TrainPayResultActivity trainPayResultActivity);

    void visit(TrainRegisterActivity trainRegisterActivity);

    void visit(VideoActivity videoActivity);

    /**
     * The full package is required because AddAddressActivity already means the `addaddress` class
     * through the imports. This overload serves the `welfare` package's class only.
     */
    void visit(garsaro.family.family.ui.activity.welfare.AddAddressActivity addAddressActivity);

    void visit(AddressListActivity addressListActivity);

    void visit(MyCouponFragment myCouponFragment);

    void visit(MyWelfareActivity myWelfareActivity);

    void visit(OrderConfirmActivity orderConfirmActivity);

    /**
     * This is the `welfare` package's OrderDetailActivity. The package prefix keeps it distinct
     * from the imported `orderdetail` one, and dropping the prefix would produce a duplicate
     * signature.
     */
    void visit(garsaro.family.family.ui.activity.welfare.OrderDetailActivity orderDetailActivity);

    void visit(PayActivity payActivity);

    void visit(WelfareCenterActivity welfareCenterActivity);

    void visit(WelfareDetailActivity welfareDetailActivity);

    void visit(WelfareListActivity welfareListActivity);

    void visit(DynamicItemImgFragment dynamicItemImgFragment);

    void visit(FindFragment findFragment);

    void visit(MyHomeWorkFragment myHomeWorkFragment);

    void visit(AbleFragment ableFragment);

    void visit(AdvanceAreaFragment advanceAreaFragment);

    void visit(AfterSaleApplyFragment afterSaleApplyFragment);

    void visit(AfterSaleRecordFragment afterSaleRecordFragment);

    void visit(ArticleFragment articleFragment);

    void visit(CollectSuCaiFragment collectSuCaiFragment);

    void visit(CollectVideoFragment collectVideoFragment);

    /**
     * CollegeFragment here is the imported `college` class. The `college2` class of the same
     * simple name has its own overload next.
     */
    void visit(CollegeFragment collegeFragment);

    /**
     * Written with the full `college2` package, because the short name CollegeFragment already
     * refers to the `college` import. Each of the two classes needs its own entry.
     */
    void visit(garsaro.family.family.ui.fragment.college2.CollegeFragment collegeFragment);

    void visit(CourseListFragment courseListFragment);

    void visit(ExpiredFragment expiredFragment);

    /**
     * The imported `home` package's HomeFragment. Its `home2` namesake is declared right after
     * with its package spelled out.
     */
    void visit(HomeFragment homeFragment);

    /**
     * The `home2` prefix cannot be removed while HomeFragment is imported from `home`. Otherwise
     * both lines would declare visit for the same type.
     */
    void visit(garsaro.family.family.ui.fragment.home2.HomeFragment homeFragment);

    void visit(JieYeFragment jieYeFragment);

    void visit(JuniorBiXiuFragment juniorBiXiuFragment);

    void visit(JuniorJinJieFragment juniorJinJieFragment);

    void visit(MallFragment mallFragment);

    void visit(MaterialFragment materialFragment);

    void visit(MaterialListFragment materialListFragment);

    /**
     * MineFragment resolves to the `mine` import. The `mine2` class follows, fully qualified.
     */
    void visit(MineFragment mineFragment);

    /**
     * Fully qualified because the simple name MineFragment belongs to the `mine` import. Without
     * the prefix this line would repeat the previous overload and the interface would not compile.
     */
    void visit(garsaro.family.family.ui.fragment.mine2.MineFragment mineFragment);

    void visit(MustClass01Fragment mustClass01Fragment);

    void visit(MustClass02Fragment mustClass02Fragment);

    void visit(MyCollectFragment myCollectFragment);

    void visit(MyCourseFragment myCourseFragment);

    void visit(MyJuniorFragment myJuniorFragment);

    void visit(AllFragment allFragment);

    void visit(CancelledFragment cancelledFragment);

    void visit(CompletedFragment completedFragment);

    void visit(NotPayFragment notPayFragment);

    void visit(NotReceiveFragment notReceiveFragment);

    void visit(MySuperFragment mySuperFragment);

    void visit(MyTaskFragment myTaskFragment);

    void visit(NewsFragment newsFragment);

    void visit(RecentFragment recentFragment);

    void visit(SuiTangFragment suiTangFragment);

    void visit(UnAbleFragment unAbleFragment);

    void visit(UnUsedFragment unUsedFragment);

    void visit(UsedFragment usedFragment);

    void visit(WelfareCenterFragment welfareCenterFragment);

    void visit(WelfareTabFragment welfareTabFragment);
}
