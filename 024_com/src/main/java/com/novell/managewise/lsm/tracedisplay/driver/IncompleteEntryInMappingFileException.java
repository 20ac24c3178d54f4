package com.novell.managewise.lsm.tracedisplay.driver;

/*
  This exception is thrown when, a required entry in the mapping file is missing.
 */
public class IncompleteEntryInMappingFileException extends Exception
{}
