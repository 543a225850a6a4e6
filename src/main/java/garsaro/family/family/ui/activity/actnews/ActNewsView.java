/*
 * Callback contract through which the presenter delivers a loaded message page to its view.
 */
package garsaro.family.family.ui.activity.actnews;

import garsaro.family.family.bean.MessageListBean;

import java.util.List;

public interface ActNewsView {
    interface MessageListCallback {
        void onMessageListLoaded(int page, List<MessageListBean> messages);
    }
}
