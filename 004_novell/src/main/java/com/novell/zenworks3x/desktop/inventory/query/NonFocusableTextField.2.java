package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JTextField;

final class NonFocusableTextField extends JTextField{

	NonFocusableTextField(int len){
		super(len);
	}

	/**
	 * Tab traversal skips this field, but a mouse click can still focus it.
	 */
	public boolean isFocusTraversable(){
		return false;
	}
}
