/*
 * Draws the figures and basis grid of a myCanvas1 under the 2×2 matrix (a, b; c, d), either
 * directly or as an animation from the identity to that matrix. アニメーション準備 fills the per-frame
 * matrices Ak..Dk, where index 0 is the identity and index frames is the exact target, using
 * rotation-and-stretch or eigenvector interpolation, and it pre-transforms the grid and
 * parallelogram paths for each frame. Button, menu, slider, spinner and check-box events arrive
 * through the listener methods, which set Mode and AnimationMode and enable or disable controls on
 * main_Frame and transform_win. A thread started from actionPerformed steps through the frames
 * into a two-buffer BufferStrategy and shares framenum and AnimationMode with the event thread;
 * paint redraws the first, last or current frame from the same state. Basis vectors are matrix
 * columns, math y points up, and every drawing negates y for the screen.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.awt.image.VolatileImage;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 線形変換の描写と、行列と線形変換で表される図形のアニメーション
 */
class myCanvas2 extends Canvas implements Runnable, ChangeListener, ActionListener, ItemListener, TextListener{
  //変換行列の成分
  static double a = 1, b = 0, c = 0, d = 1;
  /**
   * These colours are copied from gridSettings when the class is loaded; 直交座標系描写 and both 基底座標系描写
   * overloads read them.
   */
  static Color
    orthoColor = gridSettings.orthoColor,           //直交座標系グリッドの色　
    baseColor = gridSettings.baseColor;           //斜交座標系グリッドの色
  /**
   * These message lines go to NoticeB when eigenvector animation is refused because the matrix
   * gives rank 0.
   */
  String[]
    固有ベクトルは存在しません
    = language.main_Frame.mycanvas2.warning;
  /**
   * Even when this is true, 対称軸を表示 draws only for a matrix that passes its reflection test.
   */
  boolean show_line = false; //対角化の際の対称軸を表示するか？

  /**
   * width and height are refreshed from getSize in paint, and oldw and oldh keep the previous pair
   * so that a size change triggers アニメーション準備 again. unit is the pixel length of one grid step and
   * is reread from main.kankaku before drawing.
   */
  int width, height, oldw, oldh, unit;
  boolean
  ogrid = true,   //直行座標系を表示するか？
  base = true,    //基底や名前は表示するか？
  grid = true,    //斜交座標系を表示するか？
  parallelogram = true, //基本平行四辺形を表示するか？

  minimum_rot = true,
  positive_rot = false,
  eigenvalues = false,
  coord = false, //座標を表示するか？

  axis = true; //座標軸を表示するか？

  /**
   * Two-buffer strategy created in アニメーション準備; フレイム表示 and アニメーションからの移行 draw into it, so it must
   * exist before any animation frame is shown.
   */
  BufferStrategy strategy;

  /**
   * Mode also serves as the interpolation type: 1 to 3 are the ROTATE_ and EIGEN_ constants and 0
   * means no animation. setChoices stores a modeChoice index straight into it, so the Choice order
   * must match these numbers. frames is the last frame index, and every per-frame array holds
   * frames + 1 entries.
   */
  int sleeptime = 100, //アニメーション中の休止時間（msecs）
      frames = 40,

      //描く格子線の最大本数
      maxgridlinenum = 300,

      Mode = DOODLE_MODE, oldMode = DOODLE_MODE,
      rank; //アニメーションのモード
  /**
   * Non-null while an animation thread is running; actionPerformed starts a new one only when this
   * is null, and run clears it at the end.
   */
  Thread animation_th = null;
  /**
   * Per-frame paths indexed 0 to frames. アニメーション準備 builds them once by cloning the before-basis
   * grid and parallelogram and applying affines[i] to each clone.
   */
  GeneralPath[]
  Grids, //格子グリッドはフレームごとに別々に
  parallelograms;//基本平行四辺形
  /**
   * affines[i] is frame i's matrix in screen coordinates: AffineTransform(m00, m10, m01, m11, …)
   * receives Ak, −Ck, −Bk, Dk, which is (Ak, Bk; Ck, Dk) conjugated by the y flip.
   */
  AffineTransform[] affines;
  /**
   * A_..D_ hold the product of the current frame matrix and can1's basis. フレイム表示 and FramesMaker
   * write them, and アニメーションからの移行 reads the values left behind by the last frame. Ak..Dk[i] is the
   * interpolated matrix of frame i.
   */
  double A_, B_, C_, D_,           //変換後の基底
    Ak[], Bk[], Ck[], Dk[];   //フレームごとの変換係数
  /**
   * Rounded strings of Ak..Dk for each frame, prepared in アニメーション準備 so that 現在の行列を表示する only has to
   * look them up.
   */
  String SA[], SB[], SC[], SD[]; //行列を表示するための文字列の配列

  //古い行列の成分
  String ta = "1",
         tb = "0",
         tc = "0",
         td = "1";
  //入力された新しい行列の成分
  String newta = "1",
         newtb = "0",
         newtc = "0",
         newtd = "1";

  /**
   * Labelled lattice points for the before basis; アニメーション準備 rebuilds them, and フレイム表示 draws them
   * transformed when coord is on.
   */
  Coordinates coordinates;

  /**
   * アニメ可能 gates play, forward, backward and slider handling. データ更新必要 is raised by a changed matrix
   * entry or by any item event, and it makes the next action or slider drag recompute the data
   * first.
   */
  boolean
    アニメ可能 = false,
    データ更新必要 = false;
  /**
   * Written by both the event thread and the animation thread.
   */
  int framenum = 0; //現在のフレーム

  int
  AnimationMode = ANIMATION_MODE_FIRST; //アニメーションの状態を表す

  /**
   * FIRST shows frame 0, PLAY runs the frame loop, and POSE is paused part-way. TOP and END both
   * show the last frame: TOP is set by forward and by the closing transition, END by dragging the
   * slider to the end, and END keeps the File menu disabled.
   */
  static final int
    //アニメーションのモード
    ANIMATION_MODE_END    = 5,
    ANIMATION_MODE_TOP    = 4,
    ANIMATION_MODE_POSE   = 3,
    ANIMATION_MODE_PLAY   = 2,
    ANIMATION_MODE_FIRST  = 1,
    //直接変換（アニメーションなし）
    DOODLE_MODE   = 0,
    //補間の方法
    ROTATE_TO_MINIMUM = 1,
    ROTATE_TO_POSITIVE = 2,
    EIGEN_VECTOR_EXPANSION = 3;

  int DrawMode = 1; //Canvasの状態

  /**
   * java2 switches labels and strings to fonts transformed by the matrix; when it is false, plain
   * fonts are used.
   */
  boolean
    java2 = false, mustJDK = false;

  myCanvas1 can1;
  transform_win trans;
  main_Frame main;

  Color
    GrayDarker = Color.gray.darker().darker().darker(), //グレー２
    GrayBrighter = Color.lightGray; //グレー１

  /**
   * play keeps SliderMove looping. バッファー作成済み is false while FramesMaker fills its buffers and
   * becomes true once it has finished.
   */
  boolean
    play, //アニメーション実行中か
    バッファー作成済み;
  VolatileImage[] buffers;

  /**
   * can1 is taken from the frame here, so main.can1 must already be set. trans is not assigned
   * here and must be set before any listener method runs.
   */
  myCanvas2(main_Frame frame) {
    main = frame;
    can1 = main.can1;
    setBackground(Color.white);
  }

  //印刷
  void myPagePrint(Graphics2D g,
                   double x, double y,
                   double w, double h,
                   float margin) {

    // Maps the canvas into the page rectangle (x, y, w, h). The origin moves to the rectangle
    // centre, and the canvas is scaled to fit, rotated by 90° when the two orientations differ.
    double scw = this.getSize().width;
    double sch = this.getSize().height;

    Graphics2D g2 = g;
    //移動
    g2.translate((float)(x + w/2), (float)(y + h/2));

    AffineTransform at  = new AffineTransform();
    // The orientations count as the same only when both are portrait or both landscape; a square
    // rectangle or a square canvas takes the rotated branch. Example: a 400×300 canvas in a
    // 600×800 area is rotated, with scale min(600/300, 800/400) = 2.
    if((w < h && scw < sch)
        ||(w > h && scw > sch)) {
      //もとのcanvasと同じ向き
      float scale = (float)Math.min( w / scw, h / sch);
      at.scale(scale, scale);
      g2.transform(at);
    } else {
      //canvasを90°回転
      float scale = (float)Math.min( w / sch, h / scw);
      at.scale( scale, scale);
      at.rotate(Math.PI/2);
      g2.transform(at);
    }
    unit = main.kankaku;

    //変換済みであることを示す見出し
    Font f = new Font("TimesRoman", Font.PLAIN, 10);
    // The heading is centred above the canvas's top edge, which lies at −sch/2 after the
    // translation, and is raised by the font's maximum descent.
    FontMetrics fm = getFontMetrics(f);
    String sh = "Transformed:";
    int widthsh = fm.stringWidth(sh);
    int descent = fm.getMaxDescent();
    g2.setFont(f);
    g2.drawString(sh, -widthsh/2, -(int)(sch / 2) - descent );
    // Clipped to the canvas rectangle around the origin, so grids and figures stay inside it on
    // the page.
    g2.setClip(-getSize().width/2, -getSize().height/2, getSize().width, getSize().height);
    myPagePrintContents(g2);
  }
  //変換を描画
  void myPagePrintContents(Graphics2D g) {

    // Columns of the new basis: (a_, c_) and (b_, d_) are the images of can1's basis columns under
    // (a, b; c, d), that is, the product M·B.
    double
      a_ = a * can1.a + b * can1.c,
      b_ = a * can1.b + b * can1.d,
      c_ = c * can1.a + d * can1.c,
      d_ = c * can1.b + d * can1.d;

    // Drawn in the same order as paint's final-state branch, from the axes up to the basis arrows
    // on top. Figures and the symmetry axis take the bare matrix; the grid, parallelogram and
    // arrows take the product with can1's basis.
    XY軸描写(g);
    GrayBrighter = Color.gray;//グレー１
    直交座標系描写(g);      //直交座標系を表示
    GrayBrighter = Color.lightGray;//グレー１
    基底座標系描写(g, a_ , b_, c_, d_);         //斜交座標系を表示
    基本平行四辺形描写(g, a_, b_, c_, d_);           //基本平行四辺形を表示
    変換図形表示(g, a, b, c, d);          //図形の描写
    対称軸を表示(g, a, b, c, d);
    基底ベクトル変換描写(g, a_,b_,c_,d_,"A","B");
  }

