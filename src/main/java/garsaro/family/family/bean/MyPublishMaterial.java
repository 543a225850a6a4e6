/*
 * Groups a list of Material entries under one releaseTime string; setMaterialList stores the
 * caller's list and getMaterialList returns that same reference.
 */
package garsaro.family.family.bean;

import java.util.List;

public class MyPublishMaterial {
    private List<Material> materialList;
    private String releaseTime; // 日期

    public List<Material> getMaterialList() {
        return this.materialList;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
