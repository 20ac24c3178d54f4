/*
 * Decodes ASP packets carried over ATP by handing each one to a per-function handler found by its
 * ASP function code. A request's code is its first byte. A reply carries no code, so the request's
 * code is cached under a key built from the session, a layer-info value and the ATP transaction
 * id, and looked up again when the reply arrives. The handler map, the cache, its queue and the
 * resource bundle are static and shared by every instance, and the next layer is always AFP.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.atpdecode.AtpDecodeDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.IsCorrectProtocolIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class AspDecode extends Decode implements AspDecodeDefines,
												 NextLayerIfc,
												 AtpDecodeDefines,
												 IsCorrectProtocolIfc
{

	/**
	 * Holds cached request keys in arrival order; the result of enqueue decides which cache entry
	 * is dropped.
	 */
	private static MyQueue			requestsQueue__;
	private static ResourceBundle	aspResource__;
	/**
	 * Maps RequestKey to RequestValue for requests seen in mode 4, so that replies can recover
	 * their function code.
	 */
	private static Hashtable		requestsCache__;
	/**
	 * Maps an Integer function code to a FunctionNameRefPair read from the serialized resource;
	 * each pair also keeps its handler once it has been created.
	 */
	private static Hashtable		fnToClassNameMappings__;
	/**
	 * Only the first construction loads the map and creates the cache and queue; later instances
	 * reuse the static state. The cache's initial capacity of 120 is twice the queue size of 60.
	 */
	public AspDecode() throws FileNotFoundException, IOException, ClassNotFoundException
	{
		if(fnToClassNameMappings__== null)
			generateMap();
		if(requestsCache__ == null)
		{
			requestsCache__ = new Hashtable(60 * 2);
			requestsQueue__ = new MyQueue(60);
		}
	}


	/**
	 * Asks the handler for the packet's function whether the packet fits. A request reads its
	 * function byte, and a reply needs a cached request. Any failed lookup or reflection error
	 * gives false rather than an exception.
	 */
	public boolean checkForProperness(int nSsnId, ByteArrayInputStream dbuf,Vector decodeState_ ,Vector layerInfo_)
	{
		int headerLen = 0;
		int indexHeaderLen;
		int indexDirection = 0;
		int indexReqFn = 0;


		// The PADDING value is subtracted from the bytes left in the stream to get packetLength;
		// with no such entry it stays 0.
		if((indexHeaderLen = Utility.searchLayerInfo(layerInfo_,LayerInformationTypes.PADDING))!=-1)	//get the header total from the layer info
			headerLen = ((Integer)((LayerInformation)(layerInfo_.elementAt(indexHeaderLen))).content).intValue();

		int packetLength = dbuf.available()-headerLen;
		// The ATP_FUNCTION value picks the direction: 1 is a request and 2 a reply. Any other
		// value leaves fnCode at 0 and ok false.
		if((indexDirection = Utility.searchLayerInfo(layerInfo_,LayerInformationTypes.ATP_FUNCTION)) != -1)
		{
			int direction = ((Integer) ((LayerInformation) layerInfo_.elementAt(indexDirection)).content).intValue();
			byte fnCode = 0;
			switch(direction)
			{
				case 1:
					// Peeks at the function byte, then resets to the stream's mark so the handler
					// sees that byte again.
					fnCode = (byte) dbuf.read();
					dbuf.reset();
					break;
				case 2:
					RequestKey cacheKey;
					Object obj;
					// A reply passes only if its request was cached earlier by decodePacket in
					// mode 4; this method never adds to the cache.
					if((cacheKey = createHashKey(direction,nSsnId,layerInfo_))==null)
						return false;
					if((obj = requestsCache__.get(cacheKey)) == null)
						return false;
					fnCode = (byte)(((RequestValue)obj).getAspFunction());
					break;
			}
			Object obj = null;
			// fnCode is a signed byte, so function codes 0x80 and above become negative Integer
			// keys; the map's keys must take the same form to match.
			if((obj = fnToClassNameMappings__.get(new Integer(fnCode)))==null)
				return false;
			FunctionNameRefPair fnRefPair = (FunctionNameRefPair)obj;
			BaseFunction ctor;
			if((ctor = fnRefPair.getReference())==null)
			{
				try
				{
					ctor = (BaseFunction)Class.forName(fnRefPair.getFunctionClassName()).newInstance();
					fnRefPair.setReference(ctor);
				} catch(Exception _ourEx)
				{
					return false;
				}
			}
			boolean ok = false;
			switch(direction)
			{
				case 1:
					ok = ctor.checkRequestProperness(nSsnId,dbuf,packetLength,decodeState_,layerInfo_);
					break;
				case 2:
					ok = ctor.checkReplyProperness(nSsnId,dbuf,packetLength,decodeState_,layerInfo_);
			}
			return ok;
		}
		return false;
	}

	/**
	 * Builds the key that pairs a reply with its request: the session id, the value of layer-info
	 * type 19 for a request or 20 for a reply, and the ATP transaction id. Returns null if either
	 * entry is missing.
	 */
	private RequestKey createHashKey(int direction, int nSsnId, Vector layerInfo_)
	{
		int offset = 0;
		int type = 0;
		switch(direction)
		{
			case 1:
				type = 19;
				break;
			case 2:
				type = 20;
				break;
		}
		int socket;
		if((offset = Utility.searchLayerInfo(layerInfo_,type))!=-1)
		{
			socket = ((Integer)((LayerInformation)layerInfo_.elementAt(offset)).content).intValue();
			int atpId = 0;
			if((offset = Utility.searchLayerInfo(layerInfo_,LayerInformationTypes.ATP_TRANSACTION_ID))!=-1)
				atpId = ((Integer)((LayerInformation)layerInfo_.elementAt(offset)).content).intValue();
			else
				return null;
			return new RequestKey(nSsnId,socket,atpId);
		} else
		{
			return null;
		}
	}

	/**
	 * Decodes one packet into an OutputBuffer and hands it to the assembler. Mode 4 finds the
	 * function code, caches requests, and stores the handler and display name as decodeState_
	 * elements 0 and 1. Mode 3 reads those two elements back, so it depends on an earlier mode-4
	 * pass that filled them.
	 */
	public int decodePacket(int nSsnId, ByteArrayInputStream dbuf,Assembler assem, int param,Vector decodeState_ ,Vector layerInfo_,StringBuffer buffer) throws Exception {
		int headerLen = 0, ofs, rem;
		int len = layerInfo_.size();

		for ( ofs = 0; ofs < len; ofs++ ){
			if ( ((LayerInformation)layerInfo_.elementAt(ofs)).type == LayerInformationTypes.PADDING )
				headerLen = ((Integer)((LayerInformation)layerInfo_.elementAt(ofs)).content).intValue();
		}
		rem = dbuf.available() - headerLen;
		// With nothing left after the padding, nothing is handed to the assembler.
		if ( rem == 0 ){
			return 0;
		}

		decodemode_ = param;
		// aspResource__ is assigned only in setLocale, so that method must have loaded it before
		// this line runs.
		prot_acronym_ = aspResource__.getString ( "AP_ASP" );
		prot_desc_ = aspResource__.getString("AP_ASPDESC");
		prot_summary_ = aspResource__.getString("AP_SUMMASP");

		OutputBuffer obuf =   new OutputBuffer();

		StringBuffer line = new StringBuffer ();
		obuf.decoded_buffer.addElement ( line );

		setNewProtocolLine (line);

		if ( decodemode_ == 3 ){
			obuf.setMap (0,-1,0,(line.length()-1));
		}
		int pktlen = rem;

		int ret = 0;
		obuf.decoded_length = 0;
		// One-element arrays act as out parameters that handlers update; protAcronymOffset starts
		// just past the protocol line text.
		int [] pktofs =  new int[1];
		int[] protAcronymOffset = new int[1];
		protAcronymOffset[0] = line.length();
		int fnCode = 0;
		if ( (ofs = Utility.searchLayerInfo(layerInfo_,LayerInformationTypes.ATP_FUNCTION)) != -1 )
		{
			int type = ((Integer)((LayerInformation)layerInfo_.elementAt(ofs)).content).intValue();
			switch ( type ){
				case 1:
					switch ( decodemode_ ){
						case 3:
							Object fnRefPair;
							BaseFunction fnRef;
							String fnDisplayName;
							try
							{
								fnRef = (BaseFunction)decodeState_.elementAt(0);
								fnDisplayName = (String)decodeState_.elementAt(1);
							}catch (ArrayIndexOutOfBoundsException _ourEx)
							{
									obuf.updatePrevious(0);
									assem.insertOutputBuffer(obuf);
									return 0;
							}
							ret = fnRef.decodeRequest(decodemode_,fnDisplayName,dbuf,pktlen,obuf,aspResource__,commonResource__,decodeState_,layerInfo_,pktofs,protAcronymOffset);
							break;
						case 4:
							// An empty request has no function byte to read, so it goes to
							// processSlicedPacket instead.
							if(pktlen < 1)
							{
								processSlicedPacket(obuf,assem,pktofs,protAcronymOffset,pktlen);
								return ret;
							}
							fnCode = (byte)dbuf.read();
							dbuf.reset();
							RequestKey cacheKey;
							if((cacheKey = createHashKey(type,nSsnId,layerInfo_))==null)
							{
								assem.insertOutputBuffer(obuf);
								return 0;
							}
							RequestKey key1;
							// A non-null result from enqueue is treated as a key leaving the queue
							// and is removed from the cache, so cache entries follow the queue.
							if((key1 = (RequestKey)requestsQueue__.enqueue(cacheKey))!=null)
								requestsCache__.remove(key1);
							RequestValue reqValue;
							reqValue = new RequestValue((byte)fnCode);
							requestsCache__.put(cacheKey,reqValue);
							// Also passes the cached value to later layers as an
							// AFP_REQ_CACHE_ENTRY layer-info entry.
							putReqValueInLayerInfo(layerInfo_,reqValue);
							fnRefPair = fnToClassNameMappings__.get(new Integer(fnCode));
							fnRef = null;
							fnDisplayName = null;
							// An unmapped code still decodes through a plain BaseFunction with a
							// null display name. Reflection failures here propagate out of
							// decodePacket, unlike in checkForProperness.
							if(fnRefPair == null)
								fnRef =new BaseFunction();
							else
							{
								FunctionNameRefPair ref = (FunctionNameRefPair)fnRefPair;
								if((fnRef = ref.getReference())==null)
								{
									fnRef = (BaseFunction)Class.forName(ref.getFunctionClassName()).newInstance();
									ref.setReference(fnRef);
								}
								fnDisplayName = ref.getFunctionDisplayName();
							}
							decodeState_.addElement(fnRef);
							decodeState_.addElement(fnDisplayName);
							ret = fnRef.decodeRequest(decodemode_,fnDisplayName,dbuf,pktlen,obuf,aspResource__,commonResource__,decodeState_,layerInfo_,pktofs,protAcronymOffset);
							break;
					}
					break;
				case 2:
					switch(decodemode_)
					{
						case 3:
							ret = 0;
							BaseFunction fnRef=null;
							String fnDisplayName = null;
							try
							{
								fnRef = (BaseFunction)decodeState_.elementAt(0);
								fnDisplayName = (String)decodeState_.elementAt(1);
							}catch(ArrayIndexOutOfBoundsException _ourEx)
							{
								obuf.updatePrevious(0);
								RequestKey cacheKey1;
								if((cacheKey1 = createHashKey(type,nSsnId,layerInfo_))==null)
								{
									assem.insertOutputBuffer(obuf);
									return 0;
								}
								Object reqValObject1;
								if((reqValObject1 = requestsCache__.get(cacheKey1))==null)
								{
										StringBuffer replyLine = new StringBuffer();
										Utility.appendTab(replyLine,8);
										replyLine.append(aspResource__.getString("ASP_RPLY_UNKNOWN_REQUEST_NOT_SEEN"));
										obuf.decoded_buffer.addElement(replyLine);
										assem.insertOutputBuffer(obuf);
										return ret;
								} else {
									StringBuffer replyLine = new StringBuffer();
									Utility.appendTab(replyLine,8);
									replyLine.append(aspResource__.getString("ASP_RPLY_UNKNOWN"));
									obuf.decoded_buffer.addElement(replyLine);
									assem.insertOutputBuffer(obuf);
									return 0;
								}
							}
							ret = fnRef.decodeReply(decodemode_,fnDisplayName,dbuf,pktlen,obuf,aspResource__,commonResource__,decodeState_,layerInfo_,pktofs,protAcronymOffset);
							break;
						case 4:
							RequestKey cacheKey;
							if((cacheKey = createHashKey(type,nSsnId,layerInfo_))==null)
							{
								assem.insertOutputBuffer(obuf);
								return 0;
							}
							Object reqValObject;
							if((reqValObject = requestsCache__.get(cacheKey))==null)
							{
								line.append(aspResource__.getString("ASP_RPLY_UNKNOWN_REQUEST_NOT_SEEN"));
								assem.insertOutputBuffer(obuf);
								return ret;
							}
							fnCode = ((RequestValue)reqValObject).getAspFunction();
							putReqValueInLayerInfo(layerInfo_,(RequestValue)reqValObject);
							Object fnRefPair;
							if((fnRefPair = fnToClassNameMappings__.get(new Integer(fnCode)))==null)
							{
								line.append(aspResource__.getString("ASP_RPLY_UNKNOWN"));
								assem.insertOutputBuffer(obuf);
								return ret;
							}
							FunctionNameRefPair ref = (FunctionNameRefPair)fnRefPair;
							BaseFunction reqHandler;
							String displayName;
							if((reqHandler = ref.getReference())==null)
							{
								reqHandler = (BaseFunction)Class.forName(ref.getFunctionClassName()).newInstance();
								ref.setReference(reqHandler);
							}
							displayName = ref.getFunctionDisplayName();
							decodeState_.addElement(reqHandler);
							decodeState_.addElement(displayName);
							ret = reqHandler.decodeReply(decodemode_,displayName,dbuf,pktlen,obuf,aspResource__,commonResource__,decodeState_,layerInfo_,pktofs,protAcronymOffset);
							break;
					}
					break;
			}
			updateHeaderMapping(ret,obuf,pktofs,pktlen);
			assem.insertOutputBuffer(obuf);
			// A handler result of 1 is reported to the caller as 3; other values pass through
			// unchanged.
			if ( ret == 1 )
				return 3;
			else
				return ret;
		}
		if ( decodemode_ == 3 )
			obuf.updatePrevious(0);
		assem.insertOutputBuffer(obuf);
		return ret;
	}
	private boolean generateMap() throws FileNotFoundException, IOException, ClassNotFoundException
	{
		// The resource name is relative, so AspFunctions.ser is looked up in this class's package.
		// The constructor ignores the returned value.
		InputStream ip = this.getClass().getResourceAsStream(new StringBuffer(String.valueOf(FUNCTIONS_FILE)).append(".ser").toString());
		ObjectInputStream ois = new ObjectInputStream(ip);
		fnToClassNameMappings__ = (Hashtable)ois.readObject();
		ois.close();
		return true;
	}

	public String getNextLayer(int nSsnId, ByteArrayInputStream dbuf,Vector decodeState_, Vector layerInfo_){
		// Ignores its arguments: every ASP packet is followed by the AFP decoder.
		return new String ( "com.novell.managewise.lsm.tracedisplay.decodes.afpdecode.AFPDecode" );
	}
	private void putReqValueInLayerInfo(Vector layerInfo_,RequestValue reqVal)
	{
		LayerInformation layerInfo = new LayerInformation();
		layerInfo.type = LayerInformationTypes.AFP_REQ_CACHE_ENTRY;
		layerInfo.content = reqVal;
		layerInfo_.addElement(layerInfo);
	}
	public void setLocale(Locale loc){
		// The bundle reloads only when the locale changes. aspResource__ is static, so the change
		// applies to all instances.
		if ( !loc.equals(present_locale_) ){
			super.setCommonLocale(loc);
			aspResource__ = ResourceBundle.getBundle ( "aspRFile", loc );
		}
	}


}
