/*
 * Holds a page's name and parent node id for the client. The setters only store the values in
 * fields, and the add, delete, move and edit operations return 1 without touching them.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor._DBOEPageImplBase;

/**
 * Unlike the other record types, this class never builds an attribute table.
 */
public class DatabaseObjectEditorPage extends _DBOEPageImplBase {

    private String pageName;
    private int parentNodeId;

    public long addDBObject(){
        return 1;
    }

    public int deleteDBObject(long objId){
        return 1;
    }

    public int moveDBObject(DBOEObject destContainer, boolean object){
        return 1;
    }

    public int editDBObject(EditDBAttribute[] attributes){
        return 1;
    }

    public void parentNodeId(int nodeId){
        this.parentNodeId = nodeId;
    }
    public int parentNodeId(){
        return parentNodeId;
    }
    public void pageName(String name){
        this.pageName = name;
    }
    public String pageName(){
        return pageName;
    }

}
