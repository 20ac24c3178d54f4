package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.Vector;

/**
 * This class represents a status log record
 *
 */

public class ZENStatusRecord
{
    /**
     * Two summary bytes kept as read or written; only bits 0x80 (scanner) and 0x40 (storer) of the
     * first byte are read or set here.
     */
    private byte[] summary = {0,0};
	private long timeStamp;
	private Vector messages = new Vector();
	/**
	 * False for records read from bytes or made from a time stamp alone; addMessages sets it.
	 */
	private boolean isDirty = false ;

	/**
	 * Smallest serialized record: 8 bytes of time stamp plus 2 bytes of summary, with no messages.
	 */
	public final static int MIN_RECORD_SIZE = 10 ;
	final static int TIME_STAMP_SIZE = 8 ;
	final static int SCAN_SUCCESS = 128;
	final static int STORE_SUCCESS = 64;
	final static int LOWEST_BYTE_FF = 255;

    /**
     Constructor for creating a new record in the persistence store
     @param byte[] byte array of records serialized
     @exception ZENStatusException on detection of a invalid stream or record
    **/
	public ZENStatusRecord(byte[] byteArray)throws ZENStatusException
	{
		// A record of exactly 10 bytes is valid and holds no messages.
		if (byteArray.length < MIN_RECORD_SIZE) {
		    StatusDebug.print("Unable to construct record(length is less than min.) for ", byteArray);
			throw new ZENStatusException("status record is not present in the defined format");
		}

		// construct stamp
		byte[] time_stamp_array = new byte[TIME_STAMP_SIZE];
		for (int i =0; i < TIME_STAMP_SIZE ; i++) {
		    time_stamp_array[i] = byteArray[i];
		}
		timeStamp = StatusUtils.byteArrayToLong(time_stamp_array);
		// construct summary and messages
		summary[0] = byteArray[8];
        summary[1] = byteArray[9];
        // Messages follow the summary, so a 30-byte record gives a 20-byte message buffer.
        if (byteArray.length > MIN_RECORD_SIZE) {
            byte[] byteMessages = new byte[byteArray.length - MIN_RECORD_SIZE];
            System.arraycopy(byteArray, MIN_RECORD_SIZE, byteMessages, 0, byteArray.length - MIN_RECORD_SIZE);
        	parseMessages(byteMessages);
        }
	}

    /**
     Constructor for creating a new record in the persistence store
     @param ZENStatusMessage[] vector array of messages
     @param timeStamp timestamp of this record
    **/

	public ZENStatusRecord (ZENStatusMessage[] messageArr, long timeStamp) {
			this.timeStamp = timeStamp;
			addMessages(messageArr);
	}

    /**
     Constructor for creating a new record in the persistence store
     @param timeStamp timestamp of this record
    **/
	public ZENStatusRecord (long timeStamp) {
			this.timeStamp = timeStamp;
			this.isDirty = false;
	}

    /**
     Gets the summary record from this record in a interface
     @return <code>ZENStatusSummary</code> summary record for this record
    **/
	public ZENStatusSummary getStatusSummary() {
		// The summary reads the summary array at call time, so later setStatusSummary calls show
		// through it.
		ZENStatusSummary stats = new ZENStatusSummary() {

         public boolean isScannerSuccessful() {
         		return ((summary[0] & 0x80) != 0);
         }

        public boolean isStorerSuccessful() {
               return ((summary[0] & 0x40) != 0);
        }
    };
		return stats;
	}

	/**
	 Returns the time stamp of this record
	 @return <code>long</code> timestamp value
	**/
	public long getTimeStamp() {
		return this.timeStamp;
	}

	/**
	 Gets the status messages of this scan.
	 @return <code>Vector</code> all the status messages of this scan.
    **/
	public Vector getStatusMessages() {
		// Returns the internal vector itself, so changes made by the caller change this record.
		return this.messages;
	}

