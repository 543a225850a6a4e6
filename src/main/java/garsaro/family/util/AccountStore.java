package garsaro.family.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small key/value cache in the app's preferences: strings as they are, objects (the chat
 * account) serialized. A missing key reads as null.
 */
public class AccountStore {
    private final SharedPreferences prefs;

    private AccountStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("account_store", Context.MODE_PRIVATE);
    }

    /** The application's preferences keep one state, so no instance needs keeping here. */
    public static AccountStore get(Context context) {
        return new AccountStore(context);
    }

    public static AccountStore getInstance(Context context) {
        return get(context);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public Object getAsObject(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public Object readObject(String key) {
        return getAsObject(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * Writes the changes made so far to disk before it returns.
     */
    public boolean commit() {
        return prefs.edit().commit();
    }
}
