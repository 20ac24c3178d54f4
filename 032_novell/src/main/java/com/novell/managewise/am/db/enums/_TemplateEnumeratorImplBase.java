package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of TemplateEnumerator: the template enumeration server extends this class and is
 * activated on the ORB by the enumeration factory; each request is read here and handed to the
 * server's method, the result written back (the encoding _st_TemplateEnumerator uses).
 */
public abstract class _TemplateEnumeratorImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements TemplateEnumerator, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { TemplateEnumeratorHelper.id() };

    private String _objectName;

    protected _TemplateEnumeratorImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _TemplateEnumeratorImplBase(String name)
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
        if (method.equals("getCount"))
        {
            long result = getCount();
            out = rh.createReply();
            out.write_longlong(result);
        }
        else if (method.equals("getNext"))
        {
            mwAlarmTemplateStruct[] result = getNext(in.read_longlong());
            out = rh.createReply();
            _st_TemplateEnumerator.writeTemplates(out, result);
        }
        else if (method.equals("getPrevious"))
        {
            mwAlarmTemplateStruct[] result = getPrevious(in.read_longlong());
            out = rh.createReply();
            _st_TemplateEnumerator.writeTemplates(out, result);
        }
        else if (method.equals("getAll"))
        {
            mwAlarmTemplateStruct[] result = getAll();
            out = rh.createReply();
            _st_TemplateEnumerator.writeTemplates(out, result);
        }
        else if (method.equals("reset"))
        {
            reset();
            out = rh.createReply();
        }
        else if (method.equals("skip"))
        {
            skip(in.read_longlong());
            out = rh.createReply();
        }
        else if (method.equals("stopEnum"))
        {
            stopEnum();
            out = rh.createReply();
        }
        else if (method.equals("sortTemplate"))
        {
            short[] sortBy = new short[in.read_ulong()];
            in.read_short_array(sortBy, 0, sortBy.length);
            sortTemplate(new mwTemplateSortPropertiesStruct(sortBy, in.read_short()));
            out = rh.createReply();
        }
        else if (method.equals("getAlarmTemplateGeneratorTypes"))
        {
            String[] result = getAlarmTemplateGeneratorTypes();
            out = rh.createReply();
            _st_TemplateEnumerator.writeStrings(out, result);
        }
        else if (method.equals("getAlarmTemplateCategories"))
        {
            String[] result = getAlarmTemplateCategories();
            out = rh.createReply();
            _st_TemplateEnumerator.writeStrings(out, result);
        }
        else if (method.equals("getAlarmTemplateTypes"))
        {
            String[] result = getAlarmTemplateTypes();
            out = rh.createReply();
            _st_TemplateEnumerator.writeStrings(out, result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
