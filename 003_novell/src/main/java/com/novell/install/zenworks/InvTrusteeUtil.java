/*
 * A command-line tool that uses the credentials held by an InvTrusteeConfigureAction to add file
 * system trustees for the local host. It always adds one on the scan directory and, when
 * requested, one on the dictionary directory; main decides which through the DictDir system
 * property. Each add method logs the tree and user names to a fixed log file before calling
 * FSTrusteeUtil.addTrustee. The process exits with 0 on success and -1 on any exception.
 */
package com.novell.install.zenworks;

import com.novell.application.zenworks.install.configure.InvTrusteeConfigureAction;
import com.novell.application.zenworks.install.configure.LinuxConfigure;

import java.net.InetAddress;

public class InvTrusteeUtil
{   	
    protected InvTrusteeConfigureAction inv_action = null;

    protected static final String LOG_FILE_PATH =
        "/var/opt/novell/log/zenworks/inv/zeninvshares.log";

    protected static final String MODULE_NAME =
        "Inventory";

    /**
     * Initializes the configure action from the arguments only on the first call for this
     * instance. Calling both add methods on one object therefore reuses the same action and its
     * authenticated tree, user and password.
     */
    private void setInvTrusteeConfigureAction(String args[]) throws Exception
    {
        if (inv_action == null)
        {
            InvTrusteeConfigureAction.init(args);
            inv_action = new InvTrusteeConfigureAction();
            LinuxConfigure.configure (inv_action);
        } 
    }
    
    public void addInvTrusteeToScanDir (String args[]) throws Exception
    {
        setInvTrusteeConfigureAction(args);
        // Each call opens its own MessageLogImpl on the same log file.
        MessageLog log = new MessageLogImpl(LOG_FILE_PATH);
        String treeName = inv_action.getAuthenticatedTreeName();
        log.writeToDebugLog("InvTrusteeUtil: addInvTrusteeToScanDir: Tree Name = " 
        + treeName, MODULE_NAME);
        String userName = inv_action.getAuthenticatedUserName();
        log.writeToDebugLog("InvTrusteeUtil: addInvTrusteeToScanDir: User Name = " 
        + userName, MODULE_NAME);
        String userPassword = inv_action.getAuthenticatedPassword();
        FSTrusteeUtil comm = new FSTrusteeUtil();
        // The local host's IP address, not its name, is passed as the only server entry.
        String hostName = InetAddress.getLocalHost().getHostAddress();
        comm.addTrustee(treeName, userName, userPassword, new String[] {hostName}, 
        		"[Root]", "SCANDIR:", (short) 10, log);
        
    }

    public void addInvTrusteeToDictDir (String args[]) throws Exception
    {
        setInvTrusteeConfigureAction(args);
        MessageLog log = new MessageLogImpl(LOG_FILE_PATH);
        String treeName = inv_action.getAuthenticatedTreeName();
        log.writeToDebugLog("InvTrusteeUtil: addInvTrusteeToDictDir: Tree Name = " 
        + treeName, MODULE_NAME);
        
        String userName = inv_action.getAuthenticatedUserName();
        log.writeToDebugLog("InvTrusteeUtil: addInvTrusteeToDictDir: User Name = " 
        + userName, MODULE_NAME);
        String userPassword = inv_action.getAuthenticatedPassword();

        FSTrusteeUtil comm = new FSTrusteeUtil();
        String hostName = InetAddress.getLocalHost().getHostAddress();
        comm.addTrustee(treeName, userName, userPassword, new String[] {hostName}, 
        		"[Root]", "DICTDIR:", (short) 67, log);
        
    }

    public static void main(String[] args)
    {
        InvTrusteeUtil comm = new InvTrusteeUtil();
        try {
            // A DictDir value of "true" in any case adds both trustees, the scan directory first;
            // any other value, or no property at all, adds only the scan directory trustee.
            if (System.getProperty("DictDir")!= null)
            {
                if(System.getProperty("DictDir").compareToIgnoreCase("true") == 0)
                {
                    comm.addInvTrusteeToScanDir(args);
                    comm.addInvTrusteeToDictDir(args);
                }
                else
                {
                    comm.addInvTrusteeToScanDir(args);
                }
            }  // end if DictDir
            else 
            {
                //user does not have dictionary component.
                comm.addInvTrusteeToScanDir(args);
            } 
        } catch (Exception es) {
            es.printStackTrace();
            System.exit(-1);
        }
        System.exit(0);
    }
}
