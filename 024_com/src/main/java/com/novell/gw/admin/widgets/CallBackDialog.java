/*
 * Shows a modal please-wait dialog while a worker thread runs an Operable against a GwDirContext,
 * and passes the operation's progress callbacks into three labels. A show method starts the worker
 * and then makes the dialog visible. That call blocks the caller until the worker, once the
 * operation ends, schedules dispose on the event thread. isShowLocked and wasDisposed, guarded by
 * the dialog's monitor, order showing against disposing: an operation that finishes first keeps
 * the dialog from appearing, and a disposal that arrives during a show waits for it. The Cancel
 * button only records a status code, which callBack hands back to the running operation.
 */
package com.novell.gw.admin.widgets;

import com.novell.gw.directory.GwCallBack;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CallBackDialog extends JDialog implements ActionListener, GwCallBack
{
   private static final long serialVersionUID = 1L;
   private JLabel opLabel;
   private JLabel contextLabel;
   private JLabel dataLabel;
   private JButton cancelButton;
   /**
    * Set by startShowLock when a show is under way, and cleared by dispose once the dialog is seen
    * on screen; volatile so a value written on one thread is seen on another.
    */
   private volatile boolean isShowLocked = false;
   /**
    * Set first thing in dispose; after that startShowLock refuses to show and callBack stops
    * writing to the labels.
    */
   private volatile boolean wasDisposed = false;
   /**
    * Zero until the Cancel button is pressed; callBack returns it so the running operation can see
    * the request.
    */
   private int userStatus = 0;
   /**
    * Result of doOperation, written by the worker thread; it stays null if the operation throws.
    */
   private Object returnVal;

   private Operable operable;
   private Object args;
   private GwDirContext ictx;
   
   /**
    * Progress texts indexed by cbInfo minus one, so cbInfo 1 picks the first entry; callBack
    * ignores any cbInfo outside 1 to MESSAGES.length.
    */
   private final static String[] MESSAGES =  {
                                       RB.getString("IDS_ADM_CBC_VERIFYING"),        // 1
                                       RB.getString("IDS_ADM_CBC_ADD_DOM"),          // 2
                                       RB.getString("IDS_ADM_CBC_ADD_HOST"),         // 3
                                       RB.getString("IDS_ADM_CBC_CREATE_DIR"),       // 4
                                       RB.getString("IDS_ADM_CBC_CREATE_DB"),        // 5
                                       RB.getString("IDS_ADM_CBC_COPY_FILE"),        // 6
                                       RB.getString("IDS_ADM_CBC_BUILD_DB"),         // 7
                                       RB.getString("IDS_ADM_CBC_DEL_FILE"),         // 8
                                       RB.getString("IDS_ADM_CBC_DEL_DIR"),          // 9
                                       RB.getString("IDS_ADM_CBC_REBUILD_INDEX"),    // 10
                                       RB.getString("IDS_ADM_CBC_SYNC_TZ"),          // 11
                                       RB.getString("IDS_ADM_CBC_SYNC_DOM"),         // 12
                                       RB.getString("IDS_ADM_CBC_SYNC_CS"),          // 13
                                       RB.getString("IDS_ADM_CBC_SYNC_LINK"),        // 14
                                       RB.getString("IDS_ADM_CBC_SYNC_APP"),         // 15
                                       RB.getString("IDS_ADM_CBC_SYNC_HOST"),        // 16
                                       RB.getString("IDS_ADM_CBC_SYNC_OBJ"),         // 17
                                       RB.getString("IDS_ADM_CBC_SYNC_MEM"),         // 18
                                       RB.getString("IDS_ADM_CBC_SYNC_GWA"),         // 19
                                       RB.getString("IDS_ADM_CBC_SYNC_X400"),        // 20
                                       RB.getString("IDS_ADM_CBC_SYNC_CUST"),        // 21
                                       RB.getString("IDS_ADM_CBC_CSI_BUILD"),        // 22
                                       RB.getString("IDS_ADM_CBC_RECLAIM_SPACE"),    // 23
                                       RB.getString("IDS_ADM_CBC_READ_USERID"),      // 24
                                       RB.getString("IDS_ADM_CBC_WRITE_USERID"),     // 25
                                       RB.getString("IDS_ADM_CBC_MERGING"),          // 26
                                       RB.getString("IDS_ADM_CBC_RELEASING"),        // 27
                                       RB.getString("IDS_ADM_CBC_CHANGING_PRIM"),    // 28
                                       RB.getString("IDS_ADM_CBC_PROCESSING"),       // 29
                                       RB.getString("IDS_ADM_CBC_REC_READ"),         // 30
                                       RB.getString("IDS_ADM_CBC_REP_DOM"),          // 31
                                       RB.getString("IDS_ADM_CBC_REP_HOST"),         // 32
                                       RB.getString("IDS_ADM_CBC_DELETE_DOM"),       // 33
                                       RB.getString("IDS_ADM_CBC_DEL_REP_DOM"),      // 34
                                       RB.getString("IDS_ADM_CBC_DEL_REP_HOST"),     // 35
                                       RB.getString("IDS_ADM_CBC_REMOTE_MSG"),       // 36
                                       RB.getString("IDS_ADM_CBC_BLD_SEC_CSI"),      // 37
                                       RB.getString("IDS_ADM_CBC_MOD_DOM"),          // 38
                                       RB.getString("IDS_ADM_CBC_MOD_REP_DOM"),      // 39
                                       RB.getString("IDS_ADM_CBC_MOD_REP_HOST"),     // 40
                                       RB.getString("IDS_ADM_CBC_DEL_REC_DOM"),      // 41
                                       RB.getString("IDS_ADM_CBC_DEL_SGL_DREP"),     // 42
                                       RB.getString("IDS_ADM_CBC_DEL_SGL_HREP"),     // 43
                                       RB.getString("IDS_ADM_CBC_ADD_REC_DOM"),      // 44
                                       RB.getString("IDS_ADM_CBC_MOD_REC_DOM"),      // 45
                                       RB.getString("IDS_ADM_CBC_UPDATE_DREP"),      // 46
                                       RB.getString("IDS_ADM_CBC_UPDATE_HREP"),      // 47
                                       RB.getString("IDS_ADM_CBC_NOTIFY_MS"),        // 48
                                       RB.getString("IDS_ADM_CBC_SYNC_ACTION"),      // 49
                                       RB.getString("IDS_ADM_CBC_SYNC_EVENT"),       // 50
                                       RB.getString("IDS_ADM_CBC_SYNC_EVACT_ASSC"),   // 51
                                       RB.getString("IDS_ADM_CBC_SYNC_APPEVNT_ASSC"),  // 52
                                       RB.getString("IDS_ADM_CBC_SYNC_AREA"),       // 53
                                       RB.getString("IDS_ADM_CBC_SYNC_AREA_ACC"),   // 54
                                       RB.getString("IDS_ADM_CBC_SYNC_LIB_USE"),     // 55
                                       RB.getString("IDS_ADM_CBC_SYNC_CUST_ADDR"),  // 56
                                       RB.getString("IDS_ADM_CBC_SYNC_CADDR_ASSC"), // 57
                                       RB.getString("IDS_ADM_CBC_SYNC_LIB_ACC_RIGHTS"), // 58
                                       RB.getString("IDS_ADM_CBC_SYNC_LIB_EVENT"),      // 59
                                       RB.getString("IDS_ADM_CBC_SYNC_MTA_PROFILE"),    // 60
                                       RB.getString("IDS_ADM_CBC_SYNC_MTA_PFILE_ASSC"), // 61
                                       RB.getString("IDS_ADM_CBC_SYNC_SYSTEM"),         // 62
                                       RB.getString("IDS_ADM_CBC_SYNC_IDOMAIN"),        // 63
                                       RB.getString("IDS_ADM_CBC_SYSTST_LINKS"),        // 64
                                       RB.getString("IDS_ADM_CBC_SYSTST_AGENTS"),       // 65
                                       RB.getString("IDS_ADM_CBC_SYSTST_EMAIL_ADDRS"),  // 66
                                       RB.getString("IDS_ADM_CBC_SYSTST_CLIENT"),       // 67
                                       RB.getString("IDS_ADM_CBC_SYSTST_COMPLETED"),    // 68
                                       RB.getString("IDS_ADM_CBC_SYNC_TAPP"),           // 69
                                       RB.getString("IDS_ADM_CBC_SYNC_LDAP_SERVER"),    // 70
                                       RB.getString("IDS_ADM_CBC_SYNC_LDAP_SERVER_ASSOC"),// 71
                                       RB.getString("IDS_ADM_CBC_SYNC_ACCESS_CONTROL") // 72
                                       };

   public CallBackDialog(JDialog parent, String opText, GwDirContext ictx, Operable operable)
   {
      this(parent, opText, ictx, operable, null);
   }

   public CallBackDialog(JDialog parent, String opText, GwDirContext ictx, Operable operable,
                           Object args)
   {
      // Modal, so making it visible blocks the caller until the dialog is hidden or disposed.
      super(parent, RB.getString("PleaseWait"), true);
      this.ictx = ictx;
      this.operable = operable;
      this.args = args;
      // init has to run before setOperationText, because opLabel is only created in
      // initComponents.
      init();
      setOperationText(opText);
   }

   public CallBackDialog(Frame parent, String opText, GwDirContext ictx, Operable operable)
   {
      this(parent, opText, ictx, operable, null);
   }

   public CallBackDialog(Frame parent, String opText, GwDirContext ictx, Operable operable,
                              Object args)
   {
      super(parent, RB.getString("PleaseWait"), true);
      this.ictx = ictx;
      this.operable = operable;
      this.args = args;
      init();
      setOperationText(opText);
   }

   public void init()
   {
      initComponents();
      pack();
      // pack lays out the components first, then the fixed 300 by 175 size replaces the packed
      // dimensions.
      setSize(300,175);
      setLocationRelativeTo(getParent());
   }

   public void initComponents()
   {
      Container cp = getContentPane();

      cp.setLayout(new GridBagLayout());

      JPanel inoutPanel = new JPanel();
      // Four rows: the operation text, an empty spacer row, the context message and the data
      // message set by callBack.
      inoutPanel.setLayout(new GridLayout(4,1));
      opLabel = new JLabel();
      opLabel.setHorizontalAlignment(JLabel.CENTER);
      inoutPanel.add(opLabel);
      inoutPanel.add(new javax.swing.JLabel());
      contextLabel = new JLabel();
      contextLabel.setHorizontalAlignment(JLabel.CENTER);
      inoutPanel.add(contextLabel);
      dataLabel = new JLabel();
      dataLabel.setHorizontalAlignment(JLabel.CENTER);
      inoutPanel.add(dataLabel);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(10, 10, 0, 10);
      cp.add(inoutPanel, gbc);

      cancelButton = new JButton();
      Loc.setText(cancelButton, RB.getString("cancelKey"));
      gbc = new GridBagConstraints();
      // SOUTH anchor with weighty 1.0 pushes the Cancel button to the bottom of the spare vertical
      // space.
      gbc.anchor = GridBagConstraints.SOUTH;
      gbc.gridx = 0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(10, 10, 10, 10);
      cp.add(cancelButton, gbc);
      cancelButton.addActionListener(this);
   }

   public void setOpParameters(Object args)
   {
      // Replaces the argument the worker passes to doOperation; it only counts if called before a
      // show method starts the worker.
      this.args = args;
   }

   /** delays showing the dialog so it doesn't flicker */
   public void showDelayed()
   {
      // The worker starts before the pause, so the 250 ms wait delays only the dialog, and a short
      // operation may end before anything appears.
      new OpThread().start();  // start task immediately
      
      try
      {
         Thread.sleep(250);
      }
      catch (InterruptedException ex)
      {
         // An interrupted sleep is only traced; the dialog is still shown afterwards.
         Debug.traceException(ex);
      }
      
      // If dispose has already set wasDisposed by now, startShowLock fails and the dialog is never
      // made visible.
      doShow();
   }

   public void showImmediately()
   {
      // Same sequence as showDelayed, without the pause.
      new OpThread().start();
      doShow();
   }

   private void doShow()
   {
      // setVisible(true) on this modal dialog does not return until dispose hides it, so the
      // calling thread waits here for the operation to end.
      if (startShowLock())
         setVisible(true);
   }

   private synchronized boolean startShowLock()
   {
      // Once wasDisposed is set the lock is not taken, and the false result stops doShow from
      // showing a dialog whose operation is already over.
      if (!wasDisposed)
         isShowLocked = true;
         
      return isShowLocked;
   }
   
   public void dispose()
   {
      // Set before taking the monitor so callBack and startShowLock see the disposal at once, even
      // while this thread waits for the lock.
      wasDisposed = true;
      
      synchronized (this)
      {
         // A show has started but may not have taken effect yet, so poll every 100 ms until
         // isShowing is true, then release the lock.
         if (isShowLocked)
         {
            // wait until the dialog is actually showing before disposing it
            boolean isShown = false;
            
            do
            {
               try
               {
                  if (isShowing())
                  {
                     isShown = true;
                     isShowLocked = false;
                  }
                  else
                     Thread.sleep(100);
               }
               catch (InterruptedException ex)
               {
                  Debug.traceException(ex);
               }
            
            } while (!isShown);
         }
      
         // super.dispose is only called for a dialog that is on screen; if doShow never took the
         // lock, nothing is released here.
         if (isShowing())
         {
            Debug.trace("CallBackDialog.dispose: calling super.dispose()");
            super.dispose();
         }   
      }   
   }
   
   public void setOperationText(String text)
   {
      opLabel.setText(text);
   }
   
   public Object getReturnVal()
   {
      return returnVal;
   }

   protected void processWindowEvent(WindowEvent event)
   {
      // Swallowing WINDOW_CLOSING stops the window's close control from dismissing the dialog; it
      // ends only through dispose.
      if ( event.getID() == WindowEvent.WINDOW_CLOSING )
         return;

      super.processWindowEvent( event );
   }

   public void actionPerformed(ActionEvent e)
   {
      // Only records the request in userStatus; the dialog stays open and the operation sees the
      // value as callBack's return.
      userStatus = 53539;
   }

   public int getStatus()
   {
      return userStatus;
   }


   // ****************************************************

   private class OpThread extends Thread
   {
      /**
       * Runs on its own thread, started by a show method, so the event thread stays free to paint
       * the dialog while the operation works.
       */
      public void run()
      {
         // Registered before the operation so its progress reaches this dialog, and switched off
         // after it. An operation that throws still closes the dialog; its exception is thrown
         // on at the end.
         ictx.callBacksOn(CallBackDialog.this);

         RuntimeException failure = null;
         try
         {
            returnVal = operable.doOperation(args);
         }
         catch (RuntimeException e)
         {
            failure = e;
         }

         // dispose is normally posted to the event thread with invokeLater; the direct call only
         // covers a run on the event thread itself.
         if (SwingUtilities.isEventDispatchThread())
         {
            Debug.trace("\n\n ** CallBackDialog.OpThread.run: this will never happen ** \n");
            CallBackDialog.this.dispose();
         }   
         else
         {
            Runnable disposeRunnable = new Runnable()
            {
               public void run() 
               {
                  // Unqualified dispose resolves to the enclosing dialog's dispose, since neither
                  // Runnable nor Thread declares one.
                  dispose();
               }
            };

            try
            {
               SwingUtilities.invokeLater(disposeRunnable);
            }
            catch (Exception e1)
            {
               Debug.trace("CallBackDialog.OpThread.run: ex= " + e1);
               Debug.traceException(e1);
            }   
         }   

         // Callbacks are switched off once dispose has been queued, not once it has run;
         // wasDisposed keeps a late callBack from writing to the labels after dispose starts.
         ictx.callBacksOff();
         // The rethrow ends this worker thread, so the exception goes to the thread's
         // uncaught-exception handling, not to the code waiting in doShow.
         if (failure != null)
            throw failure;
      }
   }

   // *********** CallBackDialog ****************************

   public int callBack(int flags, int cbInfo, String msg)
   {
      if (!wasDisposed)
      {
         // The low byte of flags picks the kind of callback, and only kind 100 touches the Cancel
         // button and context label. For example 0x4064 has low byte 0x64, which is 100, and bit
         // 0x4000 set, so Cancel is enabled. 0x8064 disables it, and if both bits are set the
         // 0x4000 test wins.
         if ((flags & 0x0000FF) == 100)
         {
            if ((flags & 0x004000) > 0)
               cancelButton.setEnabled(true);
            else if ((flags & 0x008000) > 0)
               cancelButton.setEnabled(false);

            if (cbInfo > 0 && cbInfo <= MESSAGES.length)
               contextLabel.setText(MESSAGES[cbInfo - 1]);   // displays message and context info
         }

         // The data label is updated for every kind of callback while the dialog is live, not only
         // kind 100.
         dataLabel.setText(msg);

         return userStatus;
      }
      else
      {
         // After disposal nothing is shown and 0 is returned, whatever the Cancel button's state.
         Debug.trace("callBack is disposed. DO NOT DISPLAY");
         return 0;
      }   
   }
 }
