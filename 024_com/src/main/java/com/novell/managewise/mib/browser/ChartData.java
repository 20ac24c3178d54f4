/*
 * Drives a live sliding line chart of SNMP values in its own frame, with the chart reading its
 * data through the multiplier base class. Row 0 of dataMatrix holds the x-axis timestamps in
 * seconds, and row i+1 is the value vector owned by the i-th ChartItem in itemList. The
 * constructor opens the frame and starts a background thread. Every refreshRate seconds that
 * thread shifts the timestamp row, asks each item to account for its reading, notifies the chart
 * and re-applies any zoomed x-axis window. The add and delete paths and the loop body share the
 * object's lock, which keeps itemList and the data rows aligned.
 */
package com.novell.managewise.mib.browser;

import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.util.Date;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;

/**
 *@class ChartData: This is the model behind the Chart class in the class library
 */
public class ChartData extends ChartDataMultiplierModel implements java.lang.Runnable {
    /**
     *    A dummy value used for maintaining the sliding graph
     */
    static final Double HOLE_VALUE = new Double( Double.MAX_VALUE );
    /**
     *  Instance varaibles
     */
    private int numberOfDataSeries;
    /**
     * Length of every row; the constructor builds row 0 with it and each ChartItem sizes its row
     * from it, so changing it later leaves rows already built at their old length.
     */
    private int numberOfDataPoints;
    private int refreshRate;   // Seconds between 2 data readings
    /**
     * Item rows are the same Vector objects as each ChartItem's getDataValueVector, so values an
     * item writes show up here without copying.
     */
    private Vector dataMatrix; // Chart end data holder; This is updated by the runner thread
    private MIBBrowser callBack;
    private Vector itemList; // Private Vector holding the chart items
    private Thread runner; // The thread saving the data
    private Date dateObject; // JAVA Date object
    private long startTime; // Start processing time
    private javax.swing.JFrame frame;
    private ChartWithMultiplier chartModel; // The user defined model of the Chart Class

    private final static String RESOURCE_BUNDLE_NAME = 
        "com.novell.managewise.mib.browser.MIBBrowserResources";
    private static final int GraphFrameWidth = 400;
    private static final int GraphFrameHeight = 700;

	/**
     * Constructor of ChartData
     */
    public ChartData(MIBBrowser obj)
    {

        // The chart must exist before ChartWithMultiplier is built, since that view is given this
        // chart.
        super.chart = new JCChart();
        // Sets the Call Back object for call back
        callBack = obj;
        chartModel = new ChartWithMultiplier(super.chart,this);
        itemList = new Vector(10);
        numberOfDataPoints = 30;
        numberOfDataSeries = 0;
        refreshRate = 5;
        dateObject = new Date();
        // Stored in seconds, matching the timestamp row and the refresh rate unit.
        startTime = dateObject.getTime() / 1000;

        dataMatrix = new Vector(10);
        Vector freshVector = new Vector(numberOfDataPoints);
        // The first timestamp is set back so the last one lands on startTime; with 30 points and 5
        // seconds, the row runs from startTime-145 to startTime in steps of 5.
        long currentTime = startTime -( (numberOfDataPoints-1)*refreshRate);
        for ( int i = 0; i < numberOfDataPoints; i++)
        {
            freshVector.addElement( new Double(currentTime));
            currentTime += refreshRate;
        }

        dataMatrix.addElement(freshVector);
		// m_resources is a field initializer, so it is already set when the constructor body runs
		// this lookup.
		frame = new javax.swing.JFrame(getResourceString("graphFrameName"));
        frame.getContentPane().add(chartModel);
        frame.pack();
        int x=0, y=0;
        frame.setSize(GraphFrameWidth, GraphFrameHeight);
        frame.setVisible(true);

        // runner is assigned before start so that the identity check at the top of run() accepts
        // this thread.
        runner = new Thread(this);
        runner.start(); // Data gathering thread started...
    }
    private ResourceBundle m_resources = MIBBUtility.getResourceBundle();

    //------------------------------------------------------------------------
    //    Data gathering setup

    void destroyGraphDisplay()
    {
        // Walks backwards because deleteChartItem removes entries from itemList, which would shift
        // the indices still to visit.
        for ( int i = itemList.size() - 1; i >= 0; i--)
        {
            ChartItem item = (ChartItem) itemList.elementAt(i);
            deleteChartItem(item);
        }
        runner.stop();
        frame.dispose();
    }

    /** Chart parameter : number of plotted points
     * @param timeBetweenPoints number of points, ignored unless positive
     */
    public void setNumberOfDataPoints( int timeBetweenPoints)
    {
        // Zero or negative counts are ignored and the previous value is kept.
        if ( timeBetweenPoints > 0)
            numberOfDataPoints = timeBetweenPoints;
    }
    /**
     * @return number of plotted points
     */
    public int getNumberOfDataPoints()
    {
        return numberOfDataPoints;
    }
    /**
     * @param seconds between two plotted point readings
     */
    public void setRefreshRate( int timeBetweenPoints)
    {
        if ( timeBetweenPoints > 0)
            refreshRate = timeBetweenPoints;
    }
    /**
     * @return seconds between two plotted points
     */
    public int getRefreshRate()
    {
        return refreshRate;
    }

