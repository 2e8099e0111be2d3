/*
 * Provides static helpers that format dates to text, parse text back into dates and test whether
 * two dates fall on the same calendar day. formatDate and parseDate use a default pattern with
 * date and seconds when none is given, and build a fresh formatter for each call. formatDateTime
 * reuses a single shared formatter.
 */
package app.audio;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * 格式化日期
     * @param date Date对象
     * @param pattern 格式
     * @return 格式化后的日期
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        if (pattern == null || pattern.length() == 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // Unlike parseDate, this constructor runs outside any try block, so an invalid pattern
        // throws IllegalArgumentException to the caller.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 解析日期
     * @param date 日期字符串
     * @param pattern 格式
     * @return 解析后的Date对象，失败时为null
     */
    public static Date parseDate(String date, String pattern) {
        if (date == null || date.length() == 0) {
            return null;
        }
        if (pattern == null || pattern.length() == 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        // Building the formatter inside the try means both a malformed pattern and unparseable
        // text end up as a null result rather than an exception.
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            return df.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }

    /**
     * 判断是否同一天
     * @param date 目标日期
     * @param other 另一天
     * @return true/false
     */
    public static boolean isSameDay(Date date, Date other) {
        if (date == null || other == null) {
            return false;
        }

        // The year, month and day fields are read in the default time zone, so two instants on the
        // same local day match whatever their time of day.
        return date.getMonth() == other.getMonth() &&
                date.getDate() == other.getDate() &&
                date.getYear() == other.getYear();
    }
}
