/*
 * Builds an agent's log settings page. If the directory context is an association it is unwrapped,
 * and its concrete class picks an MTA, POA or gateway field set; all fields edit the same object
 * through one EdcModel. Each set has a log file chooser, a choice field and two bounded numeric
 * fields. MTA and gateway share attribute ids, while POA uses its own for the numeric fields. A
 * context of any other class gets an empty group.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.MTADirContext;
import com.novell.gw.directory.POADirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;

import java.awt.BorderLayout;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JPanel;

public class GWAgentLogPanel extends JPanel {
  private static final long serialVersionUID = 1L;
  
  /**
   * 1024 * 1024 = 1,048,576, used as the upper bound of the second numeric field in every set.
   */
  private static final int ONE_GIG_IN_KBYTES = 1024 * 1024;
  private ExtendedDirContext gatewayObj;
  private NSObject nsObj;
  private PageProxy proxy;
  private DsuiGroup group;
  private Box outerBox;
  private Box innerBox;

  public GWAgentLogPanel(PageProxy pageProxy) {
    proxy = pageProxy;
    gatewayObj = pageProxy.getDirCtx();
    nsObj = pageProxy.getNSObject();
    initComponents();
  }

  public void initComponents() {
    boolean allowEdit = proxy.allowPropertyEditing(); 
    EdcModel model = new EdcModel(gatewayObj);
    group = new DsuiGroup(model);
    ExtendedDirContext delegateCtx;
    // An association context wraps the agent's real context, so it is unwrapped for the type test
    // only; the model and attribute reads still use gatewayObj.
    if (gatewayObj instanceof GwAssocContext) {
        delegateCtx = ((GwAssocContext)gatewayObj).getGwDirContext();
    } else {
        delegateCtx = gatewayObj;
    }
    if (delegateCtx instanceof MTADirContext) {
      initMTA();
    } else if (delegateCtx instanceof POADirContext) {
      initPOA();
    } else if (delegateCtx instanceof GatewayDirContext) {
      initGateway();
    }
    // Applied after the init method has added its fields, so the whole set follows the proxy's
    // editing permission.
    group.setEnabled(allowEdit);
    innerBox = Box.createVerticalBox();
    innerBox.add(Box.createVerticalStrut(10));
    innerBox.add(group.getView());
    outerBox = Box.createHorizontalBox();
    outerBox.add(Box.createHorizontalStrut(10));
    outerBox.add(innerBox);
    outerBox.add(Box.createHorizontalStrut(10));
    // Use Border Layout so components don't spread vertically.
    setLayout(new BorderLayout());
    add(outerBox, BorderLayout.NORTH);
    
  }

  private void initMTA() {
    boolean enableLogFileEditing = true;
    try {
      Integer type = 
        (Integer)gatewayObj.getAttrValue(String.valueOf(50152));
      // When attribute 50152 holds 5, the file chooser is created with editing turned off; a
      // missing value or a failed read leaves it editable.
      if (type != null && type.intValue() == 5) {
        enableLogFileEditing = false;
      }
    } catch (NamingException e) {
    }
    group.addDsui(new DsuiAttrDescriptor (59012), new FileEditor(proxy.getMPEC(), 1, enableLogFileEditing), new PropertyChangeController());
    group.addDsui(new DsuiAttrDescriptor (50024), new ChoiceEditor(), new ItemController());

    // Accepts values from 1 to 350.
    group.addDsui(new DsuiAttrDescriptor (63003), new IncrementEditor(1, 350), new PropertyChangeController());  
    
    // Accepts values from 0 up to ONE_GIG_IN_KBYTES.
    group.addDsui(new DsuiAttrDescriptor (63002), new IncrementEditor(0, ONE_GIG_IN_KBYTES), new PropertyChangeController());
  }

  private void initPOA() {
    boolean enableLogFileEditing = true;
    try {
      Integer type = 
        (Integer)gatewayObj.getAttrValue(String.valueOf(50152));
      if (type != null && type.intValue() == 5) {
        enableLogFileEditing = false;
      }
    } catch (NamingException e) {
    }
    group.addDsui(new DsuiAttrDescriptor (59012), new FileEditor(proxy.getMPEC(), 1, enableLogFileEditing), new PropertyChangeController());
    group.addDsui(new DsuiAttrDescriptor (50024), new ChoiceEditor(), new ItemController());
    
    // POA stores the same pair of limits under its own attribute ids, 63027 and 61028, instead of
    // 63003 and 63002.
    group.addDsui(new DsuiAttrDescriptor (63027), new IncrementEditor(1, 350), new PropertyChangeController());
    
    group.addDsui(new DsuiAttrDescriptor (61028), new IncrementEditor(0, ONE_GIG_IN_KBYTES), new PropertyChangeController());
  }
  
   
  private void initGateway() {
    boolean enableLogFileEditing = true;
    try {
      Integer type = 
        (Integer)gatewayObj.getAttrValue(String.valueOf(50152));
      if (type != null && type.intValue() == 5) {
        enableLogFileEditing = false;
      }
    } catch (NamingException e) {
    }
    group.addDsui(new DsuiAttrDescriptor (59012), new FileEditor(proxy.getMPEC(), 1, enableLogFileEditing), new PropertyChangeController());
    // Unlike the MTA and POA sets, the gateway's choice editor is built with the
    // "GatewayLogSettings" argument.
    group.addDsui(new DsuiAttrDescriptor (50024), new ChoiceEditor("GatewayLogSettings"), new ItemController());

    group.addDsui(new DsuiAttrDescriptor (63003), new IncrementEditor(1, 350), new PropertyChangeController());  
    
    group.addDsui(new DsuiAttrDescriptor (63002), new IncrementEditor(0, ONE_GIG_IN_KBYTES), new PropertyChangeController());
  }
  
  private void initADA() {
  }
}
