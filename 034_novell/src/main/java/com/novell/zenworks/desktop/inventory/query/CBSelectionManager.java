package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Selects a combo box item by typed prefix, building the prefix across keystrokes.
 */
public class CBSelectionManager implements JComboBox.KeySelectionManager {
    private final boolean debug = false;

    public CBSelectionManager() {

    }

    // For our key selection to work properly, we have to type
    // the selections in a continuous move, like keyboard "ab" for
    // "about" as opposed to "a<keypressevent>b". Hence, whenever
    // the model changes, we clear charVal (where we store the characters
    // we type). prevString is used to store the 0th item in
    // combobox model

    private static String charVal = null;
    /**
     * Both fields are static, so every combo box using this manager shares one typed prefix and
     * one remembered first item.
     */
    private static String prevString = null;

    // We do our own key selection to get the behavior that we
    // want - we check for "startsWith" instead of getting all
    // keysStartingWith -we have to search the whole list so that
    // "about" and "above" give correct results. The typed keys
    // and the combobox items are both compared in uppercase

    public int selectionForKey(char aKey, ComboBoxModel aModel) {
        // Check if the model has changed
        if (aModel.getElementAt(0) instanceof JLabel) {
            // The first call only records item 0 and does not clear charVal. Later calls clear it
            // when item 0's text differs.
            if (prevString == null) {
                prevString = ((JLabel) aModel.getElementAt(0)).getText();
            } else {
                if (!prevString.equals(((JLabel) aModel.getElementAt(0))
                        .getText())) {
                    prevString = ((JLabel) aModel.getElementAt(0)).getText();
                    charVal = "";
                }
            }
        } else if (aModel.getElementAt(0) != null) {
            if (prevString == null) {
                prevString = aModel.getElementAt(0).toString();
            } else {
                if (!prevString.equals(aModel.getElementAt(0).toString())) {
                    prevString = aModel.getElementAt(0).toString();
                    charVal = "";
                }
            }
        }

        // The key is added in uppercase, so typing 'a' then 'b' gives "AB", and "About" and
        // "above" both match it.
        char[] tempChar = new char[1];
        tempChar[0] = aKey;
        if (charVal == null)
            charVal = (new String(tempChar)).toUpperCase();
        else
            charVal += (new String(tempChar)).toUpperCase();

        // The scan runs from index 0 and returns the first match, so among items sharing a prefix
        // the earlier one in the model wins.
        for (int i = 0; i < aModel.getSize(); i++) {
            String chk;
            if (aModel.getElementAt(i) instanceof JLabel) {
                chk = ((JLabel) aModel.getElementAt(i)).getText();
            } else {
                chk = aModel.getElementAt(i).toString();
            }
            String chk1 = chk.toUpperCase();
            chk = chk1.toUpperCase();
            if (chk.startsWith(charVal))
                return i;
        }
        // We get here only if there is no string that starts with
        // charVal - in that case, charVal has to be cleared else
        // we will end up with typing "a" as "a" and then again
        // as "ab", "abo" etc.
        charVal = "";
        // -1 tells JComboBox that no item matched, so the selection stays as it is. The key that
        // failed is not kept in charVal.
        return -1;
    }

    public void CBSelectionManager() {

    }

}
