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
     * Applies the matrix (a b; c d) with no translation. AffineTransform takes its arguments in
     * (m00, m10, m01, m11, m02, m12) order, so a and c fill the first column and b and d the
     * second. The path is cloned, so the caller's path stays unchanged.
     */
    GeneralPath affineTransform(GeneralPath path,double a,double b,double c,double d){
        GeneralPath now;
        AffineTransform af=new AffineTransform(a,c,b,d,0,0);
        now=(GeneralPath)path.clone();
        now.transform(af);
        return now;
    }
}
