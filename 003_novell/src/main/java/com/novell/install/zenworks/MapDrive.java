/*
 * Installer custom action that maps a free drive. It reads installer variables into fields, and
 * when COPY_FILES is "Y" it asks ZfDCommon for the next unused drive on the given volume. The
 * drive letter is stored in variables that depend on the component. An invalid variable, a null
 * drive letter or an exception instead sets fatal-error variables. readZeroGVariables must run
 * first, because it creates the log and fills every field the other methods read. Uninstall does
 * nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Maps an unused drive.
 * 
 */

public class MapDrive extends CustomCodeAction {
    String module = "Inventory";
    MessageLog log;
    String logPath = null;
    String machineName = null;
    int osType = 0;
    boolean fatal_error_reported = false;
    String copyFiles = null;
    String volumeToMap = null;
    String component = null;
    String invSelected = null;
    String dbSelected = null;

    public void install(InstallerProxy installerProxy) {
	// When reading stops early, later fields are still null, and log is null if DEBUG_LOG was
	// invalid. setFatalErrorFlags uses neither the log nor those later fields without a null
	// check.
	if (!readZeroGVariables(installerProxy)) {
	    setFatalErrorFlags(installerProxy);
	    return;
	}
	// copyFiles is never null here because a missing value defaults to "N"; any value other than
	// "Y" skips mapping and sets no variables.
	if (copyFiles.equalsIgnoreCase("Y")) {
	    try {
		ZfDCommon zfdCommon = new ZfDCommon();
		String driveLetter = zfdCommon.getNextUnUsedDrive(osType, machineName, volumeToMap, log);
		if (driveLetter == null) {
		    // No free drive could be mapped
		    setFatalErrorFlags(installerProxy);
		    return;
		}
		assignMappedDriveToVariable(installerProxy, driveLetter);
	    } catch (Exception e) {
		// Mapping exceptions are logged and the fatal flags are set.
		log.writeToDebugLog("MapDrive: Exception while mapping drive.", module, e);
		setFatalErrorFlags(installerProxy);
	    }
	}
    }

    private void setFatalErrorFlags(InstallerProxy installerProxy) {
	// $MAP_FATAL_ERROR$ is set every time. The component then adds its own flags, and Inventory
	// can set both the inventory and the Sybase flags. An unknown or null component adds nothing
	// more.
	installerProxy.setVariable("$MAP_FATAL_ERROR$", "Y");
	if (component != null && component.equalsIgnoreCase("Inventory")) {
	    if ("Y".equalsIgnoreCase(invSelected)) {
		installerProxy.setVariable("$INV_FATAL_ERROR$", "Y");
	    }
	    if ("Y".equalsIgnoreCase(dbSelected)) {
		installerProxy.setVariable("$SYBASE_FATAL_ERROR$", "Y");
	    }
	} else if (component != null && component.equalsIgnoreCase("Proxy Service")) {
	    installerProxy.setVariable("$PROXY_FATAL_ERROR$", "Y");
	} else if (component != null && component.equalsIgnoreCase("Remote Management")) {
	    installerProxy.setVariable("$RM_FATAL_ERROR$", "Y");
	}
    }

    private void assignMappedDriveToVariable(InstallerProxy installerProxy, String driveLetter) {
	if (component != null && component.equalsIgnoreCase("Inventory")) {
	    // invSelected and dbSelected are non-null here, since this method is only reached after
	    // readZeroGVariables has validated both. The Proxy Service component also writes to
	    // $INV_DRIVE$.
	    if (invSelected.equalsIgnoreCase("Y")) {
		installerProxy.setVariable("$INV_DRIVE$", driveLetter);
	    }
	    if (dbSelected.equalsIgnoreCase("Y")) {
		installerProxy.setVariable("$SYBASE_DRIVE$", driveLetter);
	    }
	} else if (component != null && component.equalsIgnoreCase("Proxy Service")) {
	    installerProxy.setVariable("$INV_DRIVE$", driveLetter);
	} else if (component != null && component.equalsIgnoreCase("Remote Management")) {
	    installerProxy.setVariable("$REM_DRIVE$", driveLetter);
	}
    }

    private boolean readZeroGVariables(InstallerProxy installerProxy) {
	logPath = installerProxy.substitute("$DEBUG_LOG$");
	if (!InvRMCommon.isValid(logPath))
	    return false;
	// Creating MessageLogImpl redirects System.out and System.err to the debug log file.
	log = new MessageLogImpl(logPath);
	log.writeToDebugLog("In MapDrive", module);
	log.writeToDebugLog("logPath :" + logPath, module);

	machineName = installerProxy.substitute("$MACHINE_NAME$");
	if (!InvRMCommon.isValid(machineName)) {
	    log.writeToDebugLog("Invalid machine Name", module);
	    return false;
	}
	log.writeToDebugLog("machineName :" + machineName, module);

	String ntPlatform = installerProxy.substitute("$ZFD_PLAT_NT$");
	if (InvRMCommon.isValid(ntPlatform)) {
	    if (ntPlatform.equalsIgnoreCase("Y")) {
		log.writeToDebugLog("OS is NT", module);
		osType = 1;
	    }
	}
	// The NW check runs after the NT check, so when both are "Y" osType ends up as 0.
	String nwPlatform = installerProxy.substitute("$ZFD_PLAT_NW$");
	if (InvRMCommon.isValid(nwPlatform)) {
	    if (nwPlatform.equalsIgnoreCase("Y")) {
		log.writeToDebugLog("OS is NW", module);
		osType = 0;
	    }
	}
	// A missing COPY_FILES value defaults to "N" instead of failing the read.
	copyFiles = installerProxy.substitute("$COPY_FILES$");
	if (!InvRMCommon.isValid(copyFiles)) {
	    copyFiles = "N";
	}
	log.writeToDebugLog("Copy Files:" + copyFiles, module);

	volumeToMap = installerProxy.substitute("$VOLUME_TO_MAP$");
	log.writeToDebugLog("Volume to map:" + volumeToMap, module);
	if (!InvRMCommon.isValid(volumeToMap)) {
	    log.writeToDebugLog("Invalid volume" + volumeToMap, module);
	    return false;
	}
	component = installerProxy.substitute("$COMPONENT$");
	log.writeToDebugLog("component:" + component, module);
	if (!InvRMCommon.isValid(component)) {
	    log.writeToDebugLog("Invalid component" + component, module);
	    return false;
	}
	invSelected = installerProxy.substitute("$ZFD_WSINV$");
	log.writeToDebugLog("invSelected:" + invSelected, module);
	if (!InvRMCommon.isValid(invSelected)) {
	    log.writeToDebugLog("Invalid inv selected" + invSelected, module);
	    return false;
	}
	dbSelected = installerProxy.substitute("$ZFD_DATABASE$");
	log.writeToDebugLog("dbSelected:" + dbSelected, module);
	if (!InvRMCommon.isValid(dbSelected)) {
	    log.writeToDebugLog("Invalid db selected" + dbSelected, module);
	    return false;
	}
	return true;
    }
    
    public void uninstall(UninstallerProxy installerProxy) {
    }

    public String getInstallStatusMessage() {
	return "Mapping Drive";
    }

    public String getUninstallStatusMessage() {
	return "Mapping Drive";
    }
}
