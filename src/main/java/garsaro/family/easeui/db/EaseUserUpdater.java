/*
 * Hands contact lists to the shared UserCache instance; the constructor's context argument is
 * never stored or used.
 */
package garsaro.family.easeui.db;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

public class EaseUserUpdater {

    public EaseUserUpdater(Context context) {}

    public void updateContacts(List<EaseUser> users) {
        UserCache.getInstance().saveUsers(users);
    }
}
