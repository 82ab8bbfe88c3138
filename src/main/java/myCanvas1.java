/*
 * Interactive drawing canvas whose origin is the component's centre: it shows an orthogonal grid,
 * an oblique grid and parallelogram spanned by the basis vectors (a, c) and (b, d), and the user's
 * shapes. For the tool in mode, a press fixes a start point, drags draw XOR rubber-band previews
 * on the shared g2, and a release or closing click stores the shape in myCurves and snapshots all
 * shapes into MyHistory through 履歴記憶. paint rebuilds the cached grid paths only when size, spacing
 * or basis change, then draws the layers through drawCurves, which trades the rePainted, KESU and
 * firstPaint flags with the drag code.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Date;

//********************************************************************
//メインのラバーバンド描写部分
//********************************************************************
class myCanvas1 extends Canvas
implements MouseMotionListener,MouseListener,Runnable{

     /**
      * Supplies the current colour (color), line type (senshu), width (futosa), texture type, grid
      * spacing (kankaku), edit menu items and the popup menu that the handlers and paint read.
      */
     main_Frame main;//親フレーム

     /**
      * Shared by all canvases; the two grid colours are copied from gridSettings when the class is
      * initialised, and base1Color and base2Color colour the two basis arrows.
      */
     static Color
    orthoColor=gridSettings.orthoColor,
    baseColor=gridSettings.baseColor,//斜交座標系グリッドの色
    gridColor=Color.gray.darker(),
    base1Color=Color.red.darker(),
    base2Color=Color.red.darker();

     /**
      * Identity by default, so the oblique grid starts out equal to the orthogonal one; paint
      * compares these with oldE1x to oldE2y to decide whether Grid must be rebuilt.
      */
     double 
    a=1, b=0, c=0, d=1;//斜交座標系の基本ベクトル e1=(a,c) e2=(b,d)

     /**
      * Fixed capacity of 200 shapes; curve counts the slots in use, and in the multi-step modes
      * the slot at curve-1 holds the shape still under construction.
      */
     myCurve[] myCurves=new myCurve[200];//曲線を格納

     /**
      * Selects the tool: the cases below handle 1 to 14 and 21, 22, 30 to 34 and 40 as drawing
      * tools, while 100 and above act on existing shapes (selection, moving, popup).
      */
     int mode;//入力するオブジェクトの種類を判定

     /**
      * Point buffers for polylines, closed curves, freehand strokes, erasers and continuous
      * Béziers, with room for 3000 points; tpn counts them, and in modes 12 and 13 it is the
      * number of segments, so endpoints run from index 0 to tpn.
      */
     int tempX[]=new int[3000],tempY[]=new int[3000];//折線,ベジエの座標を蓄える

     /**
      * path holds the current polygon, arrow head, freehand or Bézier preview; oldpath is the
      * preview last drawn in XOR, kept so it can be drawn again to erase it; basepath collects the
      * fixed vertices of a closed curve while the closing segment is still dragged.
      */
     GeneralPath
    path,//カーソルで線を書いていく
    oldpath,
    basepath;//直線を引く前の記憶

     /**
      * Obtained with getGraphics in paint and translated to the centre; the mouse handlers and the
      * blink thread draw on it directly outside paint, so it is set only after the first paint.
      */
     Graphics2D g2;//2D-Graphics

     /**
      * All points below are in centred coordinates, i.e. mouse position minus half the canvas
      * size.
      */
     int ox,oy;//始点の座標
     /**
      * Cursor position of the previous drag event; drawing the old preview to it again in XOR
      * erases that preview.
      */
     int oldx,oldy; //直前点
     /**
      * Latest cursor position; releases build the finished shape from it.
      */
     int newx,newy; //目標点
     /**
      * Control points of the single Bézier modes 10 and 11, first placed on the chord by the first
      * release and afterwards moved by dragging.
      */
     int cx1,cy1,cx2,cy2;//ベジエ曲線制御点

     /**
      * Previously drawn and current radius, so a circle drag can erase the old outline by drawing
      * it again in XOR.
      */
     int oldR,newR;//円の半径

     /**
      * Size of the most recently drawn image, refreshed by drawCurves and used to size the repaint
      * area while the image is dragged.
      */
     int IW;//入力された画像のwidth
     int IH;//入力された画像のheight
 

     /**
      * Overwritten from main.kankaku on each paint and print.
      */
     int unit=50;//格子点の間隔

     /**
      * Captured in paint; half of each converts between mouse coordinates and centred coordinates.
      */
     int width,height;//キャンバスの幅、高さ
     int tpn;//折れ線の点の数
     int curve;  //曲線の数

     /**
      * Index of the shape targeted by edit modes; click selection and reedit change it, and
      * popMenuUp and the edit frame read it.
      */
     int selectedcurve;//選択された曲線
              
     /**
      * Set by each press; the first drag afterwards enables two edit menu items and clears it, so
      * that happens once per press.
      */
     boolean pressed;
      
     /**
      * Layer switches read by paint and printing, each deciding whether one layer (basis arrows,
      * oblique grid, orthogonal grid, parallelogram, coordinate labels, axes) is drawn; OnDrawing
      * is set by 始点セット in drawing modes, cleared when a shape completes and saved with each
      * history snapshot.
      */
     boolean base=true,//基本ベクトル

     grid=true,//基本ベクトルの格子
     
     ogrid=true,//直交座標系格子

     parallelogram=true,//基本平行四辺形

     coord=false,//座標表示

     axis=true,//座標軸
     
     bazierEndpointFixed=false,

     OnDrawing=false;//点ができた後の追加点

     /**
      * Last image met by drawCurves; image-move drags translate this object.
      */
     myimage thisImage;//入力した画像

     //履歴記憶　クラス MyHistory のインスタンス
     MyHistory myHistory=new MyHistory(100);

     /**
      * Position at which the next history snapshot is inserted; 履歴記憶 increments it after each
      * record.
      */
     int num;//「元に戻す」・「やり直し」の座標

     /**
      * Time in milliseconds of the last recorded snapshot.
      */
     long oldTime;
	
     /**
      * flagOfMove is set when a press in mode 21 or 101 lands inside the target's bounding box;
      * drags move the shape only while it is set, and the release clears it. startSelectString
      * keeps the blink loop in run going.
      */
     boolean flagOfMove,//画像を移動させるか判定

     smoothing=true,//曲線の平滑化

     startSelectString;//文字列の位置指定完了

     //文字列の位置指定・点滅用のスレッド
     Thread th=null;

     /**
      * Radius of the eraser circle; the stored eraser stroke is twice this wide so it covers the
      * same swath as the circles shown while dragging.
      */
     int eraserSize;//消す部分の大きさ
     /**
      * Eraser outline currently shown in XOR; it must be drawn once more to remove it.
      */
     Ellipse2D.Double ELLIPSE;
     BasicStroke eraseStroke; //消す線種

     /**
      * Handshake between drawCurves and the drag handlers: drawCurves sets rePainted after
      * redrawing the unfinished last shape; the next drag then calls 曲線を消す, which clears
      * rePainted, sets KESU and repaints; that paint leaves the outline out, clears KESU and sets
      * firstPaint; the following drag draws oldpath once in XOR to restart the rubber band, and
      * later drags erase and redraw it.
      */
     boolean rePainted;//書き直したかどうか
     /**
      * True while the next repaint is asked to leave the unfinished shape out.
      */
     boolean KESU;
     /**
      * Set after such a repaint so the next drag only draws the preview instead of first erasing
      * one that is no longer on screen.
      */
     boolean firstPaint;

     /**
      * True while no part of the current multi-step shape is fixed; presses in those modes start a
      * new shape only when it is set.
      */
     boolean first=true;//１つ目のオブジェクトを作っているとき
     /**
      * In continuous Bézier modes, true while a new segment is being dragged out; in the regular
      * polygon modes, true once a drag has produced a polygon for the release to store.
      */
     boolean second=false;//２つ目のオブジェクトを作っているとき

     /**
      * In modes 10 and 11 these hold 0 when the single control point was hit and -1 otherwise; in
      * modes 12 and 13 they hold the index of the segment whose control point was hit, and
      * selectedPT the index of the hit endpoint.
      */
     int selectedCP1;//選択された第1制御点（直線・２次ベジエ・中点）
     int selectedCP2;//選択された第2制御点（３次ベジエ）
     int selectedPT;//選択された端点

     /**
      * Per-segment control points of continuous Béziers, segment i running from tempX[i] to
      * tempX[i+1]; 100 entries allow at most 100 segments.
      */
     int[] CP1X=new int[100];//２次ベジエ・３次ベジエの第１制御点のx座標
     int[] CP2X=new int[100];//２次ベジエ・３次ベジエの第２制御点のx座標
     int[] CP1Y=new int[100];//２次ベジエ・３次ベジエの第１制御点のy座標
     int[] CP2Y=new int[100];//２次ベジエ・３次ベジエの第２制御点のy座標

     //各点の回転作用素
     double R_11,R_12,R_21,R_22;

     //正n位角型関連の頂点数
     int regularPolygonNpoints;

     //正n角型のTemp用配列の初期化
     double TempX[]=new double[25];
     /**
      * Polygon vertices, with vertex n set equal to vertex 0 when stored, so with 25 entries n may
      * be at most 24.
      */
     double TempY[]=new double[25];
     
     //点の太さ
     double tenFutosa;

     //矢線の矢の位置変数
     double
    arrow0X,arrow0Y,
    arrow1X,arrow2X,
    arrow1Y,arrow2Y;

     //基本ベクトル
     myvector
    base1, base2;

     //基本ベクトルのラベルA・B
     myString
    baseA,baseB;

     //コンストラクタ
     myCanvas1(main_Frame MainFrame){
           a=1;
           b=0;
           c=0;
           d=1;
           main=MainFrame;//メインのフレームの場所があるので
           setBackground(Color.white);
           // The canvas is its own mouse and motion listener, so all input arrives in the handlers
           // below.
           addMouseListener(this);//add Mouse Listener's
           addMouseMotionListener(this);
     }
     //コンストラクタ（終わり）

     //---------------------------------------------------------
     // 文字列選択用スレッド
     //---------------------------------------------------------

public void run(){

	// Runs on th while a text position is chosen: each pass XORs a 25 by 20 box whose lower left
	// corner sits just above and right of the press point, then sleeps 500 ms, so the box
	// alternately appears and vanishes until startSelectString is cleared elsewhere.
	while(startSelectString) {
             g2.setXORMode(Color.white);
             g2.setColor(Color.BLACK);
             g2.setStroke(getStroke(2,1));
		// The inner loop breaks after one pass; it only groups the draw and the sleep.
		for(;;){
			g2.drawRect(ox+1,oy-21,25,20);
			try { th.sleep(500);
			}catch(InterruptedException e){
				th.start();
			}
			break;
		}
	}
	
}

/**
 * Only drops the reference; the loop in run is governed by startSelectString, not by th.
 */
public void stop() {//スレッドを無に
		if (th!=null) {
			th=null;
		}
	}
	
     //マウスクリック
