/*
 * Draws small tile images for texture fills: the type number picks a tile size and a pattern drawn
 * over a background of colour C, and getTexture stores the tile in pattern and returns it. Types 1
 * to 16 come in pairs that differ only in line colour, with odd types drawing in white and even
 * types in black, while type 0 is a plain fill.
 */
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

class myTexture{
	/**
	 * Holds the last tile built; a type outside 0 to 16 matches no case, so the previous tile is
	 * returned, or null if no tile was made yet.
	 */
	BufferedImage pattern;

	BufferedImage getTexture(int type,Color C){
		switch(type){
			case 0:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			}
			break;
			case 1:
			{
			// A 4 by 4 tile with one line at x 2 and one at y 2, so tiles placed side by side
			// repeat the lines every 4 pixels as a grid.
			pattern=new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 4, 4);
			g2d.setColor(Color.white);
			g2d.drawLine(2,0,2,4);
			g2d.drawLine(0,2,4,2);
			}
			break;
			case 2:
			{
			pattern=new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 4, 4);
			g2d.setColor(Color.black);
			g2d.drawLine(2,0,2,4);
			g2d.drawLine(0,2,4,2);
			}
			break;
			case 3:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.white);
			// i takes 1, 3, 5, 7 and 9, giving lines on every other row and column, a grid with a
			// 2 pixel pitch.
			for(int i=1;i<10;i+=2){
				g2d.drawLine(0,i,10,i);
				g2d.drawLine(i,0,i,10);
			}
			}
			break;
			case 4:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.black);
			for(int i=1;i<10;i+=2){
				g2d.drawLine(0,i,10,i);
				g2d.drawLine(i,0,i,10);
			}
			}
			break;
			case 5:
			{
			// Top row, left column down to row 4, row 4, then column 4 below it: when tiled, the
			// upright lines of alternate rows are offset by 4 pixels.
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 8, 8);
			g2d.setColor(Color.white);
			g2d.drawLine(0,0,8,0);
			g2d.drawLine(0,1,0,4);
			g2d.drawLine(1,4,8,4);
			g2d.drawLine(4,5,4,8);
			}
			break;
			case 6:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 8, 8);
			g2d.setColor(Color.black);
			g2d.drawLine(0,0,8,0);
			g2d.drawLine(0,1,0,4);
			g2d.drawLine(1,4,8,4);
			g2d.drawLine(4,5,4,8);
			}
			break;
			case 7:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.white);
			// For i of 0, 5 and 10 this draws the full diagonal from (10,0) to (0,10), lines from
			// (5,0) to (0,5) and from (10,5) to (5,10), and single points at (0,0) and (10,10), so
			// the rising diagonals sit 5 pixels apart.
			for(int i=0;i<=10;i+=5){
				g2d.drawLine(i,0,0,i);
				g2d.drawLine(10,i,i,10);
			}
			}
			break;
			case 8:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.black);
			for(int i=0;i<=10;i+=5){
				g2d.drawLine(i,0,0,i);
				g2d.drawLine(10,i,i,10);
			}
			}
			break;
			case 9:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.white);
			// Falling diagonals where x minus y is 0, 5 and -5, also 5 pixels apart, and their
			// ends line up with the next tile.
			g2d.drawLine(0,0,10,10);
			g2d.drawLine(5,0,10,5);
			g2d.drawLine(0,5,5,10);
			}
			break;
			case 10:
			{
			pattern=new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 10, 10);
			g2d.setColor(Color.black);
			g2d.drawLine(0,0,10,10);
			g2d.drawLine(5,0,10,5);
			g2d.drawLine(0,5,5,10);
			}
			break;
			case 11:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			// The cyclic gradient runs from C at x 0 to white at x 4 and back to C at x 8, so an 8
			// pixel tile joins its neighbour without a seam.
			g2d.setPaint(new GradientPaint(0,0,C,4,0,Color.white,true));
			g2d.fillRect(0,0,8,8);
			}
			break;
			case 12:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setPaint(new GradientPaint(0,0,C,4,0,Color.black,true));
			g2d.fillRect(0,0,8,8);
			}
			break;
			case 13:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setPaint(new GradientPaint(0,0,C,0,4,Color.white,true));
			g2d.fillRect(0,0,8,8);
			}
			break;
			case 14:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setPaint(new GradientPaint(0,0,C,0,4,Color.black,true));
			g2d.fillRect(0,0,8,8);
			}
			break;
			case 15:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 8, 8);
			g2d.setColor(Color.white);
			// One dot 3 pixels wide in each 8 by 8 tile, so dots repeat every 8 pixels in both
			// directions.
			g2d.fillOval(3,3,3,3);
			}
			break;
			case 16:
			{
			pattern=new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pattern.createGraphics();
			g2d.setColor(C);
			g2d.fillRect(0, 0, 8, 8);
			g2d.setColor(Color.black);
			g2d.fillOval(3,3,3,3);
			}
			break;
		}
		return pattern;
	}
}
