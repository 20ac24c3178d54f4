/*
 * Acts as the JClass data source and pick handler for a time-trend chart whose rows come from a
 * TrendUI: row 0 holds the sample times and each later row holds one series. As an Observable it
 * sends ChartDataModelUpdate notices to observing data views when values arrive or series are
 * added or removed. setupTrend builds the main chart and must run before the other methods, since
 * they read m_chart, m_stripCharts, m_headers and m_numberFormat. newSeries can add per-series
 * strip charts backed by nested StripChart models that forward rows back here;
 * generateMultipleCharts attaches those views as observers and deleteMultipleCharts detaches them.
 * Picks show a value label, move a caret along the x axis and refresh a legend dialog held in
 * static fields shared by all instances.
 */
package com.novell.managewise.lego;

import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.Collator;
import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.ChartRegion;
import jclass.chart.ChartText;
import jclass.chart.Chartable;
import jclass.chart.EventTrigger;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;
import jclass.chart.JCChartArea;
import jclass.chart.JCChartLabel;
import jclass.chart.JCChartStyle;
import jclass.chart.JCDataCoord;
import jclass.chart.JCDataIndex;
import jclass.chart.JCLabelGenerator;
import jclass.chart.JCLineStyle;
import jclass.chart.JCPickEvent;
import jclass.chart.JCPickListener;
import jclass.chart.JCTitle;
import jclass.chart.Timer;
import jclass.chart.TimerListener;

public class TrendChart extends Observable implements Chartable, JCPickListener, LegoConstants
{
	/**
	 * Source of times, series data, series labels and the invalid-sample value; it is set only by
	 * setupTrend, so the no-arg constructor leaves it null.
	 */
	private  TrendUI m_trendUI; 
	/**
	 * Main chart; setupTrend adds it first, so it sits at index 0 of m_stripCharts.
	 */
	public JCChartExt m_chart; 
	/**
	 * Index 0 is the main chart and later indices are strip charts in the order newSeries created
	 * them; kept parallel to m_stripChartModels and to m_headers.
	 */
	public Vector    m_stripCharts; 
	/**
	 * Data source for the chart at the same index of m_stripCharts; index 0 is this object, the
	 * rest are StripChart models.
	 */
	private Vector   m_stripChartModels; 
	/**
	 * Point whose values displayLegend shows: the last pick on the main chart, or point 0 of
	 * series 0 after newValue(0).
	 */
	private JCDataIndex m_legendDataIndex;
	private Date m_date; 
	private int  m_duration; 
	/**
	 * Last series index passed to newValue.
	 */
	private int m_series; 
	/**
	 * Main chart's value label and caret; they are added in that order, which pick relies on when
	 * it reads chart labels 0 and 1.
	 */
	private JCChartLabel m_label,m_carat; 
	private static ResourceBundle m_bundle = 
		ResourceBundle.getBundle("com.novell.managewise.lego.resources.TrendBundle");
	private Font m_font; 
	private String m_header; 
	/**
	 * Header text per chart index: element 0 is m_header, then one name per strip chart appended
	 * by newSeries, so setTimeBase can index it by chart position.
	 */
	private Vector m_headers; 
  /**
   * Static, so it is shared by every instance and the last setupTrend call wins; used as the
   * legend title and by getName in both models.
   */
  private static String m_legendLabel; 
	/**
	 * Time-format patterns handed to the x axis by setTimeBase: hours for spans up to a day,
	 * weekday and day up to 30 days, month and day beyond.
	 */
	private static String m_hourFormat = "%H:%M";
	private static String m_dayFormat = "%a %d";
	private static String m_monthFormat = "%b %d";
	/**
	 * Durations in seconds: 3600 = 60*60, 86400 = 24*3600, 604800 = 7*86400, 2592000 = 30*86400;
	 * compared with the span given to setTimeBase.
	 */
	private static final int s_1_HOUR = 3600;
	private static final int s_1_DAY = 86400;
	private static final int s_7_DAYS = 604800;
	private static final int s_30_DAYS = 2592000;
	/**
	 * Marks an axis bound that is left to the chart's default scaling instead of a fixed value.
	 */
	private static final int AUTO_SCALE = -1;
	/**
	 * Fixed bounds set through setYMax and setYMin, kept so resetYAxis can restore them after
	 * scaleYAxis changes the axis.
	 */
	private int m_YMax = AUTO_SCALE; 
	private int m_YMin = AUTO_SCALE; 
	/**
	 * Decides in setYMinMax whether the main axis or the strip-chart axes are changed.
	 */
	private boolean m_isSingleChart = true; 
	/**
	 * A non-null dialog means the legend is open; displayLegend then closes it instead, and
	 * closeLegend clears both fields together.
	 */
	private static JDialog m_legend = null; 
	/**
	 * One label per series in the legend's value column, rewritten by pick.
	 */
	private static JLabel[] m_legendValues = null; 
	/**
	 * Created in initializeCharts with at most three fraction digits; used by the y labels, the
	 * legend and pick labels.
	 */
	private NumberFormat m_numberFormat;
	private String m_noData = m_bundle.getString("No Data"); 
	
	/**
	 * Colors getChart substitutes for black, gray and dark gray series lines.
	 */
	private static Color customRed = new Color(253,117,154); 
	private static Color customBlue = new Color(104,193,253); 
	private static Color customYellow = new Color(200,200,0); 
	 
