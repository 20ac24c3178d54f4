/*
 * Builds a property page that shows and edits one user's terminal-server login settings: initial
 * program, client device mapping, home directory and profile path. The settings are read and
 * written through a WTSUserConfig bound to a domain controller. readData runs once. It picks a
 * domain from the object's IWS:Domain Membership values, reads each setting, fills the widgets and
 * sets canWrite by writing the logon flag back unchanged. Widget listeners mark the page modified
 * unless readingData is set, and enableControls works out which fields are editable. saveData
 * compares each widget with the value cached at read time and writes only the changed ones.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The page is its own listener for buttons, radio item changes and text documents, so every widget
 * built by the new* helpers reports back here.
 */
public class UserTerminalConfigurationLoginPanel extends AdminPage
       implements ActionListener, ItemListener, DocumentListener
{
   private static String[] attributeNames = { "IWS:Parameters" };

   // components
   private JCheckBox connectDrivesCB;
   private JCheckBox connectPrintersCB;
   private JCheckBox defaultPrinterCB;
   private JCheckBox inheritConfigCB;
   private JRadioButton localPathButton;
   private JRadioButton networkPathButton;
   private NTextField initialProgramTF;
   private NTextField workingDirTF;
   private NTextField profilePathTF;
   private NTextField scriptPathTF;
   private NTextField homeDirTF;
   private NTextField netPathTF;
   private JComboBox homeDriveCB;
   // remember old values
   private String oldProfilePath;
   /**
    * Hold the text a home-directory field had when its radio button was last deselected, so
    * itemStateChanged can put it back when the user switches back.
    */
   private String oldNetworkPath;
   private String oldLocalPath;
   private String oldHomeDrive;

   // values
   int AllowLogonTerminalServer;
   /**
    * Copies of the stored values as last read or written. Flags use 1 for on. saveData compares
    * the widgets against these and replaces each copy with the value it wrote, so a second save
    * sends only newer changes.
    */
   String InitialProgram;
   String WorkingDirectory;
   int    InheritInitialProgram;
   int    DeviceClientDrives;
   int    DeviceClientPrinters;
   int    DeviceClientDefaultPrinter;
   String TerminalServerProfilePath;
   String TerminalServerHomeDir;
   String TerminalServerHomeDirDrive;
   int    TerminalServerRemoteHomeDir;
        
   // configuration object
   WTSUserConfig config;

   // state of the page
   boolean canWrite;
   /**
    * True while readData fills the widgets, so the listener callbacks fired by setText and
    * setSelected don't mark the page modified.
    */
   boolean readingData = false;

   public UserTerminalConfigurationLoginPanel(InitSnapinInfo info,
                                              AdminPageSnapin pageSnapin,
                                              com.novell.admin.ns.NSObject nsObj)
   {
      super(info, pageSnapin, nsObj);
   }

   /* rejects a selected network path that is empty */
   public boolean killActive() {
      if (networkPathButton.isSelected()) {
         String netPath = netPathTF.getText().trim();
         if (netPath.equals("")) {
            Domain.displayErrorMsg(this, Domain.getString("NO_NETWORK_PATH"));
            netPathTF.requestFocus();
            fixFocus();
            return(false);
         }
      }
      return(true);
   }

   // these are checkbox/radiobutton/combobox listeners
   public void actionPerformed(ActionEvent e) {
      // Selections made during readData also reach here, hence the guard. Enabling is refreshed on
      // every event, so the inherit checkbox and the radio buttons lock or unlock their fields at
      // once.
      if (!readingData) {
          propertyBook.setModified(true, pageSnapin);
      }
      enableControls();
   }

   public String[] getHandledAttributeNames() {
      return new String[] { "IWS:Parameters" };
   }

   protected void checkRights() throws SPIException {
   }

   // common code for checkboxes
   private JCheckBox newCheckbox(String name, JComponent container) {
      // The localized string for the key is used twice: once as the visible text, and once, passed
      // through Loc.removeHotChar, for novellJCheckBox. A null container leaves placement to the
      // caller.
      JCheckBox cb = new JCheckBox();
      Loc.setText(cb, Domain.getString(name));
      NConeFactory.novellJCheckBox(cb, Loc.removeHotChar(Domain.getString(name)), "");
      cb.addActionListener(this);
      if (container != null) {
         container.add(cb);
      }
      return(cb);
   }
        
   // common code for radiobuttons
   private JRadioButton newRadioButton(String name,
                                       JComponent container, ButtonGroup group)
   {
      JRadioButton rb = new JRadioButton();
      Loc.setText(rb, Domain.getString(name));
      NConeFactory.novellJRadioButton(rb,
                                      Loc.removeHotChar(Domain.getString(name)), "");
      // Both listeners are added. The action event marks the page modified and refreshes enabling.
      // The item event also fires on deselection and is what swaps the home-directory texts.
      rb.addActionListener(this);
      rb.addItemListener(this);
      if (group != null) {
         group.add(rb);
      }
      if (container != null) {
         container.add(rb);
      }
      return(rb);
   }

   private NTextField newTextField(int cols, String label, JComponent panel) {
      NTextField tf = new NTextField(cols) {
            // only editable text fields take part in focus traversal
            public boolean isFocusTraversable() {
               return(isEditable());
            }
         };
      // Every edit reaches changedUpdate through insertUpdate or removeUpdate, which marks the
      // page modified.
      tf.getDocument().addDocumentListener(this);
      // put a label next to the text field
      JPanel tp = new JPanel(new BorderLayout(5, 0));
      // With a null label the field is wrapped alone, as for the two home-directory fields that
      // sit beside radio buttons.
      if (label != null) {
         JLabel tl = new JLabel();
         Loc.setText(tl, tf, Domain.getString(label));
         NConeFactory.makeRelation(tl, tf);
         tp.add(tl, BorderLayout.WEST);
      }
      tp.add(tf, BorderLayout.CENTER);
      if (panel != null) {
         panel.add(tp);
      }
      return(tf);
   }

   private NIntTextField newTimeoutField(JComponent panel) {
      NIntTextField tf = new NIntTextField(4, 1L, 71582L) {
            // only editable text fields take part in focus traversal
            public boolean isFocusTraversable() {
               return(isEditable());
            }
         };
      tf.getDocument().addDocumentListener(this);
      panel.add(tf);
      return(tf);
   }
   
   /**
    * Creates every widget. readData, enableControls and the listeners dereference these fields, so
    * they stay null until this runs.
    */
   protected void layoutControls() {

      NTitledPanel initialProgram = new NTitledPanel(Domain.getString("INITIAL_WTS_PROGRAM"),
                                                     new GridLayout(3,1,8,3));
      initialProgramTF = newTextField(25, "WTS_INITIAL_COMMAND_LINE",
                                      initialProgram);
      workingDirTF = newTextField(25, "WTS_INITIAL_WORKING_DIRECTORY",
                                  initialProgram);
      inheritConfigCB = newCheckbox("INHERIT_CLIENT_WTS_CONFIG", initialProgram);

      NTitledPanel deviceList = new NTitledPanel(Domain.getString("CLIENT_DEVICES"),
                                                 new GridLayout(3,1,8,3));
      connectDrivesCB = newCheckbox("CONNECT_CLIENT_DRIVES", deviceList);
      connectPrintersCB = newCheckbox("CONNECT_CLIENT_PRINTERS", deviceList);
      defaultPrinterCB =
         newCheckbox("DEFAULT_TO_MAIN_PRINTER", deviceList);

      NTitledPanel homePanel =
         new NTitledPanel(Domain.getString("WTS_HOME_DIRECTORY"),
                          new GridLayout(2,1,8,3));
      // One group means selecting either radio button deselects the other, which fires
      // itemStateChanged for the button being left.
      ButtonGroup homeGroup = new ButtonGroup();
                
      JPanel localPanel = new JPanel(new BorderLayout(8,3));
      localPathButton = newRadioButton("LOCAL_PATH", null, homeGroup);
      localPanel.add(localPathButton, BorderLayout.WEST);
      homeDirTF = newTextField(25, null, null);
      localPanel.add(homeDirTF, BorderLayout.CENTER);
      homePanel.add(localPanel);

      JPanel netPanel = new JPanel(new BorderLayout(8,3));
      // subpanel to hold the radio button, the drive and the connect to label
      JPanel netsubPanel = new JPanel(new BorderLayout());
      networkPathButton = newRadioButton("CONNECT", null, homeGroup);
      netsubPanel.add(networkPathButton, BorderLayout.WEST);
      // The drive choices come from UserDomainSettingsPanel.driveLetters. The combo also reports
      // to actionPerformed, so changing the drive marks the page modified.
      homeDriveCB = new JComboBox(UserDomainSettingsPanel.driveLetters);
      homeDriveCB.setLightWeightPopupEnabled(false);
      homeDriveCB.addActionListener(this);
      netsubPanel.add(homeDriveCB, BorderLayout.CENTER);
      JLabel homeToB = new JLabel();
      netsubPanel.add(homeToB, BorderLayout.EAST);
      netPanel.add(netsubPanel, BorderLayout.WEST);
      // end network path button with drive

      netPathTF = newTextField(25, null, null);
      // The label is created earlier but gets its text only here, once netPathTF, the field it is
      // tied to, exists.
      Loc.setText(homeToB, netPathTF, Domain.getString("CONNECT_TO"));
      netPanel.add(netPathTF, BorderLayout.CENTER);
      homePanel.add(netPanel);

      JPanel profilePanel = new JPanel(new BorderLayout());
      profilePathTF = newTextField(25, "WTS_PROFILE_PATH", profilePanel);
                
      // Each group sits in the NORTH of the next nested BorderLayout. This stacks initial program,
      // devices, home directory and profile path at their preferred heights, and the last empty
      // panel takes the spare space.
      setLayout(new BorderLayout(8,3));
                
      JPanel leftCol = new JPanel(new BorderLayout(8,3));
      JPanel rightCol = new JPanel(new BorderLayout(8,3));
      JPanel dumpSpace = new JPanel(new BorderLayout(8,3));
      add(initialProgram, BorderLayout.NORTH);
      add(leftCol, BorderLayout.CENTER);
      leftCol.add(deviceList, BorderLayout.NORTH);
      leftCol.add(rightCol, BorderLayout.CENTER);
      rightCol.add(homePanel, BorderLayout.NORTH);
      rightCol.add(dumpSpace, BorderLayout.CENTER);
      dumpSpace.add(profilePanel, BorderLayout.NORTH);
      dumpSpace.add(new JPanel(), BorderLayout.CENTER);
   }

   /**
    * Every widget's state comes from canWrite and the current selections. For example, with
    * canWrite true and inherit checked, program and working directory turn read-only. Only the
    * home-directory field whose radio button is selected is editable. The drive combo is never
    * typed into, only chosen from.
    */
   private void enableControls() {
      connectDrivesCB.setEnabled(canWrite);
      connectPrintersCB.setEnabled(canWrite);
      defaultPrinterCB.setEnabled(canWrite);
      inheritConfigCB.setEnabled(canWrite);
      initialProgramTF.setEditable(canWrite && !inheritConfigCB.isSelected());
      workingDirTF.setEditable(canWrite && !inheritConfigCB.isSelected());
      networkPathButton.setEnabled(canWrite);
      localPathButton.setEnabled(canWrite);
      homeDirTF.setEditable(canWrite && localPathButton.isSelected());
      homeDriveCB.setEditable(false);
      homeDriveCB.setEnabled(canWrite && networkPathButton.isSelected());
      netPathTF.setEditable(canWrite && networkPathButton.isSelected());
      profilePathTF.setEditable(canWrite);
   }

   /**
    * Guards readData so a later call can't overwrite the user's pending edits with the stored
    * values.
    */
   private boolean beenHere = false;
   protected void readData() {
      if (beenHere) {
         // readData can be called multiple times
         return;
      }
      beenHere = true;

      readingData = true;
      AttributeWrapper awDomainMembership =
         new AttributeWrapper(nsObj, "IWS:Domain Membership");

      // With no membership values the whole block is skipped, config stays null and canWrite keeps
      // its default false.
      Enumeration valueSet = awDomainMembership.getValueComponents();

      if (valueSet.hasMoreElements()) {
         String userDomain = null;
         String pdcName = null;

         // Stops at the first member whose common name matches NTPolicy's domain name; if none
         // matches, the last member is used. Example: members A, B, C with policy domain B look up
         // B's controller and never read C. If that lookup returns null, the loop goes on and C,
         // being last, is tried.
         while (valueSet.hasMoreElements() && (pdcName == null)) {
            // use the primary domain if it is in the user's list,
            // otherwise fall back to the last listed domain

            DomainMember member = new DomainMember((ValueList)valueSet.nextElement());
                                
            userDomain = NDSName.commonName(member.getMemberName());
            if (userDomain.equalsIgnoreCase(NTPolicy.getDomainName()) ||
                !valueSet.hasMoreElements())
            {
               pdcName = NTTool.getPDCName(userDomain);
            }
         }
         try
         {
            // With no controller the exception path clears canWrite, so saveData never touches the
            // null config.
            if(pdcName == null)
            {
                  throw new NDS4NTException("PDC_NOT_FOUND");
            }
            else
            {
               config = new WTSUserConfig(nsObj.getObjectEntry().getName(), pdcName );
               // -1 is the native error result, checked before anything else is read.
               AllowLogonTerminalServer = (int)config.getValue(config.AllowLogonTerminalServer);
               if (AllowLogonTerminalServer == -1) {
                  throw new NDS4NTException("CANT_READ_USER_CONFIG");
               }                        
               // Writing the just-read logon flag back unchanged tests for write access, and its
               // success alone grants canWrite.
               canWrite = config.setValue(config.AllowLogonTerminalServer,
                                          AllowLogonTerminalServer);

               // Only a value of exactly 1 checks a box; 0, -1 or anything else leaves it clear.
               DeviceClientDrives = (int)config.getValue(config.DeviceClientDrives);
               connectDrivesCB.setSelected(DeviceClientDrives == 1);
               DeviceClientPrinters = (int)config.getValue(config.DeviceClientPrinters);
               connectPrintersCB.setSelected(DeviceClientPrinters == 1);
               DeviceClientDefaultPrinter = (int)config.getValue(config.DeviceClientDefaultPrinter);
               defaultPrinterCB.setSelected(DeviceClientDefaultPrinter == 1);
                        
               InitialProgram = config.getStringValue(config.InitialProgram);
               initialProgramTF.setText(InitialProgram);
               WorkingDirectory = config.getStringValue(config.WorkingDirectory);
               workingDirTF.setText(WorkingDirectory);
               InheritInitialProgram = (int)config.getValue(config.InheritInitialProgram);
               inheritConfigCB.setSelected(InheritInitialProgram == 1);

               // A null home directory becomes empty, so saveData can call trim on the cached
               // value.
               TerminalServerHomeDir =
                  config.getStringValue(config.TerminalServerHomeDir);
               if (TerminalServerHomeDir == null) {
                  TerminalServerHomeDir = "";
               }
               TerminalServerHomeDirDrive =
                  config.getStringValue(config.TerminalServerHomeDirDrive);
               if ((TerminalServerHomeDirDrive == null) ||
                   (TerminalServerHomeDirDrive.equals("")))
               {
                  // set a drive letter even if it isn't used
                  TerminalServerHomeDirDrive = "Z:";
               }
               // special save since starting as a network path
               oldHomeDrive = TerminalServerHomeDirDrive;
                        
               TerminalServerRemoteHomeDir = (int)config.getValue(config.TerminalServerRemoteHomeDir);
               // Any value other than 1 selects the local path. No button was selected before, so
               // no deselection fires itemStateChanged and the old-path fields stay unset.
               if (TerminalServerRemoteHomeDir == 1) {
                  // network path is selected
                  networkPathButton.setSelected(true);
                  homeDirTF.setText("");
                  netPathTF.setText(TerminalServerHomeDir);
                  homeDriveCB.setSelectedItem(TerminalServerHomeDirDrive);
               }
               else {
                  // local path is selected
                  localPathButton.setSelected(true);
                  homeDirTF.setText(TerminalServerHomeDir);
                  netPathTF.setText("");
                  // Clearing the combo selection shows no drive while the local path is chosen.
                  homeDriveCB.setSelectedItem(null);
               }
                        
               TerminalServerProfilePath = config.getStringValue(config.TerminalServerProfilePath);
               profilePathTF.setText(TerminalServerProfilePath);
            }
         }
         catch(NDS4NTException ex) {canWrite = false; ex.display();}
      }

      // Runs even when reading failed, so a page without a configuration is shown fully read-only.
      enableControls();
      readingData = false;
   }

   /**
    * Writes only when newvalue differs from oldvalue. A failed setValue is tolerated if reading
    * the value back already gives newvalue; otherwise WTS_WRITE_FAILED is thrown with the
    * parameter name and both values. Returns newvalue so the caller's cache matches what is now
    * stored.
    */
   private int rewriteValue(int oldvalue, int newvalue, String type)
      throws NDS4NTException
   {
      if (oldvalue != newvalue) {
         if (!config.setValue(type, newvalue)) {
            if (newvalue != config.getValue(type)) {
               String args[] = new String[] {
                  type,
                  new Integer(oldvalue).toString(),
                  new Integer(newvalue).toString()
               };
               throw(new NDS4NTException("WTS_WRITE_FAILED", args));
            }
         }                
      }
      return(newvalue);
   }

   private String rewriteStringValue(String oldvalue, String newvalue,
                                     String type)
      throws NDS4NTException
   {
      // normalise null strings -> ""
      if (newvalue == null) {
         // Normalising null lets equals be called. A null oldvalue then always counts as a change
         // and is written.
         newvalue = new String("");
      }
      if (!newvalue.equals(oldvalue)) {
         if (!config.setStringValue(type, newvalue)) {
            // A null read-back never equals the non-null newvalue, so it counts as a failed write.
            if (!newvalue.equals(config.getStringValue(type))) {
               String args[] = new String[] { type, oldvalue, newvalue };
               throw(new NDS4NTException("WTS_WRITE_FAILED", args));
            }
         }                
      }
      return(newvalue);
   }

   /**
    * Does nothing unless readData granted write access. Values are written in a fixed order. An
    * exception from any rewrite skips the later ones and leaves their cached values as they were,
    * and the method returns true in every case.
    */
   public boolean saveData() {
      if (canWrite) {
         try {
            DeviceClientDrives =
               rewriteValue(DeviceClientDrives,
                            connectDrivesCB.isSelected()?1:0,
                            config.DeviceClientDrives);
            DeviceClientPrinters =
               rewriteValue(DeviceClientPrinters,
                            connectPrintersCB.isSelected()?1:0,
                            config.DeviceClientPrinters);
            DeviceClientDefaultPrinter =
               rewriteValue(DeviceClientDefaultPrinter,
                            defaultPrinterCB.isSelected()?1:0,
                            config.DeviceClientDefaultPrinter);
                        
            InitialProgram =
               rewriteStringValue((InitialProgram == null ? "" : InitialProgram.trim()),
                                  initialProgramTF.getText(),
                                  config.InitialProgram);
            WorkingDirectory =
               rewriteStringValue((WorkingDirectory == null ? "" : WorkingDirectory.trim()),
                                  workingDirTF.getText(),
                                  config.WorkingDirectory);
            InheritInitialProgram =
               rewriteValue(InheritInitialProgram,
                            inheritConfigCB.isSelected()?1:0,
                            config.InheritInitialProgram);
                        
            // A single stored home directory is taken from whichever field matches the selected
            // radio button. The cached value is never null here because readData replaced null
            // with empty.
            TerminalServerHomeDir =
               rewriteStringValue(TerminalServerHomeDir.trim(),
                                  (localPathButton.isSelected() ?
                                   homeDirTF.getText() :
                                   netPathTF.getText()),
                                  config.TerminalServerHomeDir);
            // With the local path chosen the combo holds null, which rewriteStringValue turns into
            // an empty string. Since the cached drive is never empty, saving then writes an empty
            // drive.
            TerminalServerHomeDirDrive =
               rewriteStringValue(TerminalServerHomeDirDrive,
                                  (String)homeDriveCB.getSelectedItem(),
                                  config.TerminalServerHomeDirDrive);
                        
            // Example: network selected gives 1, and if the cached flag is 0 the flag is written
            // and the cache becomes 1.
            TerminalServerRemoteHomeDir =
               rewriteValue(TerminalServerRemoteHomeDir,
                            networkPathButton.isSelected() ? 1 : 0,
                            config.TerminalServerRemoteHomeDir);

            TerminalServerProfilePath =
               rewriteStringValue((TerminalServerProfilePath == null ? "" :
                                   TerminalServerProfilePath.trim()),
                                  profilePathTF.getText(),
                                  config.TerminalServerProfilePath);
         }
         catch(NDS4NTException ex) {ex.display();}
      }
      return(true);
   }

   // radiobutton listening
   public void itemStateChanged(ItemEvent ie) {
      // Only the radio buttons register this listener, so the cast holds. Selection events are
      // ignored, because the other button's deselection does the swap. Switching from local to
      // network stores the local path and blanks it, then restores the last network path and
      // drive. Switching back does the reverse.
      JRadioButton rb = (JRadioButton) ie.getItemSelectable();
      if (ie.getStateChange() == ItemEvent.DESELECTED) {
         if (rb == localPathButton) {
            oldLocalPath = homeDirTF.getText();
            homeDirTF.setText("");
            netPathTF.setText(oldNetworkPath);
            homeDriveCB.setSelectedItem(oldHomeDrive);
         }
         else if (rb == networkPathButton) {
            oldNetworkPath = netPathTF.getText();
            netPathTF.setText("");
            oldHomeDrive = (String) homeDriveCB.getSelectedItem();
            homeDriveCB.setSelectedItem(null);
            homeDirTF.setText(oldLocalPath);
         }
      }
   }

   // text edits mark the page as modified
   public void changedUpdate(DocumentEvent de) {
      // insertUpdate and removeUpdate forward here too. The guard keeps readData's own setText
      // calls from marking the page modified.
      if (!readingData) {
         propertyBook.setModified(true, pageSnapin);
      }
   }
   public void insertUpdate(DocumentEvent de) { changedUpdate(de); }        
   public void removeUpdate(DocumentEvent de) { changedUpdate(de); }
}
