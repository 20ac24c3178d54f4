package com.novell.managewise.lsm.tracedisplay.decodes.sapdecode;

/**
 * This class stores the server types known to the SAP decode and the keys of their
 * names in the sapRFile bundle. Entry i of svrTypeKey pairs with entry i of svrTypeStr.
 */
public class SapKey implements SapDefines
{
	public final long svrTypeKey[] =
	{
		FILE_SERVER, JOB_SERVER, PRINT_SERVER, ARC_SERVER, JOB_QUEUE, SNA_GATEWAY,
		DYN_SAP, ADV_PRINT_SERVER, BTRIEVE_VAP, SQL_VAP, NW_VMS, NW_ACCESS_SERVER,
		NAMED_PIPE_SERVER, NW_UNIX, NW386, TEST_SERVER, NW_MGT1, NW_MGT2, TIME_SYNC,
		NW_DIR_SERVER
	};

	public final String svrTypeStr[] =
	{
		"SAP_FILE_SERVER", "SAP_JOB_SERVER", "SAP_PRINT_SERVER", "SAP_ARC_SERVER",
		"SAP_JOB_QUEUE", "SAP_SNA_GATEWAY", "SAP_DYN_SAP", "SAP_ADV_PRINT_SERVER",
		"SAP_BTRIEVE_VAP", "SAP_SQL_VAP", "SAP_NW_VMS", "SAP_NW_ACCESS_SERVER",
		"SAP_NAMED_PIPE_SERVER", "SAP_NW_UNIX", "SAP_NW386", "SAP_TEST_SERVER",
		"SAP_NW_MGT", "SAP_NW_MGT", "SAP_TIME_SYNC", "SAP_NW_DIR_SERVER"
	};
}
