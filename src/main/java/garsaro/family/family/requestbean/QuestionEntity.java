/*
 * Exam answer submission: exam and user ids, the list of chosen answers, and the question ids, all
 * set in the constructor and held by reference.
 */
package garsaro.family.family.requestbean;

import java.util.List;

public class QuestionEntity {

    private int examId;
    private int userId;
    private List<Answer> answers;
    private List<Integer> questionIds;

    public QuestionEntity(int examId, int userId, List<Answer> answers, List<Integer> questionIds) {
        this.examId = examId;
        this.userId = userId;
        this.answers = answers;
        this.questionIds = questionIds;
    }

    /**
     * Declared static, so an Answer can be created without a QuestionEntity instance; each one
     * ties one option id to its question id.
     */
    public static class Answer {
        private int optionId;
        private int questionId;

        public Answer(int optionId, int questionId) {
            this.optionId = optionId;
            this.questionId = questionId;
        }
    }
}
