/*
 * Stateless static helpers that convert between bytes, hex text and decimal values, order
 * value-component nodes by interval, build a labelled form row, and turn bare LF line breaks into
 * CR LF. toHexString reverses the bytes before writing them, and hexStringToByteArray reads its
 * digits from the end of the string. For any non-null array, feeding the hex string back therefore
 * returns the original bytes: {0x01,0x02} becomes "0201", and "0201" becomes {0x01,0x02}.
 */
package com.novell.application.zenworks.nal.common.util;

import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NALUtil
{
	/**
	 * Each byte becomes two uppercase hex digits, high nibble first, in reversed byte order. For
	 * example, {0x1A,0x2B} is reversed to {0x2B,0x1A} and gives "2B1A". A null or empty input
	 * gives "".
	 */
	public static String toHexString(byte[] theBytes)
	{
		// reverse the array element by element
		byte[] bytes = reverseBytes(theBytes);

		// create the character buffer to hold the character representations
		byte[] buf = new byte[bytes.length * 2];

		// now go through and process each byte into reversible hex string and store in buf
		for (int offset = 0, loc = 0; offset < bytes.length; offset++)
		for (int i = 1; i >= 0; i--, loc++)
		{
			// i = 1 takes the high nibble and i = 0 the low nibble. The & 0xf drops the sign
			// extension of negative bytes: (byte)0xF0 is -16, -16 >> 4 is -1, and -1 & 0xf is 15.
			byte b = (byte) ((bytes[offset] >> (i * 4)) & 0xf);

			// Adding 48 maps 0–9 to '0'–'9', and adding 87 maps 10–15 to 'a'–'f'. For example, 11
			// + 87 = 98, which is 'b'.
			if (b <= 9)
				b += 48;
			else
				b += 87;

			buf[loc] = b;
		}

		// The buffer holds only ASCII digits and lowercase letters, so toUpperCase only changes
		// a–f to A–F.
		String res = new String(buf);
		return res.toUpperCase();
	}

	/**
	 * Reads the first four bytes as a big-endian signed int and returns its decimal text, so
	 * {0,0,1,0} gives "256" and any bytes after the fourth are ignored. With fewer than four
	 * bytes, the EOFException is caught, its stack trace is printed, and "" is returned. A null
	 * array is not caught.
	 */
	public static String toIntString(byte[] bytes)
	{
		String str = "";

		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			DataInputStream dis = new DataInputStream(bais);
			int i = dis.readInt();
			Integer intObj = new Integer(i);
			str = intObj.toString();
		}
		catch(IOException ioe){ioe.printStackTrace();}
		return str;
	}

	/**
	 * Gives the unsigned value 0–255 of a byte. For example, (byte)0xFF is -1 as an int, and
	 * adding 256 gives 255.
	 */
	public static int byteToDecimal(byte b)
	{
		Byte byte1 = new Byte(b);
                int val = byte1.intValue();

		if(val < 0)
		{
			return val + 256;
		}
		return val;
	}

	public static int bytesToDecimal(byte[] b)
	{
		int valToReturn = 0;
		return valToReturn;
	}

	/**
	 * Digits are consumed from the last character backwards, each pair forming one byte with the
	 * later character as the low nibble. For "ABC", 'C' and 'B' give rval[0] = 0xBC, and the
	 * leading 'A' is left alone as rval[1] = 0x0A. Any non-hex character throws
	 * NumberFormatException, and an empty string gives an empty array.
	 */
	public static byte[] hexStringToByteArray(String str) throws NumberFormatException
	{
		int nlength = str.length();
		// Rounds up so an odd digit count still gets a byte; "ABC" needs 1 + 1 = 2.
		int nbytes = (nlength / 2) +(nlength % 2);
		byte[] rval = new byte[nbytes];

		// for each character, starting from the end
		int byteIndex = 0;
		int nibbleCount = 0;
		byte byteValue = 0;
		for (int index=0; index<nlength; index++)
		{
			char nibble = str.charAt(nlength - index - 1);
			if (nibble >='0' && nibble <='9')
				nibble = (char)(nibble - '0');
			else if (nibble >= 'a' && nibble <= 'f')
				nibble = (char)(nibble - 'a' + 10);
			else if (nibble >= 'A' && nibble <= 'F')
				nibble = (char)(nibble - 'A' + 10);
			else
				throw new NumberFormatException();

			if (nibbleCount % 2 == 0)
			{
				byteValue = (byte)(nibble & 0x0F);
			}
			else
			{
				// The second digit of a pair fills the high four bits, which completes the byte,
				// so it is stored and the index moves on.
				byteValue |= (byte)(nibble << 4);
				rval[byteIndex++] = byteValue;
			}
			nibbleCount++;
		}

		// An odd count leaves a byte holding only its low nibble, and the loop never stores that
		// byte.
		if (nibbleCount % 2 != 0)
		{
			rval[byteIndex] = byteValue;
		}

		return rval;
	}

	/**
	 * Returns a new array, leaving the input untouched, and maps null to an empty array rather
	 * than null.
	 */
	public static byte[] reverseBytes(byte[] bytes)
	{
		if (bytes == null)
			return new byte[0];

		int len = bytes.length;
		byte[] r = new byte[len];

		for (int i = 0; i < len; i++)
		r[i] = bytes[len - i - 1];

      return r;
	}

	/**
	 * Each node is stored at the array index given by its facade's interval, so the intervals must
	 * cover exactly 0 to size-1. An interval at or above the node count throws
	 * ArrayIndexOutOfBoundsException. With duplicate intervals, the later node overwrites the
	 * earlier one, and the unfilled slot is added to the result as null.
	 */
	public static Vector sortNodesByInterval(Vector nodes)
	{
		ValueComponentNode[] nodeArray = new ValueComponentNode[nodes.size()];

		for(int i = 0; i < nodes.size(); i++)
		{
			ValueComponentNode node = (ValueComponentNode)nodes.elementAt(i);

			ValueList v = (ValueList)(Object)node.getValueComponent();
			TypedNameFacade facade = (TypedNameFacade)v.createFacade();

			// Running parseInt over the int's own decimal text gives back the same value,
			// truncated to int by the cast.
			int interval = Integer.parseInt((int)facade.getInterval() + "");
			nodeArray[interval] = node;
		}

		Vector newVector = new Vector(nodeArray.length);
		for(int n = 0; n < nodeArray.length; n++)
		{
			newVector.addElement(nodeArray[n]);
		}

		return newVector;
	}

	public static JPanel createPanel(JLabel label, Component c)
	{
		Loc.setText(label, c, label.getText());
		JPanel panel = new JPanel(new BorderLayout(10, 0));

		// Text fields, panels, NMved widgets and combo boxes are boxed to a fixed width on the
		// east. Any other component sits east as is, with the label pinned to the top of its own
		// box so it lines up with the top of a taller component.
		if (c instanceof NTextField || c instanceof JPanel || (Object)c instanceof NMved || c instanceof JComboBox)
		{
			// The box reports 350×20 whatever its child prefers, so every boxed field in a form
			// gets the same width. Its minimum matches, so layouts do not squeeze it smaller.
			JPanel componentBox = new JPanel(new BorderLayout(0,0)) {
				public Dimension getPreferredSize()
				{
					return new Dimension(350, 20);
				}

				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};

			componentBox.add(c, BorderLayout.CENTER);
			// The 10-pixel horizontal gap of the outer BorderLayout separates the label from the
			// field.
			panel.add(label, BorderLayout.WEST);
			panel.add(componentBox, BorderLayout.EAST);
		}
		else
		{
			JPanel labelBox = new JPanel(new BorderLayout(0,0));
			labelBox.add(label, BorderLayout.NORTH);
			panel.add(labelBox, BorderLayout.WEST);
			panel.add(c, BorderLayout.EAST);
		}

		return panel;
	}

	/**
	 * Inserts a CR before every LF not already preceded by one, so "a\nb\r\nc" becomes
	 * "a\r\nb\r\nc". The output buffer is twice the input length, which fits even an all-LF input.
	 * The zero bytes left unused decode to U+0000 and are stripped by trim, which also removes any
	 * real leading or trailing whitespace and line breaks. Both directions use the platform
	 * default charset.
	 */
	public static String convertString(String str)
        {
	   byte[] bytes1 = str.getBytes();
	   byte[] bytes = new byte[bytes1.length*2];
	   Byte byte1 = Byte.valueOf("0A", 16);
	   byte lf = byte1.byteValue();
	   Byte byte2 = Byte.valueOf("0D", 16);
	   byte cr = byte2.byteValue();

	   int y=0;
	   boolean prevByteWasD = false;

	   // insert a CR before every LF that is not already preceded by one
	   for(int x=0;x<bytes1.length;x++)
	   {
		byte b = bytes1[x];
		if(b == lf)
		{
			if(!prevByteWasD)
			{
				bytes[y] = cr;
				y++;
			}
		}
		bytes[y] = b;
		y++;

		// Remembers whether the byte just copied was CR, so an LF directly after it is not given a
		// second CR.
		if(b == cr)
		{
			prevByteWasD = true;
		}
		else
		{
			prevByteWasD = false;
		}
	   }
	   return new String(bytes).trim();
	}
}
