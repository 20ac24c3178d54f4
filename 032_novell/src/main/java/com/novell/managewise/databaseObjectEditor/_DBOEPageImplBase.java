package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of DBOEPage: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_DBOEPage uses).
 */
public abstract class _DBOEPageImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEPage, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { DBOEPageHelper.id() };

    private String _objectName;

    protected _DBOEPageImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _DBOEPageImplBase(String name)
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
        else if (method.equals("_set_pageName"))
        {
            String s = in.read_string();
            pageName(s);
            out = rh.createReply();
        }
        else if (method.equals("_get_pageName"))
        {
            String result = pageName();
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
