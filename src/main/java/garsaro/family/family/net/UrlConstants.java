/*
 * Collects the endpoint addresses the app's network code uses, as public static final strings
 * grouped by backend service. Most values are relative paths with no leading slash, so DOMAIN
 * followed by one of them yields exactly one slash between host and path; a few values are already
 * full URLs on other hosts. Each value is a compile-time constant, so Java copies it into every
 * class that reads it, and those classes must be recompiled after a change here. The class has no
 * state and no methods, so there is no call order to keep.
 */
package garsaro.family.family.net;

public class UrlConstants {
    public static final String DOMAIN = "https://prod-api.backend.example/";//正式服务；
    //    账号服务
    public static final String HX_REGISTER = "user/api/im/v1/register";
    public static final String CUSTOM_ACCOUNT = "user/api/im/v1/customAccount";    //客服账号
    /**
     * A legacy flat path with no api or version segment; both styles sit under the same "user/"
     * prefix in this group, so the shape of a new path cannot be inferred from its neighbours.
     */
    public static final String LOGIN = "user/loginUser";            //登录
    public static final String UPDATE_PROTOCOL_STATUS = "user/api/user/v1/updateProtocolStatus";    //更新注册协议
    public static final String REGISTER = "user/api/user/v1/register";            //注册
    public static final String TRUE_NAME_VERIFY = "user/api/user/v1/verify";    //实名认证
    public static final String QUERY_BY_CODE = "user/api/user/v1/queryByCode";    //邀请码查询
    public static final String UP_PASSWORD = "user/api/user/v1/resetPassword";    //修改密码
    public static final String GET_SMS_CODE = "user/api/user/v1/smsCode";    //获取验证码
    public static final String GET_USERINFO = "user/api/user/v1/user";    //获取用户信息
    public static final String EDIT_USERINFO = "user/editUserInfo";    //编辑用户信息
    /**
     * The platform is written into the path itself ("android/version"), so this constant takes no
     * platform argument.
     */
    public static final String APP_UPDATE = "user/api/sys/v1/android/version";    //安卓版本更新

    //    资讯服务
    public static final String ISSUE_CLOSE = "user/api/issue/v1/close";    //关闭问题
    public static final String ADD_ISSUE = "user/api/issue/v1/save";    //新增问题
    public static final String ISSUE_REPLY = "user/api/issue/v1/reply";    //回复问题
    public static final String ISSUE_DETAIL = "user/api/issue/v1/detail";    //问题详情
    public static final String QUESTION_VOTE = "user/api/qa/v1/question/vote";    //问题投票
    public static final String GET_QA_TYPE_LIST = "user/api/qa/v1/type/list";    //问答类型列表
    public static final String GET_QUESTION_LIST = "user/api/qa/v1/question/list";    //问答问题列表
    public static final String QUESTION_DETAIL = "user/api/qa/v1/question/detail";    //问答问题详情
    public static final String ISSUE_LIST = "user/api/issue/v1/list";  //检索问题
    public static final String ISSUE_READ = "user/api/issue/v1/read";  //设置问题已读
    public static final String GET_ISSUE_UNREAD_COUNT = "user/api/issue/v1/notReadCount";  //统计未读问题数
    /**
     * A legacy flat path placed inside the versioned issue group; it does not share the
     * "api/issue/v1" prefix of its neighbours.
     */
    public static final String AGREEMENT = "user/getUserAgreement"; //查询服务协议
    public static final String STATISTICS_ISSUE = "user/api/issue/v1/openIssue"; //当前使用者非待审核状态的问题数量


