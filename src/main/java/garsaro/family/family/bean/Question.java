/*
 * Models a quiz question and its answer options as Jackson-bound beans that can also be
 * Java-serialized. A Question holds its options in a list of the nested OptionsBean type. Both
 * types carry writable flags next to their data fields: answered on the question, and selected and
 * userChecked on each option. Unknown JSON keys are skipped at the Question level.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Question implements Serializable{

    private String content;
    /**
     * courseId and id are declared together, and both default to 0 when their keys are missing.
     */
    private int courseId,id;
    private String createTime;
    private String imageUrl;
    /**
     * Because the accessors are named getIsDelete and setIsDelete, Jackson maps this field under
     * the name isDelete rather than delete.
     */
    private boolean isDelete;
    private int score;
    private int sort;
    private int type;
    private int userCheckedResult;
    /**
     * options stays null until it is set, so callers that iterate it must check for null as well
     * as for an empty list.
     */
    private List<OptionsBean> options;
    /**
     * Jackson reaches this flag through isAnswered and setAnswered under the name answered, and it
     * defaults to false.
     */
    private boolean answered;

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public String getContent() {
        return content;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public int getScore() {
        return score;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public int getUserCheckedResult() {
        return userCheckedResult;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCheckedResult(int userCheckedResult) {
        this.userCheckedResult = userCheckedResult;
    }

    /**
     * Declared static so that Jackson can create options without an enclosing Question instance.
     * It has no ignoreUnknown annotation of its own, so unknown keys inside an option follow the
     * ObjectMapper's configured behavior.
     */
    public static  class OptionsBean implements Serializable {

        private String content, createTime;
        private int id;
        private String imageUrl;
        private boolean isDelete;
        /**
         * isRight is an int whereas the other flags are booleans, so it defaults to 0 and is read
         * through getIsRight.
         */
        private int isRight;
        /**
         * Its accessors are isSelected and setSelected, so Jackson names this property selected,
         * not isSelected.
         */
        private boolean isSelected;
        private int questionId;
        private int sort;
        private boolean userChecked;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean getIsDelete() {
            return isDelete;
        }

        public int getIsRight() {
            return isRight;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getSort() {
            return sort;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isUserChecked() {
            return userChecked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        /**
         * Assigns the field without a this qualifier because the parameter name differs from the
         * field name.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUserChecked(boolean userChecked) {
            this.userChecked = userChecked;
        }
    }
}
