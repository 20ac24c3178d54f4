/*
 * Models the CIM_PortGrouping association between a LogicalElement group and a RelaysAmong part,
 * keeping for each role both a linked object and a separate Long value. Setting a role's object
 * swaps the field first, then releases the old object and registers the new one through reference
 * bookkeeping inherited from CIMObject. removeReference is overridden so an object still filling
 * either role is never released, and changeReference rebinds a role when a referenced object is
 * replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class PortGrouping extends CIMObject implements CIMAssociation
{
	public final static String $CIMClassName = "CIM_PortGrouping";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private LogicalElement GroupComponentObj;
	/**
	 * Set independently of GroupComponentObj; no accessor keeps the two in step.
	 */
	private Long GroupComponent;
	private RelaysAmong PartComponentObj;
	private Long PartComponent;

	public synchronized LogicalElement getGroupComponent$obj()
	{
		return GroupComponentObj;
	}

	public synchronized void setGroupComponent(LogicalElement aValue)
	{
		LogicalElement obj = GroupComponentObj;
		GroupComponentObj = aValue;
		// The field is replaced before removeReference runs, so if the old object is the new one,
		// or still fills the part role, the override below skips the release.
		if (obj != null) removeReference(obj);
		addReference(GroupComponentObj);
	}

	public synchronized Long getGroupComponent()
	{
		return GroupComponent;
	}

	public synchronized void setGroupComponent(Long aValue)
	{
		GroupComponent = aValue;
	}

	public synchronized RelaysAmong getPartComponent$obj()
	{
		return PartComponentObj;
	}

	public synchronized void setPartComponent(RelaysAmong aValue)
	{
		RelaysAmong obj = PartComponentObj;
		PartComponentObj = aValue;
		if (obj != null) removeReference(obj);
		addReference(PartComponentObj);
	}

	public synchronized Long getPartComponent()
	{
		return PartComponent;
	}

	public synchronized void setPartComponent(Long aValue)
	{
		PartComponent = aValue;
	}

	protected synchronized void removeReference(CIMObject obj)
	{
		// Keeps the superclass from dropping an object this association still points at in either
		// role.
		if (obj == GroupComponentObj) return;
		if (obj == PartComponentObj) return;
		super.removeReference(obj);
	}

	protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj)
	{
		// The part role is checked first, then the group role, so an object filling both is
		// rebound in both; a replacement of the wrong type leaves that role unchanged.
		if (oldObj == getPartComponent$obj() && (newObj instanceof RelaysAmong || newObj == null)) setPartComponent((RelaysAmong)newObj);
		if (oldObj == getGroupComponent$obj() && (newObj instanceof LogicalElement || newObj == null)) setGroupComponent((LogicalElement)newObj);
	}

	protected void listReferences(Vector result)
	{
		super.listReferences(result);
		if (GroupComponentObj != null && !result.contains(GroupComponentObj)) result.addElement(GroupComponentObj);
		if (PartComponentObj != null && !result.contains(PartComponentObj)) result.addElement(PartComponentObj);
	}

	public String getCIMClassName()		{ return $CIMClassName;	}

	protected void dumpMembers(Dump result)
	{
		super.dumpMembers(result);
		result.add("GroupComponent", getGroupComponent$obj());
		result.add("GroupComponent", Dump.uint(getGroupComponent()));
		result.add("PartComponent", getPartComponent$obj());
		result.add("PartComponent", Dump.uint(getPartComponent()));
	}
}
