/*
 * Sends wake-on-LAN magic packets and then ping packets over UDP for the slice
 * startIndex..endIndex of shared address arrays, and records replies in the shared statusFlag
 * array. run first splits the slice into sub-ranges of at most two consecutive entries that share
 * a broadcast address, builds one magic and one ping packet per sub-range, and sends each magic
 * packet three times. It then pings and listens in rounds for up to five minutes, clearing woken
 * entries out of the ping data, until every entry in the slice is marked 3. Entries still at 1
 * afterwards are set to 2.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

/**
* This class acts as a worker thread. It is spawned by the main thread and is
* responsible for sending magic sequence packets and keeping track of
* the status of Magic packet received node.
*/

class RemoteWakeupWorkerThread extends Thread
{
	private String macAddress[];
	private String broadcastAddress[];
	/**
	 * Shared with the caller and indexed by absolute position; this thread reads 1 and 3 and
	 * writes 2 and 3.
	 */
	private byte statusFlag[];
	private int group[];
	private int startIndex;
	private int endIndex;

	RemoteWakeupWorkerThread(String macAddress[], String broadcastAddress[], byte statusFlag[], int start, int end)
	{
		this.macAddress = macAddress;
		this.broadcastAddress = broadcastAddress;
		this.statusFlag = statusFlag;
		this.startIndex = start;
		this.endIndex = end;
		// group[n] is the sub-range number of entry startIndex+n, so it needs one slot for each
		// entry from start to end inclusive.
		group = new int[end-start+1];
	}

