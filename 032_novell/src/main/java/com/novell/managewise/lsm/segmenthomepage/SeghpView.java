package com.novell.managewise.lsm.segmenthomepage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.managewise.lsm.cache.Services;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnObject;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The segment home page: a view of a map segment with its summary (name, type and whether it is
 * monitored, IP and IPX addresses, the primary agent and its status), the number of network
 * elements on it by kind and, when the primary agent answers, the packets/s trend of its history.
 */
public class SeghpView implements ViewSnapin, SeghpConstants, LSMCacheConstants {

    static ResourceBundle resourceBundle =
        ResourceBundle.getBundle("com.novell.managewise.lsm.segmenthomepage.SeghpProperties");
    static Tracer tracer = Tracer.getTracer("SEGHP", resourceBundle.getString("SEG_HP_SNAPIN_NAME"));

    private Shell shell;
    private SeghpSummaryPanel summaryPanel;

    public String getSnapinName() {
        return resourceBundle.getString("SEG_HP_SNAPIN_NAME");
    }

    public String getSnapinDescription() {
        return resourceBundle.getString("SEG_HP_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin() {
        if (summaryPanel != null)
            summaryPanel.shutdown();
        summaryPanel = null;
    }

    public String getViewMenuName() {
        return resourceBundle.getString("SEG_HP_VIEW_MENU_NAME");
    }

    public String getUniqueID() {
        return "com.novell.managewise.lsm.segmenthomepage";
    }

    public Component getView(ViewSnapinContext context) {
        ObjectEntry segment = context.getObjectEntry();
        summaryPanel = new SeghpSummaryPanel(Toolkit.getDefaultToolkit());
        JPanel view = new JPanel(new BorderLayout());
        view.add(summaryPanel.initGui(), BorderLayout.NORTH);

        LSMCache cache = LSMCache.getLSMCacheReference(shell, segment);
        ObjInfo info = cache.getSelectedLSMObjects(segment);
        summaryPanel.setSegName(info.objName);
        summaryPanel.setSegType(info.dataLinkType);
        summaryPanel.setSegStatus(info.isMonitored);
        SegmentAttribs attribs = ManagewiseView.getSegmentAttribs(segment);
        if (attribs != null) {
            summaryPanel.setSegIPAddresses(attribs.getIPAddress());
            summaryPanel.setSegIPXAddresses(attribs.getIPXAddress());
        }
        if (info.isMonitored) {
            MonitoredSegRec rec = cache.getAgentInfo(info);
            summaryPanel.setPrimaryAgentName(rec.agentName);
            int status = cache.getMonitoredSegRec(rec.segID, rec.rmonID, rec, rec.ifIndex, null);
            summaryPanel.setPrimaryAgentStatus(status);
            if (status == LSMII_OK)
                view.add(trend(rec), BorderLayout.CENTER);
        }
        summaryPanel.setServices(countServices(segment));
        return view;
    }

    public void setInactive(Component view) {
    }

    /**
     * The packets/s trend of the primary agent's history of the segment, or the text saying it
     * has none.
     */
    private Component trend(MonitoredSegRec rec) {
        SeghpTrend trend = new SeghpTrend();
        try {
            if (trend.read(rec.getProtocolProperties(), rec.ifIndex))
                return trend.getChart();
        }
        catch (LegoException e) {
            tracer.out(LSMUtilities.TRACER_DEBUG, "segment home page: the agent's history: " + e);
        }
        return new JLabel(resourceBundle.getString("SEGHP_PAGE_NOT_FOUND_ERROR"), JLabel.CENTER);
    }

    /**
     * Counts the computers of the segment: all, those with an IP and those with an IPX address on
     * it, and by their map subtype the servers, network probes, switches, routers and hubs; the
     * rest are workstations and others.
     */
    private Services countServices(ObjectEntry segment) {
        Services services = new Services();
        try {
            NamespaceSnapin namespace = segment.getObjectType().getNamespace();
            ObjectEntryEnumeration children = namespace.getChildren(segment, null);
            while (children != null && children.hasMoreElements()) {
                ObjectEntry child = children.next();
                if (!ManagewiseView.COMPUTER_TYPENAME.equals(child.getObjectType().getName()))
                    continue;
                services.noOfNodes++;
                ComputerAttribs computer = ManagewiseView.getComputerAttribs(child);
                if (computer != null) {
                    String[] ip = computer.getIPAddress(segment);
                    String[] ipx = computer.getIPXAddress(segment);
                    if (ip != null && ip.length > 0)
                        services.noOfIPNodes++;
                    if (ipx != null && ipx.length > 0)
                        services.noOfIPXNodes++;
                }
                AtlasSnObject object = ((AtlasSn) namespace).getAtlasSnObject(child);
                int subType = (object == null) ? AtlasDefs.UNKNOWN_SUBTYPE
                                               : ((AtlasViewAdapter) object.getViewObject()).getSubType();
                switch (subType) {
                    case AtlasDefs.NWFILESERVER_SUBTYPE:
                    case AtlasDefs.NWPRINTSERVER_SUBTYPE:
                    case AtlasDefs.NWIPSERVER_SUBTYPE:
                    case AtlasDefs.NWSFT3_SUBTYPE:
                    case AtlasDefs.NWCONNECT_SUBTYPE:
                    case AtlasDefs.MWISESERVER_SUBTYPE:
                    case AtlasDefs.GENSERVER_SUBTYPE:
                    case AtlasDefs.NTSERVER_SUBTYPE:
                        services.noOfServers++;
                        break;
                    case AtlasDefs.NWLANZ_SUBTYPE:
                    case AtlasDefs.NWNMA_SUBTYPE:
                    case AtlasDefs.NETEXPLORER_SUBTYPE:
                    case AtlasDefs.RMON_SUBTYPE:
                    case AtlasDefs.RMONII_SUBTYPE:
                        services.noOfNetworkProbes++;
                        break;
                    case AtlasDefs.BRIDGE_SUBTYPE:
                        services.noOfSwitches++;
                        break;
                    case AtlasDefs.ROUTER_SUBTYPE:
                    case AtlasDefs.ROUTERIP_SUBTYPE:
                    case AtlasDefs.ROUTERIPX_SUBTYPE:
                    case AtlasDefs.ROUTERMP_SUBTYPE:
                        services.noOfRouters++;
                        break;
                    case AtlasDefs.REPEATER_SUBTYPE:
                        services.noOfHubs++;
                        break;
                    default:
                        services.noOfWorkStations++;
                }
            }
        }
        catch (Exception e) {
            tracer.out(LSMUtilities.TRACER_DEBUG, "segment home page: the segment's computers: " + e);
        }
        return services;
    }
}
