package com.novell.zenworks.desktop.inventory.statuslog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A status message made of a module ID, status type, message code and optional parameters. It
 * converts to and from the byte format described at toByteArray.
 */
public class ZENStatusMessage
{
    /**
     * Lowest nybble (0f) corresponds to status type(error,warning,success or
     * informational)
     */
    static final int LOWEST_BYTE_0F = 0x0f;

    /**
     * Highest nybble (f0) corresponds to moduleID
     */
    static final int LOWEST_BYTE_F0 = 0xf0;
    static final int MIN_MESSAGE_SIZE = 5;

    private int moduleID;
    private int messageType;
    private int messageCode;
    private ZENStatusParameter[] parameters = null;

    /**
     * Creates a progress message object.
     * 
     * @param moduleID
     *            ID of the module which generated the progress message
     * @param messageType
     *            Type of message (Error, warning etc.)
     * @param messageCode
     *            ID corresponding to the message string
     *            (com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle)
     * @param parameters
     *            Variable number of parameters that can be plugged into the
     *            parameterized message string
     */
    public ZENStatusMessage(int moduleID, int messageType, int messageCode,
            ZENStatusParameter[] parameters)
    {
        this(moduleID, messageType, messageCode);
        // The array is kept by reference, not copied.
        this.parameters = parameters;
    }

    /**
     * Creates a ZENWorks message object.
     * 
     * @param moduleID
     *            the module ID
     * @param messageType
     *            the message type
     * @param messageCode
     *            the messageCode
     */
    public ZENStatusMessage(int moduleID, int messageType, int messageCode)
    {
        this.moduleID = moduleID;
        this.messageType = messageType;
        this.messageCode = messageCode;
    }

    /**
     * Creates a Message from a byte array.
     * 
     * @param message
     *            a byte array which conforms to the message format
     * @throws ZENStatusException
     *             throws an exception if the byte array does not conform to the
     *             message format
     */
    public ZENStatusMessage(byte[] message) throws ZENStatusException
    {
        int actualMessageSize = message.length;
        int messageBytes_sizeValue = 0;
        if (actualMessageSize < MIN_MESSAGE_SIZE)
        {
            StatusDebug.print("Unable to construct Message(size is less than min) for ", message); //$NON-NLS-1$
            throw new ZENStatusException(
                    "status message is not present in the defined format"); //$NON-NLS-1$
        }

        byte sizeBytes[] = new byte[2];
        sizeBytes[0] = message[0];
        sizeBytes[1] = message[1];
        // The size field must equal the whole array length, including these two size bytes.
        messageBytes_sizeValue = (int) StatusUtils.byteArrayToLong(sizeBytes);// first
        // 2
        // bytes
        // =
        // message
        // size
        if (messageBytes_sizeValue != actualMessageSize)
        {
            StatusDebug.print("Unable to construct Message(sizes are not equal) for ", message); //$NON-NLS-1$
            throw new ZENStatusException(
                    "status message is not present in the defined format"); //$NON-NLS-1$
        }

        // Masking with 0xf0 before the unsigned shift drops the sign extension of the byte, so
        // moduleID is always 0-15.
        moduleID = (message[2] & LOWEST_BYTE_F0) >>> 4;
        messageType = (message[2] & LOWEST_BYTE_0F);

        // sizeBytes is reused here to hold the 2-byte message code.
        sizeBytes[0] = message[3];
        sizeBytes[1] = message[4];
        messageCode = (int) StatusUtils.byteArrayToLong(sizeBytes);
        // The first 5 bytes are the header. Anything after them must be a complete sequence of
        // length-prefixed parameters.
        if (actualMessageSize > 5)
        {
            byte[] messageparametersbytes = new byte[actualMessageSize - 5];
            System.arraycopy(message, 5, messageparametersbytes, 0,
                    actualMessageSize - 5);
            parseParameters(messageparametersbytes);
        }
    }

    /**
     * This method determines if a progress message uses parameters
     * 
     * @return whether the progress message has parameters or not
     */
    public boolean containsParameters()
    {
        // This is false only for a null array. A message read from exactly 5 bytes has no
        // parameters, while an empty array passed to the constructor counts as having them.
        return (parameters != null);
    }

