/*
 * Keeps two status labels and the edit-menu enable states in step with a drawing canvas by polling
 * it on its own thread. The constructor loads localized strings from the language object and shows
 * the neutral text. run then loops forever, 20 or so times a second. Each time the canvas mode
 * differs from the last one seen, it rewrites the top label (a prefix plus the mode name) and the
 * bottom label (a hint). actionPerformed only raises a flag; the next pass of the loop does the
 * menu work for that flag.
 */
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * As an ActionListener it only marks that an edit action happened; the menu states it affects are
 * set later on the polling thread, not on the event thread.
 */
class mySuperViser extends Thread implements MouseListener,ActionListener{

	main_Frame main;
	myCanvas1 can1;
	Label top;
	Label bottom;
	/**
	 * Last canvas mode for which the labels were written; run compares it with can1.mode to detect
	 * a change.
	 */
	int mode;
	/**
	 * Set by actionPerformed and cleared by run after one pass of the edit-menu block.
	 */
	boolean onEdit=false;
	
	language.main_Frame main_Framelang;

	
	
	/**
	 * drawMode is the prefix put before every mode name in the top label; it and each message
	 * field after it are filled by setStrings from the language object.
	 */
	String  drawMode,
	ニュートラル,連続ベジエ曲線,塗りつぶし,テキスト変更,イメージ,グラフ描写,個別編集中,
	上の画面にmenubarから図形_色などを選んで自由に書いてください,
	書き終わったらmenubarから一次変換を選んで変換してください,
	マウスをドラッグしてください_マウスを離すと図形が確定します,
	マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい,
	マウスをドラッグして離すと始点と終点が決まります,
	文字を書きたい場所の上でマウスをクリックしてください,
	グラフの入力が終わったらダイアログを閉じてください,
	イメージの入力が終わったらダイアログを閉じてください,
	点を書きたい場所の上でマウスで押してください,
	正多角形の辺の数を入力してください_ただし辺の数は３以上２４以下です,
	こすって消してください_背景色の長方形を重ねることで消します,
	スムージングONにすると曲線の周囲を中間色で塗って滑らかに見せます,
	色を選択してください_選択画面が現れるまで時間がかかることがあります,
	曲線の太さと線種を選択してください_塗りつぶしの時には効きません,
	座標系の間隔を選択してください_すでに書かれた図形の位置は変えません,
	塗りつぶしの柄そのものは一次変換されません,
	緑の四角をドラッグしてください_クリックすると図形が確定します,
	赤い丸や緑の四角をドラッグしてください_ダブルクリックすると図形が確定します,
	マウスをダブルクリックすると図形が確定します,
	最初にかかれた図形まで戻って表示します,
	最初にやり直しをはじめた図形まで戻ります,
	そして誰もいなくなった,
	右クリックをすると編集メニューが現れます_個別編集の間は他の動作ができません,
	マウスでドラッグしてください,
	やり直しを押すと図形は復活します,
	図形は重なっています_移動させないと見えません,
	テキストを変更します_2文字以上または文字が大きい時は文字自体も一次変換します,
	選択したい図形をクリックしても選択できます_ダブルクリックすると順に変わっていきます,
	線の太さと線種を選ぶことが出来ます,
	ファイル名はご自由に付けてください_拡張子も無くてもかまいません,
	ファイルを探しだしてクリックしてください,
	直線,ベクトル,
	長方形,円,
	楕円,
	折れ線,多角形,正多角形,
	落書き曲線,
	二次ベジエ曲線,三次ベジエ曲線,連続2次ベジエ曲線,連続3次ベジエ曲線,
	消しゴム,点,文字入力,グラフ_数式入力,イメージ_jpeg選択,
	移動,消去,複製,色の変更,線種_太さの変更,塗りつぶしの変更,テキストの変更,次の図形を選択,図形選択編集終了;



	/**
	 * Order matters: main_Framelang must be set before setStrings reads it, and setStrings must
	 * run before the first setText, or the label would read "nullnull" from two null strings.
	 */
	mySuperViser(main_Frame main){
		this.main=main;
		main_Framelang=this.main.thislang;
		setStrings();
		can1=main.can1;
		// Seeding mode from the canvas means the first pass of run writes nothing until the canvas
		// mode actually changes, so the neutral text set below stays.
		mode=can1.mode;
		top=main.l1;
		top.setText(drawMode+ニュートラル);
		bottom=main.la;
	}


