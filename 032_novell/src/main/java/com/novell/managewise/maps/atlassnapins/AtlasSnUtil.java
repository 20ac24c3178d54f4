package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasclient.Client;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasdefs.AtlasViewDefs;
import com.novell.managewise.maps.atlasexceptions.AtlasException;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSn;
import com.novell.managewise.maps.atlasserversnapins.AtlasServerSnType;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.utility.LinkedRuntimeException;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * The map namespace's engine for one domain: the client of the domain's map server and the
 * entries made for the server's map objects, with their view objects (AtlasSnObject).
 * <p>
 * The domain entry (the domain object of the management namespace) holds the documents, a
 * document its pages, a page the anchors of its segments and computers, a segment's anchor the
 * computers bound to the segment. An entry is named after the domain and the object id of its
 * view object, "domain+objectId" (for example "Corp+305"): the part before the first "+" names
 * the domain (AtlasSn), the last part the object. The name other namespaces know a computer or
 * segment by adds "+" and its CIM logical element id ("Corp+305+42", ManagewiseView).
 */
public class AtlasSnUtil
{
    private AtlasSn atlasSn;
    private Shell shell;
    private ObjectEntry domain;
    private Client client;
    private ObjectEntry lastViewEntry;

    private Hashtable objects;      // entry -> AtlasSnObject
    private Hashtable names;        // entry name -> entry
    private Hashtable ids;          // Long object id -> entry
    private Hashtable cimIds;       // logical element id as text -> entry
    private Hashtable types;        // type name -> AtlasSnType

    private Thread cacheOwner;
    private int cacheLocks;

    public AtlasSnUtil(AtlasSn atlasSn, Shell shell)
    {
        this.atlasSn = atlasSn;
        this.shell = shell;
    }

    public void initTables()
    {
        objects = new Hashtable();
        names = new Hashtable();
        ids = new Hashtable();
        cimIds = new Hashtable();
        types = new Hashtable();
    }

    public synchronized void clearTables()
    {
        if (objects == null)
            return;
        objects.clear();
        names.clear();
        ids.clear();
        cimIds.clear();
    }

    /**
     * Connects to the map server of the domain and makes the domain's entry the root of this
     * engine's entries; the namespace keeps the engine under the domain's name. The map server
     * names itself after its domain's role service context (the domain's object url,
     * "NDS://TREE/DOMAIN.CONTEXT", upper case); it is looked up under that name in the domain's
     * CORBA domain first, then under the domain's distinguished name.
     *
     * @throws AtlasException the map server cannot be reached
     */
    public void initializeEnvironment(ObjectEntry domainEntry) throws Exception
    {
        String domainName = domainEntry.getName();
        Vector servers = new Vector(1);
        servers.addElement(domainName);
        String serverContext = null;
        String distinguishedName = domainName;
        try
        {
            MwDomain mwDomain = RoleService.getInstance().getMwDomain(domainName);
            if (mwDomain != null)
            {
                serverContext = mwDomain.getTypelessObjectUrl().toUpperCase();
                distinguishedName = mwDomain.getDistinguishedName();
            }
        }
        catch (Exception e)
        {
            AtlasSn.AtlasTracer.out(Tracer.DEBUG5, "AtlasSnUtil: no role service context for " + domainName, e);
        }
        if (serverContext != null)
        {
            try
            {
                client = new Client(servers, serverContext);
            }
            catch (Exception e)
            {
                AtlasSn.AtlasTracer.out(Tracer.DEBUG5, "AtlasSnUtil: no map server named for " + serverContext, e);
            }
        }
        try
        {
            if (client == null)
                client = new Client(servers, distinguishedName);
        }
        catch (Exception e)
        {
            AtlasSn.AtlasTracer.out(Tracer.BRIEF, "AtlasSnUtil: no map server for " + domainName, e);
            throw new AtlasException(AtlasHelper.getResourceString("AtlasManagerConnectError") + domainName);
        }
        if (client.getClientId() == null)
            throw new AtlasException(AtlasHelper.getResourceString("AtlasManagerConnectError") + domainName);

        domain = domainEntry;
        AtlasViewAdapter domainView = new AtlasViewAdapter(0, 0, domainName, AtlasDefs.MANAGEWISE_TYPE,
            AtlasDefs.SPECIAL_SUBTYPE_ATLAS, true);
        objects.put(domain, new AtlasSnObject(domain, domainView, this));
        atlasSn.storeAtlasSnUtil(domainName, this);
    }

