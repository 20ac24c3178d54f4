package com.novell.managewise.am.db.notification;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for MWAMDBAlarmDispListener: a listener goes as its object reference.
 */
public abstract class MWAMDBAlarmDispListenerHelper
{

public static MWAMDBAlarmDispListener narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDBAlarmDispListener) {
   return (MWAMDBAlarmDispListener) obj;
 } else if (obj._is_a(id())) {
   _st_MWAMDBAlarmDispListener target = new _st_MWAMDBAlarmDispListener();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static MWAMDBAlarmDispListener read(InputStream in) {
 return narrow(in.read_Object());
}

public static void write(OutputStream out, MWAMDBAlarmDispListener listener) {
 out.write_Object(listener);
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/notification/MWAMDBAlarmDispListener:1.0";
}

}
