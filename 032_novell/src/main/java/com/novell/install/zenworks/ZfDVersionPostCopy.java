/*
 * Post-copy installer action that writes a batch file on the target server, setting java_dir to
 * the local path of that server's JRE directory. install first reads the debug log path, temp
 * directory and machine name from installer variables, and stops silently if any of them is
 * invalid. Otherwise it writes the batch file and records any InstallException in the message log
 * rather than propagating it. Uninstall does nothing.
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

	private void createJavaDirBatFile() throws InstallException
	{
		log.writeToDebugLog("In createJavaDirBatFile", module);
		try
		{
			// Converts the shared JRE directory into the path local to machineName. An
			// InstallException from this lookup is rethrown unchanged below.
			String jrePath = InvNTInstallUtils.getLocalPathFromNetPath(machineName, InstallConstants.JRE_DIR);
			// The path is built as two separators, the machine name, a separator and the relative
			// batch path, which gives a UNC-style share path when the separator is a backslash.
			File file = new File(InstallConstants.fileSep + InstallConstants.fileSep + machineName
					+ InstallConstants.fileSep + InstallConstants.PATH_TO_JAVA_DIR_BAT);
			// Opened without append, so any existing batch file is replaced.
			PrintWriter pwr = new PrintWriter(new FileWriter(file), false);
			pwr.println("rem Copyright (c) 1999-2000 Example Corp. All Rights Reserved.");
			pwr.println("set java_dir=" + jrePath);
			pwr.close();
		} catch (InstallException ie)
		{
			throw ie;
		} catch (IOException e)
		{
			log.writeToDebugLog("createJavaDirBatFile : failed to write to JavaDir.bat on server " + machineName,
					module, e);
			Object[] args = new Object[1];
			args[0] = machineName;
			throw new InstallException(1165, InvInstallUtils.getErrorMessage(
					"1165", args), e);
		}
	}

	private void displayErrors(InstallException ie)
	{
		log.writeToDebugLog("In ZfDVersionPostCopy: displayErrors", module);
		// The log name is appended to tempDir directly, with no separator inserted.
		log.writeToMessageLog(tempDir + "invlog.txt", ie.getErrorCode(), ie.getMessage());
	}

	public String getInstallStatusMessage()
	{
		return "ZfDVersion PostInstall Settings";
	}

	public String getUninstallStatusMessage()
	{
		return "ZfDVersion PostInstall Settings";
	}

	public void install(InstallerProxy ip)
	{
		if (!readZeroGVariables(ip))
		{
			return;
		}
		try
		{
			createJavaDirBatFile();
		} catch (InstallException e)
		{
			displayErrors(e);
		}
	}

	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$");
		// log is created only after logPath validates, so an invalid path returns before any
		// logging happens.
		if (!InvRMCommon.isValid(logPath))
			return false;
		log = new MessageLogImpl(logPath);
		log.writeToDebugLog("In ZfDVersionPostCopy", module);
		log.writeToDebugLog("logPath :" + logPath, module);

		tempDir = ip.substitute("$TEMPDIR$");
		if (!InvRMCommon.isValid(tempDir))
			return false;
		log.writeToDebugLog("tempDir: " + tempDir, module);

		machineName = ip.substitute("$MACHINE_NAME$");
		if (!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name", module);
			return false;
		}

		log.writeToDebugLog("machineName: " + machineName, module);
		log.writeToDebugLog("machineName: " + machineName, module);

		return true;
	}

	public void uninstall(UninstallerProxy uip)
	{}
}
