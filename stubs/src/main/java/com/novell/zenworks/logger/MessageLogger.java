/*
 * Stand-in for the suite's message logger service (com.novell.zenworks.logger.MessageLogger), a
 * library no registry serves. Writes debug entries through log4j under the component's name.
 */
package com.novell.zenworks.logger;

import org.apache.log4j.Logger;

public class MessageLogger
{
    public static void debug(String component, String message)
    {
        Logger.getLogger(component).debug(message);
    }

    public static void debug(String component, Throwable t)
    {
        Logger.getLogger(component).debug(t.toString(), t);
    }

    public static void debug(String component, String message, Throwable t)
    {
        Logger.getLogger(component).debug(message, t);
    }

    public static void debugAlways(String component, String message, Throwable t)
    {
        Logger.getLogger(component).info(message, t);
    }

    public static void debugAlways(String component, String message)
    {
        Logger.getLogger(component).info(message);
    }

    public static void debugAlways(String component, Throwable t)
    {
        Logger.getLogger(component).info(t.toString(), t);
    }
}
