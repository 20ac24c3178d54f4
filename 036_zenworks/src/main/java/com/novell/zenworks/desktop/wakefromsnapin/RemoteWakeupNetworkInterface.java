package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * One IP/subnet/MAC candidate of a machine. It holds the broadcast address to send to and the
 * 6-byte MAC address.
 */
public class RemoteWakeupNetworkInterface
{

    public RemoteWakeupNetworkInterface(String ipAddress,
					String subnetMask,
					String macAddress)
	throws RemoteWakeupException
    {
	// An invalid IP or mask throws before the MAC is parsed; the error code says which one failed.
	broadcastAddress = getBroadcastAddress(ipAddress, 
					       subnetMask);

	// 12 hex characters make the 6 MAC bytes. Extra characters are ignored, and fewer are
	// rejected.
	if(false == hexStringToBinary(macAddress,
				      12,
				      this.macAddress))
	    throw new RemoteWakeupException(RemoteWakeupConstants.MACHINE_STATUS_INVALID_MAC_ADDRESS);
    }
    
    public int getStatus()
    {
	return m_status;
    }

    /**
     * CANCELLED is final. Other values reach the owner only when they differ from the current one.
     */
    protected int updateStatus(int status)
    {
	int oldStatus;
	int curStatus;
	oldStatus = getStatus();
	// do not update the status if machine has been cancelled
	if(oldStatus == RemoteWakeupConstants.MACHINE_STATUS_CANCELLED)
	    return oldStatus;

	curStatus = setStatus(status);

	if(curStatus != oldStatus)
	{
	    m_listener.updateStatus(this, curStatus);
	}

	return curStatus;
    }

    /**
     * The first owner wins; later calls return false and leave the owner unchanged.
     */
    boolean setListener(RemoteWakeupNetworkInterfaceStatusListener listener)
    {
	// once the listener has been registered by the machine this interface belongs to,
	// it may not be changed
	if(null == m_listener)
	{
	    m_listener = listener;
	    return true;
	}

	return false;
    }

    int setStatus(int status)
    {
	m_status = status;
	return m_status;
    }
    
    // get the broadcast address
    public static String getBroadcastAddress(String ipAddress,
				      String subnetMask)
	throws RemoteWakeupException		
    {
	byte nIP[] = new byte[4];
	byte nSubnetMask[] = new byte[4];
	byte nBroadcastAddress[] = new byte[4];
	
	// are the ip and the subnet mask valid?
	if(false == convertIPStringToBytes(ipAddress, nIP))
	    throw new RemoteWakeupException(RemoteWakeupConstants.MACHINE_STATUS_INVALID_IP_ADDRESS);

	if(false == convertIPStringToBytes(subnetMask, nSubnetMask))
	    throw new RemoteWakeupException(RemoteWakeupConstants.MACHINE_STATUS_INVALID_SUBNET_MASK);
	
	for(int i = 0; i < 4; i++)
	{
	    nBroadcastAddress[i] = (byte)(nIP[i]&nSubnetMask[i]);
	    nBroadcastAddress[i] |= ~nSubnetMask[i];
	}
	    
	return convertBytesToIPString(nBroadcastAddress);
    }

    // takes in an ascii representation of hex and translates it into an
    // array of integers
    public static boolean hexStringToBinary(String hex, int hexLen, byte address[])
    {
	byte first;
	byte last;
	int i = 0;
	int j = 0;

	// Strings that are too short are rejected before any character is read.
	if(hex.length() < hexLen)
	    return false;

	for(i = 0; i < hexLen; )
	{
	    first = hexByteToBinary(hex.charAt(i++));
	    last = hexByteToBinary(hex.charAt(i++));
	    // Two hex digits form one byte; for example, "0A" gives 10.
	    address[j++] = (byte) (((first<<4)|last)&0xff);
	}

	return true;
    }
    
    public static boolean convertIPStringToBytes(String ip, byte nIPBytes[])
    {
 	int nNumber = 0; // the number being processed in each categroy
	// bytes. one number for each byte in the IP address
	int nIndex = 0; // the index into the array of numbers (one expecting four)
	// and the index into the array of bytes in the ip address (four again)
	char ipArray[] = ip.toCharArray(); // the converted IP
	int nCurrentCh; 
	char ch;

	if(nIPBytes.length < 4)
	    return false;
	
	// the increment of i skips the '.' after each number
	for(int i = 0; i < ipArray.length; i++, nIndex++)
	{	// travel thru the word till a '.' is found
	    ch = ipArray[i];
	    // if the char is not one of the istributed digits, return false
	    if((ch < '0') || (ch > '9'))
		return false;
	    
	    nNumber = 0;
	    while( ( '.' != (ch = ipArray[i]) ) )
	    {
		if((ch < '0') || (ch > '9'))
		    return false;

		nCurrentCh = ch - '0';
		nNumber = nNumber * 10 + nCurrentCh;
		i++;

		if(i >= ipArray.length) // if you have come to the end of the buffer, return
		    break;
	    }

	    // A field above 255 rejects the whole address.
	    if(nNumber > 255)
		return false;

	    // Fields past the fourth are counted but not stored, so the nIndex != 4 check rejects
	    // them.
	    if(nIndex < 4)
		nIPBytes[nIndex] = (byte)nNumber;
	}

	// Exactly four fields are required and a trailing dot is refused, so "10.0.0." fails.
	if((nIndex != 4) || (ip.endsWith(".")))
	    return false;
	
	return true;
    }
    
    public static String convertBytesToIPString(byte ipBytes[])
    {
	StringBuffer ipAddress = new StringBuffer();

	// Each byte is printed unsigned, so 255 does not show as -1.
	ipAddress.append(byteToInt(ipBytes[0]));
	ipAddress.append(".");
	ipAddress.append(byteToInt(ipBytes[1]));
	ipAddress.append(".");
	ipAddress.append(byteToInt(ipBytes[2]));
	ipAddress.append(".");
	ipAddress.append(byteToInt(ipBytes[3]));

	return new String(ipAddress);
    }


    public static byte hexByteToBinary(char ch)
    {
	// is this a number?
	if((ch >= '0') && (ch <= '9'))
	    return (byte) (ch - '0');
	
	if((ch >= 'a') && (ch <= 'f'))
	    return (byte) (ch - 'a' + 10);
	
	if((ch >= 'A') && (ch <= 'F'))
	    return (byte) (ch  - 'A' + 10);
		
	// Non-hex characters become 0 instead of failing.
	return (byte) 0;   
    }
    /**
     * Reads a byte as unsigned; for example, -1 gives 255.
     */
    public static final int byteToInt(byte b)
    {
	if(b >= 0)
	    return (int)b;
	else
	    return (b + 256);
    }


    public final String broadcastAddress; // the broadcast address of the subnet this interface is part of
    public final byte macAddress[] = new byte[6]; // the macaddress of this interface

    int responseID; // to hold the mapping between the response and the mac address

    private int m_status; // the status code for this interface
    private RemoteWakeupNetworkInterfaceStatusListener m_listener; // the guy who gets notified of the status of this interface

}
