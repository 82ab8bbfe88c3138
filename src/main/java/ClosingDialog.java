/*
 * Modal confirmation dialog with Close and Cancel buttons under a question label read from
 * language.ClosingDialog.notice. Close sets ok true and Cancel sets it false before disposing;
 * closing the window disposes without touching ok, so a fresh dialog closed that way leaves it
 * false.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ClosingDialog extends Dialog implements ActionListener{

	static String 本当に閉じてよいですか = language.ClosingDialog.notice;
	Button close,cancel;
	boolean ok;

	ClosingDialog(main_Frame main){
		super(main,true);
		setSize(300,130);
		setResizable(false);
		setLocation(250,250);
		Label l = new Label(本当に閉じてよいですか,Label.CENTER);
		l.setFont(new Font("TimesRoman", Font.BOLD, 16));
		close = new Button("Close");
		cancel = new Button("Cancel");
		close.setBackground(new Color(255,255,240));
		cancel.setBackground(new Color(255,255,240));
		close.setForeground(Color.blue);
		cancel.setForeground(Color.blue);

		Panel p = new Panel();
		p.add(close);
		p.add(cancel);
		add(p,BorderLayout.CENTER);
		add(l,BorderLayout.NORTH);
		p.setFont(new Font("TimesRoman", Font.BOLD, 14));
		p.setLayout(new FlowLayout(FlowLayout.CENTER,30,10));
		close.addActionListener(this);
		cancel.addActionListener(this);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				dispose();
			}

		});
 
	} 
 
	/**
	 * Because the dialog is modal, code that shows it regains control only after one of these
	 * dispose calls or the window close, and can then read ok.
	 */
	public void actionPerformed(ActionEvent evt){
		if(evt.getSource()==close) {
			ok = true;
			dispose();
		}
		else if(evt.getSource()==cancel) {
			ok = false;
			dispose();
		}
	}


}
