/*
 * Centered, text-only label with a raised bevel border, whose string form is its text.
 */
package com.novell.zenworks.desktop.snapins;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class HeadLabel extends JLabel{
	public HeadLabel(String s){
		super(s, null, JLabel.CENTER);
		setBorder(BorderFactory.createRaisedBevelBorder());
	}
	public String toString(){
		return getText();
	}
}
