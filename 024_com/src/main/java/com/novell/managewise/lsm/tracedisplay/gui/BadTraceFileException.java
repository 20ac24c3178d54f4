package com.novell.managewise.lsm.tracedisplay.gui;

/*
**********************************************************************
   Class: BadTraceFileException

   Extends: Exception

   Purpose: Exception thrown when a trace file does not
            have the proper format

**********************************************************************
*/

public class BadTraceFileException extends Exception {

  /**
   * Thrown by the TRFormat constructor when a record is malformed or the file holds no trace
   * summary record.
   */
  public BadTraceFileException() {}

  public BadTraceFileException(String lsmlog_file)
  {
    super(lsmlog_file);
  }

}