    public ObjectEntry getDomain()
    {
        return domain;
    }

    public Client getClient()
    {
        return client;
    }

    /* ------------------------------------------------------------------
     * Entries and view objects
     * ------------------------------------------------------------------ */

    /** The entry of that name this engine made, or null. */
    public ObjectEntry retrieveObjectEntry(String name)
    {
        return name == null ? null : (ObjectEntry) names.get(name);
    }

    public AtlasSnObject retrieveAtlasSnObject(ObjectEntry oe)
    {
        return oe == null ? null : (AtlasSnObject) objects.get(oe);
    }

    public AtlasSnObject getAtlasSnObject(ObjectEntry oe)
    {
        return retrieveAtlasSnObject(oe);
    }

    /** The view object of the entry (an AtlasViewAdapter), or null for an entry of no map object. */
    public Object getViewObject(ObjectEntry oe)
    {
        AtlasSnObject object = retrieveAtlasSnObject(oe);
        return object == null ? null : object.getViewObject();
    }

    /**
     * The entry of a name ("domain+objectId"; the domain's own name gives the domain's entry): the
     * one made for it, else one made for the object as the server gives it (with its page and
     * document). Null when the name is not of that form or the server has no such object.
     */
    public ObjectEntry getDataAndCreateObjectEntry(String dn)
    {
        if (dn.equals(domain.getName()))
            return domain;
        ObjectEntry entry = retrieveObjectEntry(dn);
        if (entry != null)
            return entry;
        int plus = dn.lastIndexOf(AtlasDefs.SEPARATOR_CHAR);
        if (plus < 0 || !domain.equals(atlasSn.getMWDomainEntry(dn.substring(0, plus))))
            return null;
        try
        {
            AtlasViewAdapter view = client.getViewObject(Long.parseLong(dn.substring(plus + 1)), 0);
            return view == null ? null : makeObjectEntry(view);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** The entry made for the view object, or null when there is none yet. */
    public ObjectEntry getObjectEntry(Object viewObject)
    {
        if (!(viewObject instanceof AtlasViewAdapter))
            return null;
        return (ObjectEntry) ids.get(new Long(((AtlasViewAdapter) viewObject).getObjectId()));
    }

    /** The entries made for the view objects, in their order; null where there is none yet. */
    public Vector getObjectEntry(Vector viewObjects)
    {
        Vector entries = new Vector(viewObjects.size());
        for (Enumeration e = viewObjects.elements(); e.hasMoreElements();)
            entries.addElement(getObjectEntry(e.nextElement()));
        return entries;
    }

    /** The entry of a segment's anchor the server gave, made (with its page and document) if needed. */
    public ObjectEntry getObjectEntryForBoundSegment(AtlasViewAnchor segmentAnchor)
    {
        return makeObjectEntry(segmentAnchor);
    }

    /**
     * The entry of a view object the server gave: the one made for it, else a new one under the
     * entry of its container (page, document or domain), made the same way when needed.
     */
    public ObjectEntry makeObjectEntry(Object viewObject)
    {
        ObjectEntry entry = getObjectEntry(viewObject);
        if (entry != null || !(viewObject instanceof AtlasViewAdapter))
            return entry;
        AtlasViewAdapter view = (AtlasViewAdapter) viewObject;
        ObjectEntry parent = getParentEntry(view);
        return parent == null ? null : createObjectEntry(parent, view);
    }

    private static AtlasUndoEngine undoEngine = new AtlasUndoEngine();

    /** The console's undo engine (one for all domains). */
    public static AtlasUndoEngine getUndoEngine()
    {
        return undoEngine;
    }

    /** The node (segment or computer) the anchor shows. */
    public AtlasViewNode getNode(AtlasViewAnchor anchor)
    {
        return (AtlasViewNode) anchor.getNode();
    }

    /**
     * The entry of a view object the server gave, made under the given parent entry when there is
     * none yet (the parent found as in makeObjectEntry(Object) when null).
     */
    public ObjectEntry makeObjectEntry(Object viewObject, ObjectEntry parent)
    {
        ObjectEntry entry = getObjectEntry(viewObject);
        if (entry != null || !(viewObject instanceof AtlasViewAdapter))
            return entry;
        if (parent == null)
            return makeObjectEntry(viewObject);
        return createObjectEntry(parent, (AtlasViewAdapter) viewObject);
    }

    /**
     * The entry of the container of a view object: the domain's for a document, else the entry of
     * its document, page or segment, made if needed; null when the server has no such container.
     */
    public ObjectEntry getParentEntry(AtlasViewAdapter view)
    {
        if (view instanceof AtlasViewDoc)
            return domain;
        long containerId;
        if (view instanceof AtlasViewPage)
            containerId = ((AtlasViewPage) view).getContainerId();
        else if (view instanceof AtlasViewAnchor)
            containerId = ((AtlasViewAnchor) view).getContainerId();
        else
            return null;
        ObjectEntry parent = (ObjectEntry) ids.get(new Long(containerId));
        if (parent != null)
            return parent;
        AtlasViewAdapter container = client.getViewObject(containerId, 0);
        return container == null ? null : makeObjectEntry(container);
    }

    /**
     * A new entry under the parent for the view object (replacing the view object of an entry of
     * the same name).
     */
    private synchronized ObjectEntry createObjectEntry(ObjectEntry parent, AtlasViewAdapter view)
    {
        String name = domain.getName() + AtlasDefs.SEPARATOR_CHAR + view.getObjectId();
        ObjectEntry entry = (ObjectEntry) names.get(name);
        if (entry == null)
        {
            entry = new ObjectEntry(name, getType(view), parent);
            names.put(name, entry);
        }
        objects.put(entry, new AtlasSnObject(entry, view, this));
        ids.put(new Long(view.getObjectId()), entry);
        if (view.getLogicalElementId() != 0)
        {
            String cimId = String.valueOf(view.getLogicalElementId());
            if (!cimIds.containsKey(cimId))
                cimIds.put(cimId, entry);
        }
        return entry;
    }

    /** The entry type of a view object (the registered type names of AtlasSnDefs). */
    private AtlasSnType getType(AtlasViewAdapter view)
    {
        String typeName;
        if (view instanceof AtlasViewCustomDoc)
            typeName = AtlasSnDefs.REGISTERED_CUSTOMDOC_TYPENAME;
        else if (view instanceof AtlasViewDoc)
            typeName = AtlasSnDefs.REGISTERED_DOC_TYPENAME;
        else if (view instanceof AtlasViewPage)
            typeName = AtlasSnDefs.REGISTERED_PAGE_TYPENAME;
        else if (view.getType() == AtlasDefs.SEGMENT_TYPE)
            typeName = AtlasSnDefs.REGISTERED_SEGMENT_TYPENAME;
        else if (view.getType() == AtlasDefs.COMPUTER_TYPE)
            typeName = AtlasSnDefs.REGISTERED_COMPUTER_TYPENAME;
        else
            typeName = AtlasDefs.OTHER_TYPENAME;
        // The map server's namespace gives each class type its own type.
        boolean server = atlasSn instanceof AtlasServerSn;
        String key = server ? typeName + AtlasDefs.SEPARATOR_CHAR + view.getType() : typeName;
        AtlasSnType type = (AtlasSnType) types.get(key);
        if (type == null)
        {
            type = server ? new AtlasServerSnType(typeName, atlasSn, view.isContainer(), view.getType())
                : new AtlasSnType(typeName, atlasSn, view.isContainer());
            types.put(key, type);
        }
        return type;
    }

    /* ------------------------------------------------------------------
     * Children
     * ------------------------------------------------------------------ */

    /**
     * The child entries of a map entry, read from the server the first time (documents of the
     * domain, pages of a document, anchors of a page, computers of a segment's anchor). Null for
     * an entry this engine did not make.
     *
     * @throws LinkedRuntimeException the server failed to give them
     */
    public AtlasSnEnumeration getChildrenEnumeration(ObjectEntry oe)
    {
        AtlasSnObject parent = retrieveAtlasSnObject(oe);
        if (parent == null)
            return null;
        lastViewEntry = oe;
        AtlasSnEnumeration children = parent.getChildrenEnumeration();
        if (children != null)
            return children;

        AtlasViewAdapter view = (AtlasViewAdapter) parent.getViewObject();
        Vector viewObjects;
        try
        {
            if (oe.equals(domain))
                viewObjects = client.getDocumentList();
            else if (view instanceof AtlasViewDoc)
                viewObjects = client.getPageList(view.getObjectId());
            else if (view instanceof AtlasViewPage)
                viewObjects = client.getAnchorList(view.getObjectId());
            else if (view instanceof AtlasViewAnchor && ((AtlasViewAnchor) view).getNode() instanceof AtlasViewSegment)
                viewObjects = client.getComputerList(((AtlasViewAnchor) view).getNodeId(), null);
            else
                viewObjects = null;
        }
        catch (Exception e)
        {
            throw new LinkedRuntimeException("Unable to read the children of " + oe.getName(), e);
        }
        if (viewObjects == null)
            viewObjects = new Vector();

        Vector entries = new Vector(viewObjects.size());
        for (Enumeration e = viewObjects.elements(); e.hasMoreElements();)
            entries.addElement(createObjectEntry(oe, (AtlasViewAdapter) e.nextElement()));
        if (view instanceof AtlasViewDoc)
            entries = AtlasSnStaticUtils.sortPages(entries, this);
        else
            entries = AtlasSnStaticUtils.sort(entries, this);
        view.setChildrenList(viewObjects);
        parent.setChildrenList(entries);
        return parent.getChildrenEnumeration();
    }

    /** Reads the entry's children from the server again. */
    public void refreshChildrenList(ObjectEntry oe)
    {
        AtlasSnObject object = retrieveAtlasSnObject(oe);
        if (object != null)
            object.refresh();
    }

    /** Keeps other threads from the tables until unlockCache (as often as locked). */
    public synchronized void lockCache()
    {
        Thread current = Thread.currentThread();
        while (cacheOwner != null && cacheOwner != current)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return;
            }
        }
        cacheOwner = current;
        cacheLocks++;
    }