	public void run()
	{
		int i, j, k;
		int index1, index2;
		int index=1;
		// Entry i+1 joins entry i's sub-range only if their broadcast addresses match and the
		// sub-range has one entry so far. For example A, A, A, B gives groups 0, 0, 1, 2: the
		// third A starts a new group because index is already 2.
		for(i=startIndex; i<endIndex ;i++)
		{
			if((broadcastAddress[i].equals(broadcastAddress[i+1]))&&(index<2))
			{
				group[i-startIndex+1] = group[i-startIndex];
				index++;
			}
			else
			{
				group[i-startIndex+1] = group[i-startIndex] + 1;
				index=1;
			}
		}
		
		// The last entry's group number plus one is the group count, 3 in the A, A, A, B example.
		int totalNumberOfGroups = group[endIndex-startIndex] + 1;
		System.out.println("Worker: Total Number of Sub ranges=  "+totalNumberOfGroups);
		
		DatagramPacket pingPackets[] = new DatagramPacket[totalNumberOfGroups];
		DatagramPacket magicPackets[] = new DatagramPacket[totalNumberOfGroups];
		byte magicBuffers[][] = new byte[totalNumberOfGroups][475];
		// A 22-byte ping buffer holds the 2-byte header plus two 10-byte entries, which matches
		// the limit of two entries per sub-range.
		byte pingBuffers[][] = new byte[totalNumberOfGroups][22];
		index1 = startIndex;
		index2 = index1;
		for(i=0; i<totalNumberOfGroups; i++)
		{
			while(true)
			{
				// Advances index2 to the last entry of the current sub-range, so index1..index2
				// spans exactly one group.
				if((index2 < endIndex)&&(group[index2-startIndex] == group[index2-startIndex+1]))
				{
					index2++;
				}
				else
					break;
			}	
			try
			{
				InetAddress broadcastAddr = InetAddress.getByName( broadcastAddress[index1]);
				System.out.println("index1= "+index1+"index2= "+index2);
				fillBufferWithPingAndMagicSequence(magicBuffers[i], pingBuffers[i], index1, index2); 

				magicPackets[i] = new DatagramPacket(magicBuffers[i], magicBuffers[i].length, broadcastAddr, 1761);

				pingPackets[i] = new DatagramPacket(pingBuffers[i], pingBuffers[i].length, broadcastAddr, 1761);
			}
			catch(UnknownHostException uhe)
			{
				// The packets for this sub-range stay null, and both send loops skip them.
				System.out.println("RemoteWakeupWorkerThread: UHE for some broadcast addree");
			}
			// Moves both indexes to the first entry of the next sub-range, including after an
			// unknown host.
			index2++;
			index1 = index2;
		}
		
		DatagramSocket socket = null;
		try
		{
			socket = new DatagramSocket();
			// Socket timeout is 3 seconds.
			socket.setSoTimeout(3000);
	
			// Each magic packet goes out three times, with send failures logged and the loop
			// carried on.
			for(j=0; j<3; j++)
	    	{
	        	for(k=0; k < totalNumberOfGroups; k++)
	            {
	            	try	           
	                {
	            		if(null != magicPackets[k])
	               		{
	               			System.out.println("Sending magic packet....." + magicPackets[k].getAddress().getHostAddress());
	               			socket.send(magicPackets[k]);
	                	}
	            	}
	    			catch(IOException e)
	    			{
	    				System.out.println("Couldnot send a magic packet");
	    			}
	        	}           
	    	}
	    
	 		System.out.println("now Worker Thread will start pinging");
	   		long currentTime, initialTime;
	   		initialTime = System.currentTimeMillis();
	   		currentTime = initialTime;  	
	
	   		// Try to ping for up to five minutes.
	   		while(currentTime-initialTime < 300000L)
			{
	   			int j1;
	   			int magic = 0;
	   			// Counts entries in the slice already marked 3; when all of them are, pinging
	   			// stops before the five minutes are up.
	   			for(j1=0; j1<endIndex-startIndex+1; j1++)
		   		{
		   			if(statusFlag[startIndex+j1] == 3)
		   				magic++;
		   		}
					if(magic == (endIndex-startIndex+1))
		   			break;

	   			for(j1=0; j1<totalNumberOfGroups; j1++)
				{
					if(null == pingPackets[j1])
						continue;
					// Zeroes the MAC bytes of entries that have already answered, in the packet's
					// own buffer, before each resend.
					reconstructPingPackets(pingPackets[j1].getData());
					try
					{
						System.out.println("Sending ping packet....."+pingPackets[j1].getAddress().getHostAddress());
						socket.send(pingPackets[j1]);
					}
					catch (IOException ioe)
					{
						System.out.println("IOException occured in sending ping packets");
					}
				}  	
				long initialWaitTime = System.currentTimeMillis();
				long currentWaitTime = initialWaitTime;
		   		// Listens for about 10 seconds per round, repeating waitForPingResponses, whose
		   		// receives can each block for up to the 3-second socket timeout.
		   		while(currentWaitTime-initialWaitTime < 10000L)
	   			{
	   				waitForPingResponses(socket, magic);
					currentWaitTime =  System.currentTimeMillis();
				}
	   			currentTime = System.currentTimeMillis();
	   		}	
	   
			// Entries that never replied move from 1 to 2 when the worker finishes; entries
			// already at 3 are left alone.
			for(i=0; i<endIndex-startIndex+1; i++)
			{
				if(statusFlag[startIndex+i] == 1)
					statusFlag[startIndex+i] = 2;
			}
			System.out.println("Worker Thread is dying");
			}
		catch (SocketException e)
		{
			System.out.println("Unable to open a datagram socket");
			JOptionPane.showMessageDialog(null, Bundle.getStrValue("Key_String_SocketException"), Bundle.getStrValue("Key_String_Title"), JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			if(socket != null)
				socket.close();
		}
	}		// end run()

	private void reconstructPingPackets(byte data[])
	{
		int i = 0, j = 0, index;				
		// Byte 1 is the entry count written by fillBufferWithPingAndMagicSequence; the entries
		// start at byte 2, 10 bytes apart.
		int noOfSets = data[1];
		for(i=0; i<noOfSets; i++)
		{
			// each set is a 6 byte MAC address followed by a 4 byte index
			j = i*10+2; 
			// Reads the 4-byte index in little-endian order, the same order it was written in.
			index = (data[j+6+0]&0xFF) | ((data[j+6+1]&0xFF) <<8) | ((data[j+6+2]&0xFF) << 16) | ((data[j+6+3]&0xFF) << 24);
			// Indexes outside this worker's slice are ignored, so another slice's flags are never
			// touched.
			if((index>=startIndex)&&(index<=endIndex))
			{
				if(statusFlag[index] == 3)
				{	
					for(int k=0; k<6; k++)
					{
						data[j+k] = 0x0;
					}
				}
			}
		}
	}

	private void waitForPingResponses(DatagramSocket socket, int magic)
	{
		byte buffer[] = new byte[10];
		DatagramPacket recvpkt = new DatagramPacket(buffer, buffer.length);
	
		// Tries (entries not yet answered) times 3 receives. For example, 2 entries with none
		// answered give 6 attempts, up to 18 seconds if all time out, and magic does not change
		// inside the call.
		for(int i=0; i<(endIndex-startIndex+1-magic)*3; i++)
	   	{
	   		int index1;
			try
			{
				socket.receive(recvpkt);
				// The first 4 bytes of a reply are taken as a little-endian entry index, and only
				// an index within this slice marks that entry as 3.
				index1 = (buffer[0]&0xFF) | ((buffer[1]&0xFF) << 8) | ((buffer[2]&0xFF)<<16) | ((buffer[3]&0xFF)<<24);
				if((index1>= startIndex)&&(index1<=endIndex))
				{
					statusFlag[index1] = 3;	
					System.out.println("Got an ping response");
				}
				else
				{
					System.out.println("Got an unexpected indexID in ping response packet");
				}
			}
			catch(InterruptedIOException e)		// If Timed out
			{
				System.out.println("didnot receive a ping response before timeout");
			}
			catch(IOException e)		
			{
			}
		}
	}	

	
	/**
	 * Fills the buffers for entries i..j. The ping buffer starts with 0 and the entry count; each
	 * valid MAC then adds 6 MAC bytes and a 4-byte index. The magic buffer gets six 0xFF bytes and
	 * then 16 copies of the MAC, 102 bytes per entry.
	 */
	private void fillBufferWithPingAndMagicSequence(byte magicSequenceBuffer[], byte pingBuffer[], int i, int j)
	{
		int k, l;
		int pingBufferIndex = 0;
		int macBufferIndex = 0;
		byte uiMacAddress[] = new byte[6];
		pingBuffer[pingBufferIndex++] = 0;
		pingBuffer[pingBufferIndex++] = (byte)(j-i+1);
		
		for(k=0; k<j-i+1 ; k++)
		{
			for(l=0;l<6;l++)
			{
				magicSequenceBuffer[macBufferIndex++] = (byte)0xFF;
			}
			// With 12 as the digit count, the MAC string yields 6 bytes; a string shorter than 12
			// characters leaves only the six 0xFF bytes for that entry in the magic buffer.
			if(this.hexStringToBinary( macAddress[k+i], 12, uiMacAddress))
			{
				System.arraycopy(uiMacAddress,0,pingBuffer,pingBufferIndex,6);
				pingBufferIndex += 6;
				// The absolute index is written low byte first, to be read back from replies and
				// by reconstructPingPackets.
				pingBuffer[pingBufferIndex++] = (byte)(k+i);
				pingBuffer[pingBufferIndex++] = (byte)((k+i)>>>8);
				pingBuffer[pingBufferIndex++] = (byte)((k+i)>>>16);
				pingBuffer[pingBufferIndex++] = (byte)((k+i)>>>24);
				for(l=0; l<16 ;l++)
				{
					System.arraycopy(uiMacAddress, 0, magicSequenceBuffer, macBufferIndex, 6);
					macBufferIndex += 6;
				}	
			}
			else
			{
				System.out.print("RemoteWakeupWorkerThread :MAC Address is invalid ");
			}	
		}
	}

	private static byte hexByteToBinary(char hex) 
  	{                                         
		/* convert a single hex digit */
		if (hex >= '0' && hex <= '9')         
	    	return((byte)(hex - '0'));          
		// Accepts both lower- and upper-case digits, and any other character becomes 0 rather than
		// an error.
		if (hex >= 'a' && hex <= 'f')         
	 	   return((byte)(hex - 'a' + 10));     
		if (hex >= 'A' && hex <= 'F')        
	   	   return((byte)(hex - 'A' + 10));    
		
		/* not a hex character */   
		return(0);
  	}                                        
     
      /* converts a hex string to binary array */
  	private static boolean hexStringToBinary(String token, int number, byte ary[])
  	{                                    
   	   int idx, bidx, nidx;
      	   byte byte1, byte2;
   	
	   // Fails only when there are too few characters; characters past number are ignored.
	   if (token.length() < number) 
      	   {
         	return false;   
      	   }
   	
      	   //convert it to binary
      	   bidx = 0;                             
      	   for (nidx = 0; nidx < number; nidx += 2) 
      	   {  
         	byte1 = hexByteToBinary(token.charAt(nidx));
         	byte2 = hexByteToBinary(token.charAt(nidx+1));                     
         		// Packs each digit pair high nibble first, so "0A" becomes 0x0A.
         		ary[bidx++] = (byte) ( ((byte1 << 4) | byte2) & 0xff);  
      	    }
   	
   	    return true;
        }
}
