package com.novell.application.zfh.ui;

import com.novell.application.console.widgets.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * This class provides a special {@link JTextField} implementation that allows
 * programmers to specify the valid characters that can be entered into the text
 * field.
 */
public class ValidTextField extends JTextField
{
	/**
	 * Counted in columns, not pixels.
	 */
	private static final int DEFAULT_WIDTH = 20;

	/**
	 * The caret is set again at its current offset only once, after the first paint.
	 */
	private boolean m_bPaintCalled = false;
	private boolean m_bChangeReadOnlyBackgroundColor;
	/**
	 * Null means the system colors chosen in paint are used.
	 */
	private Color m_foregroundColor = null;
	/**
	 * Once set, this cached size is returned as is, until setPreferredSize(null) clears it.
	 */
	private Dimension m_preferredSize = null;

	/**
	 * Creates a new empty text field.
	 */
	public ValidTextField()
	{
		this(DEFAULT_WIDTH);
	}

	/**
	 * Creates a new text field with the specified number of columns.
	 * 
	 * @param columns the number of columns for the new text field.
	 */
	public ValidTextField(int columns)
	{
		super(columns);
		m_bChangeReadOnlyBackgroundColor = true;
	}

	/**
	 * Specifies the maximum number of characters that can be entered into the
	 * text field.
	 * 
	 * @param maxChars the maximum number of characters that can be entered into
	 *                 the text field.
	 */
	public void setMaxChars(int maxChars)
	{
		((ValidTextDocument)getDocument()).setMaxChars(maxChars);
	}

	/**
	 * Specifies the characters that aren't valid entries into the text field.
	 * 
	 * @param invalidChars all invalid characters as a single string.
	 */
	public void setInvalidChars(String invalidChars)
	{
		((ValidTextDocument)getDocument()).setInvalidChars(invalidChars);
	}

	/**
	 * Specifies the characters that are valid entries into the text field.
	 * 
	 * @param validChars all valid characters as a single string.
	 */
	public void setValidChars(String validChars)
	{
		((ValidTextDocument)getDocument()).setValidChars(validChars);
	}

	/**
	 * The background color of the text field is changed if the Read Only flag
	 * is set to true.  If the programmer doesn't want the background color to
	 * change, call this method passing false.
	 */
	public void setChangeReadOnlyBackgroundColor(boolean bChangeReadOnly)
	{
		m_bChangeReadOnlyBackgroundColor = bChangeReadOnly;
	}

	/**
	 * Sets the foreground color of the text field to the color specified in
	 * <code>c</code> even if the text field is in the Read/Write mode.
	 * If the foreground color isn't set, the default color of the text field in
	 * Read/Write mode is <code>SystemColor.windowText</code> and in Read Only
	 * mode is <code>SystemColor.controlText</code>.
	 * @param c the color to use as the foreground color.
	 */
	public void setForeground(Color c)
	{
		// Only stores the color; paint applies it through super.setForeground. Passing null
		// returns to the system colors.
		m_foregroundColor = c;
	}

	/**
	 * Retrieves the width this text field needs to show the number of columns
	 * passed to it.
	 */
	public int getWidthForColumns(int nColumns)
	{
		// Excludes border insets; for example, a column width of 7 and 10 columns gives 70.
		return getColumnWidth() * nColumns;
	}

	/**
	 * @see java.awt.Component#paint
	 */
	public void paint(Graphics g)
	{
		// Colors are applied again on every paint, so a background set elsewhere is overwritten.
		// Read-only colors apply only when the field is not editable and the flag is true.
		if (!isEditable() && m_bChangeReadOnlyBackgroundColor)
		{
			setBackground(widgets.bgColor);
			
			// Set the foreground color to the custom color if one is set,
			// or to the system color
			if (m_foregroundColor == null)
				super.setForeground(SystemColor.controlText);
			else
				super.setForeground(m_foregroundColor);
		}
		else
		{
			setBackground(SystemColor.window);
			// Set the foreground color to the custom color if one is set,
			// or to the system color
			if (m_foregroundColor == null)
				super.setForeground(SystemColor.windowText);
			else
				super.setForeground(m_foregroundColor);
		}
		super.paint(g);

		if (!m_bPaintCalled)
		{
			m_bPaintCalled = true;
			setCaretPosition(getCaretPosition());
		}
	}

