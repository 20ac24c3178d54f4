/*
 * Holds a SyncClass so it can be passed as a CORBA out or inout argument; streaming and the type
 * code come from SyncClassHelper.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SyncClassHolder
  implements Streamable {
  public SyncClass value;

  public SyncClassHolder() {
  }

  public SyncClassHolder(SyncClass value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = SyncClassHelper.read(in);
  }

  public void _write(OutputStream out) {
    SyncClassHelper.write(out, value);
  }

  public TypeCode _type() {
    return SyncClassHelper.type();
  }
}
