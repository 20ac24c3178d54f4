package com.novell.zenworks.desktop.ftp;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Displays an horizontal set of buttons in separate panels
 */
public class HorizontalButtonPanel
    extends JPanel
{
    /**
     * An array to hold names of the buttons
     */
    String[] buttonNames;

    /**
     * An array to hold button objects
     */
    JButton[] buttons;

    /**
     * Creates a new horizontal button panel
     * @param names Names of the buttons that should be displayed horizontally
     */
    public HorizontalButtonPanel(String[] names)
    {
      int numButtons = names.length;

      buttonNames = names;

      buttons = GUIUtils.createButtons( buttonNames );

      // Make all buttons of the same size by changing the insets
      for ( int count=0; count < numButtons; count++ )
      {
          // Only the left and right margins are set, to 3 pixels; top and bottom keep the look and
          // feel's values.
          Insets insets = buttons[count].getMargin();
          buttons[count].setMargin( new Insets( insets.top, 3, insets.bottom, 3) );
      }

      // Create the panel
      JPanel horizontalPanel = new JPanel();

      // One row with one cell per button. GridLayout makes every cell the same size, so each
      // button matches the widest.
      horizontalPanel.setLayout( new GridLayout(1, numButtons) );

      //> Separation between the buttons is set here
      for ( int count=0; count<numButtons; count++ ) {
            JPanel panel = GUIUtils.createPanel ( buttons[count], new EmptyBorder(0,4,0,4) );
            horizontalPanel.add( panel );
      }

      // FlowLayout keeps the grid at its preferred size instead of stretching it across the whole
      // panel.
      setLayout(new FlowLayout());
      add(horizontalPanel);
   }

   /**
    * Returns a button based on the index i.e the location in which the button was added.
    * @param index Index of the button. Its position.
    * @return Button for the corresponding index. "null" if index is negative or >= number of buttons.
    */
   public JButton getButton( int index ) {
       // The bound check uses buttonNames, which always has the same length as buttons.
       if ( index >= 0 && index < buttonNames.length )
           return buttons[index];
       else
           return null;
   }


}
