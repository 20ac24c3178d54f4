package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.DNTextField;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Image File Location Dialog: the imaging server, browsed for in the tree, and the path of the
 * image file (or folder) on it.
 */
public final class ImagePathDialog extends JDialog implements ActionListener, KeyListener
{
   /** Operating systems getServerOS tells apart; -1 when the server cannot be read. */
   public static final int OS_NETWARE = 1;
   public static final int OS_NT = 2;
   public static final int OS_LINUX = 3;

   private static final String NCP_SERVER = "NCP Server";
   private static final String IMAGE_EXTENSION = ".zmg";

   private JLabel mainLabel;
   private JLabel serverLabel;
   private DNTextField serverField;
   private JLabel pathLabel;
   private JTextField pathTF;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   private Shell shell;
   private ObjectEntry oe;
   private String serverDN;
   private String path;
   private boolean imageFile;

   /**
    * @param label the text above the fields; null for the standard one
    * @param oe the object being edited, which the server browser starts from
    * @param imageFile whether the path must name a ".zmg" image file
    */
   public ImagePathDialog(JFrame owner, Shell shell, String title, String label, ObjectEntry oe,
                          String serverDN, String path, boolean imageFile)
   {
      // Modal: read getServerDN and getPath after it closes; getServerDN is null after Cancel.
      super(owner, title != null ? title : ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"), true);
      this.shell = shell;
      this.oe = oe;
      this.imageFile = imageFile;
      layoutControls(owner, label, serverDN, path);
   }

   public String getServerDN()
   {
      return serverDN;
   }

   public String getPath()
   {
      return path;
   }

   /** Whether the chosen server runs network OS, whose paths are shown as \\server\path. */
   public boolean isNWServer()
   {
      return serverDN != null && getServerOS(serverDN, oe) == OS_NETWARE;
   }

   /**
    * The operating system of a server object, from its Version attribute: Windows (NT) and Linux
    * servers say so there, any other server is a network OS server. -1 when the name is not a server
    * of the tree of oe.
    */
   public static int getServerOS(String serverDN, ObjectEntry oe)
   {
      if (serverDN == null || serverDN.length() == 0 || oe == null)
         return -1;
      try
      {
         AdminNamespace ns = (AdminNamespace) oe.getObjectType().getNamespace();
         ObjectEntry server = ns.getObjectEntry(oe.getRoot(), serverDN);
         if (server == null || !NCP_SERVER.equals(server.getObjectType().getName()))
            return -1;
         NSObject details = ns.getDetails(server);
         NDSObjectAttribute version = (NDSObjectAttribute) details.getAttribute("Version");
         String text = version != null ? CAttribReader.readSTRING(version, null) : null;
         if (text != null)
         {
            String lower = text.toLowerCase();
            if (lower.indexOf("windows") >= 0 || lower.indexOf(" nt") >= 0)
               return OS_NT;
            if (lower.indexOf("linux") >= 0)
               return OS_LINUX;
         }
         return OS_NETWARE;
      }
      catch (SPIException e)
      {
         return -1;
      }
   }

   private void layoutControls(JFrame owner, String label, String initServerDN, String initPath)
   {
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.insets = new Insets(4,4,4,4);
      constraints.gridwidth = 2;
      constraints.weightx = 100;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      getContentPane().setLayout(gridbag);

      mainLabel = new JLabel(label != null ? label : ZENImgWorkstationImage.getString("RES_IMAGE_PATH_MAIN_LABEL"));
      constraints.gridx = 0;
      constraints.gridy = 0;
      gridbag.setConstraints(mainLabel, constraints);
      getContentPane().add(mainLabel);

      constraints.gridwidth = 1;
      serverLabel = new JLabel();
      constraints.gridy = 1;
      constraints.weightx = 0;
      gridbag.setConstraints(serverLabel, constraints);
      getContentPane().add(serverLabel);
      serverField = new DNTextField(owner, oe, initServerDN != null ? initServerDN : "", new String[] { NCP_SERVER }, false);
      constraints.gridx = 1;
      constraints.weightx = 100;
      gridbag.setConstraints(serverField, constraints);
      getContentPane().add(serverField);
      // the browse button fills the field without a key stroke
      serverField.getTextField().getDocument().addDocumentListener(new DocumentListener()
      {
         public void insertUpdate(DocumentEvent e)
         {
            enableControls();
         }

         public void removeUpdate(DocumentEvent e)
         {
            enableControls();
         }

         public void changedUpdate(DocumentEvent e)
         {
            enableControls();
         }
      });
      Loc.setText(serverLabel, serverField.getTextField(), ZENImgWorkstationImage.getString("RES_IMAGE_PATH_SERVER_LABEL"));

      pathLabel = new JLabel();
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.weightx = 0;
      gridbag.setConstraints(pathLabel, constraints);
      getContentPane().add(pathLabel);
      pathTF = new JTextField(initPath != null ? initPath : "", 30);
      constraints.gridx = 1;
      constraints.weightx = 100;
      gridbag.setConstraints(pathTF, constraints);
      getContentPane().add(pathTF);
      pathTF.addKeyListener(this);
      Loc.setText(pathLabel, pathTF, ZENImgWorkstationImage.getString("RES_IMAGE_PATH_PATH_LABEL"));

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
      okButton = new JButton(ZENImgWorkstationImage.getString("RES_OK"))
      {
         public Dimension getMinimumSize()
         {
            return new Dimension(100, 25);
         }
      };
      okButton.addActionListener(this);
      buttonPanel.add(okButton);
      cancelButton = new JButton(ZENImgWorkstationImage.getString("RES_CANCEL"))
      {
         public Dimension getMinimumSize()
         {
            return new Dimension(100, 25);
         }
      };
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      helpButton = new JButton();
      helpButton.addActionListener(this);
      Loc.setText(helpButton, ZENImgWorkstationImage.getString("RES_HELP"));
      buttonPanel.add(helpButton);
      constraints.gridx = 0;
      constraints.gridy = 3;
      constraints.gridwidth = 2;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints(buttonPanel, constraints);
      getContentPane().add(buttonPanel);

      pack();

      KeyStroke escKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      buttonPanel.registerKeyboardAction(this, "ESC", escKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
      enableControls();
   }

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      if ((src == cancelButton) || "ESC".equals(e.getActionCommand()))
      {
         serverDN = null;
         path = null;
         setVisible(false);
         dispose();
      }
      else if (src == okButton)
      {
         String newPath = pathTF.getText().trim();
         if (imageFile && !newPath.toLowerCase().endsWith(IMAGE_EXTENSION))
         {
            new NMsgBox(this, getTitle(), ZENImgWorkstationImage.getString("RES_IMAGE_PATH_EXTENSION_ERROR"), 3).setVisible(true);
            pathTF.requestFocus();
            return;
         }
         serverDN = serverField.getText().trim();
         path = newPath;
         setVisible(false);
         dispose();
      }
      else if (src == helpButton)
      {
         shell.launchHelp("novellzfdimaging", "imagefilelocation", this);
      }
   }

   /** OK needs both a server and a path. */
   private void enableControls()
   {
      if (okButton == null)
         return;
      okButton.setEnabled(serverField.getText().trim().length() > 0 && pathTF.getText().trim().length() > 0);
   }

   public void keyPressed(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
      enableControls();
   }

   public void keyTyped(KeyEvent e)
   {
   }
}
