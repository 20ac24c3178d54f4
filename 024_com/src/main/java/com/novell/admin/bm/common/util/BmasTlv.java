package com.novell.admin.bm.common.util;

import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

/** 
 * Class representing an attribute type/value pair in a BASIC
 * manageability object.
 */
public class BmasTlv
    implements Cloneable
{
    /**
     * Discriminator indicating the value is an integer type.
     */
    public final static int TLV_INTEGER = 0;

    /**
     * Discriminator indicating the value is an string type.
     */
    public final static int TLV_STRING = 1;
    
    /**
     * Discriminator indicating the value is an byte array type.
     */
    public final static int TLV_BYTEARRAY = 2;
    
    /**
     * type is the tag written on the wire. valueType says which of value, string or byteArray
     * holds the payload.
     */
    int type;
    
    Integer value;
    
    String string;
    
    int valueType;
    
    byte [] byteArray;
 
   /**
     * Construct a new BmasTlv with specified TLV value type
     * value to be added laters via setValue();
     *
     * @param type, type value
     */
 
    public BmasTlv(int type)
    {
        this.type = type;
        this.value = null;
        this.string = null;
        this.byteArray = null;
        // No value is set: the TLV counts as a byte array with a null array and serializes as the
        // 8-byte header alone.
        valueType = TLV_BYTEARRAY; 
    }

    /**
     * Construct a new BmasTlv with specified integer value.
     *
     * @param type, type value
     * @param value, integer value
     */
    public BmasTlv(int type, int value)
    {
        this.type = type;
        this.value = new Integer(value);
        this.string = null;
        this.byteArray = null;
        valueType = TLV_INTEGER;
    }

    /**
     * Construct a new BmasTlv with specified string value.
     *
     * @param type, type value
     * @param string, string value
     */
    public BmasTlv(int type, String string)
    {
        this.type = type;
        this.value = null;
        this.string = string;
        this.byteArray = null;
        valueType = TLV_STRING;
    }

    /**
     * Construct a new BmasTlv with specified byte array value.
     *
     * @param type, type value
     * @param byteArray, byte array
     */
    public BmasTlv(int type, byte[] byteArray)
    {
        this.type = type;
        this.value = null;
        this.string = null;
        valueType = TLV_BYTEARRAY;
        if (byteArray != null){
            // The array is copied so later changes to the caller's array do not reach this TLV.
            this.byteArray = new byte[byteArray.length];
            for(int idx=0; idx < byteArray.length; idx++)
                this.byteArray[idx] = byteArray[idx];
        }
        else
           this.byteArray = null;
    }

    /**
     * Return a <code>BmasTlv</code> instance that is
     * a clone of this <code>BmasTlv</code> instance.
     *
     * @return the cloned instance
     */
    public Object clone()
    {
        BmasTlv tlv = null;
        // The choice depends on which field is non-null, not on valueType. A string TLV whose
        // string is null clones as a byte-array TLV.
        if(value != null){
            tlv = new BmasTlv(type, value.intValue());
        }
        else if(string != null)
            tlv = new BmasTlv(type, string);
        else
            tlv = new BmasTlv(type, byteArray);

        return((Object)tlv);
    }


    /**
     * Converts a byte array name representation to corresponding string.
     *
     * @param valueArray, NDS byte array value.
     * @param bTrim, If true, cut the string at the first null; if false, keep nulls.
     * If value is null return null;
     * If bTrim is true and the first character is null, return null
     * @return converted string.
     */
    public static String convertToString( byte[] valueArray, boolean bTrim )
    {
        if( valueArray == null)
            return null;
        // The bytes are decoded with the platform default charset.
        String tmpString = new String( valueArray );
        if(tmpString != null && tmpString.length() > 0)
        {
            byte [] byteVal = tmpString.getBytes();
            if (bTrim){
            	// indexOf(0) finds the first NUL character. "ab\0\0" gives "ab", and a leading NUL
            	// gives null.
            	int index = tmpString.indexOf(0);
            	if(index == 0)
            		tmpString = null;
            	else if(index > 0)
            		tmpString = tmpString.substring(0, index);
            }
        }
        return( tmpString );
    }

    /**
     * Compare two BmasTlv objects for equality. They are considered
     * to be equal if and only if both of the contained type value pairs 
     * are identical.(i.e. both the type and value are equivalent)
     *
     * @param src, source BmasTlv object.
     * @param dest, destination BmasTlv object.
     * @return true if the source and destination BmasTlv objects are equal.
     */
    public static boolean equals(BmasTlv src, BmasTlv dest)
    {
        boolean same = true;
        if( src == null && dest == null)
            return true;
        if( src == null || dest == null)
            return false;

        // Tags and value types must both match before the values are compared.
        if(src.getType() != dest.getType())
            return false;
        int srcType = src.getValueType(); 
        int destType = dest.getValueType(); 
        if(srcType != destType)
            return false;
            
        if(srcType == TLV_INTEGER){
            int intVal = src.getIntValue();
            if(intVal == dest.getIntValue())
                return true;
            return false;
        }
        else if(srcType == TLV_STRING){
            String srcStr = src.getStringValue();
            String destStr = dest.getStringValue();
            if((srcStr == null) && (destStr == null))
                return true;
            if((srcStr == null) || (destStr == null))
                return false;
            return srcStr.equals(destStr);
        }
        // Byte array compare
        else{
            byte [] srcArray = src.getByteArrayValue();
            byte [] destArray = dest.getByteArrayValue();
            if((srcArray == null) && (destArray == null))
                return true;
            if((srcArray == null) || (destArray == null))
                return false;
            if(srcArray.length != destArray.length)
                return false;
            // The loop stops at the first differing byte.
            for(int idx=0; idx < srcArray.length && same; idx++){
                if(srcArray[idx] != destArray[idx])
                    same = false;
            }
            return same;
        }
    }
    
    /**
     * Constructs an BmasTlv object from an instance of
     *  an EndianInputStream object.
     * If the BmasTlv is of byte array type, the padding bytes after
     * the array can optionally be skipped in the stream.
     *
     * @param   in  EndianInputStream object.
     * @param  bTrim  if true skip the padding up to a 4 byte boundary
     * @return the new BmasTlv object, null on error
     */
    public static final BmasTlv getByteArrayTlv(EndianInputStream in, boolean bTrim)
    {
        try{
            // The layout is a type int, then a length int that counts these 8 header bytes, then
            // the payload.
            int iType = in.readHiLoInt();
            int iLen  = in.readHiLoInt();
            byte [] byteArray = new byte[1];
            // A length below 8 is rejected. Exactly 8 means no payload, and the array stays null.
            if(iLen < 8)
                return null;
            else if(iLen == 8)
                byteArray = null;
            else{
                byteArray = new  byte[iLen - 8];
                in.readFully(byteArray, 0, byteArray.length);
                if(bTrim){
					// Padding is skipped to a 4-byte boundary. A 5-byte payload skips 3 more
					// bytes.
					int iSkip = byteArray.length % 4;
					if(iSkip > 0){
						iSkip = 4 - iSkip;
						in.skip(iSkip);
					}
                }
            }
            return new BmasTlv(iType, byteArray);
        }catch( Exception e){
            return null;
        }
    }

    /**
     * Retrieves a copy of the byte array value of an BmasTlv Object 
     *
     * @return byte array containing the value of the Byte Array Tlv.
     * 		   null if there is none.
     */
    public byte[] getByteArrayValue()
    {
        if(byteArray  == null)
            return null;
        byte [] byteArrayValue = new byte[byteArray.length];
        for(int idx=0; idx < byteArray.length; idx++)
            byteArrayValue[idx] = byteArray[idx];
        return byteArrayValue;
    }


    /**
     * Retrieves the integer value of an BmasTlv Object 
     * If BmasTlv type is not integer,  will return 0.
     *
     * @return int Integer value of the Tlv. 0, on error/not integer type.
     */
    public int getIntValue()
    {
        // 0 is also returned for string and byte-array TLVs, so it cannot be told apart from a
        // stored 0.
        if(value == null)
            return 0;
        return(int)value;
    }

    /**
     * Constructs an BmasTlv object from an instance of
     *  an NDS Byte Array File Stream object.
     * The padding bytes after the value can optionally be skipped
     * in the stream, and the string trimmed at the first null.
     *
     * @param   in  EndianInputStream object.
     * @param  bTrim  if true skip the padding and trim the string
     * @return the new BmasTlv object, null on error
     */
    public static final BmasTlv getStringTlv(EndianInputStream in, boolean bTrim)
    {
        try{
            int iType = in.readHiLoInt();
            int iLen  = in.readHiLoInt();
            byte [] byteArray = new byte[1];
            if(iLen < 8)
                return null;
            else if(iLen == 8)
                byteArray = null;
            else{
                byteArray = new  byte[iLen - 8];
                in.readFully(byteArray, 0, byteArray.length);
                if(bTrim){
					int iSkip = byteArray.length % 4;
					if(iSkip > 0){
						iSkip = 4 - iSkip;
						in.skip(iSkip);
					}
                }
            }
            // Unlike getByteArrayTlv, the payload is turned into an integer or string TLV by
            // length.
            return parseNDSByteArray(iType, iLen, byteArray, bTrim);
        }catch( Exception e){
            return null;
        }
    }

	/**
     * Retrieves the string value of an BmasTlv Object 
     * If BmasTlv type is not string, will return null.
     *
     * @return String String value of the Tlv. null, on error/not string type.
     */
    public String getStringValue()
    {
        return string;
    }

    /**
     * Constructs an BmasTlv object from an instance of
     *  an NDS Byte Array File Stream object. 
     *
     * @param in stream to process
     * @param bTrim if true, trim a string value at the first null.
     * @return the new BmasTlv object, null on error
     */

    public static final BmasTlv getTlv(EndianInputStream in, boolean bTrim)
    {
        try{
            int iType = in.readHiLoInt();
            int iLen  = in.readHiLoInt();
            byte [] byteArray = new byte[1];
            // Length must be 8 (type and len fields only) or at least 12
            if((iLen != 8) && (iLen < 12))
                return null;
            else if(iLen == 8)
                byteArray = null;
            else{
                byteArray = new  byte[iLen - 8];
                in.readFully(byteArray, 0, byteArray.length);
            }
            return parseNDSByteArray(iType, iLen, byteArray, bTrim);
        }catch( Exception e){
            return null;
        }
    }


    /**
     * Retrieves the type value of an BmasTlv Object
     *
     * @return int type value of this Tlv
     */
    public int getType()
    {
        return type;
    }


	/**
     * Retrieves type of this BmasTlv integer, string or byteArray
     *
     * @return int, type is either TLV_INTEGER, TLV_STRING or TLV_BYTEARRAY
     */
    public int getValueType()
    {
        return valueType;
    }

    /**
     * Constructs an BmasTlv byte array.  Assumes no special handling of
     * return array byte boundaries.
     *
     * @param type type of Tlv to construct
     * @param byte array stream to construct tlv from
     * @return an BmasTlv object, null on error
     */
    static final BmasTlv parseNDSByteArray( int type, int length, byte[] valueArray )
    {
        return parseNDSByteArray( type, length, valueArray, false );
    }

    /**
     * Constructs an BmasTlv byte array, optionally trims a string value.
     *
     * @param iType type of Tlv to construct
     * @param bTrim if true, trim a string value at the first null
     * @param valueArray stream to construct tlv from
     * @return an BmasTlv object, null on error
     */
    static final BmasTlv parseNDSByteArray( int iType, int length, byte[] valueArray, boolean bTrim )
    {
        BmasTlv obj = null;
        if(length != 8 && (length < 12)) 
            return null;
        else if ( length == 8) {
            // A header-only TLV reads back as a string TLV with a null string.
            obj = new BmasTlv( iType, (String)null);
            return obj;
        }
        EndianInputStream        in = new EndianInputStream( valueArray );
        try{
            // A payload of exactly 4 bytes is always read as an integer, so a 4-byte string comes
            // back as an integer. Bytes 00 00 00 2A give 42.
            if(length == 12){
                int iValue = in.readHiLoInt();
                obj = new BmasTlv( iType, iValue);
            }
            else{
                // Longer payloads become strings, cut at the first NUL when bTrim is set.
                String tmpString = convertToString(valueArray, bTrim);
                obj = new BmasTlv( iType, tmpString );
            }
            return obj;
        }catch( Exception e){
            return null;
        }
    }


     /**
     * Sets the BmasTlv type field to the specified
     * value.
     *
     * @param type, integer value for the Tlv type field
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Sets the BmasTlv value field to the specified
     * integer value.
     * Immediately frees any previous string value,
     * or integer value.
     *
     * @param iValue, integer  value for the Tlv value field
     */
    public void setValue( int iValue )
    {
        // Only one of value, string and byteArray is non-null at a time. The other two are cleared
        // here.
        this.value = new Integer(iValue);
        this.string = null;
        this.byteArray = null;
        valueType = TLV_INTEGER;
    }

    /**
     * Sets the BmasTlv value field to the specified
     * string value.
     * Immediately frees any previous string value,
     * byte array value or integer value.
     *
     * @param sValue String value for the Tlv value field
     */
    public void setValue( String sValue )
    {
        this.value = null;
        this.string = sValue;
        this.byteArray = null;
        valueType = TLV_STRING;
    }

    /**
     * Sets the BmasTlv value field to the specified
     * byte array value.
     * Immediately frees any previous string value,
     * byte array or integer value.
     *
     * @param baValue, array of bytes  for the Tlv value field
     */
    public void setValue( byte[] baValue )
    {
        value = null;
        string = null;
        if (baValue != null){
            // The array is copied in, as in the constructor.
            byteArray = new byte[baValue.length];
            for(int idx=0; idx < baValue.length; idx++)
                byteArray[idx] = baValue[idx];
        }
        else
           byteArray = null;
        valueType = TLV_BYTEARRAY;
    }

    /**
     * Retrieves the byte stream representation of this Tlv without padding.
     *
     * @return byte array containing the Tlv
     */
    public byte[] toNDSByteArray() {
        return toNDSByteArray( false );
    }

    /**
     * Retrieves the byte stream representation of this Tlv in padded format.
     * @param bPad If true, then pad the bytes stream with null bytes.
     * If false, no byte padding is added to the stream.
     * @return byte array containing the BYTE array in up to 4 byte boundaries
     */
    public byte[] toNDSByteArray(boolean bPad) 
    {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);
        
        try{
            endianOut.writeHiLoInt( type );
            // The length field always includes the 8 header bytes.
            int length = 8;
            int padLen = 0;
            // The write order is integer, then non-empty string, then byte array, then header
            // only. An empty string writes just the header and reads back as a null string.
            if ( value != null ) {    // integer type being processed
                // An integer TLV always has length 12: the header plus 4 value bytes.
                endianOut.writeHiLoInt(length + 4);    // Length and index
                endianOut.writeHiLoInt(value);
            }
            else if(string != null && string.length() > 0) {
                // The length counts encoded bytes, not characters, using the default charset.
                byte[] bytes = string.getBytes();
                length += bytes.length;
                if(bPad){
                    // With padding, a 5-byte value gets 3 zero bytes, and the length is 8 + 5 + 3
                    // = 16.
                    padLen = bytes.length % 4;
                    if (padLen > 0)
                        padLen = 4 - padLen;
                    length += padLen;
                }    
                endianOut.writeHiLoInt(length);    // Length and index
                endianOut.write( bytes);
                if(padLen > 0){
                    bytes = new byte[padLen];
                    endianOut.write(bytes);
                }
            }
            else if(byteArray != null){
                length += byteArray.length;
                if(bPad){
                    padLen = byteArray.length % 4;
                    if (padLen > 0)
                        padLen = 4 - padLen;
                    length += padLen;
                }    
                endianOut.writeHiLoInt(length);    // Length and index
                endianOut.write( byteArray);
                if(padLen > 0){
                    byte[] bytes = new byte[padLen];
                    endianOut.write(bytes);
                }
            }
            else{
                endianOut.writeHiLoInt(length);    // Length and index
            }
        }catch(Exception e){
            // A write failure returns null instead of a partial array.
            return null;
        }

        return byteOut.toByteArray();
    }
}
