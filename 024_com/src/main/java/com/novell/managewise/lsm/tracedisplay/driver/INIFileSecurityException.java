package com.novell.managewise.lsm.tracedisplay.driver;

/* This exception is thrown when there is a security exception on the INI File.*/
public class INIFileSecurityException extends SecurityException
{}
