package garsaro.family.family.bean;

import com.b.a.a.r;

import java.io.Serializable;

public class SpecificationBean implements Serializable {

    private int id;
    @r
    private int gId;
    @r
    private String sContent;
    @r
    private String sName;

    /**
     * JavaBeans naming reports getGId, getSContent and getSName as the properties GId, SContent
     * and SName, not the lowercase field names.
     */
    @r
    public int getGId() {
        return gId;
    }

    @r
    public int getId() {
        return id;
    }

    @r
    public String getSContent() {
        return sContent;
    }

    @r
    public String getSName() {
        return sName;
    }

    @r
    public void setGId(int gId) {
        this.gId = gId;
    }

    @r
    public void setId(int id) {
        this.id = id;
    }

    @r
    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    @r
    public void setSName(String sName) {
        this.sName = sName;
    }


}
