/*
 * Stand-in for the console host's hex value editor (com.novell.admin.common.editors):
 * shows the bytes as rows of sixteen hex pairs with their offsets and text, and takes edits
 * as hex digits. With fixedSize the data may not grow beyond size bytes. Sends EditorEvents:
 * 1 Enter (with Ctrl), 2 Escape, 3 modified.
 */
package com.novell.admin.common.editors;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class HexEditor extends JPanel
{
	private static final int PER_ROW = 16;

	private final boolean fixedSize;
	private final int size;
	private HexEditorByteBuffer buffer;
	private final JTextArea hexArea;
	private final JTextArea offsetArea;
	private final JTextArea textArea;
	private final JLabel status;
	private EditorEventDispatcher dispatcher;
	private boolean settingText;

	public HexEditor(byte[] data, boolean readOnly, boolean fixedSize, int size)
	{
		super(new BorderLayout(4, 4));
		this.fixedSize = fixedSize;
		this.size = size;
		buffer = new HexEditorByteBuffer(data, fixedSize, size);

		Font mono = new Font("Monospaced", Font.PLAIN, 12);
		offsetArea = new JTextArea();
		offsetArea.setEditable(false);
		offsetArea.setFocusable(false);
		offsetArea.setFont(mono);
		offsetArea.setBackground(getBackground());
		hexArea = new JTextArea(8, PER_ROW * 3);
		hexArea.setFont(mono);
		hexArea.setLineWrap(false);
		hexArea.setEditable(!readOnly);
		textArea = new JTextArea(8, PER_ROW);
		textArea.setFont(mono);
		textArea.setEditable(false);
		textArea.setFocusable(false);
		textArea.setBackground(getBackground());
		status = new JLabel(" ");

		JPanel rows = new JPanel(new BorderLayout(6, 0));
		rows.add(offsetArea, BorderLayout.WEST);
		rows.add(hexArea, BorderLayout.CENTER);
		rows.add(textArea, BorderLayout.EAST);
		JScrollPane scroller = new JScrollPane(rows);
		scroller.setPreferredSize(new Dimension(560, 160));
		add(scroller, BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);

		showBuffer();

		hexArea.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				edited();
			}

			public void removeUpdate(DocumentEvent e)
			{
				edited();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
		hexArea.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER && e.isControlDown())
				{
					e.consume();
					dispatch(1);
				}
				else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
					dispatch(2);
			}
		});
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
	 * Returns the bytes as last accepted; text that is not (yet) valid hex leaves them unchanged.
	 */
	public byte[] getEditorValue()
	{
		return buffer.toByteArray();
	}

	public void requestFocus()
	{
		hexArea.requestFocus();
	}

	private void showBuffer()
	{
		settingText = true;
		try
		{
			byte[] bytes = buffer.toByteArray();
			StringBuffer hex = new StringBuffer();
			StringBuffer offsets = new StringBuffer();
			StringBuffer text = new StringBuffer();
			for (int i = 0; i < bytes.length; i++)
			{
				if (i % PER_ROW == 0)
				{
					if (i > 0)
					{
						hex.append('\n');
						offsets.append('\n');
						text.append('\n');
					}
					offsets.append(pad(Integer.toHexString(i).toUpperCase(), 8));
				}
				else
					hex.append(' ');
				hex.append(pad(Integer.toHexString(bytes[i] & 0xFF).toUpperCase(), 2));
				int c = bytes[i] & 0xFF;
				text.append(c >= 0x20 && c < 0x7F ? (char) c : '.');
			}
			hexArea.setText(hex.toString());
			offsetArea.setText(offsets.toString());
			textArea.setText(text.toString());
			status.setText(bytes.length + " bytes");
		}
		finally
		{
			settingText = false;
		}
	}

	private void edited()
	{
		if (settingText)
			return;
		byte[] parsed = parse(hexArea.getText());
		if (parsed == null)
		{
			status.setText(ResAccess.getString("INVALID_HEX_DATA"));
			return;
		}
		if (fixedSize && parsed.length > size)
		{
			status.setText(java.text.MessageFormat.format(ResAccess.getString("TOO_MUCH_DATA"),
				new Object[] { new Integer(size) }));
			return;
		}
		buffer = new HexEditorByteBuffer(parsed, fixedSize, size);
		status.setText(parsed.length + " bytes");
		dispatch(3);
	}

	/**
	 * Reads whitespace-separated hex digits, two per byte; returns null for a stray character
	 * or an odd number of digits.
	 */
	private static byte[] parse(String text)
	{
		StringBuffer digits = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (Character.isWhitespace(c))
				continue;
			if (Character.digit(c, 16) < 0)
				return null;
			digits.append(c);
		}
		if (digits.length() % 2 != 0)
			return null;
		byte[] bytes = new byte[digits.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
		return bytes;
	}

	private static String pad(String s, int width)
	{
		while (s.length() < width)
			s = "0" + s;
		return s;
	}

	private void dispatch(int id)
	{
		if (dispatcher != null)
			dispatcher.dispatch(new EditorEvent(id, this));
	}
}
