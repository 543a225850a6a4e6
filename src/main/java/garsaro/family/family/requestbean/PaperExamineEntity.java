/*
 * Same shape as MyAddressEntity: user id, page number, page size and ERP flag, all strings set in
 * the constructor.
 */
package garsaro.family.family.requestbean;

public class PaperExamineEntity {

    private String uId;
    private String pageNo;
    private String pageSize;
    private String isErp;

    public PaperExamineEntity(String uId, String pageNo, String pageSize, String isErp) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isErp = isErp;
    }
}
