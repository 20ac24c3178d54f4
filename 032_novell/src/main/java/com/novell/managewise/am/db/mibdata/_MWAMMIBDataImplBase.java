package com.novell.managewise.am.db.mibdata;

import com.novell.managewise.am.base.mwAlarmMIBDataStruct;
import com.novell.managewise.am.base.mwAlarmMIBDataStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMMIBData: the MIB data server extends this class and is made ready on the ORB
 * under its name; each request is read here and handed to the server's method, the result written
 * back (the encoding _st_MWAMMIBData uses).
 */
public abstract class _MWAMMIBDataImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMMIBData, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMMIBDataHelper.id() };

    private String _objectName;

    protected _MWAMMIBDataImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _MWAMMIBDataImplBase(String name)
    {
        _objectName = name;
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public String toString()
    {
        return _objectName == null ? super.toString() : _objectName;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        if (method.equals("AddMIBData"))
        {
            int result = AddMIBData(mwAlarmMIBDataStructHelper.read(in));
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("ModifyMIBData"))
        {
            int result = ModifyMIBData(mwAlarmMIBDataStructHelper.read(in));
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("GetMIBData"))
        {
            mwAlarmMIBDataStruct result = GetMIBData(in.read_string());
            out = rh.createReply();
            mwAlarmMIBDataStructHelper.write(out, result);
        }
        else if (method.equals("DeleteMIBData"))
        {
            int result = DeleteMIBData(in.read_string());
            out = rh.createReply();
            out.write_long(result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
