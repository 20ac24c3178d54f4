package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDBAlarmTemplateListener: the engine calls a subscriber's listener through it.
 */
public class _st_MWAMDBAlarmTemplateListener extends org.omg.CORBA.portable.ObjectImpl implements MWAMDBAlarmTemplateListener
{
    private static final String[] _ids = { MWAMDBAlarmTemplateListenerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public boolean notifyTemplateChanges(mwAlarmTemplateStruct oldValue, mwAlarmTemplateStruct newValue, int changes)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("notifyTemplateChanges", true);
                mwAlarmTemplateStructHelper.write(out, oldValue);
                mwAlarmTemplateStructHelper.write(out, newValue);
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
