package com.novell.application.servman.services.file;

import java.io.File;
import java.io.FileNotFoundException;

/*
 * File utility methods.
 */
public class NFileUtils
{
        /*** PRIVATE VARIABLES ***/
        private String m_srcFile = null;
        private String m_srcDir = null;
        private String m_destFile = null;
        private int m_flags = 0;
        private int m_attrs = 0;
        private boolean m_bIsNetWare;

        /*** FILE UTILITY METHODS ***/

		/**
		 * Construct a NFileUtils.
		 */

		public NFileUtils() {
			// Any os.name starting with "NetWare" sets the flag.
			String name = System.getProperties().getProperty("os.name");
			if (name.startsWith("NetWare")) {
				m_bIsNetWare = true;
			} else {
				m_bIsNetWare = false;
			}
		}

        /**
         * Get time stamp on given file
         * @param srcFile - path to file
         * @return last modification time of file in milliseconds
         */
        public long GetTimeStamp(String srcFile)
            throws FileNotFoundException, SecurityException
        {
            long t = 0;
			File file = new File(srcFile);
			t = file.lastModified();
			// File.lastModified() returns 0 for a missing file or an I/O error, so 0 is reported
			// as not found. A file stamped exactly at the epoch is reported the same way.
			if (t == 0)
				throw new FileNotFoundException("File Not Found");
            return t;
        }


}
