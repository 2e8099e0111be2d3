// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a pie chart's data; not the real library.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
