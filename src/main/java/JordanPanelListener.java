/*
 * Handles the JordanPanel button by switching main.trans to lower panel 2 and selecting item 2 in
 * adTypeCh, since selecting by code fires no item event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//JordanPanelの底にあるボタンに付加するためのリスナ
class JordanPanelListener implements ActionListener
	{
	main_Frame main;
	myCanvas1 can1;
	myCanvas2 can2;
	transform_win trans;
	baseSetter basesetter;
	JordanPanel jordan;

	//コンストラクタ
	JordanPanelListener(JordanPanel jordan)
		{
		this.jordan=jordan;
		main=jordan.main;
		can1=main.can1;
		can2=main.can2;
		trans=main.trans;
		}

	//JordanPanelの底にあるボタンが押されたときを定義
	public void actionPerformed(ActionEvent e)
		{
		//「基底を変更する」ボタンを押したとき
		main.trans.changeLowPanel(2);
		main.trans.adTypeCh.select(2);
		}

	}
