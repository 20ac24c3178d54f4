package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDBAlarmListener: the engine calls a subscriber's listener through it.
 */
public class _st_MWAMDBAlarmListener extends org.omg.CORBA.portable.ObjectImpl implements MWAMDBAlarmListener
{
    private static final String[] _ids = { MWAMDBAlarmListenerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public boolean notifyAlarmChanges(mwAlarmStruct oldValue, mwAlarmStruct newValue, int changes)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("notifyAlarmChanges", true);
                mwAlarmStructHelper.write(out, oldValue);
                mwAlarmStructHelper.write(out, newValue);
                out.write_long(changes);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
            }
            catch (org.omg.CORBA.portable.ApplicationException e)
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
