package com.novell.admin.ndssnapins.classes.gams;

/**
 * Thrown when a new label has no categories. It is kept apart from LabelObjectException so callers
 * can handle it separately.
 */
public class LabelObjectUndefinedException extends Exception 
{
		/* constructor */
		LabelObjectUndefinedException(String title, String message) 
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
