package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of DBOESegment: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_DBOESegment uses).
 */
public abstract class _DBOESegmentImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements DBOESegment, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { DBOESegmentHelper.id() };

    private String _objectName;

    protected _DBOESegmentImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _DBOESegmentImplBase(String name)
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
        if (method.equals("addDBObject"))
        {
            long result = addDBObject();
            out = rh.createReply();
            out.write_longlong(result);
        }
        else if (method.equals("deleteDBObject"))
        {
            long framerelayID = in.read_longlong();
            int result = deleteDBObject(framerelayID);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("moveDBObject"))
        {
            DBOEObject newParent = DBOEObjectHelper.read(in);
            boolean fromAdmin = in.read_boolean();
            int result = moveDBObject(newParent, fromAdmin);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("_set_parentNodeId"))
        {
            int pid = in.read_long();
            parentNodeId(pid);
            out = rh.createReply();
        }
        else if (method.equals("_get_parentNodeId"))
        {
            int result = parentNodeId();
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("_set_segmentName"))
        {
            String s = in.read_string();
            segmentName(s);
            out = rh.createReply();
        }
        else if (method.equals("_get_segmentName"))
        {
            String result = segmentName();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_networkNumber"))
        {
            String n = in.read_string();
            networkNumber(n);
            out = rh.createReply();
        }
        else if (method.equals("_get_networkNumber"))
        {
            String result = networkNumber();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_networkMask"))
        {
            String n = in.read_string();
            networkMask(n);
            out = rh.createReply();
        }
        else if (method.equals("_get_networkMask"))
        {
            String result = networkMask();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_segmentClass"))
        {
            String s = in.read_string();
            segmentClass(s);
            out = rh.createReply();
        }
        else if (method.equals("_get_segmentClass"))
        {
            String result = segmentClass();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_networkClass"))
        {
            String n = in.read_string();
            networkClass(n);
            out = rh.createReply();
        }
        else if (method.equals("_get_networkClass"))
        {
            String result = networkClass();
            out = rh.createReply();
            out.write_string(result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
