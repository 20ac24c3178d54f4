package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class provides some utilities that are required by the
 * service manager.
 */

public class ServiceManagerServerUtils {

	public static final String ZERO_ELT_STRING = "0";

	public static final String ACK_STRING = "Ack";

	/**
	 * An ack is two lines: the request id, then "0".
	 */
	public static final int EMPTY_ACK_DATA_SIZE = 2;

	/**
	 * Writes the passed array out onto the output socket using
	 * the object that created the output stream.
	 *
	 * @param out The instance of the PrintWriter object.
	 * @param data The actual string array
	 *
	 * @throws IOException If some error occurs while writing
	 */
	public static void writeData(PrintWriter out, String[] data)
		throws IOException {

		// A null or empty array writes nothing, not even an empty line.
		if ((data == null) || (data.length == 0)) {
			return;
		}

		for (int i = 0; i < data.length; i++) {
			// One element per line. Whether it reaches the client now depends on how the writer
			// was set up for flushing.
			out.println(data[i]);
		}

		return;
	}

	/**
	 * Just writes out a String array of length two to the output
	 * stream. The first element is the request identifier of the
	 * request for which the ack is being sent and the second
	 * element is "0".
	 *
	 * @param requestId The request identifier that the Ack is
	 * being sent for.
	 * @param out The PrintWriter used to write to the client
	 * process. The same should be obtained from the serviceInfo
	 * object by the caller.
	 *
	 * @throws IOException IOException if it cannot write to the
	 * stream
	 */
	public static void sendEmptyAck(int requestId, PrintWriter out)
		throws IOException {
		writeData(out, getAckData(requestId));
	}

	/**
	 * Returns the strings to send to the client
	 */
	private static String[] getAckData(int requestId) {

		String[] ackString = new String[EMPTY_ACK_DATA_SIZE];

		// fill up the request identifier...
		ackString[0] = String.valueOf(requestId);

		// Same text as ZERO_ELT_STRING. For example, request 42 sends "42" then "0".
		ackString[1] = String.valueOf(0);

		return(ackString);
	}
}
