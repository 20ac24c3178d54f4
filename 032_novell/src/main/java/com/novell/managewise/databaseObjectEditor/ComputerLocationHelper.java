/*
 * Encodes ComputerLocation as a struct of eight wide strings, moves it into and out of an Any, and
 * caches its struct TypeCode. read, write and type() all list the fields in one order: office,
 * floor, building, campus, city, region, state, country. The wire form is just those strings back
 * to back with no field names, so adding or moving a field means changing all three together.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class ComputerLocationHelper {
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static ComputerLocation read(org.omg.CORBA.portable.InputStream istream) {
		// Fills a fresh instance field by field; the stream must hold the strings in exactly this
		// order, or values land in the wrong fields.
		ComputerLocation value = new ComputerLocation();
		value.office = istream.read_wstring();
		value.floor = istream.read_wstring();
		value.building = istream.read_wstring();
		value.campus = istream.read_wstring();
		value.city = istream.read_wstring();
		value.region = istream.read_wstring();
		value.state = istream.read_wstring();
		value.country = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ComputerLocation value) {
		ostream.write_wstring(value.office);
		ostream.write_wstring(value.floor);
		ostream.write_wstring(value.building);
		ostream.write_wstring(value.campus);
		ostream.write_wstring(value.city);
		ostream.write_wstring(value.region);
		ostream.write_wstring(value.state);
		ostream.write_wstring(value.country);
	}

	public static void insert(org.omg.CORBA.Any any, ComputerLocation s) {
		// Writes into the Any's own output stream, then reads that back into the Any with type(),
		// which sets both its value and its TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static ComputerLocation extract(org.omg.CORBA.Any any) {
		// Strict equal test: an Any holding any other type, including another struct with the same
		// members, raises BAD_TYPECODE instead of being read.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		org.omg.CORBA.StructMember _members[] = null;
		if (_type == null) {
			// The member array is filled only on the first call; each entry pairs a field name
			// with the wstring TypeCode, in the same order read and write use.
			_members = new org.omg.CORBA.StructMember[8];
			_members[0] = new org.omg.CORBA.StructMember("office",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[1] = new org.omg.CORBA.StructMember("floor",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[2] = new org.omg.CORBA.StructMember("building",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[3] = new org.omg.CORBA.StructMember("campus",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[4] = new org.omg.CORBA.StructMember("city",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[5] = new org.omg.CORBA.StructMember("region",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[6] = new org.omg.CORBA.StructMember("state",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[7] = new org.omg.CORBA.StructMember("country",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(ComputerLocationHelper.id(), "ComputerLocation", _members);
		}
		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/ComputerLocation:1.0";
	}

}