  /*
  アニメーションに使うk=0,...,frame次元における
  kベクトル係数
  */
  void 補間データ作成(
    int type, int frames, double a, double b, double c, double d) {
    // type is a Mode value; any other value, DOODLE_MODE included, leaves the arrays untouched.
    // Ak..Dk must already hold frames + 1 entries.
    switch(type) {
    case ROTATE_TO_MINIMUM :
      //最小回転の場合
      補間データ作成by回転と拡大("minimum", frames,
                              a, b, c, d);
      break;
    case ROTATE_TO_POSITIVE:
      //正回転の場合
      補間データ作成by回転と拡大("positive", frames,
                              a, b, c, d);
      break;
    case EIGEN_VECTOR_EXPANSION:
      //固有ベクトル方向に拡大縮小、平行四辺形にも変換
      補間データ作成by固有ベクトル(frames,
                                  a, b, c, d);
      break;
    default:
      break;
    }
  }
  //固有ベクトル拡大縮小の場合の補間データ計算
  void 補間データ作成by固有ベクトル(
    int frames, double a, double b, double c, double d) {

    //固有ベクトルと固有値を取得
    double
      x1 = 0, y1 = 0,              //w1のx,y成分
      x2 = 0, y2 = 0, //w2のx,y成分＊縦ベクトルとして書く
      a_b = 0,
      igen1, igen2;

    // rank counts the independent eigenvectors found. For any other value no in-between frame is
    // written, and those entries keep the zeros of the freshly allocated arrays.
    myEigenVectors eigen = new myEigenVectors(a, b, c, d);
    //以下はたまに読み返してもなぜこうなるのかわかならい
    if( eigen.rank == 2) {
      x1 = eigen.vector1[0];
      y1 = eigen.vector1[1];
      x2 = eigen.vector2[0];
      y2 = eigen.vector2[1];
      igen1 = eigen.igenvalue1;
      igen2 = eigen.igenvalue2;
      a_b = x1 * y2 - x2 * y1; //固有ベクトルを並べて作った行列の行列式

      // Frame i is P·diag(s1, s2)·P⁻¹ with P = (x1 x2; y1 y2) and P⁻¹ = (y2 −x2; −y1 x1)/a_b, so
      // each eigenvector is only stretched. Each scale runs linearly from 1 to its eigenvalue; for
      // example, eigenvalue 3 with frames 40 and i 20 gives s1 = 1 + 20·2/40 = 2.
      for(int i = 1; i < frames; i++) {
        //ここは最後の基底変換とは違うので注意
        double
          //1から固有値まで刻みの総数で割って補間
          scale1 = 1 + i * (igen1 - 1) / frames,

          scale2 = 1 + i * (igen2 - 1) / frames;

        //a_に行列Mk＝\(scale1 * x1, scale2 * x2 \\\)
        //                                (scale1 * y1, scale2 * y2 \\\)
        //をかけた
        Ak[i] =  1 / a_b * (scale1 * x1 * y2 - scale2 * x2 * y1);
        Bk[i] =  1 / a_b * x1 * x2 *(-scale1 + scale2);
        Ck[i] =  1 / a_b * y1 * y2 *( scale1 - scale2);
        Dk[i] =  1 / a_b * (scale2 * x1 * y2 - scale1 * x2 * y1);
      }
    } else if( eigen.rank == 1) {
      x1 = eigen.vector1[0];
      y1 = eigen.vector1[1];
      // The second column is the eigenvector turned by 90°, so a_b = x1² + y1², which is non-zero
      // for a non-zero eigenvector.
      x2 = -eigen.vector1[1];
      y2 =  eigen.vector1[0];
      igen1 = eigen.igenvalue1;
      a_b = x1 * y2 - x2 * y1; //固有ベクトルを並べて作った行列の行列式

      // Frame i is s1·I + (betak/a_b)·v·v⊥ᵀ with v = (x1, y1) and v⊥ = (−y1, x1). Since v⊥·v = 0,
      // this maps v to s1·v: the eigenvector keeps its direction while the shear grows linearly
      // with i.
      for(int i = 1; i < frames; i++) {
        //ここはbetaは固有ベクトルと直交するようにした
        //beta = 0で固有ベクトルを並べた行列になり正則ではない
        double
          //1から固有値まで刻みの総数で割って補間
          scale1 = 1 + i * (igen1 - 1) / frames,

          betak = (b-c)*i/frames;

        /*
        a_に行列Mk＝\(beta * x1, scale1 * x2 \\\)
                                        (beta * y1, scale1 * y2 \\\)
        をかけた
        a_b = x1 * y2 - x2 * y1がbetaの分だけ大きくなるので
        a_で割った
        */
        Ak[i] =   scale1 - betak/a_b * x1 * y1;
        Bk[i] =   betak/a_b * x1 * x1;
        Ck[i] =  -betak/a_b * y1 * y1;
        Dk[i] =   scale1 + betak/a_b * x1 * y1;
      }
    }
    // Stored for データ更新とアニメーション準備, which disables animation in eigenvector mode when this is 0.
    this.rank = eigen.rank;
    //k = 0の場合は基底変換なし
    Ak[0] = 1;
    Bk[0] = 0;
    Ck[0] = 0;
    Dk[0] = 1;
    //最後は必ず変換後の基底
    Ak[frames] = a;
    Bk[frames] = b;
    Ck[frames] = c;
    Dk[frames] = d;
  }

  //回転の補間係数計算、回転した角度方向に拡大
  void 補間データ作成by回転と拡大(
    String rotate, int frames, double a, double b, double c, double d) {

    // Each basis column turns from its start direction (0 for the first, π/2 for the second)
    // towards the direction of its image. Its length grows linearly from 1 to the image's length.
    // With "minimum" each turn is at most π; with "positive" no turn is clockwise.
    double
      SA = 1, SB = 1,

      //変換前の基底と正規直交基底の原点からの長さ、変換による増加分
      newa = Math.sqrt(a*a + c*c),
      newb = Math.sqrt(b*b + d*d),
      a_ = newa -  1,
      b_ = newb -  1,

      PI = Math.PI,
      //x'y'軸からの変換された各基底x',y'の角度
      //変換後の各基底の角度（atanの値）
      theta1 = 0,
      theta2 = PI/2,
      //補間中の各基底の角度
      θ1 = 0,
      θ2 = PI/2;

    //θの値を求める
    if( a != 0) {
      // atan gives an angle in (−π/2, π/2), so it fixes only the line through (a, c); the quadrant
      // cases in the loop choose the direction along it. A vertical column (a = 0) gets ±π/2 from
      // the sign of c.
      theta1 = Math.atan( c / a);
    } else if( c >= 0) {
      theta1 = PI / 2;
    } else {
      theta1 = - PI / 2;
    }

    if( b != 0) {
      theta2 = Math.atan( d / b);
    } else if ( d >= 0) {
      theta2 = PI / 2;
    } else {
      theta2 = -PI / 2;
    }

    // Under "minimum" the first column turns by theta1 when a ≥ 0, and otherwise by π + theta1 or
    // theta1 − π; the second goes from π/2 to theta2 or π + theta2. Example: a = 0, c = 1 gives
    // theta1 = π/2, so the middle frame is at π/4. If rotate matches neither string, the angles
    // stay at 0 and π/2.
    for(int i = 1; i < frames; i++) {
      // A_i and B_i run linearly from 1 at i = 0 to the column lengths newa and newb at i =
      // frames; SA and SB here are local 1s, not the string arrays.
      double
           A_i = a_ * i/frames + SA * 1,
           B_i = b_ * i/frames + SB * 1;

      /* 正回転の場合のパラメータ*/
      //x'の方向
      if (rotate.equals("positive")) {
        // For the positive turn, the first column's angle grows from 0 by theta1, 2π + theta1 or π
        // + theta1 depending on quadrant, and none of these is negative; a = −1, c = 0 ends at π.
        // The second column turns by 3π/2 + theta2 or π/2 + theta2, so b = 1, d = 1 turns 7π/4 and
        // ends at 9π/4, the direction of (1, 1). A column pointing straight up does not move.
        if (a >= 0 && c >= 0) {
          θ1 = theta1 * i/frames; //(i)最初から第１象限の場合
        } else if (a >= 0 && c <  0){
          θ1 = (2*PI + theta1) * i/frames; //(ii)最初に第4象限にある場合
        } else if (a < 0) {
          θ1 = (PI + theta1) * i/frames;  //(iii)最初に同,2,3象限にある場合
        }

        //y'の方向
        if ( b > 0 || (b == 0 && d < 0)) {
          //y'軸が第１、第4象限の場合（真下を含む）
          θ2 = PI/2 + (3*PI/2 + theta2) * i/frames;
        } else if (b < 0) {
          //y'軸が第2,第3象限の場合
          θ2 = PI/2 + (PI/2 + theta2) * i/frames;
        } else {
          //y'軸が真上の場合は回転しない
          θ2 = PI/2;
        }
      }
      //最小回転の場合のパラメータ
      else if (rotate.equals("minimum")) {
        //x'軸の場合
        if (a >= 0) {
          //x'が第1、第4象限にある場合
          θ1 = theta1 * i/frames;
        } else if (c >= 0) {
          //x'が第2象限にある場合
          θ1 = (PI + theta1) * i/frames;
        } else if (c < 0) {
          //x'が第3象限にある場合
          θ1 = (theta1 - PI) * i/frames;
        }

        //y'軸の場合
        if ( b >= 0) {
          //y'軸が第１、第4象限の場合
          θ2 = PI/2 + (theta2 - PI/2) * i/frames;
        } else if (b < 0) {
          //y'軸が第2,第3象限の場合
          θ2 = PI/2 + (theta2 + PI/2) * i/frames;
        }
      }

      //もとの基底をi/frames倍回転し、長さを補間する
      Ak[i] = A_i*Math.cos(θ1);
      Ck[i] = A_i*Math.sin(θ1);
      Bk[i] = B_i*Math.cos(θ2);
      Dk[i] = B_i*Math.sin(θ2);
    }
    //k = 0の場合は基底変換なし
    Ak[0] = 1;
    // Pinning both ends after the loop keeps the rounding of the trigonometric path out of the
    // start and end states.
    Bk[0] = 0;
    Ck[0] = 0;
    Dk[0] = 1;

    //最後は必ず変換後の基底
    Ak[frames] = a;
    Bk[frames] = b;
    Ck[frames] = c;
    Dk[frames] = d;
  }

