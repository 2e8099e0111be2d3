package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.audio.DateUtils;

/**
 * Variant of {@link DateAxisFormatter} that rounds the axis value with
 * {@link Math#round(float)} instead of casting it to {@code int} before
 * converting it to a {@code MM.dd} date label.
 */
public class RoundedDateAxisFormatter extends ValueFormatter {
    /**
     * 86,400,000 fits in an int. The product below is computed as a long because this field is
     * long.
     */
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
    public RoundedDateAxisFormatter(Context context, Date startDate, int dayCount) {
        this.startDate = startDate;
        this.context = context;
        // This also changes the caller's Date. Noon keeps subtracting whole 24-hour days from
        // landing on a neighbouring date across a one-hour DST shift.
        startDate.setHours(12);
        this.dayCount = dayCount;

    }

    /**
     * Rounds {@code value} to an index, counts back from {@link #startDate} so
     * that index {@code dayCount - 1} maps to {@link #startDate}, and returns
     * the label formatted as {@code MM.dd}.
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Date today = new Date();
        // With dayCount 7, value 6 gives startDate and value 0 gives six days earlier. 5.6 rounds
        // to 6 and 5.4 rounds to 5.
        today.setTime(startDate.getTime() - (dayCount - Math.round(value) - 1) * millisPerDay);
        return DateUtils.formatDate(today, "MM.dd");
    }
}
