/*
 * Holds bar chart data as two parallel vectors: the labels, and the values preceded by one
 * placeholder element. addData inserts the placeholder when the data vector is empty, so label i
 * pairs with data element i + 1. getDataItem ignores the column, and getNumRows counts the
 * placeholder. notifyChart tells observing charts to refresh after data has been added or cleared.
 */
package com.novell.managewise.am.ui.base;

import java.io.Serializable;
import java.util.Vector;

import jclass.chart.ChartDataModel;
import jclass.chart.ChartDataModelUpdate;

/*
 * The class used to represent a chart's model
 */

public class BarModel
extends ChartDataModel
implements Serializable
{

    private Vector data;
    private Vector label;


  public BarModel()
  {
    data = new Vector();
    label = new Vector();
  }
  public int getDataInterpretation()
  {
    return 0;
  }

  /**
   * Returns data element row whatever the column, so row 0 is the placeholder. An index past the
   * end throws ArrayIndexOutOfBoundsException.
   */
  public Object getDataItem(int row, int col)
  {
    Object value = null;
    return data.elementAt(row);
  }

  public boolean setDataItem(int row, int col, Object value)
  {
    data.setElementAt(value,row);
    return true;
  }

  public java.util.Vector getRow(int col)
  {
    Vector vec = new Vector();
    vec.addElement(data.elementAt(col));
    return vec;
  }

  public int getNumRows()
  {
    if (data == null)
      return 0;
    return data.size();
  }

  public String[] getPointLabels()
  {
    return null;
  }

  /**
   * Appends the value's whole-number part to the label when the value is present. After
   * addData("Critical", 5), data is [1, 5] and getSeriesName(0) gives "Critical  5". A null value
   * yields the label alone.
   */
  public String getSeriesName(int seriesNum)
  {
      // data holds a leading placeholder element, so series values start at index 1
      if (data.elementAt(seriesNum +1) != null)
      {
        Number num = (Number)data.elementAt(seriesNum +1);
        return ((String)label.elementAt(seriesNum)+"  "+num.longValue());
      }
      else
      return ((String)label.elementAt(seriesNum));
  }

  public String getSeriesLabel(int seriesNum)
  {
    return getSeriesName(seriesNum);
  }

  public String getName()
  {
    return new String(" ");
  }

  public void addData(String labelString,Object obj1)
  {
    if(data.size() < 1)
      data.addElement(new Integer(1));
    label.addElement(labelString);
    data.addElement(obj1);
  }

  /**
   * Empties both vectors, so the next addData inserts a fresh placeholder before its value.
   */
  public void cleanData()
  {
     this.label.removeAllElements();
     this.data.removeAllElements();
  }

  public void notifyChart()
  {
    setChanged();
    notifyObservers(new ChartDataModelUpdate(14, 0, 0));
  }
}
