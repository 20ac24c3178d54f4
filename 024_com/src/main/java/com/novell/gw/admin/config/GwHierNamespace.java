/*
 * Exposes GroupWise objects to the management console as the hierarchical namespace snapin. It
 * forwards tree browsing, name lookup and object-type queries to a GwNamespace built in HIER mode.
 * Unlike the flat snapin, each instance owns its own oeHash of object entries to directory
 * contexts, handed to the delegate at construction. The instance method clearCache therefore
 * empties only that map.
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

import java.util.Hashtable;

/**
 * Hierarchical (top level) namespace snapin for GroupWise objects.
 */
public class GwHierNamespace implements NamespaceSnapin 
{
    /**
     * Fixed ID returned by getUniqueID, separate from the localized name.
     */
    public static final String name = "GroupWise";
    private static Resource2 res = Resource2.getInstance();
	private Shell       shell;
    private GwNamespace ns;
    
    // OEs --> DirContexts mappings
    private Hashtable   oeHash = new Hashtable();
    
    public GwHierNamespace()
    {
        shell = MainShell.getInstance();
        // shell must be set before this line because it is passed to the delegate.
        ns   = new GwNamespace( shell, GwNamespace.HIER, oeHash, this );
    }

    public String   getSnapinName()
    {
        // Localized display name; the console identifies the snapin by getUniqueID instead.
        return Resource2.getString("NamespaceHierSnapinName");
    }

    public String   getSnapinDescription()
    {
        return Resource2.getString("NamespaceHierSnapinDescription");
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

    public String getUnrootedName( ObjectEntry objectEntry )
    {
        // Static helper, so the result does not depend on this instance's delegate or cache.
        return GwNamespace.getUnrootedName( objectEntry );
    }

    public ObjectType[] getObjectTypes( ObjectEntry oe )
    {
        return ns.getObjectTypes( oe );
    }

    public ObjectEntryEnumeration getChildContainers( ObjectEntry parentOE, ResultModifier mod)
        throws NotAContainerException 
    {
        return ns.getChildContainers(parentOE, mod);
    }

    public ObjectEntryEnumeration getChildren( ObjectEntry containerOE, ResultModifier mod)
        throws NotAContainerException 
    {
        return ns.getChildren( containerOE, mod );
    }

    public String getUniqueID()
    {
        return name;
    }

    public String getFullName( ObjectEntry oe )
    {
        return ns.getFullName( oe );
    }
	
    public ObjectEntry getObjectEntry( String fullName) throws ObjectNotFoundException
    {
        return ns.getObjectEntry(fullName);
    }

    public ObjectEntry getObjectEntry(ObjectEntry base,  String unrootedRelativeDN) 
        throws ObjectNotFoundException
    {
        return ns.getObjectEntry( base, unrootedRelativeDN );
    }

    public void clearCache()
    {
        // The delegate was given this same map object at construction, so it sees the cleared
        // contents; other snapin instances keep theirs.
        oeHash.clear();
    }
}
