/*
 * Groups five string values for an edit, all set in the constructor. The class has no setters or
 * getters, so the values never change after construction.
 */
package garsaro.family.family.requestbean;

public class EditFinalEntity {

    private String id;
    private String auditType;
    private String passResult;
    private String score;
    private String evaluate;

    public EditFinalEntity(String id, String auditType, String passResult, String score, String evaluate) {
        this.id = id;
        this.auditType = auditType;
        this.passResult = passResult;
        this.score = score;
        this.evaluate = evaluate;
    }
}
