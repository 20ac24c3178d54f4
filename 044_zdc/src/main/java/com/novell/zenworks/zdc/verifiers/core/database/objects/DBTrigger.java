/*
 * Represents a database trigger by name, owning table and definition body, read either from a JDBC
 * result row through the adapter or from a saved XML element. Comparison relies on dfn_hash, a hex
 * Adler-32 checksum of the body after SQLUtils.normalize, so bodies that normalize to the same
 * text compare equal.
 */
package com.novell.zenworks.zdc.verifiers.core.database.objects;

import com.novell.zenworks.zdc.db.AbstractJDBCDBAdapter;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.SQLUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom.CDATA;
import org.jdom.Element;

public class DBTrigger extends DBObject {

	public static final String TABLE_NAME = "TABLE_NAME";
	public static final String TRIGGER_NAME = "TRIGGER_NAME";
	public static final String TRIGGER_DEFN = "TRIGGER_DEFN";

	public static final String TAG_NAME = "trigger";
	public static final String CTAG_NAME = "triggers";

	public String table;
	public String dfn_hash;
	public String dfn_body;

	@Override
	public String getClassName() {
		return "Trigger";
	}

	public DBTrigger(AbstractJDBCDBAdapter adp, ResultSet rs) {
		// If the adapter throws SQLException, fields it already filled are kept and the rest get
		// defaults: empty strings and hash "0", the same default the XML constructor uses for a
		// missing dfn_hash.
		try {
			adp.setTriggerValues(rs, this);
			dfn_hash = Long.toHexString(CryptUtil.hashAdler32(SQLUtils.normalize(dfn_body)));
		} catch (SQLException e) {
			// suppress this exception and create the object using the data available
			if (name == null) {
				name = "";
			}
			if (table == null) {
				table = "";
			}
			if (dfn_body == null) {
				dfn_body = "";
			}
			if (dfn_hash == null) {
				dfn_hash = "0";
			}
		}
	}

	public DBTrigger(Element elm) {
		name = elm.getAttributeValue("name", "");
		table = elm.getAttributeValue("table", "");
		dfn_hash = elm.getAttributeValue("dfn_hash", "0");
		parent = table;
		dfn_body = elm.getText();
	}

	@Override
	public String getExtraInfo() {
		return dfn_body;
	}

	@Override
	public Element getXMLElement() {
		// Built once on the first call and then reused, so later changes to the public fields do
		// not reach the returned element.
		if (e_xml == null) {
			e_xml = new Element("trigger");
			e_xml.setAttribute("name", name);
			e_xml.setAttribute("table", table);
			e_xml.setAttribute("dfn_hash", dfn_hash);
			e_xml.setContent(new CDATA(dfn_body));
		}
		return e_xml;
	}

	@Override
	public String toString() {
		return "Name: " + name + ", Table: " + table + ", Definition hash: " + dfn_hash;
	}

	@Override
	protected boolean equals(DBObject dbobj, boolean compare_name) {
		if (this == dbobj) {
			return true;
		}
		if (dbobj != null && dbobj instanceof DBTrigger) {
			DBTrigger t = (DBTrigger) dbobj;
			// A hash of "0" means no definition was available, so only the table and, when
			// compare_name is set, the name are matched. Otherwise the hashes must be equal too;
			// for example, two triggers on the same table with different names and both hashes
			// "1a2b" match when compare_name is false.
			if ("0".equals(dfn_hash)) {
				if (!compare_name || t.name.equals(name)) {
					if (t.table.equals(table)) {
						return true;
					}
				}
				return false;
			} else {
				if (!compare_name || t.name.equals(name)) {
					if (t.dfn_hash.equals(dfn_hash)) {
						if (t.table.equals(table)) {
							return true;
						}
						return false;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		}
		return false;
	}
}
