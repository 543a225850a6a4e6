/*
 * Declares the one callback the presenter uses to hand a loaded message to the screen.
 */
package garsaro.family.family.ui.activity.messagedetail;

import garsaro.family.family.bean.MessageInfoBean;

public interface MessageDetailContract {

	interface Callback2 {

		void onMessageLoaded(MessageInfoBean bean);
	}
}
