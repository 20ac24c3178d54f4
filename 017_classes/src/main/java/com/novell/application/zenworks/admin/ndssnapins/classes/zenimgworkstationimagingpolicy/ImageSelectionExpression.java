package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataInputStream;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * This class represents an expression tree swap file attribute in the
 * ZENworks eDirectory classes. Expressions normally have a variable
 * or attribute on the left hand side of an expression and on the right,
 * a value to be evaluated.
 *
 * Expressions can be chained together with "AND" and "OR" conditionals.
 *
 * The left hand side of the expression (the attribute) can be a String or
 * a Number. The operator acts upon the left hand side.
 *
 */
public class ImageSelectionExpression
{
	/********************************************************************

	Constants

	*********************************************************************/
	static public final byte leftParen = (byte)'(';
	/**
	 * Parens are written as these single bytes, and only around a bool group whose parent is the
	 * other bool operator.
	 */
	static public final byte rightParen = (byte)')';

	/**
	 * Operator codes are written as a single byte, so they must stay below 128.
	 */
	final static public int STR_CONTAINS 	  = 0;
	final static public int STR_NOT_CONTAINS  = 1;
	final static public int STR_STARTS_WITH	  = 2;
	final static public int STR_EQUAL_TO 	  = 3;

	final static public int NUM_EQUAL 			= 50;
	final static public int NUM_NOT_EQUAL 		= 51;
	final static public int NUM_GREATER_THAN 	= 52;
	final static public int NUM_GREATER_THAN_EQ	= 53;
	final static public int NUM_LESS_THAN 		= 54;
	final static public int NUM_LESS_THAN_EQ 	= 55;

	/**
	 * Bool operators are written as a single byte between their two operands.
	 */
	final static public int BOOL_AND		= 100;
	final static public int BOOL_OR			= 101;

	final static public int STRING 			= 200;
	final static public int NUMBER			= 201;

	/**
	 * These are the first codes of the string and numeric attribute ranges. parse treats any code
	 * of NUM_ATTR or more as numeric.
	 */
	public final static int STRING_ATTR		= 10000;
	public final static int NUM_ATTR		= 20000;

	// value of the operator for the imaging expression
	public final static int SA_CHIPSET 			= 10000;
	public final static int SA_VIDEO   			= 10001;
	public final static int SA_NETWORK 			= 10002;
	public final static int SA_SOUNDCARD 		= 10003;
	public final static int SA_DISK_CONTROLLER 	= 10004;
	public final static int SA_MAC_ADDRESS		= 10005;	
	public final static int SA_IP_ADDRESS		= 10006;

	public final static int NA_DISK_SIZE  = 20000;
	public final static int NA_RAM 	      = 20001;
	
	/**
	 * This is a string attribute, because it is below NUM_ATTR, even though it is listed after the
	 * numeric ones.
	 */
	public final static int SA_BIOS_ASSET 		= 10007;
	public final static int SA_BIOS_SERIAL		= 10008;
	

	// String to display attribute
	public final static String S_SA_CHIPSET    			= ZENImgWorkstationImagingPolicy.getString("RES_CHIPSET");			//$NON-NLS-1$
	public final static String S_SA_VIDEO      			= ZENImgWorkstationImagingPolicy.getString("RES_VIDEO");    			//$NON-NLS-1$
	public final static String S_SA_NETWORK    			= ZENImgWorkstationImagingPolicy.getString("RES_NETWORK");  			//$NON-NLS-1$
	public final static String S_SA_SOUNDCARD  			= ZENImgWorkstationImagingPolicy.getString("RES_SOUNDCARD");			//$NON-NLS-1$
	public final static String S_SA_DISK_CONTROLLER   	= ZENImgWorkstationImagingPolicy.getString("RES_DISK_CONTROLLER");	//$NON-NLS-1$
	public final static String S_SA_MAC_ADDRESS			= ZENImgWorkstationImagingPolicy.getString("RES_MAC_ADDRESS");		//$NON-NLS-1$
	public final static String S_SA_IP_ADDRESS			= ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS");		//$NON-NLS-1$
	public final static String S_NA_DISK_SIZE			= ZENImgWorkstationImagingPolicy.getString("RES_DISK_SIZE");			//$NON-NLS-1$
	public final static String S_NA_RAM						= ZENImgWorkstationImagingPolicy.getString("RES_RAM");	 			//$NON-NLS-1$
	public final static String S_SA_BIOS_ASSET		   	= ZENImgWorkstationImagingPolicy.getString("RES_BIOS_ASSET");		//$NON-NLS-1$
	public final static String S_SA_BIOS_SERIAL		   	= ZENImgWorkstationImagingPolicy.getString("RES_BIOS_SERIAL");		//$NON-NLS-1$


