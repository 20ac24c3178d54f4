/*
 * Drives the last step of an install wizard: it shows a summary of the chosen options, can save
 * the wizard's document to a file, and on Finish runs the install and creates directory objects.
 * Moving forward onto the page shows a busy animation and starts a background generator thread. A
 * Timer event that reaches actionPerformed then builds the summary panel from that thread's text
 * and enables Finish. finish() runs the jobs in order (save, build the response file, write the
 * results log, run setup.exe, create objects, offer the log). It hands the long jobs to worker
 * dialogs, which call back into doWork on their own threads. The fields m_responseFile,
 * m_resultsOS, m_errorFile and m_rebootServers carry state between finish and those callbacks, so
 * each must be set before the dialog that reads it is shown.
 */
package com.novell.application.installwizard;

import com.novell.application.installwizard.dsutil.DSCreationUtil;
import com.novell.application.installwizard.responsefile.GenerateResponseFileThread;
import com.novell.application.installwizard.ui.ActivityBox;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.WorkerCancelDialog;
import com.novell.application.installwizard.ui.WorkerDialog;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.ui.WorkerInterface;
import com.novell.application.installwizard.ui.YesNoDialog;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * ActionListener serves both the Timer that reveals the summary and the save controls;
 * WorkerInterface lets the progress and activity dialogs run doWork and interrupt on their worker
 * threads.
 */
public class SummaryPage extends ZFSInstallWizardPage implements ActionListener, WorkerInterface
{
   /**
    * Task tags handed to the worker dialogs; doWork matches them by reference, so only these
    * constants (or identical interned literals) select a job.
    */
   private static final String LAUNCH_INSTALL_SHIELD = "LAUNCH_INSTALL_SHIELD";
   private static final String CREATE_OBJECTS = "CREATE_OBJECTS";
   private static final String CREATE_RESPONSE_FILE = "CREATE_RESPONSE_FILE";

   private String responseFileName = null;
   /**
    * Path of the generated response file, as returned by the response-file dialog; reset to null
    * at the start of each finish and read by the setup.exe job in doWork.
    */
   private String m_responseFile;
   /**
    * Static, so it is shared by every SummaryPage; onActivate replaces it and actionPerformed
    * reads the summary text from whichever thread is current.
    */
   private static GenerateResponseFileThread workThread = null;
   /**
    * Ensures the BorderLayout is installed only on the first layoutControls call.
    */
   private boolean isFirstTimeShow = true;
   /**
    * Relative path, so extsch.exe and schema.txt are resolved against the process working
    * directory.
    */
   private static final String SCHEMA_DIR = "sfiles\\schema\\";

   private JCheckBox m_saveBox;
   private JTextField m_saveText;
   private JLabel m_saveLabel;
   private BrowseButton m_saveButton;

   /**
    * Opened, closed and reopened in append mode during finish; the object-creation worker writes
    * to whatever stream is held here when it runs.
    */
   private BufferedWriter m_resultsOS; // Results file stream
   private File m_errorFile; // Error file pointer
   private Window m_dlg; // The modal dialog element
   private JPanel topPanel;
   private JPanel summaryPanel;
   private JTextArea summary;

   /**
    * The summary controls are built on the first Timer event and reused afterwards; later events
    * only refresh the text and re-add the panels.
    */
   private boolean m_firstLayout = true;

   /**
    * Reset to false when object creation starts and replaced with true by interrupt; each
    * assignment creates a new Boolean object.
    */
   private Boolean m_bInterrupted = new Boolean(false);
   // This field holds the names of any servers that require rebooting.
   private Vector m_rebootServers;

   public SummaryPage(ZFSInstallWizard wizard)
   {
      super(wizard);
   }

   /**
    * Replaces whatever the page shows (the earlier busy label or the summary panels) with a
    * centred animated label, so the user sees progress while the summary is generated.
    */
   private void layoutControls() {
      if (this.isFirstTimeShow) {
         this.setLayout(new BorderLayout(5, 5));
         this.isFirstTimeShow = false;
      }

      this.removeAll();
      JLabel label = new JLabel(Res.getString("RESPONSE_FILE_IN_PROGRESS"), getImageIcon(this, "ProgressAnimation"), SwingConstants.CENTER);
      // The text goes centred under the animation.
      label.setVerticalTextPosition(SwingConstants.BOTTOM);
      label.setHorizontalTextPosition(SwingConstants.CENTER);
      this.add(label, "Center");
      this.updateUI();
   }

