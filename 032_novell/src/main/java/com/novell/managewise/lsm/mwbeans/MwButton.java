package com.novell.managewise.lsm.mwbeans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.JButton;

 /**
  *   Standard button with a fixed button size and inset values.  This
  * button extends JButton and defines the sizes and insets to these
  * values.
  *
  *   Note:
  *   If the label has a '&' it designates the next character
  * to be the mnemonic for the button. The '&' itself is removed
  * from the displayed label.
  *
  *
  */
public class MwButton extends JButton implements Serializable
{
   /**
    * Preferred button size dimension
    */
   private static Dimension enabled_size, disabled_size;
   /**
    * Standard margin for the inside of the button
    */
   private static Insets margin;
   /**
    * Label as passed in, including the mnemonic marker
    */

   private String text;

   /** button width, not including inset width */
   public static final String STD_BUTTON_WIDTH = "64";

   /** button height, not including top and bottom insets */
   public static final String STD_ENABLED_BUTTON_HEIGHT = "24";
   /**
    * Disabled height is one pixel less than enabled; the constructor and setEnabled switch between
    * the two sizes.
    */
   public static final String STD_DISABLED_BUTTON_HEIGHT = "23";

   /** space between the edges of the button and the button text */
   public static final String STD_BUTTON_MARGIN_VERT  = "0";
   public static final String STD_BUTTON_MARGIN_HORZ = "0";

   // read in the standards @see StdGUIConstants
   static
   {
      try
      {
         // These strings are fixed numbers, so parsing succeeds; if it ever failed, both sizes and
         // the margin would stay null.
         int enabled_width = Integer.valueOf("" + STD_BUTTON_WIDTH).intValue();
         int disabled_height = Integer.valueOf("" + STD_DISABLED_BUTTON_HEIGHT).intValue();
         int enabled_height = Integer.valueOf("" + STD_ENABLED_BUTTON_HEIGHT).intValue();

         enabled_size  = new Dimension(enabled_width, enabled_height);
         disabled_size = new Dimension(enabled_width, disabled_height);

         int margin_left = Integer.valueOf("" + STD_BUTTON_MARGIN_HORZ).intValue();
         int margin_top  = Integer.valueOf("" + STD_BUTTON_MARGIN_VERT).intValue();
         margin = new Insets(margin_top, margin_left, margin_top, margin_left);
      }
      catch (Exception ex)
      {
         System.out.println(" Button size strings missing");
      }
   }

   /**
    * Button menmonic implementation
    */
   public MwButton( String labelWithMnemonic, boolean enable, ActionListener act,
                    String  actionCmd )
   {
      this( labelWithMnemonic, enable, actionCmd );
      addActionListener( act );
   }

   /**
    * Creates the button with its label, mnemonic, enabled state
    * and action command.
    */
   public MwButton( String labelWithMnemonic, boolean enable, String actionCmd )
   {
      if ( enable )
      {
         super.setPreferredSize(enabled_size);
      }
      else
      {
         super.setPreferredSize(disabled_size);
      }

         // enable without calling the overridden setEnabled
      super.setEnabled( enable );
      // Minimum and maximum always use the enabled size, even for a button created disabled.
      this.setMinimumSize( enabled_size );
      this.setMaximumSize( enabled_size );
      this.setMargin( margin );
      this.setActionCommand( actionCmd );
         // parses the mnemonic markup '&' out of the label
      setButtonLabel( labelWithMnemonic );
   }

   public void setEnabled( boolean enable )
   {
      Dimension newSize = null;
      if ( enable )
      {
         newSize = enabled_size;
      }
      else
      {
         newSize = disabled_size;
      }

      // setSize changes the current bounds directly; the parent is laid out again below so its
      // layout manager picks up the new size.
      setSize(newSize);
      super.setEnabled( enable );
      Component parent = getParent();

       // the parent can be null but if it is not, it needs to
       // be recalculated
      if( parent != null )
      {
         parent.invalidate( );
         parent.doLayout( );
      }
   }

   /**
    * Set up the button text and the mnemonic specifically for
    * this kind of button implementation.
    */
   public void setButtonLabel( String labelWithMnemonic )
   {

      if( labelWithMnemonic == null )
      {
         return;
      }
      setLabel( this, labelWithMnemonic );

      // The raw label, marker included, is what getPreferredSize measures.
      text = labelWithMnemonic;
   }

   /**
    * Shows the label without its mnemonic marker on the button and sets the mnemonic (MwButton,
    * MwRadioButton).
    */
   static void setLabel( AbstractButton button, String labelWithMnemonic )
   {
      // Only the first '&' is a marker. For example, "&Save" shows "Save" with mnemonic 'S',
      // "Save&" shows "Save" with no mnemonic, and any later '&' stays in the label.
      int index  = labelWithMnemonic.indexOf("&");


      if ( index > -1 )
      {
         String strLabel = null;
         if ( index == 0 )
         {
            strLabel = labelWithMnemonic.substring( 1, labelWithMnemonic.length() );
         }
         else
         {
            String strLeft = labelWithMnemonic.substring( 0, index );
            String strRight = labelWithMnemonic.substring( index+1, labelWithMnemonic.length() );

            strLabel = strLeft + strRight;
         }
         button.setText( strLabel );

         // True only when a character follows the '&'.
         if ( ( labelWithMnemonic.length() - 1 ) > index )
         {
            // the character after the '&' becomes the
            // mnemonic for the button.
            button.setMnemonic( labelWithMnemonic.charAt( index+1 ) );
         }
      }
      else
      {
         // if the label does not have a mnemonic display it
         button.setText( labelWithMnemonic );
      }
   }

   /**
    * Standard size, enlarged when the label text does not fit.
    */
   public Dimension getPreferredSize()
   {
      // Starts from the enabled size whatever the state, so the size given to setPreferredSize is
      // not consulted here.
      int width  = enabled_size.width;
      int height = enabled_size.height;
      FontMetrics fm = getFontMetrics( getFont() );

      if( text != null )
      {
         int strWidth = fm.stringWidth( text );
         int fontHeight = fm.getHeight();
         // Width is text plus 10, so 70 px of text gives 80. Height grows once the font height
         // passes 20, to font height plus 5, so 21 gives 26.
         if( strWidth + 10 > width )
         {
            width = strWidth + 10;
         }
         if( fontHeight + 4 > height )
         {
            height = fontHeight + 5;
         }
      }
      return new Dimension( width, height );
   }
}
