package com.novell.managewise.am.db.notification;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for MWAMDBNotificationSupplier.
 */
public abstract class MWAMDBNotificationSupplierHelper
{

public static MWAMDBNotificationSupplier narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDBNotificationSupplier) {
   return (MWAMDBNotificationSupplier) obj;
 } else if (obj._is_a(id())) {
   _st_MWAMDBNotificationSupplier target = new _st_MWAMDBNotificationSupplier();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/notification/MWAMDBNotificationSupplier:1.0";
}

}
