/*
 * Shows a frame where the user enters an agent address and password and picks a remote operation,
 * then runs that operation against the agent. When the frame opens, it reads the console user's
 * identity and fills the address list from the selected directory object. It tries the
 * NDSNamespace attributes first and the "Atlas" namespace bridge second. Pressing OK (or Enter in
 * the password field) starts an OKHandler thread. That thread checks the input, remembers the
 * address and password pair in an IPPasswordStore, and then either runs the RCConsole executable
 * or builds a client object that uses the agent port. CBoxActionHandler later looks up that store
 * to refill the password when a known address is chosen.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * The operation list depends on the "rmver" key in query.properties and on serverAgent. Every
 * error is shown as a modal message using errorIcon, owned by thisFrame.
 */
public class PasswordSnapinDialog extends JFrame implements ActionListener {
   private static final int MAX_PASSWORD_LENGTH = 10;
   private static final int MAX_ROW_COUNT = 5;
   /**
    * These codes are passed unchanged to the file transfer, diagnostics and remote execute
    * constructors. PASSWORD_AUTHENTICATION also becomes the -s argument of the RCConsole command
    * line.
    */
   private static final short PROTOCOL_TCPIP = 0;
   private static final short PASSWORD_AUTHENTICATION = 1;
   private static final short DS_AUTHENTICATION = 2;
   private static final int AGENT_PORT = 1761;
   /**
    * These are the result codes of the system detection methods. fillFieldsAsPerContext switches
    * on them; INVALID_NAMESPACE means the NDS lookup threw, and UNKNOWN_WINDOWS_SYSTEM comes only
    * from the Atlas check.
    */
   private static final int INVALID_NAMESPACE = -1;
   private static final int NOT_WINDOWS_SYSTEM = 0;
   private static final int WORKSTATION = 1;
   private static final int WINDOWS_SERVER = 2;
   private static final int WINDOWS_TED_SERVER = 3;
   private static final int UNKNOWN_WINDOWS_SYSTEM = 4;
   /**
    * serverAgent limits the operation list to the two viewing operations. LinuxAgent makes
    * OKHandler split a trailing ":number" off the address as a display number.
    */
   private boolean serverAgent;
   private boolean LinuxAgent;
   private static final String IMAGES_DIRECTORY = "/com/novell/zenworks/desktop/images/";
   private static final String WORKSTATION_ICON = "Workstation.gif";
   private static final String ERROR_ICON = "ErrorAnim.gif";
   /**
    * This is loaded once from the images resource directory. It is null if the resource is
    * missing, because getIcon returns null then.
    */
   private final ImageIcon errorIcon;
   static final String PROPERTY_FILE = "query.properties";
   static final String PROPERTY_KEY = "rmver";
   static final String VERSION_ZFD = "zfd";
   static final String VERSION_ZFS = "zfs";
   static final String VERSION_BOTH = "both";
   private JComboBox IPAddressCB;
   private JPasswordField password;
   private JComboBox RMOperationCB;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   /**
    * Holds the address and password pairs entered during this frame's lifetime. The OKHandler
    * thread writes to it and CBoxActionHandler reads from it.
    */
   private IPPasswordStore IPPS;
   /**
    * Filled by getAdminDetails, or set to "UNKNOWN" when that fails. adminTree goes into the -n
    * argument and setTreeName, and adminName goes into setAuditAdminDN.
    */
   private String adminName;
   private String adminTree;
   private JFrame parentFrame;
   /**
    * A reference to this frame, used as the owner of the message dialogs opened from the
    * constructor and from OKHandler.
    */
   private JFrame thisFrame;

   /**
    * Builds the widgets, fills the addresses, and only then attaches the listeners. If
    * initializeGUI throws, the constructor shows a message and returns before filling fields or
    * attaching any listener.
    */
   public PasswordSnapinDialog(final ObjectEntry oe) {
      super(PasswordSnapin.resource.getString("Key_String_Title"));
      this.serverAgent = false;
      this.LinuxAgent = false;
      this.errorIcon = this.getIcon("ErrorAnim.gif");
      this.thisFrame = this;
      this.setIconImage(this.getIconImage("Workstation.gif"));
      // When identity lookup fails, both admin fields get "UNKNOWN" so later string concatenation
      // and setTreeName calls still receive non-null values.
      if (!this.getAdminDetails(oe)) {
         System.out.println("Failure in identifying admin user");
         this.adminName = new String("UNKNOWN");
         this.adminTree = new String("UNKNOWN");
      }

      // The store must exist before the listeners below are attached, since CBoxActionHandler and
      // OKHandler use it straight away.
      this.IPPS = new IPPasswordStore();

      try {
         this.initializeGUI();
      } catch (FileNotFoundException e) {
         JOptionPane.showMessageDialog(this.thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.errorIcon);
         return;
      } catch (IOException e) {
         JOptionPane.showMessageDialog(this.thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileReadError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.errorIcon);
         return;
      }

      // Fields are filled before CBoxActionHandler is attached, so selection changes caused by
      // adding addresses here reach no handler.
      this.fillFieldsAsPerContext(oe);
      this.IPAddressCB.addActionListener(new CBoxActionHandler());
      this.password.addActionListener(this);
      this.okButton.addActionListener(this);
      this.cancelButton.addActionListener(new CancelHandler());
      this.helpButton.addActionListener(new HelpHandler());
      // F1 opens help whenever the frame has focus, not only while the Help button does.
      this.helpButton.registerKeyboardAction(new HelpHandler(), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
   }

   /**
    * Joins the arguments with ";" into one string and runs the launcher in zen/RCLaunch, found
    * relative to the working directory. For example, {"-a","x"} gives the argument text "-a;x".
    * The Process is not waited on. Only a launch IOException is reported, in a message box with no
    * owner.
    */
   public static void startPutty(String[] args) {
      String tmpArgs = "";
      // When args is not null it must hold at least one element, because args[0] is read before
      // the loop.
      if (args != null) {
         tmpArgs = args[0];

         for(int i = 1; i < args.length; ++i) {
            tmpArgs = tmpArgs + ";" + args[i];
         }
      }

      try {
         String command = "";
         String separator = System.getProperty("file.separator");
         String pathToPutty = "zen" + separator + "RCLaunch" + separator;
         command = pathToPutty + "PuTTY " + tmpArgs;
         // Runtime.exec(String) splits the command on whitespace, so the joined argument string
         // stays a single token only if no argument contains spaces.
         Process process = Runtime.getRuntime().exec(command);
      } catch (IOException e) {
         JOptionPane.showMessageDialog((Component)null, PasswordSnapin.resource.getString("Key_String_UnableToLaunchPuTTY"), PasswordSnapin.resource.getString("Key_String_RemoteControlLabel"), JOptionPane.ERROR_MESSAGE);
      }

   }

   /**
    * Only CancelHandler uses this frame, returning focus to it after this frame is disposed. It
    * may stay null.
    */
   public void setParentFrame(JFrame parentFrame) {
      this.parentFrame = parentFrame;
   }

   /**
    * Appends to the existing items and does not clear them first. A null list changes nothing:
    * editability stays as set and focus is not moved.
    */
   private void listIPAddresses(String[] addrList, boolean editable) {
      if (addrList != null) {
         for(int i = 0; i < addrList.length; ++i) {
            this.IPAddressCB.addItem(addrList[i]);
         }

         this.IPAddressCB.setEditable(editable);
         this.setFocusOnPasswordField();
      }
   }

   /**
    * Rebuilds the operation list only when the flag actually changes, so repeated calls with the
    * same value keep the user's current choice. Property file errors are shown and leave the list
    * empty.
    */
   public void setServerAgentProperty(boolean serverAgent) {
      if (this.serverAgent != serverAgent) {
         this.serverAgent = serverAgent;
         // Clearing first is needed because addOperations only appends.
         this.RMOperationCB.removeAllItems();

         try {
            this.addOperations();
         } catch (FileNotFoundException e) {
            JOptionPane.showMessageDialog(this.thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.errorIcon);
            return;
         } catch (IOException e) {
            JOptionPane.showMessageDialog(this.thisFrame, PasswordSnapin.resource.getString("Key_String_PropertyFileReadError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.errorIcon);
            return;
         }

      }
   }

   /**
    * Read only when OK runs, so it can be changed at any time before that.
    */
   public void setLinuxAgentProperty(boolean linuxOS) {
      this.LinuxAgent = linuxOS;
   }

   /**
    * invokeLater runs the focus request on the event thread after pending events. This lets the
    * OKHandler thread call it, and lets it follow items added during construction.
    */
   private void setFocusOnPasswordField() {
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            PasswordSnapinDialog.this.password.requestFocus();
         }
      });
   }