	/**
	 * Builds y-axis labels: large values are divided down and given a bundle suffix, then placed
	 * right-aligned in a 60-pixel region. For v = 2.5e9 the 1e9 branch divides by 1e6, giving 2500
	 * formatted with the Mega suffix through the "ylabelgenerator" pattern; values below 1e6 are
	 * formatted unchanged.
	 */
	private class YLabelGenerator implements JCLabelGenerator 
	{
		public Object makeLabel(double v, int index)
		{
			ChartText chartLabel = null;
			double scale=1.0;
			String str =null;
			int width = 60;

			// Thresholds are checked from largest down so each value takes only the first matching
			// scale; 3e12 becomes 3000 with the Giga suffix.
			if (v >= 1.0e12) {
				scale = 1.0e9;
				str = m_bundle.getString("Giga");
				Math.IEEEremainder(v, scale);
				v = v / scale;
			}
			else if (v >= 1.0e9) {
				scale = 1.0e6;
				str = m_bundle.getString("Mega");
				Math.IEEEremainder(v, scale);
				v = v / scale;
			}
			else if (v >= 1.0e6) {
				scale = 1.0e3;
				str = m_bundle.getString("Kilo");
				Math.IEEEremainder(v, scale);
				v = v / scale;
			}
			String string = m_numberFormat.format(v);
			// Only scaled values get the suffix pattern; plain values keep the bare formatted
			// number.
			if( scale != 1.0) {
				MessageFormat messageFormat = new 
					MessageFormat(m_bundle.getString("ylabelgenerator"));
				Object[] objects = new Object[] {string, str};
				string = messageFormat.format(objects);
			}
			string.trim();

			chartLabel = new ChartText();
			chartLabel.setText(string);
			((ChartRegion)chartLabel).setFont(m_font);
			chartLabel.setAdjust(2);
			JLabel staticLabel = new JLabel(string);
			staticLabel.setFont(m_font);
			// The width is measured with a JLabel's font metrics for the same font the chart label
			// uses.
			FontMetrics metrics = staticLabel.getFontMetrics(m_font);
			int labelWidth = metrics.stringWidth(string);
		
			// right-align the label text within a fixed width
			((ChartRegion) chartLabel).setWidthIsDefault(false);
			((ChartRegion) chartLabel) .setWidth(width);
			((ChartRegion) chartLabel) .setLeftIsDefault(false);
			((ChartRegion) chartLabel).setLeft(width - labelWidth);
			
			// Left is 60 minus the text width, so a 40-pixel label starts at 20 and ends at the
			// 60-pixel edge; text wider than 60 gives a negative left.
			return chartLabel;
		}
	}
	
	/**
	 * The font is stored before setupTrend, which falls back to TREND_LABEL_FONT only when no font
	 * was given.
	 */
	public TrendChart(TrendUI ui, String val1, String val2, String val3, String val4, String val5, Font font) {
		m_font = font; 
		setupTrend(ui, val1, val2, val3, val4, val5);
	}
	
	public TrendChart(TrendUI ui, String val1, String val2, String val3, String val4, String val5) {
		setupTrend(ui, val1, val2, val3, val4, val5);
  }
	
	/**
	 * Leaves every field unset; setupTrend must be called before any other method.
	 */
	public TrendChart () {
	}

	/**
	 * val1 is the header, val2 the footer text and val3 the legend title. The x axis is set up for
	 * time annotation with a 1000 time unit and the y axis gets YLabelGenerator before setupChart
	 * styles the chart.
	 */
	protected void setupTrend(TrendUI ui, String val1, String val2, String val3, String val4, String val5)
	{
		m_trendUI = ui; 
		m_legendLabel = val3; 
		
		m_header = val1; 
		if (m_font == null) { 
				m_font = TREND_LABEL_FONT;
		}
		m_stripCharts = new Vector(); 
		m_stripChartModels = new Vector(); 
		m_chart = new JCChartExt(0);
		((ChartRegion)m_chart.getFooter()).setIsShowing(true);
		m_chart.getFooter().getLabel().setText(val2);
		JCChartArea chartarea = m_chart.getChartArea(); 
		JCAxis axis = chartarea.getXAxis(0); 
		axis.setAnnotationMethod(2);
		axis.setTimeUnit(1000L);
		axis = chartarea.getYAxis(0); 
		axis.setAnnotationMethod(0);
		axis.setLabelGenerator(new YLabelGenerator());
		setupChart(m_chart, m_header);
		// Creates m_headers and m_numberFormat, which the y labels, newSeries and setTimeBase
		// need.
		initializeCharts(1);
		
		// From here the main chart pulls its rows through getRow and getNumRows.
		m_chart.getDataView(0).setDataSource(this);
		m_stripCharts.addElement(m_chart);
		m_stripChartModels.addElement(this);
		// The label must be added before the caret so they land at indices 0 and 1, where pick
		// looks for them.
		m_label = setupChartLabel(); 
		m_carat = setupCaratLabel(true); 
		m_chart.addChartLabel(m_label);
		m_chart.addChartLabel(m_carat);
  }
	
	/**
	 * Before returning, replaces black, gray and dark gray series lines with the custom red,
	 * yellow and blue; other colors stay as they are, and the swap repeats on each call.
	 */
	public JCChart getChart()
	{
		if (m_chart != null) {
			for(int i=0; i<m_chart.getDataView(0).getNumSeries();i++) { 
					if(m_chart.getDataView(0).getSeries(i).getStyle().getLineColor().equals(Color.black))
						m_chart.getDataView(0).getSeries(i).getStyle().setLineColor(customRed);
					else if(m_chart.getDataView(0).getSeries(i).getStyle().getLineColor().equals(Color.gray))
						m_chart.getDataView(0).getSeries(i).getStyle().setLineColor(customYellow); // yellow
					else if(m_chart.getDataView(0).getSeries(i).getStyle().getLineColor().equals(Color.darkGray))
						m_chart.getDataView(0).getSeries(i).getStyle().setLineColor(customBlue);
			}
		}
		return m_chart;
	}
	
