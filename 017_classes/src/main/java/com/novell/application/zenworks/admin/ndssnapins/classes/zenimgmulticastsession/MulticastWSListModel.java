package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import javax.swing.DefaultListModel;

/**
 * class to model the workstation list for image multicast.
 * this removes duplicates from addition.
 */
public class MulticastWSListModel extends DefaultListModel{
	/**
	 * method to restrict duplicate additions.
	 * @param ws the object to be added to multicast model.
	 */
	public void addElement(String ws){
		String element = null;
		boolean bContains = false;

		// Case is ignored, so "WS1" and "ws1" count as one; the first spelling added is kept.
		for(int i=0; i< getSize(); i++){
			element = (String)elementAt(i); 
			// A null ws throws here; every stored element must be a String or the cast above
			// fails.
			if(ws.equalsIgnoreCase(element))
				bContains  = true;	

		}

		// Only calls typed with a String argument reach this check; an Object argument goes
		// straight to the base method.
		if(!bContains){
			super.addElement(ws);
		}
	}
}
