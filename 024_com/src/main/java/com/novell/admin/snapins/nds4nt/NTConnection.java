/*
 * Manages one authenticated session to a server's IPC$ share through native calls, so that later
 * native policy and tool operations run with the entered credentials. login shows a username and
 * password dialog and calls connect until it succeeds or the user gives up, while connect turns
 * the native status into an NDS4NTException. The connected flag records a successful connect for
 * isConnected, but close decides from the last native status instead.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

class NTConnection {
    String resourceName;
    int connectStatus;
    boolean connected;
    
    public static String ERROR_ACCESS_DENIED = "ERROR_ACCESS_DENIED";
    public static String ERROR_BAD_NET_NAME = "ERROR_BAD_NET_NAME";
    public static String ERROR_INVALID_PASSWORD = "ERROR_INVALID_PASSWORD";
    public static String ERROR_NETWORK_ERROR = "ERROR_NETWORK_ERROR";

    private native int addConnection(String resourceName, String userName, String password);
    private native void cancelConnection(String resourceName);

    public NTConnection(String serverName) {
        // For server "PDC1" this yields \\PDC1\IPC$, the administrative share the connection is
        // made to.
        resourceName = "\\\\" + serverName + "\\IPC$";
        connected = false;
    }

    public void connect(String userName, String password) throws NDS4NTException {
        // The status is kept in connectStatus so that close can later tell whether the last
        // attempt succeeded.
        connectStatus = addConnection(resourceName, userName, password);

        // hack, force disconnect
        if (connected)
            cancelConnection(resourceName);

        // Only status 0 marks the object connected; every other status throws and leaves connected
        // as it was.
        switch (connectStatus) {
            case 0:
                connected = true;
                break;
            // bad old password
            case 0x00000056:
                throw new NDS4NTException(ERROR_INVALID_PASSWORD);

            // invalid username or password
            case 0x00000005:
                throw new NDS4NTException(ERROR_ACCESS_DENIED);

            // can't access bad name
            case 0x00000043:
                throw new NDS4NTException(ERROR_BAD_NET_NAME);

            // other network error
            default:
                // Unlisted codes pass the numeric status as a format argument for the error
                // message.
                throw new NDS4NTException(ERROR_NETWORK_ERROR, new Object[] { new Integer(connectStatus) });
        }
    }
    
    public void login(String domainName, Component frame) {
        JLabel userLabel = new JLabel();
        NConeFactory.novellJLabel(userLabel, Loc.removeHotChar(Domain.getString("CONNECT_USERNAME")), "");
        NJTextField userName = new NJTextField(32);
        JLabel pwLabel = new JLabel();
        NConeFactory.novellJLabel(pwLabel, Loc.removeHotChar(Domain.getString("CONNECT_PASSWORD")), "");
        JPasswordField password = new JPasswordField(32);

        NConeFactory.makeRelation(userLabel, userName);
        NConeFactory.makeRelation(pwLabel, password);

        Loc.setText(userLabel, userName, Domain.getString("CONNECT_USERNAME"));
        Loc.setText(pwLabel, password, Domain.getString("CONNECT_PASSWORD"));

        // The localized title pattern receives the domain name as argument {0}.
        MessageFormat fmt = new MessageFormat(Domain.getString("CONNECT_TITLE"));
        String title = fmt.format(new Object[] { domainName });

        Object[] message = { userLabel, userName, pwLabel, password };
        Object[] options = { Domain.getString("OK"),
                             Domain.getString("CANCEL") };

        // The same field components are reused on each pass, so after a failed attempt the dialog
        // reappears still holding what was typed.
        while (true) {
            // return value, 1 = cancel, -1 = window closing
            int status = JOptionPane.showOptionDialog(frame, message, 
                                                      Loc.removeHotChar(title),
                                                      JOptionPane.DEFAULT_OPTION,
                                                      JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Only OK tries to connect; Cancel (1) and closing (-1) leave the connection state
            // unchanged.
            if (status != JOptionPane.OK_OPTION)
                break;

            try {
                // The password char array is turned into a String because the native call takes
                // Strings.
                connect(((JTextComponent) userName).getText(), new String(password.getPassword()));
                break;
            } catch (NDS4NTException ntExc) {
                // The error is shown and the loop then shows the dialog again.
                ntExc.display();
                // try again
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    void close() {
        // connectStatus starts at 0, so close also cancels when connect was never called, and it
        // does nothing after a failed connect.
        if (connectStatus == 0)
            cancelConnection(resourceName);
    }
}