public void mouseClicked(MouseEvent m){

     //右クリック

	if(isRightClick(m)&&mode>99)
	popMenuUp(m.getX(),m.getY());

	//ダブルクリック：連続的なオブジェクトの終了

	if(isDoubleClick(m)){
		// A double click ends continuous input in modes below 99 by making the next press start a
		// new shape; modes 12 and 13 also leave drawing and release the fixed endpoint.
		if(mode<99)
		first=true;
                if(mode==12||mode==13){
		OnDrawing=false;

                bazierEndpointFixed=false;
                }
                
		switch(mode){

                   case 12://double click in 2次bezier to end

			// Replace the placeholder Bézier made on the first press with one built from all tpn
			// segments, then empty the buffer for the next curve.
			myCurves[curve-1]=
			new myBezier(tempX,tempY,CP1X,CP1Y,tpn,main.color,getStroke(main.senshu,main.futosa));
                        
			履歴記憶();

			tpn=0;
			break;

		case 13://double click in 3次bezier to end
			myCurves[curve-1]=
			new myBezier(tempX,tempY,CP1X,CP1Y,CP2X,CP2Y,tpn,main.color,getStroke(main.senshu,main.futosa));

			first=true;
			履歴記憶();

			tpn=0;
			break;

       // In edit modes a double click steps the selection to the previous shape and enters mode
       // 100.
       case 100: case 107:

                        reedit();

                        break;

		} //switch

	} //if Double Click

	//Single Click
		if(isSingleClick(m)){

              switch(mode){

		case 12:

                  // The release preceding this click already appended a segment at the last cursor
                  // position, so tpn-- drops it; clearing second makes later presses pick
                  // endpoints and control points instead of adding segments.
                  if(second){

				tpn--;
				second=false;
				bazierEndpointFixed=true;
				履歴記憶();
			}
			break;

		case 13:
			if(second){
				tpn--;
				second=false;
				bazierEndpointFixed=true;
				履歴記憶();
			}
			break;
            case 100: case 101: case 107:

                 始点セット(m);

                 int temp=selectedcurve;
                 // Selection cycles backwards: starting at selectedcurve-1 and wrapping past the
                 // end, the first shape whose outline meets a 10 by 10 square around the click
                 // wins. With curve 5 and selectedcurve 2 the indices tried are 1, 0, 4, 3, 2, so
                 // repeated clicks on overlapping shapes step through them.
                 for(int i=curve+selectedcurve-1;i>=0;i--)
						if(myCurves[i%curve].getPath().intersects(ox-5,oy-5,10,10)){
							selectedcurve=i%curve;
							break;
				}
                 // Repaint only when the selection changed, which moves the edit frame.
                 if(temp!=selectedcurve) repaint();

                        break;

		} //switch(mode)
	} //Single Click

		//Left Click

	if(isLeftClick(m)){

		// Any button-1 click, including the single and double clicks handled above, also reaches
		// this switch; in modes 6, 7, 10, 11 and 33 it finishes the current shape so the next
		// press starts a new one.
		switch(mode){

               case 6: //free curve

                      // Rebuild the polyline from the buffered vertices into the slot reserved by
                      // its first press.
                      myCurves[curve-1]=
					new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));
					tpn=0;

					OnDrawing=false;
					first=true;

					履歴記憶();

                   break;

			case 7://closed free curve

			      myCurves[curve-1]=
                    new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));
                    // A closed free curve is stored as an outline only.
                    myCurves[curve-1].setFill(false);

				    OnDrawing=false;
					tpn=0;
					first=true;

				    履歴記憶();

				break;

			case 10://2次bezier

			    // The Bézier was already stored by the release; the click only resets state so the
			    // next press starts a new curve.
			    tpn=0;

				OnDrawing=false;
				first=true;

				履歴記憶();

				break;

			case 11://3次bezier

				tpn=0;
				OnDrawing=false;
				first=true;
                履歴記憶();

                break;
                case 22://string

				// Start the blinking marker thread and open the text dialog at the click position;
				// the marker blinks until startSelectString is cleared.
				startSelectString=true;
				始点セット(m);

				th=new Thread(this);
				th.start();

                new InputString(main,m.getX(),m.getY()).setVisible(true);

				OnDrawing=false;
				break;

			case 33://closed curve free fill

			       myCurves[curve-1]=
				new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));


					// tpn counts the repeated start point, so 3 means start, one vertex and start
					// again, a line traced back on itself; from 4 points the outline encloses at
					// least a triangle and is filled.
					if(tpn>3) // more then triangle
					myCurves[curve-1].setFill(true);
					else    // degenerated triangle
					myCurves[curve-1].setFill(false);

					first=true;
					OnDrawing=false;

					履歴記憶();
                         // Repaint the bounding box so the newly filled area appears.
                         塗り直し(curve-1);

				break;
		} //switch(mode)

	}//left Click

}; //mouseClicked

        /**
         * Sets a tiled texture paint on g2 (or the given graphics), built from the texture type
         * and colour. One tile covers exactly the image size, anchored at the origin.
         */
        void 塗りつぶしパターンセット(int texType,Color c){
        塗りつぶしパターンセット(g2,texType,c);
        }
        void 塗りつぶしパターンセット(Graphics2D g2,int texType,Color c){

        myTexture texture=new myTexture();//インスタンスを作成
        BufferedImage img=texture.getTexture(texType,c);//TextureTypeと色からテクスチャ画像を引っ張り出す
        // Because the anchor is fixed in user space, which is centred on the canvas, neighbouring
        // filled shapes show one continuous pattern instead of each restarting it.
        Rectangle rec=new Rectangle(0,0,img.getWidth(),img.getHeight());

        g2.setPaint(new TexturePaint(img,rec));//ペイントにセット
}

	void 始点セット(MouseEvent m){

		// Shift the mouse position into centred coordinates: on an 800 by 600 canvas a press at
		// (410, 290) becomes (10, -10). Start, previous and current points start equal, so the
		// first erase in a drag targets the press point itself.
		ox=m.getX()-width/2;//始点x座標に代入
		oy=m.getY()-height/2;
		oldx=ox;
		oldy=oy;
		newx=ox;
		newy=oy;

		pressed=true;//押されたよ

		g2.setColor(main.color);//色をセット
        // Edit modes (100 and above) do not count as drawing.
        if(mode<100) OnDrawing=true;
	}//始点セット

        void 塗り直し(int pathNum){

        Rectangle rec;

        // Repaint only the shape's bounds grown by 3 pixels each side, converted back to component
        // coordinates by adding half the canvas size; bounds (10, 20, 30, 40) on an 800 by 600
        // canvas repaint (407, 317, 36, 46).
        rec=myCurves[pathNum].getPath().getBounds();//パスの包括長方形を算出
                //少し大きく
        repaint(rec.x+width/2-3,rec.y+height/2-3,rec.width+6,rec.height+6);//部分的に再描写
}

        void 曲線を消す(){

        // Begins the hiding step of the handshake: with KESU set, the next drawCurves leaves an
        // outlined last shape out and sets firstPaint, so the drag code resumes XOR previews on a
        // canvas that no longer shows it.
        rePainted=false;
         KESU=true;
        repaint();   
        }
     //マウスプレス