    /**
     * Paths under "un/" form their own group covering time, quantity, order payment, collection
     * updates, and video and image uploads.
     */
    public static final String GET_TIME = "un/get_time";
    public static final String USERINTEGRAL_RANK = "user/userRankingPoints";
    public static final String RANK = "https://api.backend.example/api/get_rank";
    public static final String GET_JIFEN_SET = "user/getIntegralSet";  //获取账户积分设定
    public static final String GET_DISCOUNT = "user/getDiscount";  //获取任务日工资、经验佣金等配置
    public static final String GER_QUANTITY = "un/get_quantity";
    public static final String ORDER_PAY = "un/OrderPay";
    public static final String UP_USER_COLLECT = "un/updateUserCollection";    //更新用户收藏
    /**
     * Coupon paths live under the "welfare" service rather than "user", even though they sit in
     * this group.
     */
    public static final String GET_COUPONS = "welfare/api/coupon/v1/coupons"; //获取优惠券
    public static final String CHOOSE_COUPONS = "welfare/api/coupon/v1/orderCoupons"; //获取订单可用优惠券
    public static final String MATERIAL_LIST = "news/api/material/v1/list"; // 素材列表
    public static final String UP_LOAD_VIDEO = "un/Video";    //上传视频


    //商品相关接口
    public static final String GOOD_TYPE_LIST = "good/getGoodsTypeList";    //进入商品列表页读取商品类别
    public static final String GOOD_LIST = "good/getGoodsList";    //进入商品列表页检索商品信息
    public static final String DISCOUNT_LIST = "good/getDiscountList";    //进入商品列表页检索优惠信息
    public static final String SHOP_SPECIFICATION = "good/getGoodsSpecification";    //进入商品列表页读取商品规格信息
    public static final String ADD_SHOP_CART = "good/addShopcart";    //点击加入购物车增加购物车中商品
    public static final String ADD_ORDER = "good/addOrder";    //点击立即购买新增一个订单
    public static final String SHOP_CART_LIST = "good/getShopcartList";    //进入购物车页面检索购物车中数据
    public static final String INTEGRAL_DEDUCTION = "good/getIntegralDeduction";    //进入结算信息页面判断该用户是否有抵扣资格
    public static final String EDIT_SHOP_CART = "good/updateShopcart";    //编辑购物车数据接口
    public static final String GET_LOGISTICS = "user/getLogisticsInformation";    //根据物流代码查询物流信息
    /**
     * Shares its last segment "photoImg" with SEND_PHOTO_FILE but sits under "un/" instead of
     * "rrc/", so the two paths reach different endpoints and cannot be swapped.
     */
    public static final String UP_LOAD_IMG = "un/photoImg";    //上传头像

    //售后
    public static final String ADD_AFTER_SALE = "rrc/addReturnRequest";    //提交售后申请
    public static final String AFTER_SALE_RECORD = "rrc/getReturnRequest";    //售后记录
    public static final String AFTER_SALE_DETAIL = "rrc/getReturnRequestById";    //售后详情
    public static final String EXAMINE_PROGRESS = "rrc/getreviewProgressByRid";    //审核进度
    public static final String SEND_PHOTO_FILE = "rrc/photoImg";    //售后上传图片

    public static final String LOGINE_ERP = DOMAIN + "user/api/user/v1/prepare/erp";    //登录ERP
    public static final String ERP_LOGIN = "user/api/user/v1/login";            //ERP登录
    /**
     * A full URL on a separate host, used as it stands rather than joined to DOMAIN.
     */
    public static final String ERP_CATEGARY = "https://api.backend.example/api/goods/category";            //ERP商品分类
    /**
     * Carries the same label as UP_LOAD_IMG but points to the versioned user update path, so the
     * two are not interchangeable.
     */
    public static final String UP_LOAD_ERP_IMG = "user/api/user/v1/update";    //上传头像

