/*
 * Models an inclusive range of IPv4 addresses, held as two 32-bit values stored in longs. It is
 * parsed from text of the form "a", "a - b" or CIDR "a/n", and a backslash is also accepted as the
 * CIDR separator. The string parsers reset both bounds to 0 and clear ipRangeValid on bad input,
 * so callers check isRangeValid and isRangeEmpty after construction. Static helpers convert
 * between dotted strings and longs, and the instance methods reuse them. findLocation classifies
 * another range against this one, and merge uses that result to widen the bounds.
 */
package com.novell.zenworks.datamodel.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Description
 * This class represents an IP address range
 */

public class IPRange
{
    protected long first;
    protected long last;
    /**
     * Starts true and is set false only by the string parsers; the numeric constructor and the
     * setters leave it alone.
     */
    protected boolean ipRangeValid = true;
    
    /**
     * Position of the argument range relative to this range, as returned by findLocation; SUBSET
     * means the argument lies inside this range and SUPERSET means it encloses it.
     */
    static public enum Location { DISJOINT_LEFT, INTERSECT_LEFT, SUBSET, INTERSECT_RIGHT, DISJOINT_RIGHT, SUPERSET };
    
    public long getFirst()
    {
    	return first;
    }
    
    public long getLast()
    {
    	return last;
    }
    
    public static long addressToLong(InetAddress address)
	{    	
		byte[] hextets = address.getAddress();
		
		// Convert the address to a big endian integer (long) value
		long x = 0;
		
		for (byte hextet : hextets)
		{
			x = x << 8;			
			x |= hextet & 0x000000ff;
		}
		
		return x;
	}
    
    public static String longToIPString(long address)
    {
        long temp = address;
        
        String[] octs = new String[4];
        
        for (int i = 3; i >= 0; i--)
        {
            // Extract the current octet
            int oct = (int)temp & 0x000000ff;
            
            // Put it at the end
            temp = temp >> 8;
            
            octs[i] = Integer.toString(oct);
        }
    
        String addressStr = "";
        
        for (String oct : octs)
        {
            addressStr += oct + ".";
        }
        
        // Drops the trailing dot left by the loop.
        return addressStr.substring(0, addressStr.length() - 1 );
    }
    
    public static String incrementAddress(String address)
    {
        String nextAddr = "";
        
        try
        {
            InetAddress inetAddr = InetAddress.getByName(address);
            
            long longFormat = addressToLong(inetAddr);
            
            longFormat += 1;
            
            return longToIPString(longFormat);
        }
        catch (UnknownHostException e)
        {
            return nextAddr;
        }
    }
    
    public static String decrementAddress(String address)
    {
        String nextAddr = "";
        
        try
        {
            InetAddress inetAddr = InetAddress.getByName(address);
            
            long longFormat = addressToLong(inetAddr);
            
            longFormat -= 1;
            
            return longToIPString(longFormat);
        }
        catch (UnknownHostException e)
        {
            return nextAddr;
        }
    }
    
    public IPRange(long first, long last)
    {
        this.first = first;       
        // A last of 0 means a single address, so IPRange(x, 0) covers just x.
        if (last == 0)
        	this.last = first;
        else
        	this.last = last;
    }
    
	public IPRange(String range)
	{
		// Handle cases where the range is specified using a backslash (\)
		range = range.replaceAll("\\\\", "/");
		// Once backslashes are turned into slashes, any slash selects CIDR parsing; otherwise the
		// text is a single address or a dash range.
		if (range.indexOf("/") != -1)
			createCIDRRange(range);
		else
			createIPRange(range);
	}	
	
    public void setFirst(long first)
    {
    	// Ignores 0 and any value not below the current last, leaving the range unchanged.
    	if (first != 0 && first < last)
        	this.first = first;
    }
    
    public void setLast(long last)
    {
    	// Accepts only values above first; 0 collapses the range to the single address first, and
    	// other values are ignored.
    	if (last != 0 && last > first)
        	this.last = last;
    	else if(last == 0)
    		this.last = first;    		
    }
    
