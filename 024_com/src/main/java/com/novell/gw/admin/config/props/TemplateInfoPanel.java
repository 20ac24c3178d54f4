/*
 * Shows a property page that places a post office picker above a group of user setting editors.
 * Both are bound to the directory context taken from the page proxy. The editors for visibility,
 * account ID, mailbox expiration time and gateway access write their values into that context
 * through one EdcModel. saveData commits the context, and on a NamingException it shows the error
 * through the proxy's MPEC and returns false so the page reports failure.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.ui.DateTimeEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.SelectionEditor;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class TemplateInfoPanel extends JPanel implements MiniPageSnapin {
   private static final long serialVersionUID = 1L;
   private ExtendedDirContext obj;
   private GWPostOfficePicker poPicker;
   private PageProxy proxy;

   /**
    * The proxy and its context must be stored before initComponents, since the picker and the
    * model both use them.
    */
   public TemplateInfoPanel(PageProxy proxy) {
      this.proxy = proxy;
      this.obj = proxy.getDirCtx();
      this.initComponents();
   }

   private void initComponents() {
      this.setLayout(new BorderLayout());
      JPanel panel1 = new JPanel();
      // The parts stack vertically.
      panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
      panel1.setBorder(new EmptyBorder(10, 10, 10, 10));
      // The picker works on the same context and is given the proxy as well.
      this.poPicker = new GWPostOfficePicker(this.obj, GWPostOfficePicker.NDS_NAMESPACE);
      this.poPicker.setPageProxy(this.proxy);
      panel1.add(this.poPicker);
      panel1.add(Box.createVerticalStrut(2));
      EdcModel userSettingsModel = new EdcModel(this.obj);
      // Each descriptor pairs a directory attribute name with a label looked up from DsuiResource
      // by key.
      DsuiAttrDescriptor visibilityDesc = new DsuiAttrDescriptor("NGW: Visibility", DsuiResource.getString("50076.label"));
      SelectionEditor visibilityEdit = new SelectionEditor();
      visibilityDesc.setDefaultValue(new Integer(2));
      DsuiGroup userSettingsGroup = new DsuiGroup(userSettingsModel);
      userSettingsGroup.addDsui(visibilityDesc, visibilityEdit);
      StringEditor accountIDEdit = new StringEditor();
      DsuiAttrDescriptor accountDesc = new DsuiAttrDescriptor("NGW: Account ID", DsuiResource.getString("50116.label"));
      userSettingsGroup.addDsui(accountDesc, accountIDEdit);
      DateTimeEditor expirationEdit = new DateTimeEditor();
      DsuiAttrDescriptor expirationDesc = new DsuiAttrDescriptor("NGW: Mailbox Expiration Time", DsuiResource.getString("50138.label"));
      userSettingsGroup.addDsui(expirationDesc, expirationEdit);
      DsuiAttrDescriptor gwAccessDesc = new DsuiAttrDescriptor("NGW: Gateway Access", DsuiResource.getString("59001.label"));
      StringEditor gwAccessEdit = new StringEditor();
      userSettingsGroup.addDsui(gwAccessDesc, gwAccessEdit);
      panel1.add(userSettingsGroup.getView());
      // Placing the stack at North gives it its preferred height and the full width of the page.
      this.add(panel1, "North");
   }

   public boolean saveData() {
      try {
         this.obj.commit();
         return true;
      } catch (NamingException e) {
         ErrorUtils.showError(this.proxy.getMPEC(), e);
         return false;
      }
   }
}
