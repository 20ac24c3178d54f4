/*
 * Holds a RemoteCatalog in a public mutable field so it can serve as an out or inout parameter;
 * reading, writing and the type code are all delegated to RemoteCatalogHelper.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/RemoteCatalog:1.0
*/
public final class RemoteCatalogHolder implements org.omg.CORBA.portable.Streamable
{
  public RemoteCatalog value;

  public RemoteCatalogHolder()
  {
  }

  public RemoteCatalogHolder(RemoteCatalog initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = RemoteCatalogHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    RemoteCatalogHelper.write(o, value);

  }

  public TypeCode _type()
  {
    return RemoteCatalogHelper.type();
  }

}