	/**
	 * Routes the dialog's close box to closeLegend so the static legend fields are cleared and the
	 * next displayLegend builds a new dialog.
	 */
	static class LegendWindowListener extends WindowAdapter
	{
		private TrendChart owner; 
		public LegendWindowListener(TrendChart ow) { 
			super();
			owner = ow;
		}
		
		public void windowClosing(WindowEvent e) { 
			owner.closeLegend();
		}
	}
	
	/**
	 * Toggles the legend: an open one is closed, otherwise a dialog is built with one row per
	 * series holding a color swatch, the series label and its value. The component is cast to
	 * Frame, so it must be one.
	 */
	public void displayLegend(Component component)
	{
		if(m_legend != null) { 
			closeLegend(); 
			return; 
		}
		
		m_legend = new JDialog( (Frame)component);
		m_legend.addWindowListener(new LegendWindowListener(this)); 
		
		m_legend.setTitle(m_legendLabel);
		m_legend.setLocationRelativeTo(component);
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(LegoConstants.BACKGROUND_COLOR);
		GridBagConstraints a = new GridBagConstraints();
		a.fill = GridBagConstraints.BOTH;
		JComponent c;
		
		// The array has one slot per series so pick can update the value labels by series index.
		m_legendValues = new JLabel[m_chart.getDataView(0).getNumSeries()]; 
		int numSeries = m_chart.getDataView(0).getNumSeries();
		for(int i=0; i<m_chart.getDataView(0).getNumSeries();i++) { 
			c = new JPanel(); 
			c.setMaximumSize( new Dimension(5,50)); 
			c.setMinimumSize( new Dimension(5,50)); 
			c.setBackground(m_chart.getDataView(0).getSeries(i).getStyle().getLineColor());
			a.fill = GridBagConstraints.NONE;
			a.insets = new Insets(0,10,0,10);
			a.gridx = 1;
		  a.gridy = i+1;
			a.gridwidth = 1;
			a.gridheight = 1;
			a.weightx = 0;
			a.weighty = 0;
			layout.setConstraints(c,a);
			panel.add(c);
			c = new JLabel(m_trendUI.getSeriesLabel(i));
			Font newFont = LegoConstants.TITLE_FONT;
			c.setFont(newFont);
			c.setForeground(LegoConstants.FOREGROUND_COLOR);
			a.gridx = 2; 
			a.gridy = i+1;
			a.gridwidth = 1;
			a.gridheight = 1;
			a.weightx = 1; 
			a.weighty = 0.5; 
			a.fill = GridBagConstraints.HORIZONTAL;
			layout.setConstraints(c, a);
			panel.add(c);

			String string = null; 
			double value = 0; 
			
			// Values are shown only when exactly one observer is registered;
			// generateMultipleCharts adds one per strip chart, so in multi-chart mode the column
			// is blank.
			if(this.countObservers() == 1) { 
				try {
					// Any exception, including a null m_legendDataIndex before the first pick or
					// newValue(0), makes the row show the no-data text.
					value = m_legendDataIndex.getDataView().getSeries(i).getY(m_legendDataIndex.getPoint());
				}
				catch (Exception e) { 
					string = m_noData; 
				}
				if (string != null) { 
					c = new JLabel(string);
				}
				else {
					// Samples equal to the view's hole value are missing data and are shown as no
					// data, not as a number.
					if (value == m_chart.getDataView(0).getHoleValue()) 
						c = new JLabel(m_noData); 
					else
						c = new JLabel( m_numberFormat.format(value) );
				}
			} 
			else { 
				c = new JLabel(" ");
			}
			c.setFont(newFont);
			c.setForeground(LegoConstants.FOREGROUND_COLOR);
			a.gridx = 3; 
			a.gridy = i+1;
			a.gridwidth = 1;
			a.gridheight = 1;
			a.weightx = 1;
			a.weighty = 0.5;
			a.fill = GridBagConstraints.HORIZONTAL;
			layout.setConstraints(c, a);
			panel.add(c);
			m_legendValues[i] = (JLabel)c; 
		}
		JScrollPane sp = new JScrollPane(panel); 
		m_legend.getContentPane().add("Center", sp);
		// The dialog is sized from the panel's preferred size, widened by a quarter and made half
		// again as tall plus 25: 200 by 100 gives 250 by 175.
		Dimension size = layout.preferredLayoutSize(m_legend);
		m_legend.setSize((int)(size.width * 1.25), 25 + (int)(size.height * 1.5));
		m_legend.show();
	}
	
	/**
	 * Changes only the main chart's y axis; AUTO_SCALE hands the maximum back to default scaling,
	 * any other value fixes it. The value is stored for resetYAxis either way.
	 */
	public void setYMax(int val) { 
		JCAxis axis = m_chart.getDataView(0).getYAxis();
		if(val == AUTO_SCALE) {
			axis.setMaxIsDefault(true); 
			m_YMax = val;
		}
		else {
			if(axis.getMaxIsDefault()) { 
				axis.setMaxIsDefault(false);
			}
			axis.setMax(val); 
			m_YMax = val; 
		}
	}
	
	/**
	 * Same as setYMax but for the main chart's minimum.
	 */
	public void setYMin(int val) { 
		JCAxis axis = m_chart.getDataView(0).getYAxis();
		if(val == AUTO_SCALE) {
			axis.setMinIsDefault(true); 
			m_YMin = val;
		}
		else {
			if(axis.getMinIsDefault()) { 
				axis.setMinIsDefault(false);
			}
			axis.setMin(val); 
			m_YMin = val; 
		}
	}