    public synchronized void unlockCache()
    {
        if (cacheOwner != Thread.currentThread())
            return;
        if (--cacheLocks == 0)
        {
            cacheOwner = null;
            notifyAll();
        }
    }

    /* ------------------------------------------------------------------
     * Logical elements
     * ------------------------------------------------------------------ */

    /** The CIM logical element id of the entry's map object (0 for none). */
    public long getCIMObjectId(ObjectEntry oe)
    {
        Object view = getViewObject(oe);
        if (view == null)
        {
            ObjectEntry made = getDataAndCreateObjectEntry(oe.getName());
            view = made == null ? null : getViewObject(made);
        }
        return view instanceof AtlasViewAdapter ? ((AtlasViewAdapter) view).getLogicalElementId() : 0;
    }

    public String getCIMObjectIdString(ObjectEntry oe)
    {
        return String.valueOf(getCIMObjectId(oe));
    }

    /** The CIM ids of the entries, as text, in their order. */
    public Vector getCIMObjectIdString(Vector entries)
    {
        Vector result = new Vector(entries.size());
        for (Enumeration e = entries.elements(); e.hasMoreElements();)
            result.addElement(getCIMObjectIdString((ObjectEntry) e.nextElement()));
        return result;
    }

    /** The entry made for the logical element of that id (as text), or null. */
    public ObjectEntry getCIMObjectEntry(String idString)
    {
        return idString == null ? null : (ObjectEntry) cimIds.get(idString);
    }

