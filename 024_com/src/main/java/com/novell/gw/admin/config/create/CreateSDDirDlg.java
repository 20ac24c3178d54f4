/*
 * Shows a modal dialog that either creates a new software-area record under the system records
 * container or edits an existing one, depending on whether a record name reaches the constructor.
 * In edit mode the constructor loads the record's attributes into the fields. In create mode it
 * lists every area record to fill the copy-source combo. The listeners keep the OK button and the
 * copy-source controls in step with the fields. Pressing OK writes the attributes and commits
 * them. If copying was requested, it then copies a source directory tree into the UNC path through
 * a progress dialog.
 */
package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTextArea;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.gw.util.worker.CancelProgress;
import com.novell.gw.util.worker.ProgressManager;
import com.novell.gw.util.worker.StringProgress;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own listener for the buttons, the check box and radio buttons, name edits and path
 * property changes. Every item, change or property event ends by re-running enableButtons, so the
 * OK button always reflects the current field contents.
 */
public class CreateSDDirDlg extends JDialog implements ActionListener, ItemListener, ChangeListener, PropertyChangeListener
{
   private final EditField nameField			= new EditField();

   private final JTextArea descField			= new GwTextArea();
   private final FileCombo uncPathTF			= new FileCombo(true);
   private final GWTextField appleTalkTF		= new GWTextField();
   private final GWTextField unixPathTF			= new GWTextField();

   /**
    * Not final because initDialog replaces it with the box returned from the factory call. The
    * same holds for the two radio buttons.
    */
   private JCheckBox copyFromCB					= new JCheckBox();
   private final JPanel panel3					= new JPanel();
   private JRadioButton copyFromSDDRB			= new JRadioButton();
   private final FileCombo copyFromPathField	= new FileCombo();
   private JRadioButton copyFromPathRB			= new JRadioButton();
   private final JComboBox sddComboBox			= new GWComboBox();

   private final JButton okButton				= Resource2.getButton("OKKey");
   private final JButton cancelButton 			= Resource2.getButton("CancelKey");
   private final JButton helpButton				= Resource2.getButton("HelpKey");
   
   private final Shell sh;
   /**
    * Holds the path attribute of each listed area record in listing order, so the combo's selected
    * index picks a path from it. Built only in create mode and stays null when editing.
    */
   private Vector sddPathList;
   /**
    * Null means create mode, otherwise the record being edited. initDialog picks the title from it
    * and the OK handler picks create or modify from it.
    */
   private ExtendedDirContext sddObj;

	private static final long serialVersionUID = 1L;