	/**
	 * Zooms the given chart's y range by moving only the maximum by half the current span: with
	 * min 0 and max 100, sign 0 gives 150 and any other sign gives 50. Nothing happens when the
	 * maximum is 0, and the stored bounds stay as they are, so resetYAxis undoes the change.
	 */
	public void scaleYAxis(Component chart, int sign) { 
		double newValue;
		double left = ((JCChart)chart).getDataView(0).getYAxis().getMin(); 
		double top = ((JCChart)chart).getDataView(0).getYAxis().getMax();
		
		if(top == 0) 
			return; 
		
		if(sign == 0) 
			newValue = top+(top-left)/2; 
		else 
			newValue = top-(top-left)/2;
		
		((JCChart)chart).getDataView(0).getYAxis().setMax(newValue);
	}
	
	/**
	 * Restores the main y axis to the bounds last set through setYMax and setYMin, or to default
	 * scaling for AUTO_SCALE.
	 */
	public void resetYAxis() { 
		JCAxis axis = m_chart.getDataView(0).getYAxis(); 
		if(m_YMax == AUTO_SCALE)  
			axis.setMaxIsDefault(true); 
		else
			axis.setMax(m_YMax); 
		
		if(m_YMin == AUTO_SCALE)
			axis.setMinIsDefault(true); 
		else 
			axis.setMin(m_YMin); 
	}
	
	/**
	 * Orientation 0 switches the y-axis grid and any other value the x-axis grid; each chart gets
	 * its own new style with LINE_COLOR and width 1.
	 */
	public synchronized void toggleGrid(int orientation, boolean show)
	{
		// have to loop thru each strip chart axes and
		// make the changes
		
		for(int i=0; i != m_stripCharts.size(); i++) { 
			JCChart c = (JCChart)m_stripCharts.elementAt(i); 
			JCAxis xAxis = c.getDataView(0).getXAxis(); 
			JCAxis yAxis = c.getDataView(0).getYAxis();
			
			if(!show) { 
				if (orientation == 0) {
					yAxis.setGridIsShowing(false);
				}
				else {
					xAxis.setGridIsShowing(false);
				}
			}
			else
			{
				JCChartStyle gridStyle = new JCChartStyle();
				gridStyle.setLineStyle( 
						new JCLineStyle(1, LegoConstants.LINE_COLOR, 3));
				
				if(orientation == 0)
					setGridValues(yAxis, gridStyle); 
				else 
					setGridValues(xAxis, gridStyle); 
			}
		}
	}

	/**
	 * Tells observers with update code 14 that the series changed. For series 0 it only repoints
	 * the legend index at point 0 of series 0 and returns before the repaint step.
	 */
	public void newValue(int series)
	{	
		// for the 0th series only the legend data index is reset
		m_series = series; 
		setChanged(); 
		notifyObservers(new ChartDataModelUpdate(14,
							series, 0));
		
		for ( int h = 0; h < m_stripCharts.size(); h++ ) { 
			JCChart chart = (JCChart)m_stripCharts.elementAt(h);
			// The main chart is at index 0, so this check can match only on the first pass.
			if(series == 0 && h == 0) { 
				m_legendDataIndex = new JCDataIndex(0, chart.getDataView(0).getSeries(0));
				return; 
			}
		}
		// The next section of code changes the data in such a way
		// that the chart gets updated (because it appears that the 
		// paint of the chart occurs if the width OR height of the chart
		// change - so we artificially change the width or height and then
		// reset it back to what it was - this will cause jclass to repaint
		// itself and pick a new x origin - yuck
		// 
		
		for ( int i = 0; i < m_stripCharts.size(); i++ ) { 
			JCChart chart = (JCChart)m_stripCharts.elementAt(i);
			// Batched charts are skipped; the -1 and +1 height changes cancel out, leaving the
			// area its original size.
			if(!chart.getIsBatched()) { 
				JCChartArea chartArea = chart.getChartArea();
				chartArea.reshape(chartArea.location().x,
						chartArea.location().y, 
						chartArea.size().width, 
						chartArea.size().height-1);
				chartArea.reshape(chartArea.location().x,
						chartArea.location().y, 
						chartArea.size().width, 
						chartArea.size().height+1);
			}
		}
	}
	