    /**
     * Add a chart item to watch
     */
    boolean addChartItem( MibNode node)
    {
        // If the SNMP get properties cannot be built, the properties are dumped to the console and
        // the item is rejected.
        if (! callBack.buildSnmpGetProtocolProperties())
        {
            System.out.println("Properties are invalid.");
            callBack.getProtocolProperties().list(System.out);
            return false;
        }

        Properties prop = callBack.getProtocolProperties();
        prop.list(System.out);

        ChartItem item = new ChartItem(this,node,prop);

        Object jcnl = null;
        
        boolean problemFound = false;
        // Any failure to start the item's data definition is flagged and handled in the finally
        // block.
        try {
            item.initializeDataDefinition();
        } catch (java.lang.IllegalArgumentException iae) { 
        	new String ("ChartData : AddChartItem::IllegalArgumentException");
            problemFound = true;
        } catch (UninitializedDataDefinitionException udde) { 
        	new String ("ChartData : AddChartItem::Error found : UnitializedDataDefinition");
            problemFound = true;

        } catch (ProxyAddressNotSetException pane) { 
        	new String ("ChartData : AddChartItem::Error found : ProxyAddressNotSetException");
            problemFound = true;

        } catch (ProxyNotRespondingException prne) { 
        	new String ("ChartData : AddChartItem::Error found : ProxyNotRespondingException");
            problemFound = true;

        } finally {
            if ( problemFound) {
                // The item is not in itemList yet, so deleteChartItem only closes it and no row is
                // removed.
                deleteChartItem(item);
                return false;
            }
        }
        // Appending the item and then its row keeps item i paired with row i+1.
        itemList.addElement(item);

        dataMatrix.addElement(item.getDataValueVector());

        if (dataMatrix.elementAt(0) != item.getDataValueVector())
        {
            System.out.println("OK, new data row added.");
        }
        int i = dataMatrix.indexOf(item.getDataValueVector());
        System.out.println( new StringBuffer("Size of dataMatrix: ")
			.append(dataMatrix.size())
			.append("\nIndex of new data Vector : ")
			.append(i)
			.toString());
        // numberOfDataSeries bounds the loop in updateChartDataMatrix, so it must count exactly
        // the items in itemList.
        numberOfDataSeries++;

        return true;
    }
    /**
     * Delete a chart item and its associated data
     */
    void deleteChartItem( ChartItem item)
    {
        // Only items that were added are counted and hold a data row
        synchronized(this)
        {
            // The same lock as the run loop body is held, so a row never disappears while the
            // thread is shifting or reading rows.
            int index = itemList.indexOf( item);
            if ( index >= 0)
            {
                itemList.removeElementAt( index);
                // The offset of one skips the timestamp row at index 0.
                dataMatrix.removeElementAt( index + 1);
                numberOfDataSeries--;
            }
        }
        // Closing happens outside the lock; for an item that was never added the index is -1 and
        // only this step runs.
        item.closeChartItem();
    }
    /**
     * The data gathering runner method
     */
    public void run()
    {
        // Any other caller gets a RuntimeException instead of a second data loop.
        if ( Thread.currentThread() == runner)
        {
            // Only the data gathering thread runs this loop

            Runtime rt = Runtime.getRuntime();
            while (true)
            {
                rt.gc();
                rt.runFinalization();
                synchronized(this)
                {
                    updateChartDataMatrix();

                    // Set up part of the XAxis beeing visible...
                    int firstIndexInAxis = 0;
                    Object obj = dataMatrix.elementAt(0);
                    System.out.println( new StringBuffer("Obj is Vector :")
                                        .append(obj instanceof Vector)
                                        .toString());
                    System.out.println( new StringBuffer("Obj is Long :")
                                        .append(obj instanceof Long)
                                        .toString());
                    System.out.println( new StringBuffer("Obj is Double :")
                                        .append(obj instanceof Double)
                                        .toString());
                    System.out.println(obj.getClass().getName());

                    // By default the visible window is the whole row, from index 0 to the last
                    // point.
                    int lastIndexInAxis = ((Vector) obj).size() -1;
                    if ( super.chart != null)
                    {
                        // When the user has zoomed the x axis, the axis bounds are turned into
                        // point indices before the chart is notified. The same indices are applied
                        // again afterwards, so the window moves forward with time instead of
                        // staying on old timestamps.
                        if  (  ! super.chart.getDataView(0).getXAxis().getMinIsDefault())
                        {
                            JCAxis xAxis = super.chart.getDataView(0).getXAxis();
                            ChartDataViewSeries cdsView = super.chart.getDataView(0).getSeries(0);
                            firstIndexInAxis = cdsView.getX(xAxis.getMin()); 
                            lastIndexInAxis = cdsView.getX(xAxis.getMax()); 
                        }
                    }

                    rt.gc();
                    rt.runFinalization();

                    setChanged();
                    // Tells observers, the chart among them, that the model data changed so it
                    // reloads the rows.
                    notifyObservers( new ChartDataModelUpdate(14,0,0));


                    if ( super.chart != null)
                    {
                        if  (  ! super.chart.getDataView(0).getXAxis().getMinIsDefault())
                        {
                            JCAxis xAxis = super.chart.getDataView(0).getXAxis();

                            try {
                                // Batching groups the two axis changes, and the finally block
                                // always turns batching off again, even if a cast or index fails.
                                super.chart.setIsBatched(true);
                                Vector xdata = (Vector )dataMatrix.elementAt(0);
                                xAxis.setMin((Double) xdata.elementAt(firstIndexInAxis));
                                xAxis.setMax((Double) xdata.elementAt(lastIndexInAxis));
                            } catch ( Exception e) {
                                e.printStackTrace(System.out);
                            } finally {
                                super.chart.setIsBatched(false);
                            }

                        }
                    }

                    rt.gc();
                    if ( ! super.chart.isNetscape() ) 
                        rt.runFinalization();

                }  // Now release the lock and go to sleep


                try
                {
                    // The sleep happens after the synchronized block ends, so items can be added
                    // or deleted while the thread waits; an interrupt ends the whole program.
                    runner.sleep(refreshRate*1000);
                }
                catch ( InterruptedException timerException)
                {
                    System.out.println("ERROR : The data gathering thread was interupted. System exiting...");
                    System.exit(0);
                }
            } // Infinite loop
        }
        else
        {
            // Called from a thread other than the data gathering one
            throw new java.lang.RuntimeException("Can't call Run from there.");
        }
    } // Run
    public synchronized void stop()
    {
        runner.stop();
    }
    //------------------------------------------------------------------------
    //  Utility method for JavaChart management
 
