/*
 * Builds the titled and empty borders used by the panels in this package, all sized from one
 * shared inset. The static block loads the shared resource bundle and then sets space to 14.
 */
package com.novell.managewise.lsm.mwbeans;

import java.awt.Insets;
import java.io.Serializable;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Container of all the common utilities for GUI realted methods
 **/
public class Utils implements Serializable
{
   public static ResourceBundle res;

   /** empty insert for containers */
   public static final String STD_CONTAINER_INSET = "14";
   private static int space;

   // read in the standards @see StdGUIConstants
   static
   {
      try
      {
         // If loading the bundle throws, the next line is skipped and space stays 0, so every
         // border below gets no padding.
         res = ResourceBundle.getBundle( "com.novell.managewise.lsm.mwbeans.CommonProperties" );
         space  = Integer.valueOf("" + STD_CONTAINER_INSET).intValue();

      }
      catch (Exception ex)
      {
         System.out.println(" Properties file is misssing");
      }
   }

   /**
    * Add border return compound border for title and empty border
    */
   public static Border getCustomTitledBorder( String title, Insets insets )
   {
      // The empty border's sides are the inset less the given insets; with space 14 and a top
      // inset of 4, the top padding is 10.
      return BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder( title ),
                                 BorderFactory.createEmptyBorder( space - insets.top,space - insets.left,
                                                                  space - insets.bottom,space - insets.right ) );
   }

   public static Border getCustomTitledBorder( String title )
   {
      return BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder( title ),
                                 BorderFactory.createEmptyBorder( space, space, space, space ) );
   }

   public static Border getCustomEmptyBorder()
   {
      // Gives the same 14-pixel padding on all four sides, with no title.
      return BorderFactory.createEmptyBorder( space, space, space, space );
   }
}
