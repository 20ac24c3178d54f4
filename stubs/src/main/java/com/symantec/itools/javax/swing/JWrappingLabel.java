/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.JWrappingLabel: a
 * read-only label whose text wraps at word boundaries. Text and alignment are constrained bean
 * properties: a vetoable-change listener may refuse a change.
 */
package com.symantec.itools.javax.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JWrappingLabel extends JPanel
{
	private final JTextArea area = new JTextArea();
	private int textAlignment = JLabel.LEFT;

	public JWrappingLabel()
	{
		super(new BorderLayout());
		setOpaque(false);
		area.setEditable(false);
		area.setFocusable(false);
		area.setOpaque(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setFont(UIManager.getFont("Label.font"));
		area.setForeground(UIManager.getColor("Label.foreground"));
		area.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));
		add(area, BorderLayout.CENTER);
	}

	public String getText()
	{
		return area.getText();
	}

	public void setText(String text) throws PropertyVetoException
	{
		String old = area.getText();
		fireVetoableChange("text", old, text);
		area.setText(text);
		firePropertyChange("text", old, text);
	}

	/** JLabel.LEFT, CENTER or RIGHT; the wrapped lines keep to the left edge. */
	public void setTextAlignment(int alignment) throws PropertyVetoException
	{
		fireVetoableChange("textAlignment", new Integer(textAlignment), new Integer(alignment));
		textAlignment = alignment;
		area.setAlignmentX(alignment == JLabel.CENTER ? CENTER_ALIGNMENT
				: alignment == JLabel.RIGHT ? RIGHT_ALIGNMENT : LEFT_ALIGNMENT);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (area != null)
			area.setEnabled(enabled);
	}

	public void setForeground(Color color)
	{
		super.setForeground(color);
		if (area != null)
			area.setForeground(color);
	}

	public synchronized void addMouseListener(MouseListener l)
	{
		super.addMouseListener(l);
		area.addMouseListener(l);
	}
}
