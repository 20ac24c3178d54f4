/*
 * Builds a client for the cascading base time service from a Properties set. The constructor
 * validates the properties, opens a tracer, gets a service stub from a factory and then pushes the
 * default transfer timeout onto that stub. getCascadingBaseTime and shutdown pass straight through
 * to the stub. setTransferProperties re-parses the timeout settings into clientProperties and
 * applies them again. The stub must exist before setDefaultProperties runs, so the constructor
 * calls them in that order.
 */
package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;
import com.novell.zenworks.common.inventory.cbtservice.server.CascadingBaseTimeServiceStub;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Properties;

public class CascadingBaseTimeClientImpl implements CascadingBaseTimeClient
{
	/**
	 * Stub built by the factory; every remote call and every timeout change goes through it.
	 */
	protected CascadingBaseTimeServiceStub service = null;

	private CascadingBaseTimeTransferProperties clientProperties = null;

	protected Tracer tracer = null;

	public CascadingBaseTimeClientImpl(Properties properties) throws CBTServiceException
	{
		if (properties == null)
		{
			throw new CBTServiceException(2442,
									CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2442"));
		}
		String serviceName = properties.getProperty("serviceName");
		// A missing serviceName fails here with code 2441, and the message argument is then the
		// text "null".
		if (serviceName == null)
		{
			String [] args = {
				String.valueOf(serviceName)};
			throw new CBTServiceException(2441,
					MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2441"), args));
		}
		
		tracer = Tracer.getTracer("Z_CBT_" + "Client_" + serviceName,
			"ZENInv - CascadedBaseTime Client: " + serviceName, Tracer.BACKGROUND);		
		
		if(tracer.traceEnabled(ServerConstants.SUPPORT))
		{
			// mask the proxy password before tracing the properties
			Properties logged = (Properties) properties.clone();
			if (logged.getProperty("firewallProxyPassword") != null)
			{
				logged.setProperty("firewallProxyPassword", "****");
			}
			tracer.out(ServerConstants.SUPPORT, "CBTClientImpl: Init Properties: " + logged);
		}
		
		service = this.getServiceInstance(properties);
		setDefaultProperties();
	}
	
	/**
	 * Overridable hook; the properties argument is ignored here and an XML-RPC factory is always
	 * returned.
	 */
	protected CBTServiceFactory getCBTServiceFactory(Properties properties)
	{
		return new XmlRpcCBTServiceFactory();
	}
	
	public java.util.Date getCascadingBaseTime()throws CBTTransferException
	{
		return service.getCascadingBaseTime();
	}

	protected CascadingBaseTimeServiceStub getServiceInstance(Properties props) throws CBTServiceException
	{
		CBTServiceFactory factory = getCBTServiceFactory(props);
		return factory.getServiceInstance(props);
	}
	
	protected void setDefaultProperties()
	{
		// A fresh instance holds only the 120000 ms default, so the stub starts with a two-minute
		// transfer timeout.
		clientProperties = new CascadingBaseTimeTransferProperties();
		if (service == null)
		{
			return;
		}
		else
		{
			Integer timeout = (Integer)clientProperties.get(
					CascadingBaseTimeTransferProperties.TRANSFER_TIMEOUT);
			if (timeout != null)
			{
				service.setTransferTimeout(timeout.intValue());
			}			
			return;
		}
	}
	
	
	public void setTransferProperties(Properties props)
	{
		if (props == null)
		{
			return;
		}
		else
		{
			// setProperties resets to defaults before parsing, so a key missing from props goes
			// back to 120000 ms instead of keeping an earlier value.
			clientProperties.setProperties(props);
			if (service != null)
			{
				Integer timeout = (Integer)clientProperties.get(
							CascadingBaseTimeTransferProperties.TRANSFER_TIMEOUT);
				if (timeout != null)
				{
					service.setTransferTimeout(timeout.intValue());
				}			
			}
			return;
		}
	}
	
	public void shutdown()
	{
		service.shutdown();
	}
	
}
