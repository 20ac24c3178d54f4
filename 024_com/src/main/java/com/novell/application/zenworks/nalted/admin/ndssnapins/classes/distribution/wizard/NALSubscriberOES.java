/*
 * Opens an object-entry selector over the containers that hold a given list of subscriber DNs. The
 * constructor looks up a container through the directory namespace and uses its type name to build
 * the type of a synthetic root entry, bound to the inner SubscribersNamespace, then sets up the
 * selector on the shell frame. Both getChildContainers and getChildren in SubscribersNamespace
 * list the distinct containers of the subscribers, wrapped in a SubscribersNSEnum. The subscribers
 * Vector and the namespace are kept by reference and read again on each listing, so later changes
 * to that Vector show up in later listings.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.jndi.NWFSNamespaceImpl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;

import java.util.Vector;

public class NALSubscriberOES
{
    private ObjectEntry ndsServerOE;
    private ObjectEntrySelector browser;
    private SubscribersNamespace serverNS;
    private ObjectEntry startOE;
    private AdminNamespace ns;
    private Shell shell;
    private Vector subscribers;

    public NALSubscriberOES(Shell shell,AdminNamespace ns,Vector subscribers)
    {
        this.shell = shell;
        this.subscribers=subscribers;
        this.ns = ns;
        
        serverNS = new SubscribersNamespace();
		ObjectType type = null;
		
		for (int i = 0; i < subscribers.size() && type == null; i++)
		{
		try
		{
			// The parent is found by cutting the DN at its last '.'. The first subscriber whose
			// container resolves gives the type. If the list is empty or no lookup succeeds, type
			// stays null and the start entry is still built with it.
			String dn = (String)subscribers.elementAt(i);
			// Example: "u1.sales.acme" looks up "u1.sales"; a DN with no '.' makes substring(0,
			// -1) throw, and the catch below handles it.
			ObjectEntry oe = ns.getObjectEntry(dn.substring(0, dn.lastIndexOf(".")));
	        
			// The new type keeps the found entry's type name but binds it to serverNS instead of
			// the directory namespace.
			type = new ObjectType(oe.getObjectType().getName(), serverNS, true);
	 }
	 catch (Exception e)
	 {
		 // A failed lookup is only printed, and the loop moves on to the next subscriber.
		 e.printStackTrace();
	 }
		}
		
	 startOE = new ObjectEntry( "Subscribers not in a channel", type);
        
        // The selector is parented to the shell frame with startOE as its starting entry; its
        // modes are set by the numeric codes that follow.
        browser = new ObjectEntrySelector( this.shell.getShellFrame(), startOE);
        browser.setSelectionMode( 2);
        browser.setDialogMode( 2);
        browser.setFederationMode( 1);
        browser.setNavigationMode( 0);
        browser.setCollectionMode( 1);

    }

    public void show()
    {
        browser.show();
    }

    public void setVisible( boolean visible)
    {
        browser.setVisible( visible);
    }

    public ObjectEntry[] getSelectedObjectEntries()
    {
        return browser.getSelectedObjectEntries();
    }

    private class SubscribersNamespace implements NamespaceSnapin
    {

        private NWFSNamespaceImpl fsns;

        public SubscribersNamespace()
        {
            // The cast requires the shell's file-system namespace snapin to be an
            // NWFSNamespaceImpl, or construction fails with ClassCastException.
            fsns = (NWFSNamespaceImpl) shell.getNamespaceSnapin( FSNamespace.name);       
        }

        /**
         * These lifecycle methods do nothing, and initSnapin always reports success.
         */
        public boolean initSnapin(InitSnapinInfo info){return true;}

        public String getSnapinName(){ return "SubscribersNamespace";}

        public String getSnapinDescription(){ return "";}

        public void shutdownSnapin(){}

        /**
         * Returns each distinct parent container of the subscribers, in order of first appearance.
         * A subscriber whose container cannot be found is skipped.
         */
        public ObjectEntryEnumeration getChildContainers( ObjectEntry oe, ResultModifier modifier)
        {
        	// Both oe and modifier are ignored, so every entry asked about gets the same container
        	// list.
        	System.out.println("My getChildContainers called");
        	
        	Vector v = new Vector(5);
    		
    		try
    		{    		
    		for (int i = 0; i < subscribers.size(); i++)
    		{
    			System.out.println("Found "+subscribers.elementAt(i));
    			ObjectEntry tempOE;
    			try
    			{
    				String dn = (String)subscribers.elementAt(i);
    				tempOE = ns.getObjectEntry(dn.substring(0, dn.lastIndexOf(".")));
    			}
    			catch(Exception e)
    			{
    				e.printStackTrace();
    				continue;
    			}
    			// Removing duplicates relies on ObjectEntry.equals; two subscribers in "x.sales"
    			// and "y.sales" both resolve to "x" and "y"... cut at the last dot, and give one
    			// entry only when the lookups return equal entries.
    			if (!v.contains(tempOE))
    			{
    				v.addElement(tempOE);
    			}
    		}
    		
	            return new SubscribersNSEnum(v);
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    		// Reached only if an exception escapes the per-subscriber try, such as a non-String
    		// element in subscribers.
    		return null;
        }

        /**
         * Gives the same result as getChildContainers, so containers appear both as containers and
         * as children.
         */
        public ObjectEntryEnumeration getChildren( ObjectEntry oe, ResultModifier modifier)
        {
        	System.out.println("My getChildren called");
        	
        	Vector v = new Vector(5);
    		
    		try
    		{    		
    		for (int i = 0; i < subscribers.size(); i++)
    		{
    			System.out.println("Found "+subscribers.elementAt(i));
    			ObjectEntry tempOE;
    			try
    			{
    				String dn = (String)subscribers.elementAt(i);
    				tempOE = ns.getObjectEntry(dn.substring(0, dn.lastIndexOf(".")));
    			}
    			catch(Exception e)
    			{
    				e.printStackTrace();
    				continue;
    			}
    			if (!v.contains(tempOE))
    			{
    				v.addElement(tempOE);
    			}
    		}
    		
	            return new SubscribersNSEnum(v);
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    		return null;
        }

        public String getFullName(ObjectEntry oe)
        {
            return "";
        }
        
        /**
         * Lookups by DN, initial entries and types all return null; the selector only needs the
         * listing methods above.
         */
        public ObjectEntry getObjectEntry(String DN){ return null; }
        public ObjectEntry[] getInitialObjectEntries(){ return null; }
        public ObjectType[] getObjectTypes(ObjectEntry oe){ return null; }
        public String getUniqueID(){ return "SubscribersNamespace"; }
    }

    /**
     * Single-pass cursor over a fixed Vector; count is the index of the next entry and only grows.
     */
    private class SubscribersNSEnum implements ObjectEntryEnumeration
    {
        private Vector vector;
        private int count=0;

        public SubscribersNSEnum(Vector vector)
        {
            this.vector = vector;
        }
        
        public boolean hasMoreElements()
        {
            if( count < vector.size())
                return true;
            else
                return false;
        }

        public ObjectEntry next()
        {
            // Calling past the end throws from Vector.elementAt, so hasMoreElements must be
            // checked first.
            ObjectEntry oe = (ObjectEntry)vector.elementAt(count);
            
            // The cast requires each entry's namespace to be a Snapin.
            System.out.println("Returning " + oe.getObjectType().getName() + " " + ((Snapin)oe.getObjectType().getNamespace()).getSnapinName());
            
            count++;
            
            return oe;
        }
        
        public Object nextElement()
        {
            return next();
        }
    }
}
