import java.awt.geom.AffineTransform;

/**
	自作関数たち
*/
class MyMath{

  /** type:parallel
  	行列AおよびPを指定し、A' = P^-1AP を求める。
  */
  static double[] PinverseAP(AffineTransform A,AffineTransform P){

    double[] answer = new double[6];

    // invP stays null when P has no inverse, since createInverse then throws and the exception is
    // swallowed.
    AffineTransform invP = null;
    try{
      invP = P.createInverse();
    }catch(Exception er){}

    // Both concatenate calls modify the caller's P object in place, and answer is read back from
    // it afterwards.
    P.concatenate(A);
    P.concatenate(invP);

    // getMatrix fills the array in the order m00, m10, m01, m11, m02, m12.
    P.getMatrix(answer);

    return answer;

  }


  /** type:parallel round関数と文字列表示を複合。（round関数の下つき）
  	round()の小数第0位に合わせてString型に変換。
  	ただし、値が非常に大きい場合にはscientific notation表示になる仕様。

  */
  static String roundToString(double d){

    String str = null;
    double x = 0;

    // 小数第0位で四捨五入。
    x = round(d);

    // The cast to long is only taken for whole values, so the text has no trailing ".0".
    if(isInt(x)){
      // For example, round(9.999999) gives 10.0, which prints as "10"; a result of 1.24 keeps its
      // decimal text.
      str = String.valueOf((long)x);
    }else{
      // String.valueOf switches to E notation for magnitudes below 0.001 or at least 10^7.
      str = String.valueOf(x);
    }

    return str;

  }




  /** type:parallel
  	値の四捨五入。
  	0.00000〜から少数第何位かを調べて四捨五入する方法を取っている
  	（ちなみにJAVA では非十進法を使っているために浮動小数点を使っていると
  		0.9999999...のような値が出力されたりする）。

  	周期が5桁を超えている数（「99999」や「1919191」など。
  	ただし、正整数型intの範囲で)
  	を四捨五入するときには対応しない。
  	要するに、9.999999... などは10に等しいとしてしまう。

  	（仕様）
  	9.99999 --(round)-->  10
  	2.7139999 --(round)-->  2.714
  	1.23999...96   --> 1.24

  */

  static double round(double x){

    // 絶対値で処理する
    String nonMinusX = String.valueOf(Math.abs(x));
    double answer = 0;

    // E展開されている場合に戻す
    // String.valueOf switches to E notation for large and tiny magnitudes, and the digit scans
    // below need plain digits.
    if( nonMinusX.indexOf("E") != -1 ){
      nonMinusX = Eを変換する(nonMinusX);
    }


    /* 十の位から1,2,3;...,9をたして四捨五入（繰り上がりする）*/
    // .の位置を探す
    int dotpos = nonMinusX.indexOf(".");
    // Only text with a decimal point is scanned, so an expanded large value such as "10000000000"
    // passes through unchanged.
    if(dotpos != -1){
      // 数字が9でつづく場合の四捨五入
      int nines = nonMinusX.indexOf("99999",dotpos);
      // The search starts at the point, so a run of nines in the integer part is left alone.
      // Because the earliest run is found, the character before it is either the point or a digit
      // from 0 to 8, which is why the switch has no case for '9'. For example, "1.2399999" finds
      // the run at index 4, keeps "1.23" and bumps the 3, giving "1.24".
      if(nines != -1){
        nonMinusX = nonMinusX.substring(0,nines);

        // 直前の桁を1つ繰り上げる
        switch(nonMinusX.charAt(nines-1)){
        case '.':
          // Every fraction digit was a nine, so the integer part is incremented: "9.999999"
          // becomes "10.0".
          nonMinusX = String.valueOf(new Double(nonMinusX.substring(0,dotpos)).doubleValue()+1);
          // The incremented integer can reach 10^7 or more, where String.valueOf returns E
          // notation again.
          if(nonMinusX.indexOf("E")!=-1){
            nonMinusX = Eを変換する(nonMinusX);
          }
          break;
        case '0':
          nonMinusX = nonMinusX.substring(0,nines-1)+'1';
          break;
        case '1':
          nonMinusX = nonMinusX.substring(0,nines-1)+'2';
          break;
        case '2':
          nonMinusX = nonMinusX.substring(0,nines-1)+'3';
          break;
        case '3':
          nonMinusX = nonMinusX.substring(0,nines-1)+'4';
          break;
        case '4':
          nonMinusX = nonMinusX.substring(0,nines-1)+'5';
          break;
        case '5':
          nonMinusX = nonMinusX.substring(0,nines-1)+'6';
          break;
        case '6':
          nonMinusX = nonMinusX.substring(0,nines-1)+'7';
          break;
        case '7':
          nonMinusX = nonMinusX.substring(0,nines-1)+'8';
          break;
        case '8':
          nonMinusX = nonMinusX.substring(0,nines-1)+'9';
          break;
        }
      }
    }


    /* 十の位から0,0,0をたして四捨五入(切り捨てする) */
    // +99999に近似されない場合
    // .の位置を探す
    dotpos = nonMinusX.indexOf(".");
    if(dotpos != -1){
      // Cuts the text at the first run of five zeros after the point, dropping binary noise:
      // 0.1+0.2 prints as "0.30000000000000004", which is cut to "0.3".
      int zeros = nonMinusX.indexOf("00000",dotpos);
      if(zeros != -1){
        nonMinusX = nonMinusX.substring(0,zeros);
      }
    }

    // できたとおり
    answer = new Double(nonMinusX).doubleValue();



    // 符号を調べて付け加える
    if(x<0){
      // The digit work used the absolute value, so the sign is restored here; -1.2399999 gives
      // -1.24.
      answer = -answer;
    }

    return answer;

  }



