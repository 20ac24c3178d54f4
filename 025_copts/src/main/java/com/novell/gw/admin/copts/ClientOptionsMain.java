package com.novell.gw.admin.copts;

import com.novell.gw.util.Debug;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Stand-alone application for GroupWise Client Options.
 * This class is the JVM class for use outside of ConsoleOne.
 */
public class ClientOptionsMain
{

   // ------------------------------------------
   public static void main(String[] args)
   {
      // Stand-alone runs only in trace builds. The null selection list puts ClientOptionsApp into
      // stand-alone mode.
      if (Debug.trace)
      {
         JFrame jf = new JFrame("Parent frame for ClientOptions dialog");
         jf.setSize(400, 50);
         jf.setVisible(true);

         ClientOptionsApp.getApp(jf, null).showDlg();
      }
      else
      {
         // Otherwise the JVM exits with code 1.
         JOptionPane.showMessageDialog(null, "ClientOptions is not meant to run as a stand-alone.", "Error", JOptionPane.ERROR_MESSAGE);
         System.exit(1);
      }
   }
}
