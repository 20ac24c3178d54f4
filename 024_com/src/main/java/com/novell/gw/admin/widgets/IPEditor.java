package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An editor for IP addresses made of four octet fields separated by dots.
 * Typing the dot character moves to the next field.
 */
public class IPEditor extends JComponent implements ChangeListener, SwingConstants
{
    /**
     * This is the preferred height of a plain text field, so the octet fields match other text
     * fields.
     */
    private static final int defaultHeight = (new JTextField()).getPreferredSize().height;
    private static final Dimension DEFAULT_SIZE = new Dimension(46, defaultHeight);
    private IPEditField[] fields = new IPEditField[4];
    private DotLabel[] dots = new DotLabel[3];
    
    private ChangeEvent changeEvent = null;
    /**
     * Typing a dot moves to the next octet field instead of being inserted.
     */
    private char[] tabChars = {'.'};
    /**
     * Only digits can be typed, so a typed octet can never hold a sign or letters.
     */
    private char[] validChars = {'1','2','3','4','5','6','7','8','9','0'};

    private static Font dotFont = new Font("Dialog", Font.BOLD, 14);
    
    private int minFieldWidth = 0;

    public IPEditor()
    {
    	// Horizontal layout aligned to the top left
    	setLayout(new BoxLayout(this, BoxLayout.X_AXIS)
    		{
    			public float getLayoutAlignmentX(Container target)
    			{
    				return 0.0f;
    			}
    			
    			public float getLayoutAlignmentY(Container target)
    			{
    				return 0.0f;
    			}
    		});
        
		this.fields[0] = getEditField();
		add(this.fields[0]);
		NConeFactory.novellJTextField(fields[0], RB.getString("firstOctet"), "This is a textfield");
		this.dots[0] = new DotLabel();
		add(this.dots[0]);

		this.fields[1] = getEditField();
		add(this.fields[1]);
		NConeFactory.novellJTextField(fields[1], RB.getString("secondOctet"), "This is a textfield");
		this.dots[1] = new DotLabel();
		add(this.dots[1]);
		
		this.fields[2] = getEditField();
		add(this.fields[2]);
		NConeFactory.novellJTextField(fields[2], RB.getString("thirdOctet"), "This is a textfield");
		this.dots[2] = new DotLabel();
		add(this.dots[2]);

		this.fields[3] = getEditField();
		add(this.fields[3]);
		NConeFactory.novellJTextField(fields[3], RB.getString("fourthOctet"), "This is a textfield");

		for (int x = 0; x < this.fields.length; x++)
		{
			this.fields[x].setTabChars(tabChars);
			// An octet holds at most three digits.
			this.fields[x].setMaxLength(3);
			// Changes in any field are rebroadcast to this editor's listeners through
			// stateChanged.
			this.fields[x].addChangeListener(this);
			this.fields[x].setValidChars(validChars);
		}

		// Focus events are enabled so processFocusEvent can hand focus to the first octet.
		enableEvents(AWTEvent.FOCUS_EVENT_MASK);
	}

	public void print()
	{
		for (int x = 0; x < this.fields.length; x++)
			System.out.println(x + " size: " + this.fields[x].getSize());
	}

	private IPEditField getEditField()
	{
		IPEditField f = new IPEditField();
		f.setHorizontalAlignment(JTextField.CENTER);
		f.setMaximumSize(DEFAULT_SIZE);
		// A zero width is replaced by 32, so every field gets a 32-pixel minimum and preferred
		// width.
		if (minFieldWidth == 0)
			minFieldWidth = 32;
		if (minFieldWidth != 0)
		{
			Dimension d = new Dimension(minFieldWidth, defaultHeight);
			f.setMinimumSize(d);
			f.setPreferredSize(d);
		}
		return f;
	}
	
	// ----- ChangeSource interface methods -----------------------------------

	public void addChangeListener(ChangeListener l)
	{
		listenerList.add(ChangeListener.class, l);
	}

	public void removeChangeListener (ChangeListener l)
	{
		listenerList.remove(ChangeListener.class, l) ;
	}

