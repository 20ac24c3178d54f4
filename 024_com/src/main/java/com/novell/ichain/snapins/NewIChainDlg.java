/*
 * Builds a dialog for picking which kind of iChain object to create, then opens the matching
 * creation dialog. The constructor stores the caller's frame, component, shell and object entry,
 * builds the panels in initPanel, then packs and shows the dialog. Clicking a radio button only
 * records a number in radioSelection. Pressing OK reads that number to open NewISODlg or NewACLDlg
 * with the same stored context before disposing. Cancel disposes without opening anything, and
 * Help opens help while leaving the dialog open.
 */
package com.novell.ichain.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog for choosing which kind of iChain object to create.
 */

public class NewIChainDlg
   extends NDialog
   implements ActionListener
{
   private Frame frame;
   private Component component;

   private JPanel radioPanel;
   private JPanel buttonPanel;
   private JLabel descriptionLabel;
   private NSObject obj;
   private ObjectEntry oe;
   private Shell shell;

   /**
    * Instance initializers run before the constructor body, so IChain must already return an
    * Integer for this key; any other type fails construction with a ClassCastException.
    */
   private final int BUTTON_PANEL_WIDTH = ((Integer) IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
   private final int BUTTON_PANEL_HEIGHT = ((Integer) IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();

   private JRadioButton isoButton;
   private JRadioButton aclButton;
   private JRadioButton communityButton;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   private ButtonGroup group;
   /**
    * 1 means ISO, 2 ACL and 3 community. The start value 1 must match isoButton being selected at
    * first, or OK without a click would open the wrong dialog.
    */
   private int radioSelection = 1;

   private void initPanel()
   {
      isoButton = new JRadioButton();
      isoButton.setSelected(true);
      isoButton.addActionListener(this);

      aclButton = new JRadioButton();
      aclButton.setSelected(false);
      aclButton.addActionListener(this);

      communityButton = new JRadioButton();
      communityButton.setSelected(false);
      communityButton.addActionListener(this);
      // It still sits in the group and the panel but stays hidden, and selection 3 reaches the
      // switch's default case, so OK only closes the dialog.
      communityButton.setVisible(false);

      Loc.setText(isoButton, IChain.getString("NEW_ISO"));
      Loc.setText(aclButton, IChain.getString("NEW_ACL"));
      Loc.setText(communityButton, IChain.getString("NEW_COMMUNITY"));

      group = new ButtonGroup();

      group.add(isoButton);
      group.add(aclButton);
      group.add(communityButton);

      radioPanel = new JPanel();
      // Zero rows with one column lets the grid add rows as needed, stacking the label and the
      // three radio buttons vertically.
      radioPanel.setLayout(new GridLayout(0, 1, 10, 10));
      descriptionLabel = new JLabel(IChain.getString("NEW_ICHAIN_DESCRIPTION"));
      radioPanel.add(descriptionLabel);
      radioPanel.add(isoButton);
      radioPanel.add(aclButton);
      radioPanel.add(communityButton);

      okButton = new JButton();
      cancelButton = new JButton();
      helpButton = new JButton();
      Loc.setText(okButton, IChain.getString("OK"));
      Loc.setText(cancelButton, IChain.getString("CANCEL"));
      Loc.setText(helpButton, IChain.getString("HELP"));

      buttonPanel = new JPanel(new NVerticalFlowLayout());
      buttonPanel.add(createButtonPanel(okButton));
      buttonPanel.add(createButtonPanel(cancelButton));
      buttonPanel.add(createButtonPanel(helpButton));

      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      helpButton.addActionListener(this);

      add(radioPanel, BorderLayout.WEST);
      // The empty canvas takes the centre region, keeping the radio panel against the west edge
      // and the buttons against the east edge.
      add(new Canvas(), BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.EAST);

      getRootPane().setDefaultButton(okButton);
   }

   private JPanel createButtonPanel(AbstractButton button)
   {
      JPanel panel = new JPanel(new BorderLayout(5, 5));
      button.setPreferredSize(new Dimension(BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
      // Setting the minimum to the preferred size stops the layout from shrinking buttons below
      // the configured width and height.
      button.setMinimumSize(button.getPreferredSize());
      panel.add(button, BorderLayout.WEST);

      return panel;
   }

   public void actionPerformed(ActionEvent event)
   {
      Object actionObject = event.getSource();
      if (actionObject == okButton)
      {
         setPressedButton(1);
         switch (radioSelection)
         {
            case 1:
               // The new dialog is built before dispose below, while this dialog's stored context
               // is still available.
               new NewISODlg(this.frame, this.component, this.shell, this.oe);
               break;

            case 2:
               new NewACLDlg(this.frame, this.component, this.shell, this.oe);
               break;

            default:
               break;
         }
         dispose();
      }
      else if (actionObject == cancelButton)
      {
         setPressedButton(2);
         dispose();
      }
      else if (actionObject == helpButton)
      {
         setPressedButton(32);
         // The dialog stays open, so the user can still choose afterwards.
         shell.launchHelp("novellichain", "ichain", this);
      }

      else if (actionObject == isoButton)
      {
         radioSelection = 1;
      }

      else if (actionObject == aclButton)
      {
         radioSelection = 2;
      }

      else if (actionObject == communityButton)
      {
         radioSelection = 3;
      }

   }

   public NewIChainDlg(Frame frame, Component component, Shell shell, ObjectEntry oe)
   {
      super(component, IChain.getString("NEW_ICHAIN_OBJECT"), true);

      this.frame = frame;
      this.component = component;
      this.shell = shell;
      this.oe = oe;

      setLayout(new BorderLayout(50, 10));
      // initPanel must run before pack so there are components to size, and setVisible comes last
      // so every field used by actionPerformed is already set.
      initPanel();

      pack();
      setVisible(true);
   }

}
