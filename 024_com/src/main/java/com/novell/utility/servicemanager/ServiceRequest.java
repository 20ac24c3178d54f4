/*
 * Holds one connection request as a numeric request id, a service name and a debug flag. These are
 * either passed in directly or read from a reader as three text lines. The reader constructor
 * decodes at once: the first line is the id, the second the service name and the third the debug
 * flag, where only "1" means true. A number that does not parse falls back to -1 or false. A read
 * failure resets all three fields.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;

/*
 * Connection request received.
 */
public class ServiceRequest implements ServiceManagerConstants
{
    private int requestId;
    private String serviceName;
    private boolean isDebug;

    private BufferedReader reader;

    /**
     * Marks a request whose identifier line was missing or not an integer, or whose input could
     * not be read.
     */
    private static final int INVALID_REQ_ID = -1;

    // Create a trace object with ID=ServiceManagerTCP, name=Service Manager (TCP)
    private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP","Service Manager (TCP)",Tracer.BACKGROUND);

    public ServiceRequest(int requestId, String serviceName, boolean isDebug)
    {
        this.requestId = requestId;
        this.serviceName = serviceName;
        this.isDebug = isDebug;
    }

    public ServiceRequest(BufferedReader reader)
    {
        this.reader = reader;

        // Decoding runs inside the constructor, so the getters are valid as soon as construction
        // returns; the reader is left positioned after the third line and is not closed here.
        decode();
    }

    private void decode()
    {
        try {
            BufferedReader reader = this.reader;

            requestId = INVALID_REQ_ID;
            String requestIdText = reader.readLine();
            try {
                // At end of stream readLine returns null and parseInt throws
                // NumberFormatException, so a closed connection yields -1 rather than an
                // exception; for example "42" gives 42 and "abc" gives -1.
                requestId = Integer.parseInt(requestIdText);
            } catch (NumberFormatException ne) {
                // Debug
                tracer.out( Tracer.DEBUG1,"Could not get valid request identifier from the client socket. Number format exc", ne);
                requestId = INVALID_REQ_ID;
            }

            // Taken verbatim with no trimming, and null if the stream ended before this line.
            serviceName = reader.readLine();
            isDebug = false;

            String debugText = reader.readLine();
            try {
                isDebug = false;
                // Only the exact value 1 enables debugging: "1" gives true, while "0" or "2" gives
                // false, and "yes" or a missing line gives false through the catch below.
                if (Integer.parseInt(debugText) == 1) {
                    isDebug = true;
                }
            } catch (NumberFormatException ne) {
                tracer.out( Tracer.DEBUG1,"Could not get debug flag value NumberFormat exc, assuming false", ne);
                isDebug = false;
            }

        } catch (IOException ie) {
            tracer.out( Tracer.DEBUG1,"Could not read the input message from client.", ie);

            // Any read failure discards what was already parsed, so a partly read request shows id
            // -1 and no service name.
            requestId = INVALID_REQ_ID;
            serviceName = null;
            isDebug = false;
        }
    }

    public int getRequestId()
    {
        return requestId;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public boolean isDebug()
    {
        return isDebug;
    }
}
