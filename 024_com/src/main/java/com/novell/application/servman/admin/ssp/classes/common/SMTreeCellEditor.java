package com.novell.application.servman.admin.ssp.classes.common;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

/** SSM UI internal classes

 */

public class SMTreeCellEditor extends DefaultTreeCellEditor
{
	/**
	 If we extend the default tree cell editor, then logic supporting here the proper implementation of edit should be included.

	 @see DefaultTreeCellEditor
	 @see DefaultTreeCellRenderer

	*/
	public SMTreeCellEditor( JTree tree, DefaultTreeCellRenderer renderer )
	{
		// Behaves exactly as DefaultTreeCellEditor and adds no editing logic of its own.
		super( tree, renderer );
	}
}
