package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of EditUnnumberedLink: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_EditUnnumberedLink uses).
 */
public abstract class _EditUnnumberedLinkImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements EditUnnumberedLink, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { EditUnnumberedLinkHelper.id() };

    private String _objectName;

    protected _EditUnnumberedLinkImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _EditUnnumberedLinkImplBase(String name)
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
        if (method.equals("getUnnumberedLinks"))
        {
            long logicalElementId = in.read_longlong();
            UnnumberedLink[] result = getUnnumberedLinks(logicalElementId);
            out = rh.createReply();
            out.write_long(result.length);
            for (int i = 0; i < result.length; i++)
                UnnumberedLinkHelper.write(out, result[i]);
        }
        else if (method.equals("addUnnumberedLinks"))
        {
            long nodeid = in.read_longlong();
            UnnumberedLink[] info = new UnnumberedLink[in.read_long()];
            for (int i = 0; i < info.length; i++)
                info[i] = UnnumberedLinkHelper.read(in);
            int result = addUnnumberedLinks(nodeid, info);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("deleteUnnumberedLinks"))
        {
            long nodeid = in.read_longlong();
            UnnumberedLink[] info = new UnnumberedLink[in.read_long()];
            for (int i = 0; i < info.length; i++)
                info[i] = UnnumberedLinkHelper.read(in);
            int result = deleteUnnumberedLinks(nodeid, info);
            out = rh.createReply();
            out.write_long(result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
