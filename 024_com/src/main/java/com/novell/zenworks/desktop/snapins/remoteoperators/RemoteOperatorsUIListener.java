/*
 * Callbacks that RemoteOperatorsSnapin implements for the add, display and change events of its
 * UI.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

public interface RemoteOperatorsUIListener {
	public void onAdd();
	public void onDisplay();
	public void uiModified();
}
