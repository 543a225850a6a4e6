/*
 * Holds one ranking entry that Jackson fills; unknown JSON keys are ignored and each value is
 * stored as received, with no checks.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegralRankBean implements Serializable {
    private int id;
    private int isErp;
    private int ranking;
    /**
     * Text, unlike the int ranking, so any string passes through as is; nothing here keeps it in
     * step with ranking.
     */
    private String rankingFloat;
    private String uImg;
    private int uIntegral;
    private String uName;
    private int uSex;

    public int getId() {
        return id;
    }

    public int getIsErp() {
        return isErp;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRankingFloat() {
        return rankingFloat;
    }

    /**
     * The accessor names keep a lowercase u after get, so Jackson's default naming derives the
     * properties uImg, uIntegral, uName and uSex. Renaming them in getUImg style would change the
     * derived names to lowercase forms such as uimg.
     */
    public String getuImg() {
        return uImg;
    }

    public int getuIntegral() {
        return uIntegral;
    }

    public String getuName() {
        return uName;
    }

    public int getuSex() {
        return uSex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsErp(int isErp) {
        this.isErp = isErp;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingFloat(String rankingFloat) {
        this.rankingFloat = rankingFloat;
    }

    public void setuImg(String uImg) {
        this.uImg = uImg;
    }

    public void setuIntegral(int uIntegral) {
        this.uIntegral = uIntegral;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public void setuSex(int uSex) {
        this.uSex = uSex;
    }
}
