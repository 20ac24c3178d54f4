/*
 * Turns the NFS part of an RPC packet into display lines for the trace view. decodePacket reads
 * the RPC program version, procedure number and message type that lower layers left in the
 * internal layer list. It writes a header and a procedure line into a fresh OutputBuffer, then
 * hands the stream to a per-procedure decoder picked from the call or reply table that fillTables
 * builds in the constructor. The finished buffer goes to the Assembler. setLocale must run before
 * decodePacket, since only setLocale loads nfsResource__, and the header, version and procedure
 * text are all read from it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.lsm.tracedisplay.utilities.classNameRef;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each instance holds its own dispatch tables and resource bundle; the mode passed to decodePacket
 * is kept in the inherited decodemode_ field, which outputHeader reads as well.
 */
public class NfsDecode extends Decode implements NfsDefines{
	/**
	 * Locale-specific NFS strings; null until setLocale loads the nfsRFile bundle.
	 */
	private ResourceBundle nfsResource__ ;
	/**
	 * Indexed by procedure number 0 to NO_OF_PROCS-1; fillTables fills every slot of both tables,
	 * so an in-range number never meets an empty slot.
	 */
	private classNameRef [] callTable__;
	/**
	 * Used instead of callTable__ for any message type other than RPC_CALL, not only RPC_REPLY.
	 */
	private classNameRef [] replyTable__;
	protected static int padBytes__=0;

	/**
	 * Builds both dispatch tables at once; the resource bundle is left null for setLocale to fill.
	 */
	public NfsDecode(){
		super();
		nfsResource__ = null;
		callTable__ = null;
		replyTable__ = null;
		fillTables();
	}

