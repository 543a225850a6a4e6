// Stands in for EaseUI (com.hyphenate.easeui.utils, not served): the contact for a chat id. The
// stand-in keeps no contacts of its own, so it knows the contact by id only.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    public static EaseUser getUserInfo(String username) {
        return new EaseUser(username);
    }
}
