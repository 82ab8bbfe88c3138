/*
 * Holds extra named RGB colours as static fields and gathers them, with standard java.awt.Color
 * constants, into colors, a fixed palette of 30 entries from black at index 0 to white at index
 * 29; GREENTEA is defined but is not in the palette.
 */
import java.awt.Color;

class myColors {    
    static Color IVORY=new Color(0xff,0xff,0xf0);
    static Color CORAL=new Color(0xff,0x7f,0x50);
    static Color DEEP_PINK=new Color(0xff,0x14,0x93); // 255 20 147
    static Color SALMON_PINK=new Color(0xfa,0x80,0x72); //250 128 114

    static Color KHAKI=new Color(0xf0,0xe6,0x8c); // 240 230 140
    static Color VIOLET=new Color(0xee,0x82,0xee); // 238 130 238
    static Color GOLDENROD=new Color(0xda,0xa5,0x20); // 218 165 32
    static Color GREENTEA=new Color(0xb9,0xd8,0xa5); // 185 216 165

    static Color BROWN=new Color(0xa5,0x2a,0x2a); // 165 42 42
    static Color YELLOW_GREEN=new Color(0x9a,0xcd,0x32); // 154 205 50
    static Color DARK_BROWN=new Color(0x99,0x55,0x22);
    static Color CHARTREUSE=new Color(0x80,0xff,0x00); // 128 255 0

    static Color OLIVE=new Color(0x80,0x80,0x00);
    static Color PURPLE=new Color(0x80,0x00,0x80);
    static Color NUT_BROWN=new Color(0x80,0x00,0x00);
    static Color SEA_BLUE=new Color(0x66,0x00,0xff); // 102 0 255
    static Color TEAL=new Color(0x00,0x80,0x80);
    static Color DARK_GREEN=new Color(0x00,0x80,0x00); // 0 128 0
    static Color DARK_BLUE=new Color(0x00,0x00,0x80); // 0 0 128
    static Color YELLOW_ORANGE=new Color(0xff,0x80,0x00); // 255 128 0

    /**
     * Built once when the class loads, from the fields' values at that moment, so reassigning a
     * non-final field later does not change its entry; indexes run 0 to 29, with colors[2] being
     * SEA_BLUE.
     */
    static final Color colors[] = new Color[]{
                        Color.black,
                        Color.blue,SEA_BLUE,DARK_BLUE,TEAL,VIOLET,PURPLE,OLIVE,
                        Color.red,DARK_GREEN,Color.green,
                        YELLOW_GREEN,Color.yellow,GOLDENROD,Color.gray,
                        Color.lightGray,DARK_BROWN,BROWN,NUT_BROWN,KHAKI,Color.orange,YELLOW_ORANGE,
                        Color.magenta,Color.cyan,
                        Color.pink,SALMON_PINK,DEEP_PINK,CORAL,
                        IVORY,Color.white};
    static String[] colorname=null;
}
