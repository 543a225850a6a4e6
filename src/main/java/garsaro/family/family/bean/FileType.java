/*
 * A node in a tree of selectable types: each FileType can hold child FileTypes in subTypes, and
 * each node has its own selected flag.
 */
package garsaro.family.family.bean;

import java.util.List;

public class FileType {

    private int id;
    private String name;
    private boolean selected;

    /**
     * Null for a leaf unless set; selecting a node does not change its children's flags.
     */
    private List<FileType> subTypes;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    public List<FileType> getSubTypes() {
        return subTypes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSubTypes(List<FileType> subTypes) {
        this.subTypes = subTypes;
    }

    /**
     * Recurses into every child's toString, so the output grows with the whole subtree.
     */
    @Override
    public String toString() {
        return "FileType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subTypes=" + subTypes +
                ", selected=" + selected +
                '}';
    }
}