public void mousePressed(MouseEvent m) {

     // Presses only set up state; they create or reserve a slot in myCurves for modes whose shape
     // spans several steps (6, 7, 10 to 13, 33), and mode 14 stores its dot at once.
     switch(mode){

	case 1://straight line

        始点セット(m);

		break;

	case 2://arrow

		始点セット(m);

		newx=ox;
        newy=oy;

                    // A one-point arrow-head path so the first drag can fill path before any head
                    // exists.
                    path=new GeneralPath();
                    path.moveTo(ox,oy);
                    path.closePath();

                    break;

              case 3://rectangle

                     始点セット(m);
				break;

			case 4://circle

				始点セット(m);
					// Radii start at 0 so the first drag's erase targets an empty circle at the
					// centre.
					oldR=0;
					newR=0;
					
				break;

			case 5://oval

				始点セット(m);
				
				break;

			case 6://free curve

				// A new polyline starts only when no shape is in progress; later presses keep the
				// vertices gathered so far and the next drag continues from the last vertex.
				if(first){

					始点セット(m);

					tempX[0]=ox;
					tempY[0]=oy;
					tpn++;

					g2.setColor(main.color);
					g2.setStroke(getStroke(main.senshu,main.futosa));

					// Reserve slot curve with a one-point curve; releases replace it at curve-1.
					myCurves[curve]=new freecurve(ox,oy,main.color,getStroke(main.senshu,main.futosa));

                    curve++;
					first=false;

				} //first

				break; //free curve

			case 7://closed free curve

				if(first){

                    始点セット(m);

					// The start point is stored twice: index 1 is the moving vertex, and each
					// release overwrites tempX[tpn-1] with the new vertex and re-appends the
					// start, so the buffer ends at the start point and describes a closed outline.
					tempX[0]=ox;
					tempY[0]=oy;
					tempX[1]=ox;
					tempY[1]=oy;
					tpn=2;

					myCurves[curve]=new freecurve(ox,oy,main.color,getStroke(main.senshu,main.futosa));
					basepath=new GeneralPath(GeneralPath.WIND_NON_ZERO);
					basepath.moveTo(ox,oy);//パスの始点を(x1,y1)に移動
                    oldpath=(GeneralPath)basepath.clone();//パスを複製

					curve++;
				} //first
				break; //closed std

			case 8://正n角形

                  始点セット(m);

						path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
						path.moveTo(ox,oy);
						
                  double n=regularPolygonNpoints;
						
                  // Each edge is the previous one turned by 2π/n with the matrix [[cos, sin],
                  // [−sin, cos]]. For n = 4 the first edge (50, 0) becomes (0, −50), then (−50,
                  // 0), then (0, 50), which on the y-down screen walks a square upward and returns
                  // to the start.
                  R_11=Math.cos(Math.PI*2/n);//回転作用素の定義
						R_12=Math.sin(Math.PI*2/n);
						R_21=-R_12;
						R_22=R_11;
						
                  // Vertex 0 is the press point; drags compute the rest from the first edge.
                  TempX[0]=ox;
						TempY[0]=oy;
					
				break; //正n角形

			case 9://折線

				始点セット(m);

					// The freehand path starts at the press point and each drag event appends the
					// cursor; tpn was emptied by the previous release.
					tempX[0]=ox;
					tempY[0]=oy;
				tpn++;
					path=new GeneralPath();
					path.moveTo(ox,oy);//パス開始

				break;

			case 10://2次ベジエ

				// Only the first press of a curve stores the start point and reserves a slot;
				// later presses just test whether the control point was hit.
				if(first){
					始点セット(m);
					tempX[0]=ox;
					tempY[0]=oy;
					tpn++;

					path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
					path.moveTo(ox,oy);//パス開始

					oldpath=(GeneralPath)path.clone();
					curve++;
				} //first

				// Hit test with an 8 by 8 square centred on the press point in centred
				// coordinates: a press within 4 pixels of (cx1, cy1) selects the control point for
				// dragging.
				Rectangle chkerC1=new Rectangle(m.getX()-width/2-4, m.getY()-height/2-4,8,8);

					if(chkerC1.contains(cx1,cy1))    selectedCP1=0;//指定点は第1制御点
					else				selectedCP1=-1;//選択点なし

				break;

			case 11://３次ベジエ

				if(first){
					始点セット(m);
					tempX[0]=ox;
					tempY[0]=oy;
					tpn++;

					path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
					path.moveTo(ox,oy);//パス開始

					oldpath=(GeneralPath)path.clone();
					curve++;
				} //first

				Rectangle chker=new Rectangle(m.getX()-width/2-4, m.getY()-height/2-4,8,8);

					// Both are cleared first so at most one control point is dragged; the first
					// one wins when both lie under the cursor.
					selectedCP1=-1;//選択点なし
					selectedCP2=-1;//選択点なし
					
					if(chker.contains(cx1,cy1))    selectedCP1=0;//指定点は第1制御点
					else	if(chker.contains(cx2,cy2))    selectedCP2=0;//指定点は第2制御点



				break;

			case 12://2次ベジエ連続描写

				if(first){
					始点セット(m);

					tempX[0]=ox;
					tempY[0]=oy;

					newx=ox;
					newy=oy;

					path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
					path.moveTo(ox,oy);//パス開始

					oldpath=(GeneralPath)path.clone();
					// An empty Bézier occupies the slot until releases rebuild it from the
					// buffers.
					myCurves[curve]=new myBezier(main.color,getStroke(main.senshu,main.futosa));
                    myCurves[curve].getPath().moveTo(ox,oy);
					curve++;
				} //first

				Rectangle checker=new Rectangle(m.getX()-width/2-4,m.getY()-height/2-4,8,8);

					selectedCP1=-1;//選択点なし
					selectedPT=-1;//選択点なし

					// Endpoints are tested before the control point of each segment, and the first
					// hit ends the search; the loop covers endpoints 0 to tpn-1 only, so the last
					// endpoint tempX[tpn] is tested afterwards and, when hit, takes priority in
					// the drag.
					for(int i=0;i<tpn;i++){

						if(checker.contains(tempX[i],tempY[i])){
							selectedPT=i;//指定点

							break;
						}else
						if(checker.contains(CP1X[i],CP1Y[i])){
							selectedCP1=i;//指定点は制御点

							break;
						}
					}

					if(tpn>-1&&checker.contains(tempX[tpn],tempY[tpn]))
					selectedPT=tpn;
					
				break; //2次ベジエ連続描写

		case 13://ベジエ連続描写

			if(first){
				始点セット(m);

				tempX[0]=ox;
				tempY[0]=oy;

				newx=ox;
				newy=oy;

				path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
				path.moveTo(ox,oy);//パス開始

				oldpath=(GeneralPath)path.clone();
				myCurves[curve]=new myBezier(main.color,getStroke(main.senshu,main.futosa));
                myCurves[curve].getPath().moveTo(ox,oy);
				curve++;
			} //first

			Rectangle check=new Rectangle(m.getX()-width/2-4,m.getY()-height/2-4,8,8);

				selectedCP1=-1;//選択点なし
				selectedCP2=-1;//選択点なし
				selectedPT=-1;//選択点なし

				// Same search as mode 12, with the second control point of each segment tested
				// third.
				for(int i=0;i<tpn;i++){

						if(check.contains(tempX[i],tempY[i])){
							selectedPT=i;//指定点
							break;
					}else
						if(check.contains(CP1X[i],CP1Y[i])){
							selectedCP1=i;//指定点は制御点
							break;

						}else
						if(check.contains(CP2X[i],CP2Y[i])){
							selectedCP2=i;//指定点は制御点
							break;
					}
				}

				if(tpn>-1&&check.contains(tempX[tpn],tempY[tpn]))
					selectedPT=tpn;
				
			break;//ベジエ連続描写

		case 14://dot
                 始点セット(m);

                 // The dot is built from the box (ox−r, oy−r, 2r, 2r) with r = tenFutosa, e.g. r 3
                 // at (10, 10) gives (7, 7, 6, 6); it is filled on g2 and recorded at once since
                 // it needs no drag.
                 double radius=tenFutosa;

                 myCurves[curve]=new mypoint(ox-radius,oy-radius,radius*2,radius*2,main.color,getStroke(1,1));

                 g2.setColor(main.color);//
                 g2.fill(myCurves[curve].getPath());//点をつける
				 myCurves[curve].setFill(true);
                 curve++;
                 履歴記憶();
					
					break;
                           case 21://Image
                                始点セット(m);
                                // Image dragging needs the image window to allow moving and a
                                // press inside the bounding box of the shape at curve-1.
                                if(main.imageW.movable){
                                		    if(myCurves[curve-1].getPath().getBounds().contains(ox,oy))
                                            flagOfMove=true;
                                               }

                		                        break;

		case 30://Circle Fill

			始点セット(m);

				oldR=0;
				newR=0;

			break;

		case 31://Oval Fill

			始点セット(m);

			break;


		 case 32://Rectangle Fill

			始点セット(m);

			 break;

		case 33://closed curve texture fill

			// Same setup as mode 7; the outline is filled instead of stroked later on.
			if(first){
				始点セット(m);
				tempX[0]=ox;
				tempY[0]=oy;
				tempX[1]=ox;
				tempY[1]=oy;
				tpn=2;

				myCurves[curve]=new freecurve(ox,oy,main.color,getStroke(main.senshu,main.futosa));
				basepath=new GeneralPath(GeneralPath.WIND_NON_ZERO);
				basepath.moveTo(ox,oy);//パスの始点を(x1,y1)に移動
                oldpath=(GeneralPath)basepath.clone();//パスを複製

				curve++;
			} //first
			break; //closed std

              case 34://正n角形

                    始点セット(m);

					path=new GeneralPath(GeneralPath.WIND_NON_ZERO);
					path.moveTo(ox,oy);
					path.lineTo(ox,oy);
					
                    // Same rotation as mode 8 for the filled polygon.
                    double n1=regularPolygonNpoints;
						
                    R_11=Math.cos(Math.PI*2/n1);//回転作用素の定義
					R_12=Math.sin(Math.PI*2/n1);
					R_21=-R_12;
					R_22=R_11;

                                 TempX[0]=ox;
                                 TempY[0]=oy;
					
					break; //正n角形

		case 40://消し線の描写


				始点セット(m);

				// The eraser path starts at the press point.
				tempX[0]=ox;
				tempY[0]=oy;
				tpn++;
				//消しゴムの円
				ELLIPSE=new Ellipse2D.Double(ox-eraserSize,oy-eraserSize,2*eraserSize,2*eraserSize);

					// Paint the background colour under the circle in normal mode, then draw its
					// outline in XOR, so the next drag removes the outline by drawing it again
					// without disturbing the erased area.
					g2.setColor(getBackground());
					g2.setPaintMode();
					g2.fill(ELLIPSE);
					g2.setColor(Color.BLACK);

					g2.setXORMode(Color.white);
					g2.setStroke(new BasicStroke());

					g2.draw(ELLIPSE);

				break;


                      //既存図形への操作

		case 101:

					始点セット(m);

					// A move in mode 101 starts only when the press lands in the selected shape's
					// bounding box.
					if(myCurves[selectedcurve].getPath().getBounds().contains(ox,oy))
					flagOfMove=true;

			break;

	    }//switch(mode)

    }//mousePressed

      //マウスドラッグ

      public void mouseDragged(MouseEvent m){

	// Runs once after each press in drawing modes 1 to 39, enabling edit menu items 0 and 2 as
	// soon as something is drawn.
	if(pressed&&0<mode&&mode<40){
				main.editItems[0].setEnabled(true);
                    main.editItems[2].setEnabled(true);
				pressed=false;
			}

	switch(mode){

		case 1://straight line

                                 // Rubber band: drawing the line to the previous cursor position
                                 // again in XOR erases it, then the line to the new position is
                                 // drawn; oldx and oldy become the line to erase next time.
                                 g2.setXORMode(Color.white);
                                 g2.drawLine(ox,oy,oldx,oldy); //draw line
                                 newx=m.getX()-width/2;
                                 newy=m.getY()-height/2;
                                 g2.drawLine(ox,oy,newx,newy);

                                 oldx=newx;//save old position
                                 oldy=newy;

				break;

			case 2: //arrow

                    double d01,d02,d03;

					d01=0;
					d02=0;
                    d03=0;

					g2.setXORMode(Color.white);
					// Erase the previous line and head by drawing them again in XOR before
					// rebuilding the head for the new cursor.
					g2.drawLine(ox,oy,newx,newy);

					g2.fill(path);//fill Arrow

					newx=m.getX()-width/2;
					newy=m.getY()-height/2;

					d01=newx-ox;
					d02=newy-oy;
					// d03 is the drag length, so (d01, d02)/d03 is the unit direction from start
					// to cursor.
					d03=Math.sqrt(d01*d01+d02*d02);

					// The notch of the head sits 5 pixels back from the tip along the line.
					arrow0X=-5*(newx-ox)/d03;//矢の頂点
					arrow0Y=-5*(newy-oy)/d03;

					// Each barb is the backward unit vector turned by ∓30° and scaled to 12
					// (12·cos30° = 6√3, 12·sin30° = 6). Dragging straight right gives direction
					// (1, 0): barbs (−10.39, 6) and (−10.39, −6) and notch (−5, 0), all relative
					// to the tip.
					arrow1X=-d01/d03*Math.sqrt(3)*6-d02/d03*6;
					arrow1Y=d01/d03*6-d02/d03*Math.sqrt(3)*6;

					arrow2X=-d01/d03*Math.sqrt(3)*6+d02/d03*6;
					arrow2Y=-d01/d03*6-d02/d03*Math.sqrt(3)*6;

					//矢形

					path.reset();
					path.moveTo(newx,newy);
					path.lineTo(newx+(float)arrow1X, newy+(float)arrow1Y);
					path.lineTo(newx+(float)arrow0X, newy+(float)arrow0Y);
					path.lineTo(newx+(float)arrow2X, newy+(float)arrow2Y);
					path.closePath();
					
                    g2.drawLine(ox,oy,newx,newy);
					
                    g2.fill(path);//塗りつぶし

					break; //arrow

			case 3://rectangle

                    // min and abs normalise the corners, so dragging up or left still gives a
                    // non-negative width and height.
                    g2.setXORMode(Color.white);//xor replace
					
                    g2.drawRect(Math.min(ox,oldx),Math.min(oy,oldy),
                    Math.abs(oldx-ox),Math.abs(oldy-oy));

					newx=m.getX()-width/2;
					newy=m.getY()-height/2;

					g2.drawRect(Math.min(ox,newx),Math.min(oy,newy),
                    Math.abs(newx-ox),Math.abs(newy-oy));

					oldx=newx;
					oldy=newy;

				break;

			case 4://circle

				   g2.setXORMode(Color.white);
				   // Erase the previous circle by redrawing it; newR is the distance from the
				   // centre, e.g. a cursor 30 right and 40 below the centre gives radius 50.
				   g2.drawOval(ox-oldR,oy-oldR,2*oldR,2*oldR);

					newx=m.getX()-width/2;
					newy=m.getY()-height/2;

					newR=(int)Point2D.distance(ox, oy, newx, newy);

					g2.drawOval(ox-newR,oy-newR,2*newR,2*newR);

					oldx=newx;
					oldy=newy;
					oldR=newR;

                  break;

			case 5://oval

                                 // The bounding rectangle is shown with a dotted stroke and the
                                 // ellipse with the user's stroke; each is XORed twice per event,
                                 // at the old corner to erase and at the new one to draw.
                                 g2.setXORMode(Color.white);
				     g2.setStroke(getStroke(2,1));
				     g2.drawRect(Math.min(ox,oldx),Math.min(oy,oldy),
				     Math.abs(oldx-ox),Math.abs(oldy-oy));
				     g2.setStroke(getStroke(main.senshu,main.futosa));
				     g2.drawOval(Math.min(ox,oldx),Math.min(oy,oldy),
				     Math.abs(oldx-ox),Math.abs(oldy-oy));

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     g2.setStroke(getStroke(2,1));
				     g2.drawRect(Math.min(ox,newx),Math.min(oy,newy),
				     Math.abs(newx-ox),Math.abs(newy-oy));
				     g2.setStroke(getStroke(main.senshu,main.futosa));
				     g2.drawOval(Math.min(ox,newx),Math.min(oy,newy),
				     Math.abs(newx-ox),Math.abs(newy-oy));

				     oldx=newx;
				     oldy=newy;

				break;

            case 6:

                                 // Only after the first press: the segment from the last fixed
                                 // vertex follows the cursor, with a red marker at its moving end
                                 // once two or more vertices exist.
                                 if(!first){
				     g2.setXORMode(Color.white);//xor replace
				     g2.setColor(Color.red);
				     if(tpn>1)
                     g2.fillOval(newx-3,newy-3,6,6);//previous dot
                                 g2.setColor(main.color);
				     g2.drawLine(oldx,oldy,newx,newy);

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     g2.drawLine(oldx,oldy,newx,newy);
				     g2.setColor(Color.red);
				     if(tpn>1)
                     g2.fillOval(newx-3,newy-3,6,6);//previous dot

				     } //if !first
			
                     break;

			case 7://closed free curve

                                 // While first is set only a straight line from the start point is
                                 // previewed; afterwards the preview is the closed outline
                                 // basepath plus cursor plus closing edge, run through the
                                 // firstPaint and rePainted handshake.
                                 if(first){

				        g2.setStroke(getStroke(main.senshu,main.futosa));
				        g2.setXORMode(Color.white);//xor replace
				        g2.drawLine(ox,oy,newx,newy);

				        newx=m.getX()-width/2;
				        newy=m.getY()-height/2;

				        g2.drawLine(ox,oy,newx,newy);
				     } //if first
							
							else

				     if(firstPaint){

				 	// After the repaint that hid the unfinished curve, draw oldpath once in XOR so
				 	// the next event has a preview to erase.
				 	g2.setStroke(getStroke(main.senshu,main.futosa));	
					g2.setXORMode(Color.white);//xor replace
					g2.setColor(main.color);
					g2.draw(oldpath);
					firstPaint=false;

				     }//if(firstPaint)

					else
						if(!rePainted){//if Not rePainted
                         g2.setStroke(getStroke(main.senshu,main.futosa));
				     Rectangle oldR=null;
				     g2.setXORMode(Color.white);
				     g2.draw(oldpath);

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     // Clone basepath so the fixed vertices are kept and only the preview gets the
				     // moving vertex and the closing edge.
				     GeneralPath newpath=(GeneralPath)basepath.clone();
				     newpath.lineTo(newx,newy);
				     newpath.closePath();


				     g2.draw(newpath);

				     	oldpath=newpath;

				} else
						
                    if(rePainted)曲線を消す();
							
				break;

			case 8://正n角形

				g2.setXORMode(Color.white);//xor replace

				// Erase the previous polygon preview, then rebuild all n vertices from the new
				// first edge.
				g2.draw(path);

				int n2=regularPolygonNpoints;
				double tempXp[],tempYp[];
				// Edge vectors: the first runs from the press point to the cursor, and each next
				// one is the previous rotated by R.
				tempXp=new double[n2];
				tempYp=new double[n2];

                                 newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     tempXp[0]=newx-ox;
				     tempYp[0]=newy-oy;
				     TempX[1]=newx;
				     TempY[1]=newy;

						path.reset();
						path.moveTo(ox,oy);
						path.lineTo(TempX[1],TempY[1]);

						for(int i=1;i<n2;i++){

							tempXp[i]=(R_11)*tempXp[i-1]+(R_12)*tempYp[i-1];
							tempYp[i]=(R_21)*tempXp[i-1]+(R_22)*tempYp[i-1];
							// Each vertex is the previous one plus the rotated edge, so TempX
							// receives indices 1 to n.
							TempX[i+1]=TempX[i]+tempXp[i];
							TempY[i+1]=TempY[i]+tempYp[i];

							path.lineTo(TempX[i+1],TempY[i+1]);

						} //for

                        path.closePath();

                                    g2.draw(path);

					// Marks that a polygon exists so the release stores it; a press and release
					// without a drag stores nothing.
					second=true;

				break; //正n角形

			case 9://折線

				// Dashed and dotted lines redraw the whole path in XOR, erasing the old one and
				// drawing the extended one, so one dash pattern runs along the stroke; solid lines
				// only add the new segment in normal paint mode.
				if(main.senshu!=1){

				     g2.setXORMode(Color.white);//xor replace
				     g2.draw(path);

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;
					
                     path.lineTo(newx,newy);
				     g2.draw(path);

					// Each drag event adds one point to the 3000-point buffer.
					tempX[tpn]=newx;
					tempY[tpn]=newy;

					tpn++;
                                }
								
				else{//if 線種が実線

				     g2.setPaintMode();

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;
                                 
					path.lineTo(newx,newy);
				     g2.drawLine(oldx,oldy,newx,newy);

					tempX[tpn]=newx;
					tempY[tpn]=newy;
					tpn++;

					oldx=newx;
					oldy=newy;

				}

				break;

			case 10://2次ベジエ

		      // Before the first release the preview is the chord; afterwards only a drag that
		      // began on the control point (selectedCP1 0) reshapes the curve.
		      if(first){

				     g2.setStroke(getStroke(main.senshu,main.futosa));

				     g2.setColor(main.color);

                     g2.setXORMode(Color.white);
				     g2.drawLine(ox,oy,oldx,oldy);

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     g2.drawLine(ox,oy,newx,newy);

				     oldx=newx;
				     oldy=newy;

				} //if first
										
							else

						if(selectedCP1==0){//selectedCP1=0

						     g2.setColor(main.color);

							     g2.setXORMode(Color.white);//XOR

									if(firstPaint){

									// First drag after the hiding repaint: draw the curve, the
									// control marker and both dotted handle lines once so later
									// events can erase them.
									g2.setStroke(getStroke(main.senshu,main.futosa));g2.draw(oldpath);

									g2.setColor(Color.green);
									g2.fillRect(cx1-3,cy1-3,6,6);

									g2.setStroke(getStroke(2,0.5f));
									g2.setColor(main.color);
									g2.drawLine(ox,oy,cx1,cy1);
									g2.drawLine(newx,newy,cx1,cy1);

									firstPaint=false;
								}else

									if(!rePainted){//if Not rePainted

									// Erase curve, handles and marker by redrawing them, move the
									// control point to the cursor, then draw new handles, curve
									// and marker; the marker is XORed at the old position and
									// again at the new one.
									g2.setStroke(getStroke(main.senshu,main.futosa));
									g2.draw(oldpath);

									g2.setStroke(getStroke(2,0.5f));
									g2.drawLine(ox,oy,cx1,cy1);
									g2.drawLine(newx,newy,cx1,cy1);

									g2.setColor(Color.green);
									g2.fillRect(cx1-3,cy1-3,6,6);

									g2.setColor(main.color);

									cx1=m.getX()-width/2;
									cy1=m.getY()-height/2;

									g2.drawLine(ox,oy,cx1,cy1);
									g2.drawLine(newx,newy,cx1,cy1);
									g2.setStroke(getStroke(main.senshu,main.futosa));
									
                         path.reset();
									
                         path.moveTo(ox,oy);
						path.quadTo(cx1,cy1,newx,newy);

									g2.draw(path);

									oldpath=path;

									g2.setColor(Color.green);
									g2.fillRect(cx1-3,cy1-3,6,6);
									g2.setColor(main.color);
								} else

							if(rePainted)曲線を消す();
							}
							
						break;

			case 11://3次ベジエ

                                  // The first drag draws the chord; once a control point is picked
                                  // the blocks below reshape the cubic.
                                  if(first){

				        g2.setStroke(getStroke(main.senshu,main.futosa));
						
				      g2.setXORMode(Color.white);//XOR
						
				      g2.drawLine(ox,oy,oldx,oldy);

				        newx=m.getX()-width/2;
				        newy=m.getY()-height/2;

				        g2.drawLine(ox,oy,newx,newy);

				        oldx=newx;
				        oldy=newy;

				     } //if first
							
									// The firstPaint redraw covers the curve, both markers and the
									// three handle lines start–c1, c1–c2 and c2–end.
									if((selectedCP1==0||selectedCP2==0)&&firstPaint){

											firstPaint=false;
											
       g2.setStroke(getStroke(main.senshu,main.futosa));
       g2.setXORMode(Color.white);

       g2.setColor(main.color);//色をセット

									     g2.draw(oldpath);//点線消す

									     g2.setColor(Color.green);
									     g2.fillRect(cx1-3,cy1-3,6,6);
									     g2.fillRect(cx2-3,cy2-3,6,6);

				                  g2.setStroke(getStroke(2,0.5f));
									     g2.setColor(main.color);
									     g2.drawLine(ox,oy,cx1,cy1);
									     g2.drawLine(newx,newy,cx2,cy2);
									     g2.drawLine(cx2,cy2,cx1,cy1);

									} //if(seletedCP1=0


        // Moving the first control point only touches the handles attached to it, start–c1 and
        // c1–c2.
        if(!rePainted&&selectedCP1==0){

				g2.setXORMode(Color.white);

				g2.setColor(main.color);

				g2.setStroke(getStroke(main.senshu,main.futosa));//Stroke set to selfmade

				g2.draw(oldpath);

				g2.setStroke(getStroke(2,0.5f));

				g2.drawLine(ox,oy,cx1,cy1);
				g2.drawLine(cx2,cy2,cx1,cy1);

				g2.setColor(Color.green);

				g2.fillRect(cx1-3,cy1-3,6,6);

				cx1=m.getX()-width/2;
				cy1=m.getY()-height/2;

                        g2.setColor(main.color);//色をセット

				g2.drawLine(ox,oy,cx1,cy1);
				g2.drawLine(cx2,cy2,cx1,cy1);

				g2.setStroke(getStroke(main.senshu,main.futosa));
				path.reset();
				path.moveTo(ox,oy);
				path.curveTo(cx1,cy1,cx2,cy2,newx,newy);

				g2.draw(path);

				oldpath=path;

                g2.setColor(Color.green);
				g2.fillRect(cx1-3,cy1-3,6,6);

				g2.setColor(main.color);//色をセット

				} else

							if(!rePainted&&selectedCP2==0){

								g2.setXORMode(Color.white);
								g2.setColor(main.color);
								g2.setStroke(getStroke(main.senshu,main.futosa));
								g2.draw(oldpath);//点線消す

								g2.setStroke(getStroke(2,0.5f));
								g2.drawLine(cx2,cy2,cx1,cy1);
								g2.drawLine(newx, newy,cx2,cy2);

								g2.setColor(Color.green);
								g2.fillRect(cx2-3,cy2-3,6,6);

								g2.setColor(main.color);//色をセット

								cx2=m.getX()-width/2;
								cy2=m.getY()-height/2;
								g2.drawLine(cx2,cy2,cx1,cy1);
								g2.drawLine(newx, newy,cx2,cy2);
								g2.setStroke(getStroke(main.senshu,main.futosa));
								path.reset();
								path.moveTo(ox,oy);
								path.curveTo(cx1,cy1,cx2,cy2,newx,newy);

								g2.draw(path);
								oldpath=path;

								g2.setColor(Color.green);
								g2.fillRect(cx2-3,cy2-3,6,6);
								g2.setColor(main.color);//色をセット
							} else // selectedCP2=0

							if(rePainted&&(selectedCP1==0||selectedCP2==0))曲線を消す();//被覆面の影響

						break; //３次ベジエ

			case 12://2次ベジエ連続描写

					// With neither first nor second set the curve is complete and being edited, so
					// a drag moves the picked endpoint or control point; otherwise a segment is
					// being added and the last branch previews it.
					if(!first&&!second){
						if(selectedPT!=-1){

							int selectedPT1=selectedPT;
				            g2.setColor(main.color);
							g2.setXORMode(Color.white);//XOR

                                                                          if(firstPaint){

								    g2.setStroke(getStroke(main.senshu,main.futosa));
								    firstPaint=false;
								    g2.draw(oldpath);
								    g2.setStroke(getStroke(2,0.5f));

								    // Redraw all handles, control markers and endpoints once after
								    // the hiding repaint, matching what drawCurves shows for mode
								    // 12.
								    for(int i=0;i<tpn;i++){

									 g2.setColor(main.color);
									 g2.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
									 g2.drawLine(tempX[i+1],tempY[i+1],CP1X[i],CP1Y[i]);
									 g2.setColor(Color.green);
									 g2.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);

								    }
								    g2.setColor(Color.red);
								    for(int i=0;i<tpn+1;i++){
									 g2.fillOval(tempX[i]-3,tempY[i]-3,6,6);
								}
								    g2.setColor(main.color);
							}else
							if(!rePainted){

				        g2.setStroke(getStroke(main.senshu,main.futosa));
				        g2.draw(oldpath);

				        g2.setStroke(getStroke(2,0.5f));
				        // Only the handles meeting this endpoint change: the one to its own
				        // segment's control (unless it is the last endpoint) and the one to the
				        // previous segment's control (unless it is the first).
				        if(selectedPT1<tpn)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1],CP1Y[selectedPT1]);
				        if(selectedPT1>0)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1-1],CP1Y[selectedPT1-1]);

				        g2.setColor(Color.red);
				        g2.fillOval(tempX[selectedPT1]-3,tempY[selectedPT1]-3,6,6);

						    g2.setColor(main.color);

						    tempX[selectedPT1]=m.getX()-width/2;
				            tempY[selectedPT1]=m.getY()-height/2;

				        if(selectedPT1<tpn)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1],CP1Y[selectedPT1]);
				        if(selectedPT1>0)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1-1],CP1Y[selectedPT1-1]);

							g2.setStroke(getStroke(main.senshu,main.futosa));
							// The path is rebuilt from scratch: start at endpoint 0 and add one
							// quadTo per segment.
							path.reset();
							path.moveTo(tempX[0],tempY[0]);

							for(int i=0;i<tpn;i++)
							path.quadTo(CP1X[i],CP1Y[i],tempX[i+1],tempY[i+1]);

							g2.draw(path);
							oldpath=path;

							g2.setColor(Color.red);
							g2.fillOval(tempX[selectedPT1]-3,tempY[selectedPT1]-3,6,6);

							} else if(rePainted)曲線を消す();//被覆面の影響

					}else
						if(selectedCP1!=-1){

				        // Control point i only affects the handles to endpoints i and i+1.
				        int selectedCP=selectedCP1;
				            g2.setColor(main.color);
						    g2.setXORMode(Color.white);//XOR

						    if(firstPaint){

								    g2.setStroke(getStroke(main.senshu,main.futosa));
								    firstPaint=false;

							    g2.draw(oldpath);

								    g2.setStroke(getStroke(2,0.5f));

                                                         for(int i=0;i<tpn;i++){

									    g2.setColor(main.color);
                                                                       g2.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
									    g2.drawLine(tempX[i+1],tempY[i+1],CP1X[i],CP1Y[i]);
									    g2.setColor(Color.green);
									    g2.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);

								} //for i

								    g2.setColor(Color.red);
								    for(int i=0;i<tpn+1;i++){
									 g2.fillOval(tempX[i]-3,tempY[i]-3,6,6);
								}

								    g2.setColor(main.color);
							}else

							     if(!rePainted){

				         g2.setStroke(getStroke(main.senshu,main.futosa));
				         g2.draw(oldpath);

				         g2.setStroke(getStroke(2,0.5f));
                     g2.drawLine(tempX[selectedCP],tempY[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);
                     g2.drawLine(tempX[selectedCP+1],tempY[selectedCP+1],CP1X[selectedCP],CP1Y[selectedCP]);

							g2.setColor(Color.green);
							g2.fillRect(CP1X[selectedCP]-3,CP1Y[selectedCP]-3,6,6);

							CP1X[selectedCP]=m.getX()-width/2;
							CP1Y[selectedCP]=m.getY()-height/2;

							g2.setColor(main.color);

					g2.drawLine(tempX[selectedCP],tempY[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);
							g2.drawLine(tempX[selectedCP+1],tempY[selectedCP+1],CP1X[selectedCP],CP1Y[selectedCP]);

							g2.setStroke(getStroke(main.senshu,main.futosa));
							path.reset();
							path.moveTo(tempX[0],tempY[0]);

							for(int i=0;i<tpn;i++)
							path.quadTo(CP1X[i],CP1Y[i],tempX[i+1],tempY[i+1]);

							g2.draw(path);
							oldpath=path;

							g2.setColor(Color.green);
							g2.fillRect(CP1X[selectedCP]-3,CP1Y[selectedCP]-3,6,6);
												
                                                                   } else
							if(rePainted) 曲線を消す();//被覆面の影響
							}

                                 } else{

			    	// Adding a segment: redraw the committed curve in normal paint mode, then
			    	// rubber-band a straight line in XOR from the last endpoint tempX[tpn] to the
			    	// cursor.
			    	g2.setStroke(getStroke(main.senshu,main.futosa));
		    		g2.setPaintMode();
		    		g2.setColor(main.color);
			    	g2.draw(oldpath);

			    	g2.setXORMode(Color.white);
				    g2.drawLine(tempX[tpn],tempY[tpn],newx,newy);

	            	newx=m.getX()-width/2;
		            newy=m.getY()-height/2;

				    g2.drawLine(tempX[tpn],tempY[tpn],newx,newy);
			}
	        break; //2次ベジエ連続描写

		case 13://ベジエ連続描写

                                 // Same structure as mode 12 with cubic segments; a dragged
                                 // endpoint's handles go to CP1 of its own segment and CP2 of the
                                 // previous one.
                                 if(!first&&!second){

							if(selectedPT!=-1){

				        int selectedPT1=selectedPT;
							g2.setColor(main.color);
							g2.setXORMode(Color.white);//XOR
				   					

								    if(firstPaint){

								    g2.setStroke(getStroke(main.senshu,main.futosa));
								    firstPaint=false;
								    g2.draw(oldpath);
								    g2.setStroke(getStroke(2,0.5f));

								    for(int i=0;i<tpn;i++){

                                                                          g2.setColor(main.color);
										    g2.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
                                                                   g2.drawLine(CP1X[i],CP1Y[i],CP2X[i],CP2Y[i]);
                                                                   g2.drawLine(tempX[i+1],tempY[i+1],CP2X[i],CP2Y[i]);
									    g2.setColor(Color.green);
									    g2.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);
									    g2.fillRect(CP2X[i]-3,CP2Y[i]-3,6,6);
								}
								    g2.setColor(Color.red);
								    for(int i=0;i<tpn+1;i++){
									 g2.fillOval(tempX[i]-3,tempY[i]-3,6,6);
								}

								    g2.setColor(main.color);
							}else
							if(!rePainted){

				        g2.setStroke(getStroke(main.senshu,main.futosa));
				        g2.draw(oldpath);

				        g2.setStroke(getStroke(2,0.5f));
				        if(selectedPT1<tpn)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1],CP1Y[selectedPT1]);
				        if(selectedPT1>0)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP2X[selectedPT1-1],CP2Y[selectedPT1-1]);

				        g2.setColor(Color.red);
				        g2.fillOval(tempX[selectedPT1]-3,tempY[selectedPT1]-3,6,6);

						    g2.setColor(main.color);

						    tempX[selectedPT1]=m.getX()-width/2;
				            tempY[selectedPT1]=m.getY()-height/2;

				        if(selectedPT1<tpn)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP1X[selectedPT1],CP1Y[selectedPT1]);
				        if(selectedPT1>0)
				        g2.drawLine(tempX[selectedPT1],tempY[selectedPT1],CP2X[selectedPT1-1],CP2Y[selectedPT1-1]);

							g2.setStroke(getStroke(main.senshu,main.futosa));
							path.reset();
							path.moveTo(tempX[0],tempY[0]);

							// One curveTo per segment, through CP1[i] and CP2[i] to endpoint i+1.
							for(int i=0;i<tpn;i++) path.curveTo(CP1X[i],CP1Y[i],CP2X[i],CP2Y[i],tempX[i+1],tempY[i+1]);

							g2.draw(path);
							oldpath=path;

							g2.setColor(Color.red);
							g2.fillOval(tempX[selectedPT1]-3,tempY[selectedPT1]-3,6,6);

							} else if(rePainted)曲線を消す();//被覆面の影響
						
					}else
						if(selectedCP1!=-1){

				        int selectedCP=selectedCP1;

							g2.setColor(main.color);
							g2.setXORMode(Color.white);//XOR
				   					

								    if(firstPaint){

								    g2.setStroke(getStroke(main.senshu,main.futosa));
								    firstPaint=false;
								    g2.draw(oldpath);
								    g2.setStroke(getStroke(2,0.5f));
								    for(int i=0;i<tpn;i++){

                                                                          g2.setColor(main.color);
										    g2.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
                                                                   g2.drawLine(CP2X[i],CP2Y[i],CP1X[i],CP1Y[i]);
                                                                   g2.drawLine(tempX[i+1],tempY[i+1],CP2X[i],CP2Y[i]);
									    g2.setColor(Color.green);
									    g2.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);
								}
								    g2.setColor(Color.red);
								    for(int i=0;i<tpn+1;i++){
									 g2.fillOval(tempX[i]-3,tempY[i]-3,6,6);
								}

								    g2.setColor(main.color);
							}else
								if(!rePainted){

								g2.setStroke(getStroke(main.senshu,main.futosa));
								g2.setColor(main.color);
								g2.draw(oldpath);

								g2.setStroke(getStroke(2,0.5f));
								// CP1 of segment i links to endpoint i and to CP2 of the same
								// segment.
								g2.drawLine(tempX[selectedCP],tempY[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);

								g2.drawLine(CP2X[selectedCP],CP2Y[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);

								g2.setColor(Color.green);
								g2.fillRect(CP1X[selectedCP]-3,CP1Y[selectedCP]-3,6,6);

								CP1X[selectedCP]=m.getX()-width/2;
								CP1Y[selectedCP]=m.getY()-height/2;
								
                        g2.setColor(main.color);

								g2.drawLine(tempX[selectedCP],tempY[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);
								g2.drawLine(CP2X[selectedCP],CP2Y[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);

								g2.setStroke(getStroke(main.senshu,main.futosa));
								path.reset();
								path.moveTo(tempX[0],tempY[0]);

								for(int i=0;i<tpn;i++) path.curveTo(CP1X[i],CP1Y[i],CP2X[i],CP2Y[i],tempX[i+1],tempY[i+1]);

							g2.draw(path);
							oldpath=path;
							g2.setColor(Color.green);
							g2.fillRect(CP1X[selectedCP]-3,CP1Y[selectedCP]-3,6,6);
								
                           } else
							if(rePainted)曲線を消す();//被覆面の影響
							
								} else
                                                                   if(selectedCP2!=-1){

				        int selectedCP=selectedCP2;

							g2.setColor(main.color);
							g2.setXORMode(Color.white);//XOR
				   					

								    if(firstPaint){

								    g2.setStroke(getStroke(main.senshu,main.futosa));
								    firstPaint=false;
								    g2.draw(oldpath);
								    g2.setStroke(getStroke(2,0.5f));

								    for(int i=0;i<tpn;i++){

                                                                          g2.setColor(main.color);
                                                 g2.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
                                                 g2.drawLine(CP2X[i],CP2Y[i],CP1X[i],CP1Y[i]);
                                                 g2.drawLine(tempX[i+1],tempY[i+1],CP2X[i],CP2Y[i]);
									    g2.setColor(Color.green);
									    g2.fillRect(CP2X[i]-3,CP2Y[i]-3,6,6);
								}
								    g2.setColor(Color.red);
								    for(int i=0;i<tpn+1;i++){
									 g2.fillOval(tempX[i]-3,tempY[i]-3,6,6);
								}

								    g2.setColor(main.color);
							}else
								if(!rePainted){

								g2.setStroke(getStroke(main.senshu,main.futosa));
								g2.setColor(main.color);
								g2.draw(oldpath);

								g2.setStroke(getStroke(2,0.5f));
								// CP2 of segment i links to CP1 of the same segment and to
								// endpoint i+1.
								g2.drawLine(CP2X[selectedCP],CP2Y[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);

								g2.drawLine(tempX[selectedCP+1],tempY[selectedCP+1],CP2X[selectedCP],CP2Y[selectedCP]);

								g2.setColor(Color.green);
								g2.fillRect(CP2X[selectedCP]-3,CP2Y[selectedCP]-3,6,6);

								CP2X[selectedCP]=m.getX()-width/2;
								CP2Y[selectedCP]=m.getY()-height/2;

								g2.setColor(main.color);

								g2.drawLine(CP2X[selectedCP],CP2Y[selectedCP],CP1X[selectedCP],CP1Y[selectedCP]);
								g2.drawLine(tempX[selectedCP+1],tempY[selectedCP+1],CP2X[selectedCP],CP2Y[selectedCP]);

								g2.setStroke(getStroke(main.senshu,main.futosa));
								path.reset();
								path.moveTo(tempX[0],tempY[0]);

								for(int i=0;i<tpn;i++) path.curveTo(CP1X[i],CP1Y[i],CP2X[i],CP2Y[i],tempX[i+1],tempY[i+1]);

							g2.draw(path);
								oldpath=path;
							g2.setColor(Color.green);
							g2.fillRect(CP2X[selectedCP]-3,CP2Y[selectedCP]-3,6,6);
								
                    } else
                 
                    if(rePainted) 曲線を消す();
								}

							
								} else{

			      g2.setStroke(getStroke(main.senshu,main.futosa));
			      g2.setPaintMode();
			      g2.setColor(main.color);
			      g2.draw(oldpath);
			      g2.setXORMode(Color.white);//xor replace
			      g2.drawLine(tempX[tpn],tempY[tpn],newx,newy);

	        	  newx=m.getX()-width/2;
		          newy=m.getY()-height/2;

			      g2.drawLine(tempX[tpn],tempY[tpn],newx,newy);
				}

		  break; //ベジエ連続描写

			   case 21:  //ImageMovement

                                 // Translate by the cursor movement since the last event and
                                 // repaint from the old corner minus that movement, converted to
                                 // component coordinates by adding half the canvas size; IW and IH
                                 // come from the last drawCurves.
                                 if(flagOfMove){
                                     newx=m.getX()-width/2;
                                     newy=m.getY()-height/2;

                                    int tempox=thisImage.AREA.x;
                                     int tempoy=thisImage.AREA.y;

                                    thisImage.translate(newx-oldx,newy-oldy);
                                    repaint(tempox-Math.abs(newx-oldx)+width/2,tempoy-Math.abs(newy-oldy)+height/2,
							IW+Math.abs(newx-oldx),
							IH+Math.abs(newy-oldy));
                                     oldx=newx;
                                      oldy=newy;
                                              }

		        break;

		case 30://circle fill

                  g2.setXORMode(Color.white);//xor replace

				     // Fill previews use the texture paint in XOR, so each shape is filled twice
				     // per event, once at the old size to erase and once at the new.
				     塗りつぶしパターンセット(main.textureType,main.color);
							
                     g2.fillOval(ox-oldR,oy-oldR,2*oldR,2*oldR);

					 newx=m.getX()-width/2;
					 newy=m.getY()-height/2;

					 newR=(int)Point2D.distance(ox, oy, newx, newy);

                     g2.fillOval(ox-newR,oy-newR,2*newR,2*newR);

					 oldx=newx;
					 oldy=newy;
					 oldR=newR;
				
                      break;

			case 31://oval fill

				     塗りつぶしパターンセット(main.textureType,main.color);

				 	 g2.setXORMode(Color.white);//xor replace

                                       g2.setStroke(getStroke(2,1));
        g2.drawRect(Math.min(ox,oldx),Math.min(oy,oldy),Math.abs(oldx-ox),Math.abs(oldy-oy));

					g2.setStroke(getStroke(main.senshu,main.futosa));

        g2.fillOval(Math.min(ox,oldx),Math.min(oy,oldy),Math.abs(oldx-ox),Math.abs(oldy-oy));

					newx=m.getX()-width/2;
					newy=m.getY()-height/2;

					g2.setStroke(getStroke(2,1));
     g2.drawRect(Math.min(ox,newx),Math.min(oy,newy),Math.abs(newx-ox),Math.abs(newy-oy));

					g2.setStroke(getStroke(main.senshu,main.futosa));
     g2.fillOval(Math.min(ox,newx),Math.min(oy,newy),Math.abs(newx-ox),Math.abs(newy-oy));

					oldx=newx;
					oldy=newy;

			 break;

			case 32://rectangle fill

				 塗りつぶしパターンセット(main.textureType,main.color);
				 g2.setXORMode(Color.white);//xor replace

				 g2.fillRect(Math.min(ox,oldx),Math.min(oy,oldy),Math.abs(oldx-ox),Math.abs(oldy-oy));

				 newx=m.getX()-width/2;
				 newy=m.getY()-height/2;

				 g2.fillRect(Math.min(ox,newx),Math.min(oy,newy),Math.abs(newx-ox),Math.abs(newy-oy));

				 oldx=newx;
				 oldy=newy;
		
    		      break;

        case 33:

				// Same as mode 7 but the preview is filled instead of outlined; here the
				// firstPaint branch only prepares the graphics and draws nothing.
				if(first){

				     g2.setStroke(getStroke(main.senshu,main.futosa));
				     g2.setXORMode(Color.white);//xor replace
				     g2.drawLine(ox,oy,newx,newy);

				     newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     g2.drawLine(ox,oy,newx,newy);
				     
				} //if first
								
							else

				     if(firstPaint){

				        g2.setStroke(getStroke(main.senshu,main.futosa));	
				        g2.setXORMode(Color.white);//xor replace
				        g2.setColor(main.color);
				        firstPaint=false;

				     }//if(firstPaint)

					else
						if(!rePainted){//if Not rePainted

						g2.setStroke(getStroke(main.senshu,main.futosa));
				        Rectangle oldR=null;				    
				        g2.setXORMode(Color.white);
				        g2.fill(oldpath);

				        newx=m.getX()-width/2;
				        newy=m.getY()-height/2;

				        GeneralPath newpath=(GeneralPath)basepath.clone();
				        newpath.lineTo(newx,newy);
				        newpath.closePath();

				        g2.fill(newpath);

				        oldpath=newpath;

				} else
						
                    if(rePainted)曲線を消す();
							
				break;

			case 34://正n角形

						// Filled regular polygon built exactly as in mode 8.
						塗りつぶしパターンセット(main.textureType,main.color);

						g2.setXORMode(Color.white);//xor replace

						g2.fill(path);

						int n3=regularPolygonNpoints;
						double tempXp2[],tempYp2[];
						tempXp2=new double[n3];
						tempYp2=new double[n3];

                                                newx=m.getX()-width/2;
				     newy=m.getY()-height/2;

				     tempXp2[0]=newx-ox;
				     tempYp2[0]=newy-oy;
				     TempX[1]=newx;
				     TempY[1]=newy;

						path.reset();
						path.moveTo(ox,oy);
						path.lineTo(TempX[1],TempY[1]);

						for(int i=1;i<n3;i++){

							tempXp2[i]=(R_11)*tempXp2[i-1]+(R_12)*tempYp2[i-1];
							tempYp2[i]=(R_21)*tempXp2[i-1]+(R_22)*tempYp2[i-1];

							TempX[i+1]=TempX[i]+tempXp2[i];
							TempY[i+1]=TempY[i]+tempYp2[i];

							path.lineTo(TempX[i+1],TempY[i+1]);

						} //for
						path.closePath();

                                                  g2.fill(path);

						second=true;

					break; //正n角形

		case 40://eraser

			 // Remove the old outline, paint the background under the new circle in normal mode,
			 // then draw its outline in XOR; the visited centres are kept for the stored eraser
			 // stroke.
			 g2.setXORMode(Color.white);//xor replace
			 g2.draw(ELLIPSE);

			 newx=m.getX()-width/2;
			 newy=m.getY()-height/2;
			           
				ELLIPSE=new Ellipse2D.Double(newx-eraserSize,newy-eraserSize,2*eraserSize,2*eraserSize);
			 
				g2.setPaintMode();
				g2.setColor(getBackground());

			 	g2.fill(ELLIPSE);

			 	g2.setXORMode(Color.white);
			 	g2.setColor(Color.black);

			 	g2.draw(ELLIPSE);

			 	tempX[tpn]=newx;
			 	tempY[tpn]=newy;
			 	tpn++;

			 	oldx=newx;
			 	oldy=newy;
			 	

			break;//消しゴム

        case 101:

			if(flagOfMove){

				newx=m.getX()-width/2;
				newy=m.getY()-height/2;

				// The repaint rectangle starts 4 pixels plus the movement before the bounds taken
				// before translating: bounds at x 100, width 50, moved by +10 on an 800-wide
				// canvas give x 486 and width 68.
				Rectangle imgAREA=myCurves[selectedcurve].getPath().getBounds();

				int tempox=imgAREA.x-Math.abs(newx-oldx)-4+width/2;//余裕をみました
				int tempoy=imgAREA.y-Math.abs(newy-oldy)-4+height/2;
				int tempw=imgAREA.width+Math.abs(newx-oldx)+8;
				int temph=imgAREA.height+Math.abs(newy-oldy)+8;

				myCurves[selectedcurve].translate(newx-oldx,newy-oldy);

				repaint(tempox, tempoy, tempw, temph);

				oldx=newx;
				oldy=newy;
			}

	default:
		}//switch(mode)

      }//mouseDragged

     //マウスリリース

      public void mouseReleased(MouseEvent m){//mouse up

	// Modes whose shape is complete after one drag clear OnDrawing; the multi-step modes 6, 7, 10
	// to 13 and 33 and the edit modes keep it, since their shape continues after the release.
	if(mode<6||mode>7&&mode<10||mode>13&&mode<33||mode>33&&mode<100){

		OnDrawing=false;

			}

	switch(mode){

		case 1:

			// A line is stored as a two-point curve from the press point to the last cursor
			// position.
			double[] nx={ox,newx};
			double[] ny={oy,newy};

			myCurves[curve]=new freecurve(nx,ny,2,main.color,getStroke(main.senshu,main.futosa));

			g2.setPaintMode();

			curve++;

			塗り直し(curve-1);
			
            履歴記憶();

			break;

                case 2:

					myCurves[curve]=new myvector(ox,oy,newx,newy,main.color,getStroke(main.senshu,main.futosa));
					curve++;
					塗り直し(curve-1);
					履歴記憶();

                    break;

			case 3:

                              // The rectangle is five points with the first repeated so the
                              // outline closes.
                              double[] nx1={ox,newx,newx,ox,ox};
			double[] ny1={oy,oy,newy,newy,oy};

			myCurves[curve]=new freecurve(nx1,ny1,5,main.color,getStroke(main.senshu,main.futosa));
				     curve++;

               塗り直し(curve-1);
				     履歴記憶();

					break;

			case 4:
				// The circle is stored through its square around the centre (ox, oy) with side
				// 2·newR.
				myCurves[curve]=new mycircle(ox-newR,oy-newR,2*newR,2*newR,main.color,getStroke(main.senshu,main.futosa));

				curve++;

				塗り直し(curve-1);

				履歴記憶();

				break;

			case 5:

				myCurves[curve]=new mycircle(Math.min(ox, newx),Math.min(oy, newy),
				Math.abs(newx-ox), Math.abs(newy-oy),main.color,getStroke(main.senshu,main.futosa));

				myCurves[curve].setFill(false);
				curve++;

				塗り直し(curve-1);

				履歴記憶();

				break;

			case 6:

				// Append the vertex reached by this drag and rebuild the reserved slot; oldx and
				// oldy become the start of the next segment's preview.
				tempX[tpn]=newx;
				tempY[tpn]=newy;
				tpn++;
					
                myCurves[curve-1]=new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));

                塗り直し(curve-1);
				履歴記憶();

				oldx=newx;
				oldy=newy;

				break;
					
                case 7:

				// The dragged vertex replaces the trailing start point and the start is appended
				// again: the first release gives origin, P1, origin (tpn 3), the second origin,
				// P1, P2, origin (tpn 4).
				basepath.lineTo(newx,newy);

				tempX[tpn-1]=newx;
				tempY[tpn-1]=newy;
				tempX[tpn]=ox;
				tempY[tpn]=oy;
				tpn++;

				myCurves[curve-1]=new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));

				// Once the first release has cleared first, the test below passes on this and each
				// later release, so history is recorded and the area repainted.
				if(first)
					first=false;

				if(!first){

				    履歴記憶();

    	            塗り直し(curve-1);

				}
				break;

			case 8:

				// Store only if a drag produced a polygon; vertex n is set to vertex 0 so the
				// stored outline closes with n+1 points.
				if(second){

				    int n4=regularPolygonNpoints;
                                                            TempX[n4]=TempX[0];
                                                            TempY[n4]=TempY[0];
			            myCurves[curve]=new freecurve(TempX,TempY,n4+1,main.color,getStroke(main.senshu,main.futosa));

				    curve++;

                                履歴記憶();

				    塗り直し(curve-1);

				    second=false;

				}
				break;

			case 9://折線

				myCurves[curve]=new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));

				curve++;
				塗り直し(curve-1);

				履歴記憶();

				// Empty the buffer so the next freehand stroke starts fresh.
				tpn=0;

				break;

			case 10://2次ベジエ

				if(first){
					// The first release puts the control point at the chord's midpoint, e.g. (0,
					// 0) to (100, 40) gives (50, 20); later releases keep the dragged control
					// point.
					cx1=(ox+newx)/2;
					cy1=(oy+newy)/2;

					first=false;

				} //if first

				myCurves[curve-1]=new myBezier(ox,oy,cx1,cy1,newx,newy,main.color,getStroke(main.senshu,main.futosa));

				塗り直し(curve-1);

				履歴記憶();

				break;

			case 11://3次ベジエ

				if(first){
					first=false;
					// Controls sit at one and two thirds of the chord with integer division: (0,
					// 0) to (90, 30) gives (30, 10) and (60, 20).
					cx1=(2*ox+newx)/3;
					cy1=(2*oy+newy)/3;
					cx2=(ox+2*newx)/3;
					cy2=(oy+2*newy)/3;
				} //if first

				myCurves[curve-1]=new myBezier(ox,oy,cx1,cy1,cx2,cy2,newx,newy,main.color,getStroke(main.senshu,main.futosa));

				塗り直し(curve-1);

				履歴記憶();
			
                break;

			case 12://2次ベジエ連続描写
				// In editing state rebuild only if something was picked; otherwise append segment
				// tpn from the last endpoint to the cursor with its control at the midpoint, e.g.
				// (0, 0) to (40, 20) gives (20, 10), and set second so the next drag adds another
				// segment.
				if(!first&&!second){

					if(selectedCP1!=-1||selectedPT!=-1){

				          myCurves[curve-1]=new myBezier(tempX,tempY,CP1X,CP1Y,tpn,main.color,getStroke(main.senshu,main.futosa));

				          履歴記憶();

					}

				}else{

				        tempX[tpn+1]=newx;
				        tempY[tpn+1]=newy;
				        CP1X[tpn]=(tempX[tpn]+tempX[tpn+1])/2;
				        CP1Y[tpn]=(tempY[tpn]+tempY[tpn+1])/2;
				        tpn++;

				        myCurves[curve-1]=new myBezier(tempX,tempY,CP1X,CP1Y,tpn,main.color,getStroke(main.senshu,main.futosa));

						first=false;
						second=true;

						履歴記憶();

				} //else

 				塗り直し(curve-1);

			break; //2次ベジエ連続描写

			case 13://ベジエ連続描写

				if(!first&&!second){

					if(selectedCP1!=-1||selectedCP2!=-1||selectedPT!=-1){
					
				            myCurves[curve-1]=new myBezier(tempX,tempY,CP1X,CP1Y,CP2X,CP2Y,tpn,main.color,getStroke(main.senshu,main.futosa));

							履歴記憶();

                    }//if(left||control)
				} else{

				    // Controls at one and two thirds of the new segment, as in mode 11.
				    tempX[tpn+1]=newx;
				    tempY[tpn+1]=newy;
				    CP1X[tpn]=(2*tempX[tpn]+tempX[tpn+1])/3;

				    CP1Y[tpn]=(2*tempY[tpn]+tempY[tpn+1])/3;
				    CP2X[tpn]=(tempX[tpn]+2*tempX[tpn+1])/3;
				    CP2Y[tpn]=(tempY[tpn]+2*tempY[tpn+1])/3;
				    tpn++;

				    myCurves[curve-1]=new myBezier(tempX,tempY,CP1X,CP1Y,CP2X,CP2Y,tpn,main.color,getStroke(main.senshu,main.futosa));

				    first=false;

				    second=true;

				    履歴記憶();

				} //else

             塗り直し(curve-1);

			break;//ベジエ連続描写

                   case 21:

                           // The image drag ends with the release.
                           flagOfMove=false;

			break;

			case 30://circle fill

				// Filled circle keeps the current texture type for drawCurves.
				myCurves[curve]=new mycircle(ox-newR,oy-newR,2.0*newR,2.0*newR,
				main.color,getStroke(main.senshu,main.futosa));
				
                               myCurves[curve].setFill(true);//fillを真に
			                   myCurves[curve].setTexture(main.textureType);

				curve++;

				塗り直し(curve-1);

				履歴記憶();

		     	break;

			case 31://oval fill

				 myCurves[curve]=new mycircle(Math.min(ox,newx),Math.min(oy,newy),Math.abs(newx-ox),Math.abs(newy-oy),
				 main.color,getStroke(main.senshu,main.futosa));

                                               myCurves[curve].setFill(true);
				 myCurves[curve].setTexture(main.textureType);
				 curve++;

				塗り直し(curve-1);

				履歴記憶();

			    break;

		case 32://rectangle fill
				
				 double[] nx2={ox,newx,newx,ox,ox};
                    double[] ny2={oy,oy,newy,newy,oy};

			myCurves[curve]=new freecurve(nx2,ny2,5,main.color,getStroke(main.senshu,main.futosa));
					myCurves[curve].setFill(true);
					myCurves[curve].setTexture(main.textureType);
					curve++;

					塗り直し(curve-1);

					履歴記憶();

            break;

                case 33:

					// Same vertex update as mode 7, with the stored curve filled.
					basepath.lineTo(newx,newy);

					tempX[tpn-1]=newx;
					tempY[tpn-1]=newy;
					tempX[tpn]=ox;
					tempY[tpn]=oy;
					tpn++;

					myCurves[curve-1]=new freecurve(tempX,tempY,tpn,main.color,getStroke(main.senshu,main.futosa));


					if(first)
						first=false;

					if(!first){

						myCurves[curve-1].setFill(true);
						履歴記憶();

        				塗り直し(curve-1);

				}
								
					break;

			case 34://正n角形

					if(second){

							int n5=regularPolygonNpoints;
                                                            TempX[n5]=TempX[0];
                                                            TempY[n5]=TempY[0];

						myCurves[curve]=new freecurve(TempX,TempY,n5+1,main.color,getStroke(main.senshu,main.futosa));

						myCurves[curve].setFill(true);
						myCurves[curve].setTexture(main.textureType);
						curve++;

						塗り直し(curve-1);
						履歴記憶();
						second=false;
					}

			
		break; //正n角形

			case 40://eraser
				// Round caps and joins at width 2·eraserSize make the stored stroke trace the same
				// circles shown while dragging, in the background colour.
				eraseStroke=new BasicStroke(2*eraserSize,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);

				myCurves[curve]=new myEraser(tempX,tempY,tpn,getBackground(),eraseStroke);

				curve++;

				塗り直し(curve-1);

				tpn=0;

				g2.setStroke(getStroke(main.senshu,main.futosa));
				g2.setXORMode(Color.white);
				// Draw the outline once more in XOR to remove the last eraser circle from the
				// screen.
				g2.draw(ELLIPSE);

				履歴記憶();

			break;//消しゴム

			case 101:

			// A finished move in mode 101 is recorded in history.
			flagOfMove=false;

			履歴記憶();

			break;

		default:
	    }

      }//mouseReleased

	/**
	 * Hover, enter and exit events are not used.
	 */
	public void mouseEntered(MouseEvent m){}
		public void mouseExited(MouseEvent m){}
		public void mouseMoved(MouseEvent m){}//mouse Move null

		//用紙出力のための関数（改１/２）
		void myPagePrint(Graphics2D g,double x,double y,double width,double height,float origin){

                // The width and height parameters hide the canvas-size fields here, so the canvas
                // size is read from getSize. The origin moves to the page area's centre; with
                // matching orientation the scale is the smaller side ratio, otherwise the drawing
                // turns 90° and uses crossed sides: 800 by 600 on 500 by 700 gives min(500/600,
                // 700/800) ≈ 0.83.
                double cWidth=getSize().width;
                double cHeight=getSize().height;

		  int orient;//用紙が横向きあるいは縦向き

		   //中心座標値

 		   g.translate((float)(x+width/2),(float)(y+height/2));

		   //座標軸などの変形・回転
 		   AffineTransform myTransform=new AffineTransform();

		   // A square canvas or square page satisfies neither strict comparison, so it takes the
		   // rotated branch.
		   if(width<height&&cWidth<cHeight||
		      width>height&&cWidth>cHeight){//同じ向き

 		   orient=1;
		   float myScale=(float)Math.min(width/cWidth,height/cHeight);
		   myTransform.scale(myScale,myScale);//relarge

		   g.transform(myTransform);
		   }
				
			else//画面は縦長、用紙は横長・逆も

		   {
					orient=0;

		   float myScale=(float)Math.min(width/cHeight,height/cWidth);
		   myTransform.scale(myScale,myScale);
		   myTransform.rotate(Math.PI/2);

		   g.transform(myTransform);

                  }

		//格子幅

		unit=main.kankaku;

 		   //画面ラベル
		   Font fontPrint=new Font("TimesRoman",Font.PLAIN,10);

 		   // The label is centred horizontally with its baseline the maximum descent plus one
 		   // pixel above the canvas's top edge at −cHeight/2.
 		   FontMetrics fontMetrics=getFontMetrics(fontPrint);
		   int strWidth;
		   strWidth=fontMetrics.stringWidth("Original:");

 		   int strDown;
		   strDown=fontMetrics.getMaxDescent();
		   g.setFont(fontPrint);
		   g.drawString("Original:",-strWidth/2,-(int)(cHeight/2)-strDown-1);

		   // Clip to the canvas rectangle so paths built for the screen stay inside it on the
		   // page.
		   g.setClip(-getSize().width/2,-getSize().height/2,getSize().width,getSize().height);

		   myPagePrintContents(g);
		}//myPagePrint
											
		//用紙出力のための関数（改２/２）(myPagePrintの下請け)
		void myPagePrintContents(Graphics2D g){

			// Same layer order as paint, using the ortGrid and Grid paths cached by the last
			// paint.
			XY軸描写(g);//座標軸・画面枠・背景

			//座標系
			if(ogrid){

						g.setColor(Color.gray);
						g.setStroke(myGridLines.gridline1);
						g.draw(ortGrid);//ortGRID
			}

			if(parallelogram){//represent FundementalParallelogram

						g.setColor(Color.green);
						基本平行四辺形描写(g,a,b,c,d);//平行四辺形
			}

			if(grid){

						g.setColor(Color.gray);
						g.setStroke(myGridLines.gridline0);
						g.draw(Grid);

							if(coord)//coordinate表示

                				main.can2.new Coordinates(width,height,a,c,b,d).描く(g);
						}

			// With smoothing off only the shapes are drawn without antialiasing.
			if(curve>0){//if curve existing

				  if(!smoothing)

				    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

				  drawCurves(g);//draw them!

				}

			if(base){//from menubar base is boolean

					g.setColor(base1Color);
					基本ベクトル描写(g,a,b,c,d,"A","B");

			}
			
        }//myPagePrintContents

				/**
				 * Values used by the last paint; when any differs, paint rebuilds the cached grid
				 * paths.
				 */
				int oldwidth=0,oldheight=0;//古い横幅，古い高さ
                int oldunit=50;//古格子幅

				double oldE1x=1,oldE2x=0,oldE1y=0,oldE2y=1;//古基本ベクトルの座標

				/**
				 * Cached grid paths in centred coordinates, empty until the first paint.
				 */
				GeneralPath ortGrid = new GeneralPath();
				GeneralPath Grid = new GeneralPath();

     //---------------------------------------------------------
     // paint
     //---------------------------------------------------------

