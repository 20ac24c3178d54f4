package com.novell.managewise.am.db.archiver;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;
import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.base.mwAlarmModificationStructHelper;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmStructHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMArchiver: each call is written to the ORB and the reply read back (the encoding
 * _MWAMArchiverImplBase reads); an AMException of the server is thrown again here.
 */
public class _st_MWAMArchiver extends org.omg.CORBA.portable.ObjectImpl implements MWAMArchiver
{
    private static final String[] _ids = { MWAMArchiverHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private InputStream call(OutputStream out) throws RemarshalException, AMException
    {
        try
        {
            return _invoke(out);
        }
        catch (ApplicationException e)
        {
            if (e.getId().equals(AMExceptionHelper.id()))
                throw AMExceptionHelper.read(e.getInputStream());
            throw new org.omg.CORBA.UNKNOWN(e.getId());
        }
    }

    public long AddAlarm(mwAlarmStruct a)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("AddAlarm", true);
                mwAlarmStructHelper.write(out, a);
                in = call(out);
                return in.read_longlong();
            }
            catch (RemarshalException e)
            {
            }
            catch (AMException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getMessage());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public mwAlarmStruct GetAlarm(long aOID)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("GetAlarm", true);
                out.write_longlong(aOID);
                in = call(out);
                return mwAlarmStructHelper.read(in);
            }
            catch (RemarshalException e)
            {
            }
            catch (AMException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getMessage());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int ModifyAlarm(mwAlarmStruct a)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("ModifyAlarm", true);
                mwAlarmStructHelper.write(out, a);
                in = call(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
            }
            catch (AMException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getMessage());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int DeleteAlarm(long aOID)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("DeleteAlarm", true);
                out.write_longlong(aOID);
                in = call(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
            }
            catch (AMException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getMessage());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public long[] addAlarms(mwAlarmStruct[] alarms) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addAlarms", true);
                mwAlarmStructHelper.writeSeq(out, alarms);
                in = call(out);
                long[] r = new long[in.read_ulong()];
                in.read_longlong_array(r, 0, r.length);
                return r;
            }
            catch (RemarshalException e)
            {
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void modifyAlarms(mwAlarmModificationStruct[] a) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("modifyAlarms", true);
                mwAlarmModificationStructHelper.writeSeq(out, a);
                in = call(out);
                return;
            }
            catch (RemarshalException e)
            {
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void deleteAlarms(long[] aOIDs) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteAlarms", true);
                out.write_ulong(aOIDs.length);
                out.write_longlong_array(aOIDs, 0, aOIDs.length);
                in = call(out);
                return;
            }
            catch (RemarshalException e)
            {
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void deleteAllAlarms() throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteAllAlarms", true);
                in = call(out);
                return;
            }
            catch (RemarshalException e)
            {
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }
}
