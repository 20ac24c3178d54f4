package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.managewise.lsm.cache.SegmentSelectionListener;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.pingserver.NodeInfo;
import com.novell.managewise.pingserver.NodeInfoArrayHolder;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.omg.CORBA.SystemException;

/**
 * The Monitor Services page of a computer of the map: the services the ping server of the
 * computer's management domain polls on its addresses. The addresses are those the computer has on
 * one of its segments; a computer on several segments asks which one. Saving the page has the
 * server stop polling the services taken off the page and poll those on it with their timeout,
 * interval and alarm setting, as targets of the segment and the computer.
 */
public class PingPageSnapin implements PageSnapin, SegmentSelectionListener, PingClientConstants
{
    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    private Shell shell;
    private PropertyBook propertyBook;
    private ObjectEntry segment;
    private PingTargetNode target;
    private long nodeID;
    private PingPollingClient client;
    private NodeInfoArrayHolder nodeDetails = new NodeInfoArrayHolder();
    private PingMonitorPage page;

    public String getSnapinName()
    {
        return PingClientUtility.getResourceString(resource, "PingPageSnapinName");
    }

    public String getSnapinDescription()
    {
        return PingClientUtility.getResourceString(resource, "PingPageSnapinDescr");
    }

    /**
     * Finds the computer's addresses on its segment and registers with the domain's ping server;
     * declines, after telling the user, when the map has no addresses for the computer, no
     * segment is chosen or the ping server does not answer.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
        propertyBook = context.getPropertyBook();
        ObjectEntry computer = context.getObjectCollection().getFirstElement();

        ComputerAttribs attribs = null;
        try {
            attribs = ManagewiseView.getComputerAttribs(computer);
            Vector segments = (attribs == null) ? null : attribs.getBoundSegments();
            if (segments != null && segments.size() == 1)
                segment = (ObjectEntry)segments.firstElement();
            else if (segments != null && segments.size() > 1)
                new ConnectedSegmentSelectionDialog(shell.getShellFrame(),
                    PingClientUtility.getResourceString(resource, "LISTOFSEGMENTS"), true, resource,
                    this).buildGUI(PingClientUtility.getResourceString(resource, "SEGMENTINFO"), segments);
            if (segment != null) {
                String[] mac = attribs.getMACAddress(segment);
                target = new PingTargetNode(computer.getName(), attribs.getIPAddress(segment),
                                            attribs.getIPXAddress(segment),
                                            (mac != null && mac.length > 0) ? mac[0] : "");
                nodeID = ManagewiseView.getCIMObjectId(computer);
            }
        }
        catch (RuntimeException e) {
            PingClientUtility.debugOut("PingPageSnapin: no map data for " + computer + ": " + e);
            target = null;
        }
        if (target == null || !hasAddresses(target)) {
            message("NoMatchingOEInAtlas");
            return false;
        }

        String domainName = PingClientUtility.getMWDomainName(computer);
        String serverAddress = PingMenuSnapin.getServerAddress(computer);
        if (domainName == null || serverAddress == null) {
            message("Error18");
            return false;
        }
        try {
            client = new PingPollingClient(ManagewiseView.getCIMObjectId(segment), serverAddress,
                                           domainName, null);
            client.registerToServer(false);
            readMonitoredServices();
        }
        catch (SystemException e) {
            PingClientUtility.debugOut("PingPageSnapin: ping server not reached: " + e);
            message("Error5");
            return false;
        }
        return true;
    }

    private static boolean hasAddresses(PingTargetNode node)
    {
        return (node.getIPAddresses() != null && node.getIPAddresses().length > 0)
            || (node.getIPXAddresses() != null && node.getIPXAddresses().length > 0);
    }

    /** Fills the holder the page reads with what the server monitors on the node's addresses. */
    private void readMonitoredServices()
    {
        String[] ip = target.getIPAddresses();
        String[] ipx = target.getIPXAddresses();
        client.getAllMonitoredServices((ip == null || ip.length == 0) ? new String[] { "NONE" } : ip,
                                       (ipx == null || ipx.length == 0) ? new String[] { "NONE" } : ipx,
                                       nodeDetails);
    }

    private void message(String key)
    {
        JOptionPane.showMessageDialog(shell.getShellFrame(),
                                      PingClientUtility.getResourceString(resource, key),
                                      PingClientUtility.getResourceString(resource, "PingErrorMessageTitle3"),
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    /** The segment chosen in the segment dialog, null when none was. */
    public void handleSelection(Object segment)
    {
        this.segment = (ObjectEntry)segment;
    }

    public void shutdownSnapin()
    {
        if (client == null)
            return;
        try {
            client.unregisterClient();
        }
        catch (SystemException e) {
            PingClientUtility.debugOut("PingPageSnapin: exc in unreg client");
        }
    }

    public String getTabName()
    {
        return PingClientUtility.getResourceString(resource, "PingPageTabName");
    }

    public String getTabID()
    {
        return getTabName();
    }

    public String getMenuName()
    {
        return getTabName();
    }

    public Component getPage()
    {
        if (page == null)
            page = new PingMonitorPage(this, target, nodeDetails, client);
        return page;
    }

    public boolean canSave()
    {
        return true;
    }

    /**
     * Checks the page and has the server stop polling the deleted services and poll the
     * retained ones (an existing one is set again with its new values); the page then reads
     * what the server monitors.
     */
    public boolean saveData()
    {
        if (page == null)
            return true;
        StringBuffer key = new StringBuffer();
        if (!page.validateData(key)) {
            message(key.toString());
            return false;
        }
        try {
            PingTargetEntryImpl[] deleted = page.getDeletedTargetEntries();
            for (int i = 0; deleted != null && i < deleted.length; i++)
                client.deletePollingTarget(deleted[i]);
            PingTargetEntryImpl[] retained = page.getRetainedTargetEntries();
            NodeInfo[] before = nodeDetails.value;
            for (int i = 0; i < retained.length; i++) {
                for (int j = 0; j < before.length; j++)
                    if (before[j].service.equals(retained[i].serviceName()))
                        client.deletePollingTarget(retained[i]);
                if (client.setPingRequest(retained[i], nodeID) != 0) {
                    message("Error17");
                    return false;
                }
            }
            readMonitoredServices();
        }
        catch (SystemException e) {
            message("Error5");
            return false;
        }
        setEnableOKApplyButtons(false);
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
        return true;
    }

    public void showHelp()
    {
        PingClientUtility.launchHelp(shell, "screen_monitor_services", page);
    }

    /** Marks the page changed (or saved) for the property book's OK and Apply. */
    public void setEnableOKApplyButtons(boolean enable)
    {
        propertyBook.setModified(enable, this);
    }

    public Frame getFrame()
    {
        return shell.getShellFrame();
    }
}
