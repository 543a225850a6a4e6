/*
 * Models one order as parsed from JSON: an OrderBean header plus separate lists of GoodslistBean
 * and CourselistBean rows. Jackson creates each class through its implicit no-argument constructor
 * and fills it through the setters, skipping keys that match no property. Callers then read the
 * values back through the getters. The outer class and all three nested classes are Serializable,
 * so the whole graph can be written with Java serialization as long as the list objects placed in
 * it are serializable too. Each toString expands nested beans and lists, producing a full text
 * dump of the order.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Extra keys in the payload are skipped instead of making Jackson throw
 * UnrecognizedPropertyException, so keys not modelled here do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderListBean implements Serializable {

    /**
     * Stays null when the payload has no order key, so callers must check it before calling
     * OrderBean getters.
     */
    private OrderBean order;
    /**
     * Goods rows and course rows arrive as two separate lists; either is null when its key is
     * missing, while an empty JSON array yields an empty list.
     */
    private List<GoodslistBean> goodslist;
    private List<CourselistBean> courselist;

    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes change this
     * bean too.
     */
    public List<CourselistBean> getCourselist() {
        return courselist;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setCourselist(List<CourselistBean> courselist) {
        this.courselist = courselist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    /**
     * Stores the reference without copying, so later changes to that OrderBean show through
     * getOrder.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Concatenation prints a null member as null and calls List.toString on each list, which
        // invokes every element's own toString, so row details appear inline.
        return "OrderListBean{" +
                "order=" + order +
                ", goodslist=" + goodslist +
                ", courselist=" + courselist +
                '}';
    }

    /**
     * Static, so Jackson can instantiate it without an enclosing OrderListBean. It repeats
     * ignoreUnknown because Jackson reads that annotation per class, and the outer one does not
     * cover nested types.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderBean implements Serializable {

        private int id;
        /**
         * Jackson derives the key from getuId and setuId by dropping the prefix, and since the
         * next letter is already lowercase the name stays uId, matching this field.
         */
        private int uId;
        private String orderNo;
        /**
         * Primitive doubles read 0.0 when the key is missing, and under Jackson's default settings
         * a JSON null also becomes 0.0, so zero and absent look alike.
         */
        private double orderPrice;
        private int shipAddress;
        private int payType;
        private int orderStatus;
        private int isErp;
        /**
         * createTime is kept as the raw String from the payload while payTime is a long, so the
         * two need different handling when compared or shown.
         */
        private String createTime;
        private long payTime;
        /**
         * Boxed Double, unlike orderPrice, so a missing or null value stays null; unboxing it into
         * a double without a check throws NullPointerException.
         */
        private Double realPrice;
        private double discountDeduct;
        private int integralmoneyDeduct;
        private int cgType;
        /**
         * Object-typed fields take whatever JSON arrives: a String, a number wrapper, a
         * LinkedHashMap for an object, an ArrayList for an array, or null. Callers must test the
         * type before casting.
         */
        private Object uPhone;
        private Object isErpUser;
        /**
         * The same flag name also appears on every goods and course row, so it exists both for the
         * whole order and for each item.
         */
        private int isSalesReturnOk;
        private Object trackingNumber;
        private Object dmId;

        public int getId() {
            return id;
        }

        public int getuId() {
            return uId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public int getShipAddress() {
            return shipAddress;
        }

        public int getPayType() {
            return payType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getIsErp() {
            return isErp;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public Double getRealPrice() {
            return realPrice;
        }

        public double getDiscountDeduct() {
            return discountDeduct;
        }

        public int getIntegralmoneyDeduct() {
            return integralmoneyDeduct;
        }

        public int getCgType() {
            return cgType;
        }

        public Object getuPhone() {
            return uPhone;
        }

        public Object getIsErpUser() {
            return isErpUser;
        }

        public int getIsSalesReturnOk() {
            return isSalesReturnOk;
        }

        public Object getTrackingNumber() {
            return trackingNumber;
        }

        public Object getDmId() {
            return dmId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setShipAddress(int shipAddress) {
            this.shipAddress = shipAddress;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setIsErp(int isErp) {
            this.isErp = isErp;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setRealPrice(Double realPrice) {
            this.realPrice = realPrice;
        }

        public void setDiscountDeduct(double discountDeduct) {
            this.discountDeduct = discountDeduct;
        }

        public void setIntegralmoneyDeduct(int integralmoneyDeduct) {
            this.integralmoneyDeduct = integralmoneyDeduct;
        }

        public void setCgType(int cgType) {
            this.cgType = cgType;
        }

        public void setuPhone(Object uPhone) {
            this.uPhone = uPhone;
        }

        public void setIsErpUser(Object isErpUser) {
            this.isErpUser = isErpUser;
        }

        public void setIsSalesReturnOk(int isSalesReturnOk) {
            this.isSalesReturnOk = isSalesReturnOk;
        }

        public void setTrackingNumber(Object trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public void setDmId(Object dmId) {
            this.dmId = dmId;
        }

        @Override
        public String toString() {
            // String members are wrapped in single quotes and others printed bare, so a null
            // orderNo appears as 'null' while a null realPrice appears as null.
            return "OrderBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", orderNo='" + orderNo + '\'' +
                    ", orderPrice=" + orderPrice +
                    ", shipAddress=" + shipAddress +
                    ", payType=" + payType +
                    ", orderStatus=" + orderStatus +
                    ", isErp=" + isErp +
                    ", createTime='" + createTime + '\'' +
                    ", payTime=" + payTime +
                    ", realPrice=" + realPrice +
                    ", discountDeduct=" + discountDeduct +
                    ", integralmoneyDeduct=" + integralmoneyDeduct +
                    ", cgType=" + cgType +
                    ", uPhone=" + uPhone +
                    ", isErpUser=" + isErpUser +
                    ", isSalesReturnOk=" + isSalesReturnOk +
                    ", trackingNumber=" + trackingNumber +
                    ", dmId=" + dmId +
                    '}';
        }
    }

    /**
     * Course row of the order; it shares id, oId, cgId, count, cgPrice, cgTotalPrices and
     * isSalesReturnOk with GoodslistBean and adds cId plus course name, description and image.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CourselistBean implements Serializable {

        private int id;
        /**
         * getoId and getcId keep a lowercase letter after get, so Jackson binds these to the keys
         * oId and cId exactly; both read 0 when the key is absent.
         */
        private int oId;
        private Object cgId;
        private int count;
        /**
         * Both prices are boxed and may be null, and they come straight from the payload: cgPrice
         * 10.0 with count 3 does not force cgTotalPrices to 30.0, since nothing here computes it.
         */
        private Double cgPrice;
        private Double cgTotalPrices;
        private int isSalesReturnOk;
        private String courseDesc;
        private String courseImg;
        private String courseName;
        private int cId;

        public Object getCgId() {
            return cgId;
        }

        public Double getCgPrice() {
            return cgPrice;
        }

        public Double getCgTotalPrices() {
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

        public int getIsSalesReturnOk() {
            return isSalesReturnOk;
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

        public void setCgPrice(Double cgPrice) {
            this.cgPrice = cgPrice;
        }

        public void setCgTotalPrices(Double cgTotalPrices) {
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

        public void setIsSalesReturnOk(int isSalesReturnOk) {
            this.isSalesReturnOk = isSalesReturnOk;
        }

        public void setcId(int cId) {
            this.cId = cId;
        }

        public void setoId(int oId) {
            this.oId = oId;
        }

        @Override
        public String toString() {
            // Prints cId before the course texts, not in declaration order; String members are
            // single-quoted and show 'null' when unset.
            return "CourselistBean{" +
                    "id=" + id +
                    ", oId=" + oId +
                    ", cgId=" + cgId +
                    ", count=" + count +
                    ", cgPrice=" + cgPrice +
                    ", cgTotalPrices=" + cgTotalPrices +
                    ", cId=" + cId +
                    ", courseName='" + courseName + '\'' +
                    ", courseImg='" + courseImg + '\'' +
                    ", courseDesc='" + courseDesc + '\'' +
                    ", isSalesReturnOk=" + isSalesReturnOk +
                    '}';
        }
    }

    /**
     * Goods row of the order; unlike CourselistBean its gId is a String rather than an int, and it
     * adds name, title, picture, artNo and specification texts.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GoodslistBean implements Serializable {

        private int id;
        private int oId;
        private Object cgId;
        private int count;
        private Double cgPrice;
        private Double cgTotalPrices;
        /**
         * As a String, gId also accepts a JSON number, since Jackson coerces scalars to text by
         * default, so 42 in the payload is read as "42".
         */
        private String gId;
        private String goodsName;
        private String goodsTitle;
        private String goodsPicture;
        private String artNo;
        private int isSalesReturnOk;
        private String goodsSpecification;

        public String getArtNo() {
            return artNo;
        }

        public Object getCgId() {
            return cgId;
        }

        public Double getCgPrice() {
            return cgPrice;
        }

        public Double getCgTotalPrices() {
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

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getId() {
            return id;
        }

        public int getIsSalesReturnOk() {
            return isSalesReturnOk;
        }

        public String getgId() {
            return gId;
        }

        public int getoId() {
            return oId;
        }

        public void setArtNo(String artNo) {
            this.artNo = artNo;
        }

        public void setCgId(Object cgId) {
            this.cgId = cgId;
        }

        public void setCgPrice(Double cgPrice) {
            this.cgPrice = cgPrice;
        }

        public void setCgTotalPrices(Double cgTotalPrices) {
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

        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSalesReturnOk(int isSalesReturnOk) {
            this.isSalesReturnOk = isSalesReturnOk;
        }

        public void setgId(String gId) {
            this.gId = gId;
        }

        public void setoId(int oId) {
            this.oId = oId;
        }

        @Override
        public String toString() {
            // Follows CourselistBean's format, with numbers bare and Strings single-quoted, so an
            // unset goodsName prints as 'null'.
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
                    ", artNo='" + artNo + '\'' +
                    ", isSalesReturnOk=" + isSalesReturnOk +
                    '}';
        }
    }
}
