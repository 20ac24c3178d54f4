/*
 * Builds an abstract node summary page with these parts: a server panel showing server name, tree
 * name and status; left-panel fields for version, open files and services; one pie chart per
 * volume; and an optional cache-hit trend chart. Subclasses supply the volume table's contents and
 * its count through setupVolumes and getNumVolumes. buildDataDefinition creates the volume table
 * and the open-files text item, and creates the trend definition only when the MIB check on
 * m_trendMib passes. buildPage and getData repeat that check before touching the trend, and
 * closeTable null-checks both definitions. Each volume chart takes its title from a table row, so
 * the table needs its rows before buildVolumes runs.
 */
package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TrendDataDefinition;
import com.novell.managewise.lego.TrendSeries;
import com.novell.managewise.lego.TrendUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jclass.chart.ChartRegion;
import jclass.chart.EventTrigger;
import jclass.chart.JCChart;

abstract public class NodeSummaryView extends HostMibSummaryView implements DataListener
{
    protected transient TableDataDefinition m_volTable;

    protected transient TrendDataDefinition m_cacheHitsTrend;
    protected transient TextUI m_openFileUI;
    protected transient TextUI m_versionUI;
    protected transient TrendUI m_pctCacheHitsUI;
    protected transient PieModel[] m_vpm;
    protected transient JCChart[] m_volPieChart;
    protected transient Font m_widgetFont;
    protected transient JPanel m_serverPanel;
    protected transient String m_serverName;
    protected transient String m_nodeTree;

    protected transient String m_controlOid;
    protected transient String m_historyOid;
    protected transient String m_serverNameOid;
    protected transient String m_treeNameOid;
    protected transient String m_minorVersionOid;
    protected transient String m_majorVersionOid;
    protected transient String m_openFilesOid;
    protected transient String m_trendMib;
    protected transient int m_pctCacheHits;
    protected transient String m_serverIcon;
    protected transient String m_treeIcon;

    /**
     * This runs after the superclass constructor returns and before the constructor body, so
     * m_bundle must already answer these keys; the order here fixes indexes 0 to 3 used in
     * buildNodeInfoPanel.
     */
    protected transient String[] m_labels = {
	   m_bundle.getString("Version Number"),
	   m_bundle.getString("Number of Open Files"),
	   m_bundle.getString("Service summary"),
	   m_bundle.getString("Status")
   };


    abstract void setupVolumes();

    abstract int getNumVolumes();

    public NodeSummaryView()
    {
	// Appends the four labels to the inherited m_labelVector in the same order.
	for (int i = 0; i < m_labels.length; i++)
	    m_labelVector.addElement(m_labels[i]);

	m_widgetFont = new Font("TimesRoman", Font.PLAIN, 12);
    }

    protected void addSplitPanePanels()
    {
	JPanel leftPanel = new JPanel();
	leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
	// m_serverPanel is only assigned in buildNodeInfoPanel, which must have run before this; the
	// server panel sits above the summary panel.
	leftPanel.add(m_serverPanel);
	leftPanel.add(m_summaryPanel);

	m_splitPane.add(leftPanel);
	m_splitPane.add(m_gridSP);
    }

    protected void buildDataDefinition()
    {
	super.buildDataDefinition();

	// volume table
	m_volTable = new TableDataDefinition();
	setDDProperties(m_volTable, 0);
	// The subclass hook runs after the table's properties are set and before the table is
	// registered and given listeners.
	setupVolumes();
	m_dataDefinitions.addElement(m_volTable);
	// The listener is handed this view when it is created.
	m_volTable.addTableDataListener(new NodeTableDDListener(this));
	m_volTable.addErrorListener(m_ErrorHandler);
	m_volTable.setHasUI(true);

	// number of open files
	m_openFileUI = new TextUI();
	// m_openFileUI is created here and later related to its label in buildNodeInfoPanel. Because
	// it is a TextUI, SetupDD.add binds it as an integer item with refresh rate 10; unless
	// m_dynamicGroup is a table, the item is added to it as a group.
	SetupDD.add(m_openFilesOid, 0, m_openFileUI, m_dynamicGroup, 10,
		    SetupDD.INTEGER);

	// The trend UI and trend definition exist only when this check passes; otherwise both stay
	// null.
	if (mibContainsString(m_trendMib))
	{
	    // percentage of cache hits trend
	    m_pctCacheHitsUI =
		new TrendUI(m_bundle.getString("Percent of cache hits"),
			    " ", " ", " ",
			    " ", m_widgetFont);
	    TrendSeries ts = new TrendSeries(m_pctCacheHits,
					     "",
					     m_controlOid,
					     m_historyOid,
					     HostMibSummaryView.m_protocolProperties);
	    ts.setName(m_bundle.getString("Percent of cache hits"));
	    m_cacheHitsTrend = new TrendDataDefinition(m_pctCacheHitsUI);
	    setDDProperties(m_cacheHitsTrend, 10);
	    m_cacheHitsTrend.addTrendObject(ts, true, true);
	}
    }

