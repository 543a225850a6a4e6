// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.Message, not served): a message of
// the customer-service chat, an IM message with the helpdesk's extras (the "weichat" attribute).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class Message extends EMMessage {

    Message(Type type, Direct direct) {
        super(type, direct);
    }

    public static Message createReceiveMessage(Type type) {
        return new Message(type, Direct.RECEIVE);
    }

    public static Message createTxtSendMessage(String content, String to) {
        return text(new Message(Type.TXT, Direct.SEND), content, to);
    }

    /** The visitor's side of the chat: the sender of a received message, the receiver of a sent one. */
    public String getUserName() {
        return direct() == Direct.RECEIVE ? getFrom() : getTo();
    }

    /** A notification (ticket or comment event) rather than something said: its "weichat" attribute carries an "event". */
    public boolean isNotificationMessage() {
        try {
            return getJSONObjectAttribute("weichat").has("event");
        } catch (HyphenateException e) {
            return false;
        }
    }

    /** Sends who the visitor is along with this message. */
    public void addContent(VisitorInfo info) {
        setAttribute("visitor", info.toJSON());
    }
}
