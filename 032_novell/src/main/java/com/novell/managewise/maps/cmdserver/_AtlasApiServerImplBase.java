package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasNameIdContainer;
import com.novell.managewise.maps.atlasdb.AtlasNameIdContainerHelper;

import java.util.Vector;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of AtlasApiServer: the API server extends this class and is made ready on the ORB
 * under its name; each request is read here and handed to the server's method, the result written
 * back (the encoding _st_AtlasApiServer uses).
 */
public abstract class _AtlasApiServerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements AtlasApiServer, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { AtlasApiServerHelper.id() };

    private String _objectName;

    protected _AtlasApiServerImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _AtlasApiServerImplBase(String name)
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
        if (method.equals("getScopedObjectList"))
        {
            String filterId = in.read_wstring();
            byte[] queries = (byte[]) in.read_estruct("byte[]");
            int[] queryOpts = (int[]) in.read_estruct("int[]");
            int[] trustees = (int[]) in.read_estruct("int[]");
            String username = in.read_wstring();
            Vector result = getScopedObjectList(filterId, queries, queryOpts, trustees, username);
            out = rh.createReply();
            out.write_estruct(result, "java.util.Vector");
        }
        else if (method.equals("getNamesForCIMIds"))
        {
            Vector CIMIds = (Vector) in.read_estruct("java.util.Vector");
            Vector result = getNamesForCIMIds(CIMIds);
            out = rh.createReply();
            out.write_estruct(result, "java.util.Vector");
        }
        else if (method.equals("getNameForCIM"))
        {
            long CIMId = in.read_longlong();
            AtlasNameIdContainer result = getNameForCIM(CIMId);
            out = rh.createReply();
            AtlasNameIdContainerHelper.write(out, result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
