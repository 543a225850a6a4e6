/*
 * A Serializable holder for a list of RowItem. Serializing it succeeds only if every item in the
 * list is Serializable as well.
 */
package garsaro.family.family.bean;

import garsaro.family.form.bean.RowItem;

import java.io.Serializable;
import java.util.List;

public class Form implements Serializable {

    private List<RowItem> items;

    public List<RowItem> getItems() {
        return items;
    }

    public void setItems(List<RowItem> items) {
        this.items = items;
    }
}
