package com.novell.zenworks.datamodel.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An AssignedRight represents a right assigned on an object to an administrator within a role.
 */
public class AssignedRight
{
    // Main information:

    /** Primary key for assigned right. */
	private String        id;

    /** UID of administrator that will be given the right. */
	private String        adminUID;

    /** UID of object right is applied to. */
	private String        objectUID;

    /** Information about the right itself. */
	private BasicRight    basicRight;

    /** UID of complex. This is only populated on deletes so the changed object is about the complex, not the admin/role. */
	private String referenceComplexUID;

	public AssignedRight()
	{
	}

	/**
	 * The single value add is passed as both the aggregate and the disaggregate right.
	 */
	public AssignedRight(String adminUid, String objectUid, String compval, long add)
	{
		this(adminUid, objectUid, compval, add, add, null);
	}

	public AssignedRight(String adminUid, String objectUid, String compval, long agg, long dis)
	{
		this(adminUid, objectUid, compval, agg, dis, null);
	}

	/**
	 * invert may be null; it is handed straight to BasicRight.
	 */
	public AssignedRight(String adminUid, String objectUid, String compval, long agg, long dis, Long invert)
	{
		this.adminUID = adminUid;
		this.objectUID = objectUid;

		basicRight = new BasicRight(compval, agg, dis, invert);
	}

	/**
	 * This is a copy constructor.
	 *
	 * @param that      The assigned right to be copied.
	 * @param adminUid  The administrator UID.
	 */
	public AssignedRight(AssignedRight that, String adminUid)
	{
		// Copies the right for a different administrator. The id is not copied, and a new
		// BasicRight is built from the source's.
		this.adminUID = adminUid;
		this.objectUID = that.objectUID;
		this.referenceComplexUID = that.referenceComplexUID;

		if (that.basicRight != null)
		{
			this.basicRight = new BasicRight(that.basicRight);
		}
	}

	/**
	 * Takes the identity fields from that but uses the given BasicRight as is, without copying it.
	 * The id is not copied.
	 */
	public AssignedRight(AssignedRight that, BasicRight basicRight)
	{
		this.adminUID = that.adminUID;
		this.objectUID = that.objectUID;
		this.referenceComplexUID = that.referenceComplexUID;
		this.basicRight = basicRight;
	}

    //////////////////////////////////////////////////////////////////////////////
    // Getters and setters.
    //////////////////////////////////////////////////////////////////////////////

	public Object getAny0()
	{
		// Always null; an assigned right carries no extra content.
		return null;
	}

	public void setAny0(Object any0)
	{
	}


	/**
	 * Get the administrator UID.
	 *
	 * @return The administrator UID.
	 */
	public String getAdminUID()
	{
		return this.adminUID;
	}

	/**
	 * Set the administrator UID.
	 *
	 * @param adminUid The administrator UID.
	 */
	public void setAdminUID(String adminUid)
	{
		this.adminUID = adminUid;
	}


	/** Provide primary key to list manager or some other kind of id. */
	public String getId()
	{
	    return id;
	}

	/** Set primary key, provided by client. */
	public void setId(String id)
	{
	    this.id = id;
	}

	/**
	 * Get the object UID.
	 *
	 * @return The object UID.
	 */
	public String getObjectUID()
	{
		return this.objectUID;
	}

	/**
	 * Set the object UID.
	 *
	 * @param objectUid The object UID.
	 */
	public void setObjectUID(String objectUid)
	{
		this.objectUID = objectUid;
	}

	/**
	 * Get the basic right data.
	 *
	 * @return The basic right data.
	 */
	public BasicRight getBasicRight()
	{
		return this.basicRight;
	}

	/**
	 * Set the basic right.
	 *
	 * @param right The basic right.
	 */
	public void setBasicRight(BasicRight right)
	{
		this.basicRight = right;
	}

	/**
	 * Get the component name.
	 *
	 * @return The component name.
	 */
	public String getComponent()
	{
		// These delegating accessors need basicRight to be set. The default constructor leaves it
		// null, which gives a NullPointerException here.
		return this.basicRight.getComponent();
	}

