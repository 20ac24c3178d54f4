package com.novell.managewise.unifiedview;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResultHelper;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResultHelper;

/**
 * Client side of ExecObject: each call is sent to the Unified View server the delegate reaches and
 * its ListResult or ReturnResult struct read back.
 */
public class _st_ExecObject
    extends org.omg.CORBA.portable.ObjectImpl
    implements ExecObject
{
    private static final String[] _ids = { ExecObjectHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public ExecObject _this()
    {
        return this;
    }

    public ListResult getListOfSystems(int nType)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getListOfSystems", true);
                out.write_long(nType);
                in = _invoke(out);
                return ListResultHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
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

    public ReturnResult getResult(String systemName, int msecTimeout, byte[] statement)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getResult", true);
                out.write_wstring(systemName);
                out.write_long(msecTimeout);
                out.write_long(statement.length);
                out.write_octet_array(statement, 0, statement.length);
                in = _invoke(out);
                return ReturnResultHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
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
}
