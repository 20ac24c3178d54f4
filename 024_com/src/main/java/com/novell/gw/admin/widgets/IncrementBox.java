/*
 * Shows an integer in a centred text field with up and down arrow buttons stacked to its right,
 * and keeps the value between a lower and an upper bound. Button clicks, the Up and Down keys and
 * held-down mouse presses all step the value by the interval, and a Swing timer repeats and speeds
 * up the step while a button is held. The inner text field lets through only digits and editing
 * keys, and clamps its text back into range when it loses focus. Each change fires a DIRTY
 * property change to listeners, with old and new values both null.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Acts as the listener for both its own arrow buttons and its repeat timer, so actionPerformed
 * tells them apart by event source.
 */
public class IncrementBox extends JPanel implements
		ActionListener, MouseListener
{ 
	public static final String DIRTY = "DIRTY";
	protected ImageIcon upArrow;
	protected ImageIcon downArrow;
	protected int lowerBound = Integer.MIN_VALUE;
	protected int upperBound = Integer.MAX_VALUE;
	protected IncrTextField textField = new IncrTextField();
	protected SmallButton upButton;
	protected SmallButton downButton;
	/**
	 * Fired through firePropertyChangeBox, which skips the call while this is null.
	 */
	private PropertyChangeSupport pcs = null;

	/**
	 * Started on mouse press and stopped on release; its action events come back to
	 * actionPerformed as repeat steps.
	 */
	private Timer timer;
	/**
	 * Set only while a button is held: UP_DIRECTION, DOWN_DIRECTION, or 0 when no timer step
	 * should move the value.
	 */
	private int direction = 0;
	private int interval = 1;
	/**
	 * Count of timer steps since the last press; drives how fast the repeat step grows.
	 */
	private int timerReps;
	/**
	 * True from mouse press to mouse release, so leaving the button pauses the timer and entering
	 * it again resumes it.
	 */
	private boolean capture = false;
	private final static int UP_DIRECTION = 1;
	private final static int DOWN_DIRECTION = -1;
	private final static int INITIAL_DELAY = 300;
	private final static int REGULAR_DELAY = 25;
	private final static int FAST_INC = 2;

	private final static int DEFAULT_WIDTH = 60;
	private final static int OLD_DEFAULT_HEIGHT = 25;
	/**
	 * Taken from a fresh GWTextField, so the box is as tall as a plain text field of that kind.
	 */
	private final static int DEFAULT_HEIGHT = new GWTextField().getPreferredSize().height;

	public IncrementBox(int value)
	{
		this();
		setValue(value);
	}

	/**
	 * Uses the fixed older height rather than DEFAULT_HEIGHT for both minimum and preferred size.
	 */
	public IncrementBox(int min, int max, int value, int width)
	{
		this(min, max, value);
		setMinimumSize(new Dimension(width, OLD_DEFAULT_HEIGHT));
		setPreferredSize(new Dimension(width, OLD_DEFAULT_HEIGHT));
	}

	public IncrementBox(int min, int max, int value)
	{
		this();
		// Clamp an inverted range.
		if (min > max)
			min = max;
		// With max of -1, setBounds leaves the upper bound at Integer.MAX_VALUE; for example (0,
		// -1, 5) first sets min to -1, then gives the range -1 to MAX_VALUE, and the value 5 is
		// kept.
		setBounds(min, max);
		setValue(value);
	}

	public IncrementBox()
	{
		super(new GridBagLayout());
		
		// The field starts null, so this always creates the support object here.
		if (pcs == null)
			pcs = new PropertyChangeSupport(this);
		
		// Set initial size.
		setMinimumSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		setPreferredSize(new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		
		// The first repeat fires after INITIAL_DELAY ms and later ones every REGULAR_DELAY ms.
		timer = new Timer(REGULAR_DELAY, this);
		timer.setInitialDelay(INITIAL_DELAY);

		upArrow = new WidgetIcon(getClass(), "upArrow.gif");
		downArrow = new WidgetIcon(getClass(), "downArrow.gif");

		textField.setHorizontalAlignment(JTextField.CENTER);
		textField.setFont(new Font("SansSerif", Font.PLAIN, 12));

		GridBagConstraints constraints1 = new GridBagConstraints();
		constraints1.gridx=0;
		constraints1.gridy=0;
		constraints1.gridwidth=1;
		constraints1.gridheight=2;
		// The buttons have weightx 0, so all extra width goes to the text field, which spans both
		// rows.
		constraints1.weightx=15.0;
		constraints1.weighty=1.0;
		constraints1.fill=GridBagConstraints.BOTH;
		((GridBagLayout)getLayout()).setConstraints(textField, constraints1);
		add(textField);

		// Each arrow button takes half the text field height.
		Dimension minDim = textField.getMinimumSize();
		Dimension prefDim = textField.getPreferredSize();
		// Sized from the text field as it is now, so the two buttons stacked together match its
		// height.
		Dimension minBtnSize = new Dimension(15,
				minDim.height / 2);
		Dimension prefBtnSize = new Dimension(15,
				prefDim.height / 2);

		// Set the up arrow button.
		upButton = new SmallButton(upArrow);
		upButton.setMinimumSize(minBtnSize);
		upButton.setPreferredSize(prefBtnSize);

		GridBagConstraints constraints2 = new GridBagConstraints();
		constraints2.anchor=GridBagConstraints.EAST;
		constraints2.gridx=1;
		constraints2.gridy=0;
		constraints2.gridwidth=1;
		constraints2.gridheight=1;
		constraints2.weightx=0.0;
		constraints2.weighty=.5;
		constraints2.fill=GridBagConstraints.VERTICAL;
		((GridBagLayout)getLayout()).setConstraints(upButton, constraints2);
		add(upButton);
		
		// Set the down arrow button.
		downButton = new SmallButton(downArrow);
		downButton.setMinimumSize(minBtnSize);
		downButton.setPreferredSize(prefBtnSize);

		GridBagConstraints constraints3 = new GridBagConstraints();
		constraints3.anchor=GridBagConstraints.EAST;
		constraints3.gridx=1;
		constraints3.gridy=1;
		constraints3.gridwidth=1;
		constraints3.gridheight=1;
		constraints3.weightx=0.0;
		constraints3.weighty=.5;
		constraints3.fill=GridBagConstraints.VERTICAL;
		((GridBagLayout)getLayout()).setConstraints(downButton, constraints3);
		add(downButton);

		// Clicks give single steps through actionPerformed, while presses and releases start and
		// stop the repeat timer.
		upButton.addActionListener(this);
		downButton.addActionListener(this);
		upButton.addMouseListener(this);
		downButton.addMouseListener(this);
	}


	public void setInterval(int i)
	{
		interval = i;
	}

	public void setHorizontalAlignment(int alignment)
	{
		textField.setHorizontalAlignment(alignment);
	}

	public void setEnabled(boolean b)
	{
		super.setEnabled(b);
		upButton.setEnabled(b);
		downButton.setEnabled(b);
		textField.setEnabled(b);
	}

	public GWTextField getTextField()
	{
		return textField;
	}

	public String getText()
	{
		return textField.getText();
	}

	public void setValue(String s)
	{
		try
		{
			// Text that does not parse sets the box to the upper bound, not the lower one, and
			// marks it dirty.
			setValue(Integer.parseInt(s));
		}
		catch (NumberFormatException e)
		{
			Debug.trace("IncrementBox.setValue: " + e.toString());
			setValue(upperBound);
			firePropertyChangeBox(DIRTY, null, null);
		}
	}

	public void setValue(int i)
	{
		// Clamps before writing, so the text never holds an out-of-range number set through this
		// method.
		if (i < lowerBound)
			i = lowerBound;
		if (i > upperBound)
			i = upperBound;
		textField.setText(new Integer(i).toString());
		// keep the text within bounds:
		textField.normalize();
	}

	public int getValue()
	{
		String s = textField.getText();
		// Empty text returns -1 without touching the field; callers that need to tell this from a
		// real -1 can use hasValue.
		int i = -1;
	
		// parse integer:
		if (s.length() > 0)
		{
			try
			{
				i = (new Integer(s)).intValue();
			}
			catch (NumberFormatException e)
			{
				Debug.trace("IncrementBox.getValue: " + e.toString());
				// Unparseable text is replaced by the upper bound, so reading the value can change
				// the field and fire DIRTY.
				i = upperBound;
				setValue(i);
				firePropertyChangeBox(DIRTY, null, null);
			}
		}
		return i;
	}
	
	public boolean hasValue()
	{
		return (textField.getDocument().getLength() > 0);
	}

	public void setBounds(int nLowerBound, int nUpperBound)
	{
		lowerBound = nLowerBound;
		// An upper bound of -1 leaves the upper bound unchanged.
		if (nUpperBound != -1)
			upperBound = nUpperBound;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if ( source == upButton)
		{
			// Steps from the parsed current value, and setValue clamps the sum, so clicking at a
			// bound leaves the value there.
			setValue(getValue() + interval);
			// Focus moves to the other button and back, so the clicked button gets a new
			// focus-gained event and its accessible name is rebuilt from the new value.
			downButton.requestFocus();
			upButton.requestFocus();
		}
		else if ( source == downButton)
		{
			setValue(getValue() - interval);
			upButton.requestFocus();
			downButton.requestFocus();
		}
		else if ( source == timer)
		{
			timerReps++;
			// With interval 1 each step adds n * FAST_INC: 2 for steps 1 to 10, 20 for steps 11 to
			// 25, and 200 after that.
			int n = interval;
			if (timerReps > 10)
				n *= 10;
			if (timerReps > 25)
				n *= 10;
			int old = getValue();
			if ( direction == UP_DIRECTION)
				setValue(old + (n * FAST_INC));
			else if ( direction == DOWN_DIRECTION)
				setValue(old - (n * FAST_INC));
			textField.selectAll();
		}
		// Reached for every source, so each click and each timer step marks the box dirty.
		firePropertyChangeBox(DIRTY, null, null);
	}

	public void mouseClicked( MouseEvent e)
	{}

	public void mousePressed(MouseEvent e)
	{
		Object source = e.getSource();

		// Only the two arrow buttons register this listener, so any other source counts as the
		// down button.
		if (source == upButton)
			direction = UP_DIRECTION;
		else
			direction = DOWN_DIRECTION;

		capture = true;
		// restart stops any run still going and waits the initial delay again; the count is reset
		// before the first step can fire.
		timer.restart();
		timerReps = 0;
	}

	public void mouseReleased(MouseEvent e)
	{
		capture = false;
		timer.stop();
		direction = 0;
		textField.selectAll();
	}

	public void mouseEntered(MouseEvent e)
	{
		// start does not reset timerReps, so a resumed repeat keeps the speed it had reached.
		if (capture)
			timer.start();
	}

	public void mouseExited(MouseEvent e)
	{
		if (capture)
			timer.stop();
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener l)
	{
		if (pcs == null)
			pcs = new PropertyChangeSupport(this);

		pcs.addPropertyChangeListener(l);
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener l)
	{
		pcs.removePropertyChangeListener(l);
	}

	public void firePropertyChangeBox(String propertyName, Object oldObj, Object newObj)
	{
		// PropertyChangeSupport fires when either value is null, so these DIRTY events with null
		// values always reach the listeners.
		if (pcs != null)
			pcs.firePropertyChange(propertyName, oldObj, newObj);
	}

	// Arrow button that updates its accessible name when it gains focus.
	class SmallButton
		extends JButton
		implements FocusListener
	{
		SmallButton(ImageIcon icon)
		{
			super(icon);
			addFocusListener(this);
			// Keeps the arrow buttons from becoming the root pane's default button.
			setDefaultCapable(false);
		}

		public boolean isFocusable()
		{
			return true;
		}

		
		public void focusGained(FocusEvent fe)
		{
			setAccessible(fe);
		}


		public void focusLost(FocusEvent fe)
		{}
			
	} // class SmallButton
	
	class IncrTextField
		extends GWTextField
		implements ActionListener
	{
		IncrTextField()
		{
			super();
			// Turns on delivery of focus and key events to the process methods below.
			enableEvents(AWTEvent.FOCUS_EVENT_MASK);
			enableEvents(AWTEvent.KEY_EVENT_MASK);
		}


		public void actionPerformed(ActionEvent e)
		{
			// Bubble the event to the listeners
			firePropertyChangeBox(DIRTY, null, null);
		}


		protected void processFocusEvent(FocusEvent fe)
		{
			super.processFocusEvent(fe);

			int id = fe.getID();
			
			if (id == FocusEvent.FOCUS_LOST)
			{	
				// Clamp the entered value to the bounds.
				normalize();
			}
		}


		protected void processKeyEvent(KeyEvent ke)
		{
			int id = ke.getID();
			int keyCode = ke.getKeyCode();
			char keyChar = ke.getKeyChar();	
			
			// Only pressed and typed events are handled; key-released events never reach the
			// superclass.
			if (id == KeyEvent.KEY_PRESSED)
			{
				if (keyCode == KeyEvent.VK_UP)
				{
					int n = IncrementBox.this.getValue() + interval;
					// Unlike setValue, the arrow keys refuse a step past a bound and beep, leaving
					// the text unchanged.
					if (n > upperBound)
						getToolkit().beep();
					else
					{
						setText(Integer.toString(n));
						firePropertyChangeBox(DIRTY, null, null);
						transferFocus();
						requestFocus();
					}
				}
				else if (keyCode == KeyEvent.VK_DOWN)
				{
					int n = IncrementBox.this.getValue() - interval;
					if (n < lowerBound)
						getToolkit().beep();
					else
					{
						setText(Integer.toString(n));
						firePropertyChangeBox(DIRTY, null, null);
						transferFocus();
						requestFocus();
					}
				}
				else
				{
					// Ctrl combinations and a bare Shift press pass through, so copy, paste and
					// shifted keys still work.
					if (isInputCharValid(keyChar, keyCode) || ke.isControlDown()
							|| keyCode == KeyEvent.VK_SHIFT)
					{
						super.processKeyEvent(ke);
						// Tab only moves focus and Shift or Ctrl alone changes nothing, so they do
						// not mark the box dirty.
						if (keyChar != '\t' && keyCode != KeyEvent.VK_SHIFT
								&& keyCode != KeyEvent.VK_CONTROL)
							firePropertyChangeBox(DIRTY, null, null);
					}
					else
						getToolkit().beep();
				}
			}
			else if (id == KeyEvent.KEY_TYPED)
			{		
				if (isInputCharValid(keyChar, keyCode))
				{
					super.processKeyEvent(ke);
					
					// a tab does not change the value
					if (keyChar != '\t')
						firePropertyChangeBox(DIRTY, null, null);
					
				}
				else if (!ke.isControlDown())
				{
					getToolkit().beep();
				}
			}
		}

		/**
		 * Checks the character for digits and control characters, and the key code for navigation
		 * keys, which have no character.
		 */
		private boolean isInputCharValid( char keyChar, int keyCode)
		{
			// allow only digits, 
			if ( Character.isDigit(keyChar))
				return true;
				
			// and editing / navigation keys: enter, backspace, tab, escape, delete,
			// home, end, left and right
			if (( keyChar == '\n') || 
					( keyChar == '\b') || 
					( keyChar == '\t') ||
					( keyChar == '\u001B') ||
					( keyChar == '\u007F') ||
					( keyCode == KeyEvent.VK_HOME) ||
					( keyCode == KeyEvent.VK_END) ||
					( keyCode == KeyEvent.VK_LEFT) ||
					( keyCode == KeyEvent.VK_RIGHT))	
			{
				return true;
			}
			return false;
		
		}


		// Clamp the current value to the bounds.
		public void normalize()
		{
			int value;

			// Empty text reads as -1, so with a lower bound of 0 leaving an empty field writes 0
			// and beeps; with the default bounds -1 is written.
			value = IncrementBox.this.getValue();

			if (value > upperBound)
			{
				// just set to "largest" possible value
				getToolkit().beep();
				setText(new Integer(upperBound).toString());
				// mark dirty
				firePropertyChangeBox(DIRTY, null, null);
			}
			else if (value < lowerBound)
			{
				// just set to "smallest" possible value
				getToolkit().beep();
				setText(new Integer(lowerBound).toString());
				// mark dirty
				firePropertyChangeBox(DIRTY, null, null);
			}
		}
	} // class IncrTextField

	/**
	 * Called from SmallButton.focusGained; sets the focused button's accessible name to the field
	 * text, four tabs and a label from RB.
	 */
	public void setAccessible(FocusEvent fe)
	{
		// accessible name: current value followed by the button's label
		if (fe.getSource() == upButton)
			NConeFactory.novellJButton(
					upButton,
					textField.getText() + "\t\t\t\t" + 
						RB.getString("UpButton"),
					"");
		else if (fe.getSource() == downButton)
			NConeFactory.novellJButton(
					downButton,
					textField.getText() + "\t\t\t\t" +
						RB.getString("DownButton"),
					"");
	}

} // class IncrementBox
