package com.novell.gw.admin.xml;

import java.awt.AWTEvent;

/**
 * Interface for checking text validity
 */
	public interface XmlTextValidator
	{
		/**
		 * Returns true if the given event is relevant to text modification.
		 */
		boolean isEventRelevant( AWTEvent event );
		
		/**
		 * Returns true if the current text is valid.
		 */
		boolean isTextValid();
		
		/**
		 * Notifies the text component that its contents have been invalidated.
		 */
		void invalidateText();
		
		/**
		 * Instructs the text component to validate its contents.
		 */
		void validateText();
	}
