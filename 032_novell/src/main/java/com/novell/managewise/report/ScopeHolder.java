/*
 * Holds a Scope for CORBA out and inout parameters; _read and _write go through ScopeHelper, and
 * _type returns its cached type code.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScopeHolder
  implements Streamable {
  public Scope value;

  public ScopeHolder() {
  }

  public ScopeHolder(Scope value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = ScopeHelper.read(in);
  }

  public void _write(OutputStream out) {
    ScopeHelper.write(out, value);
  }

  public TypeCode _type() {
    return ScopeHelper.type();
  }
}