  //数値行列の変更から
  public void textValueChanged(TextEvent te) {
    // Only the field that fired the event is copied. The four new strings are then compared with
    // ta..td, and any difference marks the data stale and turns the play controls on.
    if( te.getSource() == trans.ta) {
      newta = trans.ta.getText();
    }
    if( te.getSource() == trans.tb) {
      newtb = trans.tb.getText();
    }
    if( te.getSource() == trans.tc) {
      newtc = trans.tc.getText();
    }
    if( te.getSource() == trans.td) {
      newtd = trans.td.getText();
    }
    if( !(newta.equals(ta) && newtb.equals(tb) && newtc.equals(tc) && newtd.equals(td))) {
      //行列の数値が変更されたら
      データ更新必要 = true;
      if(!アニメ可能) {//アニメーションは現在不可能な場合可能にする
        main.mi6_2.setEnabled(true);
        trans.bt1.setEnabled(true);
        main.play.setEnabled(true);
        main.slider.setEnabled(true);
        main.forward.setEnabled(true);
        main.backward.setEnabled(true);
      }
    }
  }

  /**
   * Keeps copying the owner's framenum into the main slider for as long as the owner's play flag
   * stays true.
   */
  static class SliderMove extends Thread {
    
    private final myCanvas2 owner;
    
    SliderMove(myCanvas2 canvas) {
      this.owner = canvas;
    }
    
    
    public void run() {
      while(owner.play) {
        owner.main.slider.setValue(owner.framenum);
      }
    }
  }


  /**
   * mode is a Mode value and, through modeChoice.select, also the Choice index. The slider panel
   * and the animation check boxes are updated only when the new or the previous mode is
   * DOODLE_MODE; a switch between two interpolations only moves the radio selection.
   */
  void setChoices(int mode) {
    Mode = mode;
    // Resetting to FIRST makes paint use its initial-state branch, unless framenum already equals
    // frames.
    if( mode == DOODLE_MODE) {
      AnimationMode = ANIMATION_MODE_FIRST;
    }

    if(mode == DOODLE_MODE || oldMode == DOODLE_MODE) {
      main.setSliderPanel(mode);

      //アニメーションするかどうかのチェックを合わせる
      boolean animation = (mode != DOODLE_MODE);

      trans.animation_on.setState(animation);
      trans.animation_off.setState(!animation);

      //回転方法などの選択はアニメーションするときだけ有効
      trans.minimum_rot.setEnabled(animation);
      trans.positive_rot.setEnabled(animation);
      trans.eigenvalues.setEnabled(animation);
      trans.speedslider.setEnabled(animation);
      trans.spinner.setEnabled(animation);
    }
    main.modeChoice.select(mode);
    switch(mode) {

    case DOODLE_MODE:break;

    case ROTATE_TO_MINIMUM: {
      trans.minimum_rot.setState(true);
      break;
    }

    case ROTATE_TO_POSITIVE: {
      trans.positive_rot.setState(true);
      break;
    }

    case EIGEN_VECTOR_EXPANSION: {
      trans.eigenvalues.setState(true);
      break;
    }
    }

    //前回のモードを保存しておく
    oldMode = mode;
  }


  //再生・一時停止ボタン、スライダーの有効・無効化操作
  void playPoseSliderSetEnabled( boolean b) {
    // With b true, play, the slider and the transform buttons are enabled and pause is disabled;
    // false is the reverse and is used while playing.
    main.mi6_2.setEnabled( b);
    trans.bt1.setEnabled( b);
    synchronized( main.sliderPanel) {
      main.play.setEnabled( b);
      main.pose.setEnabled( !b);
      main.slider.setEnabled( b);
      // Updating with the panel's own Graphics redraws it at once rather than waiting for a queued
      // repaint.
      main.sliderPanel.update( main.sliderPanel.getGraphics());
    }
  }

  /*
  アニメーションの状態をセット
  */
  void setAnimationMode( int mode) {
    
    
    // FIRST moves the slider, framenum and the matrix display to frame 0, while TOP and END move
    // them to the last frame. Setting any state other than PLAY also stops the frame loop in run
    // at its next check.
    this.AnimationMode = mode;

    switch( mode) {
      case ANIMATION_MODE_FIRST:
        //初め
        main.slider.setValue( 0);
        this.playPoseSliderSetEnabled( true);
        this.framenum = 0;
        setMatrixValue( 0);
        break;
        
      case ANIMATION_MODE_PLAY:
        //再生中
        this.playPoseSliderSetEnabled( false);
        break;
        
      case ANIMATION_MODE_POSE:
        //一時停止中
        this.playPoseSliderSetEnabled( true);
        break;
        
      case ANIMATION_MODE_TOP:
      case ANIMATION_MODE_END:
        //最後
        main.slider.setValue( this.frames);
        this.playPoseSliderSetEnabled( true);
        this.framenum = this.frames;
        setMatrixValue( this.frames);
        break;
        
      default:
        break;
    }

    // Matrix fields, mode controls and menus are disabled in PLAY and POSE, and they are enabled
    // again only by a FIRST, TOP or END state.
    if( mode == ANIMATION_MODE_PLAY || mode == ANIMATION_MODE_POSE) {
      
      this.trans.ta.setEnabled( false);
      this.trans.tb.setEnabled( false);
      this.trans.tc.setEnabled( false);
      this.trans.td.setEnabled( false);

      this.trans.animation_on.setEnabled( false);
      this.trans.animation_off.setEnabled( false);
      this.trans.minimum_rot.setEnabled( false);
      this.trans.positive_rot.setEnabled( false);
      this.trans.eigenvalues.setEnabled( false);
      this.trans.spinner.setEnabled( false);

      //アニメーション中や一時停止中は行列の選択と
      //新たな変換作成ができない
      this.trans.basesetter.bt1.setEnabled( false);
      this.main.mi6_3.setEnabled( false);

      this.main.modeChoice.setEnabled( false);
      this.main.menu4.setEnabled(false);
      this.main.menu5.setEnabled(false);
      this.main.ファイルMenu禁止();
    } else {
      this.trans.animation_on.setEnabled( true);
      this.trans.animation_off.setEnabled( true);
      this.trans.minimum_rot.setEnabled( true);
      this.trans.positive_rot.setEnabled( true);
      this.trans.eigenvalues.setEnabled( true);
      this.trans.spinner.setEnabled( true);
      this.trans.ta.setEnabled( true);
      this.trans.tb.setEnabled( true);
      this.trans.tc.setEnabled( true);
      this.trans.td.setEnabled( true);
      this.trans.basesetter.bt1.setEnabled( true);
      this.main.modeChoice.setEnabled( true);
      this.main.menu5.setEnabled(true);
      this.main.menu4.setEnabled(true);
      this.main.mi6_3.setEnabled( true);
      
      // At END the File menu stays disabled; FIRST and TOP enable it again.
      if(mode != ANIMATION_MODE_END) {
        this.main.ファイルMenu許可();
      }
    }
  }

  /*
  モードをアニメーションと直接変換で切り替え
  */
  public void itemStateChanged(ItemEvent e) {

    // Sources are tested one after another, but each event has a single source, so at most one
    // branch acts. Whatever the source, データ更新必要 is raised so that the next action recomputes the
    // frames.
    if(e.getSource() == main.modeChoice) {
      //Choiceを変えた場合チェックを変える
      setChoices( ( (Choice)e.getSource()).getSelectedIndex());
    }
    if(e.getSource() == trans.animation_off) {
      //空白チェックで直接変換
      setChoices( DOODLE_MODE);
    }
    if(e.getSource() == trans.animation_on) {
      //アニメーションチェックでアニメーション
      trans.minimum_rot.setEnabled(true);
      trans.positive_rot.setEnabled(true);
      trans.eigenvalues.setEnabled(true);
      // The interpolation comes from whichever box of group cg2 is selected; if none is selected,
      // Mode is left unchanged.
      Checkbox cb =  trans.cg2.getSelectedCheckbox();

      if( cb == trans.minimum_rot) {
        setChoices( ROTATE_TO_MINIMUM);
      }
      if( cb == trans.positive_rot) {
        setChoices( ROTATE_TO_POSITIVE);
      }
      if( cb == trans.eigenvalues) {
        setChoices( EIGEN_VECTOR_EXPANSION);
      }
    }
    //補間方法の選択
    if(e.getSource() == trans.minimum_rot) {
      setChoices( ROTATE_TO_MINIMUM);
    }
    if(e.getSource() == trans.positive_rot) {
      setChoices( ROTATE_TO_POSITIVE);
    }
    if(e.getSource() == trans.eigenvalues) {
      setChoices( EIGEN_VECTOR_EXPANSION);
    }
    if(!アニメ可能) {
      //アニメーションは現在不可能な場合可能にする
      main.mi6_2.setEnabled(true);
      trans.bt1.setEnabled(true);
      main.forward.setEnabled(true);
      main.backward.setEnabled(true);
      main.play.setEnabled(true);
      main.slider.setEnabled(true);
    }
    //行列を調べ、アニメーションの補間係数を再検討
    データ更新必要 = true;
  }

