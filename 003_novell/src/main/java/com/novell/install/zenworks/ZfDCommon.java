/*
 * Wraps native library calls used during install on Windows clients: mapping and removing network
 * drives, listing a server's volumes, and looking up a server's IP address and directory name,
 * plus registering Windows services through loader classes. The native calls receive this object
 * and report results by filling its public fields (drive, szIPAddr, serverDN), which the methods
 * read back after the call returns. Service-creation methods act only when clientIsNT recognizes
 * the OS, and turn a nonzero loader status into an InstallException with a numbered message. A
 * shared error file is opened by the first createErrFl call and closed by the matching last
 * closeErrFl, so those calls must be paired.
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

/*
 * Common install helpers that rely on native DLL calls on the Windows
 * platform / Windows client with NetWare server.
 */

public class ZfDCommon implements InstallConstants, InvErrorConstants {
	
	/**
	 * Number of outstanding createErrFl calls; the error file is opened only when this is zero and
	 * closed only by the call that brings it from one back down.
	 */
	private int		countOfModules = 0;	
	public String	PathString = null;	
	public String	szIPAddr = null;
	public String	serverDN = null;
	public String	supportDir;
	public String	drive = null;
	String			module = "Inventory";
	private String	fileSep = System.getProperty("file.separator");
	private PrintWriter	pout_error;
	 
	/**
	 * On Linux nothing is initialized; elsewhere InitZWDll receives this object so later native
	 * calls can write into its fields, and a nonzero result aborts construction with error 1084.
	 */
	public ZfDCommon() throws InstallException{	
		if (System.getProperty("os.name").equalsIgnoreCase("linux")) return;
		NativeDlls nd = new NativeDlls();
		int i = nd.InitZWDll(this);
		if (i!= 0) {
			throw new InstallException(1084,
										InvInstallUtils.getErrorMessage("1084",null));
		}
	}

	/**
	 * OSchoice 1 uses the NT variant of the mapping call and 0 the other; any other value makes no
	 * call and returns whatever drive already holds. Example: if the native call stores "p:" in
	 * drive, the result is "P".
	 */
	public String getNextUnUsedDrive(int OSchoice, String szSrvName, String szVolName, MessageLog log){
		 int errorcode = -1;
		 NativeDlls nd = new NativeDlls();
		 if ( OSchoice == 1 )
			 errorcode = nd.MapNextUnusedDriveNT(this, szSrvName, szVolName, "");
		 else if ( OSchoice == 0 )
			 errorcode = nd.MapNextUnusedDrive(this, szSrvName, szVolName, "");
		  // the return value is only logged; the mapped drive is read from the drive field
		 log.writeToDebugLog("MapNextUnusedDrive code:" + errorcode,module);
		 if (drive != null) {
			drive = drive.toUpperCase().substring(0,1);
			log.writeToDebugLog("Temp Drive mapped "+ drive,module);
		 }
 		 return drive;
	}

	/**
	 * The NT delete call runs whatever OSchoice is passed, and its code is returned unchanged,
	 * with zero meaning success.
	 */
	public int deleteDrive(int OSchoice, String localDrive, MessageLog log){
		log.writeToDebugLog("In deleteDrive ", module);
		int errorCode1 = -1;
		 NativeDlls nd = new NativeDlls();
		errorCode1 = nd.DeleteDriveNT(localDrive);
		log.writeToDebugLog("deleteDrive code:" + errorCode1,module);
		return errorCode1;
	}
	
