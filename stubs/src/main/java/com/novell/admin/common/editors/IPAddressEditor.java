/*
 * Stand-in for the console host's IP address value editor (com.novell.admin.common.editors):
 * four number fields, one per octet. Sends EditorEvents: 1 Enter, 2 Escape, 3 modified.
 */
package com.novell.admin.common.editors;

import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IPAddressEditor extends JPanel
{
	private static final String[] OCTET_KEYS = { "FIRST_OCTET", "SECOND_OCTET", "THIRD_OCTET", "FOURTH_OCTET" };

	private final JTextField[] fields = new JTextField[4];
	private EditorEventDispatcher dispatcher;

	public IPAddressEditor(boolean readOnly)
	{
		this(readOnly, "");
	}

	public IPAddressEditor(boolean readOnly, String uniqueName)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, ResAccess.getInt("ROW_LAYOUT_H_GAP"), 0));
		KeyAdapter keys = new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				switch (e.getKeyCode())
				{
					case KeyEvent.VK_ENTER:
						dispatch(1);
						break;
					case KeyEvent.VK_ESCAPE:
						dispatch(2);
						break;
					default:
						if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED || e.getKeyCode() == KeyEvent.VK_DELETE)
							dispatch(3);
						// A full octet moves on to the next field.
						JTextField f = (JTextField) e.getSource();
						int i = indexOf(f);
						if (Character.isDigit(e.getKeyChar()) && f.getText().length() == 3 && i < 3)
							fields[i + 1].requestFocus();
				}
			}

			public void keyTyped(KeyEvent e)
			{
				// A dot moves to the next octet, like typing a dotted address.
				if (e.getKeyChar() == '.')
				{
					int i = indexOf((JTextField) e.getSource());
					if (i < 3)
						fields[i + 1].requestFocus();
					e.consume();
				}
			}
		};
		for (int i = 0; i < 4; i++)
		{
			fields[i] = new JTextField(new OctetDocument(), "", 3);
			fields[i].setHorizontalAlignment(JTextField.RIGHT);
			fields[i].setEditable(!readOnly);
			fields[i].getAccessibleContext().setAccessibleName(uniqueName + ResAccess.getString(OCTET_KEYS[i]));
			fields[i].addKeyListener(keys);
			if (i > 0)
				add(new JLabel("."));
			add(fields[i]);
		}
	}

	public void addListener(EditorListener listener)
	{
		if (dispatcher == null)
			dispatcher = new EditorEventDispatcher();
		dispatcher.addListener(listener);
	}

	public void removeEditorListener(EditorListener listener)
	{
		if (dispatcher != null)
			dispatcher.removeListener(listener);
	}

	/**
	 * Returns the four octets; an empty or out of range field gives 0.
	 */
	public byte[] getAddress()
	{
		byte[] address = new byte[4];
		for (int i = 0; i < 4; i++)
		{
			int v = octet(i);
			address[i] = (byte) (v < 0 ? 0 : v);
		}
		return address;
	}

	/**
	 * Shows the first four bytes of address; null or a shorter array clears the missing fields.
	 */
	public void setAddress(byte[] address)
	{
		for (int i = 0; i < 4; i++)
		{
			if (address != null && i < address.length)
				fields[i].setText(String.valueOf(address[i] & 0xFF));
			else
				fields[i].setText("");
		}
	}

	/**
	 * True when every field holds a number from 0 to 255.
	 */
	public boolean validateAddress()
	{
		for (int i = 0; i < 4; i++)
		{
			if (octet(i) < 0)
				return false;
		}
		return true;
	}

	public void requestFocus()
	{
		for (int i = 0; i < 4; i++)
		{
			if (octet(i) < 0)
			{
				fields[i].requestFocus();
				return;
			}
		}
		fields[0].requestFocus();
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		for (int i = 0; i < 4; i++)
			fields[i].setEnabled(enabled);
	}

	private int octet(int i)
	{
		String text = fields[i].getText().trim();
		if (text.length() == 0)
			return -1;
		try
		{
			int v = Integer.parseInt(text);
			return (v >= 0 && v <= 255) ? v : -1;
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	private int indexOf(JTextField f)
	{
		for (int i = 0; i < 4; i++)
		{
			if (fields[i] == f)
				return i;
		}
		return -1;
	}

	private void dispatch(int id)
	{
		if (dispatcher != null)
			dispatcher.dispatch(new EditorEvent(id, this));
	}

	/** Accepts up to three digits. */
	private static final class OctetDocument extends PlainDocument
	{
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
		{
			if (str == null)
				return;
			for (int i = 0; i < str.length(); i++)
			{
				if (!Character.isDigit(str.charAt(i)))
					return;
			}
			if (getLength() + str.length() > 3)
				return;
			super.insertString(offs, str, a);
		}
	}
}
