/*
 * Represents one external administration program that can be launched from a menu item or button
 * for a domain or a single server. Pressing either control disables the tool and starts a worker
 * thread. On that thread, execute resolves the target server, makes sure the shared
 * Domain.ntConnection is logged in, and runs a command line built from a localized pattern. All
 * tools serialize execute on the NTTool class lock, and error display and re-enabling are handed
 * back to the Swing event thread.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.ui.uicommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

class NTTool implements ActionListener {
    String toolID;
    String domainName;
    String serverName;
    String label;
    JMenuItem menuItem; 
    JButton button;
    boolean isEnabled;
    private final boolean targetsPDC;

    public static native String getPDCName(String domain);

    public NTTool(String id, String domain, String server) {
        toolID = id;
        domainName = domain;
        serverName = server;
        // A tool created without a server follows whatever server getPDCName returns for its
        // domain.
        targetsPDC = (server == null);
        menuItem = null;
        button = null;
        label = Domain.getString(toolID);
    }

    JMenuItem getMenuItem() {
        if (menuItem == null) {
            menuItem = new JMenuItem(label);
            menuItem.addActionListener(this);
            setEnabled(true);
        }

        return menuItem;
    }

    JButton getButton() {
        if (button == null) {
            button = new JButton(getLabel(), getIcon());
            button.setHorizontalAlignment(SwingConstants.LEFT);
            button.addActionListener(this);
            setEnabled(true);
        }

        return button;
    }
    
    void setEnabled(boolean enabled)
    {
        // Both controls follow the combined flag, so passing true still leaves them disabled when
        // Domain.canRunNTTools is false.
        isEnabled = enabled && Domain.canRunNTTools();

        if (menuItem != null) {
            menuItem.setEnabled(isEnabled);
        }

        if (button != null) {
            button.setEnabled(isEnabled);
        }
    }

    Icon getIcon() {
        // For tool ID "USER_MANAGER" the icon file is "IWS_USER_MANAGER.gif".
        return uicommon.getImageIcon("IWS_" + toolID + ".gif");
    }

    String getLabel() {
        return label;
    }

    final void execute() throws NDS4NTException {
        if (this.serverName == null) {
            this.serverName = getPDCName(domainName);
        }

        if (this.serverName == null)
            throw new NDS4NTException("PDC_NOT_FOUND");

        // Launch App...
        if (Domain.ntConnection == null) {

            // server name might not be up-to-date
            String serverName = getPDCName(domainName);

            // The PDC is queried again because the earlier name may be stale; the connection is
            // opened to this fresh name, and only PDC-targeting tools adopt it as their own
            // server.
            if (serverName == null)
                throw new NDS4NTException("PDC_NOT_FOUND");

            if (targetsPDC)
                this.serverName = serverName;

            Domain.ntConnection = new NTConnection(serverName);
        }

        // An existing connection is reused, and the login dialog appears only while it is not
        // connected.
        if (!Domain.ntConnection.isConnected()) {
            Domain.ntConnection.login(domainName, null);
        }

        if (!Domain.ntConnection.isConnected()) {
            throw new NDS4NTException("Can't connect!");
        }

        // The localized pattern for ID X is stored under "XCMD" and receives the domain as {0} and
        // the server as {1}.
        MessageFormat fmt = new MessageFormat(Domain.getString(toolID + "CMD"));
        String cmd = fmt.format(new Object[] { domainName, this.serverName });

        try {
            Runtime.getRuntime().exec(cmd);
        }
        catch (IOException e) {
            throw new NDS4NTException("LAUNCH_APP_FAILED");
        }
    }

    public void actionPerformed(ActionEvent e) {
        setEnabled(false);	// can only run one NT tool at a time

        Thread worker = new Thread() {
            public void run() {
                try {
                    // The class-wide lock lets only one execute run at a time across all tools,
                    // including any login dialog it opens.
                    synchronized (NTTool.class) {
                        execute();
                    }
                } catch (NDS4NTException ntExc) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ntExc.display(getLabel());
                        }
                    });
                }

                // Because this follows the try block, re-enabling happens both after success and
                // after an NDS4NTException.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        setEnabled(true);	// now we can run another NT tool
                    }
                });
            }
        };
        worker.start();
    }
}
