package com.novell.managewise.lsm.tracedisplay.driver;

/*
  This exception is thrown when, a required entry in the INI File is missing.
 */
public class IncompleteEntryInINIFileException extends Exception
{}
