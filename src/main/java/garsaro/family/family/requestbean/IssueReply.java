/*
 * Holds a reply's user id, int issue id and content text, all fixed by the constructor, with no
 * setters.
 */
package garsaro.family.family.requestbean;

public class IssueReply {

    private String userId;
    private int issueId;
    private String content;

    public IssueReply(String userId, int issueId, String content) {
        this.userId = userId;
        this.issueId = issueId;
        this.content = content;
    }
}
