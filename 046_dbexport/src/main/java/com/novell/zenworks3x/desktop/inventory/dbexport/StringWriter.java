/*
 * Writes text lines to one file through a BufferedWriter with an 8000-character buffer, turning
 * each IOException into a DBExportException that carries the file name: 1113 on open, 1111 on
 * write or flush, 1112 on close. writeImmediately flushes after every call, whereas
 * writelnImmediately flushes only once every MAX_RECORDS_BEFORE_FLUSH lines. close flushes
 * whatever is still buffered.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

public class StringWriter implements DBExportConstants {
    /**
     * Counts lines written since the last periodic flush; writelnImmediately resets it to 0 each
     * time it flushes.
     */
    int numberofRecords = 0;
	/**
	 * Static and not final, so changing it affects every instance.
	 */
	static int MAX_RECORDS_BEFORE_FLUSH = 100;
	private BufferedWriter customWriter = null;
	private String fileName = null;

    public StringWriter(String fileName)
                  throws DBExportException {

	    try {
			this.fileName = fileName;
			// FileWriter truncates any existing file of this name and writes in the platform
			// default encoding.
			customWriter = new BufferedWriter(new FileWriter(this.fileName), 8000);

		} catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] args = {
				this.fileName
			};
			String errorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1113"), args);

			// Exception occurs while opening output file
			throw new DBExportException(errorMsg, 1113, (byte) 1);
		}
	}
	public void close()
             throws DBExportException {
		// Flushes before closing so a flush failure is reported as error 1111; the file is closed
		// even then.
		try {
			flush();
		} catch (DBExportException flushException) {
			try {
				customWriter.close();
			} catch (IOException closeException) {
				DBExportUtility.trace(closeException.getMessage());
			}
			// The flush error is rethrown after the close attempt; if the close also fails on this
			// path, that failure is only traced.
			throw flushException;
		}
		try {
			customWriter.close();
		} catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] args = {
				fileName
			};
			String errorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1112"), args);
			throw new DBExportException(errorMsg, 1112, (byte) 1);
		}
	}
	public void flush()
             throws DBExportException {
		try {
			customWriter.flush();
		} catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] args = {
				fileName
			};
			String errorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), args);
			throw new DBExportException(errorMsg, 1111, (byte) 1);
		}
	}
	public void write(String value)
              throws DBExportException {
		try {
			customWriter.write(value, 0, value.length());

		} catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] args = {
				fileName
			};
			String errorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), args);
			throw new DBExportException(errorMsg, 1111, (byte) 1);
		}
	}
	public void writeImmediately(String value)
                      throws DBExportException {
		write(value);
		flush();

	}
	public void writeln(String value)
             throws DBExportException {
		try {
			customWriter.write(value, 0, value.length());
			// newLine writes the platform line separator, so line endings in the CSV file differ
			// between operating systems.
			customWriter.newLine();
		} catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] args = {
				fileName
			};
			String errorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), args);
			throw new DBExportException(errorMsg, 1111, (byte) 1);
		}
	}
	public void writelnImmediately(String value)
                        throws DBExportException {
		writeln(value);
		numberofRecords = numberofRecords + 1;
		// For example, 250 calls flush after the 100th and 200th lines, and the last 50 stay
		// buffered until flush or close. Explicit flush calls do not reset the counter.
		if (numberofRecords == MAX_RECORDS_BEFORE_FLUSH) {
			numberofRecords = 0;
			flush();
		}
	}
}