	/**
	 * Returns 1 when the NFS part was decoded, and 0 when the payload is empty, a needed layer
	 * entry is missing, the version is not 2, the procedure is out of range, or the per-procedure
	 * decoder returns 0. The caller's summary buffer is not written, because the local name is
	 * rebound to the header buffer.
	 */
	public int decodePacket(
					int xid,
					ByteArrayInputStream data,
					Assembler a,
					int decodemode_,
					Vector transLayers,
					Vector internalLayers,
					StringBuffer summary
	) throws Exception{

		this.decodemode_ = decodemode_;
		OutputBuffer myBuffer = new OutputBuffer();
		myBuffer.decoded_length = 0;
		// Records the current stream position; ByteArrayInputStream ignores the limit argument, so
		// a later reset returns here.
		data.mark(0);

		// One-element arrays act as out-parameters: the per-procedure decoder can advance
		// offset[0] and set extra_len[0], and this method reads them back afterwards.
		int [] offset = new int [1];
		int extra_len[] = new int[1];
		int end_len = 0;
		int nfs_start;

		// end_len	= internalLayers [1]
		int i = Utility.searchLayerInfo(internalLayers, LayerInformationTypes.PADDING);

		// end_len is the trailing padding byte count from a lower layer; without a PADDING entry
		// it stays 0.
		if(i != -1){
			Integer il = (Integer) ((LayerInformation) internalLayers.elementAt(i)).content;
			end_len = il.intValue();
		}

		// Nothing beyond the padding means no NFS payload; for example, 4 bytes left with end_len
		// 4 gives 0, so the method returns 0 before any buffer reaches the Assembler.
		if(data.available()-end_len <= 0) /* null NFS packet */
			return 0;

		// NFS version
		i = Utility.searchLayerInfo(internalLayers, LayerInformationTypes.RPC_PROG_VERS);
		// Each of the next four lookups nests inside the previous one; if any entry is missing,
		// control falls through to the final return 0 and nothing is output.
		if(i != -1) {
			Integer il =(Integer) ((LayerInformation) internalLayers.elementAt(i)).content;
			int version = il.intValue();

		// procedure number
		i = Utility.searchLayerInfo(internalLayers, LayerInformationTypes.RPC_PROC);
			if(i != -1){
				il = (Integer)((LayerInformation) internalLayers.elementAt(i)).content;
				int psliced = il.intValue();

		// call (0) or reply
		i = Utility.searchLayerInfo(internalLayers, LayerInformationTypes.RPC_MSG_TYPE);
				if(i != -1){
					il = (Integer) ((LayerInformation) internalLayers.elementAt(i)).content;
					int command = il.intValue();

		// nfs_start	= internalLayers[28]
		i = Utility.searchLayerInfo(internalLayers, 28);
		// The entry of type 28 gives nfs_start, which is passed unchanged to the per-procedure
		// decoder.
		if(i != -1){
			il =(Integer) ((LayerInformation) internalLayers.elementAt(i)).content;
			nfs_start = il.intValue();

			// From here summary names the header line, and its length moves offset[0] past the
			// header text.
			summary = outputHeader();
			myBuffer.decoded_buffer.addElement(summary);
			offset [0] += summary.length();

			// In mode 3 the header gets its own map entry covering characters 0 to length-1, and a
			// new empty line is started so the procedure text does not share the header's buffer
			// element.
			if(this.decodemode_ == 3){
				myBuffer.setMap(0,
								-1,
								0 /* offset */,
								summary.length()-1);
				summary = new StringBuffer();
				myBuffer.decoded_buffer.addElement(summary);
			}

			// success stays 1 if getReference yields no decoder object for the slot.
			int success = 1;
			// For a version other than 2, the line holds the VERSION text, the number and the
			// NOT_SUPP text; offset[0] is not advanced, and the buffer is still inserted with
			// result 0.
			if (version != 2){
				String tmp = nfsResource__.getString("VERSION")+version + " ";
				String notS = nfsResource__.getString("NOT_SUPP");
				summary.append(tmp+notS);
				success = 0;
			}
			else {
				// The procedure text is appended before the range check below, so it appears even
				// for numbers the tables cannot dispatch.
				String msg = NfsUtils.getKeyStrForProc(
					psliced, command, this.decodemode_, nfsResource__);
				summary.append(msg);
				offset [0] += msg.length();

				// Procedure 0 and any number of 18 or more are not dispatched and give 0; for
				// example, psliced 18 fails because it is greater than 17. Numbers 1 to 17 index
				// the tables.
				if (psliced > NO_OF_PROCS-1 || psliced <= 0)
					success = 0;
				else {
					DecodeIfc temp;
					// RPC_CALL uses the call table; any other message type uses the reply table.
					if (command == RPC_CALL)
						temp = (DecodeIfc)callTable__[psliced].getReference();
					else
						temp = (DecodeIfc)replyTable__[psliced].getReference();

					// The decoder receives the same stream, the shared buffer and both out-arrays,
					// along with end_len and nfs_start; its return value becomes the result.
					if (temp != null) {
						success = temp.decodePacket(
										xid,
										data,
										extra_len,
										myBuffer,
										offset,
										nfsResource__,
										commonResource__,
										internalLayers,
										this.decodemode_,
										end_len,
										nfs_start);
					}
				}
			}

			// In mode 3, updatePrevious gets extra_len[0]-1 when the decoder set an extra length,
			// otherwise 0; for example, extra_len 6 passes 5.
			if (this.decodemode_ == 3){
				if (extra_len[0] != 0)
					myBuffer.updatePrevious(extra_len[0]-1);
				else
					myBuffer.updatePrevious(0);
			}

			// Every path that passed the four layer lookups inserts its buffer here, whatever
			// success is.
			a.insertOutputBuffer(myBuffer);

			return success;
		}
		}
		}
		}
		// Reached only when one of the four layer entries is missing.
		return 0;
	}

