/*
 * Exposes the file service over XML-RPC through XMLWorker and forwards each call to a
 * FileServiceImpl created during initialize. Each forwarded call first registers with the
 * CheckPoint and deregisters in a finally block, so every successful register is paired with a
 * deRegister even when the delegate throws. If the check or the registration fails, the call
 * throws error 2346 without reaching the delegate. initialize starts the worker on the configured
 * port and retries with port 0 if that port is in use. shutdown stops the delegate before the
 * XMLWorker and then drops its references.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.application.zenworks.services.utils.XMLWorker;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.IOException;
import java.net.BindException;
import java.util.Hashtable;

public class XmlRpcFileServiceTie extends XMLWorker implements ControllableFileService {
	private FileServerProperties props = null;
	/**
	 * Created and initialized in initialize; every service call is forwarded to it.
	 */
	private ControllableFileService delegate = null;

	private CheckPoint controlHandle = null;
	private Tracer tracer = null;

	public XmlRpcFileServiceTie() throws Exception {
	}

	public boolean close(int handle) throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.close(handle);
		} finally {
			deregisterThread();
		}
	}

	protected void deregisterThread() {
		this.controlHandle.deRegister();
	}

	/**
	 * Names of the methods the XMLWorker publishes, passed to init.
	 */
	protected String[] getExportedMethods() {
		return FileServerConstants.EXPORTED_METHODS;
	}

	/**
	 * Reads the servicename property, so props must have been set by initialize.
	 */
	protected String getServiceName() {
		return this.props.get("servicename").toString();
	}

	public Hashtable getServiceParameters() throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.getServiceParameters();
		} finally {
			deregisterThread();
		}
	}

	public void initialize(FileServerProperties props, EventAcceptor events, CheckPoint controlHandle, Tracer tracer)
			throws FileServerException {
		// A false check point leaves the tie uninitialized and returns without error.
		if (!controlHandle.check()) {
			return;
		}

		if ((props == null) || (events == null) || (controlHandle == null) || (tracer == null)) {
			throw new FileServerException(2392, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2392"));
		}

		this.props = props;
		this.controlHandle = controlHandle;
		this.tracer = tracer;

		// The delegate is built and initialized before init, so a failure there throws before any
		// listener setup is attempted.
		this.delegate = new FileServiceImpl();
		this.delegate.initialize(props, events, controlHandle, tracer);
		try {
			// portnumber must hold an Integer, or the cast throws ClassCastException.
			init(getExportedMethods(), null, (Integer) props.get("portnumber"));
		} catch (BindException e) {
			// Configured port is taken; fall back to any free port
			try {
				if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
					tracer.out(ServerConstants.DEVELOPER, "IFSTie: init: Retrying bind.", e);
				}
				// Only a BindException leads to this retry; if the retry fails too, error 2371
				// carries the second exception.
				init(getExportedMethods(), null, 0);
			} catch (IOException e1) {
				if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
					tracer.out(ServerConstants.DEVELOPER, "IFSTie: init: Failed.", e1);
				}

				throw new FileServerException(2371, e1.getMessage(), e1);
			}
		} catch (IOException e) {
			if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				tracer.out(ServerConstants.DEVELOPER, "IFSTie: init: Failed.", e);
			}

			throw new FileServerException(2371, e.getMessage(), e);
		}
	}

	public int length(int handle) throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.length(handle);
		} finally {
			deregisterThread();
		}
	}

	public boolean noop() throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.noop();
		} finally {
			deregisterThread();
		}
	}

	public int open(String fileName, int openMode) throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.open(fileName, openMode);
		} finally {
			deregisterThread();
		}
	}

	protected boolean registerThread() {
		// check is tested first, so register is never attempted once the check point reports
		// false; either failure is traced and returned as false.
		if ((!this.controlHandle.check()) || (!this.controlHandle.register())) {
			if (this.tracer.traceEnabled(ServerConstants.DEVELOPER)) {
				this.tracer.out(ServerConstants.DEVELOPER, "IFSTie: registerThread: Failed.");
			}

			return false;
		}

		return true;
	}

	/**
	 * Returns early when initialize never stored a control handle or shutdown already ran. An
	 * exception from the delegate or XMLWorker shutdown leaves the fields set.
	 */
	public synchronized void shutdown() throws Exception {
		if (this.controlHandle == null) {
			return;
		}

		this.delegate.shutdown();
		super.shutdown();

		this.controlHandle = null;
		this.props = null;
		this.delegate = null;
	}

	/**
	 * Forwards to the four-argument overload, which does the registration, so each call registers
	 * only once.
	 */
	public int write(int handle, byte[] data) throws FileTransferException {
		return write(handle, data, 0, data.length);
	}

	public int write(int handle, byte[] buffer, int offset, int length) throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.write(handle, buffer, offset, length);
		} finally {
			deregisterThread();
		}
	}

	public int write(String fileName, byte[] data) throws FileTransferException {
		return write(fileName, data, 0, data.length);
	}

	/**
	 * Within this single registration the delegate opens, writes and closes the named file.
	 */
	public int write(String fileName, byte[] buffer, int offset, int length) throws FileTransferException {
		if (!registerThread()) {
			throw new FileTransferException(2346, ErrorConstants.ERROR_RESOURCE.getString("ERROR_2346"));
		}
		try {
			return this.delegate.write(fileName, buffer, offset, length);
		} finally {
			deregisterThread();
		}
	}
}