   /**
    * Returns super.onActivate(dir) for every direction; only NEXT disables Finish and Next, shows
    * the busy label and starts a fresh summary generator.
    */
   public int onActivate(int dir)
   {
      m_wizard.setHelpButton(false);
      // Only when moving forward are Finish and Next disabled and the summary regenerated; other
      // values go straight to super.
      if (dir == NWizard.NEXT)
      {
         ((NWizard) m_wizard).setFinishButton(false);
         ((NWizard) m_wizard).setNextButton(false);

         layoutControls();

         // Any earlier generator is interrupted and dropped first, so the Timer path reads the
         // summary of the latest run only.
         if (workThread != null) {
            workThread.interrupt();
            workThread = null;
         }

         workThread = new GenerateResponseFileThread(this.m_wizard);
         // Daemon, so an unfinished generator does not keep the JVM alive after the wizard closes.
         workThread.setDaemon(true);
         workThread.start();
      }
      return super.onActivate(dir);
   }

   public String getHelpName()
   {
      return "summarypage";
   }

   protected void pageDataUpdated()
   {
   }

   /**
    * Both focus components are created only on the first Timer layout, so they are null before the
    * summary has appeared.
    */
   public Component getFirstFocusableComponent()
   {
      return m_saveBox;
   }

   public Component getLastFocusableComponent()
   {
      return summary;
   }

