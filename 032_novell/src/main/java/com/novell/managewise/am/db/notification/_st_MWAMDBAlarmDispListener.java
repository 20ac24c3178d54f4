package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.db.disp._st_MWAMDisposition;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDBAlarmDispListener: the engine calls a subscriber's listener through it.
 */
public class _st_MWAMDBAlarmDispListener extends org.omg.CORBA.portable.ObjectImpl implements MWAMDBAlarmDispListener
{
    private static final String[] _ids = { MWAMDBAlarmDispListenerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public boolean notifyDispositionChanges(mwAlarmDispStruct oldValue, mwAlarmDispStruct newValue, int changes)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("notifyDispositionChanges", true);
                _st_MWAMDisposition.writeDisposition(out, oldValue);
                _st_MWAMDisposition.writeDisposition(out, newValue);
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