    /**
     * Registers the map entry under its logical element and returns the entry other namespaces
     * know it by: its name followed by "+" and the logical element id.
     */
    public ObjectEntry addCIMObjectEntry(ObjectEntry oe)
    {
        String cimId = String.valueOf(getCIMObjectId(oe));
        cimIds.put(cimId, oe);
        return new ObjectEntry(oe.getName() + AtlasDefs.SEPARATOR_CHAR + cimId, oe.getObjectType(), oe.getParent());
    }

    /** The entry of the logical element: the one made for it, else from the server. Null if none. */
    public ObjectEntry getObjectEntryForLogicalElementId(long cimId) throws Exception
    {
        ObjectEntry entry = getCIMObjectEntry(String.valueOf(cimId));
        if (entry != null)
            return entry;
        AtlasViewAdapter view = client.getDataForLogicalElement(cimId);
        return view == null ? null : makeObjectEntry(view);
    }

    /**
     * Every entry this engine made whose map object stands for the logical element; when it made
     * none, the one the server gives (empty if none).
     */
    public Vector getObjectEntriesForLogicalElementId(long cimId) throws Exception
    {
        Vector result = new Vector();
        synchronized (this)
        {
            for (Enumeration e = objects.keys(); e.hasMoreElements();)
            {
                ObjectEntry entry = (ObjectEntry) e.nextElement();
                Object view = getViewObject(entry);
                if (view instanceof AtlasViewAdapter && ((AtlasViewAdapter) view).getLogicalElementId() == cimId)
                    result.addElement(entry);
            }
        }
        if (result.isEmpty())
        {
            ObjectEntry entry = getObjectEntryForLogicalElementId(cimId);
            if (entry != null)
                result.addElement(entry);
        }
        return result;
    }