   /**
    * Returns false to keep the user on the page (save declined or failed, response-file dialog
    * cancelled, a log file that cannot be opened) and true otherwise, even after an unexpected
    * Throwable. Wizard buttons stay disabled while it runs, and every return path re-enables them.
    */
   public boolean finish()
   {

      m_wizard.enableButtons(false);
      // Starts at 1, so when no response file comes back and setup.exe is never run, object
      // creation is still allowed.
      int nInstlShieldResult = 1;
      Runtime rt = Runtime.getRuntime();
      m_responseFile = null;

      try
      {

         // Save the response document (if requested)
         if (!saveDocument())
         {
            m_wizard.enableButtons(true);
            return false;
         }

         TreePage treePage = (TreePage) m_wizard.getPage(InstallConstants.xmlTreePage);

         // The response file is built on the dialog's worker thread through doWork's
         // CREATE_RESPONSE_FILE branch; the path it returns is read just below.
         ProgressDialog progress = new ProgressDialog(m_wizard, Res.getString("CREATE_RESPONSE_FILE"), this,
               CREATE_RESPONSE_FILE);
         progress.setText("");
         ((WorkerDialog) progress).show();

         if (((WorkerCancelDialog) progress).cancelPressed()) {
            m_wizard.enableButtons(true);
            return false;
         }

         m_responseFile = (String) ((WorkerDialog) progress).getReturnObject();

         // Open the results file for writing
         m_resultsOS = createResultsFile(m_responseFile);
         if (m_resultsOS == null) {
            util.displayError(m_wizard, Res.getString("LOG_FILE_ERROR"));
            m_wizard.enableButtons(true);
            return(false);
         }

         m_errorFile = null;
         // The results log is closed while setup runs and reopened in append mode afterwards, so
         // the header stays at the top and later lines follow it.
         if (m_responseFile != null) {
            // Close the results file
            closeFile(m_resultsOS);
            m_resultsOS = null;

            // Create an error file
            m_errorFile = createErrorFile();
            if (m_errorFile == null)
            {
               util.displayError(m_wizard, Res.getString("ERROR_FILE_ERROR"));
               m_wizard.enableButtons(true);
               return(false);
            }

            // Start the Install Shield GUI
            ActivityBox box = new ActivityBox(m_wizard, Res.getString("COPYING_FILES"), this, LAUNCH_INSTALL_SHIELD);
            box.show();
            // A null or FALSE result from launchInstallShield gives 0, so object creation is then
            // skipped unless createAlways() is true.
            Boolean retValue = (Boolean) box.getReturnObject();
            nInstlShieldResult = (retValue != null && retValue.booleanValue()) ?
                                  1 : 0;

            // Close the error file
            closeErrorFile(m_errorFile);

            // Open the results file
            m_resultsOS = openResultsFile();
            if (m_resultsOS == null)
            {
               util.displayError(m_wizard, Res.getString("LOG_FILE_ERROR"));
               m_wizard.enableButtons(true);
               return(false);
            }

         }

         // Create eDirectory objects if necessary
         boolean bCreateObjects = m_wizard.createObjects();
         if (nInstlShieldResult != 0 || m_wizard.createAlways())
         {

            if (bCreateObjects)
            {
               // processErrorFile also marks failed servers and collects reboot names; it returns
               // false only when the error log cannot be read or parsed, and the user then decides
               // whether to create objects anyway.
               if (!processErrorFile(m_errorFile))
               {
                  YesNoDialog yesno =
                        new YesNoDialog(m_wizard, Res.getString("ERROR"), Res
                              .getString("FILE_COPY_FAILED"));

                  yesno.launch();
                  bCreateObjects = yesno.yesPressed();
               }
               if (bCreateObjects)
               {
                  // Start the 'Creating eDirectory Objects' dialog
                  ProgressDialog progress1 = new ProgressDialog(m_wizard, Res.getString("CREATING_OBJECTS"), this,
                        CREATE_OBJECTS);
                  progress1.setText("");
                  ((WorkerDialog) progress1).show();
               }
            }

            // Close the results file
            closeFile(m_resultsOS);
            m_resultsOS = null;

            // Ask the user if they want to see the results file

            YesNoDialog yesno;
            // Reboot names are joined one per line, so two servers A and B give "A\nB\n" in the
            // formatted message.
            if (m_rebootServers != null && m_rebootServers.size() > 0)
            {
               StringBuffer rebootServerList = new StringBuffer();
               for (int i = 0; i < m_rebootServers.size(); i++)
               {
                  rebootServerList.append(m_rebootServers.elementAt(i)).append('\n');
               }
               yesno =
                     new YesNoDialog(m_wizard, Res.getString("COMPLETE_TITLE"), Res.getFormattedString(
                           "REBOOT_MESSAGE", rebootServerList.toString()));
            }
            else
            {
               yesno =
                     new YesNoDialog(m_wizard, Res.getString("COMPLETE_TITLE"),
                           Res.getString("COMPLETE_MESSAGE"));
            }
            yesno.launch();
            if (yesno.yesPressed())
            {
               try
               {
                  // Opens the results log in an external editor as a separate argument, so a path
                  // with spaces stays intact; a failure to start it only shows an error.
                  rt.exec(new String[] { "notepad", m_wizard.getResultsLog().getAbsolutePath() });
               }
               catch (Exception e)
               {
                  util.displayError(m_wizard, Res.getFormattedString("NOTEPAD_FAILED", m_wizard.getResultsLog()
                        .getAbsolutePath()));
               }
            }
         }
      }
      catch (Throwable ex)
      {
         // Open the results file, if necessary
         if (m_resultsOS == null)
         {
            m_resultsOS = openResultsFile();
         }

         // Dump the exception to the results file, if possible
         if (m_resultsOS != null)
         {
            try
            {
               String strMessage = ex.getMessage();
               if (strMessage != null)
               {
                  m_resultsOS.write(strMessage);
                  m_resultsOS.newLine();
               }
               ex.printStackTrace(System.out);
            }
            catch (IOException e)
            {
            }
         }

         YesNoDialog yesno =
               new YesNoDialog(m_wizard, Res.getString("COMPLETE_TITLE"), Res.getString("COMPLETE_MESSAGE"));
         yesno.launch();
         if (yesno.yesPressed())
         {
            try
            {
               Runtime.getRuntime().exec(new String[] { "notepad", m_wizard.getResultsLog().getAbsolutePath() });
            }
            catch (Exception e)
            {
               util.displayError(m_wizard, Res.getFormattedString("NOTEPAD_FAILED", m_wizard.getResultsLog()
                     .getAbsolutePath()));
            }
         }
      }

      // Closes the stream left open by the exception path or by the branch that skipped the
      // completion prompt.
      if (m_resultsOS != null)
      {
         closeFile(m_resultsOS);
      }

      m_wizard.enableButtons(true);
      return(true);
   }

