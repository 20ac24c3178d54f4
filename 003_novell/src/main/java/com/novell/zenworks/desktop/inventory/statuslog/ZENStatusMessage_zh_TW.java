package com.novell.zenworks.desktop.inventory.statuslog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class tries to model a Message field that will
 * be the value field identified by the KEY_MESSAGE in
 * a status update api , and  the value field will be an
 * byte array containing the Message in the Status Format.
 * <b>Message Field format</b>
 * <table border=1>
 * <tr><td> 2 bytes</td><td> 4 bits</td><td>4 bits</td><td> 2 bytes</td><td>remaining bytes</td> </tr>
 * <tr><td> Message size</td><td> Module id</td><td>message type</td> <td> message code </td> <td> list of objects</td></tr>
 * </table>
 * <br>
 * <br><b>Note:message code is a unique message id for all the
 * messages across all the applications</b>
 */


public class ZENStatusMessage_zh_TW
{
	/**
	 * The minimum message size
	 */
	static final int MIN_MESSAGE_SIZE 	= 5;

	/**
	 * constant used for bitmasking
	 */
	static final int LOWEST_BYTE_0F		= 0x0f;

	/**
	 * constant used for bitmasking
	 */
	static final int LOWEST_BYTE_F0		= 0xf0;

	/**
	 * module Id (upper four bits of the third byte) for which the status message is being
	 * generated
	 */
	private int	moduleID;
	/**
	 * status type of the status being posted
	 */
	private int  messageType;

	/**
	 * reference to the unique code of the message
	 */

	private int  messageCode;

	/**
	 * array of the parameters present in the message
	 */
	private ZENStatusParameter []parameters = null;

	/**
	 * constructs a message from the above mentioned parameters
	 *
	 * @param moduleID id of the module being used
	 * @param messageType	status being requestd
	 * @param messageCode	reference to the resource bundle code
	 * @param parameters    parameters being posted
	 *
	 */

	public ZENStatusMessage_zh_TW(int moduleID ,int messageType, int messageCode , ZENStatusParameter []parameters )
	{
		// The array is kept as passed, not copied, so later changes by the caller show up in this
		// message and in toByteArray. An empty array still counts as having parameters here, but
		// it serializes to a bare 5-byte message.
		this(moduleID,messageType,messageCode);
		this.parameters = parameters;
	}


	/**
	 *constructs a message
	 *@param moduleID	id of the module being used
	 * @param messageType	status being requestd
	 * @param messageCode	reference to the resource bundle code
	 *
	 */

	public ZENStatusMessage_zh_TW (int moduleID,int messageType , int messageCode )
	{
		// No range check is made here. toByteArray keeps only the low four bits of moduleID and of
		// messageType, so values above 15 do not survive a round trip.
		this.moduleID = moduleID;
		this.messageType = messageType;
		this.messageCode = messageCode;

	}


	/**
	 * constructs the message from byte array
	 * @param data raw data
	 * @exception ZENStatusException thrown if the data is invalid or the message is not in the agreed format
	 */


	public ZENStatusMessage_zh_TW(byte []data) throws ZENStatusException
	{
		// check for the minimum size of the package
		if (data.length < MIN_MESSAGE_SIZE )
		{
			// request object is not present in the stipulated form
			StatusDebug.print ("Unable to construct Message(size is less than min) for " , data);
			// Five bytes is the fixed header: two size bytes, one module/type byte and two code
			// bytes. A null array fails on the length check with NullPointerException instead.
			throw new ZENStatusException ("status message is not present in the defined format");

		}

		// check if the message size is correct

		int messageSize = (int ) StatusUtils.byteArrayToLong
			(new byte [] {data[0],
				data[1]});
		// The size field counts the whole message, header included. A message with no parameters
		// carries 5, and any extra or missing byte is rejected.
		if (messageSize != data.length)
		{
			// message size does not match the actual size
			StatusDebug.print ("Unable to construct Message(sizes are not equal) for " , data);
			throw new ZENStatusException("status message is not present in the defined format");
		}

		// extract the module id and message type from third byte
		moduleID    = (data[2] & LOWEST_BYTE_F0)>>>4;
		// The mask is applied before the shift because the byte is sign-extended to int. A third
		// byte of 0xA5 gives module 10 and type 5, and both always fall in 0..15.
		messageType = data[2] & LOWEST_BYTE_0F ;

		byte []bytes = new byte[] {data[3] ,
			data[4]};
		messageCode	= (int ) StatusUtils.byteArrayToLong (bytes);

		// now extact out the parameters
		if (data.length > MIN_MESSAGE_SIZE)
		{
			// parameters are present in the package
			byte []actualParamBytes = new byte [data.length - MIN_MESSAGE_SIZE];
			// Parameters are parsed from a copy that starts at offset 0. When there are no
			// parameter bytes, parameters stays null.
			System.arraycopy(data,MIN_MESSAGE_SIZE,actualParamBytes,0,(data.length - MIN_MESSAGE_SIZE));
			parseParameters(actualParamBytes);
		}


	} // end of constructor


