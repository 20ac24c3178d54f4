package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As with the Japanese class, only getContents is written here. getBundle creates the class
 * through the implicit public no-argument constructor, and any key missing from the table is
 * looked up in the parent bundle, if one is set.
 */
public class ZENImgWorkstationImageResourceBundle_pt
   extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a value and copies the rows into a map at
	 * that point. Changes made to the array after that first lookup would therefore not be seen by
	 * later lookups.
	 */
	public Object[][] getContents() 
	{
		// Hands back the shared static array. Each call returns the same 47 rows: 46 with String
		// values and one with a Font.
		return contents;
	}
		
   /**
    * Row order only groups related keys; lookup is by key. Labels mark one letter with &. For
    * example, "Arquiv&o de Imagem de Base:" marks o, and "&ZENworks" in RES_DELETE_PARTITION marks
    * Z. The {0} in the not-found and not-a-share messages takes one argument. Filling it with
    * img.zmg, for instance through MessageFormat, gives "especificou (img.zmg) não existe". The
    * escaped quotes in RES_IMAGE_PATH_EXTENSION_ERROR become literal double quotes around .zmg.
    * The Font uses the family name "Diálogo" at bold 12 points and must be read with getObject,
    * not getString.
    */
   private static final Object[][] contents = 
      {  
      { "RES_INVALID_ENTRY_ERROR",           
        "Encontrada uma entrada inv\u00e1lida. Os dados mostrados podem "+
        "estar incompletos."},
      
      { "RES_DATA_NOT_SAVED", 
        "Alguns dados podem n\u00e3o ter sido gravados corretamente." },

      { "RES_IMAGE_FILES_PAGE_TAB",          "Geral" },
      { "RES_BASE_FILE_PAGE_MENU",           "Configura\u00e7\u00f5es" },
      { "RES_BASE_FILE_PAGE_NAME",           "Configura\u00e7\u00f5es" },
      { "RES_BASE_FILE_PAGE_DESCRIPTION", 
        "Configurar as defini\u00e7\u00f5es de cria\u00e7\u00e3o desta Imagem"},
      { "RES_BASE_FILE_LABEL",               "Arquiv&o de Imagem de Base:" },
      { "RES_FILE_SET_LABEL",                "Usar Conjunto de Arqui&vos:" },
      { "RES_ADD_ONS_FILES_LABEL",           "&Arquivos de Imagem de Expans\u00e3o:" },
      { "RES_ADD_ONS_ADD_BUTTON",            "A&dicionar..." },
      { "RES_ADD_ONS_MODIFY_BUTTON",         "Modi&ficar..." },
      { "RES_ADD_ONS_REMOVE_BUTTON",         "&Remover" },
      { "RES_ADD_ONS_MOVEUP_BUTTON",         "Mover para &Cima" },
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",       "Mover para &Baixo" },
      
      { "RES_IMAGE_UTILS_SNAPIN_LABEL",      "&Imaging" },
      { "RES_IMAGE_UTILS_SNAPIN_NAME",       "Imaging" },
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION",
                                             "Utilit\u00e1rios do Imaging" },
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL",   "&Image Explorer" },
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME",    "Image Explorer" },
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION",
                                             "Disparar o Image Explorer" },
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL",    "&Criar ou Modificar Disquete" +
                                             " de Boot" },
      { "RES_BOOT_SETTINGS_SNAPIN_NAME",     "Criar ou Modificar Disquete" +
                                             " de Boot" },
      // RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION may look the same as 
      // RES_BOOT_SETTINGS_SNAPIN_NAME and that is OK  
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION",     
                                             "Criar ou Modificar Disquete" +
                                             " de Boot" },      
                  
      { "RES_IMAGE_PATH_MAIN_LABEL", 
        "Pesquisar o ZENworks Imaging server que deseja usar e especificar o" +
        " caminho completo para o arquivo de imagem nesse servidor:" },
      { "RES_IMAGE_PATH_SERVER_LABEL",       "&Servidor:" }, 
      { "RES_IMAGE_PATH_PATH_LABEL",         "Ca&minho:" },
      { "RES_IMAGE_PATH_CAPTION",            "Local do Arquivo de Imagem" },
      { "RES_NOT_AN_NT_SERVER_MSG",
        "O servidor selecionado n\u00e3o \u00e9 um servidor do Windows" +
        " NDS para NT. Selecione um servidor do NDS para NT." },
      { "RES_NOT_AN_NT_SERVER_CAPTION",      "Servidor do Arquivo de Imagem" },
      
      { "RES_OK",                            "OK" },
      { "RES_CANCEL",                        "Cancelar" },
      { "RES_HELP",                          "Aj&uda" },
      
      { "RES_ERROR_LAUNCHING_ZIMGBOOT",
        "Erro ao tentar disparar o utilit\u00e1rio Cria\u00e7\u00e3o do Disco de Boot" +
        " (zimgboot.exe).\nProvavelmente, n\u00e3o foi poss\u00edvel encontrar o" +
        " arquivo no caminho determinado." },
                                                
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", 
        "Utilit\u00e1rio Cria\u00e7\u00e3o do Disco de Boot" },
                                                
      { "RES_ERROR_LAUNCHING_IMGEXP",        
           "Erro ao tentar disparar o Image Explorer (imgexp.exe). Provavelmente," +
           "\nn\u00e3o foi poss\u00edvel encontrar o arquivo no caminho determinado.." },
                                                  
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION",
        "Image Explorer" },
      
      { "RES_IMAGE_PATH_EXTENSION_ERROR",
        "O nome do arquivo de imagem precisa ter a extens\u00e3o do nome de" +
        " arquivo do ZENworks Imaging \".zmg\"." },

      { "RES_USE_STANDARD_IMAGING",
        "&Usar cria\u00e7\u00e3o de imagens padr\u00e3o" },
        
      { "RES_USE_SCRIPTED_IMAGING",          
        "Usar cria\u00e7\u00e3o de imagens com &script" },
        
      { "RES_DELETE_PARTITION",
        "Apagar a Parti\u00e7\u00e3o de Imagens do &ZENworks, se existir," +
        " ao desativar a imagem de base" },

      { "RES_IMAGE_FILE_NOT_FOUND",
        "Aparentemente, o arquivo de imagem que voc\u00ea especificou" +
        " ({0}) n\u00e3o existe. Deseja continuar mesmo assim?" },
         
      { "RES_SHARE_NOT_FOUND",
        "Aparentemente, o compartilhamento de rede que voc\u00ea especificou" +
        " ({0}) n\u00e3o existe. Deseja continuar mesmo assim?" },

      { "RES_NOT_A_SHARE",
         "Aparentemente, a pasta que voc\u00ea especificou ({0}) n\u00e3o "+
         "\u00e9 um compartilhamento de rede v\u00e1lido." },

      { "RES_INVALID_SHARE_CAPTION",
        "Compartilhamento de Rede Inv\u00e1lido" },

      { "RES_INVALID_FILE_CAPTION",
        "Arquivo Inv\u00e1lido" },
                   
      { "RES_SCRIPT",
        "Texto do &Script:" },      

      { "RES_DIALOG_FONT",
          new Font( "Di\u00e1logo", Font.BOLD, 12 ) }
   };
}
