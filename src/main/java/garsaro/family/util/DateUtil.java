/*
 * Turns "yyyy-MM-dd HH:mm" timestamps into display text chosen by how close the time is to now:
 * clock time for today, a weekday name within the current week, otherwise a full date and time.
 * All comparisons use the device's default time zone and locale, and empty or unparsable input
 * yields an empty string.
 */
package garsaro.family.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static String formatMessageTime(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm");
        if (date == null) {
            return "";
        }

        // Times from today get a fixed prefix before HH:mm; any other day, past or future, gets
        // year, month, day and time.
        if (isToday(date.getTime())) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return "今天 " + format.format(date);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            return format.format(date);
        }

    }

    public static String formatTimeDisplay(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm");
        if (date == null) {
            return "";
        }
        long time = date.getTime();
        if (isToday(time)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        } else {
            // Only reached for times not today; a time from an earlier day of the current calendar
            // week shows as its weekday name alone, without the clock time.
            if (isSameWeek(time)) {
                return weekdayOf(date);
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                return format.format(date);
            }

        }
    }

    public static boolean isToday(long time) {
        // Equal "yyyy-MM-dd" strings mean the same calendar day in the default time zone, midnight
        // to midnight.
        return isSameDay(time, "yyyy-MM-dd");
    }

    //判断是否是同一周
    public static boolean isSameWeek(long time) {
        // cal first reads the current week and is then moved to the given time; week boundaries
        // follow the default locale's first day of the week.
        Calendar cal = Calendar.getInstance();
        int currentWeek = cal.get(Calendar.WEEK_OF_YEAR);
        Date date = new Date(time);
        cal.setTime(date);
        int weekOfTime = cal.get(Calendar.WEEK_OF_YEAR);
        // The same week number a year apart is another week; a week that spans new year is one week.
        return weekOfTime == currentWeek && Math.abs(System.currentTimeMillis() - time) < 8 * 24 * 60 * 60 * 1000L;
    }
    public static String weekdayOf(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array,
        // which starts with Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * Compares time and now at the granularity of pattern: "yyyy-MM-dd" tests for the same day,
     * "yyyy-MM" for the same month.
     */
    public static boolean isSameDay(long time, String pattern) {
        Date sd1 = new Date(time);
        Date sd2 = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat(pattern);
        String date1 = dateformat.format(sd1);
        String date2 = dateformat.format(sd2);
        if (date1.equals(date2)) {
            return true;
        }
        return false;
    }
}
