package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;

import javax.swing.ImageIcon;

/**
* Tree node used to group requirements into a category.
*/
public class RequirementCategoryTreeNode extends SMTreeNode
{
	// Instance variables
	private static final ImageIcon m_categoryIcon = util.getImageIcon("SetParameter");

	/**
	* Constructs a category node with the given display name.
	*/
	public RequirementCategoryTreeNode(String displayName)
	{
		super(displayName);
		// Every category node shares one icon, the same image that set-parameter requirement nodes
		// use.
		m_icon = m_categoryIcon;
	}
}
