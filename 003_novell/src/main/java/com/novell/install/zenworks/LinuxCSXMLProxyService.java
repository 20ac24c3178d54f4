/*
 * Cluster-aware Linux variant of the XML proxy install, overriding LinuxXMLProxyService hooks.
 * Each property or password edit runs only when the target file already exists, and any failure
 * becomes error 1093 with the host as the argument. Validation always passes, the proxy port is
 * read only when an existing zws.properties is found, and no zenloader path is computed.
 */
package com.novell.install.zenworks;

import java.io.File;

public class LinuxCSXMLProxyService extends LinuxXMLProxyService
{
	protected boolean configureZWSProperties(String host, String filename, String key, int proxyportnumber, MessageLog log) throws InstallException
	{

	 	Object[] msgArgs=new Object[1];
		msgArgs[0]=host;

		try{
			File f=new File(filename);
			// A missing file skips the append and still returns true. The key and proxy port are
			// written with the true flag.
			if(f.exists())
				fileUtils.appendToZWSPropFile(host, filename, key, proxyportnumber, true, log);
			return true;
		}catch(Exception e)
		{
			log.writeToDebugLog("LinuxCSXMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler" , e);
			throw new InstallException(
					1093,
					InvInstallUtils.getErrorMessage("1093", msgArgs), e);
		}
	}

	protected boolean configureXMLRPCSecurity(String host, String filename, MessageLog log) throws InstallException
	{

	 	Object[] msgArgs=new Object[1];
		msgArgs[0]=host;

		try{
			File f=new File(filename);
			// Same existence check and 1093 handling as configureZWSProperties, for the XML-RPC
			// security entries.
			if(f.exists())
				fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile(host, filename, log);
			return true;
		}catch(Exception e)
		{
			log.writeToDebugLog("LinuxCSXMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler" , e);
			throw new InstallException(
					1093,
					InvInstallUtils.getErrorMessage("1093", msgArgs), e);
		}
	}

	protected boolean configureXMLProxyPasswords(String host, String key, String filename, String password, MessageLog log) throws InstallException
	{

	 	Object[] msgArgs=new Object[1];
		msgArgs[0]=host;

		try{
			File f=new File(filename);
			// The password entry for the key is added only if the password text file exists;
			// otherwise the step silently succeeds.
			if(f.exists())
				fileUtils.addEntriesToPasswordTxtFile(host, key, filename, password, log);
			return true;
		}catch(Exception e)
		{
			log.writeToDebugLog("LinuxCSXMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler" , e);
			throw new InstallException(
					1093,
					InvInstallUtils.getErrorMessage("1093", msgArgs), e);
		}
	}

	protected boolean validateProxyInstall(XMLProxyInfo proxyInfo)
	{
		// Validation always succeeds for this variant.
		return true;
	}

	protected int getProxyPort(XMLProxyInfo proxyInfo) throws InstallException
	{
		// -1 is returned when zws.properties is absent under this.proxyInfo.oldProxyUncPath, or
		// when the parent's lookup throws. The path comes from the field, while the parameter is
		// what the parent receives.
		int port=-1;

		String PropsFile=new StringBuffer().append(this.proxyInfo.oldProxyUncPath).append(File.separator).append("zws.properties").toString();

		try{
			File f=new File(PropsFile);
			if(f.exists())
				port=super.getProxyPort(proxyInfo);
		}catch(Exception e)
		{
			this.logger.writeToDebugLog("LinuxCSXMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler" , e);
			port=-1;
		}
		return port;
	}

	protected void computeZenloaderPath() throws InstallException
	{
		// Only prints a start marker; no zenloader path is computed.
		System.out.println("LinuxCSXMLProxyService::  computeZenloaderPath - start");
	}
}
