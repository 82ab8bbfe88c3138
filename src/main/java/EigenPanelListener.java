/*
 * Copies eigenvectors from myEigenDialog into baseSetter's four fields as the two matrix columns,
 * (txt1, txt3) and (txt2, txt4), marks the fields as edited and switches adTypeCh and the lower
 * panel to entry 2; ranks other than 1 and 2 do nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EigenPanelListener implements ActionListener{

	myEigenDialog eigen;

	baseSetter basesetter;
	transform_win trans;
	transform_win trans_main;



	EigenPanelListener(myEigenDialog eigen){
		this.eigen  = eigen;
		trans = eigen.trans;
		basesetter = trans.basesetter;
	}

	public void actionPerformed(ActionEvent ae){

		switch( eigen.rank ){
		case 1:
			String elem1x = eigen.E1x.getText();
			String elem1y = eigen.E1y.getText();
			String elem2x = eigen.E2x.getText();
			String elem2y = eigen.E2y.getText();
			// With rank 1 only one vector is filled in; if E1x reads none the first column becomes
			// ??, otherwise the second.
			if( elem1x.equals("none") ){
				elem1x = elem1y = "??";
			}else{
				elem2x = elem2y = "??";
			}
			basesetter.txt1.setText( elem1x );
			basesetter.txt2.setText( elem2x );	
			basesetter.txt3.setText( elem1y );
			basesetter.txt4.setText( elem2y );	

			/* パネルまで変更 */
			basesetter.basesetterListener.データ更新 = true;
			trans.adTypeCh.select(2);
			trans.changeLowPanel(2);
			break;

		case 2:
			basesetter.txt1.setText( eigen.Vec1[0] );
			basesetter.txt2.setText( eigen.Vec2[0] );	
			basesetter.txt3.setText( eigen.Vec1[1] );
			basesetter.txt4.setText( eigen.Vec2[1] );	
			
			/* パネルまで変更 */
			basesetter.basesetterListener.データ更新 = true;
			trans.adTypeCh.select(2);
			trans.changeLowPanel(2);
			break;
		}
	
	}
}
