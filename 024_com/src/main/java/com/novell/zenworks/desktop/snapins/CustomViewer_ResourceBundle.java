/*
 * Maps short keys to the English texts of the custom viewer: buttons, dialog titles, sort-dialog
 * labels and export progress and error messages. As a ListResourceBundle, it is looked up by key
 * through ResourceBundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class CustomViewer_ResourceBundle extends ListResourceBundle
{
	/**
	 * Values are kept exactly as written, including the '&' characters, and two messages contain
	 * an embedded newline.
	 */
	static final private Object[][] m_contents = 
		{	{"HELP","&Help"},
			{"CLOSE","&Close"},
			{"NEXT","&Next"},
			{"PREVIOUS","&Previous"},
			{"SORT","&Sort..."},
			{"EXPORT","E&xport..."},
			{"QUERY_RESULTS_DLG_TITLE","Query Results"},
			{"CV_QRESULTS_NODATA_MSG","There is no data in this view"},
			{"OK","OK"},
			{"CANCEL","Cancel"},	
			{"DBDOWN_MSG","Unable to connect to database"},
			{"SORT_DIALOG_TITLE","Sort Data"},
			{"NONE","(none)"},
			{"ASCENDING_BUTTON_1","&Ascending"},
			{"DESCENDING_BUTTON_1","&Descending"},
			{"ASCENDING_BUTTON_2","As&cending"},
			{"DESCENDING_BUTTON_2","Desc&ending"},
			{"ASCENDING_BUTTON_3","Asce&nding"},
			{"DESCENDING_BUTTON_3","Descendin&g"},
			{"PANEL_HEADER1","Sort by"},
			{"PANEL_HEADER2","Then by"},
			{"COMBO_BOX_LABEL1","&Column"},
			{"COMBO_BOX_LABEL2","C&olumn"},
			{"COMBO_BOX_LABEL3","Col&umn"},
			{"WRONG_SELECTION","Invalid Selection. Please check the\ncolumn names you have chosen"},
			{"EXPORT_DIALOG_TITLE","Export Results"},
			{"EXPORT_DIALOG_XML_TYPE_DESC","XML file (.xml)"},
			{"CV_EXP_STOP","&Stop"},
			{"CV_CANCEL_EXP_MESSAGE","Export view operation in progress..."},
		    {"CV_EXP_CANCELLING_MSG","Cancelling Export..."},
		    {"CV_EXP_COMPLETED_MSG","Export completed"},
		    {"CV_EXP_FILE_EXIST_MSG","The file already exists. Do you want\nto replace existing query ?"},
		    {"CV_EXP_FILE_NOT_XML_MSG","This file doesn't have a valid\nextension for export"},	
		};
	
	
	 /**
	  * Gives ListResourceBundle the static table above, which it reads to build the bundle's key
	  * lookup.
	  */
	 protected Object[][] getContents()
	 {
		return m_contents;
	 }
}
