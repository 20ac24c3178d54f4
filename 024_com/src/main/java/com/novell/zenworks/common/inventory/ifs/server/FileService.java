/*
 * Declares the file transfer operations of the service: open a file by name and mode to get an ID,
 * write byte ranges by ID or by file name, query the length, close, and a no-op. Every operation
 * reports errors as FileTransferException. The string constants name the parameters for reaching
 * the service, such as address, port, proxies, credentials and SSL.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;

import java.util.Hashtable;

public interface FileService
{
	// FILE SERVICE CONSTANTS
	
	public static final String SERVER_URL = "url";
	public static final String SERVER_ADDRESS = "serverAddress";
	public static final String SERVER_PORT = "serverPort";
	public static final String SERVICE_NAME = "serviceName";
	public static final String PROXY_ADDRESS = "proxyHost";
	public static final String PROXY_PORT = "proxyPort";
	public static final String SECURITY_CREDENTIALS = "credentials";	
	public static final String FIREWALL_PROXY_ADDRESS = "firewallProxyHost";
	public static final String FIREWALL_PROXY_PORT = "firewallProxyPort";
	public static final String FIREWALL_PROXY_USER = "firewallProxyUser";
	public static final String FIREWALL_PROXY_PASSWORD = "firewallProxyPassword";
	public static final String ENABLE_SSL="enableSSL";

	// FILE SERVICE INTERFACE
	
	public boolean close(int fileID)
		throws FileTransferException;
		
	public Hashtable getServiceParameters()
		throws FileTransferException;
	
	public int length(int fileID)
		throws FileTransferException;
	
	public boolean noop()
		throws FileTransferException;
		
	public int open(String fileName, int mode)
		throws FileTransferException;
		
	/**
	 * The overloads take either an ID returned by open or a file name; the forms with offset and
	 * length write part of the array.
	 */
	public int write(int fileID, byte[] data)
		throws FileTransferException;
		
	public int write(int fileID, byte[] data, int offset, int length)
		throws FileTransferException;
		
	public int write(String fileName, byte[] data)
		throws FileTransferException;
		
	public int write(String fileName, byte[] data, int offset, int length)
		throws FileTransferException;
}