	/**
	 * Maps each procedure number to a decoder class name, separately for calls and replies;
	 * several slots share one classNameRef instance, for example the one filling NULL, ROOT and
	 * WRITECACHE in both tables.
	 */
	private void fillTables(){
	// Fill the call and reply tables

	callTable__ = new classNameRef[NO_OF_PROCS];
	replyTable__ = new classNameRef[NO_OF_PROCS];

	classNameRef temp = new classNameRef(new String(
					"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeVoid"));
	callTable__[NFS_PROC_NULL]			= temp;
	callTable__[NFS_PROC_ROOT]			= temp;
	callTable__[NFS_PROC_WRITECACHE] 	= temp;
	replyTable__[NFS_PROC_NULL]			= temp;
	replyTable__[NFS_PROC_ROOT]			= temp;
	replyTable__[NFS_PROC_WRITECACHE] 	= temp;

	temp = new classNameRef(new String(
					"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeAttrStat"));
	replyTable__[NFS_PROC_GETATTR]  	= temp;
	replyTable__[NFS_PROC_SETATTR] 		= temp;
	replyTable__[NFS_PROC_WRITE] 		= temp;

	temp = new classNameRef(new String(
		"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeStat"));
	replyTable__[NFS_PROC_REMOVE] 		= temp;
	replyTable__[NFS_PROC_RENAME] 		= temp;
	replyTable__[NFS_PROC_LINK] 		= temp;
	replyTable__[NFS_PROC_SYMLINK] 		= temp;
    replyTable__[NFS_PROC_RMDIR] 		= temp;

	temp = new classNameRef(new String(
			"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeDirOpRes"));
	replyTable__[NFS_PROC_LOOKUP] 		= temp;
	replyTable__[NFS_PROC_CREATE] 		= temp;
	replyTable__[NFS_PROC_MKDIR] 		= temp;

	temp = new classNameRef(new String(
					"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeReadRes"));
	replyTable__[NFS_PROC_READ] 		= temp;

	temp = new classNameRef(new String(
		"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeReadLinkRes"));
	replyTable__[NFS_PROC_READLINK] 	= temp;

    temp = new classNameRef(new String(
		"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeReadDirRes"));
	replyTable__[NFS_PROC_READDIR] 		= temp;

	temp = new classNameRef(new String(
		"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeStatFSRes"));
	replyTable__[NFS_PROC_STATFS] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeFHandle"));

	callTable__[NFS_PROC_GETATTR] 		= temp;
	callTable__[NFS_PROC_READLINK] 		= temp;
	callTable__[NFS_PROC_STATFS] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeLookupArgs"));

	callTable__[NFS_PROC_LOOKUP] 	= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeSAttrArgs"));
	callTable__[NFS_PROC_SETATTR] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeReadArgs"));
	callTable__[NFS_PROC_READ] 			= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeWriteArgs"));
	callTable__[NFS_PROC_WRITE] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeCreateArgs"));
	callTable__[NFS_PROC_CREATE] 		= temp;
	callTable__[NFS_PROC_MKDIR] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeRemoveArgs"));
	callTable__[NFS_PROC_REMOVE] 		= temp;
	callTable__[NFS_PROC_RMDIR] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeRenameArgs"));
	callTable__[NFS_PROC_RENAME] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeLinkArgs"));
	callTable__[NFS_PROC_LINK] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeSymLinkArgs"));
	callTable__[NFS_PROC_SYMLINK] 		= temp;

	temp = new classNameRef(new String(
				"com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.DecodeReadDirArgs"));
	callTable__[NFS_PROC_READDIR] 		= temp;
	}


	/* This routine gets the summary information, one line for
       NFS outputs and prepares the buffers, one page for full details.
    */
	private StringBuffer outputHeader()
	{
		// Mode 4 sets only the summary text, while every other mode sets the acronym and
		// description instead; the new buffer then goes through setNewProtocolLine.
		if(this.decodemode_ == 4) 	{
			prot_summary_ = nfsResource__.getString("NFS_SUMM");
		}
		else {
			prot_acronym_     = nfsResource__.getString("NFS_FULL");
			prot_desc_        = nfsResource__.getString("NETWORK_FILE_SYSTEMS");
		}
		StringBuffer summary = new StringBuffer();
		setNewProtocolLine(summary);

		return summary;
	}

	public void setLocale(Locale newloc)
	{
		// The bundle is reloaded only when the locale differs from present_locale_; a null newloc
		// throws NullPointerException at this equals call.
		if (!newloc.equals(present_locale_))	{
			super.setCommonLocale(newloc);
			this.nfsResource__  =
					ResourceBundle.getBundle("nfsRFile", newloc);
		}
	}
}
