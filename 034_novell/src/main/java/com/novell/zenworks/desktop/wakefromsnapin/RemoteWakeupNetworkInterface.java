package com.novell.zenworks.desktop.wakefromsnapin;

/**
  * class RemoteWakeupNetworkInterface
  *
  * Holds information regarding a network interface of a machine
  */


public class RemoteWakeupNetworkInterface {
    /**
     * Filled from the first 12 characters of the MAC string, two hex digits per byte.
     */
    public final byte[] macAddress = new byte[6];
    public final String broadcastAddress;
	int responseID;

    private RemoteWakeupNetworkInterfaceStatusListener listener;
    private int status;

	/**
	  * Constructor to initialize broadcast address and MAC address of machine
      * @param ip IP address as string
      * @param mask Subnet mask as string
      * @param mac MAC address as string
      * @throws RemoteWakeupException if an address is invalid
      */
	public RemoteWakeupNetworkInterface(String ip, String mask, String mac) throws RemoteWakeupException {
        broadcastAddress = getBroadcastAddress(ip, mask);
		// The broadcast address is computed first, so a bad IP (-2) or mask (-3) is reported
		// before a bad MAC (-1).
		if(!hexStringToBinary(mac, 12, macAddress))
            throw new RemoteWakeupException(-1);
	}

	/**
	 * Maps a signed byte to 0..255, e.g. (byte)0xC0, which is -64, becomes 192.
	 */
	public static final int byteToInt(byte b) {
		if (b >= 0) {
			return b;
		} else {

			return b + 256;
		}
    }

	public static String convertBytesToIPString(byte[] addr) {
		return new String(byteToInt(addr[0])+"."+byteToInt(addr[1])+"."+byteToInt(addr[2])+"."+byteToInt(addr[3]));
	}

	public static boolean convertIPStringToBytes(String ip, byte[] addr) {
		if(addr.length < 4)
			return false;

        int x=0 , n, y;
		char[] string = ip.toCharArray();
		for(int i=0;i<string.length;i++) {
			if(string[i]<'0' || string[i] > '9')
				return false;

			n=0;
			while(string[i]!='.') {
                if(string[i] < '0' || string[i] > '9')
                    return false;

				y = string[i]- '0';
				n = n*10 + y;
				i++;
				if(i>=string.length)
					break;
			}

			if(n>255)
				return false;

			// The guard keeps a fifth part from writing past addr, though the result is still
			// false.
			if (x<4) {
				addr[x] = (byte) n;
			}

			x++;
		}

		if(x==4 && !(ip.endsWith("."))) {
			return true;
		}

		return false;
	}

	public static String getBroadcastAddress(String ip, String mask) throws RemoteWakeupException{
        int i;
		byte[] ipaddress = new byte[4];
		byte[] subnetmask = new byte[4];
		byte[] broadcastaddress = new byte[4];

		if(!(convertIPStringToBytes(ip, ipaddress))) {
			throw new RemoteWakeupException(-2);
		}

		if(!(convertIPStringToBytes(mask, subnetmask))) {
			throw new RemoteWakeupException(-3);
		}

		for (i=0;i<4;i++) {
			broadcastaddress[i] = (byte)( ipaddress[i] & subnetmask[i]);
			broadcastaddress[i] = (byte)( broadcastaddress[i] | ~subnetmask[i]);
		}

		return convertBytesToIPString(broadcastaddress);
	}

    public int getStatus() {
        return status;
    }

	public static byte hexByteToBinary(char c) {
		if (c >= '0' && c <= '9')
			return (byte) (c - '0');

		if (c >= 'a' && c <= 'f')
			return (byte) (c - 'a' + 10);

		if (c >= 'A' && c <= 'F')
			return (byte) (c - 'A' + 10);

		// Non-hex characters become 0 instead of failing, so separators such as ':' are read as
		// digits. The string must be bare hex, e.g. 001122334455.
		return (byte) 0;
	}

	public static boolean hexStringToBinary(String str, int len, byte[] b) {
		// Only the length is checked, and characters after len are ignored.
		if (str.length() < len)
			return false;

		int i, index=0;
		byte s, t;
		for (i = 0; i < len; i += 2) {
			s = hexByteToBinary(str.charAt(i));
			t = hexByteToBinary(str.charAt(i + 1));
			b[index++] = (byte) (((s << 4) | t) & 0xff);
		}
		return true;
	}

    boolean setListener(RemoteWakeupNetworkInterfaceStatusListener listener) {
        if(this.listener != null)
            return false;
        this.listener = listener;

        return true;
    }

    /**
     * Sets the status
     */
    int setStatus(int status) {
        this.status = status;
        return this.status;
    }

    /**
     * Updates the status of the interface
     * and notifies the status back to the listener
     * Ignores status updates if cancelled
     */
    protected int updateStatus(int status) {
        //save previous status
        int currentStatus = getStatus();
        // setStatus bypasses this check. Only this path keeps a cancelled interface from changing.
        if(currentStatus == 2) {
            //if cancelled dont update status.
            return currentStatus;
        }

        //get the new status
        int wakeStatus = setStatus(status);

        //notify listener that status has changed
        if(wakeStatus != currentStatus)
            listener.updateStatus(this, wakeStatus);

        return wakeStatus;
    }
}
