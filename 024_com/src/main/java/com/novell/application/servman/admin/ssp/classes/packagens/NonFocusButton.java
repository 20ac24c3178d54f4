package com.novell.application.servman.admin.ssp.classes.packagens;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 	* This class creates a JButton that cannot be focused to.
	*/
	class NonFocusButton extends JButton
	{
		/**
		 *  Adds no focus to the JButton
		 */
		NonFocusButton()
		{
			super();
			// Disables focus painting in both constructors.
			this.setFocusPainted(false);
		}
		
		/**
		 * Adds no focus to the JButton
		 */
		NonFocusButton(Icon i)
		{
			super(i);
			this.setFocusPainted(false);
		}
		
		/**
		 * Keeps the button out of keyboard focus traversal.
		 */
		public boolean isFocusTraversable() 
    	{ 
    		return false; 
    	}
	}