  //行列を表示（slider変動、アニメーション経過時）
  void setMatrixValue(int i) {
    // Nothing is written unless the matrix window is showing; its jordan flag chooses between the
    // two displays.
    if(main.showMatrix.isShowing()) {
      if(main.showMatrix.jordan) {
        現在のJordan行列を表示する( i);
      } else {
        //画面表示の基底で表示
        現在の行列を表示する( i);
      }
    }
  }

  //ジョルダン基底で表示
  void 現在のJordan行列を表示する(int i) {

    // canvas_M and current_M are both loaded row by row into AffineTransform's m00, m10, m01, m11
    // slots, so they share one layout before going to MyMath.PinverseAP. The first four results
    // are shown rounded, in blue. In DOODLE_MODE only frame 0 and frame frames get a matrix.
    double canvas_M[]
    = new double[]{can1.a, can1.b,
                   can1.c, can1.d};
    AffineTransform current_M = null;
    double ans[] = null;
    if(Mode != DOODLE_MODE) {
      //アニメーション中
      current_M = new AffineTransform(
        Ak[i], Bk[i],
        Ck[i], Dk[i],
        0, 0);
    } else if(i == frames) {
      //変換後の場合
      current_M = new AffineTransform(
        a, b,
        c, d,
        0, 0);
    } else if(i == 0) {
      //変換前の場合
      current_M = new AffineTransform( new float[]{1, 0, 0, 1});
    }
    ans = MyMath.PinverseAP(current_M, new AffineTransform(canvas_M));
    main.showMatrix.ma.setForeground(Color.blue);
    main.showMatrix.mb.setForeground(Color.blue);
    main.showMatrix.mc.setForeground(Color.blue);
    main.showMatrix.md.setForeground(Color.blue);

    main.showMatrix.ma.setText(MyMath.roundToString(ans[0]));
    main.showMatrix.mb.setText(MyMath.roundToString(ans[1]));
    main.showMatrix.mc.setText(MyMath.roundToString(ans[2]));
    main.showMatrix.md.setText(MyMath.roundToString(ans[3]));
  }

  //画面上の基底で表示
  void 現在の行列を表示する( int i) {
    // Black marks the screen-basis display and blue the Jordan one. Animation modes read the
    // strings cached for each frame; in DOODLE_MODE only frame 0 (the identity) and the last frame
    // (the target) are written.
    main.showMatrix.ma.setForeground(Color.black);
    main.showMatrix.mb.setForeground(Color.black);
    main.showMatrix.mc.setForeground(Color.black);
    main.showMatrix.md.setForeground(Color.black);

    if(Mode != DOODLE_MODE) {
      //アニメーション中の場合
      main.showMatrix.ma.setText(SA[i]);
      main.showMatrix.mb.setText(SB[i]);
      main.showMatrix.mc.setText(SC[i]);
      main.showMatrix.md.setText(SD[i]);
    } else if(i == frames) {
      //変換後の場合
      main.showMatrix.ma.setText(MyMath.roundToString(a));
      main.showMatrix.mb.setText(MyMath.roundToString(b));
      main.showMatrix.mc.setText(MyMath.roundToString(c));
      main.showMatrix.md.setText(MyMath.roundToString(d));
    } else if(i == 0) {
      //変換前の場合
      main.showMatrix.ma.setText("1");
      main.showMatrix.mb.setText("0");
      main.showMatrix.mc.setText("0");
      main.showMatrix.md.setText("1");
    }
  }

  //スライダーの動きにより、sleeptimeを変える
  public void stateChanged(ChangeEvent ce) {
    //スライダー変化により、アニメーションの速度変化
    if(ce.getSource() == this.trans.speedslider) {
      // sleeptime = 100 − speed, so speed 30 gives 70 ms between frames. Each speed slider copies
      // its value to the other so the two stay in step.
      int speed = this.trans.speedslider.getValue();
      this.main.speedwin.slider.setValue( speed);
      this.sleeptime = 100 - speed;
    }
    // This chain is separate from the test above, so a change of trans.speedslider passes through
    // it without effect.
    if( ce.getSource() == this.main.speedwin.slider) {
      int speed =  this.main.speedwin.slider.getValue();
      this.trans.speedslider.setValue( speed);
      this.sleeptime = 100 - speed;
    } else if(ce.getSource() == this.trans.spinner) {
      //コマ数変更時アニメーション準備と更新要求
      this.frames = (Integer)this.trans.spinner.getValue();
      this.アニメーション準備( this.Mode);

      // At the end, or past the new last frame, the last frame is shown.
      if(this.AnimationMode == ANIMATION_MODE_TOP || this.AnimationMode == ANIMATION_MODE_END
         || this.framenum > this.frames) {
        this.framenum = this.frames;
        this.main.slider.setValue( this.frames);
      }
    } else if(ce.getSource() == this.main.slider
              && this.AnimationMode != ANIMATION_MODE_PLAY
              && this.main.slider.getValueIsAdjusting()) {
      //スライダーを指定のコマに動かす
      if(this.データ更新必要) {
        // A drag on stale data only rebuilds it; the frame does not move until the next drag
        // event.
        this.データ更新とアニメーション準備();
      } else if(this.アニメ可能) {
        // Only drags made while not playing reach this point, because programmatic setValue calls
        // leave getValueIsAdjusting false. Frame 0 gives FIRST, the last frame gives END, and
        // anything in between gives POSE.
        this.framenum = this.main.slider.getValue();

        if(this.framenum == 0) {
          //はじまりのコマ
          this.setAnimationMode(ANIMATION_MODE_FIRST);
        } else if(this.framenum == this.frames) {
          //終わりのコマ
          this.setAnimationMode(ANIMATION_MODE_END);
        } else if(
          this.AnimationMode != ANIMATION_MODE_POSE) {

          //普通のコマ
          this.setAnimationMode(ANIMATION_MODE_POSE);
        }
        this.main.slider.setValue( this.framenum);
        this.フレイム表示(this.framenum);
        this.setMatrixValue(this.framenum);
      }
    }
  }

  //行列データ更新と同時にコマ数選択をする場合に使用
  void データ更新とアニメーション準備() {
    // trans.transformData runs first. The frames are then rebuilt, and in eigenvector mode with
    // rank 0 every play control is switched off and a notice is shown.
    this.trans.transformData();

    //表示の種類が3,4の場合は下部パネルを切り替える
    if(this.trans.adTypeCh.getSelectedIndex() == 3) {
      this.trans.changeLowPanel(3);
    }
    if(this.trans.adTypeCh.getSelectedIndex() == 4) {
      this.trans.changeLowPanel(4);
    }
    if(this.Mode != DOODLE_MODE) {
      this.アニメーション準備(this.Mode);
    }
    // rank is rewritten only by eigenvector interpolation, so the test is limited to that mode.
    if(this.Mode == EIGEN_VECTOR_EXPANSION
      && this.rank == 0) {
      this.アニメ可能 = false;
      new NoticeB(this.main, this.固有ベクトルは存在しません);
      this.main.play.setEnabled(false);
      this.main.forward.setEnabled(false);
      this.main.backward.setEnabled(false);
      this.main.mi6_2.setEnabled(false);
      this.trans.bt1.setEnabled(false);
      this.main.slider.setEnabled(false);
    } else {
      this.アニメ可能 = true;
    }
    this.データ更新必要 = false;
  }

  public void actionPerformed(ActionEvent ae) {

    // Stale data is rebuilt before any button is acted on.
    if(this.データ更新必要) {
      this.データ更新とアニメーション準備();
    }
    //直接変換を実行
    if((this.Mode == DOODLE_MODE)
              && (ae.getSource() == this.main.mi6_2
                            || ae.getSource() == this.trans.bt1
                            || ae.getSource() == this.main.transform)) {
      // In DOODLE_MODE, setting framenum to frames is what makes paint pick its final-state
      // branch.
      this.framenum = this.frames;
      repaint();
      this.setMatrixValue(this.frames);
    }

    if(this.アニメ可能) {
      //アニメーション実行
      if((this.Mode != DOODLE_MODE)
        && (ae.getSource() == this.main.play
          || ae.getSource() == this.main.mi6_2
          || ae.getSource() == this.trans.bt1)
        && this.animation_th == null) {
        // A run that had reached the last frame starts again from 0: with frames 40, framenum 40
        // becomes 0, while a run paused at 15 resumes at 15.
        this.framenum %= this.frames;
        this.setAnimationMode(ANIMATION_MODE_PLAY);

        // run clears animation_th when it finishes, so a second press while playing is ignored by
        // the null test above.
        this.animation_th = new Thread(this);
        this.animation_th.setPriority(Thread.MAX_PRIORITY);
        this.animation_th.start();
      }

      //slider上のforward
      //あるいは右外側のforwardボタン
      if(ae.getSource() == this.main.forward) {
        // Either way, the state change ends a playing loop. repaint is called here only when
        // nothing is playing, because run repaints for itself when it is stopped.
        if(this.AnimationMode == ANIMATION_MODE_PLAY) {
          this.setAnimationMode(ANIMATION_MODE_TOP);
        } else {
          this.setAnimationMode( ANIMATION_MODE_TOP);
          repaint();
        }
      }

      //backward
      if(ae.getSource() == this.main.backward) {
        if(this.AnimationMode == ANIMATION_MODE_PLAY) {
          this.setAnimationMode(ANIMATION_MODE_FIRST);
        } else {
          this.setAnimationMode( ANIMATION_MODE_FIRST);
          repaint();
        }
      }
    }

    // Pause does not depend on アニメ可能; it only changes the state, which ends the loop in run.
    if(ae.getSource() == this.main.pose) {
      this.setAnimationMode( ANIMATION_MODE_POSE);
    }
  }

