package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This exception indicates that the object could not be treated as an
 * HTTP header.
 *
 *
 */
public class NotAHeaderException extends Exception {
}
