/*
 * Implements the file transfer service on top of a FileManager: open returns an integer handle,
 * write and length look that handle up through the manager and act on the InventoryFile it maps
 * to, and close releases it. initialize must run first, because it sets the properties, tracer and
 * manager that most calls dereference. shutdown clears them again and does nothing when no control
 * handle was stored. Lookup failures and I/O errors are traced at developer level and turned into
 * FileTransferException with a localized, formatted message. Transfer parameters are built once
 * from the properties and cached until shutdown.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.io.InventoryFile;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.text.MessageFormat;
import java.util.Hashtable;

public class FileServiceImpl implements ControllableFileService {
	/**
	 * Lazily built cache returned by getTransferParameters; shutdown resets it to null, so the
	 * next request after a new initialize rebuilds it from the new properties.
	 */
	protected Hashtable transferParameters;
	protected FileManager fileManager;

	protected CheckPoint controlHandle;
	protected FileServerProperties props;
	private Tracer tracer;

	public FileServiceImpl() {
		this.fileManager = null;
		this.transferParameters = null;
		this.controlHandle = null;
		this.props = null;
		this.tracer = null;
	}

	public boolean close(int handle) throws FileTransferException {
		return closeFile(handle);
	}

	protected boolean closeFile(int handle) throws FileTransferException {
		return this.fileManager.closeFile(handle);
	}

	/**
	 * Resolves the handle through the file manager. An unknown handle gives error 2343 with the
	 * handle as the message argument, and a failing length query gives error 2345 with the handle
	 * and the exception text.
	 */
	protected int getLength(int handle) throws FileTransferException {
		InventoryFile invFile = this.fileManager.getFile(handle);
		if (invFile == null) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: getLength: Could not find file ").append(handle).toString());
			}

			String[] params = { String.valueOf(handle) };
			throw new FileTransferException(2343,
					MessageFormat.format(ErrorConstants.ERROR_RESOURCE.getString("ERROR_2343"), params));
		}
		try {
			// The file's long length is cast to int to fit the int-returning service method.
			return (int) invFile.length();
		} catch (IOException e) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: getLength: Failed for ").append(handle).toString(), e);
			}

			String[] params = { String.valueOf(handle), e.toString() };
			throw new FileTransferException(2345,
					MessageFormat.format(ErrorConstants.ERROR_RESOURCE.getString("ERROR_2345"), params));
		}
	}

	public Hashtable getServiceParameters() throws FileTransferException {
		return getTransferParameters();
	}

	/**
	 * Synchronized so concurrent first callers build the table only once; later calls return the
	 * same cached Hashtable instance, so a change one caller makes to it is seen by all later
	 * callers.
	 */
	protected synchronized Hashtable getTransferParameters() throws FileTransferException {
		if (this.transferParameters != null) {
			return this.transferParameters;
		}

		this.transferParameters = new Hashtable(2);

		// The property named timeout is published as retryDelay and chunksize as chunkSize;
		// Hashtable.put throws NullPointerException if either property is missing.
		this.transferParameters.put("retryDelay", this.props.get("timeout"));
		this.transferParameters.put("chunkSize", this.props.get("chunksize"));

		return this.transferParameters;
	}

	/**
	 * When the check point reports false, the service stays uninitialized and returns silently.
	 * Otherwise all four arguments must be non-null or error 2392 is thrown, and only then is a
	 * new FileManager built from them.
	 */
	public void initialize(FileServerProperties properties, EventAcceptor acceptor, CheckPoint controlHandle,
			Tracer tracer) throws FileServerException {
		if (!controlHandle.check()) {
			return;
		}

		if ((properties != null) && (acceptor != null) && (controlHandle != null) && (tracer != null)) {
			this.props = properties;
			this.controlHandle = controlHandle;
			this.tracer = tracer;
			this.fileManager = new FileManager(properties, acceptor, controlHandle, tracer);
		} else {
			throw new FileServerException(2392, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2392"));
		}
	}

	public int length(int handle) throws FileTransferException {
		return getLength(handle);
	}

	public boolean noop() throws FileTransferException {
		return true;
	}

	public int open(String fileName, int openMode) throws FileTransferException {
		return openFile(fileName, openMode);
	}

	/**
	 * Returns the integer ID of the opened InventoryFile, which later write, length and close
	 * calls use as the handle; a null result from the manager gives error 2346 with no message
	 * arguments.
	 */
	protected int openFile(String fileName, int openMode) throws FileTransferException {
		int fileID = -1;

		InventoryFile invFile = this.fileManager.openFile(fileName, openMode);
		if (invFile == null) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: openFile: Could not open ").append(fileName).append(" in mode ")
								.append(openMode).toString());
			}

			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}

		fileID = invFile.getFileID();

		return fileID;
	}

	/**
	 * A null control handle means initialize never completed or shutdown already ran, so a
	 * repeated call returns early.
	 */
	public synchronized void shutdown() {
		if (this.controlHandle == null) {
			return;
		}
		this.fileManager.shutdown();
		this.fileManager = null;
		this.props = null;
		this.controlHandle = null;
		this.transferParameters = null;
	}

	public int write(int handle, byte[] data) throws FileTransferException {
		// Writes the whole array, starting at offset 0.
		return write(handle, data, 0, data.length);
	}

	public int write(int handle, byte[] buffer, int offset, int length) throws FileTransferException {
		return writeToFile(handle, buffer, offset, length);
	}

	public int write(String fileName, byte[] data) throws FileTransferException {
		return write(fileName, data, 0, data.length);
	}

	/**
	 * Opens, writes and closes in one call; the finally block closes the handle even when the
	 * write throws, so the manager does not keep the file open.
	 */
	public int write(String fileName, byte[] buffer, int offset, int length) throws FileTransferException {
		// Mode 1 truncates the file before writing
		int fileID = openFile(fileName, 1);

		int result;
		try {
			result = writeToFile(fileID, buffer, offset, length);
		} finally {
			closeFile(fileID);
		}

		return result;
	}

	/**
	 * A null buffer writes nothing and returns 0 without looking up the handle.
	 */
	protected int writeToFile(int handle, byte[] buffer, int offset, int length) throws FileTransferException {
		if (buffer == null) {
			return 0;
		}

		InventoryFile invFile = this.fileManager.getFile(handle);
		if (invFile == null) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: writeToFile: Could not find file ").append(handle)
								.toString());
			}

			String[] params = { String.valueOf(handle) };
			throw new FileTransferException(2343,
					MessageFormat.format(ErrorConstants.ERROR_RESOURCE.getString("ERROR_2343"), params));
		}
		try {
			invFile.write(buffer, offset, length);
		} catch (InterruptedIOException e) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: writeToFile: InterruptedIOException for ").append(handle)
								.toString(), e);
			}
			return e.bytesTransferred;
		} catch (IOException e) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("IFSImpl: writeToFile: Write failed for ").append(handle).toString(),
						e);
			}

			String[] params = { String.valueOf(handle), e.toString() };
			throw new FileTransferException(2345,
					MessageFormat.format(ErrorConstants.ERROR_RESOURCE.getString("ERROR_2345"), params));
		}

		// On success the requested length is returned; for example, offset 10 and length 50 into a
		// 100-byte buffer returns 50.
		return length;
	}
}
