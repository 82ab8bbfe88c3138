/*
 * Lets the user pick a saved drawing file and restores it either into the current main_Frame or
 * into a newly created one. ファイルオープン shows the open dialog, binds main, can1, can2 and trans to
 * the chosen frame, and then hands the path to ファイルデータ復元. That method reads one MyData object
 * through a stream that loads only the class names isDataClass accepts. It rebuilds each curve's
 * stroke and drawing path and copies curves, view flags, matrix values and field texts into the
 * canvases and the transform window. It then prepares the animation and repaints. A failed read
 * returns before any of the frame's state is changed.
 */
import java.awt.BasicStroke;
import java.awt.FileDialog;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

class FileOpen{
  /**
   * main is the frame being filled; oldmain is the frame the dialog belongs to and the one reused
   * when no new window is wanted.
   */
  main_Frame main,oldmain;
  myCanvas1 can1;
  myCanvas2 can2;
  String filename;
  transform_win trans;

  FileOpen(main_Frame mainframe){
    // Only oldmain is set here; main, can1, can2 and trans are bound anew on each open, so
    // ファイルデータ復元 depends on ファイルオープン having set them first.
    oldmain=mainframe;
  }

  void ファイルオープン(boolean newWindow){
    FileDialog fd1=new FileDialog(oldmain,language.fileSaveDialog.titles[1]);
    fd1.setVisible(true);
    filename=fd1.getDirectory()+fd1.getFile();
    fd1.dispose();
    // FileDialog returns null for both directory and file when cancelled, so the concatenation is
    // "nullnull" and nothing is opened.
    if(!filename.toLowerCase().endsWith("null")){
      if(newWindow){
        // A new window is counted in the static main_Frame.numberOfWindows and is shown only at
        // the end of a successful restore.
        main=new main_Frame(null);main_Frame.numberOfWindows++;
        can1=main.can1;can2=main.can2;trans=main.trans;
        ファイルデータ復元(filename);
      }
      else{
        main=oldmain;
        can1=main.can1;can2=main.can2;trans=main.trans;
        ファイルデータ復元(filename);
      }
    }
  }

  /**
   * Decides which class names the data file may contain: array prefixes are stripped, and names
   * with no package or under java.lang, java.util or java.awt pass, and so does the attribute key
   * class that a derived java.awt.Font names. Any other primitive array such as "[I" passes too.
   */
  private static boolean isDataClass(String name){
    String n=name;
    while(n.startsWith("[")) n=n.substring(1);
    // Worked example: "[[Ljava.lang.String;" loses both brackets, then the L and semicolon,
    // leaving "java.lang.String", which passes the prefix test below.
    if(n.startsWith("L")&&n.endsWith(";")) n=n.substring(1,n.length()-1);
    else if(n.length()!=name.length()) return true;
    return n.indexOf('.')<0 || n.startsWith("java.lang.") || n.startsWith("java.util.") || n.startsWith("java.awt.")
      || n.equals("java.text.AttributedCharacterIterator$Attribute");
  }

