/*
 * Wraps a single url string for a recorded course detail.
 */
package garsaro.family.family.requestbean;

//录播课程详情
public class RecordEntity {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
