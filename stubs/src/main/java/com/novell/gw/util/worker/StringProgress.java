// Stand-in for the mail system admin library's progress text (com.novell.gw.util.worker.StringProgress),
// not in the project: the line of a progress dialog that shows what the work is doing.
package com.novell.gw.util.worker;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class StringProgress
{
   private final JLabel label;
   private volatile String text = "";

   StringProgress(JLabel label)
   {
      this.label = label;
   }

   /** Shows the text (from any thread). */
   public void setProgressString(final String s)
   {
      text = s;
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            label.setText(s);
         }
      });
   }

   public String getProgressString()
   {
      return text;
   }
}
