/*
 * Key type pairing a console id with file handle bytes, with equality by value and a matching
 * hash.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

public class NfsFHandle{
	private byte[] fhandle_;
	private int console_id_;

	/**
	 * The array is stored, not copied, so later changes to it change equality and hash.
	 */
	public NfsFHandle(int console_id, byte[] fhandle){
		fhandle_ = null;
		console_id_ = 0;
		fhandle_ = fhandle;
		console_id_ = console_id;
	}

	/**
	 * Equal only with the same console id and either both handles null or same-length arrays with
	 * identical bytes.
	 */
	public boolean equals(Object obj) {

		boolean retVal = false;

		if(obj instanceof NfsFHandle) {

			NfsFHandle fh = (NfsFHandle)obj;
			if (fh != null && fh.console_id_ == this.console_id_) {

				if (fh.fhandle_ == null && this.fhandle_ == null) {
					retVal = true;
				}
				else if (fh.fhandle_ != null &&
						 this.fhandle_ != null &&
						 fh.fhandle_.length == this.fhandle_.length) {
					retVal = true;
					int length = fh.fhandle_.length;
					for (int i = 0; i < length; i++) {
						if (fh.fhandle_[i] != this.fhandle_[i]) {
							retVal = false;
							break;
						}
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * Sums the console id and the signed bytes, so equal objects hash alike; for example, console
	 * 1 with bytes {2, -3} hashes to 0.
	 */
	public int hashCode() {

		int result = 0;
		result += console_id_;
		if (fhandle_ != null) {
			int length = fhandle_.length;
			for (int i = 0; i < length; i++) {
				result += fhandle_[i];
			}
		}
		return result;
	}

}
