package com.novell.managewise.lsm.mwbeans;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Creates a dialog from the toolkit but the dialog has an empty border around
 * the container. All objects and components must be instantiated before
 * the pane is created and the dialog launched.
 *
 *<p>The components and their constraints are passed as CompLayoutCons[],
 * which maps each component to its constraint.</p>
 **/
public class MwDialog extends JDialog implements Serializable
{

   /**
    * Stays 0 if parsing fails.
    */
   private static int space;


   /** empty insert for containers */
   public static final String STD_CONTAINER_INSET = "14";


   // read in the standards @see StdGUIConstants
   static
   {
      try
      {
         space  = Integer.valueOf("" + STD_CONTAINER_INSET).intValue();
      }
      catch (Exception ex)
      {
         System.out.println(" Button size strings missing");
      }
   }

   public MwDialog( Frame parent, String titledMessage, boolean modal )
   {
      super( parent, titledMessage, modal );
   }

   /**
    * comps must not be null; components are added in array order.
    */
   public void launchDialog( CompLayoutCons[] comps )
   {
      JPanel dialogPane = new JPanel();
      GridBagLayout gridbag = new GridBagLayout();
      dialogPane.setLayout( gridbag );
      // Components get top and left insets of space and the border adds only bottom and right, so
      // each outer edge and each gap between neighbours is space pixels.
      dialogPane.setBorder( BorderFactory.createEmptyBorder( 0,0,space,space ) );
      setContentPane( dialogPane );

      int compSize = comps.length;
      for( int i = 0; i < compSize; i++ )
      {
         // Replaces any insets the caller set, changing the caller's constraint objects.
         comps[i].cons.insets = new Insets( space, space, 0, 0 );
         gridbag.setConstraints( comps[i].comp, comps[i].cons );
         dialogPane.add( comps[i].comp );
      }
      pack();
      show();
   }


}
