package garsaro.family.family.bean;

public class FilterItem {
}
