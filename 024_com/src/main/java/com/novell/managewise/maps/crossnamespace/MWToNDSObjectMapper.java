package com.novell.managewise.maps.crossnamespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.nodemgmt.NDSObjectEntryUtilities;
import com.novell.managewise.utility.cache.ObjectCache;
import com.novell.utility.trace.Tracer;

/**
 * Maps ManageWise computer entries to NDS server entries and remembers each answer per source
 * entry, so repeated calls don't repeat the lookups.
 */
public class MWToNDSObjectMapper implements
                                 MapObjectEntrySnapin,
                                 MapObjectEntrySnapinRev2
{
    final static String atlasNamespaceName = ManagewiseDefs.NAMESPACE_UNIQUE_ID;
    final static String computerTypeName  = "computer";

    private static final int CACHE_TIMEOUT = 120;
    private static final int MAX_CACHE_ENTRIES = 0;
    /**
     * Failures are kept for a shorter time than mappings (5 against 120, in the cache's own
     * units), so a failed lookup is retried sooner than a settled answer.
     */
    private static final int FAILURE_CACHE_TIMEOUT = 5;
    private static final int MAX_FAILURE_CACHE_ENTRIES = 0;

    private ObjectCache mappingCache = new ObjectCache(CACHE_TIMEOUT,
                                                       MAX_CACHE_ENTRIES);
    private ObjectCache failureCache = new ObjectCache(FAILURE_CACHE_TIMEOUT,
                                                       MAX_FAILURE_CACHE_ENTRIES);
    /**
     * A cache lookup returns null both for "absent" and for a stored null, so a settled "no
     * mapping" answer is stored as this sentinel. It is compared by identity and turned back into
     * null on a cache hit.
     */
    private Object nullObject = new Object();

    private Shell shell;

    /**
     * Shared by all instances; the traceEnabled guards below skip building the message strings
     * when the level is off.
     */
    private static Tracer tracer =
            Tracer.getTracer("MWToNDSObjectMapper",
                             "MWToNDSObjectMapper",
                             Tracer.FOREGROUND);

    public MWToNDSObjectMapper()
    {
    }

    /**
     * Returns the name of this snapin
     * @return The name of this snapin
     */
    public String getSnapinName()
    {
        return "MWToNDSObjectMapper";
    }

    /**
     * Returns the description of this snapin
     * @return The description of this snapin
     */
    public String getSnapinDescription()
    {
        return "Maps ManageWise objects to NDS objects for cross-namespace interoperability.";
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
        failureCache.dispose();
        // After this, mapObjectEntry throws inside its try block on the first cache lookup, so it
        // returns null for every entry.
        mappingCache = null;
    }
    
    /**
     * Returns the unique ID of the namespace that objects are mapped into.
     * @return the unique ID of the target namespace
     */
    public String getTargetNamespaceOfMapping()
    {
        return "NDS";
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
     * <p>Maps a single ObjectEntry into a new ObjectEntry.
     * <p>The following error conditions are handled by returning null:
     *  <ol>
     *  <li>The computer attributes of <code>obj</code> can't be retrieved
     *  <li>The <code>obj</code> does not have an NDS name
     *  <li>The NDS object entry can't be created
     *  <li>An exception is thrown while mapping
     *  </ol>
     *
     * @param obj The originating ObjectEntry
     * @return The new/mapped NDS ObjectEntry or null
     */
    public ObjectEntry mapObjectEntry(ObjectEntry obj)
    {
        try
        {
            // The result is unused. The call only makes a null entry throw before either cache is
            // read.
            obj.getObjectType();

            // see if this result has already been mapped, and cached
            Object cachedObject = mappingCache.get(obj);
            // A hit may be the sentinel, which stands for a settled null answer.
            if ( cachedObject != null)
            {
                if (tracer.traceEnabled(Tracer.DEBUG10))
                    tracer.out(Tracer.DEBUG10, "mapObjectEntry: " +
                               "Retrieved cached mapping for object '" + obj +
                               "', mapped to " + ((cachedObject == nullObject) ?
                                                  "null" : cachedObject));

                return ((cachedObject == nullObject) ? null : (ObjectEntry)cachedObject);
            }
            // if there was a previous failure, don't try again
            if ( failureCache.get(obj) != null )
            {
                tracer.out(Tracer.DEBUG10,
                           "mapObjectEntry: Returning null due to cached failure.");
                return null;
            }

            if (tracer.traceEnabled(Tracer.DEBUG5))
                tracer.out(Tracer.DEBUG5, "mapObjectEntry: Attempting to " +
                           "map Atlas object '" + obj + "'");

            // Get the attributes of the Atlas computer object
            ComputerAttribs atlasComputerAttribs =
                    ManagewiseView.getComputerAttribs(obj);
            if (atlasComputerAttribs == null)
            {
                tracer.out(Tracer.VERBOSE,
                           "mapObjectEntry: Could not get computer attributes.");
                // Missing attributes go to the short-lived failure cache, so the lookup is retried
                // once that entry expires.
                failureCache.put(obj, nullObject);
                return null;
            }

            // Get the NDS TDN of the ManageWise computer object.
            String ndsDN = atlasComputerAttribs.getNDSName();
            if (ndsDN == null)
            {
                tracer.out(Tracer.DEBUG5, "mapObjectEntry: Could not find " +
                           "an NDS name.");
                // No NDS name is treated as a settled answer and is held for the longer mapping
                // timeout.
                mappingCache.put(obj, nullObject);
                return null;
            }

            // Use the NDS name to construct and return the NDS object entry
            ObjectEntry ndsObject =
                NDSObjectEntryUtilities.createNDSObjectEntryFromTypedDistinguishedName(ndsDN,
                                                                                       "NCP Server");
            if (ndsObject == null)
            {
                tracer.out(Tracer.DEBUG5, "mapObjectEntry: Could not " +
                           "create NDS namespace object.");

                failureCache.put(obj, nullObject);
            }
            else
            {
                if (tracer.traceEnabled(Tracer.DEBUG5))
                    tracer.out(Tracer.DEBUG5, "mapObjectEntry: Mapping " +
                               "succeeded to NDS object '" + ndsObject + "'");

                mappingCache.put(obj, ndsObject);
            }

            return ndsObject;
        }
        catch (Exception ex)
        {
            tracer.out(Tracer.BRIEF, "mapObjectEntry: Encountered an " +
                       "exception", ex);
            // Only the presence of a key is checked in this cache, so any non-null value works.
            // Exceptions are retried after the short timeout.
            failureCache.put(obj, obj);
        }

        return null;
    }
}
