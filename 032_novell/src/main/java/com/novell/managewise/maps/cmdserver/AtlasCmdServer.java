package com.novell.managewise.maps.cmdserver;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;

import java.util.Vector;

/**
 * The map server's command interface: the documents, pages, anchors and network objects of the
 * domain's maps, their attributes, and the changes a console makes to them (calls that take a
 * clientId act for the session getClientId opened). Ids travel as decimal strings or as longs.
 */
public interface AtlasCmdServer extends org.omg.CORBA.Object
{
    public String getClientId();

    public Object[] find(int order, int num, String term) throws AtlasRemoteUserException;

    public boolean isRMONAgent(int segmentId);

    public AtlasViewAdapter getViewObject(String id, String containerId) throws AtlasRemoteUserException;

    public Vector getSwitchInformation(long objectId) throws AtlasRemoteUserException;

    public ComputerAttributes getComputerAttributes(String id) throws AtlasRemoteUserException;

    public SegmentAttributes getSegmentAttributes(String id) throws AtlasRemoteUserException;

    public SNMPAttributes getSNMPAttributes(String id) throws AtlasRemoteUserException;

    public Vector getAtlasComputer(Vector segmentIds) throws AtlasRemoteUserException;

    public AtlasViewAdapter create(String segName, int segType, String compId, String clientId) throws AtlasRemoteUserException;

    public Vector getCIMObjectIdString(Vector requestedNames) throws AtlasRemoteUserException;

    public Vector getRMONObjectIdString(String segmentId) throws AtlasRemoteUserException;

    public String[] getMACAddress(long id, long otherId) throws AtlasRemoteUserException;

    public String[] getIPAddress(long id) throws AtlasRemoteUserException;

    public String[] getIPXAddress(long computerId) throws AtlasRemoteUserException;

    public String[] getInternalIPXAddress(long computerId) throws AtlasRemoteUserException;

    public RMONAttributes getRMONAttributes(long segmentId) throws AtlasRemoteUserException;

    public ComputerAttributes getNames(ComputerAttributes nameAttr, long computerId) throws AtlasRemoteUserException;

    public String[] getObjectServices(long computerId) throws AtlasRemoteUserException;

    public String[] getOperatingSystem(long computerId) throws AtlasRemoteUserException;

    public boolean serverRename(long id, String name, String clientId) throws AtlasRemoteUserException;

    public boolean serverSave(String parmType, Vector parms, String clientId) throws AtlasRemoteUserException;

    public Vector getAnchorList(String pageId, String clientId) throws AtlasRemoteUserException;

    public Vector getPageList(String docId, String clientId) throws AtlasRemoteUserException;

    public Vector getObjectList(String id, String clientId) throws AtlasRemoteUserException;

    public Vector getDocumentList() throws AtlasRemoteUserException;

    public Vector getLinkRefList(String pageId) throws AtlasRemoteUserException;

    public Vector getComputerList(String segmentId, byte[] querySet, String clientId) throws RbsException, AtlasRemoteUserException;

    public AtlasViewAdapter refresh(AtlasViewAdapter adapter, String clientId) throws AtlasRemoteUserException;

    public Vector copy(String docId, String parmType, Vector adapters, String clientId);

    public boolean serverDelete(String adapterType, Vector adapters, String parentId, String clientId) throws AtlasRemoteUserException;

    public void setSNMPAttributes(long computerId, SNMPAttributes attributes) throws AtlasRemoteUserException;

    public SNMPAttributes getGlobalSNMPAttributes() throws AtlasRemoteUserException;

    public void setGlobalSNMPParameters(SNMPAttributes attributes) throws AtlasRemoteUserException;

    public AtlasViewNode getNode(String computerId, byte[] querySet, String clientId) throws AtlasRemoteUserException;

    public AtlasViewWallpaper getWallPaper(String docId) throws AtlasRemoteUserException;

    public Vector getSegmentsForNode(long nodeId, long docId) throws AtlasRemoteUserException;

    public Vector getNodesForMACAddresses(long docId, Vector macAddresses) throws AtlasRemoteUserException;

    public AtlasViewAdapter getDataForAnchor(long id) throws AtlasRemoteUserException;

    public AtlasViewAdapter getDataForLogicalElement(long id) throws AtlasRemoteUserException;

    public void rebuildTopology() throws RebuildInProgressException, AtlasRemoteUserException;

    public void stopRebuild() throws AtlasRemoteUserException;

    public AtlasViewAdapter getDataForNDSName(String ndsName) throws AtlasRemoteUserException;
}
