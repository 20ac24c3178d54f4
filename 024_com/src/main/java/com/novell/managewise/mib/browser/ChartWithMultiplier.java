package com.novell.managewise.mib.browser;

import java.awt.BorderLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import jclass.chart.JCChart;

/**
 * A chart showing a multiplier model: the model becomes the data source of the chart's first data
 * view and gets the chart; whenever the model's number of data series changes, every series gets
 * the multiplier 1 again (the model scales nothing until told).
 */
public class ChartWithMultiplier extends JPanel implements Observer
{
    private JCChart chart;
    private ChartDataMultiplierModel model;
    private int numberOfSeries = -1;

    public ChartWithMultiplier(JCChart chart, ChartDataMultiplierModel model)
    {
        super(new BorderLayout());
        this.chart = chart;
        this.model = model;
        model.setChart(chart);
        update(model, null);
        model.addObserver(this);
        chart.getDataView(0).setDataSource(model);
        add(chart, BorderLayout.CENTER);
    }

    public JCChart getChart()
    {
        return chart;
    }

    public void update(Observable o, Object arg)
    {
        int n = Math.max(0, model.getNumRows() - 1);
        if (n != numberOfSeries)
        {
            numberOfSeries = n;
            model.initMultipliers(n);
        }
    }
}
