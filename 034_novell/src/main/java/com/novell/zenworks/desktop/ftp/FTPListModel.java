package com.novell.zenworks.desktop.ftp;

import javax.swing.AbstractListModel;

class FTPListModel extends AbstractListModel
{
    private  int    size;

   
    /**
     * The model stores only a row count. Element i is just the Integer i, and no bounds check is
     * made.
     */
    public Object getElementAt(int index) {
        return new Integer(index);
    }

    public int getSize() {
        return size;
    }

   
    void setSize(int sz){

        Debug.myPrint("FTPListModel","setSize","sz " + sz + "size  " + size +"\n");
        // Interval events fire only when the old size is nonzero. Going from 5 to 3 removes rows
        // 3..4, and going from 3 to 5 adds rows 3..4. Growing from 0 sends no interval event;
        // shrinking to 0 removes every row.
        int oldSize = size;
        size = sz;
        if (oldSize != 0){
            if(sz <oldSize){
                fireIntervalRemoved(this,sz,oldSize-1);
            }
            else
                fireIntervalAdded(this,oldSize,sz-1);
        }
        // An empty list gets no contents event either, since 0..-1 is not a range.
        if( size != 0)
            fireContentsChanged(this,0,size-1);

                    }
                         

    void update() {
        fireContentsChanged(this,0,size-1);
    }

    void update(int index) {
        fireContentsChanged(this,index,index);
    }

}
