/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat, and
 * turns elapsed time into a Chinese "ago" label. formatDate(Date, String) and parseDate keep their
 * formatter and result in the public static fields, so each call overwrites what the last one left
 * there. parseDate pads input shorter than its pattern so that a prefix still parses, and
 * getTimeAgo picks the largest unit that the elapsed time exceeds.
 */
package garsaro.family.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * The last result of parseDate, or null after a failed parse.
     */
    public static Date parsedDate = null;
    /**
     * The formatter most recently built by formatDate(Date, String) or parseDate.
     */
    public static DateFormat dateFormat = null;
    public static Calendar calendar = null;

    /**
     * 获取指定日期的毫秒数
     *
     * @param time "yyyy-MM-dd"
     * @return
     * @throws ParseException
     */
    public static long parseDateToMillis(String time) throws ParseException {
        // Parses in the default time zone, so the millis are local midnight of that day; a
        // malformed string throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(time).getTime();
    }


    /**
     * @param time
     * @return
     */
    public static String getTimeAgo(long time) {
        return getTimeAgo(new Date(time));
    }

    /**
     * 格式化时间
     *
     * @param date 毫秒数
     * @param pattern 格式
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(date));
    }

    /**
     * 格式化时间
     *
     * @param date 毫秒数
     * @param pattern 格式
     * @return
     */
    public static String formatDate(Long date, String pattern) {
        // Unboxes date, so a null Long throws; a non-null value goes to the Date overload, which
        // returns an empty string if formatting fails.
        return formatDate(new Date(date), pattern);
    }

    /**
     * 将Date转化为多久前样式
     *
     * @param date 待转化Date类型参数
     * @return String 返回多久前
     */
    public static String getTimeAgo(Date date) {
        if (null == date) {
            return null;
        }
        Date nowDate = new Date();
        long now = nowDate.getTime();
        long old = date.getTime();
        // A date in the future gives a negative difference, which passes every check and ends as
        // 刚刚.
        long betTime = now - old;
        // A year is taken as 372 days (32140800000 ms) and a month as 31 days (2678400000 ms);
        // e.g. 40 days is 3456000000 ms, and 3456000000 / 2678400000 gives 1 month. The tests are
        // strict, so exactly 60000 ms still yields 刚刚.
        if (betTime > 32140800000L) {//是否大于1年
            long showFlagNum = betTime / 32140800000L;
            return showFlagNum + "年前";
        } else {
            if (betTime > 2678400000L) {//是否大于1月
                long showFlagNum = betTime / 2678400000L;
                return showFlagNum + "个月前";
            } else {
                if (betTime > 604800000L) {//是否大于1周
                    long showFlagNum = betTime / 604800000L;
                    return showFlagNum + "周前";
                } else {
                    if (betTime > 86400000L) {//是否大于1天
                        long showFlagNum = betTime / 86400000L;
                        return showFlagNum + "天前";
                    } else {
                        if (betTime > 3600000L) {//是否大于1小时
                            long showFlagNum = betTime / 3600000L;
                            return showFlagNum + "个小时前";
                        } else {
                            if (betTime > 60000L) {//是否大于1分
                                long showFlagNum = betTime / 60000L;
                                return showFlagNum + "分钟前";
                            } else {
                                return "刚刚";
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * <显示格式工具：给定任意的一个时间(java.util.Date类型)和一个格式化标准，返回一个String类型的格式化时间>
     *
     * @param date
     * @param style
     * @return
     */

    public static String formatDate(Date date, String style) {
        String strDate = "";
        if (date != null) {
            try {
                // An invalid pattern or a formatting error is swallowed, and the empty string is
                // returned.
                dateFormat = new SimpleDateFormat(style);
                strDate = dateFormat.format(date);
            } catch (Exception e) {

            }
        }
        return strDate;
    }

    /**
     *
     * <显示格式工具：给定任意的一个时间的String类型和一个格式化标准，返回一个java.util.Date类型的格式化时间>
     *
     * 字符串短于格式时，缺少的部分补 0
     *
     * @param date
     * @param style
     * @return
     */

    public static Date parseDate(String date, String style) {
        try {
            dateFormat = new SimpleDateFormat(style);
            // The part of the pattern past the input's length is appended with its letters turned
            // to 0; e.g. a 10-character day string against "yyyy-MM-dd HH:mm" gains " 00:00". An
            // empty string is not padded, so it fails to parse, and a null date throws at equals;
            // both are caught and yield null.
            if(!date.equals("")&&date.length()<style.length()){
                String str=style.substring(date.length());
                str = str.replaceAll("[YyMmDdHhSs]", "0");
                date+=str;
            }
            parsedDate = dateFormat.parse(date);
        } catch (Exception e) {
            parsedDate = null;
        }

        return parsedDate;
    }

    /**
     * 根据时间字符串和格式获取毫秒数

     * @return
     */
    public static long parseTimeMillis(String time ,String format){
        SimpleDateFormat  sdf  =  new SimpleDateFormat(format);
        Date splitDate = null;
        try {
            splitDate = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return splitDate.getTime();
    }

    public static  String formatNow(String format){
        // Boxes the current time so that the Long overload, and through it the Date overload, does
        // the formatting.
        return formatDate(Long.valueOf(System.currentTimeMillis()),format);
    }


    /**
     * parse时间和指定格式获取毫秒数
     *
     * @return
     */
    public static Long parseTimeMillisObject(String time ,String format){
        SimpleDateFormat  sdf  =  new SimpleDateFormat(format);
        Date splitDate = null;
        try {
            splitDate = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure is printed and returned as null instead of a number.
        return splitDate == null ? null : splitDate.getTime();
    }



}
