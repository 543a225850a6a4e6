/*
 * A named option with a selected flag. The name is fixed at construction, and only the flag can
 * change afterwards.
 */
package garsaro.family.family.bean;

public class FilterItem {

    private String name;
    /**
     * Changes only through setSelected.
     */
    private boolean selected;

    public FilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
