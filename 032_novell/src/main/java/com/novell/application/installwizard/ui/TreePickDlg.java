package com.novell.application.installwizard.ui;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.installwizard.dsutil.BrowseDialog;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;

import java.awt.Component;

/**
 * Lets the user pick one of the trees the namespace is already connected to, for the tree field
 * of the login dialog.
 */
public class TreePickDlg extends BrowseDialog
{
	public TreePickDlg(Component parent, NamespaceSnapin namespace)
	{
		super(parent,
			com.novell.application.installwizard.dsutil.Res.getString("BROWSE_TREE_DLG_TITLE"),
			com.novell.application.installwizard.dsutil.Res.getString("AVAILABLE_TREES_LABEL"),
			DSBrowseUtil.getConnectedTrees(namespace));
	}

	/**
	 * OK closes the dialog with pressed button 1, as BrowseDialog sets it.
	 */
	public boolean isOKPressed()
	{
		return getPressedButton() == 1;
	}

	/**
	 * The tree chosen, or "" when the dialog was cancelled.
	 */
	public String getSelectedTree()
	{
		return getSelection();
	}
}
