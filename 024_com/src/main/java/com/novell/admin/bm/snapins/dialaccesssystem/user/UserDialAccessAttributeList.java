/*
 * Holds an ordered list of dial-access attributes with a version and a reference number, and
 * converts it to and from a flat byte record. parseNDSByteArray reads an eight-byte header and
 * then repeated records, each of six header ints plus a value padded to a four-byte boundary. It
 * builds one attribute per record and names it from a supplied info list. toNDSByteArray writes
 * the same layout back from each attribute's fields and value text. Both methods convert the value
 * text in matching ways for each type, so a parsed list can be written back.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfoEnum;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class UserDialAccessAttributeList implements Cloneable
{
    private int version = 1;
    private int reference = 0;
    /**
     * Attributes in record order; parseNDSByteArray appends to this Vector and toNDSByteArray
     * writes it in this order.
     */
    private Vector attrList = new Vector();

	/**
	 * Clones this object
	 */
	public Object clone()
	{
		// Each attribute is cloned, and setList copies the new Vector again, so the clone shares
		// no Vector or attribute object with this list.
		UserDialAccessAttributeList attrL = new UserDialAccessAttributeList();
		
		attrL.setVersion(this.getVersion());	
		attrL.setReference(this.getReference());

		if (attrList != null)
		{
			Vector vec =  new Vector();
			UserDialAccessAttribute attr;

			for ( int i=0; i < attrList.size(); i++)
			{
				attr = (UserDialAccessAttribute) attrList.elementAt(i);
				vec.addElement(attr.clone());
			}
			attrL.setList(vec);
			return attrL;
		}
		else
			return attrL;
	}

    public byte convertHexStringToByte(String str)
    {
        // Parses up to two hex digits into a byte, and values above 127 wrap, so "FF" gives 255
        // cast to -1. Null, empty or unparsable input yields 0.
        byte b = 0;
        if ((str == null) || (str.equals("")))  //$NON-NLS-1$
            return b;

        // One leading zero is dropped before parsing, so "0A" becomes "A" and gives 10; "0"
        // becomes empty, which fails to parse and also yields 0.
        if (str.startsWith("0"))  //$NON-NLS-1$
            str = str.substring(1);

        try
        {
	        b = (byte)Integer.parseInt(str, 16);
	        return b;
        }
        catch(Exception e)
        {
            return b;
        }
    }

	/**
	 *  returns true if the "UserDialAccessAttributeList" are equal.
	 */
	public static boolean equals(UserDialAccessAttributeList src, UserDialAccessAttributeList dest)
	{
        // Checks version, reference and the attribute Vector. The Vector comparison calls each
        // attribute's equals(Object), which UserDialAccessAttribute inherits from Object, so
        // attributes match only when they are the same objects, not by the field-by-field static
        // equals.
        if ( (src==null) && (dest==null) )
		    return true;
        else if ( (src==null) || (dest==null) )
		    return false;

        int int1 = src.getVersion();
        int int2 = dest.getVersion();
        if (int1 != int2)
            return false;

        int1 = src.getReference();
        int2 = dest.getReference();
        if (int1 != int2)
            return false;

        Vector vec1 = src.getList();
        Vector vec2 = dest.getList();
        if (!vec1.equals(vec2))
            return false;

		return true;
    }

	public Vector getList()
	{
		// Returns the live Vector; changes made through it alter this list.
		return attrList;
	}

    /**
     * Finds the first entry in vList with the attribute's vendor id and number and copies its name
     * and description onto attr; an AttrInfoEnum entry also supplies a copy of its enumeration
     * list. With no match, attr keeps its empty name and description.
     */
    public void getNameDescList(UserDialAccessAttribute attr, Vector vList)
    {
        AttrInfo info;
		AttrInfoEnum infoEnum;
		Vector vec;
        int iVID = attr.getVendorId();
        int iNum = attr.getNumber();
        int iSize = vList.size();

        for (int i=0; i<iSize; i++)
        {
            info = (AttrInfo) vList.elementAt(i);

            if ( (info.getVendorId()==iVID) && (info.getNumber()==iNum) )
            {
                attr.setName(info.getName());
                attr.setDesc(info.getDescription());
		        if (info instanceof AttrInfoEnum)
		        {
			        infoEnum = (AttrInfoEnum) info;
			        vec = (Vector)(infoEnum.getEnumerationList().clone());
			        attr.setEnumList( vec );
	            }
                // Stops at the first match, so later entries with the same vendor id and number
                // are ignored.
                break;
            }
        }
    }

	public int getReference()
	{
		return reference;
	}

	/**
	 * get the version number from this object
	 */
	public int getVersion()
	{
		return version;
	}

	/**
	 * Loads an object of this class with the attributes found in the byte array,
	 * taking names and descriptions from the given attribute info list.
	 *
	 * @param byteArray the byte array containing the attribute data.
	 * @param vList the list of attribute info entries
	 */
	 public final void parseNDSByteArray( byte[] byteArray, Vector vList)
	 {
        // Parsed attributes are appended to the existing list, so parsing into a non-empty list
        // keeps the old entries.
        UserDialAccessAttribute attr = null;
		// A null array leaves the list unchanged.
		if (byteArray == null)
			return;

        EndianInputStream in = new EndianInputStream(byteArray);

	    // Any exception ends parsing silently; the version, the reference and any attributes added
	    // before it remain set.
	    try
        {
            int iArrayLen = byteArray.length;

			// The header is the version and then the reference, two four-byte ints, which is why
			// the byte counter starts at 8.
			int iVer = in.readHiLoInt();
			setVersion(iVer);

			int iRef = in.readHiLoInt();
			setReference(iRef);
		    int iCount = 0;
		    iCount=8;

			// Each pass reads one record, and the loop ends once the counted bytes reach the array
			// length.
			while (iCount < iArrayLen)
			{
                // Six four-byte header ints come first; these 24 bytes are counted in iLen.
                attr = new UserDialAccessAttribute();
				int iType = in.readHiLoInt();
                attr.setType(iType);
				int iLen = in.readHiLoInt();
				attr.setLength(iLen);
				int iVId = in.readHiLoInt();
                attr.setVendorId(iVId);
				int iNum = in.readHiLoInt();
                attr.setNumber(iNum);
				int iEnc = in.readHiLoInt();
                attr.setEncoding(iEnc);
				int iFlags = in.readHiLoInt();
                attr.setFlags(iFlags);

                if ( (iType==UserDialAccessAttribute.RADIUS_TYPE_STRING) || (iType==UserDialAccessAttribute.RADIUS_TYPE_NDS_STRING) )
                {
    				// The value takes iLen minus 24 bytes and is decoded with the platform default
    				// charset, so iLen 27 gives a three-byte string.
    				byte[] byteData = new byte[iLen - 24];    
					in.readFully(byteData, 0, byteData.length);	
			        String strData = new String (byteData);
                    attr.setValue(strData);
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_INTEGER)
                {
		            // Integer and enumeration values are a single four-byte int, stored as decimal
		            // text.
		            int iVal = in.readHiLoInt();
                    attr.setValue((new Integer(iVal)).toString());
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_ENUMERATION)
                {
		            int iVal = in.readHiLoInt();
                    String strVal = (new Integer(iVal)).toString();
                    attr.setValue(strVal);
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_TIME)
                {
    				byte[] byteData = new byte[iLen - 24];	
					in.readFully(byteData, 0, byteData.length);  
			        String strVal = new String (byteData);
                    attr.setValue(strVal);
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_ADDRESS)
                {
					// The four address bytes are read as one int and stored as signed decimal
					// text.
					byte[] byteData = new byte[4];	
					in.readFully(byteData, 0, byteData.length);	
					EndianInputStream byteIn = new EndianInputStream(byteData);
		            int iVal = byteIn.readHiLoInt();
                    String strIP = (new Integer(iVal)).toString();
                    attr.setValue(strIP);
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_HEX)
                {
					byte[] byteData = new byte[4];	
					in.readFully(byteData, 0, byteData.length);	
					EndianInputStream byteIn = new EndianInputStream(byteData);
		            int iVal = byteIn.readHiLoInt();
                    // toHexString never adds "0x" and drops leading zeros, so 255 becomes "0xff";
                    // toNDSByteArray strips the prefix and pads the digits back to eight.
                    String strHex = Integer.toHexString(iVal);
                    if (!strHex.startsWith("0x"))  //$NON-NLS-1$
                        strHex = "0x" + strHex;  //$NON-NLS-1$
                    attr.setValue(strHex);
                }
                else if (iType == UserDialAccessAttribute.RADIUS_TYPE_BINARY)
                {
    				byte[] byteData = new byte[iLen - 24];				
					in.readFully(byteData, 0, byteData.length);	
		            EndianInputStream byteIn = new EndianInputStream(byteData);
                    String strVal = ""; //$NON-NLS-1$
                    Byte byteObj;
                    byte b;
                    int iAvail = 0;
                    for (int i=0; i < byteData.length; i++)
                    {
                        b = byteIn.readByte();
                        byteObj = new Byte(b);
                        // Byte.intValue sign-extends, so -1 gives "ffffffff" and only its last two
                        // digits are kept, while one-digit results get a leading zero. Bytes 0x0A
                        // and 0xFF end as "0AFF" after upper-casing.
                        String strTemp = Integer.toHexString( (byteObj).intValue());
						if (strTemp.length()==1)
							strTemp = "0" + strTemp;  //$NON-NLS-1$
						else if (strTemp.length() > 2)
							strTemp = strTemp.substring(strTemp.length()-2, strTemp.length());

                        strVal = strVal + strTemp;
                    }
                    strVal = strVal.toUpperCase();
                    attr.setValue(strVal);
                }

                // Name, description and enumeration list come from vList, not from the bytes.
                getNameDescList(attr,vList );
                attrList.add(attr);

                // Advances past the record and its padding to a multiple of four: iLen 27 adds 27,
                // then 27 % 4 = 3 skips one byte, 28 in all. The counter follows iLen rather than
                // the bytes each branch read, so it stays in step with the stream only when iLen
                // matches them.
                iCount = iCount + iLen;
				int iSkip = iLen%4;
                if (iSkip>0)
                {
                    iSkip = 4-iSkip;
                    iCount = iCount + iSkip;
					in.skip(iSkip);
                }
			}
	    }

	    catch(Exception e)
	    {
	    }
	}

	public void setList(Vector vec)
	{
		// Stores a copy of the Vector, but the attribute objects in it stay shared with the
		// caller.
		attrList = (Vector) vec.clone();
	}

	public void setReference(int iRef)
	{
		reference = iRef;
	}

	/**
	 * Sets the version  for this array.
	 *
	 * @param iVer the version number to set for this array.
	 */
	public void setVersion(int iVer)
	{
		version = iVer;
	}

   /**
    * Writes the layout that parseNDSByteArray reads: version, reference, then for each attribute
    * six header ints and its value with padding. Any exception, such as non-numeric text for an
    * integer type, makes the result null.
    */
   public byte[] toNDSByteArray()
    {
    UserDialAccessAttribute attr = null;

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);
        try
        {
	        endianOut.writeHiLoInt(version);
	        endianOut.writeHiLoInt(reference);

            for (int iCount=0; iCount < this.getList().size(); iCount++)
            {
                attr = (UserDialAccessAttribute) getList().elementAt(iCount);
                endianOut.writeHiLoInt(attr.getType());
                endianOut.writeHiLoInt(attr.getLength());
                endianOut.writeHiLoInt(attr.getVendorId());
                endianOut.writeHiLoInt(attr.getNumber());
                endianOut.writeHiLoInt(attr.getEncoding());
                endianOut.writeHiLoInt(attr.getFlags());

                String strValue = attr.getValue();
                if ((attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_STRING) ||
                    (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_NDS_STRING) )
                {
					// The bytes use the platform default charset, and the padding comes from the
					// stored length, not from the number of bytes just written.
					byte[] bytes = strValue.getBytes();
                    endianOut.write(bytes);
                    int iPad = attr.getLength() % 4;
                    if (iPad>0)
                    {
                        iPad = 4-iPad;
                        bytes = new byte[iPad];
                        endianOut.write(bytes);
                    }

                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_INTEGER)
                {
                    // Integer, enumeration and address values are parsed as decimal, so text such
                    // as "0x10" throws and the whole method returns null.
                    int iVal = Integer.parseInt(strValue);
		            endianOut.writeHiLoInt(iVal);
                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_ENUMERATION)
                {
                    int iVal = Integer.parseInt(strValue);
		            endianOut.writeHiLoInt(iVal);
                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_TIME)
                {
    				byte[] bytes = strValue.getBytes();   // the value's bytes, as parseNDSByteArray reads them
                    endianOut.write(bytes);
                    int iPad = attr.getLength() % 4;
                    if (iPad>0)
                    {
                        iPad = 4-iPad;
                        bytes = new byte[iPad];
    					endianOut.write(bytes);
                    }

                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_ADDRESS)
                {
                    int iVal = Integer.parseInt(strValue);
		            endianOut.writeHiLoInt(iVal);
                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_HEX)
                {
                    // Hex text with or without a 0x prefix is left-padded to eight digits, so
                    // "0xff" becomes "000000ff" and is written as bytes 00 00 00 FF; if it is
                    // longer, only the first eight digits are used.
                    if ( strValue.startsWith("0x") ||  strValue.startsWith("0X") ) //$NON-NLS-1$ //$NON-NLS-2$
                        strValue = strValue.substring(2);

					byte[] bytes = new byte[4];
                    int iLen = strValue.length();
                    if (iLen<8)
                    {
                        for (int k=0; k< 8-iLen; k++)
                            strValue = "0" + strValue;  //$NON-NLS-1$
                    }

					bytes[0] = convertHexStringToByte(strValue.substring(0,2));
					bytes[1] = convertHexStringToByte(strValue.substring(2,4));
					bytes[2] = convertHexStringToByte(strValue.substring(4,6));
					bytes[3] = convertHexStringToByte(strValue.substring(6,8));

                    endianOut.write(bytes);
                }
                else if (attr.getType()==UserDialAccessAttribute.RADIUS_TYPE_BINARY)
                {
					byte[] bytes = new byte[attr.getLength() - 24];   // length minus the six header fields
                    String strTmp;
                	// Takes two hex characters per byte: "0AFF" with length 26 gives 0x0A and
                	// 0xFF, then 26 % 4 = 2 zero bytes of padding. A value shorter than (length -
                	// 24) * 2 characters throws, and the method returns null.
                	for (int k=0; k< (attr.getLength() - 24)*2; k+=2)
                	{
						strTmp = strValue.substring(k, k+2);
						bytes[k/2] = convertHexStringToByte(strTmp);
                	}

                    endianOut.write(bytes);
                    int iPad = attr.getLength() % 4;
                    if (iPad>0)
                    {
                        iPad = 4-iPad;
                        bytes = new byte[iPad];
						endianOut.write(bytes);
                    }
                }
            }
        }

        catch(Exception e)
        {
            return null;
        }
        return byteOut.toByteArray();
    }

}
