/*
 * Builds a pie chart of alarm counts split by some criterion, where clicking a slice shows a label
 * for it. Callers pass in sector names and fractions, populateData fills the PieModel and a
 * matching vector of label strings, and getComponent sets up the chart, attaches the model,
 * registers this object as mouse listener and colours the series. A click goes through
 * mouseClicked to pick a slice, and displayLabel looks up that slice's label string by its series
 * index, so labelsVector must stay in the same order as the model's data. Each shown label gets a
 * one-second timer whose listener hides it.
 */
package com.novell.managewise.am.ui.base;

import com.novell.managewise.nodemanagement.views.nodesummary.PieModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.ChartRegion;
import jclass.chart.ChartText;
import jclass.chart.JCChart;
import jclass.chart.JCChartArea;
import jclass.chart.JCChartLabel;
import jclass.chart.JCDataIndex;
import jclass.chart.Timer;
import jclass.chart.TimerListener;

/**
This class creates a Pie Chart which shows the
proportion of the count of alarm(s) by the distributing 
criteria( like category, generator, node etc.)

usage:

AlarmsPieChart graph = new AlarmsPieChart();
graph.setSectorNames(String[] ///sectorNames)
graph.setSectorDistrib(float[] ///sectorValueIn0to1)
graph.setHeader(String header)
graph.populateData();
Component pgraph = graph.getComponent();

Note: ///sectorNames String[] and values float[] arrays 
must be of same length and values in float range from 0 to 1

*/
public class AlarmsPieChart implements MouseListener {

	/** Hides the given chart label when the timer expires. */
	private class ChartTimerListener implements TimerListener
	{
		JCChartLabel chartLabel;
		ChartTimerListener(JCChartLabel chartLabel)
		{
			this.chartLabel = chartLabel;
		}
		
		//---------------------------------------------------------
		public void timerExpired(Timer t){
			if (chartLabel != null){
				((ChartRegion)chartLabel).hide();
			}
		}
		//---------------------------------------------------------
	}

	private JCChart pieChart;
	private PieModel pieModel; //pie data model for the chart
	private Vector labelsVector;
	private String header;

	/**
	 * Parallel arrays: entry i of the names belongs with entry i of the fractions, and
	 * populateData walks the names' length while reading the fraction at the same index.
	 */
	private String distributeByName[];
	private float distributionValue[];

	//---------------------------------------------------------
	public AlarmsPieChart(){
		pieChart = new JCChart(11); // pie chart
		pieModel = new PieModel();
		labelsVector = new Vector();
	}

	/**
	This method returns the JCChartArea Object from under
	the JCChart

	@return JCChartArea
	*/
	public JCChartArea getChartArea(){
		return pieChart.getChartArea();
	}

	//---------------------------------------------------------
	public void setHeader(String text){
		this.header = text;
	}

	public void setSectorNames(String sectorNames[]){
		// Copies the array, so later edits to the caller's array do not change the chart until it
		// is set again.
		distributeByName = new String[sectorNames.length];
		for (int i = 0; i < sectorNames.length; i++){
			distributeByName[i] = sectorNames[i];
		}
	}
	//---------------------------------------------------------
	public void setSectorDistrib(float sectorDist[]){
		distributionValue = new float[sectorDist.length];
		for (int i = 0; i < sectorDist.length; i++){
			distributionValue[i] = sectorDist[i];
		}
	}

	public Component getComponent(){

		pieChart.setBorderType(1);
		pieChart.setBorderWidth(5);

		pieChart.getLegend().setAnchor(1);

		((ChartRegion)pieChart.getLegend()).setWidth(100); // for legend width
		((ChartRegion)pieChart.getLegend()).setBorderType(1); 
		((ChartRegion)pieChart.getLegend()).setBorderWidth(1); //short value
		((ChartRegion)pieChart.getLegend()).setIsShowing(true);

		// The header text is read only here, so setHeader must be called before getComponent for
		// it to appear.
		pieChart.getHeader().getLabel().setText(header);
		((ChartText)pieChart.getHeader()).setAdjust(1);
		((ChartRegion)pieChart.getHeader().getLabel()).setFont(new Font("SansSerif", Font.BOLD, 12));
		((ChartRegion)pieChart.getHeader()).setIsShowing(true);
		((ChartRegion)pieChart.getChartArea()).setIsShowing(true);
	
		pieChart.getDataView(0).setDataSource(pieModel);

		((Component)pieChart).addMouseListener(this);

		// Colours go to the series present at this moment, so populateData should already have
		// run.
		setSeriesColor();
		return pieChart;
	}
	