	/********************************************************************

	Data element lengths

	*********************************************************************/
	static public final int PARENS_BYTE_COUNT      = 2;
	static public final int BOOL_OP_BYTE_COUNT     = 1;
	static public final int STR_ATTR_BYTE_COUNT    = 2;
	static public final int NUM_ATTR_BYTE_COUNT    = 2;
	static public final int OP_BYTE_COUNT          = 1;
	static public final int NUMBER_BYTE_COUNT      = 4;
	static public final int STRING_LEN_BYTE_COUNT  = 2;


	////////////////////////////////////////////////////////////////
	//
	//	buildNodeVectors
	//
	//	Given a node, add the left and right child to the Node vectors.
	//
	////////////////////////////////////////////////////////////////
	private void buildNodeVectors( Vector nodeVector, Vector boolNodeVector, Node node )
	{

        // A bool child is descended into, and any other child is a comparison node added whole.
        // The visit runs left, self, right, so boolNodeVector[i] is the operator between
        // nodeVector[i] and nodeVector[i+1] in written order.
        if( node.left != null)
    	{
			if((node.left.type != BOOL_AND) && (node.left.type != BOOL_OR))
	       	{
	       		nodeVector.addElement(node.left);
	       	}
			else
			{
				buildNodeVectors(nodeVector, boolNodeVector, node.left);
			}
    	}
		
		if((node.type == BOOL_AND) || (node.type == BOOL_OR))
		{
			boolNodeVector.addElement(node);
		}
		if (node.right != null)
		{
			if((node.right.type != BOOL_AND) && (node.right.type != BOOL_OR))
		   	{
		   		nodeVector.addElement(node.right);
		   	}
			else
			{
				buildNodeVectors(nodeVector, boolNodeVector, node.right);
			}
		}

	}
	////////////////////////////////////////////////////////////////
	//
	//	getNodeVector
	//
	//	Build vectors of the data nodes in this expression tree
	//
	////////////////////////////////////////////////////////////////
	public void getNodeVectors( Vector nodeVector, Vector boolNodeVector )
	{
        	
        // A single comparison at the head goes into nodeVector alone, and boolNodeVector stays
        // empty.
        if((head != null) && ((head.type == BOOL_AND) || (head.type == BOOL_OR)))
        {
	        buildNodeVectors(nodeVector, boolNodeVector, head);
	    }
	    else if (head != null)
	    {
        	nodeVector.addElement(head);
		}
	}

	////////////////////////////////////////////////////////////////
	//
	//	parse
	//
	//	Recursively descend the bytes in the ZENworks expression
	//	representation and build an tree of the expression. The
	//	index just past the parsed expression is returned. Each node
	//	in the tree will have either a null left and right child or a
	//	valid left and right child - never one without the other.
	//	There is no default element in the expression.
	//
	////////////////////////////////////////////////////////////////
	public int parse( byte[] expBytes, int pos )
	{
		// The parser state lives in the instance, so the previous head is replaced. The returned
		// index is the first byte after the expression.
		index = pos;
		buffer = expBytes;

		head = parseExpression();

		return index;

	}


	////////////////////////////////////////////////////////////////
	//
	//	parseExpression
	//
	//	Return a binary tree of the expression in bytes. Recursively
	//	call this function for opened parenthesis and bool operations.
	//
	////////////////////////////////////////////////////////////////
	private Node parseExpression()
	{

		Node node=null;

		node = parseSimpleExpression();

		// Check to see if its a series of keywords; an AND byte
		//  followed by a zero byte is not taken as an operator.
		if( !((buffer[index]   == BOOL_AND) &&
		      (buffer[index+1] == 0)) &&
		    ((buffer[index] == BOOL_AND) ||
		     (buffer[index] == BOOL_OR)) )
		{
			// Reaching here means the byte after the simple expression is an OR, or an AND not
			// followed by a zero byte. When that byte is AND, the byte after it is also read, so
			// it must exist in the buffer.
			Node leftNode = node;

			node = new Node();
			node.sValue = null;
			node.nValue = 0;

			node.left = leftNode;
			node.parent = null;
			leftNode.parent = node;

			if(buffer[index] == BOOL_AND)
			{
				node.type = BOOL_AND;
			}
			else
			{
				node.type = BOOL_OR;
			}

			// Skip the bool operator byte so the right side starts at the next element.
			index++;

			// The right side is parsed by recursion, so a chain groups to the right. A AND B OR C
			// becomes A AND (B OR C), and AND does not bind tighter than OR.
			node.right = parseExpression();
			node.right.parent = node;
		}

		return node;

	}

