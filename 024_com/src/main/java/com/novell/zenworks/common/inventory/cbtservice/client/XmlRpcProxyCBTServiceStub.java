/*
 * Routes the base time call through a firewall proxy servlet. The XML-RPC client connects to
 * firewallProxyHost and firewallProxyPort on the proxy servlet path, using a secure client with
 * basic authentication. Each call is wrapped as "XMLProxyServlet.proxyCall" with a three-slot
 * argument vector holding the real serverAddress, the target method name and its arguments.
 * proxyArgs is built during the superclass constructor, which calls the overridden
 * getXMLRPCClient, and every later call reuses it.
 */
package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;
import com.novell.zenworks.common.inventory.xmlrpc.ZenSecureXmlRpcClient;
import com.novell.zenworks.common.inventory.xmlrpc.ZenXmlRpcClient;

import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;

public class XmlRpcProxyCBTServiceStub extends  XmlRpcCBTServiceStub {
	protected static final String PLACE_HOLDER = "PlaceHolder";

	/**
	 * Slot positions in proxyArgs; the proxy call receives its arguments in the order address,
	 * method, arguments.
	 */
	protected static final int END_ADDRESS_INDEX = 0;
	protected static final int END_METHOD_INDEX = 1;
	protected static final int END_ARGS_INDEX = 2;

	protected String serverAddress;

	/**
	 * Has no initializer: one would run after super() returns and replace the vector filled during
	 * the superclass constructor.
	 */
	protected Vector proxyArgs;

	public XmlRpcProxyCBTServiceStub(Properties properties) throws CBTServiceException {
		super(properties);
	}
	
	protected Object callMethod(String methodName, Vector args) throws CBTTransferException {
		// Only the method and argument slots are overwritten on each call; slot 0 keeps the
		// serverAddress set at construction.
		proxyArgs.setElementAt(methodName, END_METHOD_INDEX);
		proxyArgs.setElementAt(args, END_ARGS_INDEX);		
		return super.callMethod("XMLProxyServlet.proxyCall", proxyArgs);				
	}

	protected String getServerAddress(Properties properties) throws CBTServiceException {
		String address = properties.getProperty("firewallProxyHost");
		if (address == null) {
			// Here the connection host comes from firewallProxyHost, and a missing value fails
			// with code 2405.
			String [] args = {"XML-RPC",
				String.valueOf(address)};
			throw new CBTServiceException(2405,
					MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2405"), args));
		}
		return address;
	}

	protected int getServerPort(Properties properties) throws CBTServiceException {
		String sport = properties.getProperty("firewallProxyPort");
		int port = -1;
		if (sport != null) {
			try {
				port = Integer.parseInt(sport);
			} catch (NumberFormatException ex) {
				String [] args = {
					"XML-RPC",
					sport};
				throw new CBTServiceException(2406,
						MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2406"), args),
						ex);
			}
		}
		return port;
	}

	/**
	 * Returning null forces the superclass onto the host, port and servlet path branch, so any url
	 * property is ignored.
	 */
	protected String getServerURL(Properties properties) {
		return null;
	}
	
	protected String getServletURL(Properties properties) {
		return "/XMLProxyServlet/servlet/XMLProxyServlet";
	}
	
	protected ZenXmlRpcClient getXMLRPCClient(Properties properties) throws CBTServiceException {
		// Filled with placeholders so setElementAt can reach all three slots; setElementAt on an
		// empty Vector would throw.
		if (proxyArgs == null) {
			proxyArgs = new Vector(3);
			proxyArgs.add(PLACE_HOLDER);
			proxyArgs.add(PLACE_HOLDER);
			proxyArgs.add(PLACE_HOLDER);
		}
		
		serverAddress = properties.getProperty("serverAddress");
		// The real target serverAddress is still required, but only to be forwarded inside each
		// proxy call.
		if (serverAddress == null) {
			String [] args = {
				String.valueOf(serverAddress)};
			throw new CBTServiceException(2403,
					MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2403"), args));
		}
		proxyArgs.setElementAt(serverAddress, END_ADDRESS_INDEX);
		ZenXmlRpcClient client = super.getXMLRPCClient(properties);
		// Credentials are set after the superclass has applied any proxyHost setting.
		setBasicAuthentication(client, properties);				
		return client;
	}

	protected ZenXmlRpcClient getZenClient(String url) throws CBTServiceException {
		ZenXmlRpcClient client = null;
			try {			
				client = new ZenSecureXmlRpcClient(url);
			} catch (MalformedURLException ex) {
				String [] args = {url};
				throw new CBTServiceException(2402,
						MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2402"), args),
						ex);
			}					
		return client;
	} 

	protected ZenXmlRpcClient getZenClient(String addr, int port, String url) throws CBTServiceException {
		return getZenClient(addr, port, url, false);
	}

	protected ZenXmlRpcClient getZenClient(String addr, int port, String url,  boolean useSSL)
			throws CBTServiceException {
	ZenXmlRpcClient client = null;
			try {
				if (url == null) {
					url = "/XMLProxyServlet/servlet/XMLProxyServlet";
				}
				String protocol = (useSSL) ? "https" : "http";
				client = new ZenSecureXmlRpcClient(protocol, addr, port, url);
			} catch (MalformedURLException ex) {
				String [] args = {addr};
				throw new CBTServiceException(2403,
						MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2403"), args),
						ex);
			}
			catch (Exception e) {
				// Any other failure while building the client is wrapped with code 2407.
				throw new CBTServiceException(2407,
						CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2406"),
						e);
			}
		return client;
	}
	
	protected boolean setBasicAuthentication(ZenXmlRpcClient client, Properties prop) {
		String user = prop.getProperty("firewallProxyUser");
		// Without firewallProxyUser the user defaults to "inventory", and a missing password falls
		// back to a fixed built-in value.
		if (user == null) user = "inventory";
		String password = prop.getProperty("firewallProxyPassword");
		if (password == null) password = "PASSWORD_PLACEHOLDER";
		client.setAuthenticationProperties(user, password);
		return true;
	}

}
