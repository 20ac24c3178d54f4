/*
 * Declares the three summary query operations for the servant side, each taking a type code, a
 * time frame, two time bounds and a filter string, with getTopNData adding a top count and
 * getTrendData a further long value.
 */
package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.mwAlarmBarGraphStruct;
import com.novell.managewise.am.base.mwAlarmPiChartStruct;
import com.novell.managewise.am.base.mwAlarmTrendDataStruct;

public interface AlarmSummaryQueryOperations {
  mwAlarmPiChartStruct getPiChartData(short aType,
         short aTimeFrame,
         long toTime,
         long fromTime,
         String aFilter);

  mwAlarmBarGraphStruct getTopNData(short aTop,
         short aType,
         short aTimeFrame,
         long toTime,
         long fromTime,
         String aFilter);

  mwAlarmTrendDataStruct getTrendData(short aType,
         short aTimeFrame,
         long toTime,
         long fromTime,
         long aDataValue,
         String aFilter);

}
