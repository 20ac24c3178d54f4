/*
 * Reads and writes one field of a packed little-endian byte record, with one copy of the record
 * per element of a Vector. parse decodes the field at a given offset from each record and appends
 * the values to the inherited data vector. getElementBytes writes one stored value back into a
 * byte array. getSizeInBytes gives the field's width without touching data. All three add padding
 * from getAlignment, which is measured from relativeAlignmentPoint unless doNotAlign is set, so
 * adding the returned size to offset gives the start of the following field.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.ns.HexValue;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Encoding things.
 */
public class OctetStringField extends PolicySetting
{
	public static final int TYPE_BOOL = 0;
	public static final int TYPE_BOOLEAN = 1;
	public static final int TYPE_INT = 2;
	public static final int TYPE_DWORD = 3;
	/**
	 * Just a straight up null terminated unicode string.
	 */
	public static final int TYPE_STRING = 4;
	public static final int TYPE_UTF_STRING = 5;
	public static final int TYPE_MULTI_STRING = 6;

	public static final int SIZE_OF_BOOL= 4;
	public static final int SIZE_OF_BOOLEAN= 1;
	public static final int SIZE_OF_INT= 4;
	public static final int SIZE_OF_DWORD= 4;
	public static final int SIZE_OF_WCHAR= 2;

	/**
	 * Offset from which alignment is measured, so a field is aligned relative to its structure
	 * rather than to the array start.
	 */
	protected int relativeAlignmentPoint;
	protected boolean doNotAlign;
	/**
	 * When reading, any byte other than this value counts as true.
	 */
	static final byte BOOLEAN_CONVERT_VALUE = 0;

	private int type;
	private int fieldSize;

	public OctetStringField(String name, AttributeAdapter adapter, int type, int fieldSize)
	{
		super(name, adapter);
		this.type = type;
		this.fieldSize = fieldSize;
	}

	//
	// Allows the type to be described by its name
	//
	public OctetStringField(String name, AttributeAdapter adapter, String type, int fieldSize)
	{
		super(name, adapter);
		this.type = convertType(type);
		this.fieldSize = fieldSize;
	}

	//
	// Converts a type name to its type constant
	//
	protected int convertType(String type)
	{
		if( type.equals("BOOL") )
		{
			return TYPE_BOOL;
		}
		else if( type.equals("BOOLEAN") )
		{
			return TYPE_BOOLEAN;
		}
		else if( type.equals("INT") )
		{
			return TYPE_INT;
		}
		else if( type.equals("DWORD") )
		{
			return TYPE_DWORD;
		}
		else if( type.equals("WCHAR") )
		{
			return TYPE_STRING;
		}
		else if( type.equals("CHAR") )
		{
			return TYPE_UTF_STRING;
		}
		else if( type.equals("WCHARMULTISTRING") )
		{
			return TYPE_MULTI_STRING;
		}
		else
		{
			// An unrecognised name is reported with a stack trace and falls back to TYPE_BOOL, a
			// 4-byte field.
			System.err.println("Type Convertion Error: Unknown type: " + type);
			Thread.dumpStack();
			return TYPE_BOOL;
		}
	}

	/**
	 * Does nothing; the alignment point has to be set through setRelativeAlignmentPoint.
	 */
	public void init(int relativeAlignmentPoint, int arrayIndex)
	{
	}

	/**
	 * Width in bytes of this field when it starts at offset, padding included. For example, a
	 * STRING with fieldSize 10 at offset 5 and alignment point 0 gives 10*2 + 1 = 21.
	 */
	public int getSizeInBytes(int offset)
	{
		int align = getAlignment(offset);

		switch(type)
		{
			case TYPE_BOOL:
				// fall through
			case TYPE_INT:
				// fall through
			case TYPE_DWORD:
				return SIZE_OF_DWORD + align;

			case TYPE_BOOLEAN:
				return SIZE_OF_BOOLEAN;

			case TYPE_STRING:
				return fieldSize * SIZE_OF_WCHAR + align;

			case TYPE_UTF_STRING:
				return fieldSize;

			case TYPE_MULTI_STRING:
				return fieldSize * SIZE_OF_WCHAR + align;

		}

		return 0;
	}

