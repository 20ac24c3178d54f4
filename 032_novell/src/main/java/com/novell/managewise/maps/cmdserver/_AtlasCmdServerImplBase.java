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

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of AtlasCmdServer: the map server extends this class and is made ready on the ORB
 * under its name; each request is read here and handed to the server's method, the result or user
 * exception written back (the encoding _st_AtlasCmdServer uses).
 */
public abstract class _AtlasCmdServerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements AtlasCmdServer, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { AtlasCmdServerHelper.id() };

    private String _objectName;

    protected _AtlasCmdServerImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _AtlasCmdServerImplBase(String name)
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
        try
        {
            if (method.equals("getClientId"))
            {
                String result = getClientId();
                out = rh.createReply();
                out.write_wstring(result);
            }
            else if (method.equals("find"))
            {
                int order = in.read_long();
                int num = in.read_long();
                String term = in.read_wstring();
                Object[] result = find(order, num, term);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.Object[]");
            }
            else if (method.equals("isRMONAgent"))
            {
                int segmentId = in.read_long();
                boolean result = isRMONAgent(segmentId);
                out = rh.createReply();
                out.write_boolean(result);
            }
            else if (method.equals("getViewObject"))
            {
                String id = in.read_wstring();
                String containerId = in.read_wstring();
                AtlasViewAdapter result = getViewObject(id, containerId);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("getSwitchInformation"))
            {
                long objectId = in.read_longlong();
                Vector result = getSwitchInformation(objectId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getComputerAttributes"))
            {
                String id = in.read_wstring();
                ComputerAttributes result = getComputerAttributes(id);
                out = rh.createReply();
                ComputerAttributesHelper.write(out, result);
            }
            else if (method.equals("getSegmentAttributes"))
            {
                String id = in.read_wstring();
                SegmentAttributes result = getSegmentAttributes(id);
                out = rh.createReply();
                SegmentAttributesHelper.write(out, result);
            }
            else if (method.equals("getSNMPAttributes"))
            {
                String id = in.read_wstring();
                SNMPAttributes result = getSNMPAttributes(id);
                out = rh.createReply();
                SNMPAttributesHelper.write(out, result);
            }
            else if (method.equals("getAtlasComputer"))
            {
                Vector segmentIds = (Vector) in.read_estruct("java.util.Vector");
                Vector result = getAtlasComputer(segmentIds);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("create"))
            {
                String segName = in.read_wstring();
                int segType = in.read_long();
                String compId = in.read_wstring();
                String clientId = in.read_wstring();
                AtlasViewAdapter result = create(segName, segType, compId, clientId);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("getCIMObjectIdString"))
            {
                Vector requestedNames = (Vector) in.read_estruct("java.util.Vector");
                Vector result = getCIMObjectIdString(requestedNames);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getRMONObjectIdString"))
            {
                String segmentId = in.read_wstring();
                Vector result = getRMONObjectIdString(segmentId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getMACAddress"))
            {
                long id = in.read_longlong();
                long otherId = in.read_longlong();
                String[] result = getMACAddress(id, otherId);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("getIPAddress"))
            {
                long id = in.read_longlong();
                String[] result = getIPAddress(id);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("getIPXAddress"))
            {
                long computerId = in.read_longlong();
                String[] result = getIPXAddress(computerId);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("getInternalIPXAddress"))
            {
                long computerId = in.read_longlong();
                String[] result = getInternalIPXAddress(computerId);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("getRMONAttributes"))
            {
                long segmentId = in.read_longlong();
                RMONAttributes result = getRMONAttributes(segmentId);
                out = rh.createReply();
                RMONAttributesHelper.write(out, result);
            }
            else if (method.equals("getNames"))
            {
                ComputerAttributes nameAttr = ComputerAttributesHelper.read(in);
                long computerId = in.read_longlong();
                ComputerAttributes result = getNames(nameAttr, computerId);
                out = rh.createReply();
                ComputerAttributesHelper.write(out, result);
            }
            else if (method.equals("getObjectServices"))
            {
                long computerId = in.read_longlong();
                String[] result = getObjectServices(computerId);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("getOperatingSystem"))
            {
                long computerId = in.read_longlong();
                String[] result = getOperatingSystem(computerId);
                out = rh.createReply();
                out.write_estruct(result, "java.lang.String[]");
            }
            else if (method.equals("serverRename"))
            {
                long id = in.read_longlong();
                String name = in.read_wstring();
                String clientId = in.read_wstring();
                boolean result = serverRename(id, name, clientId);
                out = rh.createReply();
                out.write_boolean(result);
            }
            else if (method.equals("serverSave"))
            {
                String parmType = in.read_wstring();
                Vector parms = (Vector) in.read_estruct("java.util.Vector");
                String clientId = in.read_wstring();
                boolean result = serverSave(parmType, parms, clientId);
                out = rh.createReply();
                out.write_boolean(result);
            }
            else if (method.equals("getAnchorList"))
            {
                String pageId = in.read_wstring();
                String clientId = in.read_wstring();
                Vector result = getAnchorList(pageId, clientId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getPageList"))
            {
                String docId = in.read_wstring();
                String clientId = in.read_wstring();
                Vector result = getPageList(docId, clientId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getObjectList"))
            {
                String id = in.read_wstring();
                String clientId = in.read_wstring();
                Vector result = getObjectList(id, clientId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getDocumentList"))
            {
                Vector result = getDocumentList();
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getLinkRefList"))
            {
                String pageId = in.read_wstring();
                Vector result = getLinkRefList(pageId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getComputerList"))
            {
                String segmentId = in.read_wstring();
                byte[] querySet = (byte[]) in.read_estruct("byte[]");
                String clientId = in.read_wstring();
                Vector result = getComputerList(segmentId, querySet, clientId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("refresh"))
            {
                AtlasViewAdapter adapter = AtlasViewAdapterHelper.read(in);
                String clientId = in.read_wstring();
                AtlasViewAdapter result = refresh(adapter, clientId);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("copy"))
            {
                String docId = in.read_wstring();
                String parmType = in.read_wstring();
                Vector adapters = (Vector) in.read_estruct("java.util.Vector");
                String clientId = in.read_wstring();
                Vector result = copy(docId, parmType, adapters, clientId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("serverDelete"))
            {
                String adapterType = in.read_wstring();
                Vector adapters = (Vector) in.read_estruct("java.util.Vector");
                String parentId = in.read_wstring();
                String clientId = in.read_wstring();
                boolean result = serverDelete(adapterType, adapters, parentId, clientId);
                out = rh.createReply();
                out.write_boolean(result);
            }
            else if (method.equals("setSNMPAttributes"))
            {
                long computerId = in.read_longlong();
                SNMPAttributes attributes = SNMPAttributesHelper.read(in);
                setSNMPAttributes(computerId, attributes);
                out = rh.createReply();
            }
            else if (method.equals("getGlobalSNMPAttributes"))
            {
                SNMPAttributes result = getGlobalSNMPAttributes();
                out = rh.createReply();
                SNMPAttributesHelper.write(out, result);
            }
            else if (method.equals("setGlobalSNMPParameters"))
            {
                SNMPAttributes attributes = SNMPAttributesHelper.read(in);
                setGlobalSNMPParameters(attributes);
                out = rh.createReply();
            }
            else if (method.equals("getNode"))
            {
                String computerId = in.read_wstring();
                byte[] querySet = (byte[]) in.read_estruct("byte[]");
                String clientId = in.read_wstring();
                AtlasViewNode result = getNode(computerId, querySet, clientId);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("getWallPaper"))
            {
                String docId = in.read_wstring();
                AtlasViewWallpaper result = getWallPaper(docId);
                out = rh.createReply();
                AtlasViewWallpaperHelper.write(out, result);
            }
            else if (method.equals("getSegmentsForNode"))
            {
                long nodeId = in.read_longlong();
                long docId = in.read_longlong();
                Vector result = getSegmentsForNode(nodeId, docId);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getNodesForMACAddresses"))
            {
                long docId = in.read_longlong();
                Vector macAddresses = (Vector) in.read_estruct("java.util.Vector");
                Vector result = getNodesForMACAddresses(docId, macAddresses);
                out = rh.createReply();
                out.write_estruct(result, "java.util.Vector");
            }
            else if (method.equals("getDataForAnchor"))
            {
                long id = in.read_longlong();
                AtlasViewAdapter result = getDataForAnchor(id);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("getDataForLogicalElement"))
            {
                long id = in.read_longlong();
                AtlasViewAdapter result = getDataForLogicalElement(id);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else if (method.equals("rebuildTopology"))
            {
                rebuildTopology();
                out = rh.createReply();
            }
            else if (method.equals("stopRebuild"))
            {
                stopRebuild();
                out = rh.createReply();
            }
            else if (method.equals("getDataForNDSName"))
            {
                String ndsName = in.read_wstring();
                AtlasViewAdapter result = getDataForNDSName(ndsName);
                out = rh.createReply();
                AtlasViewAdapterHelper.write(out, result);
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION(method);
            }
        }
        catch (AtlasRemoteUserException e)
        {
            out = rh.createExceptionReply();
            AtlasRemoteUserExceptionHelper.write(out, e);
        }
        catch (RebuildInProgressException e)
        {
            out = rh.createExceptionReply();
            RebuildInProgressExceptionHelper.write(out, e);
        }
        catch (RbsException e)
        {
            out = rh.createExceptionReply();
            out.write_string(_st_AtlasCmdServer.RBS_EXCEPTION_ID);
            out.write_estruct(e, "com.novell.application.rbs.RbsException");
        }
        return out;
    }
}
