package garsaro.family.easeui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.domain.EaseUser;

import garsaro.family.family.base.BaseApp;

import java.util.List;

/**
 * The chat contacts (id, nickname, avatar) seen in incoming messages, kept in the user's chat
 * database (UserDbHelper, table "uers"); a contact saved again replaces the old entry.
 */
public class UserCache {

    private static UserCache instance;

    public static synchronized UserCache getInstance() {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return UserDbHelper.getInstance(BaseApp.getInstance()).getWritableDatabase();
    }

    public void saveUsers(List<EaseUser> users) {
        SQLiteDatabase db = db();
        for (EaseUser user : users) {
            ContentValues values = new ContentValues();
            values.put("username", user.getUsername());
            values.put("nick", user.getNickname());
            values.put("avatar", user.getAvatar());
            db.replace("uers", null, values);
        }
    }

    /**
     * Null for a contact never saved.
     */
    public EaseUser getUser(String username) {
        try (Cursor cursor = db().query("uers", new String[]{"nick", "avatar"}, "username = ?", new String[]{username}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            EaseUser user = new EaseUser(username);
            user.setNickname(cursor.getString(0));
            user.setAvatar(cursor.getString(1));
            return user;
        }
    }
}
