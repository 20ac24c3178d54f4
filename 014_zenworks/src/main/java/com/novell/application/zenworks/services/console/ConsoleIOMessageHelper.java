/*
 * Converts ConsoleIOMessage to and from CORBA streams and Any values. write and read fix the wire
 * order: the message as a string, then the level as a CORBA long. insert and extract both go
 * through that pair, and type() builds the matching struct TypeCode lazily, which both the Any and
 * the extract check use.
 */
package com.novell.application.zenworks.services.console;

public abstract class ConsoleIOMessageHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }
  public static void insert (org.omg.CORBA.Any any, com.novell.application.zenworks.services.console.ConsoleIOMessage that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // Reads the bytes just written back into the Any, tagged with this struct's TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.novell.application.zenworks.services.console.ConsoleIOMessage extract (org.omg.CORBA.Any any)
  {
    // Rejects an Any that holds any other type, so read never parses data of a different layout.
    if ( !any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and reused after that; the member order here must match read and
    // write.
    if (_type == null)
      {
        _type = _orb().create_struct_tc(com.novell.application.zenworks.services.console.ConsoleIOMessageHelper.id(),"ConsoleIOMessage",new org.omg.CORBA.StructMember[] { 
                    new org.omg.CORBA.StructMember(
                        "message",
                        _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
                        null),
                    new org.omg.CORBA.StructMember(
                        "level",
                        _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                        null)});
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org.omg/com/novell/application/zenworks/services/console/ConsoleIOMessage:1.0";
  }

  public static com.novell.application.zenworks.services.console.ConsoleIOMessage read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same order write emits them; changing either side alone breaks
    // decoding.
    com.novell.application.zenworks.services.console.ConsoleIOMessage value = new com.novell.application.zenworks.services.console.ConsoleIOMessage ();
    value.message = istream.read_string();
    value.level = istream.read_long();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.novell.application.zenworks.services.console.ConsoleIOMessage value)
  {
    ostream.write_string(value.message);
    ostream.write_long(value.level);
  }

}
