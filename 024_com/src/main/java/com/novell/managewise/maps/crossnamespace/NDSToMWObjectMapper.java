package com.novell.managewise.maps.crossnamespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.nodemgmt.NDSObjectEntryUtilities;
import com.novell.managewise.utility.cache.ObjectCache;
import com.novell.utility.trace.Tracer;

/**
 * Maps NDS server entries to ManageWise computer entries, using the same two-cache scheme as
 * MWToNDSObjectMapper.
 */
public class NDSToMWObjectMapper implements
                                 MapObjectEntrySnapin,
                                 MapObjectEntrySnapinRev2
{
    final static String atlasNamespaceName = ManagewiseDefs.NAMESPACE_UNIQUE_ID;
    final static String computerTypeName  = "computer";

    final static String ndsNamespaceName = "NDS";
    final static String ndsServerObjectTypeName = "NCP Server";

    final static String mwNamespaceName = "ManageWise Namespace";
    final static String mwDomainTypeName = "Domain";

    private static final int CACHE_TIMEOUT = 120;
    private static final int MAX_CACHE_ENTRIES = 0;
    /**
     * Exceptions are kept for a shorter time than mappings (5 against 120), so they are retried
     * sooner.
     */
    private static final int EXCEPTION_CACHE_TIMEOUT = 5;
    private static final int MAX_EXCEPTION_CACHE_ENTRIES = 0;

    private ObjectCache mappingCache = new ObjectCache(CACHE_TIMEOUT,
                                                       MAX_CACHE_ENTRIES);
    private ObjectCache exceptionCache = new ObjectCache(EXCEPTION_CACHE_TIMEOUT,
                                                         MAX_EXCEPTION_CACHE_ENTRIES);

    /**
     * One instance shared by all mappers, obtained when the class loads.
     */
    private static DomainMappings domainMappings = DomainMappings.getInstance();
    /**
     * Sentinel for a settled null mapping, because a stored null can't be told apart from a cache
     * miss.
     */
    private Object nullObject = new Object();

    private Shell shell;

    private static Tracer tracer =
            Tracer.getTracer("NDSToMWObjectMapper",
                             "NDSToMWObjectMapper",
                             Tracer.FOREGROUND);

    public NDSToMWObjectMapper()
    {
    }

    /**
     * Returns the name of this snapin
     * @return The name of this snapin
     */
    public String getSnapinName()
    {
        return "NDSToMWObjectMapper";
    }

    /**
     * Returns the description of this snapin
     * @return The description of this snapin
     */
    public String getSnapinDescription()
    {
        return "Maps NDS objects to ManageWise objects for cross-namespace interoperability.";
    }

    /**
     * Called to initialize the snapin
     * @param info information and utilities provided by the console for the
     *             snapin to use
     * @return true if the snapin thinks it should be loaded
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();

        return true;
    }

    /**
     * Cleans up the snapin before it is shut down.
     */
    public void shutdownSnapin()
    {
        mappingCache.dispose();
        mappingCache = null;
        exceptionCache.dispose();
    }

    /**
     * Returns the unique ID of the namespace that objects are mapped into.
     * @return the unique ID of the target namespace
     */
    public String getTargetNamespaceOfMapping()
    {
        // Must name the same namespace used for the snapin lookup in mapObjectEntry.
        return atlasNamespaceName;
    }

    /**
     * <p>Returns true if this snapin can map the given ObjectEntry.</p>
     *
     * <p>Runtime errors (exceptions) during mapping cause the method 
     *    to return false.</p>
     *
     * @param obj to determine if it can be mapped
     * @return true if the object can be mapped by this snapin into another
     *         namespace
     */
    public boolean canMapObjectEntry(com.novell.application.console.snapin.ObjectEntry obj)
    {
        // get mapping
        ObjectEntry mapping = mapObjectEntry(obj);
        
        // return false only if mapping == null
        if (mapping == null)
            return false;
        else
            return true;
    }

    /**
     * <p>Maps an NDS ObjectEntry to the corresponding ManageWise object.</p>
     *
     * @param obj The originating NDS ObjectEntry
     * @return The mapped ManageWise ObjectEntry, or null if it can't be mapped
     */
    public ObjectEntry mapObjectEntry(ObjectEntry obj)
    {
        try
        {
            // Kept for the namespace check below. A null entry throws here and ends up in the
            // catch block.
            ObjectType objType = obj.getObjectType();

            // see if this result has already been mapped, and cached
            Object cachedObject = mappingCache.get(obj);
            if ( cachedObject != null)
            {
                if (tracer.traceEnabled(Tracer.DEBUG10))
                    tracer.out(Tracer.DEBUG10, "mapObjectEntry: " +
                               "Retrieved cached mapping for object '" + obj +
                               "', mapped to " + ((cachedObject == nullObject) ?
                                                  "null" : cachedObject));

                return ((cachedObject == nullObject) ? null : (ObjectEntry)cachedObject);
            }
            // if there was a previous exception, don't try and map again
            if ( exceptionCache.get(obj) != null )
            {
                tracer.out(Tracer.DEBUG10,
                           "mapObjectEntry: Returning null due to cached exception.");
                return null;
            }

            // Only map NDS objects
            if (!objType.getNamespace().getUniqueID().equals(
                                           ndsNamespaceName))
            {
                if (tracer.traceEnabled(Tracer.DEBUG10))
                    tracer.out(Tracer.DEBUG10, "mapObjectEntry: Called " +
                               "for non-NDS object, namespace '" +
                               objType.getNamespace().getUniqueID() + "'");

                return null;
            }

            //--------------
            // For NDS Servers, return the corresponding ManageWise computer
            //--------------

            // Get the TDN and tree name of the NDS server
            String ndsServerDN =
                NDSObjectEntryUtilities.getTypedDistinguishedName(obj);
            String ndsServerTreeName =
                NDSObjectEntryUtilities.getTreeName(obj);
            // The lookup key is the typed DN followed by the tree name. For example,
            // "CN=SRV1.O=ORG" in tree "TREE1" gives "CN=SRV1.O=ORG.TREE1".
            StringBuffer fullNDSServerDN = new StringBuffer();
            fullNDSServerDN.append(ndsServerDN);
            fullNDSServerDN.append(".");
            fullNDSServerDN.append(ndsServerTreeName);

            if (tracer.traceEnabled(Tracer.DEBUG5))
                tracer.out(Tracer.DEBUG5, "mapObjectEntry: Attempting " +
                           "to map NDS object '" + fullNDSServerDN + "'");

            // Get the preferred ManageWise domain of the NDS object.
            ObjectEntry domainObject =
                domainMappings.getPreferredMWDomain(obj);

            // Get the extension of the atlas namespace snapin.
            AtlasSn atlasSnapinExtension =
                (AtlasSn)shell.getNamespaceSnapin(atlasNamespaceName);

            // Get the computer in the Atlas namespace
            ObjectEntry managewiseComputer =
                atlasSnapinExtension.getObjectEntryForNDSName(domainObject,
                                                              fullNDSServerDN.toString());

            // Couldn't find it, cache the failure.
            if (managewiseComputer == null)
            {
                tracer.out(Tracer.DEBUG5, "mapObjectEntry: Could not " +
                           "map object to Atlas namespace.");

                // "Not found" is a settled answer held for the full mapping timeout, unlike
                // exceptions.
                mappingCache.put(obj, nullObject);
            }
            else
            {
                if (tracer.traceEnabled(Tracer.DEBUG5))
                    tracer.out(Tracer.DEBUG5, "mapObjectEntry: Mapping " +
                               "succeeded to Atlas object '" + managewiseComputer + "'");

                mappingCache.put(obj, managewiseComputer);
            }

            return managewiseComputer;
        }
        catch (Exception ex)
        {
            tracer.out(Tracer.BRIEF, "mapObjectEntry: Encountered an " +
                       "exception", ex);
            // Only the presence of the key matters. The entry is retried once the short exception
            // timeout has passed.
            exceptionCache.put(obj, obj);
        }

        return null;
    }
}
