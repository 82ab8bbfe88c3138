//==========================固有ベクトル検索（実2次正方行列をエントリーとし、実の固有値を持つ場合は実固有ベクトルを返し、複素固有値を持つ場合は実固有ベクトルはないと答える）==========================
//座標軸上に基底をとれる場合には、必ずその基底を出す。（縦軸上を優先する）
public class myEigenVectors{
	public double[] vector1={0.0,0.0};//固有ベクトル１
	public double[] vector2={0.0,0.0};//固有ベクトル２(vector1と一次独立とは限らない)
	public double igenvalue1=0.0;//固有値１
	public double igenvalue2=0.0;//固有値２
	/**
	 * 2 when the matrix is scalar or the roots are real and distinct, 1 when the root is repeated,
	 * 0 when the roots are complex.
	 */
	public int rank=0;//固有ベクトルの個数 2個とは（固有値１，２が異なるか重解）
	/**
	 * Real and imaginary parts of the complex eigenvalue; set only when the discriminant is
	 * negative.
	 */
	public double[] cEigenValue;
	public double[][] cVector;
	/**
	 * Snaps components below 1e-10 to zero, then returns (0,1) when the vector lies within a ratio
	 * of 1000 of the y axis, or (1,0) when it lies that close to the x axis. Otherwise it returns
	 * (x,y) unscaled; e.g. (0.0005,1) gives |y/x|=2000 and becomes (0,1), while (0,0) is returned
	 * as is.
	 */
	double[] 整形ベクトル(double x,double y){
		if(Math.abs(x)<1.0e-10)x=0.0;
		if(Math.abs(y)<1.0e-10)y=0.0;
		double limit=1.0e+03;
		double vct[]=new double[2];
  			  if ((x==0.0 &&y!=0.0) || (x!=0.0 && Math.abs(y/x)>limit)){//ｙ軸上に基底をとる
	   			vct[0]=0.0;vct[1]=1.0;
	    		return vct;
    		}else if ((y==0.0&& x!=0.0) || (y!=0.0 && Math.abs(x/y)>limit)){//ｘ軸上に基底をとる
				vct[0]=1.0;vct[1]=0.0;
	    		return vct;
    		}else{
				vct[0]=x;vct[1]=y;	       	
    			return vct;
	    	}
	}
	myEigenVectors(double a,double b,double c,double d){
		// Discriminant of λ²-(a+d)λ+(ad-bc).
		double discriminant=(a+d)*(a+d)-4*(a*d-b*c);
		// A scalar matrix, with a≈d and b,c≈0 within 1e-8, makes every vector an eigenvector, so
		// the axes are used.
		if(Math.abs(a-d)<1.0e-08 && Math.abs(c*c+b*b)<1.0e-08){//固有値が重解の場合（この場合は必ず固有ベクトル２つ）
			rank=2;
			igenvalue1=igenvalue2=a;
			vector1=整形ベクトル(1,0);
			vector2=整形ベクトル(0,1);
		}else if(discriminant>0){//固有値が２つとも実で異なる
			igenvalue1=(a+d+Math.sqrt(discriminant))/2;//ここには大きい方が来る
			igenvalue2=(a+d-Math.sqrt(discriminant))/2;
			rank=2;
			// (-b,a-λ) is orthogonal to the first row of M-λI and (d-λ,-c) to the second; the row
			// with the larger squared norm is used. For a=2,b=c=0,d=3 and λ=3, the comparison 0<1
			// gives (0,-1), which snaps to (0,1).
			if(Math.abs(c*c+(d-igenvalue1)*(d-igenvalue1))<Math.abs(b*b+(a-igenvalue1)*(a-igenvalue1)))
				vector1=整形ベクトル(-b,a-igenvalue1);
			else
				vector1=整形ベクトル(d-igenvalue1,-c);
			if(Math.abs(c*c+(d-igenvalue2)*(d-igenvalue2))<Math.abs(b*b+(a-igenvalue2)*(a-igenvalue2))){
				vector2=整形ベクトル(-b,a-igenvalue2);
			}else{
				vector2=整形ベクトル(d-igenvalue2,-c);
			}
    			// Puts an x-axis vector first and a y-axis vector second, swapping the eigenvalues
    			// with them. In the example above, vector2 is (1,0), so the result is
    			// vector1=(1,0) with eigenvalue 2 and vector2=(0,1) with eigenvalue 3.
    			if(vector2[0]==1&&vector2[1]==0){
			vector2[0]=vector1[0];
			vector2[1]=vector1[1];
			vector1[0]=1;
			vector1[1]=0;
			double gtmp=igenvalue1;
			igenvalue1=igenvalue2;
			igenvalue2=gtmp;
	    		}else if(vector1[0]==0&&vector1[1]==1){
			vector1[0]=vector2[0];
			vector1[1]=vector2[1];
			vector2[0]=0;
			vector2[1]=1;
			double gtmp=igenvalue1;
			igenvalue1=igenvalue2;
			igenvalue2=gtmp;
    		}
		}else if(discriminant==0.0){
			igenvalue1=igenvalue2=(a+d)/2;
			rank=1;//固有ベクトルは一次独立なもの１本しかとれない
    		if(Math.abs(b*b+(a-igenvalue1)*(a-igenvalue1))>Math.abs(c*c+(d-igenvalue1)*(d-igenvalue1))){
				// Both fields refer to the same array.
				vector1=(vector2=整形ベクトル(-b,a-igenvalue1));
    		}else{
				vector1=(vector2=整形ベクトル(d-igenvalue1,-c));
    		}
		}else if(discriminant<0.0){//実の固有値を持たない場合
			rank=0;
			cEigenValue=new double[2];
			cEigenValue[0]=(a+d)/2;cEigenValue[1]=Math.sqrt(-discriminant)/2;
			try{
				// Rows are (1,0) and ((d-a)/2b, √(-disc)/2b).
				cVector=new double[][] {{1,0},{(-a+d)/2/b, Math.sqrt(-discriminant)/2/b}};
			}catch(ArithmeticException myE){
				myE.printStackTrace();
			}
		}
	}	
}
