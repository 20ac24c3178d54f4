package com.novell.gw.admin.widgets;

import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field of the admin dialogs; it can limit the length of its text.
 */
public class GWTextField extends JTextField
{
	public static final Insets TF_MARGIN = WC.JTXT_FLD_MARGIN;

	private int maxLength = -1;

	public GWTextField()
	{
		this(null, 0);
	}

	public GWTextField(String text)
	{
		this(text, 0);
	}

	public GWTextField(int columns)
	{
		this(null, columns);
	}

	public GWTextField(String text, int columns)
	{
		super(null, text, columns);
		setMargin(TF_MARGIN);
	}

	/** At most len characters can be typed or set; a negative len sets no limit. */
	public void setMaxLength(int len)
	{
		maxLength = len;
	}

	public int getMaxLength()
	{
		return maxLength;
	}

	protected javax.swing.text.Document createDefaultModel()
	{
		return new PlainDocument()
		{
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if (str == null)
					return;
				if (maxLength >= 0 && getLength() + str.length() > maxLength)
					str = str.substring(0, Math.max(0, maxLength - getLength()));
				super.insertString(offs, str, a);
			}
		};
	}
}
