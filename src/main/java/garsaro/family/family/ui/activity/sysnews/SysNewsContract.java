/*
 * Declares the single callback through which SysNewsPresenter delivers a loaded message list,
 * together with its type, to the view.
 */
package garsaro.family.family.ui.activity.sysnews;

import garsaro.family.family.bean.MessageListBean;

import java.util.List;

public interface SysNewsContract {

    interface View2 {
        void showMessages(int type, List<MessageListBean> messageListBeans);

    }

}
