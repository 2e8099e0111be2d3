package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis label formatter that appends a percentage sign to numeric values.
 *
 * <p>Truncates the input value towards zero (using {@code int}) and appends
 * {@code '%'}.</p>
 */
public class PercentAxisFormatter extends ValueFormatter {

    /**
     * Returns a string representation of the given axis value with a trailing
     * percent symbol, for example {@code "75%"}.
     *
     * @param value the axis value
     * @param axis  the axis instance
     * @return the formatted label
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Truncates toward zero: 75.9 gives "75%", -0.5 gives "0%" and NaN gives "0%".
        return (int)value + "%";
    }
}
