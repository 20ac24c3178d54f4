/*
 * Holds a status message's module, type, code and optional ZENStatusParameter array, and moves it
 * between that form and a byte layout of a two-byte total size, a module/type byte, a two-byte
 * code and then the parameter bytes. Parsing validates the size header before it reads any field,
 * and it creates parameters only when bytes remain after the five-byte header. The text returned
 * by getDisplayableMessage comes from ZENStatusMessageBundle, keyed by the code, with a US-locale
 * retry, and is then filled with the parameter strings.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class ZENStatusMessage_ja
{
	private int moduleID;
	private int messageType;
	private int messageCode;
	private ZENStatusParameter[] parameters = null;

	static final int MIN_MESSAGE_SIZE = 5;
	static final int LOWEST_BYTE_0F = 0x0F;
	static final int LOWEST_BYTE_F0 = 0xF0;

	/**
	 * Keeps params exactly as given; null here leaves containsParameters false.
	 */
	public ZENStatusMessage_ja(int module, int type, int code, ZENStatusParameter[] params)
	{
		this(module,type,code);
		parameters = params;
	}

	public ZENStatusMessage_ja(int module, int type, int code)
	{
		this.moduleID = module;
		this.messageType = type;
		messageCode = code;
	}

	/**
	 * Any structural error ends in ZENStatusException, so a successfully built object always
	 * passed the size-header check.
	 */
	public ZENStatusMessage_ja(byte[] data) throws ZENStatusException
	{
		if (data.length < MIN_MESSAGE_SIZE)
		{
			StatusDebug.print("Unable to construct Message(size is less than min) for ",data);
			throw new ZENStatusException("status message is not present in the defined format");
		}
		byte[] tempSizeArray = new byte[2];
		tempSizeArray[0] = data[0];	tempSizeArray[1] = data[1];
		int sizeInHeader = (int)StatusUtils.byteArrayToLong(tempSizeArray);
		if (sizeInHeader != data.length)
		{
			StatusDebug.print("Unable to construct Message(sizes are not equal) for ",data);
			throw new ZENStatusException("status message is not present in the defined format");
		}
		//high nibble holds the module, low nibble the message type
		moduleID = (data[2] & LOWEST_BYTE_F0)>>>4;
		messageType = data[2] & LOWEST_BYTE_0F;
		byte[] tempArray = new byte[2];
		tempArray[0] = data[3]; tempArray[1] = data[4];
		messageCode = (int)StatusUtils.byteArrayToLong(tempArray);		
		// A five-byte array leaves parameters null; any longer one yields at least one parameter
		// or throws.
		if(data.length>MIN_MESSAGE_SIZE)
		{
			byte[] subData = new byte[data.length - MIN_MESSAGE_SIZE];
			System.arraycopy(data,MIN_MESSAGE_SIZE,subData,0,data.length - MIN_MESSAGE_SIZE);
			parseParameters(subData);
		}
	}

	public boolean containsParameters()
	{
		boolean containsParameters = false;
		if(parameters != null)
			containsParameters = true;
		return containsParameters;
	}
	
	public ZENStatusParameter[] getParameters()
	{
		return parameters;
	}

	public int getModuleType()
	{
		return moduleID;
	}

	public int getStatusType()
	{
		return messageType;
	}

	public int getMessageCode()
	{
		return messageCode;
	}

	public String getDisplayableMessage()
	{
		String textMessage = null;
		try
		{
			ResourceBundle rb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle");
			// The key is the code in decimal, so code 1042 is looked up as "1042".
			textMessage = rb.getString((new Integer(messageCode)).toString());
		}
		catch(MissingResourceException me)
		{	
			// A second lookup would repeat the first when the default locale is the US constant,
			// so null is returned at once.
			if (Locale.US == Locale.getDefault())
			{
				StatusDebug.print("Message code with variables is "+(new Integer(messageCode)).toString());
				StatusDebug.print("Resource is missing");
				return null;
			}
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle", Locale.US);
				textMessage = rb.getString((new Integer(messageCode)).toString());
			} catch (MissingResourceException mre) {
				StatusDebug.print("Message code with variables is "+(new Integer(messageCode)).toString());
				StatusDebug.print("Resource is missing");
				return null;
			}
		}
		
		if (containsParameters())
		{
			//do message formatting
			int count = 0;
			Character brace = new Character('{');
			int msgLength = textMessage.length();
			// This is a plain character count: an escaped or repeated brace still adds one.
			for(int i=0;i<msgLength;i++)
			{
				Character tempChar = new Character(textMessage.charAt(i));
				if (brace.equals(tempChar))
					count++;
			}
			if (parameters.length == count)
			{
				String[] params = new String[count];
				for(int i=0;i<count;i++)
				{
					params[i] = parameters[i].getStatusParameter();
				}
				MessageFormat fmt = new MessageFormat(textMessage);
				// Placeholder {n} takes the string of parameter n, in the order the parameters
				// were parsed or supplied.
				return fmt.format(textMessage,params);
			}
			else
			{
				return null;
			}
		}
		else
		{
			return textMessage;	
		}
	}

	/**
	 * The size field equals the five-byte header plus every parameter's serialized length, which
	 * is the total the byte constructor later checks against the array length.
	 */
	public byte[] toByteArray()
	{
		int sizeReqd = MIN_MESSAGE_SIZE;
		byte[][] paramArrays = null;
		if(parameters != null)
		{
			paramArrays = new byte[parameters.length][];
			for(int i=0;i<parameters.length;i++)
			{
				paramArrays[i] = parameters[i].toByteArray();
				sizeReqd+=paramArrays[i].length;
			}
		}
		byte[] finalArray = new byte[sizeReqd];
		byte[] sizeBytes = StatusUtils.integerToTwoBytes(sizeReqd);
		finalArray[0] = sizeBytes[0];finalArray[1] = sizeBytes[1];
	
		byte thirdByte = (byte)0;
		// The byte cast keeps only four bits of moduleID, so module 17 is encoded like module 1.
		byte shiftedByte = (byte)(moduleID<<4);
		thirdByte += shiftedByte;
		shiftedByte = (byte)(messageType & LOWEST_BYTE_0F);
		thirdByte += shiftedByte;	
		finalArray[2] = thirdByte;
		
		byte[] codeBytes = StatusUtils.integerToTwoBytes(messageCode);
		finalArray[3] = codeBytes[0]; finalArray[4] = codeBytes[1]; 
		
		if (parameters != null)
		{
			int startCounter = 5;
			int i=0;
			for(i=0;i<paramArrays.length;i++)
			{
				 System.arraycopy(paramArrays[i],0,finalArray,startCounter,paramArrays[i].length);
				 startCounter += paramArrays[i].length;
			}
		}
		StatusDebug.print("Byte array for Message is ",finalArray);
		return finalArray;
	}

	/**
	 * Walks length-prefixed records whose length includes its own two bytes; each slice, prefix
	 * included, goes to the ZENStatusParameter constructor.
	 */
	private void parseParameters(byte[] data) throws ZENStatusException
	{
		//data has only parameters
		int startIndex = 0;
		int maxLength = data.length;
		int paramLengthCounter;
		Vector vect = new Vector();
		while(startIndex!=maxLength)
		{
			//read the two-byte size of the parameter
			if (maxLength-startIndex<2)
			{
				 //remaining bytes in data are less than 2
				 StatusDebug.print("Unable to construct Message(size bytes<2) for ",data);

				 throw new ZENStatusException("status parameter is not present in the defined format");
			}
			byte[] twoBytes = new byte[2];
			twoBytes[0] = data[startIndex]; twoBytes[1] = data[startIndex+1];
			paramLengthCounter = (int)StatusUtils.byteArrayToLong(twoBytes);
			// Rejecting a zero length keeps the loop from repeating forever at the same index.
			if (paramLengthCounter <= 0)
			{
				StatusDebug.print("Unable to construct Message(param length field is zero) for ",data);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}
			if ((paramLengthCounter) > (maxLength - startIndex))
			{
				StatusDebug.print("Unable to construct Message(param length field is more than actualarray length) for ",data);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}
			byte[] paramArray = new byte[paramLengthCounter];
			for(int i=0;i<paramLengthCounter;i++)
			{
				paramArray[i] = data[startIndex + i];
			}
			ZENStatusParameter param =new ZENStatusParameter(paramArray);
			vect.addElement(param);
			startIndex+=paramLengthCounter;
		}
		// Copies the Vector in insertion order, so array order matches byte order.
		parameters = new ZENStatusParameter[vect.size()];
		Enumeration e = vect.elements();
		int counter =  0;
		while(e.hasMoreElements())
		{
			parameters[counter] = (ZENStatusParameter) e.nextElement();	
			counter++;
		}
	}
}
