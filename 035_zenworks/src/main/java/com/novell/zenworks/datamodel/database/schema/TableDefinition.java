/*
 * Holds the column layout of one table for schema generation: column definitions keyed by short
 * datastore name in insertion order, an optional id attribute, and primary key names that begin
 * with that id column when one exists.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeType;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

class TableDefinition {
	private String name;
	private AttributeDefinition idAttribute;
	private Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();
	private String[] primaryKeys;
	
	public TableDefinition (String name, AttributeDefinition idAttribute) {
		this.name = name;
		this.idAttribute = idAttribute;
	}

	public void addAttributeDefinition (AttributeDefinition attribute, boolean replace) throws DataModelConfigurationException {
		addAttributeDefinition(attribute, false, replace);
	}

	/**
	 * Merges a column by its short datastore name: a new name is appended; a same-named column of
	 * another type throws; with replace the new definition takes the old entry's place; otherwise
	 * only a STRING column with forceSize copies its length onto the existing definition.
	 */
	public void addAttributeDefinition (AttributeDefinition attribute, boolean forceSize, boolean replace) throws DataModelConfigurationException {
		AttributeDefinition def = getAttribute(attribute.getShortDatastoreName());
		if (def != null) {
			if (attribute.getType() != def.getType()) {
				throw new DataModelConfigurationException("Duplicate column definition '" + attribute.getShortDatastoreName() + "' for table '" + name + "'");
			}
			if (replace) {
				attributes.put(attribute.getShortDatastoreName(), attribute);
			} else if (attribute.getType() == AttributeType.STRING && forceSize) {
				def.setLength(attribute.getLength());
			}
		} else {
			attributes.put(attribute.getShortDatastoreName(), attribute);
		}
	}

	public AttributeDefinition getAttribute (String datastoreName) {
		return attributes.get(datastoreName);
	}
	public Collection<AttributeDefinition> getAttributes () {
		return attributes.values();
	}
	public AttributeDefinition getIdAttribute () {
		return idAttribute;
	}
	public String getName () {
		return name;
	}

	public String[] getPrimaryKeys () {
		// With no explicit keys, a table with an id attribute reports that id column alone, e.g.
		// {"id"}; with neither it returns null.
		return (primaryKeys == null && idAttribute != null) ? new String[] { idAttribute.getShortDatastoreName() } : primaryKeys;
	}
	public void addPrimaryKey (String primaryKey) {
		if (primaryKeys == null) {
			if (idAttribute == null) {
				primaryKeys = new String[] { primaryKey };
			} else {
				// The first explicit key keeps the id column in front, so id "id" plus key "a"
				// gives {"id", "a"}.
				primaryKeys = new String[] { idAttribute.getShortDatastoreName(), primaryKey };
			}
		} else {
			primaryKeys = (String[])ArrayUtil.addToArray(primaryKeys, primaryKey, false);
		}
	}
}
