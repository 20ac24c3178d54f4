package com.novell.managewise.am.ui.base;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import jclass.chart.ChartDataModel;
import jclass.chart.ChartDataModelUpdate;

/**
 * Chart model over an int matrix. Each row of m_data is one series, named by the entry at the same
 * index in m_label.
 */
public class TrendDataModel extends ChartDataModel
{

	private int[][] m_data;
	private String[] m_label;
	private String[] pointLabels;
	private int serialNum = 1;
	
	public TrendDataModel () {
		// must call setData + setLabel soon
	}

	public TrendDataModel(int[][] data, String[] label) {
		m_data = data;
		m_label = label;
		// Data set 0 is reserved for point indices, so the row count is series + 1. For example, 3
		// series give getNumRows() == 4.
		serialNum = m_data.length + 1;
	}

	/**
	 * setData does not touch serialNum. After the no-argument constructor the count stays 1 until
	 * this is called.
	 */
	public void setNumRows(int n) {
		serialNum = n;
	}

	public void setData(int[][] data) {
		m_data = data;
	}

	public void setLabel(String[] label) {
		m_label = label;
	}
	public void setPointLabels(long[] data_time, short sec_hour)
	{
		int len = data_time.length;
		DateFormat formatter ;
		Date date ;
		// A value of 12 gives time-of-day labels. Any other value gives date labels.
		if(12 == sec_hour)	
        	formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
    	else
        	formatter = DateFormat.getDateInstance(DateFormat.SHORT);;
		pointLabels =  new String[len];
		// labels are filled in reverse order of the timestamps
		for(int i=0 ;i <len ; i++)
		{
	    	// Labels run newest-first against the array. With 3 timestamps, pointLabels[0] comes
	    	// from data_time[2].
	    	date = new Date(data_time[len-1-i]);
            pointLabels[i] = formatter.format(date);
		}
	}
	// implement ChartDataModel ----------------------------------------

	public int[][] getData() 
	{
		return m_data;
	}

	public String[] getLabel() 
	{
		return m_label;
	}

//==================================================
	/**
	 * Returns whether separate values are displayed within the borders
     * of a series or interpolated between them.  
	 */
	public int getDataInterpretation() {
		return 0;
	}
	/**
	 * Returns the Object contained at the specified row and column of the
     * data model.  Used for all data models.
	 * <p>
	 * Returns: Object - the data Object
	 */
	public Object getDataItem(int row, int column) {
    	Object o = null;
    	// This throws if setData has not been called or if row/column lie outside the matrix.
    	o = new Integer(m_data[row][column]);
    	return(o);
	}
	/**
	 * Sets the Object contained at the specified row and column of the
     * data model.
	 * <p>
	 * Parameters:
	 * row - int index of the row
	 * column - int index of the column
	 * dataItem - Object  the new data Object
	 * <p>
	 * Returns: boolean - always true
	 */
	public boolean setDataItem(int row, int column, Object dataItem) {
		m_data[row][column] = ((Integer)dataItem).intValue();
		return true;
	}

	/**
	 * Returns a Vector containing every value in the specified data set
     * index.  Data set 0 holds the point indices, data set n holds
     * row n-1 of the data.
	 * <p>
	 * Parameters:
	 * dataSet - int specifies the index of the data set to fill
	 * <p>
	 * Returns: Vector - The filled Vector.
	 */
	public Vector getRow(int dataSet) {
		Vector retVal = new Vector();

		if (dataSet == 0) {
			// The index count is taken from the first series alone, so every series is expected to
			// have the same length.
			int[] data1 = m_data[dataSet];
			for (int i=0; i< data1.length; i++) {
				retVal.addElement(new Integer(i));
			}
			return retVal;

		} else {
			int[] data = m_data[dataSet-1];
			
			for (int i=0; i< data.length; i++) {
				retVal.addElement(new Integer(data[i]));
			}
			return retVal;
        }
	}

	public int getNumRows() {
		return serialNum;
	}


	public String []getPointLabels() {
		return pointLabels;
	}

	public String getSeriesName(int index) 
	{
		return m_label[index];
	}

	public String getSeriesLabel(int index) 
	{
		return getSeriesName(index);
	}

	public String getName() 
	{
		return new String("");
	}

	// a method to be called if the data const in display changes
	public void newValue(int[][] data, String[] label) {
		m_data = data;
		m_label = label;
		serialNum = m_data.length + 1;
		// Observers are notified only after setChanged, so this call must come before
		// notifyObservers.
		setChanged();
		notifyObservers(new ChartDataModelUpdate(14,
		          0,0));
	}
}
