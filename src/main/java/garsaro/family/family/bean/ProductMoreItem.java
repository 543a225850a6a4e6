/*
 * Pairs a name with a list of ProductDetail.PapersBean entries, plus a download URL that is set
 * separately.
 */
package garsaro.family.family.bean;

import java.util.List;

public class ProductMoreItem {
    private String name;
    private List<ProductDetail.PapersBean> papersBeans;
    private String downloadUrl;

    /**
     * The only constructor, so no no-argument form exists. The list is kept by reference, not
     * copied, and downloadUrl stays null until setDownloadUrl runs.
     */
    public ProductMoreItem(String name, List<ProductDetail.PapersBean> papersBeans) {
        this.name = name;
        this.papersBeans = papersBeans;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public List<ProductDetail.PapersBean> getPapersBeans() {
        return papersBeans;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPapersBeans(List<ProductDetail.PapersBean> papersBeans) {
        this.papersBeans = papersBeans;
    }
}
