package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Displays all of the rights actually possessed by a zenworks administrator.
 */
public class AllRemoteOperatorsDialog extends JDialog {
   private ResourceBundle resBundle;
   /**
    * Action command for the close button. In doInitialization a local JButton has the same name,
    * so this.closeButton means this String.
    */
   private final String closeButton = "CloseButton"; 
   private RMAdminPage rmap;

   /**
    * Constructor
    * @param remOpsTable   JTable embedded in this dialog
    * @param workstation   name of the workstation displayed in the dialog
    * @param parent        the parent container of this dialog
    * @param resBundle     the resource bundle
    */
   public AllRemoteOperatorsDialog(JTable  remOpsTable,
                                   String  workstation,
                                   Frame   parent,
                                   ResourceBundle resBundle) {
      super(parent, true);
      super.setTitle(resBundle.getString("RC_MGMT_RIGHTS"));
      
      this.doInitialization(remOpsTable, workstation, resBundle);
   }

   /**
    * Constructor
    * The same as the above constructor, but hooks up with an AdminPage
    * in order to fix focus after the dialog closes
    *
    * @param remOpsTable   JTable embedded in this dialog
    * @param workstation   name of the workstation displayed in the dialog
    * @param parent        the parent container of this dialog
    * @param resBundle     the resource bundle     
    * @param info          the InitSnapinInfo for initializing the RMAdminPage     
    * @param adminPageSnapin the AdminPageSnapin for initializing the RMAdminPage      
    * @param nsObj         the NSObject     
    */
   public AllRemoteOperatorsDialog(JTable                remOpsTable,
                                   String                workstation,
                                   Frame                 parent,
                                   ResourceBundle        resBundle,
                                   InitSnapinInfo        info,
                                   AdminPageSnapin       adminPageSnapin,
                                   NSObject              nsObj) {
      super(parent, true);
      super.setTitle(resBundle.getString("RC_MGMT_RIGHTS"));
      
      // Only this constructor sets rmap, so only dialogs built this way fix focus after closing.
      rmap = new RMAdminPage(this, info, adminPageSnapin, nsObj);

      this.doInitialization(remOpsTable, workstation, resBundle);
   }
   
   /**
    * Components are stacked top to bottom in the order they are added. gbc is reused, so each
    * setting carries over to every later component until it is changed.
    */
   public void doInitialization(JTable remOpsTable, String workstation, ResourceBundle resBundle) {
      this.resBundle = resBundle;

      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      getContentPane().setLayout(gb);


      // construct the label for workstation
      String wsLabel = resBundle.getString("WORKSTATION") + workstation;
      
      JLabel label = new JLabel(wsLabel);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gb.setConstraints(label, gbc);
      getContentPane().add(label);      

      Font font = label.getFont();
      JTextArea info1 = new JTextArea(resBundle.getString("ALL_OPRS_MSG1"));
      info1.setLineWrap(true);
      info1.setWrapStyleWord(true);
      info1.setEditable(false);
      info1.setBackground(UIManager.getColor("Panel.background"));
      info1.setFont(font);
      // RELATIVE puts each following component in the next row below the previous one.
      gbc.gridy = GridBagConstraints.RELATIVE;
      gb.setConstraints(info1, gbc);
      getContentPane().add(info1);      
      
      JPanel panel1 = new JPanel(new BorderLayout());
      panel1.add(new JScrollPane(remOpsTable), "Center");
      panel1.setBackground(Color.white);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.BOTH;
      // From here on, the legend and button panels also get fill BOTH and weighty 1, so they share
      // the spare height with the table.
      gbc.weighty = 1;
      gb.setConstraints(panel1, gbc);
      getContentPane().add(panel1);

      Container cp = new JPanel(new FlowLayout(FlowLayout.LEFT));
      JLabel explanation;
      // The legend order matches the order that getRCRightsString appends the indexes in.
      explanation = new JLabel(resBundle.getString("RC_INDEX") + resBundle.getString("RC_TITLE"), SwingConstants.CENTER);
      cp.add(explanation); 

      explanation = new JLabel(resBundle.getString("RV_INDEX") + resBundle.getString("RV_TITLE"), SwingConstants.CENTER);
      cp.add(explanation); 
      
      explanation = new JLabel(resBundle.getString("FT_INDEX") + resBundle.getString("FT_TITLE"), SwingConstants.CENTER);
      cp.add(explanation);
           
      explanation = new JLabel(resBundle.getString("RE_INDEX") + resBundle.getString("RE_TITLE"), SwingConstants.CENTER);
      cp.add(explanation);  
       
      explanation = new JLabel(resBundle.getString("RW_INDEX") + resBundle.getString("RW_TITLE"), SwingConstants.CENTER);
      cp.add(explanation);
      
      explanation = new JLabel(resBundle.getString("RD_INDEX") + resBundle.getString("RD_TITLE"), SwingConstants.CENTER);
      cp.add(explanation);
                       
      gb.setConstraints(cp, gbc);
      getContentPane().add(cp);

      ButtonClickListener bcl = new ButtonClickListener();
      JPanel buttonPanel = new JPanel();
      buttonPanel.setBorder(BorderFactory.createEtchedBorder());
      JButton closeButton = new JButton();
      Loc.setText(closeButton, resBundle.getString("CLOSE_BUT"));
      closeButton.addActionListener(bcl);
      // this.closeButton is the String command, not the local button.
      closeButton.setActionCommand(this.closeButton);
      buttonPanel.add(closeButton);
      buttonPanel.setBorder(BorderFactory.createCompoundBorder(buttonPanel.getBorder(), BorderFactory.createRaisedBevelBorder()));
      gbc.weighty = 1;
      gb.setConstraints(buttonPanel, gbc);
      getContentPane().add(buttonPanel);

      pack();
   }
   
   public void showDialog() {
      // The dialog is modal, so setVisible blocks until dispose. fixFocus therefore runs after the
      // dialog has closed.
      super.setVisible(true);

      if(rmap != null) {
         rmap.fixFocus();
      }
   }

   class ButtonClickListener implements ActionListener {
      public void actionPerformed(ActionEvent e){
         if (e.getActionCommand().equals(closeButton))
            AllRemoteOperatorsDialog.this.dispose();
      }
   }

   /* 
    * RMAdmin page exists only to fix focus after the dialog closes 
    */
   static class RMAdminPage extends AdminPage {
      private final AllRemoteOperatorsDialog dlog;
      
      RMAdminPage(AllRemoteOperatorsDialog dlog, InitSnapinInfo info, AdminPageSnapin adminPageSnapin, NSObject  nsObj) {
         super(info,adminPageSnapin,nsObj);
         
         this.dlog = dlog;
      }
      
      protected void checkRights() {
         /* an empty implementation */
      }
      
      public void fixFocus() {
         super.fixFocus();
      }

      public String[] getHandledAttributeNames() {
         /* an empty implementation */
         return null;
      }
      
      protected void layoutControls() {
         /* an empty implementation */
      }
      
      protected void readData() {
         /* an empty implementation */
      }

      /**
       * Nothing is stored, so saving always reports success.
       */
      public boolean saveData() {
         return true;
      }
   }
}
