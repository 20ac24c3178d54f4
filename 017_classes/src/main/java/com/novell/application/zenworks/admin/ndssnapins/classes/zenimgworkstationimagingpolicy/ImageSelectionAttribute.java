package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The image selection rules of a policy or multicast session: each rule is an expression and the
 * image it selects, kept in order. One rule is stored as the expression's bytes followed by the
 * image name as ImageSelectionExpression.getString writes it.
 */
public class ImageSelectionAttribute
{
	private Vector expressions = new Vector();
	private Vector images = new Vector();

	public void add(ImageSelectionExpression exp, String image)
	{
		expressions.addElement(exp);
		images.addElement(image);
	}

	public int getCount()
	{
		return expressions.size();
	}

	public ImageSelectionExpression getExpressionAt(int index)
	{
		return (ImageSelectionExpression)expressions.elementAt(index);
	}

	public String getImageAt(int index)
	{
		return (String)images.elementAt(index);
	}

	/**
	 * Swaps the two bytes of each 16-bit character from offset on, over length bytes: the stored
	 * strings have the other byte order than the data streams read and write.
	 */
	public static void flipBytes(byte[] bytes, int offset, int length)
	{
		for (int i = offset; i + 1 < offset + length; i += 2)
		{
			byte b = bytes[i];
			bytes[i] = bytes[i + 1];
			bytes[i + 1] = b;
		}
	}

	/**
	 * The stored form of one rule.
	 */
	byte[] getBytes(int index)
	{
		byte[] exp = getExpressionAt(index).getBytes();
		byte[] image = ImageSelectionExpression.getString(getImageAt(index));
		byte[] rule = new byte[exp.length + image.length];
		System.arraycopy(exp, 0, rule, 0, exp.length);
		System.arraycopy(image, 0, rule, exp.length, image.length);
		return rule;
	}

	/**
	 * Adds the rule stored in bytes.
	 */
	void addRule(byte[] bytes)
	{
		ImageSelectionExpression exp = new ImageSelectionExpression();
		int pos = exp.parse(bytes, 0);
		// the image name: its length in bytes, low byte first, then its characters
		int length = (bytes[pos] & 0xff) | ((bytes[pos + 1] & 0xff) << 8);
		byte[] chars = new byte[length];
		System.arraycopy(bytes, pos + 2, chars, 0, length);
		flipBytes(chars, 0, length);
		NDataInputStream dis = new NDataInputStream(new ByteArrayInputStream(chars));
		StringBuffer image = new StringBuffer();
		try
		{
			for (int i = 0; i < length / 2; i++)
				image.append(dis.readChar());
		}
		catch (IOException ioe)
		{
			// the characters come from memory, all length bytes of them
		}
		add(exp, image.toString());
	}
}