	@Override
	public void run(){

		// The loop has no exit; an interrupt during the sleep is caught and ignored, so it keeps
		// polling.
		for(;;){
			// Labels are rewritten only on a change; e.g. mode going from 0 to 1 sets the line
			// text once, then mode becomes 1 and later passes skip the switch.
			if(can1.mode != mode){
				switch(can1.mode){

				case 0:
					top.setText(drawMode+ニュートラル);
					bottom.setText(上の画面にmenubarから図形_色などを選んで自由に書いてください);
					break;

				case 1:
					top.setText(drawMode+ 直線);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 2:
					top.setText(drawMode+ ベクトル);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 3:
				// Codes 30 to 34 show the same name and hint as 4, 5, 3, 7 and 8 respectively, so
				// each of those shapes has two codes.
				case 32:
					top.setText(drawMode+ 長方形);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 4:
				case 30:
					top.setText(drawMode+ 円);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 5:
				case 31:
					top.setText(drawMode+ 楕円);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 6:
					top.setText(drawMode+ 折れ線);
					bottom.setText(マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい);
					break;

				case 7:
				case 33:
					top.setText(drawMode+ 多角形);
					bottom.setText(マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい);
					break;

				case 8:
				case 34:
					top.setText(drawMode+ 正多角形);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 9:
					top.setText(drawMode+ 落書き曲線);
					bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					break;

				case 10:
					top.setText(drawMode+ 二次ベジエ曲線);
					// The hint is picked once, when mode changes to 10; if can1.first flips while
					// the mode stays 10, the bottom text is not refreshed.
					if(can1.first==true){
						bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					}else{
						bottom.setText(緑の四角をドラッグしてください_クリックすると図形が確定します);
					}
					break;


				case 11:
					top.setText(drawMode+ 三次ベジエ曲線);
					if(can1.first==true){
						bottom.setText(マウスをドラッグして離すと始点と終点が決まります);
					}else{
						bottom.setText(緑の四角をドラッグしてください_クリックすると図形が確定します);
					}
					break;

				case 12:
					top.setText(drawMode+ 連続2次ベジエ曲線);
					// As with the single Bezier cases, bazierEndpointFixed is read only at the
					// moment the mode changes.
					if(can1.bazierEndpointFixed!=true){
						bottom.setText(マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい);
					}else{
						bottom.setText(赤い丸や緑の四角をドラッグしてください_ダブルクリックすると図形が確定します);
					}
					break;


				case 13:
					top.setText(drawMode+ 連続3次ベジエ曲線);
					if(can1.bazierEndpointFixed!=true){
						bottom.setText(マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい);
					}else{
						bottom.setText(赤い丸や緑の四角をドラッグしてください_ダブルクリックすると図形が確定します);
					}
					break;

				case 14:
					top.setText(drawMode+ 点);
					bottom.setText(点を書きたい場所の上でマウスで押してください);
					break;


				case 20:
					top.setText(drawMode+ グラフ描写);
					bottom.setText(グラフの入力が終わったらダイアログを閉じてください);
					break;

				case 21:
					top.setText(drawMode+ イメージ);
					bottom.setText(イメージの入力が終わったらダイアログを閉じてください);
					break;


				case 22:
					top.setText(drawMode + 文字入力);
					bottom.setText(文字を書きたい場所の上でマウスをクリックしてください);
					break;


				case 40:
					top.setText(drawMode + 消しゴム);
					bottom.setText(こすって消してください_背景色の長方形を重ねることで消します);
					break;

				case 80:
					top.setText(drawMode + 正多角形);
					bottom.setText(正多角形の辺の数を入力してください_ただし辺の数は３以上２４以下です);
					break;


				case 100:
					top.setText(drawMode + 個別編集中);
					bottom.setText(右クリックをすると編集メニューが現れます_個別編集の間は他の動作ができません);
					break;

				case 101:
					top.setText(drawMode + 個別編集中+" (" + 移動 + ")");
					bottom.setText(マウスでドラッグしてください);
					break;

				case 102:
					top.setText(drawMode + 個別編集中+" (" + 複製 + ")");
					bottom.setText(図形は重なっています_移動させないと見えません);
					break;

				case 103:
					top.setText(drawMode + 個別編集中+" (" + 色の変更 + ")");
					bottom.setText(色を選択してください_選択画面が現れるまで時間がかかることがあります);
					break;

				case 104:
					top.setText(drawMode + 個別編集中+" (" + 線種_太さの変更 + ")");
					bottom.setText(線の太さと線種を選ぶことが出来ます);
					break;


				case 106:
					top.setText(drawMode + 個別編集中+" (" + テキスト変更 + ")");
					bottom.setText(テキストを変更します_2文字以上または文字が大きい時は文字自体も一次変換します);

					break;

				case 107:
					top.setText(drawMode + 個別編集中+" (" + 次の図形を選択 + ")");
					bottom.setText(選択したい図形をクリックしても選択できます_ダブルクリックすると順に変わっていきます);
					break;


				// Modes with no case, such as 105, leave both labels as they were.
				default:
					break;
				}

				// Recorded even for unlisted modes, so an unlisted mode is not re-examined on
				// every pass.
				mode = can1.mode ;

			}





			if (onEdit == true) {

				// Any mode from 99 through 199 counts as individual editing; it blocks drawing and
				// the File menu, disables item 4 and enables item 5.
				if(99 <= can1.mode  && can1.mode < 200) {
					main.描写禁止();
					main.ファイルMenu禁止();
					main.editItems[4].setEnabled(false);
					main.editItems[5].setEnabled(true);
				}
				// With no shapes (num is 0), items 0, 2 and 4 are disabled; otherwise 0 and 2 are
				// enabled but 4 is left as the earlier steps set it.
				if(can1.num == 0){
					main.editItems[0].setEnabled(false);
					main.editItems[2].setEnabled(false);
					main.editItems[4].setEnabled(false);
				}else{
					main.editItems[0].setEnabled(true);
					main.editItems[2].setEnabled(true);
				}

				// Item 1 is enabled only while reReEditNum is below reReEditMax; at equality or
				// above it is disabled.
				if(main.reReEditNum < main.reReEditMax){
					main.editItems[1].setEnabled(true);

				}else{
					main.editItems[1].setEnabled(false);
				}



				// Runs after the edit settings above, so for modes under 100 its choices for items
				// 4 and 5 win.
				描写中のメニュー設定();


				onEdit = false;
			}



			// Applied on every pass, not only after an action, so the drawing-state rules are
			// re-imposed about every 50 ms.
			描写中のメニュー設定();


			// The 50 ms sleep limits polling to roughly 20 checks per second.
			try {Thread.sleep(50);}
			catch (InterruptedException e){}
		}
	}


