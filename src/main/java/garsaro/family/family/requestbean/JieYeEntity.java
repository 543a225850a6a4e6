/*
 * Paging request for one user id, with the page number and size passed as strings rather than
 * ints.
 */
package garsaro.family.family.requestbean;

public class JieYeEntity {

    private String uId;
    private String pageNo;
    private String pageSize;

    public JieYeEntity(String uId, String pageNo, String pageSize) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