public void paint(Graphics g) {

		//画面サイズの取得

		 width=getSize().width;
			height=getSize().height;

		 unit=main.kankaku;//格子幅

		 // Also refresh g2, the handlers' graphics, and centre it, so mouse drawing uses the
		 // current size and stroke.
		 g2=(Graphics2D)getGraphics(); //Set Type

         g2.translate(width/2,height/2);
		 if(smoothing) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		 g2.setColor(main.color);//色をセット
		 g2.setStroke(getStroke(main.senshu,main.futosa));//default color / main Frame
		 //格子点描写

		 Graphics2D g3=(Graphics2D)g;
		 // The paint graphics gets the same centring, so stored shapes and handler previews share
		 // one coordinate system.
		 g3.translate(width/2,height/2);
		 g.setPaintMode();//paint mode

		 g3.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);//anti alliasing should be used

		 // The orthogonal grid depends only on size and spacing; the oblique grid also on the
		 // basis.
		 if(	oldwidth!=width||
		 	oldheight!=height||
		 	oldunit!=unit
		 	) ortGrid=座標系作成(1,0,0,1);

			if(	oldwidth!=width||
					oldheight!=height||
				oldunit!=unit||
				a!=oldE1x||
				b!=oldE2x||
				c!=oldE1y||
				d!=oldE2y
				) Grid=座標系作成(a,b,c,d);	
	
        XY軸描写(g3);//座標軸・画面枠・背景

		if(ogrid){

                g3.setColor(orthoColor);//直交座標系の色

		g3.setStroke(myGridLines.gridline1);//dashstroke
                g3.draw(ortGrid);//直交座標系を表示
		}

		if(parallelogram){//full canvas

                g3.setColor(Color.green);//基本平行四辺形の色

                基本平行四辺形描写(g3,a,b,c,d);//平行四辺形FundementalParallelogram

		}

		if(grid){

			g3.setColor(baseColor);//色をセット

			g3.setStroke(myGridLines.gridline0);//solidstroke
			g3.draw(Grid);//格子点

				if(coord)//coordinate表示

                main.can2.new Coordinates(width,height,a,c,b,d).描く(g3);

			}

		if(curve>0){

				// Grids and axes keep antialiasing; only the shapes lose it when smoothing is off.
				if(!smoothing)//smoothing does not have to do

					g3.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

           	    drawCurves(g3);//draw curves

			}

		if(base){

				g3.setColor(base1Color);//色をセット

                基本ベクトル描写(g3,a,b,c,d,"A","B");

        }	

   // Remember the values just drawn for the next change test.
   oldwidth=width;oldheight=height;//oldwidthとoldheightの更新

   oldunit=unit;//oldunitの更新

   oldE1x=a;
			oldE2x=b;//oldE2xの更新
			oldE1y=c;
			oldE2y=d;//oldE2yの更新

} //paint

		GeneralPath 座標系作成(double e1,double e2,double e3,double e4){

			int halfWidth=width/2;
			int halfHeight=height/2;//半幅，半高の宣言


	GeneralPath SOLID_PATH=new GeneralPath();
	
	// Builds both families of grid lines for the first basis vector (e1, e3) and the second (e2,
	// e4), as paint passes (a, b, c, d), with y negated on screen. Lines parallel to the first
	// vector lie grIntX = unit·det/e1 apart along x = 0, where det = e1·e4 − e2·e3; the e1-line
	// through k·unit times the second vector crosses x = 0 at y = −k·grIntX.
	if(e1*e4-e2*e3!=0){

	if(e1!=0){

	double
	grIntX=unit*(e1*e4-e2*e3)/e1;
	
	// Enough lines to cover the canvas: a line crossing the left edge at y and the right edge at
	// −y is needed up to |y ± halfHeight|/grIntX steps; the identity on 800 by 600 with unit 50
	// gives 300/50 = 6, i.e. 13 lines from y −300 to 300.
	int
	grLoopNum1=(int)Math.abs((e3*halfWidth/e1+halfHeight)/grIntX);
	int
	grLoopNum2=(int)Math.abs((e3*halfWidth/e1-halfHeight)/grIntX);
	
	int grLoopNum=Math.max(grLoopNum1,grLoopNum2);

	for(int i=-grLoopNum;i<=grLoopNum;i++){//右下がり

		SOLID_PATH.moveTo(-halfWidth,(float)(e3*halfWidth/e1-i*grIntX));
		SOLID_PATH.lineTo(halfWidth,(float)(-e3*halfWidth/e1-i*grIntX));
	}

	} else if(e3!=0){

	// When the first vector is vertical its lines are vertical and grIntX is their horizontal
	// spacing.
	double
	grIntX=-unit*(e1*e4-e2*e3)/e3;
	
	int
	grLoopNum1=(int)Math.abs((e1*halfHeight+e3*halfWidth)/(e1*e4-e2*e3)/unit);
	int
	grLoopNum2=(int)Math.abs((e1*halfHeight-e3*halfWidth)/(e1*e4-e2*e3)/unit);
	
	int grLoopNum=Math.max(grLoopNum1,grLoopNum2);

	for(int i=-grLoopNum;i<=grLoopNum;i++){//上がり線を一本引く

		SOLID_PATH.moveTo((float)(e1*halfHeight/e3-i*grIntX),-halfHeight);
		SOLID_PATH.lineTo((float)(-e1*halfHeight/e3-i*grIntX),halfHeight);

	} //if(e1、e3)

	}
			
	//上がり線(ともに零ではないとき)

	if(e4!=0){
			//格子線など変数指定
	double
	grIntY=unit*(e1*e4-e2*e3)/e4;

	// Lines parallel to the second vector are given by their x at the top and bottom edges, spaced
	// grIntY = unit·det/e4 along y = 0; the identity on an 800-wide canvas gives 400/50 = 8, so 17
	// vertical lines.
	int
	grLoopNum1=(int)Math.abs((e2*halfHeight/e4+halfWidth)/grIntY);
	int
	grLoopNum2=(int)Math.abs((e2*halfHeight/e4-halfWidth)/grIntY);
	
	int grLoopNum=Math.max(grLoopNum1,grLoopNum2);

	for(int i=-grLoopNum;i<=grLoopNum;i++){

		SOLID_PATH.moveTo((float)(e2*halfHeight/e4+i*grIntY),-halfHeight);
		SOLID_PATH.lineTo((float)(-e2*halfHeight/e4+i*grIntY),halfHeight);

	} //if(e2e4!=0)

	}else
		if(e2!=0){

		// A horizontal second vector gives horizontal lines with vertical spacing grIntY.
		double grIntY=unit*(e1*e4-e2*e3)/e2;
	
	int
	grLoopNum1=(int)Math.abs((e2*halfHeight+e4*halfWidth)/(e1*e4-e2*e3)/unit);
	int
	grLoopNum2=(int)Math.abs((e2*halfHeight-e4*halfWidth)/(e1*e4-e2*e3)/unit);
	
	int grLoopNum=Math.max(grLoopNum1,grLoopNum2);

		for(int i=-grLoopNum;i<=grLoopNum;i++){
	
			SOLID_PATH.moveTo(-halfWidth,(float)(e4*halfWidth/e2+i*grIntY));
			SOLID_PATH.lineTo(halfWidth,(float)(-e4*halfWidth/e2+i*grIntY));
		}

		} //1ライン描写

				
} else {

	// Dependent or zero vectors: a single line through the origin along the first nonzero
	// component's vector, or null when all four are zero.
	if(e1!=0){

		SOLID_PATH.moveTo(-halfWidth,(float)(e3*halfWidth/e1));
		
		SOLID_PATH.lineTo(halfWidth,(float)(-e3*halfWidth/e1));

	}else
		if(e2!=0){

	SOLID_PATH.moveTo(-halfWidth,(float)(e4*halfWidth/e2));
		
	SOLID_PATH.lineTo(halfWidth,(float)(-e4*halfWidth/e2));

	}else
		if(e3!=0){

	SOLID_PATH.moveTo((float)(-e1*halfHeight/e3),halfHeight);
		
	SOLID_PATH.lineTo((float)(e1*halfHeight/e3),-halfHeight);

	}else
		if(e4!=0){

	SOLID_PATH.moveTo((float)(e2*halfHeight/e4),-halfHeight);
		
	SOLID_PATH.lineTo((float)(-e2*halfHeight/e4),halfHeight);

		} 
	else SOLID_PATH=null;
}
			return SOLID_PATH;
		}//座標系作成

		void 直交座標系描写(Graphics g){//直交座標系格子を引くメソッド

			// Lines at multiples of unit on both sides of each axis up to half the size; height
			// 600 and unit 50 give six pairs of horizontal lines, and the axes themselves are left
			// out.
			for(int i=unit;i<=height/2;i+=unit){//正のほうの上下線

			g.drawLine(-width/2,i,width/2,i);//線を引く
			g.drawLine(-width/2,-i,width/2,-i);//負のほうの上下線

			}

			for(int i=unit;i<=width/2;i+=unit){//正のほうの左右線

			g.drawLine(i,-height/2,i,height/2);//線を引く
			g.drawLine(-i,-height/2,-i,height/2);//負のほうの左右線

			}

		}//直交座標系描写

		void 斜交座標系描写(Graphics g,int unit,double e1x,double e2x,double e1y,double e2y){//斜交座標系格子を引くメソッド
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			int grIntUnit=unit;//格子幅の座標系への適用

			double
				e1xp=e1x,
				e2xp=e2x,//基本ベクトルの座標
				e1yp=e1y,
				e2yp=e2y;

			if(e1xp*e2yp-e2xp*e1yp!=0){//基本ベクトルが１次独立な場合

				if(e1xp!=0){//場合分け

				double
				grIntX=unit*(e1xp*e2yp-e2xp*e1yp)/e1xp;
	
				int
				grLoopNum1=(int)Math.abs((e1yp*width/2.0/e1xp+height/2)/grIntX);
				int
				grLoopNum2=(int)Math.abs((e1yp*width/2.0/e1xp-height/2)/grIntX);
	
				int grLoopNum=Math.max(grLoopNum1,grLoopNum2);//ループ回数

				for(int i=0;i<=grLoopNum;i++){

					g.drawLine(-width/2,
							(int)(e1yp*width/2.0/e1xp-i*grIntX),
							width/2,
							(int)(-e1yp*width/2.0/e1xp-i*grIntX));//線を引く
					
				}

				for(int i=1;i<=grLoopNum;i++){

					g.drawLine(-width/2,
							(int)(e1yp*width/2.0/e1xp+i*grIntX),
							width/2,
							(int)(-e1yp*width/2.0/e1xp+i*grIntX));//線を引く
					
				}

				} //if(e1、e3)
					
			// Unlike 座標系作成, this case and the horizontal-second-vector case below are separate ifs
			// entered only when the matching component is exactly zero.
			if(e1xp==0&&e1yp!=0){

					double
				grIntX=-unit*(e1xp*e2yp-e2xp*e1yp)/e1yp;
	
				int
				grLoopNum1=(int)Math.abs((e1xp*height+e1yp*width)/(e1xp*e2yp-e2xp*e1yp)/unit/2.0);
				int
				grLoopNum2=(int)Math.abs((e1xp*height-e1yp*width)/(e1xp*e2yp-e2xp*e1yp)/unit/2.0);
	
				int grLoopNum=Math.max(grLoopNum1,grLoopNum2);//ループ回数

				for(int i=0;i<=grLoopNum;i++){

					g.drawLine((int)(-e1xp*height/2.0/e1yp-i*grIntX),
							height/2,
							(int)(e1xp*height/2.0/e1yp-i*grIntX),
							-height/2);//線を引く
					
				}

				for(int i=1;i<=grLoopNum;i++){

					g.drawLine((int)(-e1xp*height/2.0/e1yp+i*grIntX),
							height/2,
							(int)(e1xp*height/2.0/e1yp+i*grIntX),
							-height/2);//線を引く
					
				}

				} //if(e1、e3)

				//上がり線(ともに零ではないとき)

				if(e2yp!=0){
			//格子線など変数指定
				double
				grIntY=unit*(e1xp*e2yp-e2xp*e1yp)/e2yp;

				int
				grLoopNum1=(int)Math.abs((e2xp*height/2.0/e2yp+width/2)/grIntY);
				int
				grLoopNum2=(int)Math.abs((e2xp*height/2.0/e2yp-width/2)/grIntY);
	
				int grLoopNum=Math.max(grLoopNum1,grLoopNum2);

					for(int i=0;i<=grLoopNum;i++){

						g.drawLine((int)(e2xp*height/2.0/e2yp-i*grIntY),
								-height/2,
								(int)(-e2xp*height/2.0/e2yp-i*grIntY),
								height/2);//線を引く
					
					}

					for(int i=1;i<=grLoopNum;i++){

						g.drawLine((int)(e2xp*height/2.0/e2yp+i*grIntY),
								-height/2,
								(int)(-e2xp*height/2.0/e2yp+i*grIntY),
								height/2);//線を引く
					
					}

				} 
				
				if(e2xp!=0&&e2yp==0){//yp==0

					double
				grIntY=unit*(e1xp*e2yp-e2xp*e1yp)/e2xp;
	
					int
					grLoopNum1=(int)Math.abs((e2xp*height+e2yp*width)/(e1xp*e2yp-e2xp*e1yp)/unit/2.0);
					int
					grLoopNum2=(int)Math.abs((e2xp*height-e2yp*width)/(e1xp*e2yp-e2xp*e1yp)/unit/2.0);
	
					int
					grLoopNum=Math.max(grLoopNum1,grLoopNum2);

					for(int i=0;i<=grLoopNum;i++){
	
						g.drawLine(-width/2,
								(int)(e2yp*width/2.0/e2xp+i*grIntY),
								width/2,
								(int)(-e2yp*width/2.0/e2xp+i*grIntY));
					}
					
					for(int i=1;i<=grLoopNum;i++){
	
						g.drawLine(-width/2,
								(int)(e2yp*width/2.0/e2xp-i*grIntY),
								width/2,
								(int)(-e2yp*width/2.0/e2xp-i*grIntY));
					}

				} 

			} else{//１次独立でないとき

				// Degenerate basis: one line along the first nonzero component.
				if(e1xp!=0){
				g.drawLine(-width/2,(int)(e1yp*width/2.0/e1xp),
					width/2,(int)(-e1yp*width/2.0/e1xp));

				} else
					if(e2xp!=0){
				g.drawLine(-width/2,(int)(e2yp*width/2.0/e2xp),
					width/2,(int)(-e2yp*width/2.0/e2xp));

					} else
						if(e1yp!=0){
				g.drawLine((int)(-e1xp*height/2.0/e1yp),height/2,
					(int)(e1xp*height/2.0/e1yp),-height/2);

						} else
							if(e2yp!=0){
				g.drawLine((int)(e2xp*height/2.0/e2yp),-height/2,
					(int)(-e2xp*height/2.0/e2yp),height/2);

							}
			}

		}//斜交座標系描写

		void XY軸描写(Graphics2D g){

	  				g.setPaintMode();
                // The frame's width−1 and height−1 keep its right and bottom edges inside the
                // component; normal paint mode is set first so nothing here is XORed.
                g.setColor(Color.red);

   //総ての画面を対象とする
                g.drawRect(-width/2,-height/2,width-1,height-1);
	  				g.setColor(Color.darkGray);

   //座標軸
			if(axis){

      g.drawLine(0,-height/2,0,height/2);
					g.drawLine(1,-height/2,1,height/2);//2ラインにしてチラツキ防ぐ
                
                g.drawLine(-width/2,0,width/2,0);
					g.drawLine(-width/2,1,width/2,1);//2ラインにしてチラツキ防ぐ
			}

		}

			void 基本ベクトル描写(Graphics2D g,double e1x,double e2x,double e1y,double e2y,String ea,String eb){

			// Arrows run from the origin to kankaku times each basis vector with y negated because
			// screen y grows downward, e.g. kankaku 50 and (1, 2) give a tip at (50, −100); base1
			// and base2 are rebuilt on each call and the labels drawn at the tips.
			double kankaku=main.kankaku;

			base1=new myvector(0,0,(int)(kankaku*e1x),(int)(-kankaku*e1y),Color.red,getStroke(1,2));//baseA
            base2=new myvector(0,0,(int)(kankaku*e2x),(int)(-kankaku*e2y),Color.red,getStroke(1,2));//baseB
            g.setColor(base1Color);//色をセット
            g.setStroke(getStroke(1,2));//線種をセット
            g.draw(base1.getPath());//矢Arrow本体
            g.fill(base1.ARROW);//塗りつぶし

            g.setColor(base2Color);//色をセット

            g.draw(base2.getPath());//矢Arrow本体
            g.fill(base2.ARROW);//塗りつぶし

            g.setColor(Color.black);
            g.setFont(new Font("TimesRoman",Font.BOLD,16));
            g.drawString(ea,(int)(kankaku*e1x),(int)(-kankaku*e1y));
            g.drawString(eb,(int)(kankaku*e2x),(int)(-kankaku*e2y));

    }

		void 基本平行四辺形描写(Graphics2D g,double e1x,double e2x,double e1y,double e2y){

			GeneralPath gp=new GeneralPath();

  			// Vertices are the origin, the first vector, their sum and the second vector, scaled
  			// by unit with y negated, filled in the caller's current colour.
  			gp.moveTo(0,0);
			gp.lineTo((float)e1x*unit,-(float)e1y*unit);
  			gp.lineTo((float)(e1x+e2x)*unit,(float)(-e1y-e2y)*unit);
			gp.lineTo((float)e2x*unit,-(float)e2y*unit);
  			gp.closePath();
			g.fill(gp);
                                //平行四辺形
		}


