/*
 * Declares the typed accessors through which the app keeps user and session values in a preference
 * store; Favor builds the implementation when ApiFactory calls create. Each method gives its
 * stored key in @Favor, and a getter returns its @Default, read as the method's return type, while
 * the key holds nothing. Many setters and getters share one key under different names, so a write
 * through any of them is seen by every getter on that key, and a later write replaces an earlier
 * one whichever method made it.
 */
package garsaro.family.family.common;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Commit;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

/**
 * Getters and setters are paired by the key string in @Favor; rename both sides together or they stop
 * matching.
 */
@AllFavor
public interface UserApi {

    @Commit
    @Favor("star")
    void setStar(String pS);

    /**
     * ticket returns "" until setTicket runs; getRefreshToken reads the same key.
     */
    @Default("")
    @Favor("ticket")
    String getTicket();

    /**
     * custom_account is written by setCustomAccount, setCustomUserName and setCustomUsername and
     * read by getCustomAccount, getCustomUserId and getCustomUsername, so all six name one value.
     */
    @Commit
    @Favor("custom_account")
    void setCustomAccount(String pCustomAccount);

    @Commit
    @Favor("unReadMessage")
    void setUnReadMessage(boolean pUnReadMessage);

    @Commit
    @Favor("birthday")
    void setBirthday(String pBirthday);

    @Default("")
    @Favor("custom_account")
    String getCustomAccount();

    /**
     * userImg is read by getUserImg, getAvatar and getAvatarUrl and written by setUserImg,
     * setAvatar and setPic; setPic("a.png") makes all three getters return "a.png".
     */
    @Default("")
    @Favor("userImg")
    String getUserImg();

    /**
     * isTeacher is typed String on both sides with "2" as @Default; compare it as text, not as a
     * boolean.
     */
    @Default("2")
    @Favor("isTeacher")
    String getTeacher();


    @Default("")
    @Favor("jIdList")
    String getJIdList();

    /**
     * The @Default value "0" is text although the method returns int; setIntegral writes an int, so
     * keep both sides int.
     */
    @Default("0")
    @Favor("integral")
    int getIntegral();

    @Commit
    @Favor("rule_status")
    void setRuleStatus(boolean pRuleStatus);


    @Commit
    @Favor("verify_status")
    void setVerifyStatus(boolean pVerifyStatus);

    /**
     * name backs getName, getNickName, getNickname and getRealName; setName and setNickName both
     * overwrite it.
     */
    @Default("")
    @Favor("name")
    String getName();

    @Default("")
    @Favor("board_name")
    String getBoardName();

    @Commit
    @Favor("name")
    void setName(String pName);

    /**
     * join_time is also what getMac returns, so setJoinTime changes getMac too.
     */
    @Commit
    @Favor("join_time")
    void setJoinTime(String pJoinTime);

    @Commit
    @Favor("custom_hxid")
    void setCustomHxid(String pCustomHxid);

    @Default("")
    @Favor("custom_hxid")
    String getCustomHxid();

    /**
     * The @Default value here is "-1", unlike the "0" used for integral.
     */
    @Default("-1")
    @Favor("identity")
    int getIdentity();

    @Default("")
    @Favor("join_time")
    String getJoinTime();

    @Commit
    @Favor("userImg")
    void setUserImg(String pUserImg);


    @Default("false")
    @Favor("rule_status")
    boolean isRuleStatus();

    @Default("false")
    @Favor("unReadMessage")
    boolean isUnReadMessage();

    /**
     * isErp is a String on both sides with "2" as @Default, like isTeacher.
     */
    @Default("2")
    @Favor("isErp")
    String getErp();

    @Commit
    @Favor("isAgree")
    void setAgree(boolean pAgree);


    @Commit
    @Favor("protocol_status")
    void setProtocolStatus(boolean pProtocolStatus);

    @Commit
    @Favor("jIdList")
    void setJIdList(String pJIdList);

    /**
     * userPhone backs getUserPhone and seven other getters (getAccount, getErpAccount, getMobile,
     * getPhone, getShopAccount, getShopId, getUserAccount), and setUserPhone, setAccount and
     * setPhone all write it.
     */
    @Default("")
    @Favor("userPhone")
    String getUserPhone();

    @Default("")
    @Favor("erpHome")
    String getErpHome();

    /**
     * star, stored as text with "" as default, is read by getStar and by eleven aliases such as
     * getLevel, getRole and getUserCode; setStar is the only setter in this interface that writes
     * it.
     */
    @Default("")
    @Favor("star")
    String getStar();

