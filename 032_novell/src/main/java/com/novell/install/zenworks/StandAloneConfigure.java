/*
 * An installer custom action that reads installer variables, checks that each one is valid, and
 * stores them in this object's fields. It then builds a StandaloneServerHandler from those fields
 * and asks it to configure the chosen container, writing any returned errors to the logs.
 * readZeroGVariables must run before anything else, because it creates the log that the other
 * methods write to. It sets $STANDALONE_CONFIG_FATAL_ERROR$ to Y when it meets the first required
 * value that is missing, and install stops there.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.StringTokenizer;

public class StandAloneConfigure extends CustomCodeAction {

    String module = "Standalone Configuration";

    /**
     * Stays null until readZeroGVariables builds it from $DEBUG_LOG$, so displayErrors and install
     * can only log after that call has succeeded.
     */
    MessageLog log;
    String logPath = null;
    String tempDir = null;
    String treeName = null;
    String serverName = null;
    String serverDN = null;
    String ipAddress = null;
    String machineName = null;
    /**
     * 0 is the default and is passed to the factory, where 0 selects a NetWare service and 1
     * selects an NT service.
     */
    int osType = 0;
    String invInstallPath = null;
    boolean fatal_error_reported = false;

    String standaloneContainer = null;

    boolean cluster = false;
    String clusterNodes = null;

    /**
     * Each error goes to the debug log and also to invlog.txt, whose name is appended to tempDir
     * with no separator added in between.
     */
    private void displayErrors(InstallerProxy ip, InvErrorInfo einfo) {
        log.writeToDebugLog("In displayErrors",module);
        for(int j = 0 ; j < einfo.getNumberOfErrors() ; j++) {
            InvError error = einfo.getErrorAt(j);
            log.writeToDebugLog(error.errorCode+":"+error.errorMessage,module);
            log.writeToMessageLog(tempDir+"invlog.txt",error.errorCode,error.errorMessage);
        }
    }

    public String getInstallStatusMessage(){
        return "Inventory PreInstall Settings";
    }

    public String getUninstallStatusMessage(){
        return "Inventory Standalone Preconfigure Settings";
    }

    /**
     * The flag is reset to N first, so that only a failed read during this run can leave it at Y;
     * on that failure install returns without contacting the server.
     */
    public void install(InstallerProxy ip) {
        ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "N");
       if(readZeroGVariables(ip) == false) {
            return;
        }

        log.writeToDebugLog("STANDALONE_CONFIG_FATAL_ERROR is N",module);

        InvErrorInfo einfo = null;
        // option is passed through as the productVersion argument, so the product version is
        // always 0 here.
        int option = 0;
        StandaloneServerHandler invService;
        
        // The cluster overload takes the raw comma-separated node string and splits it; the other
        // overload passes no nodes at all.
        if(cluster) {
            invService = StandaloneServerHandler.getInstance(treeName,serverDN,ipAddress,machineName,cluster,clusterNodes,tempDir,osType,option,logPath);
        }
        else {
            invService = StandaloneServerHandler.getInstance(treeName,serverDN,ipAddress,machineName,tempDir,osType,option,logPath);
        }
        // configure reports failures as an InvErrorInfo rather than throwing, so errors reach the
        // logs only through displayErrors.
        einfo = invService.configure(standaloneContainer);

        displayErrors(ip,einfo);

    }

    public void uninstall(UninstallerProxy ip) {

    }

    /**
     * Returns true only when every required variable is valid. The debug log path is read first
     * because the log is built from it, which means the first two failures happen before any
     * logging is possible.
     */
    private boolean readZeroGVariables(InstallerProxy ip) {
       logPath = ip.substitute("$DEBUG_LOG$");
       if(!InvRMCommon.isValid(logPath)) {
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       log = (MessageLog)new MessageLogImpl(logPath);

       String val = null;
       val = ip.substitute("$TEMPDIR$");
       if(!InvRMCommon.isValid(val)) {
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       this.tempDir = val;

       log.writeToDebugLog("In StandaloneConfigure",module);
       log.writeToDebugLog("logPath :" + logPath,module);

       val = ip.substitute("$TREE_NAME$");
       if(!InvRMCommon.isValid(val)) {
           log.writeToDebugLog("Invalid Tree Name",module);
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       treeName = val;
       log.writeToDebugLog("treeName :" + treeName,module);

       val = null;
       val = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
       if(!InvRMCommon.isValid(val)) {
           log.writeToDebugLog("Invalid entry for detecting cluster",module);
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       // Any value other than Y, in any case, counts as not a cluster; for example "y" enables
       // cluster mode and "N" disables it.
       if ( val.equalsIgnoreCase("Y")) {
           cluster = true;
           log.writeToDebugLog("Cluster detected: "+cluster,module);
       }
       else {
           cluster = false;
           log.writeToDebugLog("Cluster detected: "+cluster,module);
       }
       // The node list is required only in cluster mode; otherwise clusterNodes stays null.
       if(cluster) {
           val = null;
           val = ip.substitute("$ZFD_CLUSTER_LIST$");
           if(!InvRMCommon.isValid(val)) {
                log.writeToDebugLog("Invalid LIST OF CLUSTER NODES",module);
                ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
                return false;
           }
           clusterNodes = val;
           log.writeToDebugLog("clusterNodes :" + clusterNodes,module);
       }

       val = null;
       val = ip.substitute("$Server_DN$");

       if(!InvRMCommon.isValid(val)) {
           log.writeToDebugLog("Invalid server DN",module);
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       serverDN = val;
       log.writeToDebugLog("serverDN :" + serverDN,module);

       // The server name is the first dot-separated token of the DN; for example "SRV1.ou.org"
       // gives "SRV1".
       StringTokenizer st = new StringTokenizer(serverDN, ".");
       serverName = st.nextToken();
       log.writeToDebugLog("serverName :" + serverName,module);

       val = null;
       val = ip.substitute("$IP_ADDRESS$");
       if(!InvRMCommon.isValid(val)) {
           log.writeToDebugLog("Invalid ipAddress",module);
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       ipAddress = val;

       val = null;
       val = ip.substitute("$MACHINE_NAME$");
       if(!InvRMCommon.isValid(val)) {
           log.writeToDebugLog("Invalid machine Name",module);
           ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       machineName = val;

       val = null;
       // The platform flags are optional and are checked in order, NT then NW. If both are Y,
       // osType ends at 0; if neither is Y, it keeps its current value.
       val = ip.substitute("$ZFD_PLAT_NT$");
       if(InvRMCommon.isValid(val)) {
           if(val.equalsIgnoreCase("Y")) {
               log.writeToDebugLog("OS is NT",module);
               osType = 1;
           }
       }

       val = null;
       val = ip.substitute("$ZFD_PLAT_NW$");
       if(InvRMCommon.isValid(val)) {
           if(val.equalsIgnoreCase("Y")) {
               osType = 0;
           }
       }


       standaloneContainer = ip.substitute("$INV_DBLOCATIONPOLICY_CONTAINER$");
       log.writeToDebugLog("RS_STANDALONE_CONTAINER: $INV_DBLOCATIONPOLICY_CONTAINER$", module);
       if(standaloneContainer!=null)
       	log.writeToDebugLog("standaloneContainer: " + standaloneContainer, module);
       // The container is mandatory; on failure the field is cleared and the fatal flag is raised.
       if(InvRMCommon.isValid(standaloneContainer)==false) {
       	log.writeToDebugLog("Invalid container chosen for standAlone configuration", module);
       	standaloneContainer=null;
       	ip.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$", "Y");
           return false;
       }
       return true;

    }

}
