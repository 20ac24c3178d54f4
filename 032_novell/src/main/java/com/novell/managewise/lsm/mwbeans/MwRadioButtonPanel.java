/*
 * Stacks radio buttons in a single left-aligned column inside a titled border and joins them in
 * one ButtonGroup, so only one of them can be selected at a time. The constructor builds the
 * border, and setButtons then lays out and groups the array it is given. getButtonGroup gives the
 * current selection, but the group exists only after setButtons has run with a non-empty array.
 * main builds three buttons, selects the first and prints its action command as an int.
 */
package com.novell.managewise.lsm.mwbeans;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.Serializable;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This simply forces the radio buttons out in a vertical line
 **/

public class MwRadioButtonPanel extends JPanel implements Serializable
{

   public MwRadioButtonPanel( String title )
   {
      super();
      this.title = title;
      // The padding inside the title is the standard inset less a plain radio button's own insets,
      // so text lines up with the buttons' text; with 3-pixel insets it would be 11.
      setBorder( Utils.getCustomTitledBorder( this.title, new JRadioButton().getInsets() ) );
   }


   public void setButtons( JRadioButton[] newbuttons )
   {
      // The array is stored before the checks, so getButtons returns exactly what was passed, even
      // null or empty, while the group stays unchanged in that case.
      buttons = newbuttons;

      if( buttons == null )
      {
         return;
      }

      int size = buttons.length;
      if( size <= 0 )
      {
         return;
      }

      group = new ButtonGroup();

      GridBagLayout gridbag = new GridBagLayout();
      setLayout( gridbag );
      GridBagConstraints c = new GridBagConstraints();

      // Every button shares column 0; gridy rises by one per button, so button i sits in row i,
      // anchored to the west edge.
      c.weightx = 1.0;
      c.gridx = 0;
      c.gridy = 0;
      c.anchor = GridBagConstraints.WEST;

      for( int i = 0; i < size; i++  )
      {
         // GridBagLayout keeps a copy of the constraints, so reusing and changing c for the next
         // row does not move earlier buttons.
         gridbag.setConstraints( buttons[i], c );
         add( buttons[i] );
         group.add( buttons[i] );
         c.gridy += 1;
      }
   }

   public JRadioButton[] getButtons()
   {
     return buttons;
   }

   public ButtonGroup getButtonGroup()
   {
      return group;
   }

      /** title displayed at the top of panel */
   private String title;

      /** buttons in the occupying this panel */
   private JRadioButton[] buttons;

      /** reference to the button group to track changes */
   private ButtonGroup group;

   // test harness
   public static void main( String args[] )
   {
      MwRadioButtonPanel panel = new MwRadioButtonPanel( "Capture" );
      JRadioButton[] button_set = new JRadioButton[3];
      button_set[0] = new JRadioButton( "Good And Error Packets" );
      NConeFactory.novellJRadioButton( button_set[0],
                                       Loc.removeHotChar( button_set[0].getText() ) , "" );
      button_set[0].setActionCommand( Integer.toString( 0 ) );

      button_set[1] = new JRadioButton( "Good Packets Only" );
      NConeFactory.novellJRadioButton( button_set[1],
                                       Loc.removeHotChar( button_set[1].getText() ) , "" );
      button_set[1].setActionCommand( Integer.toString( 1 ) );

      button_set[2] = new JRadioButton( "Error Packets Only" );
      NConeFactory.novellJRadioButton( button_set[2],
                                       Loc.removeHotChar( button_set[2].getText() ) , "" );
      button_set[2].setActionCommand( Integer.toString( 2 ) );

      panel.setButtons( button_set );
      button_set[0].setSelected( true );
      // The first button was selected just above, so the selected model's command is "0" and this
      // prints 0.
      System.out.println( Integer.parseInt( panel.getButtonGroup().getSelection().getActionCommand() ) );
   }
}
