package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmStructHelper;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;
import com.novell.managewise.am.db.disp._st_MWAMDisposition;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDBNotificationSupplier: each call is written to the ORB and the reply read
 * back (the encoding _MWAMDBNotificationSupplierImplBase reads).
 */
public class _st_MWAMDBNotificationSupplier extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBNotificationSupplier
{
    private static final String[] _ids = { MWAMDBNotificationSupplierHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private boolean call(OutputStream out) throws RemarshalException
    {
        InputStream in = null;
        try
        {
            in = _invoke(out);
            return in.read_boolean();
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

    public boolean alarmChanged(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int changes)
    {
        while (true)
        {
            try
            {
                OutputStream out = _request("alarmChanged", true);
                mwAlarmStructHelper.write(out, oldAlarm);
                mwAlarmStructHelper.write(out, newAlarm);
                out.write_long(changes);
                return call(out);
            }
            catch (RemarshalException e)
            {
            }
        }
    }

    public boolean templateChanged(mwAlarmTemplateStruct oldAlarmTemplate,
                                   mwAlarmTemplateStruct newAlarmTemplate, int changes)
    {
        while (true)
        {
            try
            {
                OutputStream out = _request("templateChanged", true);
                mwAlarmTemplateStructHelper.write(out, oldAlarmTemplate);
                mwAlarmTemplateStructHelper.write(out, newAlarmTemplate);
                out.write_long(changes);
                return call(out);
            }
            catch (RemarshalException e)
            {
            }
        }
    }

    public boolean dispositionChanged(mwAlarmDispStruct oldAlarmDisp,
                                      mwAlarmDispStruct newAlarmDisp, int changes)
    {
        while (true)
        {
            try
            {
                OutputStream out = _request("dispositionChanged", true);
                _st_MWAMDisposition.writeDisposition(out, oldAlarmDisp);
                _st_MWAMDisposition.writeDisposition(out, newAlarmDisp);
                out.write_long(changes);
                return call(out);
            }
            catch (RemarshalException e)
            {
            }
        }
    }
}
