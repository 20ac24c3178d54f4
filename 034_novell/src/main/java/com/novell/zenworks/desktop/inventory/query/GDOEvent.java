/*
 * Carries an AND or OR kind and a panel number with its source; both are fixed at construction.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

public class GDOEvent extends EventObject {
	public static final int GDO_EVENT_AND = 0;

	public static final int GDO_EVENT_OR = 1;

	private int type;

	private int panel;

	/**
	 * The type is stored as given, not checked against the two constants.
	 */
	public GDOEvent(Object source, int type, int panel) {
		super(source);
		this.type = type;
		this.panel = panel;
	}

	public int getPanel() {
		return panel;
	}

	public int getType() {
		return type;
	}
}
