package com.novell.managewise.am.db.amquery;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for AlarmQueryFactory.
 */
public abstract class AlarmQueryFactoryHelper
{

/**
 * Checks the repository id remotely before wrapping the object in a stub.
 */
public static AlarmQueryFactory narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof AlarmQueryFactory) {
   return (AlarmQueryFactory) obj;
 } else if (obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   _st_AlarmQueryFactory target = new _st_AlarmQueryFactory();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/amquery/AlarmQueryFactory:1.0";
}

}
