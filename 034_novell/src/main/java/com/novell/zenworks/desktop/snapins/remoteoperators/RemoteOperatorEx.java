package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.application.console.snapin.ObjectType;

/**
 * Adds nearest-assignment details used by the rights view.
 */
public class RemoteOperatorEx extends RemoteOperator
{
	// nearest assignment type.
	protected int nearestAssignType;

    // nearest rights asssignment type like
    // security equi too, group membership etc.
    protected String rightsAssignmentAssoc;

    // nearest location the remote operator rights are assigned
    protected String nearestRightsAssignedAt;

    /**
	 * nearest assignment type and nearest rights assigned at
     * start out as 0 and null respectively.
	 * @param operatorName remote operator name
	 * @param objectType object type of the remote operator
 	 * @param privileges privileges for this remote operator
 	 * @param remoteOperatorSource the source of this remote operator
	 */
	public RemoteOperatorEx(String operatorName, ObjectType objectType, int privileges, int remoteOperatorSource)
	{
		// The nearest fields stay 0 and null until the setters run. onDisplay prints them as they
		// are.
		super(operatorName, objectType,privileges, remoteOperatorSource);
	}

	// getter
	public int getRightsAssignType()
	{
		return nearestAssignType;
	}
    //getter
    public String getRightsAssignedAt()
	{
		return nearestRightsAssignedAt;
	}

    //getter
    public String getRightsTypeAssociation()
    {
    	return rightsAssignmentAssoc;
    }
    // setter method
    public void setRightsAssignType(int assignType, String rightstypeAssoc)
    {
    	// The type and its association are set together, so the two always change as a pair.
    	nearestAssignType = assignType;
        this.rightsAssignmentAssoc = rightstypeAssoc;
    }

    // setter method
    public void setRightsAssignedAt(String rightsAssignedAt)
    {
    	nearestRightsAssignedAt = rightsAssignedAt;
    }
}
