/*
 * Decodes the body of an OSPF summary LSA (types 3 and 4) through the shared decode engine, using
 * a six-entry field table: a title, the network mask, then repeating TOS and metric fields.
 * setTypeStr_ alone sets the title key, so it must be called before decLSABody for the right title
 * to appear.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class SummLSA extends LSAAbs {
	private static final int SUMM_IP_LSA           =  3;
	private static final int SUMM_ASBR_LSA         =  4;
	private DecodeEngineInfo[] deTbl_= new DecodeEngineInfo[6];

	public SummLSA() {

		for(int i=0;i<deTbl_.length;i++){
			deTbl_[i] = new DecodeEngineInfo();
		}

		//initialization of deTbl_

		deTbl_[0].addElement(null, 0,null,null,false,0,true,1,0);
		deTbl_[1].addElement("OSPF_NETWORK_MASK", 4,ipAddr_,null,false,0,true,0,0);
		deTbl_[2].addElement(null, -5,null,null,false,0,false,0,1);
		deTbl_[3].addElement(null, 0,null,null,false,0,false,0,0);
		deTbl_[4].addElement("OSPF_TOS",1,dec_,null,false, 0,false,1,0);
		deTbl_[5].addElement("OSPF_METRIC",3,dec_,null,false, 0,true,0,0);


	}

	public int decLSABody(ByteArrayInputStream lsaBody_, OutputBuffer topBuff_, int len_, int neighborOffset_,Vector decodeReslt_,int[] offsetList_,int[] param_)throws IllegalAccessException,InvocationTargetException{

		// Its valueIndent is derived from neighborOffset_; for example, 36 gives (36 - 24) / 4 =
		// 3.
		deTbl_[2].valueIndent = (neighborOffset_ - 24)/4;
		return de_.processHeader(deTbl_,lsaBody_,param_,topBuff_,offsetList_,ospfResource_,commonResource_,decodeReslt_,3,1);
	}
	void setTypeStr_(int lsType_)
	{
		// Only type 3 gives the IP title; any other value, 4 included, gives the ASBR title.
		deTbl_[0].keyForString = (lsType_ == SUMM_IP_LSA)
				? "OSPF_SUM_LINK_IP_TITLE"
						: "OSPF_SUM_LINK_ASBR_TITLE";
	}
}
