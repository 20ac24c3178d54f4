/*
 * Walks a folder tree breadth first with a queue, calling the handler's start, folder and file
 * callbacks and then completedNavigation.
 */
package com.novell.zenworks.datamodel.audit.utils;

import java.io.File;
import java.util.LinkedList;

public class RepositoryNavigator {
	public void navigate(File file, RepositoryNavigationEventHandler handler) throws Exception {
		if (file == null || handler == null)
			return;
		// A missing path gets no callbacks at all. An exception other than SkipNavigationException
		// leaves completedNavigation uncalled.
		if (file.exists()) {
			handler.startNavigation();
			try {
				if (file.isDirectory()) {
					_navigate(file, handler);
				}else {
					handler.handleFile(file);
				}
			}catch (SkipNavigationException e) {
				//Skip this iteration
			}
			handler.completedNavigation();
		}
	}
	
	private void _navigate(File file, RepositoryNavigationEventHandler eventHandler) throws Exception {
		
		LinkedList<File> queue = new LinkedList<File>();
		queue.add(file);
		
		while (queue.size() != 0) {
			
			file = queue.remove();
			
			String[] fileNames = file.list();
			// list returns null for a non-directory or an I/O error; the empty array still lets
			// handleFolder see the entry.
			if (fileNames == null) {
				fileNames = new String[0];
			}
			
			if (eventHandler.handleFolder(file, fileNames) == false) {
				continue;
			}
			
			for (String fileName : fileNames) {
				File tmpFile = new File(file.getPath() + File.separatorChar + fileName);
				//Names without a '.' are treated as folders.
				if (fileName.indexOf('.') == -1) {
					queue.add(tmpFile);
				} else { 
					eventHandler.handleFile(tmpFile);
				}
			}
		}
	}
}