    public boolean contains(IPRange that)
    {
        return (this.first <= that.first) && (this.last >= that.last);
    }
    
    public boolean contains(long that)
    {
        return (this.first <= that) && (this.last >= that);
    }
    
    public boolean equals(IPRange that)
    {
        return (this.first == that.first ) && (this.last == that.last);
    }
    
    /**
     * Checks are ordered so containment wins over overlap. A range that touches this one end to
     * end counts as intersecting, e.g. this 10-20 with that 21-30 gives INTERSECT_RIGHT, so merge
     * can join adjacent ranges.
     */
    public Location findLocation(IPRange that)
    {
        if (this.contains(that))
        {
            return IPRange.Location.SUBSET;
        }        
        
        if (that.contains(this))
        {
            return IPRange.Location.SUPERSET;
        }
        
        if (this.contains(that.first) || ((this.last + 1) == that.first))
        {
            return IPRange.Location.INTERSECT_RIGHT;
        }        
        
        if (this.contains(that.last) || ((this.first - 1) == that.last))
        {
            return IPRange.Location.INTERSECT_LEFT;
        }
        
        // Reached only when the ranges neither overlap nor touch; DISJOINT_LEFT means that lies
        // wholly below this range.
        if (this.first > that.last)
        {
            return IPRange.Location.DISJOINT_LEFT;
        }
        else if (this.last < that.first)
        {
            return IPRange.Location.DISJOINT_RIGHT;
        }
        else
        {
            return IPRange.Location.INTERSECT_LEFT;
        }
    }
    
    /**
     * Widens this range to the union of both when findLocation reports anything but disjoint, e.g.
     * 10-20 merged with 21-30 becomes 10-30; disjoint ranges throw IllegalArgumentException and
     * leave this range unchanged.
     */
    public void merge(IPRange that)
    {
        IPRange.Location location = this.findLocation(that);
        
        if ((location != IPRange.Location.DISJOINT_LEFT) && (location != IPRange.Location.DISJOINT_RIGHT))
        {
	        if (this.first > that.first)
	        {
	            this.first = that.first;
	        }
	        
	        if (this.last < that.last)
	        {
	            this.last = that.last;
	        }
        }
        else
        {
            throw new IllegalArgumentException("Cannot merget disjoint ranges");
        }
    }
    
    public String toString()
    {
        // A single address prints without the " - " separator.
        if (first == last)
        	return longToIPString(first);        	
       
        return longToIPString(first) + " - " + longToIPString(last);
    }
    
	public boolean isRangeEmpty()
	{
		// Both bounds are 0 when a string parser rejected its input before assigning them, and
		// also for IPRange(0, 0).
		if (first == last && last == 0)
			return true;
		return false;
	}
	
	public boolean isRangeValid()
	{
		return ipRangeValid;
	}
	
	/***
	 * returns a string array of all IP addresses in the range
	 * @return String[]
	 */
	public String[] getRangeStrings()
	{
		Vector<String> addressRange = new Vector<String>();
		if (first != 0)
		{
			if (first == last)
				addressRange.addElement(longToIPString(first));
			else
			{
				boolean endofRange = false;				
				
				for (long next = first; endofRange == false;next++)
				{
					addressRange.addElement(longToIPString(next));
					if (next == last)
						endofRange = true;
				}
			}
		}
		// to avoid having holes in the array, we'll use a vector of unknown size first and add the goods there ..
		String[] allAddressRange = new String[addressRange.size()];			
		addressRange.copyInto(allAddressRange);
		return allAddressRange;
	}
	
