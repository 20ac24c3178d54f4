/*
 * Shows and edits a distributor's input and output throttle rates, its limits on concurrent and
 * gather distributions, its connection timeout and its working directory. The values come either
 * from the distributor itself or, while the policy check box is selected, from its effective
 * policy with the fields disabled. checkRights fills the rights array, and layoutControls indexes
 * that array, so it must run first. layoutControls builds every control, readData sets the check
 * box and setupPolicyControls fills the fields, killActive validates, saveData writes the edits
 * through the TEDNode setters and updateTEDObjects commits them.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdom.JDOMException;

/**
 * The page snapin which shows and sets configuration for 
 * Distributor objects
 *
 */
public final class DistributorIdentificationPage
   extends AdminPage implements ActionListener, KeyListener
{
   //Maximum rate in KBytes for the input rate and the High, Medium and
   //Low output throttles.
   public static final int MAX_RATE_IN_KBYTES = 2097151;

   /**
    * Built in layoutControls around the page's namespace object. Every read and write on this page
    * goes through it, cast to TEDNode or TEDObject.
    */
   private TEDDistributor distributor;

   /**
    * The rate fields show kilobytes while the distributor stores bytes. saveData multiplies by
    * 1024, and setupPolicyControls divides using convertBytesToKBytes.
    */
   private NIntTextField inputRateTF;
   private NIntTextField highOutputRateTF;
   private NIntTextField medOutputRateTF;
   private NIntTextField lowOutputRateTF;
   private JLabel rateLabel;
   private JLabel highRateLabel;
   private JLabel medRateLabel;
   private JLabel lowRateLabel;
   private NIntTextField maxDistributionsTF;
   private JLabel   maxDistributionsLabel;
   private NIntTextField timeoutTF;
   private JLabel   timeoutLabel;

   private NTextField  workingDirTF;
   private JLabel   dirLabel;
   private NCheckBox usePolicyCB;
   /**
    * Stays null when the distributor has no policy or reading it failed. In that case the check
    * box is never added to the page and is never selected, so setupPolicyControls only reads this
    * field while it is non-null.
    */
   private TEDPolicy policy = null;
   
   /**
    * Filled by checkRights in the order of the names passed there. Index 0 governs all four rate
    * fields, 1 the maximum distributions, 2 the timeout, 3 the working directory and 4 the gather
    * field.
    */
   private Rights rights[];

   private NIntTextField maxGatherDistTF;
   private JLabel   maxGatherLabel;

   /**
    * Create the Distributor snap-in page
    * 
    * @param initData Snap-in initialization information
    * @param snapin The snap-in that owns this page
    * @param nsObj The distributor to display
    */
   public DistributorIdentificationPage(InitSnapinInfo initData,
      AdminPageSnapin snapin, NSObject nsObj)
   {
      super(initData, snapin, nsObj);
   }

   /**
    * Handles property changes when they occur on this page
    * 
    * @param ae the action to handle 
    */
   public void actionPerformed(ActionEvent ae)
   {
      // Only the policy check box changes where the values come from, so only it triggers a refill
      // of the fields.
      if (ae.getSource() == usePolicyCB)
      {
         setupPolicyControls();
      }

      // Any action, including toggling the check box, marks the page as modified so the property
      // book will call saveData.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public boolean killActive()
   {
      // Validation is skipped while the policy is in use, because the fields are then disabled and
      // saveData writes none of them.
      if (!usePolicyCB.isSelected())
      {
         // Empty text is accepted here because saveData stores it as -1 (unset). Unchanged fields
         // are not checked. Only the first invalid field is reported, and returning false keeps
         // the page active.
         if (inputRateTF.isModified() && inputRateTF.getText().length() > 0
             && !inputRateTF.isDataValid())
         {
            inputRateTF.displayError();
            // The focus calls move the cursor into the bad field so the user can correct it right
            // away.
            fixFocus();
            requestFocus();
            inputRateTF.grabFocus();
            return false;
         }
         if (highOutputRateTF.isModified() && highOutputRateTF.getText().length() > 0
             && !highOutputRateTF.isDataValid())
         {
            highOutputRateTF.displayError();
            fixFocus();
            requestFocus();
            highOutputRateTF.grabFocus();
            return false;
         }
         if (medOutputRateTF.isModified() && medOutputRateTF.getText().length() > 0
             && !medOutputRateTF.isDataValid())
         {
            medOutputRateTF.displayError();
            fixFocus();
            requestFocus();
            medOutputRateTF.grabFocus();
            return false;
         }
         if (lowOutputRateTF.isModified() && lowOutputRateTF.getText().length() > 0
             && !lowOutputRateTF.isDataValid())
         {
            lowOutputRateTF.displayError();
            fixFocus();
            requestFocus();
            lowOutputRateTF.grabFocus();
            return false;
         }
         if (timeoutTF.isModified() && timeoutTF.getText().length() > 0
             && !timeoutTF.isDataValid())
         {
            timeoutTF.displayError();
            fixFocus();
            requestFocus();
            timeoutTF.grabFocus();
            return false;
         }
         if (maxDistributionsTF.isModified() && maxDistributionsTF.getText().length() > 0
             && !maxDistributionsTF.isDataValid())
         {
            maxDistributionsTF.displayError();
            fixFocus();
            requestFocus();
            maxDistributionsTF.grabFocus();
            return false;
         }
         if (maxGatherDistTF.isModified() && maxGatherDistTF.getText().length() > 0
             && !maxGatherDistTF.isDataValid())
         {
            maxGatherDistTF.displayError();
            fixFocus();
            requestFocus();
            maxGatherDistTF.grabFocus();
            return false;
         }
      }

      // All fields passed, so the base class decides whether the page may be left.
      return super.killActive();
   }

   public String[] getHandledAttributeNames()
   {
      // Builds a new array on each call, so a caller that changes the result does not affect later
      // calls.
      String temp[] =
         {
         "zentedThrottleRates", "zentedMaxDistributions",
         "zentedConnectionTimeout", "zentedWorkingDirectory",
         "zentedCertificate", "zentedPublicKey" };
      return temp;
   }

   //Look at rights at the Distributor level
   protected void checkRights() throws SPIException
   {
      // Asks the NDS namespace for the effective rights that the currently authenticated identity
      // holds on each listed property of this distributor.
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
      AuthenticationNamespace an = (AuthenticationNamespace)ns;
      // The order of these names fixes the indexes that layoutControls reads from rights, so
      // adding or reordering a name shifts every index after it.
      rights =
         ns.getPropertyEffectiveRights(oe,
            an.getAuthenticatedIdentity(oe), new String[]
               {
               "zentedIORate",
               "zentedMaxDistributions",
               "zentedConnectionTimeout",
               "zentedWorkingDirectory", "zentedXMLInfo" });
   }

   protected void layoutControls()
   {
      setLayout(new BorderLayout(15, 5));

      // The distributor must exist before readData and setupPolicyControls run, because both read
      // from it.
      distributor = new TEDDistributor(super.nsObj);
      try
      {
         // A failed read leaves policy null, which hides the check box and makes readData clear
         // it.
         policy = ((TEDNode)distributor).getPolicy();
      }
      catch (SPIException e)
      {
         //ignore; if the policy can't be read, the policy control
         //just won't be shown.
      }

      // Created even when there is no policy, because readData, saveData and setupPolicyControls
      // all query it. It is only added to the page inside the block below.
      usePolicyCB = new NCheckBox(super.pageSnapin.isMOD());
      Loc.setText(usePolicyCB, usePolicyCB, TEDSnapins
         .getString("usePolicyKey"));

      if (policy != null)
      {
         try
         {
            // When a policy package is found, its unrooted name is appended to the check box text
            // after the effective-policy resource string and followed by a closing parenthesis. If
            // the lookup fails, the plain text is kept.
            ObjectEntry policyPackage =
               TEDNode.getPolicyPackage(super.nsObj.getObjectEntry());
            String unrootedPolicyPackageName = "";

            if (policyPackage != null)
            {
               NDSNamespace ns =
                  (NDSNamespace)policyPackage.getObjectType().getNamespace();
               unrootedPolicyPackageName = ns.getUnrootedName(policyPackage);
               StringBuffer buf = new StringBuffer();
               buf.append(usePolicyCB.getText());
               buf.append(" ");
               buf.append(TEDSnapins.getString("effectivePolicyKey"));
               buf.append(unrootedPolicyPackageName);
               buf.append(" )");
               usePolicyCB.setText(buf.toString());
            }
         }
         catch (SPIException e)
         {
            //ignore
         }
         usePolicyCB.addActionListener(this);
         add(usePolicyCB, BorderLayout.NORTH);
      }

      Container rightPage = new JPanel(new NVerticalFlowLayout(true, 10));

      // one panel for each field/label, so the labels stay aligned
      // with their text fields
      Container pl;

      pl = new JPanel(new BorderLayout(0, 2));
      rateLabel = new JLabel();
      // Each NIntTextField is given a column width and a range that starts at 1. The upper bound
      // in kilobytes is MAX_RATE_IN_KBYTES, and 2097151 * 1024 = 2147482624 bytes still fits in an
      // int when saveData converts it.
      inputRateTF = new NIntTextField(20, 1, MAX_RATE_IN_KBYTES);
      // The input rate and all three output rate fields share rights[0], so a user without modify
      // rights on that property sees all four fields disabled and read-only.
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         rateLabel.setEnabled(false);
         inputRateTF.setEnabled(false);
         inputRateTF.setEditable(false);
      }
      inputRateTF.addKeyListener(this);
      Loc.setText(rateLabel, inputRateTF, TEDSnapins
         .getString("inputRateKey"));
      pl.add(rateLabel, BorderLayout.NORTH);
      pl.add(inputRateTF, BorderLayout.CENTER);
      rightPage.add(pl, "Left");

      pl = new JPanel(new BorderLayout(0, 2));
      highRateLabel = new JLabel();
      highOutputRateTF = new NIntTextField(10, 1, MAX_RATE_IN_KBYTES);
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         highRateLabel.setEnabled(false);
         highOutputRateTF.setEnabled(false);
         highOutputRateTF.setEditable(false);
      }
      highOutputRateTF.addKeyListener(this);
      Loc.setText(highRateLabel, highOutputRateTF, TEDSnapins
         .getString("highOutputRateKey"));
      pl.add(highRateLabel, BorderLayout.NORTH);
      pl.add(highOutputRateTF, BorderLayout.CENTER);

      Container pl2 = new JPanel(new BorderLayout(0, 2));
      medRateLabel = new JLabel();
      medOutputRateTF = new NIntTextField(10, 1, MAX_RATE_IN_KBYTES);
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         medRateLabel.setEnabled(false);
         medOutputRateTF.setEnabled(false);
         medOutputRateTF.setEditable(false);
      }
      medOutputRateTF.addKeyListener(this);
      Loc.setText(medRateLabel, medOutputRateTF, TEDSnapins
         .getString("medOutputRateKey"));
      pl2.add(medRateLabel, BorderLayout.NORTH);
      pl2.add(medOutputRateTF, BorderLayout.CENTER);

      Container pl3 = new JPanel(new BorderLayout(0, 2));
      lowRateLabel = new JLabel();
      lowOutputRateTF = new NIntTextField(10, 1, MAX_RATE_IN_KBYTES);
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         lowRateLabel.setEnabled(false);
         lowOutputRateTF.setEnabled(false);
         lowOutputRateTF.setEditable(false);
      }
      lowOutputRateTF.addKeyListener(this);
      Loc.setText(lowRateLabel, lowOutputRateTF, TEDSnapins
         .getString("lowOutputRateKey"));
      pl3.add(lowRateLabel, BorderLayout.NORTH);
      pl3.add(lowOutputRateTF, BorderLayout.CENTER);

      // The high, medium and low output fields sit side by side in a one-row, three-column grid
      // under a single output rate label.
      Container hml = new JPanel(new GridLayout(1, 3, 5, 5));
      hml.add(pl);
      hml.add(pl2);
      hml.add(pl3);

      Container bw = new JPanel(new BorderLayout(0, 2));
      bw.add(new JLabel(TEDSnapins.getString("outputRateKey")),
         BorderLayout.NORTH);
      bw.add(hml, BorderLayout.CENTER);

      rightPage.add(bw);

      // The gather field accepts 1 to 10. An empty or non-positive stored value is shown as 5 by
      // setupPolicyControls.
      maxGatherDistTF = new NIntTextField(20, 1, 10); //10 is the maximum allowed for Gather Distribution
      maxGatherLabel = new JLabel();
      Loc.setText(maxGatherLabel, maxGatherDistTF, TEDSnapins
         .getString("concurrentGather"));
      pl = new JPanel(new BorderLayout(0, 2));
      pl.add(maxGatherLabel, BorderLayout.NORTH);
      pl.add(maxGatherDistTF, BorderLayout.CENTER);

      rightPage.add(pl, "Left");

      // Unlike the fields above it, the gather field is gated by rights[4], the right on the XML
      // info property.
      if (!((NDSPropertyRights)rights[4]).canModify())
      {
         maxGatherLabel.setEnabled(false);
         maxGatherDistTF.setEnabled(false);
         maxGatherDistTF.setEditable(false);
      }
      maxGatherDistTF.addKeyListener(this);

      pl = new JPanel(new BorderLayout(0, 2));
      maxDistributionsLabel = new JLabel();
      // The maximum distributions field accepts values from 1 up to 9999999.
      maxDistributionsTF = new NIntTextField(20, 1, 9999999);
      if (!((NDSPropertyRights)rights[1]).canModify())
      {
         maxDistributionsLabel.setEnabled(false);
         maxDistributionsTF.setEnabled(false);
         maxDistributionsTF.setEditable(false);
      }
      maxDistributionsTF.addKeyListener(this);
      Loc.setText(maxDistributionsLabel, maxDistributionsTF, TEDSnapins
         .getString("maxDistributionsKey"));
      pl.add(maxDistributionsLabel, BorderLayout.NORTH);
      pl.add(maxDistributionsTF, BorderLayout.CENTER);

      rightPage.add(pl, "Left");

      pl = new JPanel(new BorderLayout(0, 2));
      timeoutLabel = new JLabel();
      // The connection timeout field accepts values from 1 up to 60000.
      timeoutTF = new NIntTextField(20, 1, 60000);
      if (!((NDSPropertyRights)rights[2]).canModify())
      {
         timeoutLabel.setEnabled(false);
         timeoutTF.setEnabled(false);
         timeoutTF.setEditable(false);
      }
      timeoutTF.addKeyListener(this);
      Loc.setText(timeoutLabel, timeoutTF, TEDSnapins
         .getString("connectionTimeoutKey"));
      pl.add(timeoutLabel, BorderLayout.NORTH);
      pl.add(timeoutTF, BorderLayout.CENTER);

      rightPage.add(pl, "Left");

      pl = new JPanel(new BorderLayout(0, 2));
      // The working directory field sits in its own inner panel below its label.
      pl2 = new JPanel(new BorderLayout(3, 0));
      dirLabel = new JLabel();
      workingDirTF = new NTextField(20);
      if (!((NDSPropertyRights)rights[3]).canModify())
      {
         dirLabel.setEnabled(false);
         workingDirTF.setEnabled(false);
         workingDirTF.setEditable(false);
      }
      workingDirTF.addKeyListener(this);
      pl2.add(workingDirTF, BorderLayout.CENTER);
      Loc.setText(dirLabel, workingDirTF, TEDSnapins
         .getString("workingDirectoryKey"));
      pl.add(dirLabel, BorderLayout.NORTH);
      pl.add(pl2, BorderLayout.CENTER);
      rightPage.add(pl, "Left");

      // indent the page from the left edge
      add(new JLabel("  "), BorderLayout.WEST);
      add(rightPage, BorderLayout.CENTER);
   }

   protected void readData()
   {
      try
      {
         // When no policy was read, the box is cleared. When the snapin's isMOD() is true, the box
         // starts in tri-state. Otherwise it shows the distributor's own use-policy flag.
         if (policy == null)
            usePolicyCB.setSelected(false);
         else if (pageSnapin.isMOD())
            usePolicyCB.startTriState();
         else
            usePolicyCB.setSelected(((TEDNode)distributor).usePolicySettings());

         // Fills every field from the distributor or the policy, depending on the box state just
         // set.
         setupPolicyControls();
      }
      catch (SPIException e)
      {
         // A read failure is reported to the user, and the fields keep whatever values they
         // already had.
         new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
      }
   }

   public boolean saveData()
   {
      try
      {
         ((TEDNode)distributor).setUsePolicySettings(usePolicyCB.isSelected());

         // While the policy is in use, only the flag above is stored. The policy values shown in
         // the disabled fields are never written to the distributor.
         if (!usePolicyCB.isSelected())
         {
            int rate;
            if (inputRateTF.isModified())
            {
               if (inputRateTF.getText().trim().length() > 0)
               {
                  // For example, a field reading 100 stores 100 * 1024 = 102400 bytes. Empty text
                  // stores -1, meaning unset.
                  rate = inputRateTF.getIntValue() * 1024;
                  ((TEDNode)distributor).setIORate(rate);
               }
               else
               {
                  rate = -1;
                  ((TEDNode)distributor).setIORate(rate);
               }
               inputRateTF.setModified(false);
            }
            // The three output rates are written together as one array whenever any of them
            // changed. Each empty field becomes -1, so high 100, medium empty and low 3 gives
            // {102400, -1, 3072}.
            if (highOutputRateTF.isModified() || medOutputRateTF.isModified()
               || lowOutputRateTF.isModified())
            {
               //set the output rate
               int[] rates = new int[] { -1, -1, -1 };

               if (highOutputRateTF.getText().trim().length() > 0)
                  rates[0] = highOutputRateTF.getIntValue() * 1024;

               if (medOutputRateTF.getText().trim().length() > 0)
               {
                  rates[1] = medOutputRateTF.getIntValue() * 1024;
               }

               if (lowOutputRateTF.getText().trim().length() > 0)
               {
                  rates[2] = lowOutputRateTF.getIntValue() * 1024;
               }
               ((TEDNode)distributor).setThrottleRates(rates);

               highOutputRateTF.setModified(false);
               medOutputRateTF.setModified(false);
               lowOutputRateTF.setModified(false);
            }
            // The gather limit is written on every save, whether or not it changed. An empty field
            // stores 5.
            if (maxGatherDistTF.getText().trim().length() > 0)
            {
               ((TEDNode)distributor).setMaxGatherDistributions(maxGatherDistTF.getIntValue());
            }
            else
            {
               ((TEDNode)distributor).setMaxGatherDistributions(5); // 5 is the default
                                                      // value
            }
            // Its modified flag is cleared afterwards, the same way as for the other fields.
            if (((NTextField)maxGatherDistTF).isModified())
            {
               ((NTextField)maxGatherDistTF).setModified(false);
            }

            if (maxDistributionsTF.isModified())
            {
               // An empty field stores -1 (unset); otherwise the entered count is stored as is,
               // without any unit conversion.
               if (maxDistributionsTF.getText().length() > 0)
               {
                  ((TEDNode)distributor).setMaxDistributions(
                     maxDistributionsTF.getIntValue());
               }
               else
               {
                  ((TEDNode)distributor).setMaxDistributions(-1);
               }
               maxDistributionsTF.setModified(false);
            }
            if (timeoutTF.isModified())
            {
               // The timeout is stored in the same units it is entered in. An empty field stores
               // -1.
               if (timeoutTF.getText().length() > 0)
               {
                  ((TEDNode)distributor).setConnectionTimeout(timeoutTF.getIntValue());
               }
               else
               {
                  ((TEDNode)distributor).setConnectionTimeout(-1);
               }
               timeoutTF.setModified(false);
            }
            if (workingDirTF.isModified())
            {
               // An empty directory is stored as null rather than as an empty string.
               if (workingDirTF.getText().length() > 0)
               {
                  ((TEDNode)distributor).setWorkingDirectory(workingDirTF.getText());
               }
               else
               {
                  ((TEDNode)distributor).setWorkingDirectory(null);
               }
               workingDirTF.setModified(false);
            }
         }
      }
      catch (SPIException e)
      {
         // A directory-service write failure is shown to the user, and returning false tells the
         // caller the save did not complete.
         new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
         return false;
      }
      catch (NamespaceException e)
      {
         e.printStackTrace();
         // The remaining failure types are printed and rethrown as AdminError carrying a numeric
         // code and this class's name, so they are not shown in a message box here.
         throw new AdminError(0, this.getClass()
            .getName());
      }
      catch (ComponentCreationException e)
      {
         e.printStackTrace();
         throw new AdminError(1, this.getClass()
            .getName());
      }
      catch (IOException e)
      {
         e.printStackTrace();
         throw new AdminError(5, this.getClass()
            .getName());
      }
      catch (JDOMException e)
      {
         e.printStackTrace();
         throw new AdminError(1, this.getClass()
            .getName());
      }
      // Reaching this point means every requested setter call returned without an exception.
      return true;
   }

   public boolean updateTEDObjects()
   {
      try
      {
         ((TEDObject)distributor).update();
      }
      catch (SPIException e)
      {
         // Commits the values staged by saveData. A write failure is reported to the user and
         // returns false.
         new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
         return false;
      }
      catch (SnapinVetoException e)
      {
         //Display veto message
         NMsgBox msgBox =
            new NMsgBox(DistributorIdentificationPage.this, TEDSnapins
               .getString("informationKey"), TEDSnapins
               .getString("changesVetoedKey"), 1);
         // A veto raised during the update is shown as an informational message, and the update
         // counts as failed.
         msgBox.show();
         return false;
      }
      return true;
   }    

   //Marks the page as modified on any key press in one of its fields.
   public void keyPressed(KeyEvent ke)
   {
      // Every key press in a field marks the page as modified, including keys that change no text,
      // such as arrow keys.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void keyReleased(KeyEvent ke)
   {
   }

   public void keyTyped(KeyEvent ke)
   {
   }

   /**
    * Converts the passed in bytes to KBytes, rounding up
    * @param bytes a value to convert from bytes to KBytes
    * @return int the value in KBytes, 1 for 0 and -1 for a negative value
    */
   public static int convertBytesToKBytes(int bytes)
   {
      // Worked examples: -5 gives -1, 0 gives 1, 1024 gives 1, 1500 gives 2 and 2048 gives 2.
      if (bytes < 0)//This function supports any positive number
         return -1;
      if (bytes == 0)
         return 1;

      // Integer division rounds down. The remainder test below then rounds any partial kilobyte
      // up, so 1500 / 1024 = 1 becomes 2 because 1500 % 1024 = 476.
      int kBytes = bytes / 1024;

      if ((bytes % 1024) > 0)
         kBytes++;

      return kBytes;
   }

   private void setupPolicyControls()
   {
      // Both the checked state and the tri-state show the policy's values. That branch is only
      // reached when a policy was read, because the box is only checked or put into tri-state when
      // policy is non-null.
      if (usePolicyCB.isSelected() || usePolicyCB.isTriStateSelected())
      {
         try
         {
            // Every field is cleared before reading, so if a read throws partway through, the
            // fields not yet filled stay blank instead of showing stale values.
            rateLabel.setEnabled(false);
            inputRateTF.setEnabled(false);
            inputRateTF.setText("");
            highRateLabel.setEnabled(false);
            highOutputRateTF.setEnabled(false);
            highOutputRateTF.setText("");
            medRateLabel.setEnabled(false);
            medOutputRateTF.setEnabled(false);
            medOutputRateTF.setText("");
            lowRateLabel.setEnabled(false);
            lowOutputRateTF.setEnabled(false);
            lowOutputRateTF.setText("");
            maxGatherLabel.setEnabled(false);
            maxGatherDistTF.setEnabled(false);
            maxDistributionsLabel.setEnabled(false);
            maxDistributionsTF.setEnabled(false);
            timeoutLabel.setEnabled(false);
            timeoutTF.setEnabled(false);
            dirLabel.setEnabled(false);
            workingDirTF.setEnabled(false);
            maxDistributionsTF.setText("");
            maxGatherDistTF.setText("");
            timeoutTF.setText("");
            workingDirTF.setText("");

            // A stored value of -1 means unset and is shown as an empty field. Any other rate is
            // converted from bytes to kilobytes, rounding up.
            int rates[] = ((TEDNode)policy).getThrottleRates();
            if (rates[0] == -1)
               highOutputRateTF.setText("");
            else
               highOutputRateTF.setIntValue(convertBytesToKBytes(rates[0]));
            if (rates[1] == -1)
               medOutputRateTF.setText("");
            else
               medOutputRateTF.setIntValue(convertBytesToKBytes(rates[1]));
            if (rates[2] == -1)
               lowOutputRateTF.setText("");
            else
               lowOutputRateTF.setIntValue(convertBytesToKBytes(rates[2]));

            int rate = policy.getIORate(false);
            if (rate == -1)
            {
               inputRateTF.setText("");
            }
            else
            {
               inputRateTF.setIntValue(convertBytesToKBytes(rate));
            }

            int maxGatherDist =
               ((TEDNode)policy).getMaxGatherDistributions(false);
            // A gather value of zero or below is displayed as 5, which matches the value saveData
            // writes for an empty field.
            if (maxGatherDist <= 0)
            {
               maxGatherDistTF.setText(String.valueOf(5));
            }
            else
            {
               maxGatherDistTF.setIntValue(maxGatherDist);
            }

            int maxDist = policy.getMaxDistributions(false);
            if (maxDist == -1)
            {
               maxDistributionsTF.setText("");
            }
            else
            {
               maxDistributionsTF.setIntValue(maxDist);
            }

            int timeout = policy.getConnectionTimeout(false);
            if (timeout == -1)
            {
               timeoutTF.setText("");
            }
            else
            {
               timeoutTF.setIntValue(timeout);
            }

            // A failure here is reported and the page stays as far as it got.
            workingDirTF.setText(policy.getWorkingDirectory(false));
         }
         catch (SPIException e)
         {
            e.printStackTrace();
            new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
         }
      }
      else
      {
         try
         {
            // The distributor's own settings are shown and the fields are enabled. The values are
            // read with the same false argument and the same -1 handling as in the policy branch.
            rateLabel.setEnabled(true);
            inputRateTF.setEnabled(true);
            inputRateTF.setText("");
            highRateLabel.setEnabled(true);
            highOutputRateTF.setEnabled(true);
            highOutputRateTF.setText("");
            medRateLabel.setEnabled(true);
            medOutputRateTF.setEnabled(true);
            medOutputRateTF.setText("");
            lowRateLabel.setEnabled(true);
            lowOutputRateTF.setEnabled(true);
            lowOutputRateTF.setText("");
            maxGatherLabel.setEnabled(true);
            maxGatherDistTF.setEnabled(true);
            maxDistributionsLabel.setEnabled(true);
            maxDistributionsTF.setEnabled(true);
            timeoutLabel.setEnabled(true);
            timeoutTF.setEnabled(true);
            dirLabel.setEnabled(true);
            workingDirTF.setEnabled(true);
            maxGatherDistTF.setText("");
            maxDistributionsTF.setText("");
            timeoutTF.setText("");
            workingDirTF.setText("");

            // The three output rates come back as a single array in high, medium, low order,
            // matching the array saveData writes.
            int rates[] = ((TEDNode)distributor).getThrottleRates();
            
            if(rates[0] == -1)
               highOutputRateTF.setText("");
            else
               highOutputRateTF.setIntValue(convertBytesToKBytes(rates[0]));
            if(rates[1] == -1)
               medOutputRateTF.setText("");
            else
               medOutputRateTF.setIntValue(convertBytesToKBytes(rates[1]));
            if(rates[2] == -1)
               lowOutputRateTF.setText("");
            else
               lowOutputRateTF.setIntValue(convertBytesToKBytes(rates[2]));
            
            int rate = ((TEDNode)distributor).getIORate(false);
            if (rate == -1)
            {
               inputRateTF.setText("");
            }
            else
            {
               inputRateTF.setIntValue(convertBytesToKBytes(rate));
            }
            
            int maxGatherDist = ((TEDNode)distributor).getMaxGatherDistributions(false);
            if (maxGatherDist <= 0)
            {
               maxGatherDistTF.setText(String.valueOf(5));
            }
            else
            {
               maxGatherDistTF.setIntValue(maxGatherDist);
            }
            
            int maxDist = ((TEDNode)distributor).getMaxDistributions(false);
            if (maxDist == -1)
            {
               maxDistributionsTF.setText("");
            }
            else
            {
               maxDistributionsTF.setIntValue(maxDist);
            }
            
            int timeout = ((TEDNode)distributor).getConnectionTimeout(false);
            if (timeout == -1)
            {
               timeoutTF.setText("");
            }
            else
            {
               timeoutTF.setIntValue(timeout);
            }
            
            // The working directory text is set last, so a failure in any earlier read leaves this
            // field empty.
            workingDirTF.setText(((TEDNode)distributor).getWorkingDirectory(false));
         }
         catch (SPIException e)
         {
            e.printStackTrace();
            // Read failures are printed and reported to the user, and the page keeps the values
            // filled in so far.
            new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
         }
      }
   }
}
