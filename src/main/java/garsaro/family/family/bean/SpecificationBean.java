/*
 * Holds one specification entry, with id, gId, sName and sContent, as a Serializable bean without
 * an ignoreUnknown annotation, so unknown keys follow the ObjectMapper's own setting.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SpecificationBean implements Serializable {

    /**
     * id has no field annotation and is bound only through its annotated getId and setId, while
     * gId, sContent and sName are annotated on both the field and the accessors.
     */
    private int id;
    @JsonProperty
    private int gId;
    @JsonProperty
    private String sContent;
    @JsonProperty
    private String sName;

    @JsonProperty
    public int getGId() {
        return gId;
    }

    @JsonProperty
    public int getId() {
        return id;
    }

    @JsonProperty
    public String getSContent() {
        return sContent;
    }

    @JsonProperty
    public String getSName() {
        return sName;
    }

    @JsonProperty
    public void setGId(int gId) {
        this.gId = gId;
    }

    @JsonProperty
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty
    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    @JsonProperty
    public void setSName(String sName) {
        this.sName = sName;
    }


}
