package com.novell.managewise.am.db.notification;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for MWAMDBAlarmTemplateListener: a listener goes as its object reference.
 */
public abstract class MWAMDBAlarmTemplateListenerHelper
{

public static MWAMDBAlarmTemplateListener narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof MWAMDBAlarmTemplateListener) {
   return (MWAMDBAlarmTemplateListener) obj;
 } else if (obj._is_a(id())) {
   _st_MWAMDBAlarmTemplateListener target = new _st_MWAMDBAlarmTemplateListener();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 } else {
   throw new org.omg.CORBA.BAD_PARAM();
 }
}

public static MWAMDBAlarmTemplateListener read(InputStream in) {
 return narrow(in.read_Object());
}

public static void write(OutputStream out, MWAMDBAlarmTemplateListener listener) {
 out.write_Object(listener);
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/notification/MWAMDBAlarmTemplateListener:1.0";
}

}
