package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/**
 * A panel whose setEnabled also enables or disables the components inside it,
 * down to recursionDepth levels of nesting (a negative depth has no limit).
 */
public class ORecursiveEnablePanel extends JPanel {

  public ORecursiveEnablePanel() {
    super();
  }

  public int getRecursionDepth() {
    return recursionDepth;
  }

  public void setRecursionDepth(int recursionDepth) {
    this.recursionDepth = recursionDepth;
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    setChildrenEnabled(this, enabled, recursionDepth);
  }

  private static void setChildrenEnabled(Container container, boolean enabled, int depth) {
    if (depth == 0)
      return;
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++) {
      // A nested panel of this kind takes care of its own children.
      children[i].setEnabled(enabled);
      if (children[i] instanceof Container && !(children[i] instanceof ORecursiveEnablePanel))
        setChildrenEnabled((Container) children[i], enabled, depth - 1);
    }
  }

  protected int recursionDepth = -1;
}
