/*
 * Holds one shopping cart line as a Jackson bean that skips unknown keys and can be
 * Java-serialized, combining goods details, a quantity and a checked flag. ShopCartTransMitBean
 * groups a list of these.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopCartListBean implements Serializable {

    @JsonProperty
    private int id;
    @JsonProperty
    private Object uId;
    @JsonProperty
    private int gId;
    private long createTime;
    private String goodsDesc;
    private String goodsName;
    private String goodsPicture;
    /**
     * goodsPrice and number are primitives that default to 0.0 and 0 when their keys are missing.
     */
    private double goodsPrice;
    private String goodsSpecification;
    private String goodsTitle;
    private Object isErp;
    /**
     * isErpGoods and number are declared together; isErpGoods is an int while isErp is typed
     * Object.
     */
    private int isErpGoods,number;
    /**
     * Jackson reaches this flag through isChecked and setChecked under the name checked, and it
     * starts as false.
     */
    private boolean isChecked;

    @JsonProperty
    public int getId() {
        return id;
    }

    @JsonProperty
    public void setId(int id) {
        this.id = id;
    }

    /**
     * The lowercase letter after get in getuId and getgId makes Jackson derive the names uId and
     * gId, which match the annotated fields. Renaming the accessor to getUId would change the
     * derived name to uid.
     */
    @JsonProperty
    public Object getuId() {
        return uId;
    }


    @JsonProperty
    public int getgId() {
        return gId;
    }

    @JsonProperty
    public void setuId(Object uId) {
        this.uId = uId;
    }

    @JsonProperty
    public void setgId(int gId) {
        this.gId = gId;
    }

    public long getCreateTime() {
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecification() {
        return goodsSpecification;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public Object getIsErp() {
        return isErp;
    }

    public int getIsErpGoods() {
        return isErpGoods;
    }

    public int getNumber() {
        return number;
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

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpecification(String goodsSpecification) {
        this.goodsSpecification = goodsSpecification;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setIsErp(Object isErp) {
        this.isErp = isErp;
    }

    public void setIsErpGoods(int isErpGoods) {
        this.isErpGoods = isErpGoods;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
