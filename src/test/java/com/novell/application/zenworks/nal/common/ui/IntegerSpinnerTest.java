package com.novell.application.zenworks.nal.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

import org.junit.Test;

/** The launcher's integer spinner with an upper bound above the int range. */
public class IntegerSpinnerTest
{
    private static MiniArrowButton arrow(Container c, int direction)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof MiniArrowButton && ((MiniArrowButton)child).getDirection() == direction)
                return (MiniArrowButton)child;
            if (child instanceof Container)
            {
                MiniArrowButton found = arrow((Container)child, direction);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void theUpArrowStepsPastTheIntRange()
    {
        IntegerSpinner spinner = new IntegerSpinner(12, 4294967295L);
        spinner.setLongValue(Integer.MAX_VALUE);

        arrow(spinner, SwingConstants.NORTH).doClick();

        assertEquals(Integer.MAX_VALUE + 1L, spinner.getLongValue());
    }

    @Test
    public void theUpArrowWrapsAtTheUpperBound()
    {
        IntegerSpinner spinner = new IntegerSpinner(12, 4294967295L);
        spinner.setLongValue(4294967295L);

        arrow(spinner, SwingConstants.NORTH).doClick();

        assertEquals(1L, spinner.getLongValue());
    }

    @Test
    public void anArrowKeyStepMarksTheSpinnerModified()
    {
        IntegerSpinner spinner = new IntegerSpinner(7L, 3, 1L, 99L);
        Component text = spinner.getComponent(0);

        spinner.keyReleased(new KeyEvent(text, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));

        assertEquals(8L, spinner.getLongValue());
        assertTrue(spinner.isModified());
    }
}
