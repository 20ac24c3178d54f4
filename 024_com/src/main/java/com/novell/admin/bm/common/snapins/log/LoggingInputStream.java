package com.novell.admin.bm.common.snapins.log;

import com.novell.admin.bm.nds.common.events.DefaultNDSInputStream;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;

import javax.swing.JOptionPane;

/**
 * The class that reads the logging attributes of the NSObject into a
 * LoggingData model.
 */
public class LoggingInputStream extends DefaultNDSInputStream {

	/**
	 * Created with the stream and handed out by getDataModel; LoggingOutputStream writes from this
	 * same instance, so edits made to it are what gets saved.
	 */
	private LoggingData _dataModel = new LoggingData();
	
	// NameSpace attributes
	public static String LOG_STATUS = "serviceLogEnabled";
	/**
	 * These names, with LOG_STATUS, are also the keys LoggingOutputStream writes to, so renaming
	 * one changes both reading and writing.
	 */
	public static String LOG_FILE_LOCATION = "serviceLogFileLocation";
	public static String LOG_BUFFER_SIZE = "serviceLogCacheBufferSize";
	public static String LOG_ROLLOVER_METHOD = "serviceLogRollMethod";
	public static String LOG_ROLLOVER_VALUE = "serviceLogRollMethodValue";
	public static String LOG_DELETE_METHOD = "serviceLogDeleteMethod";
	public static String LOG_DELETE_VALUE = "serviceLogDeleteMethodValue";
	public static String LOG_DATE_FORMAT = "serviceLogDateTimeFormat";
	
	// Instance field to hold the NSObject passed into the constructor
	private NSObject _nsObj = null;
	
	/**
	 * Constructor
	 * @param nsObj_
	 */
	public LoggingInputStream(NSObject nsObj_) {
		_nsObj = nsObj_;
	}
	
	public LoggingData getDataModel() {
		return _dataModel;
	}
	
	/**
	 * Every read runs, and the result is true only if each of them read its value. A failure
	 * shows through its own dialog and leaves its model field unchanged.
	 */
	public boolean readAll() {
		boolean read_ = false;
		try {
			read_ = readLogStatus();
			read_ &= readLogFileLocation();
			read_ &= readLogCacheBufferSize();
			read_ &= readRolloverMethod();
			read_ &= readRolloverValue();
			// Must run before the check below, which tests the method just stored. If this read
			// fails, the method keeps its previous value, 0 on a fresh model. That is not
			// DO_NOT_DELETE, so the delete value is still read.
			read_ &= readDeleteMethod();
			// The delete value is only read when old files are deleted
			if (_dataModel.getOldFilesDeleteMethod() != LoggingData.DO_NOT_DELETE) 
				read_ &= readDeleteValue();
			read_ &= readDateTimeFormat();
		} catch(Exception e) { 
			// Only NullPointerException is handled inside the readers. Anything else, such as a
			// ClassCastException when an attribute holds another value type, stops the remaining
			// reads and lands here.
			read_ = false;
			e.printStackTrace();
		}
		return read_;
	}
	
	
	/**
	 * protected boolean to read the Date Time Format
	 */
	protected boolean readDateTimeFormat() {
		boolean readFlag_ = false;
		// Read in the NDS Attribute querying the NSObject for the LOG_DATE_FORMAT
		try {
			// A null result fails at getValue with a NullPointerException, and every reader below
			// follows the same pattern. Each failure opens its own modal dialog with no parent, so
			// one readAll can show several.
			LongValue dateTimeFormat = (LongValue)readSingleValueComponent(_nsObj, 
																			LOG_DATE_FORMAT);
			// Get the long value from the Value object	
			long dateTimeFormatValue = dateTimeFormat.getValue();
			// Set the date time format in the model
			_dataModel.setDateTimeFormat(dateTimeFormatValue);
			readFlag_ = true;	
		} catch(NullPointerException e) { 
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Date Time Format - null ");
		}	
		return readFlag_;
	}
	
