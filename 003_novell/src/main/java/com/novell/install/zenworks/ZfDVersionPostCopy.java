/*
 * Installer custom action that, after files are copied, writes a batch file on the target machine
 * setting java_dir to that machine's local path of the JRE directory. install first reads the
 * debug log path, temp directory and machine name from installer variables and stops without error
 * if any is invalid; otherwise it writes the file, and a failure is recorded in the message log
 * under the temp directory. Uninstall does nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ZfDVersionPostCopy extends CustomCodeAction 
{
	String module = "ZfDVersion";
	String machineName = null;
	String logPath = null;
	String tempDir = null;
	MessageLog log = null;
	
	

	public String getInstallStatusMessage()
	{
		return "ZfDVersion PostInstall Settings";
	}

    public void install(InstallerProxy ip)
	{
		// Read installation variables
		if(readZeroGVariables(ip) == false) return;
		try {
			createJavaDirBatFile();
		} catch (InstallException iie) {
			displayErrors(iie);
		}
	}
	
	private void displayErrors(InstallException iie){
		log.writeToDebugLog("In ZfDVersionPostCopy: displayErrors",module);
		// The message log path is tempDir with invlog.txt appended directly; no separator is
		// inserted between them.
		log.writeToMessageLog(tempDir +"invlog.txt", iie.getErrorCode(), iie.getMessage());
	}
	
	/**
	 * The log is created first so the later checks can write to it; an invalid log path returns
	 * false before anything is logged. Returns true only when all three variables pass
	 * InvRMCommon.isValid.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		// Read installation variables
		logPath = ip.substitute("$DEBUG_LOG$");
		if(InvRMCommon.isValid(logPath)) 
		{
			log =new MessageLogImpl(logPath);
			log.writeToDebugLog("In ZfDVersionPostCopy",module);
			log.writeToDebugLog("logPath :" + logPath,module);
		}
		else return false;

		// read Temporary location
		tempDir = ip.substitute("$TEMPDIR$");
		if(!InvRMCommon.isValid(tempDir))  return false;
		log.writeToDebugLog("tempDir: " + tempDir,module);
	
		// get machineName value from the variable
		machineName = ip.substitute("$MACHINE_NAME$");
		if(!InvRMCommon.isValid(machineName)) {
			log.writeToDebugLog("Invalid machine Name",module);
			return false;
		}
		log.writeToDebugLog("machineName: "+ machineName,module);
		log.writeToDebugLog("machineName: "+ machineName,module);						
		return true;
	}   // end of method
  
  /**
   * Converts the JRE location from a network path on machineName to that machine's local path,
   * then writes the batch file through a share path built from two separators, the machine name
   * and PATH_TO_JAVA_DIR_BAT, overwriting any existing file. An IOException becomes error 1165
   * naming the machine.
   */
  private void createJavaDirBatFile() throws InstallException {
		log.writeToDebugLog("In createJavaDirBatFile",module);
		try {
			String path = InvNTInstallUtils.getLocalPathFromNetPath(machineName, InstallConstants.JRE_DIR);	
			File javaDirBat = new File(InstallConstants.fileSep+InstallConstants.fileSep+machineName+InstallConstants.fileSep+InstallConstants.PATH_TO_JAVA_DIR_BAT);				
			PrintWriter out = new PrintWriter(new FileWriter(javaDirBat), false);
			out.println("rem Copyright (c) 1999-2000 Example Software Ltd. All Rights Reserved."); 
			out.println("set java_dir=" + path);
			out.close();
		} 
		catch(InstallException ie) { 
			throw ie;
		}
		catch (IOException e) {
			log.writeToDebugLog("createJavaDirBatFile : failed to write to JavaDir.bat on server " + machineName,module, e);
			Object[] args = new Object[1];
			args[0] = machineName;
			throw new InstallException(1165,
										InvInstallUtils.getErrorMessage("1165",args),e);
		}
	}
	
	public void uninstall(UninstallerProxy proxy) {
	}
	
	public String getUninstallStatusMessage(){
		return "ZfDVersion PostInstall Settings";
	}
}
