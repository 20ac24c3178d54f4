/*
 * Adds two Windows directories to the skip list held in the inventorySW system setting, as the
 * action for version 10.2.1. updateSkipDirectories reads the setting, and parseData inserts each
 * missing directory as an Item entry after the last existing one. The setting is written back only
 * if something was added. The two methods share a small list used as an in/out pair: index 0 holds
 * the current data string, and index 1 holds "true" or "false" to say whether it changed.
 */
package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.objects.settings.SystemSetting;
import com.novell.zenworks.datamodel.services.settings.SystemSettingsService;
import com.novell.zenworks.systemupdate.SystemUpdateLogger;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Update the skip directories data of the new inventory code since we have 2 new directories. 
 * </p>
 *
 */
public class InventoryUpdateAction extends SystemUpdateDefaultPlugin
{

	public InventoryUpdateAction()
	{
	   updateActions = new ArrayList<UpdateAction>();
	   updateActions.add(new UpdateAction("updateSkipDirectories", "10.2.1"));
	}

	public String getRegisteredName()
	{
		return "InventoryUpdate";
	}

	public void updateSkipDirectories() throws SystemUpdateException
    {
		SystemUpdateLogger.logger.finer("Start executing InventoryUpdateAction updateSkipDirectories()....");
		
		SystemSettingsService sysSetService = null;
		SystemSetting[] sysSettings = null;
		String inventorySWName = "inventorySW";
		// Each path is matched against the data as the exact text <Item>path</Item>, so any
		// difference in case or spacing counts as missing.
		String[] newDirectoriesToSkip = { "C:\\WINDOWS\\ie7updates",
		"C:\\WINDOWS\\$hf_mig$" }; 
		List<String> newinventorySWData = new ArrayList<String>();
		try
		{
			sysSetService = (SystemSettingsService)serviceStore.getService("Settings");
			SystemUpdateLogger.logger.finer("Executing InventoryUpdateAction updateSkipDirectories(), got SystemSettingService");
			sysSettings = sysSetService.getSettingsByName(new String[]{inventorySWName});
			SystemUpdateLogger.logger.finer("Executing InventoryUpdateAction updateSkipDirectories(), got SystemSettings. Length="+(sysSettings == null ? 0 : sysSettings.length));
			if (sysSettings != null && sysSettings.length > 0)
			{
				for (SystemSetting sysSetting : sysSettings)
				{
					// Seeds the in/out list. parseData reads index 0 and, when it adds a
					// directory, replaces both entries.
					newinventorySWData.add(0, sysSetting.getData());
					newinventorySWData.add(1, "false"); // To check if data has to be set : will be true if any one of the directories is not present.
					for (String newDirectory : newDirectoriesToSkip)
					{
						parseData(newinventorySWData,newDirectory);
					}
				}
				// Index 1 is "true" only if parseData added at least one directory. An unchanged
				// setting is not rewritten, so a rerun writes nothing.
				if (newinventorySWData.get(1).equals("true"))
				{
					sysSetService.setSettingData(inventorySWName, newinventorySWData.get(0));
				}
			}
		}
		catch (Exception e)
		{
			SystemUpdateLogger.logger.severe("Exception occured during updating inventory database with new skip directories "+e.getMessage());
			throw new SystemUpdateException(e.getMessage());
		}
		
        SystemUpdateLogger.logger.finer("Done executing InventoryUpdateAction updateSkipDirectories()....");

	}
	
	/**
	 * Worked example: with data "<L><Item>A</Item></L>" and newDirectory B, lastIndexOf finds the
	 * final </Item>. Adding its length of 7 puts the split point just after it, so the result is
	 * "<L><Item>A</Item><Item>B</Item></L>".
	 */
	private void parseData(List<String> input, String newDirectory)
	{
		String data = input.get(0);

		if (!data.contains("<Item>" + newDirectory + "</Item>"))
		{
			SystemUpdateLogger.logger.fine("Executing InventoryUpdateAction updateSkipDirectories(), parsing data.");
			
			int index = data.lastIndexOf("</Item>") + 7;
			StringBuilder newList = new StringBuilder(data.substring(0, index));
			String temp = data.substring(index);
			newList.append("<Item>" + newDirectory + "</Item>");
			newList.append(temp);
			
			input.clear(); //Empty the list so that we will not have multiple copies of New skip directories
			input.add(0, newList.toString());
			input.add(1, "true");
			
			SystemUpdateLogger.logger.fine("Executing InventoryUpdateAction updateSkipDirectories(), parsing data. Final list->"+input);
		}
	}

}
