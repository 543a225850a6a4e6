/*
 * Holds a new issue's user id, title and content, set once in the constructor; id and solved stay
 * null until their setters are called.
 */
package garsaro.family.family.requestbean;

public class AddIssue {

    private String userId;
    private String title;
    private String content;
    private Integer id;
    private Integer solved;

    public AddIssue(String userId, String title, String content) {
        this.userId = userId;
        this.title = title;
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSolved(Integer solved) {
        this.solved = solved;
    }
}
