/*
 * Models a region with one level of typed sub-regions, for use with the Android-PickerView library
 * through its IPickerViewData interface. Both the outer class and ChildrenBean return areaName as
 * the text the picker shows. Only the first level of children is typed: ChildrenBean's own
 * children field is an Object, so a picker built from these classes has at most two typed levels.
 */
package garsaro.family.family.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class Area implements IPickerViewData {

    private String areaName;
    private List<ChildrenBean> children;
    private int id;
    private int parentId;

    /**
     * The picker calls this for each item's display text. A null areaName is passed through
     * unchanged.
     */
    @Override
    public String getPickerViewText() {
        return areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Implements the same picker interface, so a list of these can fill a second picker column
     * directly.
     */
    public static class ChildrenBean implements IPickerViewData{

        private String areaName;
        /**
         * Typed as Object, so deeper levels are not modelled. Any value stored here must be
         * inspected and cast by the caller.
         */
        private Object children;
        private int id;
        private int parentId;

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        public String getAreaName() {
            return areaName;
        }

        public Object getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
