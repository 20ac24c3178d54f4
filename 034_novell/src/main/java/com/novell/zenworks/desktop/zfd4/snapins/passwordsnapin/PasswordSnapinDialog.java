/*
 * Shows a frame where an administrator picks an agent address, types a password and chooses a
 * remote operation, then starts that operation against the address with password authentication.
 * The constructor works out the administrator's name and tree and builds the form. It fills the
 * operation list from query.properties and, when the selected directory entry can be classified
 * through the NDS namespace or through a mapped namespace, pre-lists that machine's IP address.
 * OK, Enter in the password field or Enter released in the combo box starts an OKHandler thread,
 * which checks the input, records the address and password in an in-memory store, and then either
 * runs an external console process or opens an in-process client that reports a result code.
 * Choosing a recorded address again fills its password back in from that store.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Frame that holds the form widgets, the store of addresses and passwords entered in this session,
 * and the administrator identity used for every launch; it is also the action listener for the OK
 * button and the password field.
 */
public class PasswordSnapinDialog extends JFrame
    implements ActionListener
{
    /**
     * Opens the help topic; one instance is attached to the Help button and another is bound to F1
     * anywhere in the focused window.
     */
    class HelpHandler
        implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            System.out.println("Launching help for Password-based Remote Management");
            DesktopService.launchHelp("novellzenworks", "pwd_basedRM");
        }

        HelpHandler()
        {
        }
    }

    /**
     * Hides and disposes the frame, then gives focus back to the frame set through setParentFrame,
     * if one was set.
     */
    class CancelHandler
        implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            System.out.println("Cancel");
            setVisible(false);
            dispose();
            if(parentFrame != null)
                parentFrame.requestFocus();
        }

        CancelHandler()
        {
        }
    }

    /**
     * Key listener for the address combo box; only the release of the Enter key does anything.
     */
    class CBoxKeyHandler
        implements KeyListener
    {

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            // Key code 10 is KeyEvent.VK_ENTER, so releasing Enter behaves like pressing OK and
            // starts a new OKHandler thread.
            if(e.getKeyCode() == 10)
                (new OKHandler(PasswordSnapinDialog.this)).start();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        CBoxKeyHandler()
        {
        }
    }

    /**
     * Runs one launch attempt on its own thread, so a blocking process wait or client session does
     * not hold up the event thread; being static, it reaches the form only through dialogWin.
     */
    static class OKHandler extends Thread
    {

        /**
         * Checks run in a fixed order: address present, address resolvable, address not this
         * console for control or view, password present. Each failed check shows an error dialog,
         * puts the caret back and returns before anything is stored or launched.
         */
        public void run()
        {
            int exitValue = 0;
            String ipAddress = (String)dialogWin.IPAddressCB.getSelectedItem();
            // The password is copied out of the field once, and this copy is the one truncated,
            // stored and passed to the launch.
            String passwd = String.copyValueOf(dialogWin.password.getPassword());
            // A null selection or an address made only of spaces counts as missing; the password
            // caret is moved to the end and the address text is selected so it can be retyped.
            if(ipAddress == null || ipAddress.trim().length() == 0)
            {
                System.out.println("IP Address missing!");
                JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_IPAddressMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, dialogWin.errorIcon);
                dialogWin.password.setCaretPosition(dialogWin.password.getPassword().length);
                dialogWin.IPAddressCB.getEditor().selectAll();
                return;
            }
            ipAddress = ipAddress.trim();
            String hostAddress;
            try
            {
                System.out.println((new StringBuffer("Status: Verifying IP Address: ")).append(ipAddress).toString());
                // Resolves a host name or dotted address to its numeric form; hostAddress, not the
                // typed text, is what the launch uses, while the typed and trimmed text is what
                // gets stored and shown.
                hostAddress = InetAddress.getByName(ipAddress).getHostAddress();
                System.out.println((new StringBuffer("Host IP address: ")).append(hostAddress).toString());
            }
            catch(UnknownHostException e)
            {
                System.out.println("Invalid IP Address!");
                JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_VerifyIPAddressError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, dialogWin.errorIcon);
                dialogWin.password.setCaretPosition(dialogWin.password.getPassword().length);
                dialogWin.IPAddressCB.getEditor().selectAll();
                return;
            }
            System.out.println((new StringBuffer("Verified IP address: ")).append(ipAddress).toString());
            // Only remote control and remote view refuse the local machine; the other operations
            // skip this check.
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel")) || ((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel")))
                try
                {
                    // Compares the resolved address with the console's own address and with the
                    // loopback literal; either match stops the launch.
                    if(hostAddress.equals(InetAddress.getLocalHost().getHostAddress()) || hostAddress.equals("127.0.0.1"))
                    {
                        System.out.println("Console IP address entered!");
                        JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_RCRVConsoleError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, dialogWin.errorIcon);
                        dialogWin.password.setCaretPosition(dialogWin.password.getPassword().length);
                        dialogWin.IPAddressCB.getEditor().selectAll();
                        return;
                    }
                }
                catch(UnknownHostException e)
                {
                    // If the local address cannot be found, the console check is skipped and the
                    // launch goes ahead.
                    System.out.println("Cannot find local IP Address!");
                }
            // Longer passwords are cut to their first 12 characters, so a 15-character entry sends
            // and stores only characters 0 to 11.
            if(passwd.length() > 12)
                passwd = passwd.substring(0, 12);
            // Tested after truncation; an empty password moves the address caret to its end and
            // puts focus in the password field through the event queue.
            if(passwd.length() <= 0)
            {
                System.out.println("Password missing!");
                JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_PasswordMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, dialogWin.errorIcon);
                JTextField txt = (JTextField)dialogWin.IPAddressCB.getEditor().getEditorComponent();
                txt.setCaretPosition(txt.getText().length());
                dialogWin.setFocusOnPasswordField();
                return;
            }
            // A final copy is needed so the anonymous Runnable below can read the address.
            final String storeIP = ipAddress;
            try
            {
                // invokeAndWait blocks this thread until the combo box update has run on the event
                // thread, so the new entry is in the list before the launch begins; any failure is
                // only printed.
                SwingUtilities.invokeAndWait(new Runnable() {

                    public void run()
                    {
                        // An index of -1 means the text was typed rather than picked, so it is
                        // added as a new list item; the editor is then set to the trimmed text
                        // either way.
                        if(dialogWin.IPAddressCB.getSelectedIndex() == -1)
                            dialogWin.IPAddressCB.addItem(storeIP);
                        dialogWin.IPAddressCB.getEditor().setItem(storeIP);
                    }

                });
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            // The address is recorded before the launch, so it is remembered even if the launch
            // fails; a new non-empty password replaces the one held for a known address.
            dialogWin.IPPS.addItem(ipAddress, passwd);
            System.out.println((new StringBuffer("Launching ")).append((String)dialogWin.RMOperationCB.getSelectedItem()).append(" via Password authentication on ").append(hostAddress).append(" for User ").append(dialogWin.adminName).append(" in Tree ").append(dialogWin.adminTree).toString());
            // The chosen operation is found by comparing the selected item with each localized
            // label, so the labels added in addOperations must match these resource keys exactly.
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel")))
                try
                {
                    String fileSep = System.getProperty("file.separator");
                    // Builds a relative path from the working directory with the platform
                    // separator, then adds the mode, address, the values 0 and 1 (the same values
                    // as PROTOCOL_TCPIP and PASSWORD_AUTHENTICATION) and the tree name, each
                    // quoted.
                    String cmdLine = (new StringBuffer(String.valueOf((new StringBuffer("zen")).append(fileSep).append("RCLaunch").append(fileSep).append("RCConsole").append(" -c\"Remote Control\"").append(" -a\"").append(hostAddress).append("\"").append(" -t\"").append(0).append("\"").append(" -s\"").append(1).append("\"").append(" -n\"").append(dialogWin.adminTree).append("\"").toString()))).toString();
                    System.out.println((new StringBuffer("cmdline: ")).append(cmdLine).toString());
                    // The password is added only to the executed command and not to the cmdLine
                    // string printed above.
                    Process p = Runtime.getRuntime().exec((new StringBuffer(String.valueOf(cmdLine))).append(" -p\"").append(passwd).append("\"").toString());
                    try
                    {
                        // Waits for the console process to exit; its exit code becomes exitValue
                        // and drives the focus handling at the end of run.
                        exitValue = p.waitFor();
                    }
                    catch(InterruptedException ex)
                    {
                        System.out.println("InterruptedException while waiting for RCConsole to return exit value for RC");
                        ex.printStackTrace();
                    }
                    catch(Exception ex)
                    {
                        System.out.println("Exception while waiting for RCConsole to return exit value for RC");
                        ex.printStackTrace();
                    }
                }
                catch(IOException e)
                {
                    // An IOException here means the process could not be started; the error dialog
                    // title names the operation and the target address.
                    JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_UnableToLaunchRC"), (new StringBuffer(String.valueOf(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel")))).append(": ").append(hostAddress).toString(), 0, dialogWin.errorIcon);
                }
            else
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel")))
                try
                {
                    String fileSep = System.getProperty("file.separator");
                    // Same command as the remote control branch except for the mode argument.
                    String cmdLine = (new StringBuffer(String.valueOf((new StringBuffer("zen")).append(fileSep).append("RCLaunch").append(fileSep).append("RCConsole").append(" -c\"Remote View\"").append(" -a\"").append(hostAddress).append("\"").append(" -t\"").append(0).append("\"").append(" -s\"").append(1).append("\"").append(" -n\"").append(dialogWin.adminTree).append("\"").toString()))).toString();
                    System.out.println((new StringBuffer("cmdline: ")).append(cmdLine).toString());
                    Process p = Runtime.getRuntime().exec((new StringBuffer(String.valueOf(cmdLine))).append(" -p\"").append(passwd).append("\"").toString());
                    try
                    {
                        exitValue = p.waitFor();
                    }
                    catch(InterruptedException ex)
                    {
                        System.out.println("InterruptedException while waiting for RCConsole to return exit value for RV");
                        ex.printStackTrace();
                    }
                    catch(Exception ex)
                    {
                        System.out.println("Exception while waiting for RCConsole to return exit value for RV");
                        ex.printStackTrace();
                    }
                }
                catch(IOException e)
                {
                    JOptionPane.showMessageDialog(dialogWin.thisFrame, PasswordSnapin.resource.getString("Key_String_UnableToLaunchRV"), (new StringBuffer(String.valueOf(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel")))).append(": ").append(hostAddress).toString(), 0, dialogWin.errorIcon);
                }
            else
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_FileTransferLabel")))
            {
                ZENSecurity zs = new ZENSecurity();
                zs.setPassword(passwd);
                zs.setTreeName(dialogWin.adminTree);
                zs.setAuditAdminDN(dialogWin.adminName);
                new FileTransferClient(hostAddress, 1761, 0, (short)1, zs);
                // The result code is read back from the same ZENSecurity object after the client
                // constructor returns.
                exitValue = zs.getCommunicationResult();
            } else
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_DiagnosticsLabel")))
            {
                ZENSecurity zs = new ZENSecurity();
                zs.setPassword(passwd);
                zs.setTreeName(dialogWin.adminTree);
                zs.setAuditAdminDN(dialogWin.adminName);
                new DiagnosticsUI(hostAddress, 1761, 0, (short)1, zs);
                exitValue = zs.getCommunicationResult();
            } else
            if(((String)dialogWin.RMOperationCB.getSelectedItem()).equals(PasswordSnapin.resource.getString("Key_String_RemoteExecuteLabel")))
            {
                ZENSecurity zs = new ZENSecurity();
                zs.setPassword(passwd);
                zs.setTreeName(dialogWin.adminTree);
                zs.setAuditAdminDN(dialogWin.adminName);
                // If the selected item matches none of the labels, no operation runs and exitValue
                // stays 0, so the focus handling below does nothing.
                new RemoteExecPanel(hostAddress, 1761, 0, (short)1, zs);
                exitValue = zs.getCommunicationResult();
            }
            // Brings the form back in front of any window the operation opened.
            dialogWin.toFront();
            // Focus is only adjusted if the address box still shows the address that was just
            // used, so a user who typed a new address during the launch is not interrupted.
            if(((String)dialogWin.IPAddressCB.getSelectedItem()).trim().equals(ipAddress))
                switch(exitValue)
                {
                // For exit value -105 the password is selected for retyping, but only if the field
                // still holds the same password that was sent, compared after trimming.
                case -105: 
                    if(String.copyValueOf(dialogWin.password.getPassword()).trim().equals(passwd))
                    {
                        JTextField txt = (JTextField)dialogWin.IPAddressCB.getEditor().getEditorComponent();
                        txt.setCaretPosition(txt.getText().length());
                        dialogWin.setFocusOnPasswordField();
                        dialogWin.password.selectAll();
                    }
                    break;

                // For exit value -52 the address text is selected instead; any other exit value
                // leaves focus alone.
                case -52: 
                    dialogWin.password.setCaretPosition(dialogWin.password.getPassword().length);
                    dialogWin.IPAddressCB.getEditor().selectAll();
                    break;
                }
        }

        /**
         * The dialog this thread reads from and updates; it is set once, when the thread is
         * created.
         */
        private final PasswordSnapinDialog dialogWin;

        OKHandler(PasswordSnapinDialog dialog)
        {
            dialogWin = dialog;
        }
    }

    /**
     * Runs when the address combo box changes; it trims the entry and fills the password field
     * from the store when the address is already known.
     */
    class CBoxActionHandler
        implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            // Null happens when the list is emptied or nothing is selected; nothing is done then.
            String temp = (String)IPAddressCB.getSelectedItem();
            if(temp == null)
                return;
            temp = temp.trim();
            // A typed blank entry is ignored, but a blank item picked from the list would still be
            // written back to the editor.
            if(IPAddressCB.getSelectedIndex() == -1 && temp.length() == 0)
            {
                return;
            } else
            {
                IPAddressCB.getEditor().setItem(temp);
                // Lookup ignores case, so an address already stored in different case also brings
                // back its password.
                int index = IPPS.getIndex(temp);
                if(index != -1)
                {
                    String pass = IPPS.getPassword(index);
                    password.setText(pass);
                    password.setCaretPosition(pass.length());
                }
                return;
            }
        }

        CBoxActionHandler()
        {
        }
    }

    /**
     * Holds parallel arrays of address, password and use count; slots 0 to itemCount-1 are filled,
     * the arrays always have length size, and all access is synchronized because OKHandler threads
     * and the event thread both use it.
     */
    class IPPasswordStore
    {

        /**
         * A known address keeps its old password when given a null or empty one, and its count is
         * raised; a new address goes into the next free slot, and the arrays grow first when they
         * are full.
         */
        public synchronized void addItem(String ip_addr, String passwd)
        {
            int index = getIndex(ip_addr);
            if(index != -1)
            {
                // An empty password never overwrites a stored one.
                if(passwd != null && passwd.length() > 0)
                    password[index] = passwd;
                useCount[index]++;
            } else
            if(itemCount < size)
            {
                IPAddress[itemCount] = ip_addr;
                password[itemCount] = passwd;
                useCount[itemCount] = 1;
                itemCount++;
            } else
            {
                // Grows all three arrays by INCREMENT_SIZE's value of 10 and copies the old
                // contents over, so the 11th distinct address moves size from 10 to 20 and lands
                // at index 10.
                String tempIP[] = new String[size + 10];
                String tempPasswd[] = new String[size + 10];
                int tempUseCount[] = new int[size + 10];
                System.out.println("Allocating memory ...");
                System.arraycopy(IPAddress, 0, tempIP, 0, size);
                System.arraycopy(password, 0, tempPasswd, 0, size);
                System.arraycopy(useCount, 0, tempUseCount, 0, size);
                size += 10;
                IPAddress = tempIP;
                password = tempPasswd;
                useCount = tempUseCount;
                IPAddress[itemCount] = ip_addr;
                password[itemCount] = passwd;
                useCount[itemCount] = 1;
                itemCount++;
            }
        }

        /**
         * Linear search, case-insensitive, over the filled slots only; returns -1 when the address
         * is absent or the store is empty.
         */
        public synchronized int getIndex(String ip_addr)
        {
            for(int i = 0; i <= itemCount - 1; i++)
                if(IPAddress[i].equalsIgnoreCase(ip_addr))
                    return i;

            return -1;
        }

        /**
         * The index must come from getIndex, so it lies within 0 to itemCount-1.
         */
        public synchronized String getPassword(int index)
        {
            return password[index];
        }

        /**
         * Equal to the 10 used in the constructor and the growth step, which use the literal
         * value.
         */
        private static final int INITIAL_SIZE = 10;
        private static final int INCREMENT_SIZE = 10;
        String IPAddress[];
        String password[];
        /**
         * Number of times each address was stored, started at 1 and raised by each further addItem
         * call for the same address.
         */
        private int useCount[];
        private int itemCount;
        private int size;

        IPPasswordStore()
        {
            IPAddress = new String[10];
            password = new String[10];
            useCount = new int[10];
            itemCount = 0;
            size = 10;
        }
    }

    /**
     * Looks up a directory entry in the namespace mapped under the name ATLAS_NAMESPACE, giving
     * its IP addresses and whether remote control is allowed for it; the computer attributes found
     * last are kept in cAttribs for the later hosted-service check.
     */
    class AtlasPasswordSnapinBridge
    {

        /**
         * Returns the computer's address array, or null when the entry does not map, has no
         * computer attributes, or any exception occurs.
         */
        public String[] getIPAddress(ObjectEntry currentEntry)
        {
            try
            {
                Object obj = null;
                // The mapping is only checked for null; the attributes themselves are read from
                // the original entry.
                obj = CrossNamespaceSupport.mapObjectEntryToNamespace(currentEntry, "Atlas");
                if(obj == null)
                {
                    System.out.println("AtlasPasswordSnapinBridge: Error #1: Object DISCOVERY not found...");
                    return null;
                }
                // Stored in the field so that isWindowsSystem can use the same attributes after
                // its role check.
                cAttribs = ManagewiseView.getComputerAttribs(currentEntry);
                if(cAttribs == null)
                {
                    System.out.println("AtlasPasswordSnapinBridge: Error #2: Object DISCOVERY not found...");
                    return null;
                }
                String IPAdd[] = cAttribs.getIPAddress();
                return IPAdd;
            }
            catch(Exception ex)
            {
                return null;
            }
        }

        /**
         * Returns true only when the role service grants the remote control task and the computer
         * either hosts the service named by NTMA_SERVICE or has the NTSERVER-MIB instrumented; any
         * failure along the way returns false.
         */
        public boolean isWindowsSystem(ObjectEntry currentEntry)
        {
            boolean isTaskAvailable = false;
            try
            {
                Object obj = null;
                obj = CrossNamespaceSupport.mapObjectEntryToNamespace(currentEntry, "Atlas");
                if(obj == null)
                {
                    System.out.println("AtlasPasswordSnapinBridge: Error #1: Object DISCOVERY not found...");
                    return false;
                }
                cAttribs = ManagewiseView.getComputerAttribs(currentEntry);
                if(cAttribs == null)
                {
                    System.out.println("AtlasPasswordSnapinBridge: Error #2: Object DISCOVERY not found...");
                    return false;
                }
                // Loading the class by name first lets a missing class show up as
                // ClassNotFoundException or NoClassDefFoundError, which are caught below as false,
                // instead of failing later.
                Class.forName("com.novell.managewise.domain.DomainMappings");
                // The DomainMappings instance is fetched once per bridge and then reused.
                if(domainMappings == null)
                    domainMappings = DomainMappings.getInstance();
                // From here on currentEntry is the node entry, and the MIB lookup further down
                // also uses it.
                currentEntry = NodeSnapin.getNodeObjectEntry(currentEntry);
                ObjectEntry preferredDomain = domainMappings.getPreferredMWDomain(currentEntry);
                // Falls back to the default domain when the entry has no preferred one; with
                // neither, the answer is false.
                if(preferredDomain == null)
                    preferredDomain = domainMappings.getDefaultMWDomain();
                if(preferredDomain == null)
                {
                    System.out.println("AtlasPasswordSnapinBridge: DomainMappings returned null OE");
                    return false;
                }
                rbsService = RoleService.getInstance();
                System.out.println("AtlasPasswordSnapinBridge: Finding RBS Context...");
                rbsContext = rbsService.findRBSContext(preferredDomain);
                System.out.println("AtlasPasswordSnapinBridge: Finding Task availability...");
                // Asks whether the task named by TASK in category TASK_CATEGORY is available in
                // the domain's role context; only a true answer leads to the service checks.
                isTaskAvailable = rbsService.isTaskAvailable(rbsContext, "Node Management", "Remote Controlling");
                System.out.println((new StringBuffer("AtlasPasswordSnapinBridge: isTaskAvailable() returned:")).append(isTaskAvailable).toString());
            }
            catch(ClassNotFoundException cnfe)
            {
                System.out.println("AtlasPasswordSnapinBridge: ClassNotFoundException...");
                isTaskAvailable = false;
            }
            catch(Exception ex)
            {
                System.out.println("AtlasPasswordSnapinBridge: Exception while finding if role based...");
                isTaskAvailable = false;
            }
            catch(NoClassDefFoundError ncdfe)
            {
                System.out.println("AtlasPasswordSnapinBridge: NoClassDefFoundError...");
                isTaskAvailable = false;
            }
            // Reached with cAttribs set only when the role check succeeded, since any earlier exit
            // returns or leaves isTaskAvailable false.
            if(isTaskAvailable)
            {
                HostedService hostedServices[] = null;
                try
                {
                    // NoSuchMethodError is caught so that a ComputerAttribs class without this
                    // method gives false instead of an error.
                    hostedServices = cAttribs.getHostedServices();
                }
                catch(NoSuchMethodError nsme)
                {
                    return false;
                }
                if(hostedServices != null)
                {
                    System.out.println((new StringBuffer("AtlasPasswordSnapinBridge: # of services: ")).append(hostedServices.length).toString());
                    // Stops at the first hosted service whose class name matches exactly; the
                    // others are only logged.
                    for(int ctr = 0; ctr < hostedServices.length; ctr++)
                    {
                        String className = hostedServices[ctr].getClassName();
                        if(className.equals("ManageWise_WindowsNTManagementAgentService"))
                        {
                            System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: NTMA_SERVICE found");
                            return true;
                        }
                        System.out.println((new StringBuffer("AtlasPasswordSnapinBridge: service: ")).append(className).toString());
                    }

                    // The MIB list is checked only when a services list exists but none of its
                    // services matched; a null services list goes straight to false.
                    Vector mibList = NodeSnapin.getInstrumentedMibs(currentEntry);
                    if(mibList == null)
                    {
                        System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: null MIB List");
                        return false;
                    }
                    if(mibList.contains("NTSERVER-MIB"))
                    {
                        System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: MIBList.NT_SERVER_MIB found");
                        return true;
                    } else
                    {
                        System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: MIBList.NT_SERVER_MIB NOT found");
                        return false;
                    }
                }
                System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: null Services List");
            }
            return false;
        }

        private static final String ATLAS_NAMESPACE = "Atlas";
        public static final String TASK_CATEGORY = "Node Management";
        public static final String TASK = "Remote Controlling";
        public static final String NTMA_SERVICE = "ManageWise_WindowsNTManagementAgentService";
        /**
         * Attributes of the last entry checked; isWindowsSystem depends on the value set earlier
         * in the same call.
         */
        private ComputerAttribs cAttribs;
        private RoleService rbsService;
        private String rbsContext;
        private DomainMappings domainMappings;

        AtlasPasswordSnapinBridge()
        {
            cAttribs = null;
            rbsService = null;
            rbsContext = null;
        }
    }


    /**
     * Sets the title and icon, resolves the administrator, builds and shows the form, then fills
     * in addresses and attaches listeners; when building the form fails, an error is shown and the
     * frame stays up without any listeners.
     */
    public PasswordSnapinDialog(ObjectEntry currentEntry)
    {
        super(PasswordSnapin.resource.getString("Key_String_Title"));
        setIconImage(getIconImage("Workstation.gif"));
        // With no identity, both name and tree become the literal UNKNOWN and the launch commands
        // carry that value.
        if(!getAdminDetails(currentEntry))
        {
            System.out.println("Failure in identifying admin user");
            adminName = new String("UNKNOWN");
            adminTree = new String("UNKNOWN");
        }
        // The store must exist before any listener can fire, since both OKHandler and
        // CBoxActionHandler use it.
        IPPS = new IPPasswordStore();
        try
        {
            // FileNotFoundException is caught before IOException so that a missing
            // query.properties gets its own message; an unsupported rmver value comes out as the
            // general read error.
            initializeGUI();
        }
        catch(FileNotFoundException fnfe)
        {
            JOptionPane.showMessageDialog(thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, errorIcon);
            return;
        }
        catch(IOException ioe)
        {
            JOptionPane.showMessageDialog(thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileReadError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, errorIcon);
            return;
        }
        // Runs after initializeGUI, which already made the frame visible, so addresses appear in a
        // form that is already on screen.
        fillFieldsAsPerContext(currentEntry);
        IPAddressCB.addActionListener(new CBoxActionHandler());
        password.addActionListener(this);
        okButton.addActionListener(this);
        cancelButton.addActionListener(new CancelHandler());
        helpButton.addActionListener(new HelpHandler());
        // Key code 112 is F1 on release, and condition 2 is JComponent.WHEN_IN_FOCUSED_WINDOW, so
        // F1 opens help wherever the focus is inside this frame.
        helpButton.registerKeyboardAction(new HelpHandler(), KeyStroke.getKeyStroke(112, 0, true), 2);
    }

    /**
     * OK and Enter in the password field both start a new OKHandler thread; other sources are
     * ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if(source == okButton || source == password)
            (new OKHandler(this)).start();
    }

    /**
     * Reads query.properties from the current working directory and fills the operation list from
     * its rmver value; an absent or unsupported value throws IOException and adds nothing.
     */
    private void addOperations()
        throws FileNotFoundException, IOException
    {
        // A relative path, so the result depends on the directory the console was started from.
        File qProperties = new File("query.properties");
        FileInputStream qPropertiesFis = new FileInputStream(qProperties);
        Properties p = new Properties();
        try
        {
            p.load(qPropertiesFis);
        }
        finally
        {
            qPropertiesFis.close();
        }
        String val = p.getProperty("rmver");
        // Any of zfd, zfs or both, in any case, gives remote control and remote view.
        if(val != null && (val.equalsIgnoreCase("zfd") || val.equalsIgnoreCase("zfs") || val.equalsIgnoreCase("both")))
        {
            RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel"));
            RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel"));
            // The other three operations need rmver zfd or both and serverAgent false; for example
            // rmver zfs gives exactly two entries and rmver both with serverAgent true also gives
            // two.
            if(!serverAgent && (val.equalsIgnoreCase("zfd") || val.equalsIgnoreCase("both")))
            {
                RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_FileTransferLabel"));
                RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_DiagnosticsLabel"));
                RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteExecuteLabel"));
            }
        } else
        {
            // An IOException with no message, which callers report as a read error.
            throw new IOException();
        }
    }

    /**
     * Fills every field of the shared constraints object except anchor and fill, which callers set
     * afterwards; those two carry over from one component to the next unless they are set again.
     */
    private void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy, int ipx, int ipy, Insets i)
    {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
        gbc.ipadx = ipx;
        gbc.ipady = ipy;
        gbc.insets = i;
    }

    /**
     * Joins the bytes from index 2 onward as unsigned decimals separated by dots; for example a
     * 6-byte array ending in 10, 0, 0, -1 gives 10.0.0.255. The array needs at least three bytes
     * for this to produce an address.
     */
    private String createIPAddrStr(byte addrArray[])
    {
        int iptrCount = addrArray.length;
        StringBuffer sb = new StringBuffer();
        // The address bytes start at index 2
        for(int i = 2; i < iptrCount - 1; i++)
        {
            sb.append(toInt(addrArray[i]));
            sb.append(".");
        }

        // The last byte is added after the loop so that no dot follows it.
        sb.append(toInt(addrArray[iptrCount - 1]));
        return sb.toString();
    }

    /**
     * Tries the NDS classification first and only falls back to the mapped namespace when that
     * throws or returns -1; errors from either step are ignored and the address list stays empty.
     */
    private void fillFieldsAsPerContext(ObjectEntry currentEntry)
    {
        try
        {
            // Codes match the constants at the end of the class: -1 invalid namespace, 0 not a
            // Windows system, 1 workstation, 2 Windows server.
            switch(isWindowsSystemInNDSNameSpace(currentEntry))
            {
            // A definite not-a-Windows-system answer from NDS ends the search without trying the
            // other namespace.
            case 0:
                return;

            case 1:
                listIPAddresses(getWorkstationIPAddressesFromNDSNamespace(currentEntry), true);
                return;

            case 2:
                listIPAddresses(getServerIPAddressesFromNDSNamespace(currentEntry), true);
                return;

            default:
                break;
            }
        }
        catch(Exception e) { }
        // Reached only for -1, meaning the entry could not be read as an NDS object.
        try
        {
            switch(isWindowsSystemInAtlasNamespace(currentEntry))
            {
            case 0:
                break;

            // Code 3 is the only positive answer from the mapped namespace and lists every address
            // it returns.
            case 3:
                listIPAddresses(getIPAddressesFromAtlasNamespace(currentEntry), true);
                break;

            default:
                break;
            }
        }
        catch(Exception e) { }
    }

    /**
     * Resolves the authenticated identity for the entry's namespace, saving the tree name and a
     * dotted administrator name; returns false if any step throws, leaving the caller to fill in
     * UNKNOWN.
     */
    private boolean getAdminDetails(ObjectEntry objectEntry)
    {
        try
        {
            // The cast throws when the entry's namespace does not support authentication, and also
            // on a null entry, and both end in false.
            AuthenticationNamespace ans = (AuthenticationNamespace)objectEntry.getNamespace();
            ObjectEntry entryRef = ans.getAuthenticatedIdentity(objectEntry);
            adminTree = entryRef.getRoot().getName();
            try
            {
                // The preferred form is the fully typed name with .T= and the tree added; for
                // example CN=admin.O=org in tree TREE1 gives CN=admin.O=org.T=TREE1.
                adminName = ((NDSNamespace)objectEntry.getNamespace()).getFullyTypedName(entryRef);
                adminName = adminName.concat((new StringBuffer(".T=")).append(adminTree).toString());
            }
            catch(Exception ex)
            {
                // Fallback when the namespace is not NDS or the typed name fails: the plain name
                // with a dot and the tree, such as admin.TREE1.
                adminName = entryRef.getName();
                adminName = adminName.concat("." + adminTree);
            }
            return true;
        }
        catch(SPIException spie)
        {
            return false;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Returns the bridge's address array unchanged, after logging each entry numbered from 1, or
     * null on failure.
     */
    private String[] getIPAddressesFromAtlasNamespace(ObjectEntry currentEntry)
    {
        try
        {
            AtlasPasswordSnapinBridge bridge = new AtlasPasswordSnapinBridge();
            String IPAdress[] = bridge.getIPAddress(currentEntry);
            if(IPAdress != null)
            {
                int ctr = 0;
                while(ctr < IPAdress.length) 
                {
                    System.out.println((new StringBuffer("Address #")).append(ctr + 1).append(": ").append(IPAdress[ctr]).toString());
                    ctr++;
                }
            }
            return IPAdress;
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Loads an image from the classpath images directory; a missing resource is logged and gives
     * null.
     */
    public ImageIcon getIcon(String filename)
    {
        String path = (new StringBuffer("/com/novell/zenworks/desktop/images/")).append(filename).toString();
        URL imgURL = getClass().getResource(path);
        if(imgURL != null)
            return new ImageIcon(imgURL);
        System.err.println((new StringBuffer("Error loading image: ")).append(path).toString());
        return null;
    }

    /**
     * Same lookup as getIcon, but returns the AWT Image used as the frame's icon, or null when the
     * resource is missing.
     */
    public Image getIconImage(String filename)
    {
        String path = (new StringBuffer("/com/novell/zenworks/desktop/images/")).append(filename).toString();
        URL imgURL = getClass().getResource(path);
        if(imgURL != null)
        {
            ImageIcon icon = new ImageIcon(imgURL);
            return icon.getImage();
        } else
        {
            System.err.println((new StringBuffer("Error loading image: ")).append(path).toString());
            return null;
        }
    }

    /**
     * Adds a 20-pixel top inset to the frame's layout area, with no inset on the other sides.
     */
    public Insets getInsets()
    {
        return new Insets(20, 0, 0, 0);
    }

    /**
     * Reads the server's Network Address values and turns the first one of address type 9 or 8
     * into a one-element dotted string array; no such value, a missing attribute or any exception
     * gives null.
     */
    private String[] getServerIPAddressesFromNDSNamespace(ObjectEntry currentEntry)
    {
        try
        {
            NSObject serverDetails = ((NDSNamespace)currentEntry.getNamespace()).getDetails(currentEntry);
            NDSObjectAttribute attr = (NDSObjectAttribute)serverDetails.getAttribute("Network Address");
            if(attr == null)
                return null;
            Enumeration valuesE;
            for(valuesE = attr.getValueComponents(); valuesE.hasMoreElements();)
            {
                ValueList vl = (ValueList)valuesE.nextElement();
                byte temp[] = new byte[6];
                NetAddressFacade naf = (NetAddressFacade)vl.createFacade();
                // Only these two address types are turned into strings; values of other types are
                // skipped.
                if(naf.getAddressType() == 9L || naf.getAddressType() == 8L)
                {
                    temp = naf.getAddress();
                    String addresses[] = new String[1];
                    addresses[0] = createIPAddrStr(temp);
                    System.out.println((new StringBuffer("IP Address: ")).append(addresses[0]).toString());
                    return addresses;
                }
            }

        }
        catch(Exception ex) { }
        return null;
    }

    /**
     * Reads the workstation's WM:Network Address strings and returns the first one containing a
     * dot as a one-element array, or null when there is none.
     */
    private String[] getWorkstationIPAddressesFromNDSNamespace(ObjectEntry currentEntry)
    {
        try
        {
            NSObject workstationDetails = ((NDSNamespace)currentEntry.getNamespace()).getDetails(currentEntry);
            NDSObjectAttribute attr = (NDSObjectAttribute)workstationDetails.getAttribute("WM:Network Address");
            if(attr == null)
                return null;
            Enumeration valuesE;
            for(valuesE = attr.getValueComponents(); valuesE.hasMoreElements();)
            {
                String tempString = ((StringValue)valuesE.nextElement()).getValue();
                // A dot is the only test, so the first dotted value wins even when more than one
                // is present.
                if(tempString.indexOf('.') != -1)
                {
                    String addresses[] = new String[1];
                    addresses[0] = tempString;
                    System.out.println((new StringBuffer("IP Address: ")).append(addresses[0]).toString());
                    return addresses;
                }
            }

        }
        catch(Exception ex)
        {
            System.out.println("Exception while reading IP Addresses of workstation");
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a grid of three rows (labels with the address box, password field and operation
     * list), a row of three buttons and a footer spacer, fills the operation list, then packs and
     * shows the frame; it throws when query.properties cannot be used.
     */
    private void initializeGUI()
        throws FileNotFoundException, IOException
    {
        JPanel mainPanel = new JPanel();
        JPanel dataPanel = new JPanel();
        JPanel buttonPanel = new JPanel();
        JPanel footerPanel = new JPanel();
        IPAddressCB = new JComboBox();
        password = new JPasswordField(12);
        RMOperationCB = new JComboBox();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        JLabel IPAddressLabel = new JLabel("", 2);
        JLabel passwordLabel = new JLabel("", 2);
        JLabel operationLabel = new JLabel("", 2);
        JLabel heightFiller = new JLabel();
        GridBagLayout layout = new GridBagLayout();
        GridBagLayout layout2 = new GridBagLayout();
        GridBagLayout layout3 = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // Loc.setText links each label to the component it names, in addition to setting the
        // localized text.
        Loc.setText(IPAddressLabel, IPAddressCB, PasswordSnapin.resource.getString("Key_String_AgentLabel"));
        Loc.setText(passwordLabel, password, PasswordSnapin.resource.getString("Key_String_PasswordLabel"));
        Loc.setText(operationLabel, RMOperationCB, PasswordSnapin.resource.getString("Key_String_OperationLabel"));
        Loc.setText(okButton, PasswordSnapin.resource.getString("Key_String_Button_OK"));
        Loc.setText(cancelButton, PasswordSnapin.resource.getString("Key_String_Button_Cancel"));
        Loc.setText(helpButton, PasswordSnapin.resource.getString("Key_String_Button_Help"));
        // Heavyweight popups are used for both combo boxes.
        IPAddressCB.setLightWeightPopupEnabled(false);
        IPAddressCB.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_IPAddressAccessibleName"));
        IPAddressCB.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_IPAddressAccessibleDescription"));
        IPAddressCB.setMaximumRowCount(5);
        password.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_PasswordAccessibleName"));
        password.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_PasswordAccessibleDescription"));
        RMOperationCB.setLightWeightPopupEnabled(false);
        RMOperationCB.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_OperationAccessibleName"));
        RMOperationCB.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_OperationAccessibleDescription"));
        dataPanel.setBackground(getBackground());
        dataPanel.setLayout(layout2);
        dataPanel.setBorder(new EtchedBorder());
        buttonPanel.setBackground(getBackground());
        buttonPanel.setLayout(layout3);
        buttonPanel.setBorder(new EtchedBorder());
        mainPanel.setBackground(getBackground());
        mainPanel.setLayout(layout);
        mainPanel.setBorder(new CompoundBorder(new SoftBevelBorder(0), new EtchedBorder()));
        // Column 0 of row 0 has weighty 25 and 20 pixels of inner height padding, setting the row
        // height; rows 1 and 2 repeat this through their labels.
        buildConstraints(gbc, 0, 0, 1, 1, 20, 25, 40, 20, new Insets(0, 10, 0, 0));
        // Anchor 17 is GridBagConstraints.WEST, keeping labels left-aligned; 10 below is CENTER.
        gbc.anchor = 17;
        layout2.setConstraints(IPAddressLabel, gbc);
        dataPanel.add(IPAddressLabel);
        buildConstraints(gbc, 1, 0, 1, 1, 80, 0, 50, 0, new Insets(0, 10, 0, 10));
        gbc.anchor = 10;
        // Fill 2 is GridBagConstraints.HORIZONTAL, so each field stretches across its column.
        gbc.fill = 2;
        layout2.setConstraints(IPAddressCB, gbc);
        IPAddressCB.setEditable(true);
        dataPanel.add(IPAddressCB);
        buildConstraints(gbc, 0, 1, 1, 1, 0, 25, 0, 20, new Insets(0, 10, 0, 0));
        gbc.anchor = 17;
        layout2.setConstraints(passwordLabel, gbc);
        dataPanel.add(passwordLabel);
        buildConstraints(gbc, 1, 1, 1, 1, 0, 0, 0, 0, new Insets(0, 10, 0, 10));
        gbc.anchor = 10;
        gbc.fill = 2;
        layout2.setConstraints(password, gbc);
        password.setEditable(true);
        dataPanel.add(password);
        buildConstraints(gbc, 0, 2, 1, 1, 0, 25, 0, 20, new Insets(0, 10, 0, 0));
        gbc.anchor = 17;
        layout2.setConstraints(operationLabel, gbc);
        dataPanel.add(operationLabel);
        buildConstraints(gbc, 1, 2, 1, 1, 0, 0, 0, 0, new Insets(0, 10, 0, 10));
        gbc.anchor = 10;
        gbc.fill = 2;
        layout2.setConstraints(RMOperationCB, gbc);
        dataPanel.add(RMOperationCB);
        // Called after the operation list is in the layout; if it throws, the frame is never
        // packed or shown here.
        addOperations();
        RMOperationCB.setEditable(false);
        buildConstraints(gbc, 0, 0, 1, 1, 0, 0, 0, 0, new Insets(20, 30, 10, 30));
        gbc.anchor = 10;
        gbc.fill = 2;
        layout.setConstraints(dataPanel, gbc);
        buildConstraints(gbc, 0, 0, 1, 1, 30, 100, 0, 0, new Insets(10, 10, 10, 0));
        gbc.anchor = 10;
        gbc.fill = 0;
        layout3.setConstraints(okButton, gbc);
        buttonPanel.add(okButton);
        buildConstraints(gbc, 1, 0, 1, 1, 40, 0, 0, 0, new Insets(10, 15, 10, 0));
        gbc.anchor = 10;
        gbc.fill = 0;
        layout3.setConstraints(cancelButton, gbc);
        buttonPanel.add(cancelButton);
        buildConstraints(gbc, 2, 0, 1, 1, 30, 0, 0, 0, new Insets(10, 15, 10, 10));
        gbc.anchor = 10;
        gbc.fill = 0;
        layout3.setConstraints(helpButton, gbc);
        buttonPanel.add(helpButton);
        buildConstraints(gbc, 0, 1, 2, 1, 0, 0, 20, 0, new Insets(0, 30, 20, 30));
        gbc.anchor = 10;
        gbc.fill = 2;
        layout.setConstraints(buttonPanel, gbc);
        footerPanel.add(heightFiller);
        buildConstraints(gbc, 0, 2, 1, 1, 0, 0, 0, 0, new Insets(0, 300, 0, 0));
        gbc.anchor = 13;
        gbc.fill = 2;
        layout.setConstraints(footerPanel, gbc);
        mainPanel.add(dataPanel);
        mainPanel.add(buttonPanel);
        mainPanel.add(footerPanel);
        // The data panel, button panel and footer share one content pane laid out by layout.
        setContentPane(mainPanel);
        pack();
        setResizable(false);
        // The frame becomes visible inside the constructor, before the address list is filled and
        // before listeners are attached.
        setVisible(true);
    }

    /**
     * Looks only at the first value of the Version attribute, since both branches return: 2 when
     * it lacks NetWare, otherwise 0; a missing attribute or an exception also gives 0.
     */
    private int isWindowsServerInNDSNamespace(NSObject objDetails)
    {
        try
        {
            NDSObjectAttribute os = (NDSObjectAttribute)objDetails.getAttribute("Version");
            if(os == null)
            {
                System.out.println("Failed to find OS");
            } else
            {
                for(Enumeration temp = os.getValueComponents(); temp.hasMoreElements();)
                {
                    String osString = ((StringValue)temp.nextElement()).getValue();
                    System.out.println((new StringBuffer("DS: ")).append(osString).toString());
                    if(osString.indexOf("NetWare") == -1)
                        return 2;
                    return 0;
                }

            }
        }
        catch(Exception ex) { }
        return 0;
    }

    /**
     * Returns 3 when the bridge approves the entry and 0 in every other case, including
     * exceptions, which are printed.
     */
    private int isWindowsSystemInAtlasNamespace(ObjectEntry currentEntry)
    {
        try
        {
            AtlasPasswordSnapinBridge bridge = new AtlasPasswordSnapinBridge();
            boolean isSystemWindows = bridge.isWindowsSystem(currentEntry);
            if(isSystemWindows)
                return 3;
        }
        catch(Exception ee)
        {
            System.out.println("isWindowsSystemInAtlasNamespace: Exception...");
            ee.printStackTrace();
        }
        return 0;
    }

    /**
     * Scans the Object Class values in order and returns on the first one containing Server
     * (passing to the Version check) or Workstation (1); no match or no attribute gives 0, and any
     * exception, including a failed cast to NDSNamespace, gives -1.
     */
    private int isWindowsSystemInNDSNameSpace(ObjectEntry currentEntry)
    {
        try
        {
            NSObject currentObjectDetails = ((NDSNamespace)currentEntry.getNamespace()).getDetails(currentEntry);
            NDSObjectAttribute attr = (NDSObjectAttribute)currentObjectDetails.getAttribute("Object Class");
            if(attr == null)
            {
                System.out.println("Neither Server nor Workstation");
                return 0;
            } else
            {
                System.out.println("In NDSNamespace...");
                Enumeration objClassE = attr.getValueComponents();
                while(objClassE.hasMoreElements()) 
                {
                    String objClassString = ((StringValue)objClassE.nextElement()).getValue();
                    // Server is checked first, so a single value containing both words counts as a
                    // server.
                    if(objClassString.indexOf("Server") != -1)
                    {
                        System.out.println("Server...");
                        return isWindowsServerInNDSNamespace(currentObjectDetails);
                    }
                    if(objClassString.indexOf("Workstation") != -1)
                    {
                        System.out.println("Workstation...");
                        return 1;
                    }
                }
                System.out.println("Neither Server nor Workstation");
                return 0;
            }
        }
        catch(Exception ex)
        {
            // -1 is the only result that makes fillFieldsAsPerContext try the mapped namespace.
            return -1;
        }
    }

    /**
     * Adds every address to the combo box and moves focus to the password field; a null array
     * changes nothing, not even editability or focus.
     */
    private void listIPAddresses(String addresses[], boolean isEditable)
    {
        if(addresses != null)
        {
            for(int ctr = 0; ctr < addresses.length; ctr++)
                IPAddressCB.addItem(addresses[ctr]);

            // Callers pass true, so the box stays editable and another address can still be typed.
            IPAddressCB.setEditable(isEditable);
            setFocusOnPasswordField();
        }
    }

    /**
     * Opens the form with no directory entry, so the administrator details fall back to UNKNOWN;
     * closing the window ends the JVM.
     */
    public static void main(String args[])
    {
        JFrame f = new PasswordSnapinDialog(null);
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }

        });
        placeComponentAtCenter(f, null);
    }

    /**
     * Centers c on the parent when the parent is visible and has a usable position and size,
     * otherwise on the screen, and then keeps the result inside the screen.
     */
    public static void placeComponentAtCenter(Component c, Component parent)
    {
        int mx = 0;
        int my = 0;
        int mw = 0;
        int mh = 0;
        int dw = c.getSize().width;
        int dh = c.getSize().height;
        Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
        // A hidden or missing parent falls back to the whole screen as the area to center in.
        if(parent == null || !parent.isVisible())
        {
            mx = 0;
            my = 0;
            mw = screenDim.width;
            mh = screenDim.height;
        } else
        {
            mx = parent.getLocationOnScreen().x;
            my = parent.getLocationOnScreen().y;
            mw = parent.getSize().width;
            mh = parent.getSize().height;
            // A zero-sized parent or one placed beyond the screen's right or bottom edge also
            // falls back to the screen.
            if(mw == 0 || mh == 0 || mx > screenDim.width || my > screenDim.height)
            {
                mx = 0;
                my = 0;
                mw = screenDim.width;
                mh = screenDim.height;
            }
        }
        // For example a 400x300 frame on a 1024x768 screen gives dx = (1024-400)/2 = 312 and dy =
        // (768-300)/2 = 234; a negative result is raised to 0.
        int dx = Math.max(0, mx + (mw - dw) / 2);
        int dy = Math.max(0, my + (mh - dh) / 2);
        // Keeps the right and bottom edges on screen; for a component larger than the screen this
        // can give a negative position.
        c.setLocation(Math.min(dx, screenDim.width - dw), Math.min(dy, screenDim.height - dh));
    }

    /**
     * Requests focus through the event queue, so calls from OKHandler's thread or during setup
     * take effect after the current event has been handled.
     */
    private void setFocusOnPasswordField()
    {
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                password.requestFocus();
            }

        });
    }

    /**
     * The frame that CancelHandler gives focus back to when this form is cancelled; it may stay
     * null.
     */
    public void setParentFrame(JFrame parent)
    {
        parentFrame = parent;
    }

    /**
     * Rebuilds the operation list only when the flag really changes; true limits the list to
     * remote control and remote view, and read errors are shown as dialogs with the list left
     * empty.
     */
    public void setServerAgentProperty(boolean property)
    {
        // Needs initializeGUI to have created RMOperationCB, so it must be called after the
        // constructor has finished without errors.
        if(serverAgent != property)
        {
            serverAgent = property;
            RMOperationCB.removeAllItems();
            try
            {
                addOperations();
            }
            catch(FileNotFoundException fnfe)
            {
                JOptionPane.showMessageDialog(thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, errorIcon);
                return;
            }
            catch(IOException ioe)
            {
                JOptionPane.showMessageDialog(thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileReadError"), PasswordSnapin.resource.getString("Key_String_Title"), 0, errorIcon);
                return;
            }
        }
    }

    /**
     * Reads a byte as unsigned: -1 gives 255 and -128 gives 128, while 0 to 127 stay the same.
     */
    private int toInt(byte byteVal)
    {
        if(byteVal < 0)
            return byteVal + 256;
        else
            return byteVal;
    }

    /**
     * Set only through setServerAgentProperty and false until then, so the constructor builds the
     * full list whenever rmver allows it.
     */
    private boolean serverAgent;
    private static final int MAX_PASSWORD_LENGTH = 10;
    private static final int MAX_ROW_COUNT = 5;
    /**
     * Same values as the 0 and 1 passed as the third and fourth arguments of every launch.
     */
    private static final short PROTOCOL_TCPIP = 0;
    private static final short PASSWORD_AUTHENTICATION = 1;
    private static final short DS_AUTHENTICATION = 2;
    /**
     * Same value as the port literal passed to the three in-process clients.
     */
    private static final int AGENT_PORT = 1761;
    /**
     * Return codes shared by the isWindows methods and fillFieldsAsPerContext.
     */
    private static final int INVALID_NAMESPACE = -1;
    private static final int NOT_WINDOWS_SYSTEM = 0;
    private static final int WORKSTATION = 1;
    private static final int WINDOWS_SERVER = 2;
    private static final int UNKNOWN_WINDOWS_SYSTEM = 3;
    private static final String IMAGES_DIRECTORY = "/com/novell/zenworks/desktop/images/";
    private static final String WORKSTATION_ICON = "Workstation.gif";
    private static final String ERROR_ICON = "ErrorAnim.gif";
    /**
     * Instance initializers run after the super call in the constructor, so the icon is loaded
     * before the constructor body shows any error dialog.
     */
    private final ImageIcon errorIcon = getIcon(ERROR_ICON);
    static final String PROPERTY_FILE = "query.properties";
    private static final String PROPERTY_KEY = "rmver";
    private static final String VERSION_ZFD = "zfd";
    private static final String VERSION_ZFS = "zfs";
    private static final String VERSION_BOTH = "both";
    /**
     * Created in initializeGUI; every listener and OKHandler assume that method has run.
     */
    private JComboBox IPAddressCB;
    private JPasswordField password;
    private JComboBox RMOperationCB;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    /**
     * Created in the constructor before initializeGUI, and kept for the life of the frame only.
     */
    private IPPasswordStore IPPS;
    private String adminName;
    private String adminTree;
    /**
     * Optional frame that gets focus back when this form is cancelled.
     */
    private JFrame parentFrame;
    /**
     * This frame as the parent of every error dialog; the initializer runs before the constructor
     * body, so the dialogs shown there already have it.
     */
    private JFrame thisFrame = this;
}