    private void updateChartDataMatrix()
    {

        // Drops the oldest timestamp and appends the current second, so the row length stays
        // fixed; a row [t-145 … t] becomes [t-140 … t+5] five seconds later.
        long currentTime = new Date().getTime() / 1000;
        Vector vUpdate = (java.util.Vector)dataMatrix.elementAt(0);
        vUpdate.removeElementAt(0);
        vUpdate.addElement(new Double(currentTime));
        MIBBUtility.assertMessage( new StringBuffer("Number of data series; ")
								.append(numberOfDataSeries)
								.toString());
		MIBBUtility.assertMessage(new StringBuffer("DataMatrix size: ")
								.append(dataMatrix.size())
								.toString());
        MIBBUtility.assertMessage( new StringBuffer("ItemList size: ")
                        		.append(itemList.size())
                        		.toString());

        // readData does not fetch a value; values arrive on their own through the item's listener,
        // and readData only records whether a value came since the last tick, appending a hole
        // when none did.
        for (int i = 0; i < numberOfDataSeries; i++)
        {
            ChartItem ci = (ChartItem) itemList.elementAt(i);
            ci.readData();
        }
    }

    // Data implementation for JCChart
    // Model usability has been added (Child Model)
    // Child Model is a multiplier Model for each
    // dataseries

    /**
     * series is 1 based
     */
    public  java.lang.Object  getDataItemMultip( int series, int whichOne)
    {
        // series indexes dataMatrix directly, so series 0 is the timestamp row and 1..n are the
        // items; any bad index or cast yields null instead of an exception.
        if ( dataMatrix == null)
            return  null;

        Object obj = null;
        try {
            obj = ((Vector)dataMatrix.elementAt(series)).elementAt(whichOne);
        }
        catch ( Exception e)
        {
            obj = null;
        }
        return obj;
    }
    public Vector  getRowMultip( int series)
    {
        if ( dataMatrix == null)
            return null;

        Object obj = null;
        Vector retVal = null;
        try {
            // Returns the stored row itself, not a copy; the base class builds its scaled copy
            // from it.
            retVal = (Vector) dataMatrix.elementAt(series);
        }
        catch ( Exception e)
        {
            MIBBUtility.assertMessage("Exception found in getRowMultip");
            retVal = null;
        }
        return retVal;
    }
    public int  getNumRows()
    {
        int retVal;
        try {
            // The count includes the timestamp row, so it is one more than the number of items.
            retVal = dataMatrix.size();
        }
        catch ( Exception e)
        {
            retVal = 0;
        }
        return retVal;
    }

    public String getSeriesLabelMultip( int series)
    {
        StringBuffer str = new StringBuffer();
        str.append("\t\tGenerated Series  No.");
        // The label number is one higher than the series index passed in.
        str.append(series+1);
        return new String(str);
    }

    /* This returns the name of the chart,
     * which is drawn as a header above the chart.
     */
    public String getNameMultip()
    {
        return "This is the user supplied name of the Graph.";
    }

	//------------------------------------------------------------------------
	//  Utility methods
    private String getResourceString(String key)
	{
		String result = null;
		try
		{
			// When the key is missing, the key itself is returned so the caller still gets a
			// usable string.
			result = m_resources.getString(key);
		}
		catch (MissingResourceException e)
		{
			System.out.println(new StringBuffer("MIBBrowser:getResourceString: Error in getting value for ")
								.append(key)
								.toString());
			result = key;
		}
		return result;
	} // getResourceString

} // ChartData
