/*
 * Holds one entry of an Application object's folder list as a list node. The node's text is the
 * folder name. It also tracks whether the folder is custom or linked, the linked folder's name and
 * index, and two placement flags. The type selects both the icon and the display text.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

/**
 * A node in the folder list of an Application object
 */

public final class FolderListNode extends NListNode {

	public static final int TYPE_CUSTOM = 0;
	public static final int TYPE_LINKED = 1;

	private int type;
	private String name;

	private String linkedFolderName;

	private int linkedIndex;

	private final String LINKED_TO = application.getString("ID_linkedToKey"); //$NON-NLS-1$
	private final String CUSTOM_FOLDER = application.getString("ID_customFolderLabelKey"); //$NON-NLS-1$
	private boolean appLauncher;
	private boolean startMenu;

	public FolderListNode(int folderType, String theName, String linkedFolderFDN, int linkedFolderIndex, boolean isAppLauncher, boolean isStartMenu) {
		super(theName);
		type = folderType;
		linkedFolderName = linkedFolderFDN;
		linkedIndex = linkedFolderIndex;

		appLauncher = isAppLauncher;
		startMenu = isStartMenu;

		// Any type other than TYPE_CUSTOM gets the linked-folder icon. setType repeats this
		// choice, so the icon follows later type changes.
		if (type == TYPE_CUSTOM)
			setIcon(NALCommonUI.getImageIcon("Folder.gif")); //$NON-NLS-1$
		else
			setIcon(uicommon.getImageIcon("App_Folders.gif")); //$NON-NLS-1$
	}

	/**
	 * The name lives in the NListNode text, so setName changes what the list displays.
	 */
	public String getName() {
		return getText();
	}

	public void setName(String newName) {
		setText(newName);
	}

	public int getType() {
		return type;
	}

	public void setType(int newType) {
		type = newType;
		if (type == TYPE_CUSTOM)
			setIcon(NALCommonUI.getImageIcon("Folder.gif")); //$NON-NLS-1$
		else
			setIcon(uicommon.getImageIcon("App_Folders.gif")); //$NON-NLS-1$
	}

	public String getLinkedFolderName() {
		return linkedFolderName;
	}

	public void setLinkedFolderName(String newName) {
		linkedFolderName = newName;
	}

	/**
	 * Only TYPE_LINKED shows the linked folder name after the localized prefix. Every other type
	 * shows the custom-folder label.
	 */
	public String getLinkedFolderDisplay() {
		if (type == TYPE_LINKED) {
			return LINKED_TO + linkedFolderName;
		} else
			return CUSTOM_FOLDER;
	}

	public int getIndex() {
		return linkedIndex;
	}

	public void setIndex(int newIndex) {
		linkedIndex = newIndex;
	}

	public boolean isAppLauncher() {

		return appLauncher;
	}

	public void setAppLauncher(boolean state) {
		appLauncher = state;
	}

	public boolean isStartMenu() {
		return startMenu;
	}

	public void setStartMenu(boolean state) {
		startMenu = state;
	}

	public int getFlags() {

		// Start menu counts as 4 and app launcher as 1, so both together give 5.
		if (startMenu && appLauncher) {
			return 5;
		} else if (startMenu) {
			return 4;
		} else if (appLauncher) {
			return 1;
		} else {
			return 0;
		}

	}

} /* class FolderListNode */
