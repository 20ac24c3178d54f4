/*
 * A text field that accepts only the octal digits 0 to 7 and, when upperBound is positive, at most
 * upperBound characters. For an ordinary key, keyTyped checks the character and the projected
 * length and consumes the key if either rule would break. For control keys such as paste or
 * delete, it checks the text already in the field and restores lastText on failure. keyReleased
 * and setText refresh lastText, so it holds the last accepted contents.
 */
package com.novell.admin.nfs;

import com.novell.application.console.widgets.NTextField;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class NOctTextField extends NTextField implements KeyListener
{
    /**
     * A value of zero or less turns the length check off; only the digit check applies then.
     */
    private int upperBound;

    public NOctTextField(int upbound)
    {
        upperBound = upbound;
        addKeyListener(this);
    }

    private final static int DEFAULT_VALUE = 1;
    private String octalDigits = "01234567";

    private String lastText="";

    public NOctTextField(int columns, int upbound)
    {
    	super(columns);
        upperBound = upbound;
        addKeyListener(this);
    }

    /**
     * Constructs a new text field initialized with the specified text.
     */
    public NOctTextField(String text, int upbound)
    {
    	super(text);
        lastText = text;

        // A non-octal character in the initial text makes the constructor throw a RuntimeException
        // carrying the class name; empty text passes.
        for (int i=0; i<text.length(); i++)
        	if ( ! isOctalDigit(text.charAt(i)) )
        		throw new RuntimeException(this.getClass().getName());

        upperBound = upbound;
        addKeyListener(this);
    }

    /**
     * Constructs a new text field initialized with the specified text
     * and columns. 
     */
    public NOctTextField(String text, int columns, int upbound)
    {
    	super(text, columns);
        lastText = text;

        for (int i=0; i<text.length(); i++)
        	if ( ! isOctalDigit(text.charAt(i)) )
        		throw new RuntimeException(this.getClass().getName());

        upperBound = upbound;
        addKeyListener(this);
    }

	public int getUpperBound(){
		return upperBound;
	}

	/**
	 * A new bound is not checked against text already in the field; it affects only later
	 * keystrokes.
	 */
	public void setUpperBound(int upbound){
		upperBound = upbound;
    }

    public void keyTyped(KeyEvent event)
    {

        String cText = getText();
        char keyTypedCh = event.getKeyChar();
        int  pos    = getCaretPosition();


        // control keys (e.g. paste, delete): restore the last text if the result is too long or not octal
        if (Character.isISOControl(keyTypedCh))
        {
            // Example: with a bound of 4, a paste that produces "123456" (length 6) beeps and
            // restores the previous text.
            if (cText.length() > upperBound && upperBound > 0) {
                getToolkit().beep();
                setText(lastText);
            }
            else {
                for (int i=0; i<cText.length(); i++)
                {
                    if ( ! isOctalDigit(cText.charAt(i)) )
                    {
                        getToolkit().beep();
                        setText(lastText);
                        break;
                    }
                }
            }
        }
        else if ( (cText.length() - (getSelectionEnd() - getSelectionStart()) + 1 > upperBound && upperBound > 0) ||! isOctalDigit(keyTypedCh) ) 
        {
            // The projected length is the current length, minus the selected characters the key
            // will replace, plus one. With a bound of 3, "17" with no selection gives 3 and is
            // allowed, and "177" gives 4 and is rejected. "177" with two characters selected gives
            // 2 and is allowed.
            getToolkit().beep();
            event.consume();
        }


        // The field is marked modified on every typed key, including rejected ones.
        setModified(true);
    }

	public void keyReleased(KeyEvent event) {
		String cText = getText();
		// Saving on release captures the text after the key has taken effect, so it becomes the
		// fallback for the next rejected control key.
		lastText = cText;
	}

    public void keyPressed(KeyEvent event) {
		return;
    }

	public void setText(String text){
		// Text set in code also becomes the restore point, and restoring through this method keeps
		// lastText equal to what is shown.
		super.setText(text);
		lastText = text;
	}


    private boolean isOctalDigit(char c)
    {
    	if (octalDigits.indexOf(c)==-1)
    		return false;
    	return true;
    }
    
}
