package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table of domain members (name with icon, context), kept sorted by name without regard to case.
 * A table populated with a linked attribute adds and removes the members' values in that
 * attribute, so the page saves the added and deleted components; otherwise only the rows change.
 */
public class MemberTable extends JTable
{
  private final ObjectWrapper parentObj;
  private final boolean fastUpdate;
  private final Vector items = new Vector();
  private final MemberModel model = new MemberModel();
  private AttributeWrapper memberAttr;

  /**
   * @param nsObj the object whose members are listed
   * @param fastUpdate when true every row gets the icon given to populateTable; otherwise each
   *        member's object is looked up and shows the icon of its class
   */
  public MemberTable(NSObject nsObj, boolean fastUpdate)
  {
    this.parentObj = new ObjectWrapper(nsObj.getObjectEntry());
    this.fastUpdate = fastUpdate;
    setModel(model);
    setShowGrid(false);
    getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
    {
      public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                     boolean focus, int row, int column)
      {
        JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, selected, focus, row, column);
        label.setIcon(getItemAt(row).getIcon());
        return label;
      }
    });
  }

  /** Whether the member is listed; subclasses leave some out. */
  public boolean approveItem(MemberObject member)
  {
    return true;
  }

  /**
   * Adds a row for each value of the attribute that approveItem accepts.
   * @param link whether later additions and removals are written to the attribute
   */
  public void populateTable(AttributeWrapper attr, Icon icon, boolean link)
  {
    memberAttr = link ? attr : null;
    if (attr != null)
    {
      for (Enumeration e = attr.getValueComponents(); e.hasMoreElements();)
      {
        DomainMember dm = new DomainMember((ValueList) e.nextElement());
        insert(new MemberObject(parentObj, dm, memberIcon(dm.getMemberName(), icon), null));
      }
    }
    model.fireTableDataChanged();
  }

  // The class icon of the member's object when not in fast update, else (or if it is not found)
  // the icon given.
  private Icon memberIcon(String dn, Icon icon)
  {
    if (!fastUpdate)
    {
      try
      {
        ObjectWrapper obj = parentObj.getObjectWrapper(dn);
        if (obj.getObjectEntry() != null)
        {
          return null;
        }
      }
      catch (Exception ex)
      {
      }
    }
    return icon;
  }

  /** Lists the global groups (IWS Group objects) of the domain as well. */
  public void addGlobalGroups()
  {
    ObjectWrapper domain = parentObj;
    if (!Domain.DOMAIN_CLASS_NAME.equals(parentObj.getObjectEntry().getObjectType().getName()))
    {
      domain = parentObj.getParent();
    }
    ObjectWrapper[] groups = domain.getChildren(Domain.GROUP_CLASS_NAME);
    for (int i = 0; i < groups.length; i++)
    {
      long rid = groups[i].getAttribute(Domain.RID_ATTR).getLongValue();
      insert(new MemberObject(parentObj, new DomainMember(groups[i].getDN(), rid), null, groups[i]));
    }
    model.fireTableDataChanged();
  }

  /**
   * Index at which the member would be inserted, or a negative number when a member of the same
   * name is listed.
   */
  public int findInsertPoint(MemberObject member)
  {
    int low = 0, high = items.size() - 1;
    while (low <= high)
    {
      int mid = (low + high) >>> 1;
      int cmp = ((MemberObject) items.elementAt(mid)).sortKey.compareTo(member.sortKey);
      if (cmp < 0)
        low = mid + 1;
      else if (cmp > 0)
        high = mid - 1;
      else
        return -(mid + 1);
    }
    return low;
  }

  private boolean insert(MemberObject member)
  {
    if (!approveItem(member))
      return false;
    int index = findInsertPoint(member);
    if (index < 0)
      return false;
    items.insertElementAt(member, index);
    return true;
  }

  /** Adds the member (once) and, when linked, its value to the attribute. */
  public void addItem(MemberObject member)
  {
    if (insert(member))
    {
      if (memberAttr != null)
        memberAttr.addComponent(member.getMember().getValueList());
      model.fireTableDataChanged();
    }
  }

  /** Removes the selected rows and, when linked, their values from the attribute. */
  public void removeSelectedItems()
  {
    MemberObject[] selected = getSelectedItems();
    for (int i = 0; i < selected.length; i++)
    {
      items.removeElement(selected[i]);
      if (memberAttr != null)
      {
        ValueComponent vc = memberAttr.findMember(selected[i].getDN());
        memberAttr.removeComponent(vc != null ? vc : selected[i].getMember().getValueList());
      }
    }
    clearSelection();
    model.fireTableDataChanged();
  }

  public MemberObject[] getSelectedItems()
  {
    int[] rows = getSelectedRows();
    MemberObject[] selected = new MemberObject[rows.length];
    for (int i = 0; i < rows.length; i++)
      selected[i] = getItemAt(rows[i]);
    return selected;
  }

  public MemberObject getItemAt(int row)
  {
    return (MemberObject) items.elementAt(row);
  }

  /** The member of the given DN (case ignored), or null. */
  public MemberObject get(String dn)
  {
    for (int i = 0; i < items.size(); i++)
    {
      MemberObject m = (MemberObject) items.elementAt(i);
      if (m.getDN().equalsIgnoreCase(dn))
        return m;
    }
    return null;
  }

  /** Removes every row; the attribute is left as it is. */
  public void clear()
  {
    items.removeAllElements();
    model.fireTableDataChanged();
  }

  private class MemberModel extends AbstractTableModel
  {
    public int getRowCount()
    {
      return items.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return Domain.getString(column == 0 ? Domain.NAME_COLUMN : Domain.CONTEXT_COLUMN);
    }

    public Object getValueAt(int row, int column)
    {
      MemberObject m = getItemAt(row);
      return column == 0 ? m.getObjectName() : m.getContext();
    }
  }
}
