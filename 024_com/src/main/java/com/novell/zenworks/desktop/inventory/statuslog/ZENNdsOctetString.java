package com.novell.zenworks.desktop.inventory.statuslog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The NDSOctetString represents an octet string NDS syntax, including methods
 * for comparing octet string syntaxes.
 */

public class ZENNdsOctetString implements ZENNdsAttributeValue, ZENSchemaSequence, Cloneable, Serializable
{

    /**
     * For each NDS syntax, the directory defines a set of matching rules that
     * determine how to interpret the syntax when it is used within a search filter.
     * This constant holds the matching rule flags supported by the octet string.
     */
    private final static int matchingRules = 5;

    // Holds the attribute value of this class instance
    protected byte[] value;

    // Holds the name of the attribute
    private String name;

    // Constructs an instance of the current class
    protected ZENNdsOctetString()
    {
    }

    /**
     * Shares the same byte array as attr instead of copying it, unlike the other constructor.
     */
    protected ZENNdsOctetString( ZENNdsOctetString attr)
    {
       value = attr.value;
       name = attr.name;
    }

    /**
     * set the value of an octet string
     * @param name Attribute name
     * @param value Byte array for the value of the octet string to be cloned
     */
    private ZENNdsOctetString(String name, byte[] value)
    {
        // The caller's array is copied, so later changes to it do not affect this value.
        this.value = (byte[]) value.clone();
        this.name = name;
    }

    public ZENNdsOctetString(byte[] val)
    {
        this("", val);
    }

    /**
     * <b>NOT CURRENTLY IMPLEMENTED.</b> Determines if this OctetString approximates the object
     * in the parameter list.
     * @param attr object for an approximation match
     * @exception java.lang.Exception always
     * @return true if this attribute approximates a specified object
     */
    public boolean approximate (Object attr)
    throws Exception
    {
        throw new Exception();
    }

    /**
     * Clones this OctetString
     */
    public Object clone()
    {
        try
        {
            // super.clone() copies fields shallowly, so the array is cloned below to keep the
            // copy's bytes independent.
            ZENNdsOctetString val = (ZENNdsOctetString)super.clone();
            val.value = (byte[]) value.clone();
            val.name = name;
            return val;
        }
        catch(CloneNotSupportedException e)
        {
            // Cannot happen while this class implements Cloneable.
            throw new InternalError();
        }
    }

    /**
     * Compares this OctetString with an object for order
     * @param attr object for comparison
     * @exception java.lang.Exception
     * if object is not comparable
     * @return 0 if the strings are equal; a value less than 0 if this OctetString
     *  is lexicographically less than the string argument; or a value greater than
     *  0 if this OctetString is lexicographically greater than the string argument.
     */
    public int compareTo (Object attr)
    throws Exception
    {
        if (!(attr instanceof ZENNdsOctetString))
            throw new Exception();

        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. When one value is a
        // prefix of the other, the shorter sorts first and the result is the length difference.
        int len = ((ZENNdsOctetString)attr).getLength();
        // getOctetString returns a copy, so every comparison allocates a new array.
        byte[] compare = ((ZENNdsOctetString)attr).getOctetString();
        for (int i=0; i<value.length && i<len; i++)
        {
            if (compare[i] != value[i])
                return (value[i] - compare[i]);
        }
        return value.length - len;
    }

    /**
        The count() method returns the length (number of bytes) of the octet string's value.
        @return Length (number of bytes) of the Octet string value.
    */
    public int count()
    {
        return value.length;
    }

    /**
     * Determines if this attribute's value is equal to a specified object.

     * @param obj the Object to be tested for equality
     * @return true if this attribute's value is equal to the value of a
     * specified object
     */
    public boolean equals(Object obj)
    {
        // Values of different length are never equal. Since the type is already checked, compareTo
        // cannot throw here.
        if ((obj instanceof ZENNdsOctetString) &&
            (((ZENNdsOctetString)obj).getLength() == value.length))
        {
            try
            {
                return (compareTo (obj) == 0);
            }
            catch (Exception e)
            {
                // Caught Exception: Unable to compare!
            }
        }
        return false;
    }

    /**
     * Returns a hash code computed from the bytes of the value, consistent with equals.
     * @return hash code of this attribute's value
     */
    public int hashCode()
    {
        return Arrays.hashCode(value);
    }

    /**
     * Get the length of the OCTET STRING syntax's value.
     * @return Length (number of bytes) of the OCTET STRING value.
     */
    public int getLength()
    {
        return value.length;
    }

      /**
       * Gets the simple name of the attribute.
       * @return attribute name
       */
    public String getName()
    {
       return name;
    }

    /**
     * Returns the unique identifier for this NDS Octet String syntax. NDS assigns a unique
     * identifier to each NDS syntax to facilitate syntax interoperability.
     * @return a unique identifier for the NDS Octet String syntax.
     */
    public int getNdsSyntaxId()
    {
        return 9;
    }
    /**
     * Returns a copy of the octet string value.
     * @return Array of bytes that represent the value
     */
    public byte[] getOctetString()
    {
        byte[] tmp = (byte[]) value.clone();
        return tmp;
    }

    /**
     * Returns the unique identifier for this attribute.
     * This method returns the string "Octet String".
     * @return the string "Octet String".
     */
    public String getSyntaxId()
    {
        return "Octet String";
    }

    /**
     * The getValues() method returns an enumeration of the values that this attribute uses to
     * represent the value.
     *  @return Enumeration of the Octet string value represented in a Byte object.
     */
    public Enumeration getValues()
    {
        Vector temp = new Vector();
        for (int i = 0; i<value.length; i++)
        {
            // Each byte is boxed into its own Byte. An empty value yields an empty enumeration.
            temp.addElement(new Byte(value[i]));
        }
        return temp.elements();
    }

    /**
     * Determines if this Octet String Syntax supports a set of matching rule flags.
     * @param flag the flags representing the matching rules supported by the OctetString
     * @return true if this OctetString supports the specified matching rule.
     */
    public boolean supportsMatchingRules(int flag)
    {
        // True only when every bit set in flag is also set in matchingRules. With 5, flag 1 gives
        // true, flag 2 gives false and flag 0 always gives true.
        return ((matchingRules & flag) == flag);
    }

    /**
     * Returns a string representation of the OCTET STRING value.
     * This method returns as a string object the OCTET STRING value represented in this class instance.
     * @return a string representation of the OCTET STRING value
     */
    public String toString()
    {
        // Decodes the bytes with the platform default charset, so the text can differ between
        // platforms.
        return new String(value);
    }

}
