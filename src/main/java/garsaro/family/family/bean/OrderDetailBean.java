/*
 * Jackson-mapped detail of one order: an order header in OrderBean and two line lists, courselist
 * of CourselistBean and goodslist of GoodslistBean. The outer class and each nested class carry
 * ignoreUnknown, so extra JSON keys are dropped instead of failing the read. Property names come
 * from the accessors, so names with a lowercase letter before an uppercase one, such as getcId,
 * getoId, getuId and getgId, bind to the keys cId, oId, uId and gId. Every class here is
 * Serializable, so a parsed instance can be passed on through Java serialization together with its
 * nested beans.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailBean implements Serializable {
    @JsonProperty
    private List<CourselistBean> courselist;
    @JsonProperty
    private List<GoodslistBean> goodslist;
    @JsonProperty
    private OrderBean order;

    @JsonProperty
    public List<CourselistBean> getCourselist() {
        return courselist;
    }

    @JsonProperty
    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    @JsonProperty
    public OrderBean getOrder() {
        return order;
    }

    @JsonProperty
    public void setCourselist(List<CourselistBean> courselist) {
        this.courselist = courselist;
    }

    @JsonProperty
    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    @JsonProperty
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * One course line; apart from ignoreUnknown it has no annotations, so each JSON key binds
     * through the public accessor of the same derived name, and renaming an accessor changes the
     * key it reads.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CourselistBean implements Serializable {
        /**
         * cgPrice, cgTotalPrices and count are independent ints: nothing here checks that
         * cgTotalPrices equals cgPrice times count, so a price of 30 with count 2 keeps whatever
         * total the JSON gave, not necessarily 60.
         */
        private int cgPrice;
        private int count;
        /**
         * Typed Object, so Jackson fills it with the natural type of the JSON value: null, a
         * String, an Integer or Long, a Double, a Boolean, a LinkedHashMap for an object or an
         * ArrayList for an array.
         */
        private Object cgId;
        private String courseDesc;
        private int cgTotalPrices;
        private int id;
        private String courseImg;
        private int cId;
        private String courseName;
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

        /**
         * The lowercase letter after get makes Jackson derive the key cId; a key spelled CId does
         * not match and, under ignoreUnknown, is skipped without error, which leaves cId at 0.
         */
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

    /**
     * One goods line; isErp, goodsSpecification and oId are annotated on the field, while the
     * remaining keys bind only through their getters and setters.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GoodslistBean implements Serializable {
        /**
         * 是否与ERP对接
         */
        @JsonProperty
        private String isErp;

        private Object cgId;
        private int cgPrice;
        private int count;
        /**
         * A single String, not a structured object; any structure inside it has to be parsed by
         * the caller.
         */
        @JsonProperty
        private String goodsSpecification;
        private int cgTotalPrices;
        private int id;
        private String goodsTitle;
        /**
         * A String here while CourselistBean keeps cId as an int, so comparing ids across the two
         * lists needs a conversion, e.g. "12" against 12.
         */
        private String gId;
        private String goodsPicture;
        private String goodsName;
        /**
         * Field, getter and setter all name the key oId, so the annotations add no rename; the
         * lowercase o after get gives the same key through the accessors.
         */
        @JsonProperty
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

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        @JsonProperty
        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getId() {
            return id;
        }

        public String getIsErp() {
            return isErp;
        }

        public String getgId() {
            return gId;
        }

        @JsonProperty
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

        @JsonProperty
        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsErp(String isErp) {
            this.isErp = isErp;
        }

        public void setgId(String gId) {
            this.gId = gId;
        }

        @JsonProperty
        public void setoId(int oId) {
            this.oId = oId;
        }
    }

    /**
     * Order header; the int and long fields fall back to 0 when their key is absent, and the
     * Object and String fields fall back to null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderBean implements Serializable {
        private Object isErpUser;
        /**
         * realPrice, integralmoneyDeduct and discountDeduct are stored as given; nothing here
         * derives one from the others, so realPrice is whatever the JSON sent even if it differs
         * from orderPrice minus the deductions.
         */
        private int realPrice;
        private String orderNo;
        private String address;
        private String name;
        /**
         * An int here but a String in GoodslistBean, so the two cannot be compared directly; when
         * the key is absent this one reads 0 and the goods one reads null.
         */
        private int isErp;
        /**
         * Held as a long, so values above 2147483647, the int maximum, still fit without overflow.
         */
        private long createTime;
        private int integralmoneyDeduct;
        private int discountDeduct;
        private int id;
        /**
         * A boxed Double, unlike the int prices, so a missing or null key leaves it null; unboxing
         * it into a double without a check throws NullPointerException.
         */
        private Double orderPrice;
        private int orderStatus;
        /**
         * payTime, shipAddress and isErpUser are Object, so each may hold null, a number, a string
         * or a map depending on the JSON, and must be type-checked before use.
         */
        private Object payTime;
        private int cgType;
        private Object shipAddress;
        private int uId;
        private String phone;
        private int payType;
        private String postCode;
        private String area;

        public Object getIsErpUser() {
            return isErpUser;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public int getIsErp() {
            return isErp;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIntegralmoneyDeduct() {
            return integralmoneyDeduct;
        }

        public int getDiscountDeduct() {
            return discountDeduct;
        }

        public int getId() {
            return id;
        }

        public Double getOrderPrice() {
            return orderPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public Object getPayTime() {
            return payTime;
        }

        public int getCgType() {
            return cgType;
        }

        public Object getShipAddress() {
            return shipAddress;
        }

        public int getuId() {
            return uId;
        }

        public String getPhone() {
            return phone;
        }

        public int getPayType() {
            return payType;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getArea() {
            return area;
        }

        public void setIsErpUser(Object isErpUser) {
            this.isErpUser = isErpUser;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsErp(int isErp) {
            this.isErp = isErp;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIntegralmoneyDeduct(int integralmoneyDeduct) {
            this.integralmoneyDeduct = integralmoneyDeduct;
        }

        public void setDiscountDeduct(int discountDeduct) {
            this.discountDeduct = discountDeduct;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderPrice(Double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public void setCgType(int cgType) {
            this.cgType = cgType;
        }

        public void setShipAddress(Object shipAddress) {
            this.shipAddress = shipAddress;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
