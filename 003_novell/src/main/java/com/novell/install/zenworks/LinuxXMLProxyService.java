/*
 * Linux version of the XML proxy install steps. It detects installed modules by asking RPMUtils
 * whether two packages are installed, writes path and version entries into a ZENworks properties
 * file on the server, and converts between local, net and UNC paths through InvLinuxInstallUtils.
 * It also picks the zenloader directory from the PDS path, the old proxy path or the new proxy
 * path, in that order of preference. Both the detection step and the zenloader step read and write
 * the shared proxyInfo object: detection may set proxyInfo.pdsPath, and computeZenloaderPath reads
 * it. Start, stop, backup, the removal of previous versions and the startup-script change do no
 * work beyond printing a trace.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class LinuxXMLProxyService extends XMLProxyService {

    @Override
    public InvErrorInfo stop() {
	// Nothing is stopped on Linux; the caller gets a new InvErrorInfo to which no error has been
	// added.
	System.out.println("LinuxXMLProxyService:: stop");
	return new InvErrorInfo();
    }

    @Override
    public InvErrorInfo start() {
	System.out.println("LinuxXMLProxyService:: start");
	return new InvErrorInfo();
    }

    @Override
    protected String[] detectInstalledModules() throws InstallException {
	// Detection runs against the server named in proxyInfo; the work is done by
	// detectModulesInstalledOnServer.
	String server_name = proxyInfo.getServerName();
	System.out.println("LinuxXMLProxyService:: detectInstalledModules: " + "server_name = " + server_name);
	return detectModulesInstalledOnServer(server_name);
    }

    /**
     * Returns a one-element array whose slot stays null unless the zws package is installed. An
     * installed zfs package does not appear in the array; it only sets proxyInfo.pdsPath, which
     * computeZenloaderPath reads later.
     */
    protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException {
	System.out.println("LinuxXMLProxyService:: detectModulesInstalledOnServer");
	String[] pathArray = new String[1];
	String zws_path = null;

	if (RPMUtils.isPackageInstalled("novell-zen-zfs", logger)) {
	    proxyInfo.pdsPath = InstallHandlerConstants.PDS_PATH_LINUX;
	}
	if (RPMUtils.isPackageInstalled("novell-zen-zws", logger)) {
	    zws_path = InstallHandlerConstants.ZWS_PATH_LINUX;
	}

	if (zws_path != null && zws_path.trim().length() > 0) {
	    // On Linux File.separatorChar is '/', so this replace leaves the path unchanged.
	    pathArray[0] = zws_path.replace('/', File.separatorChar);
	}
	return pathArray;
    }

    @Override
    protected String[] getZWSFilesToRename() {
	System.out.println("LinuxXMLProxyService:: getZWSFilesToRename");
	// Returns null rather than an empty array, so no files are offered for renaming.
	return null;
    }

    @Override
    protected void backupOtherFiles(InvErrorInfo errInfo) {
	System.out.println("LinuxXMLProxyService:: backupOtherFiles");
    }

    @Override
    protected boolean removePreviousVersions(ZENServerInfo serverInfo) {
	// Reports success without removing anything.
	return true;
    }

    @Override
    protected boolean setInstallInformation(XMLProxyInfo proxyInfo) throws InstallException {

	// A fresh Properties object collects only the new path and component entries;
	// modifyZenworksProperties then merges them into the file at ZENWORKS_PROPS_REL_PATH_LINUX on
	// the server.
	Properties zenProperties = new Properties();

	System.out.println("LinuxXMLProxyService:: setInstallInformation - start");

	addPathInformation(proxyInfo, zenProperties);
	addComponentInformation(proxyInfo, zenProperties);

	System.out.println("LinuxXMLProxyService:: setInstallInformation - end");

	return modifyZenworksProperties(proxyInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX,
		zenProperties, logger);
    }

    protected void addPathInformation(XMLProxyInfo proxyInfo, Properties zenProperties) {
	// zenworksLocalPath and the result of getInstalledLocalProxyPath must both be non-null, or the
	// replace calls throw NullPointerException. Separators are turned into '/' so the stored
	// values always use forward slashes.
	String zenPath = proxyInfo.zenworksLocalPath;

	zenPath = zenPath.replace(File.separatorChar, '/');
	zenProperties.setProperty("ZENworks.ZenworksPath", zenPath);

	String zws_path = getInstalledLocalProxyPath();
	zws_path = zws_path.replace(File.separatorChar, '/');

	zenProperties.setProperty("ZENworks.ZWSPath", zws_path);

	System.out.println("LinuxXMLProxyService:: addPathInformation: " + "zen_path = " + zenPath + "  zws_path = "
		+ zws_path);
    }

    protected void addComponentInformation(XMLProxyInfo proxyInfo, Properties zenProperties) {
	try {
	    // Each key comes from a base name combined with productVersion by getKeyForProduct. An
	    // ArrayIndexOutOfBoundsException from building a key is only logged, and any entries
	    // already set stay in zenProperties.
	    zenProperties.setProperty(InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version",
		    proxyInfo.productVersion), proxyInfo.version);
	    // The support pack is turned into text with String.valueOf, because Properties.setProperty
	    // takes String values.
	    zenProperties.setProperty(
		    InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Support_Pack",
			    proxyInfo.productVersion), String.valueOf(proxyInfo.supportPack));
	    zenProperties.setProperty(InvHandlerUtils.getKeyForProduct(
		    "XML_Proxy_Server.Installed_From", proxyInfo.productVersion),
		    proxyInfo.installSource);
	    System.out.println("LinuxXMLProxyService:: addComponentInformation: " + "version = " + proxyInfo.version
		    + " sp = " + proxyInfo.supportPack + " install source = " + proxyInfo.installSource);
	} catch (ArrayIndexOutOfBoundsException e) {
	    logger.writeToDebugLog("LinuxXMLProxyService: addComponentInformation: Invalid productVersion: "
		    + proxyInfo.productVersion, "Inventory XMLProxyInstallHandler");
	}
    }

    protected boolean modifyZenworksProperties(String servername, String filepath, Properties properties,
	    MessageLog logger) throws InstallException {
	logger
		.writeToDebugLog(
			"LinuxXMLProxyService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: "
				+ properties, "Inventory XMLProxyInstallHandler");
	System.out.println("LinuxXMLProxyService:: modifyZenworksProperties: " + "servername = " + servername
		+ "  filepath = " + filepath);
	fileUtils.addEntriesToZenworksProperties(servername, filepath, properties, logger);
	return true;
    }

    @Override
    protected boolean configureStartupInfo(InvErrorInfo errInfo) {

	System.out.println("LinuxXMLProxyService:: configureStartupInfo: start");

	// An InstallException from the startup scripts is logged and recorded in errInfo, yet the
	// method still returns true, so callers must inspect errInfo to see the failure.
	try {
	    modifyStartupScripts();
	} catch (InstallException ie) {
	    int errorCode = ie.getErrorCode();
	    logger.writeToDebugLog("LinuxXMLProxyService: configureStartupInfo: Error modifying startup scripts: "
		    + errorCode, "Inventory XMLProxyInstallHandler", ie);
	    errInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
	}

	System.out.println("LinuxXMLProxyService:: configureStartupInfo: end");

	return true;
    }

    @Override
    protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String relNetPath) throws InstallException {

	System.out
		.println("LinuxXMLProxyService:: getUNCPathFromNetPath: " + "relNetpath = " + relNetPath);
	// The UNC conversions need the server name, while the local and net conversions ignore
	// serverInfo.
	return InvLinuxInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(), relNetPath);
    }

    @Override
    protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String relNetPath) throws InstallException {

	System.out.println("LinuxXMLProxyService:: getLocalPathFromNetPath: " + "relNetPath = " + relNetPath);
	return InvLinuxInstallUtils.getLocalPathFromNetPath(relNetPath);
    }

    @Override
    protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException {

	System.out.println("LinuxXMLProxyService:: getUNCPathFromLocalPath: " + "localPath = " + localPath);
	return InvLinuxInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(), localPath);
    }

    @Override
    protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException {

	System.out.println("LinuxXMLProxyService:: getNetPathFromLocalPath: " + "localPath = " + localPath);
	return InvLinuxInstallUtils.getNetPathFromLocalPath(localPath);

    }

    @Override
    protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException {

	System.out.println("LinuxXMLProxyService:: getNetathFromUNCPath: " + "uncPath = " + uncPath);
	return InvLinuxInstallUtils.getNetPathFromUNCPath(uncPath);
    }

    @Override
    protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException {

	System.out.println("LinuxXMLProxyService:: getLocalPathFromUNCPath: " + "uncPath = " + uncPath);
	return InvLinuxInstallUtils.getLocalPathFromUNCPath(uncPath);
    }

    /**
     * No startup scripts are changed on Linux; the method always returns true and never throws
     * here.
     */
    protected boolean modifyStartupScripts() throws InstallException {

	System.out.println("LinuxXMLProxyService:: modifyStartupScripts");

	return true;
    }

    @Override
    protected void computeZenloaderPath() throws InstallException {

	System.out.println("LinuxXMLProxyService:: computeZenloaderPath -  start ");

	// The reset to null lets the fallback below tell whether one of the two earlier branches
	// picked a path.
	proxyInfo.zenloaderUncPath = null;

	if (proxyInfo.pdsPath != null && proxyInfo.pdsPath.trim().length() > 0) {

	    logger.writeToDebugLog("computeZenloaderPath: proxyInfo.pdsPath: " + proxyInfo.pdsPath,
		    "Inventory XMLProxyInstallHandler");
	    String pdsRootPath = null;

	    // The match ignores case and drops 4 characters, meaning the suffix plus the one character
	    // before it. For example "/opt/x/pds" becomes "/opt/x", while "/opt/x/pds/" does not match
	    // and is kept whole.
	    if (proxyInfo.pdsPath.toUpperCase().endsWith("PDS")) {
		pdsRootPath = proxyInfo.pdsPath.substring(0, proxyInfo.pdsPath.length() - 4);
	    } else {
		pdsRootPath = proxyInfo.pdsPath;
	    }

	    logger.writeToDebugLog("computeZenloaderPath: pds_root_path: " + pdsRootPath,
		    "Inventory XMLProxyInstallHandler");
	    String pdsRootUncPath = InvLinuxInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(),
		    pdsRootPath);
	    logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: " + pdsRootUncPath,
		    "Inventory XMLProxyInstallHandler");

	    // The file tests run on the UNC form of the root. This branch stores the zfs.sh result in
	    // zfsNcfPresent, while the old-proxy branch stores it in zfsShPresent.
	    File zfsFile = new File(pdsRootUncPath + File.separator + "zfs.sh");
	    if (zfsFile.exists()) {
		proxyInfo.zfsNcfPresent = true;
	    } else {
		proxyInfo.zfsNcfPresent = false;
	    }

	    File zfsConfigFile = new File(pdsRootUncPath + File.separator
		    + "zfs-startup.xml");
	    if (zfsConfigFile.exists()) {
		proxyInfo.zfsStartupXmlPresent = true;
	    } else {
		proxyInfo.zfsStartupXmlPresent = false;
	    }
	    if (proxyInfo.zfsNcfPresent || proxyInfo.zfsStartupXmlPresent) {
		proxyInfo.zenloaderLocalPath = pdsRootPath;
		proxyInfo.zenloaderUncPath = pdsRootUncPath;

		logger.writeToDebugLog("computeZenloaderPath: pds path is picked up as zenloader path: ",
			"Inventory XMLProxyInstallHandler");
	    }

	} // end if - (proxyInfo.pdsPath != null && proxyInfo.pdsPath.trim().length() > 0)
	else if (proxyInfo.oldProxyLocalPath != null && proxyInfo.oldProxyLocalPath.trim().length() > 0) {
	    logger.writeToDebugLog("computeZenloaderPath: proxyInfo.oldProxyLocalPath: " + proxyInfo.oldProxyLocalPath,
		    "Inventory XMLProxyInstallHandler");
	    String zwsRootPath = null;

	    if (proxyInfo.oldProxyLocalPath.toUpperCase().endsWith("ZWS")) {
		zwsRootPath = proxyInfo.oldProxyLocalPath.substring(0, proxyInfo.oldProxyLocalPath.length() - 4);
	    } else {
		zwsRootPath = proxyInfo.oldProxyLocalPath;
	    }

	    logger.writeToDebugLog("computeZenloaderPath: zws_root_path: " + zwsRootPath,
		    "Inventory XMLProxyInstallHandler");
	    String zwsRootUncPath = InvLinuxInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(),
		    zwsRootPath);
	    logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: " + zwsRootUncPath,
		    "Inventory XMLProxyInstallHandler");

	    File zfsFile = new File(zwsRootUncPath + File.separator + "zfs.sh");
	    if (zfsFile.exists()) {
		proxyInfo.zfsShPresent = true;
	    } else {
		proxyInfo.zfsShPresent = false;
	    }

	    File zfsConfigFile = new File(zwsRootUncPath + File.separator
		    + "zfs-startup.xml");
	    if (zfsConfigFile.exists()) {
		proxyInfo.zfsStartupXmlPresent = true;
	    } else {
		proxyInfo.zfsStartupXmlPresent = false;
	    }
	    if (proxyInfo.zfsShPresent || proxyInfo.zfsStartupXmlPresent) {
		proxyInfo.zenloaderLocalPath = zwsRootPath;
		proxyInfo.zenloaderUncPath = zwsRootUncPath;

		logger.writeToDebugLog("computeZenloaderPath: old zws path is picked up as zenloader path: ",
			"Inventory XMLProxyInstallHandler");
	    }
	}

	// The fallback requires a non-null newProxyLocalPath and does not check for files; the
	// presence flags keep whatever the earlier branch set.
	if (proxyInfo.zenloaderUncPath == null) {
	    logger.writeToDebugLog("computeZenloaderPath: proxyInfo.newProxyLocalPath: " + proxyInfo.newProxyLocalPath,
		    "Inventory XMLProxyInstallHandler");
	    if (proxyInfo.newProxyLocalPath.toUpperCase().endsWith("ZWS")) {
		proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath.substring(0, proxyInfo.newProxyLocalPath
			.length() - 4);
	    } else {
		proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath;
	    }
	    proxyInfo.zenloaderUncPath = InvLinuxInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(),
		    proxyInfo.zenloaderLocalPath);

	    logger.writeToDebugLog("computeZenloaderPath: new zws path is picked up as zenloader path: ",
		    "Inventory XMLProxyInstallHandler");
	}

	// The zfs.sh value logged here is zfsNcfPresent, which the old-proxy branch does not update.
	logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " + proxyInfo.zenloaderLocalPath
		+ ",zfs.sh exixts:" + proxyInfo.zfsNcfPresent + ", zfs-startup.xml exists:"
		+ proxyInfo.zfsStartupXmlPresent, "Inventory XMLProxyInstallHandler");
	logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " + proxyInfo.zenloaderUncPath,
		"Inventory XMLProxyInstallHandler");

	// zenloaderLocalPath is set on every path that reaches this line, so the net path is always
	// derived from the chosen directory.
	proxyInfo.zenloaderNetPath = InvLinuxInstallUtils.getNetPathFromLocalPath(proxyInfo.zenloaderLocalPath);
	logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: " + proxyInfo.zenloaderNetPath,
		"Inventory XMLProxyInstallHandler");

	System.out.println("LinuxXMLProxyService:: computeZenloaderPath -  end ");
    }

}
