/*
 * Integer entry panel with a text field in the center and, optionally, two stacked arrow buttons
 * on its east side that step the value. With a spinner, the range runs from 0 to the largest
 * number that fits in the field width. Without a spinner, both bounds are -1 and are never
 * consulted. Arrow clicks and the Up and Down keys call incrementValue or decrementValue, which
 * wrap at the bounds and notify ChangeListeners. Any other key release that carries a character
 * also notifies them, and losing focus clamps a typed value into range. setUpperBound must follow
 * setMaxChars, because setMaxChars resets the upper bound.
 */
package com.novell.application.zfh.ui;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumericTextField extends JPanel
   implements ActionListener, FocusListener, KeyListener
{
   private ValidTextField m_textField;
   private int m_textWidth;  // number of columns; 5 = default.
   private boolean m_bShowSpinner;
   /**
    * Spinner range, inclusive at both ends.
    */
   private int m_lowerBound;
   private int m_upperBound;

   private BasicArrowButton m_upArrow;
   private BasicArrowButton m_downArrow;

   // Multiple listener support
   private EventListenerList m_changeListeners;

   public NumericTextField()
   {
      this(5);  // default text field width = 5
   }

   public NumericTextField(int textWidth)
   {
      this(textWidth, false);  // default no spinner
   }

   /**
    * Both shorter constructors end here: the width defaults to 5 and the spinner is off unless
    * requested.
    */
   public NumericTextField(int textWidth, boolean bShowSpinner)
   {
      m_textWidth = textWidth;
      m_bShowSpinner = bShowSpinner;
      if (m_bShowSpinner)
      {
         // Only set the upperbound in case of a spinner
         Long upper = new Long(Math.round(Math.pow(10, textWidth)) - 1);
         m_lowerBound = 0;
         // Width 3 gives Math.pow(10, 3) = 1000.0, rounded to 1000, minus 1 = 999, the largest
         // three-digit number.
         m_upperBound = upper.intValue();
      }
      else
      {
         m_upperBound = -1;
         m_lowerBound = -1;
      }
      m_upArrow = null;
      m_downArrow = null;
      m_changeListeners = new EventListenerList();
      // layoutControls must run before setMaxChars, because setMaxChars dereferences the text
      // field that layoutControls creates.
      layoutControls();
      setMaxChars(textWidth);
   }

   /**
    * With a spinner, this also resets the upper bound to the largest value with maxChars digits
    * and discards any earlier setUpperBound, so a custom limit must be set after this call.
    */
   public void setMaxChars(int maxChars)
   {
      m_textField.setMaxChars(maxChars);
      if (m_bShowSpinner)
      {
         Long upper = new Long(Math.round(Math.pow(10, maxChars)) - 1);
         m_upperBound = upper.intValue();
      }
   }

   public void setUpperBound(int upb)
   {
      // This is for Spinner NTF only.
      m_upperBound = upb;
   }

   public void setLowerBound(int lwb)
   {
      // This is for Spinner NTF only.
      m_lowerBound = lwb;
   }

   /**
    * Blank text reads as 0; otherwise Integer.valueOf parses it and throws NumberFormatException
    * for text that isn't a decimal int, including a number beyond int range.
    */
   public int getIntValue()
   {
      int value;
      String stringValue = m_textField.getText();
      if ((stringValue == null) || (stringValue.length() == 0))
         value = 0;
      else
         value = Integer.valueOf(m_textField.getText()).intValue();
      return value;
   }
   
   public void setIntValue(int intValue)
   {
      m_textField.setText(Integer.toString(intValue));
   }
   
   /**
    * Only the text field and, with a spinner, the two arrows change state; the panel's own enabled
    * flag is left as it was.
    */
   public void setEnabled(boolean bEnabled)
   {
      m_textField.setEnabled(bEnabled);
      if (m_bShowSpinner)
      {
         m_upArrow.setEnabled(bEnabled);
         m_downArrow.setEnabled(bEnabled);
      }
   }

   public void requestFocus()
   {
      m_textField.requestFocus();
   }

   private void layoutControls()
   {
      setLayout(new BorderLayout(0, 0));
      m_textField = new ValidTextField(m_textWidth);
      add(m_textField, BorderLayout.CENTER);

      if (m_bShowSpinner)
      {
         // Each arrow is half the text field's preferred height, so the pair spans the field; for
         // example, 20 pixels gives two 10-pixel squares.
         int iSpinHeight = m_textField.getPreferredSize().height / 2;

         m_upArrow = new NumericTextField$1(this, BasicArrowButton.NORTH, iSpinHeight);
         m_downArrow = new NumericTextField$2(this, BasicArrowButton.SOUTH, iSpinHeight);

         JPanel spinButton = new JPanel(new BorderLayout(0,0));
         spinButton.add(m_upArrow, BorderLayout.NORTH);
         spinButton.add(m_downArrow, BorderLayout.SOUTH);

         m_upArrow.addActionListener(this);
         m_downArrow.addActionListener(this);

         add(spinButton, BorderLayout.EAST);

         // Focus tracking only serves the range clamp in focusLost, which applies only with a
         // spinner.
         m_textField.addFocusListener(this);
      }  // if bShowSpinner

      // Registered in both modes, because keyReleased also reports ordinary typing as a change.
      m_textField.addKeyListener(this);
   }  // layoutControls()

   // === ActionListener Interface ===

   public void actionPerformed(ActionEvent e)
   {
      if (m_bShowSpinner)
      {
         if (e.getSource() == m_upArrow)
         {
            // Returning focus to the text field after a click keeps typing and arrow-key stepping
            // aimed at it.
            m_textField.requestFocus();
            incrementValue();
         }
         else if (e.getSource() == m_downArrow)
         {
            m_textField.requestFocus();
            decrementValue();
         }
      }
   }

   // === FocusListener Interface ===

   public void focusGained(FocusEvent e)
   {
   }

   /**
    * Clamps rather than wraps. With bounds 0..99, a typed 150 becomes 99, while a blank field
    * reads as 0, is within range and so stays blank.
    */
   public void focusLost(FocusEvent e)
   {
      if (m_bShowSpinner)
      {
         if (e.getSource() == m_textField)
         {
            int currentValue = getIntValue();
            if (currentValue < m_lowerBound)
               setIntValue(m_lowerBound);
            else if (currentValue > m_upperBound)
               setIntValue(m_upperBound);
         }
      }  // if bShowSpinner
   }

   // === KeyListener Interface ===

   public void keyPressed(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
      if (e.getSource() == m_textField)
      {
         int keyCode = e.getKeyCode();
         char keyChar = e.getKeyChar();
         // Up and Down step the value only with a spinner, and each step fires its own change
         // event. Other keys fire a change only if their release carries a defined character, so
         // edits are reported per keystroke rather than on focus loss.
         if (m_bShowSpinner && (keyCode == KeyEvent.VK_UP))
            incrementValue();
         if (m_bShowSpinner && (keyCode == KeyEvent.VK_DOWN))
            decrementValue();
         else if (keyChar != KeyEvent.CHAR_UNDEFINED)
            fireChangedEvent();
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   // === Private stuff ===

   private void incrementValue()
   {
      // Wraps at the top: with bounds 0..99, 99 becomes 0, and a typed value above the upper bound
      // also jumps to the lower bound.
      int currentValue = getIntValue();
      if (currentValue >= m_upperBound)
         currentValue = m_lowerBound;
      else
         currentValue++;
      setIntValue(currentValue);
      fireChangedEvent();
   }

   private void decrementValue()
   {
      // Mirror of incrementValue: at or below the lower bound the value wraps to the upper bound,
      // so with bounds 0..99, 0 becomes 99.
      int currentValue = getIntValue();
      if (currentValue <= m_lowerBound)
         currentValue = m_upperBound;
      else
         currentValue--;
      setIntValue(currentValue);
      fireChangedEvent();
   }

   // === Change Listener methods ===

   public void addChangeListener(ChangeListener l)
     { m_changeListeners.add(ChangeListener.class, l); }

   public void removeChangeListener(ChangeListener l)
     { m_changeListeners.remove(ChangeListener.class, l); }

   /**
    * EventListenerList keeps (class, listener) pairs in one flat array. The loop therefore starts
    * at length - 2 and steps by two, reading the class at i and the listener at i + 1. A fresh
    * ChangeEvent with this panel as source is built for each listener.
    */
   private void fireChangedEvent()
   {
      // Guaranteed to return a non-null array
      Object[] listeners = m_changeListeners.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      for (int i = listeners.length-2; i>=0; i-=2) {
         if (listeners[i]==ChangeListener.class) {
            ChangeEvent ce = new ChangeEvent(this);
            ((ChangeListener)listeners[i+1]).stateChanged(ce);
         }
      }
   }
   
   /**
    * numericDocument limits the length of 
    * and checks for valid data
    */
   private static class NumericDocument extends PlainDocument
   {
      /**
       * -1 means no limit; any other value is the most characters the document may hold.
       */
      private int m_maxChars;
      private final NumericTextField owner;
      
      private NumericDocument(NumericTextField aOwner)
      {
         owner = aOwner;
         m_maxChars = -1;
      }
      
      public void setMaxChars(int maxChars)
      {
         m_maxChars = maxChars;
      }
      
      /**
       * Insert a string into the document with data validation
       * 
       * @param offs The offset to insert.
       * @param str the string to insert.
       * @param a The attributes to use.
       * @exception BadLocationException If the string couldnt be inserted.
       */
      public void insertString ( int offs, String str, AttributeSet a )
         throws BadLocationException
      {
         // A null insert is ignored without a beep.
         if ( str == null )
            return;
         
         // All or nothing: an overflowing length or one non-digit rejects the whole string with a
         // single beep, so pasting "12a" inserts nothing. A minus sign fails isDigit, so negative
         // numbers can't be entered, while Character.isDigit also accepts non-ASCII Unicode
         // digits.
         boolean bValid = true;
         
         // check length
         if ( (m_maxChars != -1) && (getLength() + str.length() > m_maxChars) )
         {
            // With maxChars 3 and "12" present, inserting "34" makes 2 + 2 = 4 > 3, so it is
            // refused.
            Toolkit.getDefaultToolkit().beep();
            bValid = false;
         }
   
         if ( bValid == true )
         {
            // check each char
            int size = str.length();
            int i = 0;
            while ( (i < size) && (bValid == true) )
            {
               char ch = str.charAt(i);
               
               if ( Character.isDigit(ch) == false )
               {
                  // beep and reject char
                  Toolkit.getDefaultToolkit().beep();
                  
                  bValid = false;
               }
               i++;
            }  // While
         }
         
         if ( bValid == true )
         {
            super.insertString(offs, str, a);
         }
      }  // insertString()
   }  // Class NumericDocument
   
}  // Class NumericTextField
