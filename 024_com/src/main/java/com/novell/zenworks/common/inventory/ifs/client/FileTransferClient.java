package com.novell.zenworks.common.inventory.ifs.client;

import java.util.Properties;

/**
 * The public interface to the File Transfer Client.
 */
public interface FileTransferClient 
{
	/**
	 * This is used to lookup the value of the URL of the Inventory Server from
	 * the properties.
	 */
	public final static String SERVER_URL = "url";

	/**
	 * This is used to lookup the value of the IP Address of the server to
	 * connect to from the properties.
	 */
	public final static String SERVER_ADDRESS = "serverAddress";


	/**
	 * This is used to lookup the value of the Port of the service being
	 * communicated with.
	 */
	public final static String SERVER_PORT = "serverPort";

	/**
	 * This is used to lookup the value of the Name of the service being 
	 * communicated with.
	 */
	public final static String SERVICE_NAME = "serviceName";

	/**
	 * This is used to lookup the value of the Proxy address number from the
	 * properties.
	 */
	public final static String PROXY_ADDRESS = "proxyHost";

	/**
	 * This is used to lookup the value of the Proxy port number from the
	 * properties.
	 */
	public final static String PROXY_PORT = "proxyPort";

	/**
	 * To lookup the username and password from the properties.
   * This can be a blank value in the case no server authentication
   * is necesary.
   * The value is of the form
   * username password
   * with a space in between of the two.
	 */
	public final static String SECURITY_CREDENTIALS = "credentials";

	/**
	 * This is used to lookup the value of the firewall proxy address
	 * from the properties.
	 */
	public final static String FIREWALL_PROXY_ADDRESS = "firewallProxyHost";

	/**
	 * This is used to lookup the value of the firewall proxy port number
	 * from the properties.
	 */
	public final static String FIREWALL_PROXY_PORT = "firewallProxyPort";

	/**
	 * To lookup the firewall proxy username from the properties
	 */
	public final static String FIREWALL_PROXY_USER = "firewallProxyUser";
	/**
	 * To lookup the firewall proxy password from the properties
	 */
	public final static String FIREWALL_PROXY_PASSWORD = "firewallProxyPassword";

	/**
	 * This is used to lookup whether SSL is enabled from the properties.
	 */
	public final static String ENABLE_SSL = "enableSSL";

	/**
	 * Call to copy the specified file from the client to the server.
	 * This call starts from the beginning of the file.
	 *
	 * @param localFile		The local file to copy to the server.
	 * @param uploadPath	The file path on the server to copy the data to.
	 *
	 * @throws FileClientException Throws this exception.
	 *
	 * @return true if file upload finished. false if it was stopped for some reason.
	 */
	boolean copyFile(String localFile, String uploadPath) throws FileClientException;

   /**
    * Copies the specified file from the client to the server, optionally
    * resuming a previous transfer.
    *
    * @param localFile Is the file name and full path of where it is located on
    *                  the local machine.
    * @param resume    true to attempt to resume the copy from where it left off,
    *                  false to start from beginning.
    *
    * @param uploadPath Is the full file path (on the server end) where to copy the data too.
    *
    * @throws FileClientException 
    * @return true if file upload finished. false if it was stopped for some reason.
    * 
    */
	boolean copyFile(String localFile, String uploadPath, boolean resume) throws FileClientException;

	/**
	 * Will do a ping to the distant end. The implementation should be transport
	 * independent and not based on a particular protocol.
	 *
	 * @throws FileClientException Throws this exception.
	 *
	 * @return true if we succeeded in getting readiness.
	 */
	boolean pingService() throws FileClientException;

	/**
	 * Used to set transfer related properties of the client.
	 *
	 * @param props		<code>Properties</code> instance containing the new
	 * 					client properties.
	 */
	void setTransferProperties(Properties props);

	/**
	 * Shuts down the client and releases its service.
	 */
	void shutdown();
}
