package garsaro.family.family.requestbean;

public class FileEntity {

    private String keyPath;
    private String filePath;

    /** As the recording screen hands them on: the recorded file, then its name, the upload key. */
    public FileEntity(String filePath, String keyPath) {
        this.keyPath = keyPath;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKeyPath() {
        return keyPath;
    }
}
