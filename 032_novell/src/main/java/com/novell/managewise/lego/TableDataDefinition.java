package com.novell.managewise.lego;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
  * A table of an agent read by walking its columns with get next requests: each column is the
  * OIDs of its definition's data item (an item of several identifiers, such as a concatenation,
  * gets a row's value of each), each row an instance found under the columns (a column whose
  * item names no OID, such as an image, shows its item in every row). A walk ends
  * when every column has left its OID (or the agent has no next variable, error 2). Each row read
  * is told to the table listeners, and each ended walk to the data listeners; the rows then show
  * in the data model. A refresh rate walks the table again every that many seconds. An instance
  * set on the definition limits the walk to the rows below it: each column's OID is walked with the
  * instance appended.
  */
public class TableDataDefinition extends DataDefinition implements LegoTableDataProvider {

	protected Vector m_Columns = new Vector();
	protected Vector m_ColumnDefinitions = new Vector();
	protected Vector m_Rows = new Vector();
	protected transient Vector m_TableListeners;
	protected transient SnmpSession m_Session = SnmpSession.getSession();
	protected transient DataRequest m_DataRequest;
	protected transient AbstractTableModel m_Model;
	protected OID m_Instance;
	protected transient int[][] m_Parts;

	public TableDataDefinition() {
	}

	/** Adds a column read with the data item of the definition. */
	public void addColumn(Column column, TextDataDefinition dd) {
		m_Columns.addElement(column);
		m_ColumnDefinitions.addElement(dd);
	}

	/** Adds a column without heading, read with the data item of the definition. */
	public void add(TextDataDefinition dd) {
		addColumn(new Column(""), dd);
	}

	public synchronized void removeTableDataListener(TableDataListener l) {
		if (m_TableListeners != null)
			m_TableListeners.removeElement(l);
		removeDataListener(l);
	}

	public synchronized void addTableDataListener(TableDataListener l) {
		if (m_TableListeners == null)
			m_TableListeners = new Vector(2, 1);
		m_TableListeners.addElement(l);
		addDataListener(l);
	}

	/**
	 * The index of the column of that heading; -1 when there is none.
	 */
	public int getColumnIndex(String name) {
		for (int i = 0; i < m_Columns.size(); i++) {
			if (((Column)m_Columns.elementAt(i)).getName().equals(name))
				return i;
		}
		return -1;
	}

	/**
	 * Limits the walk to the rows below the instance (null: all rows).
	 */
	public void setInstance(OID instance) {
		m_Instance = instance;
	}

	/** The rows of the last walk, in the order found. */
	public synchronized Enumeration getRows() {
		return m_Rows.elements();
	}

	/** The rows of the last walk. */
	public synchronized int getRowCount() {
		return m_Rows.size();
	}

	public synchronized Row getRow(int index) {
		return (Row)m_Rows.elementAt(index);
	}

	/** The data items of the columns, in column order. */
	public Vector getDataItems() {
		Vector v = new Vector();
		Enumeration e = m_ColumnDefinitions.elements();
		while (e.hasMoreElements())
			v.addElement(((TextDataDefinition)e.nextElement()).getDataItem());
		return v;
	}

	/** The rows as a table model: one column a column, the cells the rows' data items. */
	public synchronized TableModel getDataModel() {
		if (m_Model == null) {
			m_Model = new AbstractTableModel() {
				public int getRowCount() {
					return TableDataDefinition.this.getRowCount();
				}

				public int getColumnCount() {
					return m_Columns.size();
				}

				public String getColumnName(int column) {
					return ((Column)m_Columns.elementAt(column)).getName();
				}

				public Object getValueAt(int row, int column) {
					return (row < TableDataDefinition.this.getRowCount()) ? getRow(row).getData(column) : null;
				}
			};
		}
		return m_Model;
	}

