/*
 * Describes a new order as a tree of plain values. At the top level it holds buyerId, buyerPhone,
 * total, status, quantity, welfareId, specificationId, a PostAddress, a list of form values and a
 * list of coupons. There is no constructor, so every field is filled through its setter and unset
 * fields keep Java defaults (0, 0.0 or null). Each form entry holds its own list of ValuesBean
 * item and value pairs, and each coupon carries only a couponId. The list setters keep the
 * reference they are given, so later changes to that list show up in the order.
 */
package garsaro.family.family.requestbean;

import java.util.List;

/*创建订单*/
public class CreatOrder {

    private String buyerId;
    private String buyerPhone;
    /**
     * total is a double, while quantity and the ids are ints.
     */
    private double total;
    private int status;
    private int quantity;
    private int welfareId;
    private int specificationId;
    private PostAddress address;
    /**
     * Null until setFormValues is called, and no empty list is created in its place.
     */
    private List<FormValuesBean> formValues;
    private List<CouponBean> coupons;

    public PostAddress getAddress() {
        return address;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public List<FormValuesBean> getFormValues() {
        return formValues;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSpecificationId() {
        return specificationId;
    }

    public int getStatus() {
        return status;
    }

    public double getTotal() {
        return total;
    }

    public int getWelfareId() {
        return welfareId;
    }

    public void setAddress(PostAddress address) {
        this.address = address;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setFormValues(List<FormValuesBean> formValues) {
        this.formValues = formValues;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpecificationId(int specificationId) {
        this.specificationId = specificationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setWelfareId(int welfareId) {
        this.welfareId = welfareId;
    }

    /**
     * A static nested class, so coupons can be created on their own and added to the coupons list.
     */
    public static class CouponBean {
        private int couponId;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }
    }

    /**
     * One form entry whose answers are held as a list of ValuesBean.
     */
    public static class FormValuesBean {
        private List<ValuesBean> values;

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * One answer: formItem names the item, formValue holds the entered text, and valueType is
         * an int tag stored as given.
         */
        public static class ValuesBean {
            private int valueType;
            private String formValue;
            private String formItem;

            public String getFormItem() {
                return formItem;
            }

            public String getFormValue() {
                return formValue;
            }

            public int getValueType() {
                return valueType;
            }

            public void setFormItem(String formItem) {
                this.formItem = formItem;
            }

            public void setFormValue(String formValue) {
                this.formValue = formValue;
            }

            public void setValueType(int valueType) {
                this.valueType = valueType;
            }
        }
    }
}