  /*
  コマ数や０，１次元目の変動によるパラメータ計算の実行
  */
  void アニメーション準備(int type) {

    // Does nothing in DOODLE_MODE. paint calls this on every resize, so all paths are rebuilt for
    // the new canvas size.
    if(Mode != DOODLE_MODE) {

      // The slider range becomes 0..frames, matching the frames + 1 entries of every per-frame
      // array.
      main.slider.setMaximum( frames);

      Ak = new double[frames + 1];
      SA = new String[frames + 1];
      Bk = new double[frames + 1];
      SB = new String[frames + 1];
      Ck = new double[frames + 1];
      SC = new String[frames + 1];
      Dk = new double[frames + 1];
      SD = new String[frames + 1];
      Grids = new GeneralPath[frames + 1];
      parallelograms =  new GeneralPath[frames + 1];
      affines = new AffineTransform[frames + 1];

      //アニメーションに使うk=0次元,...,frames次元における成分
      補間データ作成(
        type, frames, a, b, c, d);
      // Coordinates takes the first basis column as its a, b and the second as its c, d, which is
      // why can1.c and can1.b appear swapped.
      this.coordinates =
      new Coordinates(this.width, this.height,
                      this.can1.a, this.can1.c, this.can1.b, this.can1.d);

      //基底変換後、つまりcurrentな基底変換による変換後の基底
      double a_ = a * this.can1.a + b * this.can1.c,
             b_ = a * this.can1.b + b * this.can1.d,
             c_ = c * this.can1.a + d * this.can1.c,
             d_ = c * this.can1.b + d * this.can1.d;

      //before基底での基本平行四辺形と座標系
      GeneralPath base_pg = 基本平行四辺形作成(
        this.can1.a, this.can1.b, this.can1.c, this.can1.d),
        base_grid = 座標系作成(
                      this.can1.a, this.can1.b, this.can1.c, this.can1.d);

      //変換後の基底の座標系（結果は使わない）
      座標系作成( a_, b_, c_, d_);
      //各フレーム毎にaffineを予め作成
      for(int i = 0; i <= frames; i++) {
        // Each frame clones the before-basis paths and applies its own matrix, so grids and
        // parallelograms are computed once per rebuild rather than for each drawn frame.
        affines[i] = new AffineTransform( Ak[i], -Ck[i], -Bk[i],  Dk[i], 0, 0);
        //各フレームに適用した基底格子と基本平行四辺形
        this.Grids[i]
          = (GeneralPath)base_grid.clone();
        this.Grids[i].transform( affines[i]);
        this.parallelograms[i]
          = (GeneralPath)base_pg.clone();
        this.parallelograms[i].transform( affines[i]);

        //行列表示用の文字列保存
        this.SA[i] = MyMath.roundToString( this.Ak[i]);
        this.SB[i] = MyMath.roundToString( this.Bk[i]);
        this.SC[i] = MyMath.roundToString( this.Ck[i]);
        this.SD[i] = MyMath.roundToString( this.Dk[i]);
      }
      // Recreated on every call; フレイム表示 needs strategy to be set.
      this.createBufferStrategy(2);
      this.strategy = this.getBufferStrategy();
    }
  }

  /**
   * Runs the frame loop on its own thread. It moves the slider and draws each frame from framenum
   * until frames, or until AnimationMode leaves PLAY, then runs the closing transition after a
   * full run and clears animation_th. myResume wakes a thread waiting on this object's monitor.
   */
  static class Play extends Thread {

    private final myCanvas2 owner;
    
    Play(myCanvas2 canvas) {
      this.owner = canvas;
    }
    
    public synchronized void myResume(){
      notify();
    }
    
    public void run() {
      Graphics gr = owner.getGraphics();
      Graphics gr2 = owner.main.slider.getGraphics();

      for( int i = owner.framenum; i <= owner.frames
          && owner.AnimationMode == ANIMATION_MODE_PLAY; i++) {

        owner.framenum = i;
        owner.main.slider.setValue(i);
        owner.main.slider.update( gr2);
        owner.フレイム表示(i);
        try {
          Thread.sleep( owner.sleeptime);
        } catch(Exception e) {
        }
      }
      
      if(owner.AnimationMode == ANIMATION_MODE_PLAY) {
        owner.アニメーションからの移行();
      }
      
      gr.dispose();
      gr2.dispose();
      owner.animation_th = null;
    }
  }

  /**
   * Draws frame framenum into the back buffer and shows it. Nothing is drawn if the buffer
   * contents were lost, and the Graphics is disposed either way. Clearing happens before the
   * origin moves to the centre, so clearRect covers the canvas starting from (0, 0).
   */
  void フレイム表示(int framenum) {

    Graphics gr = strategy.getDrawGraphics();
    gr.clearRect( 0, 0, width, height);
    gr.translate( width/2, height/2);
    Graphics2D g = (Graphics2D)gr;

    if(!strategy.contentsLost()){
      // The basis arrows use the frame matrix times can1's basis; these fields stay set after the
      // last frame for アニメーションからの移行.
      this.A_ = Ak[framenum] * can1.a + Bk[framenum] * can1.c;
      this.B_ = Ak[framenum] * can1.b + Bk[framenum] * can1.d;
      this.C_ = Ck[framenum] * can1.a + Dk[framenum] * can1.c;
      this.D_ = Ck[framenum] * can1.b + Dk[framenum] * can1.d;
      
      XY軸描写(gr);
      直交座標系描写(g);
      基本平行四辺形描写(g, parallelograms[framenum]);
      基底座標系描写(g, Grids[framenum]);
      
      if( coord){
        coordinates.変換して描く( gr, Ak[framenum], Bk[framenum],
        Ck[framenum], Dk[framenum]);
      }
      変換図形表示(gr, Ak[framenum], Bk[framenum],
                  Ck[framenum], Dk[framenum]);
      // The symmetry axis uses the target matrix in every frame, not the frame's own matrix.
      対称軸を表示(g, a, b, c, d);
      基底ベクトル変換描写(g, A_, B_, C_, D_,"A","B");
      
      try{
        strategy.show();
      }catch( NullPointerException expt){
        expt.printStackTrace();
      }
    }
    gr.dispose();
  }

  public void run() {
    // The loop ends as soon as pause, forward or backward changes AnimationMode. Only a run that
    // reaches the end goes on to the closing transition; a stopped one is redrawn in its new state.
    for( int i = framenum; i <= frames && AnimationMode == ANIMATION_MODE_PLAY; i++) {

      // framenum is written here on the animation thread and read by the event thread's slider
      // handler.
      framenum = i;
      // The slider is updated under its lock and redrawn with its own Graphics, so it refreshes at
      // once from this non-event thread.
      synchronized( main.slider){
        main.slider.setValue(i);
        Graphics sg = main.slider.getGraphics();
        main.slider.update(sg);
        sg.dispose();
      }
      
      フレイム表示(i);
      setMatrixValue( i);
      
      // Frame 0 stays on screen 100 ms longer than the other frames.
      if(i == 0) {
        try {
          Thread.sleep(100);
        } catch(InterruptedException e) {}
      }
      try {
        Thread.sleep(sleeptime);
      } catch(Exception e) {}
    }
    if(AnimationMode == ANIMATION_MODE_PLAY) {
      アニメーションからの移行();
    } else {
      repaint();
    }
    animation_th = null;
  }

  /**
   * After a 300 ms pause, eleven steps are drawn. Steps 0 to 9 apply the final matrix to
   * before-basis grids clipped to windows 1.2 to 3 times the canvas; width 500 gives 600, 700, …
   * up to 1500. These grids reach farther than the per-frame grids, which are clipped to the
   * canvas. Step 10 draws the grid built directly from A_..D_, and the transition ends in TOP.
   */
  void アニメーションからの移行() {
    //画面より大きい座標系を縮めながら表示するための格子
    GeneralPath[] g =  new GeneralPath[10];
    Coordinates[] coords = new myCanvas2.Coordinates[10];
    for(int i = 0; i < 10; i++){
      g[i] = 座標系作成(width*(6+i)/5, height*(6+i)/5,
                        can1.a, can1.b, can1.c, can1.d);
      coords[i] = new Coordinates(width*(6+i)/5, height*(6+i)/5,
           can1.a, can1.c, can1.b, can1.d);
      // Uses the same y-flip conjugation as affines: the final (a, b; c, d) expressed in screen
      // coordinates.
      g[i].transform( new AffineTransform( a, -c, -b,  d, 0, 0));
    }
    
    try{
      Thread.sleep( 300);
    }catch( InterruptedException exp){
    }
    
    // The loop runs to i = 10, one step past the prepared grids, and that last step uses the
    // direct grid. A step whose buffer contents were lost is skipped but still waits 20 ms.
    for(int i = 0; i <= 10; i++) {
      if(!strategy.contentsLost()){
        Graphics gr = strategy.getDrawGraphics();
        gr.translate( width/2, height/2);
        
        gr.clearRect(-width/2, -height/2, width,height);
        XY軸描写(gr);
        直交座標系描写((Graphics2D) gr);
        基本平行四辺形描写((Graphics2D)gr, parallelograms[frames]);
        
        if(i < 10) {
          基底座標系描写((Graphics2D) gr, g[i]);
          if( coord){
            coords[i].変換して描く( gr, a, b, c, d);
          }
        } else {
          基底座標系描写((Graphics2D) gr, A_,B_,C_,D_);
        }
        
        変換図形表示(gr, a, b, c, d);
        対称軸を表示((Graphics2D) gr, a, b, c, d);
        基底ベクトル変換描写((Graphics2D) gr, A_,B_,C_,D_, "A", "B");
        
        try{
          strategy.show();
        }catch( NullPointerException exp){
          exp.printStackTrace();
        }
        
        gr.dispose();
      }
      
      try{
        Thread.sleep( 20);
      }catch( InterruptedException exp){
      }
    }
    setAnimationMode(ANIMATION_MODE_TOP);
  }

