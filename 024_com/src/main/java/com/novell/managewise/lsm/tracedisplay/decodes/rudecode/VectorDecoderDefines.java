/*
 * Lists the vector codes the RU decoder recognises in three parallel arrays that share one index.
 * For each index i, vectCode_[i] is a code, className_[i] is the class in this package that
 * decodes it, and vectHeading_[i] is its heading resource id. VectorDecoder maps each code to its
 * index and loads the class by name on first use.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

/**
 * This class contains the constants defined for the different vectors. 
 *
 */

public class VectorDecoderDefines 
{
    /**
     * VECTOR RELATED CONSTANT DEFINITIONS
     */

    protected final int SSCP_LU_VECT    = 0x00;
    protected       int PKT_TYPE_MASK   = 0x1F;
    protected final int LU_LU_VECT      = 0x0C;
    protected final int NW_NAME_VECT    = 0x0E;
    protected final int PROD_SETID_VECT = 0x10;
    protected final int COS_TPF_VECT    = 0x2C;
    protected final int MODE_VECT       = 0x2D;
    protected final int XTD_SENSE_VECT  = 0x35;
    protected final int FULL_PCID_VECT  = 0x60;
    protected final int XID_NEG_ERR_VECT = 0x22;

    /**
     * The order must match className_ and vectHeading_. For example, 0x35 sits at index 6, which
     * selects XtdSenseDatVect and CV_EXTSD_HDR_STR.
     */
    int vectCode_[] = { 
	    	        0x00, 
    	                0x0C,
		        0x0E,   
    		        0x10, 
		        0x2C,
		        0x2D,
		        0x35,
    		        0x60,
    		        0x22 
    	      };

    /**
     * Each name is appended to the package prefix and created through Class.forName and
     * newInstance. Each class therefore needs a public no-argument constructor and must extend
     * VectorAbs.
     */
    String className_[] = 
             {
		"SSCP_LUVect",
		"LU_LUVect",
		"NetworkNameVect",
		"PSIDVect",
		"COS_TPFVect",
		"ModeVect",
		"XtdSenseDatVect",
		"FullPCIDVect",
		"XIDNegErr"
	     };

    String vectHeading_[] = {
		"CV_SSCP_SC_HDR_STR",
		"CV_LU_SC_HDR_STR", 
    		"CV_NETNAME_HDR_STR",
    		"CV_PSID_HDR_STR", 
		"CV_COS_HDR_STR", 
		"CV_MODE_HDR_STR", 
		"CV_EXTSD_HDR_STR",
    		"CV_PCID_HDR_STR",
    		"CV_XID_NEG_HDR_STR"	
	    };
}
