package com.novell.managewise.am.db.disp;

import com.novell.managewise.am.base.mwAlarmDispStruct;

/**
 * The alarm disposition server of a domain: adds, reads, modifies and deletes the disposition of
 * one kind of alarm (generator type, category, type). Each change returns 1 on success, 0 on
 * failure.
 */
public interface MWAMDisposition extends org.omg.CORBA.Object
{
    public int AddDisposition(mwAlarmDispStruct a);

    public mwAlarmDispStruct GetDisposition(String procname, String hostName, String aName);

    public int ModifyDisposition(mwAlarmDispStruct a);

    public int DeleteDisposition(String procname, String hostName, String aName);
}
