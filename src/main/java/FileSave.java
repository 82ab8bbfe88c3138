/*
 * Writes the current drawing of one main_Frame to a file as a single serialized MyData object.
 * 名前をつけて保存 asks for a path through a save dialog, and 上書き保存 reuses the last path or falls back to
 * that dialog; both end in ファイル保存. Before writing, 画像データの物理コピー scans the image curves and, if the
 * user agrees, copies image files that lie outside the Image and copy folders into the copy folder
 * and points each curve's FILENAME at its copy. The static main starts the program by showing a
 * new main_Frame.
 */
import java.awt.FileDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.imageio.ImageIO;

class FileSave{
  main_Frame main;
  myCanvas1 can1;
  myCanvas2 can2;
  String filename,fileDir;
  String sep;
  String imageDir;
  String copyDir;
  language.fileSaveDialog thislang;
  String[] notices=language.fileSaveDialog.notices;
  transform_win trans;
  FileSave(main_Frame mainframe){
    sep=main_Frame.sep;
    // Both folders become absolute paths, resolved against the working directory when the object
    // is built, and are later compared as path prefixes.
    imageDir= new File("Image").getAbsolutePath();
    copyDir= new File(main_Frame.copyDir).getAbsolutePath();
    main=mainframe;
    can1=main.can1;can2=main.can2;trans=main.trans;
  }
  public static void main(String args[]){
     new main_Frame(null).setVisible(true);
  }

  void 名前をつけて保存(){
    FileDialog fd1=new FileDialog(main,language.fileSaveDialog.titles[0],FileDialog.SAVE);
    fd1.setVisible(true);
    // The path is kept in the field even when cancelled, and 上書き保存 treats the resulting "nullnull"
    // as no name.
    filename=fd1.getDirectory()+fd1.getFile();
    // a cancelled dialog yields "nullnull"
    if(!filename.toLowerCase().endsWith("null")) ファイル保存(filename);
    fd1.dispose();
  }

  void 上書き保存(){
    // filename is null until the first save-as dialog has been shown.
    if(filename==null || filename.toLowerCase().endsWith("null")) 名前をつけて保存();
    else ファイル保存(filename);
  }

  void ファイル保存(String filename){
    MyData m=new MyData(main);
    画像データの物理コピー();
    // Both streams are closed whether or not the writing succeeds; a failure is shown, not only
    // printed.
    try(FileOutputStream fo=new FileOutputStream(filename);
        ObjectOutputStream oo=new ObjectOutputStream(fo)){
      oo.writeObject(m);
    }
    catch(IOException e){
      e.printStackTrace();
      // The user sees notices[3] together with the exception message.
      new NoticeB(main,new String[]{notices[3],""+e.getMessage()});
    }
  }

  /**
   * existCopiableFiles and existGifFiles are found anew on every save.
   */
  boolean copyImage=false;
  boolean existCopiableFiles=false;
  boolean existGifFiles=false;
    void 画像データの物理コピー(){
      existCopiableFiles=false;
      existGifFiles=false;
      for(int i=0;i<can1.curve;i++){
        if(can1.myCurves[i] instanceof myimage){
          myimage curve=(myimage)can1.myCurves[i];
          fileDir=new File(curve.FILENAME).getAbsolutePath();
          // The lowercase test also catches ".GIF"; such files are never copied and only lead to
          // the notice below.
          if(curve.FILENAME.toLowerCase().endsWith(".gif")) existGifFiles=true;
          else if(!fileDir.startsWith(imageDir) && !fileDir.startsWith(copyDir)) existCopiableFiles=true;
        }
      }
      // The GIF notice appears only when there are no copiable files, because of the else.
      if(existCopiableFiles){
        NoticeC n=createImgFileExistsNotice();
        n.setVisible(true);
        // The answer is read from n.isYes once setVisible returns.
        if(n.isYes){
          for(int i=0;i<can1.curve;i++){
            if(can1.myCurves[i] instanceof myimage){
              myimage curve=(myimage)can1.myCurves[i];
              fileDir=new File(curve.FILENAME).getAbsolutePath();
              if(!fileDir.startsWith(imageDir) && !fileDir.startsWith(copyDir) && !curve.FILENAME.toLowerCase().endsWith(".gif")) {
                // FILENAME becomes the copy's path, or the original's absolute path if copying
                // failed.
                curve.FILENAME=イメージファイルコピー(curve.FILENAME);
              }
            }
          }
        }
      }
      else if(existGifFiles){
        String[] s2=MyTools.divideString(notices[2]);
        new NoticeB(main,s2);
      }
    }


    String イメージファイルコピー(String fileName){
      File f1=new File(fileName);
      File f2=new File(f1.getName());
      String extention=getExtention(fileName);
      // Each pass adds one more "$" in front of the name until it is unused: "pic.png" becomes
      // "$pic.png", and if that exists "$$pic.png".
      do f2=new File(copyDir+main_Frame.sep+"$"+f2.getName());
      while(f2.exists());
      // mkdirs also creates the Copy folder; ImageIO.write replaces the empty directory with the file
      if(f2.mkdirs()){
        try{
          // The image is decoded and written out again in the format named by the original
          // extension, not copied byte for byte.
          ImageIO.write(ImageIO.read(f1), extention, f2);
          fileName=copyDir+main_Frame.sep+f2.getName();
        }
        catch(IOException e){
          new NoticeB(main,"The system couldn't copy the file");
          fileName=f1.getAbsolutePath(); 
        }

      }
      else {
          new NoticeB(main,"The system couldn't copy the file");
          fileName=f1.getAbsolutePath(); 
        }
      return fileName;
    }

    /**
     * Example: "a.b.png" gives "png"; ".png" (dot at index 0) and "pic." (dot last) both give "".
     */
    private String getExtention(String fileName){
		int dotpoint = fileName.lastIndexOf('.');
		if( (dotpoint>0) &&  (dotpoint<fileName.length()-1)  ){
			return fileName.substring(dotpoint+1);
		}
		return "";
	}

    /**
     * The two texts are split by MyTools.divideString before building the yes/no notice.
     */
    NoticeC createImgFileExistsNotice(){
      String[] s0=MyTools.divideString(notices[0]);
      String[] s1=MyTools.divideString(notices[1]);
      NoticeC n=new NoticeC(main,s0,s1);
      return n;
    }
}
