/*
 * Stand-in for the system update framework (com.novell.zenworks.systemupdate), which no file of
 * the project holds and no registry serves: the update log, a java.util.logging logger named "systemupdate".
 */
package com.novell.zenworks.systemupdate;

import java.util.logging.Logger;

public class SystemUpdateLogger
{
    public static final Logger logger = Logger.getLogger("systemupdate");
}
