package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * Adminstrator Rule ACL List panel.
 *
 */

public final class RuleACLRuleListPanel extends AdminPage  implements ActionListener, ListSelectionListener {

  private NMved aclRuleListMved;
  private NDSObjectAttribute aclRuleListAttrib = null;

  private JButton effectiveButton;
  private NList aclRuleList;

  /**
   * The value stored under this key must be an Integer, or the cast fails while the page is being
   * constructed.
   */
  private final int BUTTON_PANEL_WIDTH = ((Integer)IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
  private final int BUTTON_PANEL_HEIGHT = ((Integer)IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();

  /**
   * Activates or deactivates the page.
   * @param active true to activate the page
   */
  public void setActive(boolean active) {
    super.setActive(active);
  }

  /**
   * Snapin has been terminated, remove our listener
   */
  public void shutdownSnapin() {
    // Both fields stay null until readData or layoutControls has run, so shutdown can come before
    // either.
    if (aclRuleListAttrib != null)
      aclRuleListAttrib.removePropertyChangeListener(this);
    if (aclRuleList != null)
      aclRuleList.getList().removeListSelectionListener(this);
    super.shutdownSnapin();
  }

  /**
   * Refresh the data in the page.
   */
  protected void readData() {
    int i;
    aclRuleListMved.clear();
    // When the object has no brdsrvsRuleObject value this stays null, and saveData creates the
    // attribute instead of modifying it.
    aclRuleListAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("brdsrvsRuleObject");
    if (aclRuleListAttrib != null) {
      AttributeReader.readStrAttr(aclRuleListAttrib, aclRuleListMved, this);
      String[] values = aclRuleListMved.getStrings();

      // The list is rebuilt with one node per stored value, in the order readStrAttr put them in
      // the mved.
      aclRuleList.removeAllNodes();
      for( i=0; i < values.length; i++) {
        NListNode node = new NListNode(values[i]);
        aclRuleList.addNode(node);
      }
    }
  }

  /**
   * Commit any pending changes in the page to the server.
   * This is called to write changes to the server.
   * Occurs when the Apply or OK buttons are pressed.
   * @return false if unable to save data and IChain will not be able to close
   */
  public boolean saveData() {
    try {
      // Nothing is written unless the mved is flagged as modified. The list nodes then replace its
      // contents, so the list is what gets saved.
      if (aclRuleListMved.isModified()) {
        aclRuleListMved.clear();

        for (int index = 0; index < aclRuleList.getNumNodes(); index++) {
          NListNode node = aclRuleList.getNodeAt(index);
          aclRuleListMved.addItem(node.toString());
        }

        if (aclRuleListAttrib == null) {
          // The values use distinguished-name syntax, so each list entry must name a directory
          // object. The created attribute is kept, so the next save modifies it instead of
          // creating it again.
          aclRuleListAttrib = AttributeCreator.createStrAttr(super.nsObj, "brdsrvsRuleObject", aclRuleListMved, NDSSyntax.SYN_DIST_NAME, this);
        }
        else {
          AttributeModifier.modifyStrAttr(aclRuleListAttrib, aclRuleListMved, NDSSyntax.SYN_DIST_NAME);
        }
        //mark data as no longer needing to be written
        aclRuleListMved.setModified(false);
      }
    } catch (SPIException spix) {
        NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(super.shell, spix, IChain.getString("DATA_NOT_SAVED"));
        dlg.setVisible(true);
        //the page is probably perturbed
        super.fixFocus();
        // Returning false stops the page from closing after the error box has been shown.
        return false;
    }
    return true;
  }

  /**
   * Return a list of attribute names that are dealt with by this page.
   */
  public String[] getHandledAttributeNames() {
    return new String[] {"brdsrvsRuleObject"};
  }

  private Rights[] rights;

  protected void checkRights() throws SPIException{
    ObjectEntry objectEntry = super.nsObj.getObjectEntry();
    NDSNamespace nds = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    AuthenticationNamespace ns = (AuthenticationNamespace) nds;
    // The rights come back in the same order as getHandledAttributeNames, so rights[0] belongs to
    // brdsrvsRuleObject. The namespace must implement both AuthenticationNamespace and
    // AdminNamespace.
    rights = ((AdminNamespace)nds).getPropertyEffectiveRights(objectEntry, ns.getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());

  }

  /**
   * Lay out the controls on the page.
   */
  protected void layoutControls() {

    this.setLayout(new BorderLayout(10, 10));

    // RuleACL ruleList
    aclRuleListMved = new NMved();
    effectiveButton = new JButton();
    aclRuleList = new NList();

    //we don't have rights
    if ((rights == null) || !((NDSPropertyRights)rights[0]).canModify()) {
      aclRuleList.setEnabled(false);
      effectiveButton.setEnabled(false);
    }

    JPanel ruleListPanel = new JPanel(new BorderLayout());
    JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));

    aclRuleList.setName("ACL Rule List");
    effectiveButton.setName("Effective Rules Button");
    effectiveButton.addActionListener(this);
    aclRuleList.getList().addListSelectionListener(this);

    Loc.setText(effectiveButton, IChain.getString("EFFECTIVE_BUTTON_LABEL"));

    buttonPanel.add(effectiveButton);
    ruleListPanel.add(aclRuleList, BorderLayout.CENTER);

    String str = IChain.getString("RULE_ACL_RULE_LIST_PAGE_DESCRIPTION");
    JLabel tmpLabel = new JLabel(str);
    Loc.setText(tmpLabel, aclRuleList.getList(), str);
    this.add(tmpLabel, BorderLayout.NORTH);
    this.add(buttonPanel, BorderLayout.EAST);
    this.add(ruleListPanel, BorderLayout.CENTER);
  }

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == effectiveButton) {
      new RuleACLRuleListDlg(super.shell.getShellFrame(), this, super.shell, super.nsObj);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    Object source = e.getSource();
    if (source == aclRuleList) {
    }
    else if (source == aclRuleList.getList()) {
    }
  }

  /**
   * Creates a generic jpanel that holds and correctly sizes the JButton or JRadioButton given
   * @param label Get the tag for the button from this label
   * @param button JButton/JRadioButton to use
   * @param withLabel Set the name/tag of the button based on the label provided
   */
  private JPanel createButtonPanel(JLabel label, AbstractButton button, boolean withLabel) {
      if (withLabel)
	  Loc.setText(button, label.getText());

      JPanel tmpJPanel = new JPanel(new BorderLayout(5, 5));
      // The minimum size is set equal to the preferred size so layouts that honour minimum sizes
      // cannot shrink the button.
      button.setPreferredSize(new Dimension(BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
      button.setMinimumSize(button.getPreferredSize());
      tmpJPanel.add(button, BorderLayout.EAST);
      return tmpJPanel;
  }

  /**
   * Constructor for this panel.
   */
  public RuleACLRuleListPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject server) {
    super(info, snapin, server);
  }

}
