/*
 * List node that wraps a directory ObjectEntry so the entry can be shown in an NList and read back
 * later. The two shorter constructors take the label from the entry's NDS namespace as an unrooted
 * name, and use the supplied icon or else an image named after the object type. The three-argument
 * constructor takes the label and icon as given.
 */
package com.novell.application.zfh.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NListNode;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ObjectEntryNode extends NListNode
{

   private ObjectEntry oe;

   public ObjectEntryNode(String text, ImageIcon icon, ObjectEntry oe)
   {
      super(text, icon);
      this.oe = oe;
   }
   public ObjectEntryNode(ObjectEntry oe, Icon icon)
   {
      this.oe = oe;

      // The cast assumes the entry's namespace is an NDSNamespace; any other namespace throws
      // ClassCastException.
      NDSNamespace nds = (NDSNamespace) this.oe.getObjectType().getNamespace();
      setText(nds.getUnrootedName(this.oe));

      if (icon == null)
         setIcon(uicommon.getImageIcon(this.oe.getObjectType().getName() + ".gif"));
      else
         setIcon(icon);
   }
   public ObjectEntryNode(ObjectEntry oe)
   {
      this(oe, null);
   }

   public ObjectEntry getObjectEntry()
   {
      return oe;
   }
}
