/*
 * Callback through which SerNewsPresenter hands a loaded message list, together with the request's
 * flag, back to the screen.
 */
package garsaro.family.family.ui.activity.sernews;

import garsaro.family.family.bean.MessageListBean;

import java.util.List;

public interface SerNewsContract {

    interface MessageListListener {

        void onMessageList(int flag, List<MessageListBean> messageList);
    }

}
