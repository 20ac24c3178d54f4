package com.novell.managewise.lego;

/**
  * An Opaque value: its bytes, shown and typed as the hexadecimal bytes of an octet string.
  */
public class OpaqueDataItem extends OctetStringDataItem {

	public OpaqueDataItem(DataIdentifier id) {
		super(id);
	}
}
