/*
 * Serves alarm summary queries by turning each request's data-type code into a time window,
 * passing it to an AlarmSummaryQueryAccess and converting the access layer's results into CORBA
 * structs. initQuery must succeed before any query runs, since it creates the access object, and
 * stopQuery closes it. Every query method first calls getTimeFrame, which writes the shared
 * fromTime, toTime and timeInterval fields that the query then reads. The methods are synchronized
 * so that one call's window cannot be replaced by another's midway.
 */
package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.TrendData;
import com.novell.managewise.am.base.mwAlarmBarGraphStruct;
import com.novell.managewise.am.base.mwAlarmPiChartStruct;
import com.novell.managewise.am.base.mwAlarmTrendDataStruct;
import com.novell.managewise.am.db.access.AlarmSummaryQueryAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

public class AlarmSummaryQueryServer
extends _AlarmSummaryQueryImplBase
{
  AlarmSummaryQueryAccess summaryQueryAccess;

  private static final long RESERVED_FOR_FUTURE = 0;

  private long fromTime;
  private long toTime;
  private long timeInterval;

  static final String MODULE_NAME = "AlarmSummaryQueryServer";
  /**
   * Created when the class loads, so printMessage can use it without a null check.
   */
  static Tracer tracer = Tracer.getTracer( MODULE_NAME,
                         MODULE_NAME,
                         Tracer.BACKGROUND );

  public AlarmSummaryQueryServer(String queryServerName) {
    super(queryServerName);
  }

  public AlarmSummaryQueryServer() {}

  private void printMessage(String aMessage, TraceLevel traceLevel) {
    tracer.out(traceLevel, aMessage);
  }

  /**
   * Returns false rather than throwing when the access layer cannot open; the factory then
   * deactivates this servant again.
   */
  public boolean initQuery() {
    try {
      // Open the data access layer
      summaryQueryAccess = new AlarmSummaryQueryAccess();
      summaryQueryAccess.startQuery();
    } catch (AMException ame) {
      printMessage("FAILED to Open Data Access " +
                              ame.getMessage(),
                              Tracer.BRIEF);
      return false;
    }

    return true;
  }

  /**
   * Failures are logged with the same wording as in initQuery and reported as false.
   */
  public boolean stopQuery() {
    try {
      summaryQueryAccess.stopQuery();
    } catch (AMException ame) {
      printMessage("FAILED to Open Data Access " +
                              ame.getMessage(),
                              Tracer.BRIEF);
      return false;
    }

    return true;
  }

  /**
   * The window handed to the access layer is chosen by aDataType through getTimeFrame;
   * aSummaryType is passed on unchanged.
   */
  public synchronized mwAlarmPiChartStruct getPiChartData(short aSummaryType,
                                             short aDataType,
                                             long aStartTime,
                                             long anEndTime,
                                             String aDeviceIPAddress) {
    mwAlarmPiChartStruct          piChartData = null;

    // get time frame
    getTimeFrame(aDataType);

    // get pi chart data
    piChartData = summaryQueryAccess.getPiChartData(aSummaryType,
                                                        fromTime,
                                                        toTime,
                                                        aDeviceIPAddress).
      toPiChartStruct();

    return piChartData;
  }

  /**
   * aTopNValue and aSummaryType pass through unchanged; the window is chosen by aDataType, as for
   * the pie chart.
   */
  public synchronized mwAlarmBarGraphStruct getTopNData(short aTopNValue,
                                               short aSummaryType,
                                               short aDataType,
                                               long aStartTime,
                                               long anEndTime,
                                               String aDeviceIPAddress)
  {
    mwAlarmBarGraphStruct    barGraphData = null;
    // get time frame
    getTimeFrame(aDataType);

    // get bar graph data
    barGraphData = summaryQueryAccess.getTopNData(aTopNValue,
                                                      aSummaryType,
                                                      fromTime,
                                                      toTime,
                                                      aDeviceIPAddress).toBarGraphStruct();

    return barGraphData;
  }

  /**
   * Only this query also passes timeInterval, the bucket width: for type 12 it is 3,600,000 ms,
   * one hour per bucket across a 24-hour window.
   */
  public synchronized mwAlarmTrendDataStruct getTrendData(short aGraphType,
                                             short aDataType,
                                             long aTimeToStart,
                                             long unused1,
                                             long unused2,
                                             String aDeviceIPAddress) {
    mwAlarmTrendDataStruct     trendData = null;

    // get time frame
    getTimeFrame(aDataType);

    // get trend data; the access gives null for no rows or an SQL error: an empty trend
    TrendData data = summaryQueryAccess.getTrendData(aGraphType,
                                                    fromTime,
                                                    toTime,
                                                    timeInterval,
                                                    aDeviceIPAddress);
    // A null result becomes a trend struct with two empty arrays, so callers always receive a
    // non-null value.
    trendData = data != null ? data.toTrendDataStruct() : new mwAlarmTrendDataStruct(new int[0], new long[0]);
    return trendData;
  }

  /**
   * fromTime is set to the current time and toTime to an earlier instant, so fromTime is the later
   * bound of the window.
   */
  private void getTimeFrame(short aDataType) {
    fromTime = System.currentTimeMillis();

    // get the time frame (fromTime, toTime)
    // this is dependent on the type of data required
    switch (aDataType) {
      case 10: // last month (30 days), daily interval
        // 30 × 86,400,000 ms = 2,592,000,000 ms back from now, with one-day buckets of 86,400,000
        // ms.
        toTime = fromTime - 2592000000L;
        timeInterval = 86400000L;
        break;
      case 11: // last week, daily interval
        // 7 × 86,400,000 ms = 604,800,000 ms back from now.
        toTime = fromTime - 604800000L;
        timeInterval = 86400000L;
        break;
      case 12: // last day, hourly interval
        toTime = fromTime - 86400000L;
        timeInterval = 3600000L;
        break;
      case 13: // last hour, minute interval
        toTime = fromTime - 3600000L;
        timeInterval = 60000L;
        break;
      // Any other code updates only fromTime, so toTime and timeInterval keep the values of the
      // previous call, or zero on a new server.
      default:
        break;
    }
  }

}