   /**
    * Runs the installers one after another on the calling worker thread, blocking until each
    * process exits, and returns whether the install looks successful.
    */
   protected Boolean launchInstallShield(String m_responseFile)
   {
      boolean success = true;

      // The setup.dir system property overrides the default location; an empty value counts as
      // unset.
      String setupDir = System.getProperty("setup.dir");
      // Only printed; each exec call below passes its own argument array.
      String setupSwitch = "setup.exe /u-" + m_responseFile + " /SMS";

      // For example, a working directory of C:\inst gives C:\inst\sfiles\ as the setup directory.
      if (setupDir == null || setupDir.equals(""))
         setupDir = System.getProperty("user.dir") + "\\sfiles\\";

      // The trailing backslash lets setup.exe, and setupSwitch in the messages, be appended
      // directly to the directory.
      if (!setupDir.endsWith("\\"))
         setupDir += "\\";

      Runtime rt = Runtime.getRuntime();
      Process proc;

      File dir = new File(setupDir);

      // The main installer runs only for web or migration installs, or for distribution installs
      // that copy files; otherwise success stays true.
      if (m_wizard.webInstall() || m_wizard.migrationInstall()
            || (m_wizard.installDistribution() && m_wizard.copyFiles()))
      {
         try
         {
            System.out.println("Launching " + dir.getAbsolutePath() + "\\" + setupSwitch);

            // Runtime.exec gets the command as an array, so a response file path with spaces
            // still arrives as a single argument.
            proc = rt.exec(new String[] { setupDir + "setup.exe", "/u-" + m_responseFile, "/SMS" });

            try
            {
               // After the process exits there is a one-second pause before the error log is read;
               // an interruption here is only printed and the log is still checked.
               proc.waitFor();
               Thread.sleep(1000);
            }
            catch (InterruptedException ex)
            {
               System.out.println("Exception thrown:");
               System.out.println(ex.getMessage());
            }

            System.out.println("Done waiting for InstallShield.");

            // Success is judged by the last line of the error log:
            // it must be the opening root tag or a closing tag.
            File errorLogFile = m_wizard.getErrorLog();
            BufferedReader errorLog = new BufferedReader(new InputStreamReader(
                  new FileInputStream(errorLogFile)));
            // The loop keeps the last non-null line in prev. A log holding only the opening tag
            // written by createErrorFile ends with "<ROOT>" and counts as success; an empty log
            // leaves prev null and success unchanged; a last line of any other opening tag gives
            // false.
            String prev = errorLog.readLine();
            String curr = errorLog.readLine();
            while (curr != null)
            {
               prev = curr;
               curr = errorLog.readLine();
            }
            errorLog.close();
            if (prev != null)
            {
               success = prev.equalsIgnoreCase("<ROOT>") || prev.startsWith("</");
            }
         }
         catch (IOException ex)
         {
            util.displayError(m_wizard, ex.getMessage());
            System.out.println(setupDir + setupSwitch + " could not be executed");
            success = false;
         }
      }
      // The second installer, in RMInv two levels above the setup directory, runs only if the
      // first step did not fail and inventory or remote control was chosen; its outcome depends
      // only on whether it could be started.
      if (success && (m_wizard.installInventory() || m_wizard.installRemoteControl()))
      {
         try
         {
            System.out.println("Launching " + dir.getAbsolutePath() + "\\..\\..\\RMInv\\" + setupSwitch);
            proc = rt.exec(new String[] { setupDir + "\\..\\..\\RMInv\\setup.exe", "/u-" + m_responseFile, "/SMS" });

            try
            {
               proc.waitFor();
               Thread.sleep(1000);
            }
            catch (InterruptedException ex)
            {
               System.out.println("Exception thrown:");
               System.out.println(ex.getMessage());
            }

            System.out.println("Done waiting for InstallShield.");
         }
         catch (IOException ex)
         {
            util.displayError(m_wizard, ex.getMessage());
            System.out.println(setupDir + "inventory\\" + setupSwitch + " could not be executed");
            success = false;
         }
      }
      return(new Boolean(success));
   }

