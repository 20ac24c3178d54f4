/*
 * Callbacks a category panel uses to tell its owning page about edits.
 */
package com.novell.admin.ndssnapins.classes.gams;

public interface CommonCategories
{
	public void updatePropertyBookButtons();

	public void doFocus();
};