   /**
    * Returns true when the authenticated identity is found. If the namespace is not an
    * NDSNamespace, or getFullyTypedName fails, adminName falls back to the plain name plus "." and
    * the tree name. Any exception in the outer part, including a null oe, gives false and leaves
    * the fields unset.
    */
   private boolean getAdminDetails(ObjectEntry oe) {
      try {
         AuthenticationNamespace ans = (AuthenticationNamespace)oe.getNamespace();
         ObjectEntry authIdentity = ans.getAuthenticatedIdentity(oe);
         this.adminTree = authIdentity.getRoot().getName();

         // adminName is the fully typed name followed by ".T=" and the tree name, so the tree is
         // always the last component.
         try {
            NDSNamespace ns = (NDSNamespace)oe.getNamespace();
            this.adminName = ns.getFullyTypedName(authIdentity);
            this.adminName = this.adminName.concat(".T=" + this.adminTree);
         } catch (Exception e) {
            this.adminName = authIdentity.getName();
            this.adminName = this.adminName.concat("." + this.adminTree);
         }

         return true;
      } catch (SPIException e) {
         return false;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Lays out three label and field rows, a row of three buttons and an image panel inside one
    * bordered content pane. All constraints go through one reused GridBagConstraints object; this
    * works because GridBagLayout.setConstraints stores a copy.
    */
   private void initializeGUI() throws FileNotFoundException, IOException {
      JPanel comboBoxPanel = new JPanel();
      JPanel centerPanel = new JPanel();
      JPanel buttonPanel = new JPanel();
      JPanel imagePanel = new JPanel();
      this.IPAddressCB = new JComboBox();
      this.password = new JPasswordField(12);
      this.RMOperationCB = new JComboBox();
      this.okButton = new JButton();
      this.cancelButton = new JButton();
      this.helpButton = new JButton();
      JLabel IPAddressLabel = new JLabel("", SwingConstants.LEFT);
      JLabel passwordLabel = new JLabel("", SwingConstants.LEFT);
      JLabel operationLabel = new JLabel("", SwingConstants.LEFT);
      JLabel novellLogo = new JLabel();
      GridBagLayout mainPanelLayout = new GridBagLayout();
      GridBagLayout centerPanelLayout = new GridBagLayout();
      GridBagLayout buttonPanelLayout = new GridBagLayout();
      GridBagConstraints mainPanelConstraints = new GridBagConstraints();
      Loc.setText(IPAddressLabel, this.IPAddressCB, PasswordSnapin.resource.getString("Key_String_AgentLabel"));
      Loc.setText(passwordLabel, this.password, PasswordSnapin.resource.getString("Key_String_PasswordLabel"));
      Loc.setText(operationLabel, this.RMOperationCB, PasswordSnapin.resource.getString("Key_String_OperationLabel"));
      Loc.setText(this.okButton, PasswordSnapin.resource.getString("Key_String_Button_OK"));
      Loc.setText(this.cancelButton, PasswordSnapin.resource.getString("Key_String_Button_Cancel"));
      Loc.setText(this.helpButton, PasswordSnapin.resource.getString("Key_String_Button_Help"));
      // Heavyweight popups let the list draw above heavyweight components in the frame.
      this.IPAddressCB.setLightWeightPopupEnabled(false);
      this.IPAddressCB.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_IPAddressAccessibleName"));
      this.IPAddressCB.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_IPAddressAccessibleDescription"));
      // The address list shows at most five rows before scrolling.
      this.IPAddressCB.setMaximumRowCount(MAX_ROW_COUNT);
      this.password.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_PasswordAccessibleName"));
      this.password.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_PasswordAccessibleDescription"));
      this.RMOperationCB.setLightWeightPopupEnabled(false);
      this.RMOperationCB.getAccessibleContext().setAccessibleName(PasswordSnapin.resource.getString("Key_String_OperationAccessibleName"));
      this.RMOperationCB.getAccessibleContext().setAccessibleDescription(PasswordSnapin.resource.getString("Key_String_OperationAccessibleDescription"));
      centerPanel.setBackground(this.getBackground());
      centerPanel.setLayout(centerPanelLayout);
      centerPanel.setBorder(new EtchedBorder());
      buttonPanel.setBackground(this.getBackground());
      buttonPanel.setLayout(buttonPanelLayout);
      buttonPanel.setBorder(new EtchedBorder());
      comboBoxPanel.setBackground(this.getBackground());
      comboBoxPanel.setLayout(mainPanelLayout);
      comboBoxPanel.setBorder(new CompoundBorder(new SoftBevelBorder(BevelBorder.RAISED), new EtchedBorder()));
      this.buildConstraints(mainPanelConstraints, 0, 0, 1, 1, 20, 25, 40, 20, new Insets(0, 10, 0, 0));
      mainPanelConstraints.anchor = GridBagConstraints.WEST;
      centerPanelLayout.setConstraints(IPAddressLabel, mainPanelConstraints);
      centerPanel.add(IPAddressLabel);
      this.buildConstraints(mainPanelConstraints, 1, 0, 1, 1, 80, 0, 50, 0, new Insets(0, 10, 0, 10));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      centerPanelLayout.setConstraints(this.IPAddressCB, mainPanelConstraints);
      // The address box stays editable so an address that was never stored can be typed.
      // listIPAddresses may reset this later.
      this.IPAddressCB.setEditable(true);
      centerPanel.add(this.IPAddressCB);
      this.buildConstraints(mainPanelConstraints, 0, 1, 1, 1, 0, 25, 0, 20, new Insets(0, 10, 0, 0));
      mainPanelConstraints.anchor = GridBagConstraints.WEST;
      centerPanelLayout.setConstraints(passwordLabel, mainPanelConstraints);
      centerPanel.add(passwordLabel);
      this.buildConstraints(mainPanelConstraints, 1, 1, 1, 1, 0, 0, 0, 0, new Insets(0, 10, 0, 10));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      centerPanelLayout.setConstraints(this.password, mainPanelConstraints);
      this.password.setEditable(true);
      centerPanel.add(this.password);
      this.buildConstraints(mainPanelConstraints, 0, 2, 1, 1, 0, 25, 0, 20, new Insets(0, 10, 0, 0));
      mainPanelConstraints.anchor = GridBagConstraints.WEST;
      centerPanelLayout.setConstraints(operationLabel, mainPanelConstraints);
      centerPanel.add(operationLabel);
      this.buildConstraints(mainPanelConstraints, 1, 2, 1, 1, 0, 0, 0, 0, new Insets(0, 10, 0, 10));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      centerPanelLayout.setConstraints(this.RMOperationCB, mainPanelConstraints);
      centerPanel.add(this.RMOperationCB);
      // This is the only part of initializeGUI that can throw. A missing or invalid property file
      // aborts it here, before the content pane is set or the frame packed.
      this.addOperations();
      this.RMOperationCB.setEditable(false);
      this.buildConstraints(mainPanelConstraints, 0, 0, 1, 1, 0, 0, 0, 0, new Insets(20, 30, 10, 30));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The field panel is row 0 of the content pane, the button panel row 1 spanning two columns,
      // and the image panel row 2 with a 300-pixel left inset.
      mainPanelLayout.setConstraints(centerPanel, mainPanelConstraints);
      this.buildConstraints(mainPanelConstraints, 0, 0, 1, 1, 30, 100, 0, 0, new Insets(10, 10, 10, 0));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.NONE;
      buttonPanelLayout.setConstraints(this.okButton, mainPanelConstraints);
      buttonPanel.add(this.okButton);
      this.buildConstraints(mainPanelConstraints, 1, 0, 1, 1, 40, 0, 0, 0, new Insets(10, 15, 10, 0));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.NONE;
      buttonPanelLayout.setConstraints(this.cancelButton, mainPanelConstraints);
      buttonPanel.add(this.cancelButton);
      this.buildConstraints(mainPanelConstraints, 2, 0, 1, 1, 30, 0, 0, 0, new Insets(10, 15, 10, 10));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.NONE;
      buttonPanelLayout.setConstraints(this.helpButton, mainPanelConstraints);
      buttonPanel.add(this.helpButton);
      this.buildConstraints(mainPanelConstraints, 0, 1, 2, 1, 0, 0, 20, 0, new Insets(0, 30, 20, 30));
      mainPanelConstraints.anchor = GridBagConstraints.CENTER;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      mainPanelLayout.setConstraints(buttonPanel, mainPanelConstraints);
      imagePanel.add(novellLogo);
      this.buildConstraints(mainPanelConstraints, 0, 2, 1, 1, 0, 0, 0, 0, new Insets(0, 300, 0, 0));
      mainPanelConstraints.anchor = GridBagConstraints.EAST;
      mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      mainPanelLayout.setConstraints(imagePanel, mainPanelConstraints);
      comboBoxPanel.add(centerPanel);
      comboBoxPanel.add(buttonPanel);
      comboBoxPanel.add(imagePanel);
      this.setContentPane(comboBoxPanel);
      // pack sizes the frame to the preferred sizes computed above. Making it non-resizable keeps
      // that layout fixed.
      this.pack();
      this.setResizable(false);
   }

   // The "rmver" property decides which operations are offered; a missing or unknown value is treated as a read error.
   private void addOperations() throws FileNotFoundException, IOException {
      // The file name is relative, so it is looked up in the process working directory. A missing
      // file makes the FileInputStream constructor throw FileNotFoundException.
      File fRead = new File("query.properties");
      FileInputStream inStream = new FileInputStream(fRead);
      Properties queryProperties = new Properties();
      // The stream is closed even when load fails; the load IOException still reaches the caller.
      try {
         queryProperties.load(inStream);
      } finally {
         inStream.close();
      }
      String rmValue = queryProperties.getProperty("rmver");
      // Values are compared ignoring case. "zfs" gives Remote Control and Remote View only. "zfd"
      // or "both" also adds File Transfer, Diagnostics and Remote Execute, but only while
      // serverAgent is false.
      if (rmValue != null && (rmValue.equalsIgnoreCase("zfd") || rmValue.equalsIgnoreCase("zfs") || rmValue.equalsIgnoreCase("both"))) {
         this.RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel"));
         this.RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel"));
         if (!this.serverAgent && (rmValue.equalsIgnoreCase("zfd") || rmValue.equalsIgnoreCase("both"))) {
            this.RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_FileTransferLabel"));
            this.RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_DiagnosticsLabel"));
            this.RMOperationCB.addItem(PasswordSnapin.resource.getString("Key_String_RemoteExecuteLabel"));
         }
      } else {
         // A throw with no message; the callers map it to the read-error message.
         throw new IOException();
      }
   }

   /**
    * Tries NDS detection first and returns when it gives a definite type, listing addresses for
    * workstations and both server types. An INVALID_NAMESPACE result, or any exception, falls
    * through to the Atlas check. There only UNKNOWN_WINDOWS_SYSTEM lists addresses. Every
    * exception is swallowed, so the box may simply stay empty.
    */
   private void fillFieldsAsPerContext(ObjectEntry oe) {
      try {
         // Case NOT_WINDOWS_SYSTEM returns here and skips the Atlas attempt; only -1 or an
         // exception reaches the second block.
         switch(this.isWindowsSystemInNDSNameSpace(oe)) {
         case NOT_WINDOWS_SYSTEM:
            return;
         case WORKSTATION:
            this.listIPAddresses(this.getWorkstationIPAddressesFromNDSNamespace(oe), true);
            return;
         case WINDOWS_SERVER:
            this.listIPAddresses(getServerIPAddressesFromNDSNamespace(oe), true);
            return;
         case WINDOWS_TED_SERVER:
            this.listIPAddresses(getServerIPAddressesFromNDSNamespace(oe), true);
            return;
         }
      } catch (Exception e) {
      }

      // isWindowsSystemInAtlasNamespace only returns NOT_WINDOWS_SYSTEM or UNKNOWN_WINDOWS_SYSTEM,
      // so the other labels here just leave the switch.
      try {
         int systemType = this.isWindowsSystemInAtlasNamespace(oe);
         switch(systemType) {
         case NOT_WINDOWS_SYSTEM:
            return;
         case WORKSTATION:
         case WINDOWS_SERVER:
         case WINDOWS_TED_SERVER:
         default:
            break;
         case UNKNOWN_WINDOWS_SYSTEM:
            this.listIPAddresses(this.getIPAddressesFromAtlasNamespace(oe), true);
         }
      } catch (Exception e) {
      }

   }

   /**
    * Classifies the object from its "Object Class" values, in value order. The first value that
    * contains one of the tested substrings decides the result. Any exception, such as a namespace
    * that is not an NDSNamespace or a null oe, gives INVALID_NAMESPACE so the caller tries the
    * Atlas path.
    */
   private int isWindowsSystemInNDSNameSpace(ObjectEntry oe) {
      try {
         NDSNamespace ns = (NDSNamespace)oe.getNamespace();
         NSObject obj = ns.getDetails(oe);
         NDSObjectAttribute objectClass = (NDSObjectAttribute)obj.getAttribute("Object Class");
         if (objectClass != null) {
            System.out.println("In NDSNamespace...");
            Enumeration components = objectClass.getValueComponents();
            String componentString;
            // Within one value the tests run in this order: "Server" is checked before
            // "Workstation", then the distributor, subscriber and external subscriber names.
            // indexOf matches substrings, so any class name containing "Server" takes the server
            // branch.
            do {
               if (!components.hasMoreElements()) {
                  System.out.println("Neither Server nor Workstation");
                  return NOT_WINDOWS_SYSTEM;
               }

               componentString = ((StringValue)components.nextElement()).getValue();
               if (componentString.indexOf("Server") != -1) {
                  System.out.println("Server...");
                  return this.isWindowsServerInNDSNamespace(obj);
               }

               if (componentString.indexOf("Workstation") != -1) {
                  System.out.println("Workstation...");
                  return WORKSTATION;
               }

               if (componentString.indexOf("zentedDistributor2") != -1) {
                  System.out.println("Distributor...");
                  return WINDOWS_TED_SERVER;
               }

               if (componentString.indexOf("zentedSubscriber2") != -1) {
                  System.out.println("Subscriber...");
                  return WINDOWS_TED_SERVER;
               }
            } while(componentString.indexOf("zentedExternalSubscriber2") == -1);

            System.out.println("External Subscriber...");
            return WINDOWS_TED_SERVER;
         } else {
            System.out.println("Neither Server nor Workstation");
            return NOT_WINDOWS_SYSTEM;
         }
      } catch (Exception e) {
         return INVALID_NAMESPACE;
      }
   }

   /**
    * Only the first "Version" value is examined. It counts as a Windows server only if it contains
    * "NDS/NT", and every other case, including exceptions and a missing attribute, gives
    * NOT_WINDOWS_SYSTEM.
    */
   private int isWindowsServerInNDSNamespace(NSObject obj) {
      try {
         NDSObjectAttribute ver = (NDSObjectAttribute)obj.getAttribute("Version");
         if (ver != null) {
            Enumeration components = ver.getValueComponents();
            if (components.hasMoreElements()) {
               String componentString = ((StringValue)components.nextElement()).getValue();
               if (componentString.indexOf("NDS/NT") != -1) {
                  return WINDOWS_SERVER;
               }

               return NOT_WINDOWS_SYSTEM;
            }
         } else {
            System.out.println("Failed to find OS");
         }
      } catch (Exception e) {
      }

      return NOT_WINDOWS_SYSTEM;
   }

   /**
    * Returns at most one address: the first "WM:Network Address" value that contains a '.'
    * character. It returns null when zenwmID is absent, the address attribute is absent, no value
    * has a dot, or an exception occurs.
    */
   private String[] getWorkstationIPAddressesFromNDSNamespace(ObjectEntry oe) {
      try {
         NDSNamespace ns = (NDSNamespace)oe.getNamespace();
         NSObject obj = ns.getDetails(oe);
         // Without the zenwmID attribute no address is read at all, even if a network address
         // attribute exists.
         NDSObjectAttribute zenwmID = (NDSObjectAttribute)obj.getAttribute("zenwmID");
         if (zenwmID == null) {
            System.out.println("Version 3.x or lesser");
            return null;
         }

         NDSObjectAttribute networkAddress = (NDSObjectAttribute)obj.getAttribute("WM:Network Address");
         if (networkAddress != null) {
            Enumeration components = networkAddress.getValueComponents();

            String[] IPAddrList;
            String componentString;
            // Take the first value that contains a dot
            do {
               if (!components.hasMoreElements()) {
                  return null;
               }

               componentString = ((StringValue)components.nextElement()).getValue();
            } while(componentString.indexOf(46) == -1);

            IPAddrList = new String[]{componentString};
            System.out.println("IP Address: " + IPAddrList[0]);
            return IPAddrList;
         }
      } catch (Exception e) {
         System.out.println("Exception while reading IP Addresses of workstation");
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Collects the distinct addresses from the "Network Address" attribute in attribute order and
    * returns them in an array of exactly that length. It returns null when none are found.
    */
   public static String[] getServerIPAddressesFromNDSNamespace(ObjectEntry oe) {
      // A fixed working array of ten; count is the number of entries filled so far.
      String[] IPAddrList = new String[10];
      int count = 0;

      try {
         NDSNamespace ns = (NDSNamespace)oe.getNamespace();
         NSObject obj = ns.getDetails(oe);
         NDSObjectAttribute networkAddress = (NDSObjectAttribute)obj.getAttribute("Network Address");
         if (networkAddress != null) {
            System.out.println("Attribute not null");
            Enumeration components = networkAddress.getValueComponents();

            while(components.hasMoreElements()) {
               int index = 0;
               byte[] netAddress = new byte[6];
               ValueList vlNetAddress = (ValueList)components.nextElement();
               NetAddressFacade facade = (NetAddressFacade)vlNetAddress.createFacade();
               // Types 9 and 8 are converted from raw address bytes by createIPAddrStr. Type 1
               // uses the address string minus its first four characters. Type 13 is resolved by
               // name. Values of other types are skipped.
               if (facade.getAddressType() != 9L && facade.getAddressType() != 8L) {
                  if (facade.getAddressType() == 1L) {
                     String componentString = facade.getAddressString();
                     componentString = componentString.substring(4);

                     // Linear scan for an exact, case-sensitive match; the loop stops with index
                     // == count only when the value is new.
                     for(index = 0; index < count && !componentString.equals(IPAddrList[index]); ++index) {
                     }

                     if (index == count) {
                        IPAddrList[count] = componentString;
                        System.out.println("IP Address[" + count + "]: " + IPAddrList[count]);
                        ++count;
                     }
                  } else if (facade.getAddressType() == 13L) {
                     // DNS name: resolve it to an address
                     String componentString = facade.getAddressString();
                     System.out.println("DNS Name: " + componentString);
                     // An UnknownHostException here is caught by the outer handler, which ends the
                     // whole scan; addresses gathered before it are still returned.
                     InetAddress componentAddress = InetAddress.getByName(componentString);
                     componentString = componentAddress.getHostAddress();

                     for(index = 0; index < count && !componentString.equals(IPAddrList[index]); ++index) {
                     }

                     if (index == count) {
                        IPAddrList[count] = componentString;
                        System.out.println("IP Address[" + count + "]: " + IPAddrList[count]);
                        ++count;
                     }
                  }
               } else {
                  String componentString = createIPAddrStr(facade.getAddress());

                  for(index = 0; index < count && !componentString.equals(IPAddrList[index]); ++index) {
                  }

                  if (index == count) {
                     IPAddrList[count] = componentString;
                     System.out.println("IP Address[" + count + "]: " + IPAddrList[count]);
                     ++count;
                  }
               }
            }
         } else {
            System.out.println("No Network Address attribute!");
         }
      } catch (Exception e) {
         System.out.println("Exception while reading IP Addresses of server");
         e.printStackTrace();
      }

      // Copies the filled prefix so callers never see trailing null slots.
      if (count != 0) {
         String[] tempIP = new String[count];

         for(int index = 0; index < count; ++index) {
            tempIP[index] = IPAddrList[index];
         }

         return tempIP;
      }

      return null;
   }

   /**
    * Returns UNKNOWN_WINDOWS_SYSTEM only when the bridge confirms the object; every other outcome,
    * including exceptions, is NOT_WINDOWS_SYSTEM.
    */
   private int isWindowsSystemInAtlasNamespace(ObjectEntry oe) {
      try {
         AtlasPasswordSnapinBridge atlBridge = new AtlasPasswordSnapinBridge();
         if (atlBridge.isWindowsSystem(oe)) {
            return UNKNOWN_WINDOWS_SYSTEM;
         }
      } catch (Exception e) {
         System.out.println("isWindowsSystemInAtlasNamespace: Exception...");
         e.printStackTrace();
      }

      return NOT_WINDOWS_SYSTEM;
   }

   /**
    * A null array from the bridge makes the logging loop throw, and that exception is caught, so
    * the result is null in that case as well.
    */
   private String[] getIPAddressesFromAtlasNamespace(ObjectEntry oe) {
      try {
         AtlasPasswordSnapinBridge atlBridge = new AtlasPasswordSnapinBridge();
         String[] IPAddresses = atlBridge.getIPAddress(oe);

         for(int i = 0; i < IPAddresses.length; ++i) {
            System.out.println("Address #" + (i + 1) + ": " + IPAddresses[i]);
         }

         return IPAddresses;
      } catch (Exception e) {
         return null;
      }
   }

   // Builds a dotted address from the bytes after the first two
   static String createIPAddrStr(byte[] buf) {
      int len = buf.length;
      StringBuffer buffer = new StringBuffer();

      for(int i = 2; i < len - 1; ++i) {
         buffer.append(toInt(buf[i]));
         buffer.append(".");
      }

      buffer.append(toInt(buf[len - 1]));
      return buffer.toString();
   }

   /**
    * Maps a signed byte to 0..255: -1 becomes 255, and 5 stays 5.
    */
   static int toInt(byte b) {
      return b < 0 ? b + 256 : b;
   }

   /**
    * Overwrites every position, size, weight and padding field of gbc, so anchor and fill must be
    * set again after each call, as initializeGUI does.
    */
   private void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy, int ix, int iy, Insets insets) {
      gbc.gridx = gx;
      gbc.gridy = gy;
      gbc.gridwidth = gw;
      gbc.gridheight = gh;
      gbc.weightx = (double)wx;
      gbc.weighty = (double)wy;
      gbc.ipadx = ix;
      gbc.ipady = iy;
      gbc.insets = insets;
   }

   /**
    * Centres cComp over rComp when rComp is visible and has a sensible size and position;
    * otherwise it centres on the screen. The result is clamped to the screen, and the component is
    * then shown.
    */
   public static void placeComponentAtCenter(Component cComp, Component rComp) {
      int px = 0;
      int py = 0;
      int pw = 0;
      int ph = 0;
      int cw = cComp.getSize().width;
      int ch = cComp.getSize().height;
      Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
      if (rComp != null && rComp.isVisible()) {
         px = rComp.getLocationOnScreen().x;
         py = rComp.getLocationOnScreen().y;
         pw = rComp.getSize().width;
         ph = rComp.getSize().height;
         // A zero-sized parent, or one whose origin lies past the screen edge, is treated like no
         // parent.
         if (pw == 0 || ph == 0 || px > sSize.width || py > sSize.height) {
            px = 0;
            py = 0;
            pw = sSize.width;
            ph = sSize.height;
         }
      } else {
         px = 0;
         py = 0;
         pw = sSize.width;
         ph = sSize.height;
      }

      // Example: a 400x200 frame and a 1024x768 screen with no parent give px = (1024 - 400) / 2 =
      // 312 and py = (768 - 200) / 2 = 284.
      px += (pw - cw) / 2;
      py += (ph - ch) / 2;
      px = Math.max(0, px);
      py = Math.max(0, py);
      // Max and then min keep the whole component on screen when possible. If it is larger than
      // the screen, the min wins and the coordinate can become negative.
      px = Math.min(px, sSize.width - cw);
      py = Math.min(py, sSize.height - ch);
      cComp.setLocation(px, py);
      // setVisible is called here, so callers use this method to open the frame.
      cComp.setVisible(true);
   }

   /**
    * Resolves the name against the images resource directory through this class's loader. It
    * returns null when the resource is absent.
    */
   public ImageIcon getIcon(String name) {
      String path = "/com/novell/zenworks/desktop/images/" + name;
      java.net.URL imgURL = this.getClass().getResource(path);
      if (imgURL != null) {
         return new ImageIcon(imgURL);
      } else {
         System.err.println("Error loading image: " + path);
         return null;
      }
   }

   /**
    * Same lookup as getIcon, but returns only the AWT image, for setIconImage.
    */
   public Image getIconImage(String name) {
      String path = "/com/novell/zenworks/desktop/images/" + name;
      java.net.URL imgURL = this.getClass().getResource(path);
      if (imgURL != null) {
         ImageIcon ico = new ImageIcon(imgURL);
         return ico.getImage();
      } else {
         System.err.println("Error loading image: " + path);
         return null;
      }
   }

   /**
    * Handles both the OK button and Enter in the password field. The work runs on a new OKHandler
    * thread so the event thread stays free while an external console is waited on.
    */
   public void actionPerformed(ActionEvent ae) {
      Object source = ae.getSource();
      if (source == this.okButton || source == this.password) {
         (new PasswordSnapinDialog.OKHandler(this)).start();
      }

   }

   /**
    * Every layout of this frame reserves 20 pixels at the top and none on the other sides.
    */
   public Insets getInsets() {
      return new Insets(20, 0, 0, 0);
   }

   /**
    * Runs the frame with a null ObjectEntry. Identity and address lookups then fail inside their
    * catch blocks, so the admin fields are "UNKNOWN" and the address list is empty.
    * query.properties must still be in the working directory.
    */
   public static void main(String[] args) {
      PasswordSnapinDialog top = new PasswordSnapinDialog((ObjectEntry)null);
      top.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            System.exit(0);
         }
      });
      placeComponentAtCenter(top, (Component)null);
   }

