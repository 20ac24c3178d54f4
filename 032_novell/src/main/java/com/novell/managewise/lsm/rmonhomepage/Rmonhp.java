package com.novell.managewise.lsm.rmonhomepage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * The RMON home page: a view of an RMON agent (the RMON service of a node) with the agent's
 * summary (name, addresses, status, version, type, interface count), the resources held at the
 * agent (its Capture and Host Top N control entries; the toolbar's Delete button deletes the
 * selected ones) and a status bar.
 */
public class Rmonhp implements ViewSnapin, RmonHpConstants, LSMCacheConstants {

    static ResourceBundle resourceBundle =
        ResourceBundle.getBundle("com.novell.managewise.lsm.rmonhomepage.RmonHpProperties");
    static Tracer tracer = Tracer.getTracer("RMONHP", resourceBundle.getString("RMON_HP"));

    private Shell shell;
    private NodeInfoPanelData nodeInfo;
    ResourceTable resourceTable;

    public String getSnapinName() {
        return resourceBundle.getString("RMON_HP");
    }

    public String getSnapinDescription() {
        return resourceBundle.getString("RMON_HP_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin() {
        if (nodeInfo != null)
            nodeInfo.cleanup();
        nodeInfo = null;
        resourceTable = null;
    }

    public String getViewMenuName() {
        return resourceBundle.getString("RMON_HP_VIEW_MENU_NAME");
    }

    /** The toolbar's Delete button is registered for this ID. */
    public String getUniqueID() {
        return "Rmonhp";
    }

    public Component getView(ViewSnapinContext context) {
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(context.getObjectEntry());
        Properties protocolProperties = NodeSnapin.getSnmpPropertiesProvider(node).getProtocolProperties();
        StatusBar statusBar = new StatusBar(resourceBundle.getString("RMONHP_STATUS_PREFIX"));
        RmonHpController controller = new RmonHpController(protocolProperties, statusBar);
        // the agent's record: its name and settings, then what it answers (version, RMON groups)
        LSMCache cache = LSMCache.getLSMCacheReference(shell, context.getObjectEntry());
        MonitoredSegRec segRec = cache.getAgentInfo(cache.getSelectedLSMObjects(context.getObjectEntry()));
        int status = cache.getMonitoredSegRec(segRec.segID, segRec.rmonID, segRec, segRec.ifIndex, null);
        nodeInfo = new NodeInfoPanelData(segRec, new RmonHpLegoIfc(protocolProperties), controller);
        controller.setNodeInfoPanelData(nodeInfo);
        resourceTable = new ResourceTable(shell, protocolProperties, controller);

        JPanel view = new JPanel(new BorderLayout());
        view.add(nodeInfo.initializeNodeInfoPanel(Toolkit.getDefaultToolkit()), BorderLayout.NORTH);
        view.add(resourceTable.getComponent(), BorderLayout.CENTER);
        view.add(statusBar.getStatusBar(), BorderLayout.SOUTH);
        nodeInfo.updateNodeInfoPanel(segRec);
        if (status != LSMII_OK)
            nodeInfo.setRmonStatus(status);
        resourceTable.refresh();
        return view;
    }

    public void setInactive(Component view) {
        if (nodeInfo != null)
            nodeInfo.closeDDs();
    }
}
