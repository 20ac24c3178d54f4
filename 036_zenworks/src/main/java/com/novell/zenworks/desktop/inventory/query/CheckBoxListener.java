/*
 * Callback interface that receives CheckBoxEvent notifications when a checkbox changes.
 */
package com.novell.zenworks.desktop.inventory.query;

public interface CheckBoxListener {
	public void checkBoxChanged(CheckBoxEvent ev);
}
