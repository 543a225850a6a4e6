package garsaro.family.easeui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import garsaro.family.family.session.UserSession;

public class UserDbHelper extends SQLiteOpenHelper {

    private static UserDbHelper instance;

    private UserDbHelper(Context context) {
        // Raising this version makes existing files go through onUpgrade; onCreate runs only when
        // the file does not exist yet.
        super(context, getDbName(), null, 6);
    }

    /**
     * The file name comes from the current user id; when the user id has changed since the helper
     * was made, the old helper is closed and a new one is made for the current user.
     */
    public static UserDbHelper getInstance(Context context) {
        if (instance != null && !getDbName().equals(instance.getDatabaseName())) {
            instance.close();
            instance = null;
        }
        if (instance == null) {
            // The application context is kept so this singleton does not hold on to an activity.
            instance = new UserDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    // One database file per logged-in user
    private static String getDbName() {
        return UserSession.getInstance().getUserId() + "_hx_user.db";
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE uers (nick TEXT, avatar TEXT, username TEXT PRIMARY KEY);");
        sqLiteDatabase.execSQL("CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);");
        sqLiteDatabase.execSQL("CREATE TABLE robots (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Each step tests oldVersion on its own, so a file several versions behind runs every
        // later step in order.
        if (oldVersion < 2)
            sqLiteDatabase.execSQL("ALTER TABLE uers ADD COLUMN avatar TEXT ;");
        if (oldVersion < 3)
            sqLiteDatabase.execSQL("CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);");
        if (oldVersion < 4)
            sqLiteDatabase.execSQL("CREATE TABLE robots (username TEXT PRIMARY KEY, nick " +
                    "TEXT, avatar TEXT);");
    }
}