  // Eを使った表記を展開する
  static String Eを変換する(String x){

    int pos = 0;

    String answer = null; // 復帰値
    String tmp = null;

    // Expects the Double.toString shape: one digit, a point at index 1, the mantissa digits, then
    // E and the exponent. This makes pos-2 the count of digits after the point.
    if( (pos = x.indexOf("E")) != -1){

      int expo = new Integer(x.substring(pos+1)).intValue();

      // 指数が正
      // With more mantissa digits than the exponent, the point moves inside them. For example,
      // "1.23456785E7" becomes "12345678.5".
      if(expo>0 && expo<pos-2){
        answer = x.charAt(0) + x.substring(2,2+expo) + "." + x.substring(2+expo,pos);
      }else if(expo>0){
        // The exponent covers every mantissa digit, so zeros are appended and no point is written:
        // "1.0E10" has pos 3 and needs nine zeros, so "10" plus those zeros makes "10000000000".
        char c[] = new char[expo-(pos-2)];
        for(int i=0;i<expo-pos+2;i++){
          // 0パッド
          c[i] = '0';
        }
        tmp = x.charAt(0) + (x.substring(2,pos));

        answer = tmp + new String(c);
      }

      // 指数が負
      if(expo<0){
        // A negative exponent puts -expo-1 zeros after "0." and before the mantissa digits:
        // "1.5E-4" becomes "0.00015".
        char c[] = new char[-expo-1];
        for(int i=0;i<-expo-1;i++){
          // 0パッド
          c[i] = '0';
        }
        tmp = x.charAt(0) + (x.substring(2,pos));
        answer = "0." + (new String(c)) + tmp;
      }

    }else{
      answer = x; // Eを含まない場合は表記変化なし
    }

    return answer;

  }


  /** type:parallel
  	ベクトル（整数2つのこと）をなるべく同じ向きの最も大きいもので約分する。
  	ただし、維持できない場合（int型の範囲に無い場合
  	（Java やC は整数型に少数を入れても切り捨ては自動的に行われる型変換になっている。
  	　ただしC++ のオーバーロードを用いるとNumberFormatExceptionなど...未実装）
  	もとのベクトルを返す。

  	例（ベクトルの場合）：(-2,4)→(1,-2)
  */
  static int[] ベクトル約分(int x,int y){

    int[] answer = new int[2];
    int reduce = 1; // 約分する数


    // The zero vector has a gcd of 0, so it is kept away from the division and handled below.
    if( !(x==0 && y==0) ){

      // xとyの最大公約数を求めてもう済むまで両者を約分
      reduce = 最大公約数(x,y);

      // 頭が正
      if(x>0){
        answer[0] = x / reduce;
        answer[1] = y / reduce;
      }
      // 頭が負
      else if (x<0){
        // Both signs flip so that the first component comes out positive: (-2,4) with gcd 2
        // becomes (1,-2).
        answer[0] = -x / reduce;
        answer[1] = -y / reduce;
      }
      // 頭が0
      else if(x==0){
        // With x zero the result is (0,1) whatever the sign of y, so (0,-6) also gives (0,1).
        answer[0] = 0;
        answer[1] = 1;
      }
    }

    if(x==0 && y==0){
      answer[0] = 0;
      answer[1] = 0;
    }

    return answer;

  }


