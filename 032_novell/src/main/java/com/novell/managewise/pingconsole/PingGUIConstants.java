/*
 * Shared constants for the ping console GUI: the resource bundle name, button and window sizes,
 * layout gaps, action command strings, table column indices, filter labels, tooltips and image
 * file names. Classes implement the interface to use these names unqualified.
 * PingCustomServiceDialog does so with GAP1, GAP3, GAP4, JUNK_INDEX, FILTERED_INDEX and
 * RESOURCE_BUNDLE_NAME. Many labels and tooltips here are fixed English strings, while other text
 * is read from the bundle.
 */
package com.novell.managewise.pingconsole;

/*
 * GUI Related Constants
 */
public interface PingGUIConstants {

	//  Paths and Names
	public final static String		RESOURCE_BUNDLE_NAME					= "com.novell.managewise.pingconsole.PingConsoleBundle";

	//  Button Size
	public final static int			PING_GENERAL_BUTTON_WIDTH				= 66;
	/**
	 * Fixed pixel size of a general button, with the width on the line above.
	 */
	public final static int			PING_GENERAL_BUTTON_HEIGHT				= 23;

	//  Gaps and Separators
	public final static int			GAP1									= 4;
	/**
	 * GAP1 to GAP4 form a rising scale of 4, 6, 8 and 14 pixels, used as insets and spacing.
	 */
	public final static int			GAP2									= 6;
	public final static int			GAP3									= 8;
	public final static int			GAP4									= 14;

	//  Action Commands
	public final static String		OK_BUTTON_ACTION_COMMAND				= "OKButton";
	/**
	 * Listeners compare these strings with equals, so each one must differ from every other
	 * command the same listener handles.
	 */
	public final static String		CANCEL_BUTTON_ACTION_COMMAND			= "CancelButton";
	public final static String		CLOSE_BUTTON_ACTION_COMMAND				= "CloseButton";
	public final static String		LOAD_BUTTON_ACTION_COMMAND				= "LoadButton";
	public final static String		SAVE_BUTTON_ACTION_COMMAND				= "SaveButton";
	public final static String		HELP_BUTTON_ACTION_COMMAND				= "HelpButton";

	//  Indices
	public final static int			JUNK_INDEX								= -1;
	/**
	 * Both sentinels are negative, so they cannot collide with an index of 0 or more.
	 * PingCustomServiceDialog starts its result at JUNK_INDEX and treats FILTERED_INDEX from its
	 * addition listener as a duplicate service.
	 */
	public final static int			FILTERED_INDEX							= -2;

	//  Headers and Table Columns
	public final static int			NO_OF_TABLE_COLUMNS						= 11;
	/**
	 * Column indices run 0 to 10, one per column, matching NO_OF_TABLE_COLUMNS of 11; adding a
	 * column needs a new index and a larger count.
	 */
	public final static int			NAME									= 0;
	public final static int			SERVICE									= 1;
	public final static int			PORT									= 2;
	public final static int			STATUS									= 3;
	public final static int			RTD										= 4;
	public final static int			SENT_PKTS								= 5;
	public final static int			RECV_PKTS								= 6;
	public final static int			PKTS_LOST								= 7;
	public final static int			INTERVAL								= 8;
	public final static int			TIMEOUT									= 9;
	public final static int			SERVER									= 10;

	//  Results Window Parameters
	public final static int			RESULTS_WINDOW_WIDTH					= 700;
	/**
	 * Results window size and screen position in pixels, with the width on the line above.
	 */
	public final static int			RESULTS_WINDOW_HEIGHT					= 475;
	public final static int			RESULTS_WINDOW_LOCATIONX				= 150;
	public final static int			RESULTS_WINDOW_LOCATIONY				= 75;

	//  Tool Bar Parameters
	public final static int			TOOL_BAR_PANEL_HEIGHT					= 36;
	/**
	 * Toolbar buttons are 28 pixels high inside a 36 pixel panel, which leaves 8 pixels of
	 * vertical room.
	 */
	public final static int			TOOL_BAR_BUTTON_WIDTH					= 29;
	public final static int			TOOL_BAR_BUTTON_HEIGHT					= 28;

	//  Tool Bar Action Commands
	public final static String		ADD_TARGET_BUTTON_ACTION_COMMAND		= "AddTargetButton";
	public final static String		ADD_BUTTON_ACTION_COMMAND				= "AddButton";
	public final static String		REMOVE_BUTTON_ACTION_COMMAND			= "RemoveButton";
	public final static String		VIEW_EDIT_BUTTON_ACTION_COMMAND			= "EditButton";
	public final static String		DISABLE_BUTTON_ACTION_COMMAND			= "DisableButton";
	public final static String		ENABLE_BUTTON_ACTION_COMMAND			= "EnableButton";
	public final static String		DELETE_BUTTON_ACTION_COMMAND			= "DeleteButton";
	public final static String		FILTER_BUTTON_ACTION_COMMAND			= "FilterButton";
	/**
	 * Has the same value, ConfigureButton, as CONFIGURE_BUTTON_ACTION_COMMAND below, so a listener
	 * comparing command strings treats the two alike.
	 */
	public final static String		CONFIGURATION_BUTTON_ACTION_COMMAND		= "ConfigureButton";