void drawCurves(Graphics2D g){

             // All shapes but the last are drawn by type; the last, which may be under
             // construction, is drawn afterwards together with the hide and preview handshake.
             // Callers ensure curve is at least 1.
             for(int i=0;i<curve-1;i++){

			// Text is drawn with its baseline at the bottom of its area.
			if(myCurves[i] instanceof myString){

				myString ms=((myString)myCurves[i]);

				g.setColor(ms.getColor());
                                g.setFont(ms.FONT);

				int drawX=ms.AREA.x;//x座標決定
				int drawY=ms.AREA.y+ms.AREA.height;//y座標決定

				g.drawString(ms.STRING, drawX,drawY);

			}else
				if(myCurves[i] instanceof myimage){

				// Images also update thisImage, IW and IH, which image dragging uses.
				thisImage=(myimage)myCurves[i];

					IH=thisImage.AREA.height; IW=thisImage.AREA.width;
    			    int drawX=thisImage.AREA.x;  int drawY=thisImage.AREA.y;

					g.drawImage(thisImage.IMG,drawX,drawY,IW,IH,this);

				} else if(myCurves[i] instanceof myvector){

                g.setStroke(myCurves[i].getStroke());//線種をセット
                g.setColor(myCurves[i].getColor());//色をセット
                g.draw(myCurves[i].getPath());//point
                g.fill(((myvector)myCurves[i]).ARROW);

	           } else if (myCurves[i].isFill()){//塗られるためのclosedCurve

                            g.setStroke(myCurves[i].getStroke());
                            g.setColor(myCurves[i].getColor());

                            // Filled shapes use their own texture type and colour as a texture
                            // paint.
                            塗りつぶしパターンセット(g,myCurves[i].getTextureType(),myCurves[i].getColor());

                            g.fill(myCurves[i].getPath());

                        }

                        else{

                         g.setStroke(myCurves[i].getStroke());
                  g.setColor(myCurves[i].getColor());
                  g.draw(myCurves[i].getPath());

						}//Else(3)

			} //for i==0....

			myCurve lastCurve=myCurves[curve-1];

			if(lastCurve instanceof myString){

				myString ms=((myString)lastCurve);

				g.setColor(ms.getColor());
                g.setFont(ms.FONT);

				int drawX=ms.AREA.x;//x座標決定
				int drawY=ms.AREA.y+ms.AREA.height;//y座標決定

				g.drawString(ms.STRING, drawX,drawY);

			}else
				if(lastCurve instanceof myimage){

				thisImage=(myimage)lastCurve;

					IH=thisImage.AREA.height; IW=thisImage.AREA.width;
					int drawX=thisImage.AREA.x; int drawY=thisImage.AREA.y;

					g.drawImage(thisImage.IMG,drawX,drawY,IW,IH,this);

				} else if(lastCurve instanceof myvector){

		        g.setStroke(lastCurve.getStroke());//線種をセット
                g.setColor(lastCurve.getColor());//色をセット
                g.draw(lastCurve.getPath());//point
                g.fill(((myvector)lastCurve).ARROW);

					} else if(lastCurve.isFill()&&(!(tpn==3&&mode==33))){

                        // Filled last shape, skipped while a mode-33 fill has only start, one
                        // vertex and start (tpn 3); for an unfinished mode-33 shape KESU is
                        // consumed into firstPaint, or rePainted is set, as for outlines, but the
                        // fill is drawn either way.
                        g.setStroke(lastCurve.getStroke());
						g.setColor(lastCurve.getColor());
                        塗りつぶしパターンセット(g,lastCurve.getTextureType(),lastCurve.getColor());
                        g.fill(lastCurve.getPath());

						if(mode==33&&tpn>3&&(!first)){

							if(!KESU){
						rePainted=true;}else
						if(KESU){KESU=false;firstPaint=true;}
						
						if(rePainted){

							g.setColor(Color.red);
							g.fillOval(newx-3,newy-3,6,6);
							g.setColor(main.color);
						}
						//自由閉曲線フィル
						}

					}else if(!KESU){

						// An outlined last shape is drawn and marks rePainted unless KESU asks to
						// hide it, in which case nothing is drawn and the next drag gets
						// firstPaint.
						g.setStroke(lastCurve.getStroke());
						g.setColor(lastCurve.getColor());
                                                  g.draw(lastCurve.getPath());
						rePainted=true;

					} else {

                            KESU=false;
                            firstPaint=true;
	                }
		//描写中の補助点・補助線
if(!first&&rePainted)
	switch(mode){

// Helper marks for the shape in progress, drawn only after the shape itself was redrawn: the red
// current point, Bézier control markers and dotted handle lines.
case 6://free curve

case 7://closed free curve

case 33:
    g.setColor(Color.red);
    g.fillOval(newx-3,newy-3,6,6);////現在の位置に点

break;

case 10://2次ベジエの中点
      g.setColor(Color.green);//中点の色
      g.fillRect(cx1-3,cy1-3,6,6);//点をおく
      g.setStroke(getStroke(2,0.5f));
      g.setColor(main.color);//色をセット
      g.drawLine(ox,oy,cx1,cy1);//矛先線
      g.drawLine(newx,newy,cx1,cy1);//矛先線

break; //２次ベジエの中点

case 11://3次ベジエの中点

      g.setColor(Color.green);//中点の色
      g.fillRect(cx1-3,cy1-3,6,6);//点をおく
      g.fillRect(cx2-3,cy2-3,6,6);//点をおく
      g.setStroke(getStroke(2,0.5f));
      g.setColor(main.color);//色をセット
      g.drawLine(ox,oy,cx1,cy1);//矛先線
      g.drawLine(cx1,cy1,cx2,cy2);//矛先線
      g.drawLine(newx,newy,cx2,cy2);//矛先線

break; //３次ベジエの中点

case 12://2次ベジエ連続描写

                                 // Handles are shown while editing (second false); while a segment
                                 // is being added only the curve appears.
                                 if(!second){
								 
							                int i=0;
                                             for(;i<tpn;i++){

			                                      g.setColor(Color.green);//制御点の色
			                                      g.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);//中点を示す
                                             }

			                                      g.setColor(Color.red);//端点の色
					for(i=0;i<tpn+1;i++)g.fillOval(tempX[i]-3,tempY[i]-3,6,6);

                                      g.setColor(main.color);//色をセット

                                 		 g.setStroke(getStroke(2,0.5f));

			                                 for(i=0;i<tpn;i++){

				                          g.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
				                          g.drawLine(tempX[i+1],tempY[i+1],CP1X[i],CP1Y[i]);//補助線

								}

                                 }

				break; //2次ベジエ連続描写

				case 13://3次ベジエ連続描写

								if(!second){

                                         int i=0;

                                     for(;i<tpn;i++){

                                      g.setColor(Color.green);//制御点の色
                                      g.fillRect(CP1X[i]-3,CP1Y[i]-3,6,6);//中点を示す
				      g.fillRect(CP2X[i]-3,CP2Y[i]-3,6,6);//中点を示す

			}  g.setColor(Color.red);//端点の色
					for(i=0;i<tpn+1;i++)g.fillOval(tempX[i]-3,tempY[i]-3,6,6);

                                      g.setColor(main.color);//色をセット

                                	 g.setStroke(getStroke(2,0.5f));

			         for(i=0;i<tpn;i++){

          g.drawLine(tempX[i],tempY[i],CP1X[i],CP1Y[i]);
          g.drawLine(CP2X[i],CP2Y[i],CP1X[i],CP1Y[i]);
                g.drawLine(tempX[i+1],tempY[i+1],CP2X[i],CP2Y[i]);//補助線
					}

} //if(!second)

				break;//３次ベジエ連続描写
} //switch

		// Edit modes get a frame around the selected shape.
		if(mode>99){
			編集中の赤い枠を描く();
}
}//drawCurves

		void 編集中の赤い枠を描く(){

 		  // Bounding box grown by 2 pixels each side, drawn on g2 in dark green with a dotted
 		  // stroke of width 1.
 		  Rectangle bounds=myCurves[selectedcurve].getPath().getBounds();
		   bounds.grow(2,2);
                g2.setColor(Color.green.darker());
                g2.setStroke(getStroke(2,1));
                g2.draw(bounds);
		}