    @Default("false")
    @Favor("protocol_status")
    boolean isProtocolStatus();

    /**
     * token is written by setToken and setSession and read by getToken, getLoginToken and
     * getUserToken.
     */
    @Commit
    @Favor("ticket")
    void setTicket(String pTicket);

    @Commit
    @Favor("erpHome")
    void setErpHome(String pErpHome);

    /**
     * isErp is written by setErp, setErpFlag and setUserType; getErp and eight aliases, including
     * getLongitude, getServiceAreaCode and getTagIds, all read it and return "2" when it is unset.
     */
    @Commit
    @Favor("isErp")
    void setErp(String pErp);

    /**
     * SharedPreferences keys are case-sensitive, so this key must stay the upper-case SUBCOMPANY
     * to match getSubcompany.
     */
    @Commit
    @Favor("SUBCOMPANY")
    void setSubcompany(String bySubcompany);

    @Commit
    @Favor("userId")
    void setUserId(String pUserId);

    /**
     * task_day also feeds getAgentId, so setTaskDay("7") makes getAgentId return "7".
     */
    @Commit
    @Favor("task_day")
    void setTaskDay(String pTaskDay);


    /**
     * isFirstIn is also read by isFirstLaunch and written by setFirstLaunch, each with default
     * true, so calling either setter with false turns both getters false.
     */
    @Commit
    @Favor("isFirstIn")
    void setFirstIn(boolean pFirstIn);

    @Commit
    @Favor("sex")
    void setSex(int pSex);

    @Default("")
    @Favor("SUBCOMPANY")
    String getSubcompany();

    @Commit
    @Favor("board_name")
    void setBoardName(String pBoardName);

    @Commit
    @Favor("isTeacher")
    void setTeacher(String pTeacher);

    /**
     * parentId returns "" when unset, unlike userId, whose getter defaults to "0".
     */
    @Default("")
    @Favor("parentId")
    String getParentId();

    /**
     * userId is a String on both sides with "0" as @Default, while Models.UserInfo keeps userId as int.
     */
    @Default("0")
    @Favor("userId")
    String getUserId();

    @Default("false")
    @Favor("isAgree")
    boolean isAgree();

    @Commit
    @Favor("token")
    void setToken(String pToken);

    @Commit
    @Favor("parentId")
    void setParentId(String pParentId);

    @Default("")
    @Favor("task_day")
    String getTaskDay();

    /**
     * userName is overwritten by setWechatNo and setWeixinNo as well, so after setWeixinNo("w1")
     * both getUserName and getUsername return "w1".
     */
    @Commit
    @Favor("userName")
    void setUserName(String pUserName);

    @Default("")
    @Favor("userName")
    String getUserName();

    /**
     * passWord backs getPassWord, getPassword and getErpPassword; setPassWord and setPassword both
     * write it.
     */
    @Default("")
    @Favor("passWord")
    String getPassWord();

    @Default("")
    @Favor("token")
    String getToken();

    @Commit
    @Favor("userPhone")
    void setUserPhone(String pUserPhone);

    @Commit
    @Favor("passWord")
    void setPassWord(String pPassWord);

    @Commit
    @Favor("viewGuide")
    void setViewGuide(boolean pViewGuide);

    /**
     * splashImg and splashLink are read here and also by getSplashImageUrl and getAdLink.
     */
    @Default("")
    @Favor("splashImg")
    String getSplashImg();


    /**
     * Unlike the other boolean flags, the @Default value here is "true".
     */
    @Default("true")
    @Favor("isFirstIn")
    boolean isFirstIn();

    @Commit
    @Favor("integral")
    void setIntegral(int pIntegral);

    @Default("")
    @Favor("splashLink")
    String getSplashLink();

    /**
     * verify_status is also read by isVerified and written by setVerified.
     */
    @Default("false")
    @Favor("verify_status")
    boolean isVerifyStatus();

    /**
     * guest_status is read by isGuestStatus and six aliases and written by setGuestStatus and
     * setGuest; after setGuest(true), isGuest, isRestricted, isNotDealer and the rest all return
     * true.
     */
    @Default("false")
    @Favor("guest_status")
    boolean isGuestStatus();


    @Commit
    @Favor("guest_status")
    void setGuestStatus(boolean pGuestStatus);

    /*
     * The names below are the ones the screens call. Most read or write a key above under another
     * name (level, role, agent class and the like are all the star level; userType, erpFlag and
     * isAgent are isErp; guest, restricted and ordinary user are guest_status); the rest have keys
     * of their own. Keep the type of a key the same on every method that names it.
     */

