package com.novell.gw.admin.ui;

/**
 * Picks one of an attribute's enumerated values (e.g. an address book visibility) from the list
 * the Dsui bundle gives for the attribute.
 */
public class SelectionEditor
	extends ChoiceEditor
{
	public SelectionEditor()
	{
		super();
	}
}
