package com.novell.managewise.am.db.notification;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for MWAMDBNotificationConsumer.
 */
public abstract class MWAMDBNotificationConsumerHelper
{

public static MWAMDBNotificationConsumer narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDBNotificationConsumer) {
   return (MWAMDBNotificationConsumer) obj;
 } else if (obj._is_a(id())) {
   _st_MWAMDBNotificationConsumer target = new _st_MWAMDBNotificationConsumer();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/notification/MWAMDBNotificationConsumer:1.0";
}

}
