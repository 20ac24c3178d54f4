/*
 * Stand-in for the console host's hex editor model (com.novell.admin.common.editors):
 * the bytes a hex editor shows, each element an Integer 0..255.
 */
package com.novell.admin.common.editors;

public interface HexEditorBuffer
{
	public int getSize();

	public Object getElementAt(int offset);

	public void setElementAt(int value, int offset);

	/** True when the buffer may not grow beyond bufferCapacity(). */
	public boolean isSized();

	public int bufferCapacity();
}
