package garsaro.family.util;

import java.util.Calendar;

public class CalendarUtil {

    /**
     * Number of days of month (1-12) in year.
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
