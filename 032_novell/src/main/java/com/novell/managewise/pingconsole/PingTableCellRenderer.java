/*
 * Renders ping result table cells as labels, giving an icon to any cell whose text matches a
 * localized status word. The constructor reads those words from the console resource bundle and
 * loads an icon for each. getTableCellRendererComponent then compares each cell's string against
 * the words in a fixed order and falls back to plain text when none match.
 */
package com.novell.managewise.pingconsole;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/*------------------------------------------------------------------------------
 class static definition
------------------------------------------------------------------------------*/

public final class PingTableCellRenderer
	implements TableCellRenderer, PingGUIConstants  {

   /*---------------------------------------------------------------------------
   Member Variables
   ---------------------------------------------------------------------------*/
   // 0: up, 1: down, 2: unknown
   private Icon[]	statusImages  = new Icon[4];

   // 0: disabled, 1: enabled
   private Icon[]	enabledImages  = new Icon[2];

   /**
    * These localized words must equal the cell's toString() exactly, case included, for the cell
    * to receive an icon.
    */
   private String up;
   private String down;
   private String unknown;
   private String notApplicableLabel;
   private String disabled;
   private String enabled;

  private ResourceBundle resource
    = ResourceBundle.getBundle(
     "com.novell.managewise.pingconsole.PingConsoleBundle",
     Locale.getDefault());


   /*---------------------------------------------------------------------------
   Constructor
   ---------------------------------------------------------------------------*/
   public PingTableCellRenderer() {

    up     = PingClientUtility.getResourceString(resource, "PingStatusUp");
    down   =  PingClientUtility.getResourceString(resource, "PingStatusDown");
    unknown = PingClientUtility.getResourceString(resource,
						  "PingStatusUnknown");

    notApplicableLabel = PingClientUtility.getResourceString(resource,
						   "PingNotApplicable");
     disabled = PingClientUtility.getResourceString(resource, "PingingDisabled");
     enabled = PingClientUtility.getResourceString(resource, "PingingEnabled");


    String currentUserDir = System.getProperties().getProperty("user.dir", "");

    Class thisClass = getClass();
    URL url = null;

    // A resource that cannot be found leaves its icon slot null, so a matching cell still shows
    // its text, just with no icon.
    url = PingClientUtility.getUrl(thisClass, "PingUpIcon");
    if(url != null) {
        statusImages[0] =
            new ImageIcon(url);
    }

    url = PingClientUtility.getUrl(thisClass, "PingDownIcon");
    if(url != null) {
        statusImages[1] =
            new ImageIcon(url);
    }

    url = PingClientUtility.getUrl(thisClass, "PingStatusUnknownIcon");
    if(url != null) {
        statusImages[2] =
            new ImageIcon(url);
    }

    url = PingClientUtility.getUrl(thisClass, "PingDisabledIcon");
    if(url != null) {
        enabledImages[0]
        = new ImageIcon(url);
    }


    url = PingClientUtility.getUrl(thisClass, "PingEnabledIcon");
    if(url != null) {
        enabledImages[1]=
            new ImageIcon(url);
    }


   }



  /**
    * PingTableCellRenderer
    *
    * This implements the method that serves up the correct
    * renderer
    */

   public Component getTableCellRendererComponent(JTable table,
					 Object val,
					 boolean isSelected,
					 boolean hasFocus,
					 int row, int col) {



      // A null cell value becomes the empty string, so the equals checks below never receive null;
      // a new JLabel is built on every call rather than reused.
      String     value = "";
      JLabel     lbl   = new JLabel();


      if (val != null)
	    value = val.toString();

       // Selection shows only as blue text, because a new JLabel is not opaque and so paints no
       // selection background.
       if (isSelected)
	    lbl.setForeground(Color.blue);



    // if a cell has anything but a status text
   // it has to revert to the default behaviour

      if (value.equals(up)) {


	// The checks run in order up, down, unknown, disabled, enabled, so if two bundle entries had
	// the same text, the one tested first would win.
	lbl.setIcon(statusImages[0]);
	lbl.setText(value);

	return lbl;
   }

   // for other status - same story


   if (value.equals(down)) {


		// For example, a cell whose text equals the bundle's PingStatusDown entry gets
		// statusImages[1] and keeps its text unchanged.
		lbl.setIcon(statusImages[1]);
		lbl.setText(value);

		return lbl;

      }

      if (value.equals(unknown)) {

	    lbl.setIcon(statusImages[2]);
	    lbl.setText(value);
	    return lbl;
      }

if (value.equals(disabled)) {

    // The pinging state uses the second icon array, where index 0 is disabled and index 1 is
    // enabled.
    lbl.setIcon(enabledImages[0]);
    lbl.setText(value);
    return lbl;
}

if (value.equals(enabled)) {

    lbl.setIcon(enabledImages[1]);
    lbl.setText(value);
    return lbl;
}





 // columns 1 to 4
  // no image for status

	if ((col >= 1) &&
	    (col <= 4)) {

	 // Columns 1 to 4 get the same result as every other unmatched cell: text only, with no icon.
	 lbl.setText(value);
	 return lbl;

   }

   lbl.setText(value);
   return lbl;
}


}
