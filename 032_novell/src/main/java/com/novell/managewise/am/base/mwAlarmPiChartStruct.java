package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmPiChartStruct:1.0
 * The sectors of an alarm pie chart: the name and the alarm count of each sector, in the same order.
 */
public final class mwAlarmPiChartStruct implements java.io.Serializable
{
  public String[] piSectorName;
  public int[] piSectorValue;

  public mwAlarmPiChartStruct()
  {
  }

  public mwAlarmPiChartStruct(String[] piSectorName, int[] piSectorValue)
  {
    this.piSectorName = piSectorName;
    this.piSectorValue = piSectorValue;
  }
}