boolean isRightClick(MouseEvent m){
	
    // Tests the button-3 bit of the legacy modifiers.
    boolean flag=false;
    
	if(((m.getModifiers()) & InputEvent.BUTTON3_MASK)==InputEvent.BUTTON3_MASK)
	flag=true;

	return flag;

}

boolean isLeftClick(MouseEvent m){
			
    boolean flag=false;
    
    if(((m.getModifiers()) & InputEvent.BUTTON1_MASK)==InputEvent.BUTTON1_MASK)
	flag=true;
return flag;
}

boolean isDoubleClick(MouseEvent m){
			
		// Button 1 with a click count of exactly 2; a third click (count 3) is neither a single
		// nor a double click.
		boolean flag=false;
	if(((m.getModifiers()) & InputEvent.BUTTON1_MASK)==InputEvent.BUTTON1_MASK&&m.getClickCount()==2)
		flag=true;

	return flag;

}

boolean isSingleClick(MouseEvent m){
            	
	boolean flag=false;
                  
	if(((m.getModifiers()) & InputEvent.BUTTON1_MASK)==InputEvent.BUTTON1_MASK&&m.getClickCount()==1)
	flag=true;

	return flag;

}

BasicStroke getStroke(int senshu,float futosa) {

        BasicStroke stroke=null;

			// senshu 1 gives a solid line, 2 dots of 3 with gaps of 8, 3 dashes and gaps of 12,
			// all futosa wide; any other value returns null.
			switch (senshu) {

				case 1://直線

					stroke=new BasicStroke(futosa);

					break;

				case 2://点線

					float[] dash={3f,8f};

					stroke=new BasicStroke(futosa,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,8.0f,dash,0f);

					break;

				case 3://破線
					float[] dash2={12f,12f};
					stroke=new BasicStroke(futosa,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,2.0f,dash2,0f);
					break;

			}
			return stroke;
}

