/*
 * Learning-status query built with the no-argument constructor and setters. Any field that is
 * never set stays 0, so an unset filter or page size cannot be told apart from an explicit 0.
 */
package garsaro.family.family.requestbean;

public class LearnStatusEntiy {

    private int parentId;
    private int finished;
    private int important;
    private int pageNo;
    private int pageSize;

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
