package com.novell.managewise.am.db.disp;

import com.novell.managewise.am.base.mwAlarmDispStruct;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDisposition: each call is written to the ORB and the reply read back. A
 * disposition goes as its fields in declaration order (the encoding _MWAMDispositionImplBase
 * reads); a string the struct leaves null goes as an empty string.
 */
public class _st_MWAMDisposition extends org.omg.CORBA.portable.ObjectImpl implements MWAMDisposition
{
    private static final String[] _ids = { MWAMDispositionHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public int AddDisposition(mwAlarmDispStruct a)
    {
        return change("AddDisposition", a);
    }

    public int ModifyDisposition(mwAlarmDispStruct a)
    {
        return change("ModifyDisposition", a);
    }

    public mwAlarmDispStruct GetDisposition(String procname, String hostName, String aName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("GetDisposition", true);
                out.write_string(procname);
                out.write_string(hostName);
                out.write_string(aName);
                in = _invoke(out);
                return readDisposition(in);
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

    public int DeleteDisposition(String procname, String hostName, String aName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("DeleteDisposition", true);
                out.write_string(procname);
                out.write_string(hostName);
                out.write_string(aName);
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

    private int change(String operation, mwAlarmDispStruct a)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request(operation, true);
                writeDisposition(out, a);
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

    private static String text(String s)
    {
        return s == null ? "" : s;
    }

    public static void writeDisposition(OutputStream out, mwAlarmDispStruct d)
    {
        out.write_string(text(d.alarm_generator_type));
        out.write_string(text(d.alarm_category));
        out.write_string(text(d.alarm_type));
        out.write_short(d.state);
        out.write_short(d.severity);
        out.write_short(d.archiveInDatabaseOption);
        out.write_short(d.launchType);
        out.write_string(text(d.launchApplication));
        out.write_string(text(d.launchApplicationParam));
        out.write_short(d.forwardOption);
        out.write_string(text(d.forwardTarget));
        out.write_string(text(d.forwardReservedString));
        out.write_long(d.reservedInt);
        out.write_string(text(d.reservedString));
        out.write_short(d.beepOption);
        out.write_short(d.tickerMsgOption);
        out.write_long(d.tickerMsgDuration);
        out.write_string(text(d.comment));
        out.write_short(d.agingAction);
        out.write_longlong(d.agingTimeLimit);
        out.write_long(d.agingTimeZone);
        out.write_short(d.consolidationOption);
        out.write_longlong(d.consolidationDuration);
        out.write_short(d.autoAcknowledged);
        out.write_short(d.smtpMailOption);
        out.write_string(text(d.smtpHost));
        out.write_string(text(d.smtpUser));
        out.write_string(text(d.smtpPassword));
        out.write_string(text(d.smtpTo));
        out.write_string(text(d.smtpSubject));
        out.write_string(text(d.smtpText));
    }

    public static mwAlarmDispStruct readDisposition(InputStream in)
    {
        mwAlarmDispStruct d = new mwAlarmDispStruct();
        d.alarm_generator_type = in.read_string();
        d.alarm_category = in.read_string();
        d.alarm_type = in.read_string();
        d.state = in.read_short();
        d.severity = in.read_short();
        d.archiveInDatabaseOption = in.read_short();
        d.launchType = in.read_short();
        d.launchApplication = in.read_string();
        d.launchApplicationParam = in.read_string();
        d.forwardOption = in.read_short();
        d.forwardTarget = in.read_string();
        d.forwardReservedString = in.read_string();
        d.reservedInt = in.read_long();
        d.reservedString = in.read_string();
        d.beepOption = in.read_short();
        d.tickerMsgOption = in.read_short();
        d.tickerMsgDuration = in.read_long();
        d.comment = in.read_string();
        d.agingAction = in.read_short();
        d.agingTimeLimit = in.read_longlong();
        d.agingTimeZone = in.read_long();
        d.consolidationOption = in.read_short();
        d.consolidationDuration = in.read_longlong();
        d.autoAcknowledged = in.read_short();
        d.smtpMailOption = in.read_short();
        d.smtpHost = in.read_string();
        d.smtpUser = in.read_string();
        d.smtpPassword = in.read_string();
        d.smtpTo = in.read_string();
        d.smtpSubject = in.read_string();
        d.smtpText = in.read_string();
        return d;
    }
}