    /**
     * Gets the parameters of the progress message.
     * 
     * @return the parameters of the message
     */
    public ZENStatusParameter[] getParameters()
    {
        // The internal array is returned, or null when there are no parameters.
        return parameters;
    }

    /**
     * Returns the ID corresponding to the module that generated this message.
     * 
     * @return ID corresponding to the module
     */
    public int getModuleType()
    {
        return moduleID;
    }

    /**
     * Returns the type of the progress message(Error, Warning etc.)
     * 
     * @return Type of the progress message
     */
    public int getStatusType()
    {
        return messageType;
    }

    /**
     * Returns the ID that must be used to pull out a message string from the
     * message bundle.
     * 
     * @return ID that must be used to pull out a message string from the
     *         message bundle
     */
    public int getMessageCode()
    {
        return messageCode;
    }

    /**
     * Returns a parametrized string.
     * 
     * @return a parametrized string if "parameters" are present
     */
    public String getDisplayableMessage()
    {
        String selectedMessage;
        try
        {
            selectedMessage = (ResourceBundle.getBundle(
                    "com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle")).getString(new Integer(messageCode).toString()); //$NON-NLS-1$
        } catch (MissingResourceException mre)
        {
            // When the default locale is already US, the US retry would look up the same bundle,
            // so null is returned at once.
            if (Locale.US == Locale.getDefault())
            {
                StatusDebug.print("Message code with variables is " + new Integer(messageCode).toString()); //$NON-NLS-1$
                StatusDebug.print("Resource is missing"); //$NON-NLS-1$
                return null;
            }
            try
            {
                selectedMessage = (ResourceBundle
                        .getBundle(
                                "com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle",
                                Locale.US)).getString(new Integer(messageCode)
                        .toString());
            } catch (MissingResourceException e)
            {
                StatusDebug.print("Message code with variables is " + new Integer(messageCode).toString()); //$NON-NLS-1$
                StatusDebug.print("Resource is missing"); //$NON-NLS-1$
                return null;
            }
        }

        // Every '{' in the resource string is counted. The string is formatted only when that
        // count equals the number of parameters, and null is returned otherwise. For example,
        // "Copied {0} of {1}" formats with two parameters but gives null with one.
        if (containsParameters())
        {
            int paramCount = 0;
            int i = 0;
            char charVal = '{';
            Character character = new Character(charVal);
            for (i = 0; i < selectedMessage.length(); i++)
            {
                if (character
                        .equals(new Character(selectedMessage.charAt(i))))
                {
                    paramCount++;
                }
            }
            if (parameters.length == paramCount)
            {
                String[] finalparameters = new String[paramCount];
                for (i = 0; i < paramCount; i++)
                {
                    finalparameters[i] = parameters[i].getStatusParameter();
                }
                new MessageFormat(selectedMessage);
                return MessageFormat.format(selectedMessage, finalparameters);
            }
            else
            {
                return null;
            }
        }
        else
        {
            // Without parameters the pattern is returned unformatted, so quotes and braces in it
            // are left as written.
            return selectedMessage;
        }
    }