  /**
   * A size change rebuilds the per-frame data before drawing. paint then draws one of three
   * states: final for a DOODLE_MODE transform or TOP; initial for DOODLE_MODE frame 0 or FIRST;
   * otherwise the current frame through フレイム表示, which renders into the buffer strategy rather than
   * gr. END falls into that last case.
   */
  public void paint(Graphics gr) {
    Graphics2D g2d = (Graphics2D) gr;

    width = getSize().width;
    height = getSize().height;

    if( oldw != width ||oldh != height) {
      アニメーション準備( Mode);
    }
    oldw = width;
    oldh = height;

    unit = main.kankaku;
    
    //中心を原点とする
    g2d.translate(width/2, height/2);
    gr.setPaintMode();

    double
      a_ = a * can1.a + b * can1.c,
      b_ = a * can1.b + b * can1.d,
      c_ = c * can1.a + d * can1.c,
      d_ = c * can1.b + d * can1.d;  //新しい基底

    XY軸描写(gr);
    直交座標系描写( (Graphics2D)gr);      //直交座標系を表示
    
    if((Mode == DOODLE_MODE && framenum == frames)
      || AnimationMode == ANIMATION_MODE_TOP) {

      基底座標系描写(g2d, a_ , b_, c_, d_); //斜交座標系を表示
      //変換後の場合 基本平行四辺形
      基本平行四辺形描写(g2d, a_, b_, c_, d_);

      //変換後の図形
      変換図形表示(gr, a, b, c, d);
      対称軸を表示(g2d, a, b, c, d);
      基底ベクトル変換描写(g2d, a_,b_,c_,d_,"A","B");

    } else if((Mode == DOODLE_MODE && framenum == 0)
              || AnimationMode == ANIMATION_MODE_FIRST) {

      //変換前の場合
      直交座標系描写( (Graphics2D)gr);      //直交座標系を表示
      基底座標系描写(g2d,
                     can1.a, can1.b, can1.c, can1.d);
      
      //基本平行四辺形
      基本平行四辺形描写(g2d,
                         can1.a, can1.b, can1.c, can1.d);
      // Before the transform, figures are drawn under the identity, and the grid, parallelogram
      // and arrows use can1's own basis.
      変換図形表示(gr, 1, 0, 0, 1);
      対称軸を表示(g2d, a, b, c, d);
      基底ベクトル変換描写(g2d,
                           can1.a,can1.b,can1.c,can1.d, "A", "B");
    } else {

      //変換中の場合
      フレイム表示(framenum);
    }
  }
  //斜交座標系変換グリッド線
  void 基底座標系描写(Graphics2D g, double a, double b, double c, double d) {
    // Builds the lattice of the basis columns (a, c) and (b, d) at canvas size on every call; when
    // coord is on, the lattice points are labelled as well.
    if(grid) {

      g.setColor(baseColor);
      g.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
                          RenderingHints.VALUE_ANTIALIAS_ON);
      g.setStroke(new BasicStroke(0.5f));
      g.draw(座標系作成(width, height, a, b, c, d));
      if(coord) {
        new Coordinates(
          width, height, a, c, b, d).描く(g);
      }
    }
  }


  /**
   * Renders every frame from 0 to frames into its own VolatileImage with the same drawing steps as
   * フレイム表示, then sets バッファー作成済み. Each image is recreated while it is incompatible with the canvas
   * configuration, and redrawn while its contents are lost or it fails to validate. Inside, a to d
   * are the class's static target matrix.
   */
  static class FramesMaker extends Thread {
    private final myCanvas2 owner;

    FramesMaker(myCanvas2 canvas) {
      this.owner = canvas;
    }

    public void run() {

      owner.バッファー作成済み = false;
      GraphicsConfiguration gc = owner.getGraphicsConfiguration();
      Graphics gr = null;
      owner.buffers= new VolatileImage[owner.frames + 1];
      for(int i = 0; i <= owner.frames; i++){
        do {
          owner.buffers[i] =
          owner.createVolatileImage(owner.width, owner.height);
        } while(owner.buffers[i].validate(gc)
        == VolatileImage.IMAGE_INCOMPATIBLE);

        // A NullPointerException during drawing abandons that frame's image and moves on to the
        // next frame.
        try {
          do {
            gr = owner.buffers[i].getGraphics();
            gr.translate(owner.width/2, owner.height/2);
            Graphics2D g2 = (Graphics2D)gr;
            owner.A_ = owner.Ak[i] * owner.can1.a + owner.Bk[i] * owner.can1.c;
            owner.B_ = owner.Ak[i] * owner.can1.b + owner.Bk[i] * owner.can1.d;
            owner.C_ = owner.Ck[i] * owner.can1.a + owner.Dk[i] * owner.can1.c;
            owner.D_ = owner.Ck[i] * owner.can1.b + owner.Dk[i] * owner.can1.d;
            
            owner.XY軸描写(gr);
            owner.直交座標系描写(g2);
            owner.基底座標系描写(g2, owner.Grids[i]);
            owner.基本平行四辺形描写(g2, owner.parallelograms[i]);
            owner.変換図形表示(gr,
                          owner.Ak[i], owner.Bk[i],
                          owner.Ck[i], owner.Dk[i]);
            owner.対称軸を表示(g2, a, b, c, d);
            owner.基底ベクトル変換描写(g2, owner.A_, owner.B_, owner.C_, owner.D_, "A", "B");
            gr.dispose();
          } while(owner.buffers[i].contentsLost()
                  || owner.buffers[i].validate(gc)
            != VolatileImage.IMAGE_OK);
        } catch(NullPointerException exp) {
        }
      }
      owner.バッファー作成済み = true;
    }
  }

  /**
   * Draws a precomputed grid path, such as the per-frame paths built in アニメーション準備.
   */
  void 基底座標系描写(Graphics2D g, GeneralPath gp) {
    if(grid) {
      g.setColor(baseColor);
      g.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
      g.setStroke(new BasicStroke(0.5f));
      g.draw(gp);
    }
  }

  //直交座標系グリッド線
  void 直交座標系描写(Graphics2D g) {
    // The orthogonal grid is the lattice of the identity basis at canvas size, rebuilt on each
    // call.
    if(ogrid) {
      g.setColor(orthoColor);
      g.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
      g.setStroke(myGridLines.gridline1);
      g.draw(座標系作成(width, height, 1, 0, 0 ,1));
    }
  }

  /**
   * Collects labelled lattice points k·(a, b) + t·(c, d) for k from 0 upward, stored in pixels
   * with y up. Row k holds the points on the line through k·(a, b) with direction (c, d) that fall
   * inside a width × height window. Only non-negative k are built; 変換して描く adds their mirror
   * images.
   */
  class Coordinates {
    LabeledPoint[][] labeledgrid = null;

    Coordinates( int width, int height, double a, double b, double c, double d) {
      //線の本数を数えるためのカウンタ
      int k;

      labeledgrid = new LabeledPoint[maxgridlinenum][];
      int unit = main.kankaku;

      // Stops at the first k whose line misses the window, or at maxgridlinenum. Rows after the
      // last one built stay null, and that is how 変換して描く finds the end.
      for(k = 0; 線分作成(width, height, a * k , b * k, c, d) != null
            && k < maxgridlinenum; k++) {
        Point2D.Float[] p = 線分作成(width, height, a * k, b * k, c, d);
        
        // t is solved from whichever coordinate the direction (c, d) changes faster in, so the
        // division is by the larger of |c| and |d|. The two endpoints bound t, and floor and ceil
        // keep only whole values of t inside.
        if( Math.abs(c) > Math.abs(d)) {
          //yの係数が大きいときは
          //端点のx座標から格子点のインデックスを予測
          double x1 = p[0].getX(),
                 x2 = p[1].getX();
          double max = Math.max( ( -a * k + x1/unit)/ c, ( -a * k + x2/unit)/ c),
                 min = Math.min( ( -a * k + x1/unit)/ c, ( -a * k + x2/unit)/ c);
          int int_max = (int)Math.floor( max),
              int_min = (int)Math.ceil( min);
          MyDebug.print("(max,min,x0,x1)=" +
                                max + "," + min + "," + x1 + "," + x2 + ")");
          int labelnum = Math.min( int_max - int_min + 1 , maxgridlinenum);
          labeledgrid[k] = new LabeledPoint[ labelnum];
          for( int t = 0; t < labelnum; t++){
            labeledgrid[k][t] = new LabeledPoint( k, int_min + t,
              (k*a+(int_min + t)*c)*unit, (k*b+(int_min + t)*d)*unit);
          }
        } else {
          //xの係数が大きいとき
          //端点のy座標から格子点のインデックスを予測
          //問題は-yとしているので最初にy座標をマイナスに
          if(d != 0){
            // Example: unit 20, half-height 100, (a, b) = (1, 0), (c, d) = (0, 1) and k = 2. The
            // line is x = 40 with y1 = 100 and y2 = −100, so t runs from −5 to 5 and eleven points
            // (40, 20t) are stored.
            double y1 = -p[0].getY(),
                   y2 = -p[1].getY();
            double max = Math.max( ( -b * k + y1/unit)/ d, ( -b * k + y2/unit)/ d),
                   min = Math.min( ( -b * k + y1/unit)/ d, ( -b * k + y2/unit)/ d);
            int int_max = (int)Math.floor( max),
                int_min = (int)Math.ceil( min);
            MyDebug.print("(max,min,y0,y1)=" +
                                  max + "," + min + "," + y1 + "," + y2 + ")");
            int labelnum = Math.min( int_max - int_min + 1 , maxgridlinenum);
            labeledgrid[k] = new LabeledPoint[ labelnum];
            for( int t = 0; t < labelnum; t++){
              int s = int_min + t;
              labeledgrid[k][t] = new LabeledPoint( k, s,
              (k*a+s*c)*unit, (k*b + s*d)*unit);
            }
          } else {
            //a,bが同時に０の場合、直前の関数でnullを返されるからここに来ることは無い。
            MyDebug.print("a=b=0 at coordinates");
          }
        }
      }
    }

    void 描く(Graphics g){
      変換して描く( g, 1, 0, 0, 1);
    }

    /**
     * Maps each stored point through (A, B; C, D) and negates y for the screen. Labels (1, 0) and
     * (0, 1) are moved 10 px to the right when base is on. Every row except k = 0 also draws the
     * label (−s, −t) at (−X, −Y), which covers the negative half of the lattice because the map is
     * linear.
     */
    void 変換して描く(
      Graphics g,double A,double B,double C,double D){

      int X,Y;
      String left="(", right=")";

      for(int i = 0; labeledgrid[i] != null; i ++){
        MyDebug.print("k=" + i);

        for(int j = 0; j < labeledgrid[i].length; j ++){
          LabeledPoint p = labeledgrid[i][j];
          X = (int)(A * p.x + B * p.y);
          Y = -(int)(C * p.x + D * p.y);
          if((p.s==1 && p.t==0 && base) || (p.s==0 && p.t==1 && base)){
            g.drawString(left+p.s+","+p.t+right, X+10, Y);
          } else {
            g.drawString(left+p.s+","+p.t+right, X, Y);
            MyDebug.print("(s,t)=("+p.s+","+p.t+"),(X,Y)=("+X+","+Y+")");
          }
          if(i != 0){
            g.drawString(left+(-p.s)+","+(-p.t)+right, -X, -Y);
          }
        }
      }
    }

    /**
     * s and t are the lattice indices; x and y are the point in pixels with y up.
     */
    class LabeledPoint {
      double x, y;
      int s,t;

      LabeledPoint(int s, int t, double x, double y){
        this.s = s; this.t = t;
        this.x = x; this.y = y;
      }
    }
  }

  /*
  点(a,b)を通り方向(c,d)の直線を画面の枠で切った線分の端点
  */
  Point2D.Float[] 線分作成(double a, double b, double c, double d) {
    return 線分作成(width, height, a, b, c, d);
  }
  //画面の大きさを指定して線分の端点を求める
  Point2D.Float[] 線分作成(int width, int height, double a, double b, double c, double d) {
    
    // Clips the line through (a, b)·unit with direction (c, d) to the width × height window
    // centred on the origin. It returns the two endpoints in screen coordinates (y down), or null
    // if the line misses the window, and it also refreshes the field unit from main.kankaku.
    int halfWidth = width/2,
        halfHeight = height/2;

    unit = main.kankaku;

    Point2D.Float[] p = new Point2D.Float[2];

    if(c != 0 && d != 0) {

      // I1 and I2 are the line's y at the right and left edges (x = ±halfWidth); I3 and I4 are its x at y
      // = +halfHeight and y = −halfHeight, all in pixels with y up. The returned points flip y for the screen.
      double
        I1 = d*(halfWidth - a * unit)/c + b * unit,
        I2 = -d*(halfWidth + a * unit)/c + b * unit,
        I3 = c*(halfHeight - b * unit)/d + a * unit,
        I4 = -c*(halfHeight + b * unit)/d + a * unit;

      // Edges are tried in the order right, left, then top and bottom. Example: with halfWidth 200
      // and halfHeight 100, the line through the origin with direction (1, 1) has I1 = 200 and I2
      // = −200, both off the side edges. I3 = 100 and I4 = −100 fit, giving the endpoints (100,
      // −100) and (−100, 100).
      if(Math.abs( I1) <= halfHeight) {

        p[0] = new Point2D.Float(halfWidth,-(float)I1);

        if(Math.abs( I2) <= halfHeight) {

          p[1] = new Point2D.Float(-halfWidth,-(float)I2);
        } else if(Math.abs( I3) <= halfWidth) {

          p[1] = new Point2D.Float((float)I3,-halfHeight);
        } else if(Math.abs( I4) <= halfWidth) {

          p[1] = new Point2D.Float((float)I4, halfHeight);

        }
      } else if(Math.abs( I2) <= halfHeight) {

        p[0] = new Point2D.Float(-halfWidth,-(float)I2);

        if(Math.abs( I3) <= halfWidth) {

          p[1] = new Point2D.Float((float)I3,-halfHeight);
        } else if(Math.abs( I4) <= halfWidth) {

          p[1] = new Point2D.Float((float)I4, halfHeight);
        }
      } else if(Math.abs( I3) <= halfWidth && Math.abs( I4) <= halfWidth) {

        p[0] = new Point2D.Float((float)I3,-halfHeight);
        p[1] = new Point2D.Float((float)I4, halfHeight);
      } else {

        p = null;
      }

    } else if(c != 0 && d == 0) {

      // A horizontal direction gives the line y = b·unit, which is kept when it lies within half
      // the height.
      if(Math.abs( b * unit) <= halfHeight) {

        p[0] = new Point2D.Float(-halfWidth, (float)(-b * unit));
        p[1] = new Point2D.Float( halfWidth, (float)(-b * unit));

      } else {

        p = null;
      }
    } else if(c == 0 && d != 0) {

      // A vertical direction gives the line x = a·unit, which is kept when it lies within half the
      // width.
      if(Math.abs( a * unit) <= halfWidth) {

        p[0] = new Point2D.Float((float)(a * unit),-halfHeight);
        p[1] = new Point2D.Float((float)(a * unit), halfHeight);

      } else {

        p = null;
      }
    } else {
      // A zero direction vector defines no line.
      p = null;
    }

    return p;
  }

  GeneralPath 座標系作成(double a, double b, double c, double d) {
    return 座標系作成(width, height, a, b, c, d);
  }

  /**
   * Draws lines parallel to (a, c) through ±k·(b, d), then lines parallel to (b, d) through ±k·(a,
   * c), for k = 1 upward while the positive line still meets the window and k < maxgridlinenum.
   * The negative line is not null-checked: the window is centred on the origin, so a line through
   * −k·v meets it whenever the line through k·v does.
   */
  GeneralPath 座標系作成(int width, int height, double a, double b, double c, double d) {

    int k = 0;

    Point2D.Float[] p = new Point2D.Float[2];

    GeneralPath gp = new GeneralPath();
    // With a non-zero determinant both columns are non-zero, and a line through the origin always
    // crosses the centred window, so the first segment of each family exists.
    if(a * d - b * c != 0){

      //a,c成分の格子線
      //正の直線
      p= 線分作成(width, height, 0,0, a, c);
      gp.moveTo(p[0].x, p[0].y);
      gp.lineTo(p[1].x, p[1].y);

      for(k = 1; 線分作成(width, height, b *k , d *k, a, c) != null
            && k < maxgridlinenum; k++){
        p = 線分作成(width, height, b *k , d *k, a, c);
        gp.moveTo(p[0].x, p[0].y);
        gp.lineTo(p[1].x, p[1].y);

    //負の直線
        p = 線分作成(width, height, -b *k , -d *k, a, c);
        gp.moveTo(p[0].x, p[0].y);
        gp.lineTo(p[1].x, p[1].y);
      }
      
      //b,d成分の格子線
      //正の直線
      p= 線分作成(width, height, 0, 0, b, d);
      gp.moveTo(p[0].x, p[0].y);
      gp.lineTo(p[1].x, p[1].y);

      for(k = 1; 線分作成(width, height, a *k , c *k, b, d) != null
            && k < maxgridlinenum; k++){
        p = 線分作成(width, height, a *k , c *k, b, d);
        gp.moveTo(p[0].x, p[0].y);
        gp.lineTo(p[1].x, p[1].y);

    //負の直線
        p = 線分作成(width, height, -a *k , -c *k, b, d);
        gp.moveTo(p[0].x, p[0].y);
        gp.lineTo(p[1].x, p[1].y);
      }
    } else if(a == 0 && c == 0){
      if(b == 0 && d == 0){
        gp.moveTo(0f, 0f);
        gp.lineTo(0f, 0f);
      } else {
        p = 線分作成(width, height, 0, 0, b, d);
        gp.moveTo(p[0].x, p[0].y);
        gp.lineTo(p[1].x, p[1].y);
      }
    } else {
      p= 線分作成(width, height, 0,0, a, c);
      gp.moveTo(p[0].x, p[0].y);
      gp.lineTo(p[1].x, p[1].y);
    }
    return gp;
  }

  /*
  鏡映変換（A = -D, B = C, A*A + B*B = 1）のとき、その対称軸を表示する
  */
  void 対称軸を表示(Graphics2D g, double A, double B, double C, double D) {
    double ε = 0.000000001;
    // The test accepts (A, B; C, D) = (cos θ, sin θ; sin θ, −cos θ) within 1e−9. The slope b =
    // √((1 − A)/(1 + A)) takes the sign of B and equals tan(θ/2), so the axis is y = b·x; for
    // example, A = 0, B = 1 gives b = 1, the line y = x.
    if(show_line && Math.abs(A+D) < ε && Math.abs(B-C) < ε
       && Math.abs(Math.sqrt(A*A + B*B) - 1) < ε) {
      // For A = −1 the division gives +∞ (B is 0 then), which sends drawing to the second branch
      // with b0/b = 0, giving the vertical axis of the reflection in the y-axis.
      double b;
      if(B >= 0) {
        b =  Math.sqrt( (1.0 - A)/(1.0 + A));
      } else {
        b = -Math.sqrt( (1.0 - A)/(1.0 + A));
      }
      
      g.setStroke(new BasicStroke(1f));
      g.setColor(myColors.DARK_BLUE);
            g.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
      
      int a = width/2,
          b0 = height/2;
      
      // When width ≥ height·|b| the segment spans x = ±width/2; otherwise it spans y = ±height/2.
      if(width - height * Math.abs(b) >= 0){
        g.draw(new Line2D.Float(a, -(float)(a*b), -a, (float)(a*b)));
      }else{
        g.draw(new Line2D.Float((float)(b0/b), -b0, -(float)(b0/b), b0));
      }
    }
  }

  //xy座標、縦軸横軸
  void XY軸描写(Graphics gr) {
      // Draws a red border on the canvas edge, then, when axis is on, axes two pixels wide made of
      // adjacent one-pixel lines.
      gr.setColor(Color.red);
      gr.drawRect(-width/2, -height/2, width - 1, height - 1);

      //以下,虚軸と実軸（今のところこうしとく）
      gr.setColor(Color.darkGray);
      if( axis) {
        gr.drawLine(0, -height/2, 0, height/2);
        gr.drawLine(1, -height/2, 1, height/2);
        gr.drawLine(-width/2, 0, width/2, 0);
        gr.drawLine(-width/2, 1, width/2, 1);
      }
  }

  //基底ベクトルの変換状態
  void 基底ベクトル変換描写(
    Graphics2D g, double a, double b, double c, double d, String A, String B) {
    // Draws arrows from the origin to (a, c) and (b, d) in grid units, with y negated, and labels
    // their tips with the given names plus a prime. Both can1.base and this.base must be on. With
    // java2 the label font is transformed by the static target matrix in screen form, so the
    // labels slant with the transform.
    if(can1.base && this.base) {

      Graphics2D g2 = g;

      myvector
      O_1 = new myvector(0, 0, (int)(unit * a), (int)(-unit * c),
      Color.red, can1.getStroke(1, 2f)),
        
      O_2 = new myvector(0, 0, (int)(unit * b), (int)(-unit * d),
      Color.red, can1.getStroke(1, 2f));

      g2.setColor(myCanvas1.base1Color);
      g2.setStroke(can1.getStroke(1, 2f));
      g2.draw(O_1.getPath()); g2.fill(O_1.ARROW);
      g2.setColor(myCanvas1.base2Color);
      g2.draw(O_2.getPath()); g2.fill(O_2.ARROW);

      g2.setColor(Color.black);
      
      AffineTransform tf = new AffineTransform( myCanvas2.a, -myCanvas2.c, -myCanvas2.b,  myCanvas2.d, 0, 0);
      
      Font f = new Font("TimesRoman", Font.BOLD, 16) ;
      if( !java2) {
        g2.setFont(f);
      }else {
        g2.setFont( f.deriveFont( tf));
      }
      g2.drawString( A + "'", (int)(unit * a), (int)(-unit * c));
      g2.drawString( B + "'", (int)(unit * b), (int)(-unit * d));
    }
  }
  //基本平行四辺形
  void 基本平行四辺形描写(Graphics2D g, double a, double b, double c, double d){
    if(can1.parallelogram && parallelogram){
      g.setColor(Color.green);
      g.fill( 基本平行四辺形作成( a, b, c,  d));
    }
  }
  
  void 基本平行四辺形描写(Graphics2D g, GeneralPath gp){
    if(can1.parallelogram && parallelogram){
      g.setColor(Color.green);
      g.fill( gp);
    }
  }
  
  /**
   * Parallelogram with corners 0, (a, c), (a + b, c + d) and (b, d) in grid units, with y negated
   * for the screen; unit must be current when this is called.
   */
  GeneralPath 基本平行四辺形作成(double a, double b, double c, double d){
    GeneralPath gp = new GeneralPath();
    //四角形各頂点を移動、そしてつなぐ
    gp.moveTo(0, 0);
    gp.lineTo((float)a*unit, -(float)c*unit);
    gp.lineTo((float)(a+b)*unit, (float)(-c-d)*unit);
    gp.lineTo((float)b*unit,-(float)d*unit);
    gp.closePath();
    
    return gp;
  }
  
  //いろんな曲線、色
  void 変換図形表示(Graphics gr, double A, double B, double C, double D) {
    // Draws each figure of can1.myCurves from index 0 to can1.curve − 1, mapped by (A, B; C, D),
    // passing the y-flipped entries a, −b, −c, d to each figure's own transform. A determinant
    // larger than 1e−12 in size counts as regular, and text, vectors, images and textured fills
    // keep their kind. Otherwise every figure except text drawn without java2 is stroked as a
    // transformed path.
    Graphics2D g = (Graphics2D) gr;

    double
      a = A,
      b = B,
      c = C,
      d = D;

    g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, can1.smoothing ?
                        RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);

    myTexture texture = new myTexture();

    //正則な変換の場合
    if(Math.abs(a*d-b*c) > 0.000000000001) {
      
      freecurve curve = null;
      
      for(int i = 0; i < can1.curve; i++) {
        myCurve crv = can1.myCurves[i];
        
        if(crv instanceof myString) {
        //myStringをmyCurveにかける引数はpoint2Dのlinetransformとは違うので注意
        //stringの座標は左下なので
          myString s = (myString)crv;
          // A string is placed at point 1 of its transformed outline; with java2 it also gets a
          // font transformed by the same matrix.
          curve = s.linearTransform( a, -b, -c, d);

          Font goldenEgg = s.affineTransFont( a, -b, -c, d);
          
          //その場でAffine変換
          if(this.java2) {
            g.setFont( goldenEgg);
          } else {
            g.setFont( s.FONT);
          }
          
          g.setColor( s.COLOR);
          int x = (int)curve.xpoints[1],
              y = (int)curve.ypoints[1];
          
          g.drawString( s.STRING, x, y);
      
        } else if(crv instanceof myvector) {
        //vectorの場合の処理
          GeneralPath body = crv.affineTransform(crv.getPath(), a, -b, -c, d);
          GeneralPath arrow = crv.affineTransform(((myvector)crv).ARROW,a, -b, -c, d);
          
          g.setStroke(crv.getStroke());
          g.setColor(crv.getColor());
          g.draw( body);
          g.fill( arrow);
        
        } else if(crv instanceof myimage) {
          double
            ENLARGEMENT = ((myimage)crv).ENLARGEMENT,
            x = ((myimage)crv).AREA.getX(),
            y = ((myimage)crv).AREA.getY();
          
          //image変換
          AffineTransform tf = new AffineTransform( 
                                              (float)(a*ENLARGEMENT), -(float)(c*ENLARGEMENT),
                                              -(float)(b*ENLARGEMENT), (float)(d*ENLARGEMENT),
                                              (float)(a*x-b*y), (float)(-c*x+d*y));
          // The translation is the image corner (x, y) sent through the matrix in screen
          // coordinates, (a·x − b·y, −c·x + d·y), and the linear part is also scaled by
          // ENLARGEMENT.
          g.drawImage( ((myimage)crv).IMG,tf, this);
          
        } else if(crv.isFill()) {
        //fillする場合の処理
          
          GeneralPath
            gp = crv.affineTransform(crv.getPath(), a, -b, -c, d);

          g.setStroke(crv.getStroke());
          Color color = crv.getColor();
          g.setColor( color);
          
          // The fill paint is a texture tile of the curve's type and colour, anchored at (0, 0)
          // with the tile's own size.
          BufferedImage buf = 
            texture.getTexture( crv.getTextureType(), color);
          Rectangle bounds = new Rectangle( 0, 0, 
            buf.getWidth(), buf.getHeight());
          
          g.setPaint( new TexturePaint( buf, bounds));
          g.fill( gp);
        } else {
        //その他の曲線の場合の処理
          GeneralPath
            gp = crv.affineTransform(crv.getPath(), a, -b, -c, d);

          g.setStroke(crv.getStroke());
          g.setColor(crv.getColor());
          g.draw( gp);
        }
      }

    } else if(Math.abs(a*d-b*c) <= 0.000000000001){

      for(int i = 0; i < can1.curve; i++){
        myCurve crv = can1.myCurves[i];
        
        // In the singular case, text keeps its plain font and is drawn as text only when java2 is
        // off; with java2 on it goes down the path branch with the other curves.
        if(crv instanceof myString && !this.java2){

          myString s = (myString)crv;
          freecurve curve = s.linearTransform( a, -b, -c, d);

          s.affineTransFont( a, -b, -c, d);

          g.setFont( s.FONT);
          g.setColor( s.COLOR);
          int x = (int)curve.xpoints[1],
              y = (int)curve.ypoints[1];
          g.drawString( s.STRING, x, y);
        } else {
          GeneralPath
            gp = crv.affineTransform(can1.myCurves[i].getPath(), a, -b, -c, d);
          g.setStroke(crv.getStroke());
          g.setColor( crv.getColor());
          g.draw( gp);
        }
      }  
    }
  }
}
