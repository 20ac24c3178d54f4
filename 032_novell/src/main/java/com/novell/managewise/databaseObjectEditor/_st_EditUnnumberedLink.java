package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of EditUnnumberedLink: each call goes to the object editor server the delegate reaches (attributes
 * as _get_/_set_ operations, strings as strings, structs as their helpers write them, sequences as
 * a count and the elements, object references as references) and its result is read back.
 */
public class _st_EditUnnumberedLink extends org.omg.CORBA.portable.ObjectImpl
    implements EditUnnumberedLink
{
    private static final String[] _ids = { EditUnnumberedLinkHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public EditUnnumberedLink _this()
    {
        return this;
    }

    public UnnumberedLink[] getUnnumberedLinks(long logicalElementId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getUnnumberedLinks", true);
                out.write_longlong(logicalElementId);
                in = _invoke(out);
                UnnumberedLink[] result = new UnnumberedLink[in.read_long()];
                for (int i = 0; i < result.length; i++)
                    result[i] = UnnumberedLinkHelper.read(in);
                return result;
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

    public int addUnnumberedLinks(long nodeid, UnnumberedLink[] info)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addUnnumberedLinks", true);
                out.write_longlong(nodeid);
                out.write_long(info.length);
                for (int i = 0; i < info.length; i++)
                    UnnumberedLinkHelper.write(out, info[i]);
                in = _invoke(out);
                return in.read_long();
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

    public int deleteUnnumberedLinks(long nodeid, UnnumberedLink[] info)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteUnnumberedLinks", true);
                out.write_longlong(nodeid);
                out.write_long(info.length);
                for (int i = 0; i < info.length; i++)
                    UnnumberedLinkHelper.write(out, info[i]);
                in = _invoke(out);
                return in.read_long();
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