	protected void createIPRange(String range)
	{
		// Bounds are cleared first so rejected input leaves 0/0; a dash splits the text into two
		// trimmed parts, and each part must pass isIPV4Address before it is resolved.
		last = 0L;
		first = 0L;
		
		int index = range.indexOf("-");
		
		try
		{
			if(index == -1)
			{
				// It's a single address.
				if(isIPV4Address(range.trim()) == true)
					first = last = addressToLong(InetAddress.getByName(range.trim()));		
				else
					ipRangeValid = false;
			}
			else
			{
				String firstString = range.substring(0, index).trim();
        		String lastString = range.substring(index + 1).trim();
        		if(isIPV4Address(firstString) == true &&
        		   isIPV4Address(lastString) == true)
        		{
        			first = addressToLong(InetAddress.getByName(firstString));
        			last = addressToLong(InetAddress.getByName(lastString));
        		}
        		else
        			ipRangeValid = false;        			
			}
		}
		catch (UnknownHostException e)
		{
			
		}
	}
	
	/**
	 * Parses "address/bits"; a bit count outside 0-32, a non-numeric count or a malformed address
	 * clears ipRangeValid and leaves both bounds at 0.
	 */
	protected void createCIDRRange(String range)
	{
		last = 0L;
		first = 0L;
		
		int ind = range.indexOf("/");
		
		String subnet = range.substring(0, ind);
		
		try
		{
			int subnetMask = Integer.parseInt(range.substring(ind + 1));
			
			if(subnetMask > 32 || subnetMask < 0)
			{
				ipRangeValid = false;
				return;
			}
			if(isIPV4Address(subnet.trim()) == false)
			{
				ipRangeValid = false;
				return;
			}
			long binary = addressToLong(InetAddress.getByName(subnet.trim()));
			
			// Single address support:
			if(subnetMask == 32)
			{
				// A /32 names one address, so it is used as is, without dropping the network and
				// broadcast addresses.
				first = last = binary;
				return;
			}
			
			long mask = 0xffffffffL << (32 - subnetMask);
			long mask2 = 0xffffffffL >>> subnetMask;
			
			first = (binary & mask) + 1;
			last = (first | mask2) - 1;			
		}
		catch(NumberFormatException nfe)
		{
			ipRangeValid = false;
		}
		catch(UnknownHostException uhe)
		{
			ipRangeValid = false;
			
		}
	}
	
	/**
	 * Accepts exactly four dot-separated tokens that each parse as an integer from 0 to 255; a
	 * non-numeric token makes parseInt throw, which returns false.
	 */
	protected boolean isIPV4Address(String addr)
	{
		addr = addr.trim();
		StringTokenizer tokenizer = new StringTokenizer(addr, ".", false);
		try
		{
			if(tokenizer.countTokens() == 4)
			{
				while (tokenizer.hasMoreTokens())
				{
					String token = tokenizer.nextToken();
					int oct = Integer.parseInt(token);
					
					if(oct < 0 || oct > 255)
					{
						return(false);
					}
				}
				
				return (true);
			}
			else
			{
				return(false);
			}
		}
		catch (NumberFormatException e)
		{
			return(false);
		}
	}
	
	/**
	 * Expects at least 32 binary digits and reads them as four 8-bit groups, writing each in
	 * unpadded hex joined by dots, e.g. 11000000101010000000000100000001 gives "c0.a8.1.1".
	 */
	public static String binToHex(String binString)
	{
		String hexString = "";
		
		int startIndex = 0;				
		int endIndex = 8;
		
		for(int i=0; i < 4 ;i++)
		{
			String octet = binString.substring(startIndex, endIndex);			
			long temp = Long.parseLong(octet, 2);			
			
			hexString += ".";
			// The dot is appended before each group and erased on the first pass, so no leading
			// dot appears.
			if(hexString.equals("."))
				hexString = "";
			
			hexString += Long.toHexString(temp);
			
			startIndex += 8;
			endIndex += 8;
		}		
		
		return hexString;
	}
	
	public static String binToDecimal(String binString)
	{
		String decString = "";
		
		int startIndex = 0;				
		int endIndex = 8;
		
		for(int i=0; i < 4 ;i++)
		{
			String octet = binString.substring(startIndex, endIndex);			
			long temp = Long.parseLong(octet, 2);			
			
			decString += ".";
			if(decString.equals("."))
				decString = "";
			
			decString += String.valueOf(temp);
			
			startIndex += 8;
			endIndex += 8;
		}		
		
		return decString;
	}
}
