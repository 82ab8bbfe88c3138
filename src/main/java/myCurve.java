import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.io.Serializable;

abstract class myCurve implements Serializable,Cloneable{
    abstract void translate(int dx,int dy);
    abstract Object myclone();
    abstract boolean isFill();
    abstract boolean mustJDK2();
    abstract void setFill(boolean b);
    abstract void setMustJDK2(boolean b);
    abstract int getTextureType();
    abstract void setTexture(int i);
    abstract GeneralPath getPath();
    abstract Color getColor();
    abstract BasicStroke getStroke();
    abstract void setColor(Color color);
    abstract void setStroke(BasicStroke stroke);
    /**
     * The AffineTransform arguments are in (m00, m10, m01, m11, m02, m12) order. Here w and h fill
     * the first column and dx and dy the second, with no translation. The path is cloned, so the
     * caller's path stays unchanged.
     */
    GeneralPath affineTransform(GeneralPath path,double w,double h,double dx,double dy){
        GeneralPath now;
        now=null;
        AffineTransform a=new AffineTransform(w,dx,h,dy,0,0);
        now=(GeneralPath)path.clone();
        now.transform(a);
        return now;
    }
}
