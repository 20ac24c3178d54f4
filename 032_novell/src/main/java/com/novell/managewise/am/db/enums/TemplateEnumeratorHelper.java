package com.novell.managewise.am.db.enums;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for TemplateEnumerator.
 */
public abstract class TemplateEnumeratorHelper
{

/**
 * A servant of this process is used as it is; another reference is wrapped in the stub.
 */
public static TemplateEnumerator narrow(org.omg.CORBA.Object obj) {
 if (obj == null) {
   return null;
 } else if (obj instanceof TemplateEnumerator) {
   return (TemplateEnumerator) obj;
 } else {
   _st_TemplateEnumerator target = new _st_TemplateEnumerator();
   target._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target;
 }
}

public static TemplateEnumerator read(org.omg.CORBA.portable.InputStream in) {
 return narrow(in.read_Object());
}

public static void write(org.omg.CORBA.portable.OutputStream out, TemplateEnumerator value) {
 out.write_Object(value);
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/enums/TemplateEnumerator:1.0";
}

}
