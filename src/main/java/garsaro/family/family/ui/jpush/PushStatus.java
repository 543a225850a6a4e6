/*
 * A read-only pair of a status code and a message, exposed only through getters.
 */
package garsaro.family.family.ui.jpush;

public class PushStatus {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
