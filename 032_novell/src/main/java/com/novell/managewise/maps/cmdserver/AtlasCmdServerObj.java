package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasDbAccess;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlasmanager.AtlasShutdownServiceListener;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasUpdate;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The map server's command server ("<domain>.Atlas CmdServer"): serves the documents, pages,
 * anchors, segments and computers of the topology database's map tables (AtlasDbAccess) through
 * the cache (AtlasCache), renames, stores moved objects and queues deletes for its delete thread
 * (AtlasServerDeleteThread); its event listener thread (AtlasServerEventListenerThread) keeps the
 * cache in step with the topology's events. Every change is sent as a map event to the server's
 * event sender. What the map tables do not hold (addresses, services, SNMP and RMON settings,
 * switches, wallpapers, the topology rebuild; a find by address) is answered with NO_IMPLEMENT.
 */
public class AtlasCmdServerObj extends _AtlasCmdServerImplBase implements AtlasShutdownServiceListener
{
    AtlasCache cache;
    private Connection conn;
    private AtlasServerDeleteThread deleteThread;
    private AtlasServerEventListenerThread listenerThread;
    private AtlasServerSendEvent eventSender;
    private int sessions;

    private static Tracer tracer = Tracer.getTracer("AtlasCmdServerObj", "AtlasCmdServerObj", Tracer.BACKGROUND);

    public AtlasCmdServerObj(String name) throws Exception
    {
        super(name);
        cache = AtlasCache.getInstance();
        conn = AtlasDbAccess.openDatabase(null);
        eventSender = AtlasEventMulticaster.getAtlasServerEventSender();
        deleteThread = new AtlasServerDeleteThread(this);
        new Thread(deleteThread, "AtlasServerDeleteThread").start();
        listenerThread = new AtlasServerEventListenerThread();
        new Thread(listenerThread, "AtlasServerEventListenerThread").start();
    }