	/**
	 * The series index 0 we would not want to change - the models index
	 * would normally be series+1 cause the TrendUI might be permanently
	 * wired to ignore the index 0 of the model itself
	 */ 
	public void newSeries(int series, boolean show, boolean single, boolean stacked, TrendSeries info)
	{
		// this series change has to cause a new strip chart
		// to be setup for the incoming new series
		if (LegoLog.Trend.traceEnabled(Tracer.DEBUG1) ) {
			LegoLog.Trend.out(Tracer.DEBUG1,"newSeries() "+"series:"+series);
		}
		// setChanged must come first or notifyObservers sends nothing; update code 4 announces the
		// series.
		setChanged(); 

		notifyObservers(new ChartDataModelUpdate(4,
							series, 0));
		// The data-view index is series - 1 because row 0 holds the times: series 1 is data-view
		// series 0.
		m_chart.getDataView(0).getSeries(series-1).setIsShowing(show);
		if (LegoLog.Trend.traceEnabled(Tracer.DEBUG1) ) {
			LegoLog.Trend.out(Tracer.DEBUG1,"newSeries() "+
					"numSeries:"+m_chart.getDataView(0).getNumSeries());
		}

		if ( !single ) {
			JCChart chart = new JCChartExt(0);
			// The strip model starts with zero series and forwards rows from series onward;
			// setSeriesNum below sets its final row count.
			StripChart scModel = new StripChart(this, this, 0, series, chart);
			setupChart(chart, info.getName());
			// Appended in step with m_stripCharts so setTimeBase finds each strip chart's name at
			// the same index.
			m_headers.addElement(info.getName());
			chart.getDataView(0).setDataSource(scModel);
			ChartDataView dataView = chart.getDataView(0);
			JCAxis yAxis = dataView.getYAxis();
			JCAxis xAxis = dataView.getXAxis();
			
			int max = info.getYMax();
			int min = info.getYMin();
			if(max == AUTO_SCALE) 
				yAxis.setMaxIsDefault(true); 
			else 
				yAxis.setMax(max); 
			
			if(min == AUTO_SCALE)
				yAxis.setMinIsDefault(true); 
			else 
				yAxis.setMin(min); 
			yAxis.setAnnotationMethod(0);
			yAxis.setLabelGenerator(new YLabelGenerator());

			xAxis.setAnnotationMethod(2);
			xAxis.setTimeUnit(1000L);
			JCChartLabel label = setupChartLabel(); 
			chart.addChartLabel(label);
			JCChartLabel carat = setupCaratLabel(false); 
			chart.addChartLabel(carat);
			m_stripCharts.addElement(chart);
			m_stripChartModels.addElement(scModel); 
			// A stacked strip chart shows two series, owner rows series and series + 1; otherwise
			// only one.
			if ( stacked ) { 
				scModel.setSeriesNum(2);
			}
			else { 
				scModel.setSeriesNum(1); 
			}
		}
		// The series count has changed, so any open legend is closed rather than left with stale
		// rows.
		closeLegend();
	}

	/**
	 * The series index 0 we would not want to change - the models index
	 * would normally be series+1 cause the TrendUI might be permanently
	 * wired to ignore the index 0 of the model itself
	 */ 
	public void removeSeries(int series)
	{
		// Notifies with update code 5 only when series is no greater than the main view's series
		// count.
		if(m_chart.getDataView(0).getNumSeries() >= series) { 
			setChanged(); 
			notifyObservers(new ChartDataModelUpdate(5,
								series, 0));
		}
	}

	public int getDataInterpretation()
	{
		return 0;
	}
	
	public Object getDataItem(int row, int col)
	{
		return null;
	}
	
	/**
	 * Row 0 is the sample times and also sets the main view's hole value from the TrendUI; row n
	 * is series n - 1. Exceptions leave the row null.
	 */
	public Vector getRow(int row)
	{
		Vector v = null;
		if(row == 0) { 
			try {
				v = new Vector();
				m_trendUI.getTimes(v);
				m_chart.getDataView(0).setHoleValue(m_trendUI.getSampleInvalidValue(0));
			}
			catch (Exception e) { 
			} 			
		}
		else { 
			try {
				v = m_trendUI.getSeriesData(row-1);
			}
			catch (Exception e ) { 
			}
			
		}
		// A null or empty row becomes sixty -1 values with -1 as the hole value, so it plots
		// nothing; this also changes the hole value for the whole main view.
		if(v == null || v.size() == 0) { 
			v = new Vector();
			m_chart.getDataView(0).setHoleValue(-1);
			int pts = 60;
			for(int i=0; i<pts; i++) 
				v.addElement(new Integer(-1));
			return v;
		}
		else 
			return v;
			
	}
	
	public int getNumRows()
	{
		// One row per series plus the time row.
		return m_trendUI.getNumSeries()+1;
	}

	public String[] getPointLabels()
	{
		return null;
	}
	
	/**
	 * Each lookup also resets the series style to no symbol and a one-pixel line before returning
	 * the TrendUI's label.
	 */
	public String getSeriesName(int series)
	{
		setStyleValues(m_chart.getDataView(0).getSeries(series).getStyle());
		return m_trendUI.getSeriesLabel(series); 
	}

	public String getSeriesLabel(int series)
	{
		setStyleValues(m_chart.getDataView(0).getSeries(series).getStyle());
		return m_trendUI.getSeriesLabel(series); 
	}
	

	public String getName()
	{
		return m_legendLabel;
	}
	
	// internal 
	private void setGridValues(JCAxis whichAxis, JCChartStyle gridStyle) { 
		whichAxis.setGridStyle(gridStyle);
		whichAxis.setGridIsShowing(true);
	}

	/**
	 * Shape 0 and width 1 are applied whenever the chart asks for a series name or label.
	 */
	private void setStyleValues(JCChartStyle style) { 
		style.getSymbolStyle().setShape(0); 
		style.getLineStyle().setWidth(1);
	}

	/**
	 * Affects only the main chart, not the strip charts.
	 */
	public void setBatchMode( boolean mode ) {
		m_chart.setIsBatched(mode);
	}
	