	/**
	 * finds out whether there are any parameters in this message
	 *
	 * @return true if parameters are present else false
	 */

	public boolean containsParameters()
	{
		// Only null counts as absent. An empty array given to the four-argument constructor still
		// reports true.
		return (parameters!= null );
	}

	/**
	 * method fetches an array of objects which may or may not be contained.
	 * User should call a containsParameters() before calling this method
	 * to check the presence of the object parameters.
	 *
	 * @see #containsParameters
	 *
	 * @return array of object parameters
	 */

	public  ZENStatusParameter [] getParameters()
	{
		// Returns the internal array itself, or null when the message has none.
		return parameters;
	}

	/**
	 * function returns the module id of the message posted
	 *
	 * @return moduleId of the message posted
	 */

	public int getModuleType()
	{
		return (moduleID );

	}

	/**
	 * function returns the message type of th message posted
	 *
	 * @return message type of the posted message
	 */

	public int getStatusType()
	{
		return (messageType);
	}

	/**
	 * function should fetch  the unique id for the message code
	 *
	 * @return unique message id
	 *
	 */

	public int  getMessageCode()
	{
		return(messageCode);
	}

	/**
	 * function formats the message by replacing the variables with parameters provided
	 * by the client
	 * @return dispay ready formatted the String form of the status message present in this class
	 *
	 */

	public String getDisplayableMessage()
	{
      String totalMessage;
		try
		{
			// The key is the message code in decimal. getBundle and getString both throw
			// MissingResourceException, for a missing bundle and a missing key alike.
			ResourceBundle bundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle");
			totalMessage = bundle.getString(new Integer(getMessageCode()).toString());
		}
		catch(MissingResourceException e)
		{
			// Only a non-US default locale retries with the US bundle. A miss there also gives
			// null.
			if (Locale.US == Locale.getDefault())
			{
				StatusDebug.print(( "Message code with variables is " + new Integer(getMessageCode()).toString() ));
				StatusDebug.print("Resource is missing");
				return null;
			}
			else
			{
				// can't find the resource. try accessing US resource
				try
				{
					ResourceBundle bundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle",Locale.US);
					totalMessage = bundle.getString(new Integer(getMessageCode()).toString());
				}
				catch(MissingResourceException ex1)
				{
					StatusDebug.print(( "Message code with variables is " + new Integer(getMessageCode()).toString() ));
					StatusDebug.print("Resource is missing");
					return null;
				}

			}
		}

         // Without parameters the bundle text is returned as stored, braces and quotes included.
         if (containsParameters () )
			{
	      	// count the number of parameters present in the message  specified by the
					// resource bundle

    	       int parameterCount = 0;
				Character find = new Character('{');
				int totalLength =  totalMessage.length();
				// Every '{' counts as one placeholder, so a pattern that uses {0} twice needs two
				// parameters.
				for (int i=0; i< totalLength; i++ )
				{
					if (find.equals( new Character(totalMessage.charAt(i)) ) )
					{
						parameterCount ++;
					}
				}

				// compare the paramter counts present in the resource and the information conatined in
				// the message
				if (getParameters().length == parameterCount )
				{
					// Reached only when the counts match exactly. Any other count makes the method
					// return null.
					String[] messageString = new String[parameterCount];
					ZENStatusParameter[] zenStatParameter = getParameters();
				   for (int i=0; i< parameterCount;i++ )
					{
						// Parameter i fills placeholder {i}, so the order on the wire must match
						// the indices in the bundle text.
						messageString [i] = zenStatParameter [i].getStatusParameter();
					}

					MessageFormat formatter = new MessageFormat(totalMessage);
				   // MessageFormat treats single quotes as quoting, so a literal apostrophe in
				   // bundle text must be doubled.
				   totalMessage = formatter.format(totalMessage,messageString);
				}
				else
				{
					// parameters do not match
					return totalMessage = null;
				}
			}
		return totalMessage;
	}