    @Default("")
    @Favor("userPhone")
    String getAccount();

    @Default("")
    @Favor("splashLink")
    String getAdLink();

    @Default("")
    @Favor("star")
    String getAgencyLevel();

    @Default("")
    @Favor("star")
    String getAgentClass();

    @Default("")
    @Favor("task_day")
    String getAgentId();

    @Default("")
    @Favor("star")
    String getAgentLevel();

    @Default("")
    @Favor("appId")
    String getAppId();

    @Default("")
    @Favor("userImg")
    String getAvatar();

    @Default("")
    @Favor("userImg")
    String getAvatarUrl();

    /**
     * getCenterId reads userId but defaults to "", while getUserId, getMemberId and getUid default
     * to "0"; with nothing stored, they disagree.
     */
    @Default("")
    @Favor("userId")
    String getCenterId();

    /**
     * courseType is text with default "0", so an unset value compares equal to the string "0", not
     * to the number 0.
     */
    @Default("0")
    @Favor("courseType")
    String getCourseType();

    @Default("")
    @Favor("custom_member_id")
    String getCustomMemberId();

    @Default("")
    @Favor("custom_account")
    String getCustomUserId();

    @Default("")
    @Favor("custom_account")
    String getCustomUsername();

    /**
     * custom_member_id is shared by getCustomMemberId and getDeerManagerId, and setCustomMemberId
     * writes it for both.
     */
    @Default("")
    @Favor("custom_member_id")
    String getDeerManagerId();

    @Default("")
    @Favor("deviceId")
    String getDeviceId();

    @Default("")
    @Favor("star")
    String getDistributorGrade();

    @Default("")
    @Favor("userPhone")
    String getErpAccount();

    @Default("2")
    @Favor("isErp")
    String getErpFlag();

    @Default("")
    @Favor("passWord")
    String getErpPassword();

    @Default("")
    @Favor("erpHome")
    String getErpRedirectUrl();

    @Default("2")
    @Favor("isErp")
    String getErpUserType();

    @Default("")
    @Favor("executiveDirector")
    String getExecutiveDirector();

    @Default("2")
    @Favor("isErp")
    String getIsAgent();

    @Default("2")
    @Favor("isErp")
    String getIsErp();

    /**
     * getKey and getAppId read the same appId key.
     */
    @Default("")
    @Favor("appId")
    String getKey();

    @Default("")
    @Favor("star")
    String getLevel();

    @Default("")
    @Favor("star")
    String getLevelId();

    @Default("")
    @Favor("loginState")
    String getLoginState();

    @Default("")
    @Favor("token")
    String getLoginToken();

    @Default("2")
    @Favor("isErp")
    String getLongitude();

    @Default("")
    @Favor("join_time")
    String getMac();

    @Default("0")
    @Favor("userId")
    String getMemberId();

    @Default("")
    @Favor("userPhone")
    String getMobile();

    /**
     * nameType is read as an int, so its "0" default is parsed to 0; any value stored under this
     * key must be an int too.
     */
    @Default("0")
    @Favor("nameType")
    int getNameType();

    @Default("")
    @Favor("name")
    String getNickName();

    @Default("")
    @Favor("name")
    String getNickname();

    @Default("")
    @Favor("openId")
    String getOpenId();

    @Default("")
    @Favor("passWord")
    String getPassword();

    @Default("")
    @Favor("userPhone")
    String getPhone();

    @Default("")
    @Favor("name")
    String getRealName();

    @Default("")
    @Favor("ticket")
    String getRefreshToken();

    @Default("")
    @Favor("star")
    String getRole();

    @Default("")
    @Favor("star")
    String getScode();

    @Default("")
    @Favor("secret")
    String getSecret();

    @Default("2")
    @Favor("isErp")
    String getServiceAreaCode();

    @Default("")
    @Favor("userPhone")
    String getShopAccount();

    @Default("")
    @Favor("userPhone")
    String getShopId();

    @Default("")
    @Favor("splashImg")
    String getSplashImageUrl();

    @Default("")
    @Favor("superiorAgent")
    String getSuperiorAgent();

    @Default("2")
    @Favor("isErp")
    String getTagIds();

    @Default("0")
    @Favor("userId")
    String getUid();

    @Default("")
    @Favor("userPhone")
    String getUserAccount();

    @Default("")
    @Favor("star")
    String getUserCode();

    @Default("")
    @Favor("star")
    String getUserLevel();

