/*
 * Supplies shared UI settings and English texts for common dialogs as a ListResourceBundle keyed
 * by string. The values are of mixed types: Integer pixel paddings and counts, Dimension dialog
 * sizes, Font objects, plain labels, bare image file names and message patterns with numbered
 * placeholders. A caller fetches a value by key through ResourceBundle and must cast it to the
 * type stored here. A wrong cast fails at run time with ClassCastException.
 */
package com.novell.zenworks3x.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups go through ResourceBundle methods such as getString or getObject. getString on a key
 * whose value is an Integer, Dimension or Font throws ClassCastException, so those values need
 * getObject and a cast. A key missing from here and from any parent bundle raises
 * MissingResourceException.
 */
public class CommonResourceBundle extends java.util.ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first builds its lookup table. Every pair must have a
	 * non-null key and a non-null value, or loading throws NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so any change to an entry would be seen by every
		// later caller of getContents.
		return contents;
	}

	
	/**
	 * Built once when the class initializes, so each Font and Dimension here is a single shared
	 * instance handed to every caller. Each row is a key, then its value. Patterns such as
	 * updateCountKey fill {0} and {1} when passed to MessageFormat, e.g. 3 and 10 give "3 of 10
	 * objects modified."; a single quote in a pattern would need doubling there. rangeKey ends in
	 * a space so the caller can append the maximum. The literal for WordConnectorDelimeterKey
	 * holds four characters: period, backslash, slash and hyphen. Image entries are bare file
	 * names; ImageLoader.get, for one, prefixes its location string to such a name.
	 */
	private final static Object[][] contents = 
	{
		// ---- PROFILE FILE INFO -----------------------------------------------------------
		// Padding values for button panels
		{"ButtonLeftExternalPadKey", new Integer(5)},
		{"ButtonRightExternalPadKey", new Integer(5)},
		{"ButtonTopExternalPadKey", new Integer(5)},
		{"ButtonBottomExternalPadKey", new Integer(5)},
		{"ButtonXInternalPadKey", new Integer(0)},
		{"ButtonYInternalPadKey", new Integer(3)},
		{"ButtonXGapKey", new Integer(5)},

		// Default Help Window Size 400 X 400 pixels
		{"HelpFrameHorizSizeKey", new Integer(400)},
		{"HelpFrameVertSizeKey", new Integer(400)},
		{"MsgBoxInsetGapKey", new Integer(10)},
			// Message Box with ~ 30 widest characters of contained message before
			// new line column break
		{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
			// space between image and text in title area
		{"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
		{"MsgBoxSpaceBelowImageKey", new Integer(20)},
		{"MsgBoxSpaceAboveButtonsKey", new Integer(20)},

		{"NumHelpDocsToCacheKey", new Integer(3)},

		// njlist picker Dialog size
		{"NListPickerDlgSizeKey", new Dimension(300, 300)},

		{"MsgBoxMsgFontKey", new Font("SansSerif", java.awt.Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey", new Font("SansSerif", java.awt.Font.PLAIN, 12)},
		{"NListPickerDlgFontKey", new Font("Dialog", Font.PLAIN, 12)},
		// ---- END PROFILE FILE INFO -------------------------------------------------------


		// ------------------------------------------------------------------------------------
		// ---- CHOICE STRINGS ----------------------------------------------------------------
		// names of choice buttons for common messages in the MessageBox
		{"cancelKey", "Cancel"},
		{"closeKey", "Close"},
		{"informationKey", "Information"},
		{"detailsKey", "Details..."},
		{"helpKey", "Help"},
		{"okKey", "OK"},
		{"yesKey", "Yes"},
		{"noKey", "No"},

		{"contextKey", "Context:"},
		{"errorTitleKey", "Error"},
		{"treeKey", "Tree:"},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "Add"},
		{"removeKey", "Remove"},
		{"totalKey", "Total:"},
		{"usedKey", "Used:"},
		{"availableKey", "Available:"},


		// ---- ERROR ERROR BOX ---------------------------------------------------------------------------
		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},


		// ---- MESSAGES ----------------------------------------------------------------------------------
		{"invalidTreeMsgKey", "Please select a valid NDS tree"},

		{"setContextCaptionKey", "Set Context"},
		{"selectTreeCaptionKey", "Select Tree"},

		{"invalidEntryKey", "Invalid Entry"},
		{"rangeKey", "This value must be within 1 and "},


		// --- FORMAT PATTERNS --------------------------------------------------------------------
		// Use the {x} notation to pass values to the Format class object utility
		// {0} = minimum value
		// {1} = maximum value
		// Numeric Range ---- format => {0} & {1} = min & max, ie 1, 36.
		{"invalidEntryPatternKey", "The range entered must be between {0} and {1}."},

		// String Length ---- format => {0} & {1} = min & max number of characters, ie. 1, 5	
		{"invalidStringLengthKey", "The string must be between {0} and {1} characters long."},

		// ---- NDateTimeDlg ----------------------------------------------------------------------------
		{"NDateTimeDlgCaptionKey", "Select Date and Time"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},

		{"JanuaryKey", "January"},
		{"FebruaryKey", "February"},
		{"MarchKey", "March"},
		{"AprilKey", "April"},
		{"MayKey", "May"},
		{"JuneKey", "June"},
		{"JulyKey", "July"},
		{"AugustKey", "August"},
		{"SeptemberKey", "September"},
		{"OctoberKey", "October"},
		{"NovemberKey", "November"},
		{"DecemberKey", "December"},

		{"sundayCharKey", "S"},
		{"mondayCharKey", "M"},
		{"tuesdayCharKey", "T"},
		{"wednesdayCharKey", "W"},
		{"thursdayCharKey", "T"},
		{"fridayCharKey", "F"},
		{"saturdayCharKey", "S"},
		
		{"monthKey", "Month:"},
		{"yearKey", "Year:"},
		{"dayKey", "Day"},
		{"timeKey", "Time"},

		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},

		{"timeFormatErrorCaptionKey", "Time Format Error"},
		{"timeFormatErrorMessageKey", 
			"Invalid format for time.  Please re-enter using the correct format as shown below."},

		{"timeDateFormatErrorCaptionKey", "Incorrect Format"},
		{"timeDateFormatErrorMessageKey", 
			"Invalid format for date or time.  Please re-enter using the correct format as shown below."},



			// --- WIZARD BASE CONTROL NAME BUTTONS ------------
		{"backKey", "<<Back"},
		{"nextKey", "Next>>"},
		{"finishKey", "Finish"},

		// --- DOMUpdateObjectWizard -----------------------------------------------------------------
		{"selectObjectDlgCaptionKey", "Properties of Multiple Objects"},
		{"selectObjectDlgInfoKey", "Select an object class to modify."},
		{"listHeaderKey", "Available classes:"},
		{"changesAppliedToKey", "Changes will be applied to the following objects:"},
		{"totalObjectsKey", "Total objects:"},

		{"noMembersForMODKey", "You must have at least one object selected in order to perform this operation."},

		// --- Modify Object Dialog Progress Monitor Key Values --------------------------------------
		{"modProgressDlgTitleKey", "Update Objects"},
		{"updatingKey", "Updating: "},
		{"updateCountKey", "{0} of {1} objects modified."},
		{"unableToUpdateAllKey", "Changes were not applied to all the objects."},
		{"changesVetoedKey", "Another snapin has vetoed the changes to the objects."},
		{"errorOccurredKey", "An error occurred while updating: {0}"},
		{"vetoOccurredKey", "Another snapin has vetoed the change to: {0}"},
		{"unknownOccurredKey", "An unknown error has occurred while updating: {0}"},

		// SPI Network Messaging 
		{"SPIMsgKey", "Error Message"},

		// About box icons and titles
		{"ZEN_FTP_ICON", "splashscreenFTP.gif"},
		{"ZEN_INV_ICON", "splashscreenINV.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat.gif"},
		{"ZEN_PING_ICON", "splashscreenPing.gif"},
		{"ZEN_FTP_TITLE", "About ZENworks FTP"},
		{"ZEN_INV_TITLE", "About ZENworks Inventory"},
		{"ZEN_DIAG_TITLE", "About ZENworks Diagnostics"},
		{"ZEN_CHAT_TITLE", "About ZENworks Chat"},
		{"ZEN_PING_TITLE", "About ZENworks Ping"},
		{"ZEN_DBEXPORT5_TITLE", "About ZENWorks Data export"},

		{"ZEN_FTP5_ICON", "splashscreenFTP5.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5.gif"},

	
		// about box Strings
		{"ABOUT_HEADER", "Examplesoft Registered. ZENworks TM for Desktops."},
		{"ABOUT_FTP", "File Transfer"},
		{"ABOUT_INVENTORYSUMMARY", "Inventory"},
		{"ABOUT_DIAGNOSTICS", "Diagnostics"},
		{"ABOUT_CHAT", "Chat"},
		{"ABOUT_PING", "Ping Remote Management Agent"},
		{"ABOUT_DBEXPORT", "Data Export"},
	
		{"ABOUT_TRAILER", "Version 3.2. CopyRight 2000-2001 Examplesoft, Inc.  All rights reserved. Patents Pending."},

     
	};
}
