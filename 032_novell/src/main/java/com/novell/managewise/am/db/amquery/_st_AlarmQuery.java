package com.novell.managewise.am.db.amquery;

/**
 * Client side of AlarmQuery: the reference of a reserved alarm query as the factory's stub reads
 * it back from the ORB.
 */
public class _st_AlarmQuery extends org.omg.CORBA.portable.ObjectImpl implements AlarmQuery
{
    static final String ID = "IDL:com/novell/managewise/am/db/amquery/AlarmQuery:1.0";

    private static final String[] _ids = { ID };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** The reference read from the stream as an AlarmQuery (null stays null). */
    static AlarmQuery read(org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null || obj instanceof AlarmQuery)
            return (AlarmQuery) obj;
        _st_AlarmQuery stub = new _st_AlarmQuery();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