   /**
    * A null or empty sddName opens the dialog in create mode, and any other value names a record
    * to edit.
    */
   public CreateSDDirDlg(Frame frame, Shell sh, String sddName)
   {
      super(frame, true);
      this.sh = sh;

      sddObj = null;
      ExtendedDirContext iCtx = GWServiceSnapin.getInitialContext();
      
      if (sddName != null && sddName.length() > 0)
      {
         try
         {
            // The record is addressed by appending its name to the dotted container name.
            sddObj = (ExtendedDirContext)iCtx.getObject("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + sddName);

            Attributes attribs = sddObj.getAttributes("");
            Attribute attrib = attribs.get(String.valueOf(50155));
            // Attribute 50155 supplies the name field, and OK writes the name back under the same
            // key.
            nameField.setText(attrib.get().toString());

            attrib = attribs.get(String.valueOf(50032));
            if (attrib != null)
            {
               descField.setText(attrib.get().toString());
               // Moving the caret to 0 keeps the scroll pane showing the start of a long
               // description.
               descField.setCaretPosition(0);
            }
            
            attrib = attribs.get(String.valueOf(59003));
            if (attrib != null)
            {
               uncPathTF.setText(attrib.get().toString());
            }

            // Each value of this multi-valued attribute is itself an attribute set holding a type
            // (50152) and a path (60006). Type 2 fills the AppleTalk field, type 5 fills the Unix
            // field, and other types are ignored.
            attrib = attribs.get(String.valueOf("Area Path Attribute"));
            if (attrib != null)
            {
               for (Enumeration val = attrib.getAll(); val.hasMoreElements();)
               {
                  Attributes attrs = (Attributes)val.nextElement();
                  Integer type = (Integer)attrs.get(String.valueOf(50152)).get();
                  Attribute pathAttr = attrs.get(String.valueOf(60006));
                  if (type.intValue() == 2) // APPLETALK PATH
                     appleTalkTF.setText(pathAttr.get().toString());
                  else if (type.intValue() == 5) // UNIX PATH
                     unixPathTF.setText(pathAttr.get().toString());
               }
            }
         }
         catch (NamingException e)
         {
            // A read failure is only printed. The dialog still opens with whatever fields were
            // filled before the failure.
            System.out.println("Exception reading area record\n" + e);
         }

         // Editing hides the whole copy section, so copying is offered only when a record is
         // created.
         panel3.setVisible(false);
         copyFromCB.setVisible(false);
      }
      else
      {
         try
         {
            Vector sddNameList = new Vector();
            sddPathList = new Vector();
            String container = "{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}";
            NamingEnumeration sddlist = iCtx.list(container);

            // collect the names and paths of the software directories:
            while ( sddlist.hasMore() )
            {
               NameClassPair nameClass = (NameClassPair)sddlist.next();
               String dn = container + "." + nameClass.getName();
               String attribNames[] = new String[2];
               attribNames[0] = String.valueOf(50155);
               attribNames[1] = String.valueOf(59003);
               // Only the name and path attributes are fetched for each listed record.
               Attributes attribs = iCtx.getAttributes(dn, attribNames);
               Attribute attrName = attribs.get(attribNames[0]);
               if (attrName != null)
                  sddNameList.addElement(attrName.get());
               Attribute attrPath = attribs.get(attribNames[1]);
               if (attrPath != null)
                  sddPathList.addElement(attrPath.get());
            }
            // put the software directory names into the combobox control
            DefaultComboBoxModel model = new DefaultComboBoxModel(sddNameList);
            sddComboBox.setModel(model);

            //disable to start off
            sddComboBox.setEnabled(false);
         }
         catch (NamingException e)
         {
            System.out.println("Exception reading area records.\n" + e);
         }
      }

      // initDialog must run first. It swaps in the factory-made check box and radio buttons and
      // selects a radio, and the next two calls read those choices.
      initDialog();
      enableButtons();
      // Selecting the default radio inside initDialog fires itemStateChanged, which enables the
      // combo or the path field whatever the check box says. This call then disables both again
      // because the check box starts unchecked.
      enableCopyEnabling();
      pack();
      // pack fixes the height from the preferred sizes, and the width is then forced to 450.
      setSize(450, getHeight());
   }

   /**
    * Every component goes in column 0 with the default relative row, so each one stacks below the
    * previous. The button panel sits alone in column 1.
    */
   private void initDialog()
   {
      Container pane = getContentPane();
      pane.setLayout(new GridBagLayout());
       
      GridBagConstraints gbc;

      // Name Label
      JLabel nameLabel = new JLabel();
      nameLabel.setText(Resource2.getString("NameLabel"));
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.weightx = 1.0;
      gbc.insets = new Insets(10, 10, 0, 10);
      pane.add(nameLabel, gbc);
      NConeFactory.makeRelation(nameLabel, nameField);

      // Name Text Field
      nameField.addChangeListener(this); // for enabling the okButton
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 10);
      pane.add(nameField, gbc);

      // Description Label
      JLabel desclabel = NConeFactory.novellJLabel(new JLabel(), Resource2.getString("Description"), "");
      desclabel.setText(Resource2.getString("Description"));      
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(4, 10, 0, 10);
      pane.add(desclabel, gbc);
      NConeFactory.makeRelation(desclabel, descField);

      // Description Text Field
      NConeFactory.novellJTextArea(descField,
                             	   Loc.removeHotChar(Resource2.getString("Description")) +
                             	   descField.getText(), "");
      descField.setFont(this.getFont());
      descField.setLineWrap(true);
      descField.setWrapStyleWord(true);
      JScrollPane descScrollPane = new JScrollPane(descField);
      descScrollPane.setMinimumSize(new Dimension(50, 50));
      descScrollPane.setPreferredSize(new Dimension(50, 50));
      
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      // weighty 1.0 makes the description area the only row that grows when the dialog is resized
      // vertically.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(0, 10, 0, 10);
      pane.add(descScrollPane, gbc);

      // Location Panel
      JPanel locPanel = new JPanel();
      locPanel.setLayout(new GridBagLayout());
      locPanel.setBorder(new TitledBorder(Resource2.getString("Location")));

      // UNC Path
      // UNC Label
      JLabel unclabel = NConeFactory.novellJLabel(new JLabel(), Resource2.getString("UNCPath"), "");
      unclabel.setText(Resource2.getString("UNCPath"));
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(0, 10, 0, 10);
      locPanel.add(unclabel, gbc);

      // UNC Text Field
      uncPathTF.addPropertyChangeListener(this);
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 10);
      locPanel.add(uncPathTF, gbc);
      NConeFactory.makeRelation(new JLabel(Resource2.getString("Location") + unclabel.getText()), uncPathTF.getTextField());


