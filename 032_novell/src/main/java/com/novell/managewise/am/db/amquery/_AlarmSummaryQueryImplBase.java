package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.mwAlarmBarGraphStruct;
import com.novell.managewise.am.base.mwAlarmPiChartStruct;
import com.novell.managewise.am.base.mwAlarmTrendDataStruct;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of AlarmSummaryQuery: the summary query server extends this class and is activated
 * on the ORB by the query factory; each request is read here and handed to the server's method,
 * the chart struct written back (the encoding _st_AlarmSummaryQuery uses); a null struct goes as
 * an empty one.
 */
public abstract class _AlarmSummaryQueryImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements AlarmSummaryQuery, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { AlarmSummaryQueryHelper.id() };

    private String _objectName;

    protected _AlarmSummaryQueryImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _AlarmSummaryQueryImplBase(String name)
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
        if (method.equals("getPiChartData"))
        {
            mwAlarmPiChartStruct result = getPiChartData(in.read_short(), in.read_short(), in.read_longlong(),
                                                         in.read_longlong(), in.read_string());
            if (result == null)
                result = new mwAlarmPiChartStruct();
            out = rh.createReply();
            _st_AlarmSummaryQuery.writeStrings(out, result.piSectorName);
            _st_AlarmSummaryQuery.writeInts(out, result.piSectorValue);
        }
        else if (method.equals("getTopNData"))
        {
            mwAlarmBarGraphStruct result = getTopNData(in.read_short(), in.read_short(), in.read_short(),
                                                       in.read_longlong(), in.read_longlong(), in.read_string());
            if (result == null)
                result = new mwAlarmBarGraphStruct();
            out = rh.createReply();
            _st_AlarmSummaryQuery.writeStrings(out, result.topNName);
            _st_AlarmSummaryQuery.writeInts(out, result.topNValue);
        }
        else if (method.equals("getTrendData"))
        {
            mwAlarmTrendDataStruct result = getTrendData(in.read_short(), in.read_short(), in.read_longlong(),
                                                         in.read_longlong(), in.read_longlong(), in.read_string());
            if (result == null)
                result = new mwAlarmTrendDataStruct();
            out = rh.createReply();
            _st_AlarmSummaryQuery.writeInts(out, result.noOfAlarms);
            long[] times = result.time == null ? new long[0] : result.time;
            out.write_ulong(times.length);
            out.write_longlong_array(times, 0, times.length);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
