package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.Vector;

/** This class represents a record present in the status log file.
*
*/
public class ZENStatusRecord
{

	private long timeStamp;
    private byte[] summary = new byte[2];
    private Vector messages = new Vector();
    private boolean isDirty = false;

    //constants
    public static final int MIN_RECORD_SIZE = 10;
    static final int TIME_STAMP_SIZE        = 8;
    static final int SCAN_SUCCESS           = 0x80;
    static final int STORE_SUCCESS          = 0x40;
    static final int LOWEST_BYTE_FF         = 0xff;


    /** Constructor used by the ZENStatusLog to construct an empty record with a
    * time stamp.
    */
    public ZENStatusRecord(long recordTimeStamp)
    {
		// An empty record with no messages starts not dirty, and its summary bytes are both zero.
		this.timeStamp = recordTimeStamp;
        isDirty = false;
    }

    /** Constructor used by the ZENStatusLog to construct a record from the
    * byte array. The ZENStatusLog will be able to figure out the size of one
    * record by some means and pass that byte array as an argument to this class
    * so that it will be parsed to create a new instance.
    */
    public ZENStatusRecord(byte [] wholeRecord) throws ZENStatusException
    {
		// Layout is 8 bytes of time stamp, then 2 summary bytes, then zero or more messages, so 10
		// bytes is the smallest valid record.
		if(wholeRecord.length < MIN_RECORD_SIZE) {
			StatusDebug.print("Unable to construct record(length is less than min.) for ", wholeRecord);
			throw new ZENStatusException("status record is not present in the defined format");
		}
        byte [] timeStampByteArray = new byte[TIME_STAMP_SIZE];
        for(int index = 0; index < TIME_STAMP_SIZE; index ++) {
            timeStampByteArray[index] = wholeRecord[index];
        }
        timeStamp = StatusUtils.byteArrayToLong(timeStampByteArray);

		summary[0] = wholeRecord[TIME_STAMP_SIZE];
		summary[1] = wholeRecord[TIME_STAMP_SIZE + 1];

		// The literal 10 equals MIN_RECORD_SIZE. A record of exactly 10 bytes has no messages and
		// stays empty.
		if(wholeRecord.length > 10) {
			byte byteArray[] = new byte[wholeRecord.length - MIN_RECORD_SIZE];
			System.arraycopy(wholeRecord, MIN_RECORD_SIZE, byteArray, 0, (wholeRecord.length-MIN_RECORD_SIZE));
			parseMessages( byteArray );
		}
    }

    /** Constructor to be used by the ZENStatusLog while creating a record that
    * will be written to the disk.
    *
	* @param messages		 ZENStatusMessages representing the messages.
    * @param recordTimeStamp Time at which this record is constructed(can be obtained from ZENStatusLog)
    */
    public ZENStatusRecord(ZENStatusMessage[] messages, long recordTimeStamp)
    {
		this.timeStamp = recordTimeStamp;
		// This marks the record dirty so the log will write it. A null array throws
		// NullPointerException.
		addMessages( messages );
    }

    /** Sets/adds new messages to the currently present messages.
    * Can be called by the ZENStatusLog when the messages are changed.
    */
    public void addMessages(ZENStatusMessage[] messages)
    {
		for(int index = 0; index < messages.length; index ++) {
			this.messages.addElement(messages[index]);
		}
        isDirty = true;
    }

    /** Returns the messages present in this record.
	* Each message is an instance of ZENStatusMessage class.
    */
    public Vector getStatusMessages()
    {
        // The live Vector is returned, so changes made through it show up in toByteArray but do
        // not set isDirty.
        return messages;
    }

	/**
	 * Returns the Status Summary for this record. Which gives the information
	 * regarding the Scan and store information in this record.
	 */
	public ZENStatusSummary getStatusSummary()
	{
		// The anonymous summary reads summary[0] on each call, so it reflects later
		// setStatusSummary calls.
		return new ZENStatusSummary(){
			public boolean isScannerSuccessful()
			{
				boolean success = (summary[0] & (SCAN_SUCCESS)) != 0? true /*(Scan attempt was successful.)*/: false /*(Scan attempt has failed.)*/;

				return success;
			}
			public boolean isStorerSuccessful()
			{
				boolean success = (summary[0] & (STORE_SUCCESS)) != 0? true /*(Store attempt was successful.)*/ : false/*(Store attempt has failed.)*/;

				return success;
			}
		};
	}

    /** Returns the time stamp of the record.
    * This will be a long value representing time as given by such a value
    * for a file.
    */
    public long getTimeStamp()
    {
        return timeStamp;
    }

    /** Returns true if this record is empty.
    * Will return false if at least 1 message exists in the record.
    */
    public boolean isEmpty()
    {
		if(messages.size() == 0) {
      	 	return true;
		}
		else {
        	return false;
		}
    }

