package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

/**
* The datatype to store and provide a representation for an <code>
* IPX Address</code>. Values are held either as a 10 byte array or as a
* <code>String</code> of the form 0000BC0A:0002B33F4E1A
*/
public class IPXAddressDataType extends DataType implements Serializable
{
    /**.
     * the vector which holds the operators associated with this type
     */
    protected Vector m_operators = new Vector();

    /**.
     * Constructs an <code>IPXAddressDataType</code>, initializing the operator vector
     */
    public IPXAddressDataType()
    {
        // Copies the shared operator elements into this instance's own vector. Adding or removing
        // here therefore leaves the shared list unchanged.
        Vector allByteArrayOperators = ByteArrayOperator.getAllByteArrayOperators();
        for (int i = 0, size = allByteArrayOperators.size(); i < size; i++)
        {
            m_operators.addElement(allByteArrayOperators.elementAt(i));
        }
    }

    /**.
     * Gets the vector containing the <code>Operator</code>s for this type
     *
     * @return vector containing the operators associated with this type
     */
    public Vector getBooleanOperators()
    {
        return m_operators;
    }

    /**.
     * Gets the name of the type represented by this object
     *
     * @return a <code>String</code> containing a name for this type
     */
    public String getTypeName()
    {
        return "IPX Address"; // NOI18N
    }

    /**.
     * Checks for <code>data</code> to be valid in this type
     *
     * @param data data to be checked
     *
     * @return <code>true</code> if <code>data</code>
     * is valid, and <code>false</code>
     * otherwise
     */
    public  boolean isDataValid(Object data)
    {
        return true;
    }

    /**.
     * Returns a reference to the actual component to edit data of this type
     *
     * @return <code>IPXAddressControl</code>
     */
    public FilterCellEditor createNewCellEditor()
    {
        return new IPXAddressControl();
    }

    /**.
     * Checks for <code>cellEditor</code>, which presumably has been created
     * using an earlier call to <code>createNewCellEditor</code>, to be
     * valid in this type
     *
     * @param cellEditor cell editor to be checked
     *
     * @return <code>true</code> if <code>cellEditor</code>
     * is valid, and <code>false</code>
     * otherwise
     */
    public boolean isCellEditorValid(FilterCellEditor cellEditor)
    {
        // The class must match exactly, so a subclass of IPXAddressControl is rejected. The Class
        // object is looked up once and cached in the static field.
        if(cellEditor.getClass() !=
            (ipxAddressControlClass != null ? ipxAddressControlClass :
            (ipxAddressControlClass =
                this.classForName("com.novell.managewise.util.filter.IPXAddressControl"))))
        {
            return false;
        }
        return true;
    }

    /**.
     * Returns a <code>String</code> representation of
     * the datatype passed as a parameter. but here the parameter can be either of String
     * representing the data in hexa. or the data can be a byte array.
     * If the datatype did not have a String representation, then it returns null.
     * e.g. 0000BC0A:0002B33F4E1A
     *
     * @param data the data to be stringified
     *
     * @return <code>String</code> a string representation of the datatype
     *
     */
    public String toString(Object data)
    {
        // Strings are returned as they are, with no format check.
        if(data instanceof String)
        {
            return ((String)data);
        }
        else
        {
            // Anything that is not a String must be a byte[]. Bytes 0 to 3 form the network part
            // and bytes 4 to 9 the node part; any other length returns null.
            byte[] array = (byte[])data;
            if(array.length != 10)
                return null;
            // 20 hex digits plus ':' make 21 characters, within the capacity of 22.
            StringBuffer sb = new StringBuffer(22);
            char b;
            byte v;
            for(int i=0; i<4; i++)
            {
                v = array[i];
                // Masking with 255 maps a signed byte to 0..255, e.g. (byte)0xBC, which is -68,
                // becomes 188 and prints "BC". Values below 16 get a leading '0', so each byte is
                // always two digits.
                b = (char)(v & 255);
                if(b < 16)
                    sb.append('0');
                sb.append(
                    Integer.toHexString(
                       (b & 255)
                    ).toUpperCase()
                );
            }
            sb.append(':');
            for(int i=0; i<6; i++)
            {
                v = array[i+4];
                b = (char)(v & 255);
                if(b < 16)
                    sb.append('0');
                sb.append(
                    Integer.toHexString(
                        (b & 255)
                    ).toUpperCase()
                );
            }
            return new String(sb);
        }
    }


    /**.
     * Parses the passed <code>String</code> as the <code>
     * dataType</code> supported by
     * this type. Here the string can be of the form 0000BC0A:0002B33F4E1A
     * What is returned is an object of byte array representing the data.
     *
     * @param data <code>String</code> to be parsed.
     *
     * @return <code>Object</code> a value in the passed
     * <code>String</code>, as this type, or <code>null</code> if
     * <code>data</code> does not have the expected length.
     */
    public Object valueOf(String data)
    {
        // data must not be null. After trimming it must be exactly 21 characters: 8 digits, ':'
        // and 12 digits.
        data = data.trim();
        char[] array = data.toCharArray();
        if(array.length != 21)
            return null;

        byte[] type = new byte[10];
        char c;
        byte bt1, bt2;
        int p = 0;
        for(int i=0; i<10; i++)
        {
            // Each byte takes two characters. Digits and 'A' to 'F' in either case are decoded.
            c = array[p++];
            if(c >= '0' && c <= '9')
            {
                bt1 = (byte) (c - '0');
            }
            else
            {
                bt1 = (byte) (Character.toUpperCase(c) - 'A' + 10);
            }
            c = array[p++];
            if(c >= '0' && c <= '9')
            {
                bt2 = (byte) (c - '0');
            }
            else
            {
                bt2 = (byte) (Character.toUpperCase(c) - 'A' + 10);
            }
            // High nibble then low nibble, e.g. "BC" gives (11 << 4) + 12 = 188, stored as
            // (byte)-68.
            type[i] = (byte)((bt1 << 4) + bt2);
            // skip the ':' separator
            if(p == 8)
                p++;
        }
        return type;
    }

    static Class ipxAddressControlClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need no
     * checked-exception handling.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
