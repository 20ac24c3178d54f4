/*
 * Adapts the NetWare XML proxy (ZWS) install to a cluster by writing ZWS ncf files and zenworks
 * properties on each entry of proxyInfo.clusterNodes. modifyStartupScripts then makes sure the
 * proxy info carries a server DN, looking it up and caching it when absent. Only after that does
 * it register ZWS load/unload entries in the directory. Module detection keeps the first node
 * result whose first entry is non-null.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class NWCSXMLProxyService extends com.novell.install.zenworks.NWXMLProxyService {
	
	//Cluster server related methods
	protected boolean configureZWSProperties(String iServerNetPath,
			String iServerNetPathLoc, String frame, int option, MessageLog logger)
			throws InstallException {
		// Returns true whenever appendToZWSPropFile returns normally, passing on the caller's
		// option with a fixed true flag.
		fileUtils.appendToZWSPropFile(iServerNetPath, iServerNetPathLoc,
				frame, option, true, logger);
		return true;
	}
	
	protected String[] detectInstalledModules() throws InstallException {
		String products[] = null;
		// Nodes are queried in order until one returns a non-null first entry; an empty node list
		// returns null.
		for(int i = 0 ; i < this.proxyInfo.clusterNodes.length ; i++){
			if(products==null || products[0]==null){
				products = super.detectModulesInstalledOnServer(proxyInfo.clusterNodes[i]);
			}
		}
		return products;
	}

	protected boolean modifyStartupScripts() throws InstallException {
		/*
		 * 1. Create zws_search.ncf (The environment set file of ZWS Component)
		 * and zws_start.ncf (Start file of ZWS component) on each cluster node.
		 * 2. Modify different ZENworks Policy Objects to
		 * add load/unload ZWS NCF files.
		 */
		String installedLocalProxyPath = this.getInstalledLocalProxyPath();
		// Single-entry list with the path to zws.ncf under the installed local proxy path (path +
		// separator + zws.ncf), used as the load entry in every node's start file.
		String[] invisProperty = { installedLocalProxyPath + File.separator + "zws.ncf" };
		for (int i = 0; i < this.proxyInfo.clusterNodes.length; i++){
			fileUtils.createZWSSearchNcfFile(this.proxyInfo.clusterNodes[i],
					installedLocalProxyPath, this.logger);
			fileUtils.createZWSStartNcfFile(this.proxyInfo.clusterNodes[i],
					installedLocalProxyPath, invisProperty, this.logger);
		}
		// Make sure that the object has a Server DN attribute registered.
		if(proxyInfo.getDN()== null){
			// The DN is looked up by server name only when none is cached, then stored with setDN;
			// it must exist before the registration call, which reads getDN().
			String serverDN = commonAPIs.getServerDN(proxyInfo.getServerName(), logger);
			if (serverDN == null) {
				logger.writeToDebugLog("NWCSXMLProxyService: modifyStartupScripts: Null server DN", "Inventory XMLProxyInstallHandler");
				String errMsg = InvInstallUtils.getErrorMessage("890",
						new Object[] { proxyInfo.getServerName() });

				throw new InstallException(890, errMsg);
			}
			proxyInfo.setDN(serverDN);
			logger.writeToDebugLog("NWCSXMLProxyService: modifyStartupScripts: Server DN: " + proxyInfo.getDN(), "Inventory XMLProxyInstallHandler");
		}
		
		// Registration runs once after the node loop because it writes directory policy objects;
		// the proxy path is fetched again here from getInstalledLocalProxyPath.
		dsUtils.addZWSEntriesToLoadAndUnloadScript(proxyInfo.treeName,
				proxyInfo.getDN(), this.getInstalledLocalProxyPath(),
				this.logger);
		return true;
	}

	protected boolean modifyZenworksProperties(String zfdNetPath,
			String zfdBinPath, Properties properties, MessageLog logger)
			throws InstallException {
		logger.writeToDebugLog("NWCSXMLProxyService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + properties, "Inventory XMLProxyInstallHandler");
		// Every node's zenworks properties under zfdBinPath receives the same property set.
		for (int i = 0; i < this.proxyInfo.clusterNodes.length; i++)
			fileUtils.addEntriesToZenworksProperties(
					proxyInfo.clusterNodes[i], zfdBinPath, properties, logger);

		return true;
	}
	
}
