package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This exception indicates that the element in question is not one which is
 * relevant.
 *
 *
 */
public class InvalidElementTypeException extends Exception {
}
