// Stands in for the Hyphenate IM SDK (com.hyphenate.chat): the action of a command (pass-through)
// message.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
