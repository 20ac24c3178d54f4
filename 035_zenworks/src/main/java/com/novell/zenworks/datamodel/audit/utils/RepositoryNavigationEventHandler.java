/*
 * Callbacks from RepositoryNavigator: start, then one per folder and file, then completed.
 * handleFolder returning false skips that folder's entries.
 */
package com.novell.zenworks.datamodel.audit.utils;

import java.io.File;

public interface RepositoryNavigationEventHandler {

	public void startNavigation() throws Exception;

	public void handleFile(File file) throws Exception;

	public boolean handleFolder(File folder, String[] fileNames) throws Exception;


	public void completedNavigation() throws Exception;
}