  /** ベクトルの方向を表す2つのベクトルを同時に約分
  	(?,?) -> (?, ?)の形
  */
  static int[][] ベクトル約分(int x1,int y1,int x2, int y2){

    int[][] answer = new int[2][2];
    int reduce = 1; // 約分する数


    // 全成分が0ならば何もしない
    if(x1==0 && y1==0 && x2==0 && y2==0){
      // If all four values are zero the gcd would be 0, so this branch avoids dividing by it.
      answer[0][0] = 0;
      answer[0][1] = 0;
      answer[1][0] = 0;
      answer[1][1] = 0;
    }else{
      // (x1,y1) と (x2,y2)の最大公約数を求めてもう済むまで両者を約分
      reduce = 最大公約数(x1,y1,x2,y2);

      // Unlike the two-number version, signs are kept as given: (2,4,-6,8) has gcd 2 and becomes
      // (1,2) and (-3,4).
      answer[0][0] = x1 / reduce;
      answer[0][1] = y1 / reduce;
      answer[1][0] = x2 / reduce;
      answer[1][1] = y2 / reduce;


    }

    return answer;

  }


  /** double型変数二つに対応
  	ベクトルの正整数の約分により既約な形に。（ベクトルが0または既約の場合は何もしない）
  	スカラー部を含む場合は拡張させたものを表示する
  */
  static String[] ベクトル約分ToString(double m[]){

    // 約分には0.0123 - 0.987...E123 までの対応を行うために最後に10^a倍し
    // 最大公約数を約分する。

    double x = m[0];
    double y = m[1];

    String str[] = new String[2];

    boolean isAlreadyStr = false;
    int i=0;
    // 表示可能になるまで
    for(;i<3;i++){
      // Tries the values as given, then times 10, then times 100, so up to two decimal places can
      // be reduced: (0.5,1.5) becomes (5,15) on the second pass and then "1" and "3".
      if(isInt(x,y)){
        int[] buf = ベクトル約分((int)x,(int)y); // 既約に
        str[0] = String.valueOf(buf[0]);
        str[1] = String.valueOf(buf[1]);
        isAlreadyStr = true;
        break;
      }else{
        x = x*10;
        y = y*10;
      }
    }

    // After three failed passes the original, unscaled values are printed.
    if(!isAlreadyStr){
      str[0] = String.valueOf(m[0]);
      str[1] = String.valueOf(m[1]);
    }

    return str;
  }


  /** type:parallel
  	double型配列
  	整数型に変換できて、ベクトルの約分をして取れば
  	(2.3, -0.2)とかの変換を無視してもいい気がする
  */
  static double[][] ベクトル約分ToDouble(double m[][]){

    double x1 = m[0][0];
    double y1 = m[0][1];
    double x2 = m[1][0];
    double y2 = m[1][1];

    double[][] answer = new double[2][2];

    int i = 0;
    boolean isDouble = false;
    for(;i<3;i++){
      // 整数の場合は変換
      if(isInt(x1,y1,x2,y2)){
        // Uses the same three-pass scaling as the string version: (0.5,1.0),(1.5,2.0) becomes
        // 5,10,15,20 on the second pass, and dividing by the gcd 5 gives (1,2),(3,4).
        int buf[][] = ベクトル約分((int)x1,(int)y1,(int)x2,(int)y2);
        answer[0][0] = buf[0][0];
        answer[0][1] = buf[0][1];
        answer[1][0] = buf[1][0];
        answer[1][1] = buf[1][1];
        isDouble = true;
        break;
      }else{
        x1 = x1*10;
        y1 = y1*10;
        x2 = x2*10;
        y2 = y2*10;
      }
    }

    if(!isDouble){
      // When no whole form is found, the input array itself is returned rather than a copy.
      answer = m;
    }

    return answer;
  }


