/*
 * Builds the GroupWise account property page for a directory object and saves its changes. The
 * constructor first resolves the object's GroupWise context and decides whether the record is new.
 * It then decides whether the record is a user or an external entity, lays out the post office
 * picker, attribute editors, restore area label and buttons, and applies the enabling rules.
 * saveData commits edits and recovers from several directory failures, while actionPerformed runs
 * the password, delete-account and client-options actions. newUserRec is the shared state: a save
 * with a post office clears it, a deleted account sets it, and each change re-runs
 * updatePanelEnabling.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ChangePasswordDlg;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.PrefDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.ChangeINetAddressException;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.naming.ContextNotEmptyException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class GWUserID extends JPanel implements ActionListener, MiniPageSnapin
{
  /**
   * Attribute keys are numeric attribute IDs as decimal strings. DOM_NAME is read from obj,
   * HOST_NAME and OBJ_NAME from the GroupWise context, and DN is written to obj on the first save.
   */
  private static final String DOM_NAME =
    String.valueOf(50035);
  private static final String HOST_NAME =
    String.valueOf(50062);
  private static final String OBJ_NAME =
    String.valueOf(50073);
  private static final String DN =
    String.valueOf(58004);

  /**
   * The record kind is set once in the constructor. EXT_ENT_TYPE is used when the GroupWise
   * context is an EntityDirContext; it hides the delete button and makes saveData return without
   * committing.
   */
  private static final int USER_TYPE = 0;
  private static final int EXT_ENT_TYPE = 1;

  private final JButton changePWBtn;
  private final JButton deleteAcctBtn;
  private final JButton clientOptionsBtn;

  private final GWPostOfficePicker poPicker;
  private final Dsui mailboxUI;
  private final Dsui visUI;
  private final DsuiGroup mouiGroup;

  /**
   * True while the object has only a temporary GroupWise context. It decides which controls are
   * editable, and saveData and the delete action flip it.
   */
  private boolean newUserRec = false;
  private final boolean objWriteRights;
  private int type;

  /**
   * Re-read by getGwDirCtx before the password and client-options actions, so each action sees the
   * context the associated object holds at that moment.
   */
  private GwDirContext gwObj;

  private final ExtendedDirContext obj;
  private final NSObject nsObject;
  private final GWPageProxy pageProxy;
  private final NDSNamespace ndsNs = NdsUtils.getNamespace();

  public GWUserID(GWPageProxy pp)
  {
    this.obj = pp.getDirCtx();
    this.nsObject = pp.getNSObject();
    this.pageProxy = pp;
    // Rights are read once, so the enabling rules use this value for the life of the page.
    this.objWriteRights = this.obj.getObjectRights().hasWriteRights();

    // figure out whether this is a new User record or not
    if (this.obj instanceof GwAssocContext)
    {
      // Only a GwAssocContext can mark the record as new; any other context leaves newUserRec
      // false.
      newUserRec = ((GwAssocContext)this.obj).hasTmpGwDirContext();
    }

    // Must run before the type test below, which inspects gwObj.
    getGwDirCtx();

    if (this.gwObj instanceof EntityDirContext)
    {
      type = EXT_ENT_TYPE;
    }
    else
    {
      type = USER_TYPE;
    }

    final Box b0 = Box.createVerticalBox();
    setLayout(new BorderLayout(0,0));

    b0.add(Box.createVerticalStrut(10));

    // add post office picker
    this.poPicker = new GWPostOfficePicker(obj);

    // Only a new record gets an editable picker, so an existing account's post office cannot be
    // changed here; updatePanelEnabling applies the same rule again.
    this.poPicker.setEditable(newUserRec);

    this.poPicker.setPageProxy(pp);

    b0.add(this.poPicker);

    b0.add(Box.createVerticalStrut(1));

    // GroupWise attributes:
    //   Mailbox ID

    DsuiAttrDescriptor uda = new DsuiAttrDescriptor(50073,
                                                    Resource2.getString("MailBox_ID"));

    // The mailbox ID defaults to the directory entry's own name.
    uda.setDefaultValue(nsObject.getObjectEntry().getName());

    StringEditor se = new StringEditor();
    // The editor rejects these characters in a mailbox ID.
    se.setInvalidChars("*.,:{}()\"@");

    // One model over obj is shared by the mailbox, visibility and other-attribute editors, so all
    // their values land in the same context.
    final EdcModel edcm = new EdcModel(obj);
    this.mailboxUI = new Dsui(uda, edcm, se);

    b0.add(this.mailboxUI.getView());

    b0.add(Box.createVerticalStrut(2));

    //   Visibility

    uda = new DsuiAttrDescriptor(50076);
    uda.setDefaultValue(new Integer(2));

    this.visUI = new Dsui(uda, edcm, new ChoiceEditor());

    b0.add(this.visUI.getView());

    b0.add(Box.createVerticalStrut(2));

    // Add other GroupWise stuff
    this.mouiGroup = new DsuiGroup(edcm, "GW_OTHER2");

    uda = new DsuiAttrDescriptor(59028);

    Debug.trace(" Has system level rights: " + GWServiceSnapin.hasSystemLevelRights());
    se = new StringEditor();
    // Editable only with system-level rights; the group's enabled state set by updatePanelEnabling
    // applies on top of this.
    se.setEditable(GWServiceSnapin.hasSystemLevelRights());

    this.mouiGroup.addDsui(uda, se);

    b0.add(this.mouiGroup.getView());

    // Add Restore Area label
    try
    {
      final JPanel jp = new JPanel();
      jp.setLayout(new DsuiLayout());

      jp.add(new JLabel(Resource2.getString("RestoreArea")), DsuiLayout.LABEL);

      JLabel restoreArea = new JLabel();
      jp.add(restoreArea, DsuiLayout.FIELD);

      b0.add(jp);

      // if dom name is set, get restore area PO name
      String domName = (String)this.obj.getAttrValue(DOM_NAME);

      // The restore area is looked up only when the domain name attribute is set; otherwise the
      // label stays blank.
      if (domName != null)
      {
        ExtendedDirContext gwEdc =
          ((GwAssocContext)this.obj).getGwDirContext();

        String hn = (String)gwEdc.getAttrValue(HOST_NAME);
        String on = (String)gwEdc.getAttrValue(OBJ_NAME);
        String pn = ((GwDirContext)gwEdc).getRestoreAreaName(domName, hn, on);

        // A null or empty name shows the not-set placeholder instead of a blank label.
        String rPORAName = (pn != null && pn.length() != 0)
                             ? pn
                             : Resource2.getString("NotSetInBraces");

        restoreArea.setText(rPORAName);
      }
    }
    catch (NamingException ne)
    {
      // A lookup failure is only traced, and the page still builds with an empty restore area.
      Debug.traceException(ne);
    }

    b0.add(Box.createVerticalStrut(20));
    b0.add(new JSeparator(SwingConstants.HORIZONTAL));
    b0.add(Box.createVerticalStrut(20));

    // add client options button
    final Box b2 = Box.createHorizontalBox();
    b2.add(Box.createHorizontalStrut(5));

    this.clientOptionsBtn = Resource2.getButton("clientOptsBtn");
    this.clientOptionsBtn.addActionListener(this);

    // add ChangePWButton
    this.changePWBtn = Resource2.getButton("ChangePassKey");
    this.changePWBtn.addActionListener(this);

    this.deleteAcctBtn = Resource2.getButton("DeleteAccountKey");
    this.deleteAcctBtn.addActionListener(this);

    b2.add(this.clientOptionsBtn);
    b2.add(Box.createHorizontalStrut(5));
    b2.add(this.changePWBtn);
    b2.add(Box.createHorizontalStrut(5));

    // The delete button is only shown for users, but it is still created and its enabled state is
    // still set by the rules below.
    if (this.type == USER_TYPE)
    {
      b2.add(this.deleteAcctBtn);
      b2.add(Box.createHorizontalStrut(5));
    }

    b0.add(b2);
    b0.add(Box.createVerticalStrut(20));

    b0.add(Box.createVerticalGlue());

    final Box b = Box.createHorizontalBox();
    b.add(Box.createHorizontalStrut(20));
    b.add(b0);
    b.add(Box.createHorizontalStrut(20));
    add(b, BorderLayout.NORTH);

    // Applies the first enabling state; it must come after every control it touches has been
    // created.
    updatePanelEnabling();
  }

  /**
   * Sets gwObj to the GwDirContext of the object.
   */
  private void getGwDirCtx()
  {
    ExtendedDirContext eObj = this.obj;

    if (eObj instanceof GwAssocContext)
    {
      eObj = ((GwAssocContext)this.obj).getGwDirContext();
    }

    this.gwObj = (GwDirContext)eObj;
  }

  /**
   * Enable/disable panel Swing fields based on user rights and whether
   * this is a new record.
   */
  private void updatePanelEnabling()
  {
    // Example: a new record with write rights gives rwMailbox true and rwOther false, so only the
    // picker and mailbox ID can be set; after a successful save the two swap. Without write rights
    // both are false and everything is disabled.
    final boolean rwMailbox = this.newUserRec && this.objWriteRights;
    final boolean rwOther = !this.newUserRec && this.objWriteRights;

    this.poPicker.setEditable(this.newUserRec);
    this.poPicker.setEnabled(rwMailbox);
    this.mailboxUI.setEnabled(rwMailbox);
    this.visUI.setEnabled(rwOther);
    this.mouiGroup.setEnabled(rwOther);
    this.clientOptionsBtn.setEnabled(rwOther);
    this.changePWBtn.setEnabled(rwOther);
    this.deleteAcctBtn.setEnabled(rwOther);
  }

  /**
   * Data is committed so this user record can be saved to a PO.
   */
  public boolean saveData()
  {
    // External entities are not saved here; the call reports success without committing.
    if (this.type == EXT_ENT_TYPE) return true;

    boolean savedOK = false;
    // With no post office picked, nothing is committed, yet savedOK still becomes true and the
    // record stays new.
    final boolean savePO = (this.poPicker.getText().length() > 0);
    final UserMoveUtility umu = new UserMoveUtility(this.obj);

    // check if a post office was selected
    try
    {
      if (savePO)
      {
        if (this.newUserRec)
        {
          // Mailbox ID and visibility are pushed into the model only for a new record, since their
          // editors are disabled otherwise.
          this.mailboxUI.updateModel();
          this.visUI.updateModel();

          // associate N&D object DN with GroupWise object
          String objDN = NdsUtils.getDereferencedDn(this.nsObject.getObjectEntry());
          // Links the GroupWise record to the dereferenced DN of the directory entry before the
          // first commit.
          this.obj.setAttrValue(DN, objDN);
        }

        //  commit object to directory
        this.obj.commit();
      }

      savedOK = true;
    }
    catch (ContextNotEmptyException e)
    {
      Debug.trace("************************* this should never happen *************************");

      // try to transfer resources
      if (umu.transferResources())
      {
        try
        {
          this.obj.commit();

          savedOK = true;
        }
        catch (ChangeINetAddressException e1)
        {
          try
          {
            umu.useGroupWiseINetAddress(e1);

            savedOK = true;
          }
          catch (NamingException nme)
          {
            ErrorUtils.showError(this.pageProxy.getMPEC(), nme);
          }
        }
        catch (NamingException nme)
        {
          Debug.traceException(nme);
          ErrorUtils.showError(this.pageProxy.getMPEC(), nme);
        }
      }
      else
      {
        ErrorUtils.showError(this.pageProxy.getMPEC(),
                             Resource2.getString("OwnerTransferError"));
      }
    }
    catch (ChangeINetAddressException ne)
    {
      // The commit hit an internet address conflict; useGroupWiseINetAddress resolves it, and that
      // counts as a successful save.
      try
      {
        umu.useGroupWiseINetAddress(ne);

        savedOK = true;
      }
      catch (NamingException nme)
      {
        ErrorUtils.showError(this.pageProxy.getMPEC(), nme);
      }
    }
    catch (NameAlreadyBoundException nabe)
    {
      Debug.trace(nabe.getMessage());

      try
      {
        // Mailbox ID not unique: offer to reuse existing entry
        // only do this if it is the new mailbox
        if (this.newUserRec && (this.obj instanceof GwAssocContext))
        {
          savedOK = ErrorUtils.tryGraft(nabe, (GwAssocContext)this.obj, this);
        }
        else
        {
          // Rethrown inside the try so the NamingException handler below shows it, with this panel
          // as the dialog parent.
          throw nabe;
        }
      }
      catch (NamingException nme)
      {
        Debug.traceException(nme);
        ErrorUtils.showError(this, nme);
      }
    }
    catch (Exception e)
    {
      Debug.traceException(e);
      ErrorUtils.showError(this.pageProxy.getMPEC(), e);
    }

    this.pageProxy.fixFocus();

    // Example: a new record saved with a post office and no error becomes an existing one, which
    // locks the mailbox fields and enables the rest. A failed save or an empty picker keeps it
    // new.
    if (this.newUserRec && savePO && savedOK)
    {
      // only set to false if a post office was picked
      this.newUserRec = false;
      updatePanelEnabling(); // update panel for new enabling rules
    }

    return savedOK;
  }

  /**
   * Performs action based on Swing component selected.
   * @param ae ActionEvent from the selected Swing component.
   */
  public void actionPerformed(final ActionEvent ae)
  {
    final Object src = ae.getSource();
    final Shell sh = MainShell.getInstance();
    final JFrame jf = sh.getShellFrame();

    if (src == this.changePWBtn)
    {
      // Re-reads the GroupWise context so the dialog works on the one the object holds now.
      getGwDirCtx();

      final PrefDirContext ndsObj = new PrefDirContext(this.gwObj);

      final ChangePasswordDlg changePW = new ChangePasswordDlg(jf, sh, ndsObj);
      changePW.setLocationRelativeTo(this.pageProxy.getMPEC());
      changePW.setBackground(uicommon.bgColor);
      changePW.setVisible(true);

      this.pageProxy.fixFocus();
    }
    else if (src == this.deleteAcctBtn)
    {
      NMsgBox nmb = new NMsgBox(this,
                                Resource2.getString("GWAdmin"),
                                Resource2.getString("DeleteAcct"),
                                0);

      int rtnCode = nmb.launch();

      // Only return code 8 from the confirmation box goes on to remove the account; any other code
      // just restores focus.
      if (rtnCode == 8)
      {
        try
        {
          final UserMoveUtility umu = new UserMoveUtility(this.obj);

          if (umu.removeGwAccount())
          {
            // After a successful removal the record is treated as new again, so a post office can
            // be picked and saved.
            this.newUserRec = true;
            this.poPicker.emptyTextField();
            updatePanelEnabling(); // update GUI for new enabling rules
          }
        }
        catch (NamingException ne)
        {
          ErrorUtils.showError(this.pageProxy.getMPEC(), ne);
        }
      }

      this.pageProxy.fixFocus();
    }
    else if (src == this.clientOptionsBtn)
    {
      getGwDirCtx();

      // ClientOptionsApp is given a two-element vector that holds the same GroupWise context
      // twice.
      Vector prs = new Vector(2);
      prs.addElement(this.gwObj);
      prs.addElement(this.gwObj);

      ClientOptionsApp.getApp(jf, prs).showDlg();
    }
  }
}
