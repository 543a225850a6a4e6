/*
 * Formats a number of seconds as HH:MM:SS with two-digit zero padding; hours grow past two digits
 * when needed.
 */
package garsaro.family.util;

public class TimeFormatter {
    public static String formatDuration(int seconds) {
        // Zero and negative inputs both give 00:00:00.
        if (seconds <= 0) {
            return "00:00:00";
        }
        StringBuilder durationString = new StringBuilder();
        // e.g. 3725 seconds: hours 1 leaves 125, minutes 2 leaves 5, giving 01:02:05.
        int hours = seconds / HOUR;

        if (hours > 0) {
            seconds -= hours * HOUR;
        }

        int minutes = seconds / MINUTE;

        if (minutes > 0) {
            seconds -= minutes * MINUTE;
        }

        // Hours are not capped at 24; e.g. 90000 seconds gives 25:00:00.
        if (hours >= 10) {
            durationString.append(hours).append(":");
        } else {
            durationString.append("0").append(hours).append(":");
        }

        if (minutes >= 10) {
            durationString.append(minutes+"").append(":");
        } else {
            durationString.append("0").append(minutes).append(":");
        }

        if (seconds >= 10) {
            durationString.append(seconds + "");
        } else {
            durationString.append("0").append(seconds);
        }

        return durationString.toString();
    }


    static final int MINUTE = 60;
    static final int HOUR = 60 * 60;
}