    protected void buildPage()
    {
	super.buildPage();

	// Each chart title is read from row i, column 0 of m_volTable, so the table must already hold
	// at least getNumVolumes() rows.
	buildVolumes();

	if (mibContainsString(m_trendMib))
	    buildTrendUI(m_pctCacheHitsUI);
    }

    protected void buildNodeInfoPanel()
    {
	super.buildNodeInfoPanel();

	String upStr = m_bundle.getString("Up");
	String downStr = m_bundle.getString("Down");

	m_serverPanel = new JPanel();
	setupPanel(m_serverPanel);

	Point serverPoint = new Point(0, 0);

	TextUI serverTextUI;

	{
	    // server

	    String group =
		getGroupElementAt(m_group, m_groupIndex++);
	    // Fetching the group element just above advances m_groupIndex, so the server block
	    // consumes one element and the tree block the next; swapping the blocks swaps their
	    // values.
	    JLabel serverLabel = null;
	    if (m_serverIcon != null)
		serverLabel = new JLabel(m_serverName,
				     getIcon(m_serverIcon),
				     JLabel.LEFT);
	    else
		serverLabel = new JLabel(m_serverName);

	    serverTextUI = new TextUI(group);
	    NConeFactory.makeRelation(serverLabel, serverTextUI);
	    addFieldToNodePanel(m_serverPanel, serverLabel, serverTextUI, serverPoint);
	}

	{
	    // tree

	    String group =
		getGroupElementAt(m_group, m_groupIndex++);
	    JLabel treeLabel = null;
	    if (m_treeIcon != null)
		treeLabel = new JLabel(m_nodeTree,
				       getIcon(m_treeIcon),
				       JLabel.LEFT);
	    else
		treeLabel = new JLabel(m_nodeTree);

	    // strip trailing '_' padding from the tree name
	    int endAt = group.length() - 1;
	    // Example: "TREE___" starts at endAt 6, walks back to 3 and keeps "TREE". An
	    // all-underscore name keeps its first character, and an empty one yields an empty string
	    // because endAt starts at -1.
	    while ((endAt > 0 && group.charAt(endAt) == '_'))
		endAt--;
	    TextUI nodeUI = new TextUI();
	    nodeUI.setText(group.substring(0, endAt + 1));
	    NConeFactory.makeRelation(treeLabel, nodeUI);
	    addFieldToNodePanel(m_serverPanel, treeLabel, nodeUI, serverPoint);
	}

	{
	    // version info

	    m_versionUI = new TextUI();
	    String idString = m_bundle.getString("Version Number");
	    JLabel versionLabel = new JLabel(idString);
	    NConeFactory.makeRelation(versionLabel, m_versionUI);
	    addFieldToNodePanel(m_leftPanel, new JLabel(m_labels[0]),
				m_versionUI, m_leftPoint);
	}

	{
	    // number of open files
	    String idString = m_bundle.getString("Number of Open Files");
	    JLabel l = new JLabel(idString);
	    NConeFactory.makeRelation(l, m_openFileUI);
	    addFieldToNodePanel(m_leftPanel, new JLabel(m_labels[1]),
				m_openFileUI, m_leftPoint);
	}

	{
	    // service

	    Vector serviceVector = getNodeServiceInstances();

	    StringBuffer buff = new StringBuffer();
	    // Joins service names with ", " and no trailing separator, e.g. "A, B, C"; an empty vector
	    // gives an empty string.
	    for (int i = 0; i < serviceVector.size(); i++)
	    {
		buff.append((String) serviceVector.elementAt(i));

		if (i != serviceVector.size()-1)
		    buff.append(", ");
	    }

	    TextUI serviceTextUI = new TextUI();
	    serviceTextUI.setText(buff.toString());

	    String idString = m_bundle.getString("Service summary");
	    JLabel serviceLabel = new JLabel(idString);
	    NConeFactory.makeRelation(serviceLabel, serviceTextUI);
	    addFieldToNodePanel(m_leftPanel, new JLabel(m_labels[2]),
				serviceTextUI, m_leftPoint);
	}

	{
	    // status

	    TextUI statusUI = new TextUI();
	    String idString = m_bundle.getString("Status");
	    JLabel statusLabel = new JLabel(idString);
	    NConeFactory.makeRelation(statusLabel, statusUI);
	    addFieldToNodePanel(m_rightPanel, new JLabel(m_labels[3]), statusUI,
				m_rightPoint);

	    // Status is derived from the server field's text, not queried: more than one character
	    // shows Up, otherwise Down, as for an empty or one-character name.
	    String serverName = serverTextUI.getText();
	    if (serverName.length() > 1)
		statusUI.setText(upStr);
	    else
		statusUI.setText(downStr);
	}
    }

