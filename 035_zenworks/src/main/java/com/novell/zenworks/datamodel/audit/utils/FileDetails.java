/*
 * Splits a file name into an optional numeric try-count suffix, an extension and a base name, and
 * marks whether the file lies under the retry folder or the sticky folder.
 */
package com.novell.zenworks.datamodel.audit.utils;

import java.io.File;

public class FileDetails {

	public int tryCount = 1;
	public String extension = null;
	public boolean isStickyFile = false;
	public boolean isInRetryRepository = false;
	public String fileNameWithoutExtension;
	public String actualFileName;

	public static FileDetails getFileDetails( File file , String unprocessedFolderPath, String stickyFolderPath) throws Exception {
		if (file == null)
			return null;

		FileDetails fileDetails = new FileDetails();
		String filePathWithoutPrefix = file.getAbsolutePath();
		// Path prefixes are matched as plain strings, and the retry folder wins when both match.
		if ((unprocessedFolderPath != null) && filePathWithoutPrefix.startsWith( unprocessedFolderPath )) {
			fileDetails.isInRetryRepository = true;
		} else if ((stickyFolderPath != null) && filePathWithoutPrefix.startsWith( stickyFolderPath )) {
			fileDetails.isStickyFile = true;
		}
		fileDetails.actualFileName = file.getName();

		int i = fileDetails.actualFileName.lastIndexOf( '.' );
		String lastExtn = fileDetails.actualFileName.substring( i + 1 );
		// Example: report.xml.3 gives tryCount 3, actualFileName report.xml, extension xml and
		// base name report. For report.xml the parse fails, so tryCount stays 1 and extension is
		// xml.
		try {
			fileDetails.tryCount = Integer.parseInt( lastExtn );// If this is successful, then try count is
			// available
			fileDetails.actualFileName = fileDetails.actualFileName.substring( 0, i );
			i = fileDetails.actualFileName.lastIndexOf( '.' );
			if (i != -1) {
				fileDetails.extension = fileDetails.actualFileName.substring( i + 1 );
			}
		} catch (NumberFormatException e) {
			// Just a normal extension
			fileDetails.extension = lastExtn;
		}
		fileDetails.fileNameWithoutExtension = (fileDetails.extension == null) ? fileDetails.actualFileName : fileDetails.actualFileName.substring( 0, fileDetails.actualFileName.length() - fileDetails.extension.length() - 1 );
		return fileDetails;
	}
}
