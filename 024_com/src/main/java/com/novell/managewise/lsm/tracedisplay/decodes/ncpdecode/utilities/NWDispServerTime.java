/*
 * Renders a 6-byte time field (year, month, day, hour, minute, second) from a trace stream into
 * display lines, or 7 bytes when a day-of-week byte follows. It also records which field bytes map
 * to which output characters. The label key and the day flag come from a constructor or a change
 * method, and decode reads them on every call. Summary requests and fields that are too short go
 * to DecodeEngine.processHeader through the one reused summDisplay_ entry. Otherwise it prints a
 * fixed phrase for all-0xff or all-zero bytes, a readable date and time when the month byte is
 * known, or each raw number labelled when it is not.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispServerTime implements UtilityIfc
{	
	// This class is used to display login time information.
	// This utility assumes StringID and dayPresent has been initialized.
	// If any of the above 2 has to be changed before this utility is
	// called the public change(String, boolean) method has to be called.
	DecodeEngineInfo []summDisplay_=null;
	/**
	 * Resource key of the label printed in front of the value; the single-argument constructor
	 * keeps this default.
	 */
	private String prefixStringID_ = new String("NW_LOGIN_TIME");
	/**
	 * When true, a seventh byte with the day of week follows the six date and time bytes, and the
	 * all-0xff and all-zero checks are skipped.
	 */
	private boolean dayPresent_ = false;
	int bytesNeeded = 6;
	
	public NWDispServerTime(String prefixStringID, boolean dayPresent)
	{
		this(dayPresent);
		prefixStringID_ = prefixStringID;
	}
	/**
	 * Creates the single summary descriptor that every summary or short-data decode of this
	 * instance adds an element to.
	 */
	public NWDispServerTime(boolean dayPresent)
	{
		dayPresent_ = dayPresent;
		summDisplay_=new DecodeEngineInfo[1];
		summDisplay_[0]=new DecodeEngineInfo(); 
	}
	/**
	 * Returns the previous key, so a caller can switch the label for one decode and restore it
	 * afterwards.
	 */
	public String change(String prefixStringID)
	{
		String retVal = prefixStringID_;
		prefixStringID_ = prefixStringID;
		return retVal;
	}
	
	public void change(String prefixStringID, boolean dayPresent)
	{
		prefixStringID_ = prefixStringID;
		dayPresent_= dayPresent;	
	}
	public boolean change(boolean dayPresent)
	{
		boolean retVal = dayPresent_;
		dayPresent_ = dayPresent;
		return retVal;
	}
	/**
	 * Returns processHeader's result for summary, 0 when too few bytes remain, and 1 once a time
	 * is rendered. offsetPtr and ncpOffsetPtr are one-element arrays advanced in place so the next
	 * field continues after this one.
	 */
	public int decode(int messageType, ReqInfo reqInfo,
		 	ByteArrayInputStream bs, int dataLength_,
		 	OutputBuffer outputBuffer, ResourceBundle decodesProp,
		 	ResourceBundle servProp,Vector ncpMapVector_,
		 	Vector tlvMapVector_, int[] offsetPtr,
		 	int[] ncpOffsetPtr, int tabCount)throws Exception
	{	
		int retVal = 0;
		DecodeEngine d = new DecodeEngine();
		bytesNeeded = dayPresent_ ? 7 : 6;
		// Message type 4 is the summary view: the field's bytes pass through processHeader as one
		// unlabelled element and nothing is formatted here.
		if(messageType==4)
		{
			// SUMMARY
			summDisplay_[0].addElement(null,bytesNeeded,null,null,false,0,false,0,0);
			return d.processHeader(summDisplay_,bs,offsetPtr,outputBuffer,ncpOffsetPtr,decodesProp,servProp,
							tlvMapVector_,messageType,tabCount);
		}	
		// The StringBuffer object , we will use in the method.
		StringBuffer decodedBuf = null; 
		// With too few bytes left, the remaining dataLength_ bytes are shown through processHeader
		// as type 4, whatever messageType was, and 0 is returned.
		if (dataLength_ < bytesNeeded)
		{
			summDisplay_[0].addElement(null,dataLength_,null,null,false,0,false,0,0);
			d.processHeader(summDisplay_,bs,offsetPtr,outputBuffer,ncpOffsetPtr,decodesProp,servProp,
				tlvMapVector_,4,tabCount);		
			return 0;
		}	
		byte[] data = new byte[bytesNeeded];
		bs.read(data, 0, bytesNeeded);
		StringBuffer tempBuf = new StringBuffer();
		tempBuf.append(new StringBuffer(Utility.appendTab(tabCount*8)).
								append(decodesProp.getString(prefixStringID_)).toString());
		// The two fixed phrases are only recognised in the six-byte form; with a day byte,
		// all-0xff bytes go on to the month lookup.
		if (dayPresent_ == false)
		{
			int loginTimeVal =0;
			// The non-short-circuit & evaluates all six tests, and the result is true only when
			// every byte is 0xff.
			boolean firstSet = ((Utility.toInt(data[0]) == 0xff ? true: false)&
					(Utility.toInt(data[1]) == 0xff ? true: false)&
					(Utility.toInt(data[2]) == 0xff ? true: false)&
					(Utility.toInt(data[3]) == 0xff ? true: false)&
					(Utility.toInt(data[4]) == 0xff ? true: false)&
					(Utility.toInt(data[5]) == 0xff ? true: false));
			if (firstSet == true)
				loginTimeVal = 1;
			else
			{
				firstSet = ((Utility.toInt(data[0]) == 0 ? true: false)&
					(Utility.toInt(data[1]) == 0 ? true: false)&
					(Utility.toInt(data[2]) == 0 ? true: false)&
					(Utility.toInt(data[3]) == 0 ? true: false)&
					(Utility.toInt(data[4]) == 0 ? true: false)&
					(Utility.toInt(data[5]) == 0 ? true: false));
				if (firstSet == true)
					loginTimeVal = 2;
			}
			if (loginTimeVal > 0)
			{
				StringBuffer sb = new StringBuffer();
				if (loginTimeVal == 1)
					sb.append(decodesProp.getString("NW_AS_SOON_AS_POSSIBLE"));
				else
					sb.append(decodesProp.getString("NW_ANY_TIME"));
				tempBuf.append(sb.toString());
				// ByteArrayInputStream.mark ignores its argument and records the current position,
				// so a later reset returns to just after this field.
				bs.mark(0);
				outputBuffer.decoded_length = outputBuffer.decoded_length+bytesNeeded;	
				outputBuffer.decoded_buffer.addElement(tempBuf);		
				// Maps the whole field to the whole line and advances both pointers; offsetPtr 10
				// and bytesNeeded 6 map bytes 10..15 and leave 16.
				outputBuffer.setMap(offsetPtr[0],(offsetPtr[0] += bytesNeeded)-1,ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.length())-1);
				return 1;
			}
		}
		// The month byte data[1] is looked up in Utility's month tables; null means it is not a
		// known month, so raw numbers are shown instead.
		String strVal = Utility.getKeyString(Utility.monthVal_,Utility.monthStr_,Utility.toInt(data[1]));
		if (strVal == null)
		{
			decodedBuf = new StringBuffer();
			decodedBuf.append(new StringBuffer(Utility.appendTab(tabCount*8)).
								append(decodesProp.getString(prefixStringID_)).toString());
			// Width of the indented label, reused below to indent the second line under the first
			// value.
			int tempStrOffset = decodedBuf.length();
			outputBuffer.setMap(offsetPtr[0], offsetPtr[0]+bytesNeeded-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempStrOffset)-1);

			
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_YEAR_d")).
								append(Utility.toInt(data[0])).append(", ").toString());
			// ++offsetPtr[0]-1 maps one byte at a time: with offsetPtr 10 it maps byte 10 to the
			// year text and leaves 11 for the month.
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			decodedBuf.append(tempBuf.toString());
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_MONTH_d")).
								append(Utility.toInt(data[1])).append(", ").toString());
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			decodedBuf.append(tempBuf.toString());
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_DAY_d")).
								append(Utility.toInt(data[2])).append(",").toString());
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			
			decodedBuf.append(tempBuf.toString());
			outputBuffer.decoded_buffer.addElement(decodedBuf);
			decodedBuf = new StringBuffer();
			tempBuf = new StringBuffer();
			tempBuf.append(Utility.appendTab(tempStrOffset));
			// The padding is counted in ncpOffsetPtr so the following mappings point at the right
			// columns of the second line.
			ncpOffsetPtr[0] +=tempBuf.length();
			// The second line starts indented under the first value
			decodedBuf.append(tempBuf.toString());
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_HOUR_d")).
								append(Utility.toInt(data[3])).append(", ").toString());
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			decodedBuf.append(tempBuf.toString());
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_MINUTE_d")).
								append(Utility.toInt(data[4])).append(", ").toString());
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			decodedBuf.append(tempBuf.toString());
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(decodesProp.getString("NW_SECOND_d")).
								append(Utility.toInt(data[5])).toString());
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);
			decodedBuf.append(tempBuf.toString());
			if (dayPresent_)
			{
			tempBuf = new StringBuffer();
			tempBuf.append(new StringBuffer(", ").append(decodesProp.getString("NW_DAYOFWEEK_d")).
								append(Utility.toInt(data[6])).toString());	
			outputBuffer.setMap(offsetPtr[0], ++offsetPtr[0]-1, ncpOffsetPtr[0],(ncpOffsetPtr[0] +=tempBuf.
										length())-1);		
			decodedBuf.append(tempBuf.toString());	
			}
			bs.mark(0);
			outputBuffer.decoded_length = outputBuffer.decoded_length+bytesNeeded;	
			outputBuffer.decoded_buffer.addElement(decodedBuf);		
			retVal = 1;
			return retVal;
		}
		tempBuf = new StringBuffer();
		tempBuf.append(new StringBuffer(Utility.appendTab(tabCount*8)).
								append(decodesProp.getString(prefixStringID_)).toString());
		decodedBuf = null;
		if (dayPresent_ == true )
		{
			int dayOfWeekVal = Utility.toInt(data[6]);
			String dayOfWeekStrKey = Utility.getKeyString(Utility.dayOfWeekVal_,Utility.dayOfWeekStr_,dayOfWeekVal);
			if (dayOfWeekStrKey != null)
			{
				decodedBuf = new StringBuffer();
				decodedBuf.append(new StringBuffer(decodesProp.getString(dayOfWeekStrKey)).
						append(", ").toString());
			tempBuf.append(decodedBuf.toString());
			}
		}
		tempBuf.append(new StringBuffer(decodesProp.getString(strVal)).append(Utility.toInt(data[2])).
								append(", ").toString());
		decodedBuf = new StringBuffer();
		int tempInt = Utility.toInt(data[0]);
		// The year byte is a two-digit year: below 80 it goes in the 2000s, otherwise the 1900s,
		// so 5 becomes 2005 and 95 becomes 1995.
		if (tempInt < 80)
			decodedBuf.append("20");//for year 2000
		else
			decodedBuf.append("19");	
		// keep two digits for the year within the century
		if (tempInt < 10)
			decodedBuf.append("0");
		decodedBuf.append(new StringBuffer(Integer.toString(tempInt)).append("  ").toString());
		tempBuf.append(decodedBuf.toString());
		tempInt = Utility.toInt(data[3]);
		// Converts to a 12-hour clock: 0 shows as 12, 13 as 1, and 12 stays 12; AM or PM is chosen
		// from the original byte below.
		if (tempInt == 0)
			tempInt = 12;
		else if (tempInt > 12)
			tempInt -=12;
		decodedBuf = new StringBuffer();
		String tempStr = decodesProp.getString("NW_COLON");
		// Minutes and seconds are not zero-padded. Hour 14, minute 5, second 9 gives 2, 5 and 9
		// joined by the NW_COLON text, then NW_PM because 14 is over 11.
		decodedBuf.append(new StringBuffer(Integer.toString(tempInt)).append(
							tempStr).append(Utility.toInt(data[4])).append(tempStr).
							append(Utility.toInt(data[5])).append(" ").
							append(decodesProp.getString(data[3] > 11?"NW_PM":"NW_AM")).
							toString());
		tempBuf.append(decodedBuf.toString());
		bs.mark(0);
		outputBuffer.decoded_length = outputBuffer.decoded_length+bytesNeeded;	
		outputBuffer.decoded_buffer.addElement(tempBuf);		
		outputBuffer.setMap(offsetPtr[0], (offsetPtr[0] +=bytesNeeded)-1, ncpOffsetPtr[0], (ncpOffsetPtr[0]+=tempBuf.length())-1);
		retVal = 1;
		return retVal;
	}
}
