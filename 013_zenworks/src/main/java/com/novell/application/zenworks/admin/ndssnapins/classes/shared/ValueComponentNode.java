/*
 * A list node that carries a ValueComponent along with a package name, an association name, a
 * platform name and three flags that callers can read back. Four constructors fill different
 * subsets of these. Any flag a constructor does not set stays false, and the package name defaults
 * to the localised "NO_POLICY_FOUND" text. setValueComponent is the only way to change a value
 * after construction.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

import javax.swing.ImageIcon;

public final class ValueComponentNode extends NListNode
{

  private ValueComponent m_vc;
  private String m_packageName;
  private String m_associationName;
  private String m_platformName;
  private boolean m_bPlural;
  private boolean m_bSchedulable;
  private boolean m_bServerPolicy;

  /**
   * Sets empty association and platform names and leaves all three flags false.
   */
  public ValueComponentNode(String name, Image image, ValueComponent vc)
  {
    super(name, new ImageIcon(image));
    m_vc = vc;
    m_packageName = shared.getString("NO_POLICY_FOUND");
    m_associationName = new String("");
    m_platformName = new String("");
  }

  /**
   * This constructor sets the three flags but never assigns m_platformName, so getPlatformName
   * returns null for nodes built here and an empty string for nodes built by the first and third
   * constructors.
   */
  public ValueComponentNode(String name, Image image, ValueComponent vc,
    boolean plural, boolean schedulable, boolean serverPolicy)
  {
    super(name, new ImageIcon(image));
    m_vc = vc;
    m_packageName = shared.getString("NO_POLICY_FOUND");
    m_associationName = new String("");
    m_bPlural = plural;
    m_bSchedulable = schedulable;
    m_bServerPolicy = serverPolicy;
  }

  /**
   * A node with no icon; otherwise it has the same defaults as the first constructor.
   */
  public ValueComponentNode(String name, ValueComponent vc)
  {
    super(name);
    m_vc = vc;
    m_packageName = shared.getString("NO_POLICY_FOUND");
    m_associationName = new String("");
    m_platformName = new String("");
  }

  /**
   * The strings are stored exactly as passed, null included. Only the plural flag is set, so
   * isSchedulable and isServerPolicy return false.
   */
  public ValueComponentNode(String name, Image image, ValueComponent vc,
    String packageName, String associationName, String platformName,
    boolean bPlural)
  {
    super(name, new ImageIcon(image));
    m_vc = vc;
    m_packageName = packageName;
    m_associationName = associationName;
    m_platformName = platformName;
    m_bPlural = bPlural;
  }

  public String getAssociationName()
  {
    return m_associationName;
  }

  public String getPackageName()
  {
    return m_packageName;
  }

  public String getPlatformName()
  {
    return m_platformName;
  }

  public ValueComponent getValueComponent()
  {
    return m_vc;
  }

  public boolean isPlural()
  {
    return m_bPlural;
  }

  public boolean isSchedulable()
  {
    return m_bSchedulable;
  }

  public boolean isServerPolicy()
  {
    return m_bServerPolicy;
  }

  /**
   * Replaces the value in place. The name, icon and other fields are left unchanged, so the
   * displayed text does not follow the new value.
   */
  public void setValueComponent(ValueComponent vc)
  {
    m_vc = vc;
  }
}
