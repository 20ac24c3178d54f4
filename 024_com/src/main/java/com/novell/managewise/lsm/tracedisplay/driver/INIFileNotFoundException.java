package com.novell.managewise.lsm.tracedisplay.driver;

import java.io.FileNotFoundException;

/*
  This exception is thrown when, the INI File is not found.
 */
public class INIFileNotFoundException extends FileNotFoundException
{}