  /** type:parallel
  	二整数の最大公約数（どっちかが0なら大きい方を返す。ただし（0,0)の場合は0となる
  */
  static int 最大公約数(int x,int y){

    int d = 1; // 約

    int max = 1;// 絶対値max
    int min = 1;


    x = Math.abs(x);
    y = Math.abs(y);

    min = Math.min(x,y);
    max = Math.max(x,y);

    // min を最大しゅくしょう
    if(min>0){
      // 1-minまで調べる
      for(int i=1;i<=min;i++){
        // Tests every i from 1 to min and keeps the last one that divides both, which is the
        // greatest: (12,18) checks twelve candidates and gives 6.
        if( ((min % i)==0) && (max % i)==0){
                  d = i;// この場合dがいじられる
             }
      }
    }else{
      // When one value is zero the gcd is the other value, and (0,0) gives 0.
      d = max; // 最大公約数は大きい方
    }


    return d;

  }


  /** type:parallel
  	整数4つの最大公約数
  */
  static int 最大公約数(int x1, int y1, int x2, int y2){

    int d = 1; // 約数

    // Combines the pair results by taking the gcd of gcd(x1,y1) and gcd(x2,y2).
    d = 最大公約数(最大公約数(x1,y1),最大公約数(x2,y2));

    return d;
  }


  /** type:parallel
  	double型両方を対応
  	double型のプレーンテキストで表示される値は整数型であること
  	（ベクトルの約分に使う。2.3,-1のような数が入った約分は知らない）
  */
  static int 最大公約数(double x,double y){
    // Fractions cannot be reduced here, so any non-whole argument throws ArithmeticException
    // before intValue could truncate it.
    if(!isInt(x,y)){
      throw new ArithmeticException();
    }
    return(最大公約数(new Double(x).intValue(),new Double(y).intValue()));
  }


  /** type:parallel
  	double型から対応
  	double型のプレーンテキストで表示される値は整数型であること
  	（ベクトルの約分に使う。2.3,-1のような数が入った約分は知らない）
  */
  static int 最大公約数(double x1,double y1, double x2, double y2){

    if(!isInt(x1,y1,x2,y2)){
      throw new ArithmeticException();
    }
    return(最大公約数( new Double(x1).intValue(),new Double(y1).intValue(),new Double(x2).intValue(),new Double(y2).intValue()) );
  }


  /** type:parallel
  	doubleが整数に変換可能かチェック
  	NumberFormatExceptionなどを前もってはじく
  */
  static boolean isInt(double x){

    double xUnder = Math.floor(x);

    // A whole double equals its floor. NaN never does, while infinities do and therefore count as
    // whole.
    return(xUnder==x);
  }


  /** type:overload xとyを両方
  	NumberFormatExceptionなどを前もってはじく
  */
  static boolean isInt(double x,double y){
    double xUnder = Math.floor(x);
    double yUnder = Math.floor(y);
    return (xUnder==x && yUnder==y);
  }


  /** type:overload 4つ

  */
  static boolean isInt(double x1,double y1,double x2,double y2){
    return(isInt(x1,y1) && isInt(x2,y2));
  }


  /** type:parallel
  	ベクトルの角度（度）を求める
  	ただし値が無いところは0にする！（ところが仕様）
  	ベクトルが成分から定められる場合だけを許容しているから
  */
  static double atan(double x,double y){

    double answer = 0.0;

    if(x>0){
      // The angle in degrees is rounded to three decimals by scaling by 1000; Math.atan gives -90
      // to 90 for the right half-plane.
      answer = Math.round( (Math.atan(y/x)*180/Math.PI)*1000 )*0.001;
    }else if(x<0){
      // For the left half-plane 180 is added, so results run from -90 up to below 270: (-1,1)
      // gives 135 and (-1,-1) gives 225.
      answer = Math.round( (Math.atan(y/x)*180/Math.PI)*1000 )*0.001 + 180;
    }else if(x==0 && y>0){
      answer = 90.0;
    }else if(x==0 && y<0){
      answer = -90.0;
    }else if(x==0 && y==0){
      answer = 0.0;
    }
    return answer ;

  }



