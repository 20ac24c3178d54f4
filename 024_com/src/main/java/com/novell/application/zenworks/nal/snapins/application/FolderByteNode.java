/*
 * Converts one folder record between a byte array and its fields. The layout is id, parent id and
 * type as four-byte integers at offsets 0, 4 and 8, followed by a zero-terminated name starting at
 * offset 12. The byte constructor decodes a record, while createBytes and getBytes build one from
 * the fields. The four-argument constructor creates a record without any bytes. Integers are
 * written least significant byte first.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.util.NALUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class FolderByteNode {

	private byte bytes[];
	private int id;
	private int parentID;
	private int type;
	private String name;

	public FolderByteNode (byte bytes[]) throws IOException {

		this.bytes = bytes;

		byte temp[] = new byte[4];
		int offset = 0;

		for (int i=0; i < 4; i++) temp[i] = bytes[i+offset];

		offset += 4;

		// Each four-byte slice passes through NALUtil.reverseBytes before a big-endian readInt,
		// and temp is reused for all three fields. Input shorter than 12 bytes throws
		// ArrayIndexOutOfBoundsException.
		DataInputStream stream = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(temp)));

		id = stream.readInt();

		for (int i=0; i < 4; i++) temp[i] = bytes[i+offset];

		offset += 4;

		stream = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(temp)));

		parentID = stream.readInt();

		for (int i=0; i < 4; i++) temp[i] = bytes[i+offset];

		stream = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(temp)));

		type = stream.readInt();

		// Get the NULL terminated name
		Vector v = new Vector(20);

		// Bytes are copied up to the first zero byte and decoded with the platform default
		// charset. A record with no terminator runs past the end and throws
		// ArrayIndexOutOfBoundsException.
		for (int i=12; bytes[i] != 0x0; i++) {
			v.addElement(new Byte(bytes[i]));
		}

		byte temp2[] = new byte[v.size()];

		for (int i=0; i < temp2.length; i++) {
			temp2[i] = ((Byte)v.elementAt(i)).byteValue();
		}

		name = new String(temp2);
	}

	public FolderByteNode(int theID, int theParentID, int theType, String theName) {
		id = theID;
		parentID = theParentID;
		type = theType;
		name = theName;
	}

	public byte[] getBytes() {
		return createBytes(id, parentID, type, name);
	}

	/**
	 * Compares all four fields. Because it takes a FolderByteNode, it overloads Object.equals
	 * rather than overriding it, so Vector lookups still compare by identity. A null argument or a
	 * null name in the argument throws NullPointerException.
	 */
	public boolean equals (FolderByteNode node) {

		if (node.getID() == id &&
			node.getParentID() == parentID  &&
			node.getType() == type &&
			node.getName().equals(name)) {

			return true;
		}
		return false;
	}

	/**
	 * Converts an int to four bytes, least significant byte first.
	 */
	public static byte[] nuint32ToBytes(int value) {

		// Example: 0x01020304 gives the array 04, 03, 02, 01.
		byte b3 = (byte)value;
		byte b2 = (byte)(value >>> 8);
		byte b1 = (byte)(value >>> 16);
		byte b0 = (byte)(value >>> 24);

		byte[] array = new byte[4];
        array[0] = b3;
        array[1] = b2;
        array[2] = b1;
        array[3] = b0;
        return array;
   	}

	public static byte[] createBytes(int id, int parentID, int type, String name) {

		byte[] temp = nuint32ToBytes(id);
		byte[] temp2 = nuint32ToBytes(parentID);
		byte[] temp3 = name.getBytes();

		// The record is twelve header bytes plus one terminator, so an empty name gives a 13-byte
		// record.
		byte[] retval = new byte[temp3.length + 13];

		// Get the integer value of the hex type
		String typeString = (new Integer(type)).toString();
		// The type's decimal digits are reread as hexadecimal and then turned back into decimal
		// text before NALUtil.hexStringToByteArray. For example, type 10 becomes 0x10, which is
		// 16, and is passed on as the string 16. A negative type puts the sign after 0x, so
		// Integer.decode throws NumberFormatException.
		typeString = "0x" + typeString; //$NON-NLS-1$
		Integer typeInteger = Integer.decode(typeString);
		int typeInt = typeInteger.intValue();

		// Get the byte representation
		typeString = (new Integer(typeInt)).toString();
		byte[] temp4 = NALUtil.hexStringToByteArray(typeString);
		temp4 = pad(temp4);

		retval[0] = temp[0];
		retval[1] = temp[1];
		retval[2] = temp[2];
		retval[3] = temp[3];

		retval[4] = temp2[0];
		retval[5] = temp2[1];
		retval[6] = temp2[2];
		retval[7] = temp2[3];

		retval[8] = temp4[0];
		retval[9] = temp4[1];
		retval[10] = temp4[2];
		retval[11] = temp4[3];

		for (int i=12; i < retval.length-1; i++) {
			retval[i] = temp3[i-12];
		}

		// Null-terminate
		retval[retval.length-1] = 0;

		return retval;
	}

	/**
	 * Pads the array with zeros to a length of four bytes.
	 */
	public static byte[] pad (byte[] source) {

		byte[] retval;

		int sourceLength = source.length;
		// A shorter array is copied into four zero-filled bytes. An array of four or more bytes is
		// returned as is, and createBytes reads only its first four.
		if (sourceLength < 4) {
			retval = new byte[4];
			for (int i=0; i < sourceLength; i++) {
				retval[i] = source[i];
			}
			for (int i=sourceLength; i < 4; i++) {
				retval[i] = 0;
			}
		} else {
			retval = source;
		}
		return retval;
	} /* pad() */


	public int getID() {
		return id;
	}

	public int getParentID() {
		return parentID;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return "id=" + id + " parentID=" +  parentID + " type= " + type + " name= " + name; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

} /* class FolderByteNode */
