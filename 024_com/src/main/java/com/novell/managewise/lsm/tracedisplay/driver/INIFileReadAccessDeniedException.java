package com.novell.managewise.lsm.tracedisplay.driver;

/*
  This exception is thrown when, the INI File cannot be read.
 */
public class INIFileReadAccessDeniedException extends Exception
{}
