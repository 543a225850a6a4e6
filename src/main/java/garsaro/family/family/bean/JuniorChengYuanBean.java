/*
 * Jackson-filled wrapper that pairs a key string with one JuniorMembersBean read from the JSON key
 * JuniorMembers; unknown keys are skipped at both levels.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JuniorChengYuanBean implements Serializable {
    private String key;
    /**
     * The annotation binds the capitalized key JuniorMembers to this field, while the annotated
     * getter and setter carry the derived name juniorMembers.
     */
    @JsonProperty
    private JuniorMembersBean JuniorMembers;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty
    public JuniorMembersBean getJuniorMembers() {
        return JuniorMembers;
    }

    @JsonProperty
    public void setJuniorMembers(JuniorMembersBean juniorMembers) {
        JuniorMembers = juniorMembers;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JuniorMembersBean {

        private String headImg;
        /**
         * The member id is text here, so a numeric JSON id is kept as its digits rather than as a
         * number.
         */
        private String id;
        private int isErp;
        private String name;
        /**
         * Typed as Object, so a number, string or null value is stored as read; check the type
         * before using it.
         */
        private Object sex;
        private int star;
        /**
         * A string, while totalStudyNum is an int, so arithmetic on it needs parsing first; a
         * non-numeric value throws NumberFormatException at that point.
         */
        private String submitCount;
        private int totalStudyNum;

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public int getIsErp() {
            return isErp;
        }

        public String getName() {
            return name;
        }

        public Object getSex() {
            return sex;
        }

        public int getStar() {
            return star;
        }

        public String getSubmitCount() {
            return submitCount;
        }

        public int getTotalStudyNum() {
            return totalStudyNum;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsErp(int isErp) {
            this.isErp = isErp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setSubmitCount(String submitCount) {
            this.submitCount = submitCount;
        }

        public void setTotalStudyNum(int totalStudyNum) {
            this.totalStudyNum = totalStudyNum;
        }
    }
}
