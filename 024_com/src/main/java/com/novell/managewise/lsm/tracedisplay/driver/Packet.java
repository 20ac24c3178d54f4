/*
 * Wraps one captured packet: the raw bytes in a rewindable stream, its number, length and error
 * fields, an interpretation mode, and a six-byte timestamp, plus an empty ProtocolPath for the
 * protocol layers to be added later. Both constructors turn the timestamp into a numeric value and
 * an HH:MM:SS string once, so the getters only return stored fields.
 */
package com.novell.managewise.lsm.tracedisplay.driver;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

// Packet class container for all packets 
public class Packet
{
		/**
		 * Public, so any reader moves its position; getRawBytes copies from the current position
		 * and then rewinds to the start.
		 */
		public ByteArrayInputStream data;
		private int packetNum_;
		private int dataLen_;
		private int packetLen_;
		private int packetErrors_;
		/**
		 * Held by reference, not copied, and must hold at least six bytes; getPacketTime hands
		 * back this same array.
		 */
		private byte []packetTime_;
		private double packetTimeValue_;
		private String packetAbsTime_ = null;
		
		// the variable below contains the mode under which the packet is to be interpreted as 
		// for example as an ethernet, or dec packet...
		private short packetMode_;
		
		// this contains the path taken by the packet
		public ProtocolPath pp;
		
		/**
		 * The raw data array sets dataLen_, while the two int arguments go to the packet length
		 * and error fields.
		 */
		public Packet(byte[] data, int dataLen, int packetNum, 
							int pktLen, byte[] packetTime, short mode)
		{
			this.data = new ByteArrayInputStream(data);
			packetNum_ = packetNum;
			dataLen_ = data.length;
			packetLen_ = dataLen;
			packetErrors_ = pktLen;
			packetTime_ = packetTime;
			packetMode_ = mode;

			// Each pass shifts the next 16-bit word up by 65536, so sum = w0 + w1*65536 +
			// w2*65536*65536.
			double multiplier = 1;
			double sum = 0; 
		
			// the timestamp is made of three 16-bit words, least significant first
			for(int i=0;i<6;i+=2) {
				int loc_sum = Utility.getInteger ( packetTime_[i+1], packetTime_[i] );
				sum += multiplier*(loc_sum);
				multiplier = multiplier *65536;
			}
			
			// Half the combined words; for example, words 0, 1, 0 sum to 65536, giving 32768.
			packetTimeValue_ = sum/2.0;
		
			// lets the the absolute time of the packet
			long loc_sum = (long)(packetTimeValue_ / (double)(1000000));
			// The value divided by one million is taken as whole seconds; for example,
			// 3,723,000,000 gives 3723 seconds, 62 minutes and 1 hour, so the result is
			// "01:02:03".
			long mins = loc_sum / 60;
			long hrs = mins/60;
			
			// Hours wrap at 24, so only the time of day is kept, never a day count.
			String hours = new Integer(((int)hrs)%24).toString();
			String minutes = new Integer(((int)mins)%60).toString();
			String secs = new Integer(((int)loc_sum)%60).toString();
			
			// Single digits get a leading zero so each field is two characters wide.
			if(hours.length()<2) hours = new StringBuffer("0").append(hours).toString();
			if(minutes.length()<2) minutes = new StringBuffer("0").append(minutes).toString();
			if(secs.length()<2) secs = new StringBuffer("0").append(secs).toString();
			
			packetAbsTime_ = new StringBuffer().append(hours).append(":").append(minutes).
									append(":").append(secs).toString();
			
			pp = new ProtocolPath();
		}

		/**
		 * No mode is given here, so packetMode_ stays 0 until setPacketMode is called, and both
		 * length fields take the data array's length.
		 */
		public Packet(byte [] data, int packetNum, int pktLen, byte[] packetTime)
		{
			this.data = new ByteArrayInputStream(data);
			packetNum_ = packetNum;
			dataLen_ = data.length;
			packetLen_ = data.length;
			packetErrors_ = pktLen;
			packetTime_ = packetTime;
			

			double multiplier = 1;
			double sum = 0; 
		
			for(int i=0;i<6;i+=2) {
				int loc_sum = Utility.getInteger ( packetTime_[i+1], packetTime_[i] );
				sum += multiplier*(loc_sum);
				multiplier = multiplier *65536;
			}
			
			packetTimeValue_ = sum/2.0;
			
			// lets the the absolute time of the packet
			long loc_sum = (long)(packetTimeValue_ / (double)(1000000));
			long mins = loc_sum / 60;
			long hrs = mins/60;
			
			String hours = new Integer(((int)hrs)%24).toString();
			String minutes = new Integer(((int)mins)%60).toString();
			String secs = new Integer(((int)loc_sum)%60).toString();
			
			if(hours.length()<2) hours = new StringBuffer("0").append(hours).toString();
			if(minutes.length()<2) minutes = new StringBuffer("0").append(minutes).toString();
			if(secs.length()<2) secs = new StringBuffer("0").append(secs).toString();
			
			packetAbsTime_ = new StringBuffer().append(hours).append(":").append(minutes).
									append(":").append(secs).toString();
			pp = new ProtocolPath();
		}
			
		public int getDataLength()
		{
			return dataLen_;
		}
			
			
		public String getPacketAbsTime()
		{
			return packetAbsTime_;
		}
			
		public int getPacketErrors()
		{
			return packetErrors_;
		}
			
		public int getPacketLength()
		{
			return packetLen_;
		}
			
		public short getPacketMode()
		{
			return packetMode_;
		}	
		
		public int getPacketNum() 
		{
			return packetNum_;
		}
		
		public byte[] getPacketTime()
		{
			return packetTime_;
		}
		
		public double getPacketTimeValue()
		{
			return packetTimeValue_;	
		}
		
		public byte[] getRawBytes()
		{
			// Returns only the bytes not yet read from the shared stream.
			int length = data.available();
			byte [] packetData = new byte[length];
			data.read(packetData, 0, length);
			// Rewinds to the stream's start so that later readers and calls see the full data
			// again.
			data.reset();
			return packetData;
		}
		
		public void setPacketMode(short mode)
		{
			packetMode_ = mode;
		}
}
