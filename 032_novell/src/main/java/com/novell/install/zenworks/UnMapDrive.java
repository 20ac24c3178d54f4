/*
 * Install-time action that, when $COPY_FILES$ is Y, unmaps one network drive chosen from the
 * selected component. readZeroGVariables must succeed first: it opens the debug log and fills
 * osType, copyFiles, component and invSelected, which install and unMapDrive read afterwards.
 * unMapDrive turns the chosen installer variable into a drive letter and hands it to
 * ZfDCommon.deleteDrive, logging a nonzero result. Uninstall does nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/** This custom action unmaps drive in case the user has opted to install 
    Inventory or Remote Management service.
  */
public class UnMapDrive extends CustomCodeAction 
{
	MessageLog log;
	String		module = "Inventory";
	
	String		logPath 	= null;
	String		machineName = null;
	/**
	 * 0 unless $ZFD_PLAT_NT$ is Y; passed to deleteDrive as the platform.
	 */
	int			osType		= 0;
	String		copyFiles	= null;
	ZfDCommon	zfd_common;
	String		component		= null;
	String		invSelected		= null;
	
    public String getInstallStatusMessage() 
	{
        return "UnMapping Drive";
    }

    
    public String getUninstallStatusMessage() 
	{
        return "UnMapping Drive";
    }

    public void install(InstallerProxy ip) 
	{
		if (!readZeroGVariables(ip))
			return;
			
        if (copyFiles.equalsIgnoreCase("Y"))
		{
			try
			{
				zfd_common = new ZfDCommon();
		    }
			catch (Exception ex)
			{
				log.writeToDebugLog("UnMapDrive: Exception while unmapping drive.", module);
			}
			
			// Components other than the three below unmap nothing.
			if (component.equalsIgnoreCase("Inventory"))
			{
				if (invSelected.equalsIgnoreCase("Y"))
					// invworkstation is selected along with inventory database files only
					unMapDrive(ip, "$INV_DRIVE$");
				else
					// Only inventory database files are selected
					unMapDrive(ip, "$SYBASE_DRIVE$");		
			} 
			else if (component.equalsIgnoreCase("Proxy Service"))
				unMapDrive(ip, "$INV_DRIVE$");
			else if (component.equalsIgnoreCase("Remote Management"))
				unMapDrive(ip, "$REM_DRIVE$");
		}
    }

    public void uninstall(UninstallerProxy up)
	{
    }
	
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$");	
		if (!InvRMCommon.isValid(logPath))
			return false;

	    log = new MessageLogImpl(logPath);
		log.writeToDebugLog("In UnMapDrive", module);
	    log.writeToDebugLog("logPath :" + logPath, module);
		
		String tmpStr = ip.substitute("$ZFD_PLAT_NT$");
		if (InvRMCommon.isValid(tmpStr) && tmpStr.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is NT", module);
			osType = 1;
		}
		
		// Checked after the NT flag, so if both flags are Y the result is 0.
		tmpStr = ip.substitute("$ZFD_PLAT_NW$");
        if (InvRMCommon.isValid(tmpStr) && tmpStr.equalsIgnoreCase("Y"))
			osType = 0;
			
		copyFiles = ip.substitute("$COPY_FILES$");
		// An unset $COPY_FILES$ becomes N, so install skips unmapping without failing here.
		if (!InvRMCommon.isValid(copyFiles))
			copyFiles = "N";
			
		// Unlike $COPY_FILES$, a missing $COMPONENT$ or $ZFD_WSINV$ makes install return with
		// nothing unmapped.
		component = ip.substitute("$COMPONENT$");
		if (!InvRMCommon.isValid(component))
			return false;
			
		invSelected = ip.substitute("$ZFD_WSINV$");
		if (!InvRMCommon.isValid(invSelected))
			return false;
		
		return true;
	}
    
    private void unMapDrive(InstallerProxy ip, String driveStr)
	{
		int rc = -1;
		String drive = ip.substitute(driveStr);
		if (InvRMCommon.isValid(drive))
		{
			// For a drive value of G the argument is G:; a nonzero rc counts as failure and is
			// only logged.
			rc = zfd_common.deleteDrive(osType, (drive + ":"), log);
	        
			if (rc != 0)
				log.writeToDebugLog("UnMapDrive: Failed to unmap drive " + drive, module);
		}
	}
}
