/**
	空欄のときの例外
*/
class NullDataException extends myCalcException{

}
