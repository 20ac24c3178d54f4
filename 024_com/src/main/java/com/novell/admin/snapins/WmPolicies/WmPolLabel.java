/*
 * A plain Swing label that serves as a WmPolControl; setLabel sets its text and setRequired has no
 * effect.
 */
package com.novell.admin.snapins.WmPolicies;

import javax.swing.JLabel;

public class WmPolLabel extends JLabel
								   implements WmPolControl {


     public void setLabel( String s ) {
         setText( s );
     }
     public void setRequired(boolean a)
     {
     }

}
