/*
 * Declares the eight alarm archive operations as a CORBA object interface, matching
 * MWAMArchiverOperations: single-alarm calls report status through return values, while the batch
 * calls declare AMException.
 */
package com.novell.managewise.am.db.archiver;

import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.base.mwAlarmStruct;

public interface MWAMArchiver extends org.omg.CORBA.Object{
  long AddAlarm(mwAlarmStruct a);

  mwAlarmStruct GetAlarm(long aOID);

  int ModifyAlarm(mwAlarmStruct a);

  int DeleteAlarm(long aOID);

  long[] addAlarms(mwAlarmStruct[] alarms)
    throws com.novell.managewise.am.base.AMException;

  void modifyAlarms(mwAlarmModificationStruct[] a)
    throws com.novell.managewise.am.base.AMException;

  void deleteAlarms(long[] aOIDs)
    throws com.novell.managewise.am.base.AMException;

    void deleteAllAlarms() throws com.novell.managewise.am.base.AMException;

}
