package com.novell.managewise.am.db.amquery;

/**
 * CORBA object reference of an alarm query reserved from the query factory
 * (AlarmQueryFactory.reserveAlarmQuery) and handed back to it with releaseAlarmQuery. The alarm
 * API's query (AMAlarmQuery) runs its queries in the client's process over the alarm database,
 * so the reference carries no operations of its own.
 */
public interface AlarmQuery extends org.omg.CORBA.Object
{
}
