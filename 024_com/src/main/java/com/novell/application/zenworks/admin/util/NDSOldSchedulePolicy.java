/*
 * Reads and writes a fixed-size binary schedule policy record: a type word and a flags word, then
 * a set of fields chosen by that type. Write pads the record with zero bytes out to 44 bytes. Each
 * schedule kind keeps its own group of public fields, and a given Read or Write touches only the
 * group matching policyType. Read fills the fields from a stream; callers may then change them and
 * call Write, as main does, to emit the record again.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class NDSOldSchedulePolicy
{
	/**
	 * Chooses which field group Read fills and Write emits; any value other than the seven
	 * WM_POLICY_TYPE constants makes both methods throw. Groups for other types keep whatever they
	 * held before.
	 */
	public int  policyType;
	public int  flags;
	public int 	eEventType;               
	public int 	rRepeat;
	public int 	rHours;
	public int 	rMinutes;
	public int 	rSeconds;
	public int	dDaysBitmap;
	public int 	dBeginningHour;
	public int 	dBeginningMinutes;
	public int 	dEndingHour;
	public int 	dEndingMinutes;
	public int 	dRepeat;
	public int 	dRepeatHour;
	public int 	dRepeatMinutes;
	public int 	dRepeatSeconds;
	public int 	wDaysBitmap;
	public int 	wBeginningHour;
	public int 	wBeginningMinutes;
	public int 	wEndingHour;
	public int 	wEndingMinutes;
	public int 	mDay;
	public int 	mBeginningHour;
	public int 	mBeginningMinutes;
	public int 	mEndingHour;
	public int 	mEndingMinutes;
	public int 	yDay;
	public int 	yBeginningHour;
	public int 	yBeginningMinutes;
	public int 	yEndingHour;
	public int 	yEndingMinutes;
	public int 	nFlags;
	
	/**
	 * Reads the type and flags, then only the fields of that type. The zero padding that Write
	 * adds after them is not read here, so the stream is left just after the type's last field.
	 */
	public void Read (DataInputStream dis) throws IOException
	{
		policyType  = ByteStreamReader.Readnuint32(dis);
		flags = ByteStreamReader.Readnuint32(dis);
		
		switch (policyType)
		{
			case	WM_POLICY_TYPE_EVENT:
				eEventType  = ByteStreamReader.Readnuint32(dis);
				
				break;
			
			case    WM_POLICY_TYPE_RELATIVE_TIME:
				rRepeat  = ByteStreamReader.Readnuint32(dis);
				rHours  = ByteStreamReader.Readnuint32(dis);
				rMinutes  = ByteStreamReader.Readnuint32(dis);
				rSeconds  = ByteStreamReader.Readnuint32(dis);
				
				break;
					
			case	WM_POLICY_TYPE_DAILY:
				dDaysBitmap  = ByteStreamReader.Readnuint32(dis);
				dBeginningHour  = ByteStreamReader.Readnuint32(dis);
				dBeginningMinutes  = ByteStreamReader.Readnuint32(dis);
				dEndingHour  = ByteStreamReader.Readnuint32(dis);
				dEndingMinutes  = ByteStreamReader.Readnuint32(dis);
				dRepeat  = ByteStreamReader.Readnuint32(dis);
				dRepeatHour  = ByteStreamReader.Readnuint32(dis);
				dRepeatMinutes  = ByteStreamReader.Readnuint32(dis);
				dRepeatSeconds  = ByteStreamReader.Readnuint32(dis);
			
				break;
			
			case	WM_POLICY_TYPE_WEEKLY:
				
				wDaysBitmap  = ByteStreamReader.Readnuint32(dis);
				wBeginningHour  = ByteStreamReader.Readnuint32(dis);
				wBeginningMinutes  = ByteStreamReader.Readnuint32(dis);
				wEndingHour  = ByteStreamReader.Readnuint32(dis);
				wEndingMinutes  = ByteStreamReader.Readnuint32(dis);
				
				break;
				
			case	WM_POLICY_TYPE_MONTHLY:
				
				mDay  = ByteStreamReader.Readnuint32(dis);
				mBeginningHour  = ByteStreamReader.Readnuint32(dis);
				mBeginningMinutes  = ByteStreamReader.Readnuint32(dis);
				mEndingHour  = ByteStreamReader.Readnuint32(dis);
				mEndingMinutes  = ByteStreamReader.Readnuint32(dis);
				
				break;
			
			case WM_POLICY_TYPE_YEARLY:
				
				yDay  = ByteStreamReader.Readnuint32(dis);
				yBeginningHour  = ByteStreamReader.Readnuint32(dis);
				yBeginningMinutes  = ByteStreamReader.Readnuint32(dis);
				yEndingHour  = ByteStreamReader.Readnuint32(dis);
				yEndingMinutes  = ByteStreamReader.Readnuint32(dis);
				
				break;
				
			case	WM_POLICY_TYPE_RUN_NOW:
				
				nFlags  = ByteStreamReader.Readnuint32(dis);
				
				break;
				
			// An unknown type fails after policyType and flags have already been overwritten with
			// the values read.
			default:
				throw new IOException("Invalid data");
		}// switch	
	}// Read()

	/**
	 * Writes the type and flags, then the chosen type's fields, then enough zero bytes to reach
	 * SCHED_POLICY_STRUCT_SIZE. bytes adds up the per-type size constants so the padding can be
	 * worked out.
	 */
	public void Write (DataOutputStream dos) throws IOException
	{
		ByteStreamReader.Writenuint32(dos,policyType);
		ByteStreamReader.Writenuint32(dos,flags);

		int bytes = 8;	// policyType and flags
		
		switch (policyType)
		{
			case	WM_POLICY_TYPE_EVENT:
				ByteStreamReader.Writenuint32(dos,eEventType);
				// For an event policy bytes becomes 8 + 4 = 12, so 32 zero bytes follow to reach
				// 44.
				bytes += this.WM_POLICY_TYPE_EVENT_SIZE;
				
				break;
			
			case    WM_POLICY_TYPE_RELATIVE_TIME:
				ByteStreamReader.Writenuint32(dos,rRepeat);
				ByteStreamReader.Writenuint32(dos,rHours);
				ByteStreamReader.Writenuint32(dos,rMinutes);
				ByteStreamReader.Writenuint32(dos,rSeconds);
				bytes += this.WM_POLICY_TYPE_RELATIVE_TIME_SIZE;
				
				break;
					
			case	WM_POLICY_TYPE_DAILY:
				ByteStreamReader.Writenuint32(dos,dDaysBitmap);
				ByteStreamReader.Writenuint32(dos,dBeginningHour);
				ByteStreamReader.Writenuint32(dos,dBeginningMinutes);
				ByteStreamReader.Writenuint32(dos,dEndingHour);
				ByteStreamReader.Writenuint32(dos,dEndingMinutes);
				ByteStreamReader.Writenuint32(dos,dRepeat);
				ByteStreamReader.Writenuint32(dos,dRepeatHour);
				ByteStreamReader.Writenuint32(dos,dRepeatMinutes);
				ByteStreamReader.Writenuint32(dos,dRepeatSeconds);
				// Here bytes becomes 8 + 38 = 46, which is not below 44, so no padding follows;
				// the header and nine fields already make 44 bytes.
				bytes += this.WM_POLICY_TYPE_DAILY_SIZE;
			
				break;
			
			case	WM_POLICY_TYPE_WEEKLY:
				
				ByteStreamReader.Writenuint32(dos,wDaysBitmap);
				ByteStreamReader.Writenuint32(dos,wBeginningHour);
				ByteStreamReader.Writenuint32(dos,wBeginningMinutes);
				ByteStreamReader.Writenuint32(dos,wEndingHour);
				ByteStreamReader.Writenuint32(dos,wEndingMinutes);
				bytes += this.WM_POLICY_TYPE_WEEKLY_SIZE;
				
				break;
				
			case	WM_POLICY_TYPE_MONTHLY:
				
				ByteStreamReader.Writenuint32(dos,mDay);
				ByteStreamReader.Writenuint32(dos,mBeginningHour);
				ByteStreamReader.Writenuint32(dos,mBeginningMinutes);
				ByteStreamReader.Writenuint32(dos,mEndingHour);
				ByteStreamReader.Writenuint32(dos,mEndingMinutes);
				bytes += this.WM_POLICY_TYPE_MONTHLY_SIZE;
				
				break;
			
			case 	WM_POLICY_TYPE_YEARLY:
				
				ByteStreamReader.Writenuint32(dos,yDay);
				ByteStreamReader.Writenuint32(dos,yBeginningHour);
				ByteStreamReader.Writenuint32(dos,yBeginningMinutes);
				ByteStreamReader.Writenuint32(dos,yEndingHour);
				ByteStreamReader.Writenuint32(dos,yEndingMinutes);
				bytes += this.WM_POLICY_TYPE_YEARLY_SIZE;
				
				break;
				
			case	WM_POLICY_TYPE_RUN_NOW:
				
				ByteStreamReader.Writenuint32(dos,nFlags);
				bytes += this.WM_POLICY_TYPE_RUN_NOW_SIZE;
				
				break;
				
			default:
				// The header has already been written to the stream when an unknown type is
				// rejected here.
				throw new IOException("Invalid data");
		}// end switch
						
		// pad the rest of the structure with zeros
		if ( bytes < this.SCHED_POLICY_STRUCT_SIZE )
		{
			// A new byte array is zero-filled by the language, so writing it emits exactly
			// SCHED_POLICY_STRUCT_SIZE - bytes zero bytes, e.g. 44 - 28 = 16 for a weekly policy.
			byte[] b = new byte[this.SCHED_POLICY_STRUCT_SIZE - bytes];
			dos.write(b);
		}
	}// Write()


	/**
	 * These are the record size and each type's field byte count; they are instance constants, and
	 * Write reads them through this.
	 */
	private final int SCHED_POLICY_STRUCT_SIZE = 44;
	private final int WM_POLICY_TYPE_EVENT_SIZE = 4;
	private final int WM_POLICY_TYPE_RELATIVE_TIME_SIZE = 16;
	private final int WM_POLICY_TYPE_DAILY_SIZE = 38;
	private final int WM_POLICY_TYPE_WEEKLY_SIZE = 20;
	private final int WM_POLICY_TYPE_MONTHLY_SIZE = 20;
	private final int WM_POLICY_TYPE_YEARLY_SIZE = 20;
	private final int WM_POLICY_TYPE_RUN_NOW_SIZE = 4;
	/**
	 * Wire values of policyType, matched by both switch statements.
	 */
	final static public int WM_POLICY_TYPE_EVENT = 1;
	final static public int WM_POLICY_TYPE_RELATIVE_TIME = 2;
	final static public int WM_POLICY_TYPE_DAILY = 3;
	final static public int WM_POLICY_TYPE_WEEKLY = 4;
	final static public int WM_POLICY_TYPE_MONTHLY = 5;
	final static public int WM_POLICY_TYPE_YEARLY = 6;
	final static public int WM_POLICY_TYPE_RUN_NOW = 7;

  
   	
   	/**
   	 * Test driver: reads one record from a file, turns it into a run-now policy with nFlags 45,
   	 * and writes it back over the same file. Any IOException prints a fixed message with no
   	 * details.
   	 */
   	public static void main(String argv[]){
   	
   		NDSOldSchedulePolicy sp = new NDSOldSchedulePolicy();
   		
		try{
		DataInputStream dis = new DataInputStream(new FileInputStream("g:\\javaTemp\\daily.jones"));
		sp.Read(dis);
		dis.close();
		
		sp.policyType = NDSOldSchedulePolicy.WM_POLICY_TYPE_RUN_NOW ;
		
		sp.nFlags = 45;
		
		DataOutputStream dos = new DataOutputStream(new FileOutputStream("g:\\javaTemp\\daily.jones"));
		sp.Write(dos);		
		dos.close();
		}catch(IOException ioe){
			System.out.println("too bad");
		}
		
		
   	}// main()


}//class
