/*
 * Base class for the platform-specific services that configure a standalone inventory server. init
 * must be called before any other method, because it supplies the shared StandaloneServiceInfo and
 * the log. setInstallParameters records the container on that shared info, and configurePolicies
 * and start turn InstallException into InvErrorInfo entries instead of throwing. Subclasses
 * provide path lookup, UNC path conversion and the two start routines.
 */
package com.novell.install.zenworks;

public abstract class StandaloneService 
{
	protected StandaloneServiceInfo stInfo;
	protected MessageLog logger;
				
	public void init(StandaloneServiceInfo stInfo, MessageLog logger)
	{
		this.stInfo = stInfo;
		this.logger = logger;	
	}
	
	public void setInstallParameters(String containerDN)
	{
		stInfo.containerDN = containerDN;
	}
	
	/**
	 * Check if PDS is installed on the local OS.
	 */
	protected boolean isPDSInstalled()
	{		
		String pds_path = getInstalledPath("PDSPath");
		
    logger.writeToDebugLog("StandaloneService: isPDSInstalled: pds_path: " 
    	+ pds_path, StandaloneServiceConstants.MODULE_NAME);
		
		boolean pds_installed = pds_path != null && pds_path.trim().length() > 0;
		
		String[] pdsRequiredFiles = {StandaloneServiceConstants.SMANAGER_JAR_REL_PATH};

		String uncPDSPath;
		
		if (pds_installed)
		{						
			try
			{
				uncPDSPath = getUNCPathFromLocalPath(stInfo, pds_path);
			}
			catch (InstallException e)
			{
				// A failed UNC conversion is treated as "not installed" rather than passed on as
				// an error.
				pds_installed = false;
				uncPDSPath = null;
				int errorCode = e.getErrorCode();								
				logger.writeToDebugLog("StandaloneService: isPDSInstalled: Error getting " 
					+ "PDS UNC path: " + errorCode,
					StandaloneServiceConstants.MODULE_NAME, e);						
			}
			
			if (uncPDSPath != null)
				pds_installed = InvHandlerUtils.areAllFilesPresent(uncPDSPath, pdsRequiredFiles, logger, 
					StandaloneServiceConstants.MODULE_NAME);
		}
		
		return pds_installed;
	}
	
	/**
	 * Builds the full DN of the server object from its name and context, then runs the standalone
	 * configuration; a failure is recorded as at most one error.
	 */
	public InvErrorInfo configurePolicies()
	{				
			InvErrorInfo einfo = new InvErrorInfo();
			
			String serverDN = InvHandlerUtils.getDSUtilsProvider().getDBObjectFullDN(stInfo.getServerName(), 
				stInfo.getContext());
			InventoryStandaloneConfiguration config = new InventoryStandaloneConfiguration(stInfo.treeName, 
				stInfo.containerDN, stInfo.getDN(), serverDN, stInfo.getOS(), logger);
			
			try
			{
				config.configure();
			}
			catch (InstallException e)
			{				
				int errorCode = e.getErrorCode();
				logger.writeToDebugLog("StandaloneService: configurePolicies: Error " 
					+ "creating policies: " + errorCode,
					StandaloneServiceConstants.MODULE_NAME, e);
				
				einfo.addError(errorCode, e.getErrorCategory(),e.getMessage());
			}			
		
		return einfo;
	}
	
	protected abstract void startInvServer() throws InstallException;
		
	protected abstract void startZWS() throws InstallException;
	
	/**
	 * ZWS is started before the inventory server; if it throws, the inventory server is not
	 * started and the single error is returned.
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo einfo = new InvErrorInfo();
					
		try
		{
			startZWS();
			startInvServer();
		}
		catch (InstallException e)
		{				
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("StandaloneService: start: Error: " 
				+ errorCode,
				StandaloneServiceConstants.MODULE_NAME, e);
			
			einfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}			
			
		return einfo;
	}
	
	protected abstract String getInstalledPath(String attribute);

	protected abstract String getUNCPathFromLocalPath(StandaloneServiceInfo stInfo, String 
		localPath) throws InstallException;
	
	@Override
	protected void finalize() throws Throwable
	{
		try
		{
			stInfo = null;
			logger = null;
		}
		finally
		{
			super.finalize();
		}
	}
	
}
