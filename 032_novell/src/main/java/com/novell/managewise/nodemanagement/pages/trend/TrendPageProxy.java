package com.novell.managewise.nodemanagement.pages.trend;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;
import com.novell.managewise.nodemanagement.trendglobals.TrendObjectData;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The Trend page of a node and of its trendable containers and instances: the trend samplings the
 * node's agent keeps (its trend MIB's control table) for the attribute classes of the page's
 * category, shown and edited by TrendPageApplet. TrendPageRegistration registers this one class
 * for every category; the Integer it attaches (TREND_VOLUMES_CONTAINER ... TREND_NODE) is the
 * category. Shown to users who may read trends; Edit... only to those who may change them.
 */
public class TrendPageProxy implements PageSnapin, DynamicSnapin, Template
{
    public static final String CONTROL_TABLE = ".1.3.6.1.4.1.23.2.26.1.1.1";
    public static final String HISTORY_TABLE = ".1.3.6.1.4.1.23.2.26.1.2.1";

    /**
     * The attribute classes of the trend MIB (the health report's server profile numbering) of each category, by
     * category / 2 (a container and its instance share them); the last is the node's own.
     */
    public static final int[][] CLASSES = {
        {22}, {10}, {2}, {1}, {24}, {19, 20, 21}, {11, 12, 13}, {3, 4, 5, 6, 23}, {7, 8, 9}, {15, 16, 17, 18},
        {10, 1, 2, 11, 12, 13, 3, 4, 5, 6, 23, 7, 8, 9}};

    /** The TrendGlobalsBundle key of each attribute class's name. */
    public static final String[] NAMES = {"", "Logged In Users", "Connections", "File System Reads", "File System Writes",
        "File System Reads KBytes", "File System Writes KBytes", "lsl In Packets", "lsl Out Packets", "ncp Requests",
        "CPU Title", "Cache Buffers", "Code And Data Memory", "Allocated Memory", "", "Packet In", "Packet Out",
        "Packet In KBytes", "Packet Out KByte", "Ready Jobs In Queue", "Ready Jobs KBytes", "Wait Time",
        "Volumes Title", "File Cache Hits", "NW Disks Title"};

    private static ResourceBundle m_labels =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.TrendGlobalsBundle");

    private Shell m_shell;
    private int m_category;
    private ObjectEntry m_entry;
    private ObjectEntry m_node;
    private boolean m_writable;
    private TrendPageApplet m_applet;

    public void setInstanceData(Object instanceData)
    {
        m_category = ((Integer) instanceData).intValue();
    }

    public String getSnapinName()
    {
        return m_labels.getString("SNAPIN_TAB_NAME Trend");
    }

    public String getSnapinDescription()
    {
        return m_labels.getString("SNAPIN_DESCRIPTION Trend Configuration");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
        if (m_applet != null)
            m_applet.destroy();
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        ObjectEntryCollection objects = context.getObjectCollection();
        if (objects == null || !objects.hasSingleElement())
            return false;
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(objects.getFirstElement());
        if (node == null || !NodeSnapin.isReadTaskAllowed(node, NodeSnapin.READ_ONLY_TREND))
            return false;
        m_entry = objects.getFirstElement();
        m_node = node;
        m_writable = NodeSnapin.isWriteTaskAllowed(node, NodeSnapin.READ_WRITE_TREND);
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return doSnapinsExist(scope, context) ? new Snapin[] { this } : null;
    }

    public String getTabName()
    {
        return m_labels.getString("SNAPIN_TAB_NAME Trend");
    }

    public String getTabID()
    {
        return "trend" + m_category;
    }

    public String getMenuName()
    {
        return m_labels.getString("SNAPIN_MENU_NAME Configuration");
    }

    /**
     * The trend objects of the category: one per attribute class, for the selected instance on an
     * instance page and for the node or container itself (empty instance) on the others.
     */
    Vector trendObjects()
    {
        boolean instance = m_category != TrendPageRegistration.TREND_NODE && m_category % 2 == 1;
        String name = instance ? m_entry.getName() : "";
        int[] classes = CLASSES[m_category / 2];
        Vector objects = new Vector(classes.length);
        for (int i = 0; i < classes.length; i++)
            objects.addElement(new TrendObjectData(classes[i], name, m_labels.getString(NAMES[classes[i]]),
                CONTROL_TABLE, HISTORY_TABLE));
        return objects;
    }

    public Component getPage()
    {
        m_applet = new TrendPageApplet(m_shell, NodeSnapin.getSnmpPropertiesProvider(m_node), trendObjects(), m_writable);
        m_applet.init();
        m_applet.start();
        return m_applet;
    }

    /** The dialog writes the samplings; the page has nothing of its own to save. */
    public boolean canSave()
    {
        return false;
    }

    public boolean saveData()
    {
        return true;
    }

    public boolean killActive()
    {
        return true;
    }

    public void setActive(boolean active)
    {
    }

    public boolean hasHelp()
    {
        return false;
    }

    public void showHelp()
    {
    }
}
