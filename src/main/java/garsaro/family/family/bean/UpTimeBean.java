/*
 * Wraps a single upTime string, kept unparsed, with unknown JSON keys skipped via the class
 * annotation; upTime stays null when absent.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpTimeBean implements Serializable {

    private String upTime;


    public String getUpTime() {
        return upTime;
    }


    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

}
