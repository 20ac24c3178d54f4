/*
 * Represents a database view as a name plus definition body and its hex Adler-32 hash, loaded from
 * a JDBC result row or a saved XML element and written back through getXMLElement. equals matches
 * views by hash, and also by name when asked.
 */
package com.novell.zenworks.zdc.verifiers.core.database.objects;

import com.novell.zenworks.zdc.db.AbstractJDBCDBAdapter;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.SQLUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom.CDATA;
import org.jdom.Element;

public class DBView extends DBObject {

	public static final String VIEW_NAME = "VIEW_NAME";
	public static final String VIEW_DEFN = "VIEW_DEFN";

	public static final String TAG_NAME = "view";
	public static final String CTAG_NAME = "views";

	public String dfn_hash;
	public String dfn_body;

	@Override
	public String getClassName() {
		return "View";
	}

	public DBView(AbstractJDBCDBAdapter adp, ResultSet rs) {
		try {
			// The body passes through the adapter's convertText before hashing, so the hash covers
			// the converted text. On SQLException, missing fields fall back to empty strings and
			// hash "0".
			name = rs.getString(VIEW_NAME);
			dfn_body = adp.convertText(rs.getString(VIEW_DEFN));
			dfn_hash = Long.toHexString(CryptUtil.hashAdler32(SQLUtils.normalize(dfn_body)));
		} catch (SQLException e) {
			// suppress this exception and create the object using the data available
			if (name == null) {
				name = "";
			}
			if (dfn_body == null) {
				dfn_body = "";
			}
			if (dfn_hash == null) {
				dfn_hash = "0";
			}
		}
	}

	public DBView(Element elm) {
		name = elm.getAttributeValue("name", "");
		dfn_hash = elm.getAttributeValue("dfn_hash", "0");
		dfn_body = elm.getText();
	}

	@Override
	public String getExtraInfo() {
		return dfn_body;
	}

	@Override
	public Element getXMLElement() {
		if (e_xml == null) {
			e_xml = new Element("view");
			e_xml.setAttribute("name", name);
			e_xml.setAttribute("dfn_hash", dfn_hash);
			e_xml.setContent(new CDATA(dfn_body));
		}
		return e_xml;
	}

	@Override
	public String toString() {
		return "Name: " + name + ", Definition hash: " + dfn_hash;
	}

	@Override
	protected boolean equals(DBObject dbobj, boolean compare_name) {
		if (this == dbobj) {
			return true;
		}
		if (dbobj != null && dbobj instanceof DBView) {
			DBView v = (DBView) dbobj;
			// Unlike DBTrigger, a hash of "0" gets no special handling, so two views whose
			// definitions could not be read match each other.
			if (compare_name && !v.name.equals(name)) {
				return false;
			}
			if (v.dfn_hash.equals(dfn_hash)) {
				return true;
			}
			return false;
		}
		return false;
	}
}
