/*
 * A single-line text field that checks each typed character against an optional filter and an
 * optional maximum length, and notifies change listeners on every document edit. The field
 * registers itself as its own document's listener, so each insert, remove or attribute change
 * calls fireStateChanged, which walks the inherited listenerList. Typed keys pass through
 * processKeyEvent: isCharValid applies the filter settings from setNumericOnly, setValidChars and
 * setAllowWhiteSpaces. Rejected keys either move focus, for characters given to setTabChars, or
 * beep, and the length check can also move focus when the last free slot is filled.
 */
package com.novell.gw.admin.widgets;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EditField extends JTextField implements DocumentListener {
    /**
     * Created lazily on the first notification and then reused for every later one, since its only
     * content is this field as the source.
     */
    protected ChangeEvent changeEvent = null;
    
    public int NO_MAX = Integer.MAX_VALUE;
    /**
     * NO_MAX (Integer.MAX_VALUE) means no limit; processKeyEvent skips the length check only while
     * maxLength still equals it.
     */
    protected int maxLength = NO_MAX;
    
    /**
     * Characters that move focus to the next component instead of beeping, but only when
     * isCharValid has already rejected them; empty by default, so every rejected key beeps.
     */
    protected char[] tabChars = new char[0];
    protected char[] validChars = null;
    /**
     * Master switch for isCharValid: while false, every character is accepted whatever validChars
     * or allowWS hold.
     */
    protected boolean filter = false;
    protected boolean allowWS = true;
    
    protected char[] validNumChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
    
    protected boolean okToTransferFocus = true;
    
    public EditField(String value, boolean removeEnterBinding, boolean okToTransferFocus) {
        super(value);

        this.okToTransferFocus = okToTransferFocus;
        
        setMargin(WC.JTXT_FLD_MARGIN);
        getDocument().addDocumentListener(this);
        
        if(removeEnterBinding) {
            //-----------------------------------------------------------
            //  Remove the Enter key binding from the field's keymap.
            //-----------------------------------------------------------            
            KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
            getKeymap().removeKeyStrokeBinding(ks);
        }
        
        // Enabling key events makes sure processKeyEvent runs for this component even when no
        // KeyListener has been added.
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }
    
    public EditField(String str) {
        this(str, true, true);        
    }
    
    public EditField() {
        this("", true, true);
    }
    
    public void insertUpdate(DocumentEvent e) {
        fireStateChanged();        
    }
    
    public void removeUpdate(DocumentEvent e) {
        fireStateChanged();        
    }
    
    public void changedUpdate(DocumentEvent e) {
        fireStateChanged();        
    }
    
    public void addChangeListener(ChangeListener listener) {
        listenerList.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listenerList.remove(ChangeListener.class, listener);
    }
    
    protected void fireStateChanged() {
        // Guaranteed to return a non-null array
        Object listeners[] = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class) {
                if(changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((ChangeListener)listeners[i + 1]).stateChanged(changeEvent);
            }
        }
    }
    
    public void setMaxLength(int len) {
        maxLength = len;
    }
    
    public void setTabChars(char[] chars) {
        int len = chars.length;
        tabChars = new char[len];
        System.arraycopy(chars, 0, tabChars, 0, len);
    }
    
    /**
     * Points validChars at the shared digit array instead of copying it; whitespace is still
     * handled only by allowWS, so spaces stay allowed unless setAllowWhiteSpaces(false) is called.
     */
    public void setNumericOnly() {
        filter = true;
        validChars = validNumChars;
    }
    
    /**
     * Only ever turns the filter on. With validChars still null, the filter then rejects
     * whitespace and nothing else; for example "a b" typed key by key accepts 'a' and 'b' and
     * beeps on the space.
     */
    public void setAllowWhiteSpaces(boolean b) {
        allowWS = b;
        if(!allowWS) {
            filter = true;
        }
    }
    
    //--------------------------------------------------
    //  Assumes that the chars in the valid stream represent
    //      every valid single keystroke character for the field.
    //--------------------------------------------------
    public void setValidChars(char[] chars) {
        filter = true;
        
        int len = chars.length;
        validChars = new char[len];
        System.arraycopy(chars, 0, validChars, 0, len);
    }
    
    /**
     * Puts the field back to accepting every character; maxLength and tabChars are left as they
     * are.
     */
    public void resetValidChars() {
        filter = false;
        validChars = null;
        allowWS = true;
    }
    
    public void setOkToTransferFocus(boolean ok) {
        okToTransferFocus = ok;
    }
    
    //-------------------------------------------------
    //  Returns false if the char is not valid in the field according
    //      to our filter criteria.
    //
    //  It will always allow back spaces.
    //-------------------------------------------------
    protected boolean isCharValid(char c) {
        boolean valid = true;
        
        if(filter) {
            // Whitespace and backspace bypass the validChars list, so a numeric-only field still
            // accepts backspace, and accepts spaces unless allowWS is false.
            if(Character.isWhitespace(c) || c == KeyEvent.VK_BACK_SPACE) {
                if(Character.isWhitespace(c) && !allowWS) {
                    valid = false;
                }
            }
            else if(validChars != null) {
                // Any other character is valid only if it matches an entry; with validChars =
                // {'1','2'}, typing '3' returns false.
                valid = false;
                for(int i = 0; i < validChars.length; i++) {
                    if(c == validChars[i]) {
                        valid = true;
                        break;
                    }
                }
            }
        }
        
        return valid;
    }
    
    /**
     * Filtering and the length limit act only on KEY_TYPED events; pressed and released events and
     * text placed through setText or the document are not checked here.
     */
    protected void processKeyEvent(KeyEvent e) {
        char c = e.getKeyChar();

        if(e.getID() == KeyEvent.KEY_TYPED) {
            if(!isCharValid(c)) {
                e.consume();
                
                // The tabChars lookup happens only for rejected characters, so a tab character
                // that passes the filter is inserted like any other.
                boolean isTabChar = false;
                for(int i = 0; i < tabChars.length; i++) {
                    if(c == tabChars[i]) {
                        isTabChar = true;
                        break;
                    }
                }
                
                if(isTabChar) {
                    if(okToTransferFocus) {
                        transferFocus();
                    }
                }
                else {
                    getToolkit().beep();
                }
                return;
            }
            
            //---------------------------------------------------
            //  Only perform the max char check if there is no
            //      highlighted selection to be replaced.
            //---------------------------------------------------
            if((getSelectionEnd() - getSelectionStart()) == 0) {           
                // Backspace is exempt from the limit so a full field can still be shortened.
                if(c != KeyEvent.VK_BACK_SPACE) {
                    //---------------------------------------------------
                    //  Only allow a max of (n) chars in the field.
                    //---------------------------------------------------
                    int len = getDocument().getLength();
                    // With maxLength 5 and 5 characters already present, the key is consumed and
                    // the toolkit beeps.
                    if(maxLength != NO_MAX && len >= maxLength) {
                        e.consume();
                        getToolkit().beep();
                    }
                    else {
                        //---------------------------------------------------
                        //  If there is only room for one more char and this
                        //      field is at the max char receptive state
                        //      then give focus to the next component.
                        //---------------------------------------------------
                        if(len == (maxLength - 1) && okToTransferFocus) {
                            // With maxLength 5 and 4 characters present, focus moves on before
                            // super.processKeyEvent handles the key, so the fifth character is the
                            // one that fills the field.
                            transferFocus();
                        }
                    }
                }
            }
            
            super.processKeyEvent(e);
        }
        else {
            super.processKeyEvent(e);
        }
    }
}
