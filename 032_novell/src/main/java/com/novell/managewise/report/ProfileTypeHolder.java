/*
 * Wraps a ProfileType so it can be passed as a CORBA out or inout parameter; _read, _write and
 * _type all delegate to ProfileTypeHelper.
 */
package com.novell.managewise.report;

public final class ProfileTypeHolder implements org.omg.CORBA.portable.Streamable{

    public ProfileType value;

    public ProfileTypeHolder() {
    }

    public ProfileTypeHolder(ProfileType initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream) {
        value = ProfileTypeHelper.read(istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream) {
        ProfileTypeHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProfileTypeHelper.type();
    }

}
