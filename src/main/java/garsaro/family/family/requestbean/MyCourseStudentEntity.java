/*
 * Paged request for one user id, with the page number and size as strings, fixed once the object
 * is built.
 */
package garsaro.family.family.requestbean;

public class MyCourseStudentEntity {

    private String uId;
    private String pageNo;
    private String pageSize;

    public MyCourseStudentEntity(String uId, String pageNo, String pageSize) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
