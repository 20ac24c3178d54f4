/*
 * Writes reply data to a client one string per line; an empty acknowledgement is two lines, the
 * operation id followed by "0".
 */
package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.PrintWriter;

public class ServiceManagerServerUtils {
    public static final String ZERO_ELT_STRING = "0";
    public static final String ACK_STRING = "Ack";
    public static final int EMPTY_ACK_DATA_SIZE = 2; // Data that will be sent
    // with an empty acknowledgement - the operation the acknowledgement
    // was sent for, followed by "0".

    private static String[] getAckData(int operationId) {
        // Example: operationId 5 gives the array {"5", "0"}.
        String[] ackData = new String[EMPTY_ACK_DATA_SIZE];
        ackData[0] = String.valueOf(operationId);
        ackData[1] = String.valueOf(ServiceManagerServerUtils.ZERO_ELT_STRING);
        return ackData;
    }

    public static void sendEmptyAck(int operationId, PrintWriter out) throws IOException {
        String[] ackData = getAckData(operationId);
        writeData(out, ackData);
    }

    /**
     * A null or empty array writes nothing; the lines are flushed only if the writer autoflushes,
     * as every writer the server passes in does.
     */
    public static void writeData(PrintWriter out, String[] strings) throws IOException {
        if (strings == null || strings.length == 0)
            return;

        for (int i = 0; i < strings.length; i++) {
            out.println(strings[i]);
        }
    }

}
