/*
 * Holds one user dial access service as a reference number, profile, label and attribute list. The
 * first three are stored in BmasPath's name-space type, volume and path slots, and the getters and
 * setters here just rename those inherited accessors.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.snapins.dialaccesssystem.util.BmasPath;

public class UserDialAccessService extends BmasPath
{
	
	protected UserDialAccessAttributeList attrList = new UserDialAccessAttributeList();
	
	public UserDialAccessService(int reference, String profile)
	{
		super(reference, profile, null);
	}
	
	public UserDialAccessService(int reference, String profile, String label)
	{
		super(reference, profile, label);
	}
	
	/**
	 * Copies the three scalar values and gives the copy the attribute list's clone rather than
	 * this object's list.
	 */
	public Object clone()
	{
		UserDialAccessService service =	new UserDialAccessService( 
													        getReference(), 
													        getProfile(), 
													        getLabel() );
		UserDialAccessAttributeList attrList = (UserDialAccessAttributeList) getAttrList().clone();
			
		service.setAttrList( attrList );
		return service;
	}
		
	/**
	 * Two nulls are equal and one null is not; otherwise reference, profile, label and attribute
	 * list must all match. src's profile and label must be non-null, since equals is called on
	 * them.
	 */
	public static boolean equals (UserDialAccessService src, UserDialAccessService dest)
	{
		if (src == null && dest == null)
			return true;
		if (src == null || dest == null)
			return false;
		if (src.getReference() != dest.getReference())
			return false;
		if (!src.getProfile().equals(dest.getProfile()))
			return false;
		if (!src.getLabel().equals(dest.getLabel()))
			return false;
		if (!src.getAttrList().equals(dest.getAttrList()))
			return false;
			
		return true;
	}
	
	public UserDialAccessAttributeList getAttrList()
	{
		return attrList;
	}
	
	public String getLabel()
	{
		return super.getPath();
	}

	public String getProfile()
	{
		return super.getVolume();
	}
    

	public int getReference()
	{
		return super.getNameSpaceType();
	}

	public void setAttrList( UserDialAccessAttributeList attrL)
	{
		attrList = attrL;
	}
	public void setLabel( String label )
	{
		super.setPath( label );
	}

	public void setProfile( String profile )
	{
		super.setVolume( profile );
	}

	public void setReference( int reference )
	{
		super.setNameSpaceType( reference );
	}
}
