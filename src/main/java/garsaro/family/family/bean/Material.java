package garsaro.family.family.bean;

public class Material {
    public static class AttachmentsBean {
    }
}
