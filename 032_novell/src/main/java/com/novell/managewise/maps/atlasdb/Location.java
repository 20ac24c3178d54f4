package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds one location of a managed object: its id and where it is, from the office up
 *  to the country (the fields of LocationHelper's type, in that order).
 */
public class Location
					implements Serializable
{
	private long id;
	private String office;
	private String floor;
	private String building;
	private String campus;
	private String city;
	private String region;
	private String state;
	private String country;

	public Location(long id, String office, String floor, String building, String campus,
					String city, String region, String state, String country)
	{
		this.id = id;
		this.office = office;
		this.floor = floor;
		this.building = building;
		this.campus = campus;
		this.city = city;
		this.region = region;
		this.state = state;
		this.country = country;
	}

	/** The parts of the location that are given, from the office up to the country, separated by
	 *  ", ", e.g. "Room 12, Floor 2, Provo, USA".
	 */
	public String toString()
	{
		String[] parts = { office, floor, building, campus, city, region, state, country };
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i] != null && parts[i].length() > 0)
			{
				if (text.length() > 0)
					text.append(", ");
				text.append(parts[i]);
			}
		}
		return text.toString();
	}
}