	/**
	 * protected boolean to read the Log delete method
	 */
	protected boolean readDeleteMethod() {
		boolean readFlag_ = false;
			
		try {
			// Read in the NDS Attribute querying the NSObject for the LOG_DELETE_METHOD
			LongValue deleteMethod = (LongValue)readSingleValueComponent(_nsObj, LOG_DELETE_METHOD);
			// Get the long value from the Value object 
			long deleteMethodValue = deleteMethod.getValue();
			// Set the Delete attribute in the model
			_dataModel.setOldFilesDeleteMethod(deleteMethodValue);
			readFlag_ = true;
		} catch (NullPointerException ex) {
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Delete Method - null ");
		}
		return readFlag_;
	}
	
	/**
	 * protected boolean to read the Delete By Value of the log files
	 */
	protected boolean readDeleteValue() {
		boolean readFlag_ = false;
		try {
			LongValue deleteValue = (LongValue)readSingleValueComponent(_nsObj, LOG_DELETE_VALUE);
			// Get the Long value object from the attribute
			long deleteLong = deleteValue.getValue();
			// Set the Delete By value in the model
			_dataModel.setOldFilesDeleteValue(deleteLong);
			readFlag_ = true;
		} catch(NullPointerException e) {
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Delete value - null ");
		}
		return readFlag_;
	}
	
	/**
	 * protected boolean to read the Log Cache Buffer Size integer value
	 */
	protected boolean readLogCacheBufferSize() {
		boolean readFlag_ = false;
		try {
			// Gets the long value of the cache buffer size from the NSObject
			LongValue logCacheBufferSize = (LongValue)readSingleValueComponent(_nsObj, 
				LOG_BUFFER_SIZE);
			long logCacheBufferSizeValue = logCacheBufferSize.getValue();
			// Sets this value in the model
			_dataModel.setLogBufferSize(logCacheBufferSizeValue);
			readFlag_ = true;
		} catch(NullPointerException e) { 
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Log cache buffer size - null ");
		}	
		return readFlag_;	
	}
	
	/**
	 * protected boolean to read the Log File Location string
	 */
	protected boolean readLogFileLocation() {
		boolean readFlag_ = false;
		try {
			// Gets the log file location value from the NSObject
			StringValue logFileLocation = (StringValue)readSingleValueComponent(_nsObj, LOG_FILE_LOCATION);
			String logFileLocationValue = logFileLocation.getValue();
			// Sets this value into the model
			_dataModel.setLogFileDirectory(logFileLocationValue);
			readFlag_ = true; 
		} catch(NullPointerException e) { 
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Log File location - null ");
		}
		return readFlag_;
	}

	/**
	 * protected boolean to read the Log status (enabled / disabled)
	 */
	protected boolean readLogStatus() {
		boolean readFlag_ = false;
		try {
			// Gets the boolean value from the NSObject
			BooleanValue logStatus = (BooleanValue)readSingleValueComponent(_nsObj, LOG_STATUS);
			boolean logStatusValue = logStatus.getValue();
			// Sets this value to the data model - 'true' or 'false'
			_dataModel.setTextLoggingEnabled(logStatusValue);
			readFlag_ = true;
		} catch (NullPointerException ex) {
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Log status - null ");
		}
		return readFlag_;
	}
	
	/**
	 * protected boolean to read the Log rollover method
	 */
	protected boolean readRolloverMethod() {
		boolean readFlag_ = false;
		try {
			LongValue rolloverMethod = (LongValue)readSingleValueComponent(_nsObj, 
																	LOG_ROLLOVER_METHOD);
			// Get the Long value object of the rollover method
			long rolloverMethodValue = rolloverMethod.getValue();
			// Set the rollover method value into the model
			_dataModel.setRolloverMethod(rolloverMethodValue);
			readFlag_ = true;	 
		} catch (NullPointerException ex) {
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Log rollover method - null ");
		}		
		return readFlag_;
	}

	/**
	 * protected boolean to read the Rollover Value of the log
	 */
	protected boolean readRolloverValue() {
		boolean readFlag_ = false;
		try {
			LongValue rolloverValue = (LongValue)readSingleValueComponent(_nsObj, 
																	LOG_ROLLOVER_VALUE);
			// Gets the Long value object from the NSObject
			long rolloverLong = rolloverValue.getValue();
			// Sets the value on the model
			_dataModel.setRolloverValue(rolloverLong);
			readFlag_ = true;
		} catch (NullPointerException ex) {
			readFlag_ = false;
			JOptionPane.showMessageDialog(null, "Error in reading Log rollover value - null ");
		}	
		return readFlag_;
	}
	

}
