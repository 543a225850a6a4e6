/*
 * Holds three values, rank, star and total, all as strings, in a Jackson bean that skips unknown
 * keys and can be Java-serialized. Callers must parse the numbers themselves and must expect null
 * when a key is absent.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuantityBean implements Serializable {

    private String rank;
    private String star;
    private String total;

    public String getRank() {
        return rank;
    }

    public String getStar() {
        return star;
    }

    public String getTotal() {
        return total;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
