package com.novell.zenworks.datamodel.utils.hibernate;

/**
 * A UID attribute that may refer to an object of another source; stored like any UID.
 */
public class ExternalReferenceType extends UniqueIDType
{
}
