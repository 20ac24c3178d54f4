/*
 * Builds a Swing panel that queries an alarm summary service for one domain and shows pie charts,
 * top-N bar graphs and an arrival-rate trend chart in stacked split panes. The constructor
 * connects, lays out the controls, seeds default selections and renders each chart area. After
 * that, the interval combo, the Customize dialog and a background RefreshThread re-run the same
 * query-and-render steps. The kind vectors, the top-N counts and trendInterval are shared state
 * read by every display method and by refresh. The chart vectors must stay index-aligned with the
 * kind vectors, because refresh walks them by position.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.am.api.AMSummaryQuery;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.BarGraphData;
import com.novell.managewise.am.base.PiChartData;
import com.novell.managewise.am.base.TrendData;
import com.novell.managewise.am.ui.base.AlarmsBarChart;
import com.novell.managewise.am.ui.base.AlarmsPieChart;
import com.novell.managewise.am.ui.base.AlarmsTrendChart;
import com.novell.managewise.am.ui.base.CustomizeSummaryDialog;
import com.novell.managewise.am.ui.base.TrendDataModel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Acts as its own listener for both combos, the checkbox and the Customize button, so
 * itemStateChanged and actionPerformed branch on the event source.
 */
public class AlarmSummaryViewPanel extends JPanel implements Serializable,
	  ActionListener, ItemListener {

	private String domainName = "";
	private String domainAgentHost = "";
	/**
	 * One-shot request read by paint: when set, the next paint gives focus to jComp and clears the
	 * flag.
	 */
	private boolean paintFlag = false;
	public JComponent jComp; //This is the component to whom we request focus
	private JFrame frame;
	private Shell shell;
	/**
	 * Query object shared by every display method and by refresh; connect assigns it before
	 * attempting the connection, so it is non-null even after a failed connect.
	 */
	private AMSummaryQuery aq;
	private boolean frameSizeAdjusted = false;
	/**
	 * Seconds between refreshes, 10, 30 or 60 as mapped from the rate combo; RefreshThread reads
	 * it before each sleep, so a change takes effect at the next cycle.
	 */
	private int timeToSleep = 10;
	/**
	 * Checked by RefreshThread after each sleep, and the thread leaves its loop once this is
	 * false; no thread runs until the checkbox is ticked.
	 */
	private boolean refreshFlag = true;
	private JLabel timeLabel;
	private JCheckBox refreshCbx;
	private JComboBox timeInterval, refreshRate;
	private JButton customizeBtn;
	private JScrollPane severityScrollPane, topNScrollPane, trendScrollPane;
	private JPanel pieDistribPanel, topNPanel, trendPanel;
	private JSplitPane upperPane, lowerPane;
	/**
	 * Every visible label and heading comes from this bundle, and combo selections are matched
	 * against its entries.
	 */
	ResourceBundle resources = ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmSummaryViewBundle");

	private String [] timeIntervalComboElements =
		{resources.getString("Last Day"), resources.getString("Last Week"),
		 resources.getString("Last Month")};

	private String [] refreshRateComboElements =
		{resources.getString("10 Sec"), resources.getString("30 Sec"),
		 resources.getString("1 Min")};

	/**
	 * Pie kinds as Short codes 1 to 4, which displayPieCharts maps to headings.
	 */
	private Vector pieKindsToDisplay = new Vector();
	/**
	 * Bar kinds as Short codes 1 to 3. topNCountToDisplay holds the count for each kind at the
	 * same index, so it needs at least as many entries as this vector.
	 */
	private Vector barKindsToDisplay = new Vector();
	private Vector topNCountToDisplay = new Vector();
	/**
	 * Interval code passed to every query: 12 for Last Day, 11 for Last Week and 10 for Last
	 * Month, as set in itemStateChanged.
	 */
	private short trendInterval;
	/**
	 * Charts built by the last display call, in the same order as their kind vector; refresh
	 * updates these in place instead of rebuilding them.
	 */
	private Vector pieChartVector= new Vector();
	private Vector barGraphVector = new Vector();
	private CustomizeSummaryDialog customizeDialog;
	/**
	 * Newest refresh thread started; an older thread finds it is no longer current after its next
	 * sleep and stops.
	 */
	private RefreshThread refreshThread;
	private TrendDataModel tModel;
	private AlarmsTrendChart trendChart;
	/**
	 * False when the Customize dialog returned no bar kinds; displayBarGraphs then shows a prompt
	 * label instead of charts.
	 */
	private boolean customizeBarSelection = true;
	private boolean customizePiSelection = true;

	/**
	 * connect must run before the display calls because they query aq. createUI must run before
	 * them because they fill the panels it creates, and setDefaultDisplay seeds the vectors they
	 * iterate.
	 */
	public AlarmSummaryViewPanel(String domainName, String domainAgentHost, Shell shell) {
		frame = shell.getShellFrame();
		this.shell = shell;
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
		connect(domainName, domainAgentHost);
		createUI();
		setDefaultDisplay();
		displayPieCharts(pieKindsToDisplay);
		displayBarGraphs(barKindsToDisplay);
		displayTrendChart();
		show();

	}

	public void setRefreshFlag(boolean f) {
		refreshFlag = f;
	}


	/**
	 * Seeds pie kinds 1, 2, 3, 4 and bar kinds 3, 2, 1, each bar kind with a top-N count of 5, so
	 * both bar vectors get three aligned entries; the trend interval starts at the Last Day code.
	 */
	private void setDefaultDisplay() {
		for (int i = 1; i < 5; i++) {
			Short s = new Short((short)i);
			pieKindsToDisplay.addElement(s);
		}

		for (int i = 3; i > 0; i--) {
			Short s = new Short((short)i);
			barKindsToDisplay.addElement(s);
			Short s1 = new Short((short)5);
			topNCountToDisplay.addElement(s1);
		}
		trendInterval = 12;
		return;
	}


	/**
	 * Row 0 holds the interval label and combo, the refresh checkbox, the rate combo and the
	 * Customize button in columns 0 to 4. Row 1 holds the split panes across all five columns, and
	 * their weights of 100 give them all the extra space.
	 */
	private void createUI() {
		GridBagLayout g = new GridBagLayout();
		this.setLayout(g);

		timeLabel = new JLabel(resources.getString("Select Interval"));
		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.WEST;
		gb.insets = new Insets(2,2,2,2);
		gb.gridx = 0;
		gb.gridy = 0;
		gb.gridwidth = 1;
		gb.gridheight = 1;
		gb.weightx = 0;
		gb.weighty = 0;
		g.setConstraints(timeLabel, gb);
		add(timeLabel);

		timeInterval = new JComboBox(timeIntervalComboElements);
		timeInterval.setSelectedItem(timeIntervalComboElements[0]);
		gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.WEST;
		gb.insets = new Insets(2,2,2,2);
		gb.gridx = 1;
		gb.gridy = 0;
		gb.gridwidth = 1;
		gb.gridheight = 1;
		gb.weightx = 0;
		gb.weighty = 0;
		g.setConstraints(timeInterval, gb);
		timeInterval.addItemListener(this);
		add(timeInterval);

		refreshCbx = new JCheckBox(resources.getString("Refresh Every"), false);
		gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.WEST;
		gb.insets = new Insets(2,2,2,2);
		gb.gridx = 2;
		gb.gridy = 0;
		gb.gridwidth = 1;
		gb.gridheight = 1;
		gb.weightx = 0;
		gb.weighty = 0;
		g.setConstraints(refreshCbx, gb);
		refreshCbx.addActionListener(this);
		add(refreshCbx);

		refreshRate = new JComboBox(refreshRateComboElements);
		refreshRate.setSelectedItem(refreshRateComboElements[0]);
		// Stays disabled until the refresh checkbox is ticked; actionPerformed always enables this
		// combo and the interval combo in opposite states.
		refreshRate.setEnabled(false);
		gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.WEST;
		gb.insets = new Insets(2,2,2,2);
		gb.gridx = 3;
		gb.gridy = 0;
		gb.gridwidth = 1;
		gb.gridheight = 1;
		gb.weightx = 0;
		gb.weighty = 0;
		g.setConstraints(refreshRate, gb);
		refreshRate.addItemListener(this);
		add(refreshRate);

		customizeBtn = new JButton(resources.getString("Customize"));
		gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.EAST;
		gb.insets = new Insets(2,2,2,2);
		gb.gridx = 4;
		gb.gridy = 0;
		gb.gridwidth = 1;
		gb.gridheight = 1;
		gb.weightx = 0;
		gb.weighty = 0;
		customizeBtn.addActionListener(this);
		g.setConstraints(customizeBtn, gb);
		add(customizeBtn);

		pieDistribPanel = new JPanel();
		Border etched = BorderFactory.createEtchedBorder();
		pieDistribPanel.setBorder( etched );
		pieDistribPanel.setBackground(Color.lightGray);
		// GridLayout(1,0) places every chart added later in a single row of equal widths, however
		// many kinds are selected.
		pieDistribPanel.setLayout (new GridLayout(1,0));
		severityScrollPane = new JScrollPane(pieDistribPanel);

		topNPanel = new JPanel();
		topNPanel.setBorder( etched );
		topNPanel.setBackground(Color.lightGray);
		topNPanel.setLayout (new GridLayout(1,0));
		topNScrollPane = new JScrollPane(topNPanel);

		trendPanel = new JPanel();
		trendPanel.setBorder( etched );
		trendPanel.setBackground(Color.lightGray);
		trendPanel.setLayout (new GridLayout(1,0));
		trendScrollPane = new JScrollPane(trendPanel);

		// The pie area sits on top and lowerPane below, which splits top-N above trend, so the
		// view shows three stacked areas.
		upperPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		upperPane.setDividerSize(4);
		upperPane.setOneTouchExpandable(true);
		upperPane.setDividerLocation(0.33);

		lowerPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		lowerPane.setDividerSize(4);
		lowerPane.setOneTouchExpandable(true);
		upperPane.setDividerLocation(0.66);
		lowerPane.setTopComponent(topNScrollPane);
		lowerPane.setBottomComponent(trendScrollPane);

		upperPane.setTopComponent(severityScrollPane);
		upperPane.setBottomComponent(lowerPane);

		gb = new GridBagConstraints();
		gb.insets = new Insets(1,1,1,1);
		gb.gridx = 0;
		gb.gridy = 1;
		gb.weightx = 100;
		gb.weighty = 100;
		gb.gridwidth = 5;
		gb.gridheight = 6;
		gb.fill = GridBagConstraints.BOTH;
		g.setConstraints(upperPane, gb);
		add(upperPane);

	}

	/**
	 * The focus request runs before the normal paint and only once for each time the flag is set.
	 */
	public void paint(Graphics g) {
		if (paintFlag == true) {
			paintFlag = false;
			if (jComp != null) {
				jComp.requestFocus();
			}
		}
		super.paint(g);
	}



	/**
	 * A rate change only updates timeToSleep, which the running thread picks up at its next sleep.
	 * An interval change rebuilds all three chart areas for the new trendInterval under a wait
	 * cursor. The chart vectors are cleared first so the display methods refill them in step with
	 * the kind vectors.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == refreshRate) {
			if (refreshRate.getSelectedItem() == resources.getString("10 Sec")) {
				timeToSleep = 10;
			}
			if (refreshRate.getSelectedItem() == resources.getString("30 Sec")) {
				timeToSleep = 30;
			}
			if (refreshRate.getSelectedItem() == resources.getString("1 Min")) {
				timeToSleep = 60;
			}
		}
		System.out.println("time to sleep: "+timeToSleep);

		if (e.getSource() == timeInterval) {
			if (timeInterval.getSelectedItem() == resources.getString("Last Week")) {
				trendInterval = 11;
			}
			if (timeInterval.getSelectedItem() == resources.getString("Last Month")) {
				trendInterval = 10;
			}
			if (timeInterval.getSelectedItem() == resources.getString("Last Day")) {
				trendInterval = 12;
			}

			System.out.println("trend Interval is "+trendInterval);
			shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (aq == null) {
				connect(domainName, domainAgentHost);
			}
			pieChartVector.removeAllElements();
			displayPieCharts(pieKindsToDisplay);
			pieDistribPanel.revalidate();

			barGraphVector.removeAllElements();
			displayBarGraphs(barKindsToDisplay);
			topNPanel.revalidate();

			displayTrendChart();
			trendPanel.revalidate();
     			this.shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		return;
	}


	/**
	 * Customize rebuilds the pie and bar areas from the dialog's selections only when the dialog
	 * reports a change; the trend chart is left alone because it does not use those selections.
	 * The checkbox enables one combo and disables the other, and when ticked it starts a new
	 * RefreshThread at the current rate.
	 */
	public void actionPerformed(ActionEvent e) {
		Vector barItems = new Vector();
		Vector piItems = new Vector();
		Vector topNItems = new Vector();

		if (e.getSource() == customizeBtn) {
			if (customizeDialog == null) {
				customizeDialog = new CustomizeSummaryDialog(shell);
			}
			else {
				customizeDialog.show();
			}


			if (customizeDialog.getIsChanged() == true) {
				shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				barItems = customizeDialog.getUserWantedBarGraphs();
				// An empty selection is recorded so displayBarGraphs shows the selection prompt
				// rather than the no-data label.
				if (barItems.size() == 0) {
					customizeBarSelection = false;
				}
				else {
					customizeBarSelection = true;
				}
				// Entries are copied into the existing vector rather than replacing it, so the
				// display methods and refresh keep reading the same object.
				barKindsToDisplay.removeAllElements();
				for (int i=0; i<barItems.size(); i++) {
					barKindsToDisplay.addElement (barItems.elementAt(i));
				}

				topNItems = customizeDialog.getUserWantedTopNCount();
				topNCountToDisplay.removeAllElements();
				for (int i=0; i<topNItems.size(); i++) {
					topNCountToDisplay.addElement (topNItems.elementAt(i));
				}

				piItems = customizeDialog.getUserWantedPieCharts();
				if (piItems.size() == 0) {
					customizePiSelection = false;
				}
				else {
					customizePiSelection = true;
				}
				pieKindsToDisplay.removeAllElements();
				for (int i=0; i<piItems.size(); i++) {
					pieKindsToDisplay.addElement (piItems.elementAt(i));
				}

				if (aq == null) {
					connect(domainName, domainAgentHost);
				}

				pieChartVector.removeAllElements();
				displayPieCharts(pieKindsToDisplay);
				pieDistribPanel.revalidate();
				barGraphVector.removeAllElements();
				displayBarGraphs(barKindsToDisplay);
				topNPanel.revalidate();
     	  	shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

		}

		if (e.getSource() == refreshCbx) {
			if (refreshCbx.isSelected() == false) {
				refreshFlag = false;
				timeInterval.setEnabled(true);
				refreshRate.setEnabled(false);
			}
			else {
				refreshFlag = true;
				timeInterval.setEnabled(false);
				refreshRate.setEnabled(true);

				if (refreshRate.getSelectedItem() == resources.getString("10 Sec")) {
					timeToSleep = 10;
				}
				if (refreshRate.getSelectedItem() == resources.getString("30 Sec")) {
					timeToSleep = 30;
				}
				if (refreshRate.getSelectedItem() == resources.getString("1 Min")) {
					timeToSleep = 60;
				}

				// Each tick creates a new thread and stores it here; the previous thread exits
				// after its next sleep, so only the newest keeps refreshing.
				refreshThread = new RefreshThread(this, timeToSleep);

			refreshThread.start();
			}
		}

	}

	/**
	 * Moves the panel to (50, 50) each time it is shown, before the normal visibility change.
	 */
	public void setVisible(boolean state){
		if(state)
			setLocation(50, 50);
		super.setVisible(state);
	}

	/**
	 * Override Container.addNotify
	 */
	public void addNotify() {
		// The size is captured before the peer is created. On the first call only, the size grows
		// by the insets and the divider locations are set on a later event-queue pass, once layout
		// has given the split panes real sizes for the proportions to apply to.
		Dimension d = getSize();
		super.addNotify();

		// Limits the resize and divider setup to the first addNotify, so adding the panel again
		// does not grow it again.
		if (frameSizeAdjusted)
			return;

		frameSizeAdjusted = true;

		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		super.addNotify();

		SwingUtilities.invokeLater(
			new Runnable() {
				public void run() {
					// The pie area gets the top third, and the rest is split evenly between top-N
					// and trend.
					upperPane.setDividerLocation(0.33);
					lowerPane.setDividerLocation(0.5);
				}
			}
		);
	}


	/**
	 * Queries every kind first, then clears the panel. It shows a prompt if no pie kinds were
	 * chosen, a no-data label if every result has zero sectors, or otherwise one chart per kind.
	 * Example: with kinds {1, 2, 3, 4}, sectors only in kind 2 still draw four charts. Charts are
	 * appended to pieChartVector, which callers clear beforehand; in the label cases it stays
	 * empty.
	 */
	public void displayPieCharts(Vector v) {
		String [] sectorNames = null;
		float [] distrib;
		boolean dataFound = false;
		int pieVectorSize = v.size();
		String heading = null;
		Vector resultPi = new Vector();

		for (int i =0; i<pieVectorSize; i++) {
			PiChartData pData = aq.getPiChartData ((Short)v.elementAt(i),
																							 trendInterval,
																							 "");
			if (pData.getNumberOfSectors() > 0) {
				dataFound = true;
			}
			resultPi.addElement(pData);
		}


		if (pieDistribPanel.getComponents().length > 0) {
			pieDistribPanel.removeAll();
		}

		if (customizePiSelection == false) {
			pieDistribPanel.add(new JLabel(resources.getString("No Pi Chart selected. Use Customize Button to select"),SwingConstants.CENTER));
			return;
		}

		if (dataFound == false) {
			pieDistribPanel.add(new JLabel(resources.getString("No Active Alarms found in DataBase"),SwingConstants.CENTER));
			return;
		}

		for (int i=0; i<pieVectorSize; i++) {
			sectorNames = ((PiChartData)resultPi.elementAt(i)).getPiSectorNames();
			distrib = ((PiChartData)resultPi.elementAt(i)).getPercentageShare();

			// A code outside 1 to 4 keeps the previous chart's heading, or null on the first pass.
			switch((Short)v.elementAt(i)) {
			case 1:
				heading = resources.getString("Severity Distribution");
				break;

			case 2:
				heading = resources.getString("Category Distribution");
				break;

			case 3:
				heading = resources.getString("Owner Distribution");
				break;

			case 4:
				heading = resources.getString("State Distribution");
				break;

			default:
				break;
			}


			AlarmsPieChart chart = new AlarmsPieChart();
			chart.setHeader(heading);
			chart.setSectorNames(sectorNames);
			chart.setSectorDistrib(distrib);
			chart.populateData();
			pieChartVector.addElement(chart);
			pieDistribPanel.add(chart.getComponent());
		}
		return;
	}

	/**
	 * Follows the same query, clear and three-outcome steps as displayPieCharts. The count for
	 * each kind is taken from topNCountToDisplay at the same index.
	 */
	public void displayBarGraphs(Vector v) {
		String [] barNames = null;
		int [] distrib = null;
		boolean dataFound = false;
		int barVectorSize = v.size();
		String heading = null;
		Vector result = new Vector();

		for (int i =0; i<barVectorSize; i++) {
			BarGraphData aData =
				aq.getTopNData((Short)v.elementAt(i), (Short)topNCountToDisplay.elementAt(i),
											 trendInterval,
										 "");
			if (aData.getNumberOfBars() > 0) {
				dataFound = true;
			}
			result.addElement (aData);
		}


		if (topNPanel.getComponents().length > 0) {
			topNPanel.removeAll();
		}

		if (customizeBarSelection == false) {
			topNPanel.add(new JLabel(resources.getString("No Bar Graph selected. Use Customize Button to select"), SwingConstants.CENTER));
			return;
		}

		if (dataFound == false) {
			topNPanel.add(new JLabel(resources.getString("No Active Alarms found in DataBase"),SwingConstants.CENTER));
			return;
		}

		for (int i=0; i<barVectorSize; i++) {
			barNames = ((BarGraphData)result.elementAt(i)).getBarGraphNames();
			distrib = ((BarGraphData)result.elementAt(i)).getBarGraphValues();

			switch((Short)v.elementAt(i)) {
			case 1:
				heading = resources.getString("Top Source Addresses");
				break;

			case 2:
				heading = resources.getString("Top Affected Nodes");
				break;

			case 3:
				heading = resources.getString("Top Alarm Types");
				break;

			default:
				break;
			}

			AlarmsBarChart chart = new AlarmsBarChart();
			chart.setHeader(heading);
			chart.setBarNames(barNames);
			chart.setBarDistrib(distrib);
			chart.populateData();
			barGraphVector.addElement (chart);
			topNPanel.add(chart.getComponent());
		}

		return;
	}

	/**
	 * Always queries kind 1, whatever the customization, and builds a new model and chart on every
	 * call instead of updating the old ones.
	 */
	public void displayTrendChart() {
		long [] timeLimits = null;
		int [] trendKind = null;
		String [] seriesNames = {resources.getString("Arrival Rate")};
		TrendData data = aq.getTrendData((short)1, trendInterval, "");
		trendKind = data.getAlarmCount();
		timeLimits = data.getTimeLimit();

		// reverse the counts into a single series
		int [][] x = new int[1][trendKind.length];
	  // Example: counts {7, 3, 0} become the row {0, 3, 7}. The model takes one row per series
	  // name, and there is one name here.
	  for (int i=0; i<trendKind.length; i++) {
			x[0][i] = trendKind[trendKind.length-1 -i];
		}


		if (trendPanel.getComponents().length > 0) {
			trendPanel.removeAll();
		}

		tModel = new TrendDataModel(x, seriesNames);
		tModel.setPointLabels(timeLimits, trendInterval);
		trendChart = new AlarmsTrendChart(resources.getString("Arrival Rate"), resources.getString("Time"));
		trendChart.setModel(tModel);
		trendPanel.add(trendChart);

		return;
	}

	/**
	 * Failures are only printed; aq is already assigned, so callers go on to query it.
	 */
	public void connect(String domainName, String domainAgentHost) {
		try {
			aq = new AMSummaryQuery();
			aq.connect(domainName, domainAgentHost);
		}
		catch (AMException amE) {
			System.out.println("aq.connect failed");
			amE.printStackTrace();
		}
		return;
	}

	/**
	 * Catches any exception, so a failed disconnect never reaches the caller.
	 */
	public void disconnect () {
		System.out.println("disconnect requested from the client");
		try {
			aq.disconnect();
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("aq.disconnect failed");
		}
		return;
	}

	/**
	 * Updates the existing chart objects in place, index by index; only the trend chart is
	 * rebuilt. When a display call showed a label instead of charts, its chart vector is empty, so
	 * the matching loop runs no queries. The set of charts changes only through itemStateChanged
	 * or actionPerformed.
	 */
	public void refresh () {
		if (aq == null) {
			connect(domainName, domainAgentHost);
		}

		shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

		for (int i=0; i<pieChartVector.size(); i++) {
			PiChartData pData = aq.getPiChartData ((Short)pieKindsToDisplay.elementAt(i),
																							 trendInterval,
																							 "");

			float [] distrib = pData.getPercentageShare();
			String [] sectorNames  = pData.getPiSectorNames();
			((AlarmsPieChart)pieChartVector.elementAt(i)).setSectorDistrib(distrib);
			((AlarmsPieChart)pieChartVector.elementAt(i)).setSectorNames(sectorNames);
			((AlarmsPieChart)pieChartVector.elementAt(i)).populateData();
			((AlarmsPieChart)pieChartVector.elementAt(i)).getComponent().repaint();
		}

		for (int i=0; i<barGraphVector.size(); i++) {
			BarGraphData aData =
				aq.getTopNData((Short)barKindsToDisplay.elementAt(i), (Short)topNCountToDisplay.elementAt(i),
											 trendInterval,
										 "");
			int []distrib = aData.getBarGraphValues();
			String [] barNames = aData.getBarGraphNames();
			((AlarmsBarChart)barGraphVector.elementAt(i)).setBarDistrib(distrib);
			((AlarmsBarChart)barGraphVector.elementAt(i)).setBarNames(barNames);
			((AlarmsBarChart)barGraphVector.elementAt(i)).populateData();
			((AlarmsBarChart)barGraphVector.elementAt(i)).getComponent().repaint();
		}

		displayTrendChart();
		trendPanel.revalidate();
    shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return;
	}



	/**
	 * Runs refresh on the event dispatch thread and waits for it to finish, then sleeps, so the
	 * first refresh happens as soon as the thread starts.
	 */
	static class RefreshThread extends Thread {
			private AlarmSummaryViewPanel panel = null;

			RefreshThread (AlarmSummaryViewPanel panel, int timeToSleep) {
					super ("RefreshThread");
					this.panel = panel;
					// Writes the rate into the panel, so the sleep below reads one shared value
					// that itemStateChanged can later change.
					panel.timeToSleep = timeToSleep;
			 }

			public void run () {
				while (true) {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							panel.refresh();
						}
					});
					Thread.sleep(panel.timeToSleep*1000);
					// Unticking the checkbox or starting a newer thread takes effect only after
					// the current sleep, and no further refresh runs.
					if (panel.refreshFlag == false || panel.refreshThread != this)
						break;
				}
				catch (InvocationTargetException itE) {
					itE.printStackTrace();
					break;
				}
				catch (InterruptedException iE) {
					System.out.println("Interrupted Exception in Refresh Thread"+iE);
				}
				}
				return;
			}
	}

}
