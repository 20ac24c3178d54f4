/*
 * Dialog that asks only for a user name and creates an external user straight in the post office
 * the dialog was opened from, with no directory-tree object. create() parses the launching entry's
 * full name for its domain and post office, fills a new UserDirContext with three values, and
 * creates it as a subcontext of the GW initial context. On success it sets the inherited
 * createSuccessfulFlag and gwDho; on a naming error it shows the message and leaves both unset.
 * enableButtons enables Create only while the name field has text.
 */
package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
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

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CreateGWExtUserDlg extends CreateDlg implements ActionListener, ItemListener
{
   /* ================= INSTANCE DATA ======================================== */

   private static final long serialVersionUID = 1L;
   private JButton createButton;
   private JButton cancelButton;
   private JButton helpButton;
   private ValidatingTextField userNameTF;
   private JCheckBox additionalPropertiesCB;
   private JCheckBox anotherCB;


   /* ================= CONSTRUCTORS ========================================= */
   
   public CreateGWExtUserDlg(Frame parent, Shell sh, ObjectEntry oe)
   {
      // The extra true is passed on to the CreateDlg constructor.
      super(parent, sh, oe, Resource2.getString("CreateUserTitle"), true);

      initComponents();
      pack();
      // The width is fixed at 400 pixels after pack has set the height.
      setSize(400, this.getHeight());
      // Runs after initComponents because it reads the fields and buttons built there.
      enableButtons();
   }


   /* ================= PRIVATE METHODS ====================================== */

   private void initComponents()
   {
      Container c = getContentPane();
      c.setLayout(new GridBagLayout());

      // user name label and text field
      JLabel userNameLbl = new JLabel(Resource2.getString("UserNameField"));
      userNameTF = ValidatingTextField.createNamingField();
      userNameTF.setColumns(25);
      NConeFactory.novellJTextField(userNameTF, "", "");
      Loc.setText(userNameLbl, userNameTF, Resource2.getString("UserNameField"));
      GridBagConstraints c0 = new GridBagConstraints();
      c0.anchor = GridBagConstraints.WEST;
      c0.gridx = 0;
      c0.weightx = 1;
      c.add(userNameLbl, c0);
      NConeFactory.makeRelation(userNameLbl, userNameTF);
      userNameTF.addKeyListener(this);
      
      userNameTF.setMaxLength(256);
      
      GridBagConstraints c12 = new GridBagConstraints();
      c12.gridx = 0;
      c12.fill = GridBagConstraints.HORIZONTAL;
      c.add(userNameTF, c12);

      // checkboxes
      additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(),
                                                            Loc.removeHotChar(Resource2.getString("AdditionalProps")),
                                                            "This is a check box");
      Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
      additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
      additionalPropertiesCB.addItemListener(this);
      anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(),
                                               Loc.removeHotChar(Resource2.getString("AnotherUser")),
                                               "This is a check box");
      Loc.setText(anotherCB, Resource2.getString("AnotherUser"));
      anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
      anotherCB.addItemListener(this);
      // c0 is reused for the check box row and gets a 5-pixel top gap. GridBagLayout copied the
      // earlier constraints, so the label above is unaffected.
      c0.anchor = GridBagConstraints.NORTHWEST;
      c0.insets = new Insets(5, 0, 0, 0);
      c.add(anotherCB, c0);

      // buttons panel
      JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(3, 1, 0, 5)),
                                                     "", "");
      createButton = NConeFactory.novellJButton(new JButton(Resource2.getString("OK")),
                                                Resource2.getString("OK"),
                                                "This is a button");
      createButton.addActionListener(this);
      buttonPanel.add(createButton);
      cancelButton = NConeFactory.novellJButton(new JButton(Resource2.getString("CANCEL")),
                                                Resource2.getString("CANCEL"),
                                                "This is a button");
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      helpButton = NConeFactory.novellJButton(new JButton(Resource2.getString("HELP")),
                                          Loc.removeHotChar(Resource2.getString("HELP")),
                                          "This is a button");
      Loc.setText(helpButton, Resource2.getString("HELP"));
      helpButton.addActionListener(this);
      buttonPanel.add(helpButton);

      GridBagConstraints cpan = new GridBagConstraints();
      cpan.anchor = GridBagConstraints.NORTH;
      cpan.gridx = 1;
      cpan.gridheight = GridBagConstraints.REMAINDER;
      cpan.weighty = 1;
      cpan.insets = new Insets(0, 10, 0, 0);
      c.add(buttonPanel, cpan);

      getRootPane().setDefaultButton(createButton);

      addWindowListener(new WindowAdapter()
         {
            public void windowOpened(WindowEvent ev)
            {
               // Focus is set once the window is shown, since a request made before that point
               // would have no effect.
               userNameTF.requestFocus();
            }
         });
   }


   void create()
   {
      // The name is used as typed, without trimming.
      String user = userNameTF.getText();

      additionalPropertiesFlag = additionalPropertiesCB.isSelected();
      anotherFlag = anotherCB.isSelected();

      try
      {
         GwNameParser ngwParser = new GwNameParser();
         NameParser parser = (NameParser)ngwParser;
         // Example: if the parsed name has components [a, dom1, po1], domain becomes dom1 and
         // postoffice becomes po1. A name with fewer than three components makes get(2) throw.
         Name poName = parser.parse(this.oeSpawnedFrom.getFullName());
         // name components: 1 = domain, 2 = post office
         String postoffice = poName.get(2);
         String domain = poName.get(1);

         // The three values are set on a new context before it is passed to createSubcontext,
         // which makes the actual user.
         ExtendedDirContext edc = new UserDirContext();
         edc.setAttrValue(String.valueOf(50073), user);
         edc.setAttrValue(String.valueOf(50035), domain);
         edc.setAttrValue(String.valueOf(50062), postoffice);

         ExtendedDirContext edc2 =
            GWServiceSnapin.getInitialContext().createSubcontext(edc);

         // success
         createSuccessfulFlag = true;
         // The created context's full name becomes the Dho that the caller reads after a success.
         gwDho = new Dho(edc2.getNameInNamespace());
      }
      catch (NamingException e)
      {
         // Any naming failure shows its message. createSuccessfulFlag stays unset, so the creation
         // counts as failed.
         new NMsgBox(this, Resource2.getString("CreateUserTitle"),
                     e.getMessage(),
                     3).launch();
      }
   }

      
   /**
    * Clears only the name. The check boxes keep their state.
    */
   void reset()
   {
      userNameTF.setText("");
      enableButtons();
   }

   
   void enableButtons()
   {
      // Any text at all, including spaces, enables Create.
      boolean enabled = userNameTF.getText().length() != 0;
      createButton.setEnabled(enabled);
      // Runs on every update, so the additional-properties box stays disabled whatever the name
      // field holds.
      additionalPropertiesCB.setEnabled(false);
   }


   /* ================= EVENT LISTENERS ====================================== */
   
   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();

      if (src == createButton)
      {
         doCreate();
      }
      else if (src == cancelButton)
      {
         dispose();
      }
      else if (src == helpButton)
      {
         // Opens this dialog's own help topic.
         sh.launchHelp("novellgwadmin", "crexusrdlg", this);
      }
   }

   
   public void itemStateChanged(ItemEvent ev)
   {
   }
}
