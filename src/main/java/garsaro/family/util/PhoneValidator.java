package garsaro.family.util;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and formats of user input and server text.
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PASSWORD_CHARS = Pattern.compile("^[A-Za-z0-9]*$");
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_\\- ]{1,20}$");

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Passwords are letters and digits only.
     */
    public static boolean hasIllegalChar(String password) {
        return !PASSWORD_CHARS.matcher(password).matches();
    }

    /**
     * Longer than the 16 characters a password may have.
     */
    public static boolean isIllegalPassword(String password) {
        return password.length() > 16;
    }

    /**
     * A nickname is 1 to 20 Chinese characters, letters, digits, spaces, '_' or '-'.
     */
    public static boolean isInvalidNickname(String nickname) {
        return !NICKNAME.matcher(nickname).matches();
    }

    /**
     * The value of a query parameter of url, or null.
     */
    public static String getUrlParam(String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * part of total as a whole percentage, e.g. 6 of 8 gives "75%"; a total of 0 gives "0%".
     */
    public static String formatPercent(int part, int total) {
        return (total == 0 ? 0 : Math.round(part * 100f / total)) + "%";
    }

    /**
     * Replaces every match of separator (a regular expression) with a line break.
     */
    public static String formatContent(String content, String separator) {
        return content == null ? "" : content.replaceAll(separator, "\n");
    }

    /**
     * Masks the middle of a phone number, keeping head characters in front and tail at the end,
     * e.g. (13812345678, 3, 4) gives "138****5678".
     */
    public static String maskPhone(String phone, int head, int tail) {
        if (TextUtils.isEmpty(phone) || phone.length() <= head + tail) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, head));
        for (int i = head; i < phone.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - tail)).toString();
    }

    /**
     * The text of an HTML fragment, without tags and with entities decoded.
     */
    public static String stripHtml(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }
}