	////////////////////////////////////////////////////////////////
	//
	//	parseSimpleExpression
	//
	//	Parse a simple expression(op, attr, operator, var) or
	//	a whole expression (Recursive with parseExpression).
	//	return the first element of the expression with
	//	its right and left children.
	//
	////////////////////////////////////////////////////////////////
	private Node parseSimpleExpression()
	{

		Node node = null;

		// Parse the parens from the expression.
		if( buffer[index] == leftParen)
		{
			index++;

			node = parseExpression();

			if( buffer[index] != rightParen )
	        {
      		}

			index++;
		}

		// If an expression of other, parse normally.
		else {

			Node leftLeaf = null;
			Node rightLeaf = null;


			int attr = 0;

			// Parse the attribute
			attr = parseVar16();

			// Create node
			node = new Node();
			leftLeaf = new Node();
			rightLeaf = new Node();

			node.left = leftLeaf;
			node.right = rightLeaf;
			node.parent = null;

			leftLeaf.parent = node;
			leftLeaf.left = null;
			leftLeaf.right = null;
			// The left leaf holds the attribute code in nValue, and the display and write methods
			// switch on it.
			leftLeaf.nValue = attr;

			rightLeaf.parent = node;
			rightLeaf.left = null;
			rightLeaf.right = null;


			// Attribute codes from NUM_ATTR (20000) up are numeric and are followed by a one-byte
			// operator and a four-byte value. Lower codes are string attributes, followed by a
			// one-byte operator, a two-byte length and the characters. A numeric comparison is 2 +
			// 1 + 4 = 7 bytes. A string comparison of n characters is 2 + 1 + 2 + 2n bytes.
			if( attr >= NUM_ATTR )
			{
				byte op = 0;
				int value = 0;

				// Parse the numeric operator
				op = buffer[index];
				index++;

				// Parse the integer value
				value = parseVar32();

				leftLeaf.type = NUM_ATTR;

				// The operator byte is signed, but every operator code here (0 to 3 and 50 to 55)
				// is below 128, so it keeps its value.
				node.type = op;
				node.nValue = op;

				rightLeaf.type = NUMBER;
				rightLeaf.nValue = value;
			}
			else
			{
				byte op = 0;

				// Parse the string operator
				op = buffer[index];
				index++;

				leftLeaf.type = STRING_ATTR;

				node.type = op;
				node.nValue = op;

				rightLeaf.type = STRING;
				rightLeaf.sValue = parseString();
			}
		}
		return node;
	}

	////////////////////////////////////////////////////////////////
	//
	//	parseString
	//
	//	Get the string value out of the stream at the current byte.
	//
	////////////////////////////////////////////////////////////////
	private String parseString( )
	{
		// Length of the string data in bytes
		int strLength = parseVar16();

		// strLength counts bytes, two per character. A zero length reads no characters, and index
		// stays just past the length field.
		if ( strLength > 0 )
		{
			byte[] tempBytes = new byte[strLength];
			System.arraycopy( buffer, index, tempBytes, 0, strLength );

			// The copy is flipped before decoding, to match getString, which flips the character
			// bytes when writing.
			ImageSelectionAttribute.flipBytes( tempBytes, 0, (tempBytes.length) );

			// Each character occupies two bytes
			ByteArrayInputStream bais = new ByteArrayInputStream( tempBytes );
			NDataInputStream dis = new NDataInputStream ( bais );
			char[] tempBuffer = new char[(strLength/2)];
			try
			{
				for ( int i = 0; i < (strLength/2); ++i )
				{
					tempBuffer[i] = dis.readChar();
				}
				// index moves past the string data only after all characters are read.
				index += strLength;
			}
			catch ( IOException ioe) {};

			return new String( tempBuffer );
		}

		return new String();
	}