	/**
	 * The OIDs walked: one for each identifier of each column's item (none for a column whose item
	 * names no OID), with the instance set appended. m_Parts tells for each the column and the
	 * place of the identifier in the column's item.
	 */
	private OID[] getColumnOIDs() throws UninitializedDataDefinitionException {
		if (m_Columns.size() == 0)
			throw new UninitializedDataDefinitionException("no columns");
		Vector oids = new Vector();
		Vector parts = new Vector();
		for (int c = 0; c < m_Columns.size(); c++) {
			DataItem item = ((TextDataDefinition)m_ColumnDefinitions.elementAt(c)).getDataItem();
			if (item == null)
				throw new UninitializedDataDefinitionException("column " + c + " has no data item");
			for (int i = 0; i < item.getDataIdentifierCount(); i++) {
				OID oid = ((SnmpIdentifier)item.elementAt(i)).getOID();
				if (m_Instance != null) {
					oid = new OID(oid.toString(), oid.getType());
					oid.append(m_Instance);
				}
				oids.addElement(oid);
				parts.addElement(new int[] { c, i });
			}
		}
		if (oids.size() == 0)
			throw new UninitializedDataDefinitionException("no column names an OID");
		m_Parts = new int[parts.size()][];
		parts.copyInto(m_Parts);
		OID[] result = new OID[oids.size()];
		oids.copyInto(result);
		return result;
	}

	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		final OID[] columns = getColumnOIDs();
		SnmpSession.checkProperties(m_ProtocolProperties);
		m_Session.closeRequest(m_DataRequest);
		final DataRequest req = new DataRequest(DataRequest.GETNEXT, new DataBlock(), m_ProtocolProperties, m_RefreshRate, null);
		m_DataRequest = req;
		m_State = 1;
		m_Session.startTask(req, new TimerTask() {
			public void run() {
				// A listener that fails is reported; the other requests on the timer go on.
				try {
					if (!req.isClosed())
						walk(columns, req);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void syncGetAgentData() throws LegoException {
		OID[] columns = getColumnOIDs();
		SnmpSession.checkProperties(m_ProtocolProperties);
		m_State = 1;
		walk(columns, null);
	}

	public void close() {
		super.close();
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = null;
	}

	/**
	  * Walks the columns once and shows the rows found. Stops when the request given is closed.
	  */
	void walk(OID[] columns, DataRequest owner) {
		Vector rows = new Vector();
		Hashtable byInstance = new Hashtable();
		OID[] next = columns.clone();
		int[][] parts = m_Parts;
		Hashtable params = new Hashtable();
		boolean[] live = new boolean[columns.length];
		java.util.Arrays.fill(live, true);
		int errorstatus = 0, errorindex = 0;
		// An identifier that names its instance (such as sysUpTime.0) is no column: it is read
		// once with a get and its value goes into every row.
		Hashtable scalars = new Hashtable();
		if (m_Instance == null) {
			DataBlock block = new DataBlock();
			Vector asked = new Vector();
			for (int i = 0; i < columns.length; i++) {
				if (columns[i].getType() == 1) {
					block.addDataIdentifier(new SnmpIdentifier(columns[i]));
					asked.addElement(new Integer(i));
					live[i] = false;
				}
			}
			if (asked.size() > 0) {
				DataBlock reply = m_Session.exchange(new DataRequest(DataRequest.GET, block, m_ProtocolProperties, 0, null));
				if (reply.getErrorStatus() == 0 && reply.getIdentifierCount() == asked.size())
					for (int k = 0; k < asked.size(); k++)
						scalars.put(asked.elementAt(k), reply.getDataIdentifier(k));
			}
		}
		// the rows of the walk before, by instance: their items keep the values they had (a
		// rate is worked out from them)
		Hashtable before = new Hashtable();
		Enumeration old = m_Rows.elements();
		while (old.hasMoreElements()) {
			Row r = (Row)old.nextElement();
			before.put(r.getInstance().toString(), r);
		}
		while (true) {
			if (owner != null && owner.isClosed())
				return;
			DataBlock block = new DataBlock();
			int[] asked = new int[columns.length];
			int n = 0;
			for (int i = 0; i < columns.length; i++) {
				if (live[i]) {
					block.addDataIdentifier(new SnmpIdentifier(next[i]));
					asked[n++] = i;
				}
			}
			if (n == 0)
				break;
			DataBlock reply = m_Session.exchange(new DataRequest(DataRequest.GETNEXT, block, m_ProtocolProperties, 0, null));
			if (reply.getErrorStatus() == 2 && reply.getErrorIndex() > 0 && reply.getErrorIndex() <= n) {
				// no next variable for that column: it has ended
				live[asked[reply.getErrorIndex() - 1]] = false;
				continue;
			}
			if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() != n) {
				errorstatus = (reply.getErrorStatus() != 0) ? reply.getErrorStatus() : 2;
				errorindex = reply.getErrorIndex();
				break;
			}
			Vector touched = new Vector();
			for (int k = 0; k < n; k++) {
				int part = asked[k];
				int column = parts[part][0];
				SnmpIdentifier id = (SnmpIdentifier)reply.getDataIdentifier(k);
				int[] ids = id.getOID().toIntArray();
				int[] prefix = columns[part].toIntArray();
				if (!columns[part].isInstance(id.getOID()) || ids.length == prefix.length) {
					live[part] = false;
					continue;
				}
				StringBuffer instance = new StringBuffer();
				for (int i = prefix.length; i < ids.length; i++)
					instance.append('.').append(ids[i]);
				String key = instance.toString();
				Row row = (Row)byInstance.get(key);
				if (row == null) {
					row = new Row(new OID(key));
					Object[][] cells = new Object[m_Columns.size()][];
					for (int i = 0; i < cells.length; i++) {
						DataItem item = ((TextDataDefinition)m_ColumnDefinitions.elementAt(i)).getDataItem();
						cells[i] = new Object[item.getDataIdentifierCount()];
						if (cells[i].length == 0)
							row.setData(i, item);
					}
					Enumeration sc = scalars.keys();
					while (sc.hasMoreElements()) {
						Integer part0 = (Integer)sc.nextElement();
						cells[parts[part0.intValue()][0]][parts[part0.intValue()][1]] = scalars.get(part0);
					}
					params.put(row, cells);
					byInstance.put(key, row);
					rows.addElement(row);
				}
				// the cell is made once the row has the data of each identifier of its item
				Object[] cellParams = ((Object[][])params.get(row))[column];
				cellParams[parts[part][1]] = id;
				if (!java.util.Arrays.asList(cellParams).contains(null)) {
					DataItem prototype = ((TextDataDefinition)m_ColumnDefinitions.elementAt(column)).getDataItem();
					Row last = (Row)before.get(key);
					DataItem cell = (last != null && last.getData(column) != null
							&& last.getData(column).getClass() == prototype.getClass()) ? last.getData(column) : copy(prototype);
					cell.setParameters(cellParams);
					row.setData(column, cell);
				}
				if (!touched.contains(row))
					touched.addElement(row);
				next[part] = id.getOID();
			}
			if (m_TableListeners != null) {
				for (int r = 0; r < touched.size(); r++) {
					Enumeration e = ((Vector)m_TableListeners.clone()).elements();
					while (e.hasMoreElements())
						((TableDataListener)e.nextElement()).rowDataNotification(this, (Row)touched.elementAt(r), 0, 0);
				}
			}
		}
		if ((m_State == 3) || (m_State == 2)) return;
		m_ErrorStatus = errorstatus;
		if (errorstatus == 0 || errorstatus == 2) {
			synchronized (this) {
				m_Rows = rows;
			}
		}
		if (m_Model != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					m_Model.fireTableDataChanged();
				}
			});
		}
		if (m_DataListeners != null) {
			Enumeration e = ((Vector)m_DataListeners.clone()).elements();
			while (e.hasMoreElements())
				((DataListener)e.nextElement()).DataNotification(this, errorstatus, errorindex);
		}
		if (errorstatus != 0)
			callErrorListener(errorstatus, errorindex);
	}

	/** A copy of a column's item to hold one cell's value. */
	static DataItem copy(DataItem item) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(item);
			out.close();
			return (DataItem)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (Exception e) {
			throw new IllegalStateException("data item cannot be copied: " + e);
		}
	}
}
