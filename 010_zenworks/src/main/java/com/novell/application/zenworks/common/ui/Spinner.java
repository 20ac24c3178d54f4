/*
 * Integer text field with optional bounds and step. When min equals max, setValue, setTextValue
 * and the rejection checks in keyReleased accept any value. The arrow keys, or NumericSpinner's
 * buttons, go through adjust, which snaps to a multiple of the increment and wraps at the bounds.
 * Typing is filtered in three phases. keyPressed consumes non-digits except backspace and flags
 * backspace. keyTyped rejects other non-digits and records the text, and keyReleased restores that
 * text if the result is out of range.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Spinner extends JTextField implements KeyListener, Accessible, MouseListener, FocusListener
{
	protected int maxValue;
	protected int minValue;
	protected int incValue;
	private boolean microScrollerWasHit;

	private boolean backspace = false;
	/**
	 * previousValue is set only in keyTyped.
	 */
	private String previousValue; //restored in keyReleased() when the typed value is rejected.
	/**
	 * Returned by getValue when the text does not parse; updated by every accepted setValue.
	 */
	private int defaultValue;

	/**
	Implements a JTextField
	@param initValue Initial value to be displayed.
	@param max Highest value to be displayed when 'Up' arrow is pressed.
	@param min Lowest value to be displayed when the 'Down' arrow is pressed.
	@param inc Increment value.
	*/
	public Spinner(int initValue, int min, int max, int inc)
	{
		super(8);
		addKeyListener(this);
		addMouseListener(this);
                // Validate the initial value entered.
                if((min != 0 || max != 0) && (initValue < min || initValue > max)) {
                   initValue = min;
                }
		maxValue = max;
		minValue = min;
		incValue = inc;
		defaultValue=initValue;
		setText(String.valueOf(new Integer(initValue)));
		addFocusListener(this);
	}

	public Spinner(int initValue, int min, int max)
	{
		this(initValue, min, max, 1);
	}

	public int getValue()
	{
		try
		{
			return Integer.valueOf(getText(), 10).intValue();
		}
		catch(NumberFormatException ex)
		{
			return defaultValue;
		}
	}

	public void setValue(int value)
	{
		if( (maxValue == minValue) || ((value <= maxValue) && (value >= minValue)) )
		{
			setText(String.valueOf(new Integer(value)));
			defaultValue=value;
		}
	}

	public void setMax(int value)
	{
		maxValue = value;
	}

	public void setMin(int value)
	{
		minValue = value;
	}

	public void setInc(int value)
	{
		incValue = value;
	}

	protected static class AccessibleSpinner extends AccessibleJTextField
	{
		private final Spinner spinner;

		public AccessibleSpinner(Spinner spinner)
		{
			spinner.super();
			this.spinner = spinner;
		}
		public AccessibleRole getAccessibleRole()
		{
			return AccessibleSpinnerRole.SPINNER;
		}
	}

	public AccessibleContext getAccessibleContext()
	{
		if( accessibleContext == null )
		{
			accessibleContext = new AccessibleSpinner(this);
		}
		return accessibleContext;
	}

	private boolean setTextValue(int value)
	{
		if( (maxValue != minValue) && ((value > maxValue) || (value < minValue)) )
		{
			return false;
		}

		setText(String.valueOf(value));
		setCaretPosition(getText().length());

		return true;
	}

	void adjust(int keyCode)
	{
		// The flag is true only while adjust runs.
		microScrollerWasHit = true;

		Integer value;
		try
		{
			value = new Integer(getText());
		}
		catch(NumberFormatException e)
		{
			// Empty or non-numeric text counts as 0 for stepping.
			value = new Integer(0);
		}

		int v = value.intValue();

		// Up
		if( keyCode == KeyEvent.VK_UP )
		{
			// increase the value
			int newValue = roundDown(v + incValue, incValue);
			// Going past max wraps to min; with inc 5, max 20 and value 18, the step gives 20, and
			// from 20 it gives 25, which wraps to min.
			if( (maxValue != minValue) && (newValue > maxValue) )
			{
				newValue = minValue;
			}
			if( !setTextValue(newValue) )
			{
				getToolkit().beep();
			}
		}
		// Down
		else
		{
			// With inc 5, a value of 7 gives roundUp(2, 5) = 5, so Down snaps to the next lower
			// multiple.
			int newValue = roundUp(v - incValue, incValue);
			if( (maxValue != minValue) && (newValue < minValue) )
			{
				newValue = maxValue;
			}
			if( !setTextValue(newValue) )
			{
				getToolkit().beep();
			}
		}
		microScrollerWasHit = false;
	}

	/**
	 * Integer division truncates toward zero, so a negative non-multiple needs one more step down:
	 * roundDown(-7, 5) is -5 - 5 = -10, and roundDown(12, 5) is 10.
	 */
	private int roundDown(int number, int factor)
	{
		int rounded = (number / factor) * factor;
		if( (number < 0) && (rounded != number) )
		{
			rounded -= factor;
		}
		return rounded;
	}

	/**
	 * Mirror of roundDown for positive values: roundUp(7, 5) is 5 + 5 = 10, while roundUp(-7, 5)
	 * stays -5.
	 */
	private int roundUp(int number, int factor)
	{
		int rounded = (number / factor) * factor;
		if( (number > 0) && (rounded != number) )
		{
			rounded += factor;
		}
		return rounded;
	}

	public void keyReleased(KeyEvent e)
	{
		if( (e.getKeyChar() >= '0') && (e.getKeyChar() <= '9') || (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) )
		{
			// Empty text is allowed here, so the user can clear the field before typing a new
			// number.
			String tmp = "";
			boolean showError = false;
			try {
				int value = Integer.valueOf (getText(), 10).intValue();
				if(maxValue != minValue && ((value > maxValue) || (value < minValue))) {
					showError = true;
				}
			} catch (NumberFormatException except) {
                           if(getText().length() > 0) {
                              showError = true;
                           }
                        }
                        if(showError) {
				// Puts back the text recorded in keyTyped and reports the bounds in an error
				// dialog.
				setText(previousValue);
				JOptionPane.showMessageDialog(null,
                                           commonwidget.getString("SPINNER_OUT_OF_RANGE_MESSAGE") +minValue +" - "+ maxValue,
						commonwidget.getString("SPINNER_OUT_OF_RANGE_TITLE"),
						JOptionPane.ERROR_MESSAGE);
				e.consume();
			}
		}
		else
		{
			e.consume();
			if( (e.getKeyCode() == KeyEvent.VK_LEFT)
			||	(e.getKeyCode() == KeyEvent.VK_RIGHT)
			||	(e.getKeyCode() == KeyEvent.VK_HOME)
			||	(e.getKeyCode() == KeyEvent.VK_END)
			||	(e.getKeyCode() == KeyEvent.VK_DELETE) )
			{
				getToolkit().beep();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
		// A non-digit gets through only when keyPressed flagged it as backspace; the flag is
		// cleared so it covers one key.
		if( ((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9')) || backspace )
		{
			if( backspace)
			{
				backspace = false;
			}
		}
		else
		{
			e.consume();
			getToolkit().beep();
		}
		previousValue = getText();
	}

	public void keyPressed(KeyEvent e)
	{
		// Alt combinations are left alone, so mnemonics elsewhere still work.
		if( (e.getModifiers() & KeyEvent.ALT_MASK) == 0 )
		{
			if( (e.getKeyChar() < '0') || (e.getKeyChar() > '9') )
			{
				if( ((e.getKeyCode() == KeyEvent.VK_UP) || (e.getKeyCode() == KeyEvent.VK_DOWN))
				&&	(e.getKeyCode() != KeyEvent.VK_BACK_SPACE) )
				{
					adjust(e.getKeyCode());
				}
				if( e.getKeyCode() != KeyEvent.VK_BACK_SPACE)
				{
					// Consuming the press stops letters and arrows from reaching the field's own
					// editing actions; backspace alone is let through.
					e.consume();
				}
				else
				{
					backspace = true;
				}
			}
		}
	}

	public void mouseClicked(MouseEvent e)
	{
		// A click moves the caret to the end of the text.
		setCaretPosition(getText().length());
	}

	public void mouseReleased(MouseEvent e){}
	public void mousePressed(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}

	public void focusLost(FocusEvent e)
	{
	}

	public void focusGained(FocusEvent e)
	{
	}
}
