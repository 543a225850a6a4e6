package garsaro.family.family.bean;

public class LearnRate {
}
