/*
 * Turns durations and timestamps into display strings: milliseconds become zero-padded clock text,
 * a minute count becomes hours-and-minutes text, and dates are printed with a SimpleDateFormat
 * pattern. Unparseable input yields null for minutes and an empty string for date text.
 */
package com.valleto.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 将毫秒转换成 时:分:秒
     */
    public static String convertMills2Str(long milliSecond) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // Integer division splits the total; for example, 3,725,000 ms gives hour 1, then minute 2
        // (125,000 / 60,000), then second 5.
        long hour = milliSecond / hh;
        long minute = (milliSecond - hh * hour) / mi;
        long second = (milliSecond - hh * hour - mi * minute) / ss;

        String strHour;
        // Pads to two digits only; an hour count of 100 or more prints in full.
        if (hour < 10) strHour = "0" + hour;
        else strHour = "" + hour;

        String strMinute;
        if (minute < 10) strMinute = "0" + minute;
        else strMinute = "" + minute;

        String strSecond;
        if (second < 10) strSecond = "0" + second;
        else strSecond = "" + second;

        // The hour part appears only when it is nonzero, so 3,725,000 ms gives 01:02:05 and
        // 125,000 ms gives 02:05.
        return hour > 0 ? (strHour + ":" + strMinute + ":" + strSecond)
                : (strMinute + ":" + strSecond);
    }

    public static String convertMin2Str(String param) {
        long time;
        try {
            // Any text that is not a long returns null.
            time = Long.parseLong(param);
        } catch (Exception e) {
            return null;
        }
        long hour;
        long min;
        // Counts up to and including 60 echo the original text with the minutes suffix, so "60"
        // does not become one hour.
        if (time <= 60) {
            return param + "分钟";
        } else {
            // For example, 125 gives hour 2 and min 5, and 120 still prints a 0-minute part.
            hour = time / 60L;
            min = time % 60L;
            return hour + "小时" + min + "分钟";
        }
    }

    /**
     * 按指定格式重新格式化时间字符串
     *
     * @param StrTime
     */
    public static String formatTime(String StrTime, String time) {
        // The same pattern parses StrTime and then prints it back, and an invalid pattern makes
        // this constructor throw.
        SimpleDateFormat format = new SimpleDateFormat(time);
        Date date = null;
        try {
            date = format.parse(StrTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException leaves date null, which yields an empty string.
        return date == null ? "" : format.format(date);
    }

    /**
     * 按指定格式格式化毫秒时间
     */
    public static String formatTime(long StrTime, String time) {
        SimpleDateFormat format = new SimpleDateFormat(time);
        Date date = null;
        try {
            // The long is read as epoch milliseconds and printed in the default time zone.
            date = new Date(StrTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date == null ? "" : format.format(date);
    }
}