	/**
	 * The native call writes the server's volumes, one per line, into volumesInv.txt under
	 * szTempDir; the file is read back into a Vector of strings and then deleted. OSchoice values
	 * other than 0 or 1 leave the code at -1 and so throw 813, and a missing file yields an empty
	 * Vector.
	 */
	public Vector listServerVolumes(String serverName, 
									String szTempDir, 
									int OSchoice, 
									MessageLog log) throws InstallException{	
		log.writeToDebugLog("In listServerVolumes",module,null);						
		Object[] args = new Object[1];		
		args[0] = serverName;
		String szTempDirName = szTempDir;
		int errorCode = -1;					
		if(OSchoice == 0) {
		 	NativeDlls nd = new NativeDlls();
		 	errorCode = nd.CreateVolumeListFile(serverName, szTempDirName + fileSep + "volumesInv.txt");
		}
		else if(OSchoice == 1) {
			NativeDlls nd = new NativeDlls();
			errorCode = nd.CreateVolumeListFileNT(serverName,szTempDirName + fileSep + "volumesInv.txt"); 
		}
		if(errorCode != 0) {
			log.writeToDebugLog("Error getting volumes for server" + serverName,module,null);
			throw new InstallException(813,
									InvInstallUtils.getErrorMessage("813",args));
		}
		Vector vec = new Vector();
		BufferedReader in = null;
		FileInputStream file = null;	  
		File volFile = null;
		try {
			volFile = new File(szTempDirName + fileSep + "volumesInv.txt");
			if (!volFile.exists()) {
			return vec;
			}
			file = new FileInputStream(volFile);
			in = new BufferedReader(new InputStreamReader(file));       			  
			int lineNumber = 0;
			while (true) {
				String line = in.readLine();
				if (line == null) break;
				vec.addElement(line);
				lineNumber++;
			}
			return vec;
		} catch (Exception e) {
			throw new InstallException(814,
									InvInstallUtils.getErrorMessage("814",args),e);
		} 
		finally {
			// Runs on every path, including the early return for a missing file, so deletion of
			// the temporary file is attempted each time; a close failure is reported as error 814.
			try {
				if (in != null) in.close();
				if (file != null) file.close();
				if (volFile.delete()) log.writeToDebugLog("volumesInv.txt delete successful",module,null);
				else log.writeToDebugLog("Failed to delete volumesInv.txt",module,null);						
			}
			catch ( IOException ie ) {
			throw new InstallException(814,
										InvInstallUtils.getErrorMessage("814",args),ie);																
			}
  		}
		
	}

	/**
	 * Only the first of nested calls opens InvError.txt in append mode and writes the current time
	 * in milliseconds as a header line; later calls only raise the count. If opening fails, the
	 * count still rises and getErrFl returns null.
	 */
	public void createErrFl( String szTempDir, MessageLog log )
	{
		if ( countOfModules == 0 ) 
			try {
				String szTempDirName = szTempDir;			
				String szErrFileName = new String(szTempDirName + fileSep + "InvError.txt");
				pout_error = new PrintWriter(new FileWriter(szErrFileName, true));
				pout_error.println(new Long(System.currentTimeMillis()).toString());
			}catch (IOException ie){
				log.writeToDebugLog("IOException while creating InvError.txt", module, ie);
			}				
		countOfModules++;				
	}

	/**
	 * Closes the writer only on the call matching the first createErrFl; the count must return to
	 * zero before a later createErrFl will open the file again.
	 */
	public void closeErrFl( MessageLog log )
	{
		if ( countOfModules == 1 && pout_error != null)
			pout_error.close();
		countOfModules--;				
	}

	/**
	 * Returns null before the first createErrFl or when opening the file failed.
	 */
	public PrintWriter getErrFl( MessageLog log )
	{
		return pout_error;				
	}
	
	/**
	 * Windows 95 and 98 give false; NT, 2000, XP and 2003 give true; any other name, such as Linux
	 * or a Windows name not listed, also gives false. A null os.name property throws 1087.
	 */
	public boolean clientIsNT( MessageLog log ) throws InstallException{
		boolean isNTorHigher = false;
		
		// Get OS name
		String szCurrentOS = System.getProperty("os.name");
		
		// If szCurrentOS is null, the OS cannot be determined
		if (szCurrentOS != null) {
			log.writeToDebugLog("OS :" + szCurrentOS, module,null);

			if ( (szCurrentOS.equalsIgnoreCase("Windows 95")) ||
					(szCurrentOS.equalsIgnoreCase("Windows 98"))) {
					isNTorHigher = false;
			}
			else if ( (szCurrentOS.equalsIgnoreCase("Windows NT")) || 
						(szCurrentOS.equalsIgnoreCase("Windows 2000")) ||
						(szCurrentOS.equalsIgnoreCase("Windows XP")) ||
						(szCurrentOS.equalsIgnoreCase("Windows 2003"))) {
					isNTorHigher = true;
			}
		}
		else {
			throw new InstallException(1087,
										InvInstallUtils.getErrorMessage("1087",null));
		}
			
		return isNTorHigher;
	}

