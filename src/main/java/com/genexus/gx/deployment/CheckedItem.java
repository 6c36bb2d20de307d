/*
 * Holds a file's name, the name to use inside a zip, its size and its checksum; the zip name falls
 * back to the file name when null or not given.
 */
package com.genexus.gx.deployment;

class CheckedItem{
   private String fileName;
   private String fileNameInZip;
   /**
    * Stored as an int, so sizes are limited to the int range.
    */
   private int fileSize;
   private long checksum;

   public int getFileSize() {
	   return fileSize;
   }
   
   public String getFileNameInZip() {
	   return fileNameInZip;
   }
   
   public long getChecksum() {
	   return checksum;
   }
   public CheckedItem(String fileName, String fileNameInZip, int fileSize, long checksum) {
      this.fileName = fileName;
      this.fileSize = fileSize;
      this.checksum = checksum;  
	  this.fileNameInZip = (fileNameInZip == null)? fileName : fileNameInZip;
   }

   public CheckedItem(String fileName, int fileSize, long checksum) {
      this.fileName = fileName;
      this.fileSize = fileSize;
      this.checksum = checksum;  
	  this.fileNameInZip = fileName;
   }

   public String getFileName() {
      return fileName;
   }
}
