/*
 * Shows progress while the wizard creates a new GroupWise system, then runs that creation and
 * reports the result. onActivate disables every wizard button and starts a one-shot 200 ms Swing
 * timer, whose event calls createSystem on the event thread. The title and info setters repaint
 * the wizard synchronously, so status text appears while that work blocks the thread. On success
 * Next is enabled; on failure Back and Cancel return, and the error goes to a message box or the
 * log. The log gets a result code and message, and in direct-create mode the process then exits
 * unless tracing is on.
 */
package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.util.Debug;
import com.novell.gw.util.GwTextFileWriter;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;

class NewSysStatusPage extends NewSysBasePage implements ActionListener
{
 private JLabel majorLabel;
   private JLabel minorLabel;
   private JLabel minorInfo;
   private CreateNewSystem wiz;
   /**
    * Taken from the wizard's system data; when null, no result lines are written.
    */
   private GwTextFileWriter logFile; 
   
   NewSysStatusPage(CreateNewSystem wiz, int id)
   {
       super(wiz, id);

    this.wiz = wiz;
    logFile = wiz.getSysData().getLogFile();
    this.setTitle(Resource2.getString("PleaseWait"));

      JPanel statusPanel;

      majorLabel = new JLabel(" ");
      majorLabel.setHorizontalAlignment(SwingConstants.CENTER);
      minorLabel = new JLabel(" ");
      minorLabel.setHorizontalAlignment(SwingConstants.CENTER);
      minorInfo = new JLabel(" ");
      minorInfo.setHorizontalAlignment(SwingConstants.CENTER);
      
      statusPanel = new JPanel(new GridLayout(5,1));
      statusPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
      statusPanel.add(new JLabel());
      statusPanel.add(majorLabel);
      statusPanel.add(minorLabel);
      statusPanel.add(minorInfo);

      this.add(statusPanel, BorderLayout.CENTER);
      // Five blank rows placed south of the status panel keep it from stretching over the whole
      // page.
      JPanel spacer = new JPanel(new GridLayout(5,1));

      spacer.add(new JLabel(" ")); // move the current panel to the center
      spacer.add(new JLabel(" "));
      spacer.add(new JLabel(" "));
      spacer.add(new JLabel(" "));
      spacer.add(new JLabel(" "));
     
      this.add (spacer, BorderLayout.SOUTH);

      // Runs last so every label above gets the page font; the page title keeps its own font
      // because PageTitle is a DontChangeMyFont.
      setSmallFont(this);
   }

  
   public int onActivate(int direction)
   {
      wiz.setHelpButton(false);
      wiz.setNextButton(false);
      wiz.setBackButton (false);
      wiz.setCancelButton (false);
      
      int value = super.onActivate(direction);

      // Create the system after a 200 msec delay so that the page is displayed first.
      Timer timer = new Timer (200, this);
      timer.setRepeats (false);
      timer.start ();

      return value;
   }

   // IMPLEMENTS java.awt.event.ActionListener
   public void actionPerformed (ActionEvent e) {

      // Only the timer from onActivate triggers creation, and it does not repeat, so creation runs
      // once per activation.
      if (e.getSource() instanceof Timer){
         createSystem();
      }
   }
   

   private void createSystem ()
   {
      // Paints the wizard immediately, before the long creation call blocks the event thread.
      wiz.update (wiz.getGraphics());
      
      Shell shell = MainShell.getInstance();
      String status = Resource2.getString("StatusSuccess");

      try
      {
         wiz.createTheSystem();

         this.setMajorTitle(status);
         this.setMinorInfo(Resource2.getString("ClickNext"));
         wiz.setNextButton(true);
         
         shell.refreshCurrentTreeSelection();               
      }
      catch(Exception cse)
      {
         Debug.trace("NewSysStatusPage.createSystem ex= " + cse);
         Debug.traceException(cse);
         
         this.setMinorInfo(Resource2.getString("StatusNoSuccess"));
         wiz.setBackButton(true);
         wiz.setCancelButton (true);

         // Display the exception that caused
         // the createTheSystem() problem:
         String strMsg = cse.getMessage();
         // A null or empty message falls back to the exception's class name, so the user is never
         // shown a blank error.
         if( (strMsg == null) || (strMsg.equals( "" )) ) {
            strMsg = cse.getClass().getName();
         }
         status = strMsg;

         // In direct-create mode this writes to the log only when tracing is on and launch returns
         // -1; otherwise a dialog is opened.
         new LogMsgBox( this,
                        Resource2.getString("GWAdmin"), strMsg,
                        logFile, wiz.isCreateDirectly()).launch();
      }
      finally
      {
         if (logFile != null)
         {
            // Code is 0 when the status still equals the success text and 2 otherwise; for
            // example, a failure sets status to the exception message, which gives 2.
            int code = 0;
            if (!status.equals(Resource2.getString("StatusSuccess")))
            {
               code = 2;
            }
            
            logFile.writeLine("Code=" + code);        
            logFile.writeLine("Message=" + status);              
            logFile.close();
         }

         if (wiz.isCreateDirectly())
         {
            // Pause so we don't fall out before Log statement is written
            try { Thread.sleep(500); }
            catch(java.lang.InterruptedException ie)
            {
               Debug.trace("NewSysStatusPage.createSystem: ignore this ex= " + ie);
            }

            if (Debug.trace)
            {
               Debug.traceDlg("install normally exits here - will not in debug mode.");            
            }
            else
            {
               // Direct-create mode ends the whole process after the 500 ms pause; in trace mode a
               // dialog is shown instead and the process keeps running.
               System.exit(0);
            }
         }
      }
   }

   public void setMajorTitle(String msg)
   {
      if (Debug.trace)
         if (logFile != null)
            logFile.writeLine("\t == " + msg);
      
      // Clears both lower lines so minor text from an earlier step is not left under a new major
      // step.
      majorLabel.setText(msg);
      minorLabel.setText("");
      minorInfo.setText("");
      wiz.update (wiz.getGraphics());
   }
   
   public void setMinorTitle(String msg)
   {
      minorLabel.setText(msg);
      minorInfo.setText("");
      wiz.update (wiz.getGraphics());
   }
   
   public void setMinorInfo(String msg)
   {
      minorInfo.setText(msg);
      wiz.update (wiz.getGraphics());
   }
}