	//  Context Menu Action Commands
	public final static String		ADD_MENU_ITEM_ACTION_COMMAND			= "AddMenuItem";
	/**
	 * Context menu commands use an ...MenuItem suffix, which keeps them apart from the ...Button
	 * commands above.
	 */
	public final static String		VIEW_MENU_ITEM_ACTION_COMMAND			= "ViewMenuItem";
	public final static String		FILTER_MENU_ITEM_ACTION_COMMAND			= "FilterMenuItem";
	public final static String		CLEAR_MENU_ITEM_ACTION_COMMAND			= "ClearMenuItem";
	public final static String		DELETE_MENU_ITEM_ACTION_COMMAND			= "DeleteMenuItem";
	public final static String		DISABLE_MENU_ITEM_ACTION_COMMAND		= "DisableMenuItem";
	public final static String		ENABLE_MENU_ITEM_ACTION_COMMAND			= "EnableMenuItem";


	//  Interval, Timeout, RTD field input length
	public final static int			INTERVAL_FIELD_INPUT_LENGTH				= 4;
	public final static int			TIMEOUT_FIELD_INPUT_LENGTH				= 5;
	public final static int			RTD_FIELD_INPUT_LENGTH					= 2;

	//  Add Targets Window Parameters
	public final static int			ADD_TARGETS_WINDOW_WIDTH				= 450;
	public final static int			ADD_TARGETS_WINDOW_HEIGHT				= 315;
	public final static int			ADD_TARGETS_WINDOW_LOCATIONX			= 50;
	public final static int			ADD_TARGETS_WINDOW_LOCATIONY			= 25;

	//  Protocol Names
	public final static int			PROTOCOL_IP_SELECTED					= 0;
	/**
	 * Protocol choices are numbered 0 to 2, with IP first and IPX last.
	 */
	public final static int			PROTOCOL_NAME_SELECTED					= 1;
	public final static int			PROTOCOL_IPX_SELECTED					= 2;

	//  Action Commands
	public final static String		PING_BUTTON_ACTION_COMMAND				= "PingButton";
	public final static String		RESOLVE_BUTTON_ACTION_COMMAND			= "ResolveButton";
	public final static String		CONFIGURE_BUTTON_ACTION_COMMAND			= "ConfigureButton";
	public final static String		ADVANCE_BUTTON_ACTION_COMMAND			= "AdvanceButton";

	public final static String		NAME_RADIO_BUTTON_ACTION_COMMAND		= "NameRadioButton";
	public final static String		IP_RADIO_BUTTON_ACTION_COMMAND			= "IPRadioButton";
	public final static String		IP_COMBO_ACTION_COMMAND					= "IPCombo";


	public final static String		IPX_COMBO_ACTION_COMMAND				= "IPXCombo";
	public final static String		IPX_RADIO_BUTTON_ACTION_COMMAND			= "IPXRadioButton";


	/**
	 * Check box command kept with the button and combo commands that are also compared as strings.
	 */
	public final static String		ALARM_ON_STATUS_CHECK_BOX_ACTION_COMMAND = "StatusAlarmCheckBox";

	//  View/Edit Window Parameters
	public final static int			VIEW_EDIT_WINDOW_WIDTH					= 450;
	/**
	 * View/edit window size and position, with the same width and position as the add targets
	 * window above.
	 */
	public final static int			VIEW_EDIT_WINDOW_HEIGHT					= 175;
	public final static int			VIEW_EDIT_WINDOW_LOCATIONX				= 50;
	public final static int			VIEW_EDIT_WINDOW_LOCATIONY				= 25;

	//  Filter Design Window Parameters
	public final static int			FILTER_WINDOW_WIDTH						= 625;
	public final static int			FILTER_WINDOW_HEIGHT					= 375;
	public final static int			FILTER_WINDOW_LOCATIONX					= 50;
	public final static int			FILTER_WINDOW_LOCATIONY					= 25;

	//  Filter Design Window Static Strings
	public final static String		FILTER_DESIGN_PANEL_TITLE				= "Define conditions";
	/**
	 * The panel title and RTD_CRITERIA_LABEL share the text RTD Range.
	 */
	public final static String		RTD_RANGE_PANEL_TITLE					= "RTD Range";
	public final static String		CLEAR_BUTTON_LABEL						= "Clear";

	public final static String		DESCRIPTION_LABEL						= "Filter Description";

	public final static String		STATE_CRITERIA_LABEL					= "Target State";
	public final static String		SERVICE_CRITERIA_LABEL					= "Service";
	public final static String		RTD_CRITERIA_LABEL						= "RTD Range";

	/**
	 * Label for the button whose tooltip, further down, says it adds the selected criteria to the
	 * filter.
	 */
	public final static String		MOVE_BUTTON_LABEL						= ">>";
	public final static String		RTD_BETWEEN_LABEL						= "RTD Between";
	public final static String		AND_LABEL								= "and";

