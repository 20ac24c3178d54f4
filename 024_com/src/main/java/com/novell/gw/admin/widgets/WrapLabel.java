package com.novell.gw.admin.widgets;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word ends, with an optional icon before it.
 */
public class WrapLabel extends JPanel
{
	private final JTextArea textArea;
	private final JLabel iconLabel = new JLabel();

	public WrapLabel()
	{
		this("");
	}

	public WrapLabel(String text)
	{
		super(new BorderLayout(5, 0));
		textArea = new JTextArea(text);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setEditable(false);
		textArea.setFocusable(false);
		textArea.setOpaque(false);
		textArea.setFont(UIManager.getFont("Label.font"));
		setOpaque(false);
		iconLabel.setVerticalAlignment(JLabel.TOP);
		add(iconLabel, BorderLayout.WEST);
		add(textArea, BorderLayout.CENTER);
	}

	public JTextArea getTextArea()
	{
		return textArea;
	}

	public void setIcon(Icon icon)
	{
		iconLabel.setIcon(icon);
	}

	public void setText(String text)
	{
		textArea.setText(text);
	}

	public String getText()
	{
		return textArea.getText();
	}

	public void setFont(Font f)
	{
		super.setFont(f);
		if (textArea != null)
			textArea.setFont(f);
	}
}
