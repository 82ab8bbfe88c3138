/*
 * Builds the lines of a grid for a basis (Fx,Fy),(Hx,Hy) inside a rectangle centred on the origin.
 * 座標系作成 draws the line along each basis vector through the origin. It then adds parallel copies
 * shifted by ±1, ±2, … times the other basis vector, until 線分作成 returns null or the step passes
 * 300. 線分作成 clips each line to the rectangle and flips y for screen coordinates. A zero
 * determinant draws a single line, or only the origin.
 */
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

//グリッド（座標系）の線を作成するクラス
class myGrid{
	// 点(F,H)*ratioを通り方向(nF,nH)の直線を画面の枠で切り取った線分の端点を求めるメソッド（枠と交わらなければnull）
	Point2D.Float[] 線分作成(int CW, int CH, int Ratio, double F, double H, double nF, double nH){
		double X,Y;
		Point2D.Float eps[]=new Point2D.Float[2];
		if(nF!=0&&nH!=0){
			// R and L are the line's y at x=±CW, and Y and X are its x at y=±CH; y is negated when
			// the points are built. E.g. F=H=0, nF=nH=1 and CW=CH=100 give R=100, so (100,-100),
			// and L=-100, so (-100,100).
			double R=nH*(CW-F*Ratio)/nF+H*Ratio; //右のくくり線との交点
			double L=-nH*(CW+F*Ratio)/nF+H*Ratio; //左のくくり線との交点
			Y=(CH-H*Ratio)*nF/nH+F*Ratio; //上下のくくり線との交点
			X=-(CH+H*Ratio)*nF/nH+F*Ratio;
			// A line through a corner meets two edges at once; the right edge is tested first,
			// then the left, then the top and bottom.
			if(Math.abs(R)<=CH){//右のくくり線と交わる場合
				eps[0]=new Point2D.Float(CW,-(float)R);
				if(Math.abs(L)<=CH){
					eps[1]=new Point2D.Float(-CW,-(float)L);
				}else if(Math.abs(Y)<=CW){
					eps[1]=new Point2D.Float((float)Y,-CH);
				}else if(Math.abs(X)<=CW){
					eps[1]=new Point2D.Float((float)X,CH);
				}
			}else if(Math.abs(L)<=CH){//左のくくり線と交わる場合
				eps[0]=new Point2D.Float(-CW,-(float)L);
				if(Math.abs(Y)<=CW){
					eps[1]=new Point2D.Float((float)Y,-CH);
				}else if(Math.abs(X)<=CW){
					eps[1]=new Point2D.Float((float)X,CH);
				}
			}else if(Math.abs(Y)<=CW && Math.abs(X)<=CW){//上下のくくり線とだけ交わる場合
				eps[0]=new Point2D.Float((float)Y,-CH);
				eps[1]=new Point2D.Float((float)X,CH);
			}else{
				// null means the line misses the rectangle, which ends the stepping loops in
				// 座標系作成.
				eps=null;
			}
		}else if (nF!=0 && nH==0){//横方向の線
			X=H*Ratio;
			if(Math.abs(X)<=CH){
				eps[0]=new Point2D.Float(-CW,(float)-X); //左
				eps[1]=new Point2D.Float(CW,(float)-X); //右
			}else{
				eps=null;
			}
		}else if (nF==0&& nH!=0){//縦方向の線
			X=F*Ratio;
			if(Math.abs(X)<=CW){
				eps[0]=new Point2D.Float((float)X,-CH);
				eps[1]=new Point2D.Float((float)X,CH);
			}else{
				eps=null;
			}
		}else{//nF=0=nHは与えられないはず
			eps=null;
		}
		return eps;
	}
	//座標系を作るメソッド（基底は(Fx,Fy)と(Hx,Hy)）
	GeneralPath 座標系作成(int clientWidth,int clientHeight, int Ratio, double Fx,double Hx,double Fy,double Hy){
		GeneralPath gPath;
		// Half-sizes, because the rectangle spans -CW..CW and -CH..CH.
		int CW=clientWidth/2;
		int CH=clientHeight/2;
		int maxScaleNum=300;
		Point2D.Float[] eps=new Point2D.Float[2];
		int 増分1=1;					
		int 増分2=1;
		gPath = new GeneralPath();
		// A zero determinant means the basis vectors are parallel or zero, so only one direction
		// can be drawn.
		if(Fx*Hy-Hx*Fy==0){
			if(Fx==0.0&&Fy==0.0){
				if(Hx==0.0&&Hy==0.0){//実数線も虚数線も基底にとれない場合＝＞原点を描いておく
					gPath.moveTo((float)0,(float)0);
					gPath.lineTo((float)0,(float)0);
				}else{	//純虚数解を基底にとれない場合＝＞実数線を描いておく(実数線は常に存在するかと)
					eps=線分作成(CW,CH,Ratio,0,0,Hx,Hy);//実数線の場合
					gPath.moveTo(eps[0].x, eps[0].y);
					gPath.lineTo(eps[1].x, eps[1].y);
				}
			}else{	//純虚数解を基底に取れる場合＝＞実数軸は絶対取れないが、虚数軸は基底の可能性を残す＝＞実数線は線は常に存在するはず
				eps=線分作成(CW,CH,Ratio,0,0,Fx,Fy);
				gPath.moveTo(eps[0].x, eps[0].y);
				gPath.lineTo(eps[1].x, eps[1].y);
			}
		}else{//純虚数解も実数解も基底にとれる場合＝＞総ての線を描く（実数線も虚数線も）
			eps=線分作成(CW,CH,Ratio,0,0,Fx,Fy);//右方向に実数線
			gPath.moveTo(eps[0].x, eps[0].y);
			gPath.lineTo(eps[1].x, eps[1].y);
			while(true){
				// The step limit keeps the loop finite when a basis vector is very short relative
				// to Ratio.
				if ((eps=線分作成(CW,CH,Ratio,増分1*Hx,増分1*Hy,Fx,Fy))==null || 増分1>maxScaleNum) break;
				gPath.moveTo(eps[0].x, eps[0].y);
				gPath.lineTo(eps[1].x, eps[1].y);
				eps=線分作成(CW,CH,Ratio,-増分1*Hx,-増分1*Hy,Fx,Fy);//左方向に実数線
				gPath.moveTo(eps[0].x, eps[0].y);
				gPath.lineTo(eps[1].x, eps[1].y);
				増分1=増分1+1;
			}
			eps=線分作成(CW,CH,Ratio,0,0,Hx,Hy);//上方向に虚数線
			gPath.moveTo(eps[0].x, eps[0].y);
			gPath.lineTo(eps[1].x, eps[1].y);
			while(true){
				if ((eps=線分作成(CW,CH,Ratio,増分2*Fx,増分2*Fy,Hx,Hy))==null || 増分2>maxScaleNum) break;
				gPath.moveTo(eps[0].x, eps[0].y);
				gPath.lineTo(eps[1].x, eps[1].y);
				eps=線分作成(CW,CH,Ratio,-増分2*Fx,-増分2*Fy,Hx,Hy);//下方向に虚数線
				gPath.moveTo(eps[0].x, eps[0].y);
				gPath.lineTo(eps[1].x, eps[1].y);
				増分2=増分2+1;
			}
		}
		return gPath;	
	}
}
