package com.novell.gw.admin.widgets;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word ends, with an optional icon before it. It is a JLabel, so it
 * stands where a label is expected; the text and icon are shown by its own parts, laid out by
 * its layout, which also gives its sizes.
 */
public class WrapLabel extends JLabel
{
	private final JTextArea textArea;
	private final JLabel iconLabel = new JLabel();

	public WrapLabel()
	{
		this("");
	}

	public WrapLabel(String text)
	{
		setLayout(new BorderLayout(5, 0));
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
		// the label's own constructor sets its icon before the parts exist
		if (iconLabel != null)
			iconLabel.setIcon(icon);
	}

	public void setText(String text)
	{
		if (textArea != null)
			textArea.setText(text);
	}

	public String getText()
	{
		return textArea == null ? "" : textArea.getText();
	}

	public Dimension getPreferredSize()
	{
		return isPreferredSizeSet() ? super.getPreferredSize() : getLayout().preferredLayoutSize(this);
	}

	public Dimension getMinimumSize()
	{
		return isMinimumSizeSet() ? super.getMinimumSize() : getLayout().minimumLayoutSize(this);
	}

	/** The parts paint the text and icon; the label itself paints only its background. */
	protected void paintComponent(Graphics g)
	{
		if (isOpaque())
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	public void setFont(Font f)
	{
		super.setFont(f);
		if (textArea != null)
			textArea.setFont(f);
	}
}