    /** The entry of the computer of that directory name, from the server. Null if none. */
    public ObjectEntry getObjectEntryForNDSName(String ndsName) throws Exception
    {
        AtlasViewAdapter view = client.getDataForNDSName(ndsName);
        return view == null ? null : makeObjectEntry(view);
    }

    /* ------------------------------------------------------------------
     * Attributes
     * ------------------------------------------------------------------ */

    public SNMPAttributes getGlobalSNMPAttributes() throws Exception
    {
        return client.getGlobalSNMPAttributes();
    }

    /** The RMON attributes of each entry, in their order (null where an entry has none). */
    public Vector getRMONAttributes(Vector entries)
    {
        Vector result = new Vector(entries.size());
        for (Enumeration e = entries.elements(); e.hasMoreElements();)
        {
            AtlasSnObject object = retrieveAtlasSnObject((ObjectEntry) e.nextElement());
            result.addElement(object == null ? null : object.getRMONAttributes());
        }
        return result;
    }

    /* ------------------------------------------------------------------
     * Saving
     * ------------------------------------------------------------------ */

    /**
     * When the layout of the entry's view changed, asks the user whether to save it and, if so,
     * sends the changed objects to the server; a failed save is reported to the user.
     */
    public void doSaveCheck(ObjectEntry oe)
    {
        AtlasSnObject object = retrieveAtlasSnObject(oe);
        if (object == null)
            return;
        Vector saveList = object.getSaveList();
        if (saveList == null)
            return;
        int answer = JOptionPane.showConfirmDialog(shell == null ? null : shell.getShellFrame(),
            AtlasHelper.getResourceString("Save_Query") + object.getObjectName(),
            AtlasHelper.getResourceString("AtlasNamespaceName"), JOptionPane.YES_NO_OPTION);
        if (answer != JOptionPane.YES_OPTION)
            return;
        try
        {
            if (client.save(saveList))
                object.saveComplete();
        }
        catch (Exception e)
        {
            AtlasSnStaticUtils.handleConsoleException(this, this, e, 1);
        }
    }

    /**
     * Keeps the last map entry shown (TreeEntrySelected of atlas.properties), for the next start.
     */
    public void saveLastViewProperties()
    {
        if (lastViewEntry != null)
            AtlasHelper.setProperty(AtlasViewDefs.TreeEntrySelected, lastViewEntry.getName());
    }
}
