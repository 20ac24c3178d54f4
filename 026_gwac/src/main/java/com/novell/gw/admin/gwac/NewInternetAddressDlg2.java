/*
 * Modal dialog that collects a from/to address pair. The constructor builds two labelled text
 * fields, fills them from the `from` and `to` arguments through `toString()` when those are
 * non-null, and adds a column of OK, Cancel and Help buttons. Every key release in either field
 * recomputes whether OK is enabled. Confirming through the OK button or Enter stores both texts in
 * `newFromAddr` and `newToAddr`, sets `OK` and disposes. Cancel disposes with `OK` still false.
 * Callers read `OK` and the two public strings after the dialog closes.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Title: NewInternetAddressDlg2</p>
 * <p>Description: dialog for entering a new from/to Internet address pair</p>
 */

public class NewInternetAddressDlg2 extends GWDialog implements ActionListener, KeyListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Set to true only by `processOk`, so it stays false if the dialog is closed by Cancel or any
	 * other path.
	 */
	public boolean OK = false;

   protected static final String dialogTitle = GwacRes.get("NewInternetAddressCaption");
   private JLabel fromAddrLbl = new JLabel(GwacRes.get("From"));
   private NTextField fromAddr = new NTextField("", 25);
   private JLabel toAddrLbl = new JLabel(GwacRes.get("To"));
   private NTextField toAddr = new NTextField("", 25);

   private GWButton okButton = new GWButton();
   private GWButton cancelButton = new GWButton();
   private GWButton helpButton = new GWButton();

   // internet addresses
   public String newFromAddr = "";
   /**
    * Like `newFromAddr`, this is written only in `processOk` and is never empty once written,
    * because blank fields become "*". It stays "" if the dialog is not confirmed.
    */
   public String newToAddr = "";
   
   private Shell sh;
   private int gatewayType;

   public NewInternetAddressDlg2(Component parentComp, Shell sh, Object from, Object to, int gatewayType) {
      super(parentComp, dialogTitle, true);
      this.sh = sh;
      this.gatewayType = gatewayType;

      JPanel fromPanel = new JPanel(new BorderLayout(5, 0));
      fromPanel.add(fromAddrLbl, BorderLayout.WEST);
      NConeFactory.makeRelation(fromAddrLbl, (NJTextField) fromAddr);
      fromPanel.add(fromAddr, BorderLayout.EAST);
      Loc.setText(fromAddrLbl, fromAddr, GwacRes.get("From"));
      fromAddr.setMargin(WC.JTXT_FLD_MARGIN);
      toAddr.setMargin(WC.JTXT_FLD_MARGIN);
      JPanel toPanel = new JPanel(new BorderLayout(5, 0));
      toPanel.add(toAddrLbl, BorderLayout.WEST);
      
      NConeFactory.makeRelation(toAddrLbl, (NJTextField) toAddr);
      toPanel.add(toAddr, BorderLayout.EAST);
      Loc.setText(toAddrLbl, toAddr, GwacRes.get("To"));
      Box packer = Box.createVerticalBox();
      packer.add(fromPanel);
      packer.add(toPanel);
      JPanel AddressPanel = new JPanel(new BorderLayout());
      AddressPanel.add(packer, BorderLayout.NORTH);     
      if (from != null)
         fromAddr.setText(from.toString());      
      // The key listener drives both the OK enabling in `keyReleased` and the Enter shortcut in
      // `keyPressed`.
      fromAddr.addKeyListener(this);
      if (to != null)
         toAddr.setText(to.toString());      
      toAddr.addKeyListener(this);
      // main layout     
      setLayout(new BorderLayout(5, 0));
      setEmptyBorder(10);
      add(AddressPanel, BorderLayout.WEST);
      // Buttons are added after the address panel, and `pack` runs last so the dialog is sized to
      // hold both.
      addOkButtons();
      pack();
      
   }

   private void addOkButtons() {
      JPanel buttonPanel = new JPanel(new GridLayout(0,1,0,5));
      JPanel okPanel = new JPanel(new BorderLayout());
      okPanel.add(buttonPanel, BorderLayout.NORTH);
      okPanel.add(Box.createVerticalGlue(),BorderLayout.CENTER);     
      buttonPanel.add(okButton);
      // OK starts disabled, even when the fields were pre-filled, and only `keyReleased` turns it
      // on.
      okButton.setEnabled(false);
      Loc.setText(okButton, GwacRes.get("Ok")); 
     NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "this is a button");
      okButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      Loc.setText(cancelButton, GwacRes.get("Cancel"));  
     NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")),"This is a button");
      cancelButton.addActionListener(this);   
      buttonPanel.add(helpButton);      
      Loc.setText(helpButton, GwacRes.get("Help"));  
      NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "This is a button");
      helpButton.addActionListener(this);
      add(okPanel, BorderLayout.EAST);
   }

   public void actionPerformed(ActionEvent e) {
      super.actionPerformed(e);
      Object comp = e.getSource();
      if (comp == okButton) {
         processOk();
      }
      else if (comp == cancelButton)
         dispose();
      else if (comp == helpButton) {
          help();
       }
   }

   /**
    * True when at least one field has text. For example, from "a@b" with an empty to field gives
    * true, while two empty fields give false, so a pair with both sides blank can never be
    * confirmed.
    */
   private boolean enableOk() {
      if (fromAddr.getText().length() > 0 || toAddr.getText().length() > 0)
         return true;
      else
         return false;
   }

   private void processOk() {
      String newFrom = fromAddr.getText();
      String newTo = toAddr.getText();
      // An empty field is stored as "*", so from "" and to "x@y" yields `newFromAddr` "*" and
      // `newToAddr` "x@y".
      if (newFrom.equals(""))
         newFrom = "*";
      if (newTo.equals(""))
         newTo = "*";

      newFromAddr = newFrom;
      newToAddr = newTo;
      OK = true;
      dispose();
   }

   public void keyTyped(KeyEvent e) {}

   /**
    * Checked on release, when the field's text already includes the keystroke; events from other
    * sources are ignored.
    */
   public void keyReleased(KeyEvent e) {
      Object comp = e.getSource();
      if (comp == fromAddr || comp == toAddr) {
         if (enableOk())
            okButton.setEnabled(true);
         else
            okButton.setEnabled(false);
      }         
   }

   public void keyPressed(KeyEvent e) {
      int key = e.getKeyCode();
      switch (key) {
         // Enter confirms only under the same rule as the OK button; with both fields empty it
         // does nothing.
         case KeyEvent.VK_ENTER:
            if (enableOk())
              processOk();
            break;
         default:
      }
   }
   
   /**
    * A `gatewayType` other than 1 or 2 launches no help at all.
    */
   public void help() {
	     String helpTopic = "acenewinternetaddrinfopnl";
	     // 1: Internet Agent, 2: WebAccess gateway
	     if (gatewayType == 1) {
	    	 sh.launchHelp("novellgwia", helpTopic, this);
	     }
	     if (gatewayType == 2) {
	    	 sh.launchHelp("novellwebaccessgateway", helpTopic, this);
	     }
   }
}
