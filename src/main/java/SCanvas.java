/*
 * Paints one image stretched to the width and height given at construction, which also set the
 * canvas size.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

/**
	canvas for image
	内部の画像をゆがめて表示してくれるおすすめCanvas.
*/
class SCanvas extends Canvas{

  int width;

  int height;

  Image img;


  SCanvas(Image img,int width,int height){

    this.width  = width;

    this.height = height;

    this.img  = img;

    setSize(width,height);

  }

  public void paint(Graphics g){
    // 画像の描画
    g.drawImage(img,0,0,width,height,this);
  }

}
