package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds the id and name of a map object (the fields of AtlasNameIdContainerHelper's
 *  type, in that order).
 */
public class AtlasNameIdContainer
					implements Serializable
{
	private long id;
	private String name;

	public AtlasNameIdContainer(long id, String name)
	{
		this.id = id;
		this.name = name;
	}
}