  void ファイルデータ復元(String filename){
     MyData   m=null;
      // The streams are closed whether or not the reading succeeds.
      try(FileInputStream fi=new FileInputStream(filename);
        ObjectInputStream oi=new ObjectInputStream(fi){
          protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException{
            // Every class descriptor in the stream passes through this check before it is loaded;
            // a rejected name throws InvalidClassException, an IOException, so m stays null.
            if(!isDataClass(desc.getName())) throw new InvalidClassException(desc.getName(),"unexpected class in data file");
            return super.resolveClass(desc);
          }
        }){
        // A stream whose top object is not a MyData throws ClassCastException here, which the last
        // catch handles.
        m=(MyData)oi.readObject();
      }
      catch(EOFException e){
        e.printStackTrace();
      }
      catch(IOException e){
      e.printStackTrace();
      }
      catch(Exception e){
      e.printStackTrace();
      }
      // Reaching here with m null means reading failed, so the canvases keep their current state.
      if(m==null) return;
      int[] mainWindowData=m.mainWindowData;

      boolean[] can1WindowCondition=m.can1WindowCondition;
      boolean[] can2WindowCondition=m.can2WindowCondition;
      double[] matrixData=m.matrixData;
      String[] matrixStringData=m.matrixStringData;
      double[] baseData=m.baseData;
      String[] baseStringData=m.baseStringData;
      int[] animationCondition=m.animationCondition;
      myCurve[] curves=m.myCurvesData;
      myStrokeArray[] strokes=m.myStrokesData;
      // Shapes and strokes are rebuilt from the saved fields because the stroke and path objects
      // are not restored from the file. strokes must be at least as long as curves.
      for(int i=0;i<curves.length;i++){
      // senshu and futosa are the saved stroke kind and width; can1.getStroke turns them back into
      // a stroke object.
      curves[i].setStroke(can1.getStroke(strokes[i].senshu,strokes[i].futosa));
        if(curves[i] instanceof myBezier){
          myBezier curve=(myBezier)curves[i];
          // The overload is chosen by whether second control-point arrays were saved: without
          // c2xpoints only one control point per segment is passed.
          if(curve.c2xpoints==null) curve.setPath(curve.xpoints, curve.ypoints ,curve.c1xpoints,curve.c1ypoints,curve.npoints);
          else curve.setPath(curve.xpoints,curve.ypoints ,curve.c1xpoints,curve.c1ypoints,curve.c2xpoints,curve.c2ypoints,curve.npoints);
        }
        // An eraser is a freecurve too, so it is tested first.
        else if(curves[i] instanceof myEraser){
          myEraser curve=(myEraser)curves[i];
          curve.setPath(curve.xpoints,curve.ypoints,curve.npoints);
          // Each eraser gets its own width, with the round ends it was drawn with.
          curve.setStroke(new BasicStroke(strokes[i].futosa,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        }
        else if(curves[i] instanceof freecurve){
          freecurve curve=(freecurve)curves[i];
          curve.setPath(curve.xpoints,curve.ypoints,curve.npoints);
        }
        else if(curves[i] instanceof myimage){
          myimage curve=(myimage)curves[i];
          Image image=null;
          // Images already under main_Frame.imageDir are loaded directly; any other path goes
          // through main.imageW.ファイルから取り込み縮小.
          if(curve.FILENAME.startsWith(main_Frame.imageDir)) image=Toolkit.getDefaultToolkit().getImage(curve.FILENAME);
          else image= main.imageW.ファイルから取り込み縮小(curve.FILENAME);
          MediaTracker tracker = new MediaTracker(main);
          tracker.addImage(image, 0);
          try{tracker.waitForID(0);}
          catch(InterruptedException e){return;}
          // IMG and the path are set only when the tracker reports the image finished.
          if (tracker.checkID(0)){
            curve.IMG=image;
            curve.setPath(new GeneralPath(curve.AREA));
          }
        }
        else if(curves[i] instanceof mycircle){
          mycircle curve=(mycircle)curves[i];
          // The ellipse is rebuilt from the saved x, y, width and height and then wrapped as the
          // path.
          curve.EN=new Ellipse2D.Double(curve.x,curve.y,curve.width,curve.height);
          curve.setPath(new GeneralPath(curve.EN));
        }
        else if(curves[i] instanceof mypoint){
          mypoint curve=(mypoint)curves[i];
          curve.EN=new Ellipse2D.Double(curve.x,curve.y,curve.width,curve.height);
          curve.setPath(new GeneralPath(curve.EN));
        }
        else if(curves[i] instanceof myvector){
          myvector curve=(myvector)curves[i];
          // A myvector is not patched in place but replaced by a freshly constructed one, and the
          // new object is what goes into can1 below.
          curves[i]=new myvector(curve.x1,curve.y1,curve.x2,curve.y2,curve.COLOR,curve.STROKE);
        }
        else if(curves[i] instanceof myString){
          myString curve=(myString)curves[i];
          curve.setPath(new GeneralPath(curve.AREA));
        }
      }
      // Curves fill can1.myCurves from index 0, and can1.curve becomes the count, which bounds
      // loops over the curves such as the image scan done when saving.
      for(int i=0;i<curves.length;i++) can1.myCurves[i]=curves[i];
      can1.curve=curves.length;
      main.kankaku=mainWindowData[0];

      // The array holds six flags in the order ogrid, grid, base, parallelogram, coord, axis.
      can1.ogrid=can1WindowCondition[0];
      can1.grid=can1WindowCondition[1];
      can1.base=can1WindowCondition[2];
      can1.parallelogram=can1WindowCondition[3];
      can1.coord=can1WindowCondition[4];
      can1.axis=can1WindowCondition[5];

      // This array holds nine flags; index 4 is show_line, 5 is java2 and 6 is mustJDK, the rest
      // as for can1 with coord and axis last.
      can2.ogrid=can2WindowCondition[0];
      can2.grid=can2WindowCondition[1];
      can2.base=can2WindowCondition[2];
      can2.parallelogram=can2WindowCondition[3];
      can2.show_line=can2WindowCondition[4];
      can2.java2=can2WindowCondition[5];
      can2.mustJDK=can2WindowCondition[6];
      can2.coord=can2WindowCondition[7];
      can2.axis=can2WindowCondition[8];

      // a to d are assigned through the class, so they are static and the loaded matrix applies to
      // every myCanvas2 instance, not only this window's.
      myCanvas2.a=matrixData[0];
      myCanvas2.b=matrixData[1];
      myCanvas2.c=matrixData[2];
      myCanvas2.d=matrixData[3];
      // The fields receive the saved strings as they were; the numbers above are taken from the
      // numeric arrays, not parsed from this text.
      trans.ta.setText(matrixStringData[0]);
      trans.tb.setText(matrixStringData[1]);
      trans.tc.setText(matrixStringData[2]);
      trans.td.setText(matrixStringData[3]);
      can1.a=baseData[0];
      can1.b=baseData[1];
      can1.c=baseData[2];
      can1.d=baseData[3];
      trans.basesetter.txt1.setText(baseStringData[0]);
      trans.basesetter.txt2.setText(baseStringData[1]);
      trans.basesetter.txt3.setText(baseStringData[2]);
      trans.basesetter.txt4.setText(baseStringData[3]);

      // The check boxes are set from the restored flags so the controls show the loaded state;
      // both parallelogram boxes follow can1.parallelogram.
      trans.base.setState(can2.base);
      trans.grid.setState(can2.grid);
      trans.ogrid.setState(can2.ogrid);
      trans.Coord.setState(can2.coord);
      trans.Axis.setState(can2.axis);
      trans.parallelogram.setState(can1.parallelogram);
      trans.basesetter.base.setState(can1.base);
      trans.basesetter.grid.setState(can1.grid);
      trans.basesetter.ogrid.setState(can1.ogrid);
      trans.basesetter.Coord.setState(can1.coord);
      trans.basesetter.Axis.setState(can1.axis);
      trans.basesetter.parallelogram.setState(can1.parallelogram);
      trans.ch3.setState(can2.java2);
      trans.symline_show.setState(can2.show_line);
      can2.Mode=animationCondition[0];
      can2.AnimationMode=animationCondition[1];
      can2.framenum=animationCondition[2];
      // Any saved frame count other than zero becomes 40, so 25 loads as 40 and 0 stays 0.
      if(can2.framenum!=0) can2.framenum=40;
      can2.setChoices(can2.Mode);
      trans.adTypeCh.select(m.transMode);
      trans.changeLowPanel(m.transMode);
      trans.setVisible(false);
      // The flag is raised before アニメーション準備 is called with the restored Mode.
      can2.データ更新必要=true;
      can2.アニメーション準備(can2.Mode);
      can1.履歴記憶();
      // The frame is shown only after all state is in place, so a new window appears already
      // filled.
      main.setVisible(true);
      can1.repaint();
      can2.repaint();
    }
}
