package com.novell.orb.service.naming;

/**
 * A holder class for the remote NamingServiceInterface interface. Clients
 * cannot use this class to create new naming service interfaces. The
 * <tt>NamingServiceInterfaceHelper.bind()</tt> method should be used to
 * obtain a NamingServiceInterface instance.
 */

public final class NamingServiceInterfaceHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Carries the reference for out and inout parameters; null until set or read.
   */
  public NamingServiceInterface value;

  public NamingServiceInterfaceHolder() { }

  public NamingServiceInterfaceHolder( NamingServiceInterface value ) {
    this.value = value;
  }

  /**
   * Replaces value with a reference narrowed without the remote type check.
   */
  public void _read( org.omg.CORBA.portable.InputStream istream ) {
    value = NamingServiceInterfaceHelper.read( istream );
  }

  public void _write( org.omg.CORBA.portable.OutputStream ostream ) {
    NamingServiceInterfaceHelper.write( ostream, value );
  }

  public org.omg.CORBA.TypeCode _type() {
    return NamingServiceInterfaceHelper.type();
  }
}
