/** 使用してはいけない文字や数式が、入力されたときに例外はスローされます。
 *このクラスは単なるmyExceptionのようなスーパークラスで、抽象クラスです。
    */
abstract class myCalcException extends Exception   {
}
