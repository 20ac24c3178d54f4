package com.novell.admin.bm.common.snapins.log;

import com.novell.admin.bm.nds.common.events.DefaultNDSOutputStream;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;

/**
 * The class that takes data from the data models and translates it into
 * NSObject attributes to be written back to the tree.
 */
public class LoggingOutputStream extends DefaultNDSOutputStream {

	private NSObject _nsObj = null;
	private NDSNamespace _nameSpace = null;
	private LoggingData _dataModel = null;
	
	/**
	 * Constructor
	 * @param nsObj_
	 * @param inputStream_
	 */
	public LoggingOutputStream(NSObject nsObj_, LoggingInputStream inputStream_) {
		super(inputStream_);
		_nsObj = nsObj_;
		// Throws ClassCastException if the object's namespace is not an NDSNamespace; nsObj must
		// not be null.
		_nameSpace = (NDSNamespace)_nsObj.getObjectEntry().getObjectType().getNamespace();
		// Shares the input stream's model rather than copying it, so writes use whatever the panel
		// stored there after reading.
		_dataModel = inputStream_.getDataModel();
	}

	/**
	 * Every write is attempted, and the result is true only if all writes performed succeeded.
	 */
	public boolean writeAll() {
		boolean write = false;
		try {
			write = writeLogStatus();
			write &= writeLogFileLocation();
			write &= writeLogCacheBufferSize();
			write &= writeDateTimeFormat();
			write &= writeRolloverMethod();
			write &= writeRolloverValue();
			// Must precede the check below. With DO_NOT_DELETE, the delete value attribute is not
			// written and keeps whatever the directory already holds.
			write &= writeDeleteMethod();
			// The delete value is only written when old files are deleted
			if (_dataModel.getOldFilesDeleteMethod() != LoggingData.DO_NOT_DELETE) 
				write &= writeDeleteValue();
		} catch(Exception e) { 
			// Any exception stops the remaining writes, and attributes already written are not
			// undone here.
			write = false;
			e.printStackTrace();
		}	
		return write;
	}
	
	
	/**
	 * Writes the Date Time Format data from the model back to the NSObject
	 * @return boolean
	 */
	public boolean writeDateTimeFormat() {
		boolean writeFlag_ = false;
		long dateFormat = _dataModel.getDateTimeFormat();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_DATE_FORMAT, dateFormat);
		return writeFlag_;
	}
	
	/**
	 * Writes the Log delete method into the NSObject
	 * @return boolean
	 */
	public boolean writeDeleteMethod() {
		boolean writeFlag_ = false;
		long deleteMethod = _dataModel.getOldFilesDeleteMethod();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_DELETE_METHOD, deleteMethod);
		return writeFlag_;
	}

	/**
	 * Writes the Delete By Value of the Log files into the NSObject
	 * @return boolean
	 */
	public boolean writeDeleteValue() {
		boolean writeFlag_ = false;
		long deleteValue = _dataModel.getOldFilesDeleteValue();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_DELETE_VALUE, deleteValue);
		return writeFlag_;
	}	
	
	/**
	 * Writes the Log Cache Buffer Size integer value into the NSObject
	 * @return boolean
	 */
	public boolean writeLogCacheBufferSize() {
		boolean writeFlag_ = false;
		long size = _dataModel.getLogCacheBufferSize();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_BUFFER_SIZE, size);
		return writeFlag_;
	}	
							
	/**
	 * Writes the Log File directory into the NSObject
	 * @return boolean
	 */	
	public boolean writeLogFileLocation() {
		boolean writeFlag_ = false;
		String fileLocation = _dataModel.getLogFileDirectory();
		writeFlag_ = writeCIStringValue(_nameSpace, _nsObj, LoggingInputStream.LOG_FILE_LOCATION, 
																fileLocation);
		return writeFlag_;
	}							

	/**
	 * Writes the logging status value (enabled or disabled) into the NSObject
	 * @return boolean
	 */	
	public boolean writeLogStatus() {
		boolean writeFlag_ = false;
		boolean logStatus = _dataModel.isTextLoggingEnabled();
		writeFlag_ = writeBooleanValue(_nameSpace, _nsObj, LoggingInputStream.LOG_STATUS, logStatus);
		return writeFlag_;
	}		
	
	/**
	 * Writes the Rollover Method value into the NSObject
	 * @return boolean
	 */	
	public boolean writeRolloverMethod() {
		boolean writeFlag_ = false;
		long rolloverMethod = _dataModel.getRolloverMethod();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_ROLLOVER_METHOD, 
																		rolloverMethod);
		return writeFlag_;
	}
	
	/**
	 * Writes the Rollover Value into the NSObject
	 * @return boolean
	 */	
	public boolean writeRolloverValue() {
		boolean writeFlag_ = false;
		long rolloverValue = _dataModel.getRolloverValue();
		writeFlag_ = writeLongValue(_nameSpace, _nsObj, LoggingInputStream.LOG_ROLLOVER_VALUE, 
																			rolloverValue);
		return writeFlag_;
	}
	

}
