package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.TrendDataDefinition;
import com.novell.managewise.lego.TrendSeries;
import com.novell.managewise.lego.TrendUI;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.pages.trend.TrendPageProxy;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;
import com.novell.managewise.nodemanagement.registration.TrendRegistration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The trend view of a file server, one of its containers or instances: the samples the agent's
 * trend MIB keeps of the attribute classes of the entry's trend category (the classes, tables and
 * names the trend page configures), one line a class, over the chosen duration, read again every
 * minute. Shown on one chart (stack) or one strip chart a class (strip); the "Trend" view menu and
 * tool bar items (TrendRegistration) act on the current one: legend, grids, scale to fit,
 * duration, print and the trend configuration.
 */
public abstract class AbstractTrendView implements ViewSnapin, DynamicSnapin
{
    static final String SERVER_MIB = "NetWare-Server-MIB";

    /** The TrendGlobalsBundle key of the chart title of each category / 2; the node's is its name. */
    static final String[] TITLES = {"Volumes Title", "CPU Title", "Connections Title", "Users Title",
        "NW Disks Title", "Queues Title", "Memory", "File System", "Network", "Packet In and Out", null};

    static ResourceBundle m_labels =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.TrendGlobalsBundle");
    static ResourceBundle m_viewBundle =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.TrendViewBundle");

    protected Shell m_shell;
    private ObjectEntry m_entry;
    private ObjectEntry m_node;
    private TrendUI m_ui;
    private TrendDataDefinition m_trend;
    private JPanel m_panel;
    private int m_duration = 3600;
    private boolean m_strip;
    private boolean[] m_grid = new boolean[2];

    /** The trend category (TrendPageRegistration) of the entry the view shows. */
    protected abstract int getCategory(ObjectEntry entry);

    public String getSnapinName()
    {
        return m_labels.getString("SNAPIN_TAB_NAME Trend");
    }

    public String getSnapinDescription()
    {
        return m_labels.getString("SNAPIN_TAB_NAME Trend");
    }

    public String getViewMenuName()
    {
        return m_viewBundle.getString("Trend Menu Item");
    }

    /** The view ID the trend menu and tool bar items are registered for. */
    public String getUniqueID()
    {
        return TrendRegistration.ABSTRACT_TREND_VIEW_UNIQUE_ID;
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        return true;
    }

