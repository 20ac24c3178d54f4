package com.novell.gw.admin.ui.mvc;

/**
 * Told by an MvcModel when its value changed.
 */
public interface MvcModelListener
{
	void modelChanged();
}