	//  Filter Description Criteria Operators
	public final static String		FILTER_DESCRIPTION_INCLUDE_LABEL		= "Include entries where";
	/**
	 * Fixed English fragments of a filter description, so unlike bundle strings they do not change
	 * with the locale.
	 */
	public final static String		FILTER_DESCRIPTION_TARGET_STATE_LABEL	= "target state is";
	public final static String		FILTER_DESCRIPTION_SERVICE_LABEL		= "service pinged is";
	public final static String		FILTER_DESCRIPTION_RTD_LABEL			= "RTD is between";

	public final static String		FILTER_DESCRIPTION_OR_LABEL				= "or";
	public final static String		FILTER_DESCRIPTION_AND_LANEL			= "and";

	//  Tool Tip Text
	public final static String		FILTER_DIALOG_OK_BUTTON_TOOLTIP			= "Apply Filter";
	/**
	 * These tooltips are hard-coded here, whereas PingCustomServiceDialog reads its button
	 * tooltips from the bundle.
	 */
	public final static String		FILTER_DIALOG_CLEAR_BUTTON_TOOLTIP		= "Clear the Filter";
	public final static String		FILTER_DIALOG_LOAD_BUTTON_TOOLTIP		= "Load a Filter File";
	public final static String		FILTER_DIALOG_SAVE_BUTTON_TOOLTIP		= "Save the Filter to a File";

	public final static String		FILTER_DIALOG_MOVE_BUTTON_TOOLTIP		= "Add selected criteria to the Filter";

	//  Action Commands
	public final static String		CLEAR_BUTTON_ACTION_COMMAND				= "ClearButton";

	public final static String		MOVE_BUTTON_ACTION_COMMAND				= "MoveButton";

	//  No of Filter Services
	public final static int			NO_OF_SERVICES							= 9;
	/**
	 * Counts for the filter: nine services and two target states.
	 */
	public final static int			NO_OF_STATES							= 2;

	//  Filter Results Options
	public final static int			FILTER_OPERATION						= 1;
	/**
	 * Filter results options are numbered from 1, not 0.
	 */
	public final static int			DELETE_OPERATION						= 2;

	//  Filter Heading Indexes
	public final static int			CRITERIA_STATE_SELECTED					= 0;
	/**
	 * Filter heading indices run 0 to 2, with state first.
	 */
	public final static int			CRITERIA_SERVER_SELECTED				= 1;
	public final static int			CRITERIA_SERVICE_SELECTED				= 2;


	//  Filter Criteria Description Buffer Size
	public final static int			STATES_DESCRIPTION_BUFFER_SIZE			= 30;
	public final static int			SERVICES_DESCRIPTION_BUFFER_SIZE		= 60;
	/**
	 * The complete size of 120 is larger than the states and services sizes added together, 30 +
	 * 60 = 90.
	 */
	public final static int			COMPLETE_DESCRIPTION_BUFFER_SIZE		= 120;

	/**
	 * Ping once dialog size and position in pixels, with the same width and position as the add
	 * targets window.
	 */
	public final static int			PING_ONCE_DIALOG_WIDTH					= 450;
	public final static int			PING_ONCE_DIALOG_HEIGHT					= 325;
	public final static int			PING_ONCE_DIALOG_LOCATIONX				= 50;
	public final static int			PING_ONCE_DIALOG_LOCATIONY				= 25;

	/**
	 * The 14s equal GAP4, 8 equals GAP3 and 6 equals GAP2, so either set of names gives the same
	 * spacing.
	 */
	public static final int			hgapOutContainer						= 14;
	public static final int			vgapOutContainer						= 14;
	public static final int			hgapInContainer							= 14;
	public static final int			vgapInContainer							= 14;
	public static final int			vgapRadioButtons						= 8;
	public static final int			hgapButtons								= 6;
	public static final int			vgapButtons								= 6;

	/**
	 * Bare image file names with no directory part.
	 */
	public final static	String		ConnTestFrameIcon						= "Conn_Test.gif";
	public final static String		DisableButtonImage						= "pingdisable.gif";
	public final static String		EnableButtonImage						= "pingenable.gif";
	public final static String		FilterOnButtonImage						= "pingfilteron.gif";
	public final static String		ConfigurationButtonImage				= "pingconfig.gif";

	public final static String		SortAscendImage							= "sortascend.gif";
	public final static String		SortDescendImage						= "sortdescend.gif";

	/**
	 * Icon file names for the states a target or its service can show, plus its enabled and
	 * disabled settings.
	 */
	public final static String		PingUpIcon								= "pingup.gif";
	public final static String		PingDownIcon							= "pingdown.gif";
	public final static String		PingStatusUnknownIcon					= "pingstatunknown.gif";
	public final static String		PingServiceUnavailableIcon				= "pingunavailable.gif";
	public final static String		PingDisabledIcon						= "pingisdisabled.gif";
	public final static String		PingEnabledIcon							= "pingisenabled.gif";
}
// End of interface