    // 用户相关接口
    public static final String ADDRESS_LIST = "user/api/address/v1/list";            // 收货地址列表
    public static final String SAVE_ADDRESS = "user/api/address/v1/save";            // 保存收货地址
    public static final String AREAS = "user/api/address/v1/areas";            // 地区列表
    public static final String READ = "news/api/message/v1/read";    //设置消息已读
    public static final String USER_CONECTION = "user/getUserConection";    //忘记密码短信验证
    public static final String SEND_CODE = "user/sendCode";    //忘记密码获得验证码
    public static final String EDIT_USER_PWD = "user/editUserPwd";    //编辑密码
    /**
     * Legacy shipping-address paths, flat under "user/", kept beside the versioned address paths
     * above.
     */
    public static final String EDIT_SHIPADDRESS = "user/editShipAddress";    //编辑收货地址
    public static final String ADD_SHIPADDRESS = "user/addShipAddress";    //新增收货地址
    public static final String GET_BY_SHIPADDRESSID = "user/getByShipAddressId";    //根据收货地址编号搜索
    public static final String USER_SHIPADDRESS = "user/userShipAddress";    //列表搜索
    public static final String DEL_SHIPADDRESS = "user/delShipAddress";    //删除收货地址
    public static final String GET_DISCOUNT_INFO = "user/getDiscountInfo";    //查询该用户的推广返点率和推广人数
    public static final String GET_JUNIOR_NERBERS_ID = "task/getJuniorMembersID";    //获取下属所有成员数据接口
    public static final String USER_OTHER_INFO = "user/getUserOtherInfo";    //获取用户信息接口
    /**
     * A "college" service path grouped with user endpoints; its prefix, not its place in the file,
     * decides where it resolves.
     */
    public static final String UNLOCK_LESSON = "college/api/training/v1/lesson/unlock";    //解锁阶梯

    //    ERP服务
    public static final String GET_BILL_PRODUCT = "oa/api/delivery/v1/products";    //出货单查询产品
    public static final String ADD_DELIVERY = "oa/api/delivery/v1/addDelivery";    //新增出货单
    public static final String DELIVERY_DETAIL = "oa/api/delivery/v1/detail";    //详情
    public static final String GET_CERTIFI_DETAIL = "oa/api/paper/v1/paper";    //证件详情
    public static final String GET_MEETING_DETAIL = "oa/api/meeting/v1/detail";    //见面申请详情
    public static final String GET_GROUND_DETAIL = "oa/api/ground/v1/detail";    //地面报告详情
    public static final String GET_INVOICE_DETAIL = "oa/api/invoice/v1/detail";    //查看开票详情
    /**
     * This constant and the next resolve to the identical path, so a change to one does not carry
     * over to the other.
     */
    public static final String GET_AUTHENTICATION_DETAIL = "oa/api/authentication/v1/detail";    //查看授权申请详情
    public static final String GET_AUTHORIZE_DETAIL = "oa/api/authentication/v1/detail";    //查看授权申请详情
    public static final String ADD_INVOICE = "oa/api/invoice/v1/addInvoice";    //查看新增开票
    public static final String GET_PRODUCTS_PRICE = "oa/api/invoice/v1/products";    //查看开票查询金额
    public static final String SAVE_PAPER = "oa/api/paper/v1/savePaper";    //保存证件申请
    public static final String SAVE_MEETING = "oa/api/meeting/v1/saveMeeting";    //保存见面申请
    public static final String FILE_TYPES = "oa/api/paper/v1/types";    //查询证件类型
    public static final String MEETING_TYPES = "oa/api/meeting/v1/types";    //查询会议类型
    /**
     * Uses the generic "oa" area instead of a feature area, so it spans every application type.
     */
    public static final String MY_APPLY_LIST = "oa/api/oa/v1/list";    //查询我的申请列表
    public static final String SAVE_GROUND = "oa/api/ground/v1/saveGround";
    public static final String SAVE_AUTHENTICATION = "oa/api/authentication/v1/saveAuthentication";
    public static final String SERVICE_TYPES = "oa/api/oa/v1/selfServiceTypes";
    public static final String CONFIRM_CARD = "oa/api/card/v1/confirm";
    public static final String SAVE_CARD = "oa/api/card/v1/addCard";