    protected void buildVolumes()
    {
	int numVolumes = getNumVolumes();

	// Both arrays are sized from getNumVolumes, so m_vpm[i] and m_volPieChart[i] pair by index.
	m_vpm = new PieModel[numVolumes];
        m_volPieChart = new JCChart[numVolumes];

	for (int i = 0; i < numVolumes; i++)
	{
	    m_vpm[i] = new PieModel();
	    m_volPieChart[i] = new JCChart(11);
	    setupPieChart(m_volPieChart[i], m_vpm[i],
			  m_volTable.getRow(i).getData(0).toString());
	    addToGrid(m_volPieChart[i]);
	}
    }

    protected void buildTrendUI(TrendUI u)
    {
	JCChart chart = (JCChart) u.getChart();
	// Gives the trend chart a white background, hides its X axis and puts it in the same grid as
	// the volume pies.
	chart.setBackground(Color.white);

	((ChartRegion) chart.getChartArea().getXAxis(0)).setIsShowing(false);

	addToGrid(chart);
    }

    protected int getInitialData()
	throws LegoException, ProxyNotRespondingException
    {
	int status = super.getInitialData();

	// Fetches the volume table synchronously so its rows can be read when the pie charts take
	// their titles from them.
	m_volTable.syncGetAgentData();
	m_volTable.getErrorStatus();

	return status;
    }

    protected void getData()
    {
	super.getData();

	try
	{
	    // This is the same MIB check as in buildDataDefinition; without it m_cacheHitsTrend would
	    // be null here.
	    if (mibContainsString(m_trendMib) == false)
		return;

	    m_cacheHitsTrend.getAgentData(3600);
	}
	catch (ProxyNotRespondingException pnre)
	{
	    // A silent proxy clears the busy flag and reports that to the shell, so the view is not
	    // left busy; other LegoExceptions are only printed.
	    m_busy = false;
	    m_shell.setBusy(this, m_busy, 1);
	}
	catch (LegoException le)
	{
	    System.out.println("Exception: " + le.getMessage());
	    le.printStackTrace();
	}
    }

    protected void setupPieChart(JCChart chart, PieModel model,
				 String volumeName)
    {
	chart.setTrigger(0, new EventTrigger(0, 0));
	chart.setTrigger(1, new EventTrigger(1, 5));

	ChartRegion cr;
	cr = (ChartRegion) chart.getHeader();
	cr.setIsShowing(true);
	cr = (ChartRegion) chart.getFooter();
	cr.setIsShowing(false);
	cr = (ChartRegion) chart.getLegend();
	cr.setIsShowing(true);
	chart.getLegend().setAnchor(32);

	// The volume name read from the table row becomes the chart header.
	chart.getHeader().getLabel().setText(volumeName);

	cr = (ChartRegion) chart.getHeader();
	cr.setFont(m_widgetFont);

	cr = (ChartRegion) chart.getLegend();
	cr.setFont(m_widgetFont);

        cr = (ChartRegion) chart.getChartArea();
        cr.setIsShowing(true);

	int dataIdx = 0;

	// Data view 0 draws from the given PieModel, which callers fill through addData.
	chart.getDataView(dataIdx).setDataSource(model);
    }

    protected void closeTable()
    {
	super.closeTable();

	// The null checks cover a close before buildDataDefinition has run, and the trend being
	// skipped when the MIB check failed.
	if (m_volTable != null)
	    m_volTable.close();

	if (m_cacheHitsTrend != null)
	    m_cacheHitsTrend.close();
    }
}
