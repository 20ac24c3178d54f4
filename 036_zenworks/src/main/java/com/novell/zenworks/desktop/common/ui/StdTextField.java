/*
 * Text field that ignores inserted text while ALT is held by itself, so ALT accelerator keystrokes
 * do not also type characters. keyPressed and keyReleased set and clear altPressed, and the
 * AccelDocument installed as the default model checks that flag before each insertion.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class StdTextField extends JTextField implements KeyListener
{

    /**
     * Constructor
     */
    public StdTextField()
    {
        super();
        addKeyListener(this);
    }  //  end Constructor()
    
    /**
     * Constructor
     */
    public StdTextField(int numrows)
    {
        super(numrows);
        addKeyListener(this);
    }  //  end Constructor()
    
    protected Document createDefaultModel() 
    {
        // JTextField calls this while constructing, so every instance gets the filtering document.
        return new AccelDocument(this);
    } //end createDefaultModel()

    public void keyPressed(KeyEvent key)
    {
        // Exact equality means ALT combined with Shift or Ctrl leaves the flag false, so those
        // keystrokes still insert.
        altPressed = (key.getModifiers() == KeyEvent.ALT_MASK) ? true : false;
    } //end keyPressed()

    public void keyReleased(KeyEvent key)
    {
        altPressed = false;
    } //end keyReleased()

    public void keyTyped(KeyEvent key)
    {
    } //end keyTyped()
    
    static class AccelDocument 
    extends PlainDocument
    {
        // private
        private final StdTextField owner;

        /**
        * Constructor
        */
        AccelDocument(StdTextField owner)
        {
            this.owner = owner;
        }

        /**
        * Override in order to handle Accelerator Keys.
        */
        public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
        {
            // Any insertion, typed or programmatic, is dropped while the flag is set.
            if (!owner.altPressed)
                super.insertString(offset, str, a);
        }  // end insertString

    } // end AccelDocument

    boolean altPressed;
} //end StdTextField
