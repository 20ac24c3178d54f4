/*
 * Extends a remote operator with the source of its nearest rights assignment: an assignment type,
 * the object where the rights were assigned, and an associated string. Each is set after
 * construction through a setter.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.application.console.snapin.ObjectType;

public class RemoteOperatorEx extends RemoteOperator
{

	protected int nearestAssignType;
	protected String nearestRightsAssignedAt;
	protected String rightsAssignmentAssoc;

	public RemoteOperatorEx(String remOpNm, ObjectType objType, int privileges, int source)
	{
		super(remOpNm, objType, privileges, source);
	}

	public void setRightsAssignType(int assignType, String assignAssoc)
	{
		// Type and association are always set together. Until this is called, the type is 0, which
		// matches none of TRUSTEE through SECURITY_EQUIVALENT (1 to 5), and the association is
		// null.
		nearestAssignType = assignType;
		rightsAssignmentAssoc = assignAssoc;
	}

	public void setRightsAssignedAt(String assignedAt)
	{
		nearestRightsAssignedAt = assignedAt;
	}

	public String getRightsAssignedAt()
	{
		return nearestRightsAssignedAt;
	}

	public int getRightsAssignType()
	{
		return nearestAssignType;
	}

	public String getRightsTypeAssociation()
	{
		return rightsAssignmentAssoc;
	}

}
