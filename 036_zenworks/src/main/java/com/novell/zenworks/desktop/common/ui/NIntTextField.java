package com.novell.zenworks.desktop.common.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * This text field accepts whole numbers within lowerLimit..upperLimit by vetting each keystroke
 * and reverting to lastValidEntry on a bad value.
 */
public class NIntTextField extends NTextField implements KeyListener, FocusListener {

    private long upperLimit; 
    /**
     * Constructors that take no lower limit keep 1, so '-' is refused and values below 1 can still
     * be typed as partial entries.
     */
    private long lowerLimit = 1;
    /**
     * This is the text restored when a key leaves an out-of-range or unparsable value.
     */
    private String lastValidEntry = "";

    /**
     Creates an Application Window level numeric text field object.
     @param columns, hint to the field width.
     @param limit, upper limit on the value.
    */
    public NIntTextField(int columns, long limit) {
	super(columns);
	upperLimit = limit;
	addKeyListener(this);
	addFocusListener(this);
    }

    /**
     Creates an Application Window level numeric text field object.
     @param columns, hint to the field width.
     @param low, lower limit on the value.
     @param high, upper limit on the value.
    */
    public NIntTextField(int columns, long low, long high) {
	super(columns);
	lowerLimit = low;
	upperLimit = high;
	addKeyListener(this);
	addFocusListener(this);
    }

    /**
     Creates an Application Window level numeric text field object.
     @param str, An initial value for the field
     @param low, lower limit on the value.
     @param high, upper limit on the value.
    */
    public NIntTextField(String str, long low, long high) {
	super(str);
	// The initial text becomes the restore point without any range check.
	lastValidEntry = str;
	lowerLimit = low;
	upperLimit = high;
	addKeyListener(this);
	addFocusListener(this);
    }


    /**
     Creates an Application Window level numeric text field object.
     @param str, An initial value for the field
     @param columns, hint to the field width.
     @param low, lower limit on the value.
     @param high, upper limit on the value.
    */
    public NIntTextField(String str, int columns, long low, long high) {
	super(str, columns);
	lastValidEntry = str;
	lowerLimit = low;
	upperLimit = high;
	addKeyListener(this);
	addFocusListener(this);
    }

    /*
     It is a Numeric object. So we may have to check if the object's 
     value is valid with in the specified range.
     @return boolean, true if the value is in the range. Otherwise false.
    */
    public boolean isDataValid() {
	// Empty text, a lone "-" or a value beyond long range fails parsing and returns false. Only
	// this method always enforces both bounds.
	long value = 0;
	try {
	    value = getLongValue();
	} catch (Exception e) {return false;}
	if((value < lowerLimit) || (value > upperLimit))
	    return false;
	else 
	    return true;
    }

    /**
     Get the value in the object in long format.
     @return long.
    */
    public long getLongValue() {
	return (java.lang.Long.valueOf(getText())).longValue();
    }

    /**
     Get the value in the object in int format.
     @return int.
    */
    public int getIntValue() {
	// This throws for values outside int range even when they lie within the long limits.
	return (java.lang.Integer.valueOf(getText())).intValue();
    }

    /**
     Set a value in the object in long format.
     @param long.
    */
    public void setLongValue(long value) {
	setText(java.lang.Long.toString(value));
    }

    /**
     Set a value in the object in int format.
     @param int.
    */
    public void setIntValue(int value) {
	setText(java.lang.Integer.toString(value));
    }

    /**
     * Method overriden to capture the text.
     @param string
    */
    public void setText(String str) {
      // Every setText call, including programmatic ones, becomes the restore point, even when the
      // value is out of range.
      super.setText(str);
      lastValidEntry = str;
    }

    /*
     Display an error box when an invalid entry is attempted.
    */
    public void displayError() {

	String[] args = new String[2];
	args[0] = java.lang.Long.toString(lowerLimit);
	args[1] = java.lang.Long.toString(upperLimit);
	// The pattern's {0} and {1} receive the lower and upper limits.
	String mesg = MessageFormat.format(uicommon.getString("invalidEntryPatternKey"), args);
        JOptionPane.showMessageDialog(uicommon.getFrame(this), 
                              mesg, uicommon.getString("invalidEntryKey"),
                              JOptionPane.ERROR_MESSAGE);
        getToolkit().beep();
	requestFocus();
    }

