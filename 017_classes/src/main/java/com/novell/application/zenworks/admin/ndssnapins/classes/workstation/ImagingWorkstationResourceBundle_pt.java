/*
 * Supplies the Portuguese text, and one font, for the same workstation imaging pages, under the
 * same keys in the same order as the Japanese bundle. ResourceBundle.getBundle picks this class
 * when the requested locale resolves to Portuguese, and a caller then reads each value by its key.
 * A key missing here falls back to the parent bundle, if there is one, and otherwise raises a
 * MissingResourceException. The whole table is a static array, so its strings and its Font exist
 * from class initialisation until the class is unloaded.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.util.ListResourceBundle;

/**
 * <p>Title: ImagingWorkstationResourceBundle_pt.java</p>
 * ZENworks Imaging Settings 's page and details resource strings for Portuguese locale
 */

public class ImagingWorkstationResourceBundle_pt extends ListResourceBundle {
      /**
       * Gives ListResourceBundle the shared static array rather than building a new one on each
       * call. The superclass calls this lazily, on the first lookup, and then serves every later
       * getString or getObject from its own map. This method therefore runs in practice once per
       * loaded bundle instance, and later edits to the array do not reach readers. The rows must
       * keep a String key first and a non-null value second, because a row that breaks this makes
       * the superclass's map-building step throw.
       */
      public Object[][] getContents() {        
            return(contents);
      }
      /**
       * All values except DIALOG_FONT are Strings, and DIALOG_FONT holds a bold, size-12
       * java.awt.Font, so that entry must be fetched with getObject; getString on it throws a
       * ClassCastException. The vetoed-operation text is two literals joined with +, which the
       * compiler folds into one constant String with a line break at the \n. The escaped quotes
       * around .zmg become real quote marks in the message. The doubled backslashes in the TFTP
       * help become single ones, giving SYS:\TFTP. The accented letters are stored as ordinary
       * Java Strings, so this source must be compiled with the encoding it was saved in.
       * Ampersands placed inside words, as in "E&scolher", are returned unchanged.
       */
      private static final Object[][] contents = {
            { "RES_INFORMATION"        ,
                  "Informações"}, 
                  
            { "RES_INVALID_ENTRY_ERROR"        ,
                  "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."}, 

            { "RES_SOME_NOT_ADDED"        ,
                  "Alguns itens podem não ter sido adicionados à lista."}, 
                  
            { "RES_DATA_NOT_SAVED"            ,
                  "Alguns dados podem não ter sido gravados corretamente."}, 
                  
            { "RES_OPERATION_VETOED"            ,
                  "Esta operação foi vetada por outro snap-in.\n" +
                  "Alguns relacionamentos podem não ter sido configurados corretamente."}, 

            { "RES_HISTORY_PAGE_MENU"            ,
                  "Histórico"  }, 
                  
            { "RES_HISTORY_PAGE_NAME"            ,
                  "Histórico"  }, 
                  
            { "RES_HISTORY_PAGE_DESCRIPTION"    ,
                  "Exibe o histórico de criação de imagens dessa estação de trabalho"  }, 
       
            { "RES_BASE_HISTORY_IMAGED_WITH"        ,
                  "Imagem criada pela última vez com:"  }, 

             { "RES_BASE_HISTORY_IMAGE"             ,
                  "Objeto Imagem:"  }, 

             { "RES_BASE_HISTORY_BASE"             ,
                  "Arquivo de Imagem de &Base:"  },

             { "RES_ADD_ONS_INSTALLED_LABEL"             ,
                  "&Arquivos de Imagem de Expansão:"  },
                  
             { "RES_TAKE_IMAGE_ON_NEXT_BOOT"             ,
                  "E&scolher uma imagem desta estação de trabalho no próximo boot"  },
                  
             { "RES_SAVE_IMAGE_AS"             ,
                  "&Gravar a imagem como:"  },
                  
             { "RES_AT_FOLLOWING_PATH"             ,
                  "No seguinte caminho:"  },
                  
             { "RES_PUT_IMAGE_ON_NEXT_BOOT"             ,
                  "Colocar uma imagem nesta &estação de trabalho no próximo boot"  },
                  
             { "RES_USE_THIS_IMAGE"             ,
                  "Us&ar esta imagem, em vez da imagem de política efetiva ou sessão multicast:"  },
                  
             { "RES_IMAGE_SELECTED_ERROR"             ,
                  "Você não selecionou a imagem a ser usada."  },
                  
             { "RES_IMAGE_DIALOG_CAPTION"         ,
                  "Imagem da Estação de Trabalho" },      
                  
             { "RES_IMAGING_DIALOG_CAPTION"         ,
                  "Configuração do ZENworks Imaging" },
                  
             { "RES_IMAGE_FILENAME_ERROR"     ,
                  "Você não selecionou um nome de arquivo para a imagem." },
                  
             { "RES_IMAGE_PATH_ERROR"         ,
                  "Você não selecionou um caminho para a imagem." },
                  
             { "RES_IMAGE_PATH_EXTENSION_ERROR"     ,
                  "O nome de arquivo de upload precisa ter a extensão do nome de arquivo do ZENworks Imaging \".zmg\"." },
                  
             { "RES_UPLOAD_DIALOG_CAPTION"         ,
                  "Nome de Arquivo de Upload" },     
                  
             { "RES_IMAGING_PAGE_TAB"             ,
                  "ZENworks Imaging"  },    
                  
             { "RES_CONFIG_PAGE_MENU"             ,
                  "Configuração"  },
                  
             { "RES_CONFIG_PAGE_NAME"             ,
                  "Snap-in de criação de imagens da Estação de Trabalho"  },     
                  
             { "RES_CONFIG_PAGE_DESCRIPTION"         ,
                  "Descrição do Snap-in da Criação de imagens da Estação de Trabalho"  },
           
             { "RES_MCAST_LABEL "                 ,
                  "Estação de trabalho configurada como servidor master da seguinte sessão multicast:"  },
                  
             { "RES_MCAST_SESSION_LABEL"         ,
                  "  Sessão: "  },
                  
             { "RES_MCAST_SERVER_LABEL"             ,
                  "  Servidor: "  },
                  
              { "RES_MCAST_PARTICIPANT_LABEL"        ,
                  "Estação de trabalho configurada explicitamente como participante da seguinte sessão multicast:"  },
           
              { "RES_SESSION_DISABLED"                ,
                  "A sessão no momento está desativada."  },      
                  
              { "RES_USE_COMPRESSION"                ,
                  "&Usar Compactação"  },    
                  
              { "RES_OPTIMIZE_FOR_SPEED"                ,
                  "Otimi&zada em Função da Velocidade"  },     
                  
               { "RES_OPTIMIZE_BALANCED"                ,
                  "&Balanceada"  },       
                  
               { "RES_OPTIMIZE_FOR_SPACE"                ,
                  "&Otimizada em Função do Espaço"  },       
                  
                { "RES_PXE_OVERRIDE_POLICY"                ,
                  "&Usar estas configurações de PXE, em vez das configurações de política efetiva:"  },
                  
                { "RES_PXE_MENU_LABEL"                ,
                  "Disponibilidade do Menu PXE:"  },
                  
              { "RES_PXE_MENU_ALWAYS"                ,
                  "Sempre e&xibir o menu PXE"  },
                  
              { "RES_PXE_MENU_ALLOW"                ,
                  "Só exibir o menu PXE com Ctrl+Alt pressionados no &boot"  },
                  
              { "RES_PXE_MENU_DISALLOW"            ,
                  "&Não exibir o menu PXE"  },
                  
              { "RES_PXE_MENU_FILENAME"            ,
                  "Ler o &menu PXE deste arquivo em vez de usar o menu padrão:"  },
                  
              { "RES_PXE_IMAGE_FILENAME"     ,
                  "L&er a imagem PXE deste arquivo em vez de usar a imagem padrão:"  },
       
              { "RES_PXE_SETTINGS_PAGE_TAB"        ,
                  "Configurações de PXE"  },    
                  
              { "RES_PXE_SETTINGS_PAGE_MENU"         ,
                  "Menu PXE"  },    
                  
              { "RES_PXE_SETTINGS_PAGE_NAME"         ,
                  "Menu PXE"  },     
                  
              { "RES_PXE_SETTINGS_PAGE_DESCRIPTION"    ,
                  "Configurar definições do Menu PXE especificamente para esta estação de trabalho"  },    
                  
              { "RES_PXE_FILENAME_HELP"    ,
                  "O arquivo do menu PXE que você especifica acima deve estar localizado no diretório tftp do servidor (SYS:\\TFTP para o NetWare, Arquivos de Programas\\Serviços de Reinicialização do ZEN\\TFTP\\Dados para o Windows NT/2000/XP.)"  },        
                  
              { "RES_PARTITION_WORK_PAGE_MENU"            ,
                  "Partição de Imagens"  },       
                  
              { "RES_PARTITION_WORK_PAGE_NAME"            ,
                 "Partição de Imagens"  },       
                  
              { "RES_PARTITION_WORK_PAGE_DESCRIPTION"    ,
                  "Especificar operações a serem executadas na partição de imagens"  },      
                  
              { "RES_PARTITION_WORK_OVERRIDE_POLICY"        ,
                  "&Usar estas configurações, em vez das configurações de política efetiva:"  }, 
                  
              { "RES_DO_PARTITION_WORK"        ,
                  "&Desabilitar partição do ZENworks imaging, se existir"  }, 

              { "RES_GENERAL_PAGE_TAB"         ,  
                  "Geral"  },      
                  
              { "DIALOG_FONT"         ,  
                  new java.awt.Font("Diálogo",java.awt.Font.BOLD, 12) },
                       
    };
}
