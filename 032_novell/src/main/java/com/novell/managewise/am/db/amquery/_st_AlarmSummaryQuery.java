package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.mwAlarmBarGraphStruct;
import com.novell.managewise.am.base.mwAlarmPiChartStruct;
import com.novell.managewise.am.base.mwAlarmTrendDataStruct;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of AlarmSummaryQuery: each call is written to the ORB and the reply read back (the
 * encoding _AlarmSummaryQueryImplBase reads). A chart struct goes as its sequences in field order.
 */
public class _st_AlarmSummaryQuery extends org.omg.CORBA.portable.ObjectImpl implements AlarmSummaryQuery
{
    private static final String[] _ids = { AlarmSummaryQueryHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** The stub as the interface (AlarmSummaryQueryHelper.narrow hands this out). */
    public AlarmSummaryQuery _this()
    {
        return this;
    }

    private InputStream call(OutputStream out) throws RemarshalException
    {
        try
        {
            return _invoke(out);
        }
        catch (ApplicationException e)
        {
            throw new org.omg.CORBA.UNKNOWN(e.getId());
        }
    }

    public mwAlarmPiChartStruct getPiChartData(short summaryType, short dataType, long fromTime, long toTime, String deviceIPAddress)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getPiChartData", true);
                out.write_short(summaryType);
                out.write_short(dataType);
                out.write_longlong(fromTime);
                out.write_longlong(toTime);
                out.write_string(deviceIPAddress == null ? "" : deviceIPAddress);
                in = call(out);
                return new mwAlarmPiChartStruct(readStrings(in), readInts(in));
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

    public mwAlarmBarGraphStruct getTopNData(short summaryType, short topN, short timeFrame, long fromTime, long toTime, String deviceIPAddress)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getTopNData", true);
                out.write_short(summaryType);
                out.write_short(topN);
                out.write_short(timeFrame);
                out.write_longlong(fromTime);
                out.write_longlong(toTime);
                out.write_string(deviceIPAddress == null ? "" : deviceIPAddress);
                in = call(out);
                return new mwAlarmBarGraphStruct(readStrings(in), readInts(in));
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

    public mwAlarmTrendDataStruct getTrendData(short graphType, short dataType, long fromTime, long toTime, long displayTime, String deviceIPAddress)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getTrendData", true);
                out.write_short(graphType);
                out.write_short(dataType);
                out.write_longlong(fromTime);
                out.write_longlong(toTime);
                out.write_longlong(displayTime);
                out.write_string(deviceIPAddress == null ? "" : deviceIPAddress);
                in = call(out);
                int[] counts = readInts(in);
                long[] times = new long[in.read_ulong()];
                in.read_longlong_array(times, 0, times.length);
                return new mwAlarmTrendDataStruct(counts, times);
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

    // ---- sequences of the chart structs (shared with _AlarmSummaryQueryImplBase) ----

    static void writeStrings(OutputStream out, String[] s)
    {
        if (s == null)
            s = new String[0];
        out.write_ulong(s.length);
        for (int i = 0; i < s.length; i++)
            out.write_string(s[i] == null ? "" : s[i]);
    }

    static String[] readStrings(InputStream in)
    {
        String[] s = new String[in.read_ulong()];
        for (int i = 0; i < s.length; i++)
            s[i] = in.read_string();
        return s;
    }

    static void writeInts(OutputStream out, int[] v)
    {
        if (v == null)
            v = new int[0];
        out.write_ulong(v.length);
        out.write_long_array(v, 0, v.length);
    }

    static int[] readInts(InputStream in)
    {
        int[] v = new int[in.read_ulong()];
        in.read_long_array(v, 0, v.length);
        return v;
    }
}
