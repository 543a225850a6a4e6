/*
 * Groups a learning report read from JSON: a LearnSituation summary, a login record and a list of
 * CourseChain entries.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnDetail {

    private LearnSituation stat;
    /**
     * LoginBean here means the nested class below, which shadows the package's top-level LoginBean
     * inside this class.
     */
    private LoginBean login;
    private List<CourseChain> courses;

    public List<CourseChain> getCourses() {
        return courses;
    }

    public LoginBean getLogin() {
        return login;
    }

    public LearnSituation getStat() {
        return stat;
    }

    /**
     * The nested login record maps only the login time, kept as an unparsed string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LoginBean {
        private String loginTime;

        public String getLoginTime() {
            return loginTime;
        }
    }
}
