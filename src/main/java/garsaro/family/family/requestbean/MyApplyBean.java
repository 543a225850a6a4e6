/*
 * Pairs a user id with a list of Integer types. setTypes replaces the list reference rather than
 * merging into the old list.
 */
package garsaro.family.family.requestbean;

import java.util.List;

public class MyApplyBean {

    private String userId;
    private List<Integer> types;

    public MyApplyBean(String userId, List<Integer> types) {
        this.userId = userId;
        this.types = types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }
}
