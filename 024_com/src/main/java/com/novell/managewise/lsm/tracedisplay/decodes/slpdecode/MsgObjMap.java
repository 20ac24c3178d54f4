package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import java.io.Serializable;

/**
 * One SLP message (function) as the SlpFunctions resource lists it: its function number,
 * its display name, and the name of the MsgDecode class that decodes it. The decoder
 * instance is created on first use and kept in reference; it is not serialized.
 */
public class MsgObjMap implements Serializable
{
  public int funcnum;
  public String functionName;
  public String str;
  public transient Object reference;

  public MsgObjMap(int funcnum, String functionName, String str)
  {
    this.funcnum = funcnum;
    this.functionName = functionName;
    this.str = str;
  }
}
