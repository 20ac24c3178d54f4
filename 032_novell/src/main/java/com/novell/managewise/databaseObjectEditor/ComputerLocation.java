/*
 * Plain struct of eight location strings, each null until set; the full constructor assigns them
 * in the order ComputerLocationHelper streams them.
 */
package com.novell.managewise.databaseObjectEditor;

public final class ComputerLocation {
	public String office = null;
	public String floor = null;
	public String building = null;
	public String campus = null;
	public String city = null;
	public String region = null;
	public String state = null;
	public String country = null;

	public ComputerLocation() {
	} // ctor

	public ComputerLocation(String _office, String _floor, String _building, String _campus, String _city,
			String _region, String _state, String _country) {
		office = _office;
		floor = _floor;
		building = _building;
		campus = _campus;
		city = _city;
		region = _region;
		state = _state;
		country = _country;
	} // ctor

	/**
	 * Packs this into an Any from the singleton ORB and returns the Any's text, so every field
	 * passes through ComputerLocationHelper.write on the way.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		ComputerLocationHelper.insert(any, this);
		return any.toString();
	}
} // class ComputerLocation
