// Stand-in for the mail system admin library's progress dialog (com.novell.gw.util.worker.ProgressManager),
// not in the project: a modal dialog over the owner with the labels added, a progress line and a
// Cancel button; run() starts the work in its own thread and closes the dialog when it ends.
package com.novell.gw.util.worker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ProgressManager
{
   private final JDialog dialog;
   private final JPanel lines = new JPanel(new GridLayout(0, 1, 0, 4));
   private final CancelProgress cancel = new CancelProgress();
   private int width = 400;

   public ProgressManager(Component owner)
   {
      Window w = owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
      dialog = w instanceof Dialog ? new JDialog((Dialog) w, true) : new JDialog((Frame) w, true);
      dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      lines.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      JButton cancelButton = new JButton("Cancel");
      cancelButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            cancel.cancel();
         }
      });
      JPanel buttons = new JPanel();
      buttons.add(cancelButton);
      dialog.getContentPane().add(lines, BorderLayout.CENTER);
      dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
   }

   public void setDialogWidth(int width)
   {
      this.width = width;
   }

   public void addLabel(String text)
   {
      lines.add(new JLabel(text));
   }

   /** A new progress line of the dialog. */
   public StringProgress createStringProgress()
   {
      JLabel label = new JLabel(" ");
      lines.add(label);
      return new StringProgress(label);
   }

   public CancelProgress getCancelProgress()
   {
      return cancel;
   }

   /**
    * Runs the work in a thread and shows the dialog (after delay milliseconds) until it ends;
    * returns when the work has ended.
    */
   public void run(final Runnable work, int delay)
   {
      Thread t = new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               work.run();
            }
            finally
            {
               SwingUtilities.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     dialog.dispose();
                  }
               });
            }
         }
      }, "progress");
      t.start();
      try
      {
         t.join(Math.max(delay, 0));
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      if (t.isAlive())
      {
         dialog.pack();
         dialog.setSize(width, dialog.getHeight());
         dialog.setLocationRelativeTo(dialog.getOwner());
         dialog.setVisible(true);
      }
      try
      {
         t.join();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }
}
