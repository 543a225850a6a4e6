/*
 * Maps one coupon definition from JSON: title, description, discount kind and amounts, target
 * goods, platform, status, tag and two numeric times. Unknown keys are skipped, and every member
 * is a plain getter or setter, so the class adds no rules of its own.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponDetailBean implements Serializable{

    /**
     * buyGoodsId and userStar are Object-typed, so the parsed value may be a number, string, list,
     * map or null and must be type-checked before use.
     */
    private Object buyGoodsId;
    private int buyGoodsType;
    /**
     * createTime and validityTime are longs stored as received; nothing here converts them or
     * compares them with the current time.
     */
    private long createTime;
    private String discountDesc;
    private int discountType;
    /**
     * fullPrice and minusPrice are ints, so they cannot hold fractions. A missing key leaves 0,
     * and nothing checks that minusPrice stays below fullPrice.
     */
    private int fullPrice;
    private int id;
    private int isErp;
    private int minusPrice;
    private int platform;
    private int status;
    private int tag;
    private String title;
    private Object userStar;
    private long validityTime;
    /**
     * The accessors getuId and setuId keep the lowercase first letter, so the bean property name
     * matches the field uId.
     */
    private int uId;

    public Object getBuyGoodsId() {
        return buyGoodsId;
    }

    public int getBuyGoodsType() {
        return buyGoodsType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public int getId() {
        return id;
    }

    public int getIsErp() {
        return isErp;
    }

    public int getMinusPrice() {
        return minusPrice;
    }

    public int getPlatform() {
        return platform;
    }

    public int getStatus() {
        return status;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Object getUserStar() {
        return userStar;
    }

    public long getValidityTime() {
        return validityTime;
    }

    public int getuId() {
        return uId;
    }

    public void setBuyGoodsId(Object buyGoodsId) {
        this.buyGoodsId = buyGoodsId;
    }

    public void setBuyGoodsType(int buyGoodsType) {
        this.buyGoodsType = buyGoodsType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsErp(int isErp) {
        this.isErp = isErp;
    }

    public void setMinusPrice(int minusPrice) {
        this.minusPrice = minusPrice;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserStar(Object userStar) {
        this.userStar = userStar;
    }

    public void setValidityTime(long validityTime) {
        this.validityTime = validityTime;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }
}
