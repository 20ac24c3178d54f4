/*
 * Carries a service list in one of two directions. Built with ServiceData and a stream, writeData
 * sends three header lines (operation code, status, count) and then each service. Built with a
 * reader, readData reads a count and then that many ServiceData entries.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

public class ListServicesResponse implements ServiceResponse {
	private ServiceData[] serviceData;
	private OutputStream outputStream;
	private BufferedReader reader;

	private static final int LIST_SERVICES_RESPONSE_HDR_SIZE = 3;
	private static final String TRUE_STRING = "true";

	private final static Tracer tracer = Tracer.getTracer(
			"ServiceManagerTCP", "Service Manager (TCP)",
			Tracer.BACKGROUND);

	public ListServicesResponse(ServiceData[] serviceData,
			OutputStream outputStream) {
		this.serviceData = serviceData;
		this.outputStream = outputStream;
	}

	public ListServicesResponse(BufferedReader reader) {
		this.reader = reader;
	}

	public void writeData() throws ServiceManagerException {
		PrintWriter writer = null;
		try {
			// Not auto-flushing, so nothing may reach the stream until the explicit flush below;
			// the writer is never closed, which leaves the underlying stream open.
			writer = new PrintWriter(new OutputStreamWriter(this.outputStream));
			// Print out the hdr: operation code, status, service count.
			writer.println(String
					.valueOf(6));
			writer.println(String.valueOf(0));
			int len = 0;
			// A null service array is sent as a count of 0 with no entries.
			if (this.serviceData != null) {
				len = this.serviceData.length;
			}
			writer.println(String.valueOf(len));
			for (int i = 0; i < len; i++) {
				this.serviceData[i].writeData(writer);
			}
			writer.flush();
		} catch (IOException e) {
			throw new ServiceManagerException(e.toString(), e);
		}
	}

	/**
	 * Appends the array length and then each element; a null array adds only "0", so a reader
	 * always finds a count line.
	 */
	private void addArrayElements(Vector vector, String[] array) {
		if (array != null) {
			int len = array.length;
			vector.addElement(String.valueOf(len));
			for (int i = 0; i < len; i++) {
				vector.addElement((Object) array[i]);
			}
		} else {
			vector.addElement(String.valueOf(0));
		}
	}

	public ServiceData[] readData() {
		Vector serviceDataVector = new Vector();
		ServiceData[] serviceData = null;
		// The reader is null when the write constructor was used; an empty array is returned
		// instead of failing.
		if (this.reader == null) {
			return new ServiceData[0];
		}
		try {
			// Starts at the count line; the operation code and status that writeData sends first
			// must already have been read off this reader.
			String line = reader.readLine();
			// At end of stream readLine gives null, and parseInt then throws
			// NumberFormatException, which is handled below.
			int len = Integer.parseInt(line);
			for (int i = 0; i < len; i++) {
				ServiceData servicedata = ServiceData.readData(reader);
				serviceDataVector.addElement(servicedata);
			}
			serviceData = new ServiceData[serviceDataVector.size()];
			if (serviceDataVector.size() > 0) {
				serviceDataVector.copyInto(serviceData);
			}
		} catch (IOException ioe) {
			tracer.out(Tracer.DEBUG1,
					"Could not read the list services response.", ioe);
			// Any read or parse failure yields an empty array, so callers cannot tell an error
			// from an empty service list.
			return new ServiceData[0];
		} catch (NumberFormatException nfe) {
			tracer.out(Tracer.DEBUG1,
					"Could not read the list services response.", nfe);
			return new ServiceData[0];
		}
		return serviceData;
	}

	private void readElementsIntoArray(String[] array, BufferedReader reader)
			throws IOException {
		String line;
		// Reads one line per slot; if the stream ends early, the remaining slots are set to null.
		for (int i = 0; i < array.length; i++) {
			line = reader.readLine();
			array[i] = line;
		}
	}

}
