/*
 * Adds a console creator panel that collects a network address for a new external subscriber
 * object. initSnapin declines on NetWare hosts and otherwise captures the shell, its frame, the
 * parent entry and its namespace. layoutControls builds the single text field, and the OK button
 * stays disabled until that field holds text. canCreate rejects an empty address. After the
 * console creates the object, onPostCreate reads it back, adds an ACL entry, stores the address
 * and writes everything in one update.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class ExtSubscriberCreatorSnapinPanel extends CreatorSnapinPanel
  implements KeyListener
{
  private final String snapinName;
  private final String snapinDescription;
  private Shell shell;
  private JFrame parentFrame;
  private NDSObjectAttribute attrib;
  private JTextField addressTF;
  private ObjectEntry parentOE;
  private NDSNamespace ns;

  public ExtSubscriberCreatorSnapinPanel()
  {
    // Both strings are resolved once from resource keys; the getters only return these cached
    // values.
    this.snapinName = TEDSnapins.getString("extSubscriberCreatorNameKey");
    this.snapinDescription = TEDSnapins.getString("extSubscriberCreatorDesKey");
    this.parentOE = null;
    this.ns = null;
  }

  public boolean initSnapin(InitSnapinInfo info)
  {
    // The lower-cased os.name is compared, so any capitalisation of a NetWare host name makes the
    // snapin decline to load.
    if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
      return false;
    }
    this.shell = info.getShell();
    this.parentFrame = this.shell.getShellFrame();
    // The first current selection is preferred; when it is null the tree selection supplies the
    // parent entry, whose namespace is cast to NDSNamespace.
    this.parentOE = this.shell.getCurrentSelections().getFirstElement();
    if (this.parentOE == null) {
      this.parentOE = this.shell.getTreeSelection();
    }
    this.ns = ((NDSNamespace)this.parentOE.getObjectType().getNamespace());

    return true;
  }

  public void shutdownSnapin()
  {
  }

  public String getSnapinName()
  {
    return this.snapinName;
  }

  public String getSnapinDescription()
  {
    return this.snapinDescription;
  }

  public String[] getHandledAttributeNames()
  {
    // No attributes are handed to the creator here; the address is written later, in onPostCreate,
    // on the already created object.
    return null;
  }

  public ObjectAttribute[] getAttributes()
  {
    return null;
  }

  public void onNameSet(String name)
  {
  }

  public boolean canCreate()
  {
    // A second guard behind the disabled OK button: only a zero-length string is refused, so text
    // made only of spaces passes.
    if (this.addressTF.getText().length() == 0) {
      NMsgBox box = new NMsgBox(this, TEDSnapins.getString("errorKey"), TEDSnapins.getString("invalidIPDNSAddressKey"), 1);

      box.show();

      return false;
    }

    return true;
  }

  public void layoutControls()
  {
    setLayout(new BorderLayout());

    JPanel addrPanel = new JPanel(new BorderLayout(0, 2));
    // The field is created here, and canCreate, keyReleased and onPostCreate all read it, so
    // layoutControls must run before any of them.
    this.addressTF = new JTextField(20);
    this.addressTF.addKeyListener(this);
    JLabel addrLabel = new JLabel();
    Loc.setText(addrLabel, this.addressTF, TEDSnapins.getString("ipAddressOrDNSNamekey"));

    addrPanel.add(addrLabel, "North");
    addrPanel.add(this.addressTF, "Center");
    add(addrPanel, "Center");

    // OK starts disabled and is switched on only by keyReleased once the field has text.
    setOKButtonEnabled(false);
  }

  public void onPostCreate(ObjectEntry objectEntry)
  {
    NSObject target = null;
    AdminNamespace ani = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    try
    {
      // Full details are fetched so that an existing ACL is extended rather than replaced.
      target = ani.getDetails(objectEntry);

      ObjectAttribute aclValues = target.getAttribute("ACL");
      // If the ACL attribute exists the new value list is appended to it; otherwise the attribute
      // is built from the schema definition, given the same value, and attached to the object.
      if (aclValues != null) {
        aclValues.addComponent(ObjectACLFacade.createValueList("[All Attributes Rights]", "[Root]", 2L));
      }
      else
      {
        AttributeDefinition attributeDef = ani.getAttributeDefinition(objectEntry, "ACL");
        aclValues = new ObjectAttribute(attributeDef);
        aclValues.addComponent(ObjectACLFacade.createValueList("[All Attributes Rights]", "[Root]", 2L));
        target.addAttribute(aclValues);
      }

      // The address is set through the wrapper on the same target object, so the single update
      // below writes the ACL and the address together.
      TEDExternalSubscriber tedSub = new TEDExternalSubscriber(target);
      tedSub.setNetworkAddress(this.addressTF.getText());
      ani.update(target);
    }
    catch (SPIException spe) {
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorWritingACLKey"));

      msgbox.setVisible(true);
    }
    catch (NamespaceException ne) {
      ne.printStackTrace();
      throw new AdminError(0, getClass().getName());
    }
    catch (SnapinVetoException sve) {
      sve.printStackTrace();
      NMsgBox box = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("errorVetoWritingACLKey"), 1);

      box.show();
    }
  }

  public void keyReleased(KeyEvent keyevent)
  {
    // On key release the field text already includes the keystroke, so OK follows whether the
    // field is empty after each key.
    if (this.addressTF.getText().length() > 0)
      setOKButtonEnabled(true);
    else
      setOKButtonEnabled(false);
  }

  public void keyPressed(KeyEvent keyevent)
  {
  }

  public void keyTyped(KeyEvent keyevent)
  {
  }
}
