package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

//
// 	Contains lookup values for many of the defines.
// 
// 

public class AFPMaps implements AFPDefines
{

    /////
    // Lazily built mapping tables, one per field type.
    /////
    private static Mappings accessModeFlag_		= null;
	private static Mappings createFileFlag_		= null;
	private static Mappings dirAttribFlag_		= null;
	private static Mappings dirFlag_			= null;
	private static Mappings fileAttribFlag_		= null;
	private static Mappings fileDirFlag_		= null;
	private static Mappings fileFlag_			= null;

	private static Mappings finderFolderEnum_	= null;
	private static Mappings finderFlag_			= null;
	private static Mappings iconTypeEnum_		= null;
	private static Mappings infoFlagsFlag_		= null;
	private static Mappings lockFlag_			= null;
	private static Mappings mapSubFuncEnum_		= null;
	private static Mappings openForkFlag_		= null;
	private static Mappings pathEnum_			= null;
	private static Mappings rightsFlag_			= null;
	private static Mappings userInfoFlag_		= null;
	private static Mappings userBitmapFlag_		= null;
	private static Mappings volumeFlag_			= null;
	private static Mappings volAttribFlag_		= null;
	private static Mappings volBitmapFlag_		= null;
	private static Mappings writeFlag_			= null;



	/**
		This contains the mapping for the FPOpenFork access mode bit field
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillAccessModeFlag()
    {
        // Built on the first call only; every later call returns this same instance, so all
        // callers share one table.
        if (accessModeFlag_ == null)
        {
			// The strings and values pair up by position, so adding an entry means adding to both
			// arrays at the same index.
			String[] str = 
            {
                "AFP_READ_STRING",
                "AFP_WRITE_STRING",
                "AFP_DENY_READ_STRING",
                "AFP_DENY_WRITE_STRING"
            };

			// Single-bit values; bits 0x0004 and 0x0008 have no entry here.
			long[] frmt =
            {
                0x0001,
                0x0002,
                0x0010,
                0x0020
            };

            accessModeFlag_	= new Mappings(frmt, str);
        }

		return accessModeFlag_;
    }


	/**
		This contains the mapping for the FPCreateFile flag field
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillCreateFileFlag()
    {
        if (createFileFlag_ == null)
        {
			String[] str = 
            {
                "AFP_SOFT_CREATE_STRING",
                "AFP_HARD_CREATE_STRING"
            };

			// 0x0000ff7f is 0xffff with bit 0x80 cleared, so these two entries differ only in bit
			// 0x80 within the low 16 bits.
			long[] frmt =
            {
                0x0000ff7f,
                0x00000080
            };

            createFileFlag_	= new Mappings(frmt, str);
        }

		return createFileFlag_;
    }

	/**
		This contains the mapping for the FPCreateDirectory attribute
        bit field.
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillDirAttribFlag()
    {
        if (dirAttribFlag_ == null)
        {
			// The value array is declared first here, unlike the other tables; declaration order
			// does not matter, but both arrays must still line up entry for entry.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010,
                0x00000040,
                0x00000080,
                0x00000100,
                0x00008000
            };

			String[] str = 
            {
                "AFP_INVISIBLE_STRING",
                "AFP_IS_EXPORTED_FOLDER_STRING",
                "AFP_SYSTEM_STRING",
                "AFP_MOUNTED_STRING",
                "AFP_IN_EXPORTED_FOLDER_STRING",
                "AFP_BACKUP_NEEDED_STRING",
                "AFP_RENAME_INHIBIT_STRING",
                "AFP_DELETE_INHIBIT_STRING",
                "AFP_SET_STRING"
            };

            dirAttribFlag_	= new Mappings(frmt, str);
        }

		return dirAttribFlag_;
    }

	/**
		This contains the mapping for the dir bitmap field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillDirFlag()
    {
        if (dirFlag_ == null)
        {
			String[] str = 
            {
                "AFP_ATTRIBUTES_STRING",
				"AFP_PARENT_DIR_ID_STRING",
				"AFP_CREATION_DATE_STRING",
				"AFP_MODIFICATION_DATE_STRING",
				"AFP_BACKUP_DATE_STRING",
				"AFP_FINDER_INFO_STRING",
				"AFP_LONG_NAME_STRING",
				"AFP_SHORT_NAME_STRING",
				"AFP_DIR_ID_STRING",
				"AFP_OFFSPRING_COUNT_STRING",
				"AFP_OWNER_ID_STRING",
				"AFP_GROUP_ID_STRING",
				"AFP_ACCESS_RIGHTS_STRING",
				"AFP_PRODOS_INFO_STRING"
            };

			// Fourteen single bits, 0x1 through 0x2000 in order, one for each string above.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010,
                0x00000020,
                0x00000040,
                0x00000080,
                0x00000100,
                0x00000200,
                0x00000400,
                0x00000800,
                0x00001000,
                0x00002000
            };

            dirFlag_	= new Mappings(frmt, str);
        }

		return dirFlag_;
    }

	/**
		This contains the mapping for the FPCreateFile attribute
        bit field.
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillFileAttribFlag()
    {
        if (fileAttribFlag_ == null)
        {
			String[] str = 
            {
                "AFP_INVISIBLE_STRING",
                "AFP_MULTIPLE_USER_STRING",
                "AFP_SYSTEM_STRING",	
                "AFP_DATA_FORK_ALREADY_OPN_STR",
                "AFP_RES_FORK_ALREADY_OPN_STR",
                "AFP_WRITE_INHIBIT_STRING",
                "AFP_BACKUP_NEEDED_STRING",
				"AFP_RENAME_INHIBIT_STRING",
				"AFP_DELETE_INHIBIT_STRING",
                "AFP_COPY_PROTECT_STRING",
				"AFP_SET_STRING"
            };

			// Bit 0x200 is skipped, so the delete-inhibit string pairs with 0x100 and the
			// copy-protect string pairs with 0x400.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010,
                0x00000020,
                0x00000040,
                0x00000080,
                0x00000100,
                0x00000400,
                0x00008000                
            };

            fileAttribFlag_	= new Mappings(frmt, str);
        }

		return fileAttribFlag_;
    }

    /**
		This contains the mapping for the FPEnumerate bit field values 
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillFileDirFlag()
    {
        if (fileDirFlag_ == null)
        {
			String[] str = 
            {
                "AFP_FILE_STRING",
                "AFP_DIR_STRING"
            };

			// The file entry is the value 0, not a bit, so the two entries differ only in bit
			// 0x80.
			long[] frmt =
            {
                0x00000000,
                0x00000080
            };

            fileDirFlag_	= new Mappings(frmt, str);
        }

		return fileDirFlag_;
    }

	/**
		This contains the mapping for the file bitmap field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillFileFlag()
    {
        if (fileFlag_ == null)
        {
			String[] str = 
            {
                "AFP_ATTRIBUTES_STRING",
				"AFP_PARENT_DIR_ID_STRING",
				"AFP_CREATION_DATE_STRING",
				"AFP_MODIFICATION_DATE_STRING",
				"AFP_BACKUP_DATE_STRING",
				"AFP_FINDER_INFO_STRING",
				"AFP_LONG_NAME_STRING",
				"AFP_SHORT_NAME_STRING",
                "AFP_FILE_NUMBER_STRING",
				"AFP_DATA_FORK_LEN_STRING",
				"AFP_RESOURCE_FORK_LEN_STRING",
				"AFP_PRODOS_INFO_STRING"
            };

			// Bits 0x1 through 0x400 are listed in order, then the last entry jumps to 0x2000, the
			// same bit used for the ProDOS entry in the directory table.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010,
                0x00000020,
                0x00000040,
                0x00000080,
                0x00000100,
                0x00000200,
                0x00000400,
                0x00002000
            };

            fileFlag_	 = new Mappings(frmt, str);
        }

		return fileFlag_;
    }

	/**
		This contains the mapping for the FPGetFileDirectoryParams finder_info bit field
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillFinderFlag()
    {
        if (finderFlag_ == null)
        {
			String[] str = 
            {
				"AFP_ON_DESKTOP_STRING",
				"AFP_HAS_A_BUNDLE_STRING",
				"AFP_INVISIBLE_ICON_STRING"
            };

			// Sparse bits: only 0x1, 0x2000 and 0x4000 have entries.
			long[] frmt =
            {
                0x00000001,
                0x00002000,
                0x00004000
            };

			finderFlag_	= new Mappings(frmt, str);
        }

		return finderFlag_;
    }

	/**
		This contains the mapping for the Finder Folder enumerate field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillFinderFolderEnum()
    {
        if (finderFolderEnum_ == null)
        {
			String[] str = 
            {
				"AFP_DISK_WINDOW_STRING",
				"AFP_DESKTOP_STRING",
				"AFP_TRASH_STRING"
            };

			// Hex int literals with the top bit set widen to negative longs, so 0xFFFFFFFE is
			// stored as -2 and 0xFFFFFFFD as -3.
			long[] frmt =
            {
                 0x00,
                 0xFFFFFFFE,
                 0xFFFFFFFD
            };

			finderFolderEnum_ = new Mappings(frmt, str);
        }

		return finderFolderEnum_;
    }

	/**
		This contains the mapping for the icon type enum field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillIconTypeEnum()
    {
        if (iconTypeEnum_	== null)
        {
			// Both arrays are empty, so this table holds no entries at all.
			String[] str = 
            {
            };

			long[] frmt =
            {
            };

			iconTypeEnum_    = new Mappings(frmt, str);
        }

		return iconTypeEnum_;
    }

	/**
		This contains the mapping for the server info flag bitmap
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillInfoFlagsFlag()
    {
        if (infoFlagsFlag_ == null)
        {
			String[] str = 
            {
				"AFP_SUPPORTS_COPY_FILE_STRING",
                "AFP_SUPPORTS_CHNGE_PASSWORD_STR",
				"AFP_DONT_ALLOW_SAVE_PASSWORD",
                "AFP_SUPPORTS_SERVER_MESSAGES"
            };

			long[] frmt =
            {
                 0x00000001,
                 0x00000002,
                 0x00000004,
                 0x00000008
            };

			infoFlagsFlag_ = new Mappings(frmt, str);
        }

		return infoFlagsFlag_;
    }

	/**
		This contains the mapping for the FPByteRangeLock bit field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillLockFlag()
    {
        if (lockFlag_	== null)
        {
			String[] str = 
            {
                "AFP_OFFSET_FROM_START_STRING",
                "AFP_OFFSET_FORM_END_STRING",
				"AFP_LOCK_STRING",
                "AFP_UNLOCK_STRING"
            };

			// Two mask pairs: 0xff7f and 0x80 split on bit 0x80, and 0xfffe and 0x1 split on bit
			// 0x1; each mask is the complement of its bit within the low 16 bits.
			long[] frmt =
            {
                0x0000ff7f,
                0x00000080,
                0x0000fffe,
                0x00000001
            };

			lockFlag_	= new Mappings(frmt, str);
        }

		return lockFlag_;
    }

	/**
		This contains the mapping for the map subfunction enum data
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillMapSubFuncEnum()
    {
        if (mapSubFuncEnum_		== null)
        {
			String[] str = 
            {
                "AFP_MAP_USER_ID_TO_NAME_STRING",
                "AFP_MAP_GROUP_ID_TO_NAME_STRING",
                "AFP_MAP_USER_NAME_TO_ID_STRING",
                "AFP_MAP_GROUP_NAME_TO_ID_STRING"
            };

			// These are enumerated codes 1 to 4, not bits; 3 is its own code here, not 1 combined
			// with 2.
			long[] frmt =
            {
                 0x00000001,
                 0x00000002,
                 0x00000003,
                 0x00000004
            };
                                        
			mapSubFuncEnum_ = new Mappings(frmt, str);
        }

		return mapSubFuncEnum_;
    }

	/**
		This contains the mapping for the FPOpenFork bit field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillOpenForkFlag()
    {
        if (openForkFlag_		== null)
        {
			String[] str = 
            {
                "AFP_DATA_FORK_STRING",
                "AFP_RESOURCE_FORK_STRING"
            };

			// Same 0xff7f and 0x80 split as the create-file table.
			long[] frmt =
            {
                0x0000ff7f,
                0x00000080
            };

			openForkFlag_ = new Mappings(frmt, str);
        }

		return openForkFlag_;
    }


	/**
		This contains the mapping for the FPGetFileDirectoryParams
		pathType enum data
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillPathEnum()
    {
        if (pathEnum_ == null)
        {
			String[] str = 
            {
                "AFP_SHORT_NAMES_STRING",
                "AFP_LONG_NAMES_STRING"
            };

			// Enumerated choices 1 and 2, not bit flags.
			long[] frmt =
            {
                 0x00000001,
                 0x00000002
            };

			pathEnum_ = new Mappings(frmt, str);
        }

		return pathEnum_;
    }


	/**
		This contains the mapping for the rights flag values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillRightsFlag()
    {
        if (rightsFlag_	== null)
        {
			String[] str = 
            {
				"AFP_SEARCH_STRING",
				"AFP_READ_STRING",
				"AFP_WRITE_STRING",
                "AFP_BLANK_ACCESS_PRIVILEDGES",
				"AFP_OWNER_STRING"
            };

			// Bits 0x8, 0x20 and 0x40 have no entry.
			long[] frmt =
            {
                 0x00000001,
                 0x00000002,
                 0x00000004,
                 0x00000010,
                 0x00000080
            };

			rightsFlag_	= new Mappings(frmt, str);
        }

		return rightsFlag_;
    }




	/**
		This contains the mapping for the ID bit flags for
		the FPGetUserInfo request.
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillUserBitmapFlag()
    {
        if (userBitmapFlag_ == null)
        {
			String[] str = 
            {
                "AFP_USER_ID_STRING",
                "AFP_PRIMARY_GROUP_ID_STRING"
            };

			long[] frmt =
            {
                 0x00000001,
                 0x00000002
            };

			userBitmapFlag_ = new Mappings(frmt, str);
        }

		return userBitmapFlag_;
    }



	/**
		This contains the mapping for the user info flag bitmap
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillUserInfoFlag()
    {
        if (userInfoFlag_ == null)
        {
			String[] str = 
            {
                "AFP_THIS_USER_IGN_USER_ID_STR"
            };

			long[] frmt =
            {
                 0x00000001
            };

			userInfoFlag_ = new Mappings(frmt, str);
        }

		return userInfoFlag_;
    }

	/**
		This contains the mapping for the volume attribute values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillVolAttribFlag()
    {
        if (volAttribFlag_ == null)
        {
			String[] str = 
            {
				"AFP_READ_ONLY_STRING",
				"AFP_HAS_VOLUME_PASSWORD_STRING",
				"AFP_SUPPORTS_FILE_IDS_STRING",
				"AFP_SUPPORTS_CATALOG_SEARCH_STR",
				"AFP_SUPPORTS_BLANK_ACCESS_PRIV"
            };

			// Five single bits, 0x1 through 0x10, in the same order as the strings.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010
            };

            volAttribFlag_	= new Mappings(frmt, str);
        }

		return volAttribFlag_;
    }

	/**
		This contains the mapping for the FPGetVolParams bit map field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillVolBitmapFlag()
    {
        if (volBitmapFlag_ == null)
        {
			String[] str = 
            {
				"AFP_ATTRIBUTES_STRING",
				"AFP_SIGNATURE_STRING",
				"AFP_CREATION_DATE_STRING",
				"AFP_MODIFICATION_DATE_STRING",
				"AFP_BACKUP_DATE_STRING",
				"AFP_VOLUME_ID_STRING",
				"AFP_BYTES_FREE_STRING",
				"AFP_BYTES_TOTAL_STRING",
				"AFP_VOLUME_NAME_STRING"
            };

			// Nine single bits, 0x1 through 0x100, in the same order as the strings.
			long[] frmt =
            {
                0x00000001,
                0x00000002,
                0x00000004,
                0x00000008,
                0x00000010,
                0x00000020,
                0x00000040,
                0x00000080,
                0x00000100
            };

            volBitmapFlag_ = new Mappings(frmt, str);
        }

		return volBitmapFlag_;
    }



	/**
		This contains the mapping for the volume flag values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillVolumeFlag()
    {
        if (volumeFlag_	== null)
        {
			String[] str = 
            {
                "AFP_HAS_CONFIG_INFO_STRING",
                "AFP_HAS_PASSWORD_STRING"
            };

			// Only bits 0x1 and 0x80 have entries; the bits between them do not.
			long[] frmt =
            {
                  0x00000001,
                  0x00000080
            };

            volumeFlag_			= new Mappings(frmt, str);
        }

		return volumeFlag_;
    }

    /**
		This contains the mapping for the FPWrite bit field values
		@return Mappings	The mapping table for the field
	*/
    protected static final Mappings fillWriteFlag()
    {
        if (writeFlag_	== null)
		{
			String[] str = 
            {
                "AFP_OFFSET_FROM_START_STRING",
				"AFP_OFFSET_FROM_END_STRING"
            };
			
			// Same 0xff7f and 0x80 split as the create-file and open-fork tables.
			long[] frmt	=
            {
                 0x0000ff7f,
                 0x00000080
            };
 
			writeFlag_		= new Mappings(frmt, str);
		}

		return writeFlag_;
    }
} // end of class
// END: AFPMaps.java
