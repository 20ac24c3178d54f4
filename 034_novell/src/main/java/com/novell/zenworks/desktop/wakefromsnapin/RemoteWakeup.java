package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Call this class to wakeup workstations. The magic packet is sent
 * to be broadcast. Hence this class groups machines according to the
 * broadcast address. A separate thread sends the magic packet for a
 * particular group.
 *
 */
class RemoteWakeup
{
	private int totalNoOfWS;
	private String[] macAddress;
	private String[] ipAddress;
	private String[] subnetMask;
	private String[] broadcastAddress;
	private byte[] statusFlag;
	private String[] wsDN;

	private static final int START_GROUP_ID = 0;

	/**
	 * Entries at the same index of macAddress, ipAddress and subnetMask
	 * correspond to one machine
	 *
	 * @param totalNoOfWS The number of machines to be woken up
	 * @param dn The DNs of the machines to be wokenup
	 * @param ipAddress The IP address of the machines to be wokenup
	 * @param macAddress The MAC address of the machines to be wokenup
	 * @param subnetMask The subnet mask of the subnet to which the machines belongs .
	 * @param statusFlag The remote wakeup status of the machines to be
	 *        wokenup.
	 * @exception WUOLException This is thrown if the parameters passed are invalid.
	 */
	RemoteWakeup( int totalNoOfWS, String[] dn, String ipAddress[],
	String[] macAddress, String[] subnetMask, byte[] statusFlag )throws WUOLException
	{
		int i;

		// All the parallel arrays must hold exactly totalNoOfWS entries; a null array throws
		// NullPointerException here instead of WUOLException.
		if( totalNoOfWS != ipAddress.length || totalNoOfWS != macAddress.length )
		{
			System.out.println("RemoteWakeup Constructor: The totalNoOfWS doen not contain a valid value... exitting" );
			throw new WUOLException();
		}
		else if( totalNoOfWS != subnetMask.length )
		{
			System.out.println("RemoteWakeup Constructor: The totalNoOfWS doen not contain a valid value... exitting" );
			throw new WUOLException();
		}
		else if( totalNoOfWS != statusFlag.length )
		{
			System.out.println("RemoteWakeup Constructor: The totalNoOfWS doen not contain a valid value... exitting" );
			throw new WUOLException();
		}

		this.totalNoOfWS = totalNoOfWS;
		this.wsDN = dn;
		this.ipAddress = ipAddress;
		this.macAddress = macAddress;
		this.subnetMask = subnetMask;
		this.statusFlag = statusFlag;
		this.broadcastAddress = new String[totalNoOfWS];

		// These buffers are reused for every machine; a successful conversion always writes all
		// four bytes, so nothing is left over from the previous machine.
		byte ipBytes[] = new byte[4];
		byte subnetBytes[] = new byte[4];
		byte broadcastBytes[] = new byte[4];

		// Compute broadcast address for each ip address-subnet mask pair
		for (i=0;i<totalNoOfWS;i++)
		{
			// Each failure shows a dialog and then throws, so one bad entry stops construction for
			// the whole set.
			if (!convertIPStringToBytes(ipAddress[i],ipBytes))
			{
				System.out.println( "RemoteWakeup Constructor: invalid IP address "+ipAddress[i]+"..exiting" );
				JOptionPane.showMessageDialog(null,Bundle.getStrValue("Key_String_InvalidIPAddress"),Bundle.getStrValue("Key_String_Title"),JOptionPane.ERROR_MESSAGE);
				throw new WUOLException(Bundle.getStrValue("Key_String_InvalidIPAddress"));
			}

			if (!convertIPStringToBytes(subnetMask[i],subnetBytes))
			{
				System.out.println( "RemoteWakeup Constructor: invalid subnet mask "+subnetMask[i]+"..exiting" );
				JOptionPane.showMessageDialog(null,Bundle.getStrValue("Key_String_InvalidSubnetMask"),Bundle.getStrValue("Key_String_Title"),JOptionPane.ERROR_MESSAGE);
				throw new WUOLException(Bundle.getStrValue("Key_String_InvalidSubnetMask"));
			}

			// The broadcast address is bitwise ORing of subnet address and complement of subnet mask.
			for (int j=0;j<4;j++)
			{
				// Get the subnet address
				broadcastBytes[j] = (byte)(ipBytes[j] & subnetBytes[j]);
				// Get the broadcast address by ORing the subnet address and complement of subnet mask
				broadcastBytes[j] = (byte)(broadcastBytes[j] | (~subnetBytes[j]));
			}

			// Get the broadcast address as a string
			broadcastAddress[i]=convertBytesToIPString(broadcastBytes);
		}

		// This must run after every broadcast address is computed, because grouping compares and
		// swaps them.
		arrangeAsPerBroadcastAddress();
	}