	/**
	 * On a client recognized as NT, asks InvServiceLoader to register the service for serverName
	 * from files under szTempDir; a nonzero status throws 874 with the server name. On other
	 * clients nothing happens and no error is raised.
	 */
	public void createInvServiceInNT(String serverName, 
									String szTempDir, MessageLog log) throws InstallException {			
		log.writeToDebugLog("createInvServiceInNT", module);
		if (clientIsNT(log) == true) {
			InvServiceLoader objInvSLoader  = new InvServiceLoader();
			int iRet = objInvSLoader.LoadServiceLoader(serverName, szTempDir);
			log.writeToDebugLog("Loading Service Loader status :" + iRet, module,null);
			if (iRet != 0) {
				log.writeToDebugLog("Failed to start Service Manager as a service",module,null);
				Object[] args = new Object[1];
				args[0] = serverName;
				throw new InstallException(874,
										InvInstallUtils.getErrorMessage("874",args));
			}
		}		
	}
	
	/**
	 * Same pattern as the other service methods, passing the credentials through to
	 * LoadZFSWebService; a nonzero status throws 1148.
	 */
	public void createZWSServiceForNT(String serverName, 
									  String username, 
									  String password, 
									  String szTempDir, 
									  MessageLog log)	throws InstallException {			
		log.writeToDebugLog("In createZWSServiceForNT", module);
		if (clientIsNT(log) == true) {
			InvServiceLoader objInvSLoader  = new InvServiceLoader();
			int iRet = objInvSLoader.LoadZFSWebService(serverName, username, password, szTempDir);
			log.writeToDebugLog("Loading Service Loader status :" + iRet, module,null);
			if (iRet != 0) {
				log.writeToDebugLog("Failed to start ZWS as a service",module);
				Object[] args = new Object[1];
				args[0] = serverName;
				throw new InstallException(1148,
											InvInstallUtils.getErrorMessage("1148", args));
			}
		}		
	}

	/**
	 * Same pattern via LoadWakeOnLAN; a nonzero status throws 1117 with the server name.
	 */
	public void createWOLServiceInNT(String serverName, 
									String szTempDir, MessageLog log) throws InstallException {			
		log.writeToDebugLog("createWOLServiceInNT",module);
		if (clientIsNT(log) == true) {
			InvServiceLoader objInvSLoader  = new InvServiceLoader();
			int iRet = objInvSLoader.LoadWakeOnLAN(serverName, szTempDir);
			log.writeToDebugLog("Loading Service Loader status :" + iRet, module,null);
			if (iRet != 0) {
				log.writeToDebugLog("Failed to create WOL Service ",module, null);
				Object[] args = new Object[1];
				args[0] = serverName;
				throw new InstallException(1117,
										InvInstallUtils.getErrorMessage("1117", args));
			}
		}		
	}	

	/**
	 * Tries GetServerInternetAddress first and, if it returns nonzero, GetServerInternetAddress2;
	 * either success leaves the address in szIPAddr, which is returned. Null means both calls
	 * failed.
	 */
	public String getIPAddressOfServer(String szServerName, MessageLog log) {			
		log.writeToDebugLog("In getIPAddressOfServer",module,null);
		int iret;
		
		NativeDlls nd = new NativeDlls();
		iret = nd.GetServerInternetAddress(this, szServerName);
		log.writeToDebugLog("rtncode for GetServerInternetAddress" + iret, module, null);
		if(iret != 0) {		
		  // try another api call GetServerInternetAddress2
		  iret = new NativeDlls().GetServerInternetAddress2(this, szServerName);	
		  log.writeToDebugLog(" rtncode for GetServerInternetAddress2"+iret, module, null);	  
		  if(iret != 0) {
			log.writeToDebugLog(" IPAddress not found for" + szServerName, module, null);	
			return null;
		  }  
		}	
		return szIPAddr;	
	}
	