    //    文章服务
    public static final String ALERT_LIST = "news/api/alert/v1/list"; //弹窗列表
    public static final String ALERT_CLICK = "news/api/alert/v1/view"; //弹窗被点击
    public static final String NOTICE_LIST = "news/api/notice/v1/list"; //通告列表
    public static final String NEW_NOTICE_LIST = "news/api/notice/v1/latest"; //最新公司动态
    public static final String NOTICE_CLICK = "news/api/notice/v1/detail"; //通告点击
    //Banner接口
    public static final String BANNER_LIST = "news/api/banner/v1/list";    //Banner列表
    public static final String BANNER_LOG = "news/api/banner/v1/detail";    //Banner点击
    //文章
    public static final String ARTICLE_LIST = "news/api/news/v1/list";    //文章列表
    /**
     * Starts directly with "api/v1/" and has no service prefix, so it resolves straight under the
     * DOMAIN root, unlike the "news/api/news/v1/" paths around it.
     */
    public static final String ARTICLE_DETAIL = "api/v1/article/detail";    //文章详情
    public static final String NEWS_LOG = "news/api/news/v1/detail";    //文章点击记录
    public static final String NEWS_SHARE_LOG = "news/api/news/v1/share";    //文章分享记录
    public static final String HEADLINE_LIST = "news/api/news/v1/headline/list"; //接班人头条文章列表
    public static final String HEADLINE_BANNER = "news/api/news/v1/headline/banner"; //接班人头条Banner列表
    public static final String ARTICLE_TAB = "news/api/news/v1/categories";    //文章栏目

    //故事素材模块
    public static final String STORY_DETAIL = "news/api/story/v1/detail"; //故事详情
    public static final String STORY_PUBLISH = "news/api/story/v1/save"; //保存故事详情
    public static final String STORY_TIP = "news/api/note/v1/story/note"; //发布故事前提示
    public static final String STORY_LIST = "news/api/story/v1/stories"; //故事列表
    public static final String STORY_CATEGORY = "news/api/story/v1/categories"; //故事列表分类
    public static final String STORY_SHARE_LOG = "news/api/story/v1/share/log"; //故事分享记录



    //消息服务
    public static final String MESSAGE_HOME = "news/api/message/v1/home"; //获取首页内容相关数据
    public static final String IN_MESSAGE_LIST = "user/api/message/v1/list"; //站内消息列表

    public static final String MESSAGE_LIST = "system/getMessageList";//消息列表
    public static final String MESSAGE_INFO = "system/getMessageInfo";//消息详情
    public static final String UN_READ_COUNT = "system/getUnreadCount";//获取未读消息数量
    public static final String IS_LIKE = "find/dynamicLike";//点赞接口
    /**
     * Fetches an upload token from the news service; the storage base address itself is QINIUYUN.
     */
    public static final String GET_QINIU_TOKEN = "news/api/upload/v1/token";//获取七牛token
    public static final String NEWS_LIST = "homePage/getNewsList";//获取新闻列表
    public static final String FIND_ALL = "homePage/findAll";//首页全部数据

    /**
     * A full URL, not joined to DOMAIN; it ends in "/", so a file key appended to it needs no
     * leading slash.
     */
    public static final String QINIUYUN = "http://file.backend.example/";

