package garsaro.family.family.bean;

public class LogisticsInfoBean {
    public static class LogisticsBean {
    }
}