   /**
    * Runs on the ObjectCreator thread; a failed heading write is ignored so object creation still
    * proceeds, and the wizard's result is wrapped as a Boolean.
    */
   protected Boolean createObjects(BufferedWriter os, ProgressDialog progress) {
      // Write the object creation heading to the results file
      try {
         os.write(new String(Res.lineSeparator + Res.getString("RESULTS_OBJECT_HEADING") + Res.lineSeparator));
      }
      catch (IOException e) {}

      // Do the object creation
      return(new Boolean(m_wizard.doObjectCreation(false, os, progress)));
   }

   /**
    * Deletes any old error log and writes the opening root tag with no line break; returns null if
    * the file cannot be written, which makes finish stop with an error.
    */
   protected File createErrorFile()
   {
      File errorFile = null;
      FileOutputStream fout = null;

      // Try to open the error log file
      errorFile = m_wizard.getErrorLog();

      if (errorFile.exists())
      {
         errorFile.delete();
      }

      try
      {
         fout = new FileOutputStream(errorFile);
         fout.write(new String("<ROOT>").getBytes());
         fout.close();
         fout = null;
      }
      catch (FileNotFoundException e)
      {
         errorFile = null;
      }
      catch (IOException e)
      {
         errorFile = null;
      }
      return(errorFile);
   }

   /**
    * Appends the closing root tag and a line separator; write failures are silently ignored, which
    * leaves processErrorFile unable to parse the log so that it returns false.
    */
   protected void closeErrorFile(File errorFile) {
      FileOutputStream fout = null;

      try
      {
         fout = new FileOutputStream(errorFile.getAbsolutePath(), true);
         fout.write(new String("</ROOT>" + Res.lineSeparator).getBytes());
         fout.close();
         fout = null;
      }
      catch (FileNotFoundException e)
      {}
      catch (IOException e)
      {}
   }

