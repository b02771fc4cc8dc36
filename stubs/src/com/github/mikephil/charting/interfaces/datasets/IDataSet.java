// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets.IDataSet), which every
// data set implements.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {
    List<? extends Entry> getEntries();

    int getColor();
}
