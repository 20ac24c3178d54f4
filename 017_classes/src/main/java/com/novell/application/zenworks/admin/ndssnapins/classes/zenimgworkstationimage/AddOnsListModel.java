/*
 * Holds an ordered list of path and server DN pairs behind a Swing list and turns each pair into
 * display text. Callers add, insert, replace, swap and remove entries by index, and each change
 * fires the matching AbstractListModel event so attached views update the affected rows. The
 * ObjectEntry from the constructor is used only to ask ImagePathDialog for a server's OS type
 * while rendering.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class AddOnsListModel extends AbstractListModel
{
	class ListData {
	    public String path = null;
	    public String serverDN = null;

        ListData(String _path, String _serverDN) {
        	path = _path;
        	serverDN = _serverDN;
        }
	}

	private ObjectEntry oe;

	private Vector listDataVector;

	public AddOnsListModel(ObjectEntry oe)
	{
	    this.oe = oe;
	    listDataVector = new Vector();
	}

	/**
	 * Returns display text rather than the stored pair. A NetWare server gives two backslashes,
	 * the short server name, a backslash and the path. Any other type except -1 gives the short
	 * name in parentheses before the path, and -1 gives the bare path. getServerOS runs on every
	 * call.
	 */
	public Object getElementAt(int index)
	{
		String path = null;

		ListData ld = (ListData)listDataVector.elementAt(index);
        if (ld != null) {
	        int serverType = ImagePathDialog.getServerOS(ld.serverDN, oe);

	        if (serverType == ImagePathDialog.OS_NETWARE) {
	        	path = new StringBuffer().append("\\\\").append(ZENImgWorkstationImage.getShortName(ld.serverDN)).append("\\").append(ld.path).toString();
	        }
	        else if (serverType != -1) {
	        	path = new StringBuffer().append("(").append(ZENImgWorkstationImage.getShortName(ld.serverDN)).append(") ").append(ld.path).toString();
	        }
	        else {
	        	path = ld.path;
	        }
        }

		return path;
	}

	/**
	 * Out-of-range indexes are ignored and fire no event, while the other index methods let Vector
	 * throw.
	 */
	public void setFileLocationAt(int index, FileLocation loc) {
	    if (index >= 0 && index < listDataVector.size()) {
	    	ListData data = new ListData(loc.path, loc.serverDN);
	        listDataVector.setElementAt(data, index);
	        fireContentsChanged(this, index, index);
	    }
	}

	/**
	 * The returned object holds new String copies, so changing it doesn't change the model.
	 */
	public FileLocation getFileLocationAt(int index) {
	    FileLocation loc = new FileLocation();
        loc.path = new String(((ListData)listDataVector.elementAt(index)).path);
        loc.serverDN = new String(((ListData)listDataVector.elementAt(index)).serverDN);

        return loc;
	}

	public String getPathAt(int index) {
	    return ((ListData)listDataVector.elementAt(index)).path;
	}
	public int getSize()
	{
		return listDataVector.size();
	}

	public void add(FileLocation loc) {
	    add(loc.path, loc.serverDN);
	}

	public void add(String _path, String _serverDN)
	{
		ListData data = new ListData(_path, _serverDN);
		listDataVector.addElement(data);
		fireIntervalAdded(this, listDataVector.size() - 1, listDataVector.size() - 1);
	}

	public void insert(FileLocation loc, int index) {
	    insert(loc.path, loc.serverDN, index);
	}

	public void insert(String _path, String _serverDN, int index)
	{
		ListData data = new ListData(_path, _serverDN);
		listDataVector.insertElementAt(data, index);
		fireIntervalAdded(this, index, index);
	}

	public void remove(int index)
	{
		listDataVector.removeElementAt(index);
		fireIntervalRemoved(this, index, index);
	}

	/**
	 * The size is read before clearing so that the removed range 0 to size-1 can be reported; an
	 * empty list fires nothing.
	 */
	public void removeAll() {
		int index = listDataVector.size();
		listDataVector.removeAllElements();
		if (index > 0) {
			fireIntervalRemoved(this, 0, index - 1);
		}
	}

	public void swap(int index1, int index2) {
	    ListData data1 = (ListData)listDataVector.elementAt(index1);
	    ListData data2 = (ListData)listDataVector.elementAt(index2);

	    listDataVector.setElementAt(data2, index1);
	    listDataVector.setElementAt(data1, index2);

	    fireContentsChanged(this, index1, index2);
 	}
}
