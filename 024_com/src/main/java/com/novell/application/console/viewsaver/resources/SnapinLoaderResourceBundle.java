package com.novell.application.console.viewsaver.resources;

import java.util.ListResourceBundle;

/**
 * Text of the view saver: its menu items, the save and edit dialogs and its messages.
 * ViewNameFieldWidth is an Integer (read with SnapinLoaderResources.getInt).
 */
public class SnapinLoaderResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"MenuSnapinName", "View Saver"},
		{"MenuSnapinDescription", "Saves the current view and edits the saved views"},
		{"SaveMenuText", "&Save View"},
		{"SaveAsMenuText", "Save View &As..."},
		{"EditViewsMenuText", "&Edit Views..."},
		{"SubsystemName", "View Saver"},
		{"SaveAsCaption", "Save view as:"},
		{"ViewDialogTitleText", "Save View"},
		{"ViewSaveSucceeded", "The view was saved."},
		{"ViewSaveFailed", "The view could not be saved."},
		{"SerializerNotFound", "No serializer is registered for this view."},
		{"ViewModifiedMessage", "has changed. Save it?"},
		{"ViewSaveFailedMessage", "Could not save the view "},
		{"OkButtonCaption", "OK"},
		{"CancelButtonCaption", "Cancel"},
		{"ViewNameFieldWidth", new Integer(30)},
	};
}
