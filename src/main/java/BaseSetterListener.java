/*
 * Handles the base-setting controls: edits to the four matrix fields only mark データ更新, checkbox
 * changes copy straight into can1's display flags, and the buttons apply, apply-and-switch or
 * reset the matrix. Applying parses the fields through main.trans.計算 and rejects a near-zero
 * determinant by setting 一次独立 false and disabling adTypeCh. Otherwise it writes a..d into can1 and
 * refreshes can2 before repainting both.
 */
import java.awt.Checkbox;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class BaseSetterListener implements ActionListener,ItemListener,TextListener{
	main_Frame main;
	myCanvas1 can1;
	myCanvas2 can2;
	transform_win trans;
	baseSetter basesetter;
	
	Checkbox base,ogrid,grid,parallelogram;

	boolean データ更新 = false;
	boolean 一次独立 = true;
	
	String 一次独立でありません;

	/* constructor */
	BaseSetterListener(baseSetter bass){
		this.一次独立でありません = language.baseSetter.warning; 
		basesetter = bass;
		main = basesetter.main;
		can1 = main.can1;
		can2 = main.can2;

		base = basesetter.base;
		ogrid = basesetter.ogrid;
		grid = basesetter.grid;
		parallelogram = basesetter.parallelogram;
	}
	
	/* テキストが変更されたら更新フラグを立てる */
	public void textValueChanged(TextEvent te){
		データ更新 = true;
		
	}


	public void itemStateChanged(ItemEvent ie){
		if(ie.getSource()==basesetter.Coord){
			can1.coord = basesetter.Coord.getState();
		}
		if(ie.getSource()==basesetter.Axis){
			can1.axis = basesetter.Axis.getState();
		}
		if(ie.getSource()==basesetter.base){
			can1.base = base.getState();
		}
		if(ie.getSource()==basesetter.ogrid){
			can1.ogrid = ogrid.getState();
		}
		// Coord is only usable while grid is on; turning grid off also clears coord on both the
		// canvas and the checkbox.
		if(ie.getSource()==basesetter.grid){
			boolean s = grid.getState();
			can1.grid = s;
			basesetter.Coord.setEnabled(s);
			if(!s){
				can1.coord = false;
				basesetter.Coord.setState(false);
			}
		}
		if(ie.getSource()==basesetter.parallelogram){
			can1.parallelogram = parallelogram.getState();
		}

		can1.repaint();	
		can2.repaint();
	}

	/**
	 * Parses the four fields as the matrix (a b; c d). If parsing fails, its notice is shown and the
	 * base is left as it was.
	 */
	void Dataを調べて適切なら代入(){
		// main.trans.計算 shows the notice of a bad entry and gives null.
		Double a = main.trans.計算(basesetter.txt1.getText());
		if(a == null) return;
		Double b = main.trans.計算(basesetter.txt2.getText());
		if(b == null) return;
		Double c = main.trans.計算(basesetter.txt3.getText());
		if(c == null) return;
		Double d = main.trans.計算(basesetter.txt4.getText());
		if(d == null) return;
		// A determinant below 1e-11 in size is rejected; e.g. (1 2; 2 4) gives 4 - 4 = 0, so can1
		// keeps its old matrix.
		if(Math.abs(a*d - b*c) < 0.00000000001) {
			new NoticeB(main,一次独立でありません);
			一次独立 = false;	
			main.trans.adTypeCh.setEnabled(false);
		}
		else{
			一次独立 = true;	
			main.trans.adTypeCh.setEnabled(true);

			can1.a = a;
			can1.b = b;
			can1.c = c;
			can1.d = d;
			
			if(can2.Mode != myCanvas2.DOODLE_MODE) can2.アニメーション準備(can2.Mode);
			
			can2.setMatrixValue(can2.framenum);

			can1.repaint();
			can2.repaint();
		}
	}

	public void actionPerformed(ActionEvent ae){
		if(ae.getSource()==basesetter.bt1){
			// Fields are re-parsed only after an edit; pressing again without edits just repeats
			// the warning if the last result was rejected.
			if(データ更新){
				Dataを調べて適切なら代入();
				データ更新 = false;
			}
			else {
				if(!一次独立) new NoticeB(main,一次独立でありません);			
			}
		}
		else if(ae.getSource()==basesetter.bt3){
			if(データ更新){
				Dataを調べて適切なら代入();
				データ更新 = false;
			}
			else {
				if(!一次独立) new NoticeB(main,一次独立でありません);
			}

			// Only with an accepted base does it switch adTypeCh and the lower panel to entry 4.
			if(一次独立){
				main.trans.adTypeCh.select(4);
				main.trans.changeLowPanel(4);
			}
		}
		else if(ae.getSource()==basesetter.bt2){
			// Resets to the identity (1 0; 0 1), rewriting the fields, re-enabling adTypeCh and
			// turning base and grid back on.
			一次独立 = true;
			main.trans.adTypeCh.setEnabled(true);
			can1.a = 1.0;
			can1.b = 0.0;
			can1.c = 0.0;
			can1.d = 1.0;
			
			if(can2.Mode != myCanvas2.DOODLE_MODE) can2.アニメーション準備(can2.Mode);
			
			can2.setMatrixValue(can2.framenum);
			basesetter.txt1.setText("1.0");
			basesetter.txt2.setText("0.0");
			basesetter.txt3.setText("0.0");
			basesetter.txt4.setText("1.0");
		        
			main.trans.base.setState(true);
			main.trans.grid.setState(true);
			can1.base = true;
			can1.grid = true;
			main.trans.grid.setEnabled(true);
			main.trans.base.setEnabled(true);
			can1.repaint();
			can2.repaint();
		}

	}
}