	@Override
	public void actionPerformed(ActionEvent ae) {
		// Only the flag is set; the menu updates happen on the polling thread within one sleep
		// period.
		onEdit=true;



	}


	/**
	 * Does nothing for modes 100 and above. With curve 0, items 4 and 5 are disabled and the item
	 * and File menus allowed. With curve above 0 and drawing in progress, both menus are blocked
	 * and items 4 and 5 disabled. With curve above 0 and not drawing, the menus are allowed, item
	 * 5 disabled and item 4 enabled. A negative curve changes nothing.
	 */
	void 描写中のメニュー設定(){

		if(can1.mode < 100){
			if(can1.curve == 0){

				main.editItems[5].setEnabled(false);
				main.editItems[4].setEnabled(false);

				main.描写Item変更許可();
				main.ファイルMenu許可();

			}else{

				if( can1.curve > 0 &&  can1.OnDrawing == true){

					main.描写Item変更禁止();
					main.ファイルMenu禁止();
					main.editItems[5].setEnabled(false);
					main.editItems[4].setEnabled(false);

				}else if(can1.curve > 0 &&  can1.OnDrawing == false){

					main.描写Item変更許可();
					main.ファイルMenu許可();
					main.editItems[5].setEnabled(false);
					main.editItems[4].setEnabled(true);
				}
			}
		}
	}



	@Override
	public void mousePressed(MouseEvent evt) {
	}

	@Override
	public void mouseReleased(MouseEvent evt) {
	}

	@Override
	public void mouseExited(MouseEvent evt) {
	}

	@Override
	public void mouseEntered(MouseEvent evt) {
	}

	@Override
	public void mouseClicked(MouseEvent evt) {
	}