	////////////////////////////////////////////////////////////////
	//
	//	parseVar32
	//
	//	Get the 32 bit value out of the stream at the current byte.
	//
	////////////////////////////////////////////////////////////////
	private int parseVar32()
	{
		int newValue   = 0;
		int tmpInt     = 0;

		// Little-endian: the byte at index is the lowest. For example, the bytes 10 27 00 00 give
		// 0x2710 = 10000.
		tmpInt = (int)buffer[index+3 ];
		tmpInt = tmpInt & 0x000000ff;
		tmpInt = tmpInt << 24;

		newValue = newValue | tmpInt;

		tmpInt = (int)buffer[index+2 ];
		tmpInt = tmpInt & 0x000000ff;
		tmpInt = tmpInt << 16;
		newValue = newValue | tmpInt;

		tmpInt = (int)buffer[index+1 ];
		tmpInt = tmpInt & 0x000000ff;
		tmpInt = tmpInt << 8;
		newValue = newValue | tmpInt;

		tmpInt = (int)buffer[index ];
		tmpInt = tmpInt & 0x000000ff;
		newValue = newValue | tmpInt;

		index += 4;

		return newValue;
	}

	////////////////////////////////////////////////////////////////
	//
	//	parseVar16
	//
	//	Get the 16 bit value out of the stream at the current byte.
	//
	////////////////////////////////////////////////////////////////
	private int parseVar16()
	{
		int newValue   = 0;
		int tmpInt     = 0;

		// Little-endian: the bytes 10 27 give 0x2710 = 10000. The result is always 0 to 65535,
		// because each byte is masked to eight bits.
		tmpInt = (int)buffer[index+1 ];
		tmpInt = tmpInt & 0x000000ff;
		tmpInt = tmpInt << 8;

		newValue = newValue | tmpInt;

		tmpInt = (int)buffer[index ];
		tmpInt = tmpInt & 0x000000ff;

		newValue = newValue | tmpInt;

		index += 2;

		return newValue;
	}

	////////////////////////////////////////////////////////////////
	//
	//	toString
	//
	//	Override the toString method of Object.
	//
	////////////////////////////////////////////////////////////////
	public String toString()
	{
		return BuildPrintableExpression( head );
	}


