/*
 * Stand-in for the console host's value editor listener (com.novell.admin.common.editors).
 */
package com.novell.admin.common.editors;

import java.util.EventListener;

public interface EditorListener extends EventListener
{
	public void processEditorEvent(EditorEvent event);
}
