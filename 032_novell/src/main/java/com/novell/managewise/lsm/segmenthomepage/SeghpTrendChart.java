package com.novell.managewise.lsm.segmenthomepage;

import com.novell.managewise.lego.TrendChart;
import com.novell.managewise.lego.TrendUI;

import java.awt.Font;
import java.text.DateFormat;
import java.util.Date;

import jclass.chart.ChartText;
import jclass.chart.JCChart;
import jclass.chart.JCChartLabel;

/**
 * Trend chart partially specialised for Segment Home Page.
 */
public class SeghpTrendChart extends TrendChart implements SeghpConstants {
    /**
     * Kept from setupTrend so setTimeBase can copy the same footer onto every strip chart.
     */
    protected String myFooter;

    // defines used to calculate what time range to to display
    // in the small chart header label
    protected static final long SECS_IN_HOUR = 3600;
    /**
     * 24 * 3600 seconds.
     */
    protected static final long SECS_IN_DAY = 86400;


    public SeghpTrendChart( TrendUI linkListener,
                        String title, String header, String footer,
                        String xLabel, String yLabel, Font font )
    {
        super( linkListener, title, header, footer,
                        xLabel, yLabel, font );
    }

    public SeghpTrendChart( TrendUI linkListener,
                        String title, String header, String footer,
                        String xLabel, String yLabel)
    {
        super(  linkListener, title, header, footer,
                        xLabel, yLabel );
    }

    // Construction method

    /**
     *  Sets up the trend display
     */
    protected void setupTrend( TrendUI linkListener,
								String title, 
								String footer, 
								String xLabel,
								String yLabel, 
								String header )
   {
        super.setupTrend( linkListener, title, footer, xLabel, yLabel, header );

        // We don't want the carat visible
        setupCaratLabel( false );

        // myFooter is used when updating the time range for small charts
        myFooter = footer;

        ((JCChart) super.m_chart).getFooter().getLabel().setBorderType(7);
        ((JCChart) super.m_chart).getFooter().getLabel().setBorderWidth( 1);
    }

    /**
     * xAxisLength is in seconds. Multiplying by 1000L keeps the product in long, so large lengths
     * cannot overflow int. For example, 3600 moves the scale end 3,600,000 ms past timeBase.
     */
    public synchronized void setTimeBase( Date timeBase,
                            int xAxisLength )
    {
        // add seconds to a longint that repesents millisecons
        long scaleEndMillis = timeBase.getTime() + ( xAxisLength * 1000L );

        // convert millisecs into a date that is easier to work with
        java.util.Date scaleEnd = new java.util.Date( scaleEndMillis );

        // set the range on each small chart
        String headerText = "";

        int count = super.m_stripCharts.size();

        ChartText headerLabel = null;
        ChartText footerLabel = null;

        for(  int i = 0 ; i < count ; i++ )
        {
            JCChart chart = ( JCChart) super.m_stripCharts.elementAt( i );
            headerLabel = chart.getHeader().getLabel();
            footerLabel = chart.getFooter().getLabel();
            footerLabel.setAdjust( 2 );
            // set start time to be the same as the main trend
            chart.getDataView(0).getXAxis().setTimeBase( timeBase );

            // Only the first and last strip charts get their footer turned on here. The others
            // keep whatever setting they already had.
            if ( i == 0 ||  i == super.m_stripCharts.size()-1 )
                chart.getFooter().setIsShowing( true );

            // Update the chart 's header label 
            // choices are from string table 

            if (  xAxisLength <= SECS_IN_HOUR )
            {
                // Only the date part of the scale end is shown, in the default locale's MEDIUM
                // style.
                String scaleEndDate = DateFormat.getDateInstance
                                    ( DateFormat.MEDIUM ).format( scaleEnd );

                headerLabel.setText(scaleEndDate + "[NEWLINE]" +
                SeghpView.resourceBundle.getString("SEGHP_TRENDS_ONE_HOUR_HISTORY"));

            }
            else if (  xAxisLength <= SECS_IN_DAY )
            {

                String scaleEndDate =
                            DateFormat.getDateInstance
                                    (
                                         DateFormat.MEDIUM
                                     ).format( scaleEnd );
                // Lengths from 3601 to 86400 seconds get the one-day label. Longer lengths leave
                // the header text unchanged.
                headerLabel.setText( scaleEndDate +  "[NEWLINE]" + SeghpView.resourceBundle.getString("SEGHP_TRENDS_ONE_DAY_HISTORY") );
            }

            // small chart footers need to be updated as well, with the latest select time range
            footerLabel.setText( myFooter );
            // The footer is restyled on every call, not only when the chart is set up.
            footerLabel.setFont(segHpFont);
            footerLabel.setBorderType(7);
            footerLabel.setBorderWidth(1);
        }
    }

    // the carat label is never shown, whatever the argument
	public JCChartLabel setupCaratLabel( boolean truth )
	{
		return new JCChartLabel( "", false);
	}
}