class MyHistory{

	/**
	 * Five parallel lists indexed by snapshot position: the shape arrays, mode, first, second and
	 * OnDrawing.
	 */
	ArrayList
       MODEHISTORY,
       HISTORY,
       WRITINGMODE_HISTRORY,
       WRITINGMODE2_HISTRORY,
       ONDRAWING_HISTORY;

	/**
	 * Capacity is only the initial size; the lists grow past it.
	 */
	MyHistory(int Capacity){
		HISTORY=new ArrayList(Capacity);
		MODEHISTORY=new ArrayList(Capacity);
	WRITINGMODE_HISTRORY=new ArrayList(Capacity);
	WRITINGMODE2_HISTRORY=new ArrayList(Capacity);
		ONDRAWING_HISTORY=new ArrayList(Capacity);
	}

	void addHistory(int num,myCurve[] curves,int mode,boolean first,boolean second,boolean onDrawing)
	{

    	// add with an index inserts and shifts any entries at or after num up by one; num may not
    	// exceed the list size.
    	HISTORY.add(num,curves);
		MODEHISTORY.add(num,new Integer(mode));

		WRITINGMODE_HISTRORY.add(num,new Boolean(first));
		WRITINGMODE2_HISTRORY.add(num,new Boolean(second));

		ONDRAWING_HISTORY.add(num,new Boolean(onDrawing));
	}

