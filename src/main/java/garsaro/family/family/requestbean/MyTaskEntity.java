/*
 * Task list request keyed by a token rather than a user id, with int paging fields and an int name
 * type.
 */
package garsaro.family.family.requestbean;

public class MyTaskEntity {

    private String token;
    private int pageNo;
    private int pageSize;
    private int nameType;

    public MyTaskEntity(String token, int pageNo, int pageSize, int nameType) {
        this.token = token;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.nameType = nameType;
    }
}