    public static final String JUNIOR_MEMBER = "task/getJuniorMembers";//获取下属信息
    public static final String TASK_LIST = "homePage/getTaskList";//获取任务列表
    public static final String MY_TASK_LIST = "task/getTaskList";//获取我的任务列表
    public static final String SUBMIT_TASK = "homePage/submitTask";//提交任务结果
    public static final String MY_TASK_INFO = "task/getTaskInfo";//获取我的任务详情
    public static final String JUNIOR_TASK_LIST = "task/getSubordinateTaskList";//获取下属任务列表
    /**
     * A separate path that differs from JUNIOR_TASK_LIST only by the trailing "2".
     */
    public static final String JUNIOR_TASK_LIST2 = "task/getSubordinateTaskList2";//获取下属任务列表
    public static final String TASK_COMMENT = "task/commentTask";//任务评论
    public static final String PUBLISH_DYNAMIC = "find/publishDynamic";//发布动态消息
    public static final String GET_PUBLISH_DYNAMIC = "find/getPublishDynamic";//获取发布动态列表
    public static final String DYNAMIC_DETAIL = "find/getDynamicDetail";//获取动态详情
    public static final String DISCUSS = "find/getCommentList";//获取评论列表
    public static final String PUBLISH_COMMENT = "find/publishComment";//发布评论
    public static final String DOWNLOAD_LOG = "news/api/material/v1/download";//素材下载记录
    public static final String MATERIAL_CATEGORY = "news/api/material/v1/categories";//素材分类
    public static final String DYNAMIC_LIST = "homePage/getDynamicList";//获取动态列表
    public static final String MATERIAL_DETAIL = "news/api/material/v1/detail";//素材详情
    public static final String MATERIAL_DOFAVORITE = "news/api/material/v1/doFavorite";//收藏
    public static final String COURSE_FAVORITE = "college/api/course/v1/doFavorite";//收藏
    public static final String GET_COLLECT_MATERIAL = "news/api/material/v1/collections";//获取收藏素材列表
    public static final String DELETE_MATERIAL = "news/api/material/v1/delete";//删除素材
    public static final String PUBLISH_MATERIAL = "news/api/material/v1/save";
    public static final String PRODUCT_LIST = "news/api/product/v1/products"; //BP节点产品列表
    /**
     * The trailing underscore is part of the name and separates it from PRODUCT_LIST; the paths
     * end in "articles" and "products" respectively.
     */
    public static final String PRODUCT_LIST_ = "news/api/product/v1/articles"; //BP节点产品文章列表
    public static final String PRODUCT_DETAIL = "news/api/product/v1/detail"; //BP节点文章详情
    /**
     * Like ARTICLE_DETAIL, these "api/v1/" paths carry no service segment and resolve straight
     * under the DOMAIN root.
     */
    public static final String MATERIAL_SEARCH = "api/v1/material/search"; //素材搜索
    public static final String STUDENT_CARD = "api/v1/studentCard"; //学员卡
    public static final String WELFARE_CENTER = "api/v1/welfare/list"; //福利中心
    public static final String MANDATORY_LIST = "api/v1/course/myMandatoryList";//必修课列表
    public static final String OPTIONAL_LIST = "api/v1/course/myOptionalList";//选修课列表
    public static final String MATERIAL_TIP = "news/api/note/v1/material/note";
    public static final String MY_MATERIAL = "api/v1/material/favorite";//我收藏的素材列表
    public static final String MY_PUBLISH = "api/v1/material/publish/list";//我发布的素材
    /**
     * The mixed-case names here and below are used as they stand, so callers must match that
     * spelling.
     */
    public static final String GetLearnDay = "api/v1/course/learnDays";//已经学习天数
    /**
     * Here the version comes before the area ("college/api/v1/course/"), the reverse of
     * "college/api/course/v1/", so copying a neighbour's prefix would give the wrong path.
     */
    public static final String RefreshLearnDay = "college/api/v1/course/refreshLearnDay";//刷新学习天数
    public static final String Browse = "api/v1/course/browse";//浏览记录
    //线上课程
    public static final String COURSE_LIST = "course/getCourseList";//课程列表
    public static final String COURSE_LIST_NEW = "college/api/course/v1/list";//课程列表
    public static final String COURSE_DETAIL = "course/getCourseDetail";//课程详情
    public static final String COURSE_DETAIL2 = "college/api/course/v1/detail";//课程详情
    public static final String PLAY_COURSE = "course/playCourse";//播放课程
    public static final String PUBLISH_COURSE = "course/publishCourse";//发布课程
    public static final String COURSE_CATEGORY = "college/api/course/v1/categories";//课程分类
    /**
     * The only entry using "v2"; its siblings in the course area stay on "v1".
     */
    public static final String COURSE_HOME = "college/api/course/v2/home";//课件首页
    public static final String COURSE_TYPE = "course/getCourseTypeList";//获取课程类别选择接口
    public static final String ADD_APPLY = "course/addApply";//申请老师
    public static final String JINQI_CLASS = "course/getTeacherCourse";//获取我的教导课程列表
    public static final String GET_LESSON_DETAIL = "course/getLessonDetail";//查询课程详情 返回评论
    public static final String ADD_QUESTION = "course/addQuestion";//提问或评论
    public static final String ADD_CLASS_WORK = "study/addClassAssignments";//提交课堂作业
    public static final String CLASSASSIGNMENTS = "study/getClassAssignments";//查询课堂作业
    public static final String ADD_FINAL_TEST = "study/addFinalTest";//提交最终考试
    public static final String GET_FINAL_TEST = "study/getFinalTest";//查询学员最终考试信息
    public static final String DELCOURSE = "study/delCourse";//删除
    /**
     * Online-course exams use the "course" area; the offline-training exams further down reuse the
     * same list, submit and result ending under "training" instead.
     */
    public static final String QUESTION_LIST = "college/api/course/v1/exam/list";//考试问题列表
    public static final String EXAM_SUBMIT = "college/api/course/v1/exam/submit";//考试提交
    public static final String LEARN_SEARCH = "college/api/course/v1/stat/search";//检索
    public static final String LEARN_DETAIL = "college/api/course/v1/stat/detail";//学习详情
    public static final String LEARN_RATE = "college/api/course/v1/stat/rate";//学习成绩
    public static final String LEARN_SITUATION = "college/api/course/v1/stat/list";//学习情况
    public static final String GetResult = "college/api/course/v1/exam/result";//考试结果
    public static final String MyMandatory = "college/api/course/v1/myMandatoryList";//必修课列表
    //线下学习
    public static final String JUNIOR_COURSE_LIST = "study/getSubordinateCourse";//我的学习->线下学习->获取下属课程列表
    public static final String USER_COURSE = "study/getUserCourse";//我的学习->线下学习->获取用户课程列表
    public static final String TEACHER_COURSE = "study/getTeacherCourse";//我的学习->线下学习->获取我的教导课程列表
    public static final String TEACHER_FINALTEST_INFO = "study/getFinalTestInfoById";//我的教导->查询学员最终考试信息
    public static final String FINAL_TEST_BY_ID = "study/getFinalTestBytId";//我的教导->查询考试成绩，排名
    public static final String FINAL_TEST_INFO = "study/getFinalTestInfo";//我的课堂->查询学员最终考试信息
    public static final String EDIT_FINALTEST = "study/editFinalTestById";//我的教导->批改最终考试结果
    public static final String GET_CLASSASSIGNMENTS_INFO = "study/getClassAssignmentsInfo";//查询课堂作业详情
    /**
     * Despite its name, this resolves to the banner area's home path in the news service.
     */
    public static final String GET_PICTURE = "news/api/banner/v1/home";//首页新闻
    public static final String ADDUSERSIGN = "user/addUserSign";//用户签到
    public static final String GETUSERSIGN = "user/getUserSign";//用户获取签到信息
    public static final String ADD_USERINTEGRAL = "user/addUserIntegral";//新增用户积分
    public static final String GET_USERINTEGRAL = "user/getUserIntegral";//获取用户积分
    public static final String GOOD_DETAIL = "good/getGoodsDetail"; //获取商品详情
    public static final String DELETE_ORDER = "user/delOrder";//取消订单
    public static final String UP_ORDER_STATUS = "user/updateOrderStatus";// 修改订单状态 /执行签收操作接口
    public static final String ADD_COMMENT_OFGOODS = "user/addCommentOfGoods"; //发表评论
    public static final String GET_MATERIALTYPE = "find/getMaterialType";  //获取材料大类接口
    public static final String GET_MATERIALTYPESECOND = "find/getMaterialTypeSecond"; //获取材料小类接口
    public static final String GET_ORDER = "user/getOrder";//获取订单列表
    /**
     * Offline-training paths share "college/api/training/v1/" followed by course, application,
     * exam, notice or pay.
     */
    public static final String GET_TRAIN_COURSE_LIST = "college/api/training/v1/course/list";//获取线下课程列表
    public static final String GET_TRAIN_ORDER_LIST = "college/api/training/v1/application/list";//获取线下课程申请记录列表
    public static final String GET_NUMBER_LEFT = "college/api/training/v1/application/left";//线下课名额查询接口
    public static final String FAVORITE_COURSE = "college/api/course/v1/favorite";//获取收藏课程列表
    public static final String TRAIN_COURSE_DETAIL = "college/api/training/v1/course/detail";//获取线下课程详情
    public static final String NOTICE_DETAIL = "college/api/training/v1/notice";//线下课程通知
    public static final String GET_PAPER_DETAIL = "college/api/training/v1/application/paper";//获取线下课程申请详情
    public static final String GET_PAPER_LIST = "college/api/training/v1/application/papers";//获取线下课程申请列表
    public static final String GET_CHILDREN_LIST = "college/api/training/v1/application/children";//获取线下课程申请下级列表
    public static final String TRAIN_QUESTION_LIST = "college/api/training/v1/exam/list";//考试问题列表
    public static final String TRAIN_EXAM_SUBMIT = "college/api/training/v1/exam/submit";//考试提交
    public static final String TRAIN_EXAM_RESULT = "college/api/training/v1/exam/result";//考试结果
    public static final String TRAIN_APPLY = "college/api/training/v1/application/apply";//申请
    public static final String TRAIN_ORDER_CANCEL = "college/api/training/v1/application/cancel";//取消申请
    public static final String TRAIN_ORDER_DETAIL = "college/api/training/v1/application/detail";//获取线下课程申请详情
    public static final String TRAIN_PAY = "college/api/training/v1/pay";//线下支付
    public static final String COURSE_SHARE_LOG = "college/api/course/v1/share/log";//课程分享

