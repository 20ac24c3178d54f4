package com.novell.application.zenworks.nal.common.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits a launcher tree node's name in place in a text field. The panels start editing themselves
 * (startEditingAtPath) and read the typed name in editingStopped through getCellEditorValue.
 */
public class NALTreeCellEditor extends DefaultCellEditor
{
	public NALTreeCellEditor()
	{
		super(new JTextField());
	}
}
