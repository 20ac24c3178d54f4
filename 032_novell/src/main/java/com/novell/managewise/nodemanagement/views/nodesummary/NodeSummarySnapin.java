package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The summary view of a node, as registered for node objects: it shows the summary page that
 * fits the MIBs the node's agent holds - a file server's (NWSummaryView) when it has the file
 * server MIB, a host's (HostMibSummaryView) when it has the host resources MIB, else the
 * MIB-II summary (Mib2SummaryView).
 */
public class NodeSummarySnapin implements ViewSnapin
{
    static final String SERVER_MIB = "NetWare-Server-MIB";
    static final String HOST_RESOURCES_MIB = "HOST-RESOURCES-MIB";

    private static ResourceBundle m_bundle = ResourceBundle.getBundle
        ("com.novell.managewise.nodemanagement.resources.NodeSummaryViewBundle");

    private Shell m_shell;
    private Mib2SummaryView m_view;

    /**
     * The node an entry belongs to: the node entry itself, the node above an entry of the node
     * namespace, or the node a generic node entry stands for.
     */
    public static ObjectEntry getNodeObjectEntry(ObjectEntry entry)
    {
        return NodeSnapin.getNodeObjectEntry(NodeSnapin.getRealNodeObjectEntry(entry));
    }

    /**
     * The summary page for the MIBs of the node (none known: the MIB-II summary).
     */
    static Mib2SummaryView createView(Vector mibs)
    {
        if (mibs != null && mibs.contains(SERVER_MIB))
            return new NWSummaryView();
        if (mibs != null && mibs.contains(HOST_RESOURCES_MIB))
            return new HostMibSummaryView();
        return new Mib2SummaryView();
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        return true;
    }

    public Component getView(ViewSnapinContext context)
    {
        m_view = createView(NodeSnapin.getInstrumentedMibs(getNodeObjectEntry(context.getObjectEntry())));
        m_view.initSnapin(new InitSnapinInfo(m_shell, Shell.SNAPIN_VIEW, context));
        return m_view.getView(context);
    }

    public String getViewMenuName()
    {
        return m_bundle.getString("Node View Menu Name");
    }

    public String getUniqueID()
    {
        return "NodeSummarySnapin";
    }

    public void setInactive(Component view)
    {
        if (m_view != null)
            m_view.setInactive(view);
    }

    public String getSnapinName()
    {
        return m_bundle.getString("Node View Snapin Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Node View Description");
    }

    public void shutdownSnapin()
    {
        if (m_view != null)
            m_view.shutdownSnapin();
        m_view = null;
    }
}
