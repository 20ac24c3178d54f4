package com.novell.admin.bm.common.util;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This subclass of NIntTextField provided support for longs. ie. NIntTextField
 * does ints only.
 */
public class BoundsField extends NIntTextField
{
    /**
     * The bounds are kept here as longs. displayError, isDataValid and keyTyped check against
     * these copies.
     */
    private long m_lowerBound = 0L;
    private long m_upperBound = 0L;
    private boolean msgBoxShowing;

    /**
     * @param data
     * @param columns
     * @param lowerBound
     * @param upperBound
     */
    public BoundsField(String data, int columns, long lowerBound, long upperBound)
    {
        super(data, columns, lowerBound, upperBound);
        m_upperBound = upperBound;
        m_lowerBound = lowerBound;
    }

    /**
     * @param data
     * @param lowerBound
     * @param upperBound
     */
    public BoundsField(String data, long lowerBound, long upperBound)
    {
        super(data, lowerBound, upperBound);
        m_upperBound = upperBound;
        m_lowerBound = lowerBound;
    }

    public void displayError()
    {
        String patternText = ResourceBundle.getBundle(widgets.getBundleName()).getString(
                "invalidEntryPatternKey");
        String titleText = ResourceBundle.getBundle(widgets.getBundleName()).getString(
                "invalidEntryKey");
        // The pattern from the widgets bundle receives the lower bound as {0} and the upper as
        // {1}.
        String message = MessageFormat.format(patternText, Long.toString(m_lowerBound), Long
                .toString(m_upperBound));
        NMsgBox msg = new NMsgBox(widgets.getFrame(this), titleText, message, 3);
        this.getToolkit().beep();
        msg.setVisible(true);
        // Focus returns to the field so the entry can be corrected.
        this.requestFocus();
    }

    public boolean isDataValid()
    {
        long val;
        try
        {
            val = super.getLongValue();
        }
        catch (Exception ex)
        {
            return false;
        }
        // Both bounds are inclusive. Text that does not parse as a long is invalid.
        if (val < m_lowerBound || val > m_upperBound)
            return false;
        return true;
    }

    /**
     * Whether a value being typed can no longer be completed into the bounds.
     */
    private boolean isOutOfReach(long val)
    {
        // && binds before ||. A low value is rejected only when the lower bound is at
        // most 0. With bounds 10 to 99, typing "1" must pass because it may still grow
        // to 15. Likewise a negative value above a negative upper bound may still grow.
        return val < m_lowerBound && m_lowerBound <= 0 || val > m_upperBound
                && (m_upperBound >= 0 || val >= 0);
    }

    /**
     * Override keyTyped will valdate the entry and display any error message.
     * 
     * @param e
     * @return void
     */
    public void keyTyped(KeyEvent e)
    {

        char c = e.getKeyChar(); // get character
        int keyChar = e.getKeyCode(); // get actual key value
        int pos = this.getCaretPosition();
        String text = this.getText();
        boolean textSelected = false;
        long val;

        String selectedText = this.getSelectedText();
        // While text is selected, a typed digit replaces the selection. The resulting value is
        // unknown here, so no range check is made.
        if (selectedText != null && selectedText.length() != 0)
        { // User selected text. treat like
          // textfield is cleared.
            textSelected = true;
        }
        if (Character.isDigit(c))
        { // if character is a digit
            if (!textSelected)
            {
                // A digit cannot go in front of a leading minus sign.
                if (text.length() != 0 && pos == 0 && text.charAt(0) == '-')
                {
                    this.getToolkit().beep();
                    e.consume();
                    return;
                }
                try
                {
                    // This builds the text as it will be after the keystroke. Text "12" with caret
                    // 1 and typed '5' gives "152".
                    String nextStr = text.substring(0, pos) + c
                            + text.substring(pos, text.length());
                    val = Long.valueOf(nextStr).longValue();
                    if (isOutOfReach(val))
                    {
                        displayError();
                        e.consume();
                    }
                }
                catch (Exception ex)
                {
                    // Values that do not fit in a long also end here.
                    displayError();
                    e.consume();
                }
            }
            return;
        }
        else if (e.isActionKey())
        {
            // Shift and Cntrl keys are not to be acted on.
        }
        else if (c == '-')
        { // First character can be a negative sign but
          // no more
            if (pos != 0)
            {
                this.getToolkit().beep();
                e.consume();
            }
            else if (m_lowerBound >= 0)
            { // Lower bound does not allow negative values
                this.displayError();
                e.consume();
            }
        }
        else if (!Character.isISOControl(c))
        {
            this.getToolkit().beep();
            e.consume();
        }
        else
        { // Comes here when char is a control character
            // For control keys such as backspace, the current text is rechecked. A lone "-" is
            // skipped because it cannot parse yet.
            if (Character.isISOControl(c) && text.length() > 0 && !textSelected
                    && !text.equals("-"))
            { // char is control
                try
                {
                    val = Long.valueOf(text).longValue();
                    if (isOutOfReach(val))
                    {
                        this.getToolkit().beep();
                        e.consume();
                    }
                }
                catch (Exception ex)
                { // To check if text is a long
                    this.getToolkit().beep();
                    e.consume();
                }
            }
        }
    }

    /**
     * Only this class's copies change. The bounds passed to the superclass constructor are not
     * updated.
     */
    public void setBoundsLimits(long lowerBound, long upperBound)
    {
        m_lowerBound = lowerBound;
        m_upperBound = upperBound;
    }

    public void setText(String data)
    {
        super.setText(data);
    }
}
