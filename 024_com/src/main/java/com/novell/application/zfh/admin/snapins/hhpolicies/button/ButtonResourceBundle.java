package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import java.util.ListResourceBundle;

/**
 * Strings of the button policy pages, read through button.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class ButtonResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "BUTTON_EDIT_TITLE", "Button edit" },
		{ "BUTTON_ID_LABEL", "&Button ID" },
		{ "RADIO_NO_ASSIGNMENT", "&No assignment" },
		{ "RADIO_SET_APP", "&Set app" },
		{ "PALM_BUTTON_LIST_TITLE", "Palm button list" },
		{ "EDIT_BUTTON", "&Edit" },
		{ "RESET_BUTTON", "&Reset" },
		{ "RONAMATIC_TITLE", "Pen stroke" },
		{ "RONAMATIC_DESCR_LABEL", "Function of a pen stroke from the bottom to the top of the screen" },
		{ "RONAMATIC_LABEL", "&Pen stroke:" },
		{ "NO_ASSIGNMENT", "No assignment" },
		{ "RONAMATIC_FUNCTION_BACKLIGHT", "Backlight" },
		{ "RONAMATIC_FUNCTION_KEYBOARD", "Keyboard" },
		{ "RONAMATIC_FUNCTION_GRAFFITI", "Graffiti" },
		{ "RONAMATIC_FUNCTION_LOCK", "Lock" },
		{ "RONAMATIC_FUNCTION_BEAM", "Beam" },
		{ "BUTTONS_TAB_NAME", "Buttons" },
		{ "BUTTONS_MENU_NAME", "Buttons" },
		{ "COLUMN_BUTTON_ID", "Button ID" },
		{ "COLUMN_BUTTON_STRING", "Assignment" },
		{ "RADIO_SET_DEFAULT", "&Set default" },
		{ "RADIO_SET_OTHER", "&Set other" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Validation error" },
		{ "CEFUNCTION_INPUT_PANEL", "Input panel" },
		{ "CEFUNCTION_NONE", "None" },
		{ "CEFUNCTION_SCROLL_DOWN", "Scroll down" },
		{ "CEFUNCTION_SCROLL_LEFT", "Scroll left" },
		{ "CEFUNCTION_SCROLL_RIGHT", "Scroll right" },
		{ "CEFUNCTION_SCROLL_UP", "Scroll up" },
		{ "CEFUNCTION_START_MENU", "Start menu" },
		{ "CEFUNCTION_TODAY", "Today" },
		{ "WINCE_BUTTON_LIST_TITLE", "Windows CE button list" },
		{ "ADD_BUTTON", "&Add" },
		{ "DELETE_BUTTON", "&Delete" },
		{ "BUTTON_SELECT_TITLE", "Button select" },
		{ "SELECT_BUTTON_LABEL", "Select" },
		{ "RESET_TO_DEFAULT", "Reset to default" },
		{ "INVALID_APP_PATH", "The application path is not valid." },
		{ "Button1", "Button 1" },
		{ "Button2", "Button 2" },
		{ "Button3", "Button 3" },
		{ "Button4", "Button 4" },
		{ "SilkCalc", "Calculator" },
		{ "Cradle", "Cradle" },
		{ "Cradle2", "Modem cradle" },
		{ "Pen", "Pen" },
		{ "CEBUTTON_ACTION_B1", "Action B1" },
		{ "CEBUTTON_ACTION_B2", "Action B2" },
		{ "CEBUTTON_ACTION_B3", "Action B3" },
		{ "CEBUTTON_ACTION_B4", "Action B4" },
		{ "CEBUTTON_BOTTOM_BUTTON", "Bottom button" },
		{ "CEBUTTON_BUTTON1", "Button1" },
		{ "CEBUTTON_BUTTON2", "Button2" },
		{ "CEBUTTON_BUTTON3", "Button3" },
		{ "CEBUTTON_BUTTON4", "Button4" },
		{ "CEBUTTON_BUTTON_1", "Button 1" },
		{ "CEBUTTON_BUTTON_2", "Button 2" },
		{ "CEBUTTON_BUTTON_3", "Button 3" },
		{ "CEBUTTON_BUTTON_4", "Button 4" },
		{ "CEBUTTON_BUTTON_5", "Button 5" },
		{ "CEBUTTON_HOT_KEY_1", "Hot key 1" },
		{ "CEBUTTON_HOT_KEY_1_HOLD", "Hot key 1 (hold)" },
		{ "CEBUTTON_HOT_KEY_2", "Hot key 2" },
		{ "CEBUTTON_HOT_KEY_2_HOLD", "Hot key 2 (hold)" },
		{ "CEBUTTON_HOT_KEY_3", "Hot key 3" },
		{ "CEBUTTON_HOT_KEY_3_HOLD", "Hot key 3 (hold)" },
		{ "CEBUTTON_HOT_KEY_4", "Hot key 4" },
		{ "CEBUTTON_HOT_KEY_4_HOLD", "Hot key 4 (hold)" },
		{ "CEBUTTON_LEFT_BUTTON", "Left button" },
		{ "CEBUTTON_RECORD", "Record" },
		{ "CEBUTTON_RECORD_HOLD", "Record (hold)" },
		{ "CEBUTTON_RIGHT_BUTTON", "Right button" },
		{ "CEBUTTON_SIDE_BUTTON", "Side button" },
		{ "CEBUTTON_SIDE_BUTTON_1", "Side button 1" },
		{ "CEBUTTON_SIDE_BUTTON_4", "Side button 4" },
		{ "CEBUTTON_SIDE_BUTTON_5", "Side button 5" },
		{ "CEBUTTON_TOP_BUTTON", "Top button" },
	};
}
