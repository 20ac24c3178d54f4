package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of PopulateNode: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_PopulateNode uses).
 */
public abstract class _PopulateNodeImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements PopulateNode, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { PopulateNodeHelper.id() };

    private String _objectName;

    protected _PopulateNodeImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _PopulateNodeImplBase(String name)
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
        if (method.equals("getNodeInformation"))
        {
            long nodeIndex = in.read_longlong();
            NodeInformation[] result = getNodeInformation(nodeIndex);
            out = rh.createReply();
            out.write_long(result.length);
            for (int i = 0; i < result.length; i++)
                NodeInformationHelper.write(out, result[i]);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
