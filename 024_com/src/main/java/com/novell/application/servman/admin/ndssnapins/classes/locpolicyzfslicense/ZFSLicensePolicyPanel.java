/*
 * Fills in the inherited object-policy panel with fixed values for this policy; the constructor
 * passes its snapin info, owning snapin and directory object straight to the superclass.
 */
package com.novell.application.servman.admin.ndssnapins.classes.locpolicyzfslicense;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.servman.admin.ndssnapins.classes.locpolicyndsobject.NDSObjectPolicyPanel;

public final class ZFSLicensePolicyPanel extends NDSObjectPolicyPanel {

	public ZFSLicensePolicyPanel(InitSnapinInfo info, AdminPageSnapin adminSnapin, NSObject obj) {
		
		super(info, adminSnapin, obj);
		
	}
	
	public String getObjectDN() {
		return "zenzfsZFSLicense"; //$NON-NLS-1$
	}
	
	
	public String getLabel() {
		return Res.getString("DN_LABEL"); //$NON-NLS-1$
	}
	
	
	/**
	 * The referenced DN is a fixed string and does not depend on the object passed to the
	 * constructor.
	 */
	public String getReferencedObjectDN() {
		return "NLS:Product Container"; //$NON-NLS-1$
		
	}

}
