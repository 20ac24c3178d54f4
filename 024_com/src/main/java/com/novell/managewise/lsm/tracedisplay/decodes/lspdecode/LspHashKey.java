/*
 * Key for LspDecode's request cache, made of a 4-byte source network, a 4-byte destination
 * network, a 2-byte socket and an int id. equals and hashCode compare contents, so a newly built
 * key finds a stored one.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public class LspHashKey
{       
	public byte[] snet = new byte[4]; 
	public byte[] dnet; 
	public byte[] ssoc; 
        public int conid;

	public LspHashKey() 
	{
		dnet = new byte[4]; 
		ssoc = new byte[2];
	}

	/**
	 * Copies exactly 4, 4 and 2 bytes, so shorter arrays throw ArrayIndexOutOfBoundsException, and
	 * later changes to the caller's arrays leave the key alone.
	 */
	public LspHashKey(byte[] snet, byte[] dnet, byte[] ssoc, int conid) 
	{
		for (int i = 0; i < 4; i++)
			this.snet[i] = snet[i];

		this.dnet = new byte[4]; 
		for (int i = 0; i < 4; i++)
			this.dnet[i] = dnet[i];

		this.ssoc = new byte[2];
		for (int i = 0; i < 2; i++)
			this.ssoc[i] = ssoc[i];

		this.conid = conid;
	}

        /**
         * Overwrites the existing arrays in place. A key already in a Hashtable must not be
         * refilled, since its hash would change.
         */
        public void createHashKey (byte[] snet, byte[] dnet, byte[] ssoc, int conid)
        {
                for (int i = 0; i < 4; i++)
			this.snet[i] = snet[i];

		for (int i = 0; i < 4; i++)
			this.dnet[i] = dnet[i];

		for (int i = 0; i < 2; i++)
			this.ssoc[i] = ssoc[i];

		this.conid = conid;
        }
        
        public boolean equals (Object obj)
	{    	   
		if (obj instanceof LspHashKey) {
			LspHashKey another = (LspHashKey) obj;

			if (this.conid != another.conid) return false;
			for (int i = 0, length = this.snet.length; i < length; i++)
				if (this.snet[i] != another.snet[i]) return false;
			for (int i = 0, length = this.dnet.length; i < length; i++)
				if (this.dnet[i] != another.dnet[i]) return false;
			for (int i = 0, length = this.ssoc.length; i < length; i++)
				if (this.ssoc[i] != another.ssoc[i]) return false; 

			return true;
		}

		return false;
	}

	/**
	 * The sum of signed bytes plus the id, so equal keys hash alike; socket bytes 0x90 and 0x23,
	 * for example, add -112 and 35.
	 */
	public int hashCode ()
	{
         	int sum = 0;
         	for (int i = 0; i < this.snet.length; i++)
         		sum += this.snet[i];
         	for (int i = 0; i < this.dnet.length; i++)
         		sum += this.dnet[i];
         	for (int i = 0; i < this.ssoc.length; i++)
         		sum += this.ssoc[i];

		return sum + conid;
	}
}
