/*
 * One service application as listed from JSON. Type and status each arrive both as an int code and
 * as a display name, alongside a time and button text.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceApply {

    private int id;
    private int type;
    private String typeName;
    private String time;
    /**
     * status and statusName are stored separately, and nothing here keeps them in step.
     */
    private int status;
    private String statusName;
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
