/*
 * One training lesson from JSON with its file, file type, a finished int and a lock boolean. Only
 * finished and lock have setters, so they can be updated in memory after loading.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrainLessons {

    private int id;
    private String name;
    private String file;
    private int fileType;
    private int finished;
    private boolean lock;

    public String getFile() {
        return file;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFinished() {
        return finished;
    }

    public int getId() {
        return id;
    }

    public boolean isLock() {
        return lock;
    }

    public String getName() {
        return name;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
