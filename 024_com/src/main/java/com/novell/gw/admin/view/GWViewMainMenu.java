/*
 * Provides a menu snapin that adds nothing: its name, description and menu location are empty
 * strings, getMenuItems returns null, initSnapin always reports success, and both shutdownSnapin
 * and the action handler do no work with their input.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class GWViewMainMenu implements MenuSnapin, ActionListener{

    private Shell shell;
    
    public String getSnapinName(){
        String szName = new String("");
        return szName;
    }
    
    public String getSnapinDescription(){
        String szDesc = new String("");
        return szDesc;
    }
    
    public boolean initSnapin(InitSnapinInfo inSnapinIfno){
        return true;
    }
    
    public void shutdownSnapin(){}
    public JMenuItem[] getMenuItems(){return null;}
    public String getMenuLocation(){
        String szLoc = new String("");
        return szLoc;
    }  
    public void actionPerformed(ActionEvent e){
        Object obj = e.getSource();    
    }    
}
