package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmTrendDataStruct:1.0
 * An alarm trend: the number of alarms of each interval and the interval's time, in the same order.
 */
public final class mwAlarmTrendDataStruct implements java.io.Serializable
{
  public int[] noOfAlarms;
  public long[] time;

  public mwAlarmTrendDataStruct()
  {
  }

  public mwAlarmTrendDataStruct(int[] noOfAlarms, long[] time)
  {
    this.noOfAlarms = noOfAlarms;
    this.time = time;
  }
}
