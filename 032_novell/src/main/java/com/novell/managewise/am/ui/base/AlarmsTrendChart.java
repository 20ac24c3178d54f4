package com.novell.managewise.am.ui.base;

import java.awt.Color;
import java.awt.Font;
import java.util.Date;
import java.util.ResourceBundle;

import jclass.chart.ChartRegion;
import jclass.chart.JCAxis;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCChart;

/*
 * The chart object used to display the alarms trend chart which can be included as
 * part of other screens.
 *
 */

public class AlarmsTrendChart extends JCChart {

    /**
     * Transient, so the model is not serialized with the chart and stays null after
     * deserialization until setModel or setValue is called.
     */
    private transient TrendDataModel m_model;
    private String m_header;
    private String m_footer;

    private boolean m_showLegend = true;

    /**
     * Loaded per instance, so a missing bundle fails the chart's construction with
     * MissingResourceException.
     */
    ResourceBundle    resources  =
      ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmSummaryViewBundle");

    /**
     * Create an alarms trend chart with no header and footer.
     */
    public AlarmsTrendChart() {
    }

    /**
     * Creates an alarm trend chart with the given header; the footer argument is not used.
     */
    public AlarmsTrendChart(String header, String footer) {
        super(0);

        // The header is stored before initChart so initChart re-applies it. The footer stays null
        // here, so initChart leaves the footer label's text as it is.
        setHeader(header);
        initChart();
    }

    /**
     * Returns the data model associated with the chart.
     */
    public TrendDataModel getDataModel() {
        return m_model;
    }

    /**
     * Sets the header for the chart.
     */
    public void setHeader(String header) {
        m_header = header;
        getHeader().getLabel().setText(m_header);
    }

    /**
     * Sets the footer for the chart.
     */
    public void setFooter(String footer) {
        m_footer = footer;
        getFooter().getLabel().setText(m_footer);
    }

    /**
     * Sets the header font for the chart.
     */
    public void setHeaderFont(Font font) {
        ((ChartRegion)getHeader().getLabel()).setFont(font);
    }

    /**
     * Sets the footer font for the chart.
     */
    public void setFooterFont(Font font) {
        ((ChartRegion)getFooter().getLabel()).setFont(font);
    }

    /**
     * Enables/disables the legend for the chart.
     */
    public void setIsShowingLegend(boolean showLegend) {
        ((ChartRegion)getLegend()).setIsShowing(showLegend);
    }

    /**
     * Sets the maximum value for the y-axis.
     */
    public void setYMax(double yMax) {
        JCAxis axis = getDataView(0).getYAxis();
        // Turns off the axis default for the maximum first, so the value set next is used as the
        // bound.
        if (axis.getMaxIsDefault()) {
            axis.setMaxIsDefault(false);
        }
        axis.setMax(yMax);
    }

    /**
     * Sets the minimum value for the y-axis.
     */
    public void setYMin(double yMin) {
        JCAxis axis = getDataView(0).getYAxis();
        // Same as setYMax: the default is turned off before the explicit minimum is applied.
        if (axis.getMinIsDefault()) {
            axis.setMinIsDefault(false);
        }
        axis.setMin(yMin);
    }

    /**
     * Sets the model to obtain the data for the chart.
     */
    public void setModel(TrendDataModel model) {
        m_model = model;
        // Only data view 0 is used anywhere in this class; the stored model and the view's source
        // stay in step only through this method.
        getDataView(0).setDataSource(m_model);
    }

    /**
     * Sets the point symbol shape of every series.
     */
    public void setStyle() {
        // This only reaches series that already exist, so call it after the model is set. With no
        // series it does nothing.
        for(int i = 0; i < getDataView(0).getNumSeries(); ++i) {
            getDataView(0).getSeries(i).getStyle().getSymbolStyle().setShape(0);
        }
    }

    /**
     * Sets the hole value for the trend chart.
     */
    public void setHoleValue(int holeValue) {
        getDataView(0).setHoleValue(holeValue);
    }

    /**
     * Stores the given object as the chart's model without attaching it to the data view.
     */
    public void setValue(Object o) {
        // A non-TrendDataModel argument throws ClassCastException; null is accepted. The data view
        // keeps its previous source, so getValue may differ from what is drawn.
        m_model = (TrendDataModel) o;
    }

    /**
     * The trend chart does not support this method.
     */
    public void setError(String msg) {}

    /**
     * Gets the value of the trend chart.
     */
    public Object getValue() {
        return m_model;
    }

    /**
     * Setup the default chart propeties.
     */
    public void initChart() {
        ((ChartRegion)getHeader()).setIsShowing(true);
        ((ChartRegion)getFooter()).setIsShowing(true);

        // A null header or footer leaves the label text untouched.
        if (m_header != null) {
            getHeader().getLabel().setText(m_header);
        }
        if (m_footer != null) {
            getFooter().getLabel().setText(m_footer);
        }
        ((ChartRegion)getHeader().getLabel()).setFont(new Font("SansSerif",Font.BOLD,12));

        setBackground(new Color(0xCCCCCC));
        getChartArea().getPlotArea().setBackground(Color.black);

        ((ChartRegion)getDataView(0).getXAxis()).setIsShowing(true);

        // The time base is the moment initChart runs, so x values are offsets from that instant in
        // the unit set next.
        getChartArea().getXAxis(0).setTimeBase(new Date());
        getChartArea().getXAxis(0).setTimeUnit(3600000L); // an hour
        // getString throws MissingResourceException if the key is absent from the bundle.
        JCAxisTitle ytitle  = new JCAxisTitle(resources.getString("No Of Alarms"));
        ytitle.setRotation(1);
        ((ChartRegion)ytitle).setFont(new Font("SansSerif",Font.BOLD,12));
        ytitle.setPlacement(2);
        getChartArea().getYAxis(0).setTitle(ytitle);

        JCAxisTitle xtitle = new JCAxisTitle(resources.getString("Time Interval"));
        ((ChartRegion)xtitle).setFont(new Font("SansSerif",Font.BOLD,12));
        xtitle.setPlacement(32);
        getChartArea().getXAxis(0).setTitle(xtitle);

        getChartArea().getXAxis(0).setAnnotationMethod(3);
    }
}
