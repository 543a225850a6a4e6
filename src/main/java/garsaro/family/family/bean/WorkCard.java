/*
 * Holds work card data: user id, name and phone, a remark and four image URLs. The front and back
 * URLs have getters only, while the other six fields have setters only. Every field is a String
 * and the class is Serializable, so a whole card can be written with Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkCard implements Serializable {

    private String userId;
    private String userName;
    private String userPhone;
    private String remark;
    private String frontUrl;
    private String backUrl;
    private String codeUrl;
    private String headerUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
