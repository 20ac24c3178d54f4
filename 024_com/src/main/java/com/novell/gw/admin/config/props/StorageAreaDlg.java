/*
 * Runs a modal dialog that creates or edits a storage area held in a directory context. The two
 * public constructors pick create or edit mode and hand off to the private one, which builds the
 * view, loads the per-platform path entries, and listens for property changes on the context. The
 * description and UNC path editors write into the context through a Dsui group. The two path
 * fields are pushed back by keyReleased, which rebuilds the whole area path attribute from both
 * entry sets on every key release. OK is enabled only while both description and UNC path hold
 * values, and it checks or creates the UNC directory before closing.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.create.CreateNewSystem;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.LibAreaDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class StorageAreaDlg extends JDialog implements ActionListener, KeyListener, PropertyChangeListener {
   private static final long serialVersionUID = 1L;
   /**
    * Result codes returned by showDlg.
    */
   public static final int CANCEL = 0;
   public static final int OK = 1;
   /**
    * Mode values; the public constructors pass the same numbers as literals.
    */
   private static final int CREATE = 0;
   private static final int EDIT = 1;
   /**
    * Attribute IDs are the decimal strings of numbers. They are used both on gwObj and inside each
    * per-platform Attributes entry.
    */
   private static final String DESCRIPTION = String.valueOf(50032);
   private static final String UNC_PATH = String.valueOf(59003);
   private static final String CONFIG_PLATFORM = String.valueOf(50152);
   private static final String AREA_PATH = String.valueOf(60006);
   /**
    * Name of the multi-valued attribute whose values are Attributes sets, one per platform.
    * fillFields and keyReleased spell the same name as a literal.
    */
   private static final String AREA_PATH_ATTRS = "Area Path Attribute";
   private JTextArea mainLabel;
   private Container contentPane;
   private GWTextField descripField;
   private GWTextField appleField;
   private GWTextField unixField;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   /**
    * Value returned by showDlg. It stays 0 (CANCEL) unless the OK branch closes the dialog, so
    * closing from the window frame also yields 0.
    */
   private int action = 0;
   /**
    * Per-platform entry sets. keyReleased edits one of them in place and then resubmits both.
    */
   private Attributes appleAttrs;
   private Attributes unixAttrs;
   private int mode;
   private ExtendedDirContext gwObj;
   private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

   /**
    * Create mode starts with a fresh LibAreaDirContext and a disabled OK button. propertyChange
    * enables the button once both description and UNC path have values.
    */
   public StorageAreaDlg(JDialog parent) {
      this(parent, createAreaContext(), 0);
      this.setTitle(Resource2.getString("CreateStore"));
      this.okButton.setEnabled(false);
   }

   /**
    * Edit mode works on the caller's context and leaves OK enabled at the start.
    */
   public StorageAreaDlg(JDialog parent, ExtendedDirContext gwObj) {
      this(parent, gwObj, 1);
      this.setTitle(Resource2.getString("EditStore"));
   }

   /**
    * gwObj must be set before initComponents, because the EdcModel wraps it. The fields must exist
    * before fillFields writes to them. The listener is added after filling. setSize after pack
    * replaces the packed size with 500 by 240.
    */
   private StorageAreaDlg(JDialog parent, ExtendedDirContext gwObj, int mode) {
      super(parent, true);
      this.gwObj = gwObj;
      this.mode = mode;
      this.initComponents();
      this.fillFields();
      gwObj.addPropertyChangeListener(this);
      this.pack();
      this.setResizable(false);
      this.setSize(500, 240);
      this.addWindowListener(new WindowAdapter() {
         public void windowOpened(WindowEvent e) {
            StorageAreaDlg.this.okButton.requestFocus();
            StorageAreaDlg.this.descripField.requestFocus();
         }
      });
   }

   /**
    * Stacks the wrapped label, the Dsui group, the two path rows and the button row in a vertical
    * box. The box is framed by 10 px struts and placed at the top of the content pane.
    */
   public void initComponents() {
      this.contentPane = this.getContentPane();
      this.contentPane.setLayout(new BorderLayout());
      Box vBox = Box.createVerticalBox();
      vBox.add(Box.createVerticalStrut(10));
      // A non-editable, transparent JTextArea with the label font acts as a word-wrapping label.
      // Removing the highlighter keeps text selection from showing.
      this.mainLabel = new JTextArea();
      this.mainLabel.setFont((new JLabel()).getFont());
      this.mainLabel.setText(Resource2.getString("StoreDlgLbl"));
      this.mainLabel.setOpaque(false);
      this.mainLabel.setEditable(false);
      this.mainLabel.setHighlighter(null);
      this.mainLabel.setLineWrap(true);
      this.mainLabel.setWrapStyleWord(true);
      vBox.add(this.mainLabel);
      vBox.add(Box.createVerticalStrut(10));
      // Edits made in these editors land in gwObj, which fires the property changes handled by
      // propertyChange.
      EdcModel model = new EdcModel(this.gwObj);
      DsuiGroup group = new DsuiGroup(model);
      StringEditor stringEdit = new StringEditor();
      // The StringEditor's dispatcher is kept as descripField so the window listener can give it
      // the initial focus.
      this.descripField = (GWTextField)stringEdit.getEventDispatcher();
      group.addDsui(new DsuiAttrDescriptor(DESCRIPTION), stringEdit);
      group.addDsui(new DsuiAttrDescriptor(UNC_PATH), new FileEditor(), new PropertyChangeController());
      vBox.add(group.getView());
      JPanel pathPanel = new JPanel();
      pathPanel.setLayout(new DsuiLayout());
      JLabel pathLabel = new JLabel(Resource2.getString("AppleTalk"));
      this.appleField = new GWTextField();
      Loc.setText(pathLabel, this.appleField, Resource2.getString("AppleTalk"));
      pathPanel.add(pathLabel, DsuiLayout.LABEL);
      NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Resource2.getString("AppleTalk"))), this.appleField);
      // Every key release in either path field copies its text into the context.
      this.appleField.addKeyListener(this);
      pathPanel.add(this.appleField, DsuiLayout.FIELD);
      vBox.add(pathPanel);
      JPanel unixPanel = new JPanel();
      unixPanel.setLayout(new DsuiLayout());
      JLabel unixLabel = new JLabel(Resource2.getString("UnixPath"));
      this.unixField = new GWTextField();
      Loc.setText(unixLabel, this.unixField, Resource2.getString("UnixPath"));
      unixPanel.add(unixLabel, DsuiLayout.LABEL);
      NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Resource2.getString("UnixPath"))), this.unixField);
      this.unixField.addKeyListener(this);
      unixPanel.add(this.unixField, DsuiLayout.FIELD);
      vBox.add(unixPanel);
      vBox.add(Box.createVerticalStrut(10));
      JPanel btnPanel = new JPanel();
      btnPanel.setLayout(new GridBagLayout());
      JPanel okCancelPanel = new JPanel();
      // One row of three equal-width cells with 5 px gaps holds OK, Cancel and Help.
      okCancelPanel.setLayout(new GridLayout(1, 3, 5, 0));
      this.okButton = Resource2.getButton("OKKey");
      this.okButton.addActionListener(this);
      okCancelPanel.add(this.okButton);
      this.cancelButton = Resource2.getButton("CancelKey");
      this.cancelButton.addActionListener(this);
      okCancelPanel.add(this.cancelButton);
      this.helpButton = Resource2.getButton("HelpKey");
      this.helpButton.addActionListener(this);
      okCancelPanel.add(this.helpButton);
      GridBagConstraints gbc = new GridBagConstraints();
      // With weightx 1 the cell takes the spare width, so the buttons sit at the right edge.
      gbc.anchor = GridBagConstraints.EAST;
      gbc.weightx = 1.0D;
      btnPanel.add(okCancelPanel, gbc);
      vBox.add(btnPanel);
      vBox.add(Box.createVerticalStrut(10));
      Box hBox = Box.createHorizontalBox();
      hBox.add(Box.createHorizontalStrut(10));
      hBox.add(vBox);
      hBox.add(Box.createHorizontalStrut(10));
      this.contentPane.add(hBox, "North");
   }

   /**
    * On a NamingException the exception is traced and null is returned.
    */
   private static ExtendedDirContext createAreaContext() {
      try {
         return new LibAreaDirContext();
      } catch (NamingException e) {
         Debug.traceException(e);
         return null;
      }
   }

   /**
    * Each value of the area path attribute is an Attributes set with an Integer platform and an
    * optional path. An entry without a path gives null text. If two entries share a platform, the
    * later one replaces the earlier. Platforms that are not 2 all share the Unix field.
    */
   private void fillFields() {
      try {
         Attribute areaAttrs = this.gwObj.getAttr("Area Path Attribute");
         if(areaAttrs != null) {
            NamingEnumeration ne = areaAttrs.getAll();

            while(ne.hasMore()) {
               Attributes attrs = (Attributes)ne.next();
               Attribute pathAttr = attrs.get(AREA_PATH);
               String pathVal;
               if(pathAttr == null) {
                  pathVal = null;
               } else {
                  pathVal = pathAttr.get().toString();
               }

               // platform 2 holds the AppleTalk path, any other platform the Unix path
               int type = ((Integer)attrs.get(CONFIG_PLATFORM).get()).intValue();
               if(type == 2) {
                  this.appleAttrs = attrs;
                  this.appleField.setText(pathVal);
               } else {
                  this.unixAttrs = attrs;
                  this.unixField.setText(pathVal);
               }
            }
         }

         // A missing platform gets a default set with an empty path, so keyReleased always submits
         // two entries: platform 2 and platform 5.
         if(this.appleAttrs == null) {
            this.appleAttrs = new BasicAttributes();
            this.appleAttrs.put(CONFIG_PLATFORM, new Integer(2));
            this.appleAttrs.put(AREA_PATH, "");
         }

         if(this.unixAttrs == null) {
            this.unixAttrs = new BasicAttributes();
            this.unixAttrs.put(CONFIG_PLATFORM, new Integer(5));
            this.unixAttrs.put(AREA_PATH, "");
         }
      } catch (NamingException e) {
         Debug.traceException(e);
      }

   }

   /**
    * Because the dialog is modal, setVisible blocks until closeDialog hides it. The returned
    * action is therefore final.
    */
   public int showDlg() {
      this.setVisible(true);
      return this.action;
   }

   public ExtendedDirContext getAreaContext() {
      return this.gwObj;
   }

   /**
    * Hiding the dialog releases the blocked showDlg, and dispose then frees the window.
    */
   private void closeDialog() {
      this.setVisible(false);
      this.dispose();
   }

   /**
    * The values are read from gwObj rather than from the event, so any change re-evaluates both
    * fields. OK is enabled only when neither is null.
    */
   public void propertyChange(PropertyChangeEvent event) {
      try {
         Object desc = this.gwObj.getAttrValue(DESCRIPTION);
         Object unc = this.gwObj.getAttrValue(UNC_PATH);
         boolean state = desc != null && unc != null;
         this.okButton.setEnabled(state);
      } catch (NamingException e) {
         Debug.traceException(e);
      }

   }

   /**
    * OK closes with action 1 unless a check fails. A null UNC path closes straight away. An
    * accepted existing directory is checked for the database file. Otherwise the user is asked
    * about creating the directory. A pressed button other than 8 leaves close true, so the dialog
    * still closes. A NamingException keeps the dialog open with action unchanged.
    */
   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      if(source == this.okButton) {
         try {
            boolean close = true;
            Object checkAccess = this.gwObj.getAttrValue(UNC_PATH);
            if(checkAccess != null) {
               File dir = new File(checkAccess.toString());
               // This branch is taken only when CreateNewSystem.verifyPath accepts the text and it
               // names an existing directory. Any other path goes to the create prompt.
               if(CreateNewSystem.verifyPath(checkAccess.toString()) && dir.exists() && dir.isDirectory()) {
                  // "dmsh.db" is looked up inside the directory, with or without a trailing
                  // separator. For example, "X:\area" gives "X:\area\dmsh.db".
                  // An existing file keeps the dialog open.
                  File dbFile = new File(dir, "dmsh.db");
                  if(dbFile.exists()) {
                     (new NMsgBox(this, Resource2.getString("CreateStore"), Resource2.getString("GenericDirAlreadyUsed"), 3)).launch();
                     close = false;
                  }
               } else {
                  NMsgBox createDirMsg = new NMsgBox(this, Resource2.getString("CreateStore"), Resource2.getString("CreateDir"), 0);
                  createDirMsg.launch();
                  if(createDirMsg.getPressedButton() == 8) {
                     // mkdirs also creates missing parent directories. A false result shows an
                     // error and keeps the dialog open.
                     boolean success = (new File(checkAccess.toString())).mkdirs();
                     if(!success) {
                        (new NMsgBox(this, Resource2.getString("CreateStore"), Resource2.getString("ErrorCreatingDirectory"), 3)).launch();
                        close = false;
                     }
                  }
               }
            }

            if(close) {
               this.action = 1;
               this.closeDialog();
            }
         } catch (NamingException e) {
            Debug.traceException(e);
         }
      } else if(source == this.cancelButton) {
         this.action = 0;
         this.closeDialog();
      } else if(source == this.helpButton) {
         // Opens the help topic for this dialog through the console shell, with the dialog as
         // owner.
         MainShell.getInstance().launchHelp("novellgwadmin", "crestordlg", this);
      }

   }

   /**
    * Only keyReleased does any work, because by the time a key is released the field's text
    * already includes the keystroke.
    */
   public void keyTyped(KeyEvent keyEvent) {
   }

   public void keyPressed(KeyEvent keyEvent) {
   }

   public void keyReleased(KeyEvent keyEvent) {
      try {
         Object source = keyEvent.getSource();
         if(source == this.appleField) {
            this.appleAttrs.put(AREA_PATH, this.appleField.getText());
         } else if(source == this.unixField) {
            this.unixAttrs.put(AREA_PATH, this.unixField.getText());
         }

         // The whole attribute is rebuilt and replaced on each release. For example, typing "/a"
         // in the Unix field sets the Unix path first to "/" and then to "/a", while the AppleTalk
         // entry is resent unchanged.
         BasicAttribute temp = new BasicAttribute("Area Path Attribute");
         temp.add(this.appleAttrs);
         temp.add(this.unixAttrs);
         this.gwObj.setAttr(temp);
      } catch (NamingException e) {
         Debug.traceException(e);
      }

   }
}
