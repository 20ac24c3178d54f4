/*
 * Decodes the reply to a verify request into version, OS, GUI, keyboard and language fields and
 * exposes them through guarded getters. extractAttributes first lets the superclass read its
 * header, then reads a fixed base block and up to three further blocks. Each of those blocks is
 * read only when the versionInfoLevel byte from the reply exceeds 0, 1 or 2 in turn. A flag kept
 * in the superclass records whether the last extraction succeeded. Every getter throws
 * CommunicationException code 82 while that flag is false, so extractAttributes must run and
 * succeed before any value is read.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class VerifyReply extends GenericReply
{
	/**
	 * Four raw bytes taken straight from the reply; getSignature hands out this same array.
	 */
	private byte        signature[] = new byte[4];
	private short       buildVersion=0;
	/**
	 * Read from the reply and decides how many optional blocks follow. It is a signed byte, so
	 * values 0x80 and above compare as negative and only the base block is read.
	 */
	private byte        versionInfoLevel=0;
	private byte        reserved=0;
	private short       osType=0;
	private short       osVersion=0;
	private short       guiType=0;
	private short       guiVersion=0;
	private short       mktgVersion=0;
	/**
	 * mktgVersionOffset through bitMap are filled only when the level is 1 or higher; at lower
	 * levels they keep their current values, which are 0 on a new object.
	 */
	private short       mktgVersionOffset=0;
	private short       modulesVersionOffset=0;
	private short       nosType=0;
	private short       nosDataOffset=0;
	private short       deltaTicks=0;
	private short       bitMap=0;
	/**
	 * userKBFlags through currentPalRegister need level 2 or higher.
	 */
	private byte        userKBFlags=0;
	private byte        loadedCodeType=0;
	private short       loadedCodeVersion=0;
	private short       TSRSegment=0;
	private short       codeSpace=0;
	private byte        inWin30=0;
	private byte        currentVMode=0;
	private byte        currentModeRegister=0;
	private byte        currentPalRegister=0;
	/**
	 * archType through codePage need level 3 or higher.
	 */
	private short       archType=0;
	private short       keyboardType=0;
	private short       keyboardSubType=0;
	private short       languageMode=0;
	private byte        languageID[] = new byte[4];
	private short       codePage=0;
	
    public VerifyReply()
    {
        // Starts with the flag cleared, so every getter refuses until extractAttributes has
        // succeeded.
        setAttribsExtracted(false);
    }

	
    /**
     * Reads the buffer strictly in order, with no seeking. After the header the layout is: a base
     * block of 18 bytes, level 1 adding 12 bytes (30 in total), level 2 adding 12 (42) and level 3
     * adding 14 (56).
     */
    public boolean extractAttributes(byte[] replyBuffer,short replySize)throws CommunicationException
    {
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(replyBuffer));
        // Runs before the try, so the catch below does not cover anything raised while reading the
        // header.
        super.partialExtractAttributes(dis);
        try
        {
       		dis.readFully(signature);
       		String sig = new String(signature,0,signature.length);
			// Each 16-bit field is read big-endian by DataInputStream and then passed through
			// Utilities.shortHostToNetwork; single bytes and byte arrays are stored as read.
			buildVersion = Utilities.shortHostToNetwork(dis.readShort());
			versionInfoLevel = dis.readByte();
			// reserved field
			reserved = dis.readByte();
			osType = Utilities.shortHostToNetwork(dis.readShort());
			osVersion = Utilities.shortHostToNetwork(dis.readShort());
			guiType = Utilities.shortHostToNetwork(dis.readShort());
			guiVersion = Utilities.shortHostToNetwork(dis.readShort());
			mktgVersion = Utilities.shortHostToNetwork(dis.readShort());
			// Example: a reply at level 2 reads the base, level 1 and level 2 blocks, which is 18
			// + 12 + 12 = 42 bytes after the header, and leaves archType through codePage
			// untouched.
			if( versionInfoLevel > 0 )
			{
				mktgVersionOffset = Utilities.shortHostToNetwork(dis.readShort());
				modulesVersionOffset = Utilities.shortHostToNetwork(dis.readShort());
				nosType = Utilities.shortHostToNetwork(dis.readShort());
				nosDataOffset = Utilities.shortHostToNetwork(dis.readShort());
				deltaTicks = Utilities.shortHostToNetwork(dis.readShort());
				bitMap = Utilities.shortHostToNetwork(dis.readShort());
				if( versionInfoLevel > 1 )
				{
					userKBFlags = dis.readByte();
					loadedCodeType = dis.readByte();
					loadedCodeVersion = Utilities.shortHostToNetwork(dis.readShort());
					TSRSegment = Utilities.shortHostToNetwork(dis.readShort());
					codeSpace = Utilities.shortHostToNetwork(dis.readShort());
					inWin30 = dis.readByte();
					currentVMode = dis.readByte();
					currentModeRegister = dis.readByte();
					currentPalRegister = dis.readByte();
					if( versionInfoLevel > 2 )
					{
						archType = Utilities.shortHostToNetwork(dis.readShort());
						keyboardType = Utilities.shortHostToNetwork(dis.readShort());
						keyboardSubType = Utilities.shortHostToNetwork(dis.readShort());
						languageMode = Utilities.shortHostToNetwork(dis.readShort());
						dis.readFully(languageID);
						String LangID = new String(languageID,0,languageID.length);
						codePage = Utilities.shortHostToNetwork(dis.readShort());
					} // Version Info Level >  2
				} //  Version Info Level  > 1
			} // Version Info Level  >  0

            // Reached only when every block for the reply's level was read in full; the method
            // returns whatever setAttribsExtracted(true) returns.
            return setAttribsExtracted(true);
        }
        catch(IOException ioe)
        {
        	// A buffer that is too short ends in an EOFException from readShort or readFully. The
        	// flag is cleared so getters throw, but fields read before the failure keep their new
        	// values.
        	setAttribsExtracted(false);
            throw new CommunicationException(81, Bundle.getStrValue( "Key_String_FailedToExtractAttrFromreplyBuf" ),ioe );
        }
    }

    /**
     * Set only by replies at level 3 or higher; otherwise this returns the value left from before,
     * which is 0 on a new object.
     */
    public short getArchType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetArchType" ));
        }
            return archType;
    }

    /**
     * Set only by replies at level 1 or higher.
     */
    public short getBitMap() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetBitMap" ));
        }
            return bitMap;
    }

    /**
     * Part of the base block, so it is set for every successful extraction.
     */
    public short getBuildVersion() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetBuildVer" ));
        }
            return buildVersion;
    }

    /**
     * The last field of the level 3 block, so it is set only when the whole reply was read at
     * level 3 or above.
     */
    public short getCodePage() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetCodePage" ));
        }
            return codePage;
    }

    /**
     * Set only by replies at level 2 or higher.
     */
    public short getCodeSpace() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetCodeSpace" ));
        }
            return codeSpace;
    }

    /**
     * Part of the level 2 block; otherwise the earlier value is returned.
     */
    public byte getCurrentModeReg() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetCurrModeReg" ));
        }
            return currentModeRegister;
    }

    public byte getCurrentPalReg() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetCurrPalletteReg" ));
        }
            return currentPalRegister;
    }

    public byte getCurrentVMode() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetCurrVideoMode" ));
        }
            return currentVMode;
    }

    public short getDeltaTicks() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetDeltaTick" ));
        }
            return deltaTicks;
    }

    /**
     * Part of the base block, read at every level.
     */
    public short getGUIType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetGUIType" ));
        }
            return guiType;
    }

    public short getGUIVersion() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetGUIVersion" ));
        }
            return guiVersion;
    }

    /**
     * Set only by replies at level 2 or higher.
     */
    public byte getInWin30() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetInWin30" ));
        }
            return inWin30;
    }

    public short getKeyboardSubType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetKBSubType" ));
        }
            return keyboardSubType;
    }

    public short getKeyboardType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetKBType" ));
        }
            return keyboardType;
    }

    /**
     * Returns the internal 4-byte array rather than a copy, so changes made by the caller show up
     * in later calls and in this object.
     */
    public byte[] getLanguageID() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetLangID" ));
        }
            return languageID;
    }

    public short getLanguageMode() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetLangMode" ));
        }
            return languageMode;
    }

    public byte getLoadedCodeType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetLoadedCodeType" ));
        }
        return loadedCodeType;
    }

    public short getLoadedCodeVersion() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetLoadedCodeVer" ));
        }
            return loadedCodeVersion;
    }

    /**
     * Part of the base block, read at every level.
     */
    public short getMktgVersion() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetMarketingVersion" ));
        }
        return mktgVersion;
    }

    /**
     * Set only by replies at level 1 or higher.
     */
    public short getMktgVersionOffset() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_NoMarketingVerOffset" ));
        }
            return mktgVersionOffset;
    }

    public short getModulesVersionOffset() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_NoModelVerOffset" ));
        }
            return modulesVersionOffset;
    }

    /**
     * Set only by replies at level 1 or higher.
     */
    public short getNOSDataOffset() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_NoNOSDataOffset" ));
        }
            return nosDataOffset;
    }

    public short getNOSType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_NoNOSType" ));
        }
            return nosType;
    }

    public short getOSType() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetOSType" ));
        }
            return osType;
    }

    public short getOSVersion() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetOSVersion" ));
        }
            return osVersion;
    }

    /**
     * Returns the internal array itself, just as getLanguageID does.
     */
    public byte[] getSignature() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetSignature" ));
        }
            return signature;
    }

    public short getTSRSegment() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetTSRSeg" ));
        }
        return TSRSegment;
    }

    public byte getUserKBFlags() throws CommunicationException 
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CantGetUserKBFlag" ));
        }
            return userKBFlags;
    }

    /**
     * Tells callers which other getters hold values from this reply: 0 means only the base block,
     * and 3 or more means every field was read.
     */
    public byte getVersionInfoLevel() throws CommunicationException
    {
        if( !getAttribsExtracted() )
        {
            throw new CommunicationException(82,Bundle.getStrValue( "Key_String_CannotGetVersionInfoLevl" ));
        }
        return versionInfoLevel;
    }
}
