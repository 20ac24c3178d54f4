package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This exception indicates that the element in question specified an invalid
 * offset.
 *
 *
 */
public class InvalidStartOffsetException extends Exception {
}