    /** Offered for an entry of a server with the server MIB whose user may read its trends. */
    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        if (!(context instanceof ViewSnapinContext))
            return false;
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext)context).getObjectEntry());
        if (node == null || !NodeSnapin.isReadTaskAllowed(node, NodeSnapin.READ_ONLY_TREND))
            return false;
        Vector mibs = NodeSnapin.getInstrumentedMibs(node);
        return mibs != null && mibs.contains(SERVER_MIB);
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return doSnapinsExist(scope, context) ? new Snapin[] { this } : null;
    }

    public Component getView(ViewSnapinContext context)
    {
        m_entry = context.getObjectEntry();
        m_node = NodeSnapin.getNodeObjectEntry(m_entry);
        m_panel = new JPanel(new BorderLayout());
        build();
        return m_panel;
    }

    /** Makes the chart (or strip charts) of the entry's series and starts reading their samples. */
    void build()
    {
        if (m_trend != null)
            m_trend.close();
        int category = getCategory(m_entry);
        String instance = (category != TrendPageRegistration.TREND_NODE && category % 2 == 1) ? m_entry.getName() : "";
        String title = TITLES[category / 2] == null ? m_node.getName() : m_labels.getString(TITLES[category / 2]);
        Properties props = NodeSnapin.getProtocolProperties(m_node);
        m_ui = new TrendUI(title, " ", m_viewBundle.getString("Legend:"), m_viewBundle.getString("Time"), " ");
        m_trend = new TrendDataDefinition(m_ui);
        m_trend.setProtocolProperties(props);
        int[] classes = TrendPageProxy.CLASSES[category / 2];
        for (int i = 0; i < classes.length; i++)
        {
            TrendSeries series = new TrendSeries(classes[i], instance, TrendPageProxy.CONTROL_TABLE,
                TrendPageProxy.HISTORY_TABLE, props);
            series.setName(m_labels.getString(TrendPageProxy.NAMES[classes[i]]));
            m_trend.addTrendObject(series, true, !m_strip);
        }
        m_panel.removeAll();
        if (m_strip)
        {
            Vector charts = m_ui.getTrendChart().m_stripCharts;
            JPanel strips = new JPanel(new GridLayout(0, 1));
            for (int i = 1; i < charts.size(); i++)
                strips.add((Component)charts.elementAt(i));
            m_panel.add(strips, BorderLayout.CENTER);
        }
        else
        {
            m_panel.add(m_ui.getChart(), BorderLayout.CENTER);
        }
        for (int i = 0; i < m_grid.length; i++)
        {
            if (m_grid[i])
                m_ui.getTrendChart().toggleGrid(i, true);
        }
        m_panel.revalidate();
        m_panel.repaint();
        m_trend.setRefreshRate(60);
        read();
    }

    private void read()
    {
        try
        {
            m_trend.getAgentData(m_duration);
        }
        catch (LegoException e)
        {
            m_panel.add(new JLabel(e.getMessage()), BorderLayout.NORTH);
        }
    }

    /** The samples shown: their times and each series' values. */
    public TrendUI getTrendUI()
    {
        return m_ui;
    }

    /** Opens or closes the legend window. */
    public void showLegend()
    {
        m_ui.getTrendChart().displayLegend(m_shell.getShellFrame());
    }

    /** Turns the grid of one orientation (0 horizontal lines, 1 vertical lines) on or off. */
    public void toggleGrid(int orientation)
    {
        m_grid[orientation] = !m_grid[orientation];
        m_ui.getTrendChart().toggleGrid(orientation, m_grid[orientation]);
    }

    /** One strip chart a series (true) or all series on one chart (false). */
    public void setStrip(boolean strip)
    {
        if (m_strip != strip)
        {
            m_strip = strip;
            build();
        }
    }

    /** Gives the Y axis back its own limits. */
    public void scaleToFit()
    {
        m_ui.getTrendChart().resetYAxis();
    }

    /** Reads the samples of the last seconds from now on. */
    public void setDuration(int seconds)
    {
        m_duration = seconds;
        m_trend.close();
        read();
    }

    /** Prints the charts shown, one page, scaled to fit it. */
    public void print()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new Printable()
        {
            public int print(Graphics g, PageFormat format, int page)
            {
                if (page > 0)
                    return NO_SUCH_PAGE;
                Graphics2D g2 = (Graphics2D)g;
                g2.translate(format.getImageableX(), format.getImageableY());
                double scale = Math.min(1.0, Math.min(format.getImageableWidth() / Math.max(1, m_panel.getWidth()),
                    format.getImageableHeight() / Math.max(1, m_panel.getHeight())));
                g2.scale(scale, scale);
                m_panel.printAll(g2);
                return PAGE_EXISTS;
            }
        });
        try
        {
            if (job.printDialog())
                job.print();
        }
        catch (PrinterException e)
        {
            m_shell.getShellFrame().getToolkit().beep();
        }
    }

    /**
     * The trend page of the entry (its samplings and thresholds) in a window of its own; when it
     * closes the view reads the trends again.
     */
    public void configure()
    {
        final TrendPageProxy page = new TrendPageProxy();
        page.setInstanceData(new Integer(getCategory(m_entry)));
        SnapinContext context = new SnapinContext(new DefaultObjectEntryCollection(m_entry));
        page.initSnapin(new InitSnapinInfo(m_shell, Shell.SNAPIN_PAGE, context));
        if (!page.doSnapinsExist(null, context))
            return;
        final JDialog dialog = new JDialog(m_shell.getShellFrame(), page.getSnapinDescription());
        dialog.getContentPane().add(page.getPage());
        dialog.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                page.shutdownSnapin();
                dialog.dispose();
                build();
            }
        });
        dialog.pack();
        dialog.setLocationRelativeTo(m_shell.getShellFrame());
        dialog.setVisible(true);
    }

    public void setInactive(Component view)
    {
    }

    public void shutdownSnapin()
    {
        if (m_trend != null)
            m_trend.close();
    }
}
