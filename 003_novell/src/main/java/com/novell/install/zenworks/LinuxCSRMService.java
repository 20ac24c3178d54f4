/*
 * Cluster-aware Linux variant of the remote management service install, overriding LinuxRMService
 * hooks. Like the inventory variant, it takes the server DN from rmInfo.clusterNodes[0] and throws
 * error 890 or 1157 when that entry is absent. The WOL config properties file and
 * DAPConfig.properties are written against that DN.
 */
package com.novell.install.zenworks;

import java.io.File;

public class LinuxCSRMService extends LinuxRMService
{
	protected boolean modifyConfigProperties(String host, InvServerRecord serverRec, String path, String zenloaderPath, boolean useDsUpdator, MessageLog logger) throws InstallException
	{
		String serverDN=null;

		// The first cluster node is the server DN; without it, no config is written and error 890
		// is thrown with a null argument.
		if(rmInfo.clusterNodes!=null && rmInfo.clusterNodes[0]!=null)
		{
			serverDN=rmInfo.clusterNodes[0];
		}

		if(serverDN!=null)
		{
			logger.writeToDebugLog(
				new StringBuffer().append("LinuxCSRMService: modifyConfigProperties: ")
						.append("WOLServiceDN: ").append(rmInfo.WOLServiceDN).toString(),
					"Remote Management RMServerInstallHandler");
			// The file location comes from RMServerHandlerConstants.CONFIG_PROP_REL_PATH_LINUX.
			// The true argument and the cluster node DN go along with the WOL service DN.
			fileUtils.createWOLConfigPropertiesFile(host, serverRec,
				RMServerHandlerConstants.CONFIG_PROP_REL_PATH_LINUX,
						rmInfo.WOLServiceDN, zenloaderPath, true, serverDN, useDsUpdator, logger);
		}
		else
		{
			logger.writeToDebugLog("LinuxCSRMService: modifyConfigProperties: "
													+ "Null server DN", "Remote Management RMServerInstallHandler");

			Object [] msgArgs = {rmInfo.clusterNodes!=null ? rmInfo.clusterNodes[0] : null};
			String errorMsg = InvInstallUtils.getErrorMessage("890", msgArgs );
			throw new InstallException(890, errorMsg );
		}

		return true;
	}

	/**
	 * Always reports that no earlier remote management installation exists.
	 * @return false
	 */
	protected boolean preMidasInstallExists()
	{
		boolean is_installed = false;
		logger.writeToDebugLog(new StringBuffer()
			.append("LinuxCSRMService: preMidasInstallExists: : ")
			.append(is_installed).toString(), "Remote Management RMServerInstallHandler");
		return is_installed;
	}

	protected void disableSSL() throws InstallException
	{
			// The server name is the argument for error 1157 when no first cluster node is
			// present.
			Object [] msgArgs = {rmInfo.getServerName()};
			String serverDN=null;

			if(rmInfo.clusterNodes!=null && rmInfo.clusterNodes[0]!=null)
			{
				serverDN=rmInfo.clusterNodes[0];
			}
			if(serverDN!=null)
			{
				NDSUtils ndsUtils = new NDSUtils();
				// Index 0 of the split DN is the object name and index 1 its context; both are
				// passed to enable clear-text LDAP passwords.
				String [] strNameAndContext = NDSUtils.getRdnAndContext(serverDN);

				dsUtils.setLDAPAllowClearTxtPasswd(rmInfo.treeName, strNameAndContext[0], strNameAndContext[1], true, logger);

				// The SSL entry goes into DAPConfig.properties under rmInfo.newRMNetPath.
				String PropsFile = new StringBuffer().append(rmInfo.newRMNetPath).append(File.separator).append("DAPConfig.properties").toString();
				fileUtils.appendSSLEntryToDirectoryPropFile(rmInfo.getMachineName(), PropsFile, false, logger);

			}
			else
			{
				String errorMsg = InvInstallUtils.getErrorMessage("1157", msgArgs );
				throw new InstallException(1157, errorMsg );
			}
	}
}
