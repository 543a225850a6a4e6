/*
 * Holds one goods record that Jackson fills through the getter and setter pairs. Unknown JSON keys
 * are skipped instead of failing the read, and the class can also go through Java serialization.
 * Fields are plain storage with no checks. Absent numeric keys leave 0, and absent text or Object
 * keys leave null.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsListBean implements Serializable {
    private String artNo;
    /**
     * Typed as Object, so Jackson stores whatever the JSON holds here: a LinkedHashMap for an
     * object, an ArrayList for an array, a String or number for a scalar, or null. Readers must
     * check the runtime type before casting.
     */
    private Object createTime;
    private String goodsDesc;
    private String goodsName;
    private String goodsPicture;
    /**
     * Bound without a type in the same way as createTime, so a JSON array arrives as an ArrayList
     * of Jackson's default types rather than a typed picture list.
     */
    private Object goodsPictureList;
    /**
     * Held as a binary double, so a JSON price such as 0.1 is kept as its nearest double value;
     * format it before display.
     */
    private double goodsPrice;
    private String goodsTitle;
    private String goodsType;
    private int id;
    private int isErp;
    private Object pictureDetail;
    private Object sales;
    private int shopCount;

    public String getArtNo() {
        return artNo;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public Object getGoodsPictureList() {
        return goodsPictureList;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getIsErp() {
        return isErp;
    }

    public Object getPictureDetail() {
        return pictureDetail;
    }

    public Object getSales() {
        return sales;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public void setGoodsPictureList(Object goodsPictureList) {
        this.goodsPictureList = goodsPictureList;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsErp(int isErp) {
        this.isErp = isErp;
    }

    public void setPictureDetail(Object pictureDetail) {
        this.pictureDetail = pictureDetail;
    }

    public void setSales(Object sales) {
        this.sales = sales;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }
}
