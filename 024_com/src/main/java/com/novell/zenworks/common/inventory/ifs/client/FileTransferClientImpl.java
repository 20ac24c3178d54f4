package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.client.event.CopyEvent;
import com.novell.zenworks.common.inventory.ifs.client.event.FileCopyListener;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.common.InventoryException;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.text.MessageFormat;
import java.util.Properties;

/**
 * Implementation of the FileTransferClient Interface.
 */
public class FileTransferClientImpl implements FileTransferClient, FileCopyListener
{
	/**
	 * Holds an instance to the FileService that is talked too by this client.
	 */
	private FileServiceStub fileService = null;

	/**
	 * The client side properties, that is for things like retry count and
	 * timeout, etc...
	 */
	private FileTransferProperties clientProperties = null;

	/**
	 * Instance of FileUploader used for uploading a file to the server.
	 */
	private FileUploader uploader = null;

	/**
	 * Tracer used for debugging output.
	 */
	private Tracer tracer = null;

	/**
	 * Used to store the status of the last Event.
	 */
	private CopyEvent event = null;

	/**
	 * Constructor with the initalization parameters for the FIleTransferClient.
	 *
	 * @throws InventoryException Throws this exception.
	 *
	 * @param init Is the initial properties for this client at this point, please
	 *             see the Interface FileTransferClient to view the list of
	 *             properties currently recognized by this client.
	 */
	public FileTransferClientImpl(Properties init) throws InventoryException
	{
		// Only the service name is checked here. The whole Properties object is passed on to the
		// service factory.
		if (init == null)
		{
			throw new FileClientException(2393, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2393"));
		}

		String serviceName = init.getProperty(FileTransferClient.SERVICE_NAME);

		if (serviceName == null)
		{
			// serviceName is always null at this point, so String.valueOf inserts "null" into the
			// message. An empty name is accepted; only an absent one is rejected.
			String[] msgTokens = new String[]{String.valueOf(serviceName)};
			throw new InventoryException(2391, MessageFormat.format(ErrorConstants.ERROR_RESOURCE.getString("ERROR_2391"), msgTokens));
		}

		tracer = Tracer.getTracer(new StringBuffer(FileClientConstants.TRACER_ID_PREFIX).append(serviceName).toString(), new StringBuffer(FileClientConstants.TRACER_NAME_PREFIX).append(serviceName).toString(), Tracer.BACKGROUND);

		if (tracer.traceEnabled(ServerConstants.SUPPORT))
		{
			// Keep credentials out of the trace output.
			Properties logged = (Properties)init.clone();
			// Entries are removed from the clone only, so the caller's Properties keep their
			// credentials.
			logged.remove(FileTransferClient.SECURITY_CREDENTIALS);
			logged.remove(FileTransferClient.FIREWALL_PROXY_PASSWORD);
			tracer.out(ServerConstants.SUPPORT, new StringBuffer("ClientImpl: Init Properties: ").append(logged).toString());
		}

		// Create file service stub.
		fileService = getFileService(init);

		// Set default properties
		setDefaultProperties();
	}

	/**
	 * Checks the transfer status by looking at the status of the last Event,
	 * if successful return true if failed throw an exception. If no status was
	 * received for some reason then we'll just return false.
	 * <p>
	 * The event is set within the fileCopyNotificaiton. This will automatically
	 * set the event variable.
	 *
	 * @throws FileClientException Throws this exception.
	 *
	 * @return true if the transfer was a success, false if no status was
	 * received. A failure is reported by throwing an exception.
	 */
	protected boolean checkTransferStatus() throws FileClientException
	{
		// Verify the result of the transfer.
		if (event == null)
		{
			// No event means the uploader reported nothing. This case returns false instead of
			// throwing.
			return false;
		}

		int status = event.eventCode();

		// File Transferred successfully.
		if (status == 2341)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				// Log success & return.
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer("ClientImpl: fileCopy for ").append(event.getSourceFilename()).append(" successful, file length after transfer: ").append(event.getFileLength()).toString());
			}
			return true;
		}

		// File not transferred successfully
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
		{
			// Log the failure & throw an ClientException.
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer("ClientImpl: fileCopy for ").append(event.getSourceFilename()).append(" failed, errorCode = ").append(event.eventCode()).append(", file length after transfer: ").append(event.getFileLength()).toString(), event.getRootException());
		}

		// Any code other than 2341 becomes an exception carrying the event's code, message and
		// root cause, plus the file length reached.
		throw new FileClientException(status, event.getErrorMessage(), event.getRootException(), event.getFileLength());
	}

	public boolean copyFile(String localFile, String uploadPath) throws FileClientException
	{
		return copyFile(localFile, uploadPath, false);
	}

	public boolean copyFile(String localFile, String uploadPath, boolean resume) throws FileClientException
	{
		// Log the Transfer Properties
		if (tracer.traceEnabled(ServerConstants.SUPPORT))
		{
			tracer.out(ServerConstants.SUPPORT, new StringBuffer("ClientImpl: Transfer Properties: ").append(clientProperties).toString());
		}

		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
		{
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer("ClientImpl: Starting copy from ").append(localFile).append(" to ").append(uploadPath).append(", resume = ").append(resume).toString());
		}

		// Null out the last event, just to make sure we don't get stale results.
		event = null;

		// Use the file Uploader to upload the file.
		if (uploader == null)
		{
			// Created once and reused for later copies. It is re-initialized with new arguments on
			// every call.
			uploader = new FileUploader(tracer);
		}
		try
		{
			// Runs after event has been cleared, so only events from this copy can be checked
			// afterwards.
			uploader.initialize(localFile, uploadPath, resume, fileService, this, clientProperties);
		}
		catch (IllegalArgumentException iae)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				tracer.out(ServerConstants.DEVELOPER, "ClientImpl: File Uploader init failed", iae);
			}
			// The IllegalArgumentException is only traced; it is not attached to the thrown
			// exception.
			throw new FileClientException(2326, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2326"));
		}

		uploader.run();

		// The upload runs on this thread, so the last event now holds its result.
		return checkTransferStatus();
	}

	/**
	 * Callback method called by <code>FileUploader</code> to notify clients of
	 * <code>CopyEvent</code> bubbled up to them. This method sets the event
	 * variable with the last instance that was given to this
	 * <code>FileCopyListener</code> instance.
	 */
	public void fileCopyNotification(CopyEvent event)
	{
		// Null events are ignored, so they never overwrite a status that was already received.
		if (event == null)
		{
			return;
		}

		this.event = event;
	}

	/**
	 * Gets the FileServiceStub from the FileServiceFactory for the given
	 * properties.
	 *
	 * @throws InventoryException Throws this exception.
	 * @param init Is the initial properties for the server.
	 *
	 * @return The FileServiceStub retrieved from the FileServiceFactory for
	 *				 this layer.
	 */
	protected FileServiceStub getFileService(Properties init) throws InventoryException
	{
		// Subclasses change the stub by overriding getFileServiceFactory.
		return getFileServiceFactory(init).getServiceInstance(init);
	}

	/**
	 * Returns a concrete FileServiceFactory instance. By default this is the
	 * XML-RPC factory.
	 *
	 * @param ftcProperties The Properties gained for the FileTransferClient that
	 *											user created for us.
	 * @return A FileServiceFactory instance to get the appropriate FileService
	 *				 with.
	 */
	protected FileServiceFactory getFileServiceFactory(Properties ftcProperties)
	{
		return new XmlRpcFileServiceFactory();
	}

	public boolean pingService() throws FileClientException
	{
		try
		{
			// A false result is passed straight through. A transport failure is rethrown with the
			// same error code and root exception.
			return fileService.noop();
		}
		catch (FileTransferException fte)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			{
				tracer.out(ServerConstants.DEVELOPER, "ClientImpl: Ping failed", fte);
			}
			throw new FileClientException(fte.getErrorCode(), fte.getMessage(), fte.getRootException());
		}
	}

	/**
	 * Initializes the Client Properties.
	 */
	protected void setDefaultProperties()
	{
		// The constructor calls this after fileService is assigned. If the order were swapped, the
		// default timeout would never reach the stub.
		clientProperties = new FileTransferProperties();

		// Explicitly set the transfer timeout on the stub.
		if (fileService != null)
		{
			Integer transferTimeout = (Integer)clientProperties.get(FileTransferProperties.TRANSFER_TIMEOUT);
			if (transferTimeout != null)
			{
				fileService.setTransferTimeout(transferTimeout);
			}
		}
	}

	public void setTransferProperties(Properties props)
	{
		// A null argument leaves the current values as they are. Otherwise setProperties resets to
		// the defaults first, so any key missing from props reverts to its default rather than
		// keeping an earlier value.
		if (props != null)
		{
			clientProperties.setProperties(props);

			// Explicitly set the transfer timeout on the stub.
			if (fileService != null)
			{
				Integer transferTimeout = (Integer)clientProperties.get(FileTransferProperties.TRANSFER_TIMEOUT);
				if (transferTimeout != null)
				{
					fileService.setTransferTimeout(transferTimeout);
				}
			}
		}
	}

	public void shutdown()
	{
		fileService.shutdown();
	}
}
