/*
 * Property page that edits a `ReattachRec`'s tree, context, user ID and password. `layoutControls`
 * builds a two-column grid with labels on the left and fields on the right. `readData` copies the
 * record into the fields, keeps the password only in `passwordData`, and then attaches the key and
 * action listeners. `saveData` writes the fields back and stores an empty password whenever the
 * user ID is blank. The password can only change through `NSetPasswordDlg`. A key release marks
 * the property book modified when the field reports `isModified`, and user ID edits also toggle
 * the Set Password button.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * <p>Title: ReattachPage</p>
 * <p>Description: property page for the reattach tree, context, user ID and password</p>
 */

public class ReattachPage extends AdminPage implements ActionListener, KeyListener {
    private JLabel tree = new JLabel(GwacRes.get("Tree"));
    private NTextField treeData = new NTextField("");
    private JLabel context = new JLabel(GwacRes.get("Context"));
    private NTextField contextData = new NTextField("");
    private JLabel userId = new JLabel(GwacRes.get("UserId"));
    private NTextField userIdData = new NTextField("");
    /**
     * The password row has only a label and a button; no text field ever shows the value.
     */
    private JLabel password = NConeFactory.novellJLabel(new JLabel(), Loc.removeHotChar(GwacRes.get("Password")), "");
    /**
     * Holds the password loaded from the record or entered in the set-password dialog until
     * `saveData` writes it back.
     */
    private String passwordData = new String("");
    private GWButton setPasswordBtn = new GWButton();
    private WrapLabel comment1 = new WrapLabel(GwacRes.get("ReattachComment"));

    private GridBagConstraints gbc = new GridBagConstraints();
    protected NSObject nsObj;
    protected PropertyBook thePropBook;
    protected PageSnapin ourSnapin;
    private ObjectEntry oe;
    private NDSNamespace ns;
    private ReattachRec reattach;

    public ReattachPage(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject entry, ReattachRec reattach) {
        super(initInfo, pageSnapin, entry);
        thePropBook = ((PageSnapinContext)initInfo.getSnapinContext() ).getPropertyBook();
        ourSnapin = pageSnapin;
        nsObj = entry;
        oe = nsObj.getObjectEntry();

        ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
        this.reattach = reattach;

           // main panel
          this.setLayout(new BorderLayout());
    }

    protected void layoutControls () {

      treeData.setMargin(WC.JTXT_FLD_MARGIN);
      contextData.setMargin(WC.JTXT_FLD_MARGIN);
      userIdData.setMargin(WC.JTXT_FLD_MARGIN);

      NConeFactory.makeRelation(tree, (NJTextField) treeData);
      NConeFactory.makeRelation(context, (NJTextField) contextData);
      NConeFactory.makeRelation(userId, (NJTextField) userIdData);

    password.setText(Loc.removeHotChar(GwacRes.get("Password")));
      Loc.setText(setPasswordBtn, Resource2.getString("SetPasswordKey"));
      // layout using grid bag constraints
      JPanel layoutHelp = new JPanel(new GridBagLayout());
      layoutHelp.setBorder(new EmptyBorder (0,10,0,10));

     // `gbc` is shared across `addGBC` calls, so these settings persist. Labels in column 0 get no
     // horizontal weight, while the fields added later get `weightx` 1 and absorb the width.
     gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
 
      gbc.insets = new Insets(0, 0, 5, 10);
      addGBC(layoutHelp, tree, 0, 0, 1, 1);
      addGBC(layoutHelp, context, 0, 1, 1, 1);
      addGBC(layoutHelp, userId, 0, 2, 1, 1);
      addGBC(layoutHelp, password, 0, 3, 1, 1);
      gbc.weighty =1.0;
      gbc.insets = new Insets(10, 0, 0, 0);
      // A `gridwidth` of 0 is `GridBagConstraints.REMAINDER`, so the comment spans the rest of row
      // 4 under both columns.
      addGBC(layoutHelp, comment1, 0, 4, 0, 1);

      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.insets = new Insets(0, 0, 5, 0);
      addGBC(layoutHelp, treeData, 1, 0, 1, 1);
      addGBC(layoutHelp, contextData, 1, 1, 1, 1);
      addGBC(layoutHelp, userIdData, 1, 2, 1, 1);
      // Fill `NONE` with `weightx` 0 keeps the button at its preferred size instead of stretching
      // like the fields above it.
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      addGBC(layoutHelp, setPasswordBtn, 1, 3, 1, 1);

      this.add(layoutHelp, BorderLayout.NORTH);
    }

