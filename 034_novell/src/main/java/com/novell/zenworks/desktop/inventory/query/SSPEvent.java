package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

/**
 *	Class SSPEvent defines the events associated with any component in 
 *	ScriptedPanel.
 *
 */
public class SSPEvent extends EventObject {

	/** 
 	*	Defines the operator type to be joined with its predecessor.
 	*/
	public static final int SSP_EVENT_AND		= 0;
	public static final int SSP_EVENT_OR		= 1;

	/** 
 	*	Defines the nature of event to be generated.
 	*/
	public static final int SSP_EVENT_INSERT_ROW	= 2;
	public static final int SSP_EVENT_DELETE_ROW	= 3;
	public static final int SSP_EVENT_NEW_GROUP		= 4;
	public static final int SSP_EVENT_END_ROW		= 5;
	public static final int SSP_SUMMARY		= 6;

	/** 
 	*	Defines the events associated with the checkbox in ScriptedPanels
 	*/
	public static final int SSP_EVENT_A_EQUAL_TO		= 7;
	public static final int SSP_EVENT_A_LESS_THAN	= 8;
	public static final int SSP_EVENT_A_LT_EQ_TO		= 9;	// <=
	public static final int SSP_EVENT_A_GREATER_THAN	= 10;
	public static final int SSP_EVENT_A_GT_EQ_TO		= 11;	// >=
	public static final int SSP_EVENT_A_NOT_EQUAL_TO	= 12;
	public static final int SSP_EVENT_A_IS_NULL  	= 23;

	
	public static final int SSP_EVENT_C_EQUAL_TO		= 13;
	public static final int SSP_EVENT_C_NOT_EQUAL_TO	= 14;
	public static final int SSP_EVENT_C_LIKE			= 15;
	public static final int SSP_EVENT_C_NOT_LIKE		= 21;
	public static final int SSP_EVENT_C_IS_NULL			= 22;

	public static final int SSP_EVENT_D_EQUAL		 					= 16;
	public static final int SSP_EVENT_D_AFTER 			 	= 17;
	public static final int SSP_EVENT_D_ON_OR_AFTER 			= 18;
	public static final int SSP_EVENT_D_BEFORE 			= 19;
	public static final int SSP_EVENT_D_ON_OR_BEFORE	= 20;

	public static final int SSP_EVENT_D_IS_NULL			= 24;

	private int type;
	private int panel;
	private int row;

	/** 
 	*	Constructor SSPEvent 
 	*
 	*	@param source Parent object.
 	*	@param type The event type.
 	*	@param panel The panel on which event is fired.
 	*	@param row The panel row on which event is fired.
 	*/
	public SSPEvent(Object source, int type, int panel, int row) {
		super(source);
		this.type = type;
		this.panel = panel;
		this.row = row;
	}

	/** 
 	*	Method getPanel 
 	*
 	*	@return panel The panel on which the event was fired.
 	*/
	public int getPanel() {
		return panel;
	}

	/** 
 	*	Method getRow 
 	*
 	*	@return row The row on which event was fired.
 	*/
	public int getRow() {
		return row;
	}

	/** 
 	*	Method getType
 	*
 	*	@return type Type of the event fired.
 	*/
	public int getType() {
		return type;
	}
}
