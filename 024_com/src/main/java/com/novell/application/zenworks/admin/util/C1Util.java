package com.novell.application.zenworks.admin.util;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Helpers for editing directory objects in NDS through the console's namespace classes.
 */
public class C1Util
{
	/*
	* Grant rights to an object by adding an ACL value for the trustee
	* on the given property.
	*/
	public static void grantRights(	ObjectEntry oe,
									String propertyName, 
									String trusteeName, 
									int rights)
	{
		try
		{
			// These casts assume the object lives in an NDS namespace; a ClassCastException is
			// caught below like any other failure.
			NDSNamespace 				nsType = (NDSNamespace) oe.getObjectType().getNamespace();
			NDSSchemaDefinition 		schemaDefn = (NDSSchemaDefinition)nsType.getSchemaDefinition(oe);
			NSObject 					nsDn = nsType.getDetails(oe);
			NDSObjectAttribute 			attrAcl;
			NDSAttributeDefinition 		attrAclDefn;
			ValueList 					aclValue;
			ValueComponent[]			aclComp;
            
            aclValue = ObjectACLFacade.createValueList(trusteeName,propertyName,rights);
            aclComp = new ValueComponent[] {aclValue };
			attrAcl = (NDSObjectAttribute) nsDn.getAttribute("ACL");
			// With no ACL attribute yet, one is built from the new value and attached to the
			// object; otherwise the new value is added to the existing attribute.
			if (attrAcl==null)
			{
							// Create a new ACL attribute
				attrAclDefn = (NDSAttributeDefinition)schemaDefn.getAttributeDefinition( "ACL" );
				attrAcl = new NDSObjectAttribute(attrAclDefn,aclComp);
				nsDn.addAttribute(attrAcl);
			}
			else
			{
				attrAcl.addComponents(aclComp);
			}
			// Nothing reaches the directory until this update; the attribute changes above only
			// touch the local copy.
			nsType.update( nsDn );
		}
		catch (Exception e)
		{
			// All failures end here: the caller gets no exception or result and cannot tell if the
			// rights were granted.
			e.printStackTrace();
		}
	}
}
