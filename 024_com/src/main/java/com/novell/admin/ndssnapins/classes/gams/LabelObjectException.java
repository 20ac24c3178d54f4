package com.novell.admin.ndssnapins.classes.gams;

/**
 * Carries a dialog title along with the message so the UI can show both in an NMsgBox.
 */
public class LabelObjectException extends Exception 
{
	/* constructor */
	LabelObjectException(String title, String message) 
	{
		super(message);
		this.title = title;
		this.displayableMessage = message;
	}

	/* return displayable error message to UI */
	public String getDisplayableMessage()
	{
		return new String(displayableMessage);
	}

	/* return title for NMsgBox */
	public String getTitle()
	{
		return new String(title);
	}

	/* member variables */
	String displayableMessage = null;
	String title = null;

}
