/*
 * Edits an ACL rule directory object through four sections: a table of allowed URL resources and a
 * table of excluded ones, each stored as one octet-encoded attribute, and two lists of directory
 * objects the rule applies to or excludes, each stored as distinguished names. layoutControls
 * builds the widgets and one NMved per section, readData fills them from nsObj, and the button
 * handlers edit them, setting that section's modified flag and the property book's flag. saveData
 * writes back only the modified sections. For the apply-to list it uses the pending addList and
 * deleteList to add or remove this rule's name in each target object's brdsrvsRuleObject
 * attribute. A query dialog supplies a search filter, time to live and server entry, which
 * saveData writes to this object and to an object returned by the dialog.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class ACLRuleComboPanel extends AdminPage implements java.awt.event.ActionListener, javax.swing.event.ListSelectionListener {
  /**
   * Effective rights of the signed-in identity over the four handled attributes, filled by
   * checkRights.
   */
  private Rights[] rights;
  /**
   * Set by saveData when any section was modified; shutdownSnapin then shows the refresh dialog.
   */
  private boolean isMod = false;
  /**
   * Each of these four NMved objects carries its section's modified flag; the last two also hold
   * the DN strings while they are read and written.
   */
  private NMved resourceMved;
  private NMved urlExceptionMved;
  private NMved applyToMved;
  private NMved exceptionMved;
  /**
   * Attributes found by readData; a null here makes saveData create the attribute instead of
   * modifying it.
   */
  private NDSObjectAttribute resourceAttrib = null;
  private NDSObjectAttribute urlExceptionAttrib = null;
  private NDSObjectAttribute applyToAttrib = null;
  private NDSObjectAttribute exceptionAttrib = null;
  private JButton addButton;
  private JButton modifyButton;
  private JButton deleteButton;
  private JButton addUrlExceptionButton;
  private JButton modifyUrlExceptionButton;
  private JButton deleteUrlExceptionButton;
  private JButton addUserButton;
  private JButton deleteUserButton;
  private JButton addUserExceptionButton;
  private JButton deleteUserExceptionButton;
  private JLabel topLabel;
  private JLabel bottomLabel;
  private JLabel applyLabel;
  private JLabel exceptionLabel;
  /**
   * Both tables hold ACLRuleResourceNode rows and are serialized row by row into the octet
   * attributes.
   */
  private ACLRuleResourceTable aclRuleResourceTable;
  private ACLRuleResourceTable urlExceptionResourceTable;
  private NList applyToList;
  /**
   * Pending apply-to changes since the last save, used to update target objects; saveData empties
   * both after processing.
   */
  private NList addList;
  private NList deleteList;
  /**
   * Names in this list are written wholesale to brdsrvsException, so it needs no pending add or
   * delete lists.
   */
  private NList userExceptionList;
  private JScrollPane scrollPane;
  private JScrollPane urlExceptionScrollPane;

  /**
   * Values set from the query dialog; nothing reaches the directory until saveData sees
   * searchFilterModified.
   */
  private JButton queryButton;
  private NDSObjectAttribute searchFilterAttrib = null;
  private String searchFilter = null;
  private boolean searchFilterModified = false;
  private NDSObjectAttribute timeToLiveAttrib = null;
  private String timeToLive = null;

  /**
   * Object returned by the query dialog; saveData writes ichainNCPServer and ichainDynamicACLRules
   * on it.
   */
  private NSObject ISObj = null;
  private NSObject ncpObj = null;
  private NDSObjectAttribute aclRuleDNAttrib = null;
  /**
   * Server entry chosen in the query dialog; saveData writes ichainNCPServer only when it is
   * non-null.
   */
  private ObjectEntry ncpOE = null;
  private NDSObjectAttribute ncpSvrDNAttrib = null;
  /**
   * Same object as nsObj, set in the constructor; the query-related attributes are written here.
   */
  private NSObject aclObj = null;
  /**
   * Namespace of the shell's current tree selection, used for the query-related writes and name
   * conversions.
   */
  private NDSNamespace ndsNameSpace = null;
  private String isoFDN = null;
  private String ncpServerFDN  = null;

  /**
   * Icon order must match the iconTypes order in getNListNode, because a type's index there
   * selects its icon here.
   */
  private ImageIcon[] icons;

  /**
   * Sizes come from IChain resources; a value that is not an Integer makes the cast fail when the
   * page is constructed.
   */
  private final int BUTTON_PANEL_WIDTH = ((Integer) IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
  private final int BUTTON_PANEL_HEIGHT = ((Integer) IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();
  final int RIGHT_PANEL_WIDTH = ((Integer) IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
  final int RIGHT_PANEL_HEIGHT = ((Integer) IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
  final int BUTTON_ICON_WIDTH = ((Integer) IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
  final int BUTTON_ICON_HEIGHT = ((Integer) IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();

  /**
   * Only delegates to AdminPage; kept as an override point.
   */
  public void setActive( boolean active ) {
    super.setActive(active);
  }

  /**
   * Asks for a proxy refresh if the last save changed anything, then detaches this page as a
   * property change listener from the two ACL attributes when they were read.
   */
  public void shutdownSnapin() {
    if (isMod) {
        com.novell.application.console.widgets.NDialog refreshProxyDlg =
        new RefreshProxyDlg(super.shell.getShellFrame(), this, super.shell, null);
        refreshProxyDlg.show();
    }
    if ( resourceAttrib != null) {
      ((ObjectAttribute)resourceAttrib).removePropertyChangeListener(this);
    }
    if ( urlExceptionAttrib != null) {
      ((ObjectAttribute)urlExceptionAttrib).removePropertyChangeListener(this);
    }
    super.shutdownSnapin();
  }

  /**
   * For each section: clear its tracker, look up the attribute, and if present rebuild the table
   * or list from it; when an attribute is absent, the matching table or list is left as it was.
   */
  protected void readData() {
    ACLRuleData data;

    resourceMved.clear();
    resourceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "brdsrvsOutgoingAcl" );
    if (resourceAttrib != null) {
      // OctetSyntax.readData returns the raw attribute value, and ACLRule turns it into data items
      // with a resource name and URL each.
      ACLRule acl = new ACLRule(OctetSyntax.readData(super.nsObj, resourceAttrib, this));
      Vector acldata = acl.getACLRuleDataItems();
      aclRuleResourceTable.removeAllNodes();
      // The null check on acldata keeps an empty or unparsed value from failing; the table then
      // stays empty.
      for (int i=0; ((acldata != null) && (i<acldata.size())); i++) {
        data = (ACLRuleData)acldata.elementAt(i);
        aclRuleResourceTable.addNode(new ACLRuleResourceNode(data.getResourceName(), data.getURL()));
      }
      aclRuleResourceTable.sort();
    }
    urlExceptionMved.clear();
    urlExceptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "brdsrvsExceptionAcl" );
    if (urlExceptionAttrib != null) {
      ACLRule acl = new ACLRule(OctetSyntax.readData(super.nsObj, urlExceptionAttrib, this));
      Vector acldata = acl.getACLRuleDataItems();
      urlExceptionResourceTable.removeAllNodes();
      for (int i=0; ((acldata != null) && (i<acldata.size())); i++) {
        data = (ACLRuleData)acldata.elementAt(i);
        urlExceptionResourceTable.addNode(new ACLRuleResourceNode(data.getResourceName(), data.getURL()));
      }
      urlExceptionResourceTable.sort();
    }

    applyToMved.clear();
    applyToAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "brdsrvsApplyTo" );
    if (applyToAttrib != null) {
      // readStrAttr loads the DN strings into the NMved, which then supplies them as an array for
      // building nodes.
      AttributeReader.readStrAttr(applyToAttrib, applyToMved, this);
      String[] resourceStrings = applyToMved.getStrings();
      applyToList.removeAllNodes();
      for (int i=0; i<resourceStrings.length; i++) {
        // getNListNode returns null when the name can't be resolved (after showing a message), so
        // that entry is left out of the list.
        NListNode node = getNListNode(resourceStrings[i]);
        if (node != null) {
          applyToList.addNode(node);
        }
      }
      applyToList.sort();
    }

    exceptionMved.clear();
    exceptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "brdsrvsException" );
    if (exceptionAttrib != null) {
      AttributeReader.readStrAttr(exceptionAttrib, exceptionMved, this);
      String[] resourceStrings = exceptionMved.getStrings();
      userExceptionList.removeAllNodes();
      for (int i=0; i<resourceStrings.length; i++) {
        NListNode node = getNListNode(resourceStrings[i]);
        if (node != null) {
          userExceptionList.addNode(node);
        }
      }
      userExceptionList.sort();
    }
    // Rebuilding the lists drops any selection, so button states are recomputed.
    doEnable();
  }

  /**
   * Returns true when all modified sections were written and false after reporting a failure; each
   * section resets its flag right after it is written, so a failure part way through leaves the
   * earlier sections saved.
   */
  public boolean saveData() {
    AdminNamespace ns;
    NDSObject v;

    // Computed before any flag is reset below, so it records whether this save changed anything.
    isMod = resourceMved.isModified() || urlExceptionMved.isModified() || exceptionMved.isModified() || applyToMved.isModified() || searchFilterModified;
    // Root entry of the tree, used to resolve the DN strings held in addList and deleteList.
    ObjectEntry nscntx = super.nsObj.getObjectEntry().getRoot();
    try {
      if (resourceMved.isModified() ) {
        ACLRule acl = new ACLRule();
        // Only the modified flag of resourceMved matters here; the value is built from the table
        // rows in their current sorted order.
        resourceMved.clear();
        for (int i=0; i<aclRuleResourceTable.getRowCount(); i++) {
            acl.addACLRuleData((ACLRuleResourceNode)aclRuleResourceTable.getNodeAt(i));
        }

        // The whole table becomes one byte array, so adding, editing or deleting any row rewrites
        // the entire attribute.
        byte[] value = acl.getByteArray();
        if (resourceAttrib == null) {
          resourceAttrib = OctetSyntax.createAttr(super.nsObj, "brdsrvsOutgoingAcl", value, this);
        }
        else {
          OctetSyntax.modifyData(resourceAttrib, value);
        }
        resourceMved.setModified(false);
      }

      if (urlExceptionMved.isModified() ) {
        ACLRule acl = new ACLRule();
        urlExceptionMved.clear();
        for (int i=0; i<urlExceptionResourceTable.getRowCount(); i++) {
            acl.addACLRuleData((ACLRuleResourceNode)urlExceptionResourceTable.getNodeAt(i));
        }

        byte[] value = acl.getByteArray();
        if (urlExceptionAttrib == null) {
          urlExceptionAttrib = OctetSyntax.createAttr(super.nsObj, "brdsrvsExceptionAcl", value, this);
        }
        else {
          OctetSyntax.modifyData(urlExceptionAttrib, value);
        }
        urlExceptionMved.setModified(false);
      }

      if (exceptionMved.isModified() ) {
        // The attribute is rebuilt from every node's string form, so deletions are saved simply by
        // their absence.
        exceptionMved.clear();
        for (int i=0; i<userExceptionList.getNumNodes(); i++) {
            NListNode nListNode = userExceptionList.getNodeAt(i);
            exceptionMved.addItem(nListNode.toString());
        }

        if (exceptionAttrib == null) {
          exceptionAttrib = AttributeCreator.createStrAttr(super.nsObj, "brdsrvsException", exceptionMved, NDSSyntax.SYN_DIST_NAME, this);
        }
        else {
          AttributeModifier.modifyStrAttr(exceptionAttrib, exceptionMved, NDSSyntax.SYN_DIST_NAME);
        }
        exceptionMved.setModified(false);
      }
      if (applyToMved.isModified() ) {
        // Namespace of the rule object itself, used for updates and lookups of target objects.
        ns = (AdminNamespace)((NDSNamespace)((DefaultNSObject)super.nsObj).getObjectEntry().getObjectType().getNamespace());
        NListNode[] l1Fqd = null;
        NListNode[] l2Fqd = null;
        // Snapshots of the pending lists; the loops below index them by the lists' node counts,
        // which do not change until after each loop.
        l1Fqd = addList.getNodes();

        l2Fqd = deleteList.getNodes();

        applyToMved.clear();
        for (int i=0; i<applyToList.getNumNodes(); i++) {
            NListNode nListNode = applyToList.getNodeAt(i);
            applyToMved.addItem(nListNode.toString());
        }
        if (applyToAttrib == null) {
          applyToAttrib = AttributeCreator.createStrAttr(super.nsObj, "brdsrvsApplyTo", applyToMved, NDSSyntax.SYN_DIST_NAME, this);
        }
        else {
          AttributeModifier.modifyStrAttr(applyToAttrib, applyToMved, NDSSyntax.SYN_DIST_NAME);
        }
        applyToMved.setModified(false);

        // The rule object's own attribute is committed before any target object is touched.
        ns.update(super.nsObj);

        // For each pending addition, the target is loaded in full by its DN text, and this rule's
        // unrooted name is added to its brdsrvsRuleObject attribute.
        for (int i = 0; i < addList.getNumNodes(); i++) {
          ObjectEntry oe = ns.getObjectEntry(nscntx, ((JLabel)l1Fqd[i]).getText());
          v = (NDSObject)ns.getDetails(oe);

          NMved nmved2 = new NMved();
          NDSObjectAttribute bindListAttr = null;
          NSObject obj = null;
          bindListAttr = (NDSObjectAttribute)v.getAttribute( "brdsrvsRuleObject" );
          // With no attribute present, the auxiliary class brdsrvsRuleObjects is added (compared
          // case-insensitively) if the object lacks it, so that the attribute is allowed, then the
          // attribute is created with this rule's name as its only value.
          if (bindListAttr == null) {
            boolean found = false;
            ClassDefinition[] classDefs = v.getClassDefinitions();
            for (int j=0; j<classDefs.length; j++) {
              if ((classDefs[j].getName()).equalsIgnoreCase("brdsrvsRuleObjects")) {
                found = true;
              }
            }
            //if schema element isn't found add class to object
            if (found == false) {
              ClassDefinition classDef = ns.getClassDefinition(nscntx, "brdsrvsRuleObjects");
              v.addAuxiliaryClassDefinition(classDef, null);
            }
            //attribute doesn't exist, so create it holding this rule's name
            NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "brdsrvsRuleObject");
            ObjectAttribute attr = new NDSObjectAttribute(attrDef);
            ValueComponent comp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(((NDSNamespace)((DefaultNSObject)super.nsObj).getObjectEntry().getObjectType().getNamespace()).getUnrootedName(((DefaultNSObject)super.nsObj).getObjectEntry()));
            attr.addComponent(comp);
            ((DefaultNSObject)v).addAttribute(attr);
            attr.addPropertyChangeListener( this );
          }
          else {
            ((ObjectAttribute)bindListAttr).addPropertyChangeListener( this );
            // With the attribute already present, its current values are read, this rule's name is
            // appended, and the full list is written back.
            AttributeReader.readStrAttr(bindListAttr, nmved2, this);
            nmved2.addItem(((NDSNamespace)((DefaultNSObject)super.nsObj).getObjectEntry().getObjectType().getNamespace()).getUnrootedName(((DefaultNSObject)super.nsObj).getObjectEntry()));

            AttributeModifier.modifyStrAttr(bindListAttr, nmved2, NDSSyntax.SYN_DIST_NAME);
          }
          // Each target is committed on its own, so a failure on one target leaves the earlier
          // targets updated.
          ns.update(v);
        }
        // Cleared so that the next save does not repeat these additions.
        addList.removeAllNodes();
        // For each pending removal, every value of the target's brdsrvsRuleObject that equals this
        // rule's name, ignoring case, is dropped and the rest are written back; a target without
        // the attribute is only updated.
        for (int i=0; i<deleteList.getNumNodes(); i++) {
          ObjectEntry oe = ns.getObjectEntry(nscntx, ((JLabel)l2Fqd[i]).getText());
          v = (NDSObject)ns.getDetails(oe);
          NMved nmved3 = new NMved();
          boolean appInList = false;
          String[] strings = null;
          NDSObjectAttribute rBindListAttr = null;
          NSObject ROobj = null;
          rBindListAttr =(NDSObjectAttribute) v.getAttribute( "brdsrvsRuleObject" );
          if (rBindListAttr != null) {
            AttributeReader.readStrAttr(rBindListAttr, nmved3, this);

            if (nmved3.exists(((NDSNamespace)((DefaultNSObject)super.nsObj).getObjectEntry().getObjectType().getNamespace()).getUnrootedName(((DefaultNSObject)super.nsObj).getObjectEntry()))) {
                appInList = true;
            }
            strings = nmved3.getStrings();
            int listcount = strings.length;
            nmved3.clear();
            for (int j=0; j<listcount; j++) {
              if (!(strings[j].equalsIgnoreCase(((NDSNamespace)((DefaultNSObject)super.nsObj).getObjectEntry().getObjectType().getNamespace()).getUnrootedName(((DefaultNSObject)super.nsObj).getObjectEntry())))) {
                nmved3.addItem(strings[j]);
              }
            }
            AttributeModifier.modifyStrAttr(rBindListAttr, nmved3, NDSSyntax.SYN_DIST_NAME);
          }
          ns.update(v);
        }
        // Cleared so that the next save does not repeat these removals.
        deleteList.removeAllNodes();
      }

      // Writes the query results: the server reference on ISObj, the filter and time to live on
      // aclObj, and this rule's membership in ISObj's ichainDynamicACLRules.
      if ( searchFilterModified ) {
        try {
          // ichainNCPServer is created when missing, its first value is replaced when it differs,
          // and a value is added when the attribute exists but has none.
          if ( ncpOE != null ) {
            ncpSvrDNAttrib = (NDSObjectAttribute)ISObj.getAttribute( "ichainNCPServer" );
            ValueComponent vComp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(ndsNameSpace.getUnrootedName(ncpOE));
            if ( ncpSvrDNAttrib == null ) {
              NDSAttributeDefinition attrSchema = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition( ncpOE, "ichainNCPServer" );
              ObjectAttribute x = new NDSObjectAttribute(attrSchema);
              x.addComponent(vComp);
              ((DefaultNSObject)ISObj).addAttribute( x );
              ((AdminNamespace)ndsNameSpace).update(ISObj);
            }
            else {
              Enumeration enum_ = ((ObjectAttribute)ncpSvrDNAttrib).getValueComponents();
              if ( enum_.hasMoreElements() ) {
              //if ncp entry exists, lets override it.
                ValueComponent oldVComp = (ValueComponent)enum_.nextElement();
                if ( !(oldVComp.equals( vComp )) ) {
                  ((ObjectAttribute)ncpSvrDNAttrib).replaceComponent(oldVComp, vComp);
                  ((AdminNamespace)ndsNameSpace).update(ISObj);
                }
              }
              else {
                //add it
                NDSAttributeDefinition attrSchema = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition( ncpOE, "ichainNCPServer" );
                ObjectAttribute x = new NDSObjectAttribute(attrSchema);
                x.addComponent(vComp);
                ((DefaultNSObject)ISObj).addAttribute( x );
                ((AdminNamespace)ndsNameSpace).update(ISObj);
              }
            }
          }
        }
        catch ( ComponentCreationException ce ) {
          System.out.println(ce);
        }
        catch ( NamespaceException ne ) {
          System.out.println(ne);
        }

        searchFilterAttrib = null;
        searchFilterAttrib = (NDSObjectAttribute)aclObj.getAttribute( "ichainLDAPQuery" );
        if ( searchFilterAttrib == null ) {
          // The filter is wrapped in an NTextField because the attribute helpers read their value
          // from a widget.
          searchFilterAttrib = AttributeCreator.createStrAttr( aclObj, "ichainLDAPQuery", new NTextField(searchFilter), NDSSyntax.SYN_CE_STRING, this );
        }
        else {
          AttributeModifier.modifyStrAttr(searchFilterAttrib, new NTextField(searchFilter), NDSSyntax.SYN_CE_STRING);
        }

        // An empty filter also clears the time to live, so the stored integer is written from a
        // null value.
        if ( searchFilter == null || searchFilter.length() == 0 ) {
          timeToLive = null;
        }
        // Holds the time to live within the range 0 to 99999 for the integer attribute helpers.
        NIntTextField result = new NIntTextField( timeToLive, 0L, 99999L );
        timeToLiveAttrib = (NDSObjectAttribute)aclObj.getAttribute( "brdsrvsTimeToLive");
        if ( timeToLiveAttrib == null ) {
          timeToLiveAttrib = AttributeCreator.createInteger( aclObj, "brdsrvsTimeToLive", result, NDSSyntax.SYN_INTEGER, this );
        }
        else {
          AttributeModifier.modifyInteger( timeToLiveAttrib, result, NDSSyntax.SYN_INTEGER );
        }

        // ichainDynamicACLRules on ISObj lists the rules that have a filter: with an empty filter
        // this rule's name is removed, otherwise it is added.
        aclRuleDNAttrib = (NDSObjectAttribute)ISObj.getAttribute( "ichainDynamicACLRules" );
        ValueComponent aclVComp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(ndsNameSpace.getUnrootedName(aclObj.getObjectEntry()));
        if ( aclRuleDNAttrib != null ) {
          try {
            if ( searchFilter == null || searchFilter.length() == 0 ) {
              ((ObjectAttribute)aclRuleDNAttrib).removeComponent( aclVComp );
            }
            else {
              ((ObjectAttribute)aclRuleDNAttrib).addComponent( aclVComp );
            }
            ((AdminNamespace)ndsNameSpace).update(ISObj);
          }
          catch (NamespaceException ne) {
            // NamespaceException.DUPLICATE_VALUE is matched by identity; adding a name that is
            // already listed is ignored, while any other error aborts the save through the
            // SPIException handler below.
            if ( ne != NamespaceException.DUPLICATE_VALUE ) {
              System.out.println(ne);
              throw new SimpleSPIException("DATA_NOT_SAVED");
            }
          }
        }
        else {
          // When the attribute does not exist yet it is created only if there is a filter, since
          // there is nothing to remove.
          if ( searchFilter != null && searchFilter.length() > 0 ) {
            NDSAttributeDefinition aclAttrSchema = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition( ISObj.getObjectEntry(), "ichainDynamicACLRules" );
            ObjectAttribute aclAttr = new NDSObjectAttribute(aclAttrSchema);
            aclAttr.addComponent(aclVComp);
            ((DefaultNSObject)ISObj).addAttribute( aclAttr );
            ((AdminNamespace)ndsNameSpace).update(ISObj);
          }
        }
        // Reset only after every query-related write succeeded, so a later save retries a failed
        // one.
        searchFilterModified = false;

      }
    } catch (SPIException spi) {
      (new NSPIExceptionMsgBox(super.shell, spi, IChain.getString("DATA_NOT_SAVED"))).setVisible(true);
      // SPI errors are shown to the user and focus is returned before reporting failure.
      fixFocus();
      return false;
    } catch (NamespaceException ne) {
      System.out.println(ne);
      return false;
    } catch (ComponentCreationException ce) {
      System.out.println(ce);
      return false;
    } catch (SnapinVetoException ve) {
      // A veto is passed to the shell as a page event of type 3 on this property book instead of
      // being shown here.
      PageEvent evt = new PageEvent(super.propertyBook, 3, ve);
      super.shell.postSnapinEvent(evt);
      return false;
    }
    return true;
  }

  /**
   * The four attributes whose rights checkRights asks for; the query-related attributes are not
   * included.
   */
  public String[] getHandledAttributeNames() {
    return new String[] { "brdsrvsOutgoingAcl", "brdsrvsExceptionAcl", "brdsrvsApplyTo", "brdsrvsException" };
  }

  /**
   * Asks the namespace for the authenticated identity's effective rights on this entry for the
   * handled attributes.
   */
  protected void checkRights() throws SPIException {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe), getHandledAttributeNames() );
  }

  /**
   * Builds the icons and trackers first, because doEnable at the end and the later handlers rely
   * on them, then the buttons, tables, lists and the three-row grid of allowed URLs, excluded
   * URLs, and the apply-to and exception lists side by side.
   */
  protected void layoutControls() {
    icons = new ImageIcon[6];
    icons[0] = uicommon.getImageIcon("User.gif");
    icons[1] = uicommon.getImageIcon("Group.gif");
    icons[2] = uicommon.getImageIcon("Locality.gif");
    icons[3] = uicommon.getImageIcon("Country.gif");
    icons[4] = uicommon.getImageIcon("Organizational Unit.gif");
    icons[5] = uicommon.getImageIcon("Organization.gif");

    setLayout(new java.awt.BorderLayout(10,10));

    resourceMved = new NMved();
    urlExceptionMved = new NMved();
    applyToMved = new NMved();
    exceptionMved = new NMved();

    // Each icon button is an anonymous subclass that fixes its preferred and minimum size at the
    // configured icon size.
    addButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "add.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    modifyButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "edit.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    deleteButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "delete.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    addUrlExceptionButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "add.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    modifyUrlExceptionButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "edit.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    deleteUrlExceptionButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "delete.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    addUserButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "add.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    deleteUserButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "delete.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    queryButton = new JButton( new ImageIcon(IChain.getImage("/com/novell/ichain/images/aclquery.gif")) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    addUserExceptionButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "add.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    deleteUserExceptionButton = new JButton( com.novell.application.console.widgets.widgets.getImageIcon( "delete.gif" ) ) {

      public Dimension getPreferredSize() {
        return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };

    addButton.setToolTipText(IChain.getString("P6_ALLOWED_ADD_BUTTON_TOOLTIP"));
    deleteButton.setToolTipText(IChain.getString("P6_ALLOWED_DELETE_BUTTON_TOOLTIP"));
    modifyButton.setToolTipText(IChain.getString("P6_ALLOWED_MODIFY_BUTTON_TOOLTIP"));
    addUrlExceptionButton.setToolTipText(IChain.getString("P6_EXCLUDED_ADD_BUTTON_TOOLTIP"));
    deleteUrlExceptionButton.setToolTipText(IChain.getString("P6_EXCLUDED_DELETE_BUTTON_TOOLTIP"));
    modifyUrlExceptionButton.setToolTipText(IChain.getString("P6_EXCLUDED_MODIFY_BUTTON_TOOLTIP"));
    addUserButton.setToolTipText(IChain.getString("P6_APPLYTO_ADD_BUTTON_TOOLTIP"));
    deleteUserButton.setToolTipText(IChain.getString("P6_APPLYTO_DELETE_BUTTON_TOOLTIP"));
    queryButton.setToolTipText(IChain.getString("QUERY_BUTTON_TOOLTIP_TEXT"));
    addUserExceptionButton.setToolTipText(IChain.getString("P6_EXCEPTION_ADD_BUTTON_TOOLTIP"));
    deleteUserExceptionButton.setToolTipText(IChain.getString("P6_EXCEPTION_DELETE_BUTTON_TOOLTIP"));

    // Every button reports to actionPerformed, which tells them apart by comparing the event
    // source.
    addButton.addActionListener(this);
    modifyButton.addActionListener(this);
    deleteButton.addActionListener(this);
    addUrlExceptionButton.addActionListener(this);
    modifyUrlExceptionButton.addActionListener(this);
    deleteUrlExceptionButton.addActionListener(this);
    addUserButton.addActionListener(this);
    deleteUserButton.addActionListener(this);
    queryButton.addActionListener(this);
    addUserExceptionButton.addActionListener(this);
    deleteUserExceptionButton.addActionListener(this);

    aclRuleResourceTable = new ACLRuleResourceTable();
    urlExceptionResourceTable = new ACLRuleResourceTable();
    aclRuleResourceTable.getSelectionModel().addListSelectionListener(this);
    // A double click opens the modify dialog for the row the first click selected.
    aclRuleResourceTable.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(java.awt.event.MouseEvent e) {
          if ( e.getClickCount( ) == 2 ) {
            doModifyTasks( );
          }
       }
    });

    urlExceptionResourceTable.getSelectionModel().addListSelectionListener(this);
    urlExceptionResourceTable.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(java.awt.event.MouseEvent e) {
          if ( e.getClickCount( ) == 2 ) {
            doUrlExceptionModifyTasks( );
          }
       }
    });

    applyToList = new NList();
    addList = new NList();
    deleteList = new NList();
    applyToList.getList().addListSelectionListener(this);
    // Multiple selection lets the delete handlers remove several entries at once through
    // getSelectedNodes.
    applyToList.getList().setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    userExceptionList = new NList();
    userExceptionList.getList().addListSelectionListener(this);
    userExceptionList.getList().setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    JPanel topPanel = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel bottomPanel = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel applyPanel = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel exceptionPanel = new JPanel(new java.awt.BorderLayout(10,3));

    JPanel centerPanel = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel urlButtons = new JPanel(new NVerticalFlowLayout(true, 5));
    JPanel centerPanel2 = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel urlButtons2 = new JPanel(new NVerticalFlowLayout(true, 5));

    JPanel centerPanel3 = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel userButtons = new JPanel(new NVerticalFlowLayout(true, 5));
    JPanel centerPanel4 = new JPanel(new java.awt.BorderLayout(10,3));
    JPanel userButtons2 = new JPanel(new NVerticalFlowLayout(true, 5));

    scrollPane = new JScrollPane(aclRuleResourceTable);
    urlExceptionScrollPane = new JScrollPane(urlExceptionResourceTable);

    urlButtons.add(addButton);
    urlButtons.add(deleteButton);
    urlButtons.add(modifyButton);
    urlButtons2.add(addUrlExceptionButton);
    urlButtons2.add(deleteUrlExceptionButton);
    urlButtons2.add(modifyUrlExceptionButton);
    userButtons.add(addUserButton);
    userButtons.add(deleteUserButton);
    userButtons.add(queryButton);
    userButtons2.add(addUserExceptionButton);
    userButtons2.add(deleteUserExceptionButton);

    centerPanel.add(scrollPane, java.awt.BorderLayout.CENTER);
    centerPanel2.add(urlExceptionScrollPane, java.awt.BorderLayout.CENTER);
    centerPanel3.add(applyToList, java.awt.BorderLayout.CENTER);

    centerPanel4.add(userExceptionList, java.awt.BorderLayout.CENTER);

    topLabel = new JLabel(IChain.getString("ACL_RULE_RESOURCE_ALLOW_URL_LABEL"));
    topPanel.add(topLabel, java.awt.BorderLayout.NORTH);
    topPanel.add(urlButtons, java.awt.BorderLayout.EAST);
    topPanel.add(centerPanel, java.awt.BorderLayout.CENTER);

    bottomLabel = new JLabel(IChain.getString("ACL_RULE_RESOURCE_EXCLUDE_URL_LABEL"));
    bottomPanel.add(bottomLabel, java.awt.BorderLayout.NORTH);
    bottomPanel.add(urlButtons2, java.awt.BorderLayout.EAST);
    bottomPanel.add(centerPanel2, java.awt.BorderLayout.CENTER);

    applyLabel = new JLabel(IChain.getString("ACL_RULE_APPLY_TO_PAGE_MENU"));
    applyPanel.add(applyLabel, java.awt.BorderLayout.NORTH);
    applyPanel.add(userButtons, java.awt.BorderLayout.EAST);
    applyPanel.add(centerPanel3, java.awt.BorderLayout.CENTER);

    exceptionLabel = new JLabel(IChain.getString("ACL_RULE_EXCEPTION_PAGE_MENU"));
    exceptionPanel.add(exceptionLabel, java.awt.BorderLayout.NORTH);
    exceptionPanel.add(userButtons2, java.awt.BorderLayout.EAST);
    exceptionPanel.add(centerPanel4, java.awt.BorderLayout.CENTER);

    JPanel leftRightPanel = new JPanel(new java.awt.GridLayout(1,2,20,0));
    leftRightPanel.add(applyPanel);
    leftRightPanel.add(exceptionPanel);
    JPanel northCenterPanel = new JPanel(new java.awt.GridLayout(3,1,10,10));
    northCenterPanel.add(topPanel);
    northCenterPanel.add(bottomPanel);
    northCenterPanel.add(leftRightPanel);
    add(northCenterPanel, java.awt.BorderLayout.CENTER);

    // Starts with nothing selected, so doEnable disables the delete buttons.
    applyToList.getList().clearSelection();
    userExceptionList.getList().clearSelection();

    doEnable();
  }

  public void help() {
  }

  /**
   * Optionally copies the label text onto the button through Loc, then fixes the button at the
   * configured size on the east side of a new panel.
   */
  private JPanel createButtonPanel(JLabel label, javax.swing.AbstractButton component, boolean isLoc) {
    if (isLoc) {
      Loc.setText(component, label.getText());
    }
    JPanel panel = new JPanel(new java.awt.BorderLayout(5,5));

    component.setPreferredSize(new Dimension(BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
    component.setMinimumSize(component.getPreferredSize());
    panel.add(component, java.awt.BorderLayout.EAST);

    return panel;
  }

  /**
   * Labels, tables, lists and add buttons are always enabled; modify and delete buttons follow
   * whether their table or list has a selected node. Runs on every selection change through
   * valueChanged.
   */
  private void doEnable() {
    topLabel.setEnabled( true );
    bottomLabel.setEnabled( true );
    applyLabel.setEnabled( true );
    exceptionLabel.setEnabled( true );
    addButton.setEnabled( true );
    addUrlExceptionButton.setEnabled( true );
    addUserButton.setEnabled( true );
    addUserExceptionButton.setEnabled( true );
    aclRuleResourceTable.setEnabled( true );
    urlExceptionResourceTable.setEnabled( true );
    applyToList.setEnabled( true );
    userExceptionList.setEnabled( true );

    if (aclRuleResourceTable.getSelectedNode() != null) {
      modifyButton.setEnabled( true );
      deleteButton.setEnabled( true );
    }
    else {
      modifyButton.setEnabled( false );
      deleteButton.setEnabled( false );
    }

    if (urlExceptionResourceTable.getSelectedNode() != null) {
      modifyUrlExceptionButton.setEnabled( true );
      deleteUrlExceptionButton.setEnabled( true );
    }
    else {
      modifyUrlExceptionButton.setEnabled( false );
      deleteUrlExceptionButton.setEnabled( false );
    }

    if (applyToList.getSelectedNode() == null) {
      deleteUserButton.setEnabled( false );
    }
    else {
      deleteUserButton.setEnabled( true );
    }

    if (userExceptionList.getSelectedNode() == null) {
      deleteUserExceptionButton.setEnabled( false );
    }
    else {
      deleteUserExceptionButton.setEnabled( true );
    }

  }

  /**
   * Needs a selected row, since the selection is dereferenced at once. The dialog opens prefilled
   * with the row's name and URL; only a launch result of 1 replaces the row by its key, re-sorts,
   * and marks the section and property book modified.
   */
  final void doUrlExceptionModifyTasks() {
    ACLRuleResourceNode selection = (ACLRuleResourceNode)urlExceptionResourceTable.getSelectedNode();
    String resource = selection.getName();
    ACLRuleResourceDlg copyDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, resource, selection.getURL(), super.nsObj);
    if (copyDlg.launch() == 1) {
      urlExceptionResourceTable.updateNode(selection.getKey(), new ACLRuleResourceNode(copyDlg.getName(), copyDlg.getURL()));
      urlExceptionResourceTable.sort();
      urlExceptionMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
    }
  }

  /**
   * Same steps as doUrlExceptionModifyTasks, applied to the allowed-URL table and its tracker.
   */
  final void doModifyTasks() {
    ACLRuleResourceNode selection = (ACLRuleResourceNode)aclRuleResourceTable.getSelectedNode();
    String resource = selection.getName();
    ACLRuleResourceDlg copyDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, resource, selection.getURL(), super.nsObj);
    if (copyDlg.launch() == 1) {
      aclRuleResourceTable.updateNode(selection.getKey(), new ACLRuleResourceNode(copyDlg.getName(), copyDlg.getURL()));
      aclRuleResourceTable.sort();
      resourceMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
    }
  }

  /**
   * Resolves the DN string relative to the tree root and picks an icon from the entry's object
   * type. The loop stops at the first type name that matches, ignoring case; for example a Group
   * entry stops with itRef at 1 and gets icons[1], Group.gif.
   */
  private NListNode getNListNode(String name) {
    final String OU = "Organizational Unit";
    final String O = "Organization";
    final String C = "Country";
    final String U = "User";
    final String G = "Group";
    final String L = "Locality";
    String[] iconTypes = {U, G, L, C, OU, O};

    try {
      AdminNamespace ns2;
      ObjectEntry oe = super.nsObj.getObjectEntry().getRoot();
      ns2 = (AdminNamespace)((NDSNamespace)(super.nsObj.getObjectEntry()).getObjectType().getNamespace());
      oe = ns2.getObjectEntry(oe, name);
      String fqdType = oe.getObjectType().getName();
      //look at icon
      boolean iconFound = false;
      int itRef = 0;

      while ((itRef < 6) && !(iconFound)) {
        if (fqdType.equalsIgnoreCase(iconTypes[itRef])) {
          iconFound = true;
        }
        else {
          itRef++;
        }
      }

      return new NListNode(name, icons[itRef]);
    }
    catch (SPIException spi) {
      (new NSPIExceptionMsgBox(super.shell, spi, IChain.getString("DATA_NOT_SAVED"))).setVisible(true);
      fixFocus();
      return null;
    }
  }

  /**
   * Opens an object selector at this entry's parent container, in selection mode 2 and filtered to
   * the six object types, then adds the chosen entries to the apply-to list.
   */
  private void addUser() {
    int numToBeAdded = 0;
    Vector l2nv = new Vector();
    final String OU = "Organizational Unit";
    final String O = "Organization";
    final String C = "Country";
    final String U = "User";
    final String G = "Group";
    final String L = "Locality";
    String[] cs = {U, G, L, C, OU, O};

    ObjectEntrySelector eType2srch = new ObjectEntrySelector(super.shell.getShellFrame(), super.nsObj.getObjectEntry().getParent());
    eType2srch.setSelectionMode(2);
    eType2srch.setFilter("", cs);
    eType2srch.show();
    ObjectEntry[] l1Fqd = eType2srch.getSelectedObjectEntries();
	if (l1Fqd != null) {
    for (int i=0;i < l1Fqd.length; i++) {
        // Entries are compared by unrooted name, ignoring case; one already listed gets a
        // duplicate message and is skipped while the rest continue.
        String fqdName = ((NDSNamespace)l1Fqd[i].getObjectType().getNamespace()).getUnrootedName(l1Fqd[i]);
        NListNode[] l1nv = applyToList.getNodes();
        int nvc = 0;
        boolean m = false;
        for (; nvc < l1nv.length; nvc = nvc+1) {
          if ((l1nv[nvc].toString()).equalsIgnoreCase(fqdName)) {
            m = true;
            break;
          }
        }
        if (m) {
	  new NMsgBox(super.shell.getShellFrame(), IChain.getString("ERROR"), "\"" + fqdName + "\": " + IChain.getString("DUPLICATE_VALUE_ERROR"), 3).setVisible(true);
          continue;
        }
        l2nv.addElement(fqdName);
      }
      if (l2nv.size() > 0 ) {
        for (int i=0;i < l2nv.size(); i++) {
          NListNode node = getNListNode((String)l2nv.elementAt(i));
          if (node == null) {
            continue;
          }
          // If the name was waiting in deleteList, that pending removal is cancelled instead of
          // recording an addition; for example, deleting X and adding it back before a save leaves
          // X in neither list, so its target object is not touched.
          applyToList.addNode(node);
          NListNode[] addListv = deleteList.getNodes();
          boolean m = false;
          for (int j=0; j<deleteList.getNumNodes(); j++) {
            if (((JLabel)addListv[j]).getText().equals( (String)l2nv.elementAt(i))) {
              m = true;
              // Delete from Delete list
              deleteList.removeNodeAt(j);
            }
          }
          if (!m) {
            // The name is resolved a second time to build a separate node for addList.
            addList.addNode(getNListNode((String)l2nv.elementAt(i)));
          }
        }
        applyToList.sort();
        applyToMved.setModified(true);
        super.propertyBook.setModified(true, super.pageSnapin);
      }
      // Runs even when nothing was selected or every entry was a duplicate.
      doEnable();
    }
  }

  /**
   * Same selection and duplicate check as addUser, but there is no pending-list bookkeeping,
   * because saveData rewrites brdsrvsException from the whole list.
   */
  private void addUserException() {
    int numToBeAdded = 0;
    Vector l2nv = new Vector();
    final String OU = "Organizational Unit";
    final String O = "Organization";
    final String C = "Country";
    final String U = "User";
    final String G = "Group";
    final String L = "Locality";
    String[] cs = {U, G, L, C, OU, O};

    ObjectEntrySelector eType2srch = new ObjectEntrySelector(super.shell.getShellFrame(), super.nsObj.getObjectEntry().getParent());
    eType2srch.setSelectionMode(2);
    eType2srch.setFilter("", cs);
    eType2srch.show();
    ObjectEntry[] l1Fqd = eType2srch.getSelectedObjectEntries();
	if (l1Fqd != null) {
    for (int i=0;i < l1Fqd.length; i++) {
          String fqdName = ((NDSNamespace)l1Fqd[i].getObjectType().getNamespace()).getUnrootedName(l1Fqd[i]);
          NListNode[] l1nv = userExceptionList.getNodes();
          int nvc = 0;
          boolean m = false;
          for (; nvc < l1nv.length; nvc = nvc+1) {
            if ((l1nv[nvc].toString()).equalsIgnoreCase(fqdName)) {
              m = true;
              break;
            }
          }
          if (m) {
	    new NMsgBox(super.shell.getShellFrame(), IChain.getString("ERROR"), "\"" + fqdName + "\": " + IChain.getString("DUPLICATE_VALUE_ERROR"), 3).setVisible(true);
            continue;
          }
          l2nv.addElement(fqdName);
        }
        if (l2nv.size() > 0 ) {
          for (int i=0;i < l2nv.size(); i++) {
            NListNode node = getNListNode((String)l2nv.elementAt(i));
            if (node != null) {
              userExceptionList.addNode(node);
            }
          }
          userExceptionList.sort();
          exceptionMved.setModified(true);
          super.propertyBook.setModified(true, super.pageSnapin);
        }
        doEnable();
    }
  }

  /**
   * Dispatches on the event source; each editing branch marks its own section's tracker and the
   * property book modified, and the dialog branches act only when launch returns 1.
   */
  public void actionPerformed(java.awt.event.ActionEvent e){
    Object source = e.getSource();
    if ( source == addButton ) {
      ACLRuleResourceDlg copyDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, super.nsObj);
      if (copyDlg.launch() == 1) {
          aclRuleResourceTable.addNode(new ACLRuleResourceNode(copyDlg.getName(), copyDlg.getURL()));
          aclRuleResourceTable.sort();
          resourceMved.setModified(true);
          super.propertyBook.setModified(true, super.pageSnapin);
          doEnable();
      }
    }
    else if ( source == modifyButton ) {
      doModifyTasks();
      fixFocus();
    }
    else if ( source == deleteButton ) {
      // Removes every selected row; the table is re-serialized in full on save.
      aclRuleResourceTable.removeSelectedNodeList();
      resourceMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
      doEnable();
    }
    else if ( source == addUrlExceptionButton ) {
      ACLRuleResourceDlg copyDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, super.nsObj);
      if (copyDlg.launch() == 1) {
          urlExceptionResourceTable.addNode(new ACLRuleResourceNode(copyDlg.getName(), copyDlg.getURL()));
          urlExceptionResourceTable.sort();
          urlExceptionMved.setModified(true);
          super.propertyBook.setModified(true, super.pageSnapin);
          doEnable();
      }
    }
    else if ( source == modifyUrlExceptionButton ) {
      doUrlExceptionModifyTasks();
    }
    else if ( source == deleteUrlExceptionButton ) {
      urlExceptionResourceTable.removeSelectedNodeList();
      urlExceptionMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
      doEnable();
    }
    else if ( source == addUserButton ) {
      addUser();
    }
    else if ( source == deleteUserButton ) {
      // For each selected node, a pending addition of the same name is cancelled; otherwise a
      // removal is recorded. For example, adding X and then deleting it before a save leaves both
      // lists without X.
      NListNode[] nodes = applyToList.getSelectedNodes();
      for (int i=0; i<nodes.length; i++) {
        NListNode node = nodes[i];
        NListNode[] addListv = addList.getNodes();
        boolean m = false;
        for (int j=0; j<addList.getNumNodes(); j++) {
          if (((JLabel)addListv[j]).getText().equals(((JLabel)node).getText())) {
            m = true;
            // Delete from ADD list
            addList.removeNodeAt(j);
          }
        }
        if (!m) {
          deleteList.addNode(((JLabel)node).getText());
        }
        applyToList.removeNode(node);
      }
      applyToMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
      doEnable();
    }
    else if ( source == queryButton ) {
      // The dialog is given aclObj; its results are stored in fields for saveData, and nothing is
      // written to the directory here.
      NDialog srchFltDlg = new DynamicACLSetupDlg(super.shell.getShellFrame(), this, super.shell, false, null, aclObj);
      if ( srchFltDlg.launch() == 1 ) {
        searchFilterModified = true;
        ISObj = ((DynamicACLSetupDlg)srchFltDlg).getIsoObject();
        ncpOE = ((DynamicACLSetupDlg)srchFltDlg).getNcpServerOE();
        searchFilter = ((DynamicACLSetupDlg)srchFltDlg).getSearchFilter();
        timeToLive = ((DynamicACLSetupDlg)srchFltDlg).getTimeToLive();
        super.propertyBook.setModified(true, super.pageSnapin);
        doEnable();
      }
    }
    else if ( source == addUserExceptionButton ) {
      addUserException();
    }
    else if ( source == deleteUserExceptionButton ) {
      // Simply removes the selected nodes, since the exception attribute is rewritten from the
      // list.
      NListNode[] nodes = userExceptionList.getSelectedNodes();
      for (int i=0; i<nodes.length; i++) {
        userExceptionList.removeNode(nodes[i]);
      }
      exceptionMved.setModified(true);
      super.propertyBook.setModified(true, super.pageSnapin);
      doEnable();
    }

  }

  /**
   * Shared by both tables and both lists, so any selection change refreshes every button state.
   */
  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
    doEnable();
  }


  /**
   * A checkbox goes on the west side with the label text as its own text; any other component sits
   * with its extra control in a fixed-size right panel, and the label goes on the west.
   */
  private JPanel createPanel(JLabel label, java.awt.Component component, java.awt.Component doper, boolean isLoc) {
    if (isLoc) {
      if (component instanceof javax.swing.JCheckBox) {
        Loc.setText((javax.swing.AbstractButton)component, label.getText());
      }
      else {
        Loc.setText(label, component, label.getText());
      }
    }
    JPanel panel = new JPanel(new java.awt.BorderLayout(10,0));
    // right panel holding the component and its extra control
    JPanel right = new JPanel(new java.awt.BorderLayout(5,0)) {

      public Dimension getPreferredSize() {
        return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
      }
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };

    if (component instanceof javax.swing.JCheckBox) {
      if (!isLoc) {
        Loc.setText((javax.swing.AbstractButton)component, label.getText());
      }
      panel.add(component, java.awt.BorderLayout.WEST);
    }
    else {
      right.add(component, java.awt.BorderLayout.CENTER);
      right.add(doper, java.awt.BorderLayout.EAST);
      panel.add(label, java.awt.BorderLayout.WEST);
      panel.add(right, java.awt.BorderLayout.EAST);
    }
    return panel;
  }

  /**
   * Keeps the edited object as aclObj and takes the namespace from the shell's current tree
   * selection for the query-related writes.
   */
  public ACLRuleComboPanel(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsObj )
  {
      super(initInfo, pageSnapin, nsObj);
      this.aclObj = nsObj;
      ndsNameSpace = (NDSNamespace)super.shell.getTreeSelection().getNamespace();
  }
}
