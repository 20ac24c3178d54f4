package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class is a Frame class which is used in Debugging Code
 * Takes a String as argument and displays it in a Frame.
 * The Frame Can also be closed using the Close Button. Or Exited.
 * Can be used as a Debugger by just calling the constructor
 * with a String Value.
 * eg: new Debug("Value @ Debug Statement");
 */

public class Debug extends Frame implements ActionListener {
/**
 * Constructor
 * @param dispStr string that which to be displayed as debugging message.
 */
   public Debug (String dispStr) {
      this(dispStr, 0, 0);
   }
   
/**
 * The Constructor with location arguments.
 * @param dispStr string that which to be displayed as debugging message.
 * @param xLoc location on x-axis where this frame should be displayed
 * @param yLoc location on y-axis where this frame should be displayed
 */
   public Debug (String dispStr, int xLoc, int yLoc) {
      Label displayLabel;
      Button jbClose;
      
      displayLabel = new Label (dispStr);
      
      // With no layout manager, the fixed bounds below place everything inside a 500 by 100 frame.
      setLayout (null);
      setTitle ("Debug Frame");
      setBounds (xLoc, yLoc, 500, 100);
      displayLabel.setBounds (20, 10, 460, 40);
      add (displayLabel);
      
      // Closing the window disposes only this frame.
      addWindowListener (new CloseListener(this, this));
      
      jbClose = new Button ("CLOSE");
      jbClose.setBounds (220, 60, 60, 30);
      add (jbClose);
      
      jbClose.addActionListener (this);
      // Must stay equal to the "STOP" compared in actionPerformed.
      jbClose.setActionCommand ("STOP");
      
      // The frame shows itself while it is being built, so calling the constructor is enough to
      // display it.
      show();
   }
   
/**
 * This class implements the WindowListener to get a 'CLOSE' of window event.
 * It will simply call the dispose() method on the calling object.
 */

   static class CloseListener extends WindowAdapter {
      private Frame currentFrame = null;
      private final Debug dlog;

      CloseListener (Debug dlog, Frame frm) {
         this.dlog = dlog;
         currentFrame = frm;
      }

      public void windowClosing (WindowEvent we) {
         currentFrame.dispose ();
      }
   }

/**
 * ActionPerformed method for the button of the Frame.
 */
   public void actionPerformed (ActionEvent ae) {
      // compareTo returning 0 means the strings are equal.
      if (ae.getActionCommand().compareTo("STOP") == 0) {
         dispose ();
      }
   }

/**
 * Main method to test the Debug Frame.
 */
   public static void main (String[] args) {
      Debug dbg;
      
      // Opens three frames stacked at y 0, 250 and 500.
      dbg = new Debug ("Testing this Debug Frame with a long message");
      dbg = new Debug ("Testing this Debug Frame with a long message", 0, 250);
      dbg = new Debug ("Testing this Debug Frame with a long message", 0, 500);
   }
}
