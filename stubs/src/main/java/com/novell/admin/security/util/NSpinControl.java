/*
 * Stand-in for the security snap-ins' spin control com.novell.admin.security.util.NSpinControl
 * (a library of the security snap-ins, not in the project): a number field with up and down
 * arrows, kept between a lower and an upper bound and moved by a step. A click on an arrow, or
 * Enter or leaving the field after typing, commits the value and tells the action listeners.
 * With auto-correct on, a typed value out of range is pulled into range when committed; with it
 * off, the text stays as typed and isTextEntryValid reports it. setValue marks the control
 * modified and tells nobody; setModified(false) clears the mark.
 */
package com.novell.admin.security.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;

public class NSpinControl extends JPanel
{
	private final JTextField field;
	private final JButton up = new JButton("+");
	private final JButton down = new JButton("-");
	private final EventListenerList actionListeners = new EventListenerList();
	private double lower;
	private double upper;
	private final double step;
	private double value;
	private boolean modified;
	private boolean autoCorrect = true;

	/**
	 * @param columns width of the field in characters
	 * @param label the label that names the control (for its accessible name), or null
	 */
	public NSpinControl(int columns, long lower, long upper, long step, long value, JLabel label)
	{
		super(new BorderLayout());
		this.lower = lower;
		this.upper = upper;
		this.step = step;
		this.value = Math.max(lower, Math.min(upper, value));
		field = new JTextField(columns);
		field.setHorizontalAlignment(JTextField.RIGHT);
		field.setText(format(this.value));
		if (label != null)
			label.setLabelFor(field);
		JPanel arrows = new JPanel(new GridLayout(2, 1));
		arrows.add(up);
		arrows.add(down);
		add(field, BorderLayout.CENTER);
		add(arrows, BorderLayout.EAST);

		up.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				stepBy(NSpinControl.this.step);
			}
		});
		down.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				stepBy(-NSpinControl.this.step);
			}
		});
		field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				commitText();
			}
		});
		field.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				if (!field.getText().equals(format(NSpinControl.this.value)))
					commitText();
			}
		});
		field.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				modified = true;
			}
		});
	}

	private static String format(double v)
	{
		return String.valueOf((long) v);
	}

	private Double parse()
	{
		try
		{
			return new Double(Long.parseLong(field.getText().trim()));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private void stepBy(double delta)
	{
		Double typed = parse();
		double base = typed != null ? typed.doubleValue() : value;
		value = Math.max(lower, Math.min(upper, base + delta));
		field.setText(format(value));
		modified = true;
		fireAction();
	}

	private void commitText()
	{
		Double typed = parse();
		if (typed != null)
		{
			double v = typed.doubleValue();
			if (v >= lower && v <= upper)
				value = v;
			else if (autoCorrect)
			{
				value = Math.max(lower, Math.min(upper, v));
				field.setText(format(value));
			}
		}
		else if (autoCorrect)
			field.setText(format(value));
		modified = true;
		fireAction();
	}

	private void fireAction()
	{
		ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, field.getText());
		Object[] l = actionListeners.getListenerList();
		for (int i = l.length - 1; i > 0; i -= 2)
			((ActionListener) l[i]).actionPerformed(e);
	}

	public void addActionListener(ActionListener l)
	{
		actionListeners.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l)
	{
		actionListeners.remove(ActionListener.class, l);
	}

	public synchronized void addKeyListener(KeyListener l)
	{
		field.addKeyListener(l);
	}

	/** The value shown: the typed number when it is one, else the last committed value. */
	public int getIntValue()
	{
		Double typed = parse();
		return (int) (typed != null ? typed.doubleValue() : value);
	}

	public void setValue(double v)
	{
		value = Math.max(lower, Math.min(upper, v));
		field.setText(format(value));
		modified = true;
	}

	public double getLowerBounds()
	{
		return lower;
	}

	public double getUpperBounds()
	{
		return upper;
	}

	/** Moves the upper bound; a value above it comes down to it. */
	public void setUpperBounds(double bound)
	{
		upper = bound;
		if (value > upper)
			setValue(upper);
	}

	/** True when the text is a whole number within the bounds. */
	public boolean isTextEntryValid()
	{
		Double typed = parse();
		return typed != null && typed.doubleValue() >= lower && typed.doubleValue() <= upper;
	}

	public void setAutoCorrect(boolean on)
	{
		autoCorrect = on;
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean m)
	{
		modified = m;
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		field.setEnabled(enabled);
		up.setEnabled(enabled);
		down.setEnabled(enabled);
	}

	public void requestFocus()
	{
		field.requestFocus();
	}
}
