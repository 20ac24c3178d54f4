/*
 * Serves the console's Atlas namespace, which resolves each entry to a per-domain AtlasSnUtil kept
 * in a Hashtable. The key is the part of the entry name before the first "+". Listing children,
 * entry lookup, CIM id queries and view-object access all resolve that util through
 * getAtlasSnUtil. When no util is cached, getAtlasSnUtil builds one from the ManageWise
 * namespace's domain entry. initSnapin must run first: it sets the static shell and This,
 * registers the cache and selection listeners, and creates the table. shutdownSnapin saves the
 * current Atlas selection, clears every util's tables and drops the table, while
 * cache-invalidation and selection events refresh views or run save checks.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.crossnamespace.HelperServiceSnapin;
import com.novell.application.console.snapin.ContainersEnumerationFilter;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InvalidateCacheEvent;
import com.novell.application.console.snapin.InvalidateCacheListener;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ShortcutSupport;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.GetChildrenContext;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionLogger;
import com.novell.managewise.maps.atlasexceptions.AtlasException;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.utility.LinkedRuntimeException;
import com.novell.utility.trace.Tracer;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Registered with the shell both as a namespace snapin and as a listener, so the same instance
 * receives tree listing requests, shortcut dereferencing, cache invalidations and selection
 * changes.
 */
