/*
 * Pairs a user id string with an int issue id, both fixed at construction.
 */
package garsaro.family.family.requestbean;

public class IssueRead {

    private String userId;
    private int issueId;

    public IssueRead(String userId, int issueId) {
        this.userId = userId;
        this.issueId = issueId;
    }
}
