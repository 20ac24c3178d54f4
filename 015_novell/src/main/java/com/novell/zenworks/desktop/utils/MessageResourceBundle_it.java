package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This is the message resource bundle for the Message class where all of the messages used for displaying to the user
 * reside in an external file so that they can be I18nized.
 */
public class MessageResourceBundle_it extends ListResourceBundle {
	/**
	 * Returns a Object array corresponding to a key/message pair.
	 *
	 * @return the contents
	 */
	public Object[][] getContents() {
		// ListResourceBundle reads this array once, on first lookup. Any key other than
		// MESSAGE_STRING falls back to the parent bundle.
		return contents;
	}

	//Messages to be displayed to the user and their associated Key value that is used to access them from the program.         
	private Object[][] contents = {
			// Message Key
			// LOCALIZE THIS
			{"MESSAGE_STRING", "Attendere..."},
	};
}
