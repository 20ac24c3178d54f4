package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Prepares for manipulation of the <code>STPTable</code>
 *
 */

abstract public class STPTableHelper {

		/**
		 * singleton ORB
		 */
		private static ORB _orb() {
				return ORB.init();
		}

		/**
		 * Standard IDL to Java Mapping
		 */
		public static STPTable read(InputStream istream) {
				// portState is read as a 32-bit long, then desigBridgeVal as a wide string; write
				// and type() keep this order.
				STPTable value = new STPTable();
				value.portState = istream.read_long();
				value.desigBridgeVal = istream.read_wstring();
				return value;
		}
		/**
		 * Standard IDL to Java Mapping
		 */
		public static void write(OutputStream ostream, STPTable value) {
				ostream.write_long(value.portState);
				ostream.write_wstring(value.desigBridgeVal);
		}
		/**
		 * Standard IDL to Java Mapping
		 */
		public static void insert(Any any, STPTable that) {
				// A scratch-stream round trip, so the Any carries both the value and its TypeCode.
				OutputStream out = any.create_output_stream();
				write(out, that);
				any.read_value(out.create_input_stream(), type());
		}
		/**
		 * Standard IDL to Java Mapping
		 */
		public static STPTable extract(Any any) {
				// A mismatched TypeCode raises BAD_TYPECODE instead of misreading the stream.
				if (any.type().equal(type()))
						return read(any.create_input_stream());
				else
						throw new BAD_TYPECODE();
		}

		private static TypeCode _type;
		/**
		 * Standard IDL to Java Mapping
		 */
		public static TypeCode type() {
				// Built once on the first call and reused after that.
				if (_type == null) {
						StructMember[] _members = new StructMember[2];
						_members[0] = new StructMember("portState", _orb().get_primitive_tc(TCKind.tk_long), null);
						_members[1] = new StructMember("desigBridgeVal", _orb().get_primitive_tc(TCKind.tk_wstring), null);
						_type = _orb().create_struct_tc(STPTableHelper.id(), "STPTable", _members);
				}
				return _type;
		}
		/**
		 * Standard IDL to Java Mapping
		 */
		public static String id() {
				// Repository id that peers use to match this type; keep it stable.
				return "IDL:com/novell/managewise/databaseObjectEditor/STPTable:1.0";
		}
}
