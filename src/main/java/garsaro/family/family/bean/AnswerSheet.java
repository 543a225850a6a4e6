/*
 * Pairs a type string with a list of Question objects.
 */
package garsaro.family.family.bean;

import java.util.List;

public class AnswerSheet {

    private String type;
    private List<Question> questions;

    /**
     * The only constructor, so both values must be supplied when creating the object. The list is
     * kept by reference, not copied, so later changes to the caller's list show through
     * getQuestions.
     */
    public AnswerSheet(String type, List<Question> questions) {
        this.type = type;
        this.questions = questions;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getType() {
        return type;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setType(String type) {
        this.type = type;
    }
}
