package garsaro.family.family.bean;

public class CourseApply {
    public static class ClazzBean {
    }
}
