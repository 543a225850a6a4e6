/*
 * Holds one discount entry as read from JSON, plus one local selection flag. Jackson fills it
 * through the setters and skips JSON keys with no matching property, so extra fields do not fail
 * the parse. Types are mixed: boxed Integer and Double fields stay null when the key is missing,
 * primitive ints fall back to 0, and Object fields keep whatever type the parser chose.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscountListBean implements Serializable{

    /**
     * Boxed, so an absent id is null; unboxing it into an int throws NullPointerException.
     */
    private Integer id;
    private String title;
    private int discountType;
    /**
     * fullPrice and minusPrice are kept as given and never checked against each other here; both
     * are null when absent.
     */
    private Double fullPrice;
    private Double minusPrice;
    private int status;
    private int platform;
    private int tag;
    /**
     * Object-typed, so Jackson may store an Integer, Long, String, Map or null here depending on
     * the JSON; check the runtime type before casting.
     */
    private Object dId;
    private int uId;
    private Object buyGoodsId;
    private int buyGoodsType;
    private String discountDesc;
    private String validityTime;
    private String createTime;
    private Object isErp;
    private Object isOutTime;
    private Object userStar;

    /**
     * Local selection state: the accessors are isChecked/setChecked, so Jackson sees a property
     * named checked, and a JSON key isChecked is skipped as unknown.
     */
    private boolean isChecked;


    public Object getBuyGoodsId() {
        return buyGoodsId;
    }

    public int getBuyGoodsType() {
        return buyGoodsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public int getDiscountType() {
        return discountType;
    }

    public Double getFullPrice() {
        return fullPrice;
    }

    public Integer getId() {
        return id;
    }

    public Object getIsErp() {
        return isErp;
    }

    public Object getIsOutTime() {
        return isOutTime;
    }

    public Double getMinusPrice() {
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

    public String getValidityTime() {
        return validityTime;
    }

    /**
     * getdId/setdId and getuId/setuId keep the lower-case letter after get/set, so Jackson derives
     * the names dId and uId, which match the fields.
     */
    public Object getdId() {
        return dId;
    }

    public int getuId() {
        return uId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBuyGoodsId(Object buyGoodsId) {
        this.buyGoodsId = buyGoodsId;
    }

    public void setBuyGoodsType(int buyGoodsType) {
        this.buyGoodsType = buyGoodsType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setFullPrice(Double fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsErp(Object isErp) {
        this.isErp = isErp;
    }

    public void setIsOutTime(Object isOutTime) {
        this.isOutTime = isOutTime;
    }

    public void setMinusPrice(Double minusPrice) {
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

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public void setdId(Object dId) {
        this.dId = dId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }
}
