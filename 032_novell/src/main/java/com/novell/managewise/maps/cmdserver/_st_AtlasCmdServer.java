package com.novell.managewise.maps.cmdserver;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.ComputerAttributesHelper;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.RMONAttributesHelper;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributesHelper;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributesHelper;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserExceptionHelper;
import com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException;
import com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressExceptionHelper;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAdapterHelper;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaperHelper;
import java.util.Vector;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of AtlasCmdServer: each call goes to the map server the delegate reaches (strings as
 * wide strings, structs and map objects as their helpers write them, vectors and arrays as
 * extensible structs) and its result or user exception is read back, as _AtlasCmdServerImplBase
 * answers.
 */
public class _st_AtlasCmdServer extends org.omg.CORBA.portable.ObjectImpl
    implements AtlasCmdServer
{
    private static final String[] _ids = { AtlasCmdServerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public AtlasCmdServer _this()
    {
        return this;
    }

    public String getClientId()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getClientId", true);
                in = _invoke(out);
                return in.read_wstring();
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

    public Object[] find(int order, int num, String term) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("find", true);
                out.write_long(order);
                out.write_long(num);
                out.write_wstring(term);
                in = _invoke(out);
                return (Object[]) in.read_estruct("java.lang.Object[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean isRMONAgent(int segmentId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("isRMONAgent", true);
                out.write_long(segmentId);
                in = _invoke(out);
                return in.read_boolean();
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

    public AtlasViewAdapter getViewObject(String id, String containerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getViewObject", true);
                out.write_wstring(id);
                out.write_wstring(containerId);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getSwitchInformation(long objectId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getSwitchInformation", true);
                out.write_longlong(objectId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public ComputerAttributes getComputerAttributes(String id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getComputerAttributes", true);
                out.write_wstring(id);
                in = _invoke(out);
                return ComputerAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public SegmentAttributes getSegmentAttributes(String id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getSegmentAttributes", true);
                out.write_wstring(id);
                in = _invoke(out);
                return SegmentAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public SNMPAttributes getSNMPAttributes(String id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getSNMPAttributes", true);
                out.write_wstring(id);
                in = _invoke(out);
                return SNMPAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getAtlasComputer(Vector segmentIds) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getAtlasComputer", true);
                out.write_estruct(segmentIds, "java.util.Vector");
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewAdapter create(String segName, int segType, String compId, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("create", true);
                out.write_wstring(segName);
                out.write_long(segType);
                out.write_wstring(compId);
                out.write_wstring(clientId);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getCIMObjectIdString(Vector requestedNames) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getCIMObjectIdString", true);
                out.write_estruct(requestedNames, "java.util.Vector");
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getRMONObjectIdString(String segmentId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getRMONObjectIdString", true);
                out.write_wstring(segmentId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getMACAddress(long id, long otherId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getMACAddress", true);
                out.write_longlong(id);
                out.write_longlong(otherId);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getIPAddress(long id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getIPAddress", true);
                out.write_longlong(id);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getIPXAddress(long computerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getIPXAddress", true);
                out.write_longlong(computerId);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getInternalIPXAddress(long computerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getInternalIPXAddress", true);
                out.write_longlong(computerId);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public RMONAttributes getRMONAttributes(long segmentId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getRMONAttributes", true);
                out.write_longlong(segmentId);
                in = _invoke(out);
                return RMONAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public ComputerAttributes getNames(ComputerAttributes nameAttr, long computerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNames", true);
                ComputerAttributesHelper.write(out, nameAttr);
                out.write_longlong(computerId);
                in = _invoke(out);
                return ComputerAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getObjectServices(long computerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getObjectServices", true);
                out.write_longlong(computerId);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String[] getOperatingSystem(long computerId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getOperatingSystem", true);
                out.write_longlong(computerId);
                in = _invoke(out);
                return (String[]) in.read_estruct("java.lang.String[]");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean serverRename(long id, String name, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("serverRename", true);
                out.write_longlong(id);
                out.write_wstring(name);
                out.write_wstring(clientId);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean serverSave(String parmType, Vector parms, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("serverSave", true);
                out.write_wstring(parmType);
                out.write_estruct(parms, "java.util.Vector");
                out.write_wstring(clientId);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getAnchorList(String pageId, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getAnchorList", true);
                out.write_wstring(pageId);
                out.write_wstring(clientId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getPageList(String docId, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getPageList", true);
                out.write_wstring(docId);
                out.write_wstring(clientId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getObjectList(String id, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getObjectList", true);
                out.write_wstring(id);
                out.write_wstring(clientId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getDocumentList() throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getDocumentList", true);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getLinkRefList(String pageId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getLinkRefList", true);
                out.write_wstring(pageId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getComputerList(String segmentId, byte[] querySet, String clientId) throws RbsException, AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getComputerList", true);
                out.write_wstring(segmentId);
                out.write_estruct(querySet, "byte[]");
                out.write_wstring(clientId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(RBS_EXCEPTION_ID))
                {
                    InputStream ein = e.getInputStream();
                    ein.read_string();
                    throw (RbsException) ein.read_estruct("com.novell.application.rbs.RbsException");
                }
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewAdapter refresh(AtlasViewAdapter adapter, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("refresh", true);
                AtlasViewAdapterHelper.write(out, adapter);
                out.write_wstring(clientId);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector copy(String docId, String parmType, Vector adapters, String clientId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("copy", true);
                out.write_wstring(docId);
                out.write_wstring(parmType);
                out.write_estruct(adapters, "java.util.Vector");
                out.write_wstring(clientId);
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

    public boolean serverDelete(String adapterType, Vector adapters, String parentId, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("serverDelete", true);
                out.write_wstring(adapterType);
                out.write_estruct(adapters, "java.util.Vector");
                out.write_wstring(parentId);
                out.write_wstring(clientId);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void setSNMPAttributes(long computerId, SNMPAttributes attributes) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("setSNMPAttributes", true);
                out.write_longlong(computerId);
                SNMPAttributesHelper.write(out, attributes);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public SNMPAttributes getGlobalSNMPAttributes() throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getGlobalSNMPAttributes", true);
                in = _invoke(out);
                return SNMPAttributesHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void setGlobalSNMPParameters(SNMPAttributes attributes) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("setGlobalSNMPParameters", true);
                SNMPAttributesHelper.write(out, attributes);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewNode getNode(String computerId, byte[] querySet, String clientId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNode", true);
                out.write_wstring(computerId);
                out.write_estruct(querySet, "byte[]");
                out.write_wstring(clientId);
                in = _invoke(out);
                return (AtlasViewNode) AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewWallpaper getWallPaper(String docId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getWallPaper", true);
                out.write_wstring(docId);
                in = _invoke(out);
                return AtlasViewWallpaperHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getSegmentsForNode(long nodeId, long docId) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getSegmentsForNode", true);
                out.write_longlong(nodeId);
                out.write_longlong(docId);
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Vector getNodesForMACAddresses(long docId, Vector macAddresses) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNodesForMACAddresses", true);
                out.write_longlong(docId);
                out.write_estruct(macAddresses, "java.util.Vector");
                in = _invoke(out);
                return (Vector) in.read_estruct("java.util.Vector");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewAdapter getDataForAnchor(long id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getDataForAnchor", true);
                out.write_longlong(id);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewAdapter getDataForLogicalElement(long id) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getDataForLogicalElement", true);
                out.write_longlong(id);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void rebuildTopology() throws RebuildInProgressException, AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("rebuildTopology", true);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(RebuildInProgressExceptionHelper.id()))
                    throw RebuildInProgressExceptionHelper.read(e.getInputStream());
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void stopRebuild() throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("stopRebuild", true);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public AtlasViewAdapter getDataForNDSName(String ndsName) throws AtlasRemoteUserException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getDataForNDSName", true);
                out.write_wstring(ndsName);
                in = _invoke(out);
                return AtlasViewAdapterHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(AtlasRemoteUserExceptionHelper.id()))
                    throw AtlasRemoteUserExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    /** The repository id under which a role query failure (RbsException) is sent back. */
    static final String RBS_EXCEPTION_ID = "IDL:com/novell/application/rbs/RbsException:1.0";
}
