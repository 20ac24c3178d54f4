package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Vector;

//This is Abstract class which contains the implementation of generic functions required for writing the export file
//The exporters(CSV or XML Writer) Classes will inherit from this.
public abstract class DBExportWriter implements DBExportConstants {
	//This is abstract method for writing the Device Info text.
	//This function will have to be implemented uniquely for different export Formats.
	protected abstract void writeDevice(UserClass userData[], Vector classDataValues[], UserSelection filterSetting) throws DBExportException;
	
	//This method adds a tag opening tag
	//<tagName>
	protected abstract void startTag(String strTag, String strAttrName, String strAttrValue) throws DBExportException;
	
	//This method adds a tag closing tag
	//</tagName>
	protected abstract void endTag(String strTag) throws DBExportException;
	
	protected int numberofRecords = 0;
	
	/**
	 * A value of 1 makes writelnImmediately flush after every line.
	 */
	protected static int MAX_RECORDS_BEFORE_FLUSH = 1;
	/** Constructor 
	 */
	public DBExportWriter() {
	}

	protected BufferedWriter bufWriter = null;
	
	protected String fileName = null;
	
	//Encoding type. Default: UTF-8
	protected String m_encoding = null;
	
	//Constructor that opens the file specified. Creates the new file if it doesnot exist
	public DBExportWriter(String fileName, String encoding) throws DBExportException {
		super();
		try	{
			this.fileName = fileName;
			this.m_encoding = encoding;
			FileOutputStream fos = null;
			OutputStreamWriter osw = null;
			// Only "UNICODE", in any case, selects the "unicode" charset. Every other value,
			// including unknown names, writes UTF-8.
			if (encoding.equalsIgnoreCase("UNICODE")) {
				fos = new FileOutputStream(fileName);
				osw = new OutputStreamWriter(fos, "unicode");
				bufWriter = new BufferedWriter(osw, 32768);
			}
			else {
				fos = new FileOutputStream(fileName);
				osw = new OutputStreamWriter(fos, "UTF-8");
				bufWriter = new BufferedWriter(osw, 32768);
			}		
		}
		catch (IOException e) {
			// Open failures surface as error 1113 with the file name.
			DBExportUtility.trace(e.getMessage());
			Object[] formatMessage = {fileName};
			throw new DBExportException(  
				MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1113"), formatMessage), 
				1113, 
				(byte) 1);
		}
	}
	
	public static DBExportWriter getInstance(String strFormat, String strCSVFileName, String encoding) throws DBExportException {
		// Format names are case-sensitive. "CSV" gives a StringWriter, and anything other than
		// "CSV" or "XML" raises error 1135.
		if (strFormat.equals("CSV")) {
			return new StringWriter(strCSVFileName, encoding);
		}
		else if (strFormat.equals("XML")) {
			return new InvXMLWriter(strCSVFileName, encoding);
		}
		else {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1135"), 1135, (byte) 1);
		}
	}
	
	//Closes the file
	protected void close() throws DBExportException {
		// Flushing first means a failed pending write is reported as 1111 before any close error
		// 1112.
		try {
			flush();
		}
		catch (DBExportException e) {
			try {
				bufWriter.close();
			}
			catch (IOException ignored) {
			}
			throw e;
		}
		try	{
			bufWriter.close();
		}
		catch(IOException e) {
			DBExportUtility.trace(e.getMessage());
			Object[] formatMessage = {fileName};
			throw new DBExportException(
				MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1112"), formatMessage), 1112,
				(byte) 1); 	
		}
	}
	//Flush Function
	protected void flush() throws DBExportException {
		try	{
			bufWriter.flush();
		}
		catch(IOException e) {
			DBExportUtility.trace(e.getMessage());
			Object[] formatMessage = {fileName};
			throw new DBExportException(
				MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), formatMessage), 1111,
				(byte) 1);
		}
	}
	/**
	 * Counts lines and flushes every MAX_RECORDS_BEFORE_FLUSH lines. The trace file writes through
	 * this method, so trace lines reach disk as they are logged.
	 */
	protected void writelnImmediately(String data) throws DBExportException {
		this.writeln(data);
		numberofRecords++;
		if (numberofRecords == MAX_RECORDS_BEFORE_FLUSH) {
			numberofRecords = 0;
			flush();
		}
	}
	public void writeln(String data) throws DBExportException {
		try	{
			// newLine writes the platform line separator, not a fixed CRLF.
			bufWriter.write(data, 0, data.length());
			bufWriter.newLine();
		}
		catch (IOException e) {
			DBExportUtility.trace(e.getMessage());
			Object[] formatMessage = {fileName};
			throw new DBExportException(
				MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), formatMessage), 1111,
				(byte) 1);
		}
	}
	protected BufferedWriter getWriter() {
		return bufWriter;
	}
}
