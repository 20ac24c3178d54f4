package com.novell.zenworks.common.inventory.xmlrpc;

import org.apache.xmlrpc.XmlRpcHandler;

import java.util.Vector;

/**
 * Implemented by both the secure and the signed client, which share the same pooled, timed request
 * handling. In both, setProxy and setSecurityDir change JVM-wide system properties, and shutdown
 * closes the client's thread pool.
 */
public interface ZenXmlRpcClient extends XmlRpcHandler {
	
	/**
	* Runs the named remote method and waits for the reply, subject to the
	* configured timeout.
	*
	* @param method A method name of the method to be called
	* @param params A vector of call parameters, mostly basic object types.
	* @return The reply of the call.
	*/
	public Object executeRequest(String method, Vector params) throws Exception;
	
	/**
	 * Sets the basic authentication credentials used for the calls.
	 *
	 * @param userName The name of the user to authenticate.
	 * @param password The password for authenticating.
	 */
	public void setAuthenticationProperties(String userName, String password);

	/**
	 * Set proxy among http communication.
	 * @param proxyHost The proxy host.
	 * @param proxyPort The proxy port.
	 */
	public void setProxy(String proxyHost, String proxyPort);

	/**
	 * Sets the directory where all required security related data is stored.
	 *
	 * @param securityProperty security directory.
	 */
	public void setSecurityDir(String securityProperty);

	/**
	 * This sets the period in millisecons that the call should wait for a reply from the server. 
	 * @param millis The timeout value for the call in milli seconds.
	 */
	public void setTimeout(int millis);
	
	/**
	 * This closes the thread pool created.
	 */
	public void shutdown();

}