	public int getFieldSize()
	{
		return fieldSize;
	}

	public void setRelativeAlignmentPoint(int i)
	{
		this.relativeAlignmentPoint = i;
	}

	public int getRelativeAlignmentPoint()
	{
		return relativeAlignmentPoint;
	}

	/**
	 * Strings align to 2 bytes, BOOLEAN not at all, and every other type to 4. For example, a
	 * DWORD at offset 5 with alignment point 0 gives (4 - 5%4) % 4 = 3, so it starts at 8; at
	 * offset 8 it gives (4 - 0) % 4 = 0.
	 */
	protected int getAlignment(int offset)
	{
		int align = 0;

		if(doNotAlign)
			align = 0;
		else if(TYPE_STRING == type || TYPE_MULTI_STRING == type)
			align = (offset - relativeAlignmentPoint) % OctetStringField.SIZE_OF_WCHAR;
		else if (TYPE_BOOLEAN == type)
			align = 0;
		else
			align = (OctetStringField.SIZE_OF_DWORD - (offset - relativeAlignmentPoint) % OctetStringField.SIZE_OF_DWORD ) % OctetStringField.SIZE_OF_DWORD;

		return align;
	}

	public void setDoNotAlign(boolean doNotAlign)
	{
		this.doNotAlign = doNotAlign;
	}

	public boolean getDoNotAlign()
	{
		return this.doNotAlign;
	}

	/**
	 * Returns the bytes this field takes in each record, padding included, whether or not vec has
	 * any elements.
	 */
	protected int parse(Vector vec,int offset)
	{
		int size = 0;
		int align = this.getAlignment(offset);

		switch(type)
		{
			case TYPE_BOOL:
				size = parseBool(vec,offset+align) + align;
				break;
			case TYPE_BOOLEAN:
				size = parseBoolean(vec,offset);
				break;
			case TYPE_INT:
				size = parseInt(vec,offset+align) + align;
				break;
			case TYPE_DWORD:
				size = parseInt(vec,offset+align) + align;
				break;
			case TYPE_STRING:
				size = parseString(vec,offset+align) + align;
				break;

			case TYPE_UTF_STRING:
				size = parseUTFString(vec,offset);
				break;

			case TYPE_MULTI_STRING:
				size = parseMultiString(vec,offset+align) + align;
				break;
			// A type outside the constants is skipped by assuming it takes fieldSize bytes.
			default:
				System.out.println("parsing unhandled type " + type);
				size = this.fieldSize;
				break;
		}
		return size;
	}

	/**
	 * A HexValue supplies its bytes through getValue; any other element is cast to byte[], and a
	 * different type throws ClassCastException.
	 */
	byte[] getBytes(Object o)
	{
		byte theVal[];

		if(o instanceof HexValue)
			theVal = ((HexValue)o).getValue();
		else
			theVal = (byte[])o;
		return theVal;
	}

	int parseUTFString(Vector vec, int offset)
	{
		Enumeration e = vec.elements();
		while (e.hasMoreElements() )
		{
			byte[] theVal = getBytes(e.nextElement());
			try
			{
				String s;
				s = new String(theVal,offset,fieldSize,"utf-8");
				data.addElement(s);
			}
			catch (UnsupportedEncodingException ue)
			{
				System.out.println("Unsupported encoding exception trying to parse UTF-8 string: " + getName());
			}
		}
		// The full field width is consumed whatever the decoded text holds.
		return this.fieldSize;
	}

