/*
 * A course that can be applied for: id, name, type and its list of classes, read from JSON with
 * unknown properties ignored. The selected flag is set only through its setter. The nested class
 * bean, unlike this outer class, is Serializable, so a single class can be passed on by itself.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseApply {

    private int id;
    private String name;
    private int type;
    /**
     * Not among the JSON-read values here; it starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * Null when the JSON has no classes entry.
     */
    private ArrayList<ClazzBean> classes;

    public ArrayList<ClazzBean> getClasses() {
        return classes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One class of the course, with its fee, period and start time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClazzBean implements Serializable {
        private int id;
        private int type;
        private int status;
        /**
         * A double, and it can be overwritten through setFee.
         */
        private double fee;
        private String period;
        /**
         * Can be written but has no getter.
         */
        private String startAt;

        public double getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }

        public String getPeriod() {
            return period;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the period, so anything that prints the object shows it; a missing period gives
         * null.
         */
        @Override
        public String toString() {
            return period;
        }
    }
}
