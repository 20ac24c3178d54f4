/*
 * Builds a fixed six-entry table for functions 0 and 27, where one function code alone does not
 * pick the request and the sub-function byte must be matched too.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

public class ClassInfo_0_27
{
	public ClassInfoStruct_0_27 ClassInfoTable_0_27[];
	public ClassInfo_0_27()
	{
		ClassInfoTable_0_27 = new ClassInfoStruct_0_27[6];
		// Every slot is filled with an object first so the field assignments below never meet a
		// null slot.
		for(int i=0;i<6;++i)
		{
			ClassInfoTable_0_27[i] = new ClassInfoStruct_0_27();
		}
		
		// Function 0 covers sub-functions 1 to 4; each func and subfunc pair appears once, so a
		// lookup matches at most one entry.
		ClassInfoTable_0_27[0].func = 0;
		ClassInfoTable_0_27[0].subfunc = 1;
		ClassInfoTable_0_27[0].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_0_1";
		// Left null, so the decoder builds an instance from reqstring when first needed and keeps
		// it here.
		ClassInfoTable_0_27[0].reqref = null;
		ClassInfoTable_0_27[0].reqname = "NW_CREATE_CONN_AUTHENT";

		ClassInfoTable_0_27[1].func = 0;
		ClassInfoTable_0_27[1].subfunc = 2;
		ClassInfoTable_0_27[1].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_0_2";
		ClassInfoTable_0_27[1].reqref = null;
		ClassInfoTable_0_27[1].reqname = "NW_CREATE_CONN_SIMPLE";

		ClassInfoTable_0_27[2].func = 0;
		ClassInfoTable_0_27[2].subfunc = 3;
		ClassInfoTable_0_27[2].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_0_3";
		ClassInfoTable_0_27[2].reqref = null;
		ClassInfoTable_0_27[2].reqname = "NW_CREATE_CONN_RECONNECT";

		ClassInfoTable_0_27[3].func = 0;
		ClassInfoTable_0_27[3].subfunc = 4;
		ClassInfoTable_0_27[3].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_0_4";
		ClassInfoTable_0_27[3].reqref = null;
		ClassInfoTable_0_27[3].reqname = "NW_CREATE_CONN_UTILITY";

		// Function 27 covers sub-functions 0 and 1.
		ClassInfoTable_0_27[4].func = 27;
		ClassInfoTable_0_27[4].subfunc = 0;
		ClassInfoTable_0_27[4].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_27_0";
		ClassInfoTable_0_27[4].reqref = null;
		ClassInfoTable_0_27[4].reqname = "NW_GET_SERVER_TIME";

		ClassInfoTable_0_27[5].func = 27;
		ClassInfoTable_0_27[5].subfunc = 1;
		ClassInfoTable_0_27[5].reqstring = "com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode.Nlp_27_1";
		ClassInfoTable_0_27[5].reqref = null;
		ClassInfoTable_0_27[5].reqname = "NW_SET_SERVER_TIME";
	}

}
