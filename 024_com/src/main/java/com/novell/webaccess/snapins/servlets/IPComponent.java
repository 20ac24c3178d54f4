package com.novell.webaccess.snapins.servlets;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.StringTokenizer;

import javax.swing.FocusManager;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class creates a specific IP Address text box with four
 * separate fields, but can be treated as one when adding it
 * to a panel or setting and retreiving its value
 *
 */
public class IPComponent extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Holds the four octet fields, left to right. They are created in layoutControls and never
   * replaced.
   */
  JTextField[] m_tfOctet = new JTextField[4];

  /**
   * Default Constructor, initiates by laying out controls
   */
  public IPComponent()
  {
    super();
    layoutControls();
  }

  /**
   * Layout all the controls - four text boxes with "." seperators
   */
  public void layoutControls()
  {
    // Zero gaps, so only the " . " labels separate the fields.
    setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

    for (int i = 0; i < 4; i++)
    {
      // Each field gets its own DigitOnlyDocument, which limits it to three digits with a value of
      // at most 255.
      m_tfOctet[i] = new JTextField(new DigitOnlyDocument(), "", 3);
      add(m_tfOctet[i]);
      if (i != 3)
        add(new JLabel(" . "));
    }
  }

  /**
   * @return Insets of all zeroes
   */
  @Override
public Insets getInsets()
  {
    // Zero insets let the panel line up like a single text field.
    return new Insets(0,0,0,0);
  }

  /**
   * @return Insets of all zeroes
   */
  @Override
public Insets getInsets(Insets insets)
  {
    return new Insets(0,0,0,0);
  }

  /**
   * Parse an IP Address in a string format and place values
   * of the ip address into the various text fields.
   *
   * IP address format is #.#.#.# with each # being an
   * integer from 0 to 255
   *
   * @param ipAddress  IP Address in a string, ex: "203.0.113.151"
   *
   * @return true if the string is properly formatted and values
   *          are placed into the various text fields, False otherwise
   */
  public boolean setText(String ipAddress)
  {
    // Null input changes nothing and still returns true.
    if (ipAddress != null)
    {
      // StringTokenizer drops empty tokens, so "1..2.3.4" counts four tokens and is accepted as
      // 1.2.3.4.
      StringTokenizer st = new StringTokenizer(ipAddress, ".");

      if (st.countTokens() != 4)
        return false;

      String strTemp = "";
      Integer i;
      for (int j = 0; j < 4; j++)
      {
        try
        {
          strTemp = st.nextToken().trim();
          i = new Integer(strTemp);
          // On failure only fields before j are cleared. Fields j to 3 keep whatever they held
          // before.
          if ((i.intValue() < 0) || (i.intValue() > 255))
          {
            // we need to clear out any previous values we might have already
            // set since we won't be setting them right now.
            for (int k = 0; k < j; k++)
            {
              m_tfOctet[k].setText("");
            }
            return false;
          }
        }
        catch (Exception e)
        {
          // we need to clear out any previous values we might have already
          // set since we won't be setting them right now.
          for (int k = 0; k < j; k++)
          {
            m_tfOctet[k].setText("");
          }
          return false;
        }
        // The trimmed token is stored as typed, so "007" stays "007" rather than becoming "7".
        m_tfOctet[j].setText(strTemp);
      }
    }
    return true;
  }

  /**
   * Return the IP Address given in the fields as a string
   * Text fields which are blank or zero will be returned as zero.
   *
   * @return IP Address of the form "#.#.#.#", or null if it is "0.0.0.0"
   */
  public String getText()
  {
    String strIP = new String();
    String[] strOctet = new String[4];

    for (int i = 0; i < 4; i++)
    {
      strOctet[i] = m_tfOctet[i].getText();
      strOctet[i] = (strOctet[i].length() == 0) ? "0" : strOctet[i];
      strIP = strIP.concat(strOctet[i]);
      if (i != 3)
        strIP = strIP.concat(".");
    }

    if (strIP.equals("0.0.0.0"))
    {
      strIP = null;
    }

    return strIP;
  }

  /**
   * Enable all textfields
   * @param bEnabled true to enable, false to disable
   */
  @Override
public void setEnabled(boolean bEnabled)
  {
    // Only the four fields change state. The panel's own enabled flag is left alone.
    for (int i = 0; i < 4; i++)
      m_tfOctet[i].setEnabled(bEnabled);
  }

  /**
   * Set focus on the first text box
   */
  public void grabFocusExt()
  {
    m_tfOctet[0].grabFocus();
  }

  /**
   * Set background color
   */
  public void setBackgroundExt(Color c)
  {
    for (int i = 0; i < 4; i++)
    {
      m_tfOctet[i].setBackground(c);
    }
  }

  /**
   * @return background color of the first text field
   */
 public Color getBackgroundExt()
  {
    // Only field 0 is read, which matches the others only while colours are set through
    // setBackgroundExt.
    return m_tfOctet[0].getBackground();
  }

  /**
   * Class used for text box input, text box will be restricted to
   * only digits from 0 to 9 and a '.' is found, it is used to indicate
   * anyone is clicking on the next text box
   */
  private class DigitOnlyDocument extends PlainDocument
  {
    private static final long serialVersionUID = 1L;

      /**
       * Inserts some content into the document.
       *
       * This method handles IP Address type fields, i.e. digits only, valued
       * between 0-255, following this by a "." signifies movement to the next
       * text box.
     *
       * @param offset  the starting offset >= 0
       * @param str the string to insert
       * @param attr the attributes for the inserted content
       * @exception BadLocationException  the given insert position is not a valid
       *   position within the document
     */
     @Override
	public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException
      {
        // The whole string is checked before anything is inserted. A '.' or a non-digit anywhere
        // stops the insert, so pasting "12.34" inserts nothing.
        for (int i = 0; i < str.length(); i++)
        {
          // pressing '.' just moves to the next field
          if (str.charAt(i) == '.')
          {
            JTextField nextTF = null;
            // nextTF is the focused field, and focus moves on from it. Field 3 is not checked, so
            // a '.' there is just dropped.
            if (m_tfOctet[0].hasFocus())
              nextTF = m_tfOctet[0];
            else if (m_tfOctet[1].hasFocus())
              nextTF = m_tfOctet[1];
            else if (m_tfOctet[2].hasFocus())
              nextTF = m_tfOctet[2];

            if (nextTF != null)
            {
              FocusManager.getCurrentManager().focusNextComponent(nextTF);
            }
            return;
          }
          else if (!Character.isDigit(str.charAt(i)))
          {
            Toolkit.getDefaultToolkit().beep();
            return;
          }
        }

        // String length is less than four
        if (getLength() + str.length() < 4)
        {
          // check if the new added string is valid
          if (getLength() + str.length() == 3)
          {
            // At three digits the value can pass 255. For example "25" followed by "6" makes 256,
            // which is refused with a beep. Shorter values are at most 99 and need no check.
            Integer intVal;
            try {
              intVal = new Integer(getText(0, offset) + str + getText(offset, getLength() - offset));
            }
            catch (BadLocationException e) { return; }

            // value is too big (over 255)
            if (intVal.intValue() > 255)
            {
              Toolkit.getDefaultToolkit().beep();
              return;
            }
          }
          // Reached only when the result has at most three characters.
          super.insertString(offset, str, a);
        }
        else
        {
          // A fourth character is refused.
          Toolkit.getDefaultToolkit().beep();
        }
      }
  }

}
