/*
 * Talks XML-RPC to the base time service. The constructor turns the properties into a signed
 * XML-RPC client and fixes the remote method name as serviceName plus ".getCascadingBaseTime".
 * getXMLRPCClient uses either a full url or a host, port, servlet path and SSL flag, then applies
 * optional proxy and security directory settings through small protected getters that subclasses
 * override. callMethod runs each request and turns null results and every failure into
 * CBTTransferException. getCascadingBaseTime calls it with an empty argument list.
 */
package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;
import com.novell.zenworks.common.inventory.cbtservice.server.CascadingBaseTimeServiceStub;
import com.novell.zenworks.common.inventory.xmlrpc.ZenSignedXmlRpcClient;
import com.novell.zenworks.common.inventory.xmlrpc.ZenXmlRpcClient;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import org.apache.xmlrpc.XmlRpcException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

class XmlRpcCBTServiceStub implements CascadingBaseTimeServiceStub {
	protected ZenXmlRpcClient client;

	protected String methodName;
	protected String serviceName;
	/**
	 * Empty argument list reused for every getCascadingBaseTime call.
	 */
	private Vector nullArgs;
	
	protected Tracer tracer = null;

	
	public XmlRpcCBTServiceStub(Properties properties) throws CBTServiceException {
		super();

		serviceName = properties.getProperty("serviceName");
		if (serviceName == null) {
			String [] args = {
				String.valueOf(serviceName)};
			throw new CBTServiceException(2441,
					MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2441"), args));
		}
		
		tracer = Tracer.getTracer("Z_CBT_" + "Client_" + serviceName,
			"ZENInv - CascadedBaseTime Client: " + serviceName, Tracer.BACKGROUND);		
		
		// getXMLRPCClient is overridable and runs during construction, before any subclass field
		// initializers, so an override cannot rely on its own initialized fields.
		client = getXMLRPCClient(properties);
		nullArgs = new Vector(0);
		// For serviceName "CBT" this gives "CBT.getCascadingBaseTime".
		methodName = new StringBuffer(serviceName).append('.').append("getCascadingBaseTime").
				toString();
	}
	
	protected Object callMethod(String methodName, Vector args) throws CBTTransferException {
		try {
			Object result = client.executeRequest(methodName, args);
			// A null reply counts as a transfer failure with code 2416, the same code as an I/O
			// error.
			if (result == null) {				
				if(tracer.traceEnabled(ServerConstants.DEVELOPER))
				{
					tracer.out(ServerConstants.DEVELOPER, "CBT Client Stub: Call to \"" + methodName + 
						"\" returned null.");
				}

				throw new CBTTransferException(2416,
						CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2416"));
			}
			return result;
		} catch (CBTTransferException cbtExp) {
			throw cbtExp;
		} catch (IOException ioExp) {
			if(tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				tracer.out(ServerConstants.DEVELOPER, "Client Stub: Call to \"" + methodName + 
					"\" failed.");
			}

			throw new CBTTransferException(2416,
					CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2416"), ioExp);
		} catch (XmlRpcException xre) {
			if(tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				tracer.out(ServerConstants.DEVELOPER, "Client Stub: Call to \"" + methodName + 
					"\" failed.");
			}

			// Server faults keep their own XML-RPC code and message instead of a local code.
			throw new CBTTransferException(xre.code, xre.getMessage());
		} catch (Exception exp) {
			if(tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				tracer.out(ServerConstants.DEVELOPER, "Client Stub: Call to \"" + methodName + 
					"\" failed.");
			}

			throw new CBTTransferException(2401,
					CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2401"), exp);
		}
	}
	
	public java.util.Date getCascadingBaseTime() throws CBTTransferException	{
		// A reply that is not a Date fails this cast with ClassCastException, outside callMethod's
		// wrapping.
		return (java.util.Date) callMethod(methodName, nullArgs);
	}

	protected String getProxyAddress(Properties properties) {
		return properties.getProperty("proxyHost");
	}

	protected String getProxyPort(Properties properties) {
		return properties.getProperty("proxyPort");
	}


	/**
	 * Returns null here, so getXMLRPCClient sets no security directory unless a subclass overrides
	 * this.
	 */
	protected String getSecurityDir(Properties properties) {
		return null;
	}

	protected String getServerAddress(Properties properties) throws CBTServiceException {
		String address = properties.getProperty("serverAddress");
		if (address == null) {
			String [] args = {
				String.valueOf(address)};
			throw new CBTServiceException(2403,
					MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2403"), args));
		}
		return address;
	}

	protected int getServerPort(Properties properties)  throws CBTServiceException {
		String sport = properties.getProperty("serverPort");
		// -1 is returned when serverPort is absent; a non-numeric value fails with code 2404 and
		// carries the bad text.
		int port = -1;
		if (sport != null) {
			try {
				port = Integer.parseInt(sport);
			} catch (NumberFormatException ex) {
				String [] args = {
					sport};
				throw new CBTServiceException(2404,
						MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2404"), args),
						ex);
			}
		}
		return port;
	}

	protected String getServerURL(Properties properties) {
		return properties.getProperty("url");
	}



	protected String getServletURL(Properties properties) {
		return null;
	}
	
	protected ZenXmlRpcClient getXMLRPCClient(Properties properties)  throws CBTServiceException {
		ZenXmlRpcClient client = null;
		String addr = getServerURL(properties);
		// A full url property wins. serverAddress, serverPort and enableSSL are read only when url
		// is absent, and then serverAddress is required.
		if (addr == null) { // if complete address is not specified
			String serverAddr = getServerAddress(properties);
			int port = getServerPort(properties);
			String servletUrl = getServletURL(properties);
			boolean useSSL = isSSLEnabled(properties);
			client = getZenClient(serverAddr, port, servletUrl, useSSL);
		}
		else {
			client = getZenClient(addr);
		}
		
		String proxyAddr = getProxyAddress(properties);
		String proxyPort = getProxyPort(properties);
		// The proxy is set only when both proxyHost and proxyPort are given; either one alone is
		// ignored.
		if (proxyAddr != null && proxyPort != null) {
			client.setProxy(proxyAddr, proxyPort);
		}
		
		String secDir = getSecurityDir(properties);
		if (secDir != null) {
			client.setSecurityDir(secDir);
		}
		return client;
	}


	protected ZenXmlRpcClient getZenClient(String url) throws CBTServiceException {
		ZenXmlRpcClient client = null;
			try {
				client = new ZenSignedXmlRpcClient(url);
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
					// Default servlet path, used whenever getServletURL gives null, as it always
					// does in this class.
					url = "/XMLRPCServlet/servlet/XMLRPCServlet";
				}
				String protocol = (useSSL) ? "https" : "http";
				client = new ZenSignedXmlRpcClient(protocol, addr, port, url);
			} catch (MalformedURLException ex) {
				String [] args = {addr};
				throw new CBTServiceException(2403,
						MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2403"), args),
						ex);
			}

		return client;
	}

	protected boolean isSSLEnabled(Properties props) {
		boolean useSSL = false;		
		String value = props.getProperty("enableSSL");
		if (value != null) {
			// Boolean(String) is true only for "true" in any letter case, so "TRUE" turns SSL on
			// while "yes" or "1" leave it off.
			Boolean bValue = new Boolean(value);
			if (bValue.booleanValue() == true) {
				useSSL = true;
			}
		}
		return useSSL;
	}
	
	public void setTransferTimeout(int timeout) {
		client.setTimeout(timeout);
	}
	
	public void shutdown() {
		try {
			// Any Throwable from finalize is swallowed, so shutdown never throws.
			finalize();
		} catch (Throwable t) {
			// Suppressed
		}
	}
}