	/**
	 * Each record yields a String[] of the NUL-separated strings found within fieldSize chars, and
	 * an empty string (two NULs in a row) ends the list. For example, with fieldSize 8 and chars
	 * a,b,NUL,c,NUL,NUL the result is {"ab","c"}.
	 */
	int parseMultiString( Vector vec, int offset )
	{
		Enumeration e = vec.elements();
		int size = this.fieldSize * SIZE_OF_WCHAR;

		while ( e.hasMoreElements() )
		{
			Vector list = new Vector();
			byte[] theVal = getBytes(e.nextElement());
			char tempName[];
			int tempCount;
			int start;

			int multiStringLoopCount = 1;

			// tempCount includes the terminating NUL, so the next start is just after it.
			for(start = 0; start < fieldSize; start += tempCount)
			{
				tempCount=0;
				tempName = new char[fieldSize-start + 1];
				for( ; tempCount < (fieldSize-start); tempCount++ )
				{
					char curChar = parseChar(theVal, offset + ((start+tempCount) * SIZE_OF_WCHAR));
					if ( 0 == curChar )
					{
						tempCount++;
						break;
					}
					tempName[tempCount] = curChar;
				}
				// When a NUL was read, tempCount includes it and that slot was left 0, hence the -1.
				String tempStr = new String(tempName, 0, (0 == tempName[tempCount-1]) ? tempCount-1 : tempCount);
				if(tempStr.length() > 0)
				{
					list.addElement(tempStr);
				}
				else
					break;
			}

			String listStrings[] = new String[list.size()];
			for ( int index = 0; index < listStrings.length; index++ )
				listStrings[index] = (String) list.elementAt(index);

			data.addElement(listStrings);
		}
		return size;
	}

	/**
	 * Reads up to fieldSize chars and stops at the first NUL. The full fieldSize*2 bytes count as
	 * consumed, however short the string.
	 */
	int parseString(Vector vec,int offset)
	{
		Enumeration e = vec.elements();
		int size = 0;

		size = fieldSize * OctetStringField.SIZE_OF_WCHAR;

		while( e.hasMoreElements() )
		{
			byte[] theVal = getBytes(e.nextElement());
			char curChar=1;
			char tempName[];
			int tempCount = 0;

			tempName = new char[fieldSize];

			for( tempCount = 0; (tempCount < fieldSize) && (0 != curChar); tempCount++ )
			{
				curChar = parseChar(theVal, offset + (tempCount*OctetStringField.SIZE_OF_WCHAR));
				if ( 0 != curChar )
					tempName[tempCount] = curChar;
			}

			// When the loop read a NUL it also counted it, hence the -1.
			String tmpStr = new String(tempName,0,tempCount - ((0 == curChar) ? 1 : 0));
			data.addElement(tmpStr);
		}

		return size;
	}


	/**
	 * Char in little-endian order: value[index] is the low byte and value[index+1] the high byte,
	 * so 0x41,0x00 gives 'A'.
	 */
	char parseChar(byte[] value,int index)
	{
		char ret;
		ret = (char)0;
		ret |= value[index+1];
		ret <<= 8;
		ret |= value[index] & 0xff;
		return ret;
	}

	void charToBytes(char c, byte[] value,int index)
	{
		value[index] = (byte)(c & 0xff);
		value[index+1] = (byte)((char)(c>>8) & 0xff);
	}

	/**
	 * Little-endian: bytes 01 02 00 00 give 0x0201 = 513. If a record is too short, the exception
	 * stops the loop and values already added are kept.
	 */
	int parseInt(Vector vec,int offset)
	{
		Enumeration e = vec.elements();
		int value;

		try
		{
			while(e.hasMoreElements() )
			{
				byte[] theVal = getBytes(e.nextElement());
				value = 0;
				value |= 0xff & theVal[offset+3];
				value <<= 8;
				value |= 0xff & theVal[offset+2];
				value <<= 8;
				value |= 0xff & theVal[offset+1];
				value <<= 8;
				value |= 0xff & theVal[offset+0];
				data.addElement(new Integer(value));
			}
		}
		catch( ArrayIndexOutOfBoundsException ex)
		{
			System.out.println("OctetStringField::parseInt -- Caught ArrayIndexOutOfBoundsException");
		}
		return SIZE_OF_INT;
	}

	int parseBoolean(Vector vec,int offset)
	{
		Enumeration e = vec.elements();
		Boolean v;

		while( e.hasMoreElements() )
		{
			byte[] theVal = getBytes(e.nextElement());
			v = new Boolean(theVal[offset] != OctetStringField.BOOLEAN_CONVERT_VALUE);
			data.addElement(v);
		}

		return SIZE_OF_BOOLEAN;
	}

