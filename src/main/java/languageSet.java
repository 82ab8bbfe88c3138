/**
 * Assigns the English string "New File" to the 新規作成 field of the given main_Frame.
 */
class languageSet {
	void main_Frame(main_Frame run){
		run.新規作成 = "New File";
	}
}