	/**
	 * Rearranges the arrays so that the machines with the same broadcast address become a group.
	 * macAddress, ipAddress,subnetMask,broadcastAddress and statusFlag are in the same order when
	 * this function is called.
	 *
	 */
	private void arrangeAsPerBroadcastAddress()
	{
		int i,
		    j,
		    prev;

		// This makes equal broadcast addresses contiguous, in order of first appearance. For
		// example, A B A C becomes A A B C. With zero or one machine the loop does not run.
		for (i=0; i<totalNoOfWS-1; i=j)
		{
			// Move the next pointer past all the machines which are in the same group
			// i.e. ip address belongs to the same subnet
			for (j=i+1; (j<totalNoOfWS && broadcastAddress[i].equals(broadcastAddress[j])); j++);

			// If j == totalNoOfWS then rest of the machines are grouped
			if (j==totalNoOfWS)
			{
				break;
			}
			else
			{
				// Search from j for the next member of group i; swapping it into j extends the
				// run, and the next pass restarts from j.
				for (prev=j; (prev<totalNoOfWS && !broadcastAddress[i].equals(broadcastAddress[prev]));prev++);

				// if no other machine belongs to the same subnet
				if (prev>=totalNoOfWS)
					continue;

				// Swap j and prev index values, to group machines which goes to the same subnet
				swapIndices(j,prev);
			}
		}
	}

	/**
	 * Convert unsigned byte
	 *
	 * @param b The byte to be converted.
	 * @return int value converted.
	 */
	public static final int byteToInt( byte b )
	{
		// Maps a signed byte to 0..255, so -1 gives 255 and -128 gives 128.
		if( b == 0 ) return 0;
		if( b > 0 ) return b;
		return b + 256;
	}

	/**
	 * This changes ip address ( byte array ) to string
	 *
	 * @param value The ip address as byte array.
	 * @return ip address as String.
	 */
	private String convertBytesToIPString( byte value[] )
	{
		return new String( byteToInt( value[0] ) + "." +
				byteToInt( value[1] ) + "." +
				byteToInt( value[2] ) + "." +
				byteToInt( value[3] ) );
	}

	/**
	 * This changes ip address string to bytes array
	 *
	 * @param address String ip address
	 * @param value byte ip address
	 * @return false if error occurs
	 */
	private boolean convertIPStringToBytes( String address, byte value[] ) {

		// A null address throws NullPointerException. On a false return, value may already be
		// partly overwritten.
		char chars[] = address.toCharArray();
		int num = 0;
		int length = 0;

		if( value.length < 4 )
			return( false );

		for( int i = 0; i < chars.length; i++ ) {
			// Every octet must start with a digit, so a leading dot, ".." and an empty octet are
			// rejected.
			if( chars[i] < '0' ||
				chars[i] > '9' ) return( false );
			num = 0;
			while( chars[i] != '.' ) {
				if( chars[i] < '0' ||
					chars[i] > '9' ) return( false );
				num *= 10;
				num += (chars[i] - '0');
				// The dot that ends an octet is stepped over by the outer loop's i++.
				i++;
				if( i >= chars.length ) break;
			}
			if( num > 255 ) return( false );
			// Octets past the fourth are counted but not stored, so "1.2.3.4.5" fails the length
			// check below.
			if( length < 4 ) value[length] = (byte)num;
			length++;
		}
		// An empty string gives length 0 and fails. A trailing dot would otherwise pass with four
		// octets, as in "1.2.3.4.".
		if( length != 4 ||
			address.endsWith( "." ) ) return( false );
		return( true );
	}

	/* test */
	public void dump() {

		for (int i=0; i<totalNoOfWS; i++)
			System.out.println( wsDN[i]+" "+ipAddress[i]+" "+macAddress[i]+" "+broadcastAddress[i]);
	}

	/**
	 * Find the end index of number of groups starting from startIndex.
	 *
	 * @param startIndex Starting index from which the search has to be started.
	 * @param numberOfGroups Number of groups.
	 * @param groupIds Group id of each machine.
	 * @return Last index of the lastgroup
	 */
	private int findEndIndex( int startIndex, int numberOfGroups, int groupIds[] )
	{
		int i,
		endIndex=0;

		// Walks numberOfGroups runs of equal groupIds and returns the last index of the last run.
		// For example, with {0,0,1,2,2}, start 0 and 2 groups, the result is 2. Zero groups
		// returns 0.
		for( i = 0; i < numberOfGroups; i++, startIndex = endIndex + 1 )
		{
			for (endIndex = startIndex;(endIndex+1 < totalNoOfWS) && (groupIds[endIndex] == groupIds[endIndex+1]); endIndex++);
		}
		return(endIndex);
	}

