package com.novell.zenworks.zdc.system;

import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.logger.LogManager;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class ServerRoleInfo {
	
	// Singleton
	protected static ServerRoleInfo __instance = null;
	
	// Is it initialized?
	protected boolean __initialized = false;

	// Server roles read from the database.
	protected HashMap<String, Boolean> server_roles = null;
	
	protected ServerRoleInfo() {
	}
	
	private void initialize() {
		server_roles = new HashMap<String, Boolean>();
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			
			// The NULL filter keeps rs.getString("Roles") from returning null before toLowerCase.
			stmt = ZDC.getDBConnection().prepareStatement("SELECT Roles from zZENServerRoles where id = ? AND Roles is not null");
			
			String server_guid = SystemConfig.getDeviceID();
			LogManager.debug("Server GUID is '%s'", server_guid);
			
			byte[] guid = RandomGUID.toByteArray(server_guid);
			stmt.setBytes(1, guid);
			
			rs = stmt.executeQuery();
			while(rs.next()){
				// Stored lowercased so hasRole can compare case-insensitively.
				String role = rs.getString("Roles").toLowerCase();
				LogManager.trace("Adding role '%s' to the server info.", role);
				server_roles.put(role, true);
			}
		} catch (SQLException sql_e) {
			// On a database error, the roles collected so far stay in place, and no retry happens
			// because initialization is still marked done.
			LogManager.error(sql_e, sql_e.getMessage());
		} finally {
		
			try {
				if(rs != null )
					rs.close();
				if( stmt != null )
					stmt.close();
			} catch(Exception ee) {}
		}
		
		__initialized = true;
	}
	
	private static ServerRoleInfo getInstance() {
		synchronized(ServerRoleInfo.class) {
			if(__instance == null)
				__instance = new ServerRoleInfo();
		}
		
		return __instance;
	}
	
	/**
	 * Check whether the server is configured for this role or not
	 * @param role Role name, compared case-insensitively
	 * @return true if the server has the role
	 */
	public static boolean hasRole(String role) {
		
		// Null or empty role names are never looked up and always give false.
		if( role == null || role.length() == 0) {
			return false;
		}
		
		ServerRoleInfo server_role_info = getInstance();
		
		// The first query loads roles once; every later call answers from the map.
		synchronized(server_role_info) {
			if( !server_role_info.__initialized) {
				server_role_info.initialize();
			}
		}
		
		boolean answer = server_role_info.server_roles.containsKey(role.toLowerCase());
		LogManager.trace("Does server has '%s' role? %s.", role, answer);
		return answer;
	}
	
	/**
	 * Check if the server supports all of these roles.
	 * @param roles Role names
	 * @return true if the server has every role
	 */
	public static boolean hasRoles(String[] roles) {
		
		// Stops at the first missing role; an empty array gives true.
		for(String role : roles) {
			if( !hasRole(role)) {
				return false;
			}
		}
		
		return true;
	}
}
