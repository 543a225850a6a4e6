package garsaro.family.callback;

/**
 * Result of UploadHelper: the file URL, or the comma-terminated URLs of several files.
 */
public interface UploadCallback {

    void onSuccess(String url);

    void onError();
}