    /**
     Serializes this record
     @return <code>byte[]</code> serialized record
    **/
	public byte[] toByteArray(){
	    // Messages are serialized once to learn the total size, then copied into a single buffer.
	    int numberOfMessages = messages.size();
	    byte[][] messagesInfo = new byte[numberOfMessages][];
	    int recordSize = ZENStatusRecord.MIN_RECORD_SIZE;
	    // This is for summary(2 bytes) and timestamp
	    for (int i = 0; i < numberOfMessages; i++) {
	        ZENStatusMessage currentMessage =(ZENStatusMessage)messages.elementAt(i);
	        messagesInfo[i] = currentMessage.toByteArray();
	        recordSize += messagesInfo[i].length;
	    }
	    byte[] buffer = new byte[recordSize];
	    //first put the timestamp array and then the summary
	    System.arraycopy(StatusUtils.longToByteArray(timeStamp),0, buffer, 0, ZENStatusRecord.TIME_STAMP_SIZE);
	    buffer[ZENStatusRecord.TIME_STAMP_SIZE] = summary[0];
	    buffer[ZENStatusRecord.TIME_STAMP_SIZE + 1] = summary[1];
	    //Now put the messages
	    int index = ZENStatusRecord.MIN_RECORD_SIZE;
	    for (int i= 0; i<numberOfMessages; i++) {
	        System.arraycopy(messagesInfo[i], 0, buffer, index, messagesInfo[i].length);
	        index += messagesInfo[i].length;
	    }
	    StatusDebug.print("Byte array for record is ", buffer);
	    return buffer;
	}

	/**
	 Add ZENStatusMessage to this record
	 @param ZENStatusMessage[] add the status messages to this record
    **/
	public void addMessages(ZENStatusMessage[] messageArr) {
		for (int i = 0; i <messageArr.length; i++) {
			messages.addElement(messageArr[i]);
		}
		this.isDirty = true;
	}

	/**
	 Based on this record's message set the status summary enum
    **/
	public void setStatusSummary() {
		boolean scannerSuccess = false;
		boolean storeSuccess = false;
		int vectorSize = messages.size();
		for (int i = 0; i < vectorSize ; i++) {
			ZENStatusMessage currentMessage =(ZENStatusMessage)messages.elementAt(i);
			int moduleType = currentMessage.getModuleType();
			int statusType = currentMessage.getStatusType();
			// Status type 15 maps to the Error string in ZENStatusSupportUtil.
			if (moduleType == 0 && statusType == 15)
			 	scannerSuccess = true;
			else if (moduleType == 1 && statusType == 15)
	    		storeSuccess = true;
		}
		if (!scannerSuccess) {
       			// 256 - 128 is 128 (0x80), the bit isScannerSuccessful reads.
       			summary[0] = (byte)((summary[0]&0xff) | (256 - SCAN_SUCCESS));
		} else {
			summary[0] = (byte)(summary[0] & ~SCAN_SUCCESS);
		}
		if (!storeSuccess) {
			summary[0] = (byte)((summary[0]&0xff) | STORE_SUCCESS);
		} else {
			summary[0] = (byte)(summary[0] & ~STORE_SUCCESS);
		}
	}

	/**
	 Returns true if this record is empty, false otherwise
	 @return <code>boolean</code> true if this record is empty, false otherwise
    **/
	public boolean isEmpty() {
		// Looks only at messages; a record with summary bits but no messages still counts as
		// empty.
		if (this.messages.size() == 0)
			return true;
		else
			return false;
	}

     /**
     Returns true if this record is dirty, false otherwise
     @return <code>boolean</code> true if this record is dirty, false otherwise
    **/
	boolean recordChanged() {
		return this.isDirty;
	}

/** -------------Private methods ------------- **/

    private void parseMessages(byte[] messageBuf) throws ZENStatusException{
    	int totalSize =  messageBuf.length;
		int index = 0;
		// Each message starts with a 2-byte size that counts the whole message, size bytes
		// included, so the size bytes are copied along and index moves by messageSize.
		while (index != totalSize) {
		    byte[] messageSizeByteArray = null;
		    byte[] messageByteArray = null;
		    // Fewer than 5 bytes left cannot hold a message, so the buffer is rejected.
		    if ((totalSize -index) < 5) {
		        StatusDebug.print("Unable to construct record(message size is lessthan min) for ", messageBuf);
		        throw new ZENStatusException("status message is not present in the defined format");
			}
			// size bytes
			messageSizeByteArray = new  byte[2];
			messageSizeByteArray[0] = messageBuf[index];
			messageSizeByteArray[1] = messageBuf[index + 1];
			// end of sizebytes
			int messageSize = (int)StatusUtils.byteArrayToLong(messageSizeByteArray);
			// A size reaching past the buffer end is rejected rather than read out of range.
			if (messageSize > (totalSize - index)) {
			    StatusDebug.print("Unable to construct record(sizes are different for message) for ", messageBuf);
			    throw new ZENStatusException("status message is not present in the defined format");
			}
			messageByteArray = new byte[messageSize];
			int mIndex = 0;
			for (int i =0; i < messageSize; i++) {
			    messageByteArray[mIndex++] = messageBuf[index + i];
			}
			messages.addElement(new ZENStatusMessage(messageByteArray));
			index = index + messageSize;
		}
  }
}