public class AtlasSn
    implements
        NamespaceSnapin,
        ShortcutSupport,
        InvalidateCacheListener,
        ShellSelectionListener,
        ManagewiseAtlasApi,
        NamespaceSnapinRev2
{
    /**
     * Type name of the synthetic map entry built in getInitialObjectEntries(oe, context);
     * getChildren(oe, modifier) swaps any entry of this type for its parent before listing.
     */
    static final String MAP_OBJECT_TYPE = "com.novell.managewise.maps.domainToAtlasMapObject";
    /**
     * Static and shared by all instances; set by initSnapin, or fetched lazily from the helper
     * service by getShell when still null.
     */
    private static Shell shell = null;
    private InitSnapinInfo     initSnapinInfo;
    public static String  NAMESPACE_UNIQUE_ID = AtlasSnDefs.NAMESPACE_UNIQUE_ID;
    /**
     * The namespace snapin used to build every AtlasSnUtil (cast to AtlasSn there); set in
     * initSnapin or looked up by unique id in getAtlasNameSpace.
     */
    public static NamespaceSnapin This = null;
    /**
     * Domain name to AtlasSnUtil; created in initSnapin, cleared and set to null in
     * shutdownSnapin, and storeAtlasSnUtil ignores puts while it is null.
     */
    private Hashtable atlasSnUtils;
    /**
     * Static, so each new AtlasSn replaces the tracer every other caller sees.
     */
    public static Tracer AtlasTracer = null;

    /**
     * Resources are initialized first because the tracer's subsystem name is itself a resource
     * string.
     */
    public AtlasSn()
    {
        // Initialize the resource file strings
        //
        AtlasHelper.initResources();

        // Initialize the tracer
        //
        AtlasTracer = Tracer.getTracer("Atlas",
                AtlasHelper.getResourceString("AtlasClientTracerSubsystem"),
                Tracer.FOREGROUND);

        if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
        {
            AtlasTracer.out(Tracer.DEBUG10, "AtlasSn:AtlasSn");
        }

        // Exception logging starts only after the tracer exists, using an id also read from
        // resources.
        ManageWiseExceptionLogger.startLogging("AtlasClient",
            AtlasHelper.getTracerResStr("ClientSubSystemId"));
    }

    /**
     * Once This is set it is returned without another shell lookup; getShell may fetch the shell
     * from the helper service on first use.
     */
    public static NamespaceSnapin getAtlasNameSpace()
    {
        Shell shell = getShell();
        if (This == null)
        {
            This = shell.getNamespaceSnapin(NAMESPACE_UNIQUE_ID);
        }
        return This;
    }

    public static Shell getShell()
    {
        if (shell == null)
        {
            shell = HelperServiceSnapin.getInstance().getShell();
        }
        return shell;
    }

    /* **************
     * Snapin methods
     * **************
     */

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasNamespaceName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasNamespaceDescription");
    }

    /**
     * Returns false when the init info carries no shell, before This is set or any listener is
     * registered.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        this.initSnapinInfo = initSnapinInfo;
        shell = this.initSnapinInfo.getShell();
		if (shell == null)
			return false;
        // This is set before the listeners are added, so later AtlasSnUtil construction uses this
        // instance.
        This = this;
        shell.addInvalidateCacheListener(this);
        shell.addShellSelectionListener(this);
        AtlasSnStaticUtils.initDiagnostics();

        if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
        {
            AtlasTracer.out(Tracer.DEBUG10, "AtlasSn: initSnapin");
        }
        // A table from an earlier init is kept rather than replaced.
        if (atlasSnUtils == null)
        {
            atlasSnUtils = new Hashtable();
        }
		return true;
    }

    /**
     * Saving happens only when the current tree selection lies in the Atlas namespace. The utils
     * and diagnostics are closed whatever the selection.
     * Every exception is swallowed so shutdown never propagates a failure.
     */
    public void shutdownSnapin()
    {
        try
        {
            //save any event if it is happened from Atlas namespace. If selection is
            // from other namespace assume, no event has happened.
            ObjectEntry oe = shell.getTreeSelection();
            // Only a tree selection belonging to this namespace leads to saving; a null selection
            // counts as non-Atlas.
            boolean atlasSelection = oe != null && oe.getObjectType().getNamespace() instanceof AtlasSn;

            if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
            {
                AtlasTracer.out(Tracer.DEBUG10, "AtlasSn: shutdownSnapin");
            }
            AtlasSnUtil atlasSnUtil = atlasSelection ? getAtlasSnUtil(oe) : null;
            if (atlasSnUtil != null)
            { // Save content ifrom control
                // Pending content is saved before the view preferences, and both happen before
                // closeAllSnUtils clears the tables.
                atlasSnUtil.doSaveCheck(oe);
                atlasSnUtil.saveLastViewProperties();// Save prefrences
            }
            // CLosing all initialized snapinUtils
            closeAllSnUtils();
            AtlasSnStaticUtils.closeDiagnostics();
            // closeAllSnUtils already returns early on a null table, so this guard only protects
            // the clear and reset below.
            if (atlasSnUtils == null)
            {
                return;
            }
            atlasSnUtils.clear();
            atlasSnUtils = null;
        }
        catch (Exception e)
        {
        }
    }

    /* ***********************************
     * NamespaceSnapin interface methods
     * ***********************************
     */

    public String getUniqueID()
    {
        return AtlasSn.NAMESPACE_UNIQUE_ID;
    }

    public String getFullName(ObjectEntry oe)
    {
        if (oe == null)
        {
            return null;
        }
        return oe.getName();
    }

    /**
     * Example: parent full name "D1" and entry name "Map1" give "D1+Map1"; with no parent the
     * result is just "Map1"; a null entry gives null.
     */
    public String getFullQualifiedName(ObjectEntry oe)
    {
        String fullQualifiedName = "";
        if (oe == null)
        {
            return null;
        }

        ObjectEntry parent = oe.getParent();
        if (parent != null)
        {
            fullQualifiedName = fullQualifiedName + parent.getFullName();
            fullQualifiedName = fullQualifiedName + "+";
        }

        // Add the leaf part of the name
        fullQualifiedName = fullQualifiedName + oe.getName();

        return fullQualifiedName;
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return null;
    }

    public ObjectEntry getObjectEntry(String dn) throws ObjectNotFoundException
    {
        ObjectEntry returnEntry = null;
        try
        {
            // A null name returns null instead of throwing ObjectNotFoundException.
            if (dn == null)
            {
                return null;
            }
            AtlasSnUtil atlasSnUtil = this.getAtlasSnUtil(dn);
            if (atlasSnUtil == null)
            {
                throw new ObjectNotFoundException();
            }

            // First check via the cache if an ObjectEntry
            // for the dn was already created
            //
            returnEntry = atlasSnUtil.retrieveObjectEntry(dn); // Get ObjectEntry
            // The util's cache is checked first; only on a miss is the data fetched and a new
            // entry created.
            if (returnEntry == null)
            {
                returnEntry = atlasSnUtil.getDataAndCreateObjectEntry(dn);
                if (returnEntry == null)
                {
                    throw new ObjectNotFoundException();
                }
            }
        }
        catch (Exception e)
        {
            // Every failure, including the two ObjectNotFoundExceptions thrown above, ends up as a
            // fresh ObjectNotFoundException.
            throw new ObjectNotFoundException();
        }
        return returnEntry;
    }

    /**
     * To get the atlas object entry for an NDS object name.
     * It first looks into the cache for the domain's util and creates it if missing.
     */
    public ObjectEntry getObjectEntryForNDSName(ObjectEntry domainEntry,
                    String objectName)
    {

        try
        {
            // Either argument null returns null without touching the table.
            if (domainEntry != null && objectName != null)
            {
                // Keyed by the domain's full name, whereas getAtlasSnUtil keys by the prefix of
                // the entry name.
                AtlasSnUtil snUtil = (AtlasSnUtil)atlasSnUtils.get(domainEntry.getFullName());
                // need to create environment for that domain
                if (snUtil == null)
                    snUtil = createAtlasSnUtil(domainEntry);
                // A util created just above is used for this call but not put into the table here.
                return snUtil.getObjectEntryForNDSName(objectName);
            }
        }
        catch (Exception e)
        {
            // Any failure, including a null table before initSnapin, is wrapped in an unchecked
            // LinkedRuntimeException.
            throw new LinkedRuntimeException(" Error in reteriving info", e);
        }
        return null;
    }

    public ObjectEntry dereferenceShortcut(ObjectEntry oe)
    {
        try
        {
            // The util is resolved from the entry's name; failures are traced at BRIEF and
            // rethrown wrapped.
            return (AtlasSnStaticUtils.dereferenceShortcut(getAtlasSnUtil(oe), oe));
        }
        catch (Exception e)
        {
            if (AtlasTracer.traceEnabled(Tracer.BRIEF))
            {
                AtlasTracer.out(Tracer.BRIEF,
                        "AtlasSn:dereferenceShortcut()----> ", e);
            }

            throw (new LinkedRuntimeException(
                    " Exception happened in AtlasSn:dereferenceShortcut()----> ",
                    e));
        }
    }

    /**
     * The modifier is ignored; the call is delegated to the one-argument getChildren on the same
     * monitor.
     */
    public synchronized ObjectEntryEnumeration getChildren(ObjectEntry oe,
            ResultModifier modifier) throws SnapinException
    {
        try
        {
            ObjectType ot = oe.getObjectType();
            String otname = ot.getName();
            if (otname.equals(MAP_OBJECT_TYPE))
            {
                // A synthetic map entry lists the children of the entry it was built on.
                oe = oe.getParent();
            }
            return getChildren(oe);
        }
        catch (Exception e)
        {
            if (AtlasTracer.traceEnabled(Tracer.BRIEF))
            {
                AtlasTracer.out(Tracer.BRIEF, "AtlasSn:getChildren()", e);
            }
            // SnapinExceptions keep their type so the shell can show them; anything else becomes a
            // LinkedRuntimeException.
            if (e instanceof SnapinException)
                throw (SnapinException)e;
            throw(new LinkedRuntimeException(
                    "Exception happened in AtlasSn:getChildren() ----> ", e));
        }
    }

    /**
     * Returns null, not an empty enumeration, for a null entry, a missing util or a failed
     * listing.
     */
    public synchronized ObjectEntryEnumeration getChildren(ObjectEntry oe)
            throws SnapinException
    {
        AtlasSnEnumeration enumeration = null;

        if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
        {
            AtlasTracer.out(Tracer.DEBUG10, "AtlasSn: getChildren() parent:"
                    + oe.getName());
        }

        // Sanity check
        if (oe == null)
        {
            if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
            {
                AtlasTracer.out(Tracer.DEBUG10,
                        "AtlasSn:getChildren() Invalid parent entry");
            }
            return null;
        }

        AtlasSnUtil atSnUtil = null;
        try
        {
            // The util is looked up from the entry name's prefix and may be newly built if not
            // cached.
            atSnUtil = getAtlasSnUtil(oe);
            if (atSnUtil == null)
            {
                if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
                {
                    AtlasTracer.out(Tracer.DEBUG10,
                            "AtlasSn:getChildren() atSnUtil == null");
                }
                return null;
            }
            // go get the children
            enumeration = atSnUtil.getChildrenEnumeration(oe);
        }
        catch (Exception e)
        {
            // On failure the domain is dropped entirely: its util's tables are cleared, it is
            // removed from the table by domain name, and the domain entry is deleted from the
            // tree, so the next access rebuilds it.
            if (atSnUtil != null)
            {
                ObjectEntry domainOE = atSnUtil.getDomain();
                atSnUtil.clearTables();
                atlasSnUtils.remove(domainOE.getName());
                shell.deleteObjectEntryFromTree(domainOE);
            }
            // The error is reported to the user but not rethrown; the caller gets null.
            AtlasTracer.reportSync(Tracer.INFORMATION, AtlasHelper
                    .getResourceString("GetChildrenFailedError"), e);
        }
        return enumeration;
    }

    public long getCIMObjectId(ObjectEntry snObject)
    {

        try
        {
            AtlasSnUtil snUtil = getAtlasSnUtil(snObject);
            if (snUtil != null)
                return snUtil.getCIMObjectId(snObject);
        }
        catch (Exception e)
        {
            throw new LinkedRuntimeException(" Error in reteriving info", e);
        }
        // 0 is returned when no util resolves for the entry.
        return 0;
    }

    /**
     * Finds the ObjectEntry for the domain and the CIM logical element id
     * that are passed.
     */
    public ObjectEntry getObjectEntryForCIMLogicalElement(String domainName,
                    long cimId)
    {
        try
        {
            ObjectEntry domainObjectEntry = getMWDomainEntry(domainName);

            // The IllegalArgumentException is caught below and rethrown wrapped in
            // LinkedRuntimeException.
            if (domainObjectEntry == null)
                throw new IllegalArgumentException("Could not find the domain");
            // Same full-name key and create-if-missing path as getObjectEntryForNDSName; the new
            // util is not stored here.
            AtlasSnUtil snUtil = (AtlasSnUtil)atlasSnUtils.get(domainObjectEntry.getFullName());
            // need to create environment for that domain
            if (snUtil == null)
                snUtil = createAtlasSnUtil(domainObjectEntry);
            return snUtil.getObjectEntryForLogicalElementId(cimId);
        }
        catch (Exception e)
        {
            throw new LinkedRuntimeException(" Error in reteriving info", e);
        }
    }

    public String getCIMObjectIdString(ObjectEntry snObject)
    {

        try
        {
            AtlasSnUtil snUtil = getAtlasSnUtil(snObject);
            if (snUtil != null)
                return snUtil.getCIMObjectIdString(snObject);
        }
        catch (Exception e)
        {
            throw new LinkedRuntimeException(" Error in reteriving info", e);
        }
        return null;
    }

    public Vector getCIMObjectIdString(Vector snObjects)
    {

        try
        {
            if (snObjects == null)
                return null;
            // The util is taken from the first element alone and used for the whole vector; an
            // empty vector makes firstElement throw NoSuchElementException, which is wrapped
            // below.
            AtlasSnUtil snUtil = getAtlasSnUtil((ObjectEntry)snObjects.firstElement());
            if (snUtil != null)
                return snUtil.getCIMObjectIdString(snObjects);
        }
        catch (Exception e)
        {
            throw new LinkedRuntimeException(" Error in reteriving info", e);
        }
        return null;
    }

    /**
     * Resolves by the entry's name; returns null for a null entry.
     */
    public AtlasSnUtil getAtlasSnUtil(ObjectEntry oe) throws Exception
    {
        try
        {
            if (oe == null)
            {
                return null;
            }
            return getAtlasSnUtil(oe.getName());
        }
        catch (Exception e)
        {
            // SnapinExceptions (including those converted from AtlasException) pass through
            // unchanged; others are wrapped.
            if (e instanceof SnapinException)
                throw e;
            throw (new LinkedRuntimeException("Error in reteriving info", e));
        }
    }

    protected AtlasSnUtil getAtlasSnUtil(String dn) throws Exception
    {
        try
        {
            AtlasSnUtil atlasSnUtil = null;
            // Example: "D1+Map1" gives the key "D1".
            String domainDN = getEntryNamePrefix(dn);

            atlasSnUtil = (AtlasSnUtil)atlasSnUtils.get(domainDN);
            if (atlasSnUtil == null)
            {
                // On a miss the domain entry is fetched from the ManageWise namespace; null means
                // the lookup failed.
                ObjectEntry domainObjectEntry = getMWDomainEntry(domainDN);

                // the domain may be named otherwise than its entry (by its distinguished name)
                AtlasSnUtil named = (domainObjectEntry == null) ? null : (AtlasSnUtil)atlasSnUtils.get(domainObjectEntry.getName());
                // A util stored under the domain entry's own name is reused before a new one is
                // built.
                if (named != null)
                    return named;
                // The new util is not put into the table by this method.
                atlasSnUtil = new AtlasSnUtil((AtlasSn)This, shell);
                // Without a domain entry the util is returned uninitialized, with no tables or
                // environment.
                if (domainObjectEntry != null)
                {
                    atlasSnUtil.initTables();
                    atlasSnUtil.initializeEnvironment(domainObjectEntry);
                }
            }
            return atlasSnUtil;
        }
        catch (Exception e)
        {
            // Traced at BRIEF without checking traceEnabled first.
            AtlasTracer.out(Tracer.BRIEF,
                    "AtlasSn: Exception in getAtlasSnUtil(" + dn + ")", e);

            Exception ex = null;

            // AtlasException is turned into a SnapinException with severity 0 carrying the same
            // message; any other exception is rethrown as is.
            if (e instanceof AtlasException)
            {
                ex = new SnapinException(e.getMessage(), true);
                ((SnapinException)ex).setSeverity(0);
            }
            else
            {
                ex = e;
            }
            throw ex;
        }
    }

    /**
     * Returns null for a null domain entry; otherwise tables are initialized before the
     * environment, as in getAtlasSnUtil.
     */
    private AtlasSnUtil createAtlasSnUtil(ObjectEntry atlasD) throws Exception
    {
        try
        {
            AtlasSnUtil atlasSnUtil = new AtlasSnUtil((AtlasSn)This, shell);

            if (atlasD != null)
            {
                atlasSnUtil.initTables();
                atlasSnUtil.initializeEnvironment(atlasD);
            }
            else
                atlasSnUtil = null;

            return atlasSnUtil;
        }
        catch (Exception e)
        {
            AtlasTracer.out(Tracer.BRIEF,
                    "AtlasSn: Exception in createAtlasSnUtil(" + atlasD + ")",
                    e);
            // Failures are traced and rethrown unchanged.
            throw e;
        }
    }

    // If any domain passed here then this method will get the object
    // from the manageWise namespace
    ObjectEntry getMWDomainEntry(String dn)
    {
        // get the mw namespace object to find out if only domain object
        NamespaceSnapin snapin = shell
                .getNamespaceSnapin("ManageWise Namespace");
        ObjectEntry mwDomainEntry = null;
        try
        {
            // Any lookup failure is traced and turned into a null result, which callers treat as
            // "domain not found".
            mwDomainEntry = snapin.getObjectEntry(dn);
        }
        catch (Exception e)
        {
            AtlasTracer
                    .out(
                            Tracer.BRIEF,
                            "Exception in AtlasSn.getMWDomainEntry("
                                    + dn + "). Returning NULL. ", e);
        }
        return mwDomainEntry;
    }

    /*
     * Store the Atlas Util in a hashtable to be found later by the dn.
     */
    protected void storeAtlasSnUtil(String dn, AtlasSnUtil atlasSnUtil)
    {
        // Puts are dropped while the table is null, before initSnapin or after shutdownSnapin.
        if (atlasSnUtils != null)
        {
            atlasSnUtils.put(dn, atlasSnUtil);
        }
    }

    /*
     * Returns the client id string for the objectEntry
     */
    public String getClientId(ObjectEntry oe) throws Exception
    {
        if (oe == null)
        {
            return null;
        }
        // Resolved by entry name, so the domain util may be built on demand.
        AtlasSnUtil atlasSnUtil = getAtlasSnUtil(oe.getName());

        if (atlasSnUtil != null)
            return atlasSnUtil.getClient().getClientId();
        return null;
    }

    /*
     * Returns the map or group object corresponding to the ObjectEntry
     */
    public Object getViewObject(ObjectEntry oe) throws Exception
    {
        AtlasSnViewObject retAtlasObj = null;
        // Returns null when no util or no Atlas object exists for the entry.
        retAtlasObj = getAtlasSnObject(oe);
        if (retAtlasObj != null)
        {
            return retAtlasObj.getViewObject();
        }

        return null;
    }

    public AtlasSnObject getAtlasSnObject(ObjectEntry oe) throws Exception
    {
        AtlasSnObject retAtlasSnObj = null;
        // A null entry yields a null util and so a null result.
        AtlasSnUtil atlasSnUtil = getAtlasSnUtil(oe);
        if (atlasSnUtil == null)
        {
            return null;
        }
        retAtlasSnObj = atlasSnUtil.retrieveAtlasSnObject(oe);
        return retAtlasSnObj;
    }

    private String getEntryNamePrefix(String dn)
    {
        // Only the first "+" counts: "A+B+C" gives "A"; a name without "+" is returned whole; a
        // null name throws NullPointerException.
        int plus = dn.indexOf("+");

        if (plus == -1)
        {
            return dn;
        }
        else
        {
            return dn.substring(0, plus);
        }
    }

    /**
     * Each util's tables are cleared, but the utils stay in the table; shutdownSnapin clears the
     * table afterwards.
     */
    private void closeAllSnUtils()
    {
        if (atlasSnUtils == null)
        {
            return;
        }
        Enumeration en = atlasSnUtils.elements();

        while (en.hasMoreElements())
        {
            AtlasSnUtil atlasSnUtil = (AtlasSnUtil)en.nextElement();
            if (atlasSnUtil != null)
            {
                atlasSnUtil.clearTables();
            }
        }
        return;
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry oe,
            ResultModifier modifier) throws SnapinException
    {
        ObjectEntryEnumeration oe_e = null;
        try
        {
            // Uses the same map-entry substitution as getChildren(oe, modifier) before filtering.
            oe_e = getChildren(oe, modifier);
            // The filter wraps the full children enumeration to yield container entries.
            oe_e = new ContainersEnumerationFilter(oe_e);
        }
        catch (Exception e)
        {
            if (e instanceof SnapinException)
                throw (SnapinException)e;
            throw(new LinkedRuntimeException("Error in reteriving info", e));
        }
        return oe_e;
    }

    public ObjectType[] getObjectTypes(ObjectEntry oe)
    {
        // Returns null.
        return null;
    }

    // ***************************************************************************
    // AtlasSn implements ShortcutSUpport. This is needed for showin filtered
    // objects.
    // if the shortcutSupport was not implementation the filtering should have
    // returned
    // only ObjectEntries which implements Snapin or SnapinContianer. Otherwise
    // those objects will not be shown in the UI.
    // Atlas handles the shortcuts for its filtered objects by showing
    // itself as a shortcut. So the the object types for its map and groups are
    // these shortcut objects.
    // It neeeds the filter context to work out and get the objects for
    // MapObjectType.
    // ***************************************************************************

    public ObjectEntry[] getInitialObjectEntries(ObjectEntry oe,
            GetChildrenContext context) throws SnapinException
    {
        // Uses the snapin registered under this namespace's id, which need not be this instance.
        NamespaceSnapin atlasSn = shell.getNamespaceSnapin(NAMESPACE_UNIQUE_ID);
        if (!(atlasSn instanceof AtlasSn))
        {
            return null;
        }

        // get all maps and Groups as Child of mapObject Type
        ObjectType[] childTypes = new ObjectType[1];
        // The map type's namespace is the registered Atlas snapin.
        childTypes[0] = new ObjectType(MAP_OBJECT_TYPE, atlasSn, true);

        // Constructor of ObjectEntry takes name, typeOfObjectEntry and
        // ParentEntry as input
        ObjectEntry mapObject = new ObjectEntry(oe.getName(), childTypes[0], oe);

        // get all maps and groups from Atlas namespace.
        ObjectEntryEnumeration oe_en = getChildren(mapObject, null);

        // The synthetic map entry is named like oe and parented on oe, so getChildren swaps it
        // back to oe and these are oe's own children.
        Object ocObjectEntry = null;
        Vector entries = new Vector();
        // A null enumeration returns null rather than an empty array.
        if (oe_en == null)
        {
            return null;
        }
        // The cast lets hasMoreElements be called on the console enumeration.
        while (((Enumeration)oe_en).hasMoreElements())
        {
            ObjectEntry objectEntry = oe_en.next();
            entries.addElement(objectEntry);
        }
        // Entries are copied into an array in enumeration order.
        ObjectEntry[] outEntries = new ObjectEntry[entries.size()];
        entries.copyInto(outEntries);
        return outEntries;
    }

    // Not implemented for the Atlas tree; always returns null.
    public ObjectEntry getObjectEntry(ObjectEntry parent, String cimName)
    {
        AtlasTracer
                .out(Tracer.BRIEF,
                        "AtlasSn.getObjectEntry() was called for [" +
                                cimName +
                                "]. This method always returns NULL.");
        return null;
    }

    /********************************************************************
     * InvalidateCacheListener interface methods
     ********************************************************************/
    public void invalidateCache(InvalidateCacheEvent ice)
    {
        // Events for entries of other namespaces are ignored.
        ObjectEntry oe = ice.getObjectEntry();
        if (!(oe.getObjectType().getNamespace() instanceof AtlasSn))
        {
            return;
        }
        // No refresh is done unless the shell's current view passes isValidView.
        if (!AtlasSnStaticUtils.isValidView(shell))
        {
            return;
        }
        if (AtlasTracer.traceEnabled(Tracer.DEBUG10))
        {
            AtlasTracer.out(Tracer.DEBUG10, "AtlasSn.invalidateCache()");
        }

        AtlasSnUtil atlasSnUtil = null;
        Cursor oldCursor = null;
        try
        {
            atlasSnUtil = getAtlasSnUtil(oe);
            // A wait cursor is shown for the refresh; the old cursor is restored on both success
            // and failure.
            oldCursor = AtlasSnStaticUtils.setWaitCursor(shell
                    .getShellFrame());
            // lock the cache for peeking into cache safely otherwise the other
            // thread might clear the hashtable and this rfresh will cause null
            // pointer
            atlasSnUtil.lockCache();
            // The refresh runs under the util's cache lock, released right after.
            atlasSnUtil.refreshChildrenList(oe);
            atlasSnUtil.unlockCache();
            // Store the oe and flag in the event.
            shell.postSnapinEvent(new AtlasSnEvent(this,
                    3, oe));
            // The view object is expected to be an AtlasViewAdapter; its modified flag is cleared
            // because the content was just reloaded, so no save is triggered for it.
            AtlasViewAdapter atlasViewAdapter = (AtlasViewAdapter)atlasSnUtil.getViewObject(oe);
            if (atlasViewAdapter.isModified())
            { //invalidate cache wont call save map command
                atlasViewAdapter.setModified(false); // since its already refreshed
            }
            // The current selections are reposted as a menu event so menus reflect the refreshed
            // state.
            AtlasSnStaticUtils.postShellMenuEvent(shell, shell
                    .getCurrentSelections());
            AtlasSnStaticUtils.resetCursor(shell.getShellFrame(), oldCursor);
        }
        catch (Exception e)
        {
            // On failure the lock is released, the error traced at BRIEF, and the cursor restored
            // only if it was changed.
            if (atlasSnUtil != null)
                atlasSnUtil.unlockCache();
            AtlasTracer.out(Tracer.BRIEF, "AtlasSn.invalidateCache()", e);
            if (oldCursor != null)
                AtlasSnStaticUtils.resetCursor(shell.getShellFrame(), oldCursor);
        }
    }

    /********************************************************************
     * ShellSelectionListener interface methods
     ********************************************************************/
    private ObjectEntry m_previousOE;
    /**
     * Runs a save check on the previously selected Atlas entry when selection moves to a different
     * entry. Example: previous Atlas map A, new selection B gives doSaveCheck(A) and previous
     * becomes B.
     */
    public void selectionChanged(ShellSelectionEvent se)
    {
        // Only events with focus state 1 are handled.
        if (se.getFocusState() != 1)
            return;

        ObjectEntryCollection oeC = se.getObjectCollection();

        if (oeC == null)
            return;

        ObjectEntry oe = null;
        ObjectEntryEnumeration en = oeC.elements();
        if (en == null)
        {
            return;
        }
        // The last entry of the selection collection is the one used.
        while (((Enumeration)en).hasMoreElements())
        {
            oe = en.next();
        }

        // this event is to save the event if it is launched for a namespace
        // e.g. Event launched whenever focus moves from a tree
        //to an object in another namespace tree ( from map in tree to
        // group in favorite.
        if (m_previousOE != null
                && (m_previousOE.getObjectType().getNamespace() instanceof AtlasSn))
        {
            // if selection is in the same objectEntry return ( Navigation
            // within the contents of the same view)
            if (m_previousOE.equals(oe))
            {
                // Reselecting the same entry neither saves nor changes the stored previous entry.
                return;
            }
            // Save if anything is modified
            AtlasSnUtil atSnUtil;
            try
            {
                atSnUtil = getAtlasSnUtil(m_previousOE);
                if (atSnUtil == null)
                    return;

                // On a missing util or a failed save check, the method returns without updating
                // the previous entry.
                atSnUtil.doSaveCheck(m_previousOE);
            }
            catch (Exception e)
            {
                // might be null exception
                return;
            }

            // The new selection is recorded even outside this namespace; the next event then takes
            // the branch below.
            m_previousOE = oe;

            return;
        }
        // When the previous entry is not from this namespace, only an Atlas selection is recorded.
        if (oe != null && oe.getObjectType().getNamespace() instanceof AtlasSn)
        {
            m_previousOE = oe;
        }
    }
} // end of AtlasSn
