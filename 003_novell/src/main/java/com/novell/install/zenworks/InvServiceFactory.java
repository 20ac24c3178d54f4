/*
 * Builds an InvServerInfo from the caller's install parameters. It then picks one concrete
 * InvService implementation by operating system, cluster flag and install type, and initializes
 * that service with the info and the log before returning it. Each choice is written to the debug
 * log, so the class that was picked can be traced afterwards.
 */
package com.novell.install.zenworks;

public class InvServiceFactory
{
    
    /**
     * Returns null when os is not 0, 1 or 2, because no branch then creates a service and init is
     * never called.
     */
    public static InvService getInvService(String treeName, String sname, String fname, String unc,
            String machineName, String dnsName, boolean isCluster, String[] clusterNodes, 
            String tempDir, int os, int init, int instType, String pfName,
            int supKitNo, String mediaType, MessageLog log) {
        
        InvService serv = null;
        InvServerInfo info = new InvServerInfo(sname, fname, unc);
        info.setOS(os);
        
        info.setMachineName(machineName);
        info.dnsName = dnsName;
        info.treeName = treeName;
        info.tempDir = tempDir;
       
        info.productVersion = instType;
        info.version = pfName;
        info.supportPack = supKitNo;
        info.installSource = mediaType;
        
        info.cluster = isCluster;
        info.clusterNodes = clusterNodes;

        // os: 0 = NetWare, 1 = NT, 2 = Linux
        if (os == 0) {
            if (isCluster) {
                log.writeToDebugLog("InvServiceFactory: getInvService: creating NWCSInvService.", "Inventory InvServerInstallHandler");
                serv = new NWCSInvService();    
            } else {
             // A delta install is chosen only for instType 0 with supKitNo 1 and a media type of
             // "Support Pack" in any letter case. Calling equalsIgnoreCase on the literal also
             // sends a null mediaType to the full install. For example, instType 0 with supKitNo 2
             // gives NWInvService.
             if((instType == 0) && (supKitNo == 1) && ("Support Pack".equalsIgnoreCase(mediaType))) {
                 log.writeToDebugLog("InvServiceFactory: getInvService: creating NWInvServiceDeltaInstall.", "Inventory InvServerInstallHandler");
                 serv = new NWInvServiceDeltaInstall();
             } 
             else {
                 log.writeToDebugLog("InvServiceFactory: getInvService: creating NWInvService.", "Inventory InvServerInstallHandler");
                 serv = new NWInvService();
             }
            }
            serv.init(init, info, log);

        } else if (os == 1) {
            // The NT branch has no cluster variant, so isCluster reaches the service only through
            // info.cluster.
            if((instType == 0) && (supKitNo == 1) && ("Support Pack".equalsIgnoreCase(mediaType))) {
                log.writeToDebugLog("InvServiceFactory: getInvService: creating NTInvServiceDeltaInstall.", "Inventory InvServerInstallHandler");
                serv = new NTInvServiceDeltaInstall();
            } 
            else {
             log.writeToDebugLog("InvServiceFactory: getInvService: creating NTInvService.", "Inventory InvServerInstallHandler");
        serv = new NTInvService();
            }
            serv.init(init, info, log);
            
        } else if (os == 2) {

            if (isCluster) {
                log.writeToDebugLog("InvServiceFactory: getInvService: creating LinuxCSInvService.", "Inventory InvServerInstallHandler");
                serv = new LinuxCSInvService();                
            } else {
                log.writeToDebugLog("InvServiceFactory: getInvService: creating LinuxInvService.", "Inventory InvServerInstallHandler");
                serv = new LinuxInvService();
            }
            serv.init(init, info, log);
            
        }
        
    return serv;
    }
    
    
}
