package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.HandheldGroup;

public class GroupsPanel extends ObjectEntryPanel
{
	public GroupsPanel(	Shell p_shell,
						String p_caption,
						String[] p_searchTypes,
						ObjectEntry p_obj,
						boolean p_showAddButton,
						boolean p_showRemoveButton)
	{
		super(p_shell, p_caption, p_searchTypes, p_obj, p_showAddButton, p_showRemoveButton);
	}

	public GroupsPanel(	Shell p_shell,
						String p_caption,
						String[] p_searchTypes,
						ObjectEntry p_obj,
						boolean p_showAddButton,
						boolean p_showRemoveButton,
						boolean p_showAssociationButton)
	{
		super(p_shell, p_caption, p_searchTypes, p_obj, p_showAddButton, p_showRemoveButton, p_showAssociationButton);
	}

	protected GroupsPanel()
	{
		super();
	}

	/**
	 * Overriding the method used to determine whether or not group objects can be removed from
	 * this list: a group object that has a query service DN value cannot be removed.
	 */
	protected boolean validateRemoveButton(NListNode[] p_selectedNodes)
	{
		// One node that fails validateAddItem disables removal for the whole selection. A null or
		// empty selection allows it.
		if (p_selectedNodes != null)
		{
			ObjectEntryNode node;
			ObjectEntry objEntry;

			for (int i=0; i < p_selectedNodes.length; i++)
			{
				node = (ObjectEntryNode)p_selectedNodes[i];
				objEntry = node.getObjectEntry();

				// Removal is judged by the same rule as adding.
				if (validateAddItem(objEntry) == false)
				{
					return false;
				}
			}

			return true;
		}
		else
		{
			// Nothing was selected
			return true;
		}
	}

	/**
	 * Rejects a group object that has a query service DN value.
	 */
	protected boolean validateAddItem(ObjectEntry p_objToValidate)
	{
		// A new HandheldGroup is built for every check.
		HandheldGroup group = new HandheldGroup(p_objToValidate);

		try
		{
			// If there is an attribute present, then this object should be rejected
			if (group.getQueryServiceDN() != null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch (SPIException e)
		{
			// There was an exception, but this does not mean the attribute was
			// confirmed missing
			e.printStackTrace();
			return false;
		}
	}
}
