/*
 * Wraps one domain member as a widgets tree node. The node is named by the common name of the
 * member's DN and sorted by the upper-cased DN. The wrapped object, its icon and its "IWS:Domain
 * Trustees" attribute are loaded on first request through the parent wrapper and then cached.
 * getIcon and getTrusteesAttribute both go through getObject.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.WidgetsNode;

import javax.swing.Icon;

public class MemberObject
  implements WidgetsNode
{
  private DomainMember member;
  private Icon icon;
  private ObjectWrapper thisObj;
  private ObjectWrapper parentObj;
  private AttributeWrapper trusteesAttr;
  public String sortKey;

  MemberObject(ObjectWrapper parentObj, DomainMember member, Icon icon, ObjectWrapper obj)
  {
    this.member = member;
    this.icon = icon;
    this.parentObj = parentObj;
    thisObj = obj;
    // sortKey is computed once, here, from the member's name at construction time.
    sortKey = getDN().toUpperCase();
  }

  public void setIcon(Icon icon)
  {
    this.icon = icon;
  }

  public ObjectWrapper getObject()
  {
    if (thisObj == null)
    {
      try
      {
        // On SPIException the stack trace is printed and null is returned. thisObj stays null, so
        // the next call tries the lookup again.
        thisObj = parentObj.getObjectWrapper(getDN());
      }
      catch (SPIException ex)
      {
        ex.printStackTrace();
      }
    }
    return thisObj;
  }

  public String getDN()
  {
    return member.getMemberName();
  }

  public String getObjectName()
  {
    return NDSName.commonNameDontUnroot(getDN());
  }

  public String getContext()
  {
    return NDSName.containerNameDontUnroot(getDN());
  }

  public Icon getIcon()
  {
    if (icon == null)
    {
      ObjectWrapper obj = getObject();
      if (obj != null)
        icon = uicommon.getImageIcon(obj.getObjectEntry().getObjectType().getName() + ".gif");
    }
    return icon;
  }

  public DomainMember getMember()
  {
    return member;
  }

  public long getMemberRID()
  {
    return getMember().getMemberRID();
  }

  public AttributeWrapper getTrusteesAttribute()
  {
    if (trusteesAttr == null)
    {
      trusteesAttr = getObject().getAttribute("IWS:Domain Trustees");
    }
    return trusteesAttr;
  }

  public String getWidgetsNodeName()
  {
    return getObjectName();
  }

  public boolean isEnabled()
  {
    return true;
  }
}