  /** type:parallel
  	atan の表示を調べる
  	(0.0, 1.0), (2.0, 0.0)とか...
  	ただし、引数の符号に注意
  	ただし、(0.0,0.0)入力に対しては0を返す
  */
  static String atanToString(double x, double y){

    double angle = atan(x,y);
    String answer = null;


    // Whole angles print without ".0": (1,1) gives 45.0 and so prints "45".
    if(isInt(angle)){
      answer = String.valueOf(Math.round(angle));
    }else{
      answer = String.valueOf(angle);
    }

    return answer;

  }


  /** type:parallel
  	数の文字列をmax文字までに切る。E表記の指数部は切らずに残す。
  	例: ("1.2345678901234567E-5", 16) -> "1.23456789012E-5"
  */
  static String 指数を残して切る(String s,int max){
    int e = s.indexOf("E");
    if(e == -1){
      // A number with no exponent is simply cut to max characters.
      return s.substring(0,Math.min(max,s.length()));
    }
    // The mantissa is cut to leave room for the exponent text but keeps at least one character, so
    // the result can exceed max: ("1.5E-10", 3) gives "1E-10".
    return s.substring(0,Math.max(1,Math.min(e,max-(s.length()-e)))) + s.substring(e);
  }


  /** type:parallel
  	複素数に変換。16文字まで表示
  	math=a+bi
  */
  static String toComplexNumber(double r,double i){

    return toComplexNumber(r,i,16);
  }


  /** type:overload
  	各部の文字列をmax文字まで
  	整数表示対応
  	maxは0以下は例外とする（NumberFormatException）
  */
  static String toComplexNumber(double r,double i,int max){

    String str = null;

    String realPart = null;
    String imagPart = null;

    if(max<=0){
      throw new NumberFormatException();
    }

    // 実部がないとき
    if(r==0){

      // 1を書かない
      if(i==1 || i==-1){
        // A purely imaginary 1 or -1 prints as "i" or "-i". Other values go below, so r and i both
        // zero give "0i".
        if(i==1){
          str = "i";
        }else{
          str = "-i";
        }
      }else{

        // 整数で表示
        if(isInt(i)){
          imagPart = String.valueOf((long)i);
        }else{
          // 虚数部を切る（max桁)
          String strI = String.valueOf(i);
          imagPart = 指数を残して切る(strI,max);
        }

        str = imagPart + "i";
      }

    // 実部があるとき
    }else{

      // 実数部を整数表示に
      if(isInt(r)){
        // Whole parts are cast to long so they print without ".0"; other values are shortened by
        // 指数を残して切る.
        realPart = String.valueOf((long)r);
        // 実数部を切る
      }else{

        String strR = String.valueOf(r);
        realPart = 指数を残して切る(strR,max);
      }

      // プラス
      if(i>0 && i!=1){

        // 虚数部を整数表示に
        if(isInt(i)){
          // Positive imaginary parts other than 1 get an explicit "+": (3,2) gives "3+2i".
          str = realPart + "+" + String.valueOf((long)i) + "i";
          // 虚数部を切る
        }else{

          String strI = String.valueOf(i);
          imagPart = 指数を残して切る(strI,max);
          str = realPart + "+" + imagPart + "i";
        }
      }

      // マイナス
      if(i<0 && i!=-1){

        // 虚数部を整数表示に
        if(isInt(i)){
          // No sign is added here because the negative number's own text supplies the minus:
          // (3,-2) gives "3-2i".
          str = realPart + String.valueOf((long)i) + "i";
          // 虚数部を切る
        }else{

          String strI = String.valueOf(i);
          imagPart = 指数を残して切る(strI,max);
          str = realPart + imagPart + "i";
        }
      }

      // +1
      if(i==1){
        str = realPart + "+" + "i";
      }

      // -1
      if(i==-1){
        str = realPart + "-" + "i";
      }

      // 0
      if(i==0){
        // A zero imaginary part leaves only the real part: (2,0) gives "2".
        str = realPart;
      }


    }
    return str;

  }


}
