/*
 * Holds one goods record parsed by Jackson, with unknown JSON keys skipped; it only stores values
 * and derives nothing.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsDetailBean implements Serializable{

    /**
     * A long, so a missing createTime reads 0, and no date parsing happens here.
     */
    private long createTime;
    private String goodsDesc;
    private String goodsName;
    /**
     * Boxed Double, so a missing price is null rather than 0.0, and unboxing it throws
     * NullPointerException.
     */
    private Double goodsPrice;
    private String goodsTitle;
    /**
     * Free text rather than an enum, so any string in the JSON is accepted.
     */
    private String goodsType;
    private int id;
    /**
     * pictureDetail and goodsPicture are separate strings; neither is derived from the other.
     */
    private String pictureDetail;
    private String goodsPicture;
    /**
     * Primitive, so a missing shopCount reads 0; nothing here bounds it.
     */
    private int shopCount;

    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Double getGoodsPrice() {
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

    public String getPictureDetail() {
        return pictureDetail;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(Double goodsPrice) {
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

    public void setPictureDetail(String pictureDetail) {
        this.pictureDetail = pictureDetail;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }
}
