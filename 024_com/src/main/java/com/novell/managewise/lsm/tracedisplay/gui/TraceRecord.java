package com.novell.managewise.lsm.tracedisplay.gui;

/*
**********************************************************************
   Class: TraceRecord

   Extends: None

   Purpose: To hold a trace record

**********************************************************************
*/

class TraceRecord {

  int    recordType = 0;
  byte[] recordData = null;

  /**
   * Keeps the given array itself without copying, so the data size is recordData.length.
   */
  TraceRecord(int rt, byte[] rd) {
    recordType = rt;
    recordData = rd;
  }

}