    /**
     * Converts a ZENStatusMessage object to a byte array.
     * <p>
     * The format of a ZENStatusMessage is as follows:
     * <ul>
     * <li>size - of the ZENStatusMessage (2 bytes)
     * <li>module ID - (1 bytes, 0-4 bits). nybble length
     * <li>Status Type - i.e Error, Warning etc (1 bytes,5-8 bits). nybble length.
     * <li>message code - (2bytes)
     * <li>parameters
     *      <ul>
     *      <li>parameter size(2 bytes) - of first parameter
     *      <li>parameter bytes
     *      <li>parameter size(2 bytes) - of second parameter
     *      <li>parameter bytes (for second parameter)
     *      </ul>
     * </ul>     
     * <p>
     * 
     * @return a byte array containing this instance of ZENStatusMessage.
     */
    public byte[] toByteArray()
    {
        // The size includes the 5 header bytes. For example, parameters of 6 and 4 bytes give 5 +
        // 6 + 4 = 15.
        int messageSize = MIN_MESSAGE_SIZE;
        byte[][] parameterbytes = null;

        if (parameters != null)
        {
            // convert each parameter to bytes.
            parameterbytes = new byte[parameters.length][];
            for (int i = 0; i < parameters.length; i++)
            {
                parameterbytes[i] = parameters[i].toByteArray();
                messageSize += parameterbytes[i].length;
            }
        }

        byte[] messageBytes = new byte[messageSize];

        byte[] sizeBytes = StatusUtils.integerToTwoBytes(messageSize);
        messageBytes[0] = sizeBytes[0];
        messageBytes[1] = sizeBytes[1];

        // Only the low four bits of moduleID survive the shift into a byte, so module IDs must be
        // 0-15 to round-trip. For example, moduleID 3 and messageType 2 give 0x32.
        byte nybble1 = (byte) (moduleID << 4);
        // Only the low four bits of messageType are kept.
        byte nybble2 = (byte) (messageType & LOWEST_BYTE_0F);
        byte nybble = (byte) (nybble1 | nybble2);
        messageBytes[2] = nybble;

        byte[] messageCodeBytes = StatusUtils.integerToTwoBytes(messageCode);
        messageBytes[3] = messageCodeBytes[0];
        messageBytes[4] = messageCodeBytes[1];

        if (parameters != null)
        {
            int index = 5;
            for (int i = 0; i < parameterbytes.length; i++)
            {
                // Parameter bytes are copied as they are, so each parameter's toByteArray must
                // begin with its own 2-byte size for parseParameters to split them again.
                System.arraycopy(parameterbytes[i], 0, messageBytes, index,
                        parameterbytes[i].length);
                index += parameterbytes[i].length;
            }
        }
        StatusDebug.print("Byte array for Message is ", messageBytes); //$NON-NLS-1$
        return messageBytes;
    }

    private void parseParameters(byte[] message) throws ZENStatusException
    {
        int messageSize = message.length;
        int index = 0;
        int currentparametersize = 0;
        int parameterbytes_size = 0;

        Vector mparameters = new Vector();

        // The loop ends only when index lands exactly on the end of the array. The checks below
        // keep it from stepping past the end.
        while (index != messageSize)
        {
            if ((messageSize - index) < 2)
            {
                StatusDebug.print("Unable to construct Message(size bytes<2) for ", message); //$NON-NLS-1$
                throw new ZENStatusException(
                        "status parameter is not present in the defined format"); //$NON-NLS-1$
            }
            byte parameterbytes_size_array[] = new byte[2];
            parameterbytes_size_array[0] = message[index];
            parameterbytes_size_array[1] = message[index + 1];
            parameterbytes_size = (int) StatusUtils
                    .byteArrayToLong(parameterbytes_size_array);
            // The length field counts its own two bytes, so a value below 2 is rejected; a zero
            // would leave index unchanged and the loop would never end.
            if (parameterbytes_size < 2)
            {
                StatusDebug.print("Unable to construct Message(param length field is less than size bytes) for ", message); //$NON-NLS-1$
                throw new ZENStatusException(
                        "status parameter is not present in the defined format"); //$NON-NLS-1$
            }
            // A parameter may use up exactly the bytes that remain, but no more.
            if (parameterbytes_size > (messageSize - index))
            {
                StatusDebug.print("Unable to construct Message(param length field is more than actualarray length) for ", message); //$NON-NLS-1$
                throw new ZENStatusException(
                        "status parameter is not present in the defined format"); //$NON-NLS-1$
            }

            currentparametersize = parameterbytes_size;
            // The copy starts at the length field, so each ZENStatusParameter is built from its
            // own size prefix plus its data, as toByteArray writes it.
            byte currentparameterbytes[] = new byte[currentparametersize];
            for (int i = 0; i < currentparametersize; i++)
            {
                currentparameterbytes[i] = message[index + i];
            }

            mparameters.addElement(new ZENStatusParameter(
                    currentparameterbytes));
            index += parameterbytes_size;
        }

        parameters = new ZENStatusParameter[mparameters.size()];
        Enumeration elements = mparameters.elements();
        int i = 0;
        while (elements.hasMoreElements())
        {
            parameters[i] = (ZENStatusParameter) elements.nextElement();
            i++;
        }
    }
}
