/*
 * Launches desktop management operations on a workstation given only as a DN string and a tree
 * name. For most codes it fills a DTSecurity with the workstation, tree and per-operation fields,
 * checks addresses through it and passes it to Launcher.launch. Remote view and remote control
 * instead run a wviewnt command line, ping builds a PingTest, and inventory summary opens
 * InfoDialogUI with the configured database. Errors appear in message dialogs, some owned by the
 * given frame and some with no parent.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.utils.PingTest;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Has no fields; all operations go through the static launchOperations overloads.
 */
public class DTOperationsStandAlone
{
    public DTOperationsStandAlone()
    {

    }

    public static void launchOperations(String workstationDN, String treeName, int operation)
    {
        // Passes a null parent frame, so dialogs opened for any operation have no owner.
        launchOperations(workstationDN, treeName, operation, null);
    }
    
    /**
     * Launches the given desktop operation on the workstation.
     */
    public static void launchOperations(String workstationDN, String treeName, 
    						int operation, JFrame parentDialog)
    {
        String promptString = null;
        String imageFileName = null;
        int i_eventTag = 0;
        // A new DTSecurity is built on every call. Its public fields are set by each case before
        // getIPAddress or Launcher.launch reads them.
        DTSecurity desktopSecurity = new DTSecurity();
        desktopSecurity.workstationDN = workstationDN;
        String workstationRDNWithT = workstationDN;
        desktopSecurity.treeName = treeName;
        String tree =treeName;
        String []ipAddress = null;
        String []ipxAddress = null;
        String workstationDNForDiagnostics=null;
        
        String serverIPAddress =null;
        String serverDN = null;
        String serverTreeName = null;

        switch(operation)
        {
            case 1: // file transfer

                System.out.println("ftp launched");                
                // File transfer sets the operation code, authentication attribute, prompt and
                // remote program name before any address lookup.
                desktopSecurity.operation = 4;      
                desktopSecurity.authenticationAttribute = "DM:ZEN File Transfer";
                desktopSecurity.promptString = "transfer files";
                desktopSecurity.rexecProgName = "SRVFTP32.EXE";
                uicommon.getImageIcon("FileTransfer.gif");
                // As in the other cases, a lookup failure shows the exception text and returns.
                try{
                    ipAddress = desktopSecurity.getIPAddress();
                }catch (DTSecurityException exp){
                    JOptionPane.showMessageDialog(parentDialog, 
                        exp.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Only the first address is checked; a null result or a loopback first address
                // means the workstation has no usable TCP/IP.
                if (ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog(parentDialog, 
                        "Target workstation is not configured with TCP/IP. FTP can not be launched", 
                        DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
                } 
                else
                {
                    System.out.println("Testing IPAddress -FTP " + ipAddress[0]);                
                    // Probes the FTP server port first. If something already answers there, the
                    // busy message is shown, the probe connection is closed and nothing is
                    // launched. Launch happens only when the probe finds nothing listening.
                    IPPing ping = new IPPing(ipAddress[0],DTOperationConstants.FTPSERVER_PORT);
                    if(ping.isServerAlive())
                    {

                        JOptionPane.showMessageDialog(parentDialog, 
                            DTOperationConstants.getString("SERVER_STATUS_MESSAGE"), 
                            DTOperationConstants.getString("Key_String_BusyMessage"), JOptionPane.ERROR_MESSAGE);
                        ping.closeConnection();
                    } 
                    else 
                    {
                         Launcher.launch(desktopSecurity, parentDialog);
                    }
                }
                break;

            case 2: // diagnostics

                // Diagnostics uses no authentication attribute and, unlike file transfer, does no
                // port probe before launching.
                desktopSecurity.operation = 32;
                desktopSecurity.authenticationAttribute = null;
                desktopSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
                uicommon.getImageIcon("diagnostics32.GIF");
                try
                {
                    ipAddress = desktopSecurity.getIPAddress();
                }
                catch (DTSecurityException exp)
                {
                   JOptionPane.showMessageDialog(null, 
                        exp.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }

                if (ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog(parentDialog, 
                        "Target workstation is not configured with TCP/IP. Diagnostics can not be launched", 
                        DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
                } 
                else
                {
                    Launcher.launch(desktopSecurity, parentDialog);
                }
                break;
            
            case 3: // inventory summary

                // Summary uses the DN exactly as passed, with no tree suffix and no
                // database-version check. When no configurator exists, nothing is shown.
                System.out.println("launcing inventory summary tree: "+desktopSecurity.treeName+" dn: "+desktopSecurity.workstationDN);
                String ipAddressList = "203.0.113.91";

				DBConfigurator dbConfig = DBConfigurator.getDBConfigurator();
				if(dbConfig != null)
				{
					String dbIPAddress = dbConfig.getIPAddress();
					int databaseType = dbConfig.getDatabaseType();
					new InfoDialogUI(desktopSecurity.workstationDN, dbIPAddress, databaseType, false).startSummary();
				}
                break;

            case 4: // inventory query
                // Code 4 returns without doing anything in this standalone path.
                break;

            case 11: // remote view
                try
                {
                    // Workstation, tree and mode are each wrapped in double quotes, e.g. wviewnt
                    // -w"WS1.ORG" -n"TREE1" -c"Remote View". An IOException is shown.
                    String cmdLine = "wviewnt -w" + "\"" + workstationRDNWithT + "\"" + " -n" + "\"" + tree + "\"" + " -c" + "\"Remote View\"";
                    System.out.println("cmdline: "+cmdLine);
                    Runtime.getRuntime().exec(cmdLine);
                }
                catch (IOException e)
                {
                    JOptionPane.showMessageDialog(parentDialog, 
                        e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
				break;

            case 10: // remote control
                try
                { 
                    // The same command as remote view, except for the quoted mode argument.
                    String cmdLine = "wviewnt -w" + "\"" + workstationRDNWithT + "\"" +  " -n" + "\"" + tree + "\"" + " -c" + "\"Remote Control\"";
                    System.out.println("cmdline: "+cmdLine);
                    // The spawned process is not waited on, and only an IOException from starting
                    // it is reported.
                    Runtime.getRuntime().exec(cmdLine);
                }
                catch (IOException e)
                {
                    JOptionPane.showMessageDialog(parentDialog, 
                        e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                break;

            case 5: // chat
                // Chat sets neither an authentication attribute nor a prompt. A missing or
                // loopback address returns early, and no port probe is done.
                desktopSecurity.operation = 16;
                desktopSecurity.rexecProgName = "WTALK32.EXE";
                uicommon.getImageIcon("Chat32.GIF");

                try{
                    ipAddress = desktopSecurity.getIPAddress();
                }catch (DTSecurityException exp){
                    JOptionPane.showMessageDialog(null, 
                        exp.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }

                if (ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog(null, 
                        "Target workstation is not configured with TCP/IP. CHAT can not be launched", 
                        DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
                    return;
                }
                else
                {

                    System.out.println("Testing IPAddress -CHAT " + ipAddress[0]);
                    Launcher.launch(desktopSecurity,parentDialog);

                }
                break;

            case 6: // remote execute

                // Remote execute launches without any address lookup or TCP/IP check.
                desktopSecurity.operation = 8;
                desktopSecurity.authenticationAttribute = "DM:ZEN Remote Execute";
                desktopSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
                uicommon.getImageIcon("execute32.GIF");
                Launcher.launch(desktopSecurity,parentDialog);
                break;

            case 7: // ping
                 try{
                 		ipAddress = desktopSecurity.getIPAddress();
                 		ipxAddress = desktopSecurity.getIPXAddress();
                 }catch (DTSecurityException exp){
                 		JOptionPane.showMessageDialog(null, 
                 			 exp.getMessage(),
                 			 DTOperationConstants.getString("Key_String_Error"),
                 			 JOptionPane.ERROR_MESSAGE);
                 		return;
                 }

                 // The ping target is chosen as follows. Only IPX gives an IPX ping, and only IP
                 // gives an IP ping. With both, the IP address is used unless it is loopback, in
                 // which case only IPX is used. With neither, nothing happens.
                 if(ipAddress==null && ipxAddress!=null)
                     new PingTest(null,ipxAddress[0],workstationDN);

                 if(ipAddress!=null && ipxAddress==null)
                     new PingTest(ipAddress[0],null,workstationDN);
                 
                 if(ipAddress!=null && ipxAddress!=null)
                 {
                     if(ipAddress[0].equals("127.0.0.1"))
                         new PingTest(null,ipxAddress[0],workstationDN);
                     else
                         new PingTest(ipAddress[0],ipxAddress[0],workstationDN);
                 }
                
            break;	

            case 12: // open remote manager

                 try{
                     // The server DN serves as the address, unless a server tree name is present;
                     // in that case, DTSecurity looks up the server's IP address.
                     serverIPAddress = serverDN;
                     if(serverTreeName != null && serverTreeName.length() > 0)
                     {
                         desktopSecurity.serverDN = serverDN;
                         desktopSecurity.servertreeName = serverTreeName;
                         serverIPAddress = desktopSecurity.getServerIPAddress();
                     }
                 }
                 catch (DTSecurityException exp)
                 {
                     JOptionPane.showMessageDialog(null, 
                         exp.getMessage(),
                         DTOperationConstants.getString("Key_String_Error"),
                         JOptionPane.ERROR_MESSAGE);
                    return;
                }
                System.out.println("ServerIPAddress "+serverIPAddress);
            break;

            default :
                
                // Unsupported codes get a fixed English message with no parent frame.
                JOptionPane.showMessageDialog(null, 
                    "Operation is not supported",
                     DTOperationConstants.getString("Key_String_Error"),
                     JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * @param args
     *            java.lang.String[]
     */
    public static void main(String args[])
    {
        // Runs the file transfer operation for a fixed workstation DN and tree, with no parent
        // frame.
        launchOperations("win95-rack1win95203_0_113_40.ws.samplecontext", "sampletree", 1);
    }
}