	/**
	 * Stores the start date and span in seconds, sets each chart's x-axis time base and format,
	 * and chooses footer and header text by span: 86400 gives "1 Day History" with the hour
	 * format. The footer is shown on the first and last charts. Text is set through invokeLater so
	 * label changes run on the event thread.
	 */
	public synchronized void setTimeBase(Date date, int val)
	{
		// set the time-base from which to annotate the 
		// x-axis
		// also set the chart labels for the duration of history
		m_date = date; 
		m_duration = val; 
		String dateStr; 
		int i; 
		// The span is in seconds, so it is multiplied by 1000 before being added to the start time
		// in milliseconds: a span of 3600 ends one hour after date.
		long endTime = ( ((long)m_duration)*1000) + date.getTime();
		Date endDate = new Date(endTime);
		String formatString = null;
		for(i=0; i != m_stripCharts.size(); i++) { 
			JCChart c = (JCChart)m_stripCharts.elementAt(i); 
			final ChartText label = c.getHeader().getLabel();
			final ChartText temp = c.getFooter().getLabel();
			temp.setAdjust(2);
			JCAxis xAxis = c.getDataView(0).getXAxis(); 
		  if(i == 0 || i == m_stripCharts.size()-1) { 
		  	((ChartRegion)c.getFooter()).setIsShowing(true);
		  }
			xAxis.setTimeBase(m_date);
			if ( val <= s_1_HOUR ) {
				dateStr = DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate); 
				SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							temp.setText(m_bundle.getString("1 Hour History"));
						}
					}
				);
				formatString = m_hourFormat;
			}
		
			else if ( val <= s_1_DAY ) {  
				dateStr = DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate); 
				SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							temp.setText(m_bundle.getString("1 Day History"));
						}
					}
				);
				formatString = m_hourFormat;
			}
			else if ( val <= s_7_DAYS ) {
				String format = "MMM yyyy";
				dateStr = simpleDateFormatter(endDate, date, format);
				SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							temp.setText(m_bundle.getString("7 Day History"));
						}
					}
				);
				formatString = m_dayFormat;
			}
					
			else if ( val <= s_30_DAYS ) {
				String format = "MMM yyyy";
				dateStr = simpleDateFormatter(endDate, date, format);
				SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							temp.setText(m_bundle.getString("30 Day History"));
						}
					}
				);
				formatString = m_dayFormat;
			}
			else {
				String format = "yyyy";
				dateStr = simpleDateFormatter(endDate, date, format);
				SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							temp.setText(m_bundle.getString("1 Year History"));
						}
					}
				);
				formatString = m_monthFormat;
			}

			xAxis.setTimeFormat(formatString);
			
			// The first two charts get the date-prefixed header; later ones show only their name.
			if(i < 2) { 
				Format formatter = new MessageFormat(m_bundle.getString("Header format")); 
				Object[] args = new Object[]{dateStr, m_headers.elementAt(i)}; 
				final String str = formatter.format(args);
				SwingUtilities.invokeLater( new Runnable() { 
						public void run() { 
						label.setText(str);
						}
					}
				);
			}
			else { 
				final int finali = i;
				SwingUtilities.invokeLater( new Runnable() { 
						public void run() { 
						label.setText( (String)m_headers.elementAt(finali) );
						}
					}
				);
			}

		}
	}

	/**
	 * Formats both dates with the pattern; if they print alike by Collator comparison one string
	 * is used, else the "simpledateformatter" pattern gets the begin date's text as {0} and the
	 * end date's as {1}. With "MMM yyyy" and both dates in the same month only one month and year
	 * is shown.
	 */
	private String simpleDateFormatter(Date endDate, Date beginDate, String format) { 
		String start, end, string; 
		DateFormat formatter = new SimpleDateFormat(format);
		start = formatter.format(endDate); 
		end = formatter.format(beginDate); 
		if(Collator.getInstance().equals(start,end)) 
			string =  start; 
		else { 
			MessageFormat messageFormat = new 
					MessageFormat(m_bundle.getString("simpledateformatter"));
			Object[] objects = new Object[] {end, start};
			string = messageFormat.format(objects);
		}
		return string; 
	}

	/**
	 * The index is a data-view index on the main chart, with no row-0 offset.
	 */
	public void setSeriesVisibility(int index, boolean showing) {
		m_chart.getDataView(0).getSeries(index).setIsShowing(showing);
	}
	
	/**
	 * Shared by the main and strip charts: sets fonts and colors, hides JClass's own legend, and
	 * writes a header using today's date until setTimeBase replaces it. Every chart set up here
	 * reports picks to this object's pick method.
	 */
	public void setupChart(JCChart chart, String header) { 
		((ChartRegion)chart.getFooter()).setFont(m_font);
		((ChartRegion)chart.getHeader()).setFont(m_font);
		((ChartRegion)chart.getHeader()).setIsShowing(true);
		if(header != null) { 
			String temp = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date());
			Format formatter = new MessageFormat(m_bundle.getString("Header format"));
			Object[] args = { temp, header };
			ChartText gl = chart.getHeader().getLabel();
			gl.setText( formatter.format(args) );
		}
		((ChartRegion)chart.getLegend()).setIsShowing(false);
		chart.setBackground(LegoConstants.CHART_BACKGROUND_COLOR);
		JCChartArea chartarea = chart.getChartArea(); 
		chartarea.getPlotArea().setBackground(LegoConstants.BACKGROUND_COLOR); 
		((ChartRegion)chart.getDataView(0).getXAxis()).setFont(m_font);
		((ChartRegion)chart.getDataView(0).getYAxis()).setFont(m_font);		
		chart.setTrigger(0, new EventTrigger(0, 4));
		chart.addPickListener(this);
	}

	/**
	 * The label starts hidden; pick attaches it to the picked point and shows it.
	 */
	public JCChartLabel setupChartLabel() {
		// hidden label that shows the value of a picked data point
		JCChartLabel label = new JCChartLabel("", false);
		label.setAnchor(10);
		label.setAttachMethod(3);
		((ChartRegion)label).setBorderType(1);
		((ChartRegion)label).setBorderWidth(2);
		((ChartRegion)label).hide();
		return label;
	}
	
	/**
	 * Only the main chart's caret gets the caret color and placement, offset down by the footer
	 * font size plus 5, so 17 for a 12-point font; strip carets keep JClass defaults.
	 */
	public JCChartLabel setupCaratLabel(boolean isMain) { 
		JCChartLabel carat = new JCChartLabel("^", false);
		if(isMain) { 
			((ChartRegion)carat).setForeground(LegoConstants.CHART_CARET_COLOR);
			carat.setOffset(new Point(0, ((ChartText)m_chart.getFooter()).getFont().getSize()+5));
			carat.setAnchor(7);
			carat.setAttachMethod(2);
		}
		return carat; 
	}
	
	/**
	 * Resets the headers to the main header alone, creates the number format and closes any open
	 * legend.
	 */
	public void initializeCharts(int val) {
		m_headers = new Vector(); 
		m_headers.addElement(m_header);
		m_numberFormat = NumberFormat.getInstance();
		m_numberFormat.setMaximumFractionDigits(3);
		closeLegend();
	}

	/**
	 * Stops notifications to each strip chart's view, from index 1 on, and returns to single-chart
	 * mode with default scaling on the main axis. The strip charts stay in m_stripCharts.
	 */
	public synchronized void deleteMultipleCharts() { 
		for(int i=0; i<m_stripCharts.size()-1; i++) { 
			ChartDataView cdv = ((JCChart)m_stripCharts.elementAt(i+1)).getDataView(0); 
			deleteObserver(cdv); 
		}
		m_isSingleChart = true; 
		setYMinMax(true);
		m_trendUI.resetStoreSeries();
	}
	
	/**
	 * charts must have at least m_stripCharts.size() - 1 slots; slot i gets strip chart i + 1.
	 * Because m_isSingleChart is cleared first, setYMinMax sets default scaling on the strip axes.
	 */
	public synchronized void generateMultipleCharts(Component[] charts) { 
		m_isSingleChart = false; 
		setYMinMax(true);
		m_trendUI.resetStoreSeries();
		for( int i=0; i<m_stripCharts.size()-1; i++) {  
			JCChart chart = (JCChart)m_stripCharts.elementAt(i+1); 
			ChartDataView cdv = chart.getDataView(0); 
			charts[i] = chart;
			addObserver(cdv); 
			/* when an observer is added to the observable, have to notify
						notifyObservers() */
			setChanged();
			// A newly added observer is sent update code 14 at once so it reads its data.
			notifyObservers(new ChartDataModelUpdate(14, 0, 0));
			// Strip charts track owner rows from getStackChartSeriesNum on, so the matching
			// main-view series is one lower: for value 3, main series 2, and 3 as well when
			// stacked.
			int seriesIndex = ((StripChart)cdv.getDataSource()).getStackChartSeriesNum()-1; 
			int numSeries = cdv.getNumSeries();
			//copy the style options of the main chart's series to the strip chart
			JCChartStyle subStyle = cdv.getSeries(0).getStyle(); 
			JCChartStyle mainStyle = m_chart.getDataView(0).getSeries(seriesIndex).getStyle(); 
			subStyle.setSymbolStyle(mainStyle.getSymbolStyle());
			subStyle.setLineStyle(mainStyle.getLineStyle());
			subStyle.setLineColor(mainStyle.getLineColor());
			if(numSeries == 2) { 
				subStyle = cdv.getSeries(1).getStyle(); 
				mainStyle = m_chart.getDataView(0).getSeries(seriesIndex+1).getStyle();
				subStyle.setSymbolStyle(mainStyle.getSymbolStyle()); 
				subStyle.setLineStyle(mainStyle.getLineStyle());
				subStyle.setLineColor(mainStyle.getLineColor());
			}
		}
	}
	
	/**
	 * Ignores picks with no result or a negative series index. The picked chart is found through
	 * the chart area's parent, and its labels 0 and 1 are taken as the value label and caret.
	 */
	public void pick(JCPickEvent pickEvent) { 
  	String string = ""; double value = 0; 
		JCChart c; 
	  JCDataIndex dataIndex  = pickEvent.getPickResult();
		if((dataIndex == null) || (dataIndex.getSeriesIndex() < 0)) 
			return; 
		ChartDataViewSeries cdvs = dataIndex.getDataView().getSeries(0);
		JCChartArea chartArea = (JCChartArea)dataIndex.getObject();
		c = chartArea.getParent();
		JCChartLabel label = c.getChartLabels(0);
		JCChartLabel carat = c.getChartLabels(1);
		// Only main-chart picks become the legend's reference point.
		if(c.equals(m_chart)) 
			m_legendDataIndex = dataIndex;
		// The value label is shown only for a pick within distance 5 of a point; the caret below
		// moves either way.
		if (dataIndex.getDistance() <= 5) {
			ChartDataViewSeries dvs = dataIndex.getSeries();
			double val = dvs.getY(dataIndex.getPoint());
			String lbl = "";
			if ( c.equals(m_chart) ) {
				String sLabel = dvs.getName();
				MessageFormat messageFormat = 
			  new MessageFormat("[FONT=TimesRoman-plain-12] {0}[NEWLINE]{1}"); 
			  Object[] objects = new Object[] {sLabel, m_numberFormat.format(val)};
			  lbl = messageFormat.format(objects);
			}
			else 
			{  
				MessageFormat messageFormat = 
				  new MessageFormat("[FONT=TimesRoman-plain-12]{0}"); 
				Object[] objects = new Object[] {m_numberFormat.format(val) };
				lbl = messageFormat.format(objects);
		  }
			if(label != null && lbl.compareTo("") != 0) {
				label.setDataIndex(dataIndex);
				((JCTitle)label).setText(lbl);
				((ChartRegion)label).show();
			}
			// A one-second timer is created with a listener that hides the value label.
			Timer timer = new Timer(1000);
			timer.addTimerListener(new ChartTimerListener(label));
		}
		carat.setDataCoord(new JCDataCoord(cdvs.getX(dataIndex.getPoint()), 0));

		// The legend is refreshed only while it is open and only for main-chart picks;
		// m_legendValues is set and cleared together with m_legend.
		if(m_legendValues == null || !c.equals(m_chart))
			return; 
		for(int i=0; i != m_chart.getDataView(0).getNumSeries(); i++ ) {
			String str = null; 
			try {
				value = dataIndex.getDataView().getSeries(i).getY(dataIndex.getPoint());
			}
			catch (Exception e) { 
				str = m_noData; 
			}
			if(m_legendValues[i] != null) { 
				if (str != null) { 
					m_legendValues[i].setText(m_noData); 
				}
				else if (value == m_chart.getDataView(0).getHoleValue()) 
					m_legendValues[i].setText(m_noData); 
			
				else { 
					m_legendValues[i].setText(m_numberFormat.format(value)); 
				}
			}
		}
		m_legend.toFront();
	}
	
	/**
	 * Data model for one strip chart, forwarding rows to the owning TrendChart: row 0 is the
	 * times, row 1 is owner row m_stackChartSeriesNum and row 2 the next owner row. Owner row k is
	 * series k - 1, so with value 3 it plots owner rows 3 and 4, named after series 2 and 3.
	 */
	static class StripChart extends Observable implements Chartable
	{
		private TrendChart owner; 
		TrendChart m_trendchart; 
		/**
		 * Series count, 1 or 2 once newSeries calls setSeriesNum; getNumRows adds the time row.
		 */
		int m_seriesNum;
		/**
		 * Owner row number of this chart's first series.
		 */
		int m_stackChartSeriesNum; 
		JCChart m_chart; 
		
		public StripChart(TrendChart ow, 
				TrendChart chart, int series, int stackSer, JCChart jchart)
		{
			super();
			owner = ow; 
			owner = ow; 
			m_trendchart = chart; 
			m_seriesNum = series; 
			m_stackChartSeriesNum = stackSer; 
			m_chart = jchart; 
		}

		public int getStackChartSeriesNum() { 
			return m_stackChartSeriesNum; 
		}
		
		public int getDataInterpretation()
		{
			return 0;
		}
	
		public Object getDataItem(int row, int col)
		{
			return null;
		}
		
		public Vector getRow(int row)
		{
			// Rows beyond 2 return null.
			if(row > getNumRows()) 
				return null; 
			if(row == 0)  {
				try { 
					// Sets this strip view's hole value before returning the owner's time row;
					// exceptions are ignored.
					m_chart.getDataView(0).setHoleValue(owner.m_trendUI.getSampleInvalidValue(0));
				}
				catch (Exception e) {} 
				return m_trendchart.getRow(0); 
			}
			else if(row == 1)
				return m_trendchart.getRow(m_stackChartSeriesNum); 
			else if(row == 2) 
				return m_trendchart.getRow(m_stackChartSeriesNum+1); 
			else 
				return null; 
		}
		
		public int getNumRows() { 
			return 1 + m_seriesNum; 
		} 

		public String[] getPointLabels() { 
			return null;
		}

		public String getSeriesName(int index) {
			if(index == 0) 
				return m_trendchart.getSeriesName(m_stackChartSeriesNum-1); 
			else if(index == 1) 
				return m_trendchart.getSeriesName(m_stackChartSeriesNum); 
			else if (index == 2) 
				return m_trendchart.getSeriesName(m_stackChartSeriesNum+1); 
			else 
				return null; 
		}

		public String getSeriesLabel(int index) {
			if(index == 0) 
				return m_trendchart.getSeriesLabel(m_stackChartSeriesNum-1); 
			else if(index == 1) 
				return m_trendchart.getSeriesLabel(m_stackChartSeriesNum); 
			else if (index == 2) 
				return m_trendchart.getSeriesLabel(m_stackChartSeriesNum+1); 
			else 
				return null; 
		}
		
		/**
		 * Uses the static legend label shared with the owner.
		 */
		public String getName()
		{
			return m_legendLabel;
		}

		public void setSeriesNum(int val) { 
			m_seriesNum = val; 
		}
	}

	/**
	 * Hides the given label when the timer expires; a null label is ignored.
	 */
	private class ChartTimerListener implements TimerListener 
	{
		JCChartLabel chartLabel;
		ChartTimerListener( JCChartLabel label )
		{
			chartLabel = label;
		}
	  		
		public void timerExpired(Timer source) 
		{
			if ( chartLabel != null )
				((ChartRegion)chartLabel).hide();
		}
	}
	
	/**
	 * In multi-chart mode changes only the strip-chart axes, from index 1 on; otherwise only the
	 * main axis. true gives default scaling, false hands both bounds back to their set values.
	 */
	public void setYMinMax(boolean bool) { 
		JCAxis axis; 
		if(!m_isSingleChart) { 
			for(int i=1; i <m_stripCharts.size(); i++) { 
				axis = ((JCChart)m_stripCharts.elementAt(i)).getDataView(0).getYAxis(); 
				axis.setMaxIsDefault(bool);
				axis.setMinIsDefault(bool);
			}
			return; 
		}
		axis = m_chart.getDataView(0).getYAxis();  
		axis.setMaxIsDefault(bool);
		axis.setMinIsDefault(bool);
	}
	
	/**
	 * Does nothing when no legend is open; otherwise disposes it and clears both static fields so
	 * displayLegend builds a new dialog and pick stops updating labels.
	 */
	public void closeLegend() { 
		if(m_legend == null) { 
			return;
		}
		m_legend.dispose();
		m_legend = null; 
		m_legendValues = null;
	}
}
