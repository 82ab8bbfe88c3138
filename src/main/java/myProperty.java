/*
 * Runs a modal dialog with two single-select lists that write main.futosa and main.senshu as soon
 * as an item is chosen. setStrings loads the labels for main.mylang and runs before the lists are
 * filled. Closing only disposes the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//-----------------------------------------------線種と太さの変更class

class myProperty extends Dialog implements ItemListener {

	main_Frame main;
	language.myProperty thislang;
	
  //labels
	final float[] widths={0.5f, 1.0f, 2.0f, 3.0f, 5.0f};

	String[] futosas, senshus;
  //comments
	String 適当な太さを選んでください;
	String 適当な線種を選んでください;
	
//--------------------
	void setStrings(main_Frame main){
		try{
		 	thislang=(language.myProperty)(Class.forName(main.mylang+".myProperty").newInstance());
		}catch(Exception e){}
	
		// futosas needs at least five labels and senshus three, to match the loops in the
		// constructor.
		futosas=thislang.width;
		senshus=thislang.lines;
		
	  //comments
		適当な太さを選んでください=thislang.comments[0];
		適当な線種を選んでください=thislang.comments[1];
		
	}
	
	myProperty(main_Frame main){	//Constructor
		super(main,"",true);
		this.main=main;
		setTitle("Draw Property");
		setStrings(this.main);

		setBackground(new Color(0xff, 0xff, 0xf0));
		setSize(250, 280);
		setResizable(false);
		Label lb1=new Label(適当な太さを選んでください);
		Label lb2=new Label(適当な線種を選んでください);
		List lst1=new List(5,false);
		List lst2=new List(3,false);
		for(int i=0; i<5; i++) lst1.add(futosas[i],i);
		for(int i=0; i<3; i++) lst2.add(senshus[i],i);
		// Preselects only when main.futosa equals one of the five values exactly; otherwise no
		// width is highlighted.
		for(int i=0; i<5; i++)
			if(main.futosa==widths[i]){
				lst1.select(i);
				break;
			}

		// senshu is 1-based, so 1 selects the first item.
		lst2.select(main.senshu-1);
		Panel pn1=new Panel();
		pn1.setLayout(new BorderLayout());
		pn1.add("North", lb1);
		pn1.add("Center", lst1);
		Panel pn2=new Panel();
		pn2.setLayout(new BorderLayout());
		pn2.add("North", lb2);
		pn2.add("Center", lst2);
		Panel pn=new Panel();
		pn.setLayout(new GridLayout(2,1,0,0));
		pn.add(pn1);
		pn.add(pn2);
		setLayout(new FlowLayout());
		add(pn);

		lst1.addItemListener(this);
		lst2.addItemListener(this);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				dispose();
			}
		});
	}

	public void itemStateChanged(ItemEvent evt){
		// Both lists share this handler, which matches the chosen label text against both arrays.
		// Example: the third style label sets senshu to 3.
		String s=((List)(evt.getSource())).getSelectedItem();
			for(int i=0; i<5; i++)
				if(s.equals(futosas[i])){
					main.futosa=widths[i];
					break;
				}
			for(int i=0; i<3; i++)
				if(s.equals(senshus[i])){
					main.senshu=i+1;
					break;
				}
	}
	
}//-------------------------------------------end class myProperty