	/**
	 * The command handed to the loader is the database server executable under szTempDir followed
	 * by its command-line option, so szTempDir must hold that executable. A nonzero status throws
	 * 876 with the tree name.
	 */
	public void createSybaseServiceInNT(String szTreeName, String szTempDir, String szDBFilesPath, MessageLog log)
									throws InstallException {
		log.writeToDebugLog("In createSybaseServiceInNT", module, null);	
		if (clientIsNT(log) == true) {
			SybaseService objSybService  = new SybaseService();	
			String szDbSrvPath = szTempDir + fileSep + "dbsrv8.exe -hvASANYs_ZENWORKS";
			int iRet = objSybService.LoadSybaseService(szTreeName, szDbSrvPath, szDBFilesPath);
			log.writeToDebugLog("LoadSybaseService status :" + iRet, module, null);
			if (iRet != 0) {
				log.writeToDebugLog("createSybaseServiceInNT - Error loading Sybase on NT", module, null);
				Object[] args = new Object[1];
				args[0] = szTreeName;
				throw new InstallException(876,
										InvInstallUtils.getErrorMessage("876", args)); 
			}
		}
	}

  	/**
  	 * The native call stores the DN in serverDN, which is read only after a zero return; any other
  	 * code throws 890 with the server name.
  	 */
  	public String getServerDN(String szServer, MessageLog log) throws InstallException {
		log.writeToDebugLog("In getServerDN",module,null);
		NativeDlls nd = new NativeDlls();		
       int iret = nd.GetServerDN(this, szServer);		
		if(iret != 0) {
			log.writeToDebugLog("rcode not zero - failed to get serverDN.",module,null);
			Object[] args = new Object[1];
			args[0] = szServer;
			throw new InstallException(890,
										InvInstallUtils.getErrorMessage("890", args));
		}
		return serverDN;
  	}

	//TESTING AREA

	public static void main(String[] args) {
		// Manual test driver: loads Install.prop from the working directory into a server record,
		// then checks the client OS and removes the P: mapping. An IOException while reading the
		// properties is only printed and the test continues.
		MessageLog log = new MessageLogImpl("c:\\log.txt");
		String treeName = null;
		String serverName = null;
		String osType = null;
		String srcDir = null;
		String dbEnginePath = null;
		String dbFilesPath = null;

		FileInputStream in;
		try {
			in = new FileInputStream("Install.prop");
			Properties p1 = new Properties();
			p1.load(in);
			treeName = p1.getProperty("TreeName");
			serverName = p1.getProperty("Server");
			osType = p1.getProperty("OSType");
			srcDir = p1.getProperty("TempDir");
			dbEnginePath = p1.getProperty("DbEnginePath");
			dbFilesPath = p1.getProperty("DbFilesPath"); 
			InvServerRecord newServer = new InvServerRecord(serverName);
			if (osType.equalsIgnoreCase("NW")) newServer.setOS(InvServerRecord.NETWARE);
			else if (osType.equalsIgnoreCase("NT")) newServer.setOS(InvServerRecord.NT);
			newServer.setRole(new Integer(p1.getProperty("Role")));
			newServer.setDN(p1.getProperty("ServerDN"));
			newServer.setMachineName(p1.getProperty("MachineName"));
			newServer.setPath(p1.getProperty("ScanDirPath"));
			
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		try{
		 ZfDCommon zfdcommon = new ZfDCommon();
		 boolean boolServerIsNT = zfdcommon.clientIsNT(log);
		 if ( boolServerIsNT )
		  System.out.println("Client is NT");
		 else System.out.println("Client is not NT"); 
		 
		 int retCode1 = zfdcommon.deleteDrive(0, "P:", log);		
		 System.out.println("return code 1"+retCode1);
		 if (retCode1 != 0 ) System.out.println( "Delete drive failed - errcode "+retCode1);
		}
		catch(InstallException e){
			System.out.println("Exception throw - error code:"+e.getErrorCode());
			Throwable t ;
			if ( (t = e.getRootException())!= null ) 
			t.printStackTrace();
		}
	}
}
