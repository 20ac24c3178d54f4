// Stand-in for the mail system admin engine's progress dialog (com.novell.gw.util.StatusMonitor),
// not in the project. It runs the given method in a background thread while a modal dialog shows
// one status line and progress bar per column, with a Cancel button.
package com.novell.gw.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class StatusMonitor
{
   private final JDialog dialog;
   private final JLabel[] labels;
   private final JProgressBar[] bars;
   private final JButton cancelButton = new JButton("Cancel");
   private volatile boolean cancelled;
   private MethodInvocation invocation;
   private Object returnVal;
   private final int groups;

   /** columns[0] is the number of status lines. */
   public StatusMonitor(Component parent, String title, int[] columns)
   {
      Window w = parent == null ? null
            : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
      dialog = w instanceof Dialog ? new JDialog((Dialog) w, title, true)
            : new JDialog(w instanceof Frame ? (Frame) w : null, title, true);
      int n = columns != null && columns.length > 0 && columns[0] > 0 ? columns[0] : 1;
      groups = columns == null ? 1 : Math.max(1, columns.length);
      n = Math.max(n, groups);
      labels = new JLabel[n];
      bars = new JProgressBar[n];
      JPanel lines = new JPanel(new GridLayout(n * 2, 1, 4, 4));
      for (int i = 0; i < n; i++)
      {
         labels[i] = new JLabel(" ");
         bars[i] = new JProgressBar();
         lines.add(labels[i]);
         lines.add(bars[i]);
      }
      cancelButton.setEnabled(false);
      cancelButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            cancelled = true;
         }
      });
      JPanel south = new JPanel();
      south.add(cancelButton);
      dialog.getContentPane().add(lines, BorderLayout.CENTER);
      dialog.getContentPane().add(south, BorderLayout.SOUTH);
      dialog.pack();
   }

   public JDialog getStatusDialog()
   {
      return dialog;
   }

   public void setCancelEnabled(boolean enabled)
   {
      cancelButton.setEnabled(enabled);
   }

   public void setDialogWidth(int width)
   {
      dialog.setSize(width, dialog.getHeight());
   }

   public void setMethodInvocation(MethodInvocation invocation)
   {
      this.invocation = invocation;
   }

   /**
    * Runs the method in the background while the dialog shows, and gives its result: null when it
    * threw.
    */
   public Object getReturnVal()
   {
      if (invocation != null)
      {
         final MethodInvocation inv = invocation;
         invocation = null;
         Thread t = new Thread("StatusMonitor")
         {
            public void run()
            {
               try
               {
                  returnVal = inv.invoke();
               }
               catch (Exception e)
               {
                  Debug.traceException(e);
                  returnVal = null;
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
         };
         t.start();
         dialog.setLocationRelativeTo(dialog.getOwner());
         dialog.setVisible(true);
         try
         {
            t.join();
         }
         catch (InterruptedException e)
         {
            Debug.traceException(e);
         }
      }
      return returnVal;
   }

   /** The number of status groups the monitor was made with. */
   public int getStatusGroupCount()
   {
      return groups;
   }

   /** Shows the text on the line and moves its progress on; true when the user cancelled. */
   public boolean setTextAndIncrement(int column, String text)
   {
      setStatusText(column, text);
      return incProgressValue(column);
   }

   public boolean didCancel()
   {
      return cancelled;
   }

   /** Shows the text on the column's line; returns true when the user asked to cancel. */
   public boolean setStatusText(int column, String text)
   {
      labels[column].setText(text);
      return cancelled;
   }

   public void setProgressRange(int column, int min, int max)
   {
      setProgressRange(column, min, max, false);
   }

   public void setProgressRange(int column, int min, int max, boolean showText)
   {
      bars[column].setMinimum(min);
      bars[column].setMaximum(max);
      bars[column].setValue(min);
      bars[column].setStringPainted(showText);
   }

   /** Advances the column's bar by one; returns true when the user asked to cancel. */
   public boolean incProgressValue(int column)
   {
      bars[column].setValue(bars[column].getValue() + 1);
      return cancelled;
   }
}
