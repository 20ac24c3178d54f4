package com.novell.managewise.lsm.tracedisplay.driver;

/* This exception is thrown when there is a security exception on the mapping file.
 */
public class MappingFileSecurityException extends SecurityException
{}
