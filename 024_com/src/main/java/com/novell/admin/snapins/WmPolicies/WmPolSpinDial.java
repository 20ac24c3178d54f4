package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Read-only text field paired with an AWT vertical Scrollbar used as spin arrows. The value moves
 * only by arrow keys or scrollbar clicks, in steps of incValue.
 */
public class WmPolSpinDial implements WmPolControl, AdjustmentListener, KeyListener
{
    public WmPolSpinDial(String value, int minimum, int maximum, int increment)
    {
        int value2;
        
        try
        {
            value2 = Integer.valueOf(value).intValue();
        }
        catch (Exception e)
        {
            // Only the scrollbar falls back to 0; the text field still shows the string exactly as
            // passed in.
            value2 = 0;
        }
        
        // Default value of minimum spin is 0 if no minimum is specified (value of '-1')
        if (minimum != -1)
            minimumSpin = minimum;
        
        // -1 means "not given" for either bound. Example: with no maximum and increment 5,
        // maximumSpin = 2147483647 - 6 = 2147483641, and the scrollbar maximum comes to exactly
        // Integer.MAX_VALUE. With min 0, max 100 and increment 5, the scrollbar range is -6 to
        // 106.
        if (maximum != -1)
            maximumSpin = maximum;
            
            /* If no maximum is specified, leave room below Integer.MAX_VALUE
             * for the increment added to the scrollbar range.
             */
        else
            maximumSpin -= increment + 1;
        
        // The value +/- increment is added because the spin dial is either
        // incremented or decremented by the increment value after the range
        // is set.  However, the spin box is not allowed to go above or below
        // the maximum/minimum range.
        spinDial = new java.awt.Scrollbar(Scrollbar.VERTICAL, value2, 0,
        minimumSpin - increment - 1, maximumSpin + increment + 1);
        
        /* Set the increment value.
         */
        incValue = increment;
        spinEdit.setText(value);
        spinDial.addAdjustmentListener(this);
        spinEdit.setEnabled(true);
        // Not editable, but it can still take focus, so keyPressed keeps working.
        spinEdit.setEditable(false);
        
        // Arrow clicks and track clicks move by the same step.
        spinDial.setUnitIncrement(increment);
        spinDial.setBlockIncrement(increment);
        spinEdit.addKeyListener(this);
    }
    
    /**
     * Specifies whether the control's data has changed.
     * Returns true once the value has been stepped up or down.
     */
    public boolean hasChanged()
    {
        return changed;
    }
    
    public void setLabel(String name)
    {
        spinLabel.setText(name);
        Loc.setText(spinLabel, spinEdit, name);
    }
    
    public void setParentRef(PageSnapin p, PropertyBook pb)
    {
        propBook = pb;
        adminPage = p;
    }
    
    /* Records whether the field is required; the spin dial does not enforce it.
     */
    public void setRequired(boolean required)
    {
        isRequired = required;
    }
    
    /**
     * Changes only the text; the scrollbar keeps its value, and the next step starts from the
     * scrollbar, not from this text.
     */
    public void setText(String value)
    {
        spinEdit.setText(value);
    }
    
    public String getText()
    {
        return spinEdit.getText();
    }
    
    /**
     * The scrollbar has already moved one step before this event arrives, so a factor of 2 gives a
     * net move of one step. Example: value 10, step 5, up arrow: the scrollbar goes to 5, then
     * incNumber(2) gives 5 + 10 = 15.
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // On a vertical scrollbar the up arrow decrements the scrollbar value,
        // so the directions are swapped for the spin value.
        if (e.getAdjustmentType() == AdjustmentEvent.UNIT_INCREMENT || e.getAdjustmentType() == AdjustmentEvent.BLOCK_INCREMENT)
            decNumber(2);
        else if (e.getAdjustmentType() == AdjustmentEvent.UNIT_DECREMENT || e.getAdjustmentType() == AdjustmentEvent.BLOCK_DECREMENT)
            incNumber(2);
    }
    
    /**
     * The scrollbar has not moved for a key press, so a single step is applied.
     */
    public void keyPressed(KeyEvent e)
    {
        int key = e.getKeyCode();
        
        if (key == KeyEvent.VK_UP)
        {
            incNumber(1);
        }
        
        if (key == KeyEvent.VK_DOWN)
        {
            decNumber(1);
        }
    }
    
    /* This is for interface only; do nothing.
     */
    public void keyReleased(KeyEvent e)
    {
    }
    
    /* This is for interface only; do nothing.
     */
    public void keyTyped(KeyEvent e)
    {
    }
    
    /**
     * incValue must be non-zero, or the % below throws ArithmeticException.
     */
    public void decNumber(int factor)
    {
        // Marked as modified even when clamping leaves the value unchanged.
        propBook.setModified(true, adminPage);
        changed = true;
        int valueIn = spinDial.getValue();
        int i;
        
        // If valueIn is not on an even factor of incValue
        // subtract the remainder.   That is, if 9 is entered and
        // incValue is 5, 9-4 = 5.)  This way, you always get a
        // factor of incValue by pressing the up and down arrow
        // keys or by using the spin dial.
        if ((i = (valueIn % incValue)) != 0)
            valueIn = (valueIn - i);
        
        // Clamped only to minimumSpin. For negative values % gives a negative remainder, so the
        // snap above moves toward zero (for example, -7 becomes -5).
        int temp = valueIn - (factor * incValue);
        if (temp < minimumSpin)
            temp = minimumSpin;
        spinEdit.setText((Integer.toString(temp)));
        spinDial.setValue(temp);
    }
    
    public void incNumber(int factor)
    {
        propBook.setModified(true, adminPage);
        changed = true;
        int valueIn = spinDial.getValue();
        int i;
        
        // If entered value is not on an even factor of incValue
        // round it up to the next one.   That is, if 9 is entered and
        // incValue is 5, 9+1 = 10.)  This way, you always get a
        // factor of incValue by pressing the up and down arrow keys
        // or by using the spin dial.
        if ((i = (valueIn % incValue)) != 0)
            valueIn = (valueIn + (incValue - i));
        
        // Clamped to maximumSpin. Example: 9 with step 5 snaps to 10, then one step gives 15.
        int temp = valueIn + (factor * incValue);
        if (temp > maximumSpin)
            temp = maximumSpin;
        spinEdit.setText((Integer.toString(temp)));
        spinDial.setValue(temp);
    }
    
    protected boolean isRequired = false;
    /**
     * Used only when no maximum is given; the constructor then lowers it by increment + 1.
     */
    private int maximumSpin = Integer.MAX_VALUE;
    private int minimumSpin = 0;
    private int incValue = 1;
    protected WmPolLabel spinLabel = new WmPolLabel();
    protected Scrollbar spinDial;
    protected JTextField spinEdit = new JTextField();
    private PropertyBook propBook;
    private PageSnapin adminPage;
    private boolean changed = false;
}
