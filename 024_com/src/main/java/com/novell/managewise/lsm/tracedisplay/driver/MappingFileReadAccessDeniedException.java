package com.novell.managewise.lsm.tracedisplay.driver;

/*
  This exception is thrown when, the mapping file cannot be read.
 */
public class MappingFileReadAccessDeniedException extends Exception
{}
