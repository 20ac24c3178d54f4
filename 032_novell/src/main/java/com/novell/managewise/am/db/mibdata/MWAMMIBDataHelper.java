package com.novell.managewise.am.db.mibdata;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for MWAMMIBData.
 */
public abstract class MWAMMIBDataHelper
{

/**
 * Checks the repository id remotely before wrapping the object in a stub.
 */
public static MWAMMIBData narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMMIBData) {
   return (MWAMMIBData) obj;
 } else if (obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   _st_MWAMMIBData target = new _st_MWAMMIBData();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/mibdata/MWAMMIBData:1.0";
}

}
