package com.novell.managewise.am.db.disp;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for MWAMDisposition.
 */
public abstract class MWAMDispositionHelper
{

/**
 * Checks the repository id remotely before wrapping the object in a stub.
 */
public static MWAMDisposition narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDisposition) {
   return (MWAMDisposition) obj;
 } else if (obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   _st_MWAMDisposition target = new _st_MWAMDisposition();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/disp/MWAMDisposition:1.0";
}

}