	/**
	 * main method
	 *
	 * @param args The arguments from the command prompt.
	 */
	public static void main ( String args[] ) throws IOException
	{

		// Expects four lines per machine in in.txt: DN, IP address, MAC address and subnet mask.
		// args[0] gives the machine count.
		int totalNoOfWS = Integer.parseInt( args[0] );
		String[] wsDN =  new String[ totalNoOfWS ];
		String[] ipAddress =  new String[ totalNoOfWS ];
		String[] macAddress =  new String[ totalNoOfWS ];
		String[] subnetMask =  new String[ totalNoOfWS ];

		BufferedReader reader = new BufferedReader( new FileReader( "in.txt" ));
		try {
			for( int i=0; i < totalNoOfWS; i++ )
			{
				wsDN[i] = reader.readLine();
				ipAddress[i] = reader.readLine();
				macAddress[i] = reader.readLine();
				subnetMask[i] = reader.readLine();
			}
		} finally {
			reader.close();
		}

		// All status flags start at 0. A WUOLException below is swallowed silently.
		byte statusFlags[] = new byte[totalNoOfWS];

		try {
			RemoteWakeup testObj = new RemoteWakeup( totalNoOfWS, wsDN, ipAddress, macAddress,
				subnetMask, statusFlags );
			testObj.dump();
			testObj.startWakingUp();
		} catch ( WUOLException e ) {
		}
	}


	/**
	 * Find the group information and does wakeup call.
	 *
	 */
	public void startWakingUp(){

		int i,
		totalnoOfWorkerThreads=10,
		groupID,
		totalNoOfGroup=1,

		startIndex,
		noOfGroupsPerThread,
		noOfGroupsPerThreadLeft,
		noOfGroupsToStart,
		endIndex,

		groupIds[] = new int[totalNoOfWS];

		final int totalWorkers = 10;

		// Needs at least one machine; with none, groupIds[0] is out of bounds. IDs rise by one at
		// each change of broadcast address, which relies on the grouping done in the constructor.
		groupIds[0]=groupID=START_GROUP_ID;

		// Create group id for all the machines
		for (i = 0; i < totalNoOfWS - 1; i++)
		{
			if (!broadcastAddress[i].equals(broadcastAddress[i+1]))
			{
				totalNoOfGroup++;
				groupID++;
				groupIds[i+1] = groupID;
			}
			else
				groupIds[i+1] = groupID;
		}

		// startIndex is a pointer variable pointing to the first machine in the group
		startIndex = 0;
		// totalWorkers is used for this comparison and totalnoOfWorkerThreads for the split below.
		// Both are 10 and must stay equal.
		if (totalNoOfGroup<totalWorkers) // Number of groups is less than number of threads
		{
			// Just start that many ( totalNoOfGroup ) number of threads
			noOfGroupsToStart = totalNoOfGroup;
			for( i = 0; i < noOfGroupsToStart; i++, startIndex = endIndex + 1 )
			{
				endIndex = findEndIndex( startIndex, 1, groupIds );
				System.out.println( "Creating Worker Thread.....  startIndex="+startIndex+"endindex= "+endIndex);
				// Create a new thread and wake up machines in that group
				new RemoteWakeupWorkerThread( macAddress, broadcastAddress, statusFlag, startIndex, endIndex).start();
			}
		}
		else
		{
			noOfGroupsToStart = totalnoOfWorkerThreads;
			// Allot the number of groups per thread
			noOfGroupsPerThread = totalNoOfGroup / noOfGroupsToStart;
			// The first remainder threads take one extra group. For example, 23 groups gives 2
			// each with 3 left over, so 3 threads take 3 and 7 take 2 (9 + 14 = 23).
			noOfGroupsPerThreadLeft = totalNoOfGroup - ( noOfGroupsPerThread * noOfGroupsToStart );
			for( i = 0; i < noOfGroupsToStart; i++, startIndex = endIndex + 1 )
			{
				if( noOfGroupsPerThreadLeft > 0 )
				{
					endIndex = findEndIndex( startIndex, noOfGroupsPerThread + 1, groupIds);
					noOfGroupsPerThreadLeft--;
				}
				else
					endIndex = findEndIndex( startIndex, noOfGroupsPerThread, groupIds);

				// Create a new thread and wake up machines in that group
				new RemoteWakeupWorkerThread( macAddress, broadcastAddress, statusFlag, startIndex, endIndex).start();
			}
		}
	}

	/**
	Swap indices so that machines in same group follow in sequence
	 @param i First index whose value has to be swapped
	 @param j Second index whose value has to be swapped
	*/
	private void swapIndices(int i, int j)
	{
		String tempStr;

		// Every parallel array is swapped at the same pair of indices, so one machine's data stays
		// at one index.
		tempStr = macAddress[i];
		macAddress[i] = macAddress[j];
		macAddress[j] = tempStr;

		tempStr = ipAddress[i];
		ipAddress[i] = ipAddress[j];
		ipAddress[j] = tempStr;

		tempStr = subnetMask[i];
		subnetMask[i] = subnetMask[j];
		subnetMask[j] = tempStr;

		tempStr = broadcastAddress[i];
		broadcastAddress[i] = broadcastAddress[j];
		broadcastAddress[j] = tempStr;

		tempStr = wsDN[i];
		wsDN[i] = wsDN[j];
		wsDN[j] = tempStr;

		byte tempByte = statusFlag[i];
		statusFlag[i] = statusFlag[j];
		statusFlag[j] = tempByte;
	}

}
