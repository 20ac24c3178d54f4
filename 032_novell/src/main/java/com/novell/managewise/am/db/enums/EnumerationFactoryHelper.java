package com.novell.managewise.am.db.enums;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for EnumerationFactory.
 */
public abstract class EnumerationFactoryHelper
{

/**
 * Checks the repository id remotely before wrapping the object in a stub.
 */
public static EnumerationFactory narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof EnumerationFactory) {
   return (EnumerationFactory) obj;
 } else if (obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   _st_EnumerationFactory target = new _st_EnumerationFactory();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/enums/EnumerationFactory:1.0";
}

}
