package com.novell.ichain.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.Component;
import java.awt.Frame;

/**
 * Dialog that names and creates a new access control rule object (brdsrvsACLRule) in the
 * container, as NewISODlg does for a service object.
 */
public class NewACLDlg
   extends NewISODlg
{
   public NewACLDlg(Frame frame, Component component, Shell shell, ObjectEntry oe)
   {
      super(component, shell, oe, "brdsrvsACLRule", IChain.getString("NEW_ACL"), IChain.getString("NEW_ISO_NAME"));
   }
}
