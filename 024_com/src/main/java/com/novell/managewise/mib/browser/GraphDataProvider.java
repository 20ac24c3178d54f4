package com.novell.managewise.mib.browser;

import java.util.Date;
import java.util.Vector;

import jclass.chart.ChartDataModel;
import jclass.chart.ChartDataModelUpdate;

/**
 * The data of a graph window's chart: row 0 the times of the points (seconds), row n+1 the values
 * of item n. A tick at the refresh rate moves every row one point on; the chart is told of each
 * change. The number of points is the period shown divided by the refresh rate.
 */
public class GraphDataProvider extends ChartDataModel implements Runnable
{
    /** The GraphDataItems plotted, in the order of their rows. */
    public Vector itemList = new Vector(5);
    private Vector times = new Vector();
    private long refreshRate = 5;
    private long period = 120;
    private Thread ticker;

    public GraphDataProvider()
    {
        resizeTimes();
    }

    /** Seconds between two points. */
    public long getRefreshRate()
    {
        return refreshRate;
    }

    /** Seconds the time axis shows. */
    public long getPeriod()
    {
        return period;
    }

    public int getNumberOfPoints()
    {
        return (int)Math.max(2, period / refreshRate);
    }

    public synchronized void setRefreshRate(long seconds)
    {
        if (seconds > 0)
            refreshRate = seconds;
        resize();
    }

    public synchronized void setPeriod(long seconds)
    {
        if (seconds > 0)
            period = seconds;
        resize();
    }

    private void resize()
    {
        resizeTimes();
        for (int i = 0; i < itemList.size(); i++)
            ((GraphDataItem)itemList.elementAt(i)).resize(getNumberOfPoints());
        upDateChart(14, 0);
    }

    /** The times of the points: the last one now, one refresh rate apart. */
    private void resizeTimes()
    {
        long now = new Date().getTime() / 1000;
        int n = getNumberOfPoints();
        times = new Vector(n);
        for (int i = 0; i < n; i++)
            times.addElement(new Double(now - (n - 1 - i) * refreshRate));
    }

    public synchronized void addItem(GraphDataItem item)
    {
        item.resize(getNumberOfPoints());
        itemList.addElement(item);
        upDateChart(14, itemList.size() - 1);
    }

    public synchronized void removeItem(GraphDataItem item)
    {
        item.stopDataGathering();
        itemList.removeElement(item);
        upDateChart(14, 0);
    }

    /** Tells the chart (and other observers) that the data changed. */
    public void upDateChart(int command, int index)
    {
        setChanged();
        notifyObservers(new ChartDataModelUpdate(command, index, 0));
    }

    /** Moves every row one point on: the time now and each item's last value. */
    public synchronized void tick()
    {
        if (times.size() > 0)
            times.removeElementAt(0);
        times.addElement(new Double(new Date().getTime() / 1000));
        for (int i = 0; i < itemList.size(); i++)
            ((GraphDataItem)itemList.elementAt(i)).shift();
        upDateChart(14, 0);
    }

    public void start()
    {
        if (ticker == null)
        {
            ticker = new Thread(this, "graph ticker");
            ticker.setDaemon(true);
            ticker.start();
        }
    }

    /** Stops the ticks and every item's reading. */
    public synchronized void stop()
    {
        ticker = null;
        for (int i = 0; i < itemList.size(); i++)
            ((GraphDataItem)itemList.elementAt(i)).stopDataGathering();
    }

    public void run()
    {
        while (ticker == Thread.currentThread())
        {
            try
            {
                Thread.sleep(refreshRate * 1000);
            }
            catch (InterruptedException e)
            {
                return;
            }
            if (ticker == Thread.currentThread())
                tick();
        }
    }

    public int getDataInterpretation()
    {
        return 0;
    }

    public synchronized Object getDataItem(int row, int column)
    {
        Vector v = getRow(row);
        return (v == null || column < 0 || column >= v.size()) ? null : v.elementAt(column);
    }

    /** The values are the agent's: the chart does not change them. */
    public boolean setDataItem(int row, int column, Object value)
    {
        return false;
    }

    public synchronized Vector getRow(int row)
    {
        if (row == 0)
            return (Vector)times.clone();
        if (row < 1 || row > itemList.size())
            return null;
        return (Vector)((GraphDataItem)itemList.elementAt(row - 1)).getValues().clone();
    }

    public synchronized int getNumRows()
    {
        return itemList.size() + 1;
    }

    public String[] getPointLabels()
    {
        return null;
    }

    public synchronized String getSeriesName(int series)
    {
        return (series < 0 || series >= itemList.size()) ? null : ((GraphDataItem)itemList.elementAt(series)).getName();
    }

    public String getSeriesLabel(int series)
    {
        return getSeriesName(series);
    }

    public String getName()
    {
        return null;
    }
}
