// Stands in for the JPush SDK (cn.jpush.android.api): the result of an alias or tag call. The
// stand-in has no server to refuse one, so the error code is always 0.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

public class JPushMessage implements Serializable {
    private final int sequence;
    private final String alias;
    private final Set<String> tags;
    private int errorCode;

    public JPushMessage(int sequence, String alias, Set<String> tags) {
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
