/*
 * Exposes GroupWise objects to the management console as a flat namespace snapin, passing nearly
 * every call to a GwNamespace built in FLAT mode. The constructor gives that delegate the static
 * oeHash, which maps object entries to directory contexts, so every instance reads and fills one
 * shared cache. The static clearCache empties that cache for all instances at once. Beyond the
 * console interface, it adds virtual-list methods that return search enumerators, a sort setter
 * and a search-result converter, all of which also go to the delegate.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NotAContainerException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.GwSearchResultEnumerator;

import java.util.Hashtable;

import javax.naming.NamingException;

/**
 * Flat namespace snapin for GroupWise objects.
 */
public class GwFlatNamespace implements NamespaceSnapin 
{
    public static final String name = "GroupWise Flat Namespace";
    private static Resource2 res = Resource2.getInstance();
    /**
     * Static, so one map is shared by every instance and handed by reference to each instance's
     * delegate.
     */
    private static Hashtable oeHash = new Hashtable();	// OE --> DirContext
    private Shell shell;
    private GwNamespace ns;

    public GwFlatNamespace()
    {
        shell = MainShell.getInstance();
        // shell has to be assigned first because it is passed to the delegate here.
        ns   = new GwNamespace( shell, GwNamespace.FLAT, oeHash, this );
    }


    public String   getSnapinName()
    {
        // Localized display name, unlike getUniqueID, which returns the fixed name constant.
        return Resource2.getString("NamespaceFlatSnapinName");
    }

    public String   getSnapinDescription()
    {
        return Resource2.getString("NamespaceFlatSnapinDescription");
    }
 
    public boolean  initSnapin( InitSnapinInfo info )
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return ns.getInitialObjectEntries();
    }

    public ObjectType[] getObjectTypes( ObjectEntry oe )
    {
        return ns.getObjectTypes( oe );
    }

    public ObjectEntryEnumeration getChildContainers( ObjectEntry parentOE, ResultModifier mod )
        throws NotAContainerException 
    {
        return ns.getChildContainers( parentOE , mod);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry containerOE, ResultModifier mod)
        throws NotAContainerException 
    {
        return ns.getChildren(containerOE,  mod);
    }

    public String getUniqueID()
    {
        // Returns the untranslated constant so the ID stays the same in every locale.
        return name;
    }

    public String getFullName( ObjectEntry oe )
    {
        return ns.getFullName( oe );
    }

    public ObjectEntry getObjectEntry( GwDirContext ctx )
    {
        return ns.getObjectEntry( ctx );
    }

    public String getUnrootedName( ObjectEntry objectEntry )
    {
        // Uses the static GwNamespace helper, so the result does not depend on this instance's
        // delegate or cache.
        return GwNamespace.getUnrootedName( objectEntry );
    }

    public ObjectEntry getObjectEntry(String dn) throws ObjectNotFoundException
    {
        return ns.getObjectEntry( dn);
    }

    public ObjectEntry getObjectEntry(ObjectEntry base, 
                                      String unrootedRelativeDN) throws ObjectNotFoundException
    {
        return ns.getObjectEntry( base, unrootedRelativeDN );
    }
    
    /** Set sort order for children in virtualList mode.
     * @param sort the sort key
     */
    public void setUserSort( int sort )
    {
        // The sort key is kept by the delegate and applies to later virtual-list child requests.
        ns.setUserSort( sort );
    }
    
    /** Return children, using search in virtual list mode.
     */
    public GwSearchResultEnumerator    getChildrenVirtualList( 
        ObjectEntry containerOE, String filter ) 
        throws NotAContainerException
    {
        // The cast throws ClassCastException if the delegate returns any other enumeration type.
        // This overload passes only a container and a filter, while the one below also picks the
        // attributes and the search scope.
        return (GwSearchResultEnumerator) ns.getChildrenVirtualList( containerOE, filter );
    }
    
    /** Return children, using search in virtual list mode.
     */
    public GwSearchResultEnumerator    getChildrenVirtualList( 
        ObjectEntry containerOE, String filter, String[] attributes, int scope ) 
        throws NotAContainerException
    {
        return (GwSearchResultEnumerator) ns.getChildrenVirtualList( 
            containerOE, filter, attributes, scope );
    }

    public ObjectEntry  searchResultToOE(ObjectEntry base, GwSearchResult r, String unrootedName) 
        throws NamingException
    {
        // Builds an entry from a search result relative to base, for results that come from the
        // virtual-list enumerators above.
        return ns.searchResultToOE( base, r, unrootedName );
    }
	
    public static void clearCache()
    {
        // Acts on the static map, so calling it drops cached entries for every flat namespace
        // instance, not just one.
        oeHash.clear();
    }
}
