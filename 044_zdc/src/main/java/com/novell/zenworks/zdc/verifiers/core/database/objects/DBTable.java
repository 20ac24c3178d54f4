/*
 * Models one database table as a schema snapshot of its columns, triggers, indexes and
 * constraints, built either from a saved XML element or live from a database adapter by table
 * name. Both sources fill the same four lists, so a table read from the database is written by
 * getXMLElement in the same shape the XML constructor reads back, and toString gives a readable
 * summary. Both renderings are cached in fields but rebuilt whenever has_changed is set.
 */
package com.novell.zenworks.zdc.verifiers.core.database.objects;

import com.novell.zenworks.zdc.db.IDBAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class DBTable extends DBObject {

	public static final String TAG_NAME = "table";
	public static final String CTAG_NAME = "tables";
	
	protected ArrayList<DBColumn> columns;
	protected ArrayList<DBTrigger> triggers;
	protected ArrayList<DBIndex> indexes;
	protected ArrayList<DBConstraint> constraints;

	/**
	 * Set true by both constructors and never cleared in this class, so the caches in
	 * getXMLElement and toString are rebuilt on every call.
	 */
	protected boolean has_changed = false;
	protected String str_val = "";
	
	public DBTable(Element elm) {
		name = elm.getAttributeValue("name");
		columns = new ArrayList<DBColumn>();
		triggers = new ArrayList<DBTrigger>();		
		indexes = new ArrayList<DBIndex>();
		constraints = new ArrayList<DBConstraint>();				
		// The element must contain columns, triggers, indexes and constraints children, since
		// getChild returns null for an absent child and the chained getChildren call then throws;
		// each column is also given this table's name as its owner.
		List<Element> e_cloumns = elm.getChild("columns").getChildren("column");
		for (Element column : e_cloumns) {
			columns.add(new DBColumn(column, name));
		}
		List<Element> e_triggers = elm.getChild("triggers").getChildren("trigger");
		for (Element trigger : e_triggers) {
			triggers.add(new DBTrigger(trigger));
		}
		List<Element> e_indexes = elm.getChild("indexes").getChildren("index");
		for (Element index : e_indexes) {
			indexes.add(new DBIndex(index));
		}
		List<Element> e_constraints = elm.getChild("constraints").getChildren("constraint");
		for (Element cns : e_constraints) {
			constraints.add(new DBConstraint(cns));
		}		
		has_changed = true;
	}
	
	public DBTable(IDBAdapter adapter, String name) {
		// The lists come straight from the adapter queries, and e_xml starts null so the first
		// getXMLElement call builds the element.
		this.e_xml = null;
		this.name = name;
		this.columns = adapter.getTableColumns(name);
		this.indexes = adapter.getUserIndexesForTable(name);
		this.triggers = adapter.getNamedTriggersForTable(name);	
		this.constraints = adapter.getUserConstraintsForTable(name);
		has_changed = true;
	}
	
	@Override
	public String getClassName() {
		return "Table";
	}
	
	public ArrayList<DBColumn> getColumns() {
		return columns;
	}
	
	public ArrayList<DBConstraint> getConstraints() {
		return constraints;
	}
	
	@Override
	public String getExtraInfo() {
		return "";
	}
	
	public ArrayList<DBIndex> getIndexes() {
		return indexes;
	}
	
	public ArrayList<DBTrigger> getTriggers() {
		return triggers;
	}
	
	@Override
	public Element getXMLElement() {
		if (e_xml == null || has_changed) {
			e_xml = new Element("table");
			e_xml.setAttribute("name", name);
			Element e_columns = new Element("columns");
			for (DBColumn column : columns) {
				// Each child element is cloned because a JDOM element can belong to only one
				// parent, and a child's getXMLElement may return an element that the child keeps
				// and reuses.
				e_columns.addContent((Element) column.getXMLElement().clone());
			}
			e_xml.addContent(e_columns);
			Element e_triggers = new Element("triggers");
			for (DBTrigger trigger : triggers) {
				e_triggers.addContent((Element) trigger.getXMLElement().clone());
			}
			e_xml.addContent(e_triggers);
			Element e_indexes = new Element("indexes");
			for (DBIndex index : indexes) {
				e_indexes.addContent((Element) index.getXMLElement().clone());
			}
			e_xml.addContent(e_indexes);
			Element e_constraints = new Element("constraints");
			for (DBConstraint cns : constraints) {
				e_constraints.addContent((Element) cns.getXMLElement().clone());
			}			
			e_xml.addContent(e_constraints);			
		}
		return e_xml;
	}
	
	@Override
	public String toString() {
		if (str_val == null || has_changed) {
			// Columns use their own toString, triggers show name and definition hash, and indexes
			// show only their name.
			StringBuilder sb = new StringBuilder();
			sb.append("Name: " + name + "\n");
			sb.append("Columns:\n");
			for (DBColumn column : columns) {
				sb.append("\t" + column + "\n");
			}
			sb.append("Triggers:\n");
			for (DBTrigger trigger : triggers) {
				sb.append("\tName: " + trigger.name);
				sb.append(", Hash: " + trigger.dfn_hash + "\n");
			}
			sb.append("Indexes:\n");
			for (DBIndex index : indexes) {
				sb.append("\t" + index.name + "\n");
			}
			str_val = sb.toString();
		}
		return str_val;
	}

	@Override
	protected boolean equals(DBObject dbobj, boolean compare_name) {
		// Delegates to equals(Object), so the compare_name flag has no effect for tables.
		return equals((Object) dbobj);
	}
}
