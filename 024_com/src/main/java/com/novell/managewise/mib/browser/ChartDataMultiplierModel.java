package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import jclass.chart.ChartDataModel;
import jclass.chart.JCChart;

/**
 * Abstract class handling the Multiplier model. The Multiplier model is used
 * in order to have a different Y Axis Scale for each data series.
 *
 * Basically, it wraps around the child model, which supplies the raw data
 * through the abstract *Multip methods.
 *
 * The multiplier is applied to every value of the current series
 * when it is read from the child model.
 * It is used as a default scaling facility (at model level) to
 * force the different dataSeries to be in the same range.
 * ==> THIS METHOD DOES NOT CHANGE THE ORIGINAL DATA <==
 * It is just a transformation to accomodate displays, so user will NOT 
 * have "corrupted" data in his model's data source.
 */
public abstract class ChartDataMultiplierModel extends ChartDataModel
{
	/**
	 * Assigned directly by ChartData's constructor.
	 */
	protected JCChart chart;
	/**
	 * Null until initMultipliers runs. setMultiplier, getMultiplier, getDataItem and getRow all
	 * index it.
	 */
	private double [] multipliers;

	public ChartDataMultiplierModel()
	{
		super();
	}

	//---------------------------------------------------------------------
	//    Abstractions for the ChildMultiplierModel
	public abstract Object getDataItemMultip( int series, int whichOne);
	public abstract Vector getRowMultip( int series);
	public abstract String getSeriesLabelMultip( int series);
	public abstract String getNameMultip();

	final void setChart( JCChart chartToLoad)
	{
		chart = chartToLoad;
	}

	//------------------------------------------------------------------------
	//  Multipliers management

	/**
	 * This method is public so end user can modify multipliers
	 * But they will not be applied until a (next!) chart refresh...
	 */
	public void setMultiplier( int series, double mult)
	{
		// Takes effect only when the chart next reads rows. The stored data is not changed.
		multipliers[series] = mult;
	}
	public final  double getMultiplier( int subscript)
	{
		return multipliers[subscript];
	}
	public final void initMultipliers( int numberOfDataSeries)
	{
		// Every series starts at 1.0, so values are shown unchanged. Calling this again discards
		// earlier multipliers.
		multipliers = new double[numberOfDataSeries];
		for ( int i = 0; i < numberOfDataSeries; i++)
			multipliers[i] = 1.0;
	}

	//------------------------------------------------------------------------
	//  Final methods for 2-models concrete class
    
	public final java.lang.Object  getDataItem( int series, int whichOne)
	{
		// Series is 1-based here, so multiplier index series-1 is used. For series 2 with value 40
		// and multiplier 0.5, this returns 20. The child must return a Double for this index.
		double dv = ((Double)getDataItemMultip(series, whichOne)).doubleValue();
		double retVal = (dv == Double.MAX_VALUE) ? dv : dv * multipliers[series-1];
		return new Double(retVal);
	} // getDataItem
    
	/**
	 * Useless
	 */
	public final int getDataInterpretation()
	{
		return 0;
	}
    
	/**
	 * Returns a new Vector with the multiplied values of the series.
	 */
	public final java.util.Vector getRow( int series)
	{
		// A new Vector is built, so the child's row is never changed by scaling.
		Vector dataRow = getRowMultip(series);
		Vector trueValues = new Vector(dataRow.size());
		for ( int i = 0; i < dataRow.size(); i++)
		{
			double dv = ((Double)dataRow.elementAt(i)).doubleValue();
			// The hole marker is copied as-is. Scaling Double.MAX_VALUE by more than 1 would give
			// Infinity and lose the marker.
			if ( dv == Double.MAX_VALUE)
				// Hole value, no multiplication...
				trueValues.addElement(new Double( Double.MAX_VALUE));
			else
				// Yes, we seem to have a good value, multiply
				trueValues.addElement(new Double(dv * multipliers[series-1]));
            
		}
		return trueValues;
	} // getRow

	/**
	 * Always returns null.
	 */
	public final  java.lang.String[]  getPointLabels()
	{
		return  null;
	}
    
	/**
	 * Always returns null.  DataSeries names are optional.
	 */
	public final java.lang.String getSeriesName( int series)
	{
		return  null;
	}
    
	/**
	 * Returns the multiplier followed by the label of the child model.
	 */
	public final java.lang.String getSeriesLabel( int series)
	{
		// Get the line color of this dataseries
		chart.getDataView(0).getSeries(series).getStyle().getLineColor();

		StringBuffer str = new StringBuffer();
		str.append(" x ");
		str.append(multipliers[series-1]);
		str.append("[HORIZ_SPACE]");
		str.append("[COLOR=lineCol]");
		str.append( getSeriesLabelMultip( series));
		
		return  new String(str);
	} // getSeriesLabel
    
	// This overridden to add a tip saying how to change the multipliers
	public final String getName()
	{
	  final String GraphLegendFont = "timesroman-plain-12";

		// m_resources is only assigned here, and getResourceString is only used from this method.
		m_resources = MIBBUtility.getResourceBundle();
		StringBuffer tip = new StringBuffer(getNameMultip());
		tip.append("\n[FONT=");
		tip.append(GraphLegendFont);
		tip.append("](");
		tip.append( getResourceString("MultiplierTip"));
		return new String(tip);
	}
    
	/**
	 * Only the concrete implementation can change the data of the model,
	 * the multiplied values are for display purposes only.
	 */
	public final boolean setDataItem( int series, int whichOne, java.lang.Object newItem)
	{
		// WE DON't HAVE TO MODIFY VALUES !
		// THEY HAVE BEEN MULTIPLIED, JUST FOR DISPLAY PURPOSES
		return false;
	}

	//------------------------------------------------------------------------
	//  Utility methods
	private ResourceBundle m_resources;
	private static final String RESOURCE_BUNDLE_NAME = 
		"com.novell.managewise.mib.browser.MIBBrowserResources";
    private String getResourceString(String key)
	{
		String result = null;
		try
		{
			result = m_resources.getString(key);
		}
		catch (MissingResourceException e)
		{
			System.out.println(new StringBuffer("MIBBrowser:getResourceString: Error in getting value for ")
								.append(key)
								.toString());
			// A missing key falls back to the key text itself.
			result = key;
		}
		return result;
	} // getResourceString

} // ChartDataMultiplierModel
