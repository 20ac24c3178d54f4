/*
 * Extends the reply an agent returns for a distribution work order with a list of
 * NALTEDWorkOrderData items and an "extract successful before" flag. The constructor folds each
 * item's message into the agent message. writeXML and parseXML carry both additions in the reply
 * XML, after the base elements, with the items inside a TedNalAgentReply container. Both fields
 * are transient, so they travel only through that XML and not through Java serialization.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.application.zenworks.nalted.data.NALTEDWorkOrderData;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.ted.work.WorkOrderException;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class NALReceiverAgentReply extends ReceiverAgentReply
{
   
  /**
   * Holds NALTEDWorkOrderData elements; the constructor keeps the caller's vector by reference,
   * and parseXML replaces it with a new one.
   */
  private transient Vector NALTEDWorkOrderDataVector;
  
  private transient boolean extractSucessfulBefore = false;
  
  public void setExtractSucessfulBefore(boolean value) {extractSucessfulBefore = value;}
  
  public boolean getExtractSucessfulBefore() {return extractSucessfulBefore;}
  
  public NALReceiverAgentReply(){}
  
  public NALReceiverAgentReply(DistributionWorkOrderInfo workOrderInfo, int replyCode, Vector NALworkOrderDataVector) throws WorkOrderException
  {
    this(workOrderInfo, replyCode, NALworkOrderDataVector, null);
  }
  
  public NALReceiverAgentReply(DistributionWorkOrderInfo workOrderInfo, int replyCode, Vector NALworkOrderDataVector, String agentMessage) throws WorkOrderException
  {
    super(workOrderInfo, replyCode, agentMessage);
    
    NALTEDWorkOrderDataVector = NALworkOrderDataVector;
    if (NALworkOrderDataVector !=null)
    {
      int nalWorkOrderDataVectorSize = NALworkOrderDataVector.size();
      if (nalWorkOrderDataVectorSize > 0)
      {
        // For example, a null message with items whose messages are "a", "" and "b" becomes
        // "a\nb\n"; null and empty messages are skipped.
        if (agentMessage == null) agentMessage = "";
        NALTEDWorkOrderData nalWorkOrderDataObj = null;
        int i = 0;
        while(i < nalWorkOrderDataVectorSize)
        {
          nalWorkOrderDataObj = (NALTEDWorkOrderData)NALworkOrderDataVector.elementAt(i);
          String msg = nalWorkOrderDataObj.getMessage();
          if (msg !=null && !msg.equals(""))
          {
            agentMessage = (agentMessage + msg + "\n");
          }
          ++i;
        }
        // The combined text is set only when the vector has at least one item; otherwise the base
        // keeps the message passed in, which may be null.
        super.setAgentMessage(agentMessage);
      }
    }
  }
  
  public Vector getNALTEDWorkOrderDataVector()
  {
    return NALTEDWorkOrderDataVector;
  }
  
  protected void writeXML(Element parent) throws IOException, WorkOrderException
  {
    super.writeXML(parent);
    
    // The flag element is written only when true, so parseXML keeps the default false when it is
    // absent.
    if (extractSucessfulBefore)
    {
        Element childElem = new Element("ExtractSucessfulBefore");
        childElem.setText("true");
        parent.addContent(childElem);
    }
    
    // The container is always added, even with no items, because parseXML relies on finding it.
    Element nalTEDWorkOrderElement = new Element("TedNalAgentReply");
    parent.addContent(nalTEDWorkOrderElement);
    if (NALTEDWorkOrderDataVector !=null)
    {
      int vectorSize = NALTEDWorkOrderDataVector.size();
      int i = 0;
      NALTEDWorkOrderData nalTEDWorkOrderDataObj = null;
      while (i < vectorSize)
      {
        nalTEDWorkOrderDataObj = (NALTEDWorkOrderData) NALTEDWorkOrderDataVector.elementAt(i);
        nalTEDWorkOrderDataObj.writeXML(nalTEDWorkOrderElement);
        ++i;
      }
    }
  }
  
  protected void parseXML(Element workOrderElement) throws WorkOrderException
  {
    super.parseXML(workOrderElement);
    
    Element childElem = workOrderElement.getChild("ExtractSucessfulBefore");
    if (childElem != null)
    {
        // new Boolean gives true only for "true" in any letter case.
        String tmp = childElem.getText();
        if (tmp != null)
            extractSucessfulBefore = (new Boolean(tmp)).booleanValue();
    }
    
    List children = null;
    // This element is used without a null check, so the XML must contain the container.
    Element nalWorkOrderExecSetup =  workOrderElement.getChild("TedNalAgentReply");
    // The vector is replaced on every parse, so items from an earlier state are dropped.
    NALTEDWorkOrderDataVector = new Vector();    
    children = nalWorkOrderExecSetup.getChildren("NalTEDWorkOrderData");
    NALTEDWorkOrderData nalTEDWorkOrderDataObj = null;
    if (children != null)
    {
      int size = children.size();
      int i = 0;
      while (i < size)
      {
        nalTEDWorkOrderDataObj = new NALTEDWorkOrderData();
        nalTEDWorkOrderDataObj.parseXML((Element) children.get(i));
        NALTEDWorkOrderDataVector.addElement(nalTEDWorkOrderDataObj);
        ++i;
      }
    }
  }
  
  public String toString()
  {
    // Returns one line per item, or an empty string when there are none; base reply fields are not
    // included.
    String retStr = new String();
    if (NALTEDWorkOrderDataVector != null)
    {
      int vectorSize = NALTEDWorkOrderDataVector.size();
      int i = 0;
      NALTEDWorkOrderData nalTEDWorkOrderDataObj = null;
      while (i < vectorSize)
      {
        nalTEDWorkOrderDataObj = (NALTEDWorkOrderData) NALTEDWorkOrderDataVector.elementAt(i);
        retStr = (retStr + nalTEDWorkOrderDataObj.toString() + "\n");
        ++i;
      }
    }
    
    return retStr;
  }  
  
}