   /**
    * Truncates the results log and, when a response file path is given, writes a title with the
    * weekday and month spelled out and the time in "K:mm a" form, where K counts hours 0 to 11, so
    * five past noon prints as 0:05 PM. Returns null if the file cannot be opened or written.
    */
   protected BufferedWriter createResultsFile(String responseFile) {
      BufferedWriter results = null;

      // Try to open the results log file
      File resultsFile = m_wizard.getResultsLog();
      try
      {
         results = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultsFile)));
         if (responseFile != null)
         {
            // Write the title
            StringBuffer title = new StringBuffer();

            Date date = new Date(System.currentTimeMillis());

            title.append(Res.getString("RESULTS_TITLE")).append(Res.lineSeparator);

            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, yyyy");
            title.append(Res.getFormattedString("RESULTS_DATE", sdf.format(date))).append(Res.lineSeparator);
            sdf.applyPattern("K:mm a");
            title.append(Res.getFormattedString("RESULTS_TIME", sdf.format(date))).append(Res.lineSeparator);

            title.append(Res.lineSeparator);
            title.append(Res.getFormattedString("RESULTS_FILE", responseFile)).append(Res.lineSeparator);
            title.append(Res.lineSeparator);

            results.write(title.toString());
         }
      }
      catch (FileNotFoundException e)
      {
         results = null;
      }
      catch (IOException e)
      {
         results = null;
      }
      return(results);
   }

   /**
    * Reopens the results log in append mode so earlier content is kept; returns null on failure.
    */
   protected BufferedWriter openResultsFile() {
      BufferedWriter results = null;

      // Try to open the results log file
      File resultsFile = m_wizard.getResultsLog();

      try
      {
         results = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultsFile.getAbsolutePath(), true)));
      }
      catch (FileNotFoundException e)
      {
         results = null;
      }
      catch (IOException e)
      {
         results = null;
      }
      return(results);
   }

   /**
    * Accepts null; close errors are only printed, so callers never see them.
    */
   protected void closeFile(BufferedWriter file) {
      try
      {
         if (file != null)
         {
            file.close();
         }
      }
      catch (IOException e)
      {
         System.out.println(e.getMessage());
         e.printStackTrace(System.out);
      }
   }

   /**
    * Returns true without reading anything when there is no error log. Otherwise it maps display
    * names of PDServer entries to their objects, marks policy-distribution and database failures
    * on the servers named in the log, and appends REBOOT server names to m_rebootServers.
    */
   protected boolean processErrorFile(File errorFile)
   {
      if (errorFile == null)
      {
         return true;
      }

      Hashtable servers = new Hashtable();

      Vector license = m_wizard.getServers();
      for (int i = 0; i < license.size(); i++)
      {
         Server s = (Server) license.elementAt(i);

         if (s instanceof PDServer)
         {
            servers.put(s.getDisplayName(), s);
         }
      }

      // Non-validating parse, so the log only needs to be well-formed.
      SAXBuilder builder = new SAXBuilder(false);

      try
      {
         // IOExceptions are rewrapped so that read and parse failures share the single catch
         // below, which returns false.
         Document doc; try { doc = builder.build(errorFile); } catch (IOException e) { throw new JDOMException(e.getMessage(), e); }
         Element root = doc.getRootElement();
         Element child1 = root.getChild(InstallConstants.xmlErrPolicyDist);
         if (child1 != null)
         {
            List iterList = child1.getChildren(InstallConstants.xmlErrServer);
            Iterator it = iterList.iterator();
            while (it.hasNext())
            {
               Element item = (Element) it.next();
               PDServer server = (PDServer) servers.get(item.getText());
               server.markTEDFailed();
            }
         }
         child1 = root.getChild(InstallConstants.xmlErrDatabase);
         if (child1 != null)
         {
            List iterList = child1.getChildren(InstallConstants.xmlErrServer);
            Iterator it = iterList.iterator();
            while (it.hasNext())
            {
               Element item = (Element) it.next();
               PDServer server = (PDServer) servers.get(item.getText());
               server.markDatabaseFailed();
            }
         }
         child1 = root.getChild("REBOOT");
         if (child1 != null)
         {
            List iterList = child1.getChildren(InstallConstants.xmlErrServer);
            Iterator it = iterList.iterator();
            while (it.hasNext())
            {
               Element item = (Element) it.next();
               String serverName = item.getText();
               if (m_rebootServers == null)
               {
                  m_rebootServers = new Vector();
               }
               m_rebootServers.addElement(serverName);
            }
            return true;
         }
         return true;
      }
      catch (JDOMException ex)
      {
         System.out.println("Failed to read the error file.");
         System.out.println(ex.getMessage());
         ex.printStackTrace(System.out);
         return false;
      }
   }

   /**
    * Does nothing and returns true unless the save box is ticked. An existing file prompts for
    * overwrite, and No returns false so finish keeps the user on the page; a save error shows the
    * trimmed name and also returns false.
    */
   protected boolean saveDocument()
   {
      // Save the document is requested
      if (m_saveBox.isSelected())
      {
         String fileName = m_saveText.getText().trim();
         File checkFile = new File(fileName);

         // See if the file already exists
         if (checkFile.exists())
         {
            // Allow the user to decide if they want to overwrite the file
            YesNoDialog yesno =
                  new YesNoDialog(this, Res.getString("FILE_EXISTS_TITLE"), Res.getFormattedString(
                        "FILE_EXISTS_MESSAGE", fileName));

            yesno.launch();
            if (yesno.noPressed())
            {
               return(false);
            }
         }

         // Try to save the file
         try
         {
            m_wizard.saveDocument(fileName);
         }
         catch (Exception ex)
         {
            util.displayError(m_wizard, Res.getFormattedString("INVALID_FILE", m_saveText.getText().trim()));
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            return(false);
         }
      }

      return(true);
   }

   /**
    * Blocks behind an activity box until extsch.exe exits; success means the process was started
    * and waited for, since its exit code is not inspected.
    */
   protected boolean extendSchema(String schemaFile)
   {
      NActivityBox box = new NActivityBox(m_wizard, "Extending the schema...");
      box.showImmediately();
      boolean success = false;
      try
      {
         Process proc = Runtime.getRuntime().exec(new String[] { SCHEMA_DIR + "extsch.exe", SCHEMA_DIR + "schema.txt" });

         proc.waitFor();
         success = true;
      }
      catch (IOException ex)
      {
      }
      catch (InterruptedException ex)
      {
      }

      box.dispose();

      return success;
   }

   /**
    * Handles two kinds of events: a Timer tick swaps the busy label for the summary, and clicks on
    * the save check box or browse button update the save controls.
    */
   public void actionPerformed(ActionEvent evt)
   {
      Object source = evt.getSource();

      if (source instanceof Timer)
      {
         this.removeAll();

         if (m_firstLayout)
         {
            topPanel = new JPanel(new BorderLayout(5, 10));

            JLabel cbLabel;
            if (m_wizard.migrationInstall())
            {
               cbLabel = new JLabel(Res.getString("UPGRADE_SUMMARY"));
            }
            else
            {
               cbLabel = new JLabel(Res.getString("INSTALL_SUMMARY"));
            }

            cbLabel.setFont(cbLabel.getFont().deriveFont(Font.BOLD));

            // A fixed 500 by 400 preferred viewport makes the scroll pane request that size
            // whatever the text length.
            summary = new JTextArea()
            {
               public Dimension getPreferredScrollableViewportSize()
               {
                  return new Dimension(500, 400);
               }
            };
            summary.setEditable(false);
            summary.setLineWrap(true);
            summary.setWrapStyleWord(true);

            JScrollPane scroller = new JScrollPane(summary);
            scroller.setBorder(new BevelBorder(BevelBorder.LOWERED));

            m_saveBox = new JCheckBox();
            Loc.setText(m_saveBox, Res.getString("SAVE_LABEL"));
            m_saveText = new JTextField();

            m_saveLabel = new JLabel();
            Loc.setText(m_saveLabel, m_saveText, Res.getString("SAVE_FILE"));
            m_saveButton = new BrowseButton();
            m_saveButton.getAccessibleContext().setAccessibleName("Browse for Template File");
            m_saveButton.getAccessibleContext().setAccessibleDescription("Browse for Template File");

            JPanel saveBox = new JPanel(new BorderLayout(7, 5));
            saveBox.add(m_saveBox, BorderLayout.NORTH);
            saveBox.add(m_saveLabel, BorderLayout.WEST);
            saveBox.add(m_saveText, BorderLayout.CENTER);
            saveBox.add(m_saveButton, BorderLayout.EAST);

            summaryPanel = new JPanel(new BorderLayout(5, 5));

            summaryPanel.add(scroller, BorderLayout.CENTER);

            topPanel.add(cbLabel, BorderLayout.NORTH);

            // The save controls are created for every install type but shown only for installs
            // that are neither web nor migration; when hidden, the box stays unticked and
            // saveDocument does nothing.
            if (!m_wizard.webInstall() && !m_wizard.migrationInstall())
            {
               topPanel.add(saveBox, BorderLayout.CENTER);
            }

            DescriptionText desc = new DescriptionText(Res.getString("SUMMARY_DESCRIPTION"), getBackground());
            topPanel.add(desc, BorderLayout.SOUTH);

            // The save label, field and button start disabled and follow the check box state.
            m_saveBox.addActionListener(this);
            m_saveButton.addActionListener(this);
            m_saveBox.setSelected(false);
            m_saveLabel.setEnabled(false);
            m_saveText.setEnabled(false);
            m_saveButton.setEnabled(false);
            m_firstLayout = false;
         }

         // Reads the text built by the current generator thread; Finish is enabled only once the
         // summary is on screen.
         String temp = workThread.getSummaryString();

         summary.setText(temp);

         ((NWizard) m_wizard).setFinishButton(true);

         add(topPanel, BorderLayout.NORTH);
         add(summaryPanel, BorderLayout.CENTER);
         updateUI();

      }

      else
      {
         // The Save Changes check box or "..." button was pressed.

         if (source == m_saveBox)
         {
            boolean enable = m_saveBox.isSelected();
            m_saveLabel.setEnabled(enable);
            m_saveText.setEnabled(enable);
            m_saveButton.setEnabled(enable);
         }
         else if (source == m_saveButton)
         {
            // The chooser opens in the wizard's temp directory, and only an approved choice
            // replaces the field text.
            JFileChooser fileChooser = new NFileChooser(ZFSInstallWizard.getTempDir().getAbsolutePath());
            int returnVal = fileChooser.showSaveDialog(m_wizard);
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
               m_saveText.setText(fileChooser.getSelectedFile().getAbsolutePath());
            }
         }

      }
   }

   // Loads a GIF from the common images package; returns null if it is not found.
   public static ImageIcon getImageIcon(Object app, String name)
   {
      ImageIcon image = null;
      URL theURL = null;

      // The path starts with a slash, so it is resolved from the classpath root rather than from
      // the package of app's class.
      String urlString = "/com/novell/application/servman/admin/ssp/classes/common/images/" + name + ".gif";
      theURL = app.getClass().getResource(urlString);
      if (theURL != null)
      {
         Image im = Toolkit.getDefaultToolkit().getImage(theURL);
         image = new ImageIcon(im);
      }
      else
      {
         System.err.println("Could not load image " + urlString);
      }

      return image;
   }

   protected String getPageName() {
      return(InstallConstants.xmlSummaryPage);
   }

   /**
    * These four response and summary outputs return null, so the page adds nothing to the response
    * file or the summary text.
    */
   public StringBuffer getGlobalResponseFileOutput() {
      return(null);
   }

   public StringBuffer getPageResponseFileOutput() {
      return(null);
   }

   public StringBuffer getServerResponseFileOutput(Element item)
   {
      return(null);
   }

   public StringBuffer getSummaryOutput() {
      return(null);
   }

   /**
    * Only the thread that doWork names "Create Objects" is stopped: the flag is set, directory
    * creation is told to stop, and the worker is interrupted, which breaks ObjectCreator's join.
    * It returns false for that thread and true for any other.
    */
   public boolean interrupt(Thread t)
   {
      if (t.getName().equals("Create Objects"))
      {
         synchronized (m_bInterrupted)
         {
            m_bInterrupted = new Boolean(true);
         }
         DSCreationUtil.interrupt();
         t.interrupt();
         return(false);
      }
      return(true);
   }

   /**
    * Each branch names the worker thread (interrupt relies on the object-creation name) and
    * returns the dialog's result object; finish reads it for the response file and setup.exe jobs
    * but not for object creation.
    */
   public Object doWork(Object[] data, WorkerDialogInterface dlg)
   {
      if (data[0] == (LAUNCH_INSTALL_SHIELD))
      {
         // Run the install shield wizard
         Thread.currentThread().setName("Wait for InstallShield");
         return((Object) launchInstallShield(m_responseFile));
      }
      else if (data[0] == (CREATE_OBJECTS))
      {
         // Do the object creation
         Thread.currentThread().setName("Create Objects");
         synchronized (m_bInterrupted)
         {
            m_bInterrupted = new Boolean(false);
         }
         // Object creation runs on a further thread, so this worker can be interrupted while
         // waiting without tearing down the creation code mid-call.
         return(new ObjectCreator().doObjectCreation(m_resultsOS, (ProgressDialog) dlg));
      }
      else if (data[0] == (CREATE_RESPONSE_FILE))
      {
         Thread.currentThread().setName("Create Response File");
         return (Object)m_wizard.createResponseFile((ProgressDialog)dlg);
      }
      else
         return(null);
   }

   /**
    * Runs verifyServers and then createObjects on its own daemon thread while the dialog's worker
    * thread waits in join; the fields pass inputs in and the result out between the two threads.
    */
   private class ObjectCreator implements Runnable
   {
      BufferedWriter os;
      ProgressDialog progress;
      Boolean retValue;
      Thread t;

      public void run() {
         m_wizard.verifyServers();
         retValue = createObjects(os, progress);
      }

      /**
       * Returns whatever run stored; if the inner thread ends without assigning retValue, the
       * result is null.
       */
      private Boolean doObjectCreation(BufferedWriter resultsFile, ProgressDialog progress) {
         os = resultsFile;
         this.progress = progress;
         t = new Thread(this);
         t.setDaemon(true);
         t.start();
         join(0);
         return retValue;
      }

      /**
       * Each interruption of the waiting thread interrupts the inner thread and waits again.
       * join(0) through join(5) are tried, so the sixth interruption stops the inner thread by
       * force instead of waiting.
       */
      private void join(int count) {
         try {
            t.join();
         }
         catch (InterruptedException ex) {
            t.interrupt();
            if (count < 5)
               join(count + 1);
            else
               t.stop();
         }
      }
   }
}
