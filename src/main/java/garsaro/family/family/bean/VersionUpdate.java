/*
 * Describes the latest published app version as four fields with accessors, plus a toString that
 * prints all four.
 */
package garsaro.family.family.bean;

/**
 * app升级的服务器发布实体
 */
public class VersionUpdate {

    /**
     * 最新版本号
     */
    private Integer versionCode;
    /**
     * 最新版本名称
     */
    private String versionName;
    /**
     * 是否强制更新
     */
    private boolean isForceUpdate;
    /**
     * apk链接
     */
    private String url;

    public String getUrl() {
        return url;
    }


    /**
     * versionCode is a boxed Integer but this getter returns int, so calling it before
     * setVersionCode throws NullPointerException on unboxing; in the same state toString prints
     * null instead.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Under JavaBeans naming, this getter and setForceUpdate expose the property as forceUpdate,
     * not isForceUpdate.
     */
    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "VersionUpdate{" +
                "url='" + url + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", isForceUpdate=" + isForceUpdate +
                '}';
    }
}
