package com.novell.managewise.lsm.tracedisplay.driver;

/*
  This exception is thrown when, a display string specified in the INI File
  for a protocol is not found in the mapping file.
 */
public class InvalidDisplayStringSpecifiedException extends Exception
{}
