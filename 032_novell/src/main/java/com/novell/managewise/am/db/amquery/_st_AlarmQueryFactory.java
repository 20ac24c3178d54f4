package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of AlarmQueryFactory: each call is written to the ORB and the reply read back (the
 * encoding _AlarmQueryFactoryImplBase reads); an AMException of the server is thrown again here.
 */
public class _st_AlarmQueryFactory extends org.omg.CORBA.portable.ObjectImpl implements AlarmQueryFactory
{
    private static final String[] _ids = { AlarmQueryFactoryHelper.id() };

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

    public AlarmQuery reserveAlarmQuery() throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("reserveAlarmQuery", true));
                return _st_AlarmQuery.read(in);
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

    public void releaseAlarmQuery(AlarmQuery alarmQuery) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("releaseAlarmQuery", true);
                out.write_Object(alarmQuery);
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

    public AlarmSummaryQuery getAlarmSummaryQueryServer() throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getAlarmSummaryQueryServer", true));
                return AlarmSummaryQueryHelper.read(in);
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

    public void releaseAlarmSummaryQueryServer(AlarmSummaryQuery summaryQueryObject) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("releaseAlarmSummaryQueryServer", true);
                AlarmSummaryQueryHelper.write(out, summaryQueryObject);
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
