/*
 * Holds the full detail view of one welfare item: scalar attributes, a List of price entries, a
 * List of RowItem form rows from the form package, and a List of picture entries, each read and
 * written through its own accessors. It also declares three nested static holders; PricesBean and
 * PicturesBean are the element types of prices and pictures. Nothing here checks or derives
 * values, so consistency between fields rests with the code that fills the object. The class
 * carries no Jackson annotation and is not Serializable.
 */
package garsaro.family.family.bean;

import garsaro.family.form.bean.RowItem;

import java.util.List;

public class WelfareDetail {

    private int id;
    private String name;
    private String picture;
    private int openBuy;
    private String openTo;
    private int status;
    /**
     * limitQuantity, limitQuantityType and availableQuantity are independent ints; no method
     * relates them or keeps them in step.
     */
    private int limitQuantity;
    private int limitQuantityType;
    private int type;
    /**
     * fromTime and toTime are unparsed strings, so ordering or range checks need the caller to
     * parse them first.
     */
    private String fromTime;
    private String toTime;
    /**
     * creatorId and createdAt are typed Object, so they take whatever value shape is supplied;
     * callers must check the runtime type before casting.
     */
    private Object creatorId;
    private Object createdAt;
    private int isDeleted;
    /**
     * sort is an int with no range check; nothing here reorders any list by it.
     */
    private int sort;
    private int availableQuantity;
    /**
     * needAddr, like isDeleted and status, is an int that reads 0 when unset, so unset and
     * explicit zero cannot be told apart.
     */
    private int needAddr;
    private List<PricesBean> prices;
    /**
     * formItems holds RowItem elements; getFormItems and the other list getters return the stored
     * list itself, which is null until its setter runs.
     */
    private List<RowItem> formItems;
    private List<PicturesBean> pictures;

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public List<RowItem> getFormItems() {
        return formItems;
    }


    public String getFromTime() {
        return fromTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public int getLimitQuantityType() {
        return limitQuantityType;
    }

    public String getName() {
        return name;
    }

    public int getNeedAddr() {
        return needAddr;
    }

    public int getOpenBuy() {
        return openBuy;
    }

    public String getOpenTo() {
        return openTo;
    }

    public String getPicture() {
        return picture;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getToTime() {
        return toTime;
    }

    public int getType() {
        return type;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public void setFormItems(List<RowItem> formItems) {
        this.formItems = formItems;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setLimitQuantityType(int limitQuantityType) {
        this.limitQuantityType = limitQuantityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedAddr(int needAddr) {
        this.needAddr = needAddr;
    }

    public void setOpenBuy(int openBuy) {
        this.openBuy = openBuy;
    }

    public void setOpenTo(String openTo) {
        this.openTo = openTo;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Has the same fields as Welfare.PricesBean but is a separate type, so a price entry from one
     * cannot be assigned to the other without copying each field.
     */
    public static class PricesBean {

        private int id;
        private int welfareId;
        private String name;
        /**
         * price is a double, so decimal amounts are kept as the nearest binary value.
         */
        private double price;
        private int isDelete;

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }

    /**
     * Describes one form field by id, name and a string type; options is typed Object, so it
     * accepts any value shape and must be type-checked before use.
     */
    public static class FormItemsBean {

        private int formItemId;
        private int welfareId;
        private String name;
        private String type;
        private Object options;

        public int getFormItemId() {
            return formItemId;
        }

        public String getName() {
            return name;
        }

        public Object getOptions() {
            return options;
        }

        public String getType() {
            return type;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setFormItemId(int formItemId) {
            this.formItemId = formItemId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOptions(Object options) {
            this.options = options;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }

    /**
     * One picture entry tied to a welfare item by welfareId; picture and file are separate
     * strings, each stored as given, and isDelete reads 0 when unset.
     */
    public static class PicturesBean {

        private int id;
        private int welfareId;
        private String picture;
        private String file;
        private int isDelete;

        public String getFile() {
            return file;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getPicture() {
            return picture;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }
}
