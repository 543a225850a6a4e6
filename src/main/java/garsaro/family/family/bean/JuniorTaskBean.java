/*
 * Holds one junior task read from JSON: an id, a period, a grade, text content and a comment flag.
 * Only id, grade and period have setters.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JuniorTaskBean {

    /**
     * A boxed Integer, unlike the other numbers, so it stays null rather than 0 when the JSON has
     * no id.
     */
    private Integer id;
    private long period;
    private int grade;
    private String content;
    private int isComment;

    public String getContent() {
        return content;
    }

    public int getGrade() {
        return grade;
    }

    public Integer getId() {
        return id;
    }

    public int getIsComment() {
        return isComment;
    }

    public long getPeriod() {
        return period;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPeriod(long period) {
        this.period = period;
    }
}
