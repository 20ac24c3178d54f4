/*
 * Event carrying its source plus an integer panel number, which getPanelNumber returns unchanged.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

public class CheckBoxEvent extends EventObject {
	private int panel;

	public CheckBoxEvent(Object source, int panel) {
		super(source);
		this.panel = panel;
	}

	public int getPanelNumber(){
		return panel;
	}
}
