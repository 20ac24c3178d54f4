package com.novell.managewise.lsm.tracedisplay.gui;

/*
**********************************************************************
   Class: BadRecordException

   Extends: Exception

   Purpose: Exception thrown when a trace file record does not
            have the proper format

**********************************************************************
*/

class BadRecordException extends Exception {

  /**
   * Package-private. TRFormat never lets it escape: the constructor turns it into
   * BadTraceFileException, and readRecord turns it into a null record.
   */
  BadRecordException() {}

  BadRecordException(String s)
  {
    super(s);
  }

}
