package com.novell.zenworks.common.inventory.cbtservice.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.Properties;

/**
 * Allows a CBTService implementation to be controlled by starting the service,
 * shutting down a running service and allowing service initialization. Uses the
 * details passed as a service specific configuration Properties instance to
 * initialize the service.
 */
public class CBTServiceController 
{
	// Used to prevent multiple instances of a service from being initialized and/or running at the same time.
	private boolean initialized = false;

	// Used to store the initialized service instance.
	private ControllableCBTService cbtService = null;

	// Tracer used by this controller and its service.
	private Tracer tracer = null;

	/**
	 * Used to get a fully initialized CBTService instance. The default value
	 * returned is a CBTService implemented over XML-RPC. Subclasses can
	 * override this to start alternative CBTService implementations.
	 *
	 * @param	p			 	Service specific properties used to configure
	 * 							service.
	 * @param	t				<code>Tracer</code> instance for the service to
	 * 							use for debugging.
	 *
	 * @return	The newly created and initialized CBTService instance.
	 * @throws Exception If the service could not be created or initialized.
	 */
	protected ControllableCBTService getService(CBTServerProperties p, Tracer t) throws Exception
	{
		 // The service is initialized before it is returned, so the caller only ever receives a
		 // ready instance.
		 ControllableCBTService cst = new XmlRpcCBTService();
                cst.initialize(p, t);
                return cst;
	}

	/**
	 * Starts up the service. The <code>CBTServiceController</code>
	 * synchronizes on itself when this method is called.
	 * <p>
	 * If the controller is already initialized, then the initialize method will
	 * return without throwing an exception.
	 * </p>
	 *
	 * @param	p			Service specific configuration properties.
	 *
	 * @throws	Exception	Initialization failed for some reason.
	 */
	public synchronized void initialize(Properties p) throws Exception
	{
		// Repeat calls are ignored while initialized. New Properties passed here are not read
		// until shutdown clears the flag.
		if (initialized)
			return;

		// Create the properties.
		CBTServerProperties props = new CBTServerProperties(p);

		// Create tracer.
		String instanceName = props.get(CBTServerProperties.SERVICE_NAME).toString();
		// The tracer is named after the service name, so the properties must be parsed before it
		// can be created.
		tracer = Tracer.getTracer(new StringBuffer("Z_CBT_Server_").append(instanceName).toString(), new StringBuffer("ZENInv - CascadedBaseTime Server: ").append(instanceName).toString(), Tracer.BACKGROUND);

		// Log properties
		if (tracer.traceEnabled(ServerConstants.SUPPORT))
		{
			tracer.out(ServerConstants.SUPPORT, new StringBuffer("CBTServiceController: Startup Properties: ").append(props).toString());
		}

		// Get an initialized service instance.
		cbtService = getService(props, tracer);

		// This is set only after getService returns. If any earlier step throws, the flag stays
		// false and a later call starts again from scratch, although the tracer field may already
		// have been replaced.
		initialized = true;
	}

	/**
	 * Shut down the service. The <code>CBTServiceController</code> synchronizes
	 * on itself when this method is called.
	 * <p>
	 * If the controller is not initialized, then the shutdown method will return
	 * without throwing an exception.
	 * </p>
	 *
	 * @throws	Exception	Shutdown failed for some reason.
	 */
	public synchronized void shutdown() throws Exception
	{
		// Calling shutdown before initialize, or twice, does nothing.
		if (!initialized)
			return;

		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
		{
			tracer.out(ServerConstants.DEVELOPER, "Shutting Down...");
		}

		// Shutdown service.
		cbtService.shutdown();

		// Clearing these lets initialize run again and build a fresh service and tracer. If
		// cbtService.shutdown throws, they stay set and the controller remains initialized.
		cbtService = null;
		tracer = null;
		initialized = false;
	}
}
