package garsaro.family.family.bean;

public class NewsListBean {
}
