/*
 * Carries one goods line's image link, name, quantity, specification and unit price, all as
 * strings, for Jackson mapping and Java serialization.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubMitGoodsBean implements Serializable{
    private String goodImg;// 商品图片链接
    private String goodName;// 商品名称
    /**
     * Text, not a number, so a line total needs parsing first: "3" with a price of "2.50" yields
     * 7.50 only after both are converted.
     */
    private String goodNum;// 购买数量
    private String goodsSpecification;// 商品规格
    private String price;// 单个商品售价

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public String getGoodsSpecification() {
        return goodsSpecification;
    }

    public String getPrice() {
        return price;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public void setGoodsSpecification(String goodsSpecification) {
        this.goodsSpecification = goodsSpecification;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
