/*
 * Stand-in for the console host's hex editor model (com.novell.admin.common.editors):
 * a hex editor buffer that bytes can be inserted into and removed from.
 */
package com.novell.admin.common.editors;

public interface ResizeableHexEditorBuffer
{
	public void insertElementAt(int value, int offset);

	public void addElement(int value);

	public void removeElementAt(int offset);
}
