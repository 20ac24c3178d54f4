package com.novell.zenworks.desktop.zfd3.ftp;

import javax.swing.AbstractListModel;

/**
 * Elements are only their own indices. The renderer reads the real file data through the row
 * index.
 */
class FTPListModel extends AbstractListModel {
    
	private int size;

    public Object getElementAt(int index){
        return new Integer(index);
    }
    public int getSize(){
        return size;
    }
    void setSize(int sz){
        Debug.myPrint("FTPListModel", "setSize", "sz "+ sz + "size  " + size +"\n");
        // Interval events fire only when the old size is nonzero. For example, going
        // from 5 to 3 fires removed 3..4 and then changed 0..2. Changes from zero fire only
        // a contents change, and a change to 0 fires only the removal of all rows.
        int oldSize = size;
        size = sz;
        if(oldSize != 0){
            if(sz < oldSize){
                fireIntervalRemoved(this, sz, oldSize-1);
            }
            else if(sz > oldSize){
                fireIntervalAdded(this,oldSize,sz-1);
            }
        }
        if(size != 0){
            fireContentsChanged(this, 0, size-1);
        }
    }
    
    void update(){
        fireContentsChanged(this, 0, size-1);
    }
    
    void update(int pos){
        fireContentsChanged(this,pos,pos);
    }
}
