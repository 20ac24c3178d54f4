package com.novell.admin.bm.common.snapins.alert;

import com.novell.admin.bm.common.snapins.alert.nds.AlertDataModel;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ResourceBundle;

/**
 * This class contains the main logic for the Alert Property Page Snapin.  
 *
 */


public final class AlertPageSnapin extends AdminPageSnapin {
	
	private ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.admin.bm.resources.AlertResourceBundle");

	
	/**
 		Override to perform operations specific to AlertPageSnapin.
 		Such as setting private variables of the AdminPageSnapin.
	*/
	public boolean initSnapin(InitSnapinInfo snapinInfo) {

		// Strings and the panel are set up only when the base class initializes successfully;
		// otherwise false is returned and thePanel is left untouched.
		if (super.initSnapin(snapinInfo) == true) {
			// set the snapin strings 
			super.tabName = m_labels.getString("ALERT_SNAPIN");
			// The tab, menu, name and description all use the same label.
			super.menuName = m_labels.getString("ALERT_SNAPIN");
			super.snapin_name= m_labels.getString("ALERT_SNAPIN");
			super.snapin_description= m_labels.getString("ALERT_SNAPIN");

			ObjectEntry m_oe = super.nsObj.getObjectEntry();

			// The cast throws ClassCastException unless the object's namespace is an NDSNamespace.
			NDSNamespace ns = (NDSNamespace)m_oe.getObjectType().getNamespace();		

			// Instantiate the model or Data Object
			System.out.println("-----------------------");
			System.out.println("Initializing Inputs...");
			// Created before the panel, which receives it.
			AlertDataModel dataModel = new AlertDataModel(super.nsObj);
			// Load the View
			System.out.println("Initializing UI.....");
			super.thePanel = new AlertUI(super.info, this, super.nsObj,dataModel);

			return true;
	 	} //end if
		return false;
	} //end initSnapin	

}
