/*
 * Holds one exam outcome parsed by Jackson, with unknown keys skipped: two scores, a pass flag and
 * the question list.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExamResult implements Serializable {

    /**
     * All three ints read 0 when missing; nothing here checks that finalScore stays within
     * totalScore or derives isPassed from the scores.
     */
    private int finalScore;
    private int isPassed;
    private int totalScore;
    private List<Question> questions;

    public int getFinalScore() {
        return finalScore;
    }

    public int getIsPassed() {
        return isPassed;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setFinalScore(int finalScore) {
        this.finalScore = finalScore;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