	/**
	 * Set the component name.
	 *
	 * @param component The component name.
	 */
	public void setComponent(String component)
	{
		this.basicRight.setComponent(component);
	}

	/**
	 * Get the right.
	 *
	 * @return The right.
	 */
	public long getRight()
	{
		return this.basicRight.getRight();
	}

	/**
	 * Set the right.
	 *
	 * @param right The right.
	 */
	public void setRight(long right)
	{
		this.basicRight.setRight(right);
	}

	/**
	 * Get the mask.
	 *
	 * @return The mask.
	 */
	public long getMask()
	{
		return this.basicRight.getMask();
	}

	/**
	 * Set the mask.
	 *
	 * @param mask The mask.
	 */
	public void setMask(long mask)
	{
		this.basicRight.setMask(mask);
	}

	/**
	 * Get the (optional) role UID.
	 *
	 * @return The role UID.
	 */
	public String getRoleUID()
	{
		return this.basicRight.getRoleUID();
	}

	/**
	 * Get the reference complex object uid (used for deletes only).
	 *
	 * @return The referenceComplexUID.
	 */
	public String getReferenceComplexUID()
	{
	    return this.referenceComplexUID;
	}

	/**
	 * Set the complex object UID
     * This is for Delete operations, only.
	 *
	 * @param complexUID The complexUID.
	 */
	public void setReferenceComplexUID(String complexUID)
	{
	    this.referenceComplexUID = complexUID;
	}

	
    //////////////////////////////////////////////////////////////////////////////
    // Class methods.
    //////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Copies the right data of the given right into this right's basic right.
	 *
	 * @param right The right to copy from.
	 */
	public void copyFrom(AssignedRight right)
	{
		// Changes this right's BasicRight in place; both rights need a basicRight.
		this.basicRight.copyFrom(right.basicRight);
	}


	/**
     * Create a right that merges the two rights together.
     * The aggregate and disaggregate rights are a merge of the two rights.
     *
     * @param right1
     * @param right2
     * @return The new aggregate and disaggrate right.
	 */
	public static AssignedRight merge(AssignedRight right1, AssignedRight right2)
	{
		// The result's admin, object and reference complex UIDs come from right1; right2
		// contributes only its right data.
		return new AssignedRight(right1, BasicRight.merge(right1.basicRight, right2.basicRight));
	}

    /**
     * Create a (new) right that merges a child right with its parent right.
     * The aggregate and disaggregate rights are a merge of the two rights.
     *
     * @param child
     * @param parent
     * @return The new aggregate and disaggrate right.
     */
    public static AssignedRight mergeChildEffective(AssignedRight child, AssignedRight parent)
    {
        // Compute effective right of resulting merged object.
        return new AssignedRight(child, BasicRight.mergeChildEffective(child.basicRight, parent.basicRight));
    }

	    /**
     * Create a right that merges the two rights together.
     * The aggregate and disaggregate rights are a merge of the two rights.
     *
     * @param right1
     * @param right2
     * @return The new aggregate and disaggrate right.
     */
    public static AssignedRight mergeEffective(AssignedRight right1, AssignedRight right2)
    {
        // Compute effective right of resulting merged object.
        return new AssignedRight(right1, BasicRight.mergeEffective(right1.basicRight, right2.basicRight));
    }


	/**
	 * Merge two arrays of rights into one array of rights.
	 *
	 * @param rights1
	 * @param rights2
	 * @return One array of rights that represents both sets of rights.
	 */
	public static AssignedRight[] merge(AssignedRight[] rights1, AssignedRight[] rights2)
    {
    	return merge(rights1, rights2, false);
    }

	
	/**
	 * Merge two arrays of rights into one array of effective rights.
	 *
	 * @param rights1
	 * @param rights2
	 * @return One array of rights that represents both sets of rights.
	 */
	public static AssignedRight[] mergeEffective(AssignedRight[] rights1, AssignedRight[] rights2)
    {
		return merge(rights1, rights2, true);
    }

