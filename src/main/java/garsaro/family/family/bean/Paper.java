/*
 * Holds one record of student, parent, score, status and type values in plain fields. The setters
 * write these values and the getters read them back, with no checks in between. It is Serializable
 * but defines no toString or equals of its own.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class Paper implements Serializable {
    /**
     * Unset int fields read 0 and String fields null, so an examScore of 0 cannot be told apart
     * from one never set.
     */
    private int examScore;
    private int graduatedStatus;
    private int id;
    private String parentName;
    private String studentBoard;
    private String studentName;
    /**
     * studentPhone is a String, so leading zeros and symbols such as + are kept exactly as given;
     * nothing validates its format.
     */
    private String studentPhone;
    private String subCompany;
    private int type;

    public int getExamScore() {
        return examScore;
    }

    public int getGraduatedStatus() {
        return graduatedStatus;
    }

    public int getId() {
        return id;
    }

    public String getParentName() {
        return parentName;
    }

    public String getStudentBoard() {
        return studentBoard;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public String getSubCompany() {
        return subCompany;
    }

    public int getType() {
        return type;
    }

    public void setExamScore(int examScore) {
        this.examScore = examScore;
    }

    public void setGraduatedStatus(int graduatedStatus) {
        this.graduatedStatus = graduatedStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setStudentBoard(String studentBoard) {
        this.studentBoard = studentBoard;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public void setType(int type) {
        this.type = type;
    }
}
