package garsaro.family.family.requestbean;

public class QuestionEntity {
    public static class Answer {
    }
}