	/*
	 * Read the data byte array and parse the messages and add a message
	 * to messages list.
	 */
	private void parseMessages(byte[] data)  throws ZENStatusException
	{
		int length = data.length;
		int index = 0;
		int messageSize;

		// This ends only when index lands exactly on length. Each messageSize is checked against
		// the remaining bytes, so index never passes it.
		while( index != length )
		{
			int remainingLength = length - index;
			if( remainingLength < 5)
			{
				StatusDebug.print("Unable to construct record(message size is less" +
						"than min) for ", data);
				throw new ZENStatusException("status message is not present in the" +
					" defined format");
        	}

			//Now get the sizes from the data
			byte messageSizeBytes[] = new byte[2];
			messageSizeBytes[0] = data[index];
			messageSizeBytes[1] = data[index + 1];
			// The 2-byte size counts itself: the slice below starts at the size bytes, and index
			// advances by the whole size. For example, sizes 6 and 9 consume a 15-byte message
			// area.
			messageSize = (int) StatusUtils.byteArrayToLong(messageSizeBytes);

			// A size running past the end of the data rejects the whole record. No partial message
			// list is kept.
			if( messageSize > (length - index ))
			{
				StatusDebug.print("Unable to construct record(sizes are" +
					" different for message) for ", data);
				throw new ZENStatusException("status message is not present in the" +
					" defined format");
			}

			byte byteArray[] = new byte[messageSize];
			for(int bindex = 0; bindex < messageSize; bindex ++){
				byteArray[bindex] = data[index + bindex ];
			}

			ZENStatusMessage message = new ZENStatusMessage( byteArray );
			messages.addElement(message);

			index += messageSize;
		}
	} // end of parseMessages

    /** Used by the ZENStatusLog to figure out if the record is changed.
    */
    boolean recordChanged()
    {
        return isDirty;
    }

    /**
    * Called by the Scheduler/Scanner/Storer to set the status of the
    * Scanner and Storer at the Record.
    */
    public void setStatusSummary()
    {
		// read the message array here to get the errors.
		boolean scanErrorFound = false, storeErrorFound = false;
		int size = messages.size();

		for( int index = 0; index < size; index++)
		{
			ZENStatusMessage msg = (ZENStatusMessage) messages.elementAt( index );
			int moduleID = msg.getModuleType();
			int statusID = msg.getStatusType();

			// an error from the scanner or storer marks that module as failed.
			if( moduleID == 0 /*SCANNER*/ && statusID == 15 )
				scanErrorFound = true;
			else if( moduleID == 1 /*STORER*/ && statusID == 15)
				storeErrorFound = true;
		}

		if( scanErrorFound == false)
		{
			// & binds tighter than |, so this is (summary[0] & 0xff) | 0x80. A bit is set when its
			// module has no error and cleared otherwise; with no errors, 0x00 becomes 0xC0.
			summary[0] = (byte)(summary[0] & LOWEST_BYTE_FF | SCAN_SUCCESS);
		}
		else
		{
			summary[0] = (byte)(summary[0] & ~SCAN_SUCCESS);
		}
		if ( storeErrorFound == false )
		{
			summary[0] = (byte)(summary[0] & LOWEST_BYTE_FF | STORE_SUCCESS);
		}
		else
		{
			summary[0] = (byte)(summary[0] & ~STORE_SUCCESS);
		}
    }

	/** Returns the byte form of the record, that will be written out to the
    * file.
    */
    public byte[] toByteArray()
    {
		int size = messages.size();
		byte[] [] messageArray = new byte[size][];
		// 10 header bytes come first. Two messages of 6 and 9 bytes give 25.
		int wholeLength = 10;

		for( int index = 0; index < size; index ++ )
		{
			ZENStatusMessage msg = (ZENStatusMessage) messages.elementAt(index);
			// Each message is serialized once and kept, so the sizes summed here match the bytes
			// copied below.
			messageArray[index] = msg.toByteArray();
			wholeLength += messageArray[index].length;
		}

		byte byteArray[] = new byte[wholeLength];

        System.arraycopy(StatusUtils.longToByteArray(timeStamp), 0, byteArray, 0, TIME_STAMP_SIZE);
        byteArray[TIME_STAMP_SIZE] = summary[0];
        // summary[1] is only carried through from the parsed bytes and never interpreted.
        byteArray[TIME_STAMP_SIZE + 1] = summary[1];

		int localIndex = 10;
		for( int index = 0; index < size; index ++)
		{
			System.arraycopy( messageArray[index], 0, byteArray, localIndex, messageArray[index].length);
			localIndex += messageArray[index].length;
		}

		StatusDebug.print("Byte array for record is ", byteArray);

        return byteArray;
    }
}
