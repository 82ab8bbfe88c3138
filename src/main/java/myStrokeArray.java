/*
 * Keeps a BasicStroke's width and a style code in serializable form: 2 for dash {3,8}, 3 for
 * {12,12}, and otherwise 1.
 */
import java.awt.BasicStroke;
import java.io.Serializable;

class myStrokeArray implements Serializable{
    float futosa;
    int senshu;
    myStrokeArray(BasicStroke str){
	//BasicStrokeから必要な情報を取り出す
	float  破線[]={ 3,8 };
	float  点線[]={ 12,12 };
	float dash[]=str.getDashArray();
	futosa=str.getLineWidth();
	if(dash==null){
	    senshu=1;
	}else if(dash[0]==破線[0] && dash[1]==破線[1]){
	    senshu=2;
	}else if(dash[0]==点線[0] && dash[1]==点線[1]){
	    senshu=3;
	}else{
	    senshu=1;
	}
    }
}
