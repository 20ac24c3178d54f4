/*
 * Declares the CORBA interface through which clients obtain and give back alarm query objects and
 * alarm summary query servers; every call may raise AMException.
 */
package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.AMException;

public interface AlarmQueryFactory
extends org.omg.CORBA.Object
{
  public AlarmQuery reserveAlarmQuery() throws AMException;

  public void releaseAlarmQuery(AlarmQuery alarmQuery)
    throws AMException;

  public AlarmSummaryQuery getAlarmSummaryQueryServer()
    throws AMException;

  public void releaseAlarmSummaryQueryServer(AlarmSummaryQuery summaryQueryObject)
    throws AMException;
}
