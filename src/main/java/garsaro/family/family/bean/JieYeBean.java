/*
 * Read-only record from JSON: id, name, type, status, grade, creation time, a user name and an
 * evaluation text. Unknown properties are ignored.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JieYeBean {

    private int id;
    private String name;
    private int type;
    private int status;
    private int grade;
    /**
     * Kept as a long, unconverted.
     */
    private long createTime;
    private String uName;
    private String evaluate;

    public long getCreateTime() {
        return createTime;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getuName() {
        return uName;
    }
}
