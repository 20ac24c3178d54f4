package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.MIBProviderSAP;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
  An instance of this class represents the relationship between an Managewise MIB Service and 
  it's platform-specific 
  instantiation.
*/
public class MIBServiceAccessPoint extends CIMObject implements CIMAssociation {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MIBServiceAccessPoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference Dependent


    /**
    *  A platform-specific implementatioon of a MIB provider
    */
    private MIBProviderSAP		Dependent$obj;									// for embedded object support
    /**
     * Key and object are set separately and never synced, so getDependent() need not identify
     * getDependent$obj().
     */
    private Long		        Dependent;										// just the key
    
    /**
    *  Gets the value of the property named Dependent$obj.
    *
    *   This is an embedded object corresponding to the property named Dependent.
    *  i.e. the actual target not the key
    *
    *  @return {@link MIBProviderSAP} The value of the property.
    */
    public synchronized MIBProviderSAP getDependent$obj()
    {
    
    	return Dependent$obj;
    }

    /** Set the value for the property Dependent$obj.
    *  A platform-specific implementatioon of a MIB provider
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setDependent(MIBProviderSAP Dependent$obj)
    {
    	// save the old node before setting the new value
		MIBProviderSAP old$obj = this.Dependent$obj;
		// Swap first, then release. removeReference skips a node still held, so releasing before
		// the swap would keep the old node.
		this.Dependent$obj = Dependent$obj;

		// release the old node if there was one
		if (old$obj != null) {
			// Skipped when the old node is still held, for example as Antecedent$obj, or when the
			// same node is set again.
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Dependent$obj);
    }

    /**
    *  Gets the value of the property named Dependent.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getDependent()
    {
    
    	return Dependent;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setDependent(Long key)
    {
    	Dependent = key;
    }

    /**
     * Keeps a node referenced while either slot points at it. A node shared by Dependent and
     * Antecedent is freed only after both let go.
     */
    protected synchronized void removeReference(CIMObject node)
    {
        // nodes currently held by this association are not released
        if( node == Dependent$obj ||  node == Antecedent$obj) 
        	return;
        // deref the old value
        super.removeReference(node);
    }
    protected synchronized void changeReference(CIMObject oldNode, CIMObject newNode)
    {
        // Antecedent is checked first, but both checks always run. A wrong-typed new node leaves
        // that slot unchanged; null clears it.
        if ((oldNode == getAntecedent$obj()) &&((newNode instanceof MIBService) || (newNode == null))) {
            setAntecedent( (MIBService)newNode);   // no need to remove old ref
        }
        if ((oldNode == getDependent$obj()) &&((newNode instanceof MIBProviderSAP) || (newNode == null))) {
            setDependent( (MIBProviderSAP)newNode);   // no need to remove old ref
        }
    }

    // walk our list of references and give to caller
    protected void listReferences(java.util.Vector l) {
    	super.listReferences(l);
        // Dependent is listed before Antecedent. Nulls and nodes already in the list are skipped,
        // so a shared node appears once.
        if (Dependent$obj != null) { 	if (!l.contains( Dependent$obj)) { l.addElement( Dependent$obj); } }
        if (Antecedent$obj != null) { 	if (!l.contains( Antecedent$obj)) { l.addElement( Antecedent$obj); } }
    }
    // Property reference Antecedent


    /**
    *  The Manage Wise MIB Service
    */
    private MIBService		Antecedent$obj;									// for embedded object support
    private Long		        Antecedent;										// just the key
    
    /**
    *  Gets the value of the property named Antecedent$obj.
    *
    *   This is an embedded object corresponding to the property named Antecedent.
    *  i.e. the actual target not the key
    *
    *  @return {@link MIBService} The value of the property.
    */
    public synchronized MIBService getAntecedent$obj()
    {
    
    	return Antecedent$obj;
    }

    /** Set the value for the property Antecedent$obj.
    *  The Manage Wise MIB Service
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setAntecedent(MIBService Antecedent$obj)
    {
    	// save the old node before setting the new value
		MIBService old$obj = this.Antecedent$obj;
		// Same order as setDependent: the field changes before the release, or the guard in
		// removeReference would keep the old service.
		this.Antecedent$obj = Antecedent$obj;

		// release the old node if there was one
		if (old$obj != null) {
			removeReference(old$obj);
		}
	

        // reference the new node
        addReference(this.Antecedent$obj);
    }

    /**
    *  Gets the value of the property named Antecedent.
    *
    *  @return {@link Long} The value of the property.
    */
    public synchronized Long getAntecedent()
    {
    
    	return Antecedent;
    }

    /** Set the value for the key
    *
    * @param  		The new object value for the property.
    */
    public synchronized void setAntecedent(Long key)
    {
    	Antecedent = key;
    }

    

    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		super.dumpMembers(out);
		// Object and key share a name, so each reference gives two entries in the dump.
		out.add("Dependent", this.getDependent$obj());
		out.add("Dependent", Dump.uint(this.getDependent()));
		out.add("Antecedent", this.getAntecedent$obj());
		out.add("Antecedent", Dump.uint(this.getAntecedent()));
	}
    
}