	//---------------------------------------------------------
	void setSeriesColor(){
		//setting the color as in the 
		//alarm graphical summary panel
		Color colors[] = new Color[10];

		colors[0] = Color.yellow;
		colors[1] = Color.magenta;
		colors[2] = Color.green;

		colors[3] = Color.cyan;
		colors[4] = Color.orange;
		colors[5] = Color.pink;

		colors[6] = Color.blue;
		colors[7] = Color.red;
		colors[8] = Color.white;
		colors[9] = Color.darkGray;

		ChartDataView dv = pieChart.getDataView(0);
		ChartDataViewSeries[] series = dv.getSeries();

		for (int i = 0; i < dv.getNumSeries(); i++){
			// Only the first ten series get a colour from this table; any further series keep the
			// chart's own fill.
			if (i < colors.length){
				series[i].getStyle().setFillColor(colors[i]);
			}
		}
	}

	/**
	 * Keeps the header label's font name and size but switches it to bold on the header region.
	 */
	void adjustFontStyle(){
		Font headerFont = pieChart.getHeader().getLabel().getFont();
	
		// want to Bold
		Font bFont = new Font(headerFont.getName(),
						Font.BOLD,
						headerFont.getSize());
		((ChartRegion)pieChart.getHeader()).setFont(bFont); 
	}
	/**
	 * Gives 0 by 0 when the header font is null; otherwise it gives the header's text width plus
	 * 20 pixels, and one line height plus 4.
	 */
	Dimension getTitleSize(){
		Font headerFont = pieChart.getHeader().getLabel().getFont();

		FontMetrics fMetrics = null;
		int lineHeight = 0;
		int width = 0;
		int height = 0;

		if (headerFont != null){
			fMetrics = ((Component)pieChart).getFontMetrics(headerFont);
		}
		if (fMetrics != null){
			width = fMetrics.stringWidth(header);
			lineHeight = fMetrics.getHeight();
			width += 20;
			height = lineHeight + 4;
		}

		
		return new Dimension(width, height);
	}
	
	//---------------------------------------------------------
	public void populateData(){
		// Clears the model and the labels first, so a repeated call replaces the data instead of
		// appending to it.
		pieModel.cleanData();
		labelsVector.removeAllElements();
		for (int i = 0; i < distributeByName.length; i++){
		
			// percentage truncated to two decimals
			int val = ((int)(distributionValue[i] * 100));
			String strFloatVal;

			// Pads a remainder below ten with a zero, so val 100 from a fraction of 1.0 gives
			// "1.00", and val 50 from 0.5 gives "0.50" rather than "0.5".
			if ((val%100) < 10){
				strFloatVal = (new Integer(val/100)).toString() + ".0" +
										(new Integer(val%100)).toString();
			}
			else{
				strFloatVal = (new Integer(val/100)).toString() + "." +
										(new Integer(val%100)).toString();
			}

			float actualPercent = (new Float(strFloatVal)).floatValue();
		
			// The model gets the raw fraction; only the label text uses the truncated value.
			pieModel.addData(distributeByName[i], new Float(distributionValue[i]));
			labelsVector.addElement("[FONT=dialog-plain-12]" + distributeByName[i]+"[NEWLINE]"+(new Float(actualPercent)).floatValue()+"%");
		}
	}
	
	public void mouseClicked(MouseEvent e){
		Point p = new Point(e.getX(), e.getY());
	
		// pick gives null when the click misses every slice, and then no label is shown.
		JCDataIndex dk =  pieChart.pick(p, pieChart.getDataView(0));
		if (dk == null){
			return;
		}
		displayLabel(dk, p);
	}

	private void displayLabel(JCDataIndex dk, Point p){
		int index = dk.getSeriesIndex();
		// An index outside the labels built by populateData shows nothing, for example when the
		// data has not been populated.
		if (index >= 0 && index < labelsVector.size()){
			String labelStr = (String)(labelsVector.elementAt(index));
		
			JCChartLabel label = new JCChartLabel(labelStr, true);

			label.setDataIndex(dk);
			label.setAttachMethod(1);
			label.setIsDwellLabel(false);
			label.setAnchor(9);
			label.setCoord(p);
			((ChartRegion)label).setBorderType(1); 
			((ChartRegion)label).setBorderWidth(2); //this is a short value
			pieChart.addChartLabel(label);

			// The listener hides this label once the one-second timer expires, so each click adds
			// its own short-lived label.
			Timer t = new Timer(1000); // 1 seconds
			t.addTimerListener(new ChartTimerListener(label));
		}
	}
	
	public void mousePressed(MouseEvent e){
	}

	public void mouseReleased(MouseEvent e){
	}

	public void mouseEntered(MouseEvent e){
	}
	
	public void mouseExited(MouseEvent e){
	}

}