	////////////////////////////////////////////////////////////////
	//
	//	BuildPrintableExpression
	//
	//	Return a printable representation of the expression.
	//
	////////////////////////////////////////////////////////////////
	private String BuildPrintableExpression( Node node )
	{
		String pExpStr		= null;

		String pLeft		= null;
		String pRight 		= null;
		String op 			= null;

		if( node != null )
		{
			if(node.type != BOOL_AND && node.type != BOOL_OR)
			{

				// The left leaf's nValue is matched against the attribute codes. The operator
				// comes from node.type and the value from the right leaf's type.
				switch( node.left.nValue )
				{
					case SA_CHIPSET:
						pLeft = new String( S_SA_CHIPSET );
						break;
					case SA_VIDEO:
						pLeft = new String( S_SA_VIDEO );
						break;
					case SA_NETWORK:
						pLeft = new String( S_SA_NETWORK );
						break;
					case SA_SOUNDCARD:
						pLeft = new String( S_SA_SOUNDCARD );
						break;
					case SA_DISK_CONTROLLER:
						pLeft = new String( S_SA_DISK_CONTROLLER );
						break;					
					case SA_MAC_ADDRESS:
					    pLeft = new String( S_SA_MAC_ADDRESS );
					    break;
					case SA_IP_ADDRESS:
					    pLeft = new String( S_SA_IP_ADDRESS );
					    break;
					case SA_BIOS_ASSET:
				        pLeft = new String( S_SA_BIOS_ASSET );
				        break;
					case SA_BIOS_SERIAL:
					    pLeft = new String( S_SA_BIOS_SERIAL );
					    break;
					case NA_DISK_SIZE:
					    pLeft = new String( S_NA_DISK_SIZE );
					    break;
					case NA_RAM:
					    pLeft = new String( S_NA_RAM );
					    break;					
				}

				switch( node.type )
				{
					case STR_CONTAINS:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_CONTAINS") + " " );		//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case STR_NOT_CONTAINS:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NOT_CONTAINS") + " " );	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case STR_STARTS_WITH:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_STARTS_WITH") + " " );	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case STR_EQUAL_TO:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_EQUAL") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_EQUAL:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_EQ") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_NOT_EQUAL:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_NE") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_GREATER_THAN:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GT") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_GREATER_THAN_EQ:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GE") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_LESS_THAN:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LT") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUM_LESS_THAN_EQ:
						op = new String( " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LE") + " " );			//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					default:
						break;
				}

				switch( node.right.type )
				{
					case STRING:
						pRight = new String(  "\""+node.right.sValue+"\""  );																//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						break;
					case NUMBER:
						pRight = new String(  new Integer( node.right.nValue ).toString(  ) );
						// Only RAM and disk size values get the megabytes label.
						if(node.left.nValue == NA_RAM || node.left.nValue == NA_DISK_SIZE)
						{
							pRight = pRight + " " + ZENImgWorkstationImagingPolicy.getString("RES_MEGABYTES");		//$NON-NLS-1$ //$NON-NLS-2$
						}
						break;
				}
				pExpStr = new String( pLeft + op + pRight );
			}
			else
			{
				boolean bParenNeeded = false;
				pLeft = BuildPrintableExpression( node.left );
				pRight = BuildPrintableExpression( node.right );

				pExpStr = new String();

				// This uses the same paren rule as getBytes, so the text groups the way the bytes
				// are written.
				if( node.parent != null &&
				    (node.parent.type == BOOL_AND || node.parent.type == BOOL_OR) &&
				    node.type != node.parent.type )
				{
					pExpStr += "(";
					bParenNeeded= true;
				}

				pExpStr += pLeft;
		        if(node.type == BOOL_AND)
		        {
					pExpStr += " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_AND") + " ";				//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		        }
		        else
		        {
					pExpStr += " " + ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_OR") + " ";					//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		        }
			    pExpStr += pRight;

			    if( bParenNeeded )
				{
					pExpStr += ")";
				}
			}
		}

		return pExpStr;
	}


	////////////////////////////////////////////////////////////////
	//
	//	getBytes
	//
	//	Return the bytes representing the expression. It is the right
	//	side of an expression that has its type determine what to store
	//	in the stream. String attributes are stored as 16 bit integers;
	//	NUMBER attributes as 32 bit integers. Bool operators and parens
	//	are stored accordingly.
	//
	////////////////////////////////////////////////////////////////
	public byte[] getBytes()
	{
		return getBytes(head);
	}

	////////////////////////////////////////////////////////////////
	//
	//	getBytes
	//
	//	Return the bytes representing the expression.
	//
	////////////////////////////////////////////////////////////////
	private byte[] getBytes( Node node )
	{
		byte[] pExpStr		= null;

		byte[] pLeft		= null;
		byte[] pRight 		= null;

		int tempIndex = 0;
		int len = 0;

		// A comparison node is written as attribute, operator byte, then value. Bool nodes recurse
		// into both children.
		if(node.type != BOOL_AND && node.type != BOOL_OR)
		{
			byte op;
			int strLen = 0;

			// Put together the bytes. This should
			//  be an expression. Requires an attr,
			//  op, and then right hand side.
			if (node.right.type == STRING)
			{
				//get the temp buffer and length to hold the string and length
				len = 2 + 2 + 1 + (node.right.sValue.length() * 2);
			}
			else
			{
				//get the temp buffer and length to hold the attr, op and number
				len = 2 + 1 + 4;
			}

			// For a string value of n characters, len is 2 attr + 1 op + 2 length + 2n. For
			// example, "ab" needs 9 bytes.
			pExpStr = new byte[len];

			byte[] nValue1 = getVar16Bytes( node.left.nValue );
			System.arraycopy( nValue1, 0, pExpStr, tempIndex, nValue1.length );

			tempIndex += nValue1.length;

			pExpStr[tempIndex] = (byte) node.type;

			tempIndex++;

			byte[] nValue2 = null;
			switch( node.right.type )
			{
				case STRING:
					nValue2 = getString(node.right.sValue);
					break;

				case NUMBER:
					nValue2 = getVar32Bytes( node.right.nValue );
					break;
			}


			// Put the strings and opers into
			//  the returned representation.
			if (nValue2 != null)
			{
				System.arraycopy( nValue2, 0, pExpStr, tempIndex, nValue2.length );
				tempIndex += nValue2.length;
			}

		}
		else
		{
			boolean bParenNeeded= false;

			int nLeftLen = 0;
			int nRightLen = 0;

			//recurse the tree
			pLeft = getBytes( node.left );
			pRight = getBytes( node.right );

			//get the temp buffer and length there is one left paren,
			// one right paren and one bool operator
			len = pLeft.length + pRight.length + 2 + 1;

			pExpStr = new byte[len];

			// Parens are written only when the parent is the other bool operator. A same-operator
			// chain built by appendExpression, such as (A AND B) AND C, is written flat as A AND B
			// AND C. parse then reads it back grouped to the right, which gives the same result
			// for a single operator.
			if( node.parent != null &&
			    (node.parent.type == BOOL_AND || node.parent.type == BOOL_OR) &&
			    node.type != node.parent.type )
			{
				pExpStr[ tempIndex ]= leftParen;
				tempIndex++;

				bParenNeeded= true;
			}

			System.arraycopy( pLeft, 0, pExpStr, tempIndex, pLeft.length );
			tempIndex += pLeft.length;

			if(node.type == BOOL_AND)
			{
				pExpStr[ tempIndex ]= (byte)BOOL_AND;
				tempIndex++;
			}
			else
			{
				pExpStr[ tempIndex ]= (byte)BOOL_OR;
				tempIndex++;
			}

			System.arraycopy( pRight, 0, pExpStr, tempIndex, pRight.length );
			tempIndex += pRight.length;

		    if( bParenNeeded )
			{
				pExpStr[ tempIndex ]= rightParen;
				tempIndex++;
			}
			else
			{
				// No parens were written, so the content ends two bytes short of len. For example,
				// two numeric comparisons of 7 bytes each give len 17, and only the first 15 bytes
				// hold the left side, the operator and the right side.
				byte[] tempExp = new byte[len-2];
				System.arraycopy( pExpStr, 0, tempExp, 0, len-2 );
				pExpStr = tempExp;
			}
		}

		return pExpStr;
	}

	////////////////////////////////////////////////////////////////
	//
	//	getVar32Bytes
	//
	//	Return a representation for var32 data to be written
	//	to the data stream. The int value is represented as four
	//	bytes.
	//
	////////////////////////////////////////////////////////////////
	public static byte[] getVar32Bytes( int var32 )
	{
		byte value[]		= null;

		value = new byte[4];

		// Low byte first, the order parseVar32 reads. For example, 512 is written as 00 02 00 00.
		value[0] = (byte)var32;
		value[1] = (byte)(var32>>>8);
		value[2] = (byte)(var32>>>16);
		value[3] = (byte)(var32>>>24);

		return value;
	}

	////////////////////////////////////////////////////////////////
	//
	//	getVar16Bytes
	//
	//	Return a representation for var16 data to be written
	//	to the data stream. The int value is represented as two
	//	bytes.
	//
	////////////////////////////////////////////////////////////////
	public static byte[] getVar16Bytes( int var16 )
	{
		byte value[]		= null;

		value = new byte[2];

		// Low byte first, the order parseVar16 reads. Bits above 16 are dropped, so 65536 is
		// written as 00 00.
		value[0]   = (byte)var16;
		value[1]   = (byte)(var16>>>8);

		return value;
	}

	////////////////////////////////////////////////////////////////
	//
	//	getString
	//
	//	Return a string written to bytes and flipped to the right endian.
    //		The length bytes in intel format, the string in motorola
    //		format.
	//
	////////////////////////////////////////////////////////////////
	public static byte[] getString( String string )
	{
	    //get the length we need to store
		int strlen = string.length() * 2;
		// The length prefix is a byte count, two per character. For example, "ab" gives 4, written
		// as 04 00.
		byte[] value =  getVar16Bytes(strlen);

		if ( strlen > 0)
		{
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    try
		    {
		    	NDataOutputStream dos = new NDataOutputStream(baos);
		        dos.writeChars( string );
		        baos.flush();
		    }
		    catch(IOException ioe)
		    {
		    }

			byte[] stringBytes = baos.toByteArray();

			byte[] completeBytes = new byte[value.length + stringBytes.length];

			System.arraycopy( value, 0, completeBytes, 0, value.length );
			System.arraycopy( stringBytes, 0, completeBytes, value.length, stringBytes.length );
			//leave the first two bytes alone!
			ImageSelectionAttribute.flipBytes( completeBytes, 2, (completeBytes.length-2) );

			return completeBytes;
		}

		// An empty string is written as the two-byte zero length alone.
		return value;

	}

	////////////////////////////////////////////////////////////////
	//
	//	buildSimpleExpression
	//
	//	Actual operator to build a new expression. A new operator
	//	node is placed in a binary tree.
	//
	////////////////////////////////////////////////////////////////
	private Node buildSimpleExpression( int variable, int op, String value )
	{
		Node node = null;
		Node left = null;
		Node right = null;

		// Create a new binary expression tree
		node = new Node();

		left = new Node();
		right = new Node();

		// Set the expression's operator type
		node.nValue = op;
		node.type = op;

		node.left = left;
		node.right = right;
		node.parent = null;

		left.parent = node;
		left.left = null;
		left.right = null;
		left.nValue = variable;
		left.type = STRING_ATTR;

		right.parent = node;
		right.left = null;
		right.right = null;
		right.type = STRING;
		right.sValue = new String (value);

		return node;

	}

	////////////////////////////////////////////////////////////////
	//
	//	buildSimpleExpression
	//
	//	Actual operator to build a new expression. A new operator
	//	node is placed in a binary tree.
	//
	////////////////////////////////////////////////////////////////
	private Node buildSimpleExpression( int variable, int op, int value )
	{
		Node node = null;
		Node left = null;
		Node right = null;

		// Create a new binary expression tree
		node = new Node();

		left = new Node();
		right = new Node();

		// Set the expression's operator type
		node.nValue = op;
		node.type = op;

		node.left = left;
		node.right = right;
		node.parent = null;

		left.parent = node;
		left.left = null;
		left.right = null;
		left.nValue = variable;
		left.type = NUM_ATTR;

		right.parent = node;
		right.left = null;
		right.right = null;
		right.type = NUMBER;
		right.nValue = value;

		return node;

	}

	////////////////////////////////////////////////////////////////
	//
	//	setExpression
	//
	//	Mutator method that sets the value of this exptree value.
	//
	////////////////////////////////////////////////////////////////
	public void setExpression( int variable, int op, String value )
	{
		head = buildSimpleExpression( variable, op, value );
	}


	////////////////////////////////////////////////////////////////
	//
	//	setExpression
	//
	//	Mutator method that sets the value of this exptree value.
	//
	////////////////////////////////////////////////////////////////
	public void setExpression( int variable, int op, int intValue )
	{
		head = buildSimpleExpression( variable, op, intValue );
	}

	////////////////////////////////////////////////////////////////
	//
	//	appendExpression
	//
	//	Appends an expression to this exptree with a bool operator.
	//
	////////////////////////////////////////////////////////////////
	public void appendExpression( int boolOp, int variable, int op, String value )
	{
		// With no tree yet, the first comparison becomes the head and boolOp is not used.
		if( head == null )
		{
			setExpression( variable, op, value );
		}
		else
		{
			Node exp = buildSimpleExpression( variable, op, value );
			appendExpression( boolOp, exp );
		}
	}


	////////////////////////////////////////////////////////////////
	//
	//	appendExpression
	//
	//	Appends an expression to this exptree with a bool operator.
	//
	////////////////////////////////////////////////////////////////
	public void appendExpression( int boolOp, int variable, int op, int value )
	{
		if( head == null )
		{
			setExpression( variable, op, value );
		}
		else
		{
			Node exp = buildSimpleExpression( variable, op, value );
			appendExpression( boolOp, exp );
		}
	}

	////////////////////////////////////////////////////////////////
	//
	//	appendExpression
	//
	//	Makes a new bool operator node the head, with the old head
	//	on the left and the given expression on the right.
	//
	////////////////////////////////////////////////////////////////
	private void appendExpression( int boolOp, Node exp )
	{
		// The new bool node becomes the head with the old tree on its left. Repeated appends
		// therefore nest to the left: ((A op B) op C).
		Node newHead = new Node();

		newHead.sValue = null;
		newHead.nValue = 0;

		newHead.left = head;
		newHead.parent = null;
		newHead.type = boolOp;
		newHead.right = exp;

		head.parent = newHead;
		exp.parent = newHead;

		head = newHead;
	}


    /**
     * A comparison node has the operator code as type, a left leaf holding the attribute code, and
     * a right leaf holding the value as STRING in sValue or NUMBER in nValue. A bool node has type
     * BOOL_AND or BOOL_OR and two subtrees.
     */
    class Node
    {
		public int type;
		public String sValue;
		public int    nValue;
		public Node left;
		public Node right;
		public Node parent;
	}
	// Data members
	public Node head  = null;

	private int index = 0;
	private byte[] buffer = null;
}
