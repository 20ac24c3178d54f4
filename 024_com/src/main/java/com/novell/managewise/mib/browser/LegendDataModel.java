package com.novell.managewise.mib.browser;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import jclass.chart.JCChart;

/**
 * The legend of a graph window: a row per plotted item with its name and object instance and the
 * last value read, in the colour its line is drawn in. It follows the graph's data.
 */
public class LegendDataModel extends AbstractTableModel implements Observer
{
    private GraphDataProvider provider;
    private JCChart chart;
    private String[] columnNames;

    public LegendDataModel(GraphDataProvider provider, JCChart chart, String[] columnNames)
    {
        this.provider = provider;
        this.chart = chart;
        this.columnNames = columnNames;
        provider.addObserver(this);
    }

    public int getRowCount()
    {
        return provider.itemList.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    public Object getValueAt(int row, int column)
    {
        if (row >= provider.itemList.size())
            return null;
        GraphDataItem item = (GraphDataItem)provider.itemList.elementAt(row);
        switch (column)
        {
            case 0:
                return item.getName();
            case 1:
                return item.getOid();
            default:
                Double value = item.getLatest();
                if (value == null)
                    return "";
                double v = value.doubleValue();
                return (v == Math.rint(v)) ? String.valueOf((long)v) : String.valueOf(v);
        }
    }

    /** The colour of the item's line. */
    public Color getColor(int row)
    {
        try
        {
            Color c = chart.getDataView(0).getSeries(row).getStyle().getLineColor();
            return (c == null) ? Color.black : c;
        }
        catch (RuntimeException e)
        {
            return Color.black;
        }
    }

    public GraphDataItem getItem(int row)
    {
        return (row < 0 || row >= provider.itemList.size()) ? null : (GraphDataItem)provider.itemList.elementAt(row);
    }

    public void update(Observable o, Object arg)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                fireTableDataChanged();
            }
        });
    }
}
