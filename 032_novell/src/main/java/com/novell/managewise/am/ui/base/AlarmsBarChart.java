package com.novell.managewise.am.ui.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.ChartRegion;
import jclass.chart.ChartText;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCChart;
import jclass.chart.JCChartArea;
import jclass.chart.JCChartLabel;
import jclass.chart.JCDataIndex;
import jclass.chart.Timer;
import jclass.chart.TimerListener;

/**
This class creates a Bar Chart which shows the distribution
of the count of alarm(s) by the distributing criteria(
like category, generator, node etc.)

usage:

AlarmsBarChart graph = new AlarmsBarChart();
graph.setBarNames(String[] ///topN label names)
graph.setBarDistrib(int[] ///topN values)
graph.setHeader(String header)
graph.populateData();
Component bgraph = graph.getComponent();

Note: ///topN String[] and values int[] arrays must
be of same length

*/
public class AlarmsBarChart implements MouseListener {

	private BarModel barModel;
	JCChart barChart;
	private String header;
	/**
	 * topN and topNDistrib are parallel arrays. populateData loops over topN.length, so
	 * topNDistrib must be at least as long.
	 */
	private String topN[];
	private int topNDistrib[];
	private Vector labelsVector;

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

	ResourceBundle res = ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmSummaryViewBundle");

	//---------------------------------------------------------
	public AlarmsBarChart(){
		barChart = new JCChart(9); // 3D bar chart
		barModel = new BarModel();
		labelsVector = new Vector();
	}

	//---------------------------------------------------------
	public void setHeader(String txt){
		this.header = txt;
	}

	//---------------------------------------------------------
	public void setBarNames(String barNames[]){
		// The array is copied, so later changes to the caller's array do not reach the chart.
		topN = new String[barNames.length];
		for (int i = 0; i < barNames.length; i++){
			topN[i] = barNames[i];
		}
	}
	
	//---------------------------------------------------------
	public void setBarDistrib(int BarDist[]){
		topNDistrib = new int[BarDist.length];
		for (int i = 0; i < BarDist.length; i++){
			topNDistrib[i] = BarDist[i];
		}
	}

	//---------------------------------------------------------
	/**
	This method returns the JCChartArea Object from under
	the JCChart

	@return JCChartArea
	*/
	public JCChartArea getChartArea(){
		return barChart.getChartArea();
	}

	//---------------------------------------------------------
	/**
	This method returns the component which can be placed
	on any Container

	@return Component
	*/
	public Component getComponent(){

		// Show a line border around the chart area
		barChart.setBorderType(1);
		barChart.setBorderWidth(5); //this is a short value
		
		
		((ChartRegion)barChart.getLegend()).setBorderType(1); 
		((ChartRegion)barChart.getLegend()).setBorderWidth(1); //this is a short value
		((ChartRegion)barChart.getLegend()).setWidth(100); // for legend width
		((ChartRegion)barChart.getLegend()).setIsShowing(true); // show legend

		barChart.setIsBatched(false);

		barChart.getDataView(0).setDataSource(barModel);

		barChart.getDataView(0).setChartType(9);

		// Alarm counts are never negative, so this hole value cannot match a real bar.
		barChart.getDataView(0).setHoleValue(-1000.0);
	
		//set chart header ...
		//with custom font 
		((ChartRegion)barChart.getHeader()).setIsShowing(true);
		barChart.getHeader().getLabel().setText(header, true);
		((ChartText)barChart.getHeader()).setAdjust(1);
		((ChartRegion)barChart.getHeader().getLabel()).setFont(new Font("SansSerif", Font.BOLD, 12));
		
		//chart area ...
		//with axi specific as well normal region font
		barChart.getChartArea().setDepth(10); // 10 pixels
		barChart.getChartArea().setElevation(20); // 20 Degrees
		barChart.getChartArea().setRotation(20); // 20 Degrees

		JCAxisTitle axis = new JCAxisTitle(res.getString("No Of Alarms"));
		((ChartText)axis).setRotation(1);
		((ChartRegion)axis).setFont(new Font("SansSerif", Font.BOLD, 12)); 
		axis.setPlacement(2);

		barChart.getChartArea().getYAxis(0).setTitle(axis);
	
		// Called after the data source is set, because the colours are applied to the series taken
		// from the data view.
		setSeriesColor();
		
		((Component)barChart).addMouseListener(this);
		return barChart;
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

		ChartDataView dv = barChart.getDataView(0);
		ChartDataViewSeries[] series = dv.getSeries();

		// There are ten colours; they repeat when the data has more than ten series.
		for (int i = 0; i < dv.getNumSeries(); i++){
			series[i].getStyle().setFillColor(colors[i % colors.length]);
		}
	}
//---------------------------------------------------------
	/**
	This method creates the data for the Bar chart,
	along with the labels for the same

	Should only be called when actually data has
	changed
	*/
	public void populateData(){
		// Clearing first makes repeated calls replace the data rather than append to it.
		barModel.cleanData();
		labelsVector.removeAllElements();
		for (int i = 0; i < topN.length; i++){
			barModel.addData(topN[i], new Integer(topNDistrib[i]));
			// Label markup shows the name and, on a second line, the count, e.g.
			// "Printer[NEWLINE]12". Entry i is looked up later by series index i.
			labelsVector.addElement("[FONT=dialog-plain-12]" + topN[i]+"[NEWLINE]"+(new Integer(topNDistrib[i])).toString());
		}
	}
	
	public void mouseClicked(MouseEvent e){
		Point p = new Point(e.getX(), e.getY());
	
		// pick returns null when the click is not on a bar; nothing is shown then.
		JCDataIndex dk =  barChart.pick(p, barChart.getDataView(0));
		if (dk == null){
			return;
		}
		displayLabel(dk, p);
	}

	private void displayLabel(JCDataIndex dk, Point p){
		// The label is chosen by series index, so each entry added in populateData must map to the
		// series of the same index.
		int index = dk.getSeriesIndex();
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
			barChart.addChartLabel(label);

			// A new label is added on every click; the timer listener hides it after 1000 ms.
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
