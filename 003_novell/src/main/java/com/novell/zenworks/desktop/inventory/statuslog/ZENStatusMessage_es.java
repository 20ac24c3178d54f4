package com.novell.zenworks.desktop.inventory.statuslog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A status message with a 5-byte header. Bytes 0-1 hold the total length, header included. Byte 2
 * holds the module ID in its high 4 bits and the message type in its low 4 bits. Bytes 3-4 hold
 * the message code, and any further bytes are length-prefixed parameters.
 */
public class ZENStatusMessage_es
{
    /**
     * Header size; a message of exactly this length carries no parameters.
     */
    static final int MIN_MESSAGE_SIZE = 5;
    static final int LOWEST_BYTE_0F = 0x0F;
    static final int LOWEST_BYTE_F0 = 0xF0;

    /**
     * stored in the upper 4 bits of the third byte
     */
    private int moduleID;

    /**
     * stored in the lower 4 bits of the third byte
     */
    private int messageType;

    /**
     * stored in two bytes
     */
    private int messageCode;

    private ZENStatusParameter parameters[] = null;

    /**
     * Constructor for messages without parameters
     * 
     *@param moduleId
     *            ID of the module
     *@param messageType
     *            type of message, either Information, Warning or Error
     *@param messageCode
     *            code of the message
     */
    public ZENStatusMessage_es(int moduleId, int messageType, int messageCode)
    {
	this.moduleID = moduleId;
	this.messageType = messageType;
	this.messageCode = messageCode;
    }

    /**
     * Constructor for messages with parameters
     * 
     *@param moduleId
     *            ID of the module
     *@param messageType
     *            type of message, either Information, Warning or Error
     *@param messageCode
     *            code of the message
     *@param parameters
     *            parameters for this message
     */
    public ZENStatusMessage_es(int moduleId, int messageType, int messageCode, ZENStatusParameter parameters[])
    {
	this(moduleId, messageType, messageCode);
	this.parameters = parameters;
    }

    /**
     * Constructor
     * 
     *@param bMessage
     *            message as a byte array
     */
    public ZENStatusMessage_es(byte[] bMessage) throws ZENStatusException
    {
	if (bMessage.length < MIN_MESSAGE_SIZE)
	{
	    StatusDebug.print("Unable to construct Message(size is less than min) for ", bMessage);
	    throw new ZENStatusException("status message is not present in the defined format");
	}

	byte temp[] = new byte[2];
	temp[0] = bMessage[0];
	temp[1] = bMessage[1];
	// The length field must equal the whole array length, header included, so a message without
	// parameters carries 5 here.
	if (((int) StatusUtils.byteArrayToLong(temp)) != bMessage.length)
	{
	    StatusDebug.print("Unable to construct Message(sizes are not equal) for ", bMessage);
	    throw new ZENStatusException("status message is not present in the defined format");
	}
	// Masking before the unsigned shift keeps both nibbles in 0 to 15 even when the byte is
	// negative.
	moduleID = (bMessage[2] & LOWEST_BYTE_F0) >>> 4;
	messageType = bMessage[2] & LOWEST_BYTE_0F;

	temp[1] = bMessage[4];
	temp[0] = bMessage[3];
	messageCode = (int) StatusUtils.byteArrayToLong(temp);

	// With exactly 5 bytes, parameters stays null and containsParameters returns false.
	if (bMessage.length > MIN_MESSAGE_SIZE)
	{
	    byte temp2[] = new byte[bMessage.length - MIN_MESSAGE_SIZE];
	    System.arraycopy(bMessage, MIN_MESSAGE_SIZE, temp2, 0, bMessage.length - MIN_MESSAGE_SIZE);

	    parseParameters(temp2);
	}
    }

    /**
     * returns true if the message contains parameters
     */
    public boolean containsParameters()
    {
	return parameters != null;
    }

    /**
     * gets the parameters
     * 
     *@return parameters as an array of ZENStatusParameter
     */
    public ZENStatusParameter[] getParameters()
    {
	return parameters;
    }

    /**
     * gets the module type
     * 
     *@return module type
     */
    public int getModuleType()
    {
	return moduleID;
    }

    /**
     * gets the status type
     * 
     *@return status type
     */
    public int getStatusType()
    {
	return messageType;
    }

    /**
     * gets the message code
     * 
     *@return message code
     */
    public int getMessageCode()
    {
	return messageCode;
    }

    /**
     * gets the displayable message by looking up localized properties file
     * Returns null if there is some problems
     */
    public String getDisplayableMessage()
    {
	String dispMsg = "";
	int numOfVar = 0;
	ResourceBundle resources;

	try
	{
	    resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle");
	    dispMsg = resources.getString((Integer.valueOf(messageCode).toString()));
	}
	catch (MissingResourceException mre)
	{
	    // Only a non-US default locale gets a second lookup in the US bundle. A miss in the last
	    // bundle tried returns null.
	    if (Locale.US == Locale.getDefault())
	    {
		StatusDebug.print("Message code with variables is " + Integer.valueOf(messageCode).toString());
		StatusDebug.print("Resource is missing");
		return null;
	    }

	    try
	    {
		resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle",
		  Locale.US);
		dispMsg = resources.getString((Integer.valueOf(messageCode).toString()));
	    }
	    catch (MissingResourceException me)
	    {
		StatusDebug.print("Message code with variables is " + Integer.valueOf(messageCode).toString());
		StatusDebug.print("Resource is missing");
		return null;
	    }
	}

