package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
  An instance of this class represents the association between
  a logical element (such as a server) and a site.
*/
public class Located extends CIMObject implements CIMAssociation {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_Located";
    /**
     * Static, so it is resolved by the declared type when compiled. Only getCIMClassName below
     * follows the runtime class.
     */
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference Host


    /**
    *  A component of this site
    */
    private LogicalElement		Host$obj;									// for embedded object support
    /**
     * Key and object are set separately and never synced, so getHost() need not identify
     * getHost$obj().
     */
    private Long		        Host;										// just the key
    
    /**
    *  Gets the value of the property named Host$obj.
    *
    *   This is an embedded object corresponding to the property named Host.
    *  i.e. the actual target not the key
    *
    *  @return {@link LogicalElement} The value of the property.
    */
    public synchronized LogicalElement getHost$obj()
    {
    
    	return Host$obj;
    }

    /** Set the value for the property Host$obj.
    *  A component of this site
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setHost(LogicalElement Host$obj)
    {
    	// save the old node before setting the new value
		LogicalElement old$obj = this.Host$obj;
		// The field must change before the old node is released. removeReference skips any node
		// still held, so releasing first would never free it.
		this.Host$obj = Host$obj;

		// release the old node if there was one
		if (old$obj != null) {
			// Skipped when the old node is still held, for example in Site$obj, or when the same
			// node is set again.
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Host$obj);
    }

    /**
    *  Gets the value of the property named Host.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getHost()
    {
    
    	return Host;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setHost(Long key)
    {
    	Host = key;
    }

    /**
     * Keeps a node referenced while either slot points at it. A node shared by Host and Site is
     * freed only after both let go.
     */
    protected synchronized void removeReference(CIMObject node)
    {
        // nodes currently held by this association are not released
        if( node == Host$obj ||  node == Site$obj) 
        	return;
        // deref the old value
        super.removeReference(node);
    }
    protected synchronized void changeReference(CIMObject oldNode, CIMObject newNode)
    {
        // Both checks run, so a node held in both slots is replaced in both. A new node of the
        // wrong type leaves the slot alone; null clears it.
        if ((oldNode == getSite$obj()) &&((newNode instanceof Location) || (newNode == null))) {
            setSite( (Location)newNode);   // no need to remove old ref
        }
        if ((oldNode == getHost$obj()) &&((newNode instanceof LogicalElement) || (newNode == null))) {
            setHost( (LogicalElement)newNode);   // no need to remove old ref
        }
    }

    // walk our list of references and give to caller
    protected void listReferences(java.util.Vector l) {
    	super.listReferences(l);
        // Each held node is added once. Nulls and nodes the caller already listed are skipped.
        if (Host$obj != null) { 	if (!l.contains( Host$obj)) { l.addElement( Host$obj); } }
        if (Site$obj != null) { 	if (!l.contains( Site$obj)) { l.addElement( Site$obj); } }
    }
    // Property reference Site


    /**
    *  The other site
    */
    private Location		Site$obj;									// for embedded object support
    private Long		        Site;										// just the key
    
    /**
    *  Gets the value of the property named Site$obj.
    *
    *   This is an embedded object corresponding to the property named Site.
    *  i.e. the actual target not the key
    *
    *  @return {@link Location} The value of the property.
    */
    public synchronized Location getSite$obj()
    {
    
    	return Site$obj;
    }

    /** Set the value for the property Site$obj.
    *  The other site
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setSite(Location Site$obj)
    {
    	// save the old node before setting the new value
		Location old$obj = this.Site$obj;
		this.Site$obj = Site$obj;

		// release the old node if there was one
		if (old$obj != null) {
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Site$obj);
    }

    /**
    *  Gets the value of the property named Site.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getSite()
    {
    
    	return Site;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setSite(Long key)
    {
    	Site = key;
    }

    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		super.dumpMembers(out);
		// Object and key go under the same name, so the dump holds two Host entries.
		out.add("Host", this.getHost$obj());
		out.add("Host", Dump.uint(this.getHost()));
		out.add("Site", this.getSite$obj());
		out.add("Site", Dump.uint(this.getSite()));
	}
    
}
