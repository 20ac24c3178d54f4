package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

/**
 * Exception thrown when incomplete ASP data is found
 */
public class IncompleteAspFileException extends Exception {
}
