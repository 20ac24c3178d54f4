package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Vector;

/*  
 
This class stores the following members.
  - An integer offset
  - Another integer range
  - A Vector of ValueMaskPair objects
   *
*/

public class OffsetRangeValTriple
{
  private int       offset_ = 0;
  private int       range_ = 0;
  private Vector    value_;

  /**
   * The value vector is kept by reference. GetNext compares range bytes at offset against its
   * first range ValueMaskPair entries.
   */
  public OffsetRangeValTriple(int offset,int range,Vector value)
  {
    offset_ = offset;
    range_ = range;
    value_ = value;
  }

  public int getOffset()
  {
    return offset_;
  }

  public int getRange()
  {
    return range_;
  }

  public Vector getValue()
  {
    return value_;
  }
}