	/**
	 * Creates the default <i>document</i> or model for this text field.
	 * 
	 * @return an instance of {@link ValidTextDocument}.
	 */
	protected Document createDefaultModel()
	{
		// Called from the JTextField constructor. The setters cast getDocument() to this type, so
		// replacing the document with another kind makes them throw ClassCastException.
		return new ValidTextDocument(this);
	}

	/**
	 * A non-null size is only cached and never passed to super. Null clears both the cache and
	 * super's size.
	 */
	public void setPreferredSize(Dimension size)
	{
		if (size == null)
		{
			m_preferredSize = null;
			super.setPreferredSize(size);
		}
		else
			m_preferredSize = size;
	}

	/**
	 * A size adjusted for a border is cached on the first call, so later font or column changes
	 * have no effect until setPreferredSize(null). For example, 100x20 with left and right insets
	 * of 2 becomes 104x20.
	 */
	public Dimension getPreferredSize()
	{
		if (m_preferredSize != null)
			return m_preferredSize;

		// Get the preferred size of the text field
		Dimension size = super.getPreferredSize();
		
		// Check if there is a border
		Border border = getBorder();
		if (border != null)
		{
			Insets insets = border.getBorderInsets(this);
			if (insets != null)
			{
				// Adjust preferred size for border
				size = new Dimension(size.width + insets.left + insets.right, size.height);
				m_preferredSize = size;
			}
		}
		
		return size;
	}

	/**
	 * A {@link Document} subclass that can enforce ValidTextField requirements while
	 * characters are entered into the component.
	 */
	private static class ValidTextDocument extends PlainDocument
	{
		private final ValidTextField owner;
		private int m_maxChars;
		private String m_invalidChars;
		private String m_validChars;

		/**
		 * Constructs a new Document that is associated with the given 
		 * ValidTextField.
		 *
		 * @param parent The ValidTextField associated with this Document.
		 */
		private ValidTextDocument(ValidTextField parent)
		{
			owner = parent;
			// -1 means no length limit.
			m_maxChars = -1;
			m_invalidChars = null;
			m_validChars = null;
		}

		public void setMaxChars(int maxChars)
		{
			m_maxChars = maxChars;
		}

		public void setInvalidChars(String invalidChars)
		{
			// Valid and invalid lists exclude each other; only the last one set applies.
			m_invalidChars = invalidChars;
			m_validChars = null;
		}

		public void setValidChars(String validChars)
		{
			m_validChars = validChars;
			m_invalidChars = null;
		}

		/**
		 * Overrides the base insertString method to add some special processing.
		 *
		 * @param offs   offset to add the string.
		 * @param string string to add.
		 * @param attr   attributes to add.
		 */
		public void insertString(int offs, String string, AttributeSet attr)
			throws BadLocationException
		{
			// Do nothing if there is no string
			if (string == null)
				return;

			boolean bAcceptString = true;
			// The whole insert is rejected, not truncated. With a limit of 5 and 3 characters
			// present, pasting "abc" makes 6 and is refused with a beep. Removals are never
			// checked.
			if (m_maxChars != -1)
			{
				if (getLength() + string.length() > m_maxChars)
				{
					Toolkit.getDefaultToolkit().beep();
					bAcceptString = false;
				}
			}

			// Validate the input
			if (bAcceptString &&
			    (m_invalidChars != null || m_validChars != null))
			{
				// Go through all the characters in string and check if any of
				// them are illegal. If they are, don't insert this string
				int length = string.length();
				char ch;
				// Stops at the first rejected character, so a bad insert beeps only once and
				// inserts nothing.
				for (int i = 0; i < length && bAcceptString; i++)
				{
					ch = string.charAt(i);
					if (m_invalidChars != null)
					{
						// See if the character passed is not an invalid char
						if (m_invalidChars.indexOf(ch) != -1)
						{
							Toolkit.getDefaultToolkit().beep();
							bAcceptString = false;
						}
					}
					else if (m_validChars != null)
					{
						// See if the character passed is a valid char
						if (m_validChars.indexOf(ch) == -1)
						{
							Toolkit.getDefaultToolkit().beep();
							bAcceptString = false;
						}
					}
				}
			}
			
			// If string is ok to accept, let the parent add it
			if (bAcceptString)
				super.insertString(offs, string, attr);
		}
	}
}
