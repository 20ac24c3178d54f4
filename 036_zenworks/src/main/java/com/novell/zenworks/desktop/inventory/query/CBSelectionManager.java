/*
 * Picks the combo-box entry for a typed key by matching a growing, case-insensitive prefix of
 * typed characters against each entry's label text or toString. The prefix and the remembered
 * first entry are static, so all instances share them, and a change in the first entry's text is
 * taken as new model contents.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class CBSelectionManager implements JComboBox.KeySelectionManager {

	private static String charVal;

	private final boolean debug = false;

	private static String prevString;

	public void CBSelectionManager() {
	}

	public int selectionForKey(char aKey, ComboBoxModel aModel) {

		// Reset the typed prefix when the model contents have changed
		if (aModel.getElementAt(0) instanceof JLabel) {
			if (prevString == null) {
				prevString = ((JLabel) aModel.getElementAt(0)).getText();
			} else if (!prevString.equals(((JLabel) aModel.getElementAt(0)).getText())) {
				prevString = ((JLabel) aModel.getElementAt(0)).getText();
				charVal = "";
			}
		} else if (aModel.getElementAt(0) != null) {
			if (prevString == null) {
				prevString = aModel.getElementAt(0).toString();
			} else if (!prevString.equals(aModel.getElementAt(0).toString())) {
				prevString = aModel.getElementAt(0).toString();
				charVal = "";
			}

		}

		// Each key is appended in upper case, so typing a then b gives "AB", which matches the
		// first entry whose uppercased text starts with "AB".
		char[] tempChar = new char[1];
		tempChar[0] = aKey;
		if (charVal == null) {
			charVal = new String(tempChar).toUpperCase();
		} else {
			charVal = charVal + new String(tempChar).toUpperCase();
		}
		String temp;

		for (int i = 0; i < aModel.getSize(); i++) {

			if (aModel.getElementAt(i) instanceof JLabel) {
				temp = ((JLabel) aModel.getElementAt(i)).getText();

			} else {

				temp = aModel.getElementAt(i).toString();
			}

			if (temp.toUpperCase().toUpperCase().startsWith(charVal)) {

				return i;
			}

		}
		// With no match the prefix is cleared and -1 returned, so the next key starts a fresh
		// search, while a match keeps the prefix growing.
		charVal = "";

		return -1;
	}
}
