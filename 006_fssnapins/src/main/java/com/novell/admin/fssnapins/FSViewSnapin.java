/*
 * Joins the console view-snapin and selection-set roles with Swing list-selection and focus
 * listening, so one implementing class handles all four.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.snapin.SelectionSet;
import com.novell.application.console.snapin.ViewSnapin;

import java.awt.event.FocusListener;

import javax.swing.event.ListSelectionListener;

public interface FSViewSnapin extends ViewSnapin, SelectionSet, ListSelectionListener, FocusListener
{
	/**
	 * Removes an internal list of selected nodes.
	 */
	public void removeSelectedNodeList();

}
