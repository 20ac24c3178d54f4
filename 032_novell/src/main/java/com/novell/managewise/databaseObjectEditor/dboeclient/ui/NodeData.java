/*
 * Holds one node's details as a plain mutable bean with no checks: each setter stores its argument
 * as given and the matching getter returns it unchanged. The Hashtable and Vector setters keep the
 * caller's own reference rather than a copy, so later changes made through either reference show
 * up on both sides.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import java.util.Hashtable;
import java.util.Vector;

public class NodeData {
  private String nodeName;
  private String nodeOs;
  private String nodeService; 
  private Hashtable nodeMake;
  private String nodeWeight;
  /**
   * Public as well as reachable through setNodeDesc/getNodeDesc, so callers can read or write it
   * directly.
   */
  public String nodeDesc;
  private String nodeOwnername;
  private String nodeOwnerdetail;
  private Hashtable nodeLocation;
  private String commString;
  /**
   * Starts false and changes only through setOverwriteFlag.
   */
  private boolean overwrite_flag = false;
  private Vector services;
  private Vector interfaces;
  private long  nodeID;


 public void setNodeName(String name){
   nodeName = name;
  }

 public String getNodeName(){
  return nodeName;
 }

 public void setNodeOS(String os){
   nodeOs = os;
  }

 public String getNodeOS(){
  return nodeOs;
 }

 /**
  * The table passed in is kept by reference, so a caller that changes it afterwards changes this
  * node's make too.
  */
 public void setNodeMake(Hashtable make){
   nodeMake = make;
  }

 public Hashtable getNodeMake(){
  return nodeMake;
 }

 public void setNodeDesc(String desc){
  nodeDesc = desc;
 }
 public String getNodeDesc(){
  return nodeDesc;
 }

 public void setNodeWeight(String weight){
  nodeWeight = weight;
 }
 public String getNodeWeight(){
  return nodeWeight;
 }

 public void setNodeOwnerName(String ownername){
  nodeOwnername = ownername;
 }
 public String getNodeOwnerName(){
  return nodeOwnername;
 }

 public void setNodeOwnerDetail(String ownerdetail){
  nodeOwnerdetail = ownerdetail;
 }
 public String getNodeOwnerDetail(){
  return nodeOwnerdetail;
 }

 public void setNodeLocation(Hashtable location){
   nodeLocation = location;
  }

 public Hashtable getNodeLocation(){
  return nodeLocation;
 }


 public void setCommString(String comm){
  commString = comm;
 }
 public String getCommString(){
  return commString;
 }


 /**
  * Stores the caller's Vector itself; removing elements from it later empties this node's service
  * list as well.
  */
 public void setNodeServices(Vector serv){
  services = serv;
 }
 public Vector getNodeServices(){
  return services;
 }
   
 public void setOverwriteFlag(boolean overwrite)
 {
  overwrite_flag = overwrite;
 }

  public boolean getOverwriteFlag()
 {
  return overwrite_flag;
 }

}
