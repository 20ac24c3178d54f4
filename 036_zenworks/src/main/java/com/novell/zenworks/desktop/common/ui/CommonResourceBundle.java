package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The resource bundle for the common UI package.
 *
 */

public class CommonResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup table, so every key must be unique.
	 * Integer, Dimension and Font values must be fetched with getObject and cast, because
	 * getString throws ClassCastException for any value that is not a String. The static array
	 * itself is returned, not a copy, so changing its entries changes them for every later lookup.
	 * The base name "com.novell.zenworks.desktop.common.ui.CommonResourceBundle" resolves to this
	 * class unless a locale-specific subclass exists.
	 */
	public Object[][] getContents() {
		// Patterns that contain {0} and {1} are meant for MessageFormat. rangeKey ends with a
		// space so a number can be appended directly. The Java literal for
		// WordConnectorDelimeterKey holds the four characters . \ / and -.
		return contents;
	}


	/**
	 * An array of key/value pairs, where each pair is an Object array. This is a
	 * lookup table for fast access by the resource bundle.
	 */
	static private final Object[][] contents = {
		// --- UI customization info

		{ "ButtonLeftExternalPadKey", new Integer(5) },		// number of pixels between JButton left edge and nearest neighbor
		{ "ButtonRightExternalPadKey", new Integer(5) }, 	// number of pixels between JButton right edge and nearest neighbor
		{ "ButtonTopExternalPadKey", new Integer(5) },		// number of pixels between JButton top edge and nearest neighbor
		{ "ButtonBottomExternalPadKey", new Integer(5) },	// number of pixels between JButton bottom edge and nearest neighbor
		
		{ "ButtonXInternalPadKey", new Integer(0) },		// number of pixels between JButton horiz edge and text
		{ "ButtonYInternalPadKey", new Integer(3) }, 		// number of pixels between JButton vert edge and text

		{ "ButtonXGapKey", new Integer(5) },

		{ "HelpFrameHorizSizeKey", new Integer(400) },      // horizontal size of help window in pixels
		{ "HelpFrameVertSizeKey", new Integer(400) },       // vertical size of help window in pixels

		{ "MsgBoxInsetGapKey", new Integer(10) },							// pixels between popup message box and nearest helper object
		{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },		// maximum number of 'largest' characters per line in popup message box
		{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },	// Maximum number of pixels between image and text in popup message box
		{ "MsgBoxSpaceBelowImageKey", new Integer(20) },			// Maximum number of pixels between image and buttons in popup message box
		{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },			// Maximum number of pixels between text and buttons in popup message box
		
		{"NumHelpDocsToCacheKey", new Integer(3) },	        // maximum number of help documents to cache at any one moment

		// --- Common fonts, sizes, possibly positions of GUI elements

		{ "NListPickerDlgSizeKey", new Dimension(300,300 ) },
                { "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },		// font for popup message box text
                { "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },	// font for popup message box button text
		{ "NListPickerDlgFontKey", new Font("Dialog", Font.PLAIN, 12) },	// font used for list pickers

		
		// --- common user interface string
		
		{ "cancelKey", "Cancel"},
		{ "closeKey", "Close"},
		{ "informationKey", "Information"},
		{ "detailsKey", "Details..."},
		{ "helpKey", "Help"},
		{ "okKey", "OK"},
		{ "yesKey", "Yes"},
		{ "noKey", "No"},
		{ "contextKey", "Context:"},
		{ "errorTitleKey", "Error"},
		{ "treeKey", "Tree:"},
		{ "WidestCharacterKey", "W"},
		{ "WordConnectorDelimeterKey", ".\\/-" },
		{ "addKey", "Add"},
		{ "removeKey", "Remove"},
		{ "totalKey", "Total:"},
		{ "usedKey", "Used:"},
		{ "availableKey", "Available:"},
		

		// --- Common GUI Icons
		
		{"errorImage","ErrorAnim.gif"},
		{"warnImage","WarnAnim.gif"},
		{"infoImage","InfoAnim.gif"},
		{"questionImage", "question.gif"},
		
		{"confirmImage", "ConfirmAnim.gif"},
		{"invalidTreeMsgKey", "Please select a valid NDS tree"},
		{"setContextCaptionKey", "Set Context"},
		{"selectTreeCaptionKey", "Select Tree"},

		{ "invalidEntryKey", "Invalid Entry"},
		{ "rangeKey", "This value must be within 1 and " },
		{ "invalidEntryPatternKey", "The range entered must be between {0} and {1}."},
		{ "invalidStringLengthKey", "The string must be between {0} and {1} characters long."},
            
			//NDateTimeDialog
			{ "NDateTimeDlgCaptionKey", "Select Date and Time" },	
			{ "NDateTimeDlgSizeKey", new Dimension(400, 400) },	

			{ "JanuaryKey", "January" },
			{ "FebruaryKey", "February" },
			{ "MarchKey", "March" },
			{ "AprilKey", "April" },
			{ "MayKey", "May" },
			{ "JuneKey", "June" },
			{ "JulyKey", "July" },
			{ "AugustKey", "August" },
			{ "SeptemberKey", "September" },
			{ "OctoberKey", "October" },
			{ "NovemberKey", "November" },
			{ "DecemberKey", "December" },

			/* keys for day of week labels */
			{ "sundayCharKey", "S" },
			{ "mondayCharKey", "M" },
			{ "tuesdayCharKey", "T" },
			{ "wednesdayCharKey", "W" },
			{ "thursdayCharKey", "T" },
			{ "fridayCharKey", "F" },
			{ "saturdayCharKey", "S" },
			
			/* keys for date/time panel */
			{"monthKey", "Month:"},
			{"yearKey", "Year:"},
			{"dayKey", "Day"},
			{"timeKey", "Time"},

			/* keys/values for time panel */
			{"hourUpImageKey", "DoubleRightArrow.gif"},
			{"hourDownImageKey", "DoubleLeftArrow.gif"},
			{"minuteUpImageKey", "RightArrow.gif"},
			{"minuteDownImageKey", "LeftArrow.gif"},
			{"timeFormatErrorCaptionKey", "Time Format Error"},
			{"timeFormatErrorMessageKey", "Invalid format for time.  Please re-enter using the correct format as shown below."},
			{"timeDateFormatErrorCaptionKey", "Incorrect Format"},
			{"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below."},
			{"backKey", "<<Back"},
			{"nextKey", "Next>>"},
			{"finishKey", "Finish"},


			/* keys for MODObjectSelector (Multiple Object Modification) >>>> */
			{ "selectObjectDlgCaptionKey", "Properties of Multiple Objects" },
					{ "selectObjectDlgInfoKey", "Select an object class to modify." },
			{ "listHeaderKey", "Available classes:" },
			{ "changesAppliedToKey", "Changes will be applied to the following objects:" },
				{ "totalObjectsKey", "Total objects:" },
				{ "noMembersForMODKey", "You must have at least one object selected in order to perform this operation." },

			/* keys for MODProgressDialog */
			{ "modProgressDlgTitleKey", "Update Objects" },
					{ "updatingKey", "Updating: " },
					{ "updateCountKey", "{0} of {1} objects modified." },
					{ "unableToUpdateAllKey", "Changes were not applied to all the objects." },
					{ "changesVetoedKey", "Another snapin has vetoed the changes to the objects." },
					{ "errorOccurredKey", "An error occurred while updating: {0}" },
					{ "vetoOccurredKey", "Another snapin has vetoed the change to: {0}" },
					{ "unknownOccurredKey", "An unknown error has occurred while updating: {0}" },
			{ "SPIMsgKey","Error Message"},
			{ "ZEN_FTP_ICON","splashscreenFTP.gif"},
			{ "ZEN_INV_ICON","splashscreenINV.gif"},
			{ "ZEN_DIAG_ICON","splashscreenDiag.gif"},
			{ "ZEN_CHAT_ICON","splashscreenChat.gif"},
			{ "ZEN_PING_ICON","splashscreenPing.gif"},
			{ "ZEN_FTP_TITLE","About ZENworks FTP"},
			{ "ZEN_INV_TITLE","About ZENworks Inventory"},
			{ "ZEN_DIAG_TITLE","About ZENworks Diagnostics"},
			{ "ZEN_CHAT_TITLE","About ZENworks Chat"},
			{ "ZEN_PING_TITLE","About ZENworks Ping"},	
			{"ZEN_DBEXPORT5_TITLE","About ZENWorks Data export"},
			{"ZEN_FTP5_ICON","splashscreenFTP5.gif"},
			{"ZEN_INV5_ICON","splashscreenINV5.gif"},
			{"ZEN_PING5_ICON","splashscreenPing5.gif"},
			{"ZEN_DIAG5_ICON","splashscreenDiag5.gif"},
			{"ZEN_CHAT5_ICON","splashscreenChat5.gif"},
			{"ZEN_DBEXPORT5_ICON","splashscreenDBEXPORT5.gif"},
			
			{"ABOUT_HEADER","Novell Registered. ZENworks TM for Desktops."},
			{"ABOUT_FTP","File Transfer"},
			{"ABOUT_INVENTORYSUMMARY","Inventory"},
			{"ABOUT_DIAGNOSTICS","Diagnostics"},
			{"ABOUT_CHAT","Chat"},     
			{"ABOUT_PING","Ping Remote Management Agent"},
			{"ABOUT_DBEXPORT","Data Export"},
			{"ABOUT_TRAILER","CopyRight 2000-2002 Novell, Inc.  All rights reserved. Patents Pending. Close"}
			
			
	};
}