    /**
     * Shop and welfare-store paths mix the "welfare" and "oa" services.
     */
    public static final String GET_SHOP_URL = "welfare/api/welfare/v1/shop";//获取商城地址
    public static final String MY_STORE = "oa/api/store/v1/myStore";//门店地址
    public static final String STORE_CANCEL = "oa/api/store/v1/cancel";//取消门店申请
    public static final String WELFARE_INDEX = "welfare/api/welfare/v1/index";//福利社一级页面
    public static final String WELFARE_CATEGORI = "welfare/api/welfare/v1/categories";//福利社分类
    public static final String WELFARE_LIST = "welfare/api/welfare/v1/listByType";//福利社商品列表
    public static final String WELFARE_DETAIL = "welfare/api/welfare/v1/detail";//福利社商品详情
    public static final String WELFARE_NOW = "welfare/api/order/v1/now";//可使用福利列表
    public static final String MY_WELFARE = "welfare/api/order/v1/list";//我的福利列表
    /**
     * Resolves to the same path as ORDER_DDTAIL below, so the two names are interchangeable only
     * while both strings stay equal.
     */
    public static final String ORDER_DETAIL = "welfare/api/order/v1/detail";//福利订单详情
    public static final String ADD_ORDER_WELFARE = "welfare/api/order/v1/createOrder";//福利订单提交
    public static final String PAY = "welfare/api/order/v1/pay";//支付
    public static final String PAY_NOTIFY = "welfare/api/order/v1/notifyPayResult";//支付成功回调
    public static final String CANCEL_ORDER = "welfare/api/order/v1/cancel";//取消订单
    public static final String ORDER_DDTAIL = "welfare/api/order/v1/detail";//订单详情
    /**
     * A full URL on the mall host with a "#" route; everything after "#" is the fragment, which
     * browsers do not send to the server, so a query string appended to this value becomes part of
     * the fragment and never reaches the server.
     */
    public static final String SHOP_PAY = "https://mall.shop.example/yjr-h5/#/pages/store/storePay/index";//商城支付
    /**
     * Same host and fragment-route form as SHOP_PAY, differing only in the page segment after
     * "#/pages/store/".
     */
    public static final String SHOP_INDEX = "https://mall.shop.example/yjr-h5/#/pages/store/basicMessage/index";//商城主页

}
