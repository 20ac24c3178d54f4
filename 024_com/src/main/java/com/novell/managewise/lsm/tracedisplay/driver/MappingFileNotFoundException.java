package com.novell.managewise.lsm.tracedisplay.driver;

import java.io.FileNotFoundException;

/*
  This exception is thrown when, the mapping file is not found.
 */
public class MappingFileNotFoundException extends FileNotFoundException
{}
