/*
 * Narrows a Dependency so that its Antecedent must be a ComputerSystem and its Dependent a
 * Cluster, and adds two Short node properties. The broad setters that take ManagedSystemElement
 * check the type and forward to the narrow ones, which pass straight to Dependency.
 * changeReference redirects either end only when the new object has the narrow type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ParticipatingCS extends Dependency implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_ParticipatingCS";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Short StateOfNode;
    private Short RoleOfNode;
    //  define Association
    // Antecedent
    public synchronized void setAntecedent (ManagedSystemElement val1)
    {
	// Null is accepted to clear the end. Any ManagedSystemElement that is not a ComputerSystem
	// throws IllegalArgumentException and leaves the current Antecedent as it was.
	if (val1 instanceof ComputerSystem || val1 == null)
	    setAntecedent((ComputerSystem) val1);
	else
	    throw new IllegalArgumentException ();
    }
    public synchronized void setAntecedent (ComputerSystem val1)
    {
	super.setAntecedent(val1);
    }
    // Dependent
    public synchronized void setDependent (ManagedSystemElement val1)
    {
	// The same rule holds for the Dependent: only a Cluster or null is stored.
	if (val1 instanceof Cluster || val1 == null)
	    setDependent((Cluster) val1);
	else
	    throw new IllegalArgumentException ();
    }
    public synchronized void setDependent (Cluster val1)
    {
	super.setDependent(val1);
    }
    //  define properties
    public synchronized Short getStateOfNode ()
    {
	return StateOfNode;
    }
    public synchronized void setStateOfNode (Short val1)
    {
	StateOfNode = val1;
    }
    public synchronized Short getRoleOfNode ()
    {
	return RoleOfNode;
    }
    public synchronized void setRoleOfNode (Short val1)
    {
	RoleOfNode = val1;
    }
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
	// Both checks run. A newRef of the wrong type is ignored without an exception, unlike the
	// public broad setters, which throw.
	if (oldRef == getDependent$obj())
	    if (newRef instanceof Cluster || newRef == null)
		setDependent((Cluster) newRef);
	if (oldRef == getAntecedent$obj())
	    if (newRef instanceof ComputerSystem || newRef == null)
		setAntecedent((ComputerSystem) newRef);
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	buf.add("Antecedent", getAntecedent$obj(), "Antecedent");
	buf.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
	buf.add("Dependent", getDependent$obj(), "Dependent");
	buf.add("Dependent", Dump.uint(getDependent()), "Dependent");
	// StateOfNode and RoleOfNode are Short codes, emitted through Dump.uint like the numeric
	// association values above.
	buf.add("StateOfNode", Dump.uint(getStateOfNode()));
	buf.add("RoleOfNode", Dump.uint(getRoleOfNode()));
    }
}
