/*
 * Wraps a list of cart lines under the key items so the list can be bound and passed as one
 * Serializable object; items is null until it is set.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopCartTransMitBean implements Serializable {

    private List<ShopCartListBean> items;

    public List<ShopCartListBean> getItems() {
        return items;
    }

    public void setItems(List<ShopCartListBean> items) {
        this.items = items;
    }


}
