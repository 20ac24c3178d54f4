/*
 * Declares the remote summary queries that return pie chart, top-N bar graph and trend data for a
 * time span and a device IP address, each reached as a CORBA object.
 */
package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.mwAlarmBarGraphStruct;
import com.novell.managewise.am.base.mwAlarmPiChartStruct;
import com.novell.managewise.am.base.mwAlarmTrendDataStruct;

public interface AlarmSummaryQuery
extends org.omg.CORBA.Object
{
  public mwAlarmPiChartStruct getPiChartData(short summaryType, short dataType, long fromTime, long toTime, String deviceIPAddress);

  public mwAlarmBarGraphStruct getTopNData(short summaryType, short topN, short timeFrame, long fromTime, long toTime, String deviceIPAddress);

  public mwAlarmTrendDataStruct getTrendData(short graphType, short dataType, long fromTime, long toTime, long displayTime, String deviceIPAddress);
}
