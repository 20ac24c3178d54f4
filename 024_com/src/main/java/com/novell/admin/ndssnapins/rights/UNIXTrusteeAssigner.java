package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * A helper class for assigning trustees to UNIX specific attributes.
 * 
 * <p>
 * The requested rights are added to the rights the trustee already holds
 * on the attribute.
 * </p> 
 */
public final class UNIXTrusteeAssigner {
	/**
	 * This adds addRights to the rights dn already holds on property of nsObj. Existing bits are
	 * carried over, so rights are only ever added here, never removed.
	 */
	public static void assignTrustee(String property, String dn, int addRights, NSObject nsObj) 
		throws SPIException {
					
		// Look up the trustee entry before changing rights
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace();
		// The returned entry is discarded; the call only resolves dn in the same tree before any
		// rights are changed.
		nds.getObjectEntry(oe.getRoot(), dn);
			
		RightsObject ro = new RightsObject(nsObj);
		int currentRights = 0;
		
		// A null result leaves currentRights at 0. Otherwise only the first element is read.
		Vector assignedPropertyRights = ro.getAssignedPropertyRights(dn, property);
		if(null != assignedPropertyRights) {
			PropertyRightsData pdata = (PropertyRightsData)(assignedPropertyRights.elementAt(0));
			// The bits are compare 1, read 2, write 4, self 8, supervisor 0x20 and inheritable
			// 0x40. For example, read plus write gives 6.
			if(pdata.hasReadRights())
				currentRights |= 2;
			if(pdata.hasWriteRights())
				currentRights |= 4;
			if(pdata.hasCompareRights())
				currentRights |= 1;
			if(pdata.hasSelfRights())
				currentRights |= 8;
			if(pdata.hasSupervisorRights())
				currentRights |= 0x20;
			if(pdata.hasInheritableRights())
				currentRights |= 0x40;			
		}
		// The new value is addRights OR the current rights, and the current rights are passed as
		// the old value. For example, current 2 with addRights 4 writes 6.
		ro.setPropertyRights(property, dn,
				addRights | currentRights, currentRights);
	}
}
