package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

/** <p>This class has been written with the purpose of sending Magic Packets to
* remotely wakeup workstations on a broadcast domain.</p>
*
* <br><br><strong>Constructor: </strong> RemoteWakeup(int totalNoOfWS, String wsDN[], String ipAddress[], String macAddress[], String subnetMask[], byte statusFlag[])
* @param int totalNoOfWS : total number of workstations for which the Magic Packets have to be sent.
* @param String wsDN[] : wsDN[i] will contain the DN of ith workstation.
* @param String ipAddress[] : ipAddress[i] will contain the IP address of ith workstation.
* @param String macAddress[] : macAddress[i] will contain the Mac address of ith workstation.
* @param String subnetMask[] : subnetMask[i] will contain the subnet mask of ith workstation.
* @param statusFlag : statusFlag[i] holds the status flag of the ith workstation.
*
* <br><br><strong>Public Functions: </strong> <ul> <li> public void startWakingUp()</li><br>
*
* <li> startWakingUp function spawns worker threads. Each Worker Thread is sent a batch of Workstations for which it sends
*  Magic Packets.</li> <br>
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

   /**
    * The first group gets this ID, and each later group counts up from it.
    */
   private static final int START_GROUP_ID = 0;
   /**
    * Constructor
    *
    * @param totalNoOfWS 	int.
    * @param wsDN 	        String array.
    * @param ipAddress		String array.
    * @param macAddress		String array.
    * @param subnetMask		String array.
    * @param statusFlag 	byte array.
    */
   RemoteWakeup (int totalNoOfWS, String[] wsDN, String[] ipAddress,
           String[] macAddress, String[] subnetMask, byte[] statusFlag) throws WUOLException
   {
      // The ipAddress, macAddress, subnetMask and statusFlag arrays must each hold exactly
      // totalNoOfWS entries.
      if (!( ( totalNoOfWS == ipAddress.length ) && (totalNoOfWS == macAddress.length) &&
              (totalNoOfWS == subnetMask.length) && (totalNoOfWS == statusFlag.length) ))
      {
         System.out.println ("RemoteWakeup Constructor: The totalNoOfWS doen not contain a valid value... exitting");
         throw new WUOLException ();
      }

      this.totalNoOfWS = totalNoOfWS;
      this.wsDN = wsDN;
      this.ipAddress = ipAddress;
      this.macAddress = macAddress;
      this.subnetMask = subnetMask;
      this.statusFlag = statusFlag;
      // broadcastAddress[i] belongs to workstation i and follows the same index order as the other
      // arrays.
      this.broadcastAddress = new String [totalNoOfWS];

      // These scratch buffers are reused for every workstation. A successful parse overwrites all
      // four bytes.
      byte[] ipAddr = new byte[4];
      byte[] subMask = new byte[4];
      byte[] broadcastAddr = new byte[4];

      for (int i = 0; i < totalNoOfWS; i++)
      {
         // One bad address aborts the whole batch with a dialog and an exception, before any
         // thread is started.
         if (!convertIPStringToBytes (ipAddress[i], ipAddr))
         {
            System.out.println("RemoteWakeup Constructor: invalid IP address "+ipAddress[i]+"..exiting");
            JOptionPane.showMessageDialog (null, Bundle.getStrValue("Key_String_InvalidIPAddress"), Bundle.getStrValue("Key_String_Title"), JOptionPane.ERROR_MESSAGE);
            throw new WUOLException (Bundle.getStrValue("Key_String_InvalidIPAddress"));
         }
         if (!convertIPStringToBytes (subnetMask[i], subMask))
         {
            System.out.println("RemoteWakeup Constructor: invalid subnet mask "+subnetMask[i]+"..exiting");
            JOptionPane.showMessageDialog (null, Bundle.getStrValue("Key_String_InvalidSubnetMask"), Bundle.getStrValue("Key_String_Title"), JOptionPane.ERROR_MESSAGE);
            throw new WUOLException (Bundle.getStrValue("Key_String_InvalidSubnetMask"));
         }

         for (int j = 0; j < 4; j++)
         {
            broadcastAddr[j] = (byte)(ipAddr[j] & subMask[j]);
            broadcastAddr[j] |= (~(subMask[j]));
         }
         // Stored in dotted form so that groups can be compared with String.equals.
         broadcastAddress[i] = convertBytesToIPString (broadcastAddr);
      }
      // Must run after every broadcast address is known, because startWakingUp relies on equal
      // addresses being adjacent.
      arrangeAsPerBroadcastAddress();
   }

   /**
    * This function divides all the workstations into groups based their broadcast address. Each group contains all workstations
    * with same broadcast address. Distributes these groups among a number of threads (at most 10).
    * Each Thread knows the start and end index of range of groups to process. Each Thread group sends WOL packets
    * only to its workstations using the broadcast address.
    */
   public void startWakingUp ()
   {
        // Needs at least one workstation, since broadcastGroupIDs[0] is written unconditionally.
        int noOfBroadcastSubDomains = 1;
        int[] broadcastGroupIDs = new int[totalNoOfWS];

        int x = START_GROUP_ID;
        broadcastGroupIDs[0] = START_GROUP_ID;
        // Each run of equal adjacent addresses gets the next ID. For example, A,A,B,C,C gives
        // 0,0,1,2,2 and three sub-domains.
        for (int i = 0; i < totalNoOfWS-1; i++)
        {
            if (!((broadcastAddress[i]).equals (broadcastAddress[i+1])))
            {
                noOfBroadcastSubDomains++;
                x++;
                broadcastGroupIDs[i+1] = x;;
            }
            else
            {
                broadcastGroupIDs[i+1] = x;
            }
        }
        int startIndex = 0;
        int endIndex;

        // With fewer than ten groups, each group gets its own thread.
        if (noOfBroadcastSubDomains < 10)
        {
            for (int i = 0; i < noOfBroadcastSubDomains; i++)
            {
                endIndex = findEndIndex (startIndex, 1, broadcastGroupIDs);
                System.out.println ("Creating Worker Thread.....  startIndex="+startIndex+"endindex= "+endIndex);
                // All threads share the same arrays and differ only in the inclusive index range
                // they are given.
                RemoteWakeupWorkerThread thread = new RemoteWakeupWorkerThread (macAddress, broadcastAddress, statusFlag, startIndex, endIndex);
                thread.start();
                startIndex = endIndex + 1;
            }
        }
        else
        {
            // With ten or more groups there are always ten threads, and the first (count mod 10)
            // threads each take one extra group. For example, 23 groups gives three threads with 3
            // groups and seven with 2.
            int noOfGroupsPerThread = noOfBroadcastSubDomains / 10;
            int noOfExtraGroups = noOfBroadcastSubDomains - (10 *noOfGroupsPerThread);
            int group = 0;
            int threadIndex = 0;
            startIndex = 0;

            for (int i = 0; i < 10; i++)
            {
                int tempNoOfGroups;
                if (noOfExtraGroups > 0)
                {
                    tempNoOfGroups = noOfGroupsPerThread + 1;
                    noOfExtraGroups--;
                }
                else
                    tempNoOfGroups = noOfGroupsPerThread;

                // endIndex is inclusive, so the next thread starts right after it.
                endIndex = findEndIndex (startIndex, tempNoOfGroups, broadcastGroupIDs);

                RemoteWakeupWorkerThread thread = new RemoteWakeupWorkerThread (macAddress, broadcastAddress, statusFlag, startIndex, endIndex);
                thread.start();
                startIndex = endIndex + 1;
            }
        }
   }

   /**
    * Finds the endIndex of a group of workstations (workstations within that group have same broadcast address).
    */
   private int findEndIndex (int startIndex, int numberOfGroups, int[] broadcastGroupIDs)
   {
        // Walks past numberOfGroups consecutive runs of equal IDs and returns the last index of
        // the final run. For example, IDs 0,0,1,2,2 with startIndex 0 and two groups return 2.
        int endIndex = 0;
        for (int lastGroup = 0; lastGroup < numberOfGroups; lastGroup++)
        {
            int i = 0;
            while ((startIndex+i+1 < totalNoOfWS) && (broadcastGroupIDs[startIndex+i] == broadcastGroupIDs[startIndex+i+1])) i++;
            endIndex = startIndex + i;
            startIndex = endIndex + 1;
        }

        return endIndex;
   }

   /**
    * Converts an IP address from String format to byte[] format.
    *
    * @param ipAddressString	String.
    * @param ipAddress		byte array.
    *
    * @return boolean.
    */
   private boolean convertIPStringToBytes (String ipAddressString, byte[] ipAddress)
   {
      // Fills ipAddress[0..3] from dotted decimal. Returns false on a non-digit, an empty octet,
      // an octet over 255, a count other than four, or a trailing dot. Bytes may already be
      // written when false is returned. A null string throws NullPointerException.
      boolean returnValue = true;

      int i, length, digitVal, count = 0;
      char[] ipAddressChar;

      int octetCount=0;
      ipAddressChar = ipAddressString.toCharArray();
      if (ipAddress.length < 4)
         return false;
      i = 0;
      length = ipAddressChar.length;
      while(i<length)
      {
         char ch = ipAddressChar[i];
         if((ch<'0') || (ch >'9'))
         {
            returnValue = false;
            break;
         }
         digitVal = 0;
         while(true)
         {
            if(ch == '.')
            {
               break;
            }
            if((ch < '0') || (ch > '9'))
            {
               returnValue = false;
               break;
            }
            digitVal = digitVal * 10 + ch - '0';
            ++i;
            if(i>=length)
            {
               break;
            }
            ch = ipAddressChar[i];
         }
         if(digitVal > 255)
         {
            returnValue = false;
            break;
         }
         // Octets beyond the fourth are counted but not stored, so the count check below rejects
         // them.
         if(octetCount < 4)
         {
            ipAddress[octetCount] = (byte)digitVal;
         }
         octetCount++;
         ++i;
      }

      // "1.2.3.4." still counts four octets, so only the endsWith test rejects it.
      if((octetCount != 4) || (ipAddressString.endsWith(".")) )
      {
         returnValue = false;
      }
      return returnValue;
   }


   /**
    * Converts an IP address from byte[] format to String format
    *
    * @param ipAddress	byte array.
    *
    * @return String.
    */
   private String convertBytesToIPString (byte[] ipAddress)
   {
      // Java bytes are signed, so each one is mapped to 0–255 before printing.
      return new String(byteToInt(ipAddress[0]) + "." + byteToInt(ipAddress[1]) + "." +
                        byteToInt(ipAddress[2]) + "." + byteToInt(ipAddress[3]));
   }

   /**
    * Returns the unsigned value of b, for example -1 becomes 255.
    */
   public static final int byteToInt(byte b)
   {
      if (b == 0)
         return 0;
      else if (b >0)
         return b;
      else
         return (b+256);
   }

   /**
    * Reorders the workstation arrays so that workstations with the same
    * broadcast address are adjacent to each other.
    */
   private void arrangeAsPerBroadcastAddress ()
   {
        // Each pass moves the next entry matching the current group to the first slot after the
        // group's run, growing the run by one. For example, A,B,A becomes A,A,B.
        int beginIndex = 0;
        int lastIndex = 0;
        int tempIndex = 0;
        while (beginIndex < totalNoOfWS - 1)
        {
            int i = beginIndex +1;
            while(  (i < totalNoOfWS) &&
                    ((broadcastAddress[beginIndex]).equals (broadcastAddress[i])) )
                    i++;

            // Once the current run reaches the end, every entry is already grouped.
            if (i == totalNoOfWS)
                break;

            // look for the next workstation belonging to the current group
            tempIndex = i;
            while(    (tempIndex <totalNoOfWS) &&
                        ( (broadcastAddress[beginIndex].equals (broadcastAddress[tempIndex])) == false))
                        tempIndex++;

            // When no later match exists, the current group is complete, and beginIndex moves to
            // the first entry of the next group.
            if (tempIndex < totalNoOfWS)
                swapIndices (i, tempIndex);
            beginIndex = i;
        }
   }

   /**
    * Function to support arrangeAsPerBroadcastAddress.
    * it is a simple swap Function for the STATE objects.
    */
   private void swapIndices (int index1, int index2)
   {
        // Keeps macAddress, ipAddress, subnetMask, broadcastAddress, wsDN and statusFlag aligned for
        // the two indices.
        String s1 = macAddress[index1];
        macAddress[index1] = macAddress[index2];
        macAddress[index2] = s1;

        s1 = ipAddress [index1];
        ipAddress[index1] = ipAddress[index2];
        ipAddress[index2] = s1;

        s1 = subnetMask[index1];
        subnetMask[index1] = subnetMask[index2];
        subnetMask[index2] = s1;

        s1 = broadcastAddress[index1];
        broadcastAddress[index1] = broadcastAddress[index2];
        broadcastAddress[index2] = s1;

        s1 = wsDN[index1];
        wsDN[index1] = wsDN[index2];
        wsDN[index2] = s1;

        byte b1 = statusFlag[index1];
        statusFlag[index1] = statusFlag[index2];
        statusFlag[index2] = b1;
   }

   /**
    * Function for debuggin purpose
    */
   public void dump ()
   {
        for (int i = 0; i < totalNoOfWS; i++)
        {
            System.out.println (wsDN[i]+ " " +ipAddress[i]+" "+macAddress[i]+" "+broadcastAddress[i]);
        }
   }


   //Main function used for testing the class
   public static void main (String[] args) throws IOException
   {
    // in.txt holds four lines per workstation: DN, IP address, MAC address and subnet mask.
    // args[0] gives the count.
    int size = Integer.parseInt (args[0]);
    String[] wsDN = new String[size];
    String[] ipAddress = new String[size];
    String[] macAddress = new String[size];
    String[] subnetMask = new String[size];
    BufferedReader reader = new BufferedReader (new FileReader ("in.txt"));
    try {
    for (int i = 0; i < size; i++)
    {
            wsDN[i] = reader.readLine();
            ipAddress[i] = reader.readLine();
            macAddress[i] = reader.readLine();
            subnetMask[i] = reader.readLine();
    }
    } finally {
        reader.close();
    }
    byte[] statusFlag = new byte[size];
    try {
        RemoteWakeup wakeup = new RemoteWakeup (size, wsDN, ipAddress, macAddress, subnetMask, statusFlag);
        wakeup.dump();
        wakeup.startWakingUp();
    } catch (WUOLException we) {}
   }
}
