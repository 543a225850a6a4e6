/*
 * Names a tab and can carry any payload object. The name is also what toString returns.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tab {

    private int id;
    private String name;
    /**
     * Typed as Object, so callers must cast it back. It stays null until setObject runs.
     */
    private Object object;

    public Tab(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** The wheel shows an item's toString. */
    @Override
    public String toString() {
        return name;
    }
}
