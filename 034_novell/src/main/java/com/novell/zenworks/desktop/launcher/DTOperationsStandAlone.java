/*
 * Starts workstation tools from a workstation DN and tree name alone. Each call fills a DTSecurity
 * with the workstation, the tree and, per operation, its code, authorization attribute, prompt and
 * remote program. It then runs the wviewnt command for remote view (11) or remote control (10), or
 * checks the first IP address before handing off to Launcher for chat (5), file transfer (1) and
 * diagnostics (2). It hands off directly for remote execute (6), runs a ping test (7) or opens an
 * inventory summary (3). Errors are shown in modal dialogs, after which the method returns.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.utils.PingTest;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DTOperationsStandAlone
{

    public DTOperationsStandAlone()
    {

    }

    public static void launchOperations(String workstationDN,
                                        String treeName,
                                        int operation)
    {
        // Convenience form with no parent frame, so the dialogs it opens have no owner.
        launchOperations(workstationDN, treeName, operation, null);
    }

    public static void launchOperations(String workstationDN,
                                        String treeName,
                                        int operation,
                                        JFrame parentFrame
                                        )
    {
        String ipAddress[] = null;
        String ipxAddres[] = null;
        String serverDN = null;
        String server_treeName = null;
        DTSecurity security = new DTSecurity();
        security.workstationDN = workstationDN;
        security.treeName = treeName;
        switch(operation)
        {
            case 11:
                try
                {
                    // Each value is quoted by quoteArgument and placed straight after its switch,
                    // as in -w"CN=ws1.O=org" -n"T1"; the tool name is a fixed quoted literal.
                    String execCommand = "wviewnt -w" + quoteArgument(workstationDN) +
                                    " -n" + quoteArgument(treeName) +
                                    " -c\"Remote View\"";
                    System.out.println("cmdline: " + execCommand);
                    // exec only starts the process; its exit status and output are not examined,
                    // and only an IOException raised on start is reported.
                    Runtime.getRuntime().exec(execCommand);
                }catch(IOException e)
                {
                    JOptionPane.showMessageDialog (parentFrame, e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                break;
            case 10:
                try
                {
                    String execCommand = "wviewnt -w" + quoteArgument(workstationDN) +
                                    " -n" + quoteArgument(treeName) +
                                    " -c\"Remote Control\"";
                    System.out.println("cmdline: " + execCommand);
                    Runtime.getRuntime().exec(execCommand);
                }catch(IOException e)
                {
                    JOptionPane.showMessageDialog (parentFrame, e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                }
                break;
            case 5:
                // The operation code and remote program name set here reach Launcher.launch inside
                // the security object.
                security.operation = 16;
                security.rexecProgName = "WTALK32.EXE";
                uicommon.getImageIcon("Chat32.GIF");
                try
                {
                    ipAddress = security.getIPAddress();
                }catch(DTSecurityException e)
                {
                    JOptionPane.showMessageDialog (
                                    null, e.getMessage(),
                                DTOperationConstants.getString(
                                    "Key_String_Error"),
                    JOptionPane.ERROR_MESSAGE
                    );
                    return;
                }
                if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog (
                                    null, "Target workstation is not configured with TCP/IP. CHAT can not be launched",
                                DTOperationConstants.getString(
                                    "Key_String_Error"),
                    JOptionPane.ERROR_MESSAGE
                    );
                }else{
                System.out.println("Testing IPAddress -CHAT "+ipAddress[0]);
                Launcher.launch(security, parentFrame);
                }
                break;

            case 1:
                System.out.println ("ftp launched");
                security.operation = 4;
                security.authenticationAttribute = "DM:ZEN File Transfer";
                security.promptString = "transfer files";
                security.rexecProgName = "SRVFTP32.EXE";

                uicommon.getImageIcon("FileTransfer.gif");

                // As with chat and diagnostics, a lookup failure here is shown to the user and
                // nothing is launched.
                try
                {
                    ipAddress = security.getIPAddress();
                }catch(DTSecurityException e)
                {
                    JOptionPane.showMessageDialog (parentFrame, e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error"),
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog (parentFrame,
                    "Target workstation is not configured with TCP/IP. FTP can not be launched",
                    DTOperationConstants.getString(
                                    "Key_String_Error") ,
                    JOptionPane.ERROR_MESSAGE
                    );
                }else{
                System.out.println("Testing IPAddress -FTP "+ipAddress[0]);
                // Probes the file transfer server port on the first address. If it answers, the
                // busy message is shown and the probe connection is closed; the transfer is
                // launched only when nothing answers.
                IPPing heartPing = new IPPing(ipAddress[0], DTOperationConstants.FTPSERVER_PORT);
                if(heartPing.isServerAlive() == true){
                    JOptionPane.showMessageDialog (parentFrame,
                    DTOperationConstants.getString("SERVER_STATUS_MESSAGE") ,
                    DTOperationConstants.getString("Key_String_BusyMessage"),
                    JOptionPane.ERROR_MESSAGE
                    );
                    heartPing.closeConnection();
                    heartPing = null;
                }
                else{
                    Launcher.launch(security, parentFrame);
                }
                }
                break;

            case 6:
                security.operation = 8;
                security.authenticationAttribute = "DM:ZEN Remote Execute";
                security.promptString =
                        DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
                uicommon.getImageIcon("execute32.GIF");

                // Remote execute does no address lookup or loopback check before handing off.
                Launcher.launch(security, parentFrame);
                break;

            case 2:
                security.operation = 32;
                // Diagnostics sets no authentication attribute, unlike file transfer and remote
                // execute.
                security.authenticationAttribute = null;
                security.promptString =
                                    DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
                uicommon.getImageIcon("diagnostics32.GIF");
                try
                {
                    ipAddress = security.getIPAddress();
                }catch(DTSecurityException e)
                {
                    JOptionPane.showMessageDialog (
                                    null, e.getMessage(),
                                DTOperationConstants.getString(
                                    "Key_String_Error"),
                    JOptionPane.ERROR_MESSAGE
                    );
                    return;
                }
                if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
                {
                    JOptionPane.showMessageDialog (parentFrame, "Target workstation is not configured with TCP/IP. Diagnostics can not be launched",
                    DTOperationConstants.getString(
                                    "Key_String_Error"),
                    JOptionPane.ERROR_MESSAGE
                    );
                }else{
                Launcher.launch(security, parentFrame);
                }
                break;
            case 12:
                serverDN = null;
                if((server_treeName!= null) && (server_treeName.length() > 0))
                {
                    security.serverDN = serverDN;
                    security.servertreeName = server_treeName;
                    try
                    {
                        serverDN = security.getServerIPAddress();
                    }catch(DTSecurityException e)
                    {
                        JOptionPane.showMessageDialog ( null, e.getMessage(),
                            DTOperationConstants.getString("Key_String_Error") ,
                            JOptionPane.ERROR_MESSAGE
                            );
                            return;
                    }
                }
                System.out.println("ServerIPAddress "+serverDN);
                break;
            case 7:
                ipAddress = null;
                ipxAddres = null;
                try{
                    // Both lookups share one try, so if the IP lookup throws, the IPX lookup is
                    // never made and nothing is pinged.
                    ipAddress = security.getIPAddress();
                    ipxAddres = security.getIPXAddress();
                }catch(DTSecurityException e)
                {
                    JOptionPane.showMessageDialog ( null, e.getMessage(),
                        DTOperationConstants.getString("Key_String_Error") ,
                        JOptionPane.ERROR_MESSAGE
                        );
                        return;
                }
                if((ipAddress==null)&&(ipxAddres!=null)){
                    new PingTest(null, ipxAddres[0], workstationDN);
                }
                else if((ipAddress!=null)&&(ipxAddres==null)){
                    new PingTest(ipAddress[0], null, workstationDN);
                }
                else if((ipAddress!=null)&&(ipxAddres!=null)){
                    if(!(ipAddress[0].equals("127.0.0.1")))
                        new PingTest(ipAddress[0], ipxAddres[0], workstationDN);
                    else
                        new PingTest(null, ipxAddres[0], workstationDN);
                }
                break;
            case 3:
                System.out.println ("launcing inventory summary tree: "
                                    + security.treeName+ " dn: "
                                    + security.workstationDN);
                String serverIPAddress = "203.0.113.91";

                com.novell.zenworks.desktop.dbconfigurator.DBConfigurator dbConfigurator = null;
                // When DBConfigurator returns null, nothing opens and no message is shown.
                // Otherwise the configured address replaces the initial literal, and the newer
                // summary dialog gets the DN as given, with no alias or version handling.
                dbConfigurator = com.novell.zenworks.desktop.dbconfigurator.DBConfigurator.getDBConfigurator();
                if(dbConfigurator != null)
                {
                    serverIPAddress = dbConfigurator.getIPAddress();
                    int Connectivity = dbConfigurator.getDatabaseType();
                    com.novell.zenworks.desktop.inventory.summary.InfoDialogUI infoDialog = new com.novell.zenworks.desktop.inventory.summary.
                                            InfoDialogUI(security.workstationDN,
                                                        serverIPAddress,
                                                        Connectivity,false);
                    infoDialog.startSummary();
                }

                break;
            // Operation 4 is accepted and does nothing.
            case 4:
                break;
            default:
                JOptionPane.showMessageDialog (
                null, "Operation is not supported",
                DTOperationConstants.getString(
                                    "Key_String_Error"),
                JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Wraps a value in double quotes by the usual Windows command-line convention, where
     * backslashes stay literal unless they come before a double quote. A run of n backslashes
     * before an embedded quote becomes 2n+1 backslashes followed by the quote. A trailing run is
     * doubled so it cannot escape the closing quote. A null value is quoted as the text "null".
     */
    private static String quoteArgument(String value)
    {
        StringBuffer sb = new StringBuffer("\"");
        int backslashes = 0;
        String text = (value == null) ? "null" : value;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Backslashes are only counted here, because how many to write depends on the
            // character that follows them.
            if (c == '\\')
            {
                backslashes++;
                continue;
            }
            // For a\"b, the single backslash before the quote gives 1*2+1 = 3, producing a\\\"b;
            // before an ordinary character the run is written unchanged.
            int count = (c == '"') ? backslashes * 2 + 1 : backslashes;
            for (int j = 0; j < count; j++)
                sb.append('\\');
            sb.append(c);
            backslashes = 0;
        }
        // For the value dir\, the one pending backslash is written twice, giving "dir\\" once the
        // closing quote is added.
        for (int j = 0; j < backslashes * 2; j++)
            sb.append('\\');
        sb.append('"');
        return sb.toString();
    }

    public static void main(String args[])
    {
        // Runs operation 1, file transfer, against a fixed sample workstation and tree with no
        // parent frame.
        launchOperations("ws-203_0_113_40.ws.examplecontext", "exampletree", 1);
    }
}
