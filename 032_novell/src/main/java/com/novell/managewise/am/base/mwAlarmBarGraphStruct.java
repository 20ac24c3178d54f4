package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmBarGraphStruct:1.0
 * The bars of an alarm bar graph: the name and the alarm count of each bar, in the same order.
 */
public final class mwAlarmBarGraphStruct implements java.io.Serializable
{
  public String[] topNName;
  public int[] topNValue;

  public mwAlarmBarGraphStruct()
  {
  }

  public mwAlarmBarGraphStruct(String[] topNName, int[] topNValue)
  {
    this.topNName = topNName;
    this.topNValue = topNValue;
  }
}
