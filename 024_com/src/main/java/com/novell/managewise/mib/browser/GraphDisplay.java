package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import jclass.chart.JCAxisTitle;
import jclass.chart.JCChart;

/**
 * A graph window of the MIB browser: the values of the object instances added to it, read from
 * their agents at the refresh rate, drawn as lines over the period shown, with a legend of the
 * items (their line's colour, name, instance and last value). Add takes the object selected in the
 * browser (a scalar's instance .0), Delete the item selected in the legend; Properties sets the
 * axes, the period, the refresh rate and whether values or rates are drawn. Closing the window
 * stops the readings and takes it off the browser's list of graphs.
 */
public class GraphDisplay extends JFrame implements ActionListener
{
    /** The number of this graph among the browser's graphs (its title shows it plus one). */
    public int graphNo;
    public JButton propertiesButton;

    private MIBBrowser browser;
    private JCChart chart;
    private GraphDataProvider provider;
    private LegendDataModel legendModel;
    private JTable legend;
    private JButton addButton;
    private JButton deleteButton;
    private JButton closeButton;
    private ResourceBundle resources;
    private Tracer tracer;

    public static final String tagGraph = "screen_mib_browser_graph";

    public GraphDisplay(MIBBrowser browser)
    {
        this.browser = browser;
        resources = MIBBUtility.getResourceBundle();
        tracer = MIBBUtility.getTracer();
        synchronized (browser)
        {
            graphNo = browser.maxGraphNo;
        }
        setTitle(getResourceString("MIBBrowserGraphTitle") + (graphNo + 1));

        provider = new GraphDataProvider();
        chart = new JCChart();
        chart.getDataView(0).setDataSource(provider);
        chart.getDataView(0).setHoleValue(Double.MAX_VALUE);
        JCAxisTitle xTitle = new JCAxisTitle(getResourceString("GraphXAxisTitle"));
        chart.getDataView(0).getXAxis().setTitle(xTitle);
        chart.setPreferredSize(new Dimension(380, 300));

        legendModel = new LegendDataModel(provider, chart, new String[] {
            getResourceString("Name_of_Node").trim(), getResourceString("OIDs"), getResourceString("ValueLabel") });
        legend = new JTable(legendModel);
        legend.setDefaultRenderer(Object.class, new LegendCellRenderer(legendModel));
        legend.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane legendPane = new JScrollPane(legend);
        legendPane.setBorder(BorderFactory.createTitledBorder(getResourceString("GraphLegendPanelTitle")));

        addButton = button("AddNodeFromBrowserLabel", "GraphAddButtonToolTip");
        deleteButton = button("DeleteButtonLabel", "GraphRemoveButtonToolTip");
        propertiesButton = button("Properties", "GraphPropertiesButtonToolTip");
        closeButton = button("CloseButton", "CloseButton");
        JPanel actions = new JPanel(new GridLayout(1, 4, 6, 0));
        actions.setBorder(BorderFactory.createTitledBorder(getResourceString("ActionPanelTitle")));
        actions.add(addButton);
        actions.add(deleteButton);
        actions.add(propertiesButton);
        actions.add(closeButton);

        JPanel lower = new JPanel(new BorderLayout());
        lower.add(legendPane, BorderLayout.CENTER);
        lower.add(actions, BorderLayout.SOUTH);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chart, lower);
        split.setResizeWeight(0.7);
        getContentPane().add(split);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                handleClose();
            }
        });
        setSize(getResourceInt("GraphFrameWidth", 400), getResourceInt("GraphFrameHeight", 700) * 2 / 3);
        if (browser.isShowing())
            setLocation(browser.getLocation().x + 40 + 20 * (graphNo % 10), browser.getLocation().y + 40 + 20 * (graphNo % 10));
        provider.start();
        setVisible(true);
    }

    private JButton button(String labelKey, String toolTipKey)
    {
        String label = getResourceString(labelKey);
        JButton b = new JButton(Loc.removeHotChar(label));
        NConeFactory.novellJButton(b, Loc.removeHotChar(label), "");
        b.setToolTipText(getResourceString(toolTipKey));
        b.addActionListener(this);
        return b;
    }

    public JCChart getChart()
    {
        return chart;
    }

    public GraphDataProvider getDataProvider()
    {
        return provider;
    }

    /**
     * Adds the object selected in the browser: a scalar (its instance .0) of a syntax a graph
     * draws. Else nothing is added and the reason is reported.
     */
    public void handleAddNewItem()
    {
        MibNode node = browser.d_browserTree.getSelectedNode();
        if (node == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("NoNodeSelectedWarning"));
            return;
        }
        if (!browser.isGraphable(node) || !node.isScalar())
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("CannotAddError"));
            return;
        }
        handleAddNewItem("." + node.getOIDString() + ".0", node.getName(), node.getASN1Type());
    }

    /**
     * Adds the object instance (".1.3.6.1.2.1.2.2.1.10.1") of that name and syntax; it is read
     * from the agent the browser names now.
     */
    public void handleAddNewItem(String oid, String name, int snmpType)
    {
        if (!browser.buildSnmpGetProtocolProperties())
            return;
        Properties properties = browser.getProtocolProperties();
        GraphDataItem item = new GraphDataItem(provider, oid, name, snmpType, properties);
        item.initializeDataDefinition();
        provider.addItem(item);
        tracer.out(Tracer.DEBUG10, "GraphDisplay: " + oid + " added to graph " + (graphNo + 1));
    }

    /** The period the time axis shows, in seconds. */
    public void setPeriod(long seconds)
    {
        provider.setPeriod(seconds);
    }

    /** The time between two readings, in seconds: every item reads at the new rate. */
    public void setRefreshRate(long seconds)
    {
        if (seconds == provider.getRefreshRate())
            return;
        provider.setRefreshRate(seconds);
        for (int i = 0; i < provider.itemList.size(); i++)
        {
            GraphDataItem item = (GraphDataItem)provider.itemList.elementAt(i);
            if (item.keepGoing)
            {
                item.stopDataGathering();
                item.keepGoing = true;
                item.initializeDataDefinition();
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == addButton)
            handleAddNewItem();
        else if (source == deleteButton)
            handleDelete();
        else if (source == propertiesButton)
            handleProperties();
        else if (source == closeButton)
            handleClose();
    }

    private void handleDelete()
    {
        GraphDataItem item = legendModel.getItem(legend.getSelectedRow());
        if (item == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("NoNodeSelectedWarning"));
            return;
        }
        provider.removeItem(item);
    }

    /** The properties dialog is modal; its button comes back when it closes. */
    private void handleProperties()
    {
        propertiesButton.setEnabled(false);
        double max = 0;
        for (int i = 0; i < provider.itemList.size(); i++)
        {
            Double v = ((GraphDataItem)provider.itemList.elementAt(i)).getLatest();
            if (v != null)
                max = Math.max(max, v.doubleValue());
        }
        GraphProperties properties = new GraphProperties(this, provider, max);
        properties.setVisible(true);
        propertiesButton.setEnabled(true);
    }

    /** Stops the readings and takes the window off the browser's graphs. */
    public void handleClose()
    {
        provider.stop();
        synchronized (browser)
        {
            if (browser.m_graphList != null && browser.m_graphList.removeElement(this))
                browser.noGraphWindows--;
        }
        setVisible(false);
        dispose();
    }

    private String getResourceString(String key)
    {
        return MIBBUtility.getResourceString(key, resources);
    }

    private int getResourceInt(String key, int dflt)
    {
        try
        {
            return Integer.parseInt(getResourceString(key).trim());
        }
        catch (NumberFormatException e)
        {
            return dflt;
        }
    }
}