	/**
	 * Notify all registered listeners of a change.
	 */
	protected void fireStateChanged()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2)
		{
			if (listeners[i]==ChangeListener.class)
			{
				// One event is reused for all later notifications, since its source is always this
				// editor.
				if (changeEvent == null)
				{
					// Lazily create the event:
					changeEvent = new ChangeEvent(this);
				}
				((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
			}
		}
	}
	
	/**
	 * Listener for EditField ChangeEvents, rebroadcast change.
	 */
	public void stateChanged(ChangeEvent e)
	{
		fireStateChanged();
	}

	protected void processFocusEvent(FocusEvent e)
	{
		// Super is not called here; focus gained by the editor goes straight to the first octet
		// field.
		if (e.getID() == FocusEvent.FOCUS_GAINED)
			fields[0].requestFocus();
		
	}

	/**
	 * Set the enabled state of the component.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		for (int x = 0; x < fields.length; x++)
			fields[x].setEnabled(enabled);
		for (int x = 0; x < dots.length; x++)
			dots[x].setEnabled(enabled);
	}
	
	/**
	 * PURPOSE: Called by applications to insert a old IP address into the
	 *	control.
	 */
	public int setValue(String str)
	{
		int pos = 0;
		int oldPos = 0;

		if (Debug.trace) Debug.trace("IPEditor.setValue: str=[" + str + "]");

		// Do NOT accept a NULL string.
		if (str == null)
		{
			if (Debug.trace) Debug.trace("                       *** IPEditor.setValue: do nothing with NULL.");
			return 1;
		}

		// Do NOT accept a string too short to be an address.
		if (str.length() < 7)
		{
			if (Debug.trace) Debug.trace("                       *** IPEditor.setValue: INVALID " + str + "- do nothing");
			return 2;
		}

		String[] parts = new String[fields.length];
		for (int x = 0; x < fields.length; x++)
		{
			// If end, grab rest of string.
			if ((pos = str.indexOf('.', oldPos)) == -1)
			{
				// On return 3 no field has been changed.
				if (x != fields.length - 1)
				{
					if (Debug.trace) Debug.trace("                       *** IPEditor.setValue: INVALID " + str + "- bailing out");
					return 3;
				}
				pos = str.length();
			}
			// After the fourth octet, anything past a further dot is dropped, so "1.2.3.4.5" fills
			// 1, 2, 3, 4.
			parts[x] = str.substring(oldPos, pos);
			oldPos = pos + 1;
		}
		for (int x = 0; x < fields.length; x++)
			fields[x].setText(parts[x]);
		return 0;
	}
	
	/**
	 * PURPOSE: Returns the value in the control in a string format.
	 */
	public String getValue()
	{
		String valstr = new String();
		String str;

		for (int x = 0; x < fields.length; x++)
		{
			str = new String();
			str = fields[x].getText();
			boolean isLastField = (x == (fields.length - 1));

			String append = "";
			if (!isLastField)
				append = ".";
			// An empty field is skipped together with its dot, so fields "1", "", "3", "4" give
			// "1.3.4". An empty last field leaves a trailing dot, as in "1.2.3.".
			if (str.length() > 0)
				valstr = valstr.concat(str + append);
		}

		valstr = new String(valstr);
		return valstr;
	}

	/**
	 * PURPOSE: Check for value validity
	 *
	 *	1. All 4 fields should have something in them.
	 *	2. All 4 fields should be numeric.
	 *	3. All 4 fields should be within range 0-255.
	 */
	public boolean isValueValid()
	{
		String fieldValue;

		for (int x = 0; x < fields.length; x++)
		{
			fieldValue = fields[x].getText();
			if (fieldValue != null && fieldValue.length() > 0)
			{
				try {
					// This also catches text set through setValue, which is not limited to digits.
					int fieldInt = (Integer.valueOf(fieldValue).intValue());
					// Check range
					if (fieldInt < 0 || fieldInt > 255)
						return false;
				} catch (NumberFormatException e) {
					if (Debug.trace) Debug.trace("    *** IPEditor.isValueValid: Non-numeric string [" + fieldValue + "]");
					return false;
				}
			}
			else
				return false;
		}
		// All fields pass the test, checked valid.
		return true;
	}

	public void setFieldSizes(Dimension maxSize)
	{
		for (int x = 0; x < fields.length; x++)
		{
			// This replaces the maximum size set by getEditField for every field.
			fields[x].setMaximumSize(maxSize);
		}
	}
	
	private class IPEditField extends EditField
	{
		/**
		 * Process a key event on this component.  This specifically intercepts
		 * . and automatically tabs to the next field.
		 */
		protected void processKeyEvent(KeyEvent e)
		{
			char c = e.getKeyChar();
			if (e.getID() == KeyEvent.KEY_TYPED)
			{
				if (!isCharValid(c))
				{
					e.consume();
					boolean error = true;
					for (int i = 0; i < tabChars.length; i++)
					{
						if (c == tabChars[i])
						{
							// A dot moves focus only out of a non-empty field; on an empty field
							// it is silently swallowed without a beep.
							if (okToTransferFocus && getText().length() > 0)
								transferFocus();
							error = false;
							break;
						}
					}
					if (error)
						getToolkit().beep();
					return;
				}

				// The length checks are skipped when text is selected, because typing then
				// replaces that selection.
				if (getSelectionEnd() - getSelectionStart() == 0 && c != KeyEvent.VK_BACK_SPACE)
				{
					int len = getDocument().getLength();
					if (maxLength != NO_MAX && len >= maxLength)
					{
						e.consume();
						getToolkit().beep();
					}
					else if (len == maxLength - 1 && okToTransferFocus)
					{
						transferFocus();
					}
				}
				super.processKeyEvent(e);
			}
			else
			{
				super.processKeyEvent(e);
			}
		}
	}

	class DotLabel extends JLabel implements DontChangeMyFont
	{
		DotLabel()
		{
			super(" . ");
			setFont(dotFont);
			// Bottom alignment keeps the enlarged bold dot level with the digits' baseline instead
			// of floating in the middle.
			setVerticalAlignment(JLabel.BOTTOM);
		}
	}

}
