package garsaro.family.util;

import android.content.Context;
import android.content.SharedPreferences;

import garsaro.family.family.bean.Alert;
import garsaro.family.family.common.ApiFactory;

import java.util.Calendar;
import java.util.Date;

/**
 * Decides whether an alert is shown now for the current user; it only reads the last-shown time
 * and never records it.
 */
public class AlertChecker {


    public static boolean shouldShowAlert(Context context, Alert alert) {
        Date date = new Date();
        Date fromDate = DateUtils.parseDate(alert.getFromTime(), "yyyy-MM-dd HH:mm");
        Date toDate = DateUtils.parseDate(alert.getToTime(), "yyyy-MM-dd HH:mm");

        SharedPreferences localPref = context.getSharedPreferences("alert", 0);

        // A window end that does not parse shows nothing.
        if (fromDate == null || toDate == null) {
            return false;
        }
        // Both window ends are inclusive: the alert still shows at exactly fromTime or toTime,
        // compared to the millisecond.
        if (date.before(fromDate)) {
            return false;
        }
        if (toDate.before(date)) {
            return false;
        }
        if (!alert.getOpenTo().contains(ApiFactory.createUserApi().getUserRole())) {
            return false;
        }
        // Key is "<alertId>#<userId>", so each user tracks each alert separately; 0 means never
        // shown.
        long lastTime = localPref.getLong(alert.getId()+"#"+ApiFactory.createUserApi().getUserId(), 0);

        if (alert.getFrequencyType() == 1) { //仅首次生效
            //如果是第一次，显示，如果否，不显示
            return lastTime == 0;
        } else { //每天生效一次
            if (lastTime == 0) { //第一次，显示
                return true;
            } else {
                // Any frequency type other than 1 allows one showing per calendar day in the
                // device's default time zone.
                if (!isSameDay(new Date(lastTime), date)) {
                    return true;
                }
                return false;
            }
        }
    }


    /**
     * <p>Checks if two calendars represent the same day ignoring time.</p>
     *
     * @param cal1  the first calendar, not altered, not null
     * @param cal2  the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era, year and day-of-year together identify a calendar day, each in its calendar's own
        // time zone.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * <p>Checks if two dates are on the same day ignoring time.</p>
     *
     * @param date1  the first date, not altered, not null
     * @param date2  the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(java.util.Date date1, java.util.Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }
}