    @Default("")
    @Favor("star")
    String getUserRole();

    @Default("")
    @Favor("token")
    String getUserToken();

    @Default("2")
    @Favor("isErp")
    String getUserType();

    @Default("")
    @Favor("userName")
    String getUsername();

    /**
     * unReadMessage is written by four setters (setUnReadMessage, setHasUnreadMessage,
     * setUnreadMail, setUnreadMessage) and read by three getters, so setUnreadMail(true) also
     * makes hasUnreadMessage() return true.
     */
    @Default("false")
    @Favor("unReadMessage")
    boolean hasUnreadMail();

    @Default("false")
    @Favor("unReadMessage")
    boolean hasUnreadMessage();

    /**
     * isAgree, protocol_status and rule_status are separate keys; isAgreementAccepted,
     * isProtocolAgreed and isRuleAgreed each mirror only their own one.
     */
    @Default("false")
    @Favor("isAgree")
    boolean isAgreementAccepted();

    @Default("true")
    @Favor("isFirstIn")
    boolean isFirstLaunch();

    @Default("false")
    @Favor("guest_status")
    boolean isGuest();

    @Default("false")
    @Favor("guest_status")
    boolean isNotDealer();

    @Default("false")
    @Favor("guest_status")
    boolean isNotDistributor();

    @Default("false")
    @Favor("guest_status")
    boolean isOrdinaryUser();

    @Default("false")
    @Favor("protocol_status")
    boolean isProtocolAgreed();

    @Default("false")
    @Favor("guest_status")
    boolean isRegularUser();

    @Default("false")
    @Favor("guest_status")
    boolean isRestricted();

    @Default("false")
    @Favor("rule_status")
    boolean isRuleAgreed();

    @Default("false")
    @Favor("verify_status")
    boolean isVerified();

    @Commit
    @Favor("userPhone")
    void setAccount(String value);

    @Commit
    @Favor("isAgree")
    void setAgreementAccepted(boolean value);

    @Commit
    @Favor("userImg")
    void setAvatar(String value);

    @Commit
    @Favor("custom_member_id")
    void setCustomMemberId(String value);

    @Commit
    @Favor("custom_account")
    void setCustomUserName(String value);

    @Commit
    @Favor("custom_account")
    void setCustomUsername(String value);

    @Commit
    @Favor("dealerAgreementShown")
    void setDealerAgreementShown(boolean value);

    @Commit
    @Favor("isErp")
    void setErpFlag(String value);

    @Commit
    @Favor("isFirstIn")
    void setFirstLaunch(boolean value);

    @Commit
    @Favor("guest_status")
    void setGuest(boolean value);

    /**
     * setGuideShown and setViewGuide both write viewGuide.
     */
    @Commit
    @Favor("viewGuide")
    void setGuideShown(boolean value);

    @Commit
    @Favor("unReadMessage")
    void setHasUnreadMessage(boolean value);

    @Commit
    @Favor("jIdList")
    void setJuniorIds(String value);

    @Commit
    @Favor("loggedIn")
    void setLoggedIn(boolean value);

    @Commit
    @Favor("loginState")
    void setLoginState(String value);

    @Commit
    @Favor("name")
    void setNickName(String value);

    @Commit
    @Favor("passWord")
    void setPassword(String value);

    @Commit
    @Favor("userPhone")
    void setPhone(String value);

    @Commit
    @Favor("userImg")
    void setPic(String value);

    @Commit
    @Favor("protocol_status")
    void setProtocolAgreed(boolean value);

    @Commit
    @Favor("rule_status")
    void setRuleAgreed(boolean value);

    /**
     * setRuleAgreed and setRulesAccepted write the same rule_status key as setRuleStatus.
     */
    @Commit
    @Favor("rule_status")
    void setRulesAccepted(boolean value);

    @Commit
    @Favor("token")
    void setSession(String value);

    @Commit
    @Favor("shareCode")
    void setShareCode(String value);

    @Commit
    @Favor("unReadMessage")
    void setUnreadMail(boolean value);

    @Commit
    @Favor("unReadMessage")
    void setUnreadMessage(boolean value);

    @Commit
    @Favor("user")
    void setUser(String value);

    @Commit
    @Favor("userInfo")
    void setUserInfo(String value);

    @Commit
    @Favor("isErp")
    void setUserType(String value);

    @Commit
    @Favor("verify_status")
    void setVerified(boolean value);

    @Commit
    @Favor("userName")
    void setWechatNo(String value);

    @Commit
    @Favor("userName")
    void setWeixinNo(String value);
}
