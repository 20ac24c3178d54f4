package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
  An instance of this class represents an association between 
  a Managewise user object and an object managed by Managewise. 
  This is used to manage who the 
  contact is for a particular object.
*/
public class ObjectContact extends CIMObject implements CIMAssociation {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_ObjectContact";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference Owner


    /**
    *  The ManageWise user object (contact)
    */
    private User		Owner$obj;									// for embedded object support
    /**
     * Key and object are set separately and never synced, so getOwner() need not identify
     * getOwner$obj().
     */
    private Long		        Owner;										// just the key
    
    /**
    *  Gets the value of the property named Owner$obj.
    *
    *   This is an embedded object corresponding to the property named Owner.
    *  i.e. the actual target not the key
    *
    *  @return {@link User} The value of the property.
    */
    public synchronized User getOwner$obj()
    {
    
    	return Owner$obj;
    }

    /** Set the value for the property Owner$obj.
    *  The ManageWise user object (contact)
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setOwner(User Owner$obj)
    {
    	// save the old node before setting the new value
		User old$obj = this.Owner$obj;
		// The field must change before the old user is released. removeReference skips any node
		// still held, so releasing first would never free it.
		this.Owner$obj = Owner$obj;

		// release the old node if there was one
		if (old$obj != null) {
			// Skipped when the old user is still held, for example as Client$obj, or when the same
			// user is set again.
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Owner$obj);
    }

    /**
    *  Gets the value of the property named Owner.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getOwner()
    {
    
    	return Owner;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setOwner(Long key)
    {
    	Owner = key;
    }

    /**
     * Keeps a node referenced while either slot points at it. A node held as both Owner and Client
     * is freed only after both let go.
     */
    protected synchronized void removeReference(CIMObject node)
    {
        // nodes currently held by this association are not released
        if( node == Owner$obj ||  node == Client$obj) 
        	return;
        // deref the old value
        super.removeReference(node);
    }
    protected synchronized void changeReference(CIMObject oldNode, CIMObject newNode)
    {
        // Client is checked first, but both checks always run. A new node of the wrong type leaves
        // the slot unchanged; null clears it.
        if ((oldNode == getClient$obj()) &&((newNode instanceof LogicalElement) || (newNode == null))) {
            setClient( (LogicalElement)newNode);   // no need to remove old ref
        }
        if ((oldNode == getOwner$obj()) &&((newNode instanceof User) || (newNode == null))) {
            setOwner( (User)newNode);   // no need to remove old ref
        }
    }

    // walk our list of references and give to caller
    protected void listReferences(java.util.Vector l) {
    	super.listReferences(l);
        // Owner is listed before Client. Nulls and nodes already listed are skipped, so a shared
        // node appears once.
        if (Owner$obj != null) { 	if (!l.contains( Owner$obj)) { l.addElement( Owner$obj); } }
        if (Client$obj != null) { 	if (!l.contains( Client$obj)) { l.addElement( Client$obj); } }
    }
    // Property reference Client


    /**
    *  The Object managed by Managewise
    */
    private LogicalElement		Client$obj;									// for embedded object support
    private Long		        Client;										// just the key
    
    /**
    *  Gets the value of the property named Client$obj.
    *
    *   This is an embedded object corresponding to the property named Client.
    *  i.e. the actual target not the key
    *
    *  @return {@link LogicalElement} The value of the property.
    */
    public synchronized LogicalElement getClient$obj()
    {
    
    	return Client$obj;
    }

    /** Set the value for the property Client$obj.
    *  The Object managed by Managewise
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setClient(LogicalElement Client$obj)
    {
    	// save the old node before setting the new value
		LogicalElement old$obj = this.Client$obj;
		// Same order as setOwner: the field changes before the release, or the guard in
		// removeReference would keep the old node.
		this.Client$obj = Client$obj;

		// release the old node if there was one
		if (old$obj != null) {
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Client$obj);
    }

    /**
    *  Gets the value of the property named Client.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getClient()
    {
    
    	return Client;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setClient(Long key)
    {
    	Client = key;
    }

    // Property reference isPrimary


    /**
    *  Indication that this is the main contact for the object
    */
    private Boolean isPrimary;
    
    /**
    *  Gets the value of the property named isPrimary.
    *
    *   Indication that this is the main contact for the object
    *
    *  @return {@link Boolean} The value of the property.
    */
    public synchronized Boolean getisPrimary()
    {
        // Returns a boxed Boolean that may be null, meaning not set. Unboxing it in a condition
        // then throws NullPointerException.
        return isPrimary;
    }

    /** Set the value for the property isPrimary.
    *  Indication that this is the main contact for the object
    *
    * @param  		The new value for the property.
    */
    public synchronized void setisPrimary(Boolean isPrimary)
    {
        // This class does not check that only one contact per client is marked primary.
        this.isPrimary = isPrimary;
    }
    

    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		super.dumpMembers(out);
		// Object and key share a name, so Owner and Client each give two entries in the dump.
		out.add("Owner", this.getOwner$obj());
		out.add("Owner", Dump.uint(this.getOwner()));
		out.add("Client", this.getClient$obj());
		out.add("Client", Dump.uint(this.getClient()));
		out.add("isPrimary", Dump.bool(this.getisPrimary()));
	}
    
}
