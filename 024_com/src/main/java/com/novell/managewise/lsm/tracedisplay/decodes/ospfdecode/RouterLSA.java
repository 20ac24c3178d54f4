/*
 * Decodes the body of an OSPF router LSA into display output by driving the shared decode engine
 * with a table of field descriptors. The constructor builds that table, the value-to-name mappings
 * and the two address formatters once. Each decLSABody call first peeks at the body to fill in the
 * link count, the TOS count and the labels for the link ID and link data fields. It then rewinds
 * the stream and hands the whole table to de_.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class RouterLSA extends LSAAbs implements RouterLSADefines {
  private static int linkType_;
  private DecodeEngineInfo[] deTbl_;
  private  Mappings linkTypeMap_;
  private Mappings onOffMap_;
  private IPAddr_StringFormat linkIDIPAddr_;
  private IPAddr_StringFormat linkDataIPAddr_;

  public RouterLSA() {
    // Link type codes are paired by position with the names below; the name list has one more
    // entry than there are codes.
    long[] linkTypeValues_ = {
      (long) OSPF_LINK_P2P,
      (long) OSPF_LINK_TRANSIT_NW,
      (long) OSPF_LINK_STUB_NW,
      (long) OSPF_LINK_VIRTUAL_NW
    };

    String[] linkTypeDefines_ = {
      "OSPF_TYPE_PT_PT",
      "OSPF_TYPE_TRANSIT",
      "OSPF_TYPE_STUB",
      "OSPF_TYPE_VIRTUAL",
      "OSPF_UNKNOWN"
    };
    linkTypeMap_ = new Mappings(linkTypeValues_, linkTypeDefines_);
   long[] linkTypeValues1_={0, 1};
    String[] linkTypeDefines1_= {"OSPF_OFF","OSPF_ON"};
  onOffMap_=new Mappings(linkTypeValues1_,linkTypeDefines1_);

   linkIDIPAddr_ = new IPAddr_StringFormat();
    linkDataIPAddr_ = new IPAddr_StringFormat();


// One descriptor per field, in body order: flags and link count, then per link its ID, data, type,
// TOS count and TOS 0 metric, then per TOS entry its TOS, fill and metric.
deTbl_ = new DecodeEngineInfo[21];

for(int i=0;i<deTbl_.length;i++){
 deTbl_[i] = new DecodeEngineInfo();
 }


 // initializaiton of deTbl_

 deTbl_[0].addElement("OSPF_ROUTER_TITLE", 0, null, null, false, 0, false, 0, 0);
 deTbl_[1].addElement(null, -5, null, null, false, 0, false, 0, 2);
 deTbl_[2].addElement(null, 5, null, null, false, 0, true, 1, 0);
 deTbl_[3].addElement("OSPF_VBIT", 1,datStr_,onOffMap_,false,0,true,0,0);
 deTbl_[4].addElement("OSPF_EBIT", 1,datStr_,onOffMap_,false,0,true,0,0);
 deTbl_[5].addElement("OSPF_BBIT", 1,datStr_, onOffMap_,false,0,true,0,0);
 deTbl_[6].addElement("OSPF_FILL", 1,dec_,fill0Map_,false,0,true,0,0);
 deTbl_[7].addElement("OSPF_NUM_ROUTER_LINKS", 2,dec_,null,false,0,true,0,0);
 // Its valueIndent is replaced in decLSABody with the link count read from the body.
 deTbl_[8].addElement(null, -20,null,null,false,0,false,0,1);
 deTbl_[9].addElement(null, 0,null,null,false,0,true,0,0);
 deTbl_[10].addElement("OSPF_LINKID",4,linkIDIPAddr_,null,false, 0,true,0,0);
 deTbl_[11].addElement("OSPF_LINKDATA",4,linkDataIPAddr_,null,false, 0,true,0,0);
 deTbl_[12].addElement("OSPF_TYPE",1,datStr_,linkTypeMap_,false,0,true,0,0);
 deTbl_[13].addElement("OSPF_NUM_TOS",1,dec_,null,false, 0,true,0,0);
 deTbl_[14].addElement("OSPF_TOS_ZERO",2,dec_,null,false, 0,true,0,0);
 // Its valueIndent is replaced in decLSABody with the first link's TOS count.
 deTbl_[15].addElement(null, -19,null,null,false,0,false,0,1);
 deTbl_[16].addElement(null, 0,null,null,false,0,false,0,0);
 deTbl_[17].addElement("OSPF_TOS",1,dec_,null,false, 0,false,1,0);
 deTbl_[18].addElement("OSPF_FILL",1,dec_,fill0Map_,false,0,false,1,0);
 deTbl_[19].addElement("OSPF_METRIC",2,dec_,null,false, 0,true,0,0);
 deTbl_[20].addElement(null,0,null,null,false,0,false,0,0);
}

public int decLSABody(ByteArrayInputStream lsaBody_, OutputBuffer topBuff_, int len_, int neighborOffset_,Vector decodeReslt_,int[] offsetList_,int[] param_)throws IllegalAccessException,InvocationTargetException{
 linkType_ = 0;
 // Marks the start so the peek below can be undone, because processHeader must read the body from
 // its first byte.
 lsaBody_.mark(0);

 // Skips the two flag bytes to reach the two-byte link count at body offset 2.
 if (lsaBody_.skip(2) == 2 && lsaBody_.available() >= 2) {
  byte byteVal_[] = new byte[2];
   lsaBody_.read(byteVal_,0,2);
    deTbl_[8].valueIndent = Utility.getInteger(byteVal_[0], byteVal_[1]);
    // Skips the first link's 4-byte ID and 4-byte data to reach its type byte at offset 12; if the
    // body is too short, linkType_ stays 0 and the default labels apply.
    if(lsaBody_.skip(8)== 8 && lsaBody_.available() >= 1) {
      linkType_ = lsaBody_.read();
     }

     if(lsaBody_.available() >= 1){
     // The byte after the type, at offset 13, is the TOS count, capped at len_/4; for example,
     // len_ 40 caps it at 10.
     deTbl_[15].valueIndent = lsaBody_.read();
     if (deTbl_[15].valueIndent > len_/4)
         deTbl_[15].valueIndent = len_/4;
     }
    }


   lsaBody_.reset();

 // Labels depend on the first link's type; the formatter objects changed here are the ones already
 // placed in deTbl_[10] and deTbl_[11].
 switch(linkType_) {
    case OSPF_LINK_P2P:
      linkIDIPAddr_.setString_("OSPF_NEIGHBOR_ROUTER");
      linkDataIPAddr_.setString_("OSPF_IP_INTFACE_ADDR");
      break;
    case OSPF_LINK_TRANSIT_NW:
      linkIDIPAddr_.setString_("OSPF_IP_ROUTER");
      linkDataIPAddr_.setString_("OSPF_IP_INTFACE_ADDR");
      break;
    // For stub networks the two addresses are a network number and its mask.
    case OSPF_LINK_STUB_NW:
      linkIDIPAddr_.setString_("OSPF_IPNET_SUBNET");
      linkDataIPAddr_.setString_("OSPF_NETMASK");
      break;
    case OSPF_LINK_VIRTUAL_NW:
      linkIDIPAddr_.setString_("OSPF_NEIGHBOR_ROUTER");
      linkDataIPAddr_.setString_("OSPF_IP_INTFACE_ADDR");
      break;
    default:
      linkIDIPAddr_.setString_("OSPF_UNKNOWN_OBJ");
      linkDataIPAddr_.setString_("OSPF_IP_INTFACE_ADDR");
      break;
  }

 return de_.processHeader(deTbl_,lsaBody_,param_,topBuff_,offsetList_,ospfResource_,commonResource_,decodeReslt_,3,1);
}
}
