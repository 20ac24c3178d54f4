package com.novell.managewise.am.db.notification;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for MWAMDBAlarmListener: a listener goes as its object reference.
 */
public abstract class MWAMDBAlarmListenerHelper
{

public static MWAMDBAlarmListener narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDBAlarmListener) {
   return (MWAMDBAlarmListener) obj;
 } else if (obj._is_a(id())) {
   _st_MWAMDBAlarmListener target = new _st_MWAMDBAlarmListener();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static MWAMDBAlarmListener read(InputStream in) {
 return narrow(in.read_Object());
}

public static void write(OutputStream out, MWAMDBAlarmListener listener) {
 out.write_Object(listener);
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/notification/MWAMDBAlarmListener:1.0";
}

}