    /**
     Key type event. This event is generated before the character is actually
     placed in the object. So it may be a good place to do checks for the digits
     getting typed. Allow arrow keys, backspace, tab, delete. <ENTER> is
     not checked. 
     @param KeyEvent.
    */
    public void keyTyped(KeyEvent ke) {

	char keyChar;

	keyChar = ke.getKeyChar();
	ke.getKeyCode();

	int caretPos = this.getCaretPosition();
	String text = this.getText();
	boolean isSelected = false;
	String sel = this.getSelectedText();
	if((sel != null) && (sel.length() != 0))
	    isSelected = true;

	//Check if a digit is pressed.
	if (Character.isDigit(keyChar)) {
	    // An empty field or an active selection lets the digit through unchecked, since the
	    // candidate below assumes plain insertion at the caret.
	    if (text.length() > 0 && isSelected != true) {
        	if ((caretPos == 0) && (text.charAt(0) == '-')) {
		    getToolkit().beep();
		    ke.consume();
		} else {
	    	    /*Compute the next number and if it fits in, ACK, else nack.*/
	    	    try {
                        // For text "12", caret 1 and key '5', the candidate is "152".
                        long val = (java.lang.Long.valueOf(text.substring(0, caretPos) + 
			    keyChar + text.substring(caretPos, text.length()))).longValue();
	    	        // The lower bound is enforced only when it is zero or negative. A positive
	    	        // lower limit lets smaller values through as prefixes of longer numbers, e.g.
	    	        // "5" on the way to "55" with limits 10..99. Once a negative value is below
	    	        // the limit, further digits cannot raise it back.
	    	        if(((val < lowerLimit) && (lowerLimit <= 0)) || 
					(val > upperLimit)) {
	    		    displayError();
	    		    ke.consume();
	    	        }
	    	    } catch (Exception e) {
	    	        displayError();
	    	        ke.consume();
	    	    }
		}
	    }
	} else if (!(ke.isActionKey())) {
	    // Allow backspace,tab,delete to come in, 
	    // if the limit start from -ve number, then 
	    // allow '-' also.
	    // Allow <ENTER> also.
	    //<ENTER> does not have a keyCode, because
	    //it is a platform independent definition.
            //Allow '-'
            if (keyChar == '-') {
		// '-' is accepted only at caret 0 and only when lowerLimit is negative.
		if (caretPos != 0) {
		    getToolkit().beep();
		    ke.consume();
		} else {
		    if(lowerLimit >= 0) {
	    		displayError();
	    		ke.consume();
		    }
		}
	    } else if (Character.isISOControl(keyChar)) {
		// If '-' is the only key present, and the user presses <ENTER>, it should
		// be allowed through. If not, within the action performed, this will fail.
	        if (Character.isISOControl(keyChar) && (text.length() > 0) 
							&& (isSelected != true) && !(text.equals("-"))) {
		    // A lone "-" is skipped above so that Enter passes; focusLost then clears it.
		    try {
	    	        long val = (java.lang.Long.valueOf(text)).longValue();
	    	        if(((val < lowerLimit) && (lowerLimit <= 0)) || 
					(val > upperLimit)) {
			    getToolkit().beep();
	    		    ke.consume();
			    setText(lastValidEntry);
	    	        }
		    } catch (Exception e) {
		    	getToolkit().beep();
	    	        ke.consume();
			setText(lastValidEntry);
		    }
		}
	    } else {
		// Any other printable character is refused.
		getToolkit().beep();
		ke.consume();
	    }
	}
	// The field is marked modified even when the key was consumed.
	this.setModified(true);
    }

    /**
     KeyReleased checks also for the allowable range in addition to 
     above.This does not let the user escape the range check for a string. 
     @param KeyEvent.
    */
    public void keyReleased(KeyEvent ke) {
	int keyCode;
	ke.getKeyChar();
	keyCode = ke.getKeyCode();
	int caretPos = this.getCaretPosition();
	String text = this.getText();
	// Navigation and deletion keys skip the range check, so deleting may pass through intermediate
	// values until the next other key is released.
	if (keyCode == KeyEvent.VK_LEFT) { 
	    return;
	} else if ((keyCode == KeyEvent.VK_RIGHT) && (caretPos < text.length())) {
	    return;
	} else if (keyCode == KeyEvent.VK_END) {
	    return;
	} else if (keyCode == KeyEvent.VK_HOME) {
	    return;
	} else if (keyCode == KeyEvent.VK_DELETE) {
	    System.out.println("home " + caretPos );
	    return;
	} else if (keyCode == KeyEvent.VK_BACK_SPACE) {
	    System.out.println("backspace " + caretPos);
	    return;
	} else if (text.length() == 0 || text.equals("-")) {
	    return;
	} else {
	    try {
	        long val = (java.lang.Long.valueOf(text)).longValue();
	        if(((val < lowerLimit) && (lowerLimit <= 0)) || (val > upperLimit)) {
		    getToolkit().beep();
	    	    ke.consume();
		    setText(lastValidEntry);
		} else {
		    // The accepted text becomes the new restore point. setText may move the caret, which
		    // is restored below.
		    lastValidEntry = text;
		    setText(lastValidEntry);
		}
	    } catch (Exception e) {
		getToolkit().beep();
	    	ke.consume();
		setText(lastValidEntry);
	    }
	    //Since user may let go a key, the caret position will be lost.
	    if (this.getText().length() > caretPos) 
	        this.setCaretPosition(caretPos);
	}
    }//end of method

    // unused event
    public void keyPressed(KeyEvent ke) { } 

    public void focusLost ( FocusEvent e ) {
      if ( getText().equals( "-" ) )
         setText( "" ); // a lone '-' is not a number, so clear it
    }

    public void focusGained ( FocusEvent e ) { }

}//end of class