   /**
    * Uses the console's cross-namespace mapping and role services to decide whether an object may
    * be remote controlled, and to fetch its addresses. Each call maps the entry again, and
    * cAttribs is overwritten on every call.
    */
   class AtlasPasswordSnapinBridge {
      private static final String ATLAS_NAMESPACE = "Atlas";
      public static final String TASK_CATEGORY = "Node Management";
      public static final String TASK = "Remote Controlling";
      public static final String NTMA_SERVICE = "ManageWise_WindowsNTManagementAgentService";
      /**
       * isWindowsSystem sets this before it checks hosted services later in the same call.
       */
      private ComputerAttribs cAttribs = null;
      private RoleService rbsService = null;
      private String rbsContext = null;
      private DomainMappings domainMappings;

      /**
       * Returns true only if all of these hold: the entry maps to the Atlas namespace, computer
       * attributes exist, a domain is found, the role service allows the "Node Management" and
       * "Remote Controlling" task, and either a hosted service has the NTMA_SERVICE class name or
       * the instrumented MIB list contains "NTSERVER-MIB". Each failed step logs and returns
       * false.
       */
      public boolean isWindowsSystem(ObjectEntry oe) {
         boolean result = false;

         try {
            // The mapped entry is only tested for null; the later calls still receive the original
            // oe.
            ObjectEntry atlasOE = CrossNamespaceSupport.mapObjectEntryToNamespace(oe, "Atlas");
            if (atlasOE == null) {
               System.out.println("AtlasPasswordSnapinBridge: Error #1: Object DISCOVERY not found...");
               return false;
            }

            this.cAttribs = ManagewiseView.getComputerAttribs(oe);
            if (this.cAttribs == null) {
               System.out.println("AtlasPasswordSnapinBridge: Error #2: Object DISCOVERY not found...");
               return false;
            }

            // Loading the class by name first turns a missing domain-mapping library into
            // ClassNotFoundException or NoClassDefFoundError, and both are caught below as false.
            Class.forName("com.novell.managewise.domain.DomainMappings");
            if (this.domainMappings == null) {
               this.domainMappings = DomainMappings.getInstance();
            }

            // From here on oe is the node entry, and getInstrumentedMibs below also receives it.
            oe = NodeSnapin.getNodeObjectEntry(oe);
            // When no preferred domain exists, the default domain is used; if both are null the
            // task cannot be checked.
            ObjectEntry domainOE = this.domainMappings.getPreferredMWDomain(oe);
            if (domainOE == null) {
               domainOE = this.domainMappings.getDefaultMWDomain();
            }

            if (domainOE == null) {
               System.out.println("AtlasPasswordSnapinBridge: DomainMappings returned null OE");
               return false;
            }

            this.rbsService = RoleService.getInstance();
            System.out.println("AtlasPasswordSnapinBridge: Finding RBS Context...");
            this.rbsContext = this.rbsService.findRBSContext(domainOE);
            System.out.println("AtlasPasswordSnapinBridge: Finding Task availability...");
            result = this.rbsService.isTaskAvailable(this.rbsContext, "Node Management", "Remote Controlling");
            System.out.println("AtlasPasswordSnapinBridge: isTaskAvailable() returned:" + result);
         } catch (ClassNotFoundException e) {
            System.out.println("AtlasPasswordSnapinBridge: ClassNotFoundException...");
            result = false;
         } catch (Exception e) {
            System.out.println("AtlasPasswordSnapinBridge: Exception while finding if role based...");
            result = false;
         } catch (NoClassDefFoundError e) {
            System.out.println("AtlasPasswordSnapinBridge: NoClassDefFoundError...");
            result = false;
         }

         if (!result) {
            return false;
         } else {
            HostedService[] allServiceList;
            try {
               // NoSuchMethodError is caught so that a ComputerAttribs without getHostedServices
               // gives false rather than an error.
               allServiceList = this.cAttribs.getHostedServices();
            } catch (NoSuchMethodError e) {
               return false;
            }

            Vector MIBList;
            if (allServiceList != null) {
               System.out.println("AtlasPasswordSnapinBridge: # of services: " + allServiceList.length);

               // The scan stops at the first exact class-name match. A null list of services gives
               // false without trying the MIB fallback.
               for(int i = 0; i < allServiceList.length; ++i) {
                  String hostedService = allServiceList[i].getClassName();
                  if (hostedService.equals("ManageWise_WindowsNTManagementAgentService")) {
                     System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: NTMA_SERVICE found");
                     return true;
                  }

                  System.out.println("AtlasPasswordSnapinBridge: service: " + hostedService);
               }

               // The MIB list is consulted only when services were listed but none matched.
               MIBList = NodeSnapin.getInstrumentedMibs(oe);
               if (MIBList == null) {
                  System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: null MIB List");
                  return false;
               }

               if (MIBList.contains("NTSERVER-MIB")) {
                  System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: MIBList.NT_SERVER_MIB found");
                  return true;
               }

               System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: MIBList.NT_SERVER_MIB NOT found");
               return false;
            } else {
               System.out.println("AtlasPasswordSnapinBridge: isTaskAllowed: null Services List");
               return false;
            }
         }
      }

