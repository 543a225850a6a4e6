/*
 * Holds a category read from JSON: an id, a name and a list of child entries, each with its own
 * id, name and checked flag. Unknown JSON keys are skipped at both levels. Both types are
 * Serializable, so the whole tree can be serialized together.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CateGoryBean implements Serializable {
    private String category_id;
    private String             name;
    /**
     * getData returns this same list, not a copy, so a caller's edits change the bean.
     */
    private List<DataBean> data;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCategory_id(final String category_id) {
        this.category_id = category_id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setData(final List<DataBean> data) {
        this.data = data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean implements Serializable {
        private String  category_id;
        private String  name;
        /**
         * The accessors follow boolean bean naming (isChecked and setChecked), so a bean-based
         * mapper sees this property as checked.
         */
        private boolean isChecked;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setCategory_id(final String category_id) {
            this.category_id = category_id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setChecked(final boolean checked) {
            isChecked = checked;
        }
    }
}
