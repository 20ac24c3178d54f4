/*
 * Lists accessibility strings for a custom viewer. Each button, combo box and dialog gets a NAME
 * key and, mostly, a matching DESC or DESCRIPTION key. The three ascending, descending and
 * combo-box description keys are numbered 1 to 3, one per sort level. Because the class name has
 * no locale suffix, ResourceBundle.getBundle treats it as the base bundle for this name and falls
 * back to it when no localized variant is found.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents, so this class only has to provide the
 * pairs.
 */
public class CustomViewer_508_bundle extends ListResourceBundle
{
	/**
	 * Each row is a key and its English value; keys and values must both be non-null, and a key
	 * repeated in the table keeps only one of its values.
	 */
	static final private Object[][] m_contents = {	{"CUSTOMVIEWER_BUTTON_PANEL_NAME","Button Panel" },
  													{"CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION","Button Panel" },
													{"CUSTOMVIEWER_HELP_BUTTON_NAME","Help" },
													{"CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION","Help" },
													{"CUSTOMVIEWER_CLOSE_BUTTON_NAME","Close" },
													{"CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION","Close" },
													{"CUSTOMVIEWER_PREVIOUS_BUTTON_NAME","Previous" },
													{"CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION","Previous" },
													{"CUSTOMVIEWER_NEXT_BUTTON_NAME","Next" },
													{"CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION","Next" },
													{"CUSTOMVIEWER_SORT_BUTTON_NAME","Sort" },
													{"CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION","Sort" },
													{"CUSTOMVIEWER_EXPORT_BUTTON_NAME","Export" },
													{"CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION","Export" },
													{"CV_ASC_BUTTON_NAME","Ascending Button" },
													{"CV_DESC_BUTTON_NAME","Descending Button" },
													{"CV_ASC_BUTTON1_DESC","Choose to sort first based on selected column in ascending order" },
													{"CV_DESC_BUTTON1_DESC","Choose to sort first based on selected column in descending order" },
													{"CV_ASC_BUTTON2_DESC","Choose to sort second based on selected column in ascending order" },
													{"CV_DESC_BUTTON2_DESC","Choose to sort second based on selected column in descending order" },
													{"CV_ASC_BUTTON3_DESC","Choose to sort third based on selected column in ascending order" },
													{"CV_DESC_BUTTON3_DESC","Choose to sort third based on selected column in descending order" },
													{"CV_SORT_OK_NAME","Ok" },
													{"CV_SORT_OK_DESC","Press this button to sort on current selection" },
													{"CV_SORT_CANCEL_NAME","Cancel" },
													{"CV_SORT_CANCEL_DESC","Press this button to cancel operations done till now in this session" },
													{"CV_SORT_COMBOBOX_NAME","Combo Box" },
													{"CV_SORT_COMBOBOX1_DESC","Select the column you would like to sort by first" },
													{"CV_SORT_COMBOBOX2_DESC","Select the column you would like to sort by second" },
													{"CV_SORT_COMBOBOX3_DESC","Select the column you would like to sort by last" },
													{"CV_EXPORT_CANCELEXPORT_DIALOG_NAME","Cancel Export Dialog" },
													{"CV_EXPORT_CANCELEXPORT_DIALOG_DESC","This dialog box allows you to cancel the on-going export" },
													{"CV_EXPORT_CANCELEXPORT_NAME","Cancel Export" },
													{"CV_EXPORT_CANCELEXPORT_DESC","Press this button to cancel export" }	};
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle reads it when
	 * the bundle first loads its lookup map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
