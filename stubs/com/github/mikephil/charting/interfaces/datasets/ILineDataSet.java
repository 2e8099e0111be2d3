// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the type of a line chart's data sets;
// not the real library.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
