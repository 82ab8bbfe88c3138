/*
 * Captures a serializable snapshot of a main_Frame's drawing state: window size, display flags of
 * both canvases, matrix and base values with their text-field strings, animation settings and the
 * drawn curves with their strokes. The constructor copies all of this eagerly. The four live
 * window references are transient, so serialization skips them while the copied arrays are written
 * out.
 */
import java.io.Serializable;

class MyData implements Serializable{
  transient main_Frame main;
  transient myCanvas1 can1;
  transient myCanvas2 can2;
  transient transform_win trans;
  /**
   * Not transient, so these strings are serialized along with the snapshot.
   */
  String[] notices=language.fileSaveDialog.notices;
  
  /**
   * The arrays below are positional, so any reader must use the same element order as the methods
   * that fill them.
   */
  myCurve[] myCurvesData;
  myStrokeArray[] myStrokesData;
  double[] matrixData;
  String[] matrixStringData;
  double[] baseData;
  String[] baseStringData;
  boolean[] can1WindowCondition;
  boolean[] can2WindowCondition;
  int[] mainWindowData;
  int[] animationCondition;
  int transMode;

  MyData(main_Frame main){
    this.main=main;
    can1=this.main.can1;
    can2=this.main.can2;
    trans=this.main.trans;
    // Order matters: the first method allocates myStrokesData, and the second fills it.
    myCurvesをMyDataに移す();
    strokeをMyStrokesDataに移す();
  }
  
  void myCurvesをMyDataに移す(){
    // Layout: [0] kankaku, [1] window width, [2] window height.
    int[] mainwindowCondition={ main.kankaku, main.getSize().width , main.getSize().height };
    boolean[] canwindowCondition1={ can1.ogrid, can1.grid,can1.base, can1.parallelogram,can1.coord, can1.axis };

    boolean[] canwindowCondition2={ can2.ogrid, can2.grid,can2.base, can2.parallelogram,can2.show_line,
				    can2.java2, can2.mustJDK, can2.coord, can2.axis };

    double[] mx1={can2.a,can2.b,can2.c,can2.d};
    String[] mx2={ trans.ta.getText(), trans.tb.getText(), trans.tc.getText(), trans.td.getText() };
    double[] base1={ can1.a, can1.b, can1.c, can1.d };
    String[] base2={ trans.basesetter.txt1.getText(), trans.basesetter.txt2.getText(),
		     trans.basesetter.txt3.getText(), trans.basesetter.txt4.getText() };
    int[] animationCondition={ can2.Mode, can2.AnimationMode, can2.framenum, can2.frames  };
    
    mainWindowData=mainwindowCondition; 
    can1WindowCondition=canwindowCondition1;
    can2WindowCondition=canwindowCondition2;
    matrixData=mx1;
    matrixStringData=mx2;
     baseData=base1;
     baseStringData=base2;
    this.animationCondition=animationCondition;
    transMode=trans.adTypeCh.getSelectedIndex();
    // Sized from can1.curve, the number of entries in use. arraycopy copies references, so
    // myCurvesData shares its curve objects with can1.
    myCurvesData = new myCurve[can1.curve];
    myStrokesData = new myStrokeArray[can1.curve];
    System.arraycopy(can1.myCurves,0,myCurvesData,0,can1.curve); 
  }

void strokeをMyStrokesDataに移す(){
 for(int i=0;i<can1.curve;i++){
   // Each curve's stroke is wrapped in a new myStrokeArray, and index i matches myCurvesData[i].
   myStrokesData[i]= new myStrokeArray( can1.myCurves[i].getStroke());
 }
}

}
