package com.novell.managewise.am.db.mibdata;

import com.novell.managewise.am.base.mwAlarmMIBDataStruct;

/**
 * The alarm MIB data server of a domain: adds, reads, modifies and deletes the MIB data of a trap
 * (its alarm kind and variables), keyed by trap OID. Each change returns 1 on success, 0 on failure.
 */
public interface MWAMMIBData extends org.omg.CORBA.Object
{
    public int AddMIBData(mwAlarmMIBDataStruct calArg);

    public mwAlarmMIBDataStruct GetMIBData(String strName);

    public int ModifyMIBData(mwAlarmMIBDataStruct calArg);

    public int DeleteMIBData(String strName);
}
