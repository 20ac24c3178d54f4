/*
 * Starts and stops one file service from plain Properties. initialize checks the properties into a
 * FileServerProperties, creates the event collector, the shared CheckPoint and a tracer named
 * after the service. It then builds and initializes an XmlRpcFileServiceTie with them, and later
 * calls do nothing until shutdown. shutdown stops the CheckPoint before shutting down the service
 * and the collector, then clears the flag so initialize can run again. Adding or removing
 * listeners only takes effect while a collector exists.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferNotificationListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.util.Properties;

public class FileServiceController
{
	private FileEventCollector eventCollector;
	private ControllableFileService fileService;
	private CheckPoint controlHandle;
	private boolean initialized;
	private Tracer tracer;	
	
	public FileServiceController()
	{
		eventCollector = null;
		controlHandle = null;
		fileService = null;
		initialized = false;
		tracer = null;
	}
	
	public synchronized void addFileTransferNotificationListener(
		FileTransferNotificationListener fileListener)
	{
		if (eventCollector != null)
		{
			eventCollector.addFileTransferNotificationListener(fileListener);
		}
	}
	
	/**
	 * Passes the eventCollector field rather than the parameter; initialize sets the field before
	 * calling, so both refer to the same collector.
	 */
	protected ControllableFileService getServiceController(
		FileServerProperties props,
		EventAcceptor eventCollector, 
		CheckPoint controlHandle,
		Tracer tracer) 
		throws Exception
	{
		// Note:  This could be any ControllableFileService implementation
				
		ControllableFileService controller = new XmlRpcFileServiceTie();
		
		controller.initialize(
			props,
			this.eventCollector,
			controlHandle,
			tracer);
			
		return controller;		
	}

	public synchronized void initialize(Properties props)
		throws Exception
	{
		// Repeat calls return without reading props, so new settings only take effect after
		// shutdown.
		if (initialized == true)
		{
			return;
		}
		
		// PARSE THE PROPERTIES
		
		FileServerProperties serverProps = new FileServerProperties(props);
		
		// CREATE THE EVENT COLLECTION POINT
		
		eventCollector = new FileEventCollector();
		
		// CREATE THE SHUTDOWN HANDLE
		
		controlHandle = new CheckPoint();
		
		// INITIALIZE THE TRACING
		
		String serviceName = serverProps.get(FileServerProperties.SERVICE_NAME).toString();
		
		// Both the tracer name and its label embed the service name.
		tracer = Tracer.getTracer(new StringBuffer("Z_IFS_Server_").append(serviceName).toString(),
			new StringBuffer("ZENInv - IFS Server: ").append(serviceName).toString(),
			Tracer.BACKGROUND);
		
		if (tracer.traceEnabled(ServerConstants.SUPPORT) == true)
		{
			tracer.out(ServerConstants.SUPPORT,
				new StringBuffer("FileServiceController: Startup Properties: ").
				append(serverProps).toString());
		}
		
		// GET THE FILE SERVICE CONTROLLER
		
		fileService = getServiceController(
			serverProps,
			eventCollector,
			controlHandle,
			tracer);
		
		// SET THE INITIALIZED FLAG
		
		initialized = true;
		
		return;
	}
	
	public synchronized void removeFileTransferNotificationListener(
		FileTransferNotificationListener fileListener)
	{
		if (eventCollector != null)
		{
			eventCollector.removeFileTransferNotificationListener(fileListener);
		}
	}
	
	public synchronized void shutdown()
		throws Exception
	{
		// Nothing to do if the service was never initialized or is already stopped.
		if ((controlHandle == null) || (controlHandle.check() == false))
		{
			return;
		}
		
		if (tracer.traceEnabled(ServerConstants.DEVELOPER) == true)
		{
			tracer.out(ServerConstants.DEVELOPER, "Shutting Down...");
		}
		
		// Stopping the CheckPoint first makes components holding it return early while the service
		// and the collector shut down.
		controlHandle.stop();
		if (fileService != null)
		{
			fileService.shutdown();
		}
		eventCollector.shutdown();
		
		fileService = null;
		eventCollector = null;
		tracer = null;
		
		initialized = false;					
	}
}
