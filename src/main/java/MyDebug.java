// 通常 content  false 　で提供される。

class MyDebug{
  /**
   * Compile-time constant; while false, print returns at once and writes nothing.
   */
  final static boolean kaku=false;
  static void print(String str){
  if(!kaku) return;
    System.err.println(str);
  }
}
