package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of TemplateEnumerator: each call is written to the ORB and the reply read back (the
 * encoding _TemplateEnumeratorImplBase reads); a sequence goes as its length and its elements.
 */
public class _st_TemplateEnumerator extends org.omg.CORBA.portable.ObjectImpl implements TemplateEnumerator
{
    private static final String[] _ids = { TemplateEnumeratorHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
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

    public long getCount()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getCount", true));
                return in.read_longlong();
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

    public mwAlarmTemplateStruct[] getNext(long countDesired)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNext", true);
                out.write_longlong(countDesired);
                in = call(out);
                return readTemplates(in);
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

    public mwAlarmTemplateStruct[] getPrevious(long countDesired)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getPrevious", true);
                out.write_longlong(countDesired);
                in = call(out);
                return readTemplates(in);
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

    public void reset()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("reset", true));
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

    public void skip(long n)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("skip", true);
                out.write_longlong(n);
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

    public void stopEnum()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("stopEnum", true));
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

    public void sortTemplate(mwTemplateSortPropertiesStruct a)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("sortTemplate", true);
                short[] sortBy = a.sortBy == null ? new short[0] : a.sortBy;
                out.write_ulong(sortBy.length);
                out.write_short_array(sortBy, 0, sortBy.length);
                out.write_short(a.sortOrder);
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

    public mwAlarmTemplateStruct[] getAll()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getAll", true));
                return readTemplates(in);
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

    public String[] getAlarmTemplateGeneratorTypes()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getAlarmTemplateGeneratorTypes", true));
                return readStrings(in);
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

    public String[] getAlarmTemplateCategories()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getAlarmTemplateCategories", true));
                return readStrings(in);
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

    public String[] getAlarmTemplateTypes()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("getAlarmTemplateTypes", true));
                return readStrings(in);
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

    // ---- sequences (shared with _TemplateEnumeratorImplBase) ----

    static void writeTemplates(OutputStream out, mwAlarmTemplateStruct[] t)
    {
        if (t == null)
            t = new mwAlarmTemplateStruct[0];
        out.write_ulong(t.length);
        for (int i = 0; i < t.length; i++)
            mwAlarmTemplateStructHelper.write(out, t[i]);
    }

    static mwAlarmTemplateStruct[] readTemplates(InputStream in)
    {
        mwAlarmTemplateStruct[] t = new mwAlarmTemplateStruct[in.read_ulong()];
        for (int i = 0; i < t.length; i++)
            t[i] = mwAlarmTemplateStructHelper.read(in);
        return t;
    }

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
}
