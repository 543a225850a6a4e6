/*
 * Holds one course-chain entry: a name, an int status, an id and a share URL; name and status can
 * come from the two-argument constructor, and the rest only from setters.
 */
package garsaro.family.family.bean;

public class CourseChain {

    private String courseName;
    private int status;
    private int id;
    private String shareUrl;


    /**
     * Needed because declaring the two-argument constructor removes Java's implicit default
     * constructor, which bean-style binders call before the setters.
     */
    public CourseChain() {

    }

    public CourseChain(String courseName, int status) {
        this.courseName = courseName;
        this.status = status;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getId() {
        return id;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
