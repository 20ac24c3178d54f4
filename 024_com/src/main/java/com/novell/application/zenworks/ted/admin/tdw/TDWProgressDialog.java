/*
 * Runs a multi-step setup job behind a modal progress dialog: a worker thread creates or reuses a
 * distribution and its channel in the directory, gives each subscriber an immediate schedule and
 * merged variables, and can then check over XML-RPC that each subscriber reports a TED service,
 * copy certificates, and ask the distributor to refresh. doTDW starts the thread and then blocks
 * in the modal show. The thread advances the progress bar and appends each step to a shared
 * results buffer. On the first failing step it shows error and results dialogs, deletes the
 * objects this run created, and disposes the dialog. closeWizard carries the outcome back as
 * doTDW's return value, and the Cancel button stops the thread and cleans up the same way.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.services.scheduler.schedule.ImmediateSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.ted.ui.CopyCertificatesProgressDlg;
import com.novell.application.zenworks.ted.ui.VariableNode;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Modal dialog that owns the shared state of one run. The worker thread and the Cancel handler
 * both read and write its fields.
 */
public class TDWProgressDialog extends NDialog
                                                            implements ActionListener 
{
  private JComponent parent = null;
  private TEDDeploymentWizard wizard = null;
  private NDSNamespace ns = null;
  private TDWDataModel model = null;
  private JLabel label = null;
  private JProgressBar progressBar = null;
  private StringBuffer results = null;
  private JButton cancelButton = null;
  /**
   * Worker started by doTDW. The Cancel handler checks whether it is still alive before stopping
   * it.
   */
  private TDWThread thread = null;
  /**
   * Returned by doTDW after the modal show ends. It stays true only when the worker reaches its
   * success path; the failure and cancel paths set it to false before disposing.
   */
  private boolean closeWizard = true;
  /**
   * Set afresh by each createObjectInNDS call and true only if that call created a new object. It
   * is volatile because the worker writes it while the event thread may read the derived flags on
   * cancel.
   */
  private volatile boolean objectCreated = false;
  /**
   * Copies of objectCreated taken right after the distribution and the channel are looked up.
   * cleanupObjects uses them to delete only objects that did not exist before this run.
   */
  private volatile boolean distCreated = false;
  private volatile boolean channelCreated = false;
  
  public TDWProgressDialog(JComponent parent, 
                                        TEDDeploymentWizard wizard, 
                                        TDWDataModel model) 
  {
    // modal dialog
    super(parent, TDWRes.getString("distributionWizardCaptionKey"), true);
    this.parent = parent;
    this.wizard = wizard;
    // The namespace comes from the wizard, so the wizard must already be able to supply it when
    // the dialog is built.
    this.ns = this.wizard.getNamespace();
    this.model = model;
    // Shared log buffer. The worker, the Cancel handler and the results dialogs all append to it
    // or display it.
    results = new StringBuffer(100);
    layoutControls();
    pack();
    setSize(300, 150);
  }
  
  /**
   * The thread is started before show() because show blocks on a modal dialog until dispose is
   * called, either by the worker or by Cancel. Only then is closeWizard read, so the value
   * returned reflects how the run ended.
   */
  public boolean doTDW()
  {
    // start the work thread
    thread = new TDWThread(this);
    thread.start();
    
    // display the dialog now
    show();
    
    return closeWizard;
  }
  
  /**
   * The Cancel path stops the worker if it is still running and removes objects it created. It
   * logs the abort and offers the results view. Finally it returns false through doTDW by clearing
   * closeWizard before dispose.
   */
  public void actionPerformed(ActionEvent evt)
  {
    super.actionPerformed(evt);
    // all action events are for the Cancel key
    if (evt.getSource() ==  cancelButton)
    {
      if (thread.isAlive())
      {
        try
        {
          // Stops the worker wherever it is. cleanupObjects then acts only on the created flags
          // that were already set at that moment.
          thread.stop();
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
        cleanupObjects();
      }
      results.append("\n\n *** " + 
                TDWRes.getString("operationAbortedKey") + " ***");
      
      NMsgBox msgBox = new NMsgBox(TDWProgressDialog.this,
                      TDWRes.getString("distributionWizardCaptionKey"),
                      TDWRes.getString("operationAbortedViewLogKey"),
                      0);
      
      // A launch result of 8 opens the results dialog with the log, including the abort line just
      // appended.
      int pressed = msgBox.launch();
      if (pressed == 8)
      {
        TDWResultsDlg dlg = new TDWResultsDlg(parent, results);
        dlg.show();
      }
      closeWizard = false;
      dispose();
    }  
  }

  /**
   * The label sits above a progress bar with a range of 0 to 100. The worker sets the bar to 25,
   * 50, 75 and 100 as each step finishes.
   */
  private void layoutControls()
  {
    setLayout(new BorderLayout(0,20));
    JPanel panel1 = new JPanel(new BorderLayout(0,2));
    JPanel panel2 = new JPanel(new BorderLayout(0,2));
    label = new JLabel("");
    progressBar = new JProgressBar(0,100);
    panel2.add(label, BorderLayout.NORTH);
    panel2.add(progressBar, BorderLayout.CENTER);
    panel1.add(panel2,BorderLayout.NORTH);
    add(panel1, BorderLayout.CENTER);
    
    JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    cancelButton = new JButton(); 
    cancelButton.addActionListener(this);
    Loc.setText(cancelButton, TDWRes.getString("cancelKey")); 
    southPanel.add(cancelButton); 
    add(southPanel, BorderLayout.SOUTH);
  }

  /**
   * Static nested worker that reaches into the dialog's private fields directly. As a daemon it
   * does not keep the JVM alive, and it runs one step below normal priority so the UI stays
   * responsive.
   */
  static class TDWThread extends Thread implements Runnable
  {
    private final TDWProgressDialog dialog;

    public TDWThread(TDWProgressDialog dialog)
    {
      this.dialog = dialog;
      setPriority(Thread.NORM_PRIORITY - 1);
      setDaemon(true);
    }

    /**
     * Steps run in a fixed order: create objects, then ping, certificate copy and refresh, each of
     * the last three only if the model asks for it. For example, with ping off, copy on and
     * refresh off, the bar goes from 25 straight to 75 and never shows 100. Any step's exception
     * ends the run through cleanup and dispose.
     */
    public void run()
    {
      // Every exit path resets this cursor to the default before showing a dialog.
      dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      try
      {
        // create the objects
        dialog.label.setText(TDWRes.getString("creatingNDSObjectsKey"));
        dialog.createObjects();
        dialog.progressBar.setValue(25);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        dialog.results.append("\n*** " + 
                            TDWRes.getString("errorOccurredCreatingObjects") + " ***");
        dialog.results.append("\n" + e.getMessage());
        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        
        // The box is posted to the event queue because this code runs off the event thread. The
        // loop below then polls isDone every 2 seconds, so the worker resumes up to 2 seconds
        // after the box is dismissed.
        ShowNMsgBox msgBox = 
          dialog.new ShowNMsgBox(dialog.parent,
                              TDWRes.getString("distributionWizardCaptionKey"),
                              TDWRes.getString("errorOccurredSettingUpDistributionKey"),
                              3);
        // show the message box on the event queue
        EventQueue.invokeLater(msgBox);

        // wait for message box to be dismissed
        while(!msgBox.isDone())
        {
          try
          {
            Thread.sleep(2000);
          }
          catch(Exception e1){}
        }

        // The results are shown only after the error box is closed, so the two dialogs never
        // overlap.
        ShowTDWResultsDlg dlg = 
          dialog.new ShowTDWResultsDlg(dialog.parent, dialog.results);
        // show the dlg on the event queue
        EventQueue.invokeLater(dlg);
        // wait for the dialog to be closed
        while(!dlg.isDone())
        {
          try
          {
            Thread.sleep(2000);
          }
          catch(Exception e1){}
        }
        
        // Set before dispose so that doTDW, which returns once dispose ends the modal show,
        // reports failure.
        dialog.closeWizard = false;
        // Deletes only the distribution and channel this run created; existing objects that were
        // merely updated are kept.
        dialog.cleanupObjects();
        dialog.dispose();
        return;
      }

      if (dialog.model.isPingSubscribers())
      {
        try
        {
          // ping subscribers
          dialog.label.setText(TDWRes.getString("verifingTEDrunningKey"));
          // Runs only after all directory objects were written, so the subscribers being checked
          // are already on the channel.
          dialog.pingObjects();
          dialog.progressBar.setValue(50);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          // The exception message already lists every subscriber that failed, so no separate
          // heading line is added here.
          dialog.results.append("\n" + e.getMessage());
          dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          
          ShowNMsgBox msgBox = 
            dialog.new ShowNMsgBox(dialog.parent,
                                TDWRes.getString("distributionWizardCaptionKey"),
                                TDWRes.getString("notAllRunningErrorKey"),
                                3);
          // show the message box on the event queue
          EventQueue.invokeLater(msgBox);

          // wait for message box to be dismissed
          while(!msgBox.isDone())
          {
            try
            {
              Thread.sleep(2000);
            }
            catch(Exception e1){}
          }
  
          ShowTDWResultsDlg dlg = 
            dialog.new ShowTDWResultsDlg(dialog.parent, dialog.results);
          // show the dlg on the event queue
          EventQueue.invokeLater(dlg);
          // wait for the dialog to be closed
          while(!dlg.isDone())
          {
            try
            {
              Thread.sleep(2000);
            }
            catch(Exception e1){}
          }
              
          dialog.closeWizard = false;
          dialog.cleanupObjects();
          dialog.dispose();
          return;
        }
      }

      // Certificate copying runs after the ping step, whatever the ping setting.
      if (dialog.model.isCopyCertificates())
      {    
        try
        {
          // copy certificates
          dialog.label.setText(TDWRes.getString("copyingCertKey"));
          dialog.copyCertificates();
          dialog.progressBar.setValue(75);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          dialog.results.append("\n*** " + 
                                TDWRes.getString("errorOccurredWhileCopyingCertsKey") + " ***");
          dialog.results.append("\n" + e.getMessage());
          dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          
          ShowNMsgBox msgBox = 
            dialog.new ShowNMsgBox(dialog.parent,
                                TDWRes.getString("distributionWizardCaptionKey"),
                                TDWRes.getString("errorOccurredSettingUpDistributionKey"),
                                3);
          // show the message box on the event queue
          EventQueue.invokeLater(msgBox);
  
          // wait for message box to be dismissed
          while(!msgBox.isDone())
          {
            try
            {
              Thread.sleep(2000);
            }
            catch(Exception e1){}
          }
  
          // Unlike the earlier steps, the results dialog is created and shown directly on this
          // worker thread.
          TDWResultsDlg dlg = new TDWResultsDlg(dialog.parent, dialog.results);
          dlg.show();
          dialog.closeWizard = false;
          dialog.cleanupObjects();
          dialog.dispose();
          return;
        }
      }

      // Stays false when refresh is not requested, when the distributor call is cancelled, or when
      // the distribution never appears in the distributor's list.
      boolean needToRefresh = false;
      if (dialog.model.isRefreshDistributor())
      {    
        try
        {
          // refresh the distributor
          dialog.label.setText(TDWRes.getString("refreshingDistributorKey"));
          needToRefresh = dialog.refreshDistributor();
          // Reached only when refresh is requested, so a run without refresh never shows a full
          // bar.
          dialog.progressBar.setValue(100);
        }
        catch (Exception e)
        {
          int retryCount = 0;
          e.printStackTrace();
          dialog.results.append("\n*** " + 
                                TDWRes.getString("errorRefreshingKey") + " ***");
          dialog.results.append("\n" + e.getMessage());
          dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          
          ShowNMsgBox msgBox = 
            dialog.new ShowNMsgBox(dialog.parent,
                                TDWRes.getString("distributionWizardCaptionKey"),
                                TDWRes.getString("errorOccurredSettingUpDistributionKey"),
                                3);
          // show the message box on the event queue
          EventQueue.invokeLater(msgBox);
  
          // wait for message box to be dismissed
          while(!msgBox.isDone())
          {
            try
            {
              Thread.sleep(2000);
            }
            catch(Exception e1){}
          }
  
          TDWResultsDlg dlg = new TDWResultsDlg(dialog.parent, dialog.results);
          dlg.show();
          dialog.closeWizard = false;
          dialog.cleanupObjects();
          dialog.dispose();
          return;
        }
      }

      Cursor cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
      dialog.setCursor(cursor);
      dialog.results.append("\n\n" + 
                          TDWRes.getString("operationsCompletedSuccessfullyKey"));
      cursor = null;
      NMsgBox dlg = null;
      // Chooses the closing message. If the distributor confirmed the distribution, it reports
      // that the distribution is being sent. If a refresh was requested but not confirmed, it says
      // to wait for directory sync. If no refresh was requested, it asks for a manual refresh.
      if (needToRefresh == true)
      {
        dlg = new NMsgBox(dialog.parent,
                        TDWRes.getString("distributionWizardCaptionKey"),
                        TDWRes.getString("distributionBeingSentKey"),
                        0);

      }
      else if (dialog.model.isRefreshDistributor())
      {
        dlg = new NMsgBox(dialog.parent,
                        TDWRes.getString("distributionWizardCaptionKey"),
                        TDWRes.getString("needNDSToSync"),
                        0);
      }
      else
      {
        dlg = new NMsgBox(dialog.parent,
                        TDWRes.getString("distributionWizardCaptionKey"),
                        TDWRes.getString("needManualRefresh"),
                        0);
      }
      // As on Cancel, a launch result of 8 opens the full log, here through the event queue with
      // the same 2-second polling.
      int response = dlg.launch();
      if (response == 8)
      {
        ShowTDWResultsDlg showDlg = 
          dialog.new ShowTDWResultsDlg(dialog.parent, dialog.results);
        // show the dlg on the event queue
        EventQueue.invokeLater(showDlg);
        // wait for the dialog to be closed
        while(!showDlg.isDone())
        {
          try
          {
            Thread.sleep(2000);
          }
          catch(Exception e1){}
        }
      }
      
      // close this dialog and return
      dialog.closeWizard = true;
      dialog.dispose();
    } 
  }
  
  /**
   * Gets or creates the distribution and its channel, named after the distribution with "_Channel"
   * appended, in the same context. It links them, gives every object an immediate schedule, then
   * updates each subscriber with merged variables. The writes are ordered distribution, channel,
   * then subscribers. Any exception propagates to the worker, which deletes only the objects
   * flagged as created.
   */
  private void createObjects() throws SPIException, 
                                                        SnapinVetoException,
                                                        ComponentCreationException, 
                                                        NamespaceException,
                                                        IOException
  {
    results.append("\n" + 
                            TDWRes.getString("creatingNDSObjectsKey"));
    // create the NDS objects or update them (the subscribers)
    NSObject distObj = createObjectInNDS("zentedDistribution2",
                                                                        model.getDistributionName(),
                                                                        model.getContextName());
    // Captured at once because the next createObjectInNDS call resets objectCreated.
    distCreated = objectCreated;
    TEDDistribution dist = new TEDDistribution(distObj);
    NSObject chanObj = createObjectInNDS("zentedChannel2",
                                                                        model.getDistributionName() + "_Channel",
                                                                        model.getContextName());
    channelCreated = objectCreated;
    TEDChannel channel = new TEDChannel(chanObj);
    
    ObjectEntry oe = model.getDistributor().getObjectEntry();
    dist.setDistributor(oe);
    dist.setDescription(TDWRes.getString("distributionNDSDescriptionKey"));
    // The distribution is set to send immediately and is pointed at the distributor chosen in the
    // wizard.
    dist.setUseDigest(false);
    dist.setAgentName(model.getAgentName());
    dist.setXMLAgentData(model.getXMLAgentData());
    dist.setSendImmediate(true);
    
    // The distribution always gets exactly one channel, the one created or found just above.
    TEDChannelListFacade[] channels = new TEDChannelListFacade[1];
    channels[0] = new TEDChannelListFacade(channel);
    dist.setChannels(channels);
    // This only changes the in-memory object; dist.update on the next line writes it along with
    // the other settings.
    setImmediateSchedule(distObj);
    dist.update();
    results.append("\n" + TDWRes.getString("createdTEDDistribution") + 
                        dist.getDN());
    
    TDWSubscriberNode[] subscribers = model.getSubscribers();
    // The channel's subscriber list follows the model's order. An empty model gives a channel with
    // no subscribers, and the loop below then does nothing.
    TEDSubscriber[] subs = new TEDSubscriber[subscribers.length];
    for (int i = 0; i < subscribers.length; i++)
    {
      subs[i] = subscribers[i].getSubscriber();
    }
    channel.setSubscribers(subs);
    channel.update();
    results.append("\n" + TDWRes.getString("createdTEDChannel") + 
                       channel.getDN());
    
    for (int i = 0; i < subscribers.length; i++)
    {
      TEDObject subscriber = subscribers[i].getSubscriber();
      // The schedule and variables are set on the subscriber's namespace object and node first,
      // and subscriber.update then persists both.
      setImmediateSchedule(subscriber.getNSObject());
      setVariables(subscribers[i]);
      subscriber.update();
      results.append("\n" + TDWRes.getString("updateVariablesAndScheduleKey") + 
                        subscriber.getFDN());
    }

    results.append("\n" + 
        TDWRes.getString("ndsObjectsCreatedAndModifiedKey") + "\n");
  }  
  
  /**
   * Looks up the context under the tree root, then each object by name, and deletes it only if its
   * created flag is set. The two deletions have separate try blocks, so failing to find the
   * distribution still lets the channel be tried. Every exception is printed rather than thrown,
   * because this runs on paths that are already handling a failure.
   */
  private void cleanupObjects()
  {
    try 
    {
      // delete the objects we created since the operation failed
      ObjectEntry contextOE = ns.getObjectEntry(wizard.getTreeOE(),
                                                              model.getContextName());
      try 
      {
        ObjectEntry distOE = ns.getObjectEntry(contextOE,
                                                             model.getDistributionName());
        // Only objects that this run created are deleted; objects that existed before the wizard
        // and were only updated are kept. Subscriber schedules and variables written by
        // createObjects are not undone.
        if (distCreated)
          ns.delete(distOE);
      } 
      catch (Exception e) 
      {
        e.printStackTrace();
      }
      try 
      {
        ObjectEntry channelOE = ns.getObjectEntry(contextOE,
                                                                model.getDistributionName() +
                                                                "_channel");
        if (channelCreated)
          ns.delete(channelOE);
      } 
      catch (Exception e) 
      {
        e.printStackTrace();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Asks every subscriber for its service description over XML-RPC and counts it as running only
   * if a service element has a name child equal to "TED". It keeps checking after a failure so the
   * log lists every subscriber, but it keeps only the last exception. After the loop it throws if
   * any subscriber was not running.
   */
  private void pingObjects() throws Exception
  {
    boolean allRunning = true;
    Throwable t = null;
    results.append("\n" + 
                            TDWRes.getString("pingingServersKey"));

    TDWSubscriberNode[] subscribers = model.getSubscribers();
    for (int i = 0; i < subscribers.length; i++)
    {
      boolean isRunning = false;
      TEDSubscriber subscriber = null;
      String urlString = null;
      try
      {
        subscriber = subscribers[i].getSubscriber();
        String addr = subscriber.getNetworkAddress();
        XMLRPCSecurityUtil helper = new XMLRPCSecurityUtil(parent, addr);
        // A port of -1 skips the call. isRunning then stays false and urlString stays null, so
        // this subscriber's log line ends with null.
        int port = helper.prepareForCall(false);
        if (port != -1)
        {
          urlString = subscriber.getXMLRPCAddress(port);
          label.setText(TDWRes.getString("contactingSubscriberKey") + 
                             subscriber.getDN() + TDWRes.getString("atKey") +
                             urlString);
          SignedXmlRpcClient client = new SignedXmlRpcClient(urlString,
                                                                              helper.isSecure());
          // The method is called with an empty parameter vector; the reply's first element is
          // expected to be the XML text.
          Vector result = (Vector)client.execute(
                              "XMLRPCServlet.getXMDF", 
                              new Vector(1));
          SAXBuilder builder = new SAXBuilder(false);
          // the reply comes from the network, so do not resolve external entities
          builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
          builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          // A null or empty first element counts as not running, but no exception is recorded for
          // it.
          if (result != null && result.elementAt(0) != null && 
                  ((String)result.elementAt(0)).length() != 0)
          {
            Element root = builder.build(new StringReader((String)result.elementAt(0))
                                                              ).getRootElement();
            List serviceElements = root.getChildren("service");
            for (int j = 0; j < serviceElements.size(); j++)
            {
              if (((Element)serviceElements.get(j)).getChildText("name").equals("TED"))
              {
                isRunning = true;
                break;
              }
            }
          }
        }
      }
      catch (SPIException e)
      {
        t = e;
        e.printStackTrace();
      }
      catch (Exception e)
      {
        t = e;
        e.printStackTrace();
      }
      if (isRunning == true)
      {
        results.append("\n" + TDWRes.getString("subscriberKey") + 
                            subscriber.getFDN() + 
                            TDWRes.getString("hasTEDRunningKey"));
      }
      else
      {
        allRunning = false;
        results.append("\n*** " + TDWRes.getString("subscriberKey") + 
                                subscriber.getFDN() + 
                                TDWRes.getString("noTEDRunningKey") + 
                                urlString + " ***");
      }
    }
    
    if (allRunning == true)
    {
      results.append("\n" + 
                              TDWRes.getString("tedRunningOnAllSubscribersKey") + "\n");
    }
    else
    {
      // The "Error" text is used when some exception was caught; the plain text covers subscribers
      // that simply did not report the service.
      if (t != null)
        throw new Exception("*** " + 
                              TDWRes.getString("unableToVerifyUpError") + 
                              t.getMessage() + " ***");
      else
        throw new Exception("*** " + 
                              TDWRes.getString("unableToVerifyUp") + 
                              " ***");
    }
  }
  
  /**
   * Puts the distributor's entry into a single-element vector and runs the certificate-copy dialog
   * on it from the worker thread. The method declares no checked exceptions, so the worker's catch
   * sees only unchecked ones.
   */
  private void copyCertificates()
  {
    results.append("\n" + TDWRes.getString("copyingCertKey"));
    
    Vector<ObjectEntry> v = new Vector<ObjectEntry>(1);
    ObjectEntry oe = model.getDistributor().getObjectEntry();
    v.addElement(oe);
    CopyCertificatesProgressDlg dlg = new CopyCertificatesProgressDlg(wizard.getShell(),v);
    dlg.launch();
  }
  
  /**
   * Asks the distributor to refresh, then polls its distribution list up to 5 times, 5 seconds
   * apart. It looks for a Name element equal to the distribution name and context joined by a dot,
   * ignoring case. For example, distribution "Docs" in context "Sales.Org" matches
   * "docs.sales.org". It returns true once the name is seen, false on a cancelled connection or
   * after all 5 polls, which takes at least 25 seconds.
   */
  private boolean refreshDistributor() throws XmlRpcException, 
                                                                             IOException, 
                                                                             SPIException, 
                                                                             MalformedURLException,
                                                                             JDOMException
  {
    results.append("\n" + TDWRes.getString("refreshingDistributorKey"));
    
    TEDDistributor dist = model.getDistributor();
    String addr = dist.getNetworkAddress();
    XMLRPCSecurityUtil helper = new XMLRPCSecurityUtil(parent, addr);
    // -1 means the connection setup was cancelled. That is logged and returns false without
    // throwing, so the worker carries on to its closing message.
    int port = helper.prepareForCall();
    if (port == -1)
    {
      results.append("\n" + TDWRes.getString("cancelPressedOnCSDlgKey") + "\n");
      return false;
    }
    String urlString = dist.getXMLRPCAddress(port);
    label.setText(TDWRes.getString("refreshingDistributorKey") +
                       " " + dist.getDN() + 
                       TDWRes.getString("atKey") + urlString);
    
    SignedXmlRpcClient client = new SignedXmlRpcClient(urlString,
                                                                        helper.isSecure());
    Vector v = new Vector(1);
    client.execute("TED.refresh", v);
    boolean refreshCompleted = false;
    
    // loop for a while until we see the distribution
    String distName = model.getDistributionName() 
                                + "." + model.getContextName();
    // Each pass sleeps before calling, so even an immediate match takes 5 seconds.
    int retryCount = 0;
    while(!refreshCompleted && retryCount < 5)
    {
      System.out.println("Waiting for NDS Sync");
      // we have to wait for the NDS to sync before the changes will show up
      try
      {
        Thread.sleep(5000);
      }
      catch(InterruptedException e)
      {
        e.printStackTrace();
      }
      
      String xml = (String)client.execute("TED.listDistributions", 
                                                                         new Vector(1));
      System.out.println("Distribution List XML Results = " + xml);
      Element root = null;
      SAXBuilder builder = new SAXBuilder(false);
      // the reply comes from the network, so do not resolve external entities
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // The list is fetched and parsed again on every pass, since the distributor only shows the
      // new distribution after the directory change has reached it.
      root = builder.build(new StringReader(xml)).getRootElement();
      List children = root.getChildren("Name");
      for (int i = 0; i < children.size(); i++)
      {
        Element nameElt = (Element)children.get(i);
        if (nameElt.getText().equalsIgnoreCase(distName))
        {
          // the refresh has completed
          results.append("\n" + TDWRes.getString("distributorRefreshedAndDistBeingSent") + "\n");
          refreshCompleted = true;
          break;
        }
      }
      retryCount++;
    }
    
    // Not finding the distribution is logged but not thrown; the worker turns it into the
    // wait-for-sync message.
    if (refreshCompleted == false)
    {
      results.append("\n" + TDWRes.getString("needToRefreshAfterNDSHasSynced") + "\n");
    }

    return refreshCompleted;
  }

  /**
   * Returns the existing object named name in containerName, or creates one of childClass with the
   * name as its case-insensitive CN attribute. The container lookup sits outside the try, so a
   * missing container throws before anything is created. objectCreated is reset on entry and set
   * just before ns.create, so a failure inside create still leaves it true.
   */
  private NSObject createObjectInNDS(String childClass, 
                                                 String name, 
                                                 String containerName) 
                          throws NamespaceException,
                                   ComponentCreationException,
                                   SnapinVetoException,
                                   SPIException
  {
    NSObject object = null;
    objectCreated = false;
    ObjectEntry containerEntry = ns.getObjectEntry(wizard.getTreeOE(), 
                                                                              containerName);
    
    try
    {      
      // if we can find the container, then we probably have rights to get the 
      // distribution information.  
      ObjectEntry oe = ns.getObjectEntry(containerEntry, name);
      // Any SPIException from the lookup or the details fetch is treated as "does not exist" and
      // leads to creation.
      object = ns.getDetails(oe);
    }
    catch(SPIException e)
    {
      // we could not get the distribution - i guess we have to create a new 
      // one.
      AttributeDefinition attribDef = ns.getAttributeDefinition(containerEntry, "CN");
      ObjectAttribute attribute = new ObjectAttribute(attribDef);
      Syntax syntax = NDSSyntax.SYN_CI_STRING;
      ValueComponent valueComp = syntax.createValueComponent(name);
      attribute.addComponent(valueComp);
      Vector attributes = new Vector(1);
      attributes.addElement(attribute);
      
      ObjectEntry objectEntry = ns.createObjectEntry(containerEntry, 
                                                                            name, 
                                                                            childClass);
      object = ns.createNSObject(objectEntry, 
                                        attributes, 0L);
      objectCreated = true;
      ns.create(object);      
    }
    
    return object;    
  }

  /**
   * Serialises an immediate schedule and stores it as the only octet-string value of
   * zentedSchedule. If the attribute is already loaded its values are replaced; otherwise a new
   * attribute is built from its schema definition. Nothing is written to the directory here; the
   * caller's update persists it.
   */
  private void setImmediateSchedule(NSObject nsObject)
                            throws SPIException,
                                     NamespaceException, 
                                     ComponentCreationException
  {      
    Schedule sched = new ImmediateSchedule();
    byte[] b = sched.toByteArray();
    ValueComponent comp = 
      NDSSyntax.SYN_OCTET_STRING.createValueComponent(b);
    ObjectAttribute attr = nsObject.getAttribute(
                            "zentedSchedule");
    if (attr == null)
    {
      // this is a problem - the attribute has not been fetched
      NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(
                          nsObject.getObjectEntry(), 
                          "zentedSchedule");
      
      NDSObjectAttribute scheduleAttribute = 
        new NDSObjectAttribute(def);
      scheduleAttribute.addComponent(comp);
      nsObject.addAttribute(scheduleAttribute);
    }
    else
    {
      attr.removeAllComponents();
      attr.addComponent(comp);
    }
  }
  
  /**
   * Merges the wizard's variables with those already stored on the subscriber and writes the
   * result back to the node. Wizard entries come first and win on a name clash, and stored entries
   * with other names are kept. For example, wizard {A=1} and stored {A=0, B=2} give A=1, B=2. A
   * null or empty wizard list returns at once, leaving stored variables untouched.
   */
  private void setVariables(TDWSubscriberNode subscriberNode) 
                  throws SPIException,
                           NamespaceException,
                           IOException,
                           ComponentCreationException
  {
    TEDNode subscriber = subscriberNode.getSubscriber();
    Vector variables = subscriberNode.getVariables();
    if (variables == null || variables.size() == 0)
      return;
    
    // get the current variables so we don't remove any that aren't set in the wizard
    byte[] varData = subscriber.getVariables(false);
    
    // Copies the wizard list so that appending stored variables does not change the list held by
    // the subscriber node.
    Vector newVariables = new Vector(10);
    for (int i = 0; i < variables.size(); i++)
    {
      newVariables.addElement(variables.elementAt(i));
    }

    try
    {
      if (varData != null)
      {
        // Stored data is read as repeated triples of UTF strings (name, value, description),
        // matching the format written below.
        ByteArrayInputStream bais = new ByteArrayInputStream(varData);
        DataInputStream dis = new DataInputStream(bais);
        
        // add the old variables that aren't in the new set to the new
        // variables; the following while loop stops when the EOFException 
        // occurs at the end of reading the stream
        String variable = null;
        String value = null;
        String description = null;
        while(true)
        { 
          variable = dis.readUTF();
          value = dis.readUTF();
          description = dis.readUTF();

          boolean addVariable = true;
          for (int i = 0; i < newVariables.size(); i++)
          {
            // Names are compared exactly, so case differences count as distinct variables.
            if (variable.equals(
                ((TDWVariableNode)newVariables.elementAt(i)).getVariable()))
            {
              addVariable = false;
              break;
            }
          }
          if (addVariable)
          {
            // Stored variables not set in the wizard are carried over with the flag false.
            TDWVariableNode vNode = new TDWVariableNode(variable, 
                                                                               value, 
                                                                               description,
                                                                               false);
            newVariables.addElement(vNode);
          }
        } 
      }
    }
    catch (EOFException eof)
    {
      // done reading the old variables, ready to write out all the variables
    }
    catch (Exception e)
    {
      // Any other read error is printed and the merge so far is kept. A partly read triple is
      // dropped, and later stored entries are lost.
      e.printStackTrace();
    }  
    
    // write the variables out to the subscriber
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    for (int i = 0; i < newVariables.size(); i++)
    {
      // Entries must be VariableNode here, and TDWVariableNode for the name comparison above.
      VariableNode var = (VariableNode)newVariables.elementAt(i);
      dos.writeUTF(var.getVariable());
      dos.writeUTF(var.getValue());
      dos.writeUTF(var.getDescription());
    }
    byte[] b = baos.toByteArray();
    baos.close();
    dos.close();
    // This only sets the bytes on the node; subscriber.update in createObjects persists them.
    subscriber.setVariables(b);
  }

  /**
   * Runnable posted to the event queue so the worker can show a message box off its own thread.
   * isDone is volatile so the worker's polling loop sees the change; it turns true once show
   * returns.
   */
  class ShowNMsgBox implements Runnable
  {
    private JComponent parent = null;
    private String title = null; 
    private String message = null;
    private int type = 1; 
    private volatile boolean isDone = false;

    public ShowNMsgBox(JComponent parent,
                               String title, 
                               String message, 
                               int type)
    {
      this.parent = parent;
      this.title = title;
      this.message = message;
      this.type = type;
    }

    public void run()
    {
      isDone = false;
      NMsgBox msgBox = new NMsgBox(parent, title, message, type);
      msgBox.show();
      isDone = true;
    }

    public boolean isDone()
    {
      return isDone;
    }
  } 
  
  /**
   * Same pattern for the results dialog. It holds the shared buffer itself, so the dialog shows
   * the log as it stands when run executes.
   */
  class ShowTDWResultsDlg implements Runnable
  {
    private JComponent parent = null;
    private StringBuffer results = null; 
    private volatile boolean isDone = false;

    public ShowTDWResultsDlg(JComponent parent,
                               StringBuffer results)
    {
      this.parent = parent;
      this.results = results;
    }

    public void run()
    {
      isDone = false;
      TDWResultsDlg dlg = new TDWResultsDlg(parent, results);
      dlg.show();
      isDone = true;
    }

    public boolean isDone()
    {
      return isDone;
    }
  }
}