	/**
	 * method converts this message class into byte array
	 *
	 * @return converts this class into raw byte array
	 */
	public byte[] toByteArray()
	{

		// The parameter bytes are built first because the total size must be known before the
		// header is written.
		byte [][]parameterArray = null;
		int totalSize = MIN_MESSAGE_SIZE;
		if (parameters!=null)
		{
			parameterArray = new byte [parameters.length][];
			for (int i=0; i< parameters.length; i++ )
			{
				parameterArray[i] = parameters[i].toByteArray();
				totalSize +=parameterArray[i].length;
			}
		}

		// For example, parameters of 4 and 6 bytes give totalSize 15, and that value goes into the
		// first two bytes.
		byte []data = new byte [totalSize];

		// generate the stream of message

		// first two bytes are for size of the message
		byte []bytes = StatusUtils.integerToTwoBytes(totalSize);
		data [0] = bytes[0];
		data[1] = bytes[1];

		// next byte is module id and message type
		data [2] = (byte )(moduleID<<4);
		// moduleID 3 with messageType 10 gives 0x3A. Any bits of moduleID above the low four are
		// lost in the byte cast.
		byte value = (byte ) (messageType & LOWEST_BYTE_0F) ;
		data [2] |= value;

		// set the message code
		bytes =  StatusUtils.integerToTwoBytes(messageCode);
		data [3] = bytes[0];
		data [4] = bytes[1];

		if (parameters != null)
		{
			// parameters are present then fill up the parameter stream
			int fillOffset = MIN_MESSAGE_SIZE;
		   // Parameters are appended back to back, each with its own size bytes. This is the
		   // layout parseParameters reads.
		   for (int i=0; i<parameterArray.length; i++ )
			{
				System.arraycopy(parameterArray[i],0,data,fillOffset,parameterArray[i].length);
				fillOffset +=parameterArray[i].length;
			}
		}

		StatusDebug.print ( "Byte array for Message is " , data );

		return data;
	}



	/**
	 * function for parsing all the parameters present in the status message
	 *
	 * @exception ZENStatusException raised when the parameter is not correct
	 *
	 */
	private void parseParameters(byte[] paramString) throws ZENStatusException
	{
	   // Each parameter is a 2-byte size followed by its body, and the size counts its own two
	   // bytes.
	   int sizeParamString = paramString.length;
		int fetchPos = 0;

		Vector parameterV = new Vector ();
		// The loop stops only at the exact end of the array. Each pass consumes at least two
		// bytes, so it neither overruns nor stalls.
		while (fetchPos != sizeParamString )
		{
			// atleast two bytes should be there
			if ((sizeParamString - fetchPos) <2)
			{
				// flag exception not in proper format
				StatusDebug.print ("Unable to construct Message(size bytes<2) for " , paramString);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}

			// pick up the two bytes till to know what is the size

			byte []sizeBytes = new byte [2];

			sizeBytes[0] = paramString[fetchPos];
			sizeBytes[1] = paramString[fetchPos+1];
			long calcSize = StatusUtils.byteArrayToLong(sizeBytes);


			// A size of 0 would leave fetchPos unchanged and loop forever.
			if (calcSize < 2)
			{
				// the size field always covers at least its own two bytes
				StatusDebug.print ("Unable to construct Message(param length field is less than 2) for " , paramString);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}

			// For example, with 7 bytes left, sizes 3 and then 4 consume them exactly, while a
			// size of 8 throws here.
			if (calcSize > (sizeParamString - fetchPos) )
			{
				// size mismatch throw an exception
				StatusDebug.print ("Unable to construct Message(param length field is more than actual"  +
				"array length) for " , paramString);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}
			else
			{

				// the parameter data includes its own two size bytes
				byte []actData = new byte [ (int)calcSize ];
				// The copy includes the two size bytes, so ZENStatusParameter receives the
				// parameter in its wire form.
				for (int count = 0 ; count < calcSize ; count ++ )
				{
					actData[count] = paramString[fetchPos ++];
				}
				// now create the parameter object

				ZENStatusParameter actObject = new ZENStatusParameter ( actData);
				parameterV.addElement ( actObject );
			}
		}

		// Parameters keep their wire order, which is the order their placeholders are filled.
		parameters = new ZENStatusParameter [parameterV.size() ];

		Enumeration  indexer  = parameterV.elements();

	   int pos = 0;
		while ( indexer.hasMoreElements() )
		{
			parameters [pos++] = ( ZENStatusParameter)indexer.nextElement();
		}

	}


}
