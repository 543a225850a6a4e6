package garsaro.family.family.common;

import com.a.a.a_2;
import com.a.a.b_2;
import com.a.a.c_2;
import com.a.a.d_2;

/**
 * Getters and setters are paired by the key string in d_2; rename both sides together or they stop
 * matching.
 */
@a_2
public interface UserApi {

    @b_2
    @d_2(a = "star")
    void setStar(String pS);

    @c_2(a = "")
    @d_2(a = "ticket")
    String getTicket();

    @b_2
    @d_2(a = "custom_account")
    void setCustomAccount(String pCustomAccount);

    @b_2
    @d_2(a = "unReadMessage")
    void setUnReadMessage(boolean pUnReadMessage);

    @b_2
    @d_2(a = "birthday")
    void setBirthday(String pBirthday);

    @c_2(a = "")
    @d_2(a = "custom_account")
    String getCustomAccount();

    @c_2(a = "")
    @d_2(a = "userImg")
    String getUserImg();

    /**
     * isTeacher is typed String on both sides with "2" in c_2; compare it as text, not as a
     * boolean.
     */
    @c_2(a = "2")
    @d_2(a = "isTeacher")
    String getTeacher();


    @c_2(a = "")
    @d_2(a = "jIdList")
    String getJIdList();

    /**
     * The c_2 value "0" is text although the method returns int; setIntegral writes an int, so
     * keep both sides int.
     */
    @c_2(a = "0")
    @d_2(a = "integral")
    int getIntegral();

    @b_2
    @d_2(a = "rule_status")
    void setRuleStatus(boolean pRuleStatus);


    @b_2
    @d_2(a = "verify_status")
    void setVerifyStatus(boolean pVerifyStatus);

    @c_2(a = "")
    @d_2(a = "name")
    String getName();

    @c_2(a = "")
    @d_2(a = "board_name")
    String getBoardName();

    @b_2
    @d_2(a = "name")
    void setName(String pName);

    @b_2
    @d_2(a = "join_time")
    void setJoinTime(String pJoinTime);

    @b_2
    @d_2(a = "custom_hxid")
    void setCustomHxid(String pCustomHxid);

    @c_2(a = "")
    @d_2(a = "custom_hxid")
    String getCustomHxid();

    /**
     * The c_2 value here is "-1", unlike the "0" used for integral.
     */
    @c_2(a = "-1")
    @d_2(a = "identity")
    int getIdentity();

    @c_2(a = "")
    @d_2(a = "join_time")
    String getJoinTime();

    @b_2
    @d_2(a = "userImg")
    void setUserImg(String pUserImg);


    @c_2(a = "false")
    @d_2(a = "rule_status")
    boolean isRuleStatus();

    @c_2(a = "false")
    @d_2(a = "unReadMessage")
    boolean isUnReadMessage();

    /**
     * isErp is a String on both sides with "2" in c_2, like isTeacher.
     */
    @c_2(a = "2")
    @d_2(a = "isErp")
    String getErp();

    @b_2
    @d_2(a = "isAgree")
    void setAgree(boolean pAgree);


    @b_2
    @d_2(a = "protocol_status")
    void setProtocolStatus(boolean pProtocolStatus);

    @b_2
    @d_2(a = "jIdList")
    void setJIdList(String pJIdList);

    @c_2(a = "")
    @d_2(a = "userPhone")
    String getUserPhone();

    @c_2(a = "")
    @d_2(a = "erpHome")
    String getErpHome();

    @c_2(a = "")
    @d_2(a = "star")
    String getStar();

    @c_2(a = "false")
    @d_2(a = "protocol_status")
    boolean isProtocolStatus();

    @b_2
    @d_2(a = "ticket")
    void setTicket(String pTicket);

    @b_2
    @d_2(a = "erpHome")
    void setErpHome(String pErpHome);

    @b_2
    @d_2(a = "isErp")
    void setErp(String pErp);

    /**
     * This key is upper case, unlike the others; getSubcompany uses the same spelling.
     */
    @b_2
    @d_2(a = "SUBCOMPANY")
    void setSubcompany(String bySubcompany);

    @b_2
    @d_2(a = "userId")
    void setUserId(String pUserId);

    @b_2
    @d_2(a = "task_day")
    void setTaskDay(String pTaskDay);


    @b_2
    @d_2(a = "isFirstIn")
    void setFirstIn(boolean pFirstIn);

    @b_2
    @d_2(a = "sex")
    void setSex(int pSex);

    @c_2(a = "")
    @d_2(a = "SUBCOMPANY")
    String getSubcompany();

    @b_2
    @d_2(a = "board_name")
    void setBoardName(String pBoardName);

    @b_2
    @d_2(a = "isTeacher")
    void setTeacher(String pTeacher);

    @c_2(a = "")
    @d_2(a = "parentId")
    String getParentId();

    /**
     * userId is a String on both sides with "0" in c_2, while Models.UserInfo keeps userId as int.
     */
    @c_2(a = "0")
    @d_2(a = "userId")
    String getUserId();

    @c_2(a = "false")
    @d_2(a = "isAgree")
    boolean isAgree();

    @b_2
    @d_2(a = "token")
    void setToken(String pToken);

    @b_2
    @d_2(a = "parentId")
    void setParentId(String pParentId);

    @c_2(a = "")
    @d_2(a = "task_day")
    String getTaskDay();

    @b_2
    @d_2(a = "userName")
    void setUserName(String pUserName);

    @c_2(a = "")
    @d_2(a = "userName")
    String getUserName();

    @c_2(a = "")
    @d_2(a = "passWord")
    String getPassWord();

    @c_2(a = "")
    @d_2(a = "token")
    String getToken();

    @b_2
    @d_2(a = "userPhone")
    void setUserPhone(String pUserPhone);

    @b_2
    @d_2(a = "passWord")
    void setPassWord(String pPassWord);

    @b_2
    @d_2(a = "viewGuide")
    void setViewGuide(boolean pViewGuide);

    @c_2(a = "")
    @d_2(a = "splashImg")
    String getSplashImg();


    /**
     * Unlike the other boolean flags, the c_2 value here is "true".
     */
    @c_2(a = "true")
    @d_2(a = "isFirstIn")
    boolean isFirstIn();

    @b_2
    @d_2(a = "integral")
    void setIntegral(int pIntegral);

    @c_2(a = "")
    @d_2(a = "splashLink")
    String getSplashLink();

    @c_2(a = "false")
    @d_2(a = "verify_status")
    boolean isVerifyStatus();

    @c_2(a = "false")
    @d_2(a = "guest_status")
    boolean isGuestStatus();


    @b_2
    @d_2(a = "guest_status")
    void setGuestStatus(boolean pGuestStatus);

}
