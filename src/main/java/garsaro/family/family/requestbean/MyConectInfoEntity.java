/*
 * Paged request that mixes an int page, size and type with a string user id and ERP flag, all set
 * only by the constructor.
 */
package garsaro.family.family.requestbean;

public class MyConectInfoEntity {

    private String uId;
    private int pageNo;
    private int pageSize;
    private int type;
    private String isErp;

    public MyConectInfoEntity(String uId, int pageNo, int pageSize, int type, String isErp) {
        this.uId = uId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.isErp = isErp;
    }
}
