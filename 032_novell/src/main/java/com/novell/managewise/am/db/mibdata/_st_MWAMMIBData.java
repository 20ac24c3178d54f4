package com.novell.managewise.am.db.mibdata;

import com.novell.managewise.am.base.mwAlarmMIBDataStruct;
import com.novell.managewise.am.base.mwAlarmMIBDataStructHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMMIBData: each call is written to the ORB and the reply read back (the encoding
 * _MWAMMIBDataImplBase reads).
 */
public class _st_MWAMMIBData extends org.omg.CORBA.portable.ObjectImpl implements MWAMMIBData
{
    private static final String[] _ids = { MWAMMIBDataHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public int AddMIBData(mwAlarmMIBDataStruct calArg)
    {
        return (int) call("AddMIBData", calArg, null);
    }

    public int ModifyMIBData(mwAlarmMIBDataStruct calArg)
    {
        return (int) call("ModifyMIBData", calArg, null);
    }

    public int DeleteMIBData(String strName)
    {
        return (int) call("DeleteMIBData", null, strName);
    }

    public mwAlarmMIBDataStruct GetMIBData(String strName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("GetMIBData", true);
                out.write_string(strName);
                in = _invoke(out);
                return mwAlarmMIBDataStructHelper.read(in);
            }
            catch (RemarshalException e)
            {
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    /** A change: the struct or the trap OID goes, the status comes back. */
    private long call(String operation, mwAlarmMIBDataStruct data, String oid)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request(operation, true);
                if (data != null)
                    mwAlarmMIBDataStructHelper.write(out, data);
                else
                    out.write_string(oid);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }
}
