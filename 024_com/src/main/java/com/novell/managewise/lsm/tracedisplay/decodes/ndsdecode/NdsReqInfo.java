/*
 * Per-request state for an NDS verb: its number, verb-specific data, a FragReassembly built from
 * the given one, and the newNDSProtocolVerb flag that decodeReply tests before reading a CRC.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

public class NdsReqInfo
 {
  public long verbNum ;
  public Object specificInfo = null;
  public boolean continued;

  public FragReassembly reassemblyInfo = null;
  
  public boolean newNDSProtocolVerb = false;

  public NdsReqInfo(long num)
   {
     verbNum = num;
   }

  public NdsReqInfo (long num, Object obj,
                     FragReassembly reasembl)
   {
     verbNum = num;
     specificInfo = obj;

     reassemblyInfo = new FragReassembly(reasembl);
   }
 }