	// Every '{' counts as a placeholder, so the parameter count must equal the number of braces,
	// not of distinct indexes: "{0} or {0}" needs two parameters. Any mismatch returns null, and a
	// message without parameters is returned unformatted.
	if (containsParameters())
	{
	    Character delimiter = new Character('{');
	    Character tmp;
	    for (int i = 0, len = dispMsg.length(); i < len; i++)
	    {
		tmp = new Character(dispMsg.charAt(i));
		if (delimiter.equals(tmp))
		    numOfVar++;
	    }
	    if (parameters.length == numOfVar)
	    {
		String paramStrings[] = new String[numOfVar];
		for (int i = 0; i < numOfVar; i++)
		{
		    paramStrings[i] = parameters[i].getStatusParameter();
		}

		MessageFormat mf = new MessageFormat(dispMsg);
		// a message without {n} placeholders is returned as it is
		dispMsg = MessageFormat.format(dispMsg, paramStrings);
	    }
	    else
		return null;
	}
	return dispMsg;
    }

    /**
     * converts the message into byte array
     * 
     *@return message as byte array
     */
    public byte[] toByteArray()
    {
	int len = MIN_MESSAGE_SIZE;
	byte RetBytes[][] = null;
	// Parameters are serialized first because the total length goes into the header; their bytes
	// are copied in after it below.
	if (parameters != null)
	{
	    RetBytes = new byte[parameters.length][];
	    for (int i = 0; i < parameters.length; i++)
	    {
		RetBytes[i] = parameters[i].toByteArray();
		len += RetBytes[i].length;
	    }
	}
	byte b[] = new byte[len];

	byte temp[] = StatusUtils.integerToTwoBytes(len);
	b[0] = temp[0];
	b[1] = temp[1];

	// Only the low 4 bits of each field fit. Module 2 and type 3 give 0x23, which the byte-array
	// constructor reads back as 2 and 3.
	byte byte1 = (byte) (moduleID << 4);
	byte byte2 = (byte) (messageType & LOWEST_BYTE_0F);
	byte1 |= byte2;
	b[2] = byte1;

	byte code[] = StatusUtils.integerToTwoBytes(messageCode);
	b[3] = code[0];
	b[4] = code[1];
	if (parameters != null)
	{
	    int counter = MIN_MESSAGE_SIZE;
	    for (int i = 0; i < RetBytes.length; i++)
	    {
		System.arraycopy(RetBytes[i], 0, b, counter, RetBytes[i].length);
		counter += RetBytes[i].length;
	    }
	}
	StatusDebug.print("Byte array for Message is ", b);
	return b;
    }

    /**
     * parses the array into statusParameters
     *@param params
     *            bytes to be parsed into ZENStatusParameter objects
     */
    private void parseParameters(byte[] params) throws ZENStatusException
    {
	int endIndex = params.length;
	int currIndex = 0;
	Vector tempParams = new Vector();
	while (currIndex != endIndex)
	{
	    // Each parameter starts with a 2-byte length that counts itself, so one with 3 value bytes
	    // is prefixed 5. The whole chunk, prefix included, is handed to ZENStatusParameter.
	    if (endIndex - currIndex < 2)
	    {
		StatusDebug.print("Unable to construct Message(size bytes<2) for ", params);
		throw new ZENStatusException("status parameter is not present in the defined format");
	    }
	    byte temp[] = new byte[2];
	    temp[0] = params[currIndex];
	    temp[1] = params[currIndex + 1];
	    long valLen = StatusUtils.byteArrayToLong(temp);

	    // A length of 0 would also leave currIndex where it is and never end the loop.
	    if (valLen < 2)
	    {
		StatusDebug.print("Unable to construct Message(param length field is less than size bytes) for ", params);
		throw new ZENStatusException("status parameter is not present in the defined format");
	    }
	    if (valLen > (endIndex - currIndex))
	    {
		StatusDebug.print("Unable to construct Message(param length field is more than actual"
		  + "array length) for ", params);
		throw new ZENStatusException("status parameter is not present in the defined format");
	    }
	    byte[] tmp = new byte[(int) valLen];
	    for (int i = 0; i < tmp.length; i++)
	    {
		tmp[i] = params[currIndex + i];
	    }
	    currIndex += tmp.length;
	    tempParams.addElement(new ZENStatusParameter(tmp));

	}
	parameters = new ZENStatusParameter[tempParams.size()];
	Enumeration paramEnum = tempParams.elements();
	int index = 0;
	while (paramEnum.hasMoreElements())
	{
	    parameters[index] = (ZENStatusParameter) paramEnum.nextElement();
	    index++;
	}
    }
}