    private void addGBC(Container ctr, Component comp, int gridx, int gridy,
                  int gridwidth, int gridheight) {
       gbc.gridx = gridx;
       gbc.gridy = gridy;
       gbc.gridwidth = gridwidth;
       gbc.gridheight = gridheight;

       ctr.add(comp, gbc);
    }


    public void readData()
    {
      treeData.setText(reattach.getTree());
      contextData.setText(reattach.getContext());
      userIdData.setText(reattach.getUserId());
      passwordData = reattach.getPassword();
      // The button starts enabled only if the loaded user ID is non-empty.
      setPasswordBtn.setEnabled(userIdHasData());
      
      treeData.addKeyListener(this);
      contextData.addKeyListener(this);
      userIdData.addKeyListener(this);
      setPasswordBtn.addActionListener(this);
   }

    /**
     * For example, a blank user ID field saves an empty password even if `passwordData` still
     * holds one from the record or the dialog.
     */
    public boolean saveData() {
      Debug.trace("ReattachPage: saveData().");
      Debug.trace("ReattachPage: tree is " + treeData.getText() + ".");
      Debug.trace("ReattachPage: context is " + contextData.getText() + ".");
      reattach.setTree(treeData.getText());
      reattach.setContext(contextData.getText());
      reattach.setUserId(userIdData.getText());
      // Remember: if userid has no data, then set the password to empty
      reattach.setPassword(userIdHasData() ? passwordData : "");
      return true;
    }

   public void actionPerformed(ActionEvent e) {
      Object comp = e.getSource();
      Shell sh = MainShell.getInstance();
      if (comp == setPasswordBtn) {
         NSetPasswordDlg passwordDlg = new NSetPasswordDlg(sh);
         // Any status other than 1 leaves `passwordData` unchanged and the page unmodified.
         int status = passwordDlg.launch();
         fixFocus();
         // 1: a new password was entered
         if (status == 1) {
            passwordData = passwordDlg.getNewPassword();
            thePropBook.setModified(true, this.ourSnapin);
         }
      }
   }

   public void keyPressed(KeyEvent e) {
   }

   /**
    * Tree and context edits only mark the page modified. User ID edits also re-evaluate the Set
    * Password button on every release, whether or not the field reports a change.
    */
   public void keyReleased(KeyEvent e) {
      Object comp = e.getSource();
      if (comp == treeData) {
         if (treeData.isModified())
            // page is marked modified only if tree is modified
          thePropBook.setModified(true, this.ourSnapin);
      } else if (comp == contextData) {
         if (contextData.isModified())
            // page is marked modified only if context is modified
          thePropBook.setModified(true, this.ourSnapin);
      } else if (comp == userIdData) {
         // Set password button is enabled if userIdData has contents
         setPasswordBtn.setEnabled(userIdHasData());
         // page is marked modified only if userid changed
         if (userIdData.isModified())
            thePropBook.setModified(true, this.ourSnapin);
      }
   }

   public void keyTyped(KeyEvent e) {
   }

   /**
    * Length is not trimmed, so a user ID of only spaces counts as data and keeps the password.
    */
   private boolean userIdHasData() {
      // return true if userId has contents, false otherwise
      return userIdData.getText().length() > 0 ? true : false;
   }

    /**
     * Only traces; no control is disabled here.
     */
    protected void checkRights() {
       Debug.trace("ReattachPage: checkRights() entered.");
    }

    public String[] getHandledAttributeNames()
    {
      // Returns null rather than a list of attribute names.
      return null;
    }


}
