package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListItem;

import org.jdom.Element;

/**
* An interface to implement in the course of creating new action pages.
* 
 */
public interface ActionPageInterface {
	
	 /**
	  * Each action page receives its JDOM element here; setCanEdit switches editing of the page on
	  * or off.
	  */
	 public void setElement(Element action);
	 
	 public void saveData();
	 
	 public void loadDataFields();	 
	 
	public void setActionListItem(ActionListItem item); 
	
	public void setCanEdit(boolean b); 	

}
