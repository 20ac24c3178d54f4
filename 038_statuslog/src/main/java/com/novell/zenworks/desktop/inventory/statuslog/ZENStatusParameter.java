package com.novell.zenworks.desktop.inventory.statuslog;

/*
 * Parameters to a message id
 */
public class ZENStatusParameter
{
	private String param;
	
	/* Construct a parameter from a object */
	public ZENStatusParameter(Object data)
	{
		if (data != null)
		{
			/* use the string form of the object */
			param = data.toString();
		}
		else
		{
			// A null object becomes a single space, so param is never null.
			param = " ";
		}
	}
	
	/* construct parameter from a byte array */
	public ZENStatusParameter(byte[] data)
		throws ZENStatusException
	{
		// The expected layout is two length bytes followed by the string bytes. The prefix is
		// skipped, not checked against the real length. Null data throws NullPointerException
		// here.
		if ((data.length >= 2)  && (data.length % 2 == 0))
		{
			byte[] b = new byte[data.length-2];
			System.arraycopy(data,2,b,0,data.length-2);
			param = StatusUtils.byteArrayToString(b);
		}
		else
		{
			StatusDebug.print("Unable to construct parameter(length <2 or not even) for ",data);
			throw new ZENStatusException("status parameter is not present in the defined format");
		}

	}
	
	/**
	 * get parameter as a string
	 */
	public String getStatusParameter()
	{
		return param;
	}
	
	
	/* get byte array for the parameter */
	public byte[] toByteArray()
	{
		// obtain string byte array
		byte[] b = StatusUtils.stringToByteArray(param);
		
		// create final array with length = byte array len +2
		byte[] c = new byte[b.length + 2];
		
		// get 2 bytes of array length
		byte[] len = StatusUtils.integerToTwoBytes(c.length);
		// The prefix holds the total length including itself: 6 string bytes give 8.
		c[0]=len[0];
		c[1]=len[1];
		
		
		System.arraycopy(b, 0, c,2,b.length);
		
		StatusDebug.print("Byte array for parameter is ",c);
		return c;
	}
}
