package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.audio.DateUtils;

/**
 * Axis label formatter that converts an x-axis value (index) into a calendar
 * date string formatted as {@code MM.dd}, where the last index maps to
 * {@code startDate} and each earlier index is one day before.
 */
public class DateAxisFormatter extends ValueFormatter {
    final long millisPerDay = 1000 * 60 * 60 * 24;
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date startDate;
    Context context;
    int dayCount;

    /**
     * Constructs a formatter for a chart spanning {@code dayCount} days.
     *
     * @param context   Android context
     * @param startDate the date of the last data point on the x-axis; its hour
     *                  is set to 12
     * @param dayCount  the total number of days represented on the x-axis
     */
    public DateAxisFormatter(Context context, Date startDate, int dayCount) {
        this.startDate = startDate;
        this.context = context;
        // This also changes the caller's Date. Noon means subtracting whole 24-hour days never
        // crosses midnight on a one-hour DST shift.
        startDate.setHours(12);
        this.dayCount = dayCount;

    }

    /**
     * Converts the raw axis value into a calendar date and returns the
     * {@code MM.dd} label.
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Date today = new Date();
        // The cast truncates toward zero. With dayCount 7, values 6.0 to 6.9 give startDate, and
        // 5.9 gives the day before.
        today.setTime(startDate.getTime() - (dayCount - (int)value - 1) * millisPerDay);
        return DateUtils.formatDate(today, "MM.dd");
    }
}