      /**
       * Repeats the two mapping checks of isWindowsSystem, then returns the attribute object's
       * address array. It returns null on either check failure or any exception.
       */
      public String[] getIPAddress(ObjectEntry oe) {
         try {
            ObjectEntry atlasOE = CrossNamespaceSupport.mapObjectEntryToNamespace(oe, "Atlas");
            if (atlasOE == null) {
               System.out.println("AtlasPasswordSnapinBridge: Error #1: Object DISCOVERY not found...");
               return null;
            }

            this.cAttribs = ManagewiseView.getComputerAttribs(oe);
            if (this.cAttribs == null) {
               System.out.println("AtlasPasswordSnapinBridge: Error #2: Object DISCOVERY not found...");
               return null;
            }

            return this.cAttribs.getIPAddress();
         } catch (Exception e) {
            return null;
         }
      }
   }

   /**
    * Opens the help topic for this frame through DesktopService on each press of Help or F1.
    */
   class HelpHandler implements ActionListener {
      public void actionPerformed(ActionEvent ae) {
         System.out.println("Launching help for Password-based Remote Management");
         DesktopService.launchHelp("novellzenworks", "pwd_basedRM");
      }
   }

   /**
    * Hides and disposes this frame, then returns focus to the parent frame if setParentFrame gave
    * one.
    */
   class CancelHandler implements ActionListener {
      public void actionPerformed(ActionEvent ae) {
         System.out.println("Cancel");
         PasswordSnapinDialog.this.setVisible(false);
         PasswordSnapinDialog.this.dispose();
         if (PasswordSnapinDialog.this.parentFrame != null) {
            PasswordSnapinDialog.this.parentFrame.requestFocus();
         }
      }
   }

