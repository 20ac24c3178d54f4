/*
 * Runs a query string through the NewQuery parser by way of a file. The constructors and
 * setAttributes write the text out through init; getAttributesList reads the file back, calls
 * parser.expr(), and copies the parser's static argStack and classAttribStack into this instance.
 * getResultQuery returns null until getAttributesList has run. Error codes are -100000 for
 * writing, -100001 for opening, -100002 for parser setup and -100003 for parsing.
 */
package com.novell.zenworks.inventory.api;

import com.novell.zenworks.inventory.api.parser.NewQuery;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Stack;
import java.util.Vector;

public class InputQuery {
	/**
	 * Shared by all instances, but first is per instance, so each new InputQuery's first parse
	 * replaces the static parser; later parses ReInit it.
	 */
	private static NewQuery parser = null;
	private int errorcode = 0;
	private boolean first = true;
	private String querytext = null;
	private String file = null;
	private String queryresult = null;
	private Vector attributeslist = null;
	private Stack resultquery = null;

	public InputQuery() {
	}

	public InputQuery(String file) throws InventoryAPIException {
		this.file = file;
		this.init();
	}

	public InputQuery(String file, String querytext)
			throws InventoryAPIException {
		this.querytext = querytext;
		this.file = file;
		this.init();
	}

	public void setAttributes(String file, String querytext)
			throws InventoryAPIException {
		this.querytext = querytext;
		this.file = file;
		this.init();
	}

	public Vector getAttributesList() throws InventoryAPIException {
		this.parseQuery();
		return attributeslist;
	}

	public Stack getResultQuery() {
		return resultquery;
	}

	/*
	 * This function writes the query to the named file, or to the default
	 * parser file in the current directory, for parsing
	 */
	private void init() throws InventoryAPIException {
		// A null querytext throws inside the try and is reported as -100000. The file is
		// overwritten and written in the platform default charset.
		FileOutputStream fos = null;
		try {
			if (file == null) {
				fos = new FileOutputStream(
						BackendConstants.parserFile, false);
				fos.write(querytext.getBytes());
				fos.close();
			} else {
				fos = new FileOutputStream(this.file, false);
				fos.write(querytext.getBytes());
				fos.close();
			}

		} catch (Exception e) {
			if (fos != null) {
				try { fos.close(); } catch (Exception ignored) { }
			}
			errorcode = -100000;
			throw new InventoryAPIException(errorcode,
					"Could not create query file.. Cant work");
		}
	}

	/*
	 * This function parses the query and collects all the
	 * attributes in the query
	 */
	private void parseQuery() throws InventoryAPIException {
		FileInputStream fis = null;
		try {
			if (file == null)
				fis = new FileInputStream(BackendConstants.parserFile);
			else
				fis = new FileInputStream(this.file);
		} catch (Exception e) {
			errorcode = -100001;
			throw new InventoryAPIException(errorcode,
					"Could not read query file.. Cant work");
		}

		try {
			if (first) {
				parser = new NewQuery(fis);
				first = false;
			} else {
				parser.ReInit(fis);
			}
		} catch (Throwable t) {
			try { fis.close(); } catch (Exception ignored) { }
			errorcode = -100002;
			throw new InventoryAPIException(errorcode,
					"Could not initialize Parser.. Cant work");
		}

		try {
			// The parser pushes into these static stacks, so they are reset before each parse and
			// cloned after it; later parses then cannot alter this instance's results.
			NewQuery.argStack = new Stack();
			NewQuery.classAttribStack = new Stack();

			queryresult = parser.expr();
			
			DBMsgPrint.debugout("InputQuery::parseQuery() : resultQuery (pre) - " + queryresult);

			resultquery = (Stack) NewQuery.argStack.clone();
			attributeslist = (Vector) NewQuery.classAttribStack.clone();

		} catch (Exception e) {
			e.printStackTrace();
			errorcode = -100003;
			throw new InventoryAPIException(errorcode,
					"Error in parsing. Poorly formed string..");

		} finally {
			try { fis.close(); } catch (Exception ignored) { }
		}

	}

	/*
	 * Helper routine to empty stack passed
	 */
	private void empty(Stack st) {
		if (st.empty())
			return;
		else {
			while (!st.empty())
				st.pop();
		}
	}

	public static void main(String[] args) {
		try {
			InputQuery iq = new InputQuery();
			iq
					.setAttributes("inputstring.txt",
							"(LockTable.ScanType=-1)");
			iq.getAttributesList();
			Stack queryresult = iq.getResultQuery();
			System.out.println(queryresult);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
