/*
 * Installer custom action that finds a free drive for a volume and stores it in installer
 * variables. install first reads every required installer variable through readZeroGVariables,
 * which also opens the debug log. Only when that succeeds and $COPY_FILES$ is Y does it ask
 * ZfDCommon for the next unused drive. assignMappedDriveToVariable then stores the drive under the
 * names chosen by $COMPONENT$. Each failure goes through setFatalErrorFlags instead.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class MapDrive extends CustomCodeAction
{
	/**
	 * Module name
	 */
	String module = "Inventory";


	/**
	 * Created in readZeroGVariables once $DEBUG_LOG$ passes validation, so it is still null if
	 * that first check fails; setFatalErrorFlags never uses it.
	 */
	MessageLog log;


	/**
	 * Debug log file full path
	 */
	String logPath = null;


	/**
	 * Machine name
	 */
	String machineName = null;


	/**
	 * Type of Server; 0 for NW, 1 for NT
	 */
	int osType = 0;


	/**
	 * boolean variable set if file error is reported during File Copy operation
	 */
	boolean fatal_error_reported = false;


	/**
	* variable holding value of copyfiles check option
	*/
	String copyFiles = null;


	/**
	* variable holding name of the volume to be mapped
	*/
	String volumeToMap = null;


	/**
	* component on which the action is performed
	*/
	String component = null;


	/**
	 * When Y under the Inventory component, the drive goes to $INV_DRIVE$ and a failure raises
	 * $INV_FATAL_ERROR$.
	 */
	String invSelected = null;


	/**
	 * When Y under the Inventory component, it controls $SYBASE_DRIVE$ and $SYBASE_FATAL_ERROR$ in
	 * the same way.
	 */
	String dbSelected = null;


	public void install(InstallerProxy ip)
	{
		if (!readZeroGVariables(ip))
		{
			// Reached even when the log or component were never read; setFatalErrorFlags copes
			// with a null component.
			setFatalErrorFlags(ip);
			return;
		}
		/* Map the drive only if copy flag is set */
		if (copyFiles.equalsIgnoreCase("Y"))
		{
			try
			{
				ZfDCommon zfdCommon = new ZfDCommon();
				// A null drive means none could be assigned, and it is handled like an exception.
				String ntvolume = zfdCommon.getNextUnUsedDrive(osType, machineName, volumeToMap, log);
				if (ntvolume == null)
				{
					setFatalErrorFlags(ip);
					return;
				}
				assignMappedDriveToVariable(ip, ntvolume);
			}
			catch(Exception e)
			{
				// Exceptions are logged and the fatal-error variables are set.
				log.writeToDebugLog("MapDrive: Exception while mapping drive.", module, e);
				setFatalErrorFlags(ip);
			}
		}
	}


	/**
	 * Returns false at the first required variable that fails InvRMCommon.isValid, leaving the
	 * later fields unread; $COPY_FILES$ and the two platform flags are optional.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		/* Read logPath from ZeroG variables */
		logPath = ip.substitute("$DEBUG_LOG$");
		if (!InvRMCommon.isValid(logPath)) return false;


		log = new MessageLogImpl(logPath);


		log.writeToDebugLog("In MapDrive", module);
		log.writeToDebugLog("logPath :" + logPath, module);


		machineName = ip.substitute("$MACHINE_NAME$");


		if (!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name", module);
			return false;
		}
		else
		{
			log.writeToDebugLog("machineName :" + machineName, module);
		}


		//Read the target OS type next
		String ntOSType = ip.substitute("$ZFD_PLAT_NT$");
		if(InvRMCommon.isValid(ntOSType))
		{
			if(ntOSType.equalsIgnoreCase("Y"))
			{
				log.writeToDebugLog("OS is NT", module);
				osType = 1;
			}
		}


		// Checked after the NT flag, so if both are Y the type ends as 0; if neither is Y it keeps
		// its initial 0.
		String nwOSType = ip.substitute("$ZFD_PLAT_NW$");
		if(InvRMCommon.isValid(nwOSType))
		{
			if(nwOSType.equalsIgnoreCase("Y"))
			{
				log.writeToDebugLog("OS is NW", module);
				osType = 0;
			}
		}


		copyFiles = ip.substitute("$COPY_FILES$");
		if (!InvRMCommon.isValid(copyFiles))
		{
			// A missing flag becomes N, so install skips mapping without reporting an error.
			copyFiles = "N";
		}
		log.writeToDebugLog("Copy Files:" + copyFiles, module);


		volumeToMap = ip.substitute("$VOLUME_TO_MAP$");
		log.writeToDebugLog("Volume to map:" + volumeToMap, module);
		if (!InvRMCommon.isValid(volumeToMap))
		{
			log.writeToDebugLog("Invalid volume" + volumeToMap, module);
			return false;
		}


		component = ip.substitute("$COMPONENT$");
		log.writeToDebugLog("component:" + component, module);
		if (!InvRMCommon.isValid(component))
		{
			log.writeToDebugLog("Invalid component" + component, module);
			return false;
		}
		invSelected = ip.substitute("$ZFD_WSINV$");
		log.writeToDebugLog("invSelected:" + invSelected, module);
		if (!InvRMCommon.isValid(invSelected))
		{
			log.writeToDebugLog("Invalid inv selected" + invSelected, module);
			return false;
		}


		dbSelected = ip.substitute("$ZFD_DATABASE$");
		log.writeToDebugLog("dbSelected:" + dbSelected, module);
		if (!InvRMCommon.isValid(dbSelected))
		{
			log.writeToDebugLog("Invalid db selected" + dbSelected, module);
			return false;
		}
		return true;
	}


	/**
	 * Component names compare case-insensitively, and an unrecognized component sets nothing. For
	 * example, Inventory with invSelected Y and dbSelected Y writes the same drive to both
	 * $INV_DRIVE$ and $SYBASE_DRIVE$.
	 */
	private void assignMappedDriveToVariable(InstallerProxy ip, String ntvolume)
	{
		if ((component != null) && (component.equalsIgnoreCase("Inventory")))
		{
			if (invSelected.equalsIgnoreCase("Y"))
			{
				ip.setVariable("$INV_DRIVE$", ntvolume);
			}


			if (dbSelected.equalsIgnoreCase("Y"))
			{
				ip.setVariable("$SYBASE_DRIVE$", ntvolume);
			}
		}


		else if ((component != null) && (component.equalsIgnoreCase("Proxy Service")))
		{
			ip.setVariable("$INV_DRIVE$", ntvolume);
		}


		else if ((component != null) && (component.equalsIgnoreCase("Remote Management")))
		{
			ip.setVariable("$REM_DRIVE$", ntvolume);
		}
	}


	private void setFatalErrorFlags(InstallerProxy ip)
	{
		// Set for every failure, so it is raised even when readZeroGVariables stopped before
		// $COMPONENT$ was read.
		ip.setVariable("$MAP_FATAL_ERROR$", "Y");
		/* Set the fatal error flag of the selected component */
		if ((component != null) && (component.equalsIgnoreCase("Inventory")))
		{
			// Comparing from the literal keeps this working when invSelected was never read and is
			// still null.
			if ("Y".equalsIgnoreCase(invSelected))
			{
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
			}


			if ("Y".equalsIgnoreCase(dbSelected))
			{
				ip.setVariable("$SYBASE_FATAL_ERROR$", "Y");
			}
		}


		else if ((component != null) && (component.equalsIgnoreCase("Proxy Service")))
		{
			ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
		}


		else if ((component != null) && (component.equalsIgnoreCase("Remote Management")))
		{
			ip.setVariable("$RM_FATAL_ERROR$", "Y");
		}
	}


	public void uninstall(UninstallerProxy up){}


	public String getInstallStatusMessage()
	{
		return "Mapping Drive";
	}


	public String getUninstallStatusMessage()
	{
		return "Mapping Drive";
	}
}
