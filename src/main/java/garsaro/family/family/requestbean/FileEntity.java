package garsaro.family.family.requestbean;

public class FileEntity {

    private String keyPath;
    private String filePath;

    public FileEntity(String keyPath, String filePath) {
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
