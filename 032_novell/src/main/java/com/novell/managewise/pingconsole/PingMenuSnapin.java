package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The Connectivity Test menu item of the map's computers: the selected computers (each on its
 * first IP address, else its first IPX address) are added to the connectivity test of the ping
 * server of their management domain, and the results window shows them.
 */
public class PingMenuSnapin implements MenuSnapin, ActionListener
{
    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    private Shell shell;
    private InitSnapinInfo info;

    public String getSnapinName()
    {
        return PingClientUtility.getResourceString(resource, "SnapinName");
    }

    public String getSnapinDescription()
    {
        return PingClientUtility.getResourceString(resource, "SnapinDescription");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        this.info = info;
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getMenuLocation()
    {
        return PingClientUtility.getResourceString(resource, "PingMenuLocation");
    }

    public JMenuItem[] getMenuItems()
    {
        String label = PingClientUtility.getResourceString(resource, "PingPeriodicallyMenuItemLabel");
        JMenuItem item = new JMenuItem();
        Loc.setText(item, label);
        item.addActionListener(this);
        return new JMenuItem[] { item };
    }

    public void actionPerformed(ActionEvent event)
    {
        Vector nodes = new Vector();
        ObjectEntry first = null;
        for (ObjectEntryEnumeration e = info.getSnapinContext().getObjectCollection().elements();
             e.hasMoreElements(); ) {
            ObjectEntry oe = e.next();
            PingTargetNode node = getTargetNode(oe);
            if (node != null) {
                nodes.addElement(node);
                if (first == null)
                    first = oe;
            }
        }
        if (first == null) {
            message("Error28");
            return;
        }
        String domainName = PingClientUtility.getMWDomainName(first);
        String serverAddress = getServerAddress(first);
        if (domainName == null || serverAddress == null) {
            message("Error18");
            return;
        }
        PingResultsWindow window = PingResultsWindow.getInstance(shell);
        PingClient client = window.registerToServer(serverAddress, domainName);
        if (client == null)
            return;
        PingTargetNode[] targets = new PingTargetNode[nodes.size()];
        nodes.copyInto(targets);
        window.setVisible(true);
        window.addToConnectivityTest(client, targets);
    }

    /** The computer's name and addresses from the map, null when the map has none. */
    static PingTargetNode getTargetNode(ObjectEntry oe)
    {
        try {
            ComputerAttribs attribs = ManagewiseView.getComputerAttribs(oe);
            if (attribs == null)
                return null;
            String[] ip = attribs.getIPAddress();
            String[] ipx = attribs.getIPXAddress();
            if ((ip == null || ip.length == 0) && (ipx == null || ipx.length == 0))
                return null;
            String[] mac = attribs.getMACAddress();
            return new PingTargetNode(oe.getName(), (ip == null || ip.length == 0) ? null : ip,
                                      (ipx == null || ipx.length == 0) ? null : ipx,
                                      (mac != null && mac.length > 0) ? mac[0] : "");
        }
        catch (RuntimeException e) {
            PingClientUtility.debugOut("PingMenuSnapin: no map data for " + oe + ": " + e);
            return null;
        }
    }

    /** The first address of the management servers of the object's domain, null when none. */
    static String getServerAddress(ObjectEntry oe)
    {
        try {
            RoleService roleService = RoleService.getInstance();
            String domainDN = roleService.findRBSContext(oe);
            Vector addresses = (domainDN == null) ? null : roleService.getIPAddresses(domainDN);
            return (addresses == null || addresses.size() == 0) ? null : (String)addresses.firstElement();
        }
        catch (RbsException e) {
            return null;
        }
    }

    private void message(String key)
    {
        JOptionPane.showMessageDialog(shell.getShellFrame(),
                                      PingClientUtility.getResourceString(resource, key),
                                      PingClientUtility.getResourceString(resource, "PingErrorMessageTitle2"),
                                      JOptionPane.INFORMATION_MESSAGE);
    }
}
