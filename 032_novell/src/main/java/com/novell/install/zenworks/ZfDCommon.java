/*
 * Wraps native install routines for setting up an inventory server. The constructor initialises a
 * native library, and later native calls receive this instance. The public fields szIPAddr,
 * serverDN and drive are then read back as the results of the IP lookup, DN lookup and drive
 * mapping. The service-creation methods share one pattern: they act only when clientIsNT reports
 * an NT-family OS, call a native loader, and turn a nonzero return code into an InstallException
 * carrying the service name. createErrFl and closeErrFl reference-count one shared error log, so
 * only the first open and the last close touch the file.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

public class ZfDCommon implements InstallConstants, InvErrorConstants
{
	/**
	 * Shared append-mode writer for InvError.txt. The first createErrFl opens it and the matching
	 * last closeErrFl closes it; it stays null if it was never opened or if opening failed.
	 */
	private PrintWriter pout_error;
	/**
	 * Number of createErrFl calls still awaiting closeErrFl. The file is opened only when this is
	 * 0 and closed only when it is 1.
	 */
	private int countOfModules = 0;
	public String PathString = null;
	/**
	 * Result slot for getIPAddressOfServer, returned as it stands after the native lookup that is
	 * handed this instance.
	 */
	public String szIPAddr = null;
	/**
	 * Result slot for getServerDN, returned after a successful native call that is handed this
	 * instance.
	 */
	public String serverDN = null;
	public String supportDir;
	/**
	 * Result slot for getNextUnUsedDrive. That method trims it to one upper-case letter, and the
	 * trimmed value persists for later calls.
	 */
	public String drive = null;
	String module = "Inventory";
	private String fileSep = System.getProperty("file.separator");

	public ZfDCommon() throws InstallException
	{
		NativeDlls nativeDlls = new NativeDlls();
		int rc = 0;
		// A nonzero return from initialising the native library aborts construction with error
		// 1084, so no instance exists without that initialisation.
		if ((rc = nativeDlls.InitZWDll(this)) != 0)
		{
			throw new InstallException(1084,
					InvInstallUtils.getErrorMessage("1084", null));
		}
	}

	public boolean clientIsNT(MessageLog log) throws InstallException
	{
		String osType = null;
		osType = System.getProperty("os.name");
		if (osType != null)
		{
			
			log.writeToDebugLog("OS :" + osType, module, null);
			// Matching ignores case but is otherwise exact. Only these four names give a definite
			// answer; any other value, such as a later Windows name, falls through to false.
			if (osType.equalsIgnoreCase("Windows 95")
					|| osType.equalsIgnoreCase("Windows 98"))
			{
				return false;
			} else if (osType.equalsIgnoreCase("Windows NT") || osType.equalsIgnoreCase("Windows 2000"))
			{
				return true;
			}
		} else
		{
			// A missing os.name property is treated as an install error (1087) rather than as
			// non-NT.
			throw new InstallException(1087, InvInstallUtils.getErrorMessage("1087", null));
		}
		return false;
	}

	public void closeErrFl(MessageLog log)
	{
		// Closes only for the last outstanding caller. For example, after two createErrFl calls
		// the first closeErrFl drops the count from 2 to 1 and keeps the file open; the second
		// closes it and leaves 0.
		if ((countOfModules == 1) && (pout_error != null))
		{
			pout_error.close();
		}
		countOfModules--;
	}

	public void createErrFl(String temp, MessageLog log)
	{
		if (countOfModules == 0)
		{
			try
			{
				String fileName = new String(temp + fileSep + "InvError.txt");
				// Opens in append mode and writes the current epoch milliseconds first, so each
				// session's entries follow a timestamp line.
				pout_error = new PrintWriter(new FileWriter(fileName, true));
				pout_error.println((new Long(System.currentTimeMillis())).toString());
			} catch (IOException e)
			{
				// On failure the error is only logged. The count still rises below, and pout_error
				// stays null, so getErrFl returns null.
				log.writeToDebugLog("IOException while creating InvError.txt", module, e);
			}
		}
		countOfModules++;
	}

	public void createInvServiceInNT(String serviceName, String cmdLine, MessageLog log) throws InstallException
	{
		log.writeToDebugLog("createInvServiceInNT", module);
		// On a non-NT client the method returns without doing anything or reporting anything.
		if (clientIsNT(log))
		{
			InvServiceLoader serviceLoader = new InvServiceLoader();
			int rcode = serviceLoader.LoadServiceLoader(serviceName, cmdLine);
			log.writeToDebugLog("Loading Service Loader status :" + rcode, module, null);
			if (rcode != 0)
			{
				log.writeToDebugLog("Failed to start Service Manager as a service", module, null);
				Object[] args = new Object[1];
				args[0] = serviceName;
				throw new InstallException(874, InvInstallUtils
						.getErrorMessage("874", args));
			}
		}
	}

	/*
	 * If Client is NT load the Sybase database engine as a service.
	 */
	public void createSybaseServiceInNT(String serviceName, String sybaseExeFileName, String cmdln, MessageLog log)
			throws InstallException
	{
		log.writeToDebugLog("In createSybaseServiceInNT", module, null);
		if (clientIsNT(log))
		{
			SybaseService sybaseSvc = new SybaseService();
			int rc = 0;
			// The engine executable name and its switches are appended to the given directory to
			// form the service command; cmdln is passed as a separate argument.
			rc = sybaseSvc.LoadSybaseService(serviceName, sybaseExeFileName + fileSep + "dbsrv7.exe -hvASANYs_ZENWORKS",
					cmdln);
			log.writeToDebugLog("LoadSybaseService status :" + rc, module, null);
			if (rc != 0)
			{
				log.writeToDebugLog("createSybaseServiceInNT - Error loading Sybase on NT", module, null);
				Object[] args = new Object[1];
				args[0] = serviceName;
				throw new InstallException(876, InvInstallUtils
						.getErrorMessage("876", args));
			}
		}
	}

	public void createWOLServiceInNT(String serviceName, String cmdLine, MessageLog log) throws InstallException
	{
		log.writeToDebugLog("createWOLServiceInNT", module);
		if (clientIsNT(log))
		{
			InvServiceLoader serviceLoader = new InvServiceLoader();
			int rcode = serviceLoader.LoadWakeOnLAN(serviceName, cmdLine);
			log.writeToDebugLog("Loading Service Loader status :" + rcode, module, null);
			if (rcode != 0)
			{
				log.writeToDebugLog("Failed to create WOL Service ", module, null);
				Object[] args = new Object[1];
				args[0] = serviceName;
				throw new InstallException(1117, InvInstallUtils
						.getErrorMessage("1117", args));
			}
		}
	}

	public void createZWSServiceForNT(String serviceName, String javaDir, String classPath, String cmdLn,
			MessageLog log) throws InstallException
	{
		log.writeToDebugLog("In createZWSServiceForNT", module);
		if (clientIsNT(log))
		{
			InvServiceLoader javaSvc = new InvServiceLoader();
			int rc = 0;
			rc = javaSvc.LoadZFSWebService(serviceName, javaDir, classPath, cmdLn);
			log.writeToDebugLog("Loading Service Loader status :" + rc, module, null);
			if (rc != 0)
			{
				log.writeToDebugLog("Failed to start ZWS as a service", module);
				Object[] args = new Object[1];
				args[0] = serviceName;
				throw new InstallException(1148, InvInstallUtils
						.getErrorMessage("1148", args));
			}
		}
	}

	/**
	 * osType is ignored: the NT variant of the native drive deletion is always used. Its code is
	 * returned unchanged, and main treats any nonzero value as failure.
	 */
	public int deleteDrive(int osType, String drive, MessageLog log)
	{
		log.writeToDebugLog("In deleteDrive ", module);
		int code = -1;
		NativeDlls nativeDlls = new NativeDlls();
		code = nativeDlls.DeleteDriveNT(drive);
		log.writeToDebugLog("deleteDrive code:" + code, module);
		return code;
	}

	public PrintWriter getErrFl(MessageLog log)
	{
		return pout_error;
	}

	public String getIPAddressOfServer(String serverName, MessageLog log)
	{
		log.writeToDebugLog("In getIPAddressOfServer", module, null);
		NativeDlls nativeDlls = new NativeDlls();
		int i = 0;
		i = nativeDlls.GetServerInternetAddress(this, serverName);
		log.writeToDebugLog("rtncode for GetServerInternetAddress" + i, module, null);

		// If the first native lookup fails, a second lookup routine is tried before giving up with
		// null.
		if (i != 0)
		{
			i = nativeDlls.GetServerInternetAddress2(this, serverName);
			log.writeToDebugLog(" rtncode for GetServerInternetAddress2" + i, module, null);
			if (i != 0)
			{
				log.writeToDebugLog(" IPAddress not found for" + serverName, module, null);
				return null;
			}
		}
		// Returns whatever the native side left in szIPAddr; nothing here resets the field
		// beforehand.
		return szIPAddr;
	}

	public String getNextUnUsedDrive(int getServerDNFromTreeDirectly, String treeName, String serverName, MessageLog log)
	{
		int rc = -1;
		NativeDlls nativeDlls = new NativeDlls();
		// Flag 1 selects the NT mapping call and 0 the other one. Any other value skips mapping,
		// leaves rc at -1 (only logged) and returns the previous drive value.
		if (getServerDNFromTreeDirectly == 1)
		{
			rc = nativeDlls.MapNextUnusedDriveNT(this, treeName, serverName, "");
		}
		else if (getServerDNFromTreeDirectly == 0)
		{
			rc = nativeDlls.MapNextUnusedDrive(this, treeName, serverName, "");
		}
		log.writeToDebugLog("MapNextUnusedDrive code:" + rc, module);

		if (drive != null)
		{
			// Keeps only the drive letter, e.g. "p:" becomes "P".
			drive = drive.toUpperCase().substring(0, 1);
			log.writeToDebugLog("Temp Drive mapped " + drive, module);
		}
		return drive;
	}

	public String getServerDN(String serverObjectName, MessageLog log) throws InstallException
	{
		log.writeToDebugLog("In getServerDN", module, null);
		NativeDlls nativeDlls = new NativeDlls();
		int rcode = nativeDlls.GetServerDN(this, serverObjectName);
		if (rcode != 0)
		{
			log.writeToDebugLog("rcode not zero - failed to get serverDN.", module, null);
			Object[] args = new Object[1];
			args[0] = serverObjectName;
			throw new InstallException(890, InvInstallUtils
					.getErrorMessage("890", args));
		}
		return serverDN;
	}

	public Vector listServerVolumes(String server, String tempDir, int osType, MessageLog log) throws InstallException
	{
		log.writeToDebugLog("In listServerVolumes", module, null);
		Object[] args = new Object[1];
		args[0] = server;
		String tempDirectory = tempDir;
		int rcode = -1;
		NativeDlls nativeDlls = new NativeDlls();
		// osType 0 and 1 pick the two native list writers. Any other value leaves rcode at -1 and
		// fails with error 813.
		if (osType == 0)
		{
			rcode = nativeDlls.CreateVolumeListFile(server, tempDirectory + fileSep + "volumesInv.txt");
		} else if (osType == 1)
		{
			rcode = nativeDlls.CreateVolumeListFileNT(server, tempDirectory + fileSep + "volumesInv.txt");
		}

		if (rcode != 0)
		{
			log.writeToDebugLog("Error getting volumes for server" + server, module, null);
			throw new InstallException(813, InvInstallUtils.getErrorMessage(
					"813", args));
		}
		Vector volumes = new Vector();
		BufferedReader reader = null;
		FileInputStream fis = null;
		File file = null;
		try
		{
			file = new File(tempDirectory + fileSep + "volumesInv.txt");
			// If the list file is absent, an empty Vector is returned; the finally block still
			// runs and logs the delete as failed.
			if (!file.exists())
				return volumes;
			fis = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(fis));

			String volName = null;
			int i = 0;
			// Each line of the file becomes one volume name, kept in file order.
			while ((volName = reader.readLine()) != null)
			{
				volumes.addElement(volName);
				i++;
			}
		} catch (Exception e)
		{
			throw new InstallException(814, InvInstallUtils.getErrorMessage(
					"814", args), e);
		} finally
		{
			try
			{
				if (reader != null)
					reader.close();
				if (fis != null)
					fis.close();
				// The temporary list is deleted on every path, success or error, so repeated calls
				// never read a stale file.
				if (file.delete())
				{
					log.writeToDebugLog("volumesInv.txt delete successful", module, null);
				} else
				{
					log.writeToDebugLog("Failed to delete volumesInv.txt", module, null);
				}
			} catch (IOException ioe)
			{
				throw new InstallException(814, InvInstallUtils.getErrorMessage(
						"814", args), ioe);
			}
		}
		return volumes;
	}

	/**
	 * Manual test driver. It loads settings from Install.prop in the working directory into an
	 * InvServerRecord, then calls the constructor, clientIsNT and deleteDrive and prints the
	 * results.
	 */
	public static void main(String[] args)
	{
		String log = "c:\\log.txt";
		MessageLogImpl test = new MessageLogImpl(log);
		String tree = null;
		String server = null;
		String osType = null;
		String tempDir = null;
		String javaDir = null;
		String javaFile = null;
		String role = null;
		String DN = null;
		String machineName = null;
		String path = null;
		try
		{
			FileInputStream in = new FileInputStream("Install.prop");
			Properties prop = new Properties();
			prop.load(in);

			tree = prop.getProperty("TreeName");
			server = prop.getProperty("Server");
			osType = prop.getProperty("OSType");
			tempDir = prop.getProperty("TempDir");
			javaDir = prop.getProperty("DbEnginePath");
			javaFile = prop.getProperty("DbFilesPath");
			InvServerRecord invServer = new InvServerRecord(server);

			if(osType.equalsIgnoreCase("NW"))
				invServer.setOS(InvServerRecord.NETWARE);
			else if(osType.equalsIgnoreCase("NT"))
				invServer.setOS(InvServerRecord.NT);
			role = prop.getProperty("Role");
			invServer.setRole(new Integer(role));
			DN = prop.getProperty("ServerDN");
			invServer.setDN(DN);
			machineName = prop.getProperty("MachineName");
			invServer.setMachineName(machineName);
			path = prop.getProperty("ScanDirPath");
			invServer.setPath(path);
			in.close();
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}

		try
		{
			ZfDCommon common = new ZfDCommon();
			boolean isNT = common.clientIsNT(test);
			if (isNT == true)
				System.out.println("Client is NT");
			else
				System.out.println("Client is not NT");

			int rc = common.deleteDrive(0, "P:", test);
			System.out.println("return code 1" + rc);

			if (rc != 0)
			{
				System.out.println("Delete drive failed - errcode " + rc);
			}
		} catch (InstallException e2)
		{
			System.out.println("Exception throw - error code:" + e2.getErrorCode());
			// The wrapped cause's stack is printed only when one exists.
			Throwable rootException = e2.getRootException();
			if (rootException != null)
				rootException.printStackTrace();
		}
	}
}
