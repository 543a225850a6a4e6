/*
 * Mutable, Serializable holder for one record of counts, a fee, two string fields and a type code,
 * read and written only through plain getters and setters. The next field links to another
 * NumberLeft, so records can form a chain that callers follow with getNext until it returns null.
 */
package garsaro.family.family.bean;

import java.io.Serializable;

public class NumberLeft implements Serializable {

    private int appliedCount;
    private double fee;
    private String graduatedNo;
    private int id;
    private int limit;
    /**
     * Stays null until setNext is called, which marks the end of a chain; Java serialization of
     * one instance also writes every instance reachable through next.
     */
    private NumberLeft next;
    private String period;
    private String startAt;
    private int type;

    public int getAppliedCount() {
        return appliedCount;
    }

    public double getFee() {
        return fee;
    }

    public String getGraduatedNo() {
        return graduatedNo;
    }

    public int getId() {
        return id;
    }

    public int getLimit() {
        return limit;
    }

    public NumberLeft getNext() {
        return next;
    }

    public String getPeriod() {
        return period;
    }

    public String getStartAt() {
        return startAt;
    }

    public int getType() {
        return type;
    }

    public void setAppliedCount(int appliedCount) {
        this.appliedCount = appliedCount;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setGraduatedNo(String graduatedNo) {
        this.graduatedNo = graduatedNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNext(NumberLeft next) {
        this.next = next;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setType(int type) {
        this.type = type;
    }
}
