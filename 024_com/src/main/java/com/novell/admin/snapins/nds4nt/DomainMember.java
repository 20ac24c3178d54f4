/*
 * Wraps a two-element back-link value list, with the name at index 0 and the RID at index 1, and
 * gives typed getters and setters over it. The name/RID constructor builds that list through the
 * NDS back-link syntax.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Vector;

public class DomainMember
    extends ValueListFacade {

  public DomainMember(ValueList valueList) {
    super(valueList);
  }

  /**
   * Example: new DomainMember(dn, 0x201) gives a list whose element 0 is dn and whose element 1 is
   * RID 513.
   */
  public DomainMember(String name, long RID) {
    super(createValueList(name, RID));
  }

  /**
   * Used by the name/RID constructor. If the back-link syntax rejects the vector, an
   * IllegalArgumentException is thrown.
   */
  private static ValueList createValueList(String name, long RID) {
    try {
      Vector list = new Vector(2);
      list.addElement(name);
      list.addElement(new Long(RID));

      ValueComponent vc = ((Syntax)NDSSyntax.SYN_BACK_LINK).
          createValueComponent(list);
      return (ValueList) vc;
    }
    catch (ComponentCreationException e) {
      throw new IllegalArgumentException(e.toString());
    }
  }

  public long getMemberRID() {
    // Element 1 must be a LongValue and element 0 a StringValue, or the casts in these getters
    // fail.
    return ( ( (LongValue) valueList.getElementAt(1)).getValue());
  }

  public String getMemberName() {
    return ( ( (StringValue) valueList.getElementAt(0)).getValue());
  }

  public void setMemberRID(long RID) {
    replaceLongValue(RID, 1);
  }

  public void setMemberName(String name) {
    replaceStringValue(name, 0);
  }

};
