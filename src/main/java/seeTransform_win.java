/**
 * A thread whose run calls keepFront on main's trans object.
 */
class seeTransform_win extends Thread{

	main_Frame main;
	
	seeTransform_win(main_Frame main){
		this.main=main;
	}
	
  	public void run(){
  	    	main.trans.keepFront();
  	}
  	
}
