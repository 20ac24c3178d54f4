package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * Text of the keys that the classes of this package look up.
 */
public class RowEditableTableResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{"CancelButton", "Cancel"},
		{"ConfirmDialogTitle", "Confirm dialog"},
		{"DeleteButtonTip", "Delete button tip"},
		{"DeleteRow?", "Delete row?"},
		{"DownButtonTip", "Down button tip"},
		{"EditButtonTip", "Edit button tip"},
		{"NewButtonTip", "New button tip"},
		{"OKButton", "Okbutton"},
		{"UpBottonTip", "Up botton tip"},
	};
}
