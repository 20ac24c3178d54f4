package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of EnumerationFactory: each request is read here and handed to the server's method,
 * the enumerator's reference or the AMException written back (the encoding _st_EnumerationFactory
 * uses).
 */
public abstract class _EnumerationFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements EnumerationFactory, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { EnumerationFactoryHelper.id() };

    private String _objectName;

    protected _EnumerationFactoryImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _EnumerationFactoryImplBase(String name)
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
        try
        {
            if (method.equals("reserveTemplateEnumerator"))
            {
                TemplateEnumerator result = reserveTemplateEnumerator();
                out = rh.createReply();
                TemplateEnumeratorHelper.write(out, result);
            }
            else if (method.equals("releaseTemplateEnumerator"))
            {
                releaseTemplateEnumerator(TemplateEnumeratorHelper.read(in));
                out = rh.createReply();
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION(method);
            }
        }
        catch (AMException e)
        {
            out = rh.createExceptionReply();
            AMExceptionHelper.write(out, e);
        }
        return out;
    }
}