    /** Stops the worker threads and closes the database connection. */
    public synchronized void shutDown()
    {
        deleteThread.shutDown();
        listenerThread.shutDown();
        AtlasEventMulticaster.getAtlasServerEventSubscriber().removeAtlasServerEventListener(listenerThread);
        try
        {
            conn.close();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, "Exception in AtlasCmdServerObj.shutDown()", e);
        }
    }

    private static AtlasRemoteUserException failure(String what, Exception e)
    {
        tracer.out(Tracer.BRIEF, "Exception in AtlasCmdServerObj." + what, e);
        AtlasRemoteUserException remote = new AtlasRemoteUserException();
        remote.reason = what + ": " + e;
        remote.status = org.omg.CORBA.CompletionStatus.COMPLETED_NO;
        return remote;
    }

    private static AtlasRemoteUserException notFound(String what)
    {
        AtlasRemoteUserException remote = new AtlasRemoteUserException();
        remote.reason = what;
        remote.status = org.omg.CORBA.CompletionStatus.COMPLETED_YES;
        return remote;
    }

    /** Ends the read transaction, so that the next read sees what others committed. */
    private void endRead() throws Exception
    {
        conn.commit();
    }

    public synchronized String getClientId()
    {
        return toString() + "." + (++sessions);
    }

    public synchronized Vector getDocumentList() throws AtlasRemoteUserException
    {
        try
        {
            Vector documents = cache.getDocumentList();
            if (documents == null)
            {
                documents = AtlasDbAccess.getDocuments(conn);
                endRead();
                cache.setDocumentList(documents);
            }
            return (Vector) documents.clone();
        }
        catch (Exception e)
        {
            throw failure("getDocumentList", e);
        }
    }

    public synchronized Vector getPageList(String docId, String clientId) throws AtlasRemoteUserException
    {
        try
        {
            return (Vector) pageList(Long.parseLong(docId)).clone();
        }
        catch (Exception e)
        {
            throw failure("getPageList(" + docId + ")", e);
        }
    }

    private Vector pageList(long docId) throws Exception
    {
        Vector pages = cache.getPageList(docId, null);
        if (pages == null)
        {
            pages = AtlasDbAccess.getPages(docId, conn);
            endRead();
            for (int i = 0; i < pages.size(); i++)
            {
                // A page read before with its anchors stays the one instance in the cache.
                AtlasViewPage page = (AtlasViewPage) pages.elementAt(i);
                Object cached = cache.getCachedObject(page.getObjectId(), null);
                if (cached instanceof AtlasViewPage)
                    pages.setElementAt(cached, i);
            }
            cache.putInCache(docId, pages);
        }
        return pages;
    }

    /** The page of that id with its anchors, null if the id is no page. */
    private AtlasViewPage page(long pageId) throws Exception
    {
        return page(pageId, null);
    }

    /** As page(pageId); node is the page's node when the caller has read it already, else null. */
    private AtlasViewPage page(long pageId, AtlasViewAdapter node) throws Exception
    {
        Object cached = cache.getCachedObject(pageId, null);
        if (cached instanceof AtlasViewPage)
            return (AtlasViewPage) cached;
        if (node == null)
            node = AtlasDbAccess.getNode(pageId, conn);
        if (!(node instanceof AtlasViewPage))
        {
            endRead();
            return null;
        }
        AtlasViewPage page = (AtlasViewPage) node;
        page.getAnchorList().addAll(AtlasDbAccess.getAnchors(pageId, conn));
        endRead();
        cache.putInCache(pageId, page);
        return page;
    }

    /** The anchors of a page, or of a user's document (read each time). */
    public synchronized Vector getAnchorList(String pageId, String clientId) throws AtlasRemoteUserException
    {
        try
        {
            long id = Long.parseLong(pageId);
            AtlasViewPage page = page(id);
            if (page != null)
                return (Vector) page.getAnchorList().clone();
            Vector anchors = AtlasDbAccess.getAnchors(id, conn);
            endRead();
            return anchors;
        }
        catch (Exception e)
        {
            throw failure("getAnchorList(" + pageId + ")", e);
        }
    }

    /**
     * What the object of that id holds: a document its pages (a user's document also its
     * anchors), a page its anchors, a segment its computers.
     */
    public synchronized Vector getObjectList(String id, String clientId) throws AtlasRemoteUserException
    {
        try
        {
            long objectId = Long.parseLong(id);
            AtlasViewAdapter node = AtlasDbAccess.getNode(objectId, conn);
            endRead();
            if (node instanceof AtlasViewDoc)
            {
                Vector objects = (Vector) pageList(objectId).clone();
                if (node instanceof AtlasViewCustomDoc)
                {
                    objects.addAll(AtlasDbAccess.getAnchors(objectId, conn));
                    endRead();
                }
                return objects;
            }
            if (node instanceof AtlasViewPage)
                return (Vector) page(objectId, node).getAnchorList().clone();
            return computerList(objectId);
        }
        catch (Exception e)
        {
            throw failure("getObjectList(" + id + ")", e);
        }
    }

    /**
     * The anchors of the computers bound to the segment (its node id). A query set (the user's
     * scopes) is not evaluated here, so a call with one is refused.
     */
    public synchronized Vector getComputerList(String segmentId, byte[] querySet, String clientId) throws AtlasRemoteUserException
    {
        if (querySet != null)
            throw new org.omg.CORBA.NO_IMPLEMENT("getComputerList: the map server does not evaluate scope queries");
        try
        {
            return computerList(Long.parseLong(segmentId));
        }
        catch (Exception e)
        {
            throw failure("getComputerList(" + segmentId + ")", e);
        }
    }

    private Vector computerList(long segmentId) throws Exception
    {
        Object cached = cache.getCachedObject(segmentId, null);
        if (!(cached instanceof Vector))
        {
            cached = AtlasDbAccess.getAnchors(segmentId, conn);
            endRead();
            cache.putInCache(segmentId, cached);
        }
        return (Vector) ((Vector) cached).clone();
    }

    /** The anchor of that id, else the document, page, segment or computer; null for none. */
    public synchronized AtlasViewAdapter getViewObject(String id, String containerId) throws AtlasRemoteUserException
    {
        try
        {
            long objectId = Long.parseLong(id);
            AtlasViewAdapter object = AtlasDbAccess.getAnchor(objectId, conn);
            if (object == null)
                object = AtlasDbAccess.getNode(objectId, conn);
            endRead();
            return object;
        }
        catch (Exception e)
        {
            throw failure("getViewObject(" + id + ")", e);
        }
    }

    public synchronized AtlasViewAdapter getDataForAnchor(long id) throws AtlasRemoteUserException
    {
        try
        {
            AtlasViewAdapter anchor = AtlasDbAccess.getAnchor(id, conn);
            endRead();
            return anchor;
        }
        catch (Exception e)
        {
            throw failure("getDataForAnchor(" + id + ")", e);
        }
    }

    /** The first anchor that shows the node of that CIM logical element, null for none. */
    public synchronized AtlasViewAdapter getDataForLogicalElement(long id) throws AtlasRemoteUserException
    {
        try
        {
            Vector anchors = AtlasDbAccess.getAnchorsForLogicalElement(id, conn);
            endRead();
            return anchors.isEmpty() ? null : (AtlasViewAdapter) anchors.elementAt(0);
        }
        catch (Exception e)
        {
            throw failure("getDataForLogicalElement(" + id + ")", e);
        }
    }

    /** The first anchor of the computer of that directory name, null for none. */
    public synchronized AtlasViewAdapter getDataForNDSName(String ndsName) throws AtlasRemoteUserException
    {
        try
        {
            Vector computers = AtlasDbAccess.getComputersForNDSName(ndsName, conn);
            endRead();
            if (computers.isEmpty())
                return null;
            return getDataForLogicalElement(((AtlasViewNode) computers.elementAt(0)).getLogicalElementId());
        }
        catch (AtlasRemoteUserException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw failure("getDataForNDSName(" + ndsName + ")", e);
        }
    }

    /** The name and directory name of the computer of that CIM logical element. */
    public synchronized ComputerAttributes getComputerAttributes(String id) throws AtlasRemoteUserException
    {
        ComputerAttributes attributes;
        try
        {
            attributes = AtlasDbAccess.getComputerAttributes(Long.parseLong(id), conn);
            endRead();
        }
        catch (Exception e)
        {
            throw failure("getComputerAttributes(" + id + ")", e);
        }
        if (attributes == null)
            throw notFound("no computer " + id);
        return attributes;
    }

    /** The page's links (the map tables hold none, so a page has those the events added). */
    public synchronized Vector getLinkRefList(String pageId) throws AtlasRemoteUserException
    {
        try
        {
            AtlasViewPage page = page(Long.parseLong(pageId));
            return page == null ? new Vector() : (Vector) page.getLinkRefList().clone();
        }
        catch (Exception e)
        {
            throw failure("getLinkRefList(" + pageId + ")", e);
        }
    }

    /** The object as the database holds it now. */
    public synchronized AtlasViewAdapter refresh(AtlasViewAdapter adapter, String clientId) throws AtlasRemoteUserException
    {
        AtlasViewAdapter object = getViewObject(String.valueOf(adapter.getObjectId()), null);
        if (object == null)
            throw notFound("no map object " + adapter.getObjectId());
        return object;
    }

    /** Renames a document, page, segment or computer; false if there is no such object. */
    public synchronized boolean serverRename(long id, String name, String clientId) throws AtlasRemoteUserException
    {
        try
        {
            if (!AtlasDbAccess.rename(id, name, conn))
            {
                conn.rollback();
                return false;
            }
            conn.commit();
            cache.removeAllFromCache();
            AtlasViewAdapter renamed = AtlasDbAccess.getNode(id, conn);
            endRead();
            sendModified(renamed);
            return true;
        }
        catch (Exception e)
        {
            rollback();
            throw failure("serverRename(" + id + ")", e);
        }
    }

    /** Stores the places of moved anchors and the names and view sizes of documents and pages. */
    public synchronized boolean serverSave(String parmType, Vector parms, String clientId) throws AtlasRemoteUserException
    {
        try
        {
            for (Enumeration e = parms.elements(); e.hasMoreElements();)
                AtlasDbAccess.save((AtlasViewAdapter) e.nextElement(), conn);
            conn.commit();
            cache.removeAllFromCache();
            for (Enumeration e = parms.elements(); e.hasMoreElements();)
                sendModified((AtlasViewAdapter) e.nextElement());
            return true;
        }
        catch (Exception e)
        {
            rollback();
            throw failure("serverSave(" + parmType + ")", e);
        }
    }

    private void rollback()
    {
        try
        {
            conn.rollback();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, "Exception in AtlasCmdServerObj.rollback()", e);
        }
        cache.rollback();
    }

    private void sendModified(AtlasViewAdapter object)
    {
        if (object != null)
            eventSender.sendEvent(new ManageWiseAtlasEvent(toString(),
                new ManageWiseAtlasUpdate[] { new ManageWiseAtlasUpdate(3, object) }, 4));
    }

    /**
     * Queues the objects for the delete thread, which deletes them as one transaction and sends the
     * event; a user's document is queued with its pages and anchors. parentId is a decimal id or
     * "NULL" for none.
     */
    public synchronized boolean serverDelete(String adapterType, Vector adapters, String parentId, String clientId)
        throws AtlasRemoteUserException
    {
        try
        {
            long parent = "NULL".equals(parentId) ? 0 : Long.parseLong(parentId);
            for (Enumeration e = adapters.elements(); e.hasMoreElements();)
            {
                Object adapter = e.nextElement();
                if (adapter instanceof AtlasViewCustomDoc)
                {
                    AtlasViewCustomDoc doc = (AtlasViewCustomDoc) adapter;
                    Vector contents = new Vector();
                    for (Enumeration p = AtlasDbAccess.getPages(doc.getObjectId(), conn).elements(); p.hasMoreElements();)
                        contents.addElement(page(((AtlasViewPage) p.nextElement()).getObjectId()));
                    contents.addAll(AtlasDbAccess.getAnchors(doc.getObjectId(), conn));
                    endRead();
                    doc.setObjectList(contents);
                }
            }
            deleteThread.deleteList.add(new AtlasSaveObject(adapters, parent, clientId));
            deleteThread.signal();
            return true;
        }
        catch (Exception e)
        {
            throw failure("serverDelete(" + adapterType + ")", e);
        }
    }

    /**
     * Finds the objects of a type (order: AtlasDefs.COMPUTER_TYPE) by an attribute (num: 10004 the
     * name; the addresses 10001 IP, 10002 internal IPX, 10003 MAC are not in the map tables) that
     * matches the term: the pages that show the segments of the matching computers (see
     * AtlasDbAccess.findComputersByName).
     */
    public synchronized Object[] find(int order, int num, String term) throws AtlasRemoteUserException
    {
        if (order != AtlasDefs.COMPUTER_TYPE || num != 10004)
            throw none("find by type " + order + ", attribute " + num);
        try
        {
            Vector pages = AtlasDbAccess.findComputersByName(term, conn);
            endRead();
            Object[] result = new Object[pages.size()];
            pages.copyInto(result);
            return result;
        }
        catch (Exception e)
        {
            throw failure("find(" + term + ")", e);
        }
    }

    private static org.omg.CORBA.NO_IMPLEMENT none(String what)
    {
        return new org.omg.CORBA.NO_IMPLEMENT(what + ": the map tables do not hold it");
    }

    public boolean isRMONAgent(int segmentId) { throw none("RMON agents"); }
    public Vector getSwitchInformation(long objectId) { throw none("switch information"); }
    public SegmentAttributes getSegmentAttributes(String id) { throw none("segment attributes"); }
    public SNMPAttributes getSNMPAttributes(String id) { throw none("SNMP attributes"); }
    public Vector getAtlasComputer(Vector segmentIds) { throw none("computer lookup"); }
    public AtlasViewAdapter create(String segName, int segType, String compId, String clientId) { throw none("create"); }
    public Vector getCIMObjectIdString(Vector requestedNames) { throw none("CIM id lookup"); }
    public Vector getRMONObjectIdString(String segmentId) { throw none("RMON objects"); }
    public String[] getMACAddress(long id, long otherId) { throw none("addresses"); }
    public String[] getIPAddress(long id) { throw none("addresses"); }
    public String[] getIPXAddress(long computerId) { throw none("addresses"); }
    public String[] getInternalIPXAddress(long computerId) { throw none("addresses"); }
    public RMONAttributes getRMONAttributes(long segmentId) { throw none("RMON attributes"); }
    public ComputerAttributes getNames(ComputerAttributes nameAttr, long computerId) { throw none("names"); }
    public String[] getObjectServices(long computerId) { throw none("services"); }
    public String[] getOperatingSystem(long computerId) { throw none("operating systems"); }
    public Vector copy(String docId, String parmType, Vector adapters, String clientId) { throw none("copy"); }
    public void setSNMPAttributes(long computerId, SNMPAttributes attributes) { throw none("SNMP attributes"); }
    public SNMPAttributes getGlobalSNMPAttributes() { throw none("SNMP attributes"); }
    public void setGlobalSNMPParameters(SNMPAttributes attributes) { throw none("SNMP attributes"); }
    public AtlasViewNode getNode(String computerId, byte[] querySet, String clientId) { throw none("node query"); }
    public AtlasViewWallpaper getWallPaper(String docId) { throw none("wallpapers"); }
    public Vector getSegmentsForNode(long nodeId, long docId) { throw none("bound segments"); }
    public Vector getNodesForMACAddresses(long docId, Vector macAddresses) { throw none("MAC lookup"); }
    public void rebuildTopology() { throw none("rebuild"); }
    public void stopRebuild() { throw none("rebuild"); }
}
