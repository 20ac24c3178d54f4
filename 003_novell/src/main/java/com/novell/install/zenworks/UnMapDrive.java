/*
 * Unmaps a network drive during install when $COPY_FILES$ is Y. readZeroGVariables opens the debug
 * log and reads the platform, component and selection variables. install then picks, by component,
 * which installer variable holds the drive letter, and unMapDrive deletes that drive through
 * ZfDCommon. Reading must succeed first, because install uses the log, copyFiles, component and
 * invSelected that it sets.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class UnMapDrive extends CustomCodeAction {

	String module = "Inventory";

	MessageLog log;

	String logPath = null;
	String machineName = null;
	
	int osType = 0;
	String copyFiles = null;
	ZfDCommon zfd_common;
	String component = null;
	String invSelected = null;

	public void install(InstallerProxy installerProxy) {
		boolean bSuccess = readZeroGVariables(installerProxy);
		if(!bSuccess) {
			return;
		}			
		
		if(copyFiles.equalsIgnoreCase("Y")) {
			try {
				zfd_common = new ZfDCommon();
			} catch(Exception e) {
					log.writeToDebugLog("UnMapDrive: Exception while " +
						"unmapping drive.", module);
			}
			
			// Inventory unmaps $INV_DRIVE$ when $ZFD_WSINV$ is Y and $SYBASE_DRIVE$ otherwise. A
			// component other than these three names unmaps nothing.
			if (component.equalsIgnoreCase("Inventory")){
				if (invSelected.equalsIgnoreCase("Y")) {
					unMapDrive(installerProxy,"$INV_DRIVE$");
				}else {
					unMapDrive(installerProxy,"$SYBASE_DRIVE$");
				}
			} else if(component.equalsIgnoreCase("Proxy Service")) {
				unMapDrive(installerProxy,"$INV_DRIVE$");
			} else if(component.equalsIgnoreCase("Remote Management")) {
				unMapDrive(installerProxy,"$REM_DRIVE$");
			}
		}
	}
	
	/**
	 * This method unmaps the drive held in the given installer variable
	 * 
	 * @param installerProxy
	 * @param driveLetter
	 */
	private void unMapDrive(InstallerProxy installerProxy, String driveLetter){
		int retVal = -1;

		// The parameter names an installer variable, such as "$INV_DRIVE$"; its value, say G, is
		// passed to deleteDrive as "G:". An invalid value skips the call, and a nonzero return is
		// only logged.
		driveLetter = installerProxy.substitute(driveLetter);
		if(InvRMCommon.isValid(driveLetter)){
			retVal = zfd_common.deleteDrive(osType,driveLetter+":", log);
			if(retVal != 0) {
				log.writeToDebugLog("UnMapDrive: Failed to unmap drive "+driveLetter,
						module);
			}
		}	
	}

	/**
	 * This method reads the installer variables used by this action
	 */
    private boolean readZeroGVariables(InstallerProxy installerProxy)	{
		//Reading the logfile name and type of OS
		logPath = installerProxy.substitute("$DEBUG_LOG$");
		if(!InvRMCommon.isValid(logPath))
			return false;
		log = new MessageLogImpl(logPath);		
		log.writeToDebugLog("In UnMapDrive", module);
		log.writeToDebugLog("logPath :"+logPath, module);

		String osType_str = installerProxy.substitute("$ZFD_PLAT_NT$");
		if(InvRMCommon.isValid(osType_str) && osType_str.equalsIgnoreCase("Y")) {				
			log.writeToDebugLog("OS is NT",module);
			osType = 1;
		}
		
		// NW is checked after NT, so when both are Y, osType ends as 0; with neither set it stays
		// at its default of 0.
		osType_str = installerProxy.substitute("$ZFD_PLAT_NW$");
		if(InvRMCommon.isValid(osType_str) && osType_str.equalsIgnoreCase("Y")) {				
			osType = 0;
		}
		
		copyFiles = installerProxy.substitute("$COPY_FILES$");
		// A missing $COPY_FILES$ counts as N, so install then does nothing.
		if(!InvRMCommon.isValid(copyFiles)) {
			copyFiles = "N";
		}
		
		component = installerProxy.substitute("$COMPONENT$");
		// A missing component or $ZFD_WSINV$ stops the action, since install calls
		// equalsIgnoreCase on both values.
		if(!InvRMCommon.isValid(component)){
			return false;
		}
		
		invSelected = installerProxy.substitute("$ZFD_WSINV$");
		if(!InvRMCommon.isValid(invSelected)){
			return false;
		}
		
		return true;
    }

	public void uninstall(UninstallerProxy uninstallerProxy) {
	}

	public String getInstallStatusMessage()
	{
		return "UnMapping Drive";
	}

	public String getUninstallStatusMessage()
	{
		return "UnMapping Drive";
	}
}
