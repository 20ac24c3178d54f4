/*
 * Who started an audited action, each with a lookup name and a two-digit type id shared with
 * DiscriminatorValue codes.
 */
package com.novell.zenworks.datamodel.audit.utils;

public enum InitiatorType {
	ADMINISTRATOR ("admin", "08"),
	SERVER ("server", "02"),
	DEVICE_USER ( "user", "03"),
	POLICY ("policy", "04"),
	RMQUICKTASK ("rmquicktask", "07"),
	UNKNOWN ("unknown", "00");
	
	private String name;
	
	private String typeId;
	
	private InitiatorType( String name, String typeId ) {
		this.name = name;
		this.typeId = typeId;
	}
	
	public String getName() {
		return name;
	}
	
	public String getTypeId() {
		return typeId;
	}
	
	/**
	 * Case-sensitive exact match; null or an unknown name returns UNKNOWN, never null.
	 */
	public static InitiatorType getByName( String name ) {
		if (name == null)
			return UNKNOWN;
		
		for (InitiatorType initiatorType : InitiatorType.values()) {
			if (initiatorType.getName().equals( name )) {
				return initiatorType;
			}
		}
		return UNKNOWN;
	}
	
	/**
	 * Works like getByName but on the type id, so "02" gives SERVER.
	 */
	public static InitiatorType getByTypeId( String typeId ) {
		if (typeId == null)
			return UNKNOWN;
		
		for (InitiatorType initiatorType : InitiatorType.values()) {
			if (initiatorType.getTypeId().equals( typeId )) {
				return initiatorType;
			}
		}
		return UNKNOWN;
	}
}
