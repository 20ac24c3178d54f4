/*
 * Holds a RADIUS profile's attribute list as a version number plus a Vector of
 * UserDialAccessAttribute entries, and converts it to and from the directory's byte layout.
 * parseNDSByteArray reads an 8-byte header (the version, then a skipped word), then records of six
 * big-endian ints followed by a type-dependent value, each padded to a 4-byte boundary. It fills
 * in display names from a lookup list. toNDSByteArray writes the same layout back from each
 * entry's stored header fields and string value. clone gives a copy with its own cloned entries,
 * and the static equals compares version and entries.
 */
package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessAttribute;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfoEnum;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class DapAttributeList implements Cloneable
{

	private int version;
	/**
	 * setList stores a shallow clone of the Vector it is given, so later adds or removes on the
	 * caller's Vector do not reach this list.
	 */
	private Vector attrList;  //list of UserDialAccessAttribute

	public DapAttributeList()
	{
		super();
		version = 1;
		attrList = new Vector();
	}


	/**
	 * Each entry is copied through UserDialAccessAttribute.clone, so edits to the copy's
	 * attributes leave this list untouched. When attrList is null, the copy keeps the empty Vector
	 * from its constructor.
	 */
	public Object clone()
    {
		DapAttributeList attrL = new DapAttributeList();
		attrL.setVersion(getVersion());

		if(attrList != null)
		{
			 Vector vec = new Vector();
	            for(int i = 0; i < attrList.size(); i++) {
	                UserDialAccessAttribute attr = (UserDialAccessAttribute)attrList.elementAt(i);
	                vec.addElement(attr.clone());
	            }
			attrL.setList(vec);
			return attrL;
		}
		return attrL; 
    }
	/**
	 * Turns one two-character hex pair from toNDSByteArray into a byte. A leading '0' is dropped
	 * first, so "0A" becomes "A", which is 10. "FF" parses as 255 and casts to -1. Null, empty or
	 * unparseable text gives 0.
	 */
	public byte convertHexStringToByte(String str) {
		if(str == null || str.equals("")) {
			return 0;
		}
		if(str.startsWith("0")) {
			str = str.substring(1);
		}
		byte b = 0;
		try {
			b = (byte)Integer.parseInt(str, 16);
		}
		catch(Exception ex){}
		return b;
	}

	/**
	 * Two nulls are equal; exactly one null is not. The lists are compared with Vector.equals,
	 * element by element and in order, using each UserDialAccessAttribute's equals.
	 */
	public static boolean equals(DapAttributeList source, DapAttributeList dest)
	{
		if(source == null && dest == null)
		{
			return true;
		}
		if(source != null && dest != null)
		{
			if(source.getVersion() != dest.getVersion()) {
				return false;
			}
			if(!source.getList().equals(dest.getList())) {
				return false;
			}
			return true;
		}
		return false;
	}

	public Vector getList()
	{
		return attrList;
	}

	//Get the names and descriptions for the attributes
	public void getNameDescList(UserDialAccessAttribute attr, Vector  vList)
	{
		// Searches vList linearly for the first AttrInfo with the same vendor id and number. On a
		// match it copies the name and description, plus a cloned Vector of the enum list for
		// enumerated attributes. With no match, the attribute keeps whatever name and description
		// it already had.
		int iVID = attr.getVendorId();
		int iNum = attr.getNumber();
		int iSize = vList.size();

		for(int iCount = 0; iCount < iSize; iCount++)
		{
			AttrInfo info = (AttrInfo)vList.elementAt(iCount); 
			if(info.getVendorId() == iVID && info.getNumber() == iNum)
			{
				attr.setName(info.getName());
				attr.setDesc(info.getDescription());
				if(info instanceof AttrInfoEnum) {
					AttrInfoEnum infoEnum = (AttrInfoEnum)info;
					Vector vec = (Vector)(infoEnum.getEnumerationList().clone());
					attr.setEnumList(vec);
				}
				break;
			}
		}
		return;
	}

	public int getVersion()
	{
		return version;
	}

	/**
	 * Appends to the current list without clearing it, so parsing twice into one instance adds the
	 * entries twice. A null array changes nothing. Any read error ends parsing quietly, keeping
	 * the version and any entries already appended.
	 */
	public final void parseNDSByteArray(byte[] 	byteArray, Vector vList)
	{
		EndianInputStream in;
		int iVer;

		if( byteArray == null)
			return;

		in = new EndianInputStream(byteArray);
		UserDialAccessAttribute attr = null;

		try {

			int iArrayLen = byteArray.length;
			int iVal;

			//Obtain Version information
			iVer = in.readHiLoInt();
			setVersion( iVer );
			
			//Read in padding to skip over
			iVal  = in.readHiLoInt();
			// iCount is the number of bytes consumed so far. It starts at 8 for the version and
			// padding words and grows by each record's length plus its pad.
			int iCount = 8;			
			while(iCount < iArrayLen)
			{
				attr = new UserDialAccessAttribute();
				
				//Read in the attribute header
				int iType = in.readHiLoInt();
				attr.setType( iType );
				int iLen  = in.readHiLoInt();
				attr.setLength( iLen );
				int iVId  = in.readHiLoInt();
				attr.setVendorId( iVId );
				int iNum  = in.readHiLoInt();
				attr.setNumber( iNum );
				int iEnc  = in.readHiLoInt();
				attr.setEncoding( iEnc );
				int iFlags  = in.readHiLoInt();
				attr.setFlags( iFlags );

				if(iType == 1)  //string
				{
					// iLen counts the whole record including its 24-byte header, so the value
					// takes iLen - 24 bytes. A record of length 29 holds a 5-byte string.
					byte[] byteData = new byte[iLen - 24]; //24=sizeof(int*6)
					in.readFully(byteData, 0, byteData.length);
					String text = new String(byteData);
					attr.setValue(text);
				}
				else if(iType == 8)  //octet string, may carry a prefix ending in "!%*"
				{
					byte[] byteData = new byte[iLen - 24]; //24=sizeof(int*6)
					in.readFully(byteData, 0, byteData.length);
					String text = new String(byteData);
						
					// Everything up to and including the first "!%*" is kept as the prefix, and
					// the rest becomes the value. toNDSByteArray writes prefix plus value back.
					int i = text.indexOf("!%*"); 
					if(i != -1)
					{
						String prefix = text.substring(0, i + "!%*".length());
						attr.setValuePrefix(prefix);
						text = text.substring(i + "!%*".length());
					}
					attr.setValue(text);
				}
				else if(iType == 2)  //integer
				{
					// The value is one big-endian int right after the header, stored as decimal
					// text.
					iVal = in.readHiLoInt();
					attr.setValue(new Integer(iVal).toString());
				}
				else if(iType == 3)  //enum
				{
					iVal = in.readHiLoInt();
					String strVal = new Integer(iVal).toString();
					attr.setValue(strVal);
				}
				else if(iType == 4)  //time
				{
					byte[] byteData = new byte[iLen - 24]; //24=sizeof(int*6)
					in.readFully(byteData, 0, byteData.length);
						
					String strVal = new String(byteData);
					attr.setValue(strVal);
				}
				else if(iType == 5)  //ipAddr
				{
					// The four address bytes are read low byte first and stored as the signed
					// decimal of that int. updatePanel turns it back into dotted form through
					// IPCalculator.
					byte[] byteData = new byte[4];
					in.readFully(byteData, 0, byteData.length);

					EndianInputStream byteIn = new EndianInputStream(byteData);
					//Read Lo-Hi int
					iVal  = byteIn.readLoHiInt();
					String strIP = (new Integer(iVal)).toString();
					attr.setValue(strIP);
				}
				else if(iType == 6)  //hex integer
				{
					byte[] byteData = new byte[4];
					in.readFully(byteData, 0, byteData.length);

					EndianInputStream byteIn = new EndianInputStream(byteData);
					//Read Hi-Lo int
					iVal  = byteIn.readHiLoInt();
					// toHexString never adds "0x" and drops leading zeros, so a stored 0x0000001F
					// becomes "0x1f".
					String strHex = Integer.toHexString(iVal);
					if(strHex.startsWith("0x") == false) {
						strHex = "0x" + strHex;
					}
					attr.setValue(strHex);
				}
				else if(iType == 7)  //hex string
				{
					byte[] byteData = new byte[iLen - 24]; //24=sizeof(int*6)
					in.readFully(byteData, 0, byteData.length);

					EndianInputStream byteIn = new EndianInputStream(byteData);
					String strVal = "";
					int iAvail = 0;
					// Each byte becomes two hex digits. A negative byte sign-extends to eight
					// digits, so (byte)0xAB gives "ffffffab" and only "ab" is kept. A single digit
					// gets a leading zero.
					for(int i=0; i<byteData.length; i++) {
						byte b = byteIn.readByte();
						Byte byteObj = new Byte(b);				
						String strTemp =  Integer.toHexString(byteObj.intValue());
						if(strTemp.length() == 1) {
							strTemp = "0" + strTemp;
						}
						else if(strTemp.length() > 2) {
							strTemp = strTemp.substring(strTemp.length() - 2, strTemp.length());
						}
						strVal = strVal  + strTemp;
					}
					strVal = strVal.toUpperCase();
					attr.setValue(strVal);
				}
				
				
				// The name lookup runs after the value is set. The entry is then appended in the
				// order it appears in the array.
				getNameDescList(attr, vList);
				attrList.add(attr);
				iCount += iLen;
				// Records are aligned to 4 bytes. A length of 29 leaves 29 % 4 = 1, so 3 pad bytes
				// are skipped and iCount advances by 32 in total.
				int iSkip = iLen % 4;
				if(iSkip > 0)
				{
					iSkip = 4 - iSkip;
					iCount += iSkip;					
					in.skip(iSkip);
				}
			}
		}
		catch(Exception e)
		{}

	}

	public void setList(Vector 	vec)
	{
		attrList = (Vector)vec.clone();
	}
      
	public void setVersion(int 	iVer)
	{
		version = iVer;
	}

	/**
	 * Writes each header exactly as stored in the attribute. For string-like types, the stored
	 * length must already equal 24 plus the value's byte count for the padding to line up. Any
	 * exception, such as a non-numeric integer value, makes the whole method return null.
	 */
	public byte[] toNDSByteArray() {
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		EndianOutputStream endianOut = new EndianOutputStream(byteOut);
		UserDialAccessAttribute attr = null;
		try{
			endianOut.writeHiLoInt(version);
			// Zero fills the second header word, which parseNDSByteArray reads and skips.
			endianOut.writeHiLoInt(0);
			for(int iCount = 0; iCount < getList().size(); iCount++) {
				attr = (UserDialAccessAttribute)getList().elementAt(iCount);
				endianOut.writeHiLoInt(attr.getType());
				endianOut.writeHiLoInt(attr.getLength());
				endianOut.writeHiLoInt(attr.getVendorId());
				endianOut.writeHiLoInt(attr.getNumber());
				endianOut.writeHiLoInt(attr.getEncoding());
				endianOut.writeHiLoInt(attr.getFlags());
				String strValue = attr.getValue();
				
				if(attr.getType() == 1) {  //string
					byte[] bytes = strValue.getBytes();
					endianOut.write(bytes);
					int iPad = attr.getLength() % 4;
					if(iPad > 0) {
						iPad = 4 - iPad;
						bytes = new byte[iPad];
						endianOut.write(bytes);
					}
					
				}
				else if(attr.getType() == 8) {  //octet string
					String strToWrite = attr.getValuePrefix() + strValue; 
					System.out.println("strToWrite: " + strToWrite);
					byte[] bytes = strToWrite.getBytes();
					endianOut.write(bytes);
					int iPad = attr.getLength() % 4;
					if(iPad > 0) {
						iPad = 4 - iPad;
						bytes = new byte[iPad];							
						endianOut.write(bytes);
					}
				}					
				else if(attr.getType() == 2) {  //integer
					int iVal = new Integer(strValue).intValue();
					endianOut.writeHiLoInt(iVal);
				}
				else if(attr.getType() == 3) {  //enum
					int iVal = new Integer(strValue).intValue();
					endianOut.writeHiLoInt(iVal);
				}

				else if(attr.getType() == 4) { //time
					// The time text is copied into a buffer of exactly iLen - 24 bytes, cut short
					// or zero-filled to fit.
					byte[] bytes = new byte[attr.getLength() - 24];
					byte[] valueBytes = strValue.getBytes();
					System.arraycopy(valueBytes, 0, bytes, 0, Math.min(valueBytes.length, bytes.length));
					endianOut.write(bytes);
					
					int iPad = attr.getLength() % 4;
					if(iPad > 0) {
						iPad = 4 - iPad;
						bytes = new byte[iPad];							
						endianOut.write(bytes);
					}
				}
				else if(attr.getType() == 5) { //ipAddr
					int iVal = new Integer(strValue).intValue();
					// Written low byte first, matching the little-endian read in
					// parseNDSByteArray.
					endianOut.writeLoHiInt(iVal);
				}
				else if(attr.getType() == 6) { //hex value should start with 0x...
					if(strValue.startsWith("0x") || strValue.startsWith("0X")) {
						strValue = strValue.substring(2);
					}
					byte[] bytes = new byte[4];
					int iLen = strValue.length();
					// Left-pads to eight hex digits, so "0x1f" becomes "0000001f" and is written
					// as the bytes 00 00 00 1f in big-endian order. Digits beyond the eighth are
					// not used.
					if(iLen < 8) {
						for(int k1=0; k1<(8 - iLen); k1++) {
							strValue = "0" + strValue;
						}
					}
					bytes[0] = convertHexStringToByte(strValue.substring(0,2));
					bytes[1] = convertHexStringToByte(strValue.substring(2,4));
					bytes[2] = convertHexStringToByte(strValue.substring(4,6));
					bytes[3] = convertHexStringToByte(strValue.substring(6,8));
					endianOut.write(bytes);
				}
				else if(attr.getType() == 7) {  //hex string
						byte[] bytes = new byte[attr.getLength() - 24];
						// k steps through the hex text two characters at a time and yields iLen -
						// 24 bytes. With length 26, "0AFF" gives 0x0A and 0xFF. The text needs at
						// least twice that many characters, or substring throws and the method
						// returns null.
						for(int k=0; k<((attr.getLength() - 24) * 2); k=k+2) {
							String strTmp = strValue.substring(k, k+2);
							bytes[k/2] = convertHexStringToByte(strTmp);
						}
						endianOut.write(bytes);
						int iPad = attr.getLength() % 4;
						if(iPad > 0) {
							iPad = 4 - iPad;
							bytes = new byte[iPad];							
							endianOut.write(bytes);
						}

				}
			}//end for loop
		}
		catch(Exception ex) {
			return null;
		}
		return byteOut.toByteArray();
	}

	// end toNDSByteArray()
}