	int parseBool(Vector vec,int offset)
	{
		Enumeration e = vec.elements();
		Boolean v;

		while( e.hasMoreElements() )
		{
			byte[] theVal = getBytes(e.nextElement());
			v = new Boolean(theVal[offset] != OctetStringField.BOOLEAN_CONVERT_VALUE);
			data.addElement(v);
		}

		return SIZE_OF_BOOL;
	}

	/**
	 * Writes the value at index into value at offset and returns the bytes the field spans. If
	 * data is empty it writes false, 0 or an empty string instead.
	 */
	public int getElementBytes(int index, byte[] value, int offset)
	{
		int align = this.getAlignment(offset);
		int size = 0;

		switch(type)
		{
			// Only the first of the four bytes is written; the other three keep whatever value
			// already held.
			case TYPE_BOOL:
			{
				// Take the boolean and turn it into an int
				boolean theBool = false;
				if( !data.isEmpty() )
					theBool = ((Boolean)data.elementAt(index)).booleanValue();
				if(theBool)
					value[offset+align] = (byte)1;
				else
					value[offset+align] = (byte)0;

				return SIZE_OF_BOOL + align;
			}

			case TYPE_BOOLEAN:
			{
				boolean theBool = false;
				if( !data.isEmpty() )
					theBool = ((Boolean)data.elementAt(index)).booleanValue();
				if(theBool)
					value[offset] = (byte)1;
				else
					value[offset] = (byte)0;

				return SIZE_OF_BOOLEAN;
			}

			case TYPE_INT:
				// fall through
			case TYPE_DWORD:
			{
				int theInt = 0;
				if( !data.isEmpty() )
					theInt = ((Integer)data.elementAt(index)).intValue();
				value[offset+3+align] = (byte)((theInt >> 24) & 0xff);
				value[offset+2+align] = (byte)((theInt >> 16) & 0xff);
				value[offset+1+align] = (byte)((theInt >>  8) & 0xff);
				value[offset+0+align] = (byte)((theInt >> 0) & 0xff);
				return SIZE_OF_INT + align;
			}

			// Only the string's chars are written; no terminator is added and the rest of the
			// field is left unchanged.
			case TYPE_STRING:
			{
				String theStr = "";
				if( !data.isEmpty() )
					theStr = (String)data.elementAt(index);
				for(int i = 0; i<theStr.length(); i++ )
				{
					charToBytes(theStr.charAt(i),value,offset+(i*SIZE_OF_WCHAR)+align);
				}
				return fieldSize * SIZE_OF_WCHAR + align;
			}

			// Writes nothing but still reports the field's full width.
			case TYPE_UTF_STRING:
			{
				return fieldSize;
			}

			case TYPE_MULTI_STRING:
			{
				// With empty data both entries are null and get skipped, so only the final terminator is written.
				String theStr[] = {null,null};
				if( !data.isEmpty() )
					theStr = (String[]) data.elementAt(index);
				int charCount = 0;

				for(int i=0; i < theStr.length; i++)
				{
					int j;
					String curStr = theStr[i];
					if( curStr == null )
						continue;

					for(j=0; j<curStr.length(); j++)
					{
						charToBytes(curStr.charAt(j),value,offset+((charCount+j)*SIZE_OF_WCHAR)+align);
					}
					// Each string gets a NUL terminator if it fits. For {"ab","c"} with fieldSize
					// 8, the writes are a,b at 0-1, NUL at 2, c at 3 and NUL at 4; charCount ends
					// at 5 and the closing NUL goes at 5.
					if( charCount + j < fieldSize )
						charToBytes((char)0,value,offset+((charCount+j)*SIZE_OF_WCHAR)+align);
					charCount = charCount + j + 1;
				}
				if( charCount < fieldSize )
					charToBytes((char)0,value,offset+(charCount*SIZE_OF_WCHAR)+align);
				return fieldSize * SIZE_OF_WCHAR + align;
			}
		}

		return size;
	}
}
