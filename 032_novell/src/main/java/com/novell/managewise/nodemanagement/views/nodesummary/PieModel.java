/*
 * Holds pie chart data for one volume chart as two parallel vectors: labels, and values with a
 * leading placeholder, so label i pairs with value i+1. Callers fill it with addData, reset it
 * with cleanData and call notifyChart to signal observers of the change.
 */
package com.novell.managewise.nodemanagement.views.nodesummary;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Vector;

import jclass.chart.ChartDataModel;
import jclass.chart.ChartDataModelUpdate;

public class PieModel extends ChartDataModel
    implements Serializable
{
   private Vector data = new Vector();
   private Vector label = new Vector();

   public int getDataInterpretation()
   {
      return 0;
   }

   public Object getDataItem(int row, int column)
   {
      Object ret = null;
      // Ignores column and returns the raw entry, so row 0 is the placeholder.
      return data.elementAt(row);
   }

   public boolean setDataItem(int row, int column, Object value)
   {
      data.setElementAt(value,row);
      return true;
   }

   public Vector getRow(int index)
   {
      Vector v = new Vector();
      v.addElement( data.elementAt(index) );
      return v;
   }


   public int getNumRows()
   {
      if (data == null)
          return 0;

      // The count includes the placeholder, e.g. two series give 3.
      return data.size();
   }

   public String [] getPointLabels()
   {
      return null;
   }

   public String getSeriesName(int i)
   {
      // Example: label "Used" with value 42.567 gives "Used  42.57%" in an English locale; a null
      // value gives the bare label.
      if (data.elementAt(i+1) != null) {
	 NumberFormat temp = NumberFormat.getInstance();
	 temp.setMaximumFractionDigits(2);
	 temp.setMinimumFractionDigits(0);

	 return ((String)label.elementAt(i)+"  "+temp.format(
		     ((Number)data.elementAt(i+1)).doubleValue())+"%");
      }
      return (String) label.elementAt(i);
   }

   public String getSeriesLabel(int i)
   {
      return getSeriesName(i);
   }


   public String getName()
   {
      return new String(" ");
   }

   public void addData(String s, Object o)
   {
      // first data element is a placeholder; series values follow it
      if (data.size() < 1)
	  data.addElement(new Integer(1));

      label.addElement(s);
      data.addElement(o);
   }

   public void cleanData()
   {
      // Clears the placeholder too, so the next addData inserts it again.
      label.removeAllElements();
      data.removeAllElements();
   }

   public void notifyChart()
   {
      setChanged();
      notifyObservers(new ChartDataModelUpdate(14,0,0));
   }

}
