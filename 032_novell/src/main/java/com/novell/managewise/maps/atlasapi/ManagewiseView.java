/*
 * Static entry point that turns a console ObjectEntry into attribute views (computer, segment,
 * SNMP, RMON, switch) backed by a ManagedObjectImpl. Each lookup maps the entry into this
 * namespace and finds its view entry by trying an id match, then retrievals by name, and finally
 * creation. It then reuses a ManagedObjectImpl from the static Hashtable or builds a new one. That
 * table is shared by every caller and also holds the global SNMPAttribs, keyed by AtlasSnUtil.
 * Several getters return null, or 0 for ids, when the entry cannot be mapped or the object cannot
 * be built.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnType;
import com.novell.managewise.maps.atlassnapins.AtlasSnUtil;
import com.novell.managewise.utility.LinkedRuntimeException;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

public class ManagewiseView
{
    /**
     * Not final, so assigning it changes the namespace that every later mapping targets.
     */
    public static String NAMESPACE_UNIQUE_ID = ManagewiseDefs.NAMESPACE_UNIQUE_ID;
    public static final  String COMPUTER_TYPENAME   = "computer";
    public static final  String SEGMENT_TYPENAME    = "segment";
    /**
     * Holds two kinds of values: ManagedObjectImpl keyed by ObjectEntry, and SNMPAttribs keyed by
     * AtlasSnUtil; callers cast on the way out. Nothing in this class removes entries.
     */
    private static Hashtable managedObjects         = new Hashtable();
    private static Tracer    tracer = Tracer.getTracer("ManagewiseView","ManagewiseView", Tracer.BACKGROUND);

    /**
     * Resolves without storing. Returns a cached or freshly built ManagedObjectImpl, or null when
     * the entry has no mapping or construction throws. Throws NoSuchElementException when the
     * mapped entry has no view entry.
     */
    private static ManagedObjectImpl getManagedObjectImpl(ObjectEntry ManagedEntry)
    {
        ObjectEntry mappedEntry;
        ObjectEntry atlasViewObjectEntry;
        ManagedObjectImpl managedObject;

        mappedEntry = CrossNamespaceSupport.mapObjectEntryToNamespace(ManagedEntry, NAMESPACE_UNIQUE_ID);
        if( mappedEntry == null )
            return null;

        atlasViewObjectEntry = getAtlasViewObjEntry(mappedEntry);
        if(atlasViewObjectEntry == null)
        {
            throw new NoSuchElementException("No object entry found");
        }

        managedObject = (ManagedObjectImpl) managedObjects.get(atlasViewObjectEntry);
        if(managedObject == null)
        {
            try
            {
                // A newly built object is not stored here; only getAndCacheManagedObjectImpl adds
                // to the table.
                managedObject = new ManagedObjectImpl(atlasViewObjectEntry);
            } catch (Exception ex)
            {
                // A construction failure is traced at BRIEF level and turned into null, so callers
                // see the same result as for an unmapped entry.
                tracer.out(Tracer.BRIEF,
                           "Exception caught in ManagewiseView.getManagedObjectImpl("+ManagedEntry+"). Returning NULL.  ",
                           ex);
                return null;
            }
        }
        return managedObject;
    }

    /**
     * Like getManagedObjectImpl, but also puts a non-null result into managedObjects under the
     * caller's entry. Nulls are never stored, since Hashtable rejects null values.
     */
    private static ManagedObjectImpl getAndCacheManagedObjectImpl(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject = getManagedObjectImpl(ManagedEntry);
        if(managedObject != null)
            managedObjects.put(ManagedEntry, managedObject);
        return managedObject;
    }

    /**
     * Returns null when the entry cannot be resolved; other failures reach the caller as unchecked
     * exceptions.
     */
    public static ComputerAttribs getComputerAttribs(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject;

        managedObject = getAndCacheManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getComputerAttribs();
    }

    public static SegmentAttribs getSegmentAttribs(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject;

        managedObject = getAndCacheManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getSegmentAttribs();
    }

    public static SNMPAttribs getSNMPAttribs(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject;

        managedObject = getAndCacheManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getSNMPAttribs();
    }

    /**
     * Returns one SNMPAttribs per AtlasSnUtil, built on first use from that util's global SNMP
     * settings and cached in managedObjects under that util.
     */
    public static SNMPAttribs getGlobalSNMPAttribs(ObjectEntry AnObjectEntry)
    {
        try
        {
            ObjectEntry      mappedEntry;
            AtlasSnUtil atlas;
            SNMPAttributes   globalSNMP;
            SNMPAttribs      snmpAttribs;
            String           ids;

            mappedEntry = CrossNamespaceSupport.mapObjectEntryToNamespace(AnObjectEntry, NAMESPACE_UNIQUE_ID);
            // Falls back to the raw entry when no mapping exists, whereas getManagedObjectImpl
            // returns null in that case.
            if (mappedEntry == null)
                mappedEntry = AnObjectEntry;
            ObjectType objtyp = mappedEntry.getObjectType();
            NamespaceSnapin natsn = objtyp.getNamespace();

            ids = natsn.getUniqueID();
            // Only entries whose namespace id equals the configured id or the literal alternative
            // get global attributes; any other namespace yields null, not an exception.
            if (ids.equals(ManagewiseDefs.NAMESPACE_UNIQUE_ID) ||
                ids.equals("ManageWise Namespace") )
            {
                ids = natsn.getUniqueID();
            }
            else
                return null;

            // Uses the shared Atlas namespace instance, not the entry's own namespace as
            // getAtlasSnUtil below does.
            atlas = ((AtlasSn) AtlasSn.getAtlasNameSpace()).getAtlasSnUtil(mappedEntry);
            if (atlas == null)
                throw new IllegalArgumentException("No corresponding Atlas domain ObjectEntry");

            snmpAttribs = (SNMPAttribs) managedObjects.get(atlas);
            if( snmpAttribs == null )
            {
                globalSNMP = atlas.getGlobalSNMPAttributes();

                snmpAttribs = new SNMPAttribsAdapter(atlas,globalSNMP);
                managedObjects.put(atlas,snmpAttribs);
            }
            return snmpAttribs;
        }
        catch(Exception InnerException)
        {
            // Every failure in the block, including the IllegalArgumentException above, reaches
            // callers as LinkedRuntimeException.
            throw new LinkedRuntimeException("Unable to retrieve SNMP Parameters",InnerException);
        }
    }

    public static RMONAttribs getRMONAttribs(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject = getAndCacheManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getRMONAttribs();
    }

    /**
     * Resolves without caching and returns 0 when the entry cannot be resolved.
     */
    public static long getObjectId(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject = getManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return 0;
        return managedObject.getObjectId();
    }

    /**
     * Resolves without caching, like getObjectId; returns null when the entry is unresolved.
     */
    public static Vector getRMONObjects(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject = getManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getRMONObjects();
    }

    /**
     * Keeps input order and size: each position holds the RMONAttribs for the entry at the same
     * index, or null if that entry did not resolve. For example, entries [a, b] with b unmapped
     * give [attribsA, null]. Every element must be an ObjectEntry, or the cast throws.
     */
    public static Vector getRMONAttributes(Vector ObjectEntryVect)
    {
        Vector attribVect=new Vector(ObjectEntryVect.size());

        for(int idx=0; idx != ObjectEntryVect.size(); idx++)
        {
            attribVect.addElement(getRMONAttribs((ObjectEntry)ObjectEntryVect.elementAt(idx)));
        }
        return attribVect;
    }

    public static Enumeration getSwitchAttribs(ObjectEntry ManagedEntry)
    {
        ManagedObjectImpl managedObject = getAndCacheManagedObjectImpl(ManagedEntry);
        if(managedObject == null)
            return null;
        return managedObject.getSwitchAttribs();
    }

    /**
     * Accepts only segment and computer types. The entry's type must be an AtlasSnType, or the
     * cast throws before the name check. Returns 0 when the object cannot be built.
     */
    public static long getCIMObjectId(ObjectEntry object)
    {
        ManagedObjectImpl managedObject;
        String            typeName;

        AtlasSnType obj_type = (AtlasSnType) object.getObjectType();

        typeName = obj_type.getName();
        if( !typeName.equals(SEGMENT_TYPENAME) && !typeName.equals (COMPUTER_TYPENAME))
            throw new IllegalArgumentException("There is no CIMObjectId for this type of object");
        managedObject = getAndCacheManagedObjectImpl(object);
        if(managedObject == null)
            return 0;
        return managedObject.getLogicalElementId();
    }

    /**
     * Computers and segments are handed to addCIMObjectEntry and its result is returned. Any other
     * type comes back unchanged. A null util gives null, and a namespace other than AtlasSn makes
     * getAtlasSnUtil throw.
     */
    public static ObjectEntry getCIMObjectEntry(ObjectEntry AnObjectEntry)
    {
        AtlasSnUtil atlas;
        String            typeName;

        atlas = getAtlasSnUtil(AnObjectEntry);
        if (atlas == null)
            return null;
        typeName = AnObjectEntry.getObjectType().getName();
        if( typeName.equals(COMPUTER_TYPENAME) || typeName.equals(SEGMENT_TYPENAME) )
            return atlas.addCIMObjectEntry(AnObjectEntry);
        else
            return AnObjectEntry;
    }

    /**
     * Finds the view entry for a name of the form prefix+id by trying, in order: the id after the
     * last '+', the text before that '+', the whole name, and finally creation from the whole
     * name. For example, "hostA+42" tries id "42", then "hostA", then "hostA+42".
     */
    protected static ObjectEntry getAtlasViewObjEntry(ObjectEntry StrutsEntry)
    {
        String nodeName = StrutsEntry.getName();
        int plusIndex;
        String idString;
        AtlasSnUtil atlas;
        ObjectEntry ret;

        plusIndex = nodeName.lastIndexOf("+");
        // With no '+' present, lastIndexOf gives -1, so the id string is the whole name and the
        // prefix retrieval below is skipped.
        idString = nodeName.substring(plusIndex + 1);

        atlas = getAtlasSnUtil(StrutsEntry);
        if (atlas == null)
            return null;
        ret = atlas.getCIMObjectEntry(idString);
        if (ret == null)
        {
            if (plusIndex >= 0)
            {
                ret = atlas.retrieveObjectEntry(nodeName.substring
                                                     (0, plusIndex));
            }
            if (ret == null)
            {
                ret = atlas.retrieveObjectEntry(nodeName);
            }
            if (ret == null)
            {
                // Last resort; its result, which may be null, is returned as is.
                ret = atlas.getDataAndCreateObjectEntry(nodeName);
            }
        }
        return ret;
    }

    //
    // Return the AtlasSnUtil Object associated with the given
    // ObjectEntry's namespace.
    //
    protected static AtlasSnUtil getAtlasSnUtil(ObjectEntry AnObjectEntry)
    {
        // Only entries from an AtlasSn namespace are accepted; any other namespace, and any
        // failure in these calls, becomes LinkedRuntimeException.
        try
        {
            ObjectType       objtyp;
            NamespaceSnapin  natsn;

            objtyp = AnObjectEntry.getObjectType();
            natsn = objtyp.getNamespace();
            if( natsn instanceof AtlasSn )
                return ((AtlasSn) natsn).getAtlasSnUtil(AnObjectEntry);
            else
                throw new IllegalArgumentException("Illegal Namespace");
        }
        catch(Exception AnException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address", AnException);
        }
    }

}