	/**
	 * Merge two arrays of rights into one array of rights.
	 *
	 * @param rights1 An array of rights.
	 * @param rights2 An array of rights.
	 * @return One array of rights that represents both sets of rights.
	 */
	public static AssignedRight[] merge(AssignedRight[] rights1, AssignedRight[] rights2, boolean effective)
    {
		// The two arrays of rights already contain the aggregate and disaggregate information.
		// All this method has to do is to merge the two arrays together. This means merging
		// each right if there are duplicates. Note that a right on an object shapshot is unique
		// by object and component.

		Map <String, Map <String, AssignedRight>>  objectMap = new HashMap <String, Map <String, AssignedRight>> ();


		// A null array counts as empty. Rights are keyed by object UID, then by component. A
		// second right for the same pair, whether from the same array or the other one, is merged
		// into the right already stored.
		if (rights1 != null)
		{
			for (AssignedRight right : rights1)
			{
				Map <String, AssignedRight> componentMap = objectMap.get(right.getObjectUID());
				if (componentMap == null)
				{
					componentMap = new HashMap <String, AssignedRight> ();
					objectMap.put(right.getObjectUID(), componentMap);
				}

				AssignedRight right2 = componentMap.get(right.getComponent());
				if (right2 != null)
				{
					// The stored right goes first, so the merged result keeps the first-seen
					// right's admin and object UIDs.
					if (effective)
						right = mergeEffective(right2, right);
					else
						right = merge(right2, right);
				}
				componentMap.put(right.getComponent(), right);
			}
		}
		
		if (rights2 != null)
		{
			for (AssignedRight right : rights2)
			{
				Map <String, AssignedRight> componentMap = objectMap.get(right.getObjectUID());
				if (componentMap == null)
				{
					componentMap = new HashMap <String, AssignedRight> ();
					objectMap.put(right.getObjectUID(), componentMap);
				}

				AssignedRight right2 = componentMap.get(right.getComponent());
				if (right2 != null)
				{
					if (effective)
						right = mergeEffective(right2, right);
					else
						right = merge(right2, right);
				}
				componentMap.put(right.getComponent(), right);
			}
		}

		List <AssignedRight>  list = new ArrayList <AssignedRight> ();

		// Output order follows HashMap iteration, not input order, and each object/component pair
		// appears exactly once.
		for (Map <String, AssignedRight> componentMap : objectMap.values())
		{
			for (AssignedRight right : componentMap.values())
			{
				list.add(right);
			}
		}
		
		return list.toArray(new AssignedRight[list.size()]);
    }
	

	/**
	 * True when both rights have the same component and that right's effective bits are a subset
	 * of this right's. Example: this 0b0111 and that 0b0101 give 0b0101 & 0b0111 = 0b0101, so that
	 * right is contained.
	 */
	public boolean contains(AssignedRight that)
	{
		boolean contained;

		if (!this.basicRight.getComponent().equals(that.getComponent()))
		{
			contained = false;
		}
		else
		{
			contained = ((that.basicRight.getEffectiveRight() & this.basicRight.getEffectiveRight()) == that.basicRight.getEffectiveRight());
		}

		return contained;
	}

    //////////////////////////////////////////////////////////////////////////////
    // Standard instance methods.
    //////////////////////////////////////////////////////////////////////////////

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o)
	{
        // Compares the admin UID, object UID and basic right; id and reference complex UID are
        // ignored. adminUID, objectUID and basicRight must be non-null.
        if (this == o)
        {
            return true;
        }

	    if (!(o instanceof AssignedRight))
	    {
	        return false;
	    }

	    AssignedRight that = (AssignedRight) o;

        if (!this.adminUID.equals(that.adminUID))
        {
            return false;
        }
        
        if (!this.basicRight.equals(that.basicRight))
        {
            return false;
        }
        
        if (!this.objectUID.equals(that.objectUID))
        {
            return false;
        }
        
        return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
        int result;

        // Uses the same three fields as equals, so equal rights hash alike.
        result = this.adminUID.hashCode();
        result = 31 * result + this.objectUID.hashCode();
        result = 31 * result + this.basicRight.hashCode();
        
        return result;
	}

	/**
	 * The format of a printed assigned right:
	 * <admin-uid>':'<object-uid>'('<basic-right>')'
	 */
	public String toString()
	{
		return adminUID + ":" + objectUID + "(" + basicRight.toString() + ")";
	}

}
