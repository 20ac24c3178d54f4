/*
 * Windows variant of the standalone server configuration: it reads installed paths from the remote
 * registry and converts local paths to UNC paths through InvNTInstallUtils. The registry and
 * service-loader helpers are set only in init, so getInstalledPath must not be called before init.
 * The start hooks do no work here.
 */
package com.novell.install.zenworks;

public class NTStandaloneService extends StandaloneService
{
	protected RegistryService regUtils;
	protected InvServiceLoader loader;

	/**
	 * Inits this class
	 */
	public NTStandaloneService()
	{
		super();
	}

	protected void finalize() throws Throwable
	{
		// The finally block makes sure the superclass finalizer runs even if clearing the fields
		// fails.
		try {
			regUtils = null;
			loader = null;
		}
		finally
		{
			super.finalize();
		}
	}

    protected String getInstalledPath(String keyName)
	{
		// Reads keyName under Software\Novell\Zenworks on the target machine; the value is logged
		// and returned unchanged, so it may be null or empty.
		String path = regUtils.GetRemoteRegistryKey(stInfo.getMachineName(), "Software\\Novell\\Zenworks", keyName);

		logger.writeToDebugLog("NTStandaloneService: getInstalledPath: GetRemoteRegistryKey for key "
						+ keyName + " returned: " + path, "Standalone Server Configuration Handler");

		return path;
	}

	protected String getUNCPathFromLocalPath(StandaloneServiceInfo stInfo, String localPath)
			throws InstallException
	{
		String uncPath = InvNTInstallUtils.getUNCPathFromLocalPath(
                        stInfo.getMachineName(), stInfo.tempDir, localPath,
                        logger, "Standalone Server Configuration Handler");
		return uncPath;
	}

	public void init(StandaloneServiceInfo info, MessageLog log)
	{
		super.init(info, log);
		// Both helpers are obtained here, after the superclass init, rather than in the
		// constructor.
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
		loader = InvHandlerUtils.getServiceLoader();
	}

	/**
	 * Does nothing on NT.
	 *
	 * @throws InstallException never
	 */
	protected void startZWS() throws InstallException
	{
	}

	/**
	 * Does nothing on NT.
	 *
	 * @throws InstallException never
	 */

	protected void startInvServer() throws InstallException
	{
	}

    /**
     * @return error information
     */
    public InvErrorInfo start()
	{
		// Returns an empty error object, because no service is started on this platform.
		InvErrorInfo errorInfo = new InvErrorInfo();
		
		return errorInfo;
	}

} // class: NTStandaloneService
