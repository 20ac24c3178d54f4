package com.novell.gw.admin.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Text field that refuses the characters it is told are invalid.
 */
public class ValidatingTextField extends GWTextField
{
	/** Characters a mail system object name cannot hold: the address delimiters. */
	public static final String INVALID_NAME_CHARS = ".@,:;(){}\"*\\/";

	private String invalidChars = "";

	public ValidatingTextField(String invalidChars)
	{
		super();
		this.invalidChars = invalidChars;
	}

	/** A field for an object name. */
	public static ValidatingTextField createNamingField()
	{
		return new ValidatingTextField(INVALID_NAME_CHARS);
	}

	public boolean isValidChar(char c)
	{
		return invalidChars.indexOf(c) < 0 && !Character.isISOControl(c);
	}

	protected Document createDefaultModel()
	{
		final Document base = super.createDefaultModel();
		if (!(base instanceof PlainDocument))
			return base;
		return new PlainDocument()
		{
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if (str == null)
					return;
				StringBuffer ok = new StringBuffer();
				for (int i = 0; i < str.length(); i++)
					if (invalidChars == null || isValidChar(str.charAt(i)))
						ok.append(str.charAt(i));
				int max = getMaxLength();
				String s = ok.toString();
				if (max >= 0 && getLength() + s.length() > max)
					s = s.substring(0, Math.max(0, max - getLength()));
				super.insertString(offs, s, a);
			}
		};
	}
}
