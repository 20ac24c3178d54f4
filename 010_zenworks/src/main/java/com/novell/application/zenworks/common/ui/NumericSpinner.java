/*
 * Wraps a Spinner text field with two stacked arrow buttons and turns their activity into
 * ActionEvents for its own listeners. An arrow click calls the field's adjust with the matching
 * arrow key code, then fires an event whose command string is the field's current value. A key
 * release in the field also fires one, unless a listener before this one consumed it. The Spinner
 * registers its own key listener in its constructor, before this class adds its listener, and
 * consumes non-digit keys and rejected values.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class NumericSpinner extends JPanel implements ActionListener, KeyListener, FocusListener
{
	private Spinner range;
	private BasicArrowButton paramDown;
	private BasicArrowButton paramUp;
	private JPanel spinPanel;

	public NumericSpinner(int initValue, int min, int max, int inc)
	{
		setLayout(new BorderLayout(0,0));
		range = new Spinner(initValue, min, max, inc);
		range.addKeyListener(this);

		// MiniArrowButton halves the arrow's preferred height, so the two buttons stacked in a 2x1
		// grid come out about as tall as one normal button.
		paramUp = new MiniArrowButton(this, SwingConstants.NORTH);
		paramDown = new MiniArrowButton(this, SwingConstants.SOUTH);
		spinPanel = new JPanel(new GridLayout(2,1));
		spinPanel.add(paramUp);
		spinPanel.add(paramDown);
		add(spinPanel, BorderLayout.EAST);
		add(range, BorderLayout.CENTER);

		paramUp.addActionListener(this);
		paramDown.addActionListener(this);
	}

	public NumericSpinner(int initValue, int min, int max)
	{
		this(initValue, min, max, 1);
	}

	public Spinner getSpinner()
	{
		return range;
	}

	/**
	 * Strips the first '&' and uses the character after it as the mnemonic: "&Year" shows "Year"
	 * with 'Y', "Ye&ar" shows "Year" with 'a', and "Year&" shows "Year" with no mnemonic. The
	 * label is tied to the text field, so the mnemonic focuses the field.
	 */
	public void setText(JLabel label, String text)
	{
		if( text == null)
		{
			return;
		}

		int pos = text.indexOf("&");
		label.setLabelFor(range);
		if( pos > -1)
		{
			String newStr = null;
			if( pos == 0)
			{
				newStr = text.substring(1,text.length());
			}
			else
			{
				String firstPart = text.substring(0,pos);
				String secondPart = text.substring(pos+1, text.length());
				newStr = firstPart+secondPart;
			}
			label.setText(newStr);
			if (text.length()-1>pos)
			{
				char c = text.charAt(pos+1);
				label.setDisplayedMnemonic(c);
			}
		}
		else
		{
			label.setText(text);
		}
	}

	/**
	 * Passes the state down to each child, since disabling the panel alone would leave the arrows
	 * and the field active.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		paramUp.setEnabled(enabled);
		paramDown.setEnabled(enabled);
		range.setEnabled(enabled);
	}

	public int getValue()
	{
		return range.getValue();
	}

	public void setValue(int value)
	{
		range.setValue(value);
	}

	public void setMax(int value)
	{
		range.setMax(value);
	}
	
	public void setMin(int value)
	{
		range.setMin(value);
	}

	// Focus Listener
	public void focusLost(FocusEvent event)
	{
	}

	public void focusGained(FocusEvent event)
	{
		range.requestFocus();
	}

	// Action Listeners ----------------------------------------------
	public synchronized void addActionListener(ActionListener l)
	{
		// The ActionListener class object is looked up once and cached in actionListenerClass; it
		// is the key under which listeners are stored in the component's EventListenerList.
		listenerList.add(actionListenerClass == null
				? (actionListenerClass = classForName(
						"java.awt.event.ActionListener"))
				: actionListenerClass,
				l);
	}

	public synchronized void removeActionListener(ActionListener l)
	{
		listenerList.remove(actionListenerClass == null
				? (actionListenerClass = classForName(
						"java.awt.event.ActionListener"))
				: actionListenerClass,
				l);
	}

	protected void fireActionPerformed()
	{
		Object[] listeners = listenerList.getListenerList();
		ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, String.valueOf(range.getValue()));
		// The listener array holds (class, listener) pairs, so the loop steps by two from the end,
		// and the most recently added listener is called first.
		for(int i = listeners.length-2; i >= 0; i -= 2)
		{
			if(listeners[i] == (actionListenerClass == null
					? (actionListenerClass = classForName(
							"java.awt.event.ActionListener"))
					: actionListenerClass))
			{
				((ActionListener)listeners[i+1]).actionPerformed(e);
			}
		}
	}

	static Class actionListenerClass;

	public void actionPerformed(ActionEvent event)
	{
		if( event.getSource() == paramUp )
		{
			range.adjust(KeyEvent.VK_UP);
		}
		else if( event.getSource() == paramDown )
		{
			range.adjust(KeyEvent.VK_DOWN);
		}
		// Fires even when the source is neither arrow button.
		fireActionPerformed();
	}

	public void keyReleased(KeyEvent e)
	{
		// A release the Spinner consumed, a non-digit key or a rejected value, does not notify
		// listeners.
		if( !e.isConsumed() )
		{
			fireActionPerformed();
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Turns a missing class into an Error, so callers need no checked-exception handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static class MiniArrowButton extends BasicArrowButton
	{
		private final NumericSpinner spinner;
		MiniArrowButton(NumericSpinner spinner, int direction)
		{
			super(direction);
			this.spinner = spinner;
		}
		public Dimension getPreferredSize()
		{
			Dimension dm = super.getPreferredSize();
			return new Dimension(dm.width,dm.height/2);
		}

	} // class MiniArrowButton

}
