package com.novell.managewise.am.db.archiver;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for MWAMArchiver.
 */
public abstract class MWAMArchiverHelper
{

/**
 * Checks the repository id remotely before wrapping the object in a stub.
 */
public static MWAMArchiver narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMArchiver) {
   return (MWAMArchiver) obj;
 } else if (obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   _st_MWAMArchiver target = new _st_MWAMArchiver();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/archiver/MWAMArchiver:1.0";
}

}
