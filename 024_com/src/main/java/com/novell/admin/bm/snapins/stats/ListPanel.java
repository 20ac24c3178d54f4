package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * The list of the stats window: the services of the selected server, or the servers of the
 * selected service, one tree node each. Selecting a node shows the stats view of its service in
 * BMStats.viewPanel; the kind of view follows the directory class of the service.
 */
public class ListPanel extends JPanel implements TreeSelectionListener
{
    private JTree tree;
    private String selectedNodeStr = "";

    public ListPanel(String[] names)
    {
        setLayout(new BorderLayout());
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(
            Stats.getString(BMStats.isServerClass ? "LIST_OF_SERVICES" : "LIST_OF_SERVERS"));
        if (names != null)
        {
            for (int i = 0; i < names.length; i++)
            {
                root.add(new DefaultMutableTreeNode(names[i]));
            }
        }
        tree = new JTree(root);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(false);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setCellRenderer(new ListPanelCellRenderer());
        tree.addTreeSelectionListener(this);
        add(tree, BorderLayout.CENTER);
    }

    /** The name of the selected node; "" when none is selected. */
    public String getSelectedNodeStr()
    {
        return selectedNodeStr;
    }

    /** Selects the node of the name, as a click on it does; false when no node has that name. */
    public boolean select(String name)
    {
        for (int row = 0; row < tree.getRowCount(); row++)
        {
            if (tree.getPathForRow(row).getLastPathComponent().toString().equals(name))
            {
                tree.setSelectionRow(row);
                return true;
            }
        }
        return false;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        if (e.getNewLeadSelectionPath() == null)
        {
            selectedNodeStr = "";
            return;
        }
        selectedNodeStr = e.getNewLeadSelectionPath().getLastPathComponent().toString();
        StatsView view = createView(getServiceClass(selectedNodeStr));
        BMStats.viewPanel.removeAll();
        BMStats.viewPanel.setLayout(new BorderLayout());
        BMStats.viewPanel.add(view, BorderLayout.CENTER);
        BMStats.viewPanel.revalidate();
        BMStats.viewPanel.repaint();
    }

    /**
     * The directory class of the service shown for the node: the selected console object itself
     * when it is a service, else the service of that name next to the selected server; "" when
     * it cannot be found.
     */
    private String getServiceClass(String node)
    {
        try
        {
            ObjectEntry selected = BMStats.shell.getTreeSelection();
            ObjectEntry service = selected;
            if (BMStats.isServerClass)
            {
                int i = node.indexOf('/');
                service = BMStats.ndsNamespace.getObjectEntry(selected, node.substring(i + 1));
            }
            return service.getObjectType().getName();
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /** The stats view of a service class; the TCP/UDP totals for a class with no view of its own. */
    static StatsView createView(String serviceClass)
    {
        if (serviceClass.equals("vpnSiteToSite"))
        {
            return new VPNSiteToSiteStatsView(BMStats.isServerClass);
        }
        if (serviceClass.equals("inetDnsService"))
        {
            return new DNSStatsView();
        }
        if (serviceClass.equals("inetFtpForwardService"))
        {
            return new FTPStatsView();
        }
        if (serviceClass.equals("inetHttpCommonService"))
        {
            return new HTTPStatsView();
        }
        if (serviceClass.equals("inetNntpService"))
        {
            return new NewsStatsView();
        }
        if (serviceClass.equals("inetSmtpService"))
        {
            return new MailStatsView();
        }
        return new GenericStatsView();
    }
}
