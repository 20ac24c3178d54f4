package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that names and creates a new access gateway service object (ichainService) in the container.
 * OK creates the object with the typed name and closes the dialog; a refused creation is shown
 * and the dialog stays open for another name.
 */
public class NewISODlg
   extends NDialog
   implements ActionListener
{
   protected Shell shell;
   protected ObjectEntry container;
   private String className;

   private JTextField nameField = new JTextField(30);
   private JButton okButton = new JButton();
   private JButton cancelButton = new JButton();
   private final int BUTTON_PANEL_WIDTH = ((Integer) IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
   private final int BUTTON_PANEL_HEIGHT = ((Integer) IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();

   /** The object made by OK, or null. */
   private ObjectEntry created;

   public NewISODlg(Frame frame, Component component, Shell shell, ObjectEntry oe)
   {
      this(component, shell, oe, "ichainService", IChain.getString("NEW_ICHAIN_ISO"), IChain.getString("NEW_ISO_NAME"));
   }

   protected NewISODlg(Component component, Shell shell, ObjectEntry oe, String className, String title, String nameLabel)
   {
      super(component, title, true);
      this.shell = shell;
      this.container = oe;
      this.className = className;

      JPanel namePanel = new JPanel(new GridLayout(0, 1, 5, 5));
      JLabel label = new JLabel();
      Loc.setText(label, nameField, nameLabel);
      namePanel.add(label);
      namePanel.add(nameField);

      Loc.setText(okButton, IChain.getString("OK"));
      Loc.setText(cancelButton, IChain.getString("CANCEL"));
      JPanel buttonPanel = new JPanel(new NVerticalFlowLayout());
      buttonPanel.add(sized(okButton));
      buttonPanel.add(sized(cancelButton));
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);

      setLayout(new BorderLayout(20, 10));
      add(namePanel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.EAST);
      getRootPane().setDefaultButton(okButton);

      pack();
      setVisible(true);
   }

   private JButton sized(JButton button)
   {
      button.setPreferredSize(new Dimension(BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
      button.setMinimumSize(button.getPreferredSize());
      return button;
   }

   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == okButton)
      {
         String name = nameField.getText().trim();
         if (name.length() == 0)
            return;
         NDSNamespace ns = (NDSNamespace) container.getObjectType().getNamespace();
         try
         {
            ObjectEntry entry = ns.createObjectEntry(container, name, className);
            NSObject obj = ns.createNSObject(entry, new Vector());
            ns.create(obj);
            created = entry;
         }
         catch (Exception e)
         {
            SPIException spi = e instanceof SPIException ? (SPIException) e : new SPIException(e.getMessage(), e);
            new NSPIExceptionMsgBox(shell, spi).setVisible(true);
            return;
         }
         setPressedButton(1);
         dispose();
      }
      else if (event.getSource() == cancelButton)
      {
         setPressedButton(2);
         dispose();
      }
   }

   /** The object OK created, or null when none was. */
   public ObjectEntry getCreatedObject()
   {
      return created;
   }
}