   /**
    * Validates the entries, remembers them, and runs the chosen operation on its own thread. It
    * returns early with a message whenever a check fails. Swing fields are read directly from this
    * thread; only the combo box update is sent to the event thread.
    */
   static class OKHandler extends Thread {
      private final PasswordSnapinDialog dialog;

      OKHandler(PasswordSnapinDialog psd) {
         this.dialog = psd;
      }

      public void run() {
         int portNumber = 0;
         int connectionResult = 0;
         String savedIPAddress = null;
         String savedPasswordString = null;
         // The selected item is the editor text for a typed value; getPassword gives the raw
         // characters, untrimmed.
         savedIPAddress = (String)this.dialog.IPAddressCB.getSelectedItem();
         savedPasswordString = String.copyValueOf(this.dialog.password.getPassword());
         // A null or all-blank address skips everything and jumps to the "IP Address missing"
         // message at the end.
         if (savedIPAddress != null && savedIPAddress.trim().length() != 0) {
            savedIPAddress = savedIPAddress.trim();
            String typedIPAddress = savedIPAddress;
            if (this.dialog.LinuxAgent) {
               // Linux agents accept "address:display"
               int index = savedIPAddress.lastIndexOf(58) + 1;
               // Example: "host:2" gives lastIndexOf(':') = 4, index 5, display 2 and address
               // "host". "host" has no colon, so index is 0 and the display stays 0. "host:" or
               // "host:x" fail to parse and become -1.
               if (index != 0) {
                  System.out.println("Searching for display # in IP Address field...");

                  try {
                     portNumber = Integer.parseInt(savedIPAddress.substring(index));
                     typedIPAddress = new String(savedIPAddress);
                     // typedIPAddress keeps the full "address:display" form, which becomes the key
                     // stored in IPPS and the text shown in the combo box.
                     savedIPAddress = savedIPAddress.substring(0, index - 1);
                     System.out.println("Address: " + savedIPAddress + ", Display #: " + portNumber);
                  } catch (NumberFormatException e) {
                     System.out.println("Failure in parsing '" + savedIPAddress.substring(index) + "' for display #");
                     portNumber = -1;
                  }

                  // A parsed negative value such as "host:-3" is rejected the same way as text
                  // that is not a number.
                  if (portNumber < 0) {
                     JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_InvalidDisplayNumberError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
                     this.dialog.password.setCaretPosition(this.dialog.password.getPassword().length);
                     this.dialog.IPAddressCB.getEditor().selectAll();
                     return;
                  }
               }
            }

            String IPv4Addr = null;

            try {
               System.out.println("Status: Verifying IP Address: " + savedIPAddress);
               // getByName accepts both literal addresses and host names; only the resolved form
               // in IPv4Addr is passed to the operations.
               InetAddress addr = InetAddress.getByName(savedIPAddress);
               IPv4Addr = addr.getHostAddress();
               System.out.println("Host IP address: " + IPv4Addr);
            } catch (UnknownHostException e) {
               System.out.println("Invalid IP Address!");
               JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_VerifyIPAddressError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
               this.dialog.password.setCaretPosition(this.dialog.password.getPassword().length);
               this.dialog.IPAddressCB.getEditor().selectAll();
               return;
            }

            System.out.println("Verified IP address: " + savedIPAddress);
            // Every operation except Diagnostics is refused when the target resolves to this
            // console's own address or to 127.0.0.1.
            if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel")) || this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel")) || this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_FileTransferLabel")) || this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteExecuteLabel"))) {
               try {
                  InetAddress myself = InetAddress.getLocalHost();
                  String hostIP = myself.getHostAddress();
                  if (IPv4Addr.equals(hostIP) || IPv4Addr.equals("127.0.0.1")) {
                     System.out.println("Console IP address entered!");
                     JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_LocalOperationError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
                     this.dialog.password.setCaretPosition(this.dialog.password.getPassword().length);
                     this.dialog.IPAddressCB.getEditor().selectAll();
                     return;
                  }
               } catch (UnknownHostException e) {
                  System.out.println("Cannot find local IP Address!");
               }
            }

            // Longer passwords are cut to 12 characters. For example, a 15-character entry is sent
            // and stored as its first 12.
            if (savedPasswordString.length() > 12) {
               savedPasswordString = savedPasswordString.substring(0, 12);
            }

            // The empty check runs after truncation. The caret goes to the end of the address text
            // and focus moves back to the password field.
            if (savedPasswordString.length() <= 0) {
               System.out.println("Password missing!");
               JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_PasswordMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
               JTextField editor = (JTextField)this.dialog.IPAddressCB.getEditor().getEditorComponent();
               editor.setCaretPosition(editor.getText().length());
               this.dialog.setFocusOnPasswordField();
               return;
            }

            // A final copy is needed to use the value inside the anonymous Runnable.
            final String storeIP = typedIPAddress;
            try {
               SwingUtilities.invokeAndWait(new Runnable() {
                  public void run() {
                     // A typed address that is not in the list (selected index -1) is added, so it
                     // can be picked again later in this session. invokeAndWait blocks this thread
                     // until the update has run.
                     if (OKHandler.this.dialog.IPAddressCB.getSelectedIndex() == -1) {
                        OKHandler.this.dialog.IPAddressCB.addItem(storeIP);
                     }

                     OKHandler.this.dialog.IPAddressCB.getEditor().setItem(storeIP);
                  }
               });
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            // The pair is stored under the typed form, before the operation runs, whatever the
            // result turns out to be.
            this.dialog.IPPS.addItem(typedIPAddress, savedPasswordString);
            String pathToConsole;
            String OS;
            Process proc;
            // Remote Control and Remote View differ only in the -c value. Both pass the resolved
            // address, the display number (0 unless parsed), -t 0, the authentication code and the
            // tree name to RCConsole, found relative to the working directory.
            if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteControlLabel"))) {
               try {
                  pathToConsole = "";
                  OS = System.getProperty("file.separator");
                  String pathToExecutable = "zen" + OS + "RCLaunch" + OS;
                  pathToConsole = pathToExecutable + "RCConsole";
                  String rcString = " -c\"Remote Control\"";
                  rcString = rcString + " -a\"" + IPv4Addr + "\"";
                  rcString = rcString + " -d\"" + portNumber + "\"";
                  rcString = rcString + " -t\"" + 0 + "\"";
                  rcString = rcString + " -s\"" + PASSWORD_AUTHENTICATION + "\"";
                  rcString = rcString + " -n\"" + this.dialog.adminTree + "\"";
                  pathToConsole = pathToConsole + rcString;
                  // The password is appended as the last -p argument, and the whole line is split
                  // on whitespace by Runtime.exec.
                  proc = Runtime.getRuntime().exec(pathToConsole + " -p\"" + savedPasswordString + "\"");

                  try {
                     // waitFor blocks this thread until RCConsole exits, and its exit code becomes
                     // connectionResult. If waiting fails, connectionResult keeps its earlier
                     // value of 0.
                     connectionResult = proc.waitFor();
                  } catch (InterruptedException e) {
                     System.out.println("InterruptedException while waiting for RCConsole to return exit value for RC");
                     e.printStackTrace();
                  } catch (Exception e) {
                     System.out.println("Exception while waiting for RCConsole to return exit value for RC");
                     e.printStackTrace();
                  }
               } catch (IOException e) {
                  JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_UnableToLaunchRC"), PasswordSnapin.resource.getString("Key_String_RemoteControlLabel") + ": " + IPv4Addr, JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
               }

               // Brings this frame back in front once the console has exited or failed to launch.
               this.dialog.toFront();
            } else if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteViewLabel"))) {
               try {
                  pathToConsole = "";
                  OS = System.getProperty("file.separator");
                  String pathToExecutable = "zen" + OS + "RCLaunch" + OS;
                  pathToConsole = pathToExecutable + "RCConsole";
                  String rvString = " -c\"Remote View\"";
                  rvString = rvString + " -a\"" + IPv4Addr + "\"";
                  rvString = rvString + " -d\"" + portNumber + "\"";
                  rvString = rvString + " -t\"" + 0 + "\"";
                  rvString = rvString + " -s\"" + PASSWORD_AUTHENTICATION + "\"";
                  rvString = rvString + " -n\"" + this.dialog.adminTree + "\"";
                  pathToConsole = pathToConsole + rvString;
                  proc = Runtime.getRuntime().exec(pathToConsole + " -p\"" + savedPasswordString + "\"");

                  try {
                     connectionResult = proc.waitFor();
                  } catch (InterruptedException e) {
                     System.out.println("InterruptedException while waiting for RCConsole to return exit value for RV");
                     e.printStackTrace();
                  } catch (Exception e) {
                     System.out.println("Exception while waiting for RCConsole to return exit value for RV");
                     e.printStackTrace();
                  }
               } catch (IOException e) {
                  JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_UnableToLaunchRV"), PasswordSnapin.resource.getString("Key_String_RemoteViewLabel") + ": " + IPv4Addr, JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
               }

               this.dialog.toFront();
            } else if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_FileTransferLabel"))) {
               // Each of the three client operations gets a new ZENSecurity holding the password,
               // tree and admin name. The client is built with the resolved address, AGENT_PORT,
               // the protocol and the authentication code.
               ZENSecurity zenSecurity = new ZENSecurity();
               zenSecurity.setPassword(savedPasswordString);
               zenSecurity.setTreeName(this.dialog.adminTree);
               zenSecurity.setAuditAdminDN(this.dialog.adminName);
               FileTransferClient ftc = new FileTransferClient(IPv4Addr, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSecurity);
               // The result is read from the security object right after the client constructor
               // returns. The client object itself is not kept.
               connectionResult = zenSecurity.getCommunicationResult();
            } else if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_DiagnosticsLabel"))) {
               ZENSecurity zenSecurity = new ZENSecurity();
               zenSecurity.setPassword(savedPasswordString);
               zenSecurity.setTreeName(this.dialog.adminTree);
               zenSecurity.setAuditAdminDN(this.dialog.adminName);
               DiagnosticsUI diagsUI = new DiagnosticsUI(IPv4Addr, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSecurity);
               connectionResult = zenSecurity.getCommunicationResult();
            } else if (this.dialog.RMOperationCB.getSelectedItem().equals(PasswordSnapin.resource.getString("Key_String_RemoteExecuteLabel"))) {
               ZENSecurity zenSecurity = new ZENSecurity();
               zenSecurity.setPassword(savedPasswordString);
               zenSecurity.setTreeName(this.dialog.adminTree);
               zenSecurity.setAuditAdminDN(this.dialog.adminName);
               RemoteExecPanel remExecPanel = new RemoteExecPanel(IPv4Addr, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSecurity);
               connectionResult = zenSecurity.getCommunicationResult();
            }

            // If the user picked a different address while the operation ran, the focus
            // adjustments below are skipped so they cannot disturb the new entry.
            if (!((String)this.dialog.IPAddressCB.getSelectedItem()).trim().equals(typedIPAddress)) {
               return;
            }

            // Only results -105 and -52 move focus. Any other value, including 0, leaves the
            // fields as they are.
            switch(connectionResult) {
            case -105:
               String currentPasswordString = String.copyValueOf(this.dialog.password.getPassword());
               // Password text is selected only if the field still holds the password that was
               // sent. A password edited meanwhile is left alone.
               if (currentPasswordString.trim().equals(savedPasswordString)) {
                  JTextField editor = (JTextField)this.dialog.IPAddressCB.getEditor().getEditorComponent();
                  editor.setCaretPosition(editor.getText().length());
                  this.dialog.setFocusOnPasswordField();
                  this.dialog.password.selectAll();
               }
               break;
            case -52:
               this.dialog.password.setCaretPosition(this.dialog.password.getPassword().length);
               this.dialog.IPAddressCB.getEditor().selectAll();
            }
         } else {
            // Reached only for a null or blank address; the address text is selected for retyping.
            System.out.println("IP Address missing!");
            JOptionPane.showMessageDialog(this.dialog.thisFrame, PasswordSnapin.resource.getString("Key_String_IPAddressMissingError"), PasswordSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, this.dialog.errorIcon);
            this.dialog.password.setCaretPosition(this.dialog.password.getPassword().length);
            this.dialog.IPAddressCB.getEditor().selectAll();
         }

      }
   }

   /**
    * Starts the same OKHandler work as actionPerformed when Enter is released on whichever
    * component this listener is added to.
    */
   class CBoxKeyHandler implements KeyListener {
      public void keyReleased(KeyEvent ke) {
         if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
            (new PasswordSnapinDialog.OKHandler(PasswordSnapinDialog.this)).start();
         }

      }

      public void keyPressed(KeyEvent ke) {
      }

      public void keyTyped(KeyEvent ke) {
      }
   }

   /**
    * Runs when an address is chosen or typed and confirmed. It writes the trimmed text back into
    * the editor and, if IPPS knows that address, fills in its password with the caret at the end.
    */
   class CBoxActionHandler implements ActionListener {
      public void actionPerformed(ActionEvent ae) {
         String address = (String)PasswordSnapinDialog.this.IPAddressCB.getSelectedItem();
         if (address == null) {
            return;
         } else {
            address = address.trim();
            // Blank editor text with no selected item is ignored. A selected item that trims to
            // empty still runs the lookup.
            if (PasswordSnapinDialog.this.IPAddressCB.getSelectedIndex() == -1 && address.length() == 0) {
               return;
            } else {
               PasswordSnapinDialog.this.IPAddressCB.getEditor().setItem(address);
               // The lookup ignores case, so "HOST" finds a password stored under "host".
               int index = PasswordSnapinDialog.this.IPPS.getIndex(address);
               if (index != -1) {
                  String passwordString = PasswordSnapinDialog.this.IPPS.getPassword(index);
                  PasswordSnapinDialog.this.password.setText(passwordString);
                  PasswordSnapinDialog.this.password.setCaretPosition(passwordString.length());
               }

            }
         }
      }
   }

   /**
    * Three parallel arrays hold the address, password and use count. Only indexes below itemCount
    * are valid, and size is the allocated capacity. The methods are synchronized because OKHandler
    * threads write while the event thread reads.
    */
   class IPPasswordStore {
      private static final int INITIAL_SIZE = 10;
      private static final int INCREMENT_SIZE = 10;
      String[] IPAddress = new String[INITIAL_SIZE];
      String[] password = new String[INITIAL_SIZE];
      private int[] useCount;
      private int itemCount;
      private int size;

      IPPasswordStore() {
         this.useCount = new int[INITIAL_SIZE];
         this.itemCount = 0;
         this.size = INITIAL_SIZE;
      }

      /**
       * A known address, matched ignoring case, keeps its stored spelling. Its password is
       * replaced only by a non-empty value, and its use count goes up. A new address is appended,
       * growing all three arrays when they are full.
       */
      public synchronized void addItem(String IP, String password) {
         int index = this.getIndex(IP);
         if (index != -1) {
            if (password != null && password.length() > 0) {
               this.password[index] = password;
            }

            ++this.useCount[index];
         } else if (this.itemCount < this.size) {
            this.IPAddress[this.itemCount] = IP;
            this.password[this.itemCount] = password;
            this.useCount[this.itemCount] = 1;
            ++this.itemCount;
         } else {
            // Capacity grows by ten. For example, the eleventh new address makes 20-slot arrays,
            // copies the ten entries, and is stored at index 10.
            String[] temp1 = new String[this.size + INCREMENT_SIZE];
            String[] temp2 = new String[this.size + INCREMENT_SIZE];
            int[] temp3 = new int[this.size + INCREMENT_SIZE];
            System.out.println("Allocating memory ...");
            System.arraycopy(this.IPAddress, 0, temp1, 0, this.size);
            System.arraycopy(this.password, 0, temp2, 0, this.size);
            System.arraycopy(this.useCount, 0, temp3, 0, this.size);
            this.size += INCREMENT_SIZE;
            this.IPAddress = temp1;
            this.password = temp2;
            this.useCount = temp3;
            this.IPAddress[this.itemCount] = IP;
            this.password[this.itemCount] = password;
            this.useCount[this.itemCount] = 1;
            ++this.itemCount;
         }

      }

      /**
       * Returns the first entry equal to key ignoring case, or -1. A null key matches nothing,
       * since equalsIgnoreCase(null) is false.
       */
      public synchronized int getIndex(String key) {
         for(int i = 0; i <= this.itemCount - 1; ++i) {
            if (this.IPAddress[i].equalsIgnoreCase(key)) {
               return i;
            }
         }

         return -1;
      }

      /**
       * The index must come from getIndex; values outside 0..itemCount-1 give a null password or
       * an out-of-bounds exception.
       */
      public synchronized String getPassword(int index) {
         return this.password[index];
      }
   }
}
