/*
 * Callback for delivering a message list along with the type that was requested.
 */
package garsaro.family.family.ui.activity.caozuo;

import garsaro.family.family.bean.MessageListBean;

import java.util.List;

public interface MessageListContract {
    interface MessageListListener {
        void onMessageList(int type, List<MessageListBean> list);
    }
}