      // Apple Talk
      // Apple Talk Label
      JLabel applabel = new JLabel();
      applabel.setText(Resource2.getString("ApplePathOptional"));
      NConeFactory.makeRelation(applabel, appleTalkTF);
      // set it again just to be sure...
      applabel.setText(Resource2.getString("ApplePathOptional"));
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(4, 10, 0, 10);
      locPanel.add(applabel, gbc);
      NConeFactory.makeRelation(applabel, appleTalkTF);

      // Apple Talk Text Field
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 10);
      locPanel.add(appleTalkTF, gbc);

      // UNIX Path
      // UNIX Label
      JLabel unixlabel = NConeFactory.novellJLabel(new JLabel(), Resource2.getString("UnixPathOptional"), "");
      Loc.setText(unixlabel, unixPathTF, Resource2.getString("UnixPathOptional"));
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(4, 10, 0, 10);
      locPanel.add(unixlabel, gbc);
      NConeFactory.makeRelation(new JLabel(Resource2.getString("Location") + unixlabel.getText()), unixPathTF);

      // UNIX Text Field
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 10, 10);
      locPanel.add(unixPathTF, gbc);

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets =  new Insets(10, 10, 0, 0);
      pane.add(locPanel, gbc);

      // Create the Copy From Frame
      // Create Checkbox   
      copyFromCB = NConeFactory.novellJCheckBox(copyFromCB,
    		  									Loc.removeHotChar(Resource2.getString("CopyFrom")), "");
      Loc.setText(copyFromCB, Resource2.getString("CopyFrom"));
      copyFromCB.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(10, 10, 0, 0);
      pane.add(copyFromCB, gbc);

      panel3.setLayout(new GridBagLayout());
      panel3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

      // Create a SYSTEM radiobutton to select a copy from one of the System DirectoryAreas
      copyFromSDDRB    = NConeFactory.novellJRadioButton(copyFromSDDRB,
    		  										   Loc.removeHotChar(Resource2.getString("SoftwareDir")), "");
      Loc.setText(copyFromSDDRB, Resource2.getString("SoftwareDir")); 
      copyFromSDDRB.setMargin(new Insets(0, 0, 0, 0));
      copyFromSDDRB.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 1.0;
      gbc.insets = new Insets(5, 10, 0, 10);
      panel3.add(copyFromSDDRB, gbc);

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 10);
      NConeFactory.novellJComboBox(sddComboBox, Loc.removeHotChar(copyFromSDDRB.getText()), "");
      panel3.add(sddComboBox, gbc);

      // Create a path radiobutton to select a copy from an entered path
      copyFromPathRB = NConeFactory.novellJRadioButton(copyFromPathRB,
    		  										   Loc.removeHotChar(Resource2.getString("PathLabel")), ""); 
      Loc.setText(copyFromPathRB, Resource2.getString("PathLabel"));
      NConeFactory.makeRelation(new JLabel(Resource2.getString("PathLabel")), copyFromPathField.getTextField());
      copyFromPathRB.setMargin(new Insets(0, 0, 0, 0));
      copyFromPathRB.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.insets = new Insets(4, 10, 0, 10);
      panel3.add(copyFromPathRB, gbc);

      //on linux, only allow path option
      if( PlatformCheck.isPlatformLinux() )
    	  copyFromPathRB.setSelected(true);
      else
         copyFromSDDRB.setSelected(true);

      copyFromPathField.addPropertyChangeListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 10, 10);
      panel3.add(copyFromPathField, gbc);

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 0);
      pane.add(panel3, gbc);

      // vertical strut
      gbc = new GridBagConstraints();
      gbc.gridx = 0;    
      pane.add(Box.createVerticalStrut(10), gbc);

      // The group keeps the two copy sources mutually exclusive.
      ButtonGroup group = new ButtonGroup();
      group.add(copyFromSDDRB);
      group.add(copyFromPathRB);

      // Buttons Panel
      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridLayout(3, 1, 0, 5));

      okButton.addActionListener(this);
      buttonPanel.add(okButton);

      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);

      helpButton.addActionListener(this);
      buttonPanel.add(helpButton);

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTH;
      gbc.gridx = 1;
      // The button column spans down to the last row.
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(10, 10, 10, 10);
      pane.add(buttonPanel, gbc);      

      if (sddObj == null)
      {
         //Create SoftWare Directory
         setTitle(Resource2.getString("CreateSDDir"));
      }
      else
      {
         // Edit Mode
         setTitle(Resource2.getString("EditSDDir"));
      }

      // Pressing Enter anywhere in the dialog triggers OK.
      getRootPane().setDefaultButton(okButton);
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowOpened(WindowEvent e)
			{
				// Focus goes to the name field once the window is open rather than during
				// construction.
				nameField.requestFocus();
			}
		});
   }

   public void actionPerformed(ActionEvent ae)
   {
      Object src = ae.getSource();

      if (src == okButton)
      {         
         final Cursor curs = getCursor();
         // The original cursor is saved so it can be restored on both the success and the
         // NamingException paths.
         setCursor(new Cursor(Cursor.WAIT_CURSOR));
         try
         {
            GwDirContext iCtx;
            
            if (sddObj == null)
            {
               //Create SoftWare Directory
               ExtendedDirContext initCtx = GWServiceSnapin.getInitialContext();
               
               Name n = initCtx.getNameParser("").parse("{SYSTEM RECORDS}");
               n.add("{SOFTWARE AREA RECORDS}");
               // A new record is built as one attribute set of record type 109 plus fixed integer
               // flags, then created as a child of the software-area container.
               Attributes attribs = new BasicAttributes("Record Type", new Integer(109));
               attribs.put(String.valueOf(50075), new Integer(1));
               // The record stores getPath() from the UNC combo, while the copy destination below
               // uses its getText().
               attribs.put(String.valueOf(59003), uncPathTF.getPath());
               attribs.put(String.valueOf(50032), descField.getText());
               attribs.put(String.valueOf(50155), nameField.getText());
               attribs.put(String.valueOf(61064), new Integer(1));
               iCtx = (GwDirContext)initCtx.createSubcontext(n, attribs);

            }
            else
            {
               //Modify
               iCtx = (GwDirContext)sddObj;
               iCtx.setAttrValue(String.valueOf(59003), uncPathTF.getPath());
               iCtx.setAttrValue(String.valueOf(50032), descField.getText());
               iCtx.setAttrValue(String.valueOf(50155), nameField.getText());               
            }

            // When either path is filled, both entries are written, so an empty one is stored as
            // an empty string under its type. The types 2 and 5 match those read in the
            // constructor.
            if (appleTalkTF.getText().length() > 0 || unixPathTF.getText().length() > 0)
            {            
               BasicAttribute attrib = new BasicAttribute("Area Path Attribute");
               
               BasicAttributes attribs = new BasicAttributes(String.valueOf(60006), appleTalkTF.getText());
               attribs.put(String.valueOf(50152), new Integer(2));               
               attrib.add(attribs);

               attribs = new BasicAttributes(String.valueOf(60006), unixPathTF.getText());
               attribs.put(String.valueOf(50152), new Integer(5));
               attrib.add(attribs);
               
               iCtx.setAttr(attrib);
            }
            // Commit runs for both modes. A NamingException from any step above skips the copy and
            // the dispose, leaving the dialog open.
            iCtx.commit();
            if (copyFromCB.isSelected())
            {
               String from = "";
               String to = uncPathTF.getText();
               if (copyFromSDDRB.isSelected())
                  from = (String)sddPathList.elementAt(sddComboBox.getSelectedIndex());
               else // copyFromPathRB.isSelected()
                  from = copyFromPathField.getText();

               File fromFile = new File(from);
               File toFile = new File(to);

      			// The destination root is created up front. CopyRunner creates subdirectories only
      			// when it copies a file into them.
      			if (!toFile.isDirectory())
      				toFile.mkdirs();
                  
      			ProgressManager pm = new ProgressManager(this);
      			pm.setDialogWidth(600);
      			pm.addLabel(RB.getString("IDS_ADM_CBC_COPY_FILE"));
                  StringProgress progress = pm.createStringProgress();
                  CancelProgress cancelProgress = pm.getCancelProgress();
                  CopyRunner runner = new CopyRunner(fromFile, toFile);
                  runner.setProgressHandlers(progress, cancelProgress);
                  pm.run(runner, 0);
            }
            // The dialog closes only after a successful commit and any copy.
            dispose();
         }
         catch (NamingException e)
         {
            setCursor(curs);
            Debug.traceException(e);
         }         
         setCursor(curs);
      }
      else if (src == cancelButton)
      {
         dispose();
      }
      else if (src == helpButton)
      {
         sh.launchHelp("novellgwadmin", "cresdddlg", this);
      }
   }

   /**
    * OK requires a name and a UNC path. When copying from a typed path, that path must also be
    * non-empty. For example, with name "Apps", a UNC path, the copy box checked, the Path radio
    * selected and an empty path field, enable ends false.
    */
   void enableButtons()
   {
	   boolean enable = false;
	   
	   if (nameField.getText().length() > 0 && uncPathTF.getText().length() > 0)
	   {
		   enable = true;
		   if (copyFromCB.isSelected() && copyFromPathRB.isSelected() && copyFromPathField.getText().length() <= 0)
			   enable = false;
	   }
	   
	   okButton.setEnabled(enable);
   }
   
   /**
    * Enables the copy-source controls from the check box. On Linux the software-directory radio
    * stays disabled. The combo or the path field is enabled only when the box is checked and its
    * own radio is selected.
    */
   private void enableCopyEnabling()
   {
      boolean on = copyFromCB.isSelected();
      
      if (PlatformCheck.isPlatformLinux())
    	  copyFromSDDRB.setEnabled(false);
      else
    	  copyFromSDDRB.setEnabled(on);
      
      copyFromPathRB.setEnabled(on);

      if (copyFromSDDRB.isSelected())
      {
         sddComboBox.setEnabled(on);
         copyFromPathField.setEnabled(false);
      }
      else
      {
         sddComboBox.setEnabled(false);
         copyFromPathField.setEnabled(on);
      }
   }

   /**
    * Radio events enable their matching control directly, without consulting the check box. The
    * check box event defers to enableCopyEnabling.
    */
   public void itemStateChanged(ItemEvent e)
   {
      Object src = e.getSource();

      if (src == copyFromCB)
      {
         enableCopyEnabling();
      }
      else if (src == copyFromSDDRB)
      {
         sddComboBox.setEnabled(true);
         copyFromPathField.setEnabled(false);
      }
      else if (src == copyFromPathRB)
      {
         sddComboBox.setEnabled(false);
         copyFromPathField.setEnabled(true);
      }
      enableButtons();
   }

   /**
    * Fired by the name field's change listener.
    */
   public void stateChanged(ChangeEvent ce)
   {
      enableButtons();
   }
   
   /**
    * Fired by the UNC and copy-source FileCombo widgets.
    */
   public void propertyChange(PropertyChangeEvent evt)
   {
      enableButtons();
   }

   /**
    * Copies a directory tree recursively when the progress manager runs it, reporting each path
    * and stopping at cancel. setProgressHandlers must be called before run for progress and cancel
    * to work. Either handler may be null.
    */
   public class CopyRunner implements Runnable
   {
      private final File srcDir;
      private final File destDir;
      
      private StringProgress strProgress;
      private CancelProgress cancelProgress;
   	
   	public CopyRunner( File srcDir, File destDir )
   	{
   		this.srcDir = srcDir;
   		this.destDir = destDir;
   	}
   	
   	public void setProgressHandlers( StringProgress strProgress, CancelProgress cancelProgress)
   	{
   	   this.strProgress = strProgress;
   	   this.cancelProgress = cancelProgress;
   	}

   	public void run()
   	{
   		try
   		{
   			// Any IOException ends the whole copy and is only traced. Files copied before the
   			// failure stay in place.
   			copyDirectory(srcDir, destDir);
   		}
   		catch( IOException ioe )
   		{
   			Debug.traceException(ioe);
   		}
   	}
   	
   	public void copyDirectory(File srcDir, File destDir) throws FileNotFoundException, IOException 
   	{  
   		Debug.trace("copying directory: " + srcDir.getPath());
   		// Cancel is checked on entry to each directory and before each entry. After a cancel, each
   		// enclosing loop breaks on its next check, so the recursion unwinds quickly.
   		if( cancelProgress != null && cancelProgress.didCancel())
   			return;
         
	      if(!srcDir.isDirectory()) 
	      {
	         // A missing source root throws here, and run catches it, so nothing is copied.
	         throw new FileNotFoundException("Source Directory: " + srcDir + " doesn't exist");
	      }

	      File[] files = srcDir.listFiles();               

	      for( File file : files) 
	      {
	   		if( cancelProgress != null && cancelProgress.didCancel())
	   			break;
	   			
	   		if( strProgress != null)
	   			strProgress.setProgressString(file.getPath());
	   			
	         if (file.isDirectory()) 
	         {
	            copyDirectory(file, new File(destDir, file.getName()));
	         }
	         else
	         {
	            // The destination directory is created only when a file lands in it. A source
	            // subdirectory holding no files at any depth is therefore not recreated.
	            destDir.mkdirs();
	            copyFile(file, new File(destDir, file.getName()));
	         }
	      } 
   	}

   	/**
   	 * Replaces destFile with a byte copy of srcFile and carries over its modification time.
   	 */
   	public void copyFile(File srcFile, File destFile) throws FileNotFoundException, IOException
   	{
   	    // An existing target is deleted first. If the delete fails, the IOException aborts the
   	    // rest of the copy through run.
   	    if (destFile.exists() && !destFile.delete())
   	        throw new IOException();
   	 
   	    FileInputStream input = new FileInputStream(srcFile);
   	    FileChannel src = input.getChannel();
   	 
   	    FileOutputStream output = new FileOutputStream(destFile);
   	    FileChannel dst = output.getChannel();
   	 
   	    // Copies from position 0 up to the size of the source at this moment.
   	    dst.transferFrom(src, 0, src.size());
   	 
   	    src.close();
   	    dst.close();
   	    destFile.setLastModified(srcFile.lastModified()); 
   	}   	
   }

}
