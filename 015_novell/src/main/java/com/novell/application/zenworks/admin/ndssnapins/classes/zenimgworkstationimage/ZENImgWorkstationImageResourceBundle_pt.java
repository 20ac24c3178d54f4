/*
 * Supplies the Portuguese texts for the workstation image pages, dialogs and error messages, plus
 * one font, as key-value pairs that java.util.ResourceBundle looks up by key. getBundle picks this
 * class for a Portuguese locale through the _pt suffix, and any key not listed here is searched in
 * the parent bundle. The static array is the only state. getContents hands it to the base class,
 * which turns it into a lookup table on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

/**
 * Keys must match exactly the ones callers pass to getString or getObject. The class must stay
 * public with its implicit no-argument constructor, because getBundle creates it reflectively from
 * the base name plus the locale suffix.
 */
public class ZENImgWorkstationImageResourceBundle_pt extends java.util.ListResourceBundle {
   /**
    * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
    * map. After that, lookups are answered from the map and the array is not read again for that
    * bundle instance.
    */
   public java.lang.Object[][] getContents() {
      // Returns the static table itself, not a copy, so every instance of this class hands out the
      // same array object.
      return contents;
   }

   /**
    * Each row is {key, value}, and a null in either position makes the first lookup throw
    * NullPointerException. The last value is a java.awt.Font rather than a String, so it must be
    * read with getObject and cast; getString on RES_DIALOG_FONT throws ClassCastException. The \n
    * inside the launch error messages splits them onto two lines.
    */
   private static final java.lang.Object[][] contents = {
      {"RES_INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
      {"RES_DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
      // Snapin's GUI Strings
      {"RES_IMAGE_FILES_PAGE_TAB", "Arquivos de Imagem"},
      {"RES_BASE_FILE_PAGE_MENU", "Arquivos de Imagem"},
      {"RES_BASE_FILE_PAGE_NAME", "Arquivos de Imagem"},
      {"RES_BASE_FILE_PAGE_DESCRIPTION", "Configurar que arquivos de imagem pertencem a esta Imagem"},
      {"RES_BASE_FILE_LABEL", "Arquivo de Imagem de Base:"},
      {"RES_FILE_SET_LABEL", "Usar Conjunto de Arquivos:"},
      {"RES_ADD_ONS_FILES_LABEL", "Arquivos de Imagem de Expansão:"},
      {"RES_ADD_ONS_ADD_BUTTON", "Adicionar..."},
      {"RES_ADD_ONS_MODIFY_BUTTON", "Modificar..."},
      {"RES_ADD_ONS_REMOVE_BUTTON", "Remover"},
      {"RES_ADD_ONS_MOVEUP_BUTTON", "Mover para Cima"},
      {"RES_ADD_ONS_MOVEDOWN_BUTTON", "Mover para Baixo"},
      {"RES_IMAGE_UTILS_SNAPIN_LABEL", "&Imaging"},
      {"RES_IMAGE_UTILS_SNAPIN_NAME", "Imaging"},
      {"RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Utilitários do Imaging"},
      {"RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer"},
      {"RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer"},
      {"RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Disparar o Image Explorer"},
      {"RES_BOOT_SETTINGS_SNAPIN_LABEL", "&Criar ou Modificar Disquete de Boot"},
      {"RES_BOOT_SETTINGS_SNAPIN_NAME", "Criar ou Modificar Disquete de Boot"},
      {"RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Criar ou Modificar Disquete de Boot"},
      {"RES_IMAGE_PATH_MAIN_LABEL", "Pesquisar o servidor do ZENworks Imaging que deseja usar e especificar o caminho completo para o arquivo de imagem nesse servidor:"},
      {"RES_IMAGE_PATH_SERVER_LABEL", "Servidor:"},
      {"RES_IMAGE_PATH_PATH_LABEL", "Caminho:"},
      {"RES_IMAGE_PATH_CAPTION", "Local do Arquivo de Imagem"},
      {"RES_NOT_AN_NT_SERVER_MSG", "O servidor selecionado não é um servidor do Windows NDS para NT. Selecione um servidor do NDS para NT."},
      {"RES_NOT_AN_NT_SERVER_CAPTION", "Servidor do Arquivo de Imagem"},
      {"RES_OK", "OK"},
      {"RES_CANCEL", "Cancelar"},
      {"RES_HELP", "Ajuda"},
      {"RES_ERROR_LAUNCHING_ZIMGBOOT", "Erro ao tentar disparar o utilitário Criação do Disco de Boot (zimgboot.exe).\nProvavelmente, não foi possível encontrar o arquivo no caminho determinado."},
      {"RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Utilitário Criação do Disco de Boot"},
      {"RES_ERROR_LAUNCHING_IMGEXP", "Erro ao tentar disparar o Image Explorer (imgexp.exe). Provavelmente,\nnão foi possível encontrar o arquivo no caminho determinado.."},
      {"RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer"},
      {"RES_IMAGE_PATH_EXTENSION_ERROR", "O nome do arquivo de imagem precisa ter a extensão do nome de arquivo do ZENworks Imaging \".zmg\"."},
      // Snapin's Fonts
      {"RES_DIALOG_FONT", new java.awt.Font("Diálogo", java.awt.Font.BOLD, 12)}
   };

}
