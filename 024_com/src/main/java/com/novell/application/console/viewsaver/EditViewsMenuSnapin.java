package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
* Invoke the Edit Views dialog
*/
public class EditViewsMenuSnapin implements MenuSnapin, DynamicSnapin, ActionListener
{
	/**
	 * The menu item opens the Edit Views dialog for the object selected in the tree.
	 */
	Shell shell;
	ObjectEntry selectedTreeObject;
	JMenuItem editViewsItem;

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		return true;
	}

	/**
	* Returns whether there are Snapins of this type
	*
	* @param scope the scope of the requested Snapin
	*
	* @param context the context of the requested Snapin
	*
	* @return true if there are Snapins, else false
	*/
	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		//
		// return true if selected object has any views
		//

		if (getSnapins(scope, context) == null)
			return false;
		// The menu is offered only when the selected object has at least one saved view.
		return true;
	}

	/**
	* Returns Snapins matching the given scope and context.
	*
	* @param scope the scope of the requested Snapin
	*
	* @param context the context of the requested Snapin
	*
	* @return an array of Snapin instances, or null to indicate none available
	*/
	public Snapin[] getSnapins(Scope scope, SnapinContext context)
	{

		// Re-reads the tree selection on each call. This is the object the dialog will later edit.
		selectedTreeObject = shell.getTreeSelection();
		Vector v = null;
		if (selectedTreeObject != null)
		{
			v = ViewSnapinFactory.getViewsForObjectEntry(shell, selectedTreeObject);
		}
		// A null result and an empty result both mean no menu entry.
		if (v != null && v.size() > 0)
			return new Snapin[]
			{
				this
			};
		else
			return null;
	}

	/**
	* Returns the name of the content Snapin type
	*
	* @return the name of the Snapin
	*/
	public String getSnapinName()
	{
		return ViewSnapinFactory.MENU_SNAPIN_NAME;
	}

	/**
	* Returns the description of the content Snapin type
	*
	* @return the description of the Snapin
	*/
	public String getSnapinDescription()
	{
		return ViewSnapinFactory.MENU_SNAPIN_DESCRIPTION;
	}

	/**
	* Forces the newly loaded snapin to shut down
	*/
	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		
		// Refreshes the selection each time the menu is built.
		selectedTreeObject = shell.getTreeSelection();
		JMenuItem[] items = new JMenuItem[1];
		editViewsItem = new JMenuItem(ViewSnapinFactory.EDIT_VIEWS_MENU_TEXT);
		Loc.setText(editViewsItem, SnapinLoaderResources.getString("EditViewsMenuText"));

		editViewsItem.addActionListener(this);
		// The action command still matches if a later getMenuItems call has replaced
		// editViewsItem.
		editViewsItem.setActionCommand(EditViewMenu);

		items[0] = editViewsItem;
		return items;
	}

	static final public String EditViewMenu = "EditViewMenu";

	/**
	* Returns the relative location inside the host snapin's menu
	* where the items should be added.
	*/
	public String getMenuLocation()
	{
		return "View%Saving";
	}

	public void actionPerformed(ActionEvent evt)
	{
		// The cast assumes the event source is a JMenuItem.
		JMenuItem m = (JMenuItem)evt.getSource();
		String c = evt.getActionCommand();

		if (m == editViewsItem || c.equals(EditViewMenu))
		{
			EditViewsDialog.editViews(shell, selectedTreeObject);
		}
	}
}
