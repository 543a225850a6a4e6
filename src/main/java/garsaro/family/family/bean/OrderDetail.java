/*
 * Mutable model of one order in full: buyer, payment, cancellation and timestamp fields, plus
 * nested objects for the shipping address, the chosen specification, the submitted form values and
 * a coupon list. Form values sit two levels deep, as a list of FormValuesBean that each wrap their
 * own list of ValuesBean. The nested address and form values each keep their own orderId, separate
 * from the outer id, and no code here keeps them in step. Unlike the other order classes beside
 * it, neither this class nor its nested classes implement Serializable.
 */
package garsaro.family.family.bean;

import java.util.List;

public class OrderDetail {

    private boolean isDeleted;
    private String updatedAt;
    private String buyerPhone;
    /**
     * An int code, separate from payStatus; neither code's values are defined here, and both read
     * as 0 until set.
     */
    private int status;
    private String payTime;
    private AddressBean address;
    /**
     * Held as a double, so decimal amounts are approximate in binary, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display or comparison.
     */
    private double total;
    private Welfare welfare;
    private int buyerId;
    private String orderNo;
    /**
     * The full specification object sits beside the bare specificationId; nothing here checks that
     * the two refer to the same entry.
     */
    private WelfareDetail.PricesBean specification;
    private int specificationId;
    private String cancelTime;
    private String cancelReason;
    private String createdAt;
    private String paySeq;
    private int id;
    private String payWay;
    private int payStatus;
    /**
     * An int count; nothing here ties it to total, so a quantity of 3 does not make total three
     * times any price.
     */
    private int quantity;
    private int welfareId;
    /**
     * Either list may be null when never set, and each FormValuesBean may hold a null or empty
     * values list, so check both levels before iterating.
     */
    private List<FormValuesBean> formValues;
    /**
     * May be null until setCoupons runs, so check before iterating or calling size().
     */
    private List<Coupon> coupons;

    public AddressBean getAddress() {
        return address;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<FormValuesBean> getFormValues() {
        return formValues;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySeq() {
        return paySeq;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public int getQuantity() {
        return quantity;
    }

    public WelfareDetail.PricesBean getSpecification() {
        return specification;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Welfare getWelfare() {
        return welfare;
    }

    public int getWelfareId() {
        return welfareId;
    }

    /**
     * Named isIsDeleted with setIsDeleted, so JavaBeans-style mappers derive the property
     * isDeleted, which matches the field name.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFormValues(List<FormValuesBean> formValues) {
        this.formValues = formValues;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySeq(String paySeq) {
        this.paySeq = paySeq;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpecification(WelfareDetail.PricesBean specification) {
        this.specification = specification;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWelfare(Welfare welfare) {
        this.welfare = welfare;
    }

    public void setWelfareId(int welfareId) {
        this.welfareId = welfareId;
    }

    /**
     * Delivery details as plain strings for region parts, name, phone and street; id is typed
     * Object, so it keeps whatever was assigned, whether number, string or null.
     */
    public static class AddressBean {
        private String address;
        private String province;
        private String city;
        private String state;
        private String name;
        private String phone;
        private String dist;
        /**
         * Reads 0 until set; it is not filled from the enclosing OrderDetail's id.
         */
        private int orderId;
        private Object id;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDist() {
            return dist;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getState() {
            return state;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Wrapper whose only content is the values list, so one FormValuesBean groups several
     * ValuesBean entries.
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
         * One form entry pairing formItem with formValue, plus a position and a type code.
         */
        public static class ValuesBean {
            private int orderId;
            private String formItem;
            /**
             * Nothing here sorts by seq; callers who need entries in order must sort the values
             * list on it themselves, so entries with seq 2, 0, 1 stay in that order until sorted.
             */
            private int seq;
            private String formValue;
            private Object id;
            /**
             * formValue stays a String whatever valueType holds; turning it into another type is
             * left to the caller.
             */
            private int valueType;

            public String getFormItem() {
                return formItem;
            }

            public String getFormValue() {
                return formValue;
            }

            public Object getId() {
                return id;
            }

            public int getOrderId() {
                return orderId;
            }

            public int getSeq() {
                return seq;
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

            public void setId(Object id) {
                this.id = id;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setValueType(int valueType) {
                this.valueType = valueType;
            }
        }
    }
}
