/*
 * Reads and validates the installer variables for the Inventory component before files are copied,
 * then hands them to a server handler. install first calls InvHandlerInfo.initialize. It then
 * calls readZeroGVariables, which fills the instance fields and the shared InvHandlerInfo
 * settings. A missing required value sets $INV_FATAL_ERROR$ to Y and ends the action. Otherwise
 * install publishes the JRE variables and builds a version string from VersionInfo.properties. It
 * picks one of four InvServerHandler.getInstance overloads by cluster and DNS settings and runs
 * preCopy. For a non-support-pack install it sets the ZWS variables, and finally it reports the
 * errors that preCopy returned.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

public class InvPreCopy extends CustomCodeAction 
{
    /**
     * Tag passed with every log write from this class.
     */
    String    module                   	= "Inventory";
    /**
     * Stays null until readZeroGVariables builds it from $DEBUG_LOG$, so every logging call in
     * install and displayErrors relies on that read succeeding first.
     */
    MessageLog log = null;
    String logPath = null;

    /*
     * String variables for user input or for information provided by the
     * installer
     */
    String    tempDir                  	= null;
    String    treeName                 	= null;
    String    serverName               	= null;
    String    serverDN                   	= null;
    String    ipAddress                	= null;
    String    machineName              	= null;
    int       osType                   	= 0;
    String    invInstallPath           	= null;

    /**
     * Bit mask: 1 when $COPY_FILES$ is Y, 4 when $CREATE_DS_OBJECTS$ is Y, so both together give 5
     * and neither gives 0.
     */
    int       actions                  	= 0;

    /**
     * Once true, later errors no longer write $INV_FATAL_ERROR$, so a Y cannot be turned back to N
     * within one run.
     */
    boolean   fatal_error_reported 	   	= false;

	/**
	 * Null when $DNS_NAME$ is missing or empty; that selects the getInstance overloads without a
	 * DNS argument.
	 */
	String dnsName 						= null;
	boolean cluster						= false;
	String clusterNodes 				= null;
	
	String version						= null;
    boolean   isServicePack             = false;

    /**
     * Logs each error to the debug log and to invlog.txt, and sets $INV_FATAL_ERROR$ from each
     * error until the first fatal one. For example, errors [non-fatal, fatal, non-fatal] set N,
     * then Y, then leave Y. With no errors the variable is not touched here.
     */
    private void displayErrors(InstallerProxy installerProxy, InvErrorInfo errorInfo) 
	{
		log.writeToDebugLog("In displayErrors", module);
		for (int i = 0; i < errorInfo.getNumberOfErrors(); i++) 
		{
		    InvError errObj = errorInfo.getErrorAt(i);
		    log.writeToDebugLog(errObj.errorCode + ":" + errObj.errorMessage,
			    		module);
		    // The file name is appended to the $TEMPDIR$ value as it stands, with no separator
		    // added.
		    log.writeToMessageLog(tempDir + "invlog.txt", errObj.errorCode,
			    		errObj.errorMessage);
		    if (!fatal_error_reported) 
		    {
			if (InvHandlerInfo.isFatal(errObj.errorCode)) 
			{
			    installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			    fatal_error_reported = true;
			} 
			else
			    installerProxy.setVariable("$INV_FATAL_ERROR$", "N");
		    }
		}
    }

    public String getInstallStatusMessage()
	{
		return "Inventory PreInstall Settings";
    }

    public String getUninstallStatusMessage() 
	{
		return "Inventory PreInstall Settings";
    }

    public void install(InstallerProxy installerProxy) 
	{
		InvHandlerInfo.initialize();
		boolean readOK = readZeroGVariables(installerProxy);
		// On a failed read the fatal flag is already Y, and no handler is created.
		if (!readOK) return ;

		int reboot = 0;

		//for determining if jre should be copied
		installerProxy.setVariable("$COPY_JRE$", "Y");


		//for setting jreDir
		String jreDir = "Inv" + InstallConstants.fileSep + "Jre";
		// A relative path, Inv, separator, Jre; with a backslash separator this is Inv\Jre.
		log.writeToDebugLog("inv jre path: " + jreDir, module);
		installerProxy.setVariable("$JRE_PATH$", jreDir);


		FileInputStream is = null;
		try 
		{
		    // Resolved against the process working directory; if the file cannot be read, version
		    // stays null and is still passed to the handler.
		    File file = new File("VersionInfo.properties");
		    is = new FileInputStream(file);
		    Properties props = new Properties();
		    props.load(is);
		    String majVer = props.getProperty("INV_MAJOR_VERSION");
		    String minorVer = props.getProperty("INV_MINOR_VERSION");
		    String buildNum = props.getProperty("INV_BUILD_NUMBER");
		    // For 4, 0 and 12 this gives 4.0.12; a missing key appears as the text null, as in
		    // 4.0.null.
		    version = majVer + "." + minorVer + "." + buildNum;
		    log.writeToDebugLog("Inventory version from  versioninfo.properties file:"  + version, module);
		} catch (Exception e) 
		{
		    log.writeToDebugLog("Exception in InvPreCopy while reading versioninfo.properties file. ", module, e);
		}
		finally
		{
		    if (is != null)
		    {
		        try
		        {
		            is.close();
		        } catch (Exception ce)
		        {
		            log.writeToDebugLog("Exception in InvPreCopy while closing versioninfo.properties file. ", module, ce);
		        }
		    }
		}

	// The parsed literal is "1", so supportPack ends as 1.
	int supportPack =1;
	try 
	{
	    supportPack = Integer.parseInt("1");
	}catch (Exception xe) 
	{
	    log.writeToDebugLog("Exception in InvPreCopy while getting suppot pack info. ", module, xe);
	}
	     	//start install handler


		InvServerHandler handler = null;
		String packageName = null;

		if(isServicePack)
			packageName = "Support Pack";
		else
			packageName = "Product CD";


		// Cluster forms add the cluster flag and node list; dnsName is passed as the last argument
		// only when it is set.
		if(cluster)
		{
			if(dnsName == null)
			{
				handler = InvServerHandler.getInstance(treeName, 
		                   serverDN, ipAddress, machineName,
		                   cluster, clusterNodes, tempDir,
		                   osType, actions,
		                   reboot,version,supportPack ,packageName,logPath);
			}
			else
			{
				handler = InvServerHandler.getInstance(treeName, 
		                   serverDN, ipAddress, machineName,
		                   cluster, clusterNodes, tempDir,
		                   osType, actions,
		                   reboot,version,supportPack,packageName,logPath,dnsName);
			}
		}
		else
		{
			if(dnsName == null)
			{
				handler = InvServerHandler.getInstance(treeName, 
		                 serverDN, ipAddress, machineName, tempDir,
		                 osType, actions,
		                 reboot,version,supportPack,packageName,logPath);
			}
			else
			{
				handler = InvServerHandler.getInstance(treeName, 
		                 serverDN, ipAddress, machineName, tempDir,
		                 osType, actions,
		                 reboot,version,supportPack,packageName,logPath,dnsName);
			}
		}

		// Publishes the handler and Inv install path through InvHandlerInfo's static setters.
		InvHandlerInfo.setInvServerHandler(handler);
		InvHandlerInfo.setInvInstallPath(invInstallPath);

		// The returned info carries both the ZWS detection result and the error list reported
		// below.
		InvServerInfo serverinfo = handler.preCopy(invInstallPath);

                 if(! isServicePack)  //IF THE INSTALL IS SUPPORT PACK, SKIP ZWS DETECTION
                 {
                    //check if zws is present

                    if (serverinfo.isZwsPresent()) 
		    {
                        log.writeToDebugLog("InvPreCopy: ZWS present", module);
                        installerProxy.setVariable("$ZWS_PRESENT$", "Y");
                        String zwsPath = serverinfo.getDetectedZWSPath();
                        log.writeToDebugLog("old zws path" + zwsPath, module);
        
                        // Splits at the first separator: with a backslash separator, VOL1\ZWS\Bin
                        // gives VOL1 as the volume or share and ZWS\Bin as the remaining path.
                        int index = zwsPath.indexOf(InstallConstants.fileSep);
        
                        String zwspreVol = zwsPath.substring(0, index);
                        log.writeToDebugLog("zws previous path vol: " + zwspreVol,
				            module);
                        installerProxy.setVariable("$ZWS_PREV_VOL_OR_SHARE$", zwspreVol);
        
                        String remainingZwsPath = zwsPath.substring(index + 1);
                        log.writeToDebugLog("zws previous path remaining: "
				            + remainingZwsPath, module);
                        installerProxy.setVariable("$ZWS_PREV_INSTALL_PATH$", remainingZwsPath);
                     } 
	             else 
		     {
		        log.writeToDebugLog("InvPreCopy: ZWS not present",
				 		module);
		        installerProxy.setVariable("$ZWS_PRESENT$", "N");
		     }	
                }

		// Runs for both product and support pack installs, after any ZWS variables are set.
		displayErrors(installerProxy, serverinfo.getErrorInfo());

    }

    /**
     * Reads variables in a fixed order and returns false at the first missing required value,
     * after setting $INV_FATAL_ERROR$ to Y; fields read later keep their earlier values.
     */
    private boolean readZeroGVariables(InstallerProxy installerProxy) 
	{
		logPath = installerProxy.substitute("$DEBUG_LOG$");
        // These first two checks cannot log, because log is created only after the log path is
        // known.
        if( !InvRMCommon.isValid( logPath ) )
        {
            installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
            return false;
        }
        
		log = new MessageLogImpl(logPath);
        
        tempDir = installerProxy.substitute("$TEMPDIR$");
        if( !InvRMCommon.isValid( tempDir ) )
        {
            installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
            return false;
        }
        log.writeToDebugLog("In preInstall of Inventory", module);
        log.writeToDebugLog("logPath :" + logPath, module);

		treeName = installerProxy.substitute("$TREE_NAME$");
		if( !InvRMCommon.isValid( treeName ) )
		{
			log.writeToDebugLog("Invalid Tree Name", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("treeName :" + treeName, module);
		
		String temp  = installerProxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if( !InvRMCommon.isValid( temp ) )
		{
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		// Any non-empty value other than Y, in any case, means no cluster.
		if( temp.equalsIgnoreCase("Y"))
		{
			cluster = true;
		}
		else//anything else
		{
			cluster = false;
		}
		
		if(cluster)
		{
			log.writeToDebugLog("cluster identified",module);
			clusterNodes = installerProxy.substitute("$ZFD_CLUSTER_LIST$");
			if( !InvRMCommon.isValid( clusterNodes ) )
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);
				installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
			log.writeToDebugLog("clusterNodes :" + clusterNodes, module);
		}
	    
	    dnsName = installerProxy.substitute("$DNS_NAME$");
	    // DNS name is optional: an empty or missing value becomes null rather than a fatal error.
	    if( !InvRMCommon.isValid( dnsName ) )
	    {
	    	log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
	    }
	    log.writeToDebugLog("dnsName :" + dnsName, module);

		serverDN = installerProxy.substitute("$Server_DN$");
		if( !InvRMCommon.isValid( serverDN ) )
		{
			log.writeToDebugLog("Invalid server DN", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("serverDN :" + serverDN, module);
		// serverName is the first dot-separated token, so SRV1.ORG.TREE gives SRV1.
		StringTokenizer tokens = new StringTokenizer(serverDN, ".");
		serverName = tokens.nextToken();
		log.writeToDebugLog("serverName :" + serverName, module);

		ipAddress = installerProxy.substitute("$IP_ADDRESS$");
		if( !InvRMCommon.isValid( ipAddress ) )
		{
			log.writeToDebugLog("Invalid ipAddress", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}

		machineName = installerProxy.substitute("$MACHINE_NAME$");
		if( !InvRMCommon.isValid( machineName ) )
		{
			log.writeToDebugLog("Invalid machine Name", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		InvHandlerInfo.setMachineName(machineName);
		log.writeToDebugLog("machineName :" + machineName, module);

		// osType: 0 = NetWare, 1 = NT
		String osNT = installerProxy.substitute("$ZFD_PLAT_NT$");
		// osType starts at 0. An NT flag of Y sets 1, then an NW flag of Y resets it to 0, so NW
		// wins when both are Y, and 0 stays when neither is set.
		if( InvRMCommon.isValid( osNT ) )
		{
			if (osNT.equalsIgnoreCase("Y")) 
			{
			    log.writeToDebugLog("OS is NT",module);
			    osType = 1;
			}
		}
		String osNW = installerProxy.substitute("$ZFD_PLAT_NW$");
		if( InvRMCommon.isValid( osNW ) )
		{
			if (osNW.equalsIgnoreCase("Y")) 
			{
			    osType = 0;
			}
		}	
		String invRootPath = null;
		// Root is the volume plus an optional sub-path: VOL1 and ZEN give VOL1\ZEN. The local
		// invInstallPath is used only for this join.
		if (osType == 0) 
		{
			invRootPath = installerProxy.substitute("$INV_INVVOLUME$");
			if( !InvRMCommon.isValid( invRootPath ) )
			{
				log.writeToDebugLog("Invalid InvVolume", module);
				installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			} 
			String invInstallPath = installerProxy.substitute("$INV_INSTALL_PATH$");
			if (InvRMCommon.isValid(invInstallPath)) 
			{
			    invRootPath += InstallConstants.fileSep + invInstallPath;
			}
		}
		else if(osType == 1) 
		{
			invRootPath = installerProxy.substitute("$INV_NT_SHARENAME$");
			log.writeToDebugLog("invRootPath: " + invRootPath, module);
			if( !InvRMCommon.isValid( invRootPath ) )
			{
				log.writeToDebugLog("Invalid Inv share name for NT", module);
				installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
		}
		else
		{
			log.writeToDebugLog("Invalid OS", module);
			installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}

		InvHandlerInfo.setOSType(osType);

		InvHandlerInfo.setInvRootDirPath(invRootPath);

		// The field gets the root plus Inv, so VOL1\ZEN becomes VOL1\ZEN\Inv.
		invInstallPath = invRootPath + InstallConstants.fileSep
			+ "Inv";

		String copyFiles = installerProxy.substitute("$COPY_FILES$");
		// A missing value is treated as N, adding no bit to actions.
		if( !InvRMCommon.isValid( copyFiles ) )
		{
			copyFiles = "N";
		}

		String createDsObjects = installerProxy.substitute("$CREATE_DS_OBJECTS$");
		if( !InvRMCommon.isValid( createDsObjects ) )
		{
			createDsObjects = "N";
		}

		if (copyFiles.equalsIgnoreCase("Y")) 
		{
    		    actions |= 1;
		}
		if (createDsObjects.equalsIgnoreCase("Y")) 
		{
    		    actions |= 4;
		}

        // When missing, isServicePack keeps its current value, false on a first run.
        String servicePack = installerProxy.substitute("$ZFD_INV_SERVICEPACK$");
        if(InvRMCommon.isValid( servicePack ) )
        {
            if(servicePack.equalsIgnoreCase("Y"))
                isServicePack = true;
            else
                isServicePack = false;
        }       
		return true;
    }

    /**
     * Does nothing on uninstall.
     */
    public void uninstall(UninstallerProxy uninstallerProxy) 
	{
    }
}
