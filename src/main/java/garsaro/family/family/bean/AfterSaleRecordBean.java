/*
 * Holds one after-sale record as a tree of plain data objects: a return request, the order it
 * belongs to, and two line-item lists, one of goods and one of courses. None of the five classes
 * computes, validates or converts anything; each field is only stored by a setter and handed back
 * by a getter. Any rule about the data therefore lives in the code that fills or reads these
 * objects. All five implement Serializable and carry Jackson's ignoreUnknown setting. The outer
 * toString walks the whole tree, so one call prints the request, the order and every list element.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * With ignoreUnknown set, Jackson skips JSON keys that match no property instead of throwing, so
 * extra fields in a response leave this object unchanged. Each nested class repeats the annotation
 * because it does not inherit to them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AfterSaleRecordBean implements Serializable{

    /**
     * The field name starts with a capital letter, unlike its siblings. The setter below can
     * therefore assign it without "this.", because the parameter name differs in case. Renaming
     * the parameter to match the field would shadow it and turn the assignment into a no-op.
     */
    private ReturnRequestBean ReturnRequest;
    /**
     * Stays null until a setter or a deserializer fills it. The class itself never creates an
     * empty OrderBean.
     */
    private OrderBean order;
    /**
     * Stored by reference, so the getter hands out the same list object. A caller that adds to or
     * removes from the returned list changes this record's contents directly.
     */
    private List<GoodslistBean> goodslist;
    /**
     * Its elements are CourselistBean, which does not override toString. In the outer toString
     * each course therefore prints as class name plus hash code rather than as its fields.
     */
    private List<CourselistBean> courselist;

    /**
     * Returns null when no course list was supplied, not an empty list. Callers must check before
     * iterating.
     */
    public List<CourselistBean> getCourselist() {
        return courselist;
    }

    /**
     * As with courselist, null means the list was never set, and an empty list means it was set
     * with no entries.
     */
    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public OrderBean getOrder() {
        return order;
    }

    public ReturnRequestBean getReturnRequest() {
        return ReturnRequest;
    }

    public void setCourselist(List<CourselistBean> courselist) {
        this.courselist = courselist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Assigns the capitalised field directly; see the note on the field about why the differing
     * case matters here.
     */
    public void setReturnRequest(ReturnRequestBean returnRequest) {
        ReturnRequest = returnRequest;
    }



    /**
     * Used for logging and debugging. String concatenation prints absent references as the word
     * null rather than failing. For example, a record with only an order set prints
     * "ReturnRequest=null, order=OrderBean{...}, goodslist=null, courselist=null".
     */
    @Override
    public String toString() {
        return "AfterSaleRecordBean{" +
                "ReturnRequest=" + ReturnRequest +
                ", order=" + order +
                ", goodslist=" + goodslist +
                ", courselist=" + courselist +
                '}';
    }

    /**
     * Has the same fields as AfterSaleRequestDetailBean.ReturnRequestBean but is a separate type,
     * and unlike that one it is Serializable. Moving data between the two requires copying each
     * field.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReturnRequestBean implements Serializable {

        /**
         * String fields are wrapped in single quotes and numbers are not. A null reason therefore
         * prints as reason='null', which cannot be told apart from the literal text null.
         */
        @Override
        public String toString() {
            return "ReturnRequestBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", orderId=" + orderId +
                    ", reason='" + reason + '\'' +
                    ", problemDesc='" + problemDesc + '\'' +
                    ", file='" + file + '\'' +
                    ", createTime=" + createTime +
                    ", returnStatus=" + returnStatus +
                    ", reviewMessage='" + reviewMessage + '\'' +
                    ", shippingAddress='" + shippingAddress + '\'' +
                    ", postalcode='" + postalcode + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", contactNumber='" + contactNumber + '\'' +
                    '}';
        }

        /**
         * Primitive int fields default to 0 when the source omits them. A missing id and an
         * explicit 0 look the same to callers.
         */
        private int id;
        private int uId;
        private int orderId;
        private String reason;
        private String problemDesc;
        private String file;
        /**
         * Kept as a raw long; the class applies no time zone or unit conversion. Note that Alert
         * stores its times as strings instead.
         */
        private long createTime;
        /**
         * A numeric code whose meanings are not defined in this class. Any mapping to labels lives
         * in the reading code.
         */
        private int returnStatus;
        private String reviewMessage;
        private String shippingAddress;
        private String postalcode;
        private String contactName;
        private String contactNumber;

        public String getContactName() {
            return contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFile() {
            return file;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPostalcode() {
            return postalcode;
        }

        public String getProblemDesc() {
            return problemDesc;
        }

        public String getReason() {
            return reason;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public String getReviewMessage() {
            return reviewMessage;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        /**
         * The getter keeps the lower-case u from the field name, giving getuId rather than getUId.
         * Code that looks up properties by getter name must use this exact spelling.
         */
        public int getuId() {
            return uId;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPostalcode(String postalcode) {
            this.postalcode = postalcode;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public void setReviewMessage(String reviewMessage) {
            this.reviewMessage = reviewMessage;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }
    }

    /**
     * Describes the order the return request refers to. Prices, deductions and status codes are
     * stored exactly as received.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderBean implements Serializable {

        @Override
        public String toString() {
            return "OrderBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", orderNo='" + orderNo + '\'' +
                    ", orderPrice=" + orderPrice +
                    ", shipAddress=" + shipAddress +
                    ", payType=" + payType +
                    ", orderStatus=" + orderStatus +
                    ", isErp=" + isErp +
                    ", createTime=" + createTime +
                    ", payTime=" + payTime +
                    ", realPrice=" + realPrice +
                    ", discountDeduct=" + discountDeduct +
                    ", integralmoneyDeduct=" + integralmoneyDeduct +
                    ", cgType=" + cgType +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", postCode='" + postCode + '\'' +
                    ", area='" + area + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }

        /**
         * Like the other int fields, it reads 0 when the source gave no value.
         */
        private int id;
        private int uId;
        private String orderNo;
        /**
         * The only price held as a double; realPrice and both deduction fields are ints. The class
         * does not reconcile them, so orderPrice − discountDeduct − integralmoneyDeduct is not
         * checked against realPrice anywhere here.
         */
        private double orderPrice;
        /**
         * Typed as Object, so it holds whatever the deserializer produced for that key, such as
         * null, a string or a map. Callers must check the runtime type before casting. Java
         * serialization of this bean succeeds only if that value is itself Serializable.
         */
        private Object shipAddress;
        private int payType;
        private int orderStatus;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored without complaint.
         */
        private int isErp;
        /**
         * Raw long timestamps, kept without conversion; payTime reads 0 when absent.
         */
        private long createTime;
        private long payTime;
        private int realPrice;
        private int discountDeduct;
        private int integralmoneyDeduct;
        private int cgType;
        /**
         * These contact and address strings sit next to shipAddress but are separate fields.
         * Setting one does not fill the other.
         */
        private String name;
        private String phone;
        private String postCode;
        private String area;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public int getCgType() {
            return cgType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDiscountDeduct() {
            return discountDeduct;
        }

        public int getId() {
            return id;
        }

        public int getIntegralmoneyDeduct() {
            return integralmoneyDeduct;
        }

        public int getIsErp() {
            return isErp;
        }

        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public long getPayTime() {
            return payTime;
        }

        public int getPayType() {
            return payType;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostCode() {
            return postCode;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public Object getShipAddress() {
            return shipAddress;
        }

        public int getuId() {
            return uId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCgType(int cgType) {
            this.cgType = cgType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDiscountDeduct(int discountDeduct) {
            this.discountDeduct = discountDeduct;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegralmoneyDeduct(int integralmoneyDeduct) {
            this.integralmoneyDeduct = integralmoneyDeduct;
        }

        public void setIsErp(int isErp) {
            this.isErp = isErp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public void setShipAddress(Object shipAddress) {
            this.shipAddress = shipAddress;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }
    }

    /**
     * One purchased goods line inside the order. The quantity, unit price and line total are held
     * as independent ints.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GoodslistBean implements Serializable {

        @Override
        public String toString() {
            return "GoodslistBean{" +
                    "id=" + id +
                    ", oId=" + oId +
                    ", cgId=" + cgId +
                    ", count=" + count +
                    ", cgPrice=" + cgPrice +
                    ", cgTotalPrices=" + cgTotalPrices +
                    ", gId='" + gId + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsTitle='" + goodsTitle + '\'' +
                    ", goodsPicture='" + goodsPicture + '\'' +
                    '}';
        }

        private int id;
        private int oId;
        /**
         * Typed as Object like OrderBean.shipAddress, so it takes any value the deserializer puts
         * there. It must be Serializable for this bean to serialize.
         */
        private Object cgId;
        private int count;
        /**
         * The unit price and line total are not linked. With count 3 and cgPrice 20, nothing here
         * computes 60; cgTotalPrices keeps whatever value was set, even if it differs.
         */
        private int cgPrice;
        private int cgTotalPrices;
        /**
         * A String, while id and oId are ints, so comparing it with numeric ids requires parsing.
         */
        private String gId;
        private String goodsName;
        private String goodsTitle;
        private String goodsPicture;

        public Object getCgId() {
            return cgId;
        }

        public int getCgPrice() {
            return cgPrice;
        }

        public int getCgTotalPrices() {
            return cgTotalPrices;
        }

        public int getCount() {
            return count;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getId() {
            return id;
        }

        /**
         * Named getgId, keeping the field's lower-case g; property lookups by getter name must
         * match this spelling.
         */
        public String getgId() {
            return gId;
        }

        public int getoId() {
            return oId;
        }

        public void setCgId(Object cgId) {
            this.cgId = cgId;
        }

        public void setCgPrice(int cgPrice) {
            this.cgPrice = cgPrice;
        }

        public void setCgTotalPrices(int cgTotalPrices) {
            this.cgTotalPrices = cgTotalPrices;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setgId(String gId) {
            this.gId = gId;
        }

        public void setoId(int oId) {
            this.oId = oId;
        }
    }

    /**
     * One course line inside the order, parallel to GoodslistBean with course name, description
     * and image in place of goods fields. It has no toString override, so it prints with Object's
     * default format.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CourselistBean implements Serializable {

        private int cgPrice;
        /**
         * A separate int from id and oId; this class does not define how the three relate.
         */
        private int cId;
        private int cgTotalPrices;
        private String courseImg;
        /**
         * Holds any deserialized value, as in GoodslistBean. Casting requires a type check first.
         */
        private Object cgId;
        private String courseName;
        private String courseDesc;
        private int id;
        private int count;
        private int oId;

        public Object getCgId() {
            return cgId;
        }

        public int getCgPrice() {
            return cgPrice;
        }

        public int getCgTotalPrices() {
            return cgTotalPrices;
        }

        public int getCount() {
            return count;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getId() {
            return id;
        }

        public int getcId() {
            return cId;
        }

        public int getoId() {
            return oId;
        }

        public void setCgId(Object cgId) {
            this.cgId = cgId;
        }

        public void setCgPrice(int cgPrice) {
            this.cgPrice = cgPrice;
        }

        public void setCgTotalPrices(int cgTotalPrices) {
            this.cgTotalPrices = cgTotalPrices;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setcId(int cId) {
            this.cId = cId;
        }

        public void setoId(int oId) {
            this.oId = oId;
        }
    }
}
