package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of EnumerationFactory: each call is written to the ORB and the reply read back (the
 * encoding _EnumerationFactoryImplBase reads); an AMException of the server is thrown again here.
 */
public class _st_EnumerationFactory extends org.omg.CORBA.portable.ObjectImpl implements EnumerationFactory
{
    private static final String[] _ids = { EnumerationFactoryHelper.id() };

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

    public TemplateEnumerator reserveTemplateEnumerator() throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                in = call(_request("reserveTemplateEnumerator", true));
                return TemplateEnumeratorHelper.read(in);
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

    public void releaseTemplateEnumerator(TemplateEnumerator templateEnumerator) throws AMException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("releaseTemplateEnumerator", true);
                TemplateEnumeratorHelper.write(out, templateEnumerator);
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
