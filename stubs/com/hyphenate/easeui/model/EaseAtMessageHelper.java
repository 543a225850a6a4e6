// Stands in for EaseUI (com.hyphenate.easeui.model, not served): @-mentions in group chats. A group
// message mentions the signed-in user when its "em_at_list" attribute names the user or is "ALL".
// No screen here marks groups as mentioned, so there is no mark to remove.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean isAtMeMsg(EMMessage message) {
        String atList = message.getStringAttribute("em_at_list", "");
        String me = EMClient.getInstance().getCurrentUser();
        return atList.equals("ALL") || me != null && atList.contains(me);
    }

    public void removeAtMeGroup(String groupId) {
    }
}