	boolean isFirst(int index){
		// Each getter unwraps the Boolean or Integer stored at that position.
		return ((Boolean)WRITINGMODE_HISTRORY.get(index)).booleanValue();
	}

	boolean isSecond(int index){
		return ((Boolean)WRITINGMODE2_HISTRORY.get(index)).booleanValue();
	}

	int getMode(int index){
		return ((Integer)MODEHISTORY.get(index)).intValue();
	}

	myCurve[] getHistory(int index){

		return (myCurve[])HISTORY.get(index);

	}

	boolean isOnDrawing(int index){
	return ((Boolean)ONDRAWING_HISTORY.get(index)).booleanValue();
	}

}//class MyHistory{...}

		void 履歴記憶(){
		//History
		long ntime=new Date().getTime();

			// Record only when a shape exists and more than 1 ms has passed since the last record,
			// so two calls within that time yield one snapshot.
			if(curve>0&&ntime-oldTime>1){

				// The snapshot is a new array filled with myclone() of each of the curve shapes.
				myCurve[] histT=new myCurve[curve];
				for(int i=0;i<curve;i++)
					histT[i]=(myCurve)myCurves[i].myclone();

				myHistory.addHistory(num,histT,mode,first,second,OnDrawing);

					//現在の状態を記録

				num++;

                // A new record resets main's redo counters and sets edit menu items 0, 2 and 3 on
                // and item 1 off.
                main.reReEditNum=0;
				main.reReEditMax=0;

				main.editItems[0].setEnabled(true);

				main.editItems[1].setEnabled(false);
				main.editItems[2].setEnabled(true);
				main.editItems[3].setEnabled(true);

				oldTime=ntime;//現在時刻を保存

					} //if(curve>0...)

		} //void 履歴記憶

		//「編集」下位
		void reedit(){

			// Step the selection to the previous shape, wrapping from 0 to the last (with 4
			// shapes, 0 becomes 3), switch to mode 100, repaint so the frame appears, and notify
			// main through 描写禁止.
			if(curve>0){

				if(selectedcurve>0) selectedcurve--;
				else 	selectedcurve=curve-1;

				mode=100;

 
				 myCurves[selectedcurve].getPath().getBounds();//パスの包括長方形を作成
							
                repaint();//再描写	
							
                main.描写禁止();
				}

			if(curve==0){

				repaint();
			
                } //再描写

		} //reedit()

		void popMenuUp(int x,int y){//Popup Menu が作成される。

			// Popup items 3, 4 and 6 and the fill-change menu follow the selected shape's type,
			// tested in the order image or eraser, text, dot, vector, other: only text enables
			// item 6, only other shapes enable the fill menu, and images and erasers enable none
			// of them.
			myCurve curvetemp=myCurves[selectedcurve];//現在選択されている曲線を取得

			if(curvetemp instanceof myimage||curvetemp instanceof myEraser){
				main.popItems[3].setEnabled(false);
            main.popItems[4].setEnabled(false);		
                             main.popItems[6].setEnabled(false);
				main.nuritubushiHenkoMenu.setEnabled(false);
		       } else
				if(curvetemp instanceof myString){

					main.popItems[3].setEnabled(false);
					main.popItems[4].setEnabled(false);		
					main.popItems[6].setEnabled(true);

					main.nuritubushiHenkoMenu.setEnabled(false);


			}else if(curvetemp instanceof mypoint){

				main.popItems[4].setEnabled(false);		
                             main.popItems[6].setEnabled(false);
                  main.popItems[3].setEnabled(true);
				main.nuritubushiHenkoMenu.setEnabled(false);

			}else if(curvetemp instanceof myvector){

				main.popItems[3].setEnabled(true);
            main.popItems[4].setEnabled(true);		
            main.popItems[6].setEnabled(false);
				main.nuritubushiHenkoMenu.setEnabled(false);
	        }

			else{
			  main.popItems[3].setEnabled(true);
            main.popItems[4].setEnabled(true);		
            main.popItems[6].setEnabled(false);
				main.nuritubushiHenkoMenu.setEnabled(true);
			}
				// The popup opens at the click position in component coordinates.
				main.pop.show(this,x,y);
}//popMenuUp

			}
