/**
	Fraction class のとき限定の例外
*/
class NoAsteriskException extends myCalcException{

}
