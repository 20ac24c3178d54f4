/*
 * Holds a Profile for CORBA out and inout parameters; reading, writing and the type code are all
 * delegated to ProfileHelper, so marshalling follows its rules.
 */
package com.novell.managewise.report;

public final class ProfileHolder implements org.omg.CORBA.portable.Streamable{
  public Profile value;
  
  public ProfileHolder() {
  }
  
  public ProfileHolder(Profile initial) {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream) {
    value = ProfileHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream) {
    ProfileHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ProfileHelper.type();
  }
}
