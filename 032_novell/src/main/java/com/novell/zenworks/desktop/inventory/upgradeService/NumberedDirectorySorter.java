/*
 * Compares two strings by the integer after their last '_', so they sort numerically, not
 * lexically.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

import java.io.File;

/**
 * Orders names by the number following their last '_'.
 */
class NumberedDirectorySorter implements SorterHelper {

	private File dir;

	public NumberedDirectorySorter(File dir) {
		this.dir = dir;
	}
	

	public int Compare(Object file1, Object file2) {

		try {
			if ( (file1 instanceof String) && (file2 instanceof String) ) {
				
				String path1 = (String) file1;
				String path2 = (String) file2;

				// With no '_', lastIndexOf gives -1 and the whole string is parsed. "run_2"
				// against "run_10" compares 2 with 10 and returns -1.
				int no1 = Integer.parseInt(path1.substring(path1.lastIndexOf("_") + 1));
				int no2 = Integer.parseInt(path2.substring(path2.lastIndexOf("_") + 1));

				if (no1 == no2)
					return 0;
				else if (no1 >= no2)
					return 1;
				else
					return -1;
			}
			else 
				throw new IllegalArgumentException();
		}
		catch (Exception e) {
		}

		// Non-String arguments or a non-numeric suffix end up here and compare as equal.
		return 0;
	}

}
