import java.awt.Component;
import java.awt.Frame;

/**
	基本ツールたち
*/
class MyTools{

  public static void main(String[] args){
    new myEigenVectors(2,1,0,1);
  }




  /* ちょっとした: 所属するframeから追加する */
  static void addTip(Component comp,String tip,Frame f){
    // Constructing AddTip attaches the tip; the reference is not kept.
    new AddTip(comp,tip,f,false);
  }

  static void addTip(Component comp,String tip,Frame f,boolean isSimple){
    new AddTip(comp,tip,f,isSimple);
  }


  /* 整数成分のベクトルを既約な整数ベクトルにする */
  static int[] ベクトル規格化(double[] v){
    return MyMath.ベクトル約分((int)v[0],(int)v[1]);
  }

  // 削除したいとき（何もしない）
  static void removeTip(Component comp){
  }


  /** String を\nで分けて配列化して出力
  	区切りの後の2文字目から次の要素とする。
  */
  static String[] divideString(String str){

    int count = 0; // 何回やったかのカウント(=サイズの初期値)
    int pos = 0; // "\n"の位置
    // Every element but the last ends at a newline, so there are at most length+1 of them.
    String substr[] = new String[str.length()+1];
    String substr2[] = null;

    // "\n"ごとに切り出す
    while((pos = str.indexOf("\n"))>=0){
      substr[count] = str.substring(0,pos);
      count++;
      // Skips the newline and one more character before the next element starts (none after a
      // final newline).
      str = str.substring(Math.min(pos+2,str.length()));
    }
    substr[count] = str; // 最後の

    substr2 = new String[count+1];

    // 必要な数だけ詰め直す
    for(int i=0;i<count+1;i++){
      substr2[i] = substr[i];
    }

    return substr2;

  }


}
