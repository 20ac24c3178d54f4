package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasNameIdContainer;
import com.novell.managewise.maps.atlasdb.AtlasNameIdContainerHelper;

import java.util.Vector;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of AtlasApiServer (strings as wide strings, vectors and arrays as extensible
 * structs, the name container through its helper), as _AtlasApiServerImplBase answers.
 */
public class _st_AtlasApiServer extends org.omg.CORBA.portable.ObjectImpl
    implements AtlasApiServer
{
    private static final String[] _ids = { AtlasApiServerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public AtlasApiServer _this()
    {
        return this;
    }

    public Vector getScopedObjectList(String filterId, byte[] queries, int[] queryOpts, int[] trustees, String username)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getScopedObjectList", true);
                out.write_wstring(filterId);
                out.write_estruct(queries, "byte[]");
                out.write_estruct(queryOpts, "int[]");
                out.write_estruct(trustees, "int[]");
                out.write_wstring(username);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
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

    public Vector getNamesForCIMIds(Vector CIMIds)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNamesForCIMIds", true);
                out.write_estruct(CIMIds, "java.util.Vector");
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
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

    public AtlasNameIdContainer getNameForCIM(long CIMId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNameForCIM", true);
                out.write_longlong(CIMId);
                in = _invoke(out);
                return AtlasNameIdContainerHelper.read(in);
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
