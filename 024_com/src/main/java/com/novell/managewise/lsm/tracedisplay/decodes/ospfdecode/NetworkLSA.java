package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Decodes a network LSA body: the network mask followed by a list of attached router addresses.
 */
public class NetworkLSA extends LSAAbs
{

    public NetworkLSA()
    {

        for (int i = 0; i < 5; i++)
        {
            deTbl_[i] = new DecodeEngineInfo();
        }

        deTbl_[0].addElement("OSPF_NETWORK_TITLE", 0, null, null,
                             false, 0, true, 1, 0);

        deTbl_[1].addElement("OSPF_NETWORK_MASK", 4, ipAddr_, null,
                             false, 0, true, 0, 0);

        deTbl_[2].addElement(null, -4, null, null,
                             false, 0, false, 0, 1);

        deTbl_[3].addElement(null, 0, null, null,
                             false, 0, false, 0, 0);

        deTbl_[4].addElement("OSPF_ATTACHED_ROUTER", 4, ipAddr_, null,
                             false, 0, true, 0, 0);
    }

    /**
     * The router count in deTbl_[2] is rewritten on every call because LSUpdate reuses one
     * instance for all network LSAs. For example, lsaLen 32 gives (32 - 24) / 4 = 2 routers.
     */
    public int decLSABody(ByteArrayInputStream byis, OutputBuffer obuf, int pktLen,
                          int lsaLen, Vector infoVec,
                          int[] outBufPos, int[] strmBufPos) throws
            IllegalAccessException,
            InvocationTargetException
    {

        // number of attached routers following the 24 byte LSA header and mask
        deTbl_[2].valueIndent = (lsaLen - 24) / 4;

        return LSAAbs.de_.processHeader(deTbl_, byis, strmBufPos, obuf,
                                        outBufPos,
                                        LSAAbs.ospfResource_,
                                        LSAAbs.commonResource_,
                                        infoVec,
                                        3,
                                        1);
    }

    /**
     * This initializer runs before the constructor body, so the array exists when the constructor
     * fills it.
     */
    private DecodeEngineInfo[] deTbl_ = new DecodeEngineInfo[5];
}
