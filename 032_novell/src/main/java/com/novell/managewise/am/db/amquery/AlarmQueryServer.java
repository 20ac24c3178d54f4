package com.novell.managewise.am.db.amquery;

/**
 * Servant of one reserved alarm query; the factory activates it on the ORB when it is reserved
 * and deactivates it when it is released.
 */
public class AlarmQueryServer extends org.omg.CORBA.portable.ObjectImpl implements AlarmQuery
{
    private static final String[] _ids = { _st_AlarmQuery.ID };

    public AlarmQueryServer()
    {
    }

    public String[] _ids()
    {
        return _ids.clone();
    }
}
