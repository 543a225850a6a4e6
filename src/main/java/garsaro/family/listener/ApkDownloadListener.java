package garsaro.family.listener;

public interface ApkDownloadListener {

    void onDownloaded(String path);
}
