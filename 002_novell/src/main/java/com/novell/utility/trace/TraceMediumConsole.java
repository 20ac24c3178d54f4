package com.novell.utility.trace;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

/**
 * Trace medium that writes to System.out.
 *
 */
public class TraceMediumConsole extends AbstractTraceMedium
{
    private static final String mediumName = "CONSOLE";
    /**
     * Static, so every console medium writes through this one buffered writer over System.out,
     * using the platform default charset.
     */
    private static final Writer sysOutWriter = new BufferedWriter(new OutputStreamWriter( System.out ));


    /**
     * This method returns the String "CONSOLE"
     */
    public String getMediumName()
    {
        return mediumName;
    }

    public String toString() {
        return getMediumName();
    }


    /**
     * This method prints output to System.out
     * @param level The traceLevel of the message
     * @param method The second trace argument
     * @param caller The third trace argument
     * @param date Date of message
     * @param threadName Name of the thread
     * @param message The message
     */
    public synchronized void out( FilterLevel level, String method, String caller, Date date, String threadName, String message ) {
        // Write failures are swallowed, so tracing to the console never throws into the traced
        // code.
        try {
            writeDefaultOutput(
                    sysOutWriter,
                    level,
                    method,
                    caller,
                    date,
                    threadName,
                    message
                    );
        } // try ...
        catch (IOException ignore) {
        } // catch
    }

}
