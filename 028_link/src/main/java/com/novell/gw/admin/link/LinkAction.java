package com.novell.gw.admin.link;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * This class is for all Actions (ToolBar buttons, menu items, popup menu items...)
 * that belong to the GroupWise Link Configuration Tool. 
 */
public abstract class LinkAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public LinkAction() {
		// The action starts with no name and no icon; the no-argument form leaves both for the
		// subclass to set.
		super(null,null);
	}
	
	/**
	 * Constructor to create the action of the given name.
	 * @param name The name of this action to set
	 * @param icon The icon to assign to this action.
	 */
	public LinkAction(String name, ImageIcon icon) {
		// The icon becomes the action's small icon, which toolbar buttons and menu items show.
		super(name,icon);
	}
	
	/**
	 * Abstract method to determine if the given action is enabled.
	 */
	public abstract void updateEnable();
	
	/**
	 * Abstract method for actions to perform when they are invoked (ie. clicked)
	 */
	public abstract void actionPerformed(ActionEvent e);	

}
