/*
 * An event that carries an operator type (AND is 0, OR is 1) together with a panel number,
 * alongside the source inherited from EventObject.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.EventObject;

public class GDOEvent extends EventObject
{
	//
	//  ==== Constants ===================================================================
	//

	public static final int GDO_EVENT_AND = 0;
	public static final int GDO_EVENT_OR = 1;


	//
	//  ==== Instance Variables ==========================================================
	//
	private int type;
	private int panel;


	//
	//  ==== Constructors ================================================================
	//
	public GDOEvent(Object source, int type, int panel)
	{
		super(source);

		this.type = type;
		this.panel = panel;
	}


	//
	//  ==== Public Methods ===============================================================
	//

	public int getPanel()
	{
		return panel;
	}


	/**
	 * Returns the operator value exactly as passed in, with no check against the two constants.
	 */
	public int getType()
	{
		return type;
	}

}
