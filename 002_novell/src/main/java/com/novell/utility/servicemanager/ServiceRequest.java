package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * This class provides the service request that has been
 * decoded from the given input.
 */
public class ServiceRequest implements ServiceManagerConstants {

	private BufferedReader reader;

	private int requestId;

	private String serviceName;

	private boolean isDebug;

	private static final int INVALID_REQ_ID = -1;

	private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP",
			"Service Manager (TCP)", Tracer.BACKGROUND);
	
	/**
	 * Creates an instance of this class by decoding the request
	 * read from the given reader. If the request cannot be read,
	 * the member variables have the following states:
	 * <UL>
	 * <LI> Request Identifier : -1
	 * <LI> Service Name : <CODE>null</CODE>
	 * <LI> Debug flag : <CODE>false</CODE>
	 * </UL>
	 *
	 * @param reader The BufferedReader configured to read the
	 * client socket.
	 */
	public ServiceRequest(BufferedReader reader) {

		this.reader = reader;
		// Blocks until three lines are read or the stream fails.
		decode();

	}

	/**
	 * A constructor that creates an instance of this class
	 * with the given values assigned as the class members.
	 *
	 * @param requestId The request identifier
	 * @param serviceName The service name.
	 * @param isDebug The debug flag.
	 */
	public ServiceRequest(int requestId, String serviceName, boolean isDebug) {
		// The reader stays null here and decode is never run.
		this.requestId = requestId;
		this.serviceName = serviceName;
		this.isDebug = isDebug;
		return;
	}

	/**
	 * Line order is fixed: request id, service name, debug flag. Each readLine takes one line.
	 */
	private void decode() {
		try {

			// just decode the request and assign the values
			// to the local fields

			String reqId, dbg;
			reqId = dbg = null;

			requestId = INVALID_REQ_ID;
			reqId = reader.readLine();
			try {
				// At end of stream readLine gives null, and parseInt(null) throws
				// NumberFormatException, so a closed stream also ends with -1.
				requestId = Integer.parseInt(reqId);
			}
			catch (NumberFormatException nfe) {
				tracer.out(Tracer.DEBUG1,
							"Could not get valid request identifier from the client socket. Number format exc",
							nfe);
				requestId = INVALID_REQ_ID;
			}

			// This is null if the stream ended before this line.
			serviceName = reader.readLine();

			isDebug = false;
			// Only exactly 1 turns debug on. Other numbers give false, and a missing line or
			// non-numbers are traced and treated as false.
			dbg = reader.readLine();
			try {
				// a value of 1 turns the debug flag on
				isDebug = Integer.parseInt(dbg) == 1;
			}
			catch (NumberFormatException nfe) {
				tracer.out(Tracer.DEBUG1,
							"Could not get debug flag value NumberFormat exc, assuming false",
							nfe);
				isDebug = false;
			}
		}
		catch (IOException iox) {
			tracer.out(Tracer.DEBUG1,
						"Could not read the input message from client.",
						iox);
			// All three are reset because the failure may come after some fields were already set.
			requestId = INVALID_REQ_ID;
			serviceName = null;
			isDebug = false;
		}
		return;
	}

	/**
	 * Returns the request identifier assigned by the client to
	 * this service request.
	 *
	 * @return int The request id passed by the client
	 */
	public int getRequestId() {
		return(requestId);
	}

	/**
	 * Provides the service that is intended to be started.
	 *
	 * @return String The name of the service passed by the client.
	 */
	public String getServiceName() {
		return(serviceName);
	}

	/**
	 * Returns true if the debug flag is turned on.
	 */
	public boolean isDebug() {
		return isDebug;
	}
}
