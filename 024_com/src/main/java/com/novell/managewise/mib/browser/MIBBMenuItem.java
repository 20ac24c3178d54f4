/*
 * Menu item set up entirely by its constructor: label, mnemonic, listener, action command,
 * optional accelerator and accessible description. Callers such as MIBBMenu can then add it
 * directly.
 */
package com.novell.managewise.mib.browser;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MIBBMenuItem extends JMenuItem {
	String MenuItemName;
	String ActionCommand;
	ActionListener actionListener;
	String accessiblityDescription;
	KeyStroke hotKey;
	char mnemonicName;
	public MIBBMenuItem(String mName,char mnemonicName,String actionCommand, ActionListener aListener,String accessDesc, KeyStroke key) {
		super(mName);
		setMnemonic(mnemonicName);
		addActionListener(aListener);
		setActionCommand(actionCommand);
		// A null key leaves the item without a keyboard accelerator; the mnemonic is always set.
		if (key != null)
			setAccelerator(key);
		getAccessibleContext().setAccessibleDescription(accessDesc);
	}
	
	public String getMenuItemName() {return MenuItemName;}
	public char getMnemonicValue() { return mnemonicName;}
	public String getAccessiblityDescription() { return accessiblityDescription; }
	public KeyStroke getHotKey() { return hotKey; } 
	/**
	 * Overrides AbstractButton.getActionCommand and returns the button's action command.
	 */
	public String getActionCommand() { return super.getActionCommand(); }
	public ActionListener getActionListener() { return  actionListener; }
}
