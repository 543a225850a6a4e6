/*
 * Pairs a list of WelfareType entries with a list of Welfare items; both lists are stored and
 * returned as the same references and stay null until their setters run.
 */
package garsaro.family.family.bean;

import java.util.List;

public class WelfareIndex {

    private List<WelfareType> types;
    private List<Welfare> latest;

    public List<Welfare> getLatest() {
        return latest;
    }

    public List<WelfareType> getTypes() {
        return types;
    }

    public void setLatest(List<Welfare> latest) {
        this.latest = latest;
    }

    public void setTypes(List<WelfareType> types) {
        this.types = types;
    }
}