	/**
	 * drawMode is built as topLabels[0], a space, drawModes[0] and "="; e.g. "A" and "B" give "A
	 * B=", so case 1 shows "A B=" followed by the line name.
	 */
	void setStrings(){
		drawMode =main_Framelang.topLabels[0] + " "+main_Framelang.drawModes[0]+"=";
		// drawModes indices 1 to 7 supply the mode names used after the prefix.
		ニュートラル=main_Framelang.drawModes[1];
		連続ベジエ曲線=main_Framelang.drawModes[2];
		塗りつぶし=main_Framelang.drawModes[3];
		テキスト変更=main_Framelang.drawModes[4];
		イメージ=main_Framelang.drawModes[5];
		グラフ描写=main_Framelang.drawModes[6];
		個別編集中=main_Framelang.drawModes[7];
		上の画面にmenubarから図形_色などを選んで自由に書いてください=main_Framelang.onePointMessages1[0];
		// This one message comes from onePointMessages2; every other hint comes from
		// onePointMessages1, indices 0 to 29.
		書き終わったらmenubarから一次変換を選んで変換してください=main_Framelang.onePointMessages2[0];
		マウスをドラッグしてください_マウスを離すと図形が確定します=main_Framelang.onePointMessages1[1];
		マウスをドラッグして離す_を繰り返して頂点を決定したら1回だけクリックして下さい=main_Framelang.onePointMessages1[2];
		マウスをドラッグして離すと始点と終点が決まります=main_Framelang.onePointMessages1[3];
		文字を書きたい場所の上でマウスをクリックしてください=main_Framelang.onePointMessages1[4];
		グラフの入力が終わったらダイアログを閉じてください=main_Framelang.onePointMessages1[5];
		イメージの入力が終わったらダイアログを閉じてください=main_Framelang.onePointMessages1[6];
		点を書きたい場所の上でマウスで押してください=main_Framelang.onePointMessages1[7];
		正多角形の辺の数を入力してください_ただし辺の数は３以上２４以下です=main_Framelang.onePointMessages1[8];
		こすって消してください_背景色の長方形を重ねることで消します=main_Framelang.onePointMessages1[9];
		スムージングONにすると曲線の周囲を中間色で塗って滑らかに見せます=main_Framelang.onePointMessages1[10];
		色を選択してください_選択画面が現れるまで時間がかかることがあります=main_Framelang.onePointMessages1[11];
		曲線の太さと線種を選択してください_塗りつぶしの時には効きません=main_Framelang.onePointMessages1[12];
		座標系の間隔を選択してください_すでに書かれた図形の位置は変えません=main_Framelang.onePointMessages1[13];
		塗りつぶしの柄そのものは一次変換されません=main_Framelang.onePointMessages1[14];
		緑の四角をドラッグしてください_クリックすると図形が確定します=main_Framelang.onePointMessages1[15];
		赤い丸や緑の四角をドラッグしてください_ダブルクリックすると図形が確定します=main_Framelang.onePointMessages1[16];
		マウスをダブルクリックすると図形が確定します=main_Framelang.onePointMessages1[17];
		最初にかかれた図形まで戻って表示します=main_Framelang.onePointMessages1[18];
		最初にやり直しをはじめた図形まで戻ります=main_Framelang.onePointMessages1[19];
		そして誰もいなくなった=main_Framelang.onePointMessages1[20];
		右クリックをすると編集メニューが現れます_個別編集の間は他の動作ができません=main_Framelang.onePointMessages1[21];
		マウスでドラッグしてください=main_Framelang.onePointMessages1[22];
		やり直しを押すと図形は復活します=main_Framelang.onePointMessages1[23];
		図形は重なっています_移動させないと見えません=main_Framelang.onePointMessages1[24];
		テキストを変更します_2文字以上または文字が大きい時は文字自体も一次変換します=main_Framelang.onePointMessages1[25];
		選択したい図形をクリックしても選択できます_ダブルクリックすると順に変わっていきます=main_Framelang.onePointMessages1[26];
		線の太さと線種を選ぶことが出来ます=main_Framelang.onePointMessages1[27];
		ファイル名はご自由に付けてください_拡張子も無くてもかまいません=main_Framelang.onePointMessages1[28];
		ファイルを探しだしてクリックしてください=main_Framelang.onePointMessages1[29];
		// Shape names come from menuItems1 indices 0 to 12; the eraser, point and text entries
		// come from menuItems3.
		直線=main_Framelang.menuItems1[0];
		ベクトル=main_Framelang.menuItems1[1];
		長方形=main_Framelang.menuItems1[2];
		円=main_Framelang.menuItems1[3];
		楕円=main_Framelang.menuItems1[4];
		折れ線=main_Framelang.menuItems1[5];
		多角形=main_Framelang.menuItems1[6];
		正多角形=main_Framelang.menuItems1[7];
		落書き曲線=main_Framelang.menuItems1[8];
		二次ベジエ曲線=main_Framelang.menuItems1[9];
		三次ベジエ曲線=main_Framelang.menuItems1[10];
		連続2次ベジエ曲線=main_Framelang.menuItems1[11];
		連続3次ベジエ曲線=main_Framelang.menuItems1[12];
		消しゴム=main_Framelang.menuItems3[0];
		点=main_Framelang.menuItems3[1];
		文字入力=main_Framelang.menuItems3[2];
		グラフ_数式入力=main_Framelang.menuItems3[3];
		イメージ_jpeg選択=main_Framelang.menuItems3[4];
		// Entries 0 to 8 of popupMenuItems name the editing sub-modes, shown in parentheses after
		// the editing label in cases 101 to 107.
		移動=main_Framelang.popupMenuItems[0];
		消去=main_Framelang.popupMenuItems[1];
		複製=main_Framelang.popupMenuItems[2];
		色の変更=main_Framelang.popupMenuItems[3];
		線種_太さの変更=main_Framelang.popupMenuItems[4];
		塗りつぶしの変更=main_Framelang.popupMenuItems[5];
		テキストの変更=main_Framelang.popupMenuItems[6];
		次の図形を選択=main_Framelang.popupMenuItems[7];
		図形選択編集終了=main_Framelang.popupMenuItems[8];
	}
}
