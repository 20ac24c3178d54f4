package com.novell.zenworks.common.inventory.cbtservice.server;

import com.novell.application.zenworks.services.utils.XMLWorker;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.IOException;
import java.net.BindException;
import java.util.Date;

/**
 * Serves the cascaded base time through XMLWorker and exposes the methods listed in
 * CBTServerConstants.EXPORTED_METHODS.
 */
public class XmlRpcCBTService extends XMLWorker implements ControllableCBTService
{
	/**
	 * This is the Date CBTService is cascading to its clients.
	 */
	protected Date baseTime = null;

	/**
	 * An identifier for this service instance for use in naming local
	 * resources.
	 */
	protected String serviceName = null;

	/**
	 * Tracer used for debugging output.
	 */
	protected Tracer tracer = null;

	/**
	 * Default constructor.
	 */
	public XmlRpcCBTService() throws Exception
	{
		super();
	}

	/**
	 * Returns the Date stored by initialize. It is null before initialize has run.
	 */
	public Date getCascadingBaseTime() throws CBTTransferException
	{
		return baseTime;
	}

	/**
	 * Used to get the list of external methods exposed by this object.
	 *
	 * @return A String[] containing the name of all external methods exposed.
	 */
	protected String[] getExportedMethods()
	{
		return CBTServerConstants.EXPORTED_METHODS;
	}

	/**
	 * Returns the name of the service instance being run.
	 *
	 * @return The identifier for this 'instance'.
	 */
	protected String getServiceName()
	{
		return serviceName;
	}

	/**
	 * Initialize the CBTService instance using the specified properties. Should
	 * only be called once before using an instance of CBTService.
	 *
	 * @param p	Service specific properties used to configure service.
	 * @param t				Tracer instance to use for debugging.
	 * @throws CBTServiceException If an argument is null or the worker cannot be started.
	 */
	public void initialize(CBTServerProperties p, Tracer t) throws CBTServiceException
	{
		// Arguments are checked before any field is set, so a rejected call leaves the instance
		// untouched. The casts below rely on CBTServerProperties storing a Date and an Integer.
		if (p == null || t == null)
		{
			throw new CBTServiceException(2442, CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2442"));
		}
		// Set the tracer.
		tracer = t;

		// Set the service name.
		serviceName = p.get(CBTServerProperties.SERVICE_NAME).toString();

		// Base time cascaded to clients.
		baseTime = (Date)p.get(CBTServerProperties.CASCADED_BASE_TIME);

		// Start the worker.
		int portNumber = ((Integer)p.get(CBTServerProperties.PORT_NUMBER)).intValue();
		// BindException is caught ahead of IOException because it is a subclass of it. Swapping
		// the two catch clauses would not compile.
		try
		{
			init(getExportedMethods(), null, portNumber);
		}
		catch (BindException e)
		{
			// If there is a bind exception on the requested port number
			// then retry the bind on a different ephemeral port.
			try
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER))
				{
					tracer.out(ServerConstants.DEVELOPER, "CBTTie: init: Retrying bind.", e);
				}
				// Only one retry is made, passing port 0. If it fails, the error is wrapped as
				// 2431, the same as any other IO failure.
				init(getExportedMethods(), null, 0);
			}
			catch (IOException e2)
			{
				if (tracer.traceEnabled(ServerConstants.DEVELOPER))
				{
					tracer.out(ServerConstants.DEVELOPER, "CBTTie: init: Failed.", e2);
				}
				throw new CBTServiceException(2431, e2.getMessage(), e2);
			}	
		}
		catch (IOException e)
		{
            if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            {
                    tracer.out(ServerConstants.DEVELOPER, "CBTTie: init: Failed.", e);
            }
            throw new CBTServiceException(2431, e.getMessage(), e);
		}
	}

      /**
       * Delegates to XMLWorker to stop the worker.
       */
      public void shutdown() throws Exception
      {
              super.shutdown(); 
      }

}
